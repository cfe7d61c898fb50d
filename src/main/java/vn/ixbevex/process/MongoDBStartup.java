/*
 * Defines an entry point whose main method does nothing.
 */
package vn.ixbevex.process;

public class MongoDBStartup {

	public static void main(String[] args) {
	}

}
