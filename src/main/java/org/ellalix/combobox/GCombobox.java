/*
 * Restyles a JComboBox by installing a BasicComboBoxUI subclass that paints the closed value area
 * in back, draws popup cells with backPop and forPop or with backPopsel and forPopsel, and uses an
 * image for the arrow button. The UI code reads the six color fields each time it paints. Changing
 * one through its setter therefore shows on the next repaint without reinstalling the UI.
 */
package org.ellalix.combobox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.basic.BasicComboBoxUI;

public class GCombobox extends JComboBox {

    private Color back = Color.BLUE;
    private Color fore = Color.BLACK;
    private Color backPop = Color.WHITE;
    private Color backPopsel = Color.BLUE;
    private Color forPop = Color.BLACK;
    private Color forPopsel = Color.WHITE;

    public Color getFore() {
        return fore;
    }

    public void setFore(Color fore) {
        this.fore = fore;
    }

    public Color getBackPop() {
        return backPop;
    }

    public void setBackPop(Color backPop) {
        this.backPop = backPop;
    }

    public Color getBackPopsel() {
        return backPopsel;
    }

    public void setBackPopsel(Color backPopsel) {
        this.backPopsel = backPopsel;
    }

    public Color getForPop() {
        return forPop;
    }

    public void setForPop(Color forPop) {
        this.forPop = forPop;
    }

    public Color getForPopsel() {
        return forPopsel;
    }

    public void setForPopsel(Color forPopsel) {
        this.forPopsel = forPopsel;
    }

    public Color getBack() {
        return back;
    }

    public void setBack(Color back) {
        this.back = back;
    }

    public GCombobox() {
        setBorder(BorderFactory.createLineBorder(Color.BLACK));
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        setUI(new BasicComboBoxUI() {
            @Override
            protected ListCellRenderer createRenderer() {
                return new DefaultListCellRenderer() {
                    @Override
                    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                        // super sets the text and its default colors first. The background and
                        // foreground set below replace those colors for this cell, while the
                        // list-wide selection colors are reset to back and fore on every call.
                        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                        list.setSelectionBackground(getBack());
                        list.setSelectionForeground(getFore());
                        if (isSelected) {
                            setBackground(getBackPopsel());
                            setForeground(getForPopsel());
                        } else {
                            setBackground(getBackPop());
                            setForeground(getForPop());
                        }
                        return this;
                    }

                };
            }

            @Override
            public void paintCurrentValueBackground(Graphics g, Rectangle bounds, boolean hasFocus) {
                g.setColor(getBack());
                // Fills from the origin rather than from bounds.x and bounds.y, with a margin
                // added. For bounds 100 by 20 it paints a 130 by 25 rectangle at 0,0. Nothing else
                // is painted in this method.
                g.fillRect(0, 0, bounds.width + 30, bounds.height + 5);
            }

            @Override
            protected JButton createArrowButton() {
                // A relative name resolves against this class's package, so arrow.png is looked up
                // beside it in org/ellalix/combobox.
                JButton b = new JButton(new ImageIcon(getClass().getResource("arrow.png")));
                // With the content area and opacity turned off, the button draws only its icon,
                // over whatever the combo painted behind it.
                b.setContentAreaFilled(false);
                b.setOpaque(false);
                b.setPreferredSize(new Dimension(0, 0));
                return b;
            }

        });
    }

}
