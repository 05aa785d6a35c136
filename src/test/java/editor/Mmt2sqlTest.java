/*
 * Tests mmt2sql, which turns a migration script, a TransformationList of path and change pairs,
 * into SQL for the stored database, along with the path evaluator it rests on. Most tests build
 * transformations with the path helpers and get their SQL from script, which desugars them against
 * MODEL before calling mmt2sql. assertScript compares that SQL with the expected text and runs it
 * on a database that tables builds fresh from MODEL. Two tests go through the editor builder on an
 * app created by createdatabase instead. They check the written shop-migration.sql, the migrated
 * rows and the newly stored model, or the failure report when a path misses the model.
 */
package editor;

import static editor.TestSupport.capture;
import static editor.TestSupport.sql;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

import ide.IdeHost;

/** mmt2sql: the SQL script of a migration (mmt), checked against the MariaDB server on localhost. */
public class Mmt2sqlTest
{
    /**
     * Emptied before each test and again by tables, so each assertScript runs on untouched tables.
     */
    private static final String DB = "webdsl_mmt";

    /** The model of the app that the rules run on: Gift is a subtype of Item, Tag refers to Gift once and many times. */
    private static final String MODEL = "MM(["
        + "Type(Name(\"Item\"),None(),[Att(Name(\"code\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(1),Unique()]),"
        + "Att(Name(\"count\"),PrimType(Name(\"Int\")),[MaxCard(1),MinCard(0)]),Att(Name(\"kind\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(0)]),"
        + "Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[MaxCard(-1),MinCard(0)])]),"
        + "Type(Name(\"Gift\"),Some(Name(\"Item\")),[Att(Name(\"note\"),PrimType(Name(\"Text\")),[MaxCard(1),MinCard(0)]),"
        + "Att(Name(\"tag\"),DeclType(Name(\"Tag\")),[MaxCard(1),MinCard(0)])]),"
        + "Type(Name(\"Tag\"),None(),[Att(Name(\"label\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(1),Unique()]),"
        + "Att(Name(\"color\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(0)]),Att(Name(\"best\"),DeclType(Name(\"Gift\")),[MaxCard(1),MinCard(0)]),"
        + "Att(Name(\"gifts\"),DeclType(Name(\"Gift\")),[MaxCard(-1),MinCard(0)])])])";

    /**
     * A step into a node's list child; indexes then pick the n-th element from 1.
     */
    private static final String LIST = "AbbrFwdStep(ListTest())";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private Context context;
    private ITermFactory f;

    @Before
    public void freshDatabase() throws Exception
    {
        // A new context and factory per test, shared by the helpers below.
        TestSupport.freshDatabase(DB);
        context = editor_2.init(new Context());
        f = context.getFactory();
    }

    private IStrategoTerm mmt(String... transformations)
    {
        return f.parseFromString("TransformationList([" + String.join(",", transformations) + "])");
    }

    /** Path (editor form) to the name of attribute att of type. */
    private static String name(String type, String att)
    {
        // Selects by entity and attribute name, then steps to the name.
        return "Step(AbbrEntityStep(Name(\"" + type + "\")),Step(AbbrAttStep(Name(\"" + att + "\")),AbbrNameStep()))";
    }

    /** Path (as detect writes it) to attribute a of type t (both from 1), followed by rest when it is not null. */
    private static String att(int t, int a, String rest)
    {
        // For example, att(1, 2, null) gives
        // Step(LIST,Step(AbbrIndexStep(1),Step(LIST,AbbrIndexStep(2)))), which is Item.count; a
        // non-null rest is appended after the attribute's index step.
        String at = rest == null ? "AbbrIndexStep(" + a + ")" : "Step(AbbrIndexStep(" + a + ")," + rest + ")";
        return "Step(" + LIST + ",Step(AbbrIndexStep(" + t + "),Step(" + LIST + "," + at + ")))";
    }

