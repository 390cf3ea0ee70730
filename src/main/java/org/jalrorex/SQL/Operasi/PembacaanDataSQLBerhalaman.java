/*
 * Adds page arithmetic on top of the reader, using the caller-set total row count and page size.
 * It computes the page count and the end row of the current page, and moves halaman and offset to
 * the first, next, previous, last or a chosen page. The navigation methods run no query, and they
 * act only while the paged flag is set. setButtonPage then enables the four navigation buttons to
 * match the current page.
 */
package org.jalrorex.SQL.Operasi;

import javax.swing.JButton;
import javax.swing.JOptionPane;

public class PembacaanDataSQLBerhalaman extends PembacaanDataSQL{
    
    /**
     * Ceiling division: 25 rows at 10 per page leaves a remainder of 5, giving 3 pages, while 20
     * rows give 2. A zero page size or zero total counts as one page.
     */
    public int getTotalHalaman(){
        if(getDataYangDitampilkan() > 0 && getTotalData() > 0){
            int sisa = getTotalData()%getDataYangDitampilkan();
            if(sisa > 0){
                return (getTotalData()/getDataYangDitampilkan())+1;
            }else{
                return getTotalData()/getDataYangDitampilkan();
            }
        }else{
            return 1;
        }
    }
    
    /**
     * Exclusive end row of the current page, capped at the total: offset 20 with size 10 gives 30,
     * which is cut to 25 when there are 25 rows.
     */
    protected int batasData(){
        int batas = getOffset()+getDataYangDitampilkan();
        if(batas > getTotalData()){
            batas = getTotalData();
        }
        return batas;
    }
    
    /**
     * Needs at least four buttons when there is more than one page, or indexing throws. A halaman
     * outside 1..total matches no branch and leaves the buttons unchanged.
     */
    protected void setButtonPage(JButton ... buttons){
        //buttons[0] and [1] move backward, buttons[2] and [3] move forward
        if(getTotalHalaman() == 1){
            for (JButton button : buttons) {
                button.setEnabled(false);
            }
        } else if(getHalaman() < getTotalHalaman() && getHalaman() > 1){
            for (JButton button : buttons) {
                button.setEnabled(true);
            }
        } else if(getHalaman() < getTotalHalaman() && getHalaman() == 1){
            buttons[0].setEnabled(false);
            buttons[1].setEnabled(false);
            buttons[2].setEnabled(true);
            buttons[3].setEnabled(true);
        } else if(getHalaman() == getTotalHalaman()){
            buttons[0].setEnabled(true);
            buttons[1].setEnabled(true);
            buttons[2].setEnabled(false);
            buttons[3].setEnabled(false);
        }
    }
    
    public void keHalamanPertama(){
        if(isDataBerhalaman()){
            setHalaman(1);
            setOffset(0);
        }
    }
    
    /**
     * No clamping: on the last page this sets halaman to total+1 and an offset at or beyond
     * totalData.
     */
    public void keHalamanBerikutNya(){
        if(isDataBerhalaman()){
            setHalaman(getHalaman()+1);
            // The offset uses the page just set, so moving to page 3 with size 10 gives 20.
            setOffset((getHalaman()-1)*getDataYangDitampilkan());
        }
    }
    
    /**
     * No clamping here either: on page 1 this gives halaman 0 and a negative offset.
     */
    public void keHalamanSebelumNya(){
        if(isDataBerhalaman()){
            setHalaman(getHalaman()-1);
            setOffset((getHalaman()-1)*getDataYangDitampilkan());
        }
    }
    
    public void keHalamanTerakhir(){
        if(isDataBerhalaman()){
            setHalaman(getTotalHalaman());
            setOffset((getHalaman()-1)*getDataYangDitampilkan());
        }
    }
    
    /**
     * Pages outside 1..getTotalHalaman() show a dialog and leave halaman and offset unchanged.
     */
    public void keHalaman(int halamanYangDituju){
        if(isDataBerhalaman()){
            if(halamanYangDituju >= 1 && halamanYangDituju <= getTotalHalaman()){
                setHalaman(halamanYangDituju);
                setOffset((getHalaman()-1)*getDataYangDitampilkan());
            }else{
                JOptionPane.showMessageDialog(null, "Halaman Tidak Terdaftar","Error!",JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
