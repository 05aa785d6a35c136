package lorvivik;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * A reader that reads a specific number of characters each time.
 */
public class StringBufferReader extends BufferedReader {

	private int stringLength;
	
	public StringBufferReader(Reader in, int stringLength) {
		super(in);
		setStringLength(stringLength);
	}

	/**
	 * The amount of reads to fetch at a time.
	 * 
	 * @return
	 */
	public int getStringLength() {
		return stringLength;
	}

	/**
	 * The amount of reads to fetch at a time.
	 * 
	 * @param stringLength
	 */
	public void setStringLength(int stringLength) {
		this.stringLength = stringLength;
	}
	
	/**
	 * Read the maximum amount of data to make the current buffer stringLength characters long.
	 * 
	 * @param current
	 * @return  
	 * @throws IOException
	 */
	public String read(String current) throws IOException {
		// With stringLength 100 and 30 characters in current, at most 70 are read.
		int toRead = stringLength - current.length();
		// A current longer than stringLength is returned untouched.
		if(toRead <= 0)
			return current;
		char[] buffer = new char[toRead]; 
		// One read may return fewer characters than asked, so the array is trimmed to the count
		// read.
		int read = read(buffer);
		// At end of stream, current comes back unchanged.
		if(read == -1 || read == 0)
			return current;
		if(read < toRead) {
			char[] limBuffer = new char[read];
			System.arraycopy(buffer, 0, limBuffer, 0, read);
			buffer = limBuffer;
		}
		return current.concat(new String(buffer));
	}
}
