package com.obtarel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

/**
 * Test helper: runs a job with System.out and System.err caught, and clears folders the jobs write.
 */
public class Console {

	public static String run(Runnable job) {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream caught = new ByteArrayOutputStream();
		PrintStream stream = new PrintStream(caught, true);
		System.setOut(stream);
		System.setErr(stream);
		try {
			job.run();
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return caught.toString();
	}

	public static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