    /** Path to the value of the i-th annotation of attribute a of type t. */
    private static String annotation(int t, int a, int i)
    {
        // annotation(1, 2, 2) is the MinCard of Item.count, and its value is what a Substitution
        // replaces.
        return att(t, a, "Step(" + LIST + ",Step(AbbrIndexStep(" + i + "),AbbrFwdStep(Wildcard())))");
    }

    /** Path to the type name of attribute a of type t (PrimType or DeclType). */
    private static String typeName(int t, int a, String sort)
    {
        // Steps into the PrimType or DeclType child, then its Name, then the name string.
        return att(t, a, "Step(AbbrFwdStep(NameTest(\"" + sort + "\")),Step(AbbrFwdStep(NameTest(\"Name\")),AbbrFwdStep(Wildcard())))");
    }

    private static String trafo(String path, String change)
    {
        // Every transformation built here has an empty third argument.
        return "Transformation(APath(" + path + ")," + change + ",[])";
    }

    /** The SQL of the transformations (a TransformationList) on MODEL, as editor-mmt2sql asks mmt2sql for it; null when mmt2sql fails. */
    private String script(String... transformations) throws Exception
    {
        IStrategoTerm model = f.parseFromString(MODEL);
        Object[] run = capture(() -> {
            // mmt desugaring first, then the model-aware desugaring against MODEL; mmt2sql takes
            // the pair (desugared, model).
            IStrategoTerm desugared = desugar_mmt_m3_0_1.instance.invoke(context, desugar$Mmt_0_0.instance.invoke(context, mmt(transformations)), model);
            return mmt2sql_0_0.instance.invoke(context, f.makeTuple(desugared, model));
        });
        // A report mentioning an exception fails the test even when mmt2sql itself failed cleanly.
        assertFalse((String) run[1], ((String) run[1]).contains("Exception"));
        // Null stands for mmt2sql failing; otherwise the result is one string of statements.
        return run[0] == null ? null : ((IStrategoString) run[0]).stringValue();
    }

    /** A fresh database with the tables of MODEL. */
    private void tables() throws Exception
    {
        TestSupport.freshDatabase(DB);
        // m32schema_list gives one CREATE statement per list element, and each is run separately.
        IStrategoTerm statements = m32schema_list_0_0.instance.invoke(context, f.parseFromString(MODEL));
        for (int i = 0; i < statements.getSubtermCount(); i++)
            sql(DB, ((IStrategoString) statements.getSubterm(i)).stringValue());
    }

    /** Asserts the SQL of the transformations (each one's ends in a newline) and that it runs on a fresh database of MODEL. */
    private void assertScript(String expected, String... transformations) throws Exception
    {
        String sql = script(transformations);
        // The expected text carries no final newline, and the joined transformations serve as the
        // failure message.
        assertEquals(String.join(",", transformations), expected + "\n", sql);
        tables();
        // An empty expected script means mmt2sql produced only a newline, so nothing is run.
        if (!expected.isEmpty())
            sql(DB, sql);
    }

    /** The app shop with application.ini for database DB. */
    private File app() throws Exception
    {
        // Unlike MODEL, this app has no Item.kind and no Tag.best or Tag.gifts, and both code and
        // label are ids.
        File d = TestSupport.app(dir.newFolder(), DB, "webdsl", String.join("\n",
            "application shop", "section data",
            "  entity Item {", "    code :: String (id)", "    count :: Int", "    tags -> Set<Tag>", "  }",
            "  entity Gift : Item {", "    note :: Text", "    tag -> Tag", "  }",
            "  entity Tag {", "    label :: String (id)", "    color :: String", "  }", ""));
        // createdatabase must succeed, leaving one __schema row to migrate from.
        assertNotNull(capture(() -> IdeHost.build("editor_createdatabase_0_0", "shop.app", d.getPath(), null))[0]);
        return d;
    }

