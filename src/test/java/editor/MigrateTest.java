package editor;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

import ide.IdeHost;

/** The migrate builder against the MariaDB database webdsl_migrate: a small shop app, created, filled and migrated. */
public class MigrateTest
{
    private static final String DB = "webdsl_migrate";

    /**
     * Customer.name is not null, so every inserted customer must give a name; Invoice.customer
     * becomes the reference column Invoice_customer.
     */
    private static final String APP = "application shop\n\nsection data\n\n"
        + "  entity Customer {\n    name :: String (not null)\n    city :: String\n  }\n\n"
        + "  entity Invoice {\n    total :: Int\n    note :: Text\n    customer -> Customer\n  }\n\n"
        + "  entity Voucher {\n    code :: String\n  }\n";

    static
    {
        // as the builder's own JDBC closures: their error reports are enough
        System.setProperty("mariadb.logging.disable", "true");
    }

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private File app;

    /** The app and its database, created by the createdatabase builder and filled with a few rows. */
    @Before
    public void createDatabase() throws Exception
    {
        // The database is emptied before the builder runs, so createdatabase always lays out the
        // tables and the first __schema row from scratch.
        TestSupport.freshDatabase(DB);
        app = TestSupport.app(dir.newFolder("shop"), DB, "webdsl", APP);
        assertNotNull(IdeHost.build("editor_createdatabase_0_0", "shop.app", app.getPath(), null));
        // The doubled quote is SQL escaping, so c2's name is stored as O'Neil. Its city is NULL,
        // to show that a NULL survives the rename.
        update("INSERT INTO _Customer (id, DISCRIMINATOR, version_opt_lock, _name, _city) VALUES "
            + "('c1', 'Customer', 0, 'Ann', 'Delft'), ('c2', 'Customer', 0, 'O''Neil', NULL)");
        update("INSERT INTO _Invoice (id, DISCRIMINATOR, version_opt_lock, _total, _note, Invoice_customer) VALUES "
            + "('i1', 'Invoice', 0, 12, 'paid', 'c1'), ('i2', 'Invoice', 0, 30, NULL, 'c2')");
        update("INSERT INTO _Voucher (id, DISCRIMINATOR, version_opt_lock, _code) VALUES ('v1', 'Voucher', 0, 'SPRING')");
    }

    @Test
    public void migrateRenamesAddsAndRemovesAsTheScriptSays() throws Exception
    {
        // Kept so the test can check that the migration wrote a new stored model.
        String before = storedModel();
        // These are a rename of Customer.city to town, an addition of country to Customer's
        // attribute list, and a removal of Voucher.
        assertNotNull(migrate(att("Customer", "city", "Substitution(\"town\")"),
            "Transformation(APath(Step(AbbrEntityStep(Name(\"Customer\")),AbbrFwdStep(ListTest()))),"
                + "Addition(Att(Name(\"country\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(1)])),[])",
            "Transformation(APath(AbbrEntityStep(Name(\"Voucher\"))),Removal(),[])"));
        // The added column comes out as an empty string, not NULL, while c2's renamed city keeps
        // its NULL.
        assertEquals("[[c1, Ann, Delft, ], [c2, O'Neil, null, ]]", rows("SELECT id, _name, _town, _country FROM _Customer ORDER BY id"));
        assertEquals("[[i1, 12, paid, c1], [i2, 30, null, c2]]", rows("SELECT id, _total, _note, Invoice_customer FROM _Invoice ORDER BY id"));
        // In LIKE an underscore matches any character, so it is escaped to match the table name
        // _Voucher exactly.
        assertEquals("[]", rows("SHOW TABLES LIKE '\\_Voucher'"));
        String after = storedModel();
        assertNotEquals(before, after);
        assertTrue(after, after.contains("Att(Name(\"town\"),PrimType(Name(\"String\"))") && after.contains("Att(Name(\"country\")"));
        assertFalse(after, after.contains("Voucher") || after.contains("\"city\""));
    }

