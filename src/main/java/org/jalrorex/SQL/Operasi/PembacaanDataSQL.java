/*
 * Runs the query text stored in the inherited field over the inherited connection and returns the
 * rows in several shapes. These are a 2D array with optional row numbers, one column as a string
 * array, a single string or long, table column names via DESCRIBE, or buffered row maps read
 * through a cursor. Cursor reading needs this order: SiapkanData loads and resets, DataBerlanjut
 * tests, the Nilai readers read the current row, and PersiapkanDataBerikut advances. Errors are
 * shown in a message dialog and turned into empty or default results rather than thrown. Each
 * query method closes its result set and statement in finally.
 */
package org.jalrorex.SQL.Operasi;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JOptionPane;

import org.jalrorex.SQL.Attribut.AtributDataSQL;

public class PembacaanDataSQL extends AtributDataSQL{
    
    /**
     * Rows from the most recent SiapkanData call; it starts empty, so DataBerlanjut is false
     * before any load.
     */
    private ArrayList<HashMap<String, Object>> dataMap = new ArrayList<>();

    /**
     * The column count is field.length, plus one when nomor adds a leading row number; each row
     * array from the list is stored directly as a row. For example, two result rows with fields
     * {"a","b"} and nomor true give a 2×3 array whose first column holds 1 and 2. A failed read
     * yields an array with zero rows.
     */
    protected Object[][] AmbilDataObject2D(boolean nomor, String[] field) {
        ArrayList<Object[]> daftar = AmbilDataListObject(nomor, field);
        int kolom = field.length;
        if (nomor) {kolom = field.length + 1;}
        Object data[][] = new Object[daftar.size()][kolom];
        for (int i = 0; i < daftar.size(); i++) {
            data[i] = daftar.get(i);
        }
        return data;
    }

    /**
     * Builds one Object[] per result row, reading each field by column label in the given order,
     * with a 1-based running number first when nomor is set. A null or empty field array, a null
     * connection, or an SQLException shows a dialog and returns an empty list. Rows read before
     * the error are discarded.
     */
    private ArrayList<Object[]> AmbilDataListObject(boolean nomor, String[] field) {
        ArrayList<Object[]> vl = new ArrayList<>();
        if (field != null && field.length > 0) {
            int kolom = field.length;
            if (nomor) {kolom = field.length + 1;}
            if (getConn() != null) {
                try {
                    setPs(getConn().prepareStatement(getQuery()));
                    setRs(getPs().executeQuery());
                    int no = 1;
                    while (getRs().next()) {
                        int objectStart = 0;
                        Object[] objects = new Object[kolom];
                        if(nomor){objectStart = 1;objects[0] = no;}
                        for (String field1 : field) {
                            objects[objectStart] = getRs().getObject(field1);
                            objectStart++;
                        }
                        vl.add(objects);
                        no++;
                    }
                } catch (SQLException e) {
                    JOptionPane.showMessageDialog(null, "ERROR Persiapan Data" + e);
                    vl.clear();
                } finally {
                    try {
                        if (getRs() != null) {getRs().close();}
                        // The result set is closed before its statement. An error while closing
                        // also empties the list, even after a full read.
                        if (getPs() != null) {getPs().close();}
                    } catch (SQLException e) {
                        JOptionPane.showMessageDialog(null, "ERROR Pengambilan Data" + e);
                        vl.clear();
                    }
                }
            } else {
                JOptionPane.showMessageDialog(null, "Failed Connect to Server caused value is null", "ERROR!", JOptionPane.ERROR_MESSAGE);
                vl.clear();
            }
        } else {
            JOptionPane.showMessageDialog(null, "Field tidak bisa berisikan data null atau data kosong!", "ERROR", JOptionPane.ERROR_MESSAGE);
            vl.clear();
        }
        return vl;
    }

