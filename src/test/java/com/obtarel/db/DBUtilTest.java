/*
 * Checks that DBUtil takes its connection settings from the file named by the db.properties system
 * property. One test writes a settings file, fills a table through one connection and reads it
 * back through a second. The other names a file that does not exist and expects no connection.
 */
package com.obtarel.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * H2 in SQL Server mode stands in for SQL Server, which is not to be had here.
 */
public class DBUtilTest {

	/** Points the db.properties system property at a settings file, and drops the pool that an earlier test made. */
	private static DBUtil poolFor(String settingsFile) throws Exception {
		System.setProperty("db.properties", settingsFile);
		Field instance = DBUtil.class.getDeclaredField("dbObject");
		instance.setAccessible(true);
		instance.set(null, null);
		return DBUtil.getInstance();
	}

	@Test
	public void pooledConnectionFromTheSettingsFileWorks() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the first connection closes,
		// so the second connection still sees the table and its two rows.
		Files.write(new File("db-test.properties").toPath(), "driver=org.h2.Driver\nurl=jdbc:h2:mem:obtarel;MODE=MSSQLServer;DB_CLOSE_DELAY=-1\nuser=sa\npassword=\n".getBytes());
		DBUtil db = poolFor("db-test.properties");
		try (Connection con = db.getConnection()) {
			con.createStatement().execute("CREATE TABLE employee (id INT PRIMARY KEY, name VARCHAR(50))");
			PreparedStatement insert = con.prepareStatement("INSERT INTO employee (id, name) VALUES (?, ?)");
			for (Object[] row : new Object[][] { { 1, "rohan" }, { 2, "arjun" } }) {
				insert.setInt(1, (Integer) row[0]);
				insert.setString(2, (String) row[1]);
				insert.executeUpdate();
			}
		}
		try (Connection con = db.getConnection()) {
			// TOP is SQL Server syntax. The rows come back ordered by id, so the first row read is
			// id 1.
			ResultSet rs = con.createStatement().executeQuery("SELECT TOP 2 id, name FROM employee ORDER BY id");
			assertTrue(rs.next());
			assertEquals("rohan", rs.getString("name"));
			assertTrue(rs.next());
			assertEquals(2, rs.getInt("id"));
			assertEquals("arjun", rs.getString("name"));
			assertFalse(rs.next());
		}
	}

	@Test
	public void missingSettingsFileGivesNoConnection() throws Exception {
		// An absent settings file gives a null connection rather than an exception.
		assertNull(poolFor("no-such-db.properties").getConnection());
	}
}
