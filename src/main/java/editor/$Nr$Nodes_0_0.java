package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

public class $Nr$Nodes_0_0 extends Strategy 
{ 
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  // Dynamic rule NrNodes, stored by derive$Transformation_0_0 with
  // dr-set-rule(|const502, key, (uuid, rhs)) under the key constCons37 whatever the current term:
  // gives the first stored value that the rule's aux strategy turns into its right-hand side
  // (the aux strategy's term arguments are bound to the current term).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NrNodes_0_0");
    TermReference current = new TermReference(term);
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const502, editor_2.constCons37);
    if(values != null)
    {
      for(IStrategoList list = (IStrategoList)values; !list.isEmpty(); list = list.tail())
      {
        term = aux_$Nr$Nodes_0_1.instance.invoke(context, list.head(), current.value);
        if(term != null)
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
