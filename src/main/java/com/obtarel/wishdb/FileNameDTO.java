/*
 * Mutable holder for one listed file: a serial number, a file name and an extension, each with a
 * getter and setter.
 */
package com.obtarel.wishdb;

public class FileNameDTO {

	private int srno;
	private String filename;
	private String extension;

	public int getSrno() {
		return srno;
	}

	public void setSrno(int srno) {
		this.srno = srno;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
