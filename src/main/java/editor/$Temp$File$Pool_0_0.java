package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class $Temp$File$Pool_0_0 extends Strategy 
{ 
  public static $Temp$File$Pool_0_0 instance = new $Temp$File$Pool_0_0();

  // Dynamic rule TempFilePool, stored by get$Temp$File$Using$Pool_0_0 with
  // dr-set-rule(|const272, key, (uuid, rhs)) under the key constCons37 whatever the current term:
  // gives the first stored value that the rule's aux strategy turns into its right-hand side
  // (the aux strategy's term arguments are bound to the current term).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFilePool_0_0");
    TermReference current = new TermReference(term);
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const272, editor_2.constCons37);
    if(values != null)
    {
      AuxTempFilePool auxTempFilePool = new AuxTempFilePool();
      auxTempFilePool.pool = current;
      term = getfirst_1_0.instance.invoke(context, values, auxTempFilePool);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
