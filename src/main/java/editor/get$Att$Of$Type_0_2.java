/*
 * Requires b to be an MM node, filters its only child with one lifted strategy, and then uses
 * collect_all with a second lifted strategy on the filtered result. The filter strategy gets the
 * current input through a TermReference, and the collect strategy gets a as name. The pipeline
 * runs first with lifted772 and lifted773. If that fails, it runs again from the saved input with
 * lifted774 and lifted775, and a failure there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Att$Of$Type_0_2 extends Strategy 
{ 
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm a, IStrategoTerm b)
  {
    lifted775 lifted775_0 = new lifted775();
    // a and b are each wrapped once, and the paired lifted objects share these references, so both
    // runs see the same parameter values.
    lifted775_0.name = new TermReference(a);
    lifted774 lifted774_0 = new lifted774();
    lifted774_0.b_685 = new TermReference(b);
    lifted773 lifted773_0 = new lifted773();
    lifted773_0.name = lifted775_0.name;
    lifted772 lifted772_0 = new lifted772();
    lifted772_0.b_685 = lifted774_0.b_685;
    context.push("getAttOfType_0_2");
    IStrategoTerm x__0_0 = null, x_mm = null;
    IStrategoTerm originalTerm = term;
    // bind the current term for use in the filter
    lifted772_0.d_358 = new TermReference();
    boolean matched = true;
    if (lifted772_0.d_358.value == null)
      lifted772_0.d_358.value = term;
    else if (lifted772_0.d_358.value != term && !lifted772_0.d_358.value.match(term))
      matched = false;
    // A null b skips the first run, and the second run then fails at the same check.
    if (matched && lifted774_0.b_685.value != null)
    {
      x__0_0 = lifted774_0.b_685.value;
      // Match(MM(_))
      if ( x__0_0.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)x__0_0).getConstructor() )
      {
        x_mm = x__0_0.getSubterm(0);
          term = x_mm;
          // For example, b = MM([x, y]) passes [x, y] to filter, which keeps the elements
          // lifted772 succeeds on. collect_all then gathers from that kept list with lifted773.
          term = filter_1_0.instance.invoke(context, term, lifted772_0);
          if (term != null)
          {
            term = collect_all_1_0.instance.invoke(context, term, lifted773_0);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
      }
    }
    term = originalTerm;
    x__0_0 = null;
    x_mm = null;
    // The second run binds the input into lifted774 itself, which serves here as the filter
    // strategy, while lifted775, carrying a, does the collecting.
    lifted774_0.w_357 = new TermReference();
    if (lifted774_0.w_357.value == null)
      lifted774_0.w_357.value = term;
    else if (lifted774_0.w_357.value != term && !lifted774_0.w_357.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    if (!(lifted774_0.b_685.value != null))
    {
      context.popOnFailure();
      return null;
    }
    x__0_0 = lifted774_0.b_685.value;
    // Match(MM(_))
    if ( x__0_0.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)x__0_0).getConstructor() )
    {
      context.popOnFailure();
      return null;
    }
    x_mm = x__0_0.getSubterm(0);
    term = x_mm;
    term = filter_1_0.instance.invoke(context, term, lifted774_0);
    if (!(term != null))
    {
      context.popOnFailure();
      return null;
    }
    term = collect_all_1_0.instance.invoke(context, term, lifted775_0);
    if (!(term != null))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
