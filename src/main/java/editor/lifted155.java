package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted155 extends Strategy 
{ 
  // JDBCDatabase(url, dbname, user, password, _) of the database the updates run on
  TermReference m_202;
  TermReference n_202;
  TermReference o_202;
  TermReference p_202;

  // map closure of execute-Updates-Now: executes one update statement over JDBC (as lifted135 runs a query,
  // its rows left aside) and gives the statement back; a failing statement is reported and the closure fails
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm update = term;
    lifted135 execute = new lifted135();
    execute.s_200 = m_202;
    execute.t_200 = n_202;
    execute.u_200 = o_202;
    execute.v_200 = p_202;
    term = execute.invoke(context, term);
    if(term == null)
      return null;
    term = update;
    return term;
  }
}
