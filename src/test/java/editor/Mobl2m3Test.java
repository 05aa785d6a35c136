/*
 * Checks the conversion of a mobl data model, written as ATerm text by the small string helpers,
 * into an m3 model term. One test runs the builder through IdeHost on a temporary folder and reads
 * the written shop.m3. It then feeds that same text to detection.detect and to m32schema-list to
 * show that both accept it. Another test checks that an unknown property type ends in the
 * builder's error report on stderr and leaves the folder empty. The other tests call the strategy
 * directly through convert and compare the printed terms.
 */
package editor;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

import ide.IdeHost;

/** mobl2m3: the m3 model of a mobl application's data model. */
public class Mobl2m3Test
{
    /**
     * Gives each test its own empty folders, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * The properties are already ATerm text and are joined with commas, so with no properties the
     * list is "[]", e.g. entity("Tag", prop("label", simple("String"))) gives
     * Entity("Tag",[Property("label",SimpleType("String"),[])]).
     */
    private static String entity(String name, String... properties)
    {
        return "Entity(\"" + name + "\",[" + String.join(",", properties) + "])";
    }

    /**
     * Annotations are ATerm text as well; with none the annotation list is "[]".
     */
    private static String prop(String name, String type, String... annos)
    {
        return "Property(\"" + name + "\"," + type + ",[" + String.join(",", annos) + "])";
    }

    private static String simple(String type)
    {
        return "SimpleType(\"" + type + "\")";
    }

    /**
     * Takes only the element name and always wraps it as a SimpleType, so collection("Tag") gives
     * GenericType("Collection",[SimpleType("Tag")]).
     */
    private static String collection(String type)
    {
        return "GenericType(\"Collection\",[SimpleType(\"" + type + "\")])";
    }

    /**
     * Every module built here is named "shop".
     */
    private static String module(String... entities)
    {
        return "Module(\"shop\",[" + String.join(",", entities) + "])";
    }

    /** mobl2m3 on the module, in a context that editor_2.init initialised; null when it fails. */
    private static String convert(String module)
    {
        // TestSupport.apply initialises a fresh context for each call; a failing strategy yields
        // null, which is passed on so that tests can assert failure with assertNull.
        IStrategoTerm m3 = TestSupport.apply(mobl2m3_0_0.instance, module);
        return m3 == null ? null : m3.toString();
    }

    /**
     * Covers three property kinds in one entity; the expected model shows Num becoming Float and
     * the collection getting MaxCard(-1).
     */
    private static final String ITEM = entity("Item", prop("name", simple("String")), prop("price", simple("Num")), prop("tags", collection("Tag")));

    /**
     * ITEM's tags collection names Tag, so a module holding ITEM also needs TAG, since a reference
     * to a type that is not an entity of the module fails.
     */
    private static final String TAG = entity("Tag", prop("label", simple("String")));

    @Test
    public void mobl2m3WritesAModelThatDetectAndTheSchemaRead() throws Exception
    {
        File d = dir.newFolder();
        IStrategoTerm ast = new Context().getFactory().parseFromString(module(ITEM, TAG));
        // A failing build gives null, so a non-null result is the sign that shop.m3 was written.
        assertNotNull(IdeHost.build("editor_mobl2m3_0_0", "shop.mobl", d.getPath(), ast));
        File m3 = new File(d, "shop.m3");
        String model = Files.readString(m3.toPath());
        assertEquals("MM([Type(Name(\"Item\"),None(),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(0)]),"
            + "Att(Name(\"price\"),PrimType(Name(\"Float\")),[MaxCard(1),MinCard(0)]),"
            + "Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[MaxCard(-1),MinCard(0)])]),"
            + "Type(Name(\"Tag\"),None(),[Att(Name(\"label\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(0)])])])", model);

        // detect reads it: a renamed attribute is a substitution
        File renamed = new File(d, "renamed.m3"), out = new File(d, "out");
        // Only the quoted "label" is replaced, so the copy differs from the original in a single
        // attribute name, which detect reports as Substitution("title").
        Files.writeString(renamed.toPath(), model.replace("\"label\"", "\"title\""));
        try
        {
            // mainNoExit ends by throwing StrategoExit, so fail is reached only if it returns
            // normally; exit value 0 is success.
            detection.detect.mainNoExit("-p", m3.getPath(), "-c", renamed.getPath(), "-o", out.getPath());
            fail("detect gives its result through exit");
        }
        catch (StrategoExit e)
        {
            assertEquals(0, e.getValue());
        }
        assertTrue(Files.readString(out.toPath()).contains("Substitution(\"title\")"));

        // and so does the schema of the database builders
        Context context = editor_2.init(new Context());
        IStrategoTerm schema = m32schema_list_0_0.instance.invoke(context, context.getFactory().parseFromString(model));
        assertTrue(schema.toString(), schema.toString().contains("CREATE TABLE `Item_tags_Tag`"));
    }

