/*
 * Extracts the value from a (key, value) tuple when the key equals one fixed string. The value is
 * returned as is, and a wrong arity, a non-string key or a different string fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cfw$Processes_0_1 extends Strategy 
{ 
  public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_0)
  {
    IStrategoTerm result_$28$29 = null;
    // matches a (key, value) tuple (type 7) whose key is the expected string (type 5)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm key = term.getSubterm(0);
      // The term type is checked before the cast, so a non-string key simply fails instead of
      // raising a ClassCastException.
      if (key.getTermType() == IStrategoTerm.STRING && "f8a093c402c6ea6200a9e7567e511acd".equals(((IStrategoString)key).stringValue()))
      {
        result_$28$29 = term.getSubterm(1);
        term = result_$28$29;
        return term;
      }
    }
    context.push("aux_CfwProcesses_0_1");
    context.popOnFailure();
    return null;
  }
}
