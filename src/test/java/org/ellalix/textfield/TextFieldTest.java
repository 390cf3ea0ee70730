/*
 * Checks the text fields by typing through their key listeners. GNumber drops non-digits and
 * regroups digits in threes with dots, takes one comma and two decimals in decimal mode, and turns
 * empty text into 0 when focus leaves. GText and GPass stop at their character limit.
 */
package org.ellalix.textfield;

import static org.junit.Assert.assertEquals;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Types into the fields through their key listeners, on the event thread: a key that no listener
 * consumes goes into the text, as a keyboard's would.
 */
public class TextFieldTest {

    private static void type(JTextField field, String keys) throws Exception {
        try {
            // invokeAndWait runs the typing on the event thread and blocks until it ends, so the
            // text is final when the assertions run.
            SwingUtilities.invokeAndWait(() -> {
                for (char c : keys.toCharArray()) {
                    KeyEvent typed = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
                    KeyEvent released = new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, c);
                    for (KeyListener listener : field.getKeyListeners()) {
                        listener.keyTyped(typed);
                    }
                    if (!typed.isConsumed()) {
                        // The character is inserted at the caret, as default key handling would
                        // do, only when no listener consumed the typed key.
                        field.replaceSelection(String.valueOf(c));
                    }
                    for (KeyListener listener : field.getKeyListeners()) {
                        listener.keyReleased(released);
                    }
                }
            });
        } catch (InvocationTargetException e) {
            // The cause is rethrown so a listener's failure surfaces as itself rather than
            // wrapped.
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void gNumberRegroupsDigitsAndRefusesLetters() throws Exception {
        GNumber number = new GNumber();
        number.setText("");
        type(number, "1234a567");
        assertEquals("1.234.567", number.getText());
        assertEquals(1234567L, number.getLongValue());
    }

    @Test
    public void gNumberRegroupsPastedTextWhateverTheSeparator() throws Exception {
        GNumber number = new GNumber();
        // The separator is set to a comma, yet the test expects dots between groups.
        number.setCharSeparator(",");
        number.setText("");
        type(number, "12345");
        assertEquals("12.345", number.getText());
        // After text is set directly, typing 6 at the end regroups all of it: 12.345x becomes
        // 123.456 and the x is dropped.
        number.setText("12.345x");
        number.setCaretPosition(7);
        type(number, "6");
        assertEquals("123.456", number.getText());
    }

    @Test
    public void gNumberDecimalTakesOneCommaAndTwoDecimals() throws Exception {
        GNumber number = new GNumber();
        number.setDecimalPlace(true);
        number.setText("");
        // Trace: 1 and 2 are kept, the comma is kept, x is refused, 5 is kept, the second comma is
        // refused, 6 is kept, and 7 is refused as a third decimal, giving 12,56.
        type(number, "12,x5,67");
        assertEquals("12,56", number.getText());
        assertEquals(12.56, number.getDoubleValue(), 0);
    }

    @Test
    public void gNumberEmptiedIsZeroWhenFocusLeaves() {
        GNumber number = new GNumber();
        number.setText("");
        for (FocusListener listener : number.getFocusListeners()) {
            listener.focusLost(new FocusEvent(number, FocusEvent.FOCUS_LOST));
        }
        assertEquals("0", number.getText());
    }

    @Test
    public void gTextAndGPassRefuseACharacterAtCharLimit() throws Exception {
        GText text = new GText();
        text.setCharLimit(3);
        type(text, "abcd");
        assertEquals("abc", text.getText());
        GPass pass = new GPass();
        pass.setCharLimit(3);
        type(pass, "abcd");
        assertEquals("abc", new String(pass.getPassword()));
    }
}
