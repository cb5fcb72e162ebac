/*
 * Prints a fixed line of letters when run as a program.
 */
package com.obtarel.test;

class b {

    public static void main(String[] args) {
        System.out.println("yyyyyyyyyyyyyyyyyyyyyyyyyy");
    }

}
