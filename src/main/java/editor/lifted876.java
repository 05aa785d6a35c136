package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted876 extends Strategy 
{ 
  TermReference e_421;

  // map closure of flatten-Subtype over the attributes of the supertype: create-Owner-Annotation(|super)
  // (an attribute inherited further up keeps the owner it already has)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = create$Owner$Annotation_0_1.instance.invoke(context, term, e_421.value);
    if(term == null)
      return null;
    return term;
  }
}
