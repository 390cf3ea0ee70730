/*
 * Draws a flat JButton whose whole area is filled with one color chosen from the hover flag, the
 * press flag and the enabled state. The constructor turns off the look and feel's own content fill
 * and installs a mouse listener that records hover and press in two fields. paintComponent reads
 * those fields and the two color fields on every paint, fills the bounds, then lets JButton draw
 * the text and icon on top.
 */
package org.ellalix.button;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;

public class GFlatButton extends JButton {

    private Color colorOver = new Color(0, 153, 204);
    private Color colorDisable = new Color(104, 104, 104);
    /**
     * Written only by the mouse listener and the public setters. Neither setter repaints, so a
     * caller that changes these directly must call repaint to see the result.
     */
    private boolean over, press;

    public GFlatButton() {
        setContentAreaFilled(false);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        setFocusPainted(false);
        // The listener sets flags, and repaints on hover, for paintComponent to read.
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                setOver(true);
                repaint();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                setOver(false);
                repaint();
            }

            @Override
            public void mousePressed(MouseEvent e) {
                setPress(true);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                setPress(false);
            }
        });
    }

    public boolean isOver() {
        return over;
    }

    public void setOver(boolean over) {
        this.over = over;
    }

    public boolean isPress() {
        return press;
    }

    public void setPress(boolean press) {
        this.press = press;
    }

    public Color getColorOver() {
        return colorOver;
    }

    public void setColorOver(Color colorOver) {
        this.colorOver = colorOver;
    }

    public Color getColorDisable() {
        return colorDisable;
    }

    public void setColorDisable(Color colorDisable) {
        this.colorDisable = colorDisable;

    }

    @Override
    protected void paintComponent(Graphics graphics) {
        // Disabled wins over everything: a disabled button gets colorDisable whether hovered or
        // not. When enabled, hovering gives colorOver unless the mouse is also down, in which case
        // the button falls back to getBackground, so a held press looks like the idle state. The
        // BLACK start value is replaced in every branch.
        Color back = Color.BLACK;
        // Painting on a copy keeps the antialiasing hint off the Graphics that
        // super.paintComponent uses, and the copy is disposed before that call.
        Graphics2D g2 = (Graphics2D) graphics.create();
        if (over) {
            if (isEnabled()) {
                if (press) {
                    back = getBackground();
                } else {
                    back = getColorOver();
                }
            } else {
                back = getColorDisable();
            }
        } else {
            if (isEnabled()) {
                back = getBackground();
            } else {
                back = getColorDisable();
            }
        }
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setPaint(back);
        g2.fillRect(0, 0, getWidth(), getHeight());
        g2.dispose();
        super.paintComponent(graphics);
    }

}
