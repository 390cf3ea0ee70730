package org.ellalix.utility;

public class DateGenerator {
    
    /**
     * Swaps the first and third parts split on tanda, which split reads as a regex: "31/12/2020"
     * with "/" gives "2020-12-31".
     */
    public static String  SQLDateFormat(String tanggal,String tanda){
        String tgl = "";
        if(!"".equals(tanggal) && !"".equals(tanda)){
            String [] tgl1  = tanggal.split(tanda);
            tgl = tgl1[2]+"-"+tgl1[1]+"-"+tgl1[0];
        }
        return tgl;
    }
    
    /**
     * Turns "2020-12-31" with tanda "/" into "31/12/2020".
     */
    public static String SQLToDisplay(String tanggal,String tanda){
        String tgl = "";
        if(!"".equals(tanggal) && !"".equals(tanda)){
            String [] tgl1 = tanggal.split("-");
            tgl = tgl1[2]+tanda+tgl1[1]+tanda+tgl1[0];
        }
        return tgl;
    }
    
}
