/*
 * Converts date strings between day-month-year order with a chosen separator and year-month-day
 * order joined by dashes, by splitting into three parts and reversing them.
 */
package org.ellalix.utility;

public class DateGenerator {
    
    public static String  SQLDateFormat(String tanggal,String tanda){
        String tgl = "";
        if(!"".equals(tanggal) && !"".equals(tanda)){
            String [] bagian  = tanggal.split(tanda);
            // tanda is used as a regular expression by split, so with "/" a value shaped
            // dd/mm/yyyy becomes yyyy-mm-dd.
            tgl = bagian[2]+"-"+bagian[1]+"-"+bagian[0];
        }
        return tgl;
    }
    
    public static String SQLToDisplay(String tanggal,String tanda){
        String tgl = "";
        if(!"".equals(tanggal) && !"".equals(tanda)){
            String [] bagian = tanggal.split("-");
            tgl = bagian[2]+tanda+bagian[1]+tanda+bagian[0];
        }
        return tgl;
    }
    
}
