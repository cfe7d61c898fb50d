package vn.ixbevex.process;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

import org.junit.Test;

public class BroadCastingStartupTest {

	@Test
	public void mainPrintsEachDatagramCutToFiveBytes() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try (MulticastSocket sender = new MulticastSocket()) {
			// Time-to-live 0 keeps the datagrams on this machine.
			sender.setTimeToLive(0);
			BroadCastingStartup.main(new String[0]);
			// What is sent before the receiver has joined is lost, so resend until it prints.
			for(int i = 0; i < 50 && buffer.size() == 0; i++) {
				send(sender, "hello world");
			}
			// Sent once, after the loop has seen output, so the receiver is already listening.
			send(sender, "hi");
		}
		finally {
			System.setOut(out);
		}
		// "hello world" is cut to "hello", and the two-byte "hi" is printed whole.
		assertEquals(String.format("hello%nhi%n"), buffer.toString());
	}

	private static void send(MulticastSocket sender, String msg) throws Exception {
		byte[] data = msg.getBytes();
		sender.send(new DatagramPacket(data, data.length, InetAddress.getByName("239.0.0.10"), 4445));
		Thread.sleep(200);
	}
}
