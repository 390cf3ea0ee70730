/*
 * Declares three boolean checks named for insert, delete and update.
 */
package org.jalrorex.SQL.Attribut;

public interface OperasiSQL {
    boolean isInsert();
    boolean isDelete();
    boolean isUpdate();
}
