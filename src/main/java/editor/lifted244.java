package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

final class lifted244 extends Strategy 
{ 
  TermReference l_681;
  Strategy k_681;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm attName = null;
    TermReference inserts = new TermReference();
    // Matches (attribute name, (inserts so far, database))
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      return null;
    }
    attName = term.getSubterm(0);
    term = term.getSubterm(1);
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      return null;
    }
    if(inserts.value == null)
    {
      inserts.value = term.getSubterm(0);
    } else if(inserts.value != term.getSubterm(0) && !inserts.value.match(term.getSubterm(0)))
    {
      return null;
    }
    term = term.getSubterm(1);
    term = update$Object$Att_1_2.instance.invoke(context, term, k_681, l_681.value, attName);
    if(term != null)
    {
      ConcatKey concat = new ConcatKey();
      concat.key = inserts;
      term = _2_0.instance.invoke(context, term, concat, _Id.instance);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
