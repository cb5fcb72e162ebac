package com.obtarel.wishdb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TestFile {

	PrintStream ps = null;

	public List<FileNameDTO> getDetails(String scanFolderName, String nameOfFile) {

		List<String> details = new ArrayList<>();

		// mkdir creates only the last folder of the path. If the folder is still missing, the
		// PrintStream constructor throws FileNotFoundException and the method returns an empty
		// list.
		File destFolder = new File("D://folderScans");
		if (!destFolder.exists()) {
			destFolder.mkdir();
		}
		String destFileName = "D://folderScans/" + nameOfFile;

		File dest = new File(destFileName);

		try {
			ps = new PrintStream(dest);
		} catch (FileNotFoundException ex) {
			Logger.getLogger(TestFile.class.getName()).log(Level.SEVERE, null, ex);
			return new ArrayList<>();
		}

		File f = new File(scanFolderName);

		ps.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		ps.println("<directories >");
		// The returned list is the details field itself, so it also holds every path collected by
		// earlier calls on this object.
		details = printFiles(f, true);

		ps.println("</directories >");
		System.out.println("----------------------- file created >>> " + dest.getAbsolutePath() + "-------------------");
		System.out.println("total files >>> " + totalfilecount);
		System.out.println("----------------------- >>> -------------------");
		ps.close();
		// srno counts only accepted files, so numbers run 1, 2, 3 with no gaps where files with
		// other endings were skipped.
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
	 * A file gets one self-closing element and its path is recorded. A directory's children each
	 * get an opening element, a recursive call with rootFolder false, and a closing element, so a
	 * file child appears inside its own wrapper element.
	 */
	public List<String> printFiles(File f, boolean rootFolder) {
		String str = "";
		if (rootFolder) {
			str = directory;
		} else {
			str = subDirectory;
		}
		List<File> listOfFolders = new ArrayList<>();

		if (f.isFile()) {
			if (rootFolder) {
				// Size is the byte count divided as a float, so 1572864 bytes prints as 1.5 MB.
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
				listOfFolders.add(listFiles[count++]);
			}

		}
		// level is shared by all calls and never decremented, so mylevel numbers calls in the
		// order they run rather than giving the depth.
		int mylevel = ++level;
		for (File fold : listOfFolders) {
			if (rootFolder) {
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
		return details;
	}

}
