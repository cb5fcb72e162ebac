/*
 * Writes ten tab-separated rows of products i*j, with i from 1 to 10 and j from 1 to 30, into
 * multiTable.txt in a fixed folder, creating the folder first. If the file can't be opened the
 * error is logged and nothing is written.
 */
package com.obtarel.test;

import com.obtarel.wishdb.TestFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MultiplicationTable {
    
    PrintStream ps= null;
    public static void main(String[] args) {
        MultiplicationTable mt= new MultiplicationTable();
        mt.multiTable();
    }
    
    public void multiTable() {
        
        File destFolder=new File("C:/Users/demo/Desktop/123/folderScans");
        if(!destFolder.exists()) {
            destFolder.mkdirs();
        }
        String nameOfFile="multiTable.txt";
        String destFileName="C:/Users/demo/Desktop/123/folderScans/"+nameOfFile;
        File dest = new File(destFileName);
        try {
            ps=new PrintStream(dest);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(TestFile.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (ps == null) {
            return;
        }
        for(int i=1;i<=10;i++) {
            for(int j=1;j<=30;j++) {
                // Each value is preceded by a tab, so row 3 reads tab 3 tab 6 up to tab 90.
                ps.print("\t"+(i*j));
            }
            ps.println();
        }
        ps.close();
    }
}
