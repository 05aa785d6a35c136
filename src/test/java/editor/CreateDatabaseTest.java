/*
 * Tests the createdatabase builder, and the update-cache rules beneath it, against a local
 * database server. Each test starts from an emptied database and a newly initialised editor
 * context. Builder runs go through IdeHost.build, and the rules are invoked directly through their
 * generated strategy instances. As these tests use TestSupport.capture, element 0 of its array is
 * the call's result (null when it failed) and element 1 is the text the call printed.
 * TestSupport.sql reads tables, columns and the stored model back for the assertions.
 */
package editor;

import static editor.TestSupport.capture;
import static editor.TestSupport.sql;
import static org.junit.Assert.*;

import java.io.File;
import java.util.List;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

import ide.IdeHost;

/** createdatabase, and the database layer it rests on, against the MariaDB server on localhost. */
public class CreateDatabaseTest
{
    /**
     * The helpers and every query use this database name, and freshDatabase empties it before each
     * test.
     */
    private static final String DB = "webdsl_create";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private Context context;

    @Before
    public void freshDatabase() throws Exception
    {
        TestSupport.freshDatabase(DB);
        // Each test gets a new context; its factory builds and parses the terms that the
        // assertions compare.
        context = editor_2.init(new Context());
    }

    /** The app shop (an entity with a super type, a reference and a collection) with application.ini for database DB. */
    private File app(String password) throws Exception
    {
        // Each entity is laid out differently: Gift's attributes go into Item's table, the plural
        // tags gets a link table, and the single reference tag gets a column.
        return TestSupport.app(dir.newFolder(), DB, password, String.join("\n",
            "application shop", "section data",
            "  entity Item {", "    code :: String (id)", "    tags -> Set<Tag>", "  }",
            "  entity Gift : Item {", "    note :: Text", "    tag -> Tag", "  }",
            "  entity Tag {", "    label :: String", "  }", ""));
    }

    @Test
    public void createdatabaseCreatesTheTablesAndStoresTheModel() throws Exception
    {
        File d = app("webdsl");
        Object[] run = capture(() -> IdeHost.build("editor_createdatabase_0_0", "shop.app", d.getPath(), null));
        assertNotNull(run[0]);
        // editor-report shows its messages before and after
        assertTrue((String) run[1], ((String) run[1]).matches("(?s)Creating the database of the application\n.*Database created\n"));
        // Five tables: _Item and _Tag for the root entities (Gift has no table of its own), the
        // link table for Item.tags, plus __schema and schema_log.
        assertEquals(new TreeSet<String>(List.of("Item_tags_Tag", "__schema", "_Item", "_Tag", "schema_log")),
            new TreeSet<String>(sql(DB, "SELECT table_name FROM information_schema.tables WHERE table_schema = '" + DB + "'")));
        // The three standard columns come first, then Item's attribute, then its subtype's. The
        // reference column is prefixed with its declaring type rather than an underscore.
        assertEquals(List.of("id", "DISCRIMINATOR", "version_opt_lock", "_code", "_note", "Gift_tag"),
            sql(DB, "SELECT column_name FROM information_schema.columns WHERE table_schema = '" + DB + "' AND table_name = '_Item' ORDER BY ordinal_position"));
        // Exactly one model row is stored. It is compared as a parsed term, so spacing does not
        // matter; (id) became MinCard(1) plus Unique(), and Set<Tag> became MaxCard(-1).
        List<String> model = sql(DB, "SELECT model FROM __schema");
        assertEquals(1, model.size());
        assertEquals(context.getFactory().parseFromString("MM([Type(Name(\"Item\"),None(),["
            + "Att(Name(\"code\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(1),Unique()]),Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[MaxCard(-1),MinCard(0)])]),"
            + "Type(Name(\"Gift\"),Some(Name(\"Item\")),[Att(Name(\"note\"),PrimType(Name(\"Text\")),[MaxCard(1),MinCard(0)]),"
            + "Att(Name(\"tag\"),DeclType(Name(\"Tag\")),[MaxCard(1),MinCard(0)])]),"
            + "Type(Name(\"Tag\"),None(),[Att(Name(\"label\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(0)])])])"),
            context.getFactory().parseFromString(model.get(0)));
    }

    @Test
    public void aWrongPasswordEndsInTheBuildersOwnReport() throws Exception
    {
        File d = app("wrong");
        // With a wrong password the builder returns null. Its report holds the server's
        // access-denied text and ends with the builder's own error line, which names the rule and
        // quotes the builder's input tuple.
        Object[] run = capture(() -> IdeHost.build("editor_createdatabase_0_0", "shop.app", d.getPath(), null));
        String err = (String) run[1];
        assertNull(run[0]);
        assertTrue(err, err.contains("Access denied for user 'webdsl'"));
        assertTrue(err, err.endsWith("[ editor_createdatabase | error ] Internal error: with clause failed unexpectedly in rule 'editor-createdatabase' "
            + "(None(),[],None(),\"shop.app\",\"" + d.getPath() + "\")\n\teditor_createdatabase_0_0\n"));
        // No stack trace reaches the report, and no table is created.
        assertFalse(err, err.contains("Exception") || err.contains("\tat "));
        assertEquals(List.of(), sql(DB, "SHOW TABLES"));
    }

