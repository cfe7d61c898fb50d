/*
 * Expects FileDetectionStartup.main to print exactly ten zeros to the captured standard output,
 * with no line breaks.
 */
package vn.ixbevex.process;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class FileDetectionStartupTest {

	@Test
	public void mainPrintsTenZeros() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			FileDetectionStartup.main(new String[0]);
		}
		finally {
			// Restored in finally so that later tests print normally even if main throws.
			System.setOut(out);
		}
		assertEquals("0000000000", buffer.toString());
	}
}