    @Test
    public void eachMigrationKindMovesTheRows() throws Exception
    {
        // more customers than one batch of the object conveyor (max-Cache-Size) holds
        update("INSERT INTO _Customer (id, DISCRIMINATOR, version_opt_lock, _name, _city) "
            + "SELECT CONCAT('x', seq), 'Customer', 0, CONCAT('n', seq), 'Leiden' FROM seq_1_to_1000");
        // Index 3 counts from 1 over the types in APP, so it is Voucher. Invoice.total changes
        // from Int to String.
        assertNotNull(migrate(
            "Transformation(APath(Step(AbbrEntityStep(Name(\"Invoice\")),AbbrAttStep(Name(\"note\")))),Removal(),[])",
            "Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(3),Step(AbbrFwdStep(NameTest(\"Name\")),"
                + "AbbrFwdStep(Wildcard()))))),Substitution(\"Coupon\"),[])",
            att("Invoice", "total", "Step(AbbrFwdStep(NameTest(\"PrimType\")),AbbrNameStep())", "Substitution(\"String\")")));
        assertEquals("[[i1, 12, c1], [i2, 30, c2]]", rows("SELECT id, _total, Invoice_customer FROM _Invoice ORDER BY id"));
        assertEquals("[[varchar(255)]]", rows("SELECT COLUMN_TYPE FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = '" + DB
            + "' AND TABLE_NAME = '_Invoice' AND COLUMN_NAME = '_total'"));
        assertEquals("[[0]]", rows("SELECT COUNT(*) FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = '" + DB
            + "' AND TABLE_NAME = '_Invoice' AND COLUMN_NAME = '_note'"));
        assertEquals("[[v1, Coupon, SPRING]]", rows("SELECT id, DISCRIMINATOR, _code FROM _Coupon"));
        // 1002 is the 2 customers from setup plus the 1000 just inserted. All 1000 keep their city
        // after passing through the batches.
        assertEquals("[[1002, 1000]]", rows("SELECT COUNT(*), SUM(_city = 'Leiden') FROM _Customer"));
        assertTrue(storedModel().contains("Type(Name(\"Coupon\")"));
    }

    @Test
    public void aFailingStatementStopsTheMigrationAndLeavesTheStoredModel() throws Exception
    {
        String model = storedModel();
        // the data migration's own statement fails (a quote in the new name): a critical report, then exit
        try
        {
            migrate(att("Customer", "city", "Substitution(\"to'wn\")"));
            fail("the migration went on");
        }
        catch (StrategoExit e)
        {
            // The critical report ends the run with exit value 1 instead of returning a result.
            assertEquals(1, e.getValue());
        }
        assertEquals(model, storedModel());
        assertEquals("[[c1, Delft], [c2, null]]", rows("SELECT id, _city FROM _Customer ORDER BY id"));
        // writing the objects back fails (a note too long for the new column type): the builder fails
        update("UPDATE _Invoice SET _note = REPEAT('x', 300) WHERE id = 'i1'");
        assertNull(migrate(att("Invoice", "note", "Step(AbbrFwdStep(NameTest(\"PrimType\")),AbbrNameStep())", "Substitution(\"String\")")));
        assertEquals(model, storedModel());
        // The objects table still holds the full 300-character note after the failed write-back.
        assertEquals("[[300]]", rows("SELECT LENGTH(value) FROM objects WHERE id = 'i1' AND att = 'note'"));
    }

    /** A transformation at attribute {@code a} of entity {@code e}: at its name, or at {@code steps} under it. */
    private static String att(String e, String a, String... stepsAndChange)
    {
        // With one argument, the path ends at the attribute's name. With more, the first is the
        // steps and the last is the change; any in between are ignored. Zero arguments throw.
        String steps = stepsAndChange.length == 1 ? "AbbrNameStep()" : stepsAndChange[0];
        return "Transformation(APath(Step(AbbrEntityStep(Name(\"" + e + "\")),Step(AbbrAttStep(Name(\"" + a + "\")),"
            + steps + "))),"
            + stepsAndChange[stepsAndChange.length - 1] + ",[])";
    }

    /** Runs the migrate builder with the TransformationList of the given transformations; its result, null when it fails. */
    private IStrategoTerm migrate(String... transformations) throws Exception
    {
        IStrategoTerm ast = new Context().getFactory().parseFromString("TransformationList([" + String.join(",", transformations) + "])");
        return IdeHost.build("editor_migrate_0_0", "shop.app", app.getPath(), ast);
    }

    private static void update(String sql) throws Exception
    {
        TestSupport.sql(DB, sql);
    }

    /** The rows of a query, each the list of its cells (SQL NULL as null). */
    private static String rows(String sql) throws Exception
    {
        return TestSupport.rows(DB, sql).toString();
    }

    /** The data model the database holds (the newest row of __schema). */
    private static String storedModel() throws Exception
    {
        // The newest row is the model of the last migration. The result is the rows() string, such
        // as "[[MM(...)]]".
        return rows("SELECT model FROM __schema ORDER BY id DESC LIMIT 1");
    }
}
