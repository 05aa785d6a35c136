/*
 * Checks SqlAtermConverter at three levels. main is run on a small SQLite-style dump in a
 * temporary folder, and its output file is compared with the expected term list.
 * SqlValue.parseSqlValue is called directly on single literals. The convert helper runs the
 * converter in memory, collects what it prints to System.err, and the last test checks that text
 * for the reported failures.
 */
package lorvivik;

import static org.junit.Assert.*;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SqlAtermConverterTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void mainConvertsADumpToTerms() throws Exception
    {
        File sql = dir.newFile("dump.sql");
        File aterm = new File(dir.getRoot(), "dump.aterm");
        Files.writeString(sql.toPath(), "-- dump\nBEGIN TRANSACTION;\nCREATE TABLE Person (\n  name varchar(20),\n  age integer\n);\n"
            + "INSERT INTO \"Person\" VALUES('Ann', 31);\nINSERT INTO \"Person\" VALUES(NULL, 7);\n"
            + "INSERT INTO \"Person\" VALUES('O''Hara', -2.5);\n"
            + "DELETE FROM sqlite_sequence;\nINSERT INTO \"sqlite_sequence\" VALUES('Person', 2);\nCOMMIT;\n");
        SqlAtermConverter.main(new String[] { sql.getPath(), aterm.getPath() });
        // Runs of whitespace collapse to one space, so the assertion ignores how the converter
        // breaks lines and indents.
        String out = Files.readString(aterm.toPath()).replaceAll("\\s+", " ");
        // Rows are numbered from 1 per table in insert order, and a NULL column is left out, so
        // row 2 has only age. A doubled quote '' becomes a single quote. Reals keep their sign and
        // fraction.
        assertEquals("[ Person(1, [name(\"Ann\"), age(31)]), Person(2, [age(7)]), Person(3, [name(\"O'Hara\"), age(-2.5)]), FIXME()]", out);
    }

    @Test
    public void valuesAreParsedAsStringsIntegersAndNull()
    {
        // The result is a pair: the parsed value, then the unparsed rest of the input. A quoted
        // string comes back wrapped in double quotes, with its inner double quotes turned into
        // single quotes.
        assertArrayEquals(new Object[] { "\"say 'hi'\"", ", 3)" }, SqlValue.parseSqlValue("'say \"hi\"', 3)"));
        assertArrayEquals(new Object[] { 42, "" }, SqlValue.parseSqlValue("42"));
        assertArrayEquals(new Object[] { null, ",1" }, SqlValue.parseSqlValue("NULL,1"));
        // A literal form the parser does not know gives null for the whole pair, not a pair
        // holding null.
        assertNull(SqlValue.parseSqlValue("x'00'"));
    }

    @Test
    public void unconvertibleStatementsAreReported() throws Exception
    {
        assertTrue(convert("INSERT INTO \"Nobody\" VALUES(1);\n").contains("Unknown type (Nobody)"));
        String err = convert("CREATE TABLE Open (a integer\n");
        // The table definition has no closing parenthesis, so the statement cannot be converted
        // and the error echoes it from the opening "(".
        assertTrue(err.contains("Err: Failed to convert sql statement: ( CREATE TABLE Open"));
    }

    private String convert(String sql) throws Exception
    {
        PrintStream old = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err, true));
        StringWriter out = new StringWriter();
        // try-with-resources closes, and so flushes, the BufferedWriter before out is read.
        try (BufferedWriter w = new BufferedWriter(out))
        {
            new SqlAtermConverter().convert(new StringReader(sql), w);
        }
        finally
        {
            // The old stream is restored in finally, so a failing conversion does not leave
            // System.err redirected for later tests.
            System.setErr(old);
        }
        assertFalse(out.toString().contains("FIXME"));
        return err.toString();
    }
}
