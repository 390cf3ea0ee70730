/*
 * Declares two no-argument void methods that implementing classes must provide.
 */
package org.ellalix.table;

public interface PemanggilanData {

    public void PersiapanData();

    public void tampil();
}
