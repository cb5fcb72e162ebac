/*
 * Calls the FileWriter servlet's init and doGet with Mockito mocks and checks the single string
 * that serve builds. A file inside the configured folder is sent with a content type taken from
 * its extension, whether it is named by absolute path or by bare name. A file outside the folder,
 * or a missing documentId, yields neither a type nor any bytes.
 */
package com.obtarel.wishdb;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.servlet.ServletConfig;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class FileWriterTest {

	/** Serves documentId from the folder servlet and gives what the response saw: the content type, or "committed" once a flush or write came first, then the body. */
	private static String serve(String documentId) throws Exception {
		StringBuilder seen = new StringBuilder();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getParameter("documentId")).thenReturn(documentId);
		HttpServletResponse response = mock(HttpServletResponse.class);
		// ServletOutputStream leaves isReady and setWriteListener abstract, so the stub must
		// define them.
		when(response.getOutputStream()).thenReturn(new ServletOutputStream() {
			// OutputStream's array write methods fall back to this one, so every byte sent lands
			// in body.
			public void write(int b) {
				body.write(b);
			}

			public void flush() {
				seen.append("committed ");
			}

			public boolean isReady() {
				return true;
			}

			public void setWriteListener(WriteListener listener) {
			}
		});
		doAnswer(invocation -> seen.append(body.size() > 0 ? "committed " : "").append(invocation.getArgument(0, String.class)).append(" "))
				.when(response).setContentType(anyString());
		ServletConfig config = mock(ServletConfig.class);
		when(config.getInitParameter("documentFolder")).thenReturn(new File("servlet").getAbsolutePath());
		FileWriter servlet = new FileWriter();
		// init runs before doGet, as a container would, handing over the config that names the
		// document folder.
		servlet.init(config);
		servlet.doGet(request, response);
		return seen + body.toString();
	}

	@Test
	public void servesFileBytesWithTheContentTypeOfItsExtension() throws Exception {
		File pdf = new File("servlet/a.pdf");
		pdf.getParentFile().mkdirs();
		Files.write(pdf.toPath(), "%PDF-1.4 body".getBytes());
		// No committed mark appears, so the type was set before any byte was written.
		assertEquals("application/pdf;charset=UTF-8 %PDF-1.4 body", serve(pdf.getAbsolutePath()));
		File txt = new File("servlet/a.TXT");
		Files.write(txt.toPath(), "plain text".getBytes());
		// A bare name is looked up in the document folder, and the upper-case extension still maps
		// to text/plain.
		assertEquals("text/plain;charset=UTF-8 plain text", serve("a.TXT"));
	}

	@Test
	public void fileOutsideTheDocumentFolderIsNotSent() throws Exception {
		File outside = new File("outside.txt");
		Files.write(outside.toPath(), "not to be served".getBytes());
		// An empty string means no content type was set and no byte was written.
		assertEquals("", serve(outside.getAbsolutePath()));
	}

	@Test
	public void missingDocumentIdThrowsNothingAndSendsNothing() throws Exception {
		assertEquals("", serve(null));
	}
}