    @Test
    public void mmt2sqlWritesTheScriptThatMigratesTheStoredModel() throws Exception
    {
        File d = app();
        // Gift g1 lives in _Item under discriminator Gift, next to the plain item i1.
        sql(DB, "INSERT INTO _Tag (id, DISCRIMINATOR, _label, _color) VALUES ('t1', 'Tag', 'sale', 'red')",
            "INSERT INTO _Item (id, DISCRIMINATOR, _code, _count) VALUES ('i1', 'Item', 'a', 3)",
            "INSERT INTO _Item (id, DISCRIMINATOR, _code, _note, Gift_tag) VALUES ('g1', 'Gift', 'b', 'for you', 't1')");
        // rename Tag.color, add Item.weight, raise the minimum cardinality of Item.count, remove the type Gift
        IStrategoTerm ast = mmt(trafo(name("Tag", "color"), "Substitution(\"colour\")"),
            trafo("Step(AbbrEntityStep(Name(\"Item\"))," + LIST + ")", "Addition(Att(Name(\"weight\"),PrimType(Name(\"Int\")),[MaxCard(1),MinCard(1)]))"),
            trafo(annotation(1, 2, 2), "Substitution(1)"),
            trafo("AbbrEntityStep(Name(\"Gift\"))", "Removal()"));
        // The builder writes shop-migration.sql, and its result's second subterm is that same
        // text.
        Object[] run = capture(() -> IdeHost.build("editor_mmt2sql_0_0", "shop.app", d.getPath(), ast));
        assertNotNull((String) run[1], run[0]);
        String script = Files.readString(new File(d, "shop-migration.sql").toPath());
        assertEquals(((IStrategoString) ((IStrategoTerm) run[0]).getSubterm(1)).stringValue(), script);
        // Statements follow the transformations' order. The Gift removal deletes its rows before
        // dropping its columns, and the script ends by inserting the new model into __schema; only
        // this prefix is checked.
        assertTrue(script, script.startsWith("ALTER TABLE _Tag CHANGE _color `_colour` VARCHAR(255) COLLATE utf8mb4_bin;\n"
            + "ALTER TABLE _Item ADD COLUMN `_weight` INT;\n"
            + "ALTER TABLE _Item CHANGE _count `_count` INT;\n"
            + "DELETE FROM _Item WHERE DISCRIMINATOR = 'Gift';\nALTER TABLE _Item DROP COLUMN _note;\nALTER TABLE _Item DROP COLUMN Gift_tag;\n"
            + "INSERT INTO `__schema` (`model`) VALUES (CHAR("));

        // The whole written script runs as one statement batch.
        sql(DB, script);
        assertEquals(List.of("t1|sale|red"), sql(DB, "SELECT id, _label, _colour FROM _Tag"));
        // the new column has no value yet; the objects of the removed type are gone
        assertEquals(List.of("i1|a|3|null"), sql(DB, "SELECT id, _code, _count, _weight FROM _Item"));
        assertEquals(List.of("id", "DISCRIMINATOR", "version_opt_lock", "_code", "_count", "_weight"),
            sql(DB, "SELECT column_name FROM information_schema.columns WHERE table_schema = '" + DB + "' AND table_name = '_Item' ORDER BY ordinal_position"));
        // The newest stored model: Gift gone, count at MinCard 1, weight appended last to Item,
        // color renamed to colour.
        assertEquals(f.parseFromString("MM([Type(Name(\"Item\"),None(),[Att(Name(\"code\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(1),Unique()]),"
            + "Att(Name(\"count\"),PrimType(Name(\"Int\")),[MaxCard(1),MinCard(1)]),Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[MaxCard(-1),MinCard(0)]),"
            + "Att(Name(\"weight\"),PrimType(Name(\"Int\")),[MaxCard(1),MinCard(1)])]),"
            + "Type(Name(\"Tag\"),None(),[Att(Name(\"label\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(1),Unique()]),"
            + "Att(Name(\"colour\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(0)])])])"),
            f.parseFromString(sql(DB, "SELECT model FROM __schema ORDER BY id DESC LIMIT 1").get(0)));
    }

