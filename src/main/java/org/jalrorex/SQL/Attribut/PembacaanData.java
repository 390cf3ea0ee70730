/*
 * Pairs a no-argument setData with getData returning a two-dimensional object array.
 */
package org.jalrorex.SQL.Attribut;

public interface PembacaanData {
    void setData();
    Object [][] getData();
}