    @Test
    public void anUnknownPropertyTypeEndsInTheBuildersOwnReport() throws Exception
    {
        File d = dir.newFolder();
        // Widget is neither a known simple type nor an entity of the module.
        IStrategoTerm ast = new Context().getFactory().parseFromString(module(entity("Item", prop("size", simple("Widget"))), TAG));
        Object[] run = TestSupport.capture(() -> IdeHost.build("editor_mobl2m3_0_0", "shop.mobl", d.getPath(), ast));
        assertNull(run[0]);
        String report = (String) run[1];
        assertTrue(report, report.contains("Item.size is neither a simple type nor an entity"));
        assertTrue(report, report.contains("[ editor_mobl2m3 | error ] Failed to convert the mobl data model to m3"));
        // The report must be the builder's own message, with no exception text or stack frames.
        assertFalse(report, report.contains("Exception") || report.contains("\tat "));
        // A failed build writes nothing into the folder.
        assertEquals(0, d.list().length);
    }

    @Test
    public void simplePropertiesAndReferences()
    {
        // The SimpleAnno is dropped, Screen("root") yields no type, Text, Bool and DateTime keep
        // their names, and t becomes a DeclType because Tag is an entity of the module.
        assertEquals("MM([Type(Name(\"Item\"),None(),[Att(Name(\"a\"),PrimType(Name(\"Text\")),[MaxCard(1),MinCard(0)]),"
            + "Att(Name(\"b\"),PrimType(Name(\"Bool\")),[MaxCard(1),MinCard(0)]),"
            + "Att(Name(\"c\"),PrimType(Name(\"DateTime\")),[MaxCard(1),MinCard(0)]),"
            + "Att(Name(\"t\"),DeclType(Name(\"Tag\")),[MaxCard(1),MinCard(0)])]),"
            + "Type(Name(\"Tag\"),None(),[Att(Name(\"label\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(0)])])])",
            convert(module(entity("Item", prop("a", simple("Text"), "SimpleAnno(\"searchable\")"), prop("b", simple("Bool")),
                prop("c", simple("DateTime")), prop("t", simple("Tag"))), "Screen(\"root\")", TAG)));
        // a reference to a type that is no entity of the module, a collection of a simple type
        assertNull(convert(module(entity("Item", prop("t", simple("Thing"))))));
        // A collection must hold an entity; a collection of String fails like an unknown
        // reference.
        assertNull(convert(module(entity("Item", prop("t", collection("String"))))));
    }

    @Test
    public void collectionsAndInverses()
    {
        String tagAtts = "Att(Name(\"label\"),PrimType(Name(\"String\")),[MaxCard(1),MinCard(0)])";
        // many-to-many: the side that names the inverse keeps it, the other side is left out
        assertEquals("MM([Type(Name(\"Item\"),None(),[Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[MaxCard(-1),MinCard(0),Inverse(Name(\"Tag\"),Name(\"items\"))])]),"
            + "Type(Name(\"Tag\"),None(),[" + tagAtts + "])])",
            convert(module(entity("Item", prop("tags", collection("Tag"), "InverseAnno(\"items\")")),
                entity("Tag", prop("label", simple("String")), prop("items", collection("Item"))))));
        // one-to-many: the reference of the many side stores it, the collection with the inverse is left out
        assertEquals("MM([Type(Name(\"Item\"),None(),[]),"
            + "Type(Name(\"Tag\"),None(),[" + tagAtts + ",Att(Name(\"item\"),DeclType(Name(\"Item\")),[MaxCard(1),MinCard(0)])])])",
            convert(module(entity("Item", prop("tags", collection("Tag"), "InverseAnno(\"item\")")),
                entity("Tag", prop("label", simple("String")), prop("item", simple("Item"))))));
        // a collection without an inverse stays
        assertEquals("MM([Type(Name(\"Item\"),None(),[Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[MaxCard(-1),MinCard(0)])]),"
            + "Type(Name(\"Tag\"),None(),[" + tagAtts + "])])",
            convert(module(entity("Item", prop("tags", collection("Tag"))), TAG)));
    }
}
