/*
 * Declares save, update and delete operations; because Delete returns java.lang.Void,
 * implementations can only return null.
 */
package org.jalrorex.SQL.Attribut;

public interface PerubahanDataSQL {
    void Simpan();
    void Update();
    Void Delete();
}
