package vn.ixbevex.process;

/**
 * Starts a BroadCastingReceiver that prints each message on its own line.
 */
public class BroadCastingStartup {

	public static void main(String[] args) {
		new BroadCastingReceiver(msg -> System.out.println(msg)).start();
	}

}
