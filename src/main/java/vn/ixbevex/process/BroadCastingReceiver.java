/*
 * Joins a multicast group on port 4445 on its own thread and hands each received datagram, as
 * text, to the listener. It loops until joining or receiving throws; run only prints setup
 * failures.
 */
package vn.ixbevex.process;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.UnknownHostException;

public class BroadCastingReceiver extends Thread {

	private BroadcastListener listener;

	public BroadCastingReceiver(BroadcastListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			connect();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void connect() throws UnknownHostException {
		InetAddress address = InetAddress.getByName("239.0.0.10");
		int port = 4445;
		byte[] buf = new byte[5];

		try (MulticastSocket clientSocket = new MulticastSocket(port)) {
			clientSocket.joinGroup(address);

			while (true) {
				DatagramPacket msgPacket = new DatagramPacket(buf, buf.length);
				clientSocket.receive(msgPacket);

				// buf is reused for every packet, so longer payloads are cut to five bytes, and
				// getLength keeps the text to this packet's bytes.
				String msg = new String(buf, 0, msgPacket.getLength());
				listener.onMessage(msg);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
