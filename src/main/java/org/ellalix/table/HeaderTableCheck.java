/*
 * Header cell renderer built on a label and working like HeaderTable: text from the cell value,
 * alignment from a stored integer code, then the stored font. The label itself is handed back for
 * every header cell, so each call resets all three properties.
 */
package org.ellalix.table;

import java.awt.Component;
import java.awt.Font;
import java.util.Objects;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class HeaderTableCheck extends JLabel implements TableCellRenderer {
    /**
     * Italic at 12 points unless replaced; it is read again on every render.
     */
    private Font headerFont = new Font("Segoe UI", Font.ITALIC, 12);
    /**
     * Code 1 aligns left and 3 right; 2 and every other value center.
     */
    private int headerHorizontalAlignment = 2;

    public HeaderTableCheck() {
    }

    public Font getHeaderFont() {
        return headerFont;
    }

    public void setHeaderFont(Font headerFont) {
        this.headerFont = headerFont;
    }

    public int getHeaderHorizontalAlignment() {
        return headerHorizontalAlignment;
    }

    public void setHeaderHorizontalAlignment(int headerHorizontalAlignment) {
        this.headerHorizontalAlignment = headerHorizontalAlignment;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Null cell values show as empty text.
        setText(Objects.toString(value, ""));
        switch (getHeaderHorizontalAlignment()) {
            case 1:
                setHorizontalAlignment(LEFT);
                break;
            case 2:
                setHorizontalAlignment(CENTER);
                break;
            case 3:
                setHorizontalAlignment(RIGHT);
                break;
            default:
                setHorizontalAlignment(CENTER);
                break;
        }
        setFont(getHeaderFont());
        return this;
    }
}
