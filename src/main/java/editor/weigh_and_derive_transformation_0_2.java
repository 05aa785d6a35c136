/*
 * Tries weighed$D$T_0_3 on the first term, passing the other two terms plus a fourth argument that
 * runs from const11 to const15 in that order, and returns the first non-null result. All five
 * values are attempted twice, so up to ten calls happen before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weigh_and_derive_transformation_0_2 extends Strategy 
{ 
  public static weigh_and_derive_transformation_0_2 instance = new weigh_and_derive_transformation_0_2();

  /**
   * Takes three terms and no strategy arguments. term_0_0 is passed as the current term of every
   * call.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term_0_0, IStrategoTerm term_0_1, IStrategoTerm term_0_2)
    { 
    context.push("weigh_and_derive_transformation_0_2");
    IStrategoTerm itp = term_0_0;
    // Each attempt receives the same itp and the same first two arguments; only the last argument
    // varies.
    IStrategoTerm result = weighed$D$T_0_3.instance.invoke(context, itp, term_0_1, term_0_2, editor_2.const11);
    if (result == null)
      { 
      } 
    else
      { 
      context.popOnSuccess();
      return result;
      } 
    // Order matters: the first value that succeeds wins, so const11 takes priority over const12,
    // and so on.
    result = weighed$D$T_0_3.instance.invoke(context, itp, term_0_1, term_0_2, editor_2.const12);
    if (result == null)
      { 
      } 
    else
      { 
      context.popOnSuccess();
      return result;
      } 
    result = weighed$D$T_0_3.instance.invoke(context, itp, term_0_1, term_0_2, editor_2.const13);
    if (result == null)
      { 
      } 
    else
      { 
      context.popOnSuccess();
      return result;
      } 
    result = weighed$D$T_0_3.instance.invoke(context, itp, term_0_1, term_0_2, editor_2.const14);
    if (result == null)
      { 
      } 
    else
      { 
      context.popOnSuccess();
      return result;
      } 
    result = weighed$D$T_0_3.instance.invoke(context, itp, term_0_1, term_0_2, editor_2.const15);
    if (result == null)
      { 
      } 
    else
      { 
      context.popOnSuccess();
      return result;
      } 
    // The same sequence of weights is tried a second time
    result = weighed$D$T_0_3.instance.invoke(context, itp, term_0_1, term_0_2, editor_2.const11);
    if (result == null)
      { 
      } 
    else
      { 
      context.popOnSuccess();
      return result;
      } 
    result = weighed$D$T_0_3.instance.invoke(context, itp, term_0_1, term_0_2, editor_2.const12);
    if (result == null)
      { 
      } 
    else
      { 
      context.popOnSuccess();
      return result;
      } 
    result = weighed$D$T_0_3.instance.invoke(context, itp, term_0_1, term_0_2, editor_2.const13);
    if (result == null)
      { 
      } 
    else
      { 
      context.popOnSuccess();
      return result;
      } 
    result = weighed$D$T_0_3.instance.invoke(context, itp, term_0_1, term_0_2, editor_2.const14);
    if (result == null)
      { 
      } 
    else
      { 
      context.popOnSuccess();
      return result;
      } 
    // The strategy fails only when this tenth attempt also fails.
    result = weighed$D$T_0_3.instance.invoke(context, itp, term_0_1, term_0_2, editor_2.const15);
    if (result == null)
      { 
      context.popOnFailure();
      return null;
      } 
      else
      { 
      context.popOnSuccess();
      return result;
      } 
    }
}
