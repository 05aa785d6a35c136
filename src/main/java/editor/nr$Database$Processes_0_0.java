package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class nr$Database$Processes_0_0 extends Strategy 
{ 
  public static nr$Database$Processes_0_0 instance = new nr$Database$Processes_0_0();

  // The number of processes that may work on the database at once: the last argument of
  // JDBCDatabase(url, dbname, user, password, n) or ClientDatabase(program, _, _, _, n)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("nrDatabaseProcesses_0_0");
    if(term.getTermType() == IStrategoTerm.APPL
      && (((IStrategoAppl) term).getConstructor() == editor_2._consJDBCDatabase_5
        || ((IStrategoAppl) term).getConstructor() == editor_2._consClientDatabase_5)
      && term.getSubterm(4).getTermType() == IStrategoTerm.INT)
    {
      term = term.getSubterm(4);
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
