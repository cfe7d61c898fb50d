package vn.ixbevex.process;

public interface BroadcastListener {
	/**
	 * Called once for each datagram, with the text of the bytes received, cut to five.
	 */
	public void onMessage(String msg);
}
