/*
 * Runs console demo programs with a scripted System.in and checks what Console.run caught from
 * both output streams. DeQueDemo keeps its deque in the static field l, so each deque test clears
 * it first. Otherwise, items left by the other test would show up in the display.
 */
package com.obtarel.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import com.obtarel.Console;

public class ConsoleProgramsTest {

	/** Gives all the lines at once, as a pipe does. */
	private static void type(String lines) {
		// System.in stays replaced after the test, so every test that reads input sets its own
		// first.
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
	}

	@Test
	public void dequeAddsDeletesAndDisplays() {
		DeQueDemo.l.clear();
		// Read as menu choices, the script adds at the front, at the rear, then at the front
		// again, and displays [first, front, rear]. It then deletes at each end, displays [front]
		// and exits.
		type("1\n1\nfront\n1\n2\nrear\n1\n1\nfirst\n3\n2\n1\n2\n2\n3\n4\n");
		String out = Console.run(() -> DeQueDemo.main(new String[0]));
		assertTrue(out, out.contains("[first, front, rear]  }"));
		assertTrue(out, out.contains("[front]  }"));
		assertTrue(out, out.endsWith("$$$ Have a nice day $$$" + System.lineSeparator()));
	}

	@Test
	public void dequeRefusesBadInputAndEmptyDelete() {
		DeQueDemo.l.clear();
		type("x\n2\n1\n9\n3\n4\n");
		String out = Console.run(() -> DeQueDemo.main(new String[0]));
		assertTrue(out, out.contains("NumberFormatException"));
		assertTrue(out, out.contains("Deque is empty"));
		// Splitting with limit -1 keeps trailing empty parts, so 3 parts means exactly two Wrong
		// Entry messages.
		assertEquals(out, 3, out.split("Wrong Entry", -1).length);
		assertTrue(out, out.contains("Empty }"));
	}

	@Test
	public void initBlocksRunInSourceOrderBeforeConstructor() {
		String out = Console.run(() -> InitBlockTest.main(new String[0]));
		assertEquals(String.join(System.lineSeparator(), "Second init block...", "Third init block...", "Fourth init block...", "First init block...",
				"I am calling from the anonymous inner class of a static nested class of an terface", ""), out);
	}

	@Test
	public void bPrintsItsLine() {
		assertEquals("yyyyyyyyyyyyyyyyyyyyyyyyyy" + System.lineSeparator(), Console.run(() -> b.main(new String[0])));
	}

	@Test
	public void test111PrintsTraceThenTwenty() throws Exception {
		String out = Console.run(() -> {
			try {
				// test111 lives in the default package, which cannot be imported from here, so it
				// is loaded by name.
				Class.forName("test111").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
			} catch (Exception e) {
				// Runnable.run cannot throw checked exceptions, so the reflection failures are
				// wrapped.
				throw new RuntimeException(e);
			}
		});
		// The stack trace goes to System.err, which Console.run sends into the same buffer, ahead
		// of the 20.
		assertTrue(out, out.startsWith("java.lang.ArithmeticException: / by zero"));
		assertTrue(out, out.endsWith(System.lineSeparator() + "20" + System.lineSeparator()));
	}

	@Test
	public void multiplicationTableMakesItsFoldersAndWritesTenRows() throws Exception {
		Console.delete(new File("C:"));
		MultiplicationTable.main(new String[0]);
		List<String> rows = Files.readAllLines(new File("C:/Users/demo/Desktop/123/folderScans/multiTable.txt").toPath());
		assertEquals(10, rows.size());
		// The row starts with a tab, so part 0 is empty and parts 1 to 30 hold 3×1 up to 3×30 =
		// 90.
		String[] third = rows.get(2).split("\t");
		assertEquals(31, third.length);
		assertEquals("", third[0]);
		assertEquals("3", third[1]);
		assertEquals("90", third[30]);
	}
}
