/*
 * Returns the input term unchanged when string_starts_with_0_1 succeeds on it with the prefix held
 * in editor_2.const126, and returns null otherwise. The result of the prefix test is thrown away,
 * and the saved input is returned instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

/**
 * Succeeds with the input if it starts with an underscore.
 */
public class underscored_0_0 extends Strategy {
  
  public static underscored_0_0 instance = new underscored_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
    context.push("underscored_0_0");
    IStrategoTerm term_1_0 = term;
    IStrategoTerm input = null;
    IStrategoTerm checked = null;
    input = term;
    checked = term;
    // Only whether this call succeeds matters, because its result is replaced by the saved input
    // below.
    term = string_starts_with_0_1.instance.invoke(context, checked, editor_2.const126);
    if (term == null)
    {
      term=term_1_0;
      
      IStrategoTerm retryInput = null;
      IStrategoTerm retryChecked = null;
      retryInput = term;
      retryChecked = term;
      term = string_starts_with_0_1.instance.invoke(context, retryChecked, editor_2.const126);
      if (!(term == null))
      {
        term=retryInput;
        context.popOnSuccess();
        return term;
      }
      // Both prefix tests failed, so the frame is popped as a failure and null signals the
      // mismatch.
      context.popOnFailure();
      return null;
    }
    
    term=input;
    context.popOnSuccess();
    return term;
  }
}