    @Test
    public void aTransformationOfAnAttributeTheModelLacksIsReportedAsIncorrect() throws Exception
    {
        File d = app();
        // Tag has no attribute size in the stored model.
        IStrategoTerm ast = mmt(trafo(name("Tag", "size"), "Substitution(\"weight\")"));
        Object[] run = capture(() -> IdeHost.build("editor_mmt2sql_0_0", "shop.app", d.getPath(), ast));
        String err = (String) run[1];
        assertNull(run[0]);
        // The builder reports an incorrect transformation, then its own with-clause failure
        // quoting the TransformationList. It shows no trace, writes no file and stores no second
        // model row.
        assertTrue(err, err.contains("Incorrect transformation: it does not apply to the stored data model\n"));
        assertTrue(err, err.contains("[ editor_mmt2sql | error ] Internal error: with clause failed unexpectedly in rule 'editor-mmt2sql' (TransformationList("));
        assertFalse(err, err.contains("Exception") || err.contains("\tat "));
        assertFalse(new File(d, "shop-migration.sql").exists());
        assertEquals(List.of("1"), sql(DB, "SELECT COUNT(*) FROM __schema"));
    }

    @Test
    public void aRenamedAttributeOrTypeTakesItsColumnsAndTablesAlong() throws Exception
    {
        // Renaming a String column keeps its type and binary collation.
        assertScript("ALTER TABLE _Tag CHANGE _color `_colour` VARCHAR(255) COLLATE utf8mb4_bin;", trafo(name("Tag", "color"), "Substitution(\"colour\")"));
        // A reference column is named after its declaring type, so Gift_tag becomes Gift_label and
        // takes no collation.
        assertScript("ALTER TABLE _Item CHANGE Gift_tag `Gift_label` VARCHAR(255);", trafo(name("Gift", "tag"), "Substitution(\"label\")"));
        // Path to the name value of type 1, Item.
        String typeName = "Step(" + LIST + ",Step(AbbrIndexStep(1),Step(AbbrFwdStep(NameTest(\"Name\")),AbbrFwdStep(Wildcard()))))";
        // A root type's rename touches its table, the stored discriminators, and the link table
        // with both of its columns.
        assertScript("RENAME TABLE _Item TO _Product;\nUPDATE _Product SET DISCRIMINATOR = 'Product' WHERE DISCRIMINATOR = 'Item';\n"
            + "RENAME TABLE Item_tags_Tag TO Product_tags_Tag;\nALTER TABLE Product_tags_Tag RENAME COLUMN Item TO Product;\n"
            + "ALTER TABLE Product_tags_Tag RENAME COLUMN Item_tags TO Product_tags;", trafo(typeName, "Substitution(\"Product\")"));
        // a subtype lives in the table of its super type
        assertScript("UPDATE _Item SET DISCRIMINATOR = 'Present' WHERE DISCRIMINATOR = 'Gift';", trafo(typeName.replace("(1)", "(2)"), "Substitution(\"Present\")"));
        // a name in a later step is found in the model that the steps before it leave
        assertScript("ALTER TABLE _Item DROP COLUMN _count;\nALTER TABLE _Item CHANGE _kind `_sort` VARCHAR(255) COLLATE utf8mb4_bin;",
            trafo(att(1, 2, null), "Removal()"), trafo(name("Item", "kind"), "Substitution(\"sort\")"));
    }

