/*
 * Filters the input term with one of two lifted strategies sharing the reference e, each tried
 * only after get$Att$Ann_0_1 succeeds on the input with e's value; lifted778 is used first, and if
 * its guard or filter fails the input is restored and the guard rerun before filtering with
 * lifted779.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm eRef)
  { 
    TermReference e = new TermReference(eRef);
    context.push("removeAttAnn_0_1");

    IStrategoTerm original = term;
    IStrategoTerm subject = null;

    subject = term;
    // The lookup result is discarded; it only acts as a guard, so the saved subject is what gets
    // filtered.
    term = get$Att$Ann_0_1.instance.invoke(context, term, e.value);
    if(term != null)
    {
      term = subject;
      lifted778 filterFirst = new lifted778();
      filterFirst.e_685 = e;
      term = filter_1_0.instance.invoke(context, term, filterFirst);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    subject = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, e.value);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = subject;
    lifted779 filterSecond = new lifted779();
    filterSecond.e_685 = e;
    term = filter_1_0.instance.invoke(context, term, filterSecond);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term; 
  }
}
