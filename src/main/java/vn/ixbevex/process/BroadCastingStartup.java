package vn.ixbevex.process;

/**
 * Entry point whose main does nothing when run.
 */
public class BroadCastingStartup {

	public static void main(String[] args) {
	}

}
