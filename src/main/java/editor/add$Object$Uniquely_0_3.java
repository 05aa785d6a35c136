/*
 * Looks up the attribute list for a_689 through type$Atts_0_0, keeps only the entries accepted by
 * is$Unique_0_0 using filter_1_0, and hands that list to add$Object$Uniquely_0_4 together with the
 * input term, z_688, a_689 and b_689. Up to three attempts run this same pipeline, each one
 * starting again from the input term saved before it, and the strategy fails only when all three
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm z_688, IStrategoTerm a_689, IStrategoTerm b_689)
  {
    context.push("addObjectUniquely_0_3");
    IStrategoTerm term1572 = term;
    IStrategoTerm u_542 = null;
    u_542 = term;
    // three alternatives, each filtering the type attributes differently
    term = type$Atts_0_0.instance.invoke(context, a_689);
    // The short-circuit chain stops at the first step that yields null. add$Object$Uniquely_0_4
    // receives the filtered list as its term and the saved input term as its first argument.
    if(term == null || (term = filter_1_0.instance.invoke(context, term, is$Unique_0_0.instance)) == null
        || (term = add$Object$Uniquely_0_4.instance.invoke(context, term, u_542, z_688, a_689, b_689)) == null)
    {
      term = term1572;
      IStrategoTerm term1573 = term;
      IStrategoTerm n_542 = null;
      n_542 = term;
      term = type$Atts_0_0.instance.invoke(context, a_689);
      if(term == null || (term = filter_1_0.instance.invoke(context, term, is$Unique_0_0.instance)) == null
          || (term = add$Object$Uniquely_0_4.instance.invoke(context, term, n_542, z_688, a_689, b_689)) == null)
      {
        term = term1573;
        IStrategoTerm g_542 = null;
        g_542 = term;
        term = type$Atts_0_0.instance.invoke(context, a_689);
        if(term == null || (term = filter_1_0.instance.invoke(context, term, is$Unique_0_0.instance)) == null
            || (term = add$Object$Uniquely_0_4.instance.invoke(context, term, g_542, z_688, a_689, b_689)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
  
}
