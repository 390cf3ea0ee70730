package org.jalrorex.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BarcodeGeneratorTest {

    @Test
    public void padsToTwelveDigitsAndAppendsTheCheckDigit() {
        BarcodeGenerator barcode = new BarcodeGenerator();
        assertEquals("1234567890005", barcode.set("123456789"));
        // 4+0+3+1+3+9 = 20, 3*(0+6+8+3+3+3) = 69, 89: the check digit is 1.
        assertEquals("4006381333931", barcode.set("400638133393"));
        // A sum that is a multiple of 10 gives 0, not 10.
        assertEquals("0000000000000", barcode.set("0"));
        assertEquals("000000000000", barcode.set(""));
    }
}
