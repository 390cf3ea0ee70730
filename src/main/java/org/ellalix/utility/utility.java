/*
 * Static helpers for Swing forms and money text, sharing no state. They test or fill arrays of
 * text fields and enable or disable arrays of buttons. They also convert between a discount
 * percentage and an amount written with dots as thousands separators and a comma as the decimal
 * mark. Terbilang spells an int in Indonesian words by recursing on ever smaller parts of the
 * number.
 */
package org.ellalix.utility;

import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JTextField;

public class utility {
    
    /**
     * Returns true when any field's text is exactly empty, so whitespace-only text counts as
     * filled. It scans every field without stopping at the first empty one.
     */
    public static boolean isCheckEmptyTextfield(JTextField[] arrayTextfield){
        boolean result = false;
        for(JTextField arrayTextfield1 : arrayTextfield) {
            if("".equals(arrayTextfield1.getText())){
                result = true;
            }
        }
        return result;
    }
    
    public static void setEmptyTextfield(JTextField[] arrayTextfield){
        for(JTextField arrayTextfield1 : arrayTextfield) {
            arrayTextfield1.setText("");
        }
    }
    
    public static void setZeroTextfield(JTextField[] arrayTextfield){
        for(JTextField arrayTextfield1 : arrayTextfield) {
            arrayTextfield1.setText("0");
        }
    }
    
    public static void setStripTextfield(JTextField[] arrayTextfield){
        for(JTextField arrayTextfield1 : arrayTextfield) {
            arrayTextfield1.setText("-");
        }
    }
    
    public static void setButonEnable(boolean status,JButton[] button){
        if(status){
            for(JButton button1 : button) {
                button1.setEnabled(true);
            }
        }else{
            for(JButton button1 : button) {
                button1.setEnabled(false);
            }
        }
    }
    
    /**
     * Replaces the comma in persen with a dot and strips the dots from harga before parsing, then
     * takes persen percent of harga. The result is rounded to a whole number; the German locale
     * only affects the decimal mark, and "%.0f" adds no grouping. For example, "10,5" and
     * "200.000" give 21000.0, which becomes "21000". Either input empty returns "0".
     */
    public static String NominalPersen(String persen,String harga){
        String value = "0";
        if(!"".equals(persen) && !"".equals(harga)){
            double disc = Double.parseDouble(persen.replace(",", "."));
            double price = Double.parseDouble(harga.replace(".", ""));
            double discNominal = disc*price/100;
            value = String.format(Locale.GERMANY,"%.0f", discNominal);
        }        
        return value;
    }
    
    /**
     * Works the other way: diskonRp as a percentage of harga, with two decimals and a comma
     * decimal mark. For example, "21.000" and "200.000" give 10.5, which becomes "10,50". A zero
     * harga does not throw, because double division yields an infinite or NaN result.
     */
    public static String DecimalPersen(String diskonRp,String harga){
        String value = "0,00";
        if(!"".equals(diskonRp) && !"".equals(harga)){
            double disc = Double.parseDouble(diskonRp.replace(".", ""));
            double price = Double.parseDouble(harga.replace(".", ""));
            double discPersen = disc*100/price;
            value = String.format(Locale.GERMANY,"%.2f", discPersen);
        }
        return value;
    }

    /**
     * Convert Nominal menjadi terbilang
     * @param angka yang di konvert
     */
     public static String Terbilang(int angka){
        // Index 0 is empty so that a zero unit or remainder adds no word; for example, 20 yields
        // "Dua Puluh " with a trailing space.
        String [] huruf = {"","satu","Dua","Tiga","Empat","Lima","Enam","Tujuh","Delapan","Sembilan","Sepuluh","Sebelas"};
        String hasil = "";
        // Ten and eleven have their own words, so the teens branch starts at 12: 15 gives
        // Terbilang(5) + " Belas" = "Lima Belas". A negative input lands here and throws
        // ArrayIndexOutOfBoundsException.
        if(angka < 12){
            hasil = hasil + huruf[angka];
        }else if(angka < 20){
            hasil = hasil + Terbilang(angka - 10) + " Belas";    
        }else if(angka < 100){
            hasil = hasil + Terbilang(angka / 10)+" Puluh "+ Terbilang(angka % 10);    
        }else if(angka < 200){
            // Numbers from 100 to 199 and from 1000 to 1999 use a single prefix word. For example,
            // 1250 gives "Seribu " + Terbilang(250), which is "Seribu Dua Ratus Lima Puluh ".
            hasil = hasil + "Seratus " +Terbilang(angka-100);    
        }else if(angka < 1000){
            hasil = hasil + Terbilang(angka / 100)+" Ratus "+ Terbilang(angka % 100);    
        }else if(angka < 2000){
            hasil = hasil + "Seribu " + Terbilang(angka-1000);    
        }else if(angka < 1000000){
            hasil = hasil + Terbilang(angka / 1000)+" Ribu "+ Terbilang(angka % 1000);    
        }else if(angka < 1000000000){
            hasil = hasil + Terbilang(angka / 1000000) + " Juta " + Terbilang(angka % 1000000);
        }else if(angka < 2000000000){
            // Inputs from 1,000,000,000 to 1,999,999,999 get the "milyar " prefix plus the spelled
            // remainder. Anything from 2,000,000,000 up to the int maximum returns the message
            // text instead.
            hasil = hasil + "milyar " + Terbilang(angka-1000000000);    
        }else{
            hasil = "Angka terlalu besar, harus kurang dari 1 milyar!";
        }
        return hasil;
    }
    
}
