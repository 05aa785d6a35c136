/*
 * Runs the detect command-line entry point on pairs of m3 models written to temporary files and
 * checks the transformation list it writes. The string helpers build MM, Type and Att terms in the
 * text form detect reads, so expected outputs can embed the same pieces. detect() ties each case
 * to one run: a normal return maps to null, and an exit with code 0 maps to the trimmed output.
 */
package detection;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.strategoxt.lang.StrategoExit;

public class DetectTest
{
    /**
     * A fresh folder per test holds the input and output files, so runs never see each other's
     * files.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static String att(String name, String type)
    {
        // Every attribute built here is optional and single-valued, with MinCard(0) written before
        // MaxCard(1).
        return "Att(Name(\"" + name + "\"),PrimType(Name(\"" + type + "\")),[MinCard(0),MaxCard(1)])";
    }

    private static String type(String name, String... atts)
    {
        return "Type(Name(\"" + name + "\"),None(),[" + String.join(",", atts) + "])";
    }

    private static String model(String... types)
    {
        return "MM([" + String.join(",", types) + "])";
    }

    /** Runs detect -p OLD -c NEW -o OUT as main does; the text written, or null when detect fails. */
    private String detect(String previous, String current) throws Exception
    {
        // The output path gets a new name under the folder and is not created here, so it holds
        // only what detect writes.
        File p = dir.newFile(), c = dir.newFile(), out = new File(dir.getRoot(), "out" + System.nanoTime());
        Files.writeString(p.toPath(), previous);
        Files.writeString(c.toPath(), current);
        try
        {
            // A normal return means detect failed; a successful run ends by throwing StrategoExit.
            detect.mainNoExit("-p", p.getPath(), "-c", c.getPath(), "-o", out.getPath());
            return null;
        }
        catch (StrategoExit e)
        {
            assertEquals(0, e.getValue());
            return Files.readString(out.toPath()).trim();
        }
    }

    @Test
    public void detectsARenamedAttributeAndAnAddedType() throws Exception
    {
        String tag = type("Tag", att("label", "String"));
        String out = detect(model(type("User", att("name", "String"))), model(type("User", att("fullname", "String")), tag));
        // AbbrIndexStep(1) picks User as the first type and then name as its first attribute,
        // which is substituted; Tag is added at the root list.
        assertEquals("TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),"
            + "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(NameTest(\"Name\")),AbbrFwdStep(Wildcard()))))))),"
            + "Substitution(\"fullname\"),[]),Transformation(APath(AbbrFwdStep(ListTest())),Addition(" + tag + "),[])])", out);
    }

    @Test
    public void anUnchangedModelGivesTheIdentity() throws Exception
    {
        String m = model(type("User", att("name", "String")));
        assertEquals("TransformationList([])", detect(m, m));
    }

    @Test
    public void detectsAnAddedAttributeAndARemovedType() throws Exception
    {
        String a = type("A", att("name", "String")), b = type("B", att("name", "String")), c = type("C", att("name", "String"));
        String d = type("D", att("name", "String"));
        String added = detect(model(a, b, c, d), model(type("A", att("name", "String"), att("age", "Int")), b, c, d));
        assertTrue(added, added.endsWith("Addition(" + att("age", "Int") + "),[])])"));
        // D is the fourth type, so its removal path uses index 4.
        assertEquals("TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),AbbrIndexStep(4))),Removal(),[])])",
            detect(model(a, b, c, d), model(a, b, c)));
    }

    @Test
    public void failsWhenNoTransformationIsWithinTheBounds() throws Exception
    {
        // Replacing both types with the attribute-less X and Y must make detect fail, so the
        // helper returns null.
        assertNull(detect(model(type("A", att("name", "String")), type("B", att("name", "String"))), model(type("X"), type("Y"))));
    }

    @Test
    public void aMissingOptionOrFileExitsWithCodeOne() throws Exception
    {
        File p = dir.newFile();
        Files.writeString(p.toPath(), model(type("A")));
        // The three calls leave out -c, give a -c file that does not exist, and pass an unknown
        // option; each must exit with code 1, and fail() catches a normal return.
        String[][] calls = { { "-p", p.getPath() }, { "-p", p.getPath(), "-c", new File(dir.getRoot(), "missing").getPath() },
            { "-x" } };
        for (String[] args : calls)
        {
            try
            {
                detect.mainNoExit(args);
                fail();
            }
            catch (StrategoExit e)
            {
                assertEquals(1, e.getValue());
            }
        }
    }
}
