/*
 * Converts a string with the regular conversion first and falls back to the special one. It fails
 * only when both conversions fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static string$To$S$Q$L$String_0_0 instance = new string$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("stringToSQLString_0_0");

    // RegularStringToSQLString <+ SpecialStringToSQLString
    final IStrategoTerm input = term;

    // RegularStringToSQLString
    term = regular$String$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if (term == null)
    {
      // SpecialStringToSQLString
      term = special$String$To$S$Q$L$String_0_0.instance.invoke(context, input);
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
