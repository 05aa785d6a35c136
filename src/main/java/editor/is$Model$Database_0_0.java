/*
 * Checks that a term is a ModelDatabase application with three arguments and returns it unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Model$Database_0_0 extends Strategy 
{ 
  public static is$Model$Database_0_0 instance = new is$Model$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isModelDatabase_0_0");
    // ?ModelDatabase(_, _, _)
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnSuccess();
      return term;
    }
    // Strings, lists, other constructors and ModelDatabase with another arity all fail, because
    // arity is part of the compared constructor.
    context.popOnFailure();
    return null;
  }
}
