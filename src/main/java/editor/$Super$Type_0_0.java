package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class $Super$Type_0_0 extends Strategy 
{ 
  public static $Super$Type_0_0 instance = new $Super$Type_0_0();

  // Dynamic rule SuperType, stored by lifted704 with
  // dr-set-rule(|const142, key, (uuid, rhs)) under the key the current term:
  // gives the first stored value that the rule's aux strategy turns into its right-hand side
  // (the aux strategy's term arguments are bound to the current term).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("SuperType_0_0");
    TermReference current = new TermReference(term);
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const142, term);
    if(values != null)
    {
      AuxSuperType auxSuperType = new AuxSuperType();
      auxSuperType.first = current;
      auxSuperType.second = current;
      term = getfirst_1_0.instance.invoke(context, values, auxSuperType);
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
