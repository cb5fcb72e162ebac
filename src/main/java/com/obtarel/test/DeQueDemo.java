/*
 * Runs a console menu that edits a deque of strings kept in a static LinkedList. main loops on a
 * choice read through getInput: 1 opens a submenu to add at the front or rear, 2 a submenu to
 * remove from either end, 3 prints the list and 4 exits. Submenus reuse x for their own choice.
 * Text that isn't a number becomes 999 or 998, which match no option and so print Wrong Entry.
 */
package com.obtarel.test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedList;

public class DeQueDemo {
    /**
     * Holds the deque's contents for the whole run; at end of input getInput returns null, which
     * addFirst and addLast store as an element.
     */
    public static LinkedList<String> l = new LinkedList<String>();
    static BufferedReader br;

    /**
     * Reads a line through the one reader of this run. Returns "" on an I/O error, which makes
     * parseInt throw NumberFormatException, so the caller treats it as bad input; null at end of
     * input ends the main menu.
     */
    public static String getInput() {
        String s1 = "";
        try {
            s1 = br.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s1;
    }

    public static void main(String[] args) {
        int x = 1;
        br = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            System.out.println("{$$$ Main Menu $$$ 1=Add 2=Delete 3=Display 4=Exit }Enter Your Choice = ");
            String s1 = getInput();
            if (s1 == null) {
                return;
            }
            try {
                x = Integer.parseInt(s1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                x = 999;
            }
            if (x == 1) {
                System.out.println("{$$$ Add Menu $$$ 1=Add at front end 2=Add at rear end 3=Back to first menu }  Enter your choice = ");
                String s2 = getInput();
                try {
                    // A null s2 at end of input also makes parseInt throw NumberFormatException,
                    // so it is treated as 998.
                    x = Integer.parseInt(s2);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    x = 998;
                }
                if (x == 1) {
                    System.out.println(" Enter a string");
                    String s3 = getInput();
                    l.addFirst(s3);
                    continue;
                } else if (x == 2) {
                    System.out.println(" Enter a string");
                    String s3 = getInput();
                    l.addLast(s3);
                    continue;
                } else if (x != 3) {
                    System.out.println("Wrong Entry");
                }
            } else if (x == 2) {
                // The size check keeps removeFirst and removeLast, which throw
                // NoSuchElementException on an empty list, from running with nothing to remove.
                if (l != null && l.size() > 0) {
                    System.out.println("{ $$$ Delete Menu $$$ 1=Add at front end 2=Add at rear end 3=Back to first menu }  Enter your choice = ");
                    String s2 = getInput();
                    try {
                        x = Integer.parseInt(s2);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        x = 998;
                    }
                    if (x == 1) {
                        l.removeFirst();
                        continue;
                    } else if (x == 2) {
                        l.removeLast();
                        continue;
                    } else if (x != 3) {
                        System.out.println("Wrong Entry");
                    }
                } else {
                    System.out.println("Deque is empty");
                }
            } else if (x == 3) {
                System.out.println("{$$$ Display Menu $$$");                    
                System.out.println("The present deque is : ");
                if (l != null && l.size() > 0) {
                    // LinkedList prints front to rear, so adding a then b at the front shows [b,
                    // a].
                    System.out.println(l + "  }");
                } else {
                    System.out.println("Empty }");
                }
            } else if (x == 4) {
                System.out.println("$$$ Have a nice day $$$");
                return;
            } else {
                System.out.println("Wrong Entry");
            }
        }
    }
}
