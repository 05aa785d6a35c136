package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted152 extends Strategy 
{ 
  // JDBCDatabase(url, dbname, user, password, _)
  TermReference u_199;
  TermReference v_199;
  TermReference w_199;
  TermReference x_199;

  // twin of lifted135 (second alternative of execute-Queries): runs the query over JDBC and gives its rows
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted135 query = new lifted135();
    query.s_200 = u_199;
    query.t_200 = v_199;
    query.u_200 = w_199;
    query.v_200 = x_199;
    term = query.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
