/*
 * Runs insert, update and delete statements for the GUI after asking the user to confirm. Each
 * method checks that a connection is set, hands that connection to a shared Control, and passes it
 * the query from getQuery() with the parameter values from getNilai(), or a list of rows in the
 * batch case. Query, values and connection must therefore be set on this object before calling.
 * Control does the transaction work; these methods add the dialogs and turn the outcome into a
 * boolean.
 */
package org.jalrorex.SQL.Operasi;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import org.jalrorex.SQL.Attribut.AtributDataSQL;
import org.jalrorex.SQL.Attribut.OperasiSQL;
import org.jalrorex.database.Control;

public class PerubahanDataSQL extends AtributDataSQL implements OperasiSQL {

    /**
     * Shared by every method; each call copies the current connection into it before use, so a
     * connection changed between calls is picked up.
     */
    Control datacontrol = new Control();

    @Override
    public boolean isInsert() {
        boolean result = false;
        if (getConn() != null) {
            datacontrol.setConn(this.getConn());
            // Only the Yes button runs the statement; No or closing the dialog returns false with
            // nothing executed.
            int answer = JOptionPane.showConfirmDialog(null, "Apakah Anda Yakin Ingin Menyimpan Data ?", "Konfirmasi", JOptionPane.YES_NO_OPTION);
            if (answer == JOptionPane.YES_OPTION) {
                if (datacontrol.isExecuted(this.getQuery(), this.getNilai())) {
                    result = true;
                } else {
                    // On failure the error text that Control recorded is copied onto this object
                    // for the caller to read; no success or error message is shown here.
                    setException(datacontrol.getException());
                }
            }

        } else {
            JOptionPane.showMessageDialog(null, "Failed Connect to Server cause connection value is null", "ERROR", JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }

    @Override
    public boolean isDelete() {
        boolean result = false;
        if (getConn() != null) {
            datacontrol.setConn(this.getConn());
            int answer = JOptionPane.showConfirmDialog(null, "Apakah Anda Yakin Ingin Menghapus Data ?", "Konfirmasi", JOptionPane.YES_NO_OPTION);
            if (answer == JOptionPane.YES_OPTION) {
                if (datacontrol.isExecuted(this.getQuery(), this.getNilai())) {
                    result = true;
                    // A message appears only on success; on failure the method returns false and
                    // any error text stays in datacontrol.
                    JOptionPane.showMessageDialog(null, "Data Telah Di Hapus!", "INFORMASI", JOptionPane.INFORMATION_MESSAGE);

                }
            }

        } else {
            JOptionPane.showMessageDialog(null, "Failed Connect to Server cause connection value is null", "ERROR", JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }

    @Override
    public boolean isUpdate() {
        boolean result = false;
        if (getConn() != null) {
            datacontrol.setConn(this.getConn());
            int answer = JOptionPane.showConfirmDialog(null, "Apakah Anda Yakin Ingin Mengubah Data ?", "Konfirmasi", JOptionPane.YES_NO_OPTION);
            if (answer == JOptionPane.YES_OPTION) {
                if (datacontrol.isExecuted(this.getQuery(), this.getNilai())) {
                    result = true;
                    JOptionPane.showMessageDialog(null, "Data Telah Di Ubah!", "INFORMASI", JOptionPane.INFORMATION_MESSAGE);

                }
            }
        } else {
            JOptionPane.showMessageDialog(null, "Failed Connect to Server cause connection value is null", "ERROR", JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }

    /**
     * Runs the same query once per Object[] in list, each array supplying that row's parameters;
     * Control commits all rows together or rolls them all back, and shows its own error dialogs.
     */
    public boolean isInsertedBatch(ArrayList<Object[]> list) {
        boolean result = false;
        if (getConn() != null) {
            datacontrol.setConn(this.getConn());
            int answer = JOptionPane.showConfirmDialog(null, "Apakah Anda Yakin Ingin Menyimpan Data ?", "Konfirmasi", JOptionPane.YES_NO_OPTION);
            if (answer == JOptionPane.YES_OPTION) {
                if (datacontrol.isExecutedBatch(this.getQuery(), list)) {
                    result = true;
                    JOptionPane.showMessageDialog(null, "Data Telah Di Simpan!", "INFORMASI", JOptionPane.INFORMATION_MESSAGE);
                }
            }
        } else {
            JOptionPane.showMessageDialog(null, "Failed Connect to Server cause connection value is null", "ERROR", JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }

    public void Insert() {
        if (getConn() != null) {
            datacontrol.setConn(this.getConn());
            // There is no confirmation and no result, so success and failure look the same to the
            // caller.
            if (datacontrol.isExecuted(this.getQuery(), this.getNilai())) {
            }
        } else {
            JOptionPane.showMessageDialog(null, "Failed Connect to Server cause connection value is null", "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Same flow as isInsert without the confirmation dialog, so the statement runs immediately.
     */
    public boolean isInsertWQuestion() {
        boolean result = false;
        if (getConn() != null) {
            datacontrol.setConn(this.getConn());
            if (datacontrol.isExecuted(this.getQuery(), this.getNilai())) {
                result = true;
            } else {
                setException(datacontrol.getException());
            }
        } else {
            JOptionPane.showMessageDialog(null, "Failed Connect to Server cause connection value is null", "ERROR", JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }
}
