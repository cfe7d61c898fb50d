/*
 * Feeds ZeroMQStartup.main one input line of semicolon-separated settings, then checks the prompt
 * and the line printed for each accepted setting.
 */
package vn.ixbevex.process;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ZeroMQStartupTest {

	@Test
	public void mainReportsEachSettingAndSkipsTheUnsetOne() {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Fields are split on '|'. GBPUSD, with bid 99999.0, is expected to print nothing, and
		// USDJPY, with only bid and ask, prints just those two.
		System.setIn(new ByteArrayInputStream("EURUSD=x|1.1000|-0.0009|1.0950|1.1100|1.1200|1;GBPUSD=x|99999.0|-0.0009;USDJPY=x|150.1|-0.0009\n".getBytes()));
		System.setOut(new PrintStream(buffer, true));
		try {
			ZeroMQStartup.main(new String[0]);
		}
		finally {
			System.setIn(in);
			System.setOut(out);
		}
		assertEquals(String.format("Enter your setting: %n"
				+ "EURUSD, bid: 1.1000, ask: -0.0009, sl: 1.0950, tp1: 1.1100, tp2: 1.1200, strictly: 1, risk/reward: 3.0%n"
				+ "USDJPY, bid: 150.1, ask: -0.0009%n"), buffer.toString());
	}
}
