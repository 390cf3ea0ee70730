/*
 * Colours table body cells. The default renderer first fills in the value, then the background is
 * chosen by row parity and finally replaced by a selection colour when the row is selected. The
 * foreground switches between a normal colour and a selected colour. All five colours are plain
 * fields with setters, read afresh on every render.
 */
package org.ellalix.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class RowTabel extends DefaultTableCellRenderer {

    /**
     * Background for even row indices 0, 2, 4 and so on, so row 0 gets this colour. It is the same
     * white as rowGenap by default, so rows look alike until one of them is changed.
     */
    private Color rowGanjil = new Color(255, 255, 255);
    private Color rowGenap = new Color(255, 255, 255);
    private Color colForeground = new Color(0, 0, 0);
    private Color colSelectedRow = new Color(51, 153, 255);
    private Color colSelForeground = new Color(255, 255, 255);

    public RowTabel() {
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Component com = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (row % 2 == 1) {
            com.setBackground(getRowGenap());
        } else {
            com.setBackground(getRowGanjil());
        }
        // Checked after the parity step so a selected row's colour overrides its stripe.
        if (isSelected) {
            com.setBackground(getColSelectedRow());
            com.setForeground(getColSelForeground());
        } else {
            com.setForeground(getColForeground());
        }
        return com;
    }

    public Color getRowGanjil() {
        return rowGanjil;
    }

    public void setRowGanjil(Color rowGanjil) {
        this.rowGanjil = rowGanjil;
    }

    public Color getRowGenap() {
        return rowGenap;
    }

    public void setRowGenap(Color rowGenap) {
        this.rowGenap = rowGenap;
    }

    public Color getColForeground() {
        return colForeground;
    }

    public void setColForeground(Color colForeground) {
        this.colForeground = colForeground;
    }

    public Color getColSelectedRow() {
        return colSelectedRow;
    }

    public void setColSelectedRow(Color colSelectedRow) {
        this.colSelectedRow = colSelectedRow;
    }

    public Color getColSelForeground() {
        return colSelForeground;
    }

    public void setColSelForeground(Color colSelForeground) {
        this.colSelForeground = colSelForeground;
    }

}
