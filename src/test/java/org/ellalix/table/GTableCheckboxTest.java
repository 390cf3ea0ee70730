/*
 * Checks that GTableCheckbox treats one column as its check column, chosen by setG_checkplace and
 * column 0 when unset. That column alone reports Boolean and is editable, while the other columns
 * report Object and are read-only.
 */
package org.ellalix.table;

import static org.ellalix.table.GTableTest.alignment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.junit.Test;

public class GTableCheckboxTest {

    private static GTableCheckbox table() {
        GTableCheckbox table = new GTableCheckbox();
        table.setG_headerValue(new String[]{"Pilih", "Nama", "Harga"});
        table.setG_rowValue(new Object[][]{{true, "Buku", 15000}, {false, "Pensil", 2500}});
        table.setG_scrollpane(new JScrollPane());
        return table;
    }

    @Test
    public void checkColumnIsBooleanAndTheOnlyEditableOne() {
        GTableCheckbox table = table();
        assertCheckColumn(table, 0);
        table.setG_checkplace(2);
        assertCheckColumn(table, 2);
    }

    private static void assertCheckColumn(GTableCheckbox table, int check) {
        for (int column = 0; column < 3; column++) {
            assertEquals(column == check ? Boolean.class : Object.class, table.getColumnClass(column));
            assertEquals(column == check, table.isCellEditable(0, column));
        }
    }

    @Test
    public void rowAlignmentsApplyAndCheckColumnKeepsItsCheckBox() {
        GTableCheckbox table = table();
        table.setG_rowWidth(new int[]{50, 150, 90});
        // These are the alignment codes as the tests use them: 1 gives LEFT, 2 CENTER and 3 RIGHT,
        // and width 150 goes to column 1.
        table.setG_rowAlignment(new int[]{2, 1, 3});
        assertEquals(150, table.getColumnModel().getColumn(1).getPreferredWidth());
        assertEquals(SwingConstants.LEFT, alignment(table, 1));
        assertEquals(SwingConstants.RIGHT, alignment(table, 2));
        // Alignments apply to the other columns, but the check column's cell still renders as a
        // JCheckBox.
        assertTrue(table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0) instanceof JCheckBox);
    }
}
