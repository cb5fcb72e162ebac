/*
 * Instance initializer blocks run in source order before the constructor body, so creating one
 * prints Second, Third, Fourth, then First.
 */
package com.obtarel.test;

public class InitBlockTest {
    {
        System.out.println("Second init block...");
    }

    {
        System.out.println("Third init block...");
    }

    public InitBlockTest() {
        System.out.println("First init block...");
    }

    {
        System.out.println("Fourth init block...");
    }

    public static void main(String[] args) {
        new InitBlockTest();
        new ClassInterface.SomeClass().classDoingSomething().show();
        new b();
    }
}
