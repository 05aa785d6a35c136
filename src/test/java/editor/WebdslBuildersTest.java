/*
 * Checks three builders that read a WebDSL app from a temporary folder: wdldm2m3 writes shop.m3,
 * wdl2schema writes shop-schema.sql and integrity_check writes shop-integrity.sql. Each build test
 * writes application.ini and shop.app through app and runs the builder through build. That method
 * stores the builder's result in the field result and returns what was printed on stderr. The
 * later tests apply the strategies prop2m3, m32schema-list and integritycheck directly to ATerm
 * text. They use the fixed four-type model INHERITANCE to check table layout, join tables, unique
 * keys and integrity queries.
 */
package editor;

import static org.junit.Assert.*;

import static editor.TestSupport.apply;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;

import ide.IdeHost;

/** The builders that read the WebDSL app and need no database: wdldm2m3, wdl2schema, integrity_check. */
public class WebdslBuildersTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Names the database webdsl_shop with password webdsl; none of these tests opens a connection.
     */
    private static final String INI = TestSupport.ini("webdsl_shop", "webdsl");

    /**
     * Covers an id property, a reference, the subtype Gift of Item, a not-null property, a Set, a
     * List and a session; the trailing "" makes the text end with a newline.
     */
    private static final String SHOP = String.join("\n",
        "application shop",
        "section data",
        "  entity Item {",
        "    code  :: String (id)",
        "    owner -> Person",
        "  }",
        "  entity Gift : Item {",
        "    note :: Text",
        "  }",
        "  entity Person {",
        "    name   :: String (not null)",
        "    wishes -> Set<Item>",
        "    visits -> List<Person>",
        "  }",
        "  session cart {",
        "    person -> Person",
        "  }", "");

    /**
     * Overwritten by each call to build, so tests must read it right after the build they check.
     */
    private IStrategoTerm result;

    /** A directory holding shop.app (and application.ini unless ini is null). */
    private File app(String ini, String source) throws Exception
    {
        File d = dir.newFolder();
        // A null ini leaves the folder holding only shop.app, which the failure test relies on
        // when it counts one file instead of two.
        if (ini != null)
            Files.writeString(new File(d, "application.ini").toPath(), ini);
        Files.writeString(new File(d, "shop.app").toPath(), source);
        return d;
    }

    /** Runs the builder through the IDE host on shop.app in d (its result in this.result); gives what it wrote on stderr. */
    private String build(String builder, File d) throws Exception
    {
        // Passes no AST, only the file name and the folder, so the builder works from shop.app in
        // d.
        Object[] run = TestSupport.capture(() -> IdeHost.build(builder, "shop.app", d.getPath(), null));
        // Null when the builder failed.
        result = (IStrategoTerm) run[0];
        return (String) run[1];
    }

    private static String read(File d, String name) throws Exception
    {
        return Files.readString(new File(d, name).toPath());
    }

    private static String text(IStrategoTerm t)
    {
        // Works only for string terms; any other term throws ClassCastException.
        return ((IStrategoString) t).stringValue();
    }

    @Test
    public void wdldm2m3WritesTheModelOfTheApp() throws Exception
    {
        File d = app(INI, SHOP);
        build("editor_wdldm2m3_0_0", d);
        assertNotNull(result);
        // The id annotation gives MinCard(1) and Unique(), not null gives MinCard(1), Set gives
        // MaxCard(-1) and List adds Indexed(); Gift names Item as its supertype, and the session
        // cart becomes the type Cart.
        assertEquals("MM([Type(Name(\"Item\"),None(),[Att(Name(\"code\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(1),Unique()]),"
            + "Att(Name(\"owner\"),DeclType(Name(\"Person\")),[MaxCard(1),MinCard(0)])]),"
            + "Type(Name(\"Gift\"),Some(Name(\"Item\")),[Att(Name(\"note\"),PrimType(Name(\"Text\")),[MaxCard(1),MinCard(0)])]),"
            + "Type(Name(\"Person\"),None(),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(1)]),"
            + "Att(Name(\"wishes\"),DeclType(Name(\"Item\")),[MaxCard(-1),MinCard(0)]),"
            + "Att(Name(\"visits\"),DeclType(Name(\"Person\")),[MaxCard(-1),Indexed(),MinCard(0)])]),"
            + "Type(Name(\"Cart\"),None(),[Att(Name(\"person\"),DeclType(Name(\"Person\")),[MaxCard(1),MinCard(0)])])])",
            read(d, "shop.m3"));
    }

    @Test
    public void wdl2schemaWritesTheSchemaOfTheApp() throws Exception
    {
        File d = app(INI, SHOP);
        build("editor_wdl2schema_0_0", d);
        assertNotNull(result);
        String sql = read(d, "shop-schema.sql");
        // Each collection gets a join table named owner_property_target, e.g. Person_wishes_Item,
        // while Gift gets no table of its own.
        for (String table : new String[] { "_Item", "_Person", "Person_wishes_Item", "Person_visits_Person", "_Cart" })
            assertTrue(table, sql.contains("CREATE TABLE `" + table + "` ("));
        assertFalse(sql.contains("`_Gift`"));
        assertTrue(sql.contains("INSERT INTO `__schema` (`model`) VALUES (CHAR(77, 77, 40, "));
    }

    @Test
    public void integrityCheckWritesTheChecksOfTheApp() throws Exception
    {
        File d = app(INI, SHOP);
        build("editor_integrity_check_0_0", d);
        assertNotNull(result);
        String sql = read(d, "shop-integrity.sql");
        // The reference owner is checked in column Item_owner against the ids of _Person, and the
        // id property code is checked for duplicates with a self-join whose t1.id < t2.id reports
        // each pair once.
        assertTrue(sql.contains("WHERE Item_owner NOT IN (SELECT id FROM _Person)"));
        assertTrue(sql.contains("JOIN _Item AS t2 ON t1._code = t2._code AND t1.id < t2.id"));
        assertTrue(sql.contains("FROM Person_wishes_Item WHERE Person_wishes NOT IN (SELECT id FROM _Item)"));
    }

    @Test
    public void editingAModuleOfTheAppFindsItsRoot() throws Exception
    {
        // Moves Gift into the imported module model/gifts, which the next lines create.
        File d = app(INI, SHOP.replace("section data", "imports model/gifts\nsection data").replace("entity Gift : Item {\n    note :: Text\n  }", ""));
        new File(d, "model").mkdir();
        Files.writeString(new File(d, "model/gifts.app").toPath(), "module model/gifts\nsection gifts\n  entity Gift : Item {\n    note :: Text\n  }\n");
        // The build is started on model/gifts.app, yet the model it writes is shop.m3 and holds
        // Gift, so the builder worked from the root file.
        assertNotNull(TestSupport.capture(() -> IdeHost.build("editor_wdldm2m3_0_0", "model/gifts.app", d.getPath(), null))[0]);
        assertTrue(read(d, "shop.m3").contains("Type(Name(\"Gift\"),Some(Name(\"Item\"))"));
    }

    @Test
    public void aMissingIniOrAnUnknownTypeEndsInTheBuildersOwnReport() throws Exception
    {
        // Three broken folders, each reused for all three builders.
        File noIni = app(null, SHOP);
        File unknownValue = app(INI, SHOP.replace("note :: Text", "note :: Kilogram"));
        File unknownEntity = app(INI, SHOP.replace("owner -> Person", "owner -> Kilogram"));
        for (String builder : new String[] { "wdldm2m3", "wdl2schema", "integrity_check" })
            for (File d : new File[] { noIni, unknownValue, unknownEntity })
            {
                String err = build("editor_" + builder + "_0_0", d);
                assertNull(builder, result);
                // All three causes end in the same generic message.
                assertTrue(err, err.contains("[ editor_" + builder + " | error ] Internal error: with clause failed unexpectedly"));
                assertFalse(err, err.contains("Exception") || err.contains("\tat "));
                // Failure writes nothing: the folder without an ini holds only shop.app (1), the
                // others also application.ini (2).
                assertEquals(builder, d == noIni ? 1 : 2, d.list().length);
            }
    }

    @Test
    public void propertyKindsAndCardinalitiesInM3()
    {
        String simple = "PrimType(Name(\"String\"))";
        // PropertyNoAnno gives MinCard(0), NotNullAnno MinCard(1), IdAnno MinCard(1) with
        // Unique(), LengthAnno(20) Length(20); Ref and Comp both give a DeclType, Set gives
        // MaxCard(-1) with the Inverse, and List adds Indexed().
        assertEquals("Att(Name(\"p\")," + simple + ",[MaxCard(1),MinCard(0)])",
            apply(prop2m3_0_0.instance, "PropertyNoAnno(\"p\",Simple(),SimpleSort(\"String\"))").toString());
        assertEquals("Att(Name(\"p\")," + simple + ",[MaxCard(1),MinCard(1)])",
            apply(prop2m3_0_0.instance, "Property(\"p\",Simple(),SimpleSort(\"String\"),[NotNullAnno()])").toString());
        assertEquals("Att(Name(\"p\")," + simple + ",[MaxCard(1),MinCard(1),Unique(),Length(20)])",
            apply(prop2m3_0_0.instance, "Property(\"p\",Simple(),SimpleSort(\"String\"),[IdAnno(),LengthAnno(20)])").toString());
        assertEquals("Att(Name(\"p\"),DeclType(Name(\"A\")),[MaxCard(1),MinCard(0)])",
            apply(prop2m3_0_0.instance, "PropertyNoAnno(\"p\",Ref(),SimpleSort(\"A\"))").toString());
        assertEquals("Att(Name(\"p\"),DeclType(Name(\"A\")),[MaxCard(1),MinCard(1)])",
            apply(prop2m3_0_0.instance, "Property(\"p\",Comp(),SimpleSort(\"A\"),[NotNullAnno()])").toString());
        assertEquals("Att(Name(\"p\"),DeclType(Name(\"A\")),[MaxCard(-1),MinCard(0),Inverse(Name(\"A\"),Name(\"q\"))])",
            apply(prop2m3_0_0.instance, "Property(\"p\",Ref(),GenericSort(\"Set\",[SimpleSort(\"A\")]),[InverseAnno(\"A\",\"q\")])").toString());
        assertEquals("Att(Name(\"p\"),DeclType(Name(\"A\")),[MaxCard(-1),Indexed(),MinCard(0)])",
            apply(prop2m3_0_0.instance, "PropertyNoAnno(\"p\",Ref(),GenericSort(\"List\",[SimpleSort(\"A\")]))").toString());
        // a value type in a collection is no m3 attribute
        assertNull(apply(prop2m3_0_0.instance, "PropertyNoAnno(\"p\",Simple(),GenericSort(\"Set\",[SimpleSort(\"String\")]))"));
    }

    /**
     * A is a root type, B extends A and C extends B, with a reference r to B, a Set s and a List l
     * of D; D stands alone, and a and d are unique.
     */
    private static final String INHERITANCE = "MM([Type(Name(\"A\"),None(),[Att(Name(\"a\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(0),Unique()])]),"
        + "Type(Name(\"B\"),Some(Name(\"A\")),[Att(Name(\"b\"),PrimType(Name(\"Int\")),[MaxCard(1),MinCard(0)])]),"
        + "Type(Name(\"C\"),Some(Name(\"B\")),[Att(Name(\"r\"),DeclType(Name(\"B\")),[MaxCard(1),MinCard(0)]),"
        + "Att(Name(\"s\"),DeclType(Name(\"D\")),[MaxCard(-1),MinCard(0)]),Att(Name(\"l\"),DeclType(Name(\"D\")),[MaxCard(-1),Indexed(),MinCard(0)])]),"
        + "Type(Name(\"D\"),None(),[Att(Name(\"d\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(0),Unique()])])])";

    /** The statements of m32schema-list that create a table, one string. */
    private static String tables(String model)
    {
        StringBuilder sql = new StringBuilder();
        // The strategy yields a list of strings, and only the CREATE TABLE statements are kept,
        // each followed by a newline.
        IStrategoTerm statements = apply(m32schema_list_0_0.instance, model);
        for (int i = 0; i < statements.getSubtermCount(); i++)
            if (text(statements.getSubterm(i)).startsWith("CREATE TABLE `"))
                sql.append(text(statements.getSubterm(i))).append('\n');
        return sql.toString();
    }

    @Test
    public void subtypesKeepTheirColumnsInTheTableOfTheirRootType()
    {
        String sql = tables(INHERITANCE);
        // The search for end starts at a, so it finds the end of the _A table.
        int a = sql.indexOf("CREATE TABLE `_A` ("), end = sql.indexOf(") ENGINE", a);
        assertTrue(sql, a >= 0);
        String tableA = sql.substring(a, end);
        // B's column _b and C's reference column C_r live in _A next to a DISCRIMINATOR column.
        for (String column : new String[] { "`DISCRIMINATOR` VARCHAR(255)", "`_a` VARCHAR(255)", "`_b` INT", "`C_r` VARCHAR(255)", "PRIMARY KEY (`id`)" })
            assertTrue(column, tableA.contains(column));
        assertFalse(sql.contains("`_B`"));
        assertFalse(sql.contains("`_C`"));
        // Splitting with limit -1 gives one more piece than there are matches, so 4 counts the
        // tables _A, _D, C_s_D and C_l_D.
        assertEquals(4, sql.split("CREATE TABLE", -1).length - 1);
    }

    @Test
    public void collectionsGetJoinTablesAndUniquePropertiesKeys()
    {
        String sql = tables(INHERITANCE);
        assertTrue(sql, sql.contains("UNIQUE KEY `_a` (`_a`)"));
        assertTrue(sql, sql.contains("UNIQUE KEY `_d` (`_d`)"));
        // The Set join table holds the owner id C and the element id C_s, keyed on C, with no
        // index column because a Set has no order.
        String set = sql.substring(sql.indexOf("CREATE TABLE `C_s_D` ("));
        set = set.substring(0, set.indexOf("ENGINE"));
        assertTrue(set, set.contains("`C` VARCHAR(255) NOT NULL") && set.contains("`C_s` VARCHAR(255) NOT NULL") && set.contains("KEY (`C`)"));
        assertFalse(set, set.contains("_index"));
        String list = sql.substring(sql.indexOf("CREATE TABLE `C_l_D` ("));
        // The List table adds Cl_index, and its primary key (C, Cl_index) keeps each position
        // distinct per owner.
        assertTrue(list, list.contains("`Cl_index` INT NOT NULL , PRIMARY KEY (`C`, `Cl_index`)"));
    }

    @Test
    public void integrityChecksAReferenceAndAUniqueProperty()
    {
        // integritycheck yields all checks as one string.
        String sql = text(apply(integritycheck_0_0.instance, INHERITANCE));
        // a reference to a subtype is checked against the table of its root type
        assertTrue(sql, sql.contains("SELECT '_A.C_r' AS attribute, id AS object\nFROM _A\nWHERE C_r NOT IN (SELECT id FROM _A)"));
        assertTrue(sql, sql.contains("SELECT '_A._a' AS attribute, t1._a AS value\nFROM _A AS t1\nJOIN _A AS t2 ON t1._a = t2._a AND t1.id < t2.id"));
        assertTrue(sql, sql.contains("FROM _D AS t1\nJOIN _D AS t2 ON t1._d = t2._d"));
        // _b is not unique, so it gets no duplicate check.
        assertFalse(sql, sql.contains("_b AS value"));
    }
}
