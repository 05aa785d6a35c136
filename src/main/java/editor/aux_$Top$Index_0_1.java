/*
 * Yields the value of a pair whose key is one fixed string, leaving that value unchanged. Any
 * input that is not such a two-element tuple fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Top$Index_0_1 extends Strategy 
{ 
  public static aux_$Top$Index_0_1 instance = new aux_$Top$Index_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_0)
  {
    IStrategoTerm result_$28$29 = null;
    // matches a (key, value) tuple (type 7) whose key is the expected string (type 5)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm key = term.getSubterm(0);
      if (key.getTermType() == IStrategoTerm.STRING && "4cc254bb632e4a0946a9f0b1ad12c88b".equals(((IStrategoString)key).stringValue()))
      {
        result_$28$29 = term.getSubterm(1);
        term = result_$28$29;
        return term;
      }
    }
    // The trace frame is pushed and popped as a failure in one step, so no frame remains after
    // null is returned.
    context.push("aux_TopIndex_0_1");
    context.popOnFailure();
    return null;
  }
}
