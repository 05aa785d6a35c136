/*
 * Extracts the second element of a two-element tuple whose first element equals one fixed string
 * and returns it unchanged. Any other input fails with null after a matched push and pop on the
 * context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
  public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_0)
  {
    IStrategoTerm result_$28$29 = null;
    // matches a (key, value) tuple (type 7) whose key is the expected string (type 5)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm key = term.getSubterm(0);
      // A tuple of the right size with a non-string or different key also fails; for example,
      // (other, v) returns null.
      if (key.getTermType() == IStrategoTerm.STRING && "0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString)key).stringValue()))
      {
        result_$28$29 = term.getSubterm(1);
        term = result_$28$29;
        return term;
      }
    }
    context.push("aux_TransformationDetectionWeightBound_0_1");
    context.popOnFailure();
    return null;
  }
}
