package com.obtarel.wishdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.obtarel.Console;

public class WishdbTest {

	@Test
	public void multiplicationAddsAndMultipliesDigitStrings() {
		String out = Console.run(() -> Multiplication.main(new String[0]));
		assertTrue(out, out.contains("Addition Result == 1357"));
		assertTrue(out, out.contains("Multiplication Result == 151782"));
		Multiplication mul = new Multiplication();
		// The carry runs through every digit, so 1 + 999 grows from three digits to four: 1000.
		assertEquals("1000", mul.add("1", "999"));
		// 99 × 99 = 9801, a product longer than either operand.
		assertEquals("9801", mul.multiply("99", "99"));
	}

	@Test
	public void stringAnalyzerPrintsCodesAndTotal() {
		String out = Console.run(() -> MyStringAnalyzer.main(new String[0]));
		// Each character is printed with its code: R is 82, O is 79, and a space shows as 32.
		assertTrue(out, out.startsWith("R == 82" + System.lineSeparator() + "O == 79"));
		assertTrue(out, out.contains("  == 32"));
		assertTrue(out, out.endsWith("total sum == 1030" + System.lineSeparator()));
		assertEquals("hello arjun bhai.....", new MyStringAnalyzer().sayHello());
	}

	/** Makes scan/a.mp3, scan/b.txt, scan/c.jpg and scan/sub/d.PDF, and the D: folder that the listings go in. */
	private static File makeScanFolder(String name) throws Exception {
		File scan = new File(name);
		// Clearing first keeps files from an earlier run out of the listing.
		Console.delete(scan);
		new File(scan, "sub").mkdirs();
		for (String file : new String[] { "a.mp3", "b.txt", "c.jpg", "sub/d.PDF" }) {
			Files.write(new File(scan, file).toPath(), file.getBytes());
		}
		new File("D:").mkdirs();
		return scan;
	}

	private static void assertMediaFiles(List<FileNameDTO> files) {
		List<String> found = new ArrayList<>();
		for (FileNameDTO dto : files) {
			// Only the last part of the name is kept, so the check does not depend on where the
			// tree lies.
			found.add(dto.getSrno() + " " + dto.getExtension() + " " + new File(dto.getFilename()).getName());
			assertTrue(dto.getFilename(), new File(dto.getFilename()).isAbsolute());
		}
		// Of the four files, only a.mp3 and the nested d.PDF come back. So b.txt and c.jpg are
		// skipped, and subfolders are scanned.
		assertEquals(2, found.size());
		// Either serial number is accepted because the order of directory entries is not fixed.
		assertTrue(found.toString(), found.contains("1 mp3 a.mp3") || found.contains("2 mp3 a.mp3"));
		// The extension comes back in lower case: d.PDF is reported as pdf.
		assertTrue(found.toString(), found.contains("1 pdf d.PDF") || found.contains("2 pdf d.PDF"));
	}

	@Test
	public void testFileListsFolderAsXmlAndReturnsMediaFiles() throws Exception {
		File scan = makeScanFolder("scanTestFile");
		List<FileNameDTO> files = new TestFile().getDetails(scan.getPath(), "testFile.xml");
		assertMediaFiles(files);
		String xml = new String(Files.readAllBytes(new File("D://folderScans/testFile.xml").toPath()));
		assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
		// The listing also names files that are not returned, such as b.txt, and writes spaces
		// around each equals sign.
		assertTrue(xml, xml.contains("name = \"b.txt\""));
		assertTrue(xml, xml.trim().endsWith("</directories >"));
	}

	@Test
	public void testFileNewListsFolderAsXmlAndReturnsMediaFiles() throws Exception {
		File scan = makeScanFolder("scanTestFileNew");
		List<FileNameDTO> files = new TestFileNew().getDetails(scan.getPath(), "testFileNew.xml");
		assertMediaFiles(files);
		String xml = new String(Files.readAllBytes(new File("D://folderScans/testFileNew.xml").toPath()));
		assertTrue(xml, xml.contains("<directories  sacnFolderName = \"scanTestFileNew\">"));
		assertTrue(xml, xml.contains("name = \"d.PDF\""));
	}

	@Test
	public void testFileNewMainPrintsFolderTreeWithoutJpg() throws Exception {
		File ebooks = makeScanFolder("d:/ebooks");
		String out = Console.run(() -> TestFileNew.main());
		String tree = new String(Files.readAllBytes(new File("D://folderScans/rohan.xml").toPath()));
		// main prints the same tree it writes to the file.
		assertTrue(out, out.contains(tree.trim()));
		// Entries here hold absolute paths. The jpg file is left out of this tree, while the txt
		// and PDF files stay.
		assertTrue(tree, tree.contains("< file name=\"" + new File(ebooks, "sub/d.PDF").getAbsolutePath() + "\">"));
		assertTrue(tree, tree.contains("< file name=\"" + new File(ebooks, "b.txt").getAbsolutePath() + "\">"));
		assertFalse(tree, tree.contains("c.jpg"));
	}
}
