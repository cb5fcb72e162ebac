/*
 * Checks DataWriter in two ways: through Main, which appends one quote per run and prints the
 * total, and directly with a path whose folder is missing.
 */
package com.obtarel.test.writedatatoxml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import com.obtarel.Console;

public class DataWriterTest {

	@Test
	public void mainWritesTheQuoteBesideItselfAndReadsAllBack() {
		File book = new File("src/main/java/com/obtarel/test/writedatatoxml/book.xml");
		book.getParentFile().mkdirs();
		// Starting without the file makes the counts predictable: 1 after the first run and 2
		// after the second.
		book.delete();
		String first = Console.run(() -> Main.main(new String[0]));
		assertTrue(first, first.startsWith("Total Quotes : 1" + System.lineSeparator()));
		assertTrue(first, first.contains("quoteText : The world has the habit of making room for the man whose words"));
		assertTrue(first, first.contains("saidBy : Napoleon Hill "));
		String second = Console.run(() -> Main.main(new String[0]));
		assertTrue(second, second.startsWith("Total Quotes : 2" + System.lineSeparator()));
	}

	@Test
	public void missingFolderGivesPrintedErrorAndNoQuotes() {
		DataWriter writer = new DataWriter("no/such/folder/book.xml");
		String out = Console.run(() -> writer.writeQuote("text", "author"));
		assertTrue(out, out.contains("Exception"));
		assertFalse(new File("no/such/folder/book.xml").exists());
		// Reading a file that was never written gives an empty list, not an exception.
		assertEquals(0, writer.getAllQuotes().size());
	}
}
