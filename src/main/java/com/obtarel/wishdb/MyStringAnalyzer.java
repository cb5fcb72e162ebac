package com.obtarel.wishdb;

/**
 * Prints the character codes of an upper-cased name and their total.
 */
public class MyStringAnalyzer {

	public static void main(String[] args) {
		String str = "rohan dev mehta".toUpperCase();
		int z = 0;
		int sum = 0;
		for (z = 0; z < str.length(); z++) {

			System.out.println(str.charAt(z) + " == " + (int) str.charAt(z));
			sum = sum + str.charAt(z);
		}
		System.out.println("total sum == " + sum);
	}

	public String sayHello() {
		System.out.println("hello arjun bhai.....");
		return "hello arjun bhai.....";
	}
}