    /**
     * Follows the same flow as AmbilDataListObject, but each row becomes a map keyed by the field
     * names exactly as passed. A name missing from the result raises SQLException, which empties
     * the whole list.
     */
    private ArrayList<HashMap<String, Object>> AmbilDataListMap(String[] field) {
        ArrayList<HashMap<String, Object>> vl = new ArrayList<>();
        if (field != null && field.length > 0) {
            if (getConn() != null) {
                try {
                    setPs(getConn().prepareStatement(getQuery()));
                    setRs(getPs().executeQuery());
                    while (getRs().next()) {
                        HashMap<String, Object> row = new HashMap<>();
                            for (String field1 : field) {
                                row.put(field1, getRs().getObject(field1));
                            }
                        vl.add(row);
                    }
                } catch (SQLException e) {
                    JOptionPane.showMessageDialog(null, "ERROR Persiapan Data" + e);
                    vl.clear();
                } finally {
                    try {
                        if (getRs() != null) {getRs().close();}
                        if (getPs() != null) {getPs().close();}
                    } catch (SQLException e) {
                        JOptionPane.showMessageDialog(null, "ERROR Pengambilan Data" + e);
                        vl.clear();
                    }
                }
            } else {
                JOptionPane.showMessageDialog(null, "Failed Connect to Server caused value is null", "ERROR!", JOptionPane.ERROR_MESSAGE);
                vl.clear();
            }
        } else {
            JOptionPane.showMessageDialog(null, "Field tidak bisa berisikan data null atau data kosong!", "ERROR", JOptionPane.ERROR_MESSAGE);
            vl.clear();
        }
        return vl;
    }
    
    /**
     * Replaces the buffer and sets the cursor back to the first row. It must run before the Nilai
     * readers, which index dataMap directly.
     */
    protected void SiapkanData(String[] field) {
        dataMap = AmbilDataListMap(field);
        setIndexData(0);
    }
    
    /**
     * Only increments the index with no bounds check, so DataBerlanjut must be tested before the
     * next read.
     */
    protected void PersiapkanDataBerikut() {
        setIndexData(getIndexData()+1);
    }

    private int jumlahData(){
        return dataMap.size();
    }
    
    /**
     * For example, SiapkanData(f), then while (DataBerlanjut()) read with NilaiString and call
     * PersiapkanDataBerikut(). An empty buffer makes this false at once.
     */
    protected boolean DataBerlanjut(){
        return getIndexData() < jumlahData();
    }

    /**
     * An index past the last row throws IndexOutOfBoundsException from ArrayList.get. A missing
     * key or SQL NULL gives null.
     */
    protected Object NilaiObject(String key){
        HashMap<String, Object> row = dataMap.get(getIndexData());
        return row.get(key);
    }
    
    /**
     * Null becomes "" and any other value uses its toString.
     */
    protected String NilaiString(String key){
        HashMap<String, Object> row = dataMap.get(getIndexData());
        if (row.get(key) == null) {return "";}
        return row.get(key).toString();
    }
    
    /**
     * Null becomes 0. Otherwise the cast unboxes only an Integer; a Long or BigDecimal from the
     * driver throws ClassCastException.
     */
    protected int NilaiInteger(String key){
        HashMap<String, Object> row = dataMap.get(getIndexData());
        if (row.get(key) == null) {return 0;}
        return (int)row.get(key);
    }
    
    /**
     * Null becomes 0, and only a stored Long unboxes; an Integer throws ClassCastException.
     */
    protected long NilaiLong(String key){
        HashMap<String, Object> row = dataMap.get(getIndexData());
        if (row.get(key) == null) {return 0;}
        return (long)row.get(key);
    }
    
    /**
     * Null becomes 0, and only a stored Double unboxes; a Float or BigDecimal throws
     * ClassCastException.
     */
    protected double NilaiDouble(String key){
        HashMap<String, Object> row = dataMap.get(getIndexData());
        if (row.get(key) == null) {return 0;}
        return (double)row.get(key);
    }
    