    @Test
    public void anAddedAttributeOrTypeGetsItsColumnsAndTables() throws Exception
    {
        // MinCard(1) does not make the new column NOT NULL.
        assertScript("ALTER TABLE _Tag ADD COLUMN `_rank` INT;",
            trafo("Step(AbbrEntityStep(Name(\"Tag\"))," + LIST + ")", "Addition(Att(Name(\"rank\"),PrimType(Name(\"Int\")),[MaxCard(1),MinCard(1)]))"));
        // a root type gets the standard columns, as createdatabase lays it out
        assertScript("CREATE TABLE `_Box` (\n  `id` VARCHAR(255),\n  `DISCRIMINATOR` VARCHAR(255) COLLATE utf8mb4_bin,\n  `version_opt_lock` INT,\n"
            + "  `_size` INT,\n  PRIMARY KEY (`id`)\n) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;\n"
            + "CREATE TABLE `Box_items_Item` (\n`Box` VARCHAR(255) NOT NULL,\n`Box_items` VARCHAR(255) NOT NULL,\nKEY (`Box`)\n \n\n) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;",
            trafo(LIST, "Addition(Type(Name(\"Box\"),None(),[Att(Name(\"size\"),PrimType(Name(\"Int\")),[MaxCard(1),MinCard(0)]),"
                + "Att(Name(\"items\"),DeclType(Name(\"Item\")),[MaxCard(-1),MinCard(0)])]))"));
        // A subtype's String column goes into its super type's table with the binary collation,
        // and its plural reference gets a link table named type_attribute_target.
        assertScript("ALTER TABLE _Item ADD COLUMN `_text` VARCHAR(255) COLLATE utf8mb4_bin;\n"
            + "CREATE TABLE `Card_signers_Tag` (\n`Card` VARCHAR(255) NOT NULL,\n`Card_signers` VARCHAR(255) NOT NULL,\nKEY (`Card`)\n \n\n) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;",
            trafo(LIST, "Addition(Type(Name(\"Card\"),Some(Name(\"Item\")),[Att(Name(\"text\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(0)]),"
                + "Att(Name(\"signers\"),DeclType(Name(\"Tag\")),[MaxCard(-1),MinCard(0)])]))"));
    }

    @Test
    public void aRemovedAttributeOrTypeTakesItsColumnsTablesAndObjects() throws Exception
    {
        // Removing Item.count drops its column, and removing Gift.tag drops its reference column
        // from _Item.
        assertScript("ALTER TABLE _Item DROP COLUMN _count;", trafo(att(1, 2, null), "Removal()"));
        assertScript("ALTER TABLE _Item DROP COLUMN Gift_tag;", trafo(att(2, 2, null), "Removal()"));
        // a plural attribute has a connection table, no column
        assertScript("DROP TABLE Item_tags_Tag;", trafo(att(1, 4, null), "Removal()"));
        // Removing a subtype deletes its rows by discriminator, then drops each of its columns
        // from the shared table.
        assertScript("DELETE FROM _Item WHERE DISCRIMINATOR = 'Gift';\nALTER TABLE _Item DROP COLUMN _note;\nALTER TABLE _Item DROP COLUMN Gift_tag;",
            trafo("AbbrEntityStep(Name(\"Gift\"))", "Removal()"));
        // Removing Tag drops the link table Tag owns before its own table.
        assertScript("DROP TABLE Tag_gifts_Gift;\nDROP TABLE _Tag;", trafo("AbbrEntityStep(Name(\"Tag\"))", "Removal()"));
    }

