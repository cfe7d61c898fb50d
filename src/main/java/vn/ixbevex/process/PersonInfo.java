/*
 * Mutable record of one person's name, integer score and integer key, each filled in through a
 * setter.
 */
package vn.ixbevex.process;

public class PersonInfo {

	private String name;
	private int score;
	private int key;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setKey(int key) {
		this.key = key;
	}
}
