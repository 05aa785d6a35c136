/*
 * Wraps a StringBufferReader and rewrites regex matches in what each read returns, repeating until
 * the text stops changing length.
 */
package lorvivik;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scans a line incrementally reading it and cleaning it using one regexp and an optional replacement string
 */
public class PatternFilterReader {

    private final StringBufferReader in;
    
    private Pattern pattern;
    private String replacement ="";


    public PatternFilterReader(StringBufferReader in, Pattern pattern,  String replacement) {
		this.in = in;
		this.pattern=pattern;
		this.replacement=replacement;
    }

 

	/**
	 * Recurses while a pass changes the length, calling in.read again each time. E.g. pattern ab
	 * with an empty replacement turns aabb into ab, then into an empty string, then stops if
	 * in.read adds nothing. An equal-length replacement stops after one pass.
	 */
	public String read(String current) throws IOException {

    	String newCurrent = in.read(current);
    	
    	Matcher matcher=pattern.matcher(newCurrent);
    	String filtered = matcher.replaceAll(replacement);
    	
    	if(filtered.length()!=newCurrent.length())
    		return read(filtered);
    	else
    		return filtered;
    }

    public int getStringLength() {
        return in.getStringLength();
    }

    public void setStringLength(int stringLength) {
        in.setStringLength(stringLength);
    }
}