    @Test
    public void aChangedAttributeTypeConvertsItsColumn() throws Exception
    {
        // Long maps to BIGINT; Text maps to LONGTEXT and keeps the binary collation.
        assertScript("ALTER TABLE _Item CHANGE _count `_count` BIGINT;", trafo(typeName(1, 2, "PrimType"), "Substitution(\"Long\")"));
        assertScript("ALTER TABLE _Tag CHANGE _color `_color` LONGTEXT COLLATE utf8mb4_bin;", trafo(typeName(3, 2, "PrimType"), "Substitution(\"Text\")"));
        // references to a super type: the ids stay, a connection table takes the new type's name
        assertScript("", trafo(typeName(3, 3, "DeclType"), "Substitution(\"Item\")"));
        // Only the link table's name carries the target type, so it alone is renamed.
        assertScript("RENAME TABLE Tag_gifts_Gift TO Tag_gifts_Item;", trafo(typeName(3, 4, "DeclType"), "Substitution(\"Item\")"));
        // to an unrelated type: no rule
        assertNull(script(trafo(typeName(2, 2, "DeclType"), "Substitution(\"Item\")")));

        // a primitive attribute becomes a reference to the objects whose key holds its values (made where missing)
        String sql = script(trafo(att(3, 2, "AbbrFwdStep(NameTest(\"PrimType\"))"), "Substitution(DeclType(Name(\"Item\")))"));
        // The conversion fills a temporary column, drops the old one, then renames the temporary
        // column to the reference column's name.
        assertTrue(sql, sql.endsWith("ALTER TABLE _Tag DROP _color;\n\nALTER TABLE _Tag CHANGE COLUMN Tag_tmp `Tag_color` VARCHAR(255);\n"));
        tables();
        // The rows are inserted before the script runs in the same call, so the script converts
        // existing data. Item 'red' exists, while 'blue' has no item and the NULL color has no
        // value.
        sql(DB, "INSERT INTO _Item (id, DISCRIMINATOR, _code) VALUES ('i1', 'Item', 'red')",
            "INSERT INTO _Tag (id, DISCRIMINATOR, _label, _color) VALUES ('t1', 'Tag', 'a', 'red'), ('t2', 'Tag', 'b', 'blue'), ('t3', 'Tag', 'c', NULL)", sql);
        assertEquals(List.of("a|red|Item", "b|blue|Item", "c|null|null"),
            sql(DB, "SELECT t._label, i._code, i.DISCRIMINATOR FROM _Tag t LEFT JOIN _Item i ON t.Tag_color = i.id ORDER BY t._label"));
        // The existing item holding key 'red' is reused, not duplicated.
        assertEquals(List.of("i1"), sql(DB, "SELECT Tag_color FROM _Tag WHERE _label = 'a'"));
    }

    @Test
    public void aChangedCardinalityChangesASingularColumnOnly() throws Exception
    {
        // A singular column is rewritten with its unchanged type; the plural tags has no column,
        // so it gives no SQL.
        assertScript("ALTER TABLE _Item CHANGE _count `_count` INT;", trafo(annotation(1, 2, 2), "Substitution(1)"));
        assertScript("", trafo(annotation(1, 4, 2), "Substitution(1)"));
        // singular <-> plural (MaxCard) has no rule
        assertNull(script(trafo(annotation(1, 3, 1), "Substitution(-1)")));
    }

    @Test
    public void anAttributeMovesWithinItsTypeOnly() throws Exception
    {
        // Moving kind to code's position within Item needs no SQL.
        assertScript("", trafo(att(1, 3, null), "Move(APath(" + att(1, 1, null) + "))"));
        // Moving it into Tag makes mmt2sql fail.
        assertNull(script(trafo(att(1, 3, null), "Move(APath(" + att(3, 1, null) + "))")));
    }

    @Test
    public void pathsFindTheNodesTheirStepsAndPredicatesSelect()
    {
        // The type's Name children and its attribute's nested names are what the two queries below
        // select.
        IStrategoTerm type = f.parseFromString("Type(Name(\"Tag\"),None(),[Att(Name(\"label\"),PrimType(Name(\"String\")),[])])");
        // descendant: the nodes below the context node, the node itself left out
        assertEquals("[Name(\"Tag\"),Name(\"label\"),Name(\"String\")]",
            String.valueOf(eval_0_1.instance.invoke(context, f.parseFromString("FwdStep(AxisDescendant(),NameTest(\"Name\"))"), type)));
        // and: both operands hold for the context node
        assertEquals(type, eval_0_1.instance.invoke(context,
            f.parseFromString("And(FwdStep(AxisChild(),NameTest(\"Name\")),NameTest(\"Type\"))"), type));
    }
}
