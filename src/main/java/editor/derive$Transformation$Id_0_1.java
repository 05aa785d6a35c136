/*
 * Succeeds with constNil0 when both elements of a (left, right) tuple are the same term, by
 * identity or by structural match, and fails on anything else.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  @Override
  public IStrategoTerm invoke(Context current, IStrategoTerm term, IStrategoTerm path)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        // identical sides need no transformation
        if(term.getSubterm(1) == left || left.match(term.getSubterm(1)))
          {
            term = editor_2.constNil0;
            return term;
          }
      }
    // A trace frame is pushed only on the failing path and popped at once, keeping the context
    // stack balanced; the success return above touches no frame.
    current.push("deriveTransformationId_0_1");
    current.popOnFailure();
    return null;
  } 
}
