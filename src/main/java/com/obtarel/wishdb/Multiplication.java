/*
 * Implements schoolbook arithmetic on digit strings. add pads the shorter operand with leading
 * zeros through addZeros, then sums digit by digit from the right with a carry. multiply
 * multiplies the first string by each digit of the second, shifts each partial product left with
 * trailing zeros and accumulates the results through addForMultiply. main runs both operations on
 * 123 and 1234.
 */
package com.obtarel.wishdb;

/**
 * Adds and multiplies non-negative integers given as decimal digit strings.
 */
public class Multiplication {

	public static void main(String[] args) {
		String fNumb = "123";
		String sNumb = "1234";
		Multiplication mul = new Multiplication();
		String addRes = mul.add(fNumb, sNumb);
		String mulRes = mul.multiply(fNumb, sNumb);
		System.out.println("First Number == " + fNumb + "\nSecond Number == " + sNumb + "\nAddition Result == " + addRes);
		System.out.println("First Number == " + fNumb + "\nSecond Number == " + sNumb + "\nMultiplication Result == " + mulRes);

	}

	public String add(String fNum, String sNum) {

		// addZeros joins the two equal-length operands with a comma, and split recovers them here.
		// For example, 123 and 1234 become 0123 and 1234.
		String paddedNumbers = addZeros(fNum, sNum);
		String[] numbers = paddedNumbers.split(",");
		fNum = numbers[0];
		sNum = numbers[1];
		int sum = 0;
		int carry = 0;
		String finalvalue = "";
		for (int z = (fNum.length() - 1); z >= 0; z--) {

			char a = fNum.charAt(z);
			char b = sNum.charAt(z);
			sum = Character.getNumericValue(a) + Character.getNumericValue(b) + carry;
			finalvalue = ((sum % 10) + finalvalue);
			carry = sum / 10;
		}
		// A final carry adds one more leading digit, so 999 plus 001 gives 1000.
		if (carry > 0) {
			finalvalue = carry + finalvalue;
		}
		return finalvalue;

	}

	private String addZeros(String fNum, String sNum) {

		if (fNum.length() != sNum.length()) {
			if (fNum.length() > sNum.length()) {
				while ((fNum.length() - sNum.length()) != 0) {
					sNum = "0" + sNum;
				}
			} else if (fNum.length() < sNum.length()) {
				while ((sNum.length() - fNum.length()) != 0) {
					fNum = "0" + fNum;
				}
			}
		}
		return fNum + "," + sNum;
	}

	public String multiply(String fNum, String sNum) {

		int carry = 0; // initialise carry is zero;
		int mul = 0;
		int count = -1; // initialise count to get number of zeros..
		String result = "";

		for (int sec = sNum.length() - 1; sec >= 0; sec--) {
			char a = sNum.charAt(sec);

			String finalvalue = "";
			// count is how many places this partial product is shifted: 0 for the last digit of
			// sNum, 1 for the digit before it, and so on.
			count++;
			carry = 0;
			for (int first = fNum.length() - 1; first >= 0; first--) {

				char b = fNum.charAt(first);
				// For 123 times 4: 3×4=12 writes 2 and carries 1, then 2×4+1=9, then 1×4=4, giving
				// 492. Across 1234 the partial products are 492, 3690, 24600 and 123000, which sum
				// to 151782.
				mul = (Character.getNumericValue(a) * Character.getNumericValue(b) + carry);
				finalvalue = ((mul % 10) + finalvalue);
				carry = mul / 10;
			}
			if (carry > 0) {
				finalvalue = carry + finalvalue;
			}

			if (count <= 0) { // initially one time it will supply value
				result = finalvalue;
			} else {

				for (int i = 1; i <= count; i++) { // to put appropriate number of zeros!!  
					finalvalue = finalvalue + "0";
				}

				result = addForMultiply(result, finalvalue); // to return multiplication result !!
			}
		}
		return result;
	}

	/**
	 * Performs the same padded right-to-left addition as add, but pads inline instead of going
	 * through a comma-joined string.
	 */
	private String addForMultiply(String fNum, String sNum) {

		if (fNum.length() != sNum.length()) {
			if (fNum.length() > sNum.length()) {
				while ((fNum.length() - sNum.length()) != 0) {
					sNum = "0" + sNum;
				}
			} else if (fNum.length() < sNum.length()) {
				while ((sNum.length() - fNum.length()) != 0) {
					fNum = "0" + fNum;
				}
			}
		}
		int sum = 0;
		int carry = 0;
		String finalvalue = "";
		for (int z = (fNum.length() - 1); z >= 0; z--) {

			char a = fNum.charAt(z);
			char b = sNum.charAt(z);
			sum = Character.getNumericValue(a) + Character.getNumericValue(b) + carry;
			finalvalue = ((sum % 10) + finalvalue);
			carry = sum / 10;
		}
		if (carry > 0) {
			finalvalue = carry + finalvalue;
		}
		return finalvalue;
	}

}
