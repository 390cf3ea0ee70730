/*
 * Builds a 13-digit EAN-13 style code: set right-pads the given digits with zeros to 12 and
 * appends the check digit from checksum, which also prints its intermediate values to standard
 * output.
 */
package org.jalrorex.database;

public class BarcodeGenerator {

    public String set(String kode) {
        String padding = "";
        String value = "000000000000";

        if (!"".equals(kode)) {
            int sisa = 12 - kode.length();
            for (int i = 0; i < sisa; i++) {
                padding += "0";
            }

            // For "123456789" the padded code is 123456789000; its weighted sum 85 gives check
            // digit 5, so set returns 1234567890005.
            String ceksum = Integer.toString(checksum(kode + padding));

            value = kode + padding + ceksum;

        }

        return value;
    }

    public int checksum(String kode) {
        String[] chars = kode.split("");
        int[] digits = new int[12];
        int sum = 0;
        for (int i = 0; i < chars.length; i++) {
            digits[i] = Integer.parseInt(chars[i]);
            System.out.print(digits[i] + " ");
        }
        System.out.println("");

        // EAN-13 weights: 1 for even positions, 3 for odd positions
        for (int i = 0; i < digits.length; i++) {
            if (i % 2 == 0) {
                digits[i] *= 1;
            } else {
                digits[i] *= 3;
            }
            System.out.print(digits[i] + " ");
            sum += digits[i];
        }
        System.out.println("");
        System.out.println(sum);
        System.out.println(sum % 10);
        System.out.println(10 - (sum % 10));

        // The outer % 10 turns a would-be check digit of 10 into 0 when the sum is a multiple of
        // 10; every character must be a digit or parseInt throws NumberFormatException.
        return (10 - (sum % 10)) % 10;
    }

    public static void main(String[] args) {
        BarcodeGenerator s = new BarcodeGenerator();
        System.out.println(s.set("123456789"));

    }
}
