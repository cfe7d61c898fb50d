/*
 * Declares an empty class with no fields or methods.
 */
package vn.ixbevex.process;

public class Encryption {
}
