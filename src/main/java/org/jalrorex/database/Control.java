/*
 * Executes a parameterised SQL statement, or a batch of them, inside one transaction on the
 * inherited connection. Autocommit is turned off, the statement is prepared into the inherited ps
 * field and filled, then committed; an SQLException rolls back and restores autocommit. isExecuted
 * records the error text through setException, while isExecutedBatch reports errors in dialogs
 * instead.
 */
package org.jalrorex.database;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import org.jalrorex.SQL.Attribut.AtributDataSQL;

public class Control extends AtributDataSQL {

    public boolean isExecuted(String Query, Object[] data) {
        boolean result = false;
        if (getConn() != null) {
            try {
                // Manual commit is what lets a failing statement be rolled back. Autocommit is
                // switched back after the commit or the rollback.
                getConn().setAutoCommit(false); // run the transaction in manual mode!
                setPs(getConn().prepareStatement(Query));
                for (int i = 0; i < data.length; i++) {
                    // JDBC placeholders are numbered from 1, so data[0] fills the first ?; an
                    // empty array runs the query with no parameters.
                    getPs().setObject(i + 1, data[i]);
                }
                // The update count is ignored: a statement that matches zero rows still counts as
                // success.
                getPs().executeUpdate();    // run the query
                getConn().commit();       // commit transaction

                getConn().setAutoCommit(true);
                result = true;
            } catch (SQLException e) {
                try {
                    // A failure during rollback or the autocommit reset is ignored so the original
                    // error is still recorded.
                    getConn().rollback();
                    getConn().setAutoCommit(true);
                } catch (SQLException e1) {
                }
                setException(e.toString());
            } finally {
                try {
                    // Runs after success and after failure, so the statement is released either
                    // way; close errors are ignored.
                    if (getPs() != null) {getPs().close();}
                } catch (SQLException e) {
                }
            }
        } else {
            // With no connection the result is a dialog, false, and no exception text.
            JOptionPane.showMessageDialog(null, "Connection Failed caused by null value", "ERROR", JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }

    public boolean isExecutedBatch(String Query, ArrayList<Object[]> list) {
        boolean result = false;
        if (getConn() != null) {
            try {
                getConn().setAutoCommit(false); // run the transaction in manual mode!
                setPs(getConn().prepareStatement(Query));
                for (int i = 0; i < list.size(); i++) {
                    Object[] obj = list.get(i);
                    for (int j = 0; j < obj.length; j++) {
                        getPs().setObject(j + 1, obj[j]);
                    }
                    // Each row is bound and queued; one executeBatch then sends them all, and the
                    // single commit or rollback covers every row.
                    getPs().addBatch();
                }
                getPs().executeBatch();     // executed batch query
                getConn().commit();       // commit transaction
                getConn().setAutoCommit(true);
                result = true;
            } catch (SQLException e) {
                try {
                    getConn().rollback();
                    getConn().setAutoCommit(true);
                } catch (SQLException ex) {
                    JOptionPane.showMessageDialog(null, "Error : \n" + ex);
                }
                JOptionPane.showMessageDialog(null, "Error : \n" + e);
            } finally {
                try {
                    if (getPs() != null) {getPs().close();}
                } catch (SQLException e) {
                    JOptionPane.showMessageDialog(null, "Error : \n" + e);
                }
            }
        } else {
            JOptionPane.showMessageDialog(null, "Connection Failed caused by null value", "ERROR", JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }
}
