/*
 * Selects entries from the argument when it is an MM application. Its single child is filtered
 * with a lifted strategy that receives both the argument and the input term, keeping the entries
 * that strategy accepts. The first attempt uses lifted768; if it fails, a second attempt does the
 * same with lifted769. A missing argument, or one that is not an MM term, fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Sub$Types_0_1 extends Strategy 
{ 
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x684Arg)
  {
    TermReference x_684 = new TermReference(x684Arg);
    context.push("getSubTypes_0_1");
    IStrategoTerm d_24 = term;
    IStrategoTerm x_356 = null;
    TermReference y_356 = new TermReference();
    // y_356 is created empty just above, so this test passes and binds it to the input term for
    // the lifted strategy to use.
    if((y_356.value == null) || ((y_356.value == term) || y_356.value.match(term)))
    {
      if(y_356.value == null)
        y_356.value = term;
      if((x_684.value != null))
      {
        term = x_684.value;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
        {
          x_356 = term.getSubterm(0);
          term = x_356;
          lifted768 a_356 = new lifted768();
          // The lifted strategy gets the argument and the bound input as TermReference fields
          // rather than as parameters.
          a_356.x_684 = x_684;
          a_356.y_356 = y_356;
          term = filter_1_0.instance.invoke(context, term, a_356);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = d_24;
    IStrategoTerm q_356 = null;
    TermReference r_356 = new TermReference();
    if(r_356.value == null)
      r_356.value = term;
    else if((r_356.value != term) && !r_356.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    if((x_684.value == null))
    {
      context.popOnFailure();
      return null;
    }
    term = x_684.value;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      q_356 = term.getSubterm(0);
      term = q_356;
      lifted769 c_356 = new lifted769();
      c_356.x_684 = x_684;
      c_356.r_356 = r_356;
      // On a list with no accepted entries, filter_1_0 yields an empty list, which still counts as
      // success here.
      term = filter_1_0.instance.invoke(context, term, c_356);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
