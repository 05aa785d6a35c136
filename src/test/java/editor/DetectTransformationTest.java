/*
 * Tests the detect-transformation builder, which writes shop.mmt describing how the app's current
 * model differs from the model stored in its database. Two tests run the whole builder through
 * IdeHost against a real database. The others feed two hand-built model terms to the derivation,
 * sugaring and pretty-printing strategies through script. The helpers att, ref, type and model
 * build the same term shapes that createdatabase stores, so each expected script can be written
 * for a single kind of change.
 */
package editor;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.stratego_gpp.abox2text_0_1;
import org.strategoxt.stratego_gpp.ast2abox_0_1;
import org.strategoxt.stratego_lib.bottomup_1_0;

import ide.IdeHost;

/** editor_detect_transformation: the mmt script from the model stored in the app's database to the app's current model. */
public class DetectTransformationTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Three entities; Order holds two single references.
     */
    private static final String APP = "application shop\n\n"
        + "  entity Customer {\n    name :: String\n    city :: String\n  }\n\n"
        + "  entity Product {\n    title :: String\n  }\n\n"
        + "  entity Order {\n    customer -> Customer\n    product -> Product\n  }\n";

    /** A fresh, empty database webdsl_detect and an app dir whose application.ini points at it, with shop.app = APP. */
    private File freshApp() throws Exception
    {
        // The database is emptied and the app dir gets its own application.ini with password
        // webdsl.
        TestSupport.freshDatabase("webdsl_detect");
        return TestSupport.app(dir.newFolder("shop"), "webdsl_detect", "webdsl", APP);
    }

    /** Runs the builder as the IDE does; the script it wrote, or null when it failed (and wrote nothing). */
    private static String detect(File app) throws Exception
    {
        File script = new File(app, "shop.mmt");
        // Removing a leftover script makes script.exists() reflect only this run.
        Files.deleteIfExists(script.toPath());
        IStrategoTerm result = IdeHost.build("editor_detect_transformation_0_0", "shop.app", app.getPath(), null);
        // Ties success to output: a non-null result must come with a written file, and null with
        // none.
        assertEquals(result != null, script.exists());
        return result == null ? null : Files.readString(script.toPath());
    }

    @Test
    public void scriptNamesTheChangesSinceTheDatabaseWasCreated() throws Exception
    {
        File app = freshApp();
        // createdatabase stores the model that detect compares against.
        assertNotNull(IdeHost.build("editor_createdatabase_0_0", "shop.app", app.getPath(), null));
        // An unchanged model gives the identity script.
        assertEquals("identity\n", detect(app));
        // rename an attribute, add an entity before the others, make a reference a collection
        Files.writeString(new File(app, "shop.app").toPath(), APP.replace("city ::", "town ::")
            .replace("  entity Product", "  entity Review {\n    text :: Text\n  }\n\n  entity Product")
            .replace("-> Product", "-> Set<Product>"));
        // Each change prints at a path in the stored model. The new type prints at the type it
        // precedes, and the reference turned into a Set becomes the replacement of its first
        // annotation, MaxCard, by *.
        assertEquals("/Customer/city rename to town\n"
            + "/Product add\n  type Review {\n    text : Text optional\n  }\n"
            + "/Order/product/list()/*[1] replace by max *\n", detect(app));
    }

    @Test
    public void noStoredModelEndsInAFailureReport() throws Exception
    {
        File app = freshApp();
        // With no stored model the builder returns null, writes nothing, and reports a builder
        // error without exception text.
        Object[] run = TestSupport.capture(() -> detect(app));
        assertNull(run[0]);
        String reported = (String) run[1];
        assertTrue(reported, reported.contains("[ editor_detect_transformation | error ]"));
        assertFalse(reported, reported.contains("Exception"));
    }

    // the detection, sugaring and printing steps of the builder, on two m3 models

    private static String att(String name, String type, int min, int max)
    {
        // Annotations are built MaxCard first, then MinCard, although the parameters take min
        // before max. For example, att("city","String",0,1) gives [MaxCard(1),MinCard(0)].
        return "Att(Name(\"" + name + "\"),PrimType(Name(\"" + type + "\")),[MaxCard(" + max + "),MinCard(" + min + ")])";
    }

    private static String ref(String name, String type, int max)
    {
        // References are always optional (MinCard 0); a max of -1 makes them plural.
        return "Att(Name(\"" + name + "\"),DeclType(Name(\"" + type + "\")),[MaxCard(" + max + "),MinCard(0)])";
    }

    private static String type(String name, String... atts)
    {
        return "Type(Name(\"" + name + "\"),None(),[" + String.join(",", atts) + "])";
    }

    private static String model(String... types)
    {
        return "MM([" + String.join(",", types) + "])";
    }

    /** The script the builder writes for the change from the model previous to the model current, without its final newline. */
    private static String script(String previous, String current)
    {
        // A new context on each call, initialised with the editor's strategies and constants.
        Context context = new Context();
        editor_2.init(context);
        ITermFactory f = context.getFactory();
        IStrategoTerm old = f.parseFromString(previous), app = f.parseFromString(current);
        // The pair of models is the current term, and each model is also passed as a term
        // argument.
        IStrategoTerm t = weigh_and_derive_transformation_0_2.instance.invoke(context, f.makeTuple(old, app), old, app);
        // The m3 sugaring receives the old model, which the expected scripts' paths name (such as
        // /Customer/city); mmt sugaring follows.
        t = sugar_mmt_0_0.instance.invoke(context, sugar_mmt_m3_0_1.instance.invoke(context, t, old));
        // The standard and custom pretty-print tables for m3 and for mmt turn the term into a box.
        t = ast2abox_0_1.instance.invoke(context, t, f.makeList(editor_2.constM3PpAterm0, editor_2.constMmtPpAterm0,
            editor_2.constM3CustomPpAterm0, editor_2.constMmtCustomPpAterm0));
        // The box becomes text with const4 as the second argument, and then lifted1205 is applied
        // bottom-up over the result.
        t = bottomup_1_0.instance.invoke(context, abox2text_0_1.instance.invoke(context, t, editor_2.const4), lifted1205.instance);
        String text = ((IStrategoString) t).stringValue();
        assertTrue(text, text.endsWith("\n"));
        // Every printed script ends in a newline, which is stripped so the expected strings can
        // omit it.
        return text.substring(0, text.length() - 1);
    }

    /**
     * name is required (1,1) and city optional (0,1); these are the two cardinalities that the
     * printer shows differently.
     */
    private static final String CUSTOMER = type("Customer", att("name", "String", 1, 1), att("city", "String", 0, 1));
    private static final String PRODUCT = type("Product", att("title", "String", 0, 1));

    @Test
    public void additionsAndRemovalsPrintAtTheTypeOrAttributeTheyAreAt() throws Exception
    {
        String tag = type("Tag", att("label", "String", 0, 1));
        // An added type prints at the path of the type it precedes; appended last, it prints at
        // list().
        assertEquals("/Product add\n  type Tag {\n    label : String optional\n  }",
            script(model(CUSTOMER, PRODUCT), model(CUSTOMER, tag, PRODUCT)));
        assertEquals("list() add\n  type Tag {\n    label : String optional\n  }",
            script(model(CUSTOMER, PRODUCT), model(CUSTOMER, PRODUCT, tag)));
        // MinCard 1 prints with no qualifier, MinCard 0 as optional, and MaxCard -1 as plural; an
        // appended attribute prints at the list of the attributes.
        assertEquals("/Customer/city add age : Int",
            script(model(CUSTOMER), model(type("Customer", att("name", "String", 1, 1), att("age", "Int", 1, 1), att("city", "String", 0, 1)))));
        assertEquals("/Product/list() add tags : Tag plural",
            script(model(PRODUCT, tag), model(type("Product", att("title", "String", 0, 1), ref("tags", "Tag", -1)), tag)));
        // Removals print as remove at the removed attribute or type.
        assertEquals("/Customer/city remove", script(model(CUSTOMER), model(type("Customer", att("name", "String", 1, 1)))));
        assertEquals("/Tag remove", script(model(CUSTOMER, tag, PRODUCT), model(CUSTOMER, PRODUCT)));
    }

    @Test
    public void substitutionsPrintAsRenameTypeChangeOrNewCardinality() throws Exception
    {
        assertEquals("/Customer/city rename to town",
            script(model(CUSTOMER), model(type("Customer", att("name", "String", 1, 1), att("town", "String", 0, 1)))));
        assertEquals("/Customer/city change type to Text",
            script(model(CUSTOMER), model(type("Customer", att("name", "String", 1, 1), att("city", "Text", 0, 1)))));
        assertEquals("/Order/product/list()/*[1] replace by max *",
            script(model(PRODUCT, type("Order", ref("product", "Product", 1))), model(PRODUCT, type("Order", ref("product", "Product", -1)))));
        assertEquals("/Customer/city/list()/*[2] replace by min 1",
            script(model(CUSTOMER), model(type("Customer", att("name", "String", 1, 1), att("city", "String", 1, 1)))));
    }
}
