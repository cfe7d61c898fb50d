/*
 * Tests RandomTeamProcess: main must split the non-key people from File/Rank_NTA.csv into teams
 * headed by the key people, and validateTeam must report when team totals are too far apart. The
 * first test rebuilds scores and key names from the same CSV and captures standard output. It then
 * parses each printed team block, checking the members and the total.
 */
package vn.ixbevex.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RandomTeamProcessTest {

	@Test
	public void mainPrintsBalancedTeamsFromShippedFile() throws Exception {
		Map<String, Integer> scores = new HashMap<>();
		Set<String> keys = new HashSet<>();
		List<String> rows = Files.readAllLines(Paths.get("File/Rank_NTA.csv"));
		// Skips the header row; each row holds a name, a score and a key flag, where "1" marks a
		// key person.
		for(String row : rows.subList(1, rows.size())) {
			String[] arrLine = row.split(",");
			scores.put(arrLine[0], Integer.valueOf(arrLine[1]));
			if(arrLine[2].equals("1")) {
				keys.add(arrLine[0]);
			}
		}

		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			RandomTeamProcess.main(new String[0]);
		}
		finally {
			System.setOut(out);
		}

		// Output must begin with a newline before the first key, so the piece before the first
		// split is empty.
		String[] blocks = buffer.toString().split("\n=====>Key:");
		assertEquals("", blocks[0]);
		Set<String> printedKeys = new HashSet<>();
		Set<String> picked = new HashSet<>();
		List<Integer> totals = new ArrayList<>();
		for(int i = 1; i < blocks.length; i++) {
			String[] lines = blocks[i].split("\n");
			// Each block is the key header, four Member lines and a Score line.
			assertEquals(6, lines.length);
			assertTrue(lines[0].endsWith("<====="));
			printedKeys.add(lines[0].replace("<=====", ""));
			int score = 0;
			for(int j = 1; j <= 4; j++) {
				String name = lines[j].replaceAll("^Member:(.*),$", "$1");
				assertFalse(keys.contains(name));
				assertTrue("twice: " + name, picked.add(name));
				score += scores.get(name);
			}
			assertEquals("Score:" + score, lines[5]);
			totals.add(score);
		}
		assertEquals(keys, printedKeys);
		// Only the first two teams are compared, and their totals may differ by at most one.
		assertTrue(Math.abs(totals.get(0) - totals.get(1)) < 2);
	}

	@Test
	public void validateTeamTellsWhenTotalsDifferByAdjustOrMore() {
		Map<String, List<PersonInfo>> mapTeam = new HashMap<>();
		mapTeam.put("A", team(10));
		mapTeam.put("B", team(11));
		// Totals 10 and 11 differ by 1, under the adjust of 2, so the result is false; adding 13
		// opens a gap of 2 or more, so it becomes true.
		assertFalse(RandomTeamProcess.validateTeam(mapTeam, 2));
		mapTeam.put("C", team(13));
		assertTrue(RandomTeamProcess.validateTeam(mapTeam, 2));
	}

	private static List<PersonInfo> team(int... memberScores) {
		List<PersonInfo> team = new ArrayList<>();
		for(int score : memberScores) {
			PersonInfo personInfo = new PersonInfo();
			personInfo.setScore(score);
			team.add(personInfo);
		}
		return team;
	}
}
