/*
 * Converts a DBLP-style XML file, reading line by line, into a text file holding one ATerm list.
 * convertDocument checks the header and then passes each record's opening line to convertElement.
 * convertElement reads the record's child lines through convertAtts and matchAttribute. Each
 * element step returns any text after the record's closing tag, so the next record can start on
 * that same line. Each record is written as type("id", [child("value"),…,mdate("…"),key("…")])
 * with a random identifier, and parse failures are printed to standard error and stop the loop.
 */
package dorrelor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XmlAtermConverter
{
	public final static Pattern	plainAttribute				= Pattern.compile("<(\\w+)>([^<>]+)</(\\w+)>");
	/**
	 * Matches a one-line child whose opening tag has a single quoted attribute; only the tag name
	 * and text are kept.
	 */
	public final static Pattern	attributedAttribute			= Pattern.compile("<(\\w+) \\w+\\s*=\"[^\"]+\">([^<>]+)</(\\w+)>");
	/**
	 * Matches an opening tag with text but no closing tag on the line, meaning the value continues
	 * on following lines.
	 */
	public final static Pattern	multiLineAttribute			= Pattern.compile("<(\\w+)>([^<>]+)");
	public final static String	dblpEndTag					= "</dblp>";

	public final Random			random						= new Random();
	public final static int		MIN_RANDOM_CHAR				= 48;
	public final static int		RANDOM_CHAR_RANGE			= 10;

	/**
	 * Counts every title child written across all conversions run by this instance.
	 */
	public int					titles						= 0;

	public boolean convert(File dblp, File aterm) throws IOException
	{
		BufferedReader dblpR = new BufferedReader(new FileReader(dblp));
		BufferedWriter atermW = new BufferedWriter(new FileWriter(aterm));

		// The result reflects only whether the third line was the <dblp> header, not whether the
		// records parsed.
		boolean success = convertDocument(dblpR, atermW);

		dblpR.close();
		atermW.close();

		return success;
	}

	/***********************
	 ** Document reading. **
	 ***********************/

	/*
	 * Document ::= 2*IGNORE, HEADER, ATERM_DOCUMENT;
	 * HEADER ::= <any xml tag>;
	 * ATERM_DOCUMENT ::= ELEMENT, {ELEMENT}*, <any xml tag>;
	 */
	private boolean convertDocument(BufferedReader dblp, BufferedWriter aterm) throws IOException
	{
		dblp.readLine();
		dblp.readLine();
		boolean headerRead = dblp.readLine().trim().matches("<dblp>");

		report("header", headerRead);

		aterm.write("[\n");

		boolean first = true;
		String elementRead = "";
		String discriminator = "";
		while (elementRead != null)
		{
			// Leftover text from the previous record's closing line is put before the next line so
			// that a record starting on that line is not lost.
			discriminator = elementRead.concat(dblp.readLine()).trim();
			if (discriminator.equals(""))
				continue;
			// A null return means the end tag or a parse failure, and either one ends the loop.
			elementRead = convertElement(discriminator, dblp, aterm, first);
			if (elementRead != null)
				first = false;
		}

		aterm.write("]");

		return headerRead;
	}

	/*
	 * ELEMENT ::= '<' , XML_TYPE_TAG , ATTRIBUTES , '</' , XML_TYPE_TAG , '>';
	 * ATTRIBUTES ::= {ATTRIBUTE}*;
	 */
	private String convertElement(String disc, BufferedReader dblp, BufferedWriter aterm, boolean isFirst) throws IOException
	{
		Pattern pattern = Pattern.compile("<(\\w+) mdate=\"(\\S+)\" key=\"([^\"]+)\"");
		Matcher matcher = pattern.matcher(disc);

		if (!matcher.find())
		{
			if (!disc.matches(dblpEndTag))
				report("element (" + disc + ")");
			return null;
		}

		String type = matcher.group(1);
		String mdate = matcher.group(2);
		String key = matcher.group(3);

		if (!isFirst)
			aterm.write(",");
		// The opening bracket stays open until the mdate and key terms are appended once the
		// children have been read.
		aterm.write(type + "(\"" + this.getIdentifier() + "\", [");

		String attsRead = convertAtts(type, dblp, aterm);

		if (attsRead == null)
			return null;

		aterm.write("mdate(\"" + mdate + "\"),key(\"" + key + "\")])\n");

		return attsRead;
	}

	/*
	 * ATTRIBUTES ::= {ATTRIBUTE}*;
	 */
	private String convertAtts(String type, BufferedReader dblp, BufferedWriter aterm) throws IOException
	{
		String att, end;

		while (true)
		{
			att = dblp.readLine().trim();

			if (att.equals(""))
				continue;

			end = "</" + type + ">";
			// For type "article" the end tag "</article>" is 10 characters, which is type.length()
			// + 3, so the substring returns only what follows it.
			if (att.startsWith(end))
				return att.substring(type.length() + 3);

			String[] matches = matchAttribute(att, dblp);
			if (matches == null)
				return null;
			aterm.write(matches[0] + "(\""
					+ matches[1].replace('"', ' ').replace('\'', ' ').replace("\\", "/").replace('`', ' ').replace('$', ' ').replace('%', ' ')
					+ "\"),");
			if (matches[0].equals("title"))
				titles++;
		}
	}

	/*
	 * ATTRIBUTE ::= '<' , XML_ATTRIBUTE_TAG , '>' , VALUE , '</' , XML_ATTRIBUTE_TAG , '>';
	 */
	private String[] matchAttribute(String	line,
									BufferedReader	dblp) throws IOException
	{
		Matcher matcher = plainAttribute.matcher(line);
		if (matcher.find())
			return new String[]{matcher.group(1), matcher.group(2)};

		matcher = attributedAttribute.matcher(line);
		if (matcher.find())
			return new String[]{matcher.group(1), matcher.group(2)};

		matcher = multiLineAttribute.matcher(line);
		if (matcher.find())
		{
			String attExtra = dblp.readLine();
			if (attExtra == null)
			{
				report("attribute (" + line + ")");
				return null;
			}
			attExtra = attExtra.trim();
			// The next line is joined with no space and matched again; this recursion repeats
			// until a closing tag appears or input runs out.
			return matchAttribute(line.concat(attExtra), dblp);
		}

		report("attribute (" + line + ")");
		return null;
	}

	private void report(String location, boolean success)
	{
		if (!success)
			report(location);
	}

	private void report(String location)
	{
		System.err.println("Failed to read " + location);
	}

	public String getIdentifier()
	{
		char[] c = new char[32];
		for (int i = 0; i < c.length; i++)
		{
			// Math.abs and % 10 put nearly every draw in 0..9, and adding 48 makes it an ASCII
			// digit, so ids are normally 32 digits.
			c[i] = (char) (Math.abs(random.nextInt()) % RANDOM_CHAR_RANGE + MIN_RANDOM_CHAR);
			//TODO hack to handle '\'
			if (c[i] == '\\')
				i--;
		}
		return new String(c);
	}
	
	public static void main(String[] args) throws IOException
	{
		if (args.length < 2)
		{
			System.out.println("Usage: parameter 1: input xml file");
			System.out.println("       parameter 2: output aterm file");
			return;
		}
		
		File dblp = new File(args[0]);
		File aterm = new File(args[1]);
		// The header result returned by convert is ignored, so failures show only on standard
		// error.
		new XmlAtermConverter().convert(dblp, aterm);
	}
}