    /**
     * Runs DESCRIBE on the table and collects the "Field" column, which in MySQL's DESCRIBE output
     * is each column's name. It overwrites the stored query, so the next read needs setQuery
     * again. An empty name or null connection shows a dialog and returns a zero-length array.
     */
    public String[] AmbilFieldSQL(String tabel){
        String [] field = new String[0];
        if(!"".equals(tabel)){
            if(getConn() != null){
                try{
                    setQuery("DESCRIBE "+tabel);
                    setPs(getConn().prepareStatement(getQuery(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY));
                    setRs(getPs().executeQuery());
                    int jumlah = 0;
                    // Counts rows to size the array, then rewinds, which the scrollable result set
                    // allows. With no rows, last() is false and the size stays 0.
                    if (getRs().last()) {
                        jumlah=getRs().getRow();
                        getRs().beforeFirst();
                    }
                    // If an SQLException occurs after this allocation, the array is still
                    // returned, with unread slots left null.
                    field = new String[jumlah];
                    int i = 0;
                    while(getRs().next()){
                        field[i] = getRs().getString("Field");
                        i++;
                    }
                }catch(SQLException e){
                    JOptionPane.showMessageDialog(null, "ERROR Persiapan Data" + e);
                }finally{
                    try{
                        if(getRs()!=null){getRs().close();}
                        if(getPs()!=null){getPs().close();}
                    }catch(SQLException e){
                        JOptionPane.showMessageDialog(null, "ERROR Pengambilan Data" + e);
                    }
                }
            }else{
                JOptionPane.showMessageDialog(null, "Failed Connect to Server caused value is null","ERROR!",JOptionPane.ERROR_MESSAGE);
            }
        }else{
            JOptionPane.showMessageDialog(null, "Nama Tabel Tidak Boleh Kosong","ERROR!",JOptionPane.ERROR_MESSAGE);
        }
        return field;
    }
    
    /**
     * Uses the same count-then-rewind sizing as AmbilFieldSQL but on the stored query, collecting
     * one column as strings. SQL NULL values become null entries, and an unknown column name shows
     * a dialog.
     */
    protected String[] NilaiFields(String field){
        String [] nilai = new String[0];
        if(getConn() != null){
            try{
                setPs(getConn().prepareStatement(getQuery(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY));
                setRs(getPs().executeQuery());
                int jumlah = 0;
                if (getRs().last()) {
                    jumlah=getRs().getRow();
                    getRs().beforeFirst();
                }
                nilai = new String[jumlah];
                int index = 0;
                while(getRs().next()){
                    nilai[index] = getRs().getString(field);
                    index++;
                }
            }catch(SQLException e){
                JOptionPane.showMessageDialog(null, "ERROR Persiapan Data" + e);
            }finally{
                try{
                    if(getRs()!=null){getRs().close();}
                    if(getPs()!=null){getPs().close();}
                }catch(SQLException e){
                    JOptionPane.showMessageDialog(null, "ERROR Pengambilan Data" + e);
                }
            }
        }else{
            JOptionPane.showMessageDialog(null, "Failed Connect to Server caused value is null","ERROR!",JOptionPane.ERROR_MESSAGE);
        }
        return nilai;
    }
    
    /**
     * Reads only the first row of the stored query. No rows gives "", and an SQL NULL gives null
     * from getString.
     */
    protected String NilaiStringField(String field){
        String nilai = "";
        if(getConn() != null){
            try{
                setPs(getConn().prepareStatement(getQuery()));
                setRs(getPs().executeQuery());
                if(getRs().next()){
                    nilai = getRs().getString(field);
                }
            }catch(SQLException e){
                JOptionPane.showMessageDialog(null, "ERROR Persiapan Data" + e);
            }finally{
                try{
                    if(getRs()!=null){getRs().close();}
                    if(getPs()!=null){getPs().close();}
                }catch(SQLException e){
                    JOptionPane.showMessageDialog(null, "ERROR Pengambilan Data" + e);
                }
            }
        }else{
            JOptionPane.showMessageDialog(null, "Failed Connect to Server caused value is null","ERROR!",JOptionPane.ERROR_MESSAGE);
        }
        return nilai;
    }
    
    /**
     * Reads the first row's column as a long. Both no rows and an SQL NULL give 0, since getLong
     * returns 0 for NULL, so the two cases look the same.
     */
    protected long NilaiLongField(String field){
        long nilai = 0;
        if(getConn() != null){
            try{
                setPs(getConn().prepareStatement(getQuery()));
                setRs(getPs().executeQuery());
                if(getRs().next()){
                    nilai = getRs().getLong(field);
                }
            }catch(SQLException e){
            JOptionPane.showMessageDialog(null, "ERROR Persiapan Data" + e);
        }finally{
            try{
                if(getRs()!=null){getRs().close();}
                if(getPs()!=null){getPs().close();}
            }catch(SQLException e){
                JOptionPane.showMessageDialog(null, "ERROR Pengambilan Data" + e);
                }
            }
        }else{
            JOptionPane.showMessageDialog(null, "Failed Connect to Server caused value is null","ERROR!",JOptionPane.ERROR_MESSAGE);
        }
        return nilai;
    }
}
