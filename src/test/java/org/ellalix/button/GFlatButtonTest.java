/*
 * Paints a GFlatButton into a 40 by 20 image after each synthetic mouse event and checks the
 * colour at its centre. The expected colour is the background at rest and again while pressed,
 * colorOver while hovered, and colorDisable once disabled, even after the mouse leaves.
 */
package org.ellalix.button;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GFlatButtonTest {

    @Test
    public void fillFollowsHoverPressAndEnabledState() {
        GFlatButton button = new GFlatButton();
        button.setSize(40, 20);
        button.setBackground(Color.RED);
        button.setColorOver(Color.GREEN);
        button.setColorDisable(Color.GRAY);
        assertEquals(Color.RED, fill(button));
        mouse(button, MouseEvent.MOUSE_ENTERED);
        assertEquals(Color.GREEN, fill(button));
        mouse(button, MouseEvent.MOUSE_PRESSED);
        assertEquals(Color.RED, fill(button));
        mouse(button, MouseEvent.MOUSE_RELEASED);
        button.setEnabled(false);
        assertEquals(Color.GRAY, fill(button));
        mouse(button, MouseEvent.MOUSE_EXITED);
        assertEquals(Color.GRAY, fill(button));
    }

    private static void mouse(GFlatButton button, int id) {
        // Events go through dispatchEvent so the button's own mouse listeners receive them, at
        // point 5,5 with the left button.
        button.dispatchEvent(new MouseEvent(button, id, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
    }

    private static Color fill(GFlatButton button) {
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        button.paint(g);
        g.dispose();
        return new Color(image.getRGB(20, 10));
    }
}
