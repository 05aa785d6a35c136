/*
 * Parses the comma-separated VALUES list of an SQL insert and writes each non-NULL value as an
 * aterm term named after the field at the same position. parseSqlValue tries a quoted string, then
 * a number, then NULL, and returns the converted value with the unparsed remainder;
 * processValueList loops on that remainder.
 */
package lorvivik;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SqlValue {
	
	public static final String STRING_VALUE = "\\'([^\\']*+(?:\\'\\'[^\\']*+)*+)\\'";
	private static final Pattern stringValue = Pattern.compile(STRING_VALUE);
	public static final String INTEGER_VALUE = "(-?\\d+(?:\\.\\d+)?)";
	private static final Pattern integerValue = Pattern.compile(INTEGER_VALUE);
	public static final String NULL_PATTERN = "NULL";
	private static final Pattern nullPattern = Pattern.compile(NULL_PATTERN);
	public static final String SEPARATOR = "\\s*,\\s*";
	private static final Pattern separator = Pattern.compile(SEPARATOR);

	public static void processValueList(String sql, BufferedWriter aterm, String[] fieldNames) throws IOException {
		boolean first = true;
		String currentSql = sql;
		// Stops when either the field names or the input run out, so extra values are dropped
		// silently.
		for(int f = 0; f < fieldNames.length && currentSql.length() > 0; f++) {
			Object[] parsed = parseSqlValue(currentSql);
			if(parsed == null) {
				SqlAtermConverter.report("Cannot parse value",currentSql);
				return;
			}
			// NULL values are left out of the term.
			if(parsed[0] != null) {
				if(!first)
					aterm.write(", ");
				aterm.write(fieldNames[f] + "(" + parsed[0].toString() + ")");
				first = false;
			}
			// skip any spacing.
			Matcher m = separator.matcher((String)parsed[1]);
			if(m.lookingAt())
				currentSql = m.replaceFirst("");
			else 
				currentSql = (String)parsed[1];
		}
	}
	
	public static Object[] parseSqlValue(String value) {
		Matcher str = stringValue.matcher(value);
		if(str.lookingAt()) {
			// Doubled quotes collapse and double quotes become single ones, so 'say "hi", it''s'
			// is written as "say 'hi', it's".
			return new Object[] {"\"" + str.group(1).replace("''", "'").replace('"', '\'') + "\"", value.substring(str.end())};
		}
		Matcher in = integerValue.matcher(value);
		if(in.lookingAt()) {
			try {
			// Values with a dot become Double, others Integer; digits too long for Integer throw,
			// then fall through to the NULL check and usually end in null.
			return new Object[] {in.group(1).indexOf('.') < 0 ? (Object) new Integer(in.group(1)) : (Object) new Double(in.group(1)), value.substring(in.end())};
			} catch(NumberFormatException e) {
				// ignore (integer, fall trough and try null)
			}
		}
		Matcher nu = nullPattern.matcher(value);
		if(nu.lookingAt()) {
			return new Object[] {null, value.substring(nu.end())};
		}
		return null;
	}
}
