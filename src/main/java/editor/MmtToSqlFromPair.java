/*
 * Takes a 2-tuple and binds or matches its elements against the first and second references. The
 * second element is put through desugar$M3_0_0 and then add$Source$Annotations_0_0. mmt2sql_0_1
 * then runs on the first element, with that result as its term argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class MmtToSqlFromPair extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm original = term;
    matched:
    { 
      notPair:
      { 
        // An unbound reference is bound to its tuple element and stays bound after the call; a
        // bound one must equal the element, by identity or by match. A binding made for first is
        // kept even if second then fails to match.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        { 
          if(first.value == null)
          { 
            first.value = term.getSubterm(0);
          } 
          else if(first.value != term.getSubterm(0) && !first.value.match(term.getSubterm(0)))
          { 
            break notPair;
          } 
          if(second.value == null)
          { 
            second.value = term.getSubterm(1);
            break matched;
          } 
          if(second.value == term.getSubterm(1) || second.value.match(term.getSubterm(1)))
          { 
            break matched;
          } 
        } 
      } 
      // This is reached for a non-pair or a mismatch. If errf_0_1 returns a term, execution goes
      // on with the references as they are, so a 3-tuple with both references unbound still ends
      // in null at the next check.
      term = errf_0_1.instance.invoke(context, original, editor_2.const355);
      if(term == null)
      { 
        return null;
      } 
    } 
    if(first.value == null)
    { 
      return null;
    } 
    IStrategoTerm source = first.value;
    if(second.value == null)
    { 
      return null;
    } 
    term = desugar$M3_0_0.instance.invoke(context, second.value);
    if(term == null)
    { 
      return null;
    } 
    term = add$Source$Annotations_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      return null;
    } 
    return mmt2sql_0_1.instance.invoke(context, source, term);
  }
}
