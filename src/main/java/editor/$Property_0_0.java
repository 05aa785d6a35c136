package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  // Dynamic rule Property, stored by lifted917, webdsl_load_properties_0_0 with
  // dr-set-rule(|const276, key, (uuid, rhs)) under the key the current term:
  // gives the first stored value that the rule's aux strategy turns into its right-hand side
  // (the aux strategy's term arguments are bound to the current term).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Property_0_0");
    TermReference current = new TermReference(term);
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const276, term);
    if(values != null)
    {
      AuxProperty auxProperty = new AuxProperty();
      auxProperty.name = current;
      auxProperty.value = current;
      term = getfirst_1_0.instance.invoke(context, values, auxProperty);
      if(term == null)
      {
        AuxPropertySingle auxPropertySingle = new AuxPropertySingle();
        auxPropertySingle.name = current;
        term = getfirst_1_0.instance.invoke(context, values, auxPropertySingle);
      }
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