    /** ModelDatabase(JDBCDatabase(url, name, user, password, 1), updates, None()), as createdatabase builds it. */
    private IStrategoTerm database(String password, IStrategoTerm updates)
    {
        ITermFactory f = context.getFactory();
        return f.makeAppl(editor_2._consModelDatabase_3, f.makeAppl(editor_2._consJDBCDatabase_5, f.makeString("jdbc:mariadb://localhost/" + DB),
            f.makeString(DB), f.makeString("webdsl"), f.makeString(password), editor_2.const0), updates, editor_2.constNone0);
    }

    private IStrategoTerm list(String... statements)
    {
        // Keeps argument order; with no arguments it builds the empty list.
        IStrategoTerm[] kids = new IStrategoTerm[statements.length];
        for (int i = 0; i < kids.length; i++)
            kids[i] = context.getFactory().makeString(statements[i]);
        return context.getFactory().makeList(kids);
    }

    @Test
    public void anEmptyUpdateListLeavesTheDatabaseAlone() throws Exception
    {
        // a wrong password: any statement sent would fail
        IStrategoTerm db = database("wrong", list());
        // The executor and the flush must both return the database term unchanged, and the empty
        // run[1] shows that nothing was reported.
        Object[] run = capture(() -> execute$Updates_0_1.instance.invoke(context, db, list()));
        assertEquals(db, run[0]);
        run = capture(() -> flush$Update$Cache_0_0.instance.invoke(context, db));
        assertEquals(db, run[0]);
        assertEquals("", run[1]);
    }

    @Test
    public void theUpdateCacheIsFlushedWhenFull() throws Exception
    {
        // the cache holds the newest update first: 1000 updates, the oldest creating the table that the newest fills
        String[] cached = new String[1000];
        // Empty strings pad the cache between its two real statements.
        java.util.Arrays.fill(cached, "");
        cached[0] = "INSERT INTO t VALUES (1)";
        cached[999] = "CREATE TABLE t (n INT)";
        // Arrays.copyOf keeps indexes 0 to 998, so below holds 999 updates without the CREATE
        // TABLE; full holds all 1000.
        IStrategoTerm below = database("webdsl", list(java.util.Arrays.copyOf(cached, 999)));
        IStrategoTerm full = database("webdsl", list(cached));
        IStrategoTerm update = context.getFactory().makeString("INSERT INTO t VALUES (2)");

        // below the limit the update is queued
        IStrategoTerm queued = cache$Update_0_1.instance.invoke(context, below, update);
        assertEquals(1000, queued.getSubterm(1).getSubtermCount());
        assertEquals(update, queued.getSubterm(1).getSubterm(0));
        assertEquals(List.of(), sql(DB, "SHOW TABLES"));

        // at the limit the cache is executed, oldest first, and holds the new update alone
        IStrategoTerm flushed = cache$Update_0_1.instance.invoke(context, full, update);
        assertEquals(database("webdsl", list("INSERT INTO t VALUES (2)")), flushed);
        assertEquals(List.of("1"), sql(DB, "SELECT n FROM t"));
        // Flushing runs the remaining insert and leaves an empty cache.
        assertEquals(database("webdsl", list()), flush$Update$Cache_0_0.instance.invoke(context, flushed));
        assertEquals(List.of("1", "2"), sql(DB, "SELECT n FROM t ORDER BY n"));
    }

    @Test
    public void aFailingStatementIsReported() throws Exception
    {
        IStrategoTerm db = database("webdsl", list("INSERT INTO missing VALUES (1)"));
        // A statement on a missing table makes the flush return null. The report carries the
        // server's message, the failing statement, and the builder's failure line naming the
        // database term, but no exception trace.
        Object[] run = capture(() -> flush$Update$Cache_0_0.instance.invoke(context, db));
        String err = (String) run[1];
        assertNull(run[0]);
        assertTrue(err, err.contains("Database error: (conn="));
        assertTrue(err, err.contains("Table '" + DB + ".missing' doesn't exist\n  in statement: INSERT INTO missing VALUES (1)"));
        assertTrue(err, err.contains(" | error ] Failed to flush the update cache ModelDatabase(JDBCDatabase("));
        assertFalse(err, err.contains("Exception") || err.contains("\tat "));
    }
}
