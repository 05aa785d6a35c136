package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;

final class lifted348 extends Strategy 
{ 
  TermReference m_681;
  TermReference n_681;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    TermReference attName = new TermReference(), inserts = new TermReference();
    // Matches (attribute name, (inserts so far, database))
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      return null;
    }
    if(attName.value == null)
    {
      attName.value = term.getSubterm(0);
    } else if(attName.value != term.getSubterm(0) && !attName.value.match(term.getSubterm(0)))
    {
      return null;
    }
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
    // the values come from the new object m_681, the row identity from the old object n_681
    GetAttribute newValues = new GetAttribute();
    newValues.objectRef = m_681;
    newValues.ownerKey = attName;
    term = update$Object$Att_1_2.instance.invoke(context, term, newValues, n_681.value, attName.value);
    if(term != null)
    {
      ConcatKeyFourth concat = new ConcatKeyFourth();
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
