package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted872 extends Strategy 
{ 
  TermReference m_420;

  // MM congruence argument of flatten-Inheritance-Pass: map(try(flatten-Subtype(|m))) over the types,
  // m_420 being the whole model the supertypes are looked up in
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1220 flattenOrKeep = new lifted1220();
    flattenOrKeep.m_420 = m_420;
    term = map_1_0.instance.invoke(context, term, flattenOrKeep);
    if(term == null)
      return null;
    return term;
  }
}
