/*
 * Reads one line from standard input, made of ';'-separated symbol=fields entries with fields
 * split on '|', and prints bid and ask. When there are enough fields, it also prints stop loss,
 * two targets, a strictly flag and a risk/reward ratio. Entries whose bid and ask both equal
 * bidVal and askVal are skipped.
 */
package vn.ixbevex.process;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ZeroMQStartup {

	public static void main(String[] args) {
		BigDecimal bidVal = new BigDecimal("99999");
		BigDecimal askVal = new BigDecimal("-0.0009");
		System.out.println("Enter your setting: ");
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		String[] arrContent = null;
		try {
			String content = reader.readLine();
			String symbol = "";
			arrContent = content.split(";");
			for(int i = 0; i < arrContent.length; i++) {
				String[] arrSubContent = arrContent[i].split("=");
				symbol = arrSubContent[0];
				String[] arrDetailContent = arrSubContent[1].split("\\|");
				if(new BigDecimal(arrDetailContent[1]).compareTo(bidVal) == 0 && new BigDecimal(arrDetailContent[2]).compareTo(askVal) == 0)
				{
					
				}
				else {
					String log = symbol + ", bid: " + arrDetailContent[1] + ", ask: " + arrDetailContent[2];
					if(arrDetailContent.length > 5) {
						log += ", sl: " + arrDetailContent[3] + ", tp1: " + arrDetailContent[4] + ", tp2: " + arrDetailContent[5];
					}
					
					if(arrDetailContent.length > 6) {
						log += ", strictly: " + arrDetailContent[6];
					}
					
					// Open is the absolute ask if ask differs from askVal, otherwise the absolute
					// bid if bid differs from bidVal, and zero otherwise.
					if(arrDetailContent.length > 5) {
						BigDecimal open = BigDecimal.ZERO;
						BigDecimal bid = new BigDecimal(arrDetailContent[1]);
						BigDecimal ask = new BigDecimal(arrDetailContent[2]);
						if(bid.compareTo(bidVal) != 0) {
							open = bid.abs();
						}
						
						if(ask.compareTo(askVal) != 0) {
							open = ask.abs();
						}						
									
						BigDecimal tp1 = new BigDecimal(arrDetailContent[4]);
						BigDecimal tp2 = new BigDecimal(arrDetailContent[5]);
						BigDecimal sl = new BigDecimal(arrDetailContent[3]);
						// The mean distance of the two targets from open, divided by the stop
						// distance and rounded to two places. For example, open 100, tp1 110, tp2
						// 120 and sl 95 give 15/-5 = -3.00, printed as 3.0.
						log += ", risk/reward: " + Math.abs(tp1.subtract(open).add(tp2.subtract(open)).divide(new BigDecimal("2")).divide(sl.subtract(open), 2, RoundingMode.HALF_UP).doubleValue());
					}
					System.out.println(log);
				}
			}
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}
}
