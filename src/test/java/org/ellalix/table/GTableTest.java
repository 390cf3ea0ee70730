/*
 * Builds a GTable through its setters and checks the result. The table becomes the scroll pane's
 * view, rows come from setG_rowValue, no cell is editable, and widths, alignments and header
 * height follow their arrays.
 */
package org.ellalix.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import org.junit.Test;

public class GTableTest {

    static int alignment(JTable table, int column) {
        // Row 0's prepared renderer is a JLabel here, so its horizontal alignment is what the
        // column shows.
        return ((JLabel) table.prepareRenderer(table.getCellRenderer(0, column), 0, column)).getHorizontalAlignment();
    }

    @Test
    public void buildsModelHeaderAndRowStyleFromItsFields() {
        GTable table = new GTable();
        JScrollPane pane = new JScrollPane();
        table.setG_scrollpane(pane);
        table.setG_rowValue(new Object[][]{{1, "Buku", 15000}, {2, "Pensil", 2500}});
        table.setG_rowWidth(new int[]{40, 150, 90});
        table.setG_rowAlignment(new int[]{2, 1, 3});
        table.setG_headerHeight(40);
        table.setG_headerValue(new String[]{"No", "Nama", "Harga"});
        table.setG_rowStyle(true);

        assertSame(table, pane.getViewport().getView());
        assertEquals(2, table.getTabModel().getRowCount());
        assertEquals("Pensil", table.getValueAt(1, 1));
        for (int column = 0; column < 3; column++) {
            assertFalse(table.isCellEditable(0, column));
        }
        assertEquals(150, table.getColumnModel().getColumn(1).getPreferredWidth());
        assertEquals(SwingConstants.CENTER, alignment(table, 0));
        assertEquals(SwingConstants.LEFT, alignment(table, 1));
        assertEquals(SwingConstants.RIGHT, alignment(table, 2));
        assertEquals(40, table.getTableHeader().getPreferredSize().height);

        // This gives two widths for three columns. After setTabelModel, column 1 has 75, the
        // TableColumn default, instead of 200, and column 2 is back to the default LEADING, so the
        // rebuilt model keeps neither the short width array nor the earlier alignments.
        table.setG_rowWidth(new int[]{100, 200});
        table.setTabelModel();
        assertEquals(75, table.getColumnModel().getColumn(1).getPreferredWidth());
        assertEquals(SwingConstants.LEADING, alignment(table, 2));
    }
}
