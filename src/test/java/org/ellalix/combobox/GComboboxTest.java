/*
 * Checks that GCombobox carries an arrow button with an icon, and that its renderer paints a
 * selected entry with the backPopsel and forPopsel colours and any other entry with backPop and
 * forPop.
 */
package org.ellalix.combobox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import org.junit.Test;

public class GComboboxTest {

    @Test
    public void arrowButtonAndPopupColours() {
        GCombobox box = new GCombobox();
        box.addItem("Buku");
        box.addItem("Pensil");
        JButton arrow = null;
        // The arrow is found as a JButton child of the box; the last such child is kept.
        for (Component child : box.getComponents()) {
            if (child instanceof JButton) {
                arrow = (JButton) child;
            }
        }
        assertNotNull(arrow);
        assertNotNull(arrow.getIcon());

        box.setBackPopsel(Color.RED);
        box.setForPopsel(Color.YELLOW);
        box.setBackPop(Color.CYAN);
        box.setForPop(Color.MAGENTA);
        ListCellRenderer renderer = box.getRenderer();
        // A bare JList is passed, so the expected colours are the ones set on the box rather than
        // the list's selection colours.
        JList list = new JList();
        Component selected = renderer.getListCellRendererComponent(list, "Buku", 0, true, false);
        assertEquals(Color.RED, selected.getBackground());
        assertEquals(Color.YELLOW, selected.getForeground());
        Component other = renderer.getListCellRendererComponent(list, "Pensil", 1, false, false);
        assertEquals(Color.CYAN, other.getBackground());
        assertEquals(Color.MAGENTA, other.getForeground());
    }
}
