/*
 * Takes the first quote and author from a fixed table and passes them to a DataWriter built on an
 * XML path. It then gets a list of maps back from that writer and prints the list's size and each
 * map's quoteText and saidBy values.
 */
package com.obtarel.test.writedatatoxml;

import java.io.File;
import java.util.List;
import java.util.Map;

public class Main {
	/**
	 * The path is resolved against the process's working directory, so it points into the source
	 * tree only when the program runs from the project root.
	 */
	private static String filePath = new File("").getAbsolutePath() + "/src/main/java/com/obtarel/test/writedatatoxml/book.xml";

	private static String[][] quotesArray = { { "The world has the habit of making room for the man whose words and actions show that he knows where he is going ", "Napoleon Hill " }, { "", "" }, { "", "" }, { "", "" } };

	public static void main(String[] args) {

		// Only row 0 of the table is read; the other rows hold empty strings.
		String quote = quotesArray[0][0];
		String saidBy = quotesArray[0][1];
		DataWriter objDataWriter = new DataWriter(filePath);
		objDataWriter.writeQuote(quote, saidBy);

		List<Map<String, String>> totalQuotes = objDataWriter.getAllQuotes();
		System.out.println("Total Quotes : " + totalQuotes.size());
		for (Map<String, String> mapValue : totalQuotes) {
			System.out.println("quoteText : " + mapValue.get("quoteText"));
			System.out.println("saidBy : " + mapValue.get("saidBy"));
		}
	}
}
