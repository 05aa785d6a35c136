package editor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** What the editor's tests share: the MariaDB server on localhost, an app folder with its application.ini, stderr captured. */
final class TestSupport
{
    private TestSupport()
    {
    }

    /** The application.ini of the app shop whose database is db on localhost, user webdsl with the password. */
    static String ini(String db, String password)
    {
        // Each key sits on its own line and the text ends in a newline. The user is always webdsl;
        // only the database name and the password vary. For example, ini("webdsl_shop", "webdsl")
        // gives "...dbname=webdsl_shop\ndbuser=webdsl\ndbpassword=webdsl\n".
        return "appname=shop\ndbserver=localhost\ndbname=" + db + "\ndbuser=webdsl\ndbpassword=" + password + "\n";
    }

    /** Writes application.ini (database db) and shop.app (the source) into the folder d; gives d. */
    static File app(File d, String db, String password, String source) throws Exception
    {
        Files.writeString(new File(d, "application.ini").toPath(), ini(db, password));
        Files.writeString(new File(d, "shop.app").toPath(), source);
        return d;
    }

    /** Drops the database db and creates it anew, empty. */
    static void freshDatabase(String db) throws Exception
    {
        // A null db connects to the server with no default database, since db may not exist yet.
        // db goes into both statements unquoted, so it must be a name MariaDB takes as it stands.
        sql(null, "DROP DATABASE IF EXISTS " + db, "CREATE DATABASE " + db);
    }

    /** Runs the statements (each may hold several) on the database db (the server when db is null); the rows of the last one, each the list of its cells (SQL NULL as null). */
    static List<List<String>> rows(String db, String... statements) throws Exception
    {
        List<List<String>> rows = new ArrayList<List<String>>();
        // allowMultiQueries lets one string hold several statements separated by ';'. The login is
        // always webdsl/webdsl, whatever password the ini was given.
        try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost/" + (db == null ? "" : db) + "?allowMultiQueries=true", "webdsl", "webdsl");
            Statement s = c.createStatement())
        {
            for (String statement : statements)
            {
                // Cleared for each statement, so only the rows of the last statement remain. A
                // statement that yields no result set leaves the list empty.
                rows.clear();
                // Only the first result of a string is read, because getMoreResults is never
                // called. With several queries in one string, the rows of the later ones are lost.
                if (s.execute(statement))
                    try (ResultSet r = s.getResultSet())
                    {
                        while (r.next())
                        {
                            List<String> cells = new ArrayList<String>();
                            // JDBC columns count from 1. getString gives null for SQL NULL.
                            for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
                                cells.add(r.getString(i));
                            rows.add(cells);
                        }
                    }
            }
        }
        return rows;
    }

    /** As rows, the cells of each row joined by '|'. */
    static List<String> sql(String db, String... statements) throws Exception
    {
        List<String> rows = new ArrayList<String>();
        // String.join writes a null cell as "null", so the row [a, NULL] becomes "a|null", the
        // same as a string cell holding null.
        for (List<String> cells : rows(db, statements))
            rows.add(String.join("|", cells));
        return rows;
    }

    /** The value of call and what it wrote on stderr. */
    static Object[] capture(Callable<?> call) throws Exception
    {
        // The old stream is restored in finally, even when call throws. In that case the exception
        // propagates and the captured text is lost.
        PrintStream err = System.err;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The captured bytes are written and decoded as UTF-8, so non-ASCII output survives.
        // Autoflush is on.
        System.setErr(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try
        {
            Object result = call.call();
            return new Object[] { result, bytes.toString(StandardCharsets.UTF_8) };
        }
        finally
        {
            System.setErr(err);
        }
    }

    /** The strategy applied to the term written as ATerm text, in a context that editor_2.init initialised. */
    static IStrategoTerm apply(Strategy s, String term)
    {
        // Each call uses a new context, so no state carries over from an earlier application.
        Context context = editor_2.init(new Context());
        return s.invoke(context, context.getFactory().parseFromString(term));
    }
}
