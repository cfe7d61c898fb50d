/*
 * Reads people from a CSV file of name, score and key flag, and makes each key person a team
 * captain. It then draws random teams of four from the other people until no two team totals
 * differ by two or more, and prints each team's members and summed score. random refills the
 * shared team map in place, and validateTeam decides whether to draw again. Read errors are
 * printed, and the run goes on with the rows read so far.
 */
package vn.ixbevex.process;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RandomTeamProcess {

	public static void main(String[] args) {
		String fileName = "File/Rank_NTA.csv";
		String line = null;
		PersonInfo personInfo = null;
		List<PersonInfo> listPersonInfo = new ArrayList<>();
		List<PersonInfo> listKeyPerson = new ArrayList<>();
		
		try (FileReader fileReader = new FileReader(fileName);
            BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            
            bufferedReader.readLine(); //Bypass title in file
            while ((line = bufferedReader.readLine()) != null) {
            	String[] arrLine = line.split(",");
            	personInfo = new PersonInfo();
            	personInfo.setName(arrLine[0]);
            	personInfo.setScore(Integer.valueOf(arrLine[1]));
            	personInfo.setKey(Integer.valueOf(arrLine[2]));
            	listPersonInfo.add(personInfo);
            	
            	// Rows with key 1 become captains, and their names later serve as the team map
            	// keys.
            	if(Integer.valueOf(arrLine[2]) == 1) {
            		listKeyPerson.add(personInfo);
            	}
            }
        }
        catch (Exception ex) {
        	ex.printStackTrace();
        }
		
		Map<String, List<PersonInfo>> mapTeam = new HashMap<>();
		for(int i = 0; i < listKeyPerson.size(); i++) {
			// Null values are placeholders; random replaces each with a list before anything reads
			// it.
			mapTeam.put(listKeyPerson.get(i).getName(), null);
		}
		
		random(mapTeam, listPersonInfo);
		// Redraws, pausing half a second each time, while validateTeam still finds two teams whose
		// totals are at least two apart.
		while(validateTeam(mapTeam, 2)) {
			random(mapTeam, listPersonInfo);
			try {
				Thread.sleep(500);
			}
			catch(Exception ex) {
				ex.printStackTrace();
			}
		}
		
		for(Map.Entry<String, List<PersonInfo>> entry : mapTeam.entrySet()) {
			StringBuffer strBuff = new StringBuffer();
			int score = 0;
			List<PersonInfo> listInMap = entry.getValue();
			strBuff.append("\n=====>Key:" + entry.getKey()).append("<=====");
			for(int i = 0; i < listInMap.size(); i++) {
				strBuff.append("\nMember:" + listInMap.get(i).getName()).append(",");
				score += listInMap.get(i).getScore();
			}
			strBuff.append("\nScore:" + score);
			System.out.print(strBuff.toString());
		}
	}
	
	/**
	 * Gives every team four distinct non-captain people, each used at most once across all teams.
	 * It keeps drawing until it finds a fit pick, so it needs at least four such people per team.
	 */
	private static void random(Map<String, List<PersonInfo>> mapTeam, List<PersonInfo> listPersonInfo) {
		Map<String, String> mapCheckDuplication = new HashMap<>();
		Random r = new Random();
		for(Map.Entry<String, List<PersonInfo>> entry : mapTeam.entrySet()) {
			List<PersonInfo> listInMap = new ArrayList<>();
			mapTeam.put(entry.getKey(), listInMap);
			while(listInMap.size() < 4) {
				int index = r.nextInt(listPersonInfo.size());
				PersonInfo personInfo = listPersonInfo.get(index);
				if(!mapTeam.containsKey(personInfo.getName())) 
				{ //Skip key persons, then check the person is not already picked
					if(!(listInMap.contains(personInfo))) {
						if(!mapCheckDuplication.containsKey(personInfo.getName())) {
							listInMap.add(personInfo);
							mapCheckDuplication.put(personInfo.getName(), personInfo.getName());
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns true when some pair of team totals differs by at least adjust. Totals are numbered
	 * by iteration order so that pairs can be compared; for example, totals 10, 11 and 13 with
	 * adjust 2 give true, because 13 minus 10 is 3.
	 */
	public static boolean validateTeam(Map<String, List<PersonInfo>> mapTeam, int adjust) {
		Map<Integer, Integer> mapScore = new HashMap<>(mapTeam.size());
		int teamIndex = 0;
		for(Map.Entry<String, List<PersonInfo>> entry : mapTeam.entrySet()) {
			List<PersonInfo> listInMap = entry.getValue();
			int score = 0;
			for(int i = 0; i < listInMap.size(); i++) {
				score += listInMap.get(i).getScore();
			}
			mapScore.put(teamIndex, score);
			teamIndex++;
		}
		
		for(int i = 0; i < mapScore.size(); i++) {
			for(int j = i + 1; j < mapScore.size(); j++) {
				int preScore = mapScore.get(i);
				int nextScore = mapScore.get(j);
				if(Math.abs(preScore - nextScore) >= adjust) {
					return true;
				}
			}
		}
		
		return false;
	}

}
