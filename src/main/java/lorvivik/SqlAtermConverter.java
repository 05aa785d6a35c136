package lorvivik;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SqlAtermConverter {
	
	/** 
	 * Constants 
	 */
	public static final int MIN_BUFFER_SIZE = 100;
	public static final int MAX_BUFFER_SIZE = 100000;
	
	/**
	 * Counter for newly generated aterm specific ids.
	 */
	public long topId = 0;
	
	/**
	 * Patterns that are used to convert the SQLite database dump file to Aterm
	 */
	public static final String COMMENT_PATTERN = "\\-\\-[^\\n]*\\n";

	public static final String WHITE_SPACE_PATTERN = "\\s*";

	public static final String BEGIN_PATTERN = "\\s*BEGIN TRANSACTION\\s*;";
	private final Pattern beginPattern = Pattern.compile(BEGIN_PATTERN);

	public static final String COMMIT_PATTERN = "(\\s*COMMIT\\s*;)";
	private final Pattern commitPattern = Pattern.compile(COMMIT_PATTERN);

	/**
	 * Column lists and insert values are matched by [^;]+, so neither may contain ';'. The
	 * captured list ends at the last ')' before the ';'.
	 */
	public static final String CREATE_TABLE_PATTERN = "\\s*CREATE TABLE\\s+(\\S+)\\s*\\(([^;]+)\\)\\s*;";
	private final Pattern createTablePattern = Pattern.compile(CREATE_TABLE_PATTERN);

	/**
	 * A foreign key clause is removed only when a newline follows it.
	 */
	public static final String FOREIGN_PATTERN = "\\s*foreign\\s+key[^\\n]+\\n";
	private final Pattern foreignPattern = Pattern.compile(FOREIGN_PATTERN);

	/**
	 * The first token is taken as the field name. A declaration with no whitespace after its name
	 * does not match and is ignored.
	 */
	public static final String FIELD_DEC_PATTERN = "\\s*(\\S+)\\s+.*";
	private final Pattern fieldDecPattern = Pattern.compile(FIELD_DEC_PATTERN);

	/**
	 * The table name must be in double quotes.
	 */
	public static final String INSERT_PATTERN = "\\s*INSERT INTO\\s+\"(\\S+)\"\\s+VALUES\\(([^;]+)\\)\\s*;";
	private final Pattern insertPattern = Pattern.compile(INSERT_PATTERN);

	public static final String DELETE_PATTERN = "\\s*DELETE FROM\\s+(\\S+)\\s*;";
	private final Pattern deletePattern = Pattern.compile(DELETE_PATTERN);
	
	/**
	 * The trigger body is lines of letters, spaces, '=' and '.', each ending in ';', up to the
	 * first 'end;'.
	 */
	public static final String TRIGGER_PATTERN = "\\s*CREATE TRIGGER([a-zA-Z =.\n]*;)+?\\s+end;";
	private final Pattern triggerPattern = Pattern.compile(TRIGGER_PATTERN);

	/**
	 * Main
	 * 
	 * First arg is a sql file
	 * Second arg is the aterm file that will be created.
	 * 
	 * @param args
	 * @throws IOException
	 */
	public static void main(String[] args) throws IOException {
		// args[0] is the SQL dump and args[1] the output file.
		FileReader in = new FileReader(new File(args[0]));
		BufferedWriter out = new BufferedWriter(new FileWriter(new File(args[1])));
		new SqlAtermConverter().convert(in,out);
		in.close();
		// Closing the buffered writer flushes the output.
		out.close();
	}
	/**
	 * Table name -> field names of that table
	 */
	private Map<String,String[]> typeToFieldNames = new HashMap<String,String[]>();
	
	/**
	 * Convert an SQL database dump file to Aterm.
	 * 
	 * @param sql
	 * @param aterm
	 * @throws IOException
	 */
	public void convert(Reader sql, BufferedWriter aterm) throws IOException {
		StringBufferReader buffered = new StringBufferReader(sql, MIN_BUFFER_SIZE);
		PatternFilterReader commentFiltered = new PatternFilterReader(buffered, Pattern.compile(COMMENT_PATTERN), "\n");
		convertSQLStatements(commentFiltered, aterm);
	}
	
	/**
	 * Convert a series of sql statements
	 * 
	 * @param sql
	 * @param aterm
	 * @throws IOException
	 */
	public void convertSQLStatements(PatternFilterReader sql, BufferedWriter aterm) throws IOException {
		// Begin the list of tables in the Aterm output
		aterm.write("[\n");
		// Starts non-empty. After each statement, the unconverted remainder is passed back into
		// read.
		String buffer = " ";
		String oldBuffer = "";
		while(true) {
			oldBuffer = buffer = sql.read(buffer);
			// no more things to recognize, we are done.
			if(buffer.length() == 0 || buffer.matches(WHITE_SPACE_PATTERN))
				break;
			// Each converter returns the text after the statement it consumed, or null when
			// nothing at the start matches.
			buffer = convertSQLStatement(buffer, aterm);
			// Nothing converted, increase buffer.
			if(buffer == null) {
				// From 100 this tries 200, 400, up to 102400. At 102400 the limit is passed, so an
				// unmatched statement there ends the whole conversion. After any success the size
				// goes back to 100.
				if(sql.getStringLength() < MAX_BUFFER_SIZE) {
					sql.setStringLength(sql.getStringLength() * 2);
					buffer = oldBuffer;
				}
				else {
					report("Failed to convert sql statement:", oldBuffer);
					return;
				}
			}
			else
				sql.setStringLength(MIN_BUFFER_SIZE);
		}
		// Every insert term ends with a comma, so one more element keeps the list well-formed.
		aterm.write("\nFIXME()]");
	}
	
	/**
	 * Convert a single SQL statement to an aterm term.
	 * 
	 * @param sql
	 * @return
	 * @throws IOException
	 */
	public String convertSQLStatement(String sql, BufferedWriter aterm) throws IOException {
		// Each converter only looks at the start of the buffer, and the first that matches claims
		// the statement.
		String r;
		r = convertInsert(sql, aterm);
		if(r != null)
			return r;
		r = convertCreateTable(sql);
		if(r != null)
			return r;
		r = convertBeginTransaction(sql);
		if(r != null)
			return r;
		r = convertDelete(sql);
		if(r != null)
			return r;
		r = convertTrigger(sql);
		if(r != null)
			return r;
		return null;
	}
	
	/**
	 * For now, simply ignore triggers.
	 * 
	 * @param sql
	 * @return
	 */
	public String convertTrigger(String sql) {
		Matcher tp = triggerPattern.matcher(sql);
		if(!tp.lookingAt())
			return null;
		// ignore for now
		return sql.substring(tp.end());
	}
	
	/**
	 * For now, simply ignore deletes.
	 * 
	 * @param sql
	 * @return
	 */
	public String convertDelete(String sql) {
		Matcher dp = deletePattern.matcher(sql);
		if(!dp.lookingAt())
			return null;
		// ignore for now
		return sql.substring(dp.end());
	}
	
	/**
	 * Convert an insert into a term named after its table.
	 *  
	 * @param sql
	 * @return
	 * @throws IOException
	 */
	public String convertInsert(String sql, BufferedWriter aterm) throws IOException {
		Matcher bp = insertPattern.matcher(sql);
		if(!bp.lookingAt())
			return null;
		String typeName = bp.group(1);
		// We ignore the insert into of the sqlite_sequence table.
		if(typeName.equals("sqlite_sequence"))
			return sql.substring(bp.end());
		// Only tables whose CREATE TABLE appeared earlier in the input are known.
		String[] fieldNames = typeToFieldNames.get(typeName);
		if(fieldNames == null) {
			System.err.println("Unknown type (" + typeName + ")");
			// Null makes the caller treat this as incomplete. It grows the buffer until the size
			// limit stops the conversion.
			return null;
		}
		// Output shape: table(id, [field(value), ...]).
		aterm.write(typeName + "(" + getNewId() + ", [");
		// Values are paired with field names by position.
		SqlValue.processValueList(bp.group(2), aterm, fieldNames);
		aterm.write("]),\n");
		return sql.substring(bp.end());
	}
	
	/**
	 * Begin and Commit are simply ignored.
	 * 
	 * @param sql
	 * @return
	 */
	public String convertBeginTransaction(String sql) {
		Matcher bp = beginPattern.matcher(sql);
		Matcher cp = commitPattern.matcher(sql);
		// BEGIN is checked before COMMIT.
		if(bp.lookingAt())
			return sql.substring(bp.end());
		if(cp.lookingAt())
			return sql.substring(cp.end());
		return null;
	}
	
	/**
	 * Convert a create table 
	 * 
	 * @param sql
	 * @return
	 */
	public String convertCreateTable(String sql) {
		Matcher cr = createTablePattern.matcher(sql);
		if(!cr.lookingAt())
			return null;
		String tableName = cr.group(1);
		String fieldDecs = cr.group(2);
		// filter out foreign stuff
		fieldDecs = foreignPattern.matcher(fieldDecs).replaceAll("");	
		// Splits on every comma in the column list.
		String[] fieldStrings = fieldDecs.split(",");
		Vector<String> fieldNamesV = new Vector<String>();
		for(String fieldString : fieldStrings) {
			Matcher fd = fieldDecPattern.matcher(fieldString);
			if(!fd.lookingAt())
				System.out.println("Ignoring: " + fieldString);
			else
				fieldNamesV.add(fd.group(1));
		}
		String[] fieldNames = fieldNamesV.toArray(new String[fieldNamesV.size()]);
		// A later CREATE TABLE with the same name replaces the earlier field names.
		typeToFieldNames.put(tableName, fieldNames);
		return sql.substring(cr.end());
	}
	
	/**
	 * Generic error reporting
	 * @param msg
	 * @param location
	 * @return
	 */
	public static String report(String msg, String location) {
		return report(msg + " (" + location + ")");
	}
	
	public static String report(String msg) {
		System.err.println("Err: " + msg);
		return null;
	}
	
	/**
	 * A new id
	 * @return
	 */
	public long getNewId() {
		topId += 1;
		return topId;
	}
	
}
