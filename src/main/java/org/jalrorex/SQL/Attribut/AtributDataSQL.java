/*
 * Mutable state holder that the SQL reading subclasses work through by getters and setters. It
 * holds the connection, the current statement and result set, query and table text, an error
 * string, paging counters, and a cursor index into buffered rows. Each query run by a subclass
 * stores its statement and result set here, replacing the previous ones.
 */
package org.jalrorex.SQL.Attribut;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class AtributDataSQL {
    /**
     * Supplied by the caller. The reading methods shown check it for null but do not close it.
     */
    private Connection conn;
    private PreparedStatement ps;
    private ResultSet rs;
    private String Exception,Query,Tabel;
    private Object [] nilai;
    //byNumberPage
    private int totalData = 0, halaman = 1,offset = 0,dataYangDitampilkan = 0;
    /**
     * While false, the paging subclass's navigation methods change neither halaman nor offset.
     */
    private boolean  dataBerhalaman = false;
    /**
     * Position in the buffered row maps. SiapkanData resets it to 0 and PersiapkanDataBerikut
     * increments it.
     */
    private int indexData = 0;
    public String getTabel() {
        return Tabel;
    }

    public void setTabel(String Tabel) {
        this.Tabel = Tabel;
    }
    
    public String getQuery() {
        return Query;
    }

    public void setQuery(String Query) {
        this.Query = Query;
    }

    public Connection getConn() {
        return conn;
    }

    public void setConn(Connection conn) {
        this.conn = conn;
    }

    public PreparedStatement getPs() {
        return ps;
    }

    public void setPs(PreparedStatement ps) {
        this.ps = ps;
    }

    public ResultSet getRs() {
        return rs;
    }

    public void setRs(ResultSet rs) {
        this.rs = rs;
    }

    public String getException() {
        return Exception;
    }

    public void setException(String Exception) {
        this.Exception = Exception;
    }

    public Object[] getNilai() {
        return nilai;
    }

    public void setNilai(Object[] nilai) {
        this.nilai = nilai;
    }
    
    public int getTotalData() {
        return totalData;
    }

    public void setTotalData(int totalData) {
        this.totalData = totalData;
    }
    
    public int getHalaman() {
        return halaman;
    }

    public void setHalaman(int halaman) {
        this.halaman = halaman;
    }

    public int getDataYangDitampilkan() {
        return dataYangDitampilkan;
    }

    public void setDataYangDitampilkan(int dataYangDitampilkan) {
        this.dataYangDitampilkan = dataYangDitampilkan;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean isDataBerhalaman() {
        return dataBerhalaman;
    }

    public void setDataBerhalaman(boolean dataBerhalaman) {
        this.dataBerhalaman = dataBerhalaman;
    }
    
    public int getIndexData() {
        return indexData;
    }

    public void setIndexData(int indexData) {
        this.indexData = indexData;
    }
}
