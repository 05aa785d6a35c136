/*
 * Splits a path string by the separators in one constant list and keeps the last piece, then
 * splits that piece by a second list and returns its first piece. A failure at any step pops the
 * pushed frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.reverse_0_0;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

public class mobl_app_name_0_0 extends Strategy 
{ 
  public static mobl_app_name_0_0 instance = new mobl_app_name_0_0();

  // the application's name from the path of its file: "dir/tasks.mobl" -> "tasks"
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
    { 
    context.push("mobl_app_name_0_0");
    originalTerm = string_tokenize_0_1.instance.invoke(context, originalTerm, editor_2.constCons182);
    if (originalTerm != null)
      { 
      originalTerm = reverse_0_0.instance.invoke(context, originalTerm);
      // Reversing makes the last path segment the head; an empty token list fails here rather than
      // taking a head.
      if (originalTerm != null && originalTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) originalTerm).isEmpty())
        { 
        originalTerm = ((IStrategoList) originalTerm).head();
        originalTerm = string_tokenize_0_1.instance.invoke(context, originalTerm, editor_2.constCons183);
        if (originalTerm != null && originalTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) originalTerm).isEmpty())
          { 
          // Only the first token is kept, so everything from the first separator onward is
          // dropped.
          originalTerm = ((IStrategoList) originalTerm).head();
          context.popOnSuccess();
          return originalTerm;
          } 
        } 
      } 
    context.popOnFailure();
    return null;
    }
}
