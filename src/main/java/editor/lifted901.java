package editor;

import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted901 extends Strategy
{
  TermReference f_687;

  // topdown closure of annotate_identifier(|f): create_anno(|f, id) with an id not given out before in this
  // run, so that every node of the term differs from every other (transform-At finds its location by a match)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    Map<IStrategoTerm, IStrategoTerm> counters = context.getTable("annotate_identifier");
    IStrategoTerm last = counters.get(f_687.value);
    IStrategoTerm identifier = context.getFactory().makeInt(last == null ? 0 : ((IStrategoInt)last).intValue() + 1);
    counters.put(f_687.value, identifier);
    term = create_anno_0_2.instance.invoke(context, term, f_687.value, identifier);
    if(term == null)
      return null;
    return term;
  }
}
