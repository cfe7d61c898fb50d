/*
 * Builds a string of zeros and prints it without a newline.
 */
package vn.ixbevex.process;

public class FileDetectionStartup {

	public static void main(String[] args) {
		// Ten '0' characters
		String s = new String(new char[10]).replace('\0', '0');
		System.out.printf(s);
	}

}
