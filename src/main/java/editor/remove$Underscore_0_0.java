package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Drops the underscore in front of a WebDSL table or column name ("_User" -> "User", "_name" -> "name");
 * a name without it stays as it is.
 */
public class remove$Underscore_0_0 extends Strategy 
{ 
  public static remove$Underscore_0_0 instance = new remove$Underscore_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeUnderscore_0_0");
    if(term.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    String name = ((IStrategoString)term).stringValue();
    String prefix = ((IStrategoString)editor_2.const126).stringValue();
    if(name.startsWith(prefix))
      term = context.getFactory().makeString(name.substring(prefix.length()));
    context.popOnSuccess();
    return term;
  }
}
