/*
 * Tests the XML-to-term converter end to end. Each test writes its input into a JUnit temporary
 * folder, runs the converter through the static main or the instance method convert, and reads
 * back the output file. Standard output or standard error is swapped for an in-memory stream
 * around the call and restored in a finally block, so a failing call cannot leave the streams
 * redirected. The tests fix the exact output layout, the usage text for too few arguments, and the
 * error text for a wrong root element and for a malformed tag.
 */
package dorrelor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlAtermConverterTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Prepended to every input. The converter reads past these two lines to the root element, and
     * it reports a header failure when that element is not dblp.
     */
    private static final String HEAD = "<?xml version=\"1.0\"?>\n<!DOCTYPE dblp SYSTEM \"dblp.dtd\">\n";

    @Test
    public void mainConvertsRecordsToTerms() throws Exception
    {
        // One article whose ee child carries an attribute and whose title spans a line break.
        File xml = write(HEAD + "<dblp>\n<article mdate=\"2009-06-10\" key=\"a/B\">\n<author>Ann</author>\n"
            + "<ee type=\"oa\">http://x/1</ee>\n<title>Long\ntitle</title>\n</article>\n</dblp>\n");
        File aterm = new File(dir.getRoot(), "out.aterm");
        XmlAtermConverter.main(new String[] { xml.getPath(), aterm.getPath() });
        String out = Files.readString(aterm.toPath());
        // Children print as name("text") in document order, then the article's own attributes. The
        // ee type attribute does not appear, the line break in the title is dropped (Longtitle),
        // and the first argument only has to be 32 digits.
        assertTrue(out, out.matches("\\[\narticle\\(\"[0-9]{32}\", \\[author\\(\"Ann\"\\),ee\\(\"http://x/1\"\\),"
            + "title\\(\"Longtitle\"\\),mdate\\(\"2009-06-10\"\\),key\\(\"a/B\"\\)\\]\\)\n\\]"));
    }

    @Test
    public void fewerThanTwoArgumentsPrintUsage() throws Exception
    {
        // The usage text goes to System.out, so it is captured here and the old stream is put back
        // even if main throws.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try
        {
            XmlAtermConverter.main(new String[] { "in.xml" });
        }
        finally
        {
            System.setOut(old);
        }
        assertTrue(out.toString().startsWith("Usage: parameter 1: input xml file"));
    }

    @Test
    public void brokenInputIsReported() throws Exception
    {
        // With root records, convert returns false, yet the output is still a complete empty list.
        assertEquals("Failed to read header\n", convert(HEAD + "<records>\n</dblp>\n", false, "[\n]"));
        // An unterminated start tag inside an article: convert still returns true, the article is
        // opened in the output, and the error quotes the bad line.
        String err = convert(HEAD + "<dblp>\n<article mdate=\"2009-06-10\" key=\"k\">\n<author Ann</author>\n</article>\n</dblp>\n",
            true, "[\narticle(");
        assertEquals("Failed to read attribute (<author Ann</author>)\n", err);
    }

    /**
     * Runs convert with stderr captured. It asserts the return value and that the output starts
     * with outStart and ends with ], then returns whatever was written to stderr.
     */
    private String convert(String xml, boolean success, String outStart) throws Exception
    {
        PrintStream old = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err, true));
        File aterm = new File(dir.getRoot(), "broken.aterm");
        try
        {
            assertEquals(success, new XmlAtermConverter().convert(write(xml), aterm));
        }
        finally
        {
            System.setErr(old);
        }
        String out = Files.readString(aterm.toPath());
        assertTrue(out, out.startsWith(outStart) && out.endsWith("]"));
        return err.toString();
    }

    private File write(String text) throws Exception
    {
        // newFile gives a distinct empty file on each call, so one test can write several inputs.
        File f = dir.newFile();
        Files.writeString(f.toPath(), text);
        return f;
    }
}
