package com.obtarel.wishdb;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TestFileNew {
	/**
	 * Opened by printAllFolders or getDetails and used by every print helper, so those helpers
	 * must run only between that opening and the matching close.
	 */
	PrintStream ps = null;

	public static void main(String... args) {
		System.out.println("rohan");
		String scanFolderName = "d:/ebooks";
		String nameOfFile = "rohan.xml";
		TestFileNew obTestFileNew = new TestFileNew();
		obTestFileNew.printAllFolders(scanFolderName, nameOfFile);
	}

	public String printAllFolders(String scanFolderName, String nameOfFile) {
		String resultXML = "";
		File destFolder = new File("D://folderScans");
		if (!destFolder.exists()) {
			destFolder.mkdir();
		}
		String destFileName = "D://folderScans/" + nameOfFile;
		File dest = new File(destFileName);
		try {
			// Constructing a PrintStream on an existing file truncates it to zero length.
			ps = new PrintStream(dest);
		} catch (FileNotFoundException ex) {
			Logger.getLogger(TestFileNew.class.getName()).log(Level.SEVERE, null, ex);
			return resultXML;
		}
		File scanFolderObject = new File(scanFolderName);
		ps.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

		printFolder(scanFolderObject);
		// Closing before reading back flushes every written line, so the read below sees the
		// complete listing.
		ps.close();

		System.out.println("----------------------- file created >>> " + dest.getAbsolutePath() + "-------------------");
		try {
			FileInputStream fin = new FileInputStream(dest);
			DataInputStream din = new DataInputStream(fin);
			String s = "  ";
			// readLine drops line terminators and returns null at end of file. Each line is
			// appended after a newline, so the result starts with one.
			while (s != null) {
				s = din.readLine();
				if (s == null) {
					break;
				} else {
					resultXML = resultXML + "\n" + s;
				}
			}
			din.close();
			fin.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.out.println(resultXML);
		return resultXML;
	}

	/**
	 * Opens an element for the folder, writes its own files first and its subfolders after, then
	 * closes it, so the nesting in the output follows folder depth.
	 */
	private void printFolder(File scanFolderObject) {
		ps.println("< file name=\"" + scanFolderObject.getAbsolutePath() + "\">");
		printPremKiFiles(scanFolderObject);
		printSubFolders(scanFolderObject);
		ps.println("< /file>");
	}

	private void printSubFolders(File f) {
		File[] listOfFiles = f.listFiles();
		for (File fold : listOfFiles) {
			if (fold.isDirectory() == true) {
				printFolder(fold);
			}
		}
	}

	private void printPremKiFiles(File f) {
		File[] listOfFiles = f.listFiles();
		for (File fold : listOfFiles) {
			if (fold.isDirectory() == false) {
				// Directories are left to printSubFolders, and names ending in .jpg in any letter
				// case are skipped.
				if (fold.getAbsolutePath().toLowerCase().endsWith(".jpg") == false) {
					ps.println("< file name=\"" + fold.getAbsolutePath() + "\">");
					ps.println("< /file>");
				}
			}
		}
	}

	public List<FileNameDTO> getDetails(String scanFolderName, String nameOfFile) {
		List<String> details = new ArrayList<>();
		File destFolder = new File("D://folderScans");
		if (!destFolder.exists()) {
			destFolder.mkdir();
		}
		String destFileName = "D://folderScans/" + nameOfFile;
		File dest = new File(destFileName);
		try {
			ps = new PrintStream(dest);
		} catch (FileNotFoundException ex) {
			Logger.getLogger(TestFileNew.class.getName()).log(Level.SEVERE, null, ex);
			return new ArrayList<>();
		}
		File scanFolderObject = new File(scanFolderName);
		ps.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		ps.println("<directories  sacnFolderName = \"" + scanFolderName + "\">");
		details = printFiles(scanFolderObject, true);
		ps.println("</directories>");
		System.out.println("----------------------- file created >>> " + dest.getAbsolutePath() + "-------------------");
		System.out.println("total files >>> " + totalfilecount);
		System.out.println("----------------------- >>> -------------------");
		ps.close();
		int srno = 1;
		List<FileNameDTO> objFileNameDTOs = new ArrayList<>();

		for (String filename : details) {
			FileNameDTO objFNdto = null;
			boolean validExtension = true;
			String extension = "";
			if (filename != null) {
				if (filename.toLowerCase().endsWith("mp3")) {
					extension = "mp3";
				} else if (filename.toLowerCase().endsWith("mp4")) {
					extension = "mp4";
				} else if (filename.toLowerCase().endsWith("flv")) {
					extension = "flv";
				} else if (filename.toLowerCase().endsWith("pdf")) {
					extension = "pdf";
				} else {
					validExtension = false;
				}
			}
			if (validExtension) {
				objFNdto = new FileNameDTO();
				objFNdto.setSrno(srno++);
				objFNdto.setFilename(filename);
				objFNdto.setExtension(extension);
				objFileNameDTOs.add(objFNdto);
			}
		}

		return objFileNameDTOs;
	}

	int totalfilecount = 0;
	int filecount = 0;
	List<String> details = new ArrayList<>();

	boolean rootFolder = true;

	String directory = "directory";
	String subDirectory = "subDirectory";

	int level = 0;

	/**
	 * Splits a directory's entries into files and folders first. All files of a folder are
	 * therefore written, numbered and recorded before any subfolder is entered.
	 */
	public List<String> printFiles(File f, boolean rootFolder) {
		String str = "";
		if (rootFolder) {
			str = directory;
		} else {
			str = subDirectory;
		}
		List<File> listOfFiles = new ArrayList<>();
		List<File> listOfFolders = new ArrayList<>();

		if (f.isFile()) {
			if (rootFolder) {
				ps.println("\t\t< file count = \"" + (++filecount) + "\" " + "name = \"" + f.getName() + "\"" + " length = \"" + (float) f.length() / (1024 * 1024) + " MB\"" + " />");
			} else {
				ps.println("\t\t\t< file count = \"" + (++filecount) + "\" " + "name = \"" + f.getName() + "\"" + " length = \"" + (float) f.length() / (1024 * 1024) + " MB\"" + " />");
			}
			details.add(f.getAbsolutePath());
			totalfilecount++;
		} else if (f.isDirectory()) {
			File[] listFiles = f.listFiles();
			int count = 0;
			while (count < listFiles.length) {
				// count advances in every branch, including for entries that are neither files nor
				// folders, so the loop always ends.
				if (listFiles[count].isFile() == true) {
					listOfFiles.add(listFiles[count++]);
				} else if (listFiles[count].isDirectory() == true) {
					listOfFolders.add(listFiles[count++]);
				} else {
					// neither a file nor a directory, e.g. a dangling link
					count++;
				}
			}
		}
		// level is never decremented, so mylevel is this call's place in call order, not its
		// depth. The root call gets 1, and two childless sibling subfolders get 2 and 3.
		int mylevel = ++level;

		for (File fold : listOfFiles) {
			if (rootFolder) {
				// filecount is an instance field, so numbering continues across folders. A root
				// with 2 files and one subfolder with 3 files numbers them 1 to 5.
				ps.println("\t\t< file count = \"" + (++filecount) + "\" " + "name = \"" + fold.getName() + "\"" + " length = \"" + (float) fold.length() / (1024 * 1024) + " MB\"" + " />");
			} else {
				ps.println("\t\t\t< file count = \"" + (++filecount) + "\" " + "name = \"" + fold.getName() + "\"" + " length = \"" + (float) fold.length() / (1024 * 1024) + " MB\"" + " />");
			}
			details.add(fold.getAbsolutePath());
			totalfilecount++;
		}

		for (File fold : listOfFolders) {
			if (rootFolder) {
				// Folder size is File.length divided by 1024 and labelled KB. What length reports
				// for a directory depends on the file system.
				ps.println("\t<" + str + " name = \"" + fold.getAbsolutePath() + "\" " + " length = \"" + (float) fold.length() / (1024) + " KB\" " + ">");
			} else {
				ps.println("\t\t<" + str + "level" + mylevel + " name = \"" + fold.getAbsolutePath() + "\" " + " length = \"" + (float) fold.length() / (1024) + " KB\" " + ">");
			}
			printFiles(fold, false);
			if (rootFolder) {
				ps.println("\t</" + str + ">");
			} else {
				ps.println("\t\t</" + str + "level" + mylevel + ">");
			}
		}
		// Returns the shared details field, which keeps paths from earlier calls on this instance.
		return details;
	}

}
