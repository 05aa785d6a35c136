/*
 * Recognises a model database term whose first subterm is a JDBC database and returns it
 * unchanged; anything else, including other database kinds, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$J$D$B$C$Database_0_0 extends Strategy 
{ 
  
  public static is$J$D$B$C$Database_0_0 instance = new is$J$D$B$C$Database_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if ((term.getTermType() == IStrategoTerm.APPL) && (((IStrategoAppl)term).getConstructor() == editor_2._consModelDatabase_3))
    {
      IStrategoTerm database = term.getSubterm(0);
      if ((database.getTermType() == IStrategoTerm.APPL) && (((IStrategoAppl)database).getConstructor() == editor_2._consJDBCDatabase_5))
      {
        return term;
      }
    }
    // The frame is pushed only on this failing path so that popOnFailure has an entry to pop; a
    // match returns without touching the trace stack.
    context.push("isJDBCDatabase_0_0");
    context.popOnFailure();
    return null;
  }
  
}
