/*
 * Keeps one lazily created DBUtil holding a c3p0 connection pool and hands out JDBC connections
 * from it. getInstance builds the object on its first call, and the constructor runs
 * connectionPooling. That method reads the properties through getDBProperties and copies driver,
 * url, user and password onto the pool, and getConnection then borrows from that pool. Setup
 * errors are logged, not thrown, so a failed setup leaves cpds null and every later getConnection
 * returns null.
 */
package com.obtarel.db;

import com.mchange.v2.c3p0.ComboPooledDataSource;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.util.Properties;

import org.apache.log4j.Logger;

public class DBUtil {

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static DBUtil dbObject;
    private ComboPooledDataSource cpds;
    private static Logger log = Logger.getLogger(DBUtil.class);
    private File file = null;
    private Properties prop = null;

    private DBUtil() {
        // call the connectionpooling
        connectionPooling();
    }

    /**
     * Sets up the pool with the driver, url, user and password of db.properties in the working
     * directory, or of the file that the system property db.properties names. Failures are only
     * logged, so construction always completes.
     */
    private void connectionPooling() {
        String driver = null;
        String url = null;
        String userName = null;
        String password = null;

        try {
            try {
                file = new File(System.getProperty("db.properties", "db.properties"));
                // If the file can't be opened, getDBProperties returns null and the next line
                // throws NullPointerException, caught below, leaving cpds null.
                prop = getDBProperties();
                driver = prop.getProperty("driver");
                url = prop.getProperty("url");
                userName = prop.getProperty("user");
                password = prop.getProperty("password");
                cpds = new ComboPooledDataSource();
                cpds.setDriverClass(driver);
                cpds.setJdbcUrl(url);
                cpds.setUser(userName);
                cpds.setPassword(password);
            } catch (Exception e) {
                e.printStackTrace();
                log.error(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e);
        }
    }

    public static DBUtil getInstance() {
        if (dbObject == null) {
            dbObject = new DBUtil();
        }
        return dbObject;
    }

    public Connection getConnection() {
        try {
            // When setup failed cpds is null; the resulting exception is caught too, so callers
            // must check for a null connection.
            return cpds.getConnection();
        } catch (Exception e) {
            e.printStackTrace();
            log.error("Erroe getting db connection ", e);
            return null;
        }
    }

    private Properties getDBProperties() {

        Properties properties = null;
        try {
            FileInputStream fileData = new FileInputStream(file);
            properties = new Properties();
            properties.load(fileData);
            fileData.close();
            if (file.exists()) {
                return properties;
            } else {
                log.error("File not found =" + file.toString());
                return properties;
            }
        } catch (Exception e) {
            log.error("File not found ", e);
            return properties;
        }
    }
}
