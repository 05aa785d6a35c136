/*
 * Rewrites a cardinality term by trying $Max$Card_1_0 with make_int_0_0 and, if that fails,
 * $Min$Card_1_0 with make_int_0_0 on the unchanged input; it fails only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rewrite$Cardinality$Strings_0_0 extends Strategy 
{ 
  public static rewrite$Cardinality$Strings_0_0 instance = new rewrite$Cardinality$Strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("rewriteCardinalityStrings_0_0");
    IStrategoTerm original = term;

    term = $Max$Card_1_0.instance.invoke(context, term, make_int_0_0.instance);

    if (term == null)
    { 
      // Uses original because term is null after the failed first attempt.
      term = $Min$Card_1_0.instance.invoke(context, original, make_int_0_0.instance);

      if (term == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
