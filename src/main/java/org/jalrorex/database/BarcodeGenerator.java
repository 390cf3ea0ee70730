package org.jalrorex.database;

public class BarcodeGenerator {

    /**
     * Pads kode on the right with zeros to 12 digits, then appends the check digit. For example,
     * "123456789" gives "1234567890005". Empty input returns twelve zeros with no check digit.
     * kode must be digits only and at most 12 long.
     */
    public String set(String kode) {
        String temp = "";
        String value = "000000000000";

        if (!"".equals(kode)) {
            int a = kode.length();
            int sisa = 12 - a;
            for (int i = 0; i < sisa; i++) {
                temp += "0";
            }

            String ceksum = Integer.toString(checksum(kode + temp));

            value = kode + temp + ceksum;

        }

        return value;
    }

    public int checksum(String kode) {
        String[] a = kode.split("");
        int[] test = new int[12];
        int coba = 0;
        for (int i = 0; i < a.length; i++) {
            test[i] = Integer.parseInt(a[i]);
            System.out.print(test[i] + " ");
        }
        System.out.println("");

        // EAN-13 weights: 1 for even positions, 3 for odd positions
        for (int i = 0; i < test.length; i++) {
            if (i % 2 == 0) {
                test[i] *= 1;
            } else {
                test[i] *= 3;
            }
            System.out.print(test[i] + " ");
            coba += test[i];
        }
        System.out.println("");
        System.out.println(coba);
        System.out.println(coba % 10);
        System.out.println(10 - (coba % 10));

        // The outer % 10 turns a sum that is a multiple of 10 into 0 instead of 10. For
        // 123456789000 the sum is 85, which gives 5.
        int value = (10 - (coba % 10)) % 10;

        return value;
    }

    public static void main(String[] args) {
        BarcodeGenerator s = new BarcodeGenerator();
        System.out.println(s.set("123456789"));

    }
}
