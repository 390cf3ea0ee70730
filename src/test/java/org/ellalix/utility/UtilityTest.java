/*
 * Checks the utility helpers on text fields and buttons, the two percentage conversions, and
 * Terbilang over numbers of several sizes. It also checks DateGenerator's conversions between a
 * display date and the SQL date form.
 */
package org.ellalix.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

public class UtilityTest {

    @Test
    public void textFieldAndButtonHelpers() {
        JTextField nama = new JTextField("Buku");
        JTextField harga = new JTextField();
        JTextField[] fields = {nama, harga};
        // This is true here because harga is empty; once setZeroTextfield fills it with 0, the
        // check turns false.
        assertTrue(utility.isCheckEmptyTextfield(fields));
        utility.setZeroTextfield(fields);
        assertEquals("0", harga.getText());
        assertFalse(utility.isCheckEmptyTextfield(fields));
        utility.setStripTextfield(fields);
        assertEquals("-", nama.getText());
        utility.setEmptyTextfield(fields);
        assertEquals("", nama.getText());

        JButton[] buttons = {new JButton(), new JButton()};
        utility.setButonEnable(false, buttons);
        assertFalse(buttons[0].isEnabled() || buttons[1].isEnabled());
        utility.setButonEnable(true, buttons);
        assertTrue(buttons[0].isEnabled() && buttons[1].isEnabled());
    }

    @Test
    public void persenBothWaysAndAnEmptyField() {
        // A comma is the decimal mark and dots group thousands. So 10.5 percent of 1000000 is
        // 105000, and going back, 105000 of 1000000 is 10.50 percent, written with two decimals.
        assertEquals("105000", utility.NominalPersen("10,5", "1.000.000"));
        assertEquals("10,50", utility.DecimalPersen("105.000", "1.000.000"));
        // An empty percentage or base gives 0 or 0,00 rather than failing.
        assertEquals("0", utility.NominalPersen("", "1.000.000"));
        assertEquals("0", utility.NominalPersen("10,5", ""));
        assertEquals("0,00", utility.DecimalPersen("", "1.000.000"));
        assertEquals("0,00", utility.DecimalPersen("105.000", ""));
    }

    @Test
    public void terbilangAcrossItsBranches() {
        // The cases cover single digits, 11, the teens, tens, 105 and 340, 1007, 12008 and
        // 6000100, and each expects the text exactly as written, spaces included.
        assertEquals("Sembilan", utility.Terbilang(9));
        assertEquals("Sebelas", utility.Terbilang(11));
        assertEquals("Sembilan Belas", utility.Terbilang(19));
        assertEquals("Dua Puluh Lima", utility.Terbilang(25));
        assertEquals("Seratus Lima", utility.Terbilang(105));
        assertEquals("Tiga Ratus Empat Puluh ", utility.Terbilang(340));
        assertEquals("Seribu Tujuh", utility.Terbilang(1007));
        assertEquals("Dua Belas Ribu Delapan", utility.Terbilang(12008));
        assertEquals("Enam Juta Seratus ", utility.Terbilang(6000100));
    }

    @Test
    public void dateGeneratorBothWaysAndEmpty() {
        // Converts day, month and year joined by the given separator to year-month-day and back;
        // an empty date or an empty separator gives empty text.
        assertEquals("2020-12-31", DateGenerator.SQLDateFormat("31/12/2020", "/"));
        assertEquals("31/12/2020", DateGenerator.SQLToDisplay("2020-12-31", "/"));
        assertEquals("", DateGenerator.SQLDateFormat("", "/"));
        assertEquals("", DateGenerator.SQLToDisplay("", "/"));
        assertEquals("", DateGenerator.SQLToDisplay("2020-12-31", ""));
    }
}
