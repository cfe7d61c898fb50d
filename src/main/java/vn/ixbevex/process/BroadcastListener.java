package vn.ixbevex.process;

public interface BroadcastListener {
	/**
	 * Called once for each datagram, with text decoded from five bytes.
	 */
	public void onMessage(String msg);
}
