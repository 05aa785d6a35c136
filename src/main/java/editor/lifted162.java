package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted162 extends Strategy 
{ 
  // JDBCDatabase(url, dbname, user, password, _)
  TermReference u_201;
  TermReference v_201;
  TermReference w_201;
  TermReference x_201;

  // twin of lifted155 (second alternative of execute-Updates-Now): executes the update over JDBC
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted155 execute = new lifted155();
    execute.m_202 = u_201;
    execute.n_202 = v_201;
    execute.o_202 = w_201;
    execute.p_202 = x_201;
    term = execute.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
