/*
 * Serves one file per request. doGet resolves the documentId parameter against the folder named by
 * the documentFolder init parameter, and rejects any real path that falls outside that folder. It
 * then picks a content type from the file name's ending and writes the whole file into the
 * response body. doPost hands its request to doGet. getBytesFromFile loads the file into memory as
 * one array, and getContentType maps an extension to a MIME type, falling back to
 * application/octet-stream. Any failure reaches the client as a 404.
 */
package com.obtarel.wishdb;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class FileWriter
 */
public class FileWriter extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * @see HttpServlet#HttpServlet()
	 */
	public FileWriter() {
		super();
	}

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response)
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		ServletOutputStream servletOutputStream = null;
		try {
			// If the parameter is missing, getParameter returns null and Path.resolve throws a
			// NullPointerException. The catch below turns that into a 404.
			String documentId = request.getParameter("documentId");
			servletOutputStream = response.getOutputStream();
			
			// documentId names a file inside the folder of the init parameter documentFolder.
			Path documentFolder = Paths.get(getInitParameter("documentFolder")).toRealPath();
			// toRealPath follows symbolic links, removes .. segments and throws if the file does
			// not exist, so the check below compares real locations. For example, with folder
			// /docs, a documentId of ../x resolves to /x, fails startsWith and raises IOException.
			File myFile = documentFolder.resolve(documentId).toRealPath().toFile();
			// Path.startsWith compares whole name elements, so a sibling such as /docs2 does not
			// count as inside /docs.
			if (!myFile.toPath().startsWith(documentFolder)) {
				throw new IOException(documentId + " is outside " + documentFolder);
			}
			
			// Endings are matched case-insensitively and without a dot, so a name ending in "xpdf"
			// also matches. A name that matches none of these nine endings leaves the content type
			// unset.
			if (myFile.getName().toLowerCase().endsWith("pdf")) {
				response.setContentType(getContentType("pdf"));
			} else if (myFile.getName().toLowerCase().endsWith("doc")) {
				response.setContentType(getContentType("doc"));
			} else if (myFile.getName().toLowerCase().endsWith("txt")) {
				response.setContentType(getContentType("txt"));
			} else if (myFile.getName().toLowerCase().endsWith("rtf")) {
				response.setContentType(getContentType("rtf"));
			} else if (myFile.getName().toLowerCase().endsWith("ppt")) {
				response.setContentType(getContentType("ppt"));
			} else if (myFile.getName().toLowerCase().endsWith("xml")) {
				response.setContentType(getContentType("xml"));
			} else if (myFile.getName().toLowerCase().endsWith("mp3")) {
				response.setContentType(getContentType("mp3"));
			}
			else if (myFile.getName().toLowerCase().endsWith("mp4")) {
				response.setContentType(getContentType("mp4"));
			}
			else if (myFile.getName().toLowerCase().endsWith("flv")) {
				response.setContentType(getContentType("flv"));
			}
			System.out.println("myFile.getName() == " + myFile.getName());
		
			// The whole file is buffered before anything is written, so a read failure happens
			// before any body bytes are sent.
			byte[] b = getBytesFromFile(myFile);
			servletOutputStream.write(b);
			
			servletOutputStream.close();
			
		} catch (Throwable e) {
			System.out.println("Exception in FileWriter" + e);
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
		} finally {
			// The stream is null only when the failure came before getOutputStream returned.
			if (servletOutputStream != null) {
				servletOutputStream.close();
			}
		}
	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		doGet(request, response);
	}

	/**
	 * Returns an array sized from File.length and filled by repeated reads. It raises IOException
	 * if the file is larger than Integer.MAX_VALUE bytes or ends before that many bytes arrive.
	 */
	public static byte[] getBytesFromFile(File file) throws IOException {
		try (InputStream is = new FileInputStream(file)) {
			// Get the size of the file
			long length = file.length();
			// You cannot create an array using a long type.
			// It needs to be an int type.
			// Before converting to an int type, check
			// to ensure that file is not larger than Integer.MAX_VALUE.
			if (length > Integer.MAX_VALUE) {
				// File is too large
				throw new IOException("File is too large " + file.getName());
			}
			byte[] bytes = new byte[(int) length];
			// Read in the bytes
			int offset = 0;
			int numRead = 0;
			// A single read may return fewer bytes than asked for. The loop therefore keeps
			// reading at the current offset until the array is full or read returns -1 at end of
			// stream.
			while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
				offset += numRead;
			}
			// Ensure all the bytes have been read in
			if (offset < bytes.length) {
				throw new IOException("Could not completely read file " + file.getName());
			}
			// The input stream is closed on return and on every exception
			return bytes;
		}
	}

	/**
	 * Matching ignores case, and several extensions share one type: docx gives application/msword
	 * and rtf gives text/plain. Anything unlisted, including null, yields
	 * application/octet-stream, because equalsIgnoreCase returns false for null.
	 */
	private String getContentType(String extension) {
		String contentType = "";
		if ("txt".equalsIgnoreCase(extension)) {
			contentType = "text/plain;charset=UTF-8";
		} else if ("rtf".equalsIgnoreCase(extension)) {
			contentType = "text/plain;charset=UTF-8";
		} else if ("ppt".equalsIgnoreCase(extension)) {
			contentType = "application/vnd.ms-powerpoint";
		} else if ("doc".equalsIgnoreCase(extension)) {
			contentType = "application/msword";
		} else if ("docx".equalsIgnoreCase(extension)) {
			contentType = "application/msword";
		} else if ("xls".equalsIgnoreCase(extension)) {
			contentType = "application/vnd.ms-excel";
		} else if ("xlsx".equalsIgnoreCase(extension)) {
			contentType = "application/vnd.ms-excel";
		} else if ("swf".equalsIgnoreCase(extension)) {
			contentType = "application/x-shockwave-flash";
		} else if ("vsd".equalsIgnoreCase(extension)) {
			contentType = "application/vnd.visio";
		} else if ("htm".equalsIgnoreCase(extension)) {
			contentType = "text/html;charset=UTF-8";
		} else if ("html".equalsIgnoreCase(extension)) {
			contentType = "text/html;charset=UTF-8";
		} else if ("xml".equalsIgnoreCase(extension)) {
			contentType = "text/xml;charset=UTF-8";
		} else if ("log".equalsIgnoreCase(extension)) {
			contentType = "text/plain;charset=UTF-8";
		} else if ("pdf".equalsIgnoreCase(extension)) {
			contentType = "application/pdf;charset=UTF-8";
		} else if ("mp3".equalsIgnoreCase(extension)) {
			contentType = "audio/mpeg";
		} else if ("mp4".equalsIgnoreCase(extension)) {
			contentType = "video/mp4";
		} else if ("flv".equalsIgnoreCase(extension)) {
			contentType = "video/mpeg";
		} else {
			contentType = "application/octet-stream";
		}
		return contentType;
	}
}
