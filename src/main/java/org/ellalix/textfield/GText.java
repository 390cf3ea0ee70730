/*
 * Adds a typed-length cap, select-on-focus and a painted placeholder to a text field. Typing is
 * refused at the cap unless it replaces a selection, and focus selects all text so a full field
 * can still be overwritten. After normal painting, the placeholder is drawn in its colour while
 * the text is empty.
 */
package org.ellalix.textfield;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JTextField;

public class GText extends JTextField {

    private String Placeholder = "Placeholder";
    private Color PlaceholderColor = new Color(102, 102, 102);
    private int CharLimit = 12;

    public GText() {
        // A new field's text is empty, so this replaces the default with an empty placeholder;
        // nothing shows until setPlaceholder is called.
        setPlaceholder(getText());
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                onKeyTyped(evt);
            }

            
        });
        addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
                selectAll();
            }

            @Override
            public void focusLost(FocusEvent e) {
            }
        });
    }

    private void onKeyTyped(KeyEvent evt) {
        // Typing is blocked once the length reaches CharLimit, unless it replaces a selection.
        if (getText().length() >= getCharLimit() && getSelectionStart() == getSelectionEnd()) {
            evt.consume();
        }
    }

    public String getPlaceholder() {
        return Placeholder;
    }

    public void setPlaceholder(String Placeholder) {
        this.Placeholder = Placeholder;
    }

    public Color getPlaceholderColor() {
        return PlaceholderColor;
    }

    public void setPlaceholderColor(Color PlaceholderColor) {
        this.PlaceholderColor = PlaceholderColor;
    }

    public int getCharLimit() {
        return CharLimit;
    }

    public void setCharLimit(int CharLimit) {
        this.CharLimit = CharLimit;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Exact empty check: a field holding only spaces hides the placeholder.
        if (getText().equals("")) {
            // Plain style at the current size, so a bold or italic field font still gives an
            // upright placeholder.
            Font font = getFont().deriveFont(Font.PLAIN, getFont().getSize());
            Graphics2D g2d = (Graphics2D) g;
            FontMetrics fontMetrics = g2d.getFontMetrics(font);
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.setColor(getPlaceholderColor());
            g2d.setFont(font);
            Rectangle2D rect = fontMetrics.getStringBounds(Placeholder, g2d);
            int textHeight = (int) (rect.getHeight());
            // Drawn 5 pixels from the left, with the baseline at half the height plus half the
            // text height minus 2.
            g2d.drawString(Placeholder, 5, getHeight() / 2 + textHeight / 2 - 2);
        }
    }
}
