package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.err_0_1;

final class lifted135 extends Strategy 
{ 
  // JDBCDatabase(url, dbname, user, password, _) of the database the queries run on
  TermReference s_200;
  TermReference t_200;
  TermReference u_200;
  TermReference v_200;

  // the driver's own console log would repeat each error that this closure reports itself
  static
  {
    if(System.getProperty("mariadb.logging.disable") == null)
      System.setProperty("mariadb.logging.disable", "true");
  }

  /** The longest part of a failing statement that the error report shows. */
  private static final int SHOWN = 300;

  // map closure of execute-Queries: runs one SQL statement over JDBC and gives its rows, each row the list of
  // its cells as strings (SQL NULL as "NULL", as the database client writes it), the rows of all result sets
  // of the statement in order ([] for a statement without results). A failing statement (or connection) is
  // reported on stderr with the database's message, and the closure fails.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(s_200.value == null || u_200.value == null || v_200.value == null)
      return null;
    if(term.getTermType() != IStrategoTerm.STRING || s_200.value.getTermType() != IStrategoTerm.STRING
      || u_200.value.getTermType() != IStrategoTerm.STRING || v_200.value.getTermType() != IStrategoTerm.STRING)
      return null;
    String sql = ((IStrategoString) term).stringValue();
    Properties properties = new Properties();
    properties.setProperty("user", ((IStrategoString) u_200.value).stringValue());
    properties.setProperty("password", ((IStrategoString) v_200.value).stringValue());
    // an update may hold more than one statement
    properties.setProperty("allowMultiQueries", "true");
    List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
    try(Connection connection = DriverManager.getConnection(((IStrategoString) s_200.value).stringValue(), properties);
      Statement statement = connection.createStatement())
    {
      boolean isResultSet = statement.execute(sql);
      while(isResultSet || statement.getUpdateCount() != -1)
      {
        if(isResultSet)
        {
          try(ResultSet resultSet = statement.getResultSet())
          {
            int columns = resultSet.getMetaData().getColumnCount();
            while(resultSet.next())
            {
              IStrategoTerm[] cells = new IStrategoTerm[columns];
              for(int i = 0; i < columns; i++)
              {
                String cell = resultSet.getString(i + 1);
                cells[i] = termFactory.makeString(cell == null ? "NULL" : cell);
              }
              rows.add(termFactory.makeList(cells));
            }
          }
        }
        isResultSet = statement.getMoreResults();
      }
    }
    catch(SQLException e)
    {
      if(sql.length() > SHOWN)
        sql = sql.substring(0, SHOWN) + "...";
      IStrategoTerm message = termFactory.makeListCons(editor_2.const706, termFactory.makeListCons(termFactory.makeString(String.valueOf(e.getMessage())), termFactory.makeListCons(editor_2.const707, termFactory.makeListCons(termFactory.makeString(sql), (IStrategoList) editor_2.constNil0))));
      message = concat_strings_0_0.instance.invoke(context, message);
      if(message != null)
        err_0_1.instance.invoke(context, term, message);
      return null;
    }
    term = termFactory.makeList(rows.toArray(new IStrategoTerm[rows.size()]));
    return term;
  }
}
