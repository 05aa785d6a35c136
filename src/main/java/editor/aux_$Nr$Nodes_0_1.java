/*
 * Reads a value from a keyed pair: for a two-element tuple whose first element is one fixed
 * string, the second element is handed to real_0_0 and that call's result is returned. A mismatch
 * or a failing real_0_0 call yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
  public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_0)
  {
    // The frame is pushed on entry, so each exit below must pop it: popOnSuccess on the success
    // return and popOnFailure on every other path.
    context.push("aux_NrNodes_0_1");
    IStrategoTerm result_$28$29 = null;
    // matches a (key, value) tuple (type 7) whose key is the expected string (type 5)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm key = term.getSubterm(0);
      if (key.getTermType() == IStrategoTerm.STRING && "b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)key).stringValue()))
      {
        result_$28$29 = term.getSubterm(1);
        term = real_0_0.instance.invoke(context, result_$28$29);
        if ( term != null )
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
