/*
 * Numeric text field with two modes. In integer mode, typed characters are limited to digits under
 * a length cap, and each key release strips the text to digits and regroups them with dots. In
 * decimal mode, typing allows digits and one comma and limits typed decimals to two, with no
 * regrouping. Focus selects all the text on entry and restores "0" when the field is left empty,
 * and the getters parse the text by the same mode flag.
 */
package org.ellalix.textfield;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JTextField;

public class GNumber extends JTextField {

    /**
     * German grouping: 1234567 becomes 1.234.567, so the dot is the separator the getters strip.
     */
    NumberFormat format = NumberFormat.getIntegerInstance(Locale.GERMANY);
    /**
     * With separators on, the cap counts dots too: nine digits take 11 characters, so a tenth
     * digit is accepted (13 characters), then typing blocks.
     */
    private int maxLength = 12;
    private boolean useNumberSeparator = true;
    private boolean decimalPlace = false;
    /**
     * Removed before the length check only when separators are off.
     */
    private String charSeparator = ".";

    public GNumber() {
        setText("0");//set jtext field default text
        setHorizontalAlignment(JTextField.RIGHT);//set text layout

        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                // Runs on release, after the typed character is in the text; decimal mode skips
                // it, since stripping non-digits would drop the comma.
                if (!decimalPlace) {
                    onKeyReleased(evt);
                }
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                if (decimalPlace) {
                    onKeyTypedDes(evt);
                } else {
                    onKeyTyped(evt);
                }
            }
        });

        addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                // Selecting everything lets the next digit replace the whole value, which the
                // length checks allow even at the cap.
                selectAll();
            }

            @Override
            public void focusLost(FocusEvent evt) {
                // Restoring 0 keeps the getters from parsing an empty string.
                if ("".equals(getText())) {
                    setText("0");
                }
            }
        });
    }

    private void onKeyTyped(KeyEvent evt) {
        char c = evt.getKeyChar();
        if (isUseNumberSeparator()) {
            if (getText().length() < getMaxLength()) {
                if (!Character.isDigit(c)) {
                    evt.consume();
                }
            } else {
                int caretStart = getSelectionStart();
                int caretEnd = getSelectionEnd();
                if (!(caretEnd - caretStart == 0) && Character.isDigit(c)) {
                    //a digit replaces the selected text
                } else {
                    evt.consume();
                }
            }
        } else {
            if (getText().replace(charSeparator, "").length() < getMaxLength()) {
                if (!Character.isDigit(c)) {
                    evt.consume();
                }
            } else {
                int caretStart = getSelectionStart();
                int caretEnd = getSelectionEnd();
                if (!(caretEnd - caretStart == 0) && Character.isDigit(c)) {
                    //a digit replaces the selected text
                } else {
                    evt.consume();
                }
            }
        }
    }

    /**
     * Recomputed from the text on every keystroke in decimal mode.
     */
    boolean hasComma = false;

    private void onKeyTypedDes(KeyEvent evt) {
        String text = getText();
        hasComma = text.contains(",");
        // Characters right of the caret, used to tell whether it sits inside the decimal part.
        int afterCaret = text.length() - getCaretPosition();
        char c = evt.getKeyChar();

        if (Character.isDigit(c) || c == ',') {
        } else {
            evt.consume();
        }

        // A second comma is rejected, so the text holds at most one.
        if (hasComma) {
            if (evt.getKeyChar() == ',') {
                evt.consume();
            }
        }
        if (hasComma) {
            // For "12," split drops the trailing empty part and returns one element, so the first
            // decimal digit is accepted.
            String parts[] = text.split(",");
            if (parts.length > 1) {
                int decimals = parts[1].length();
                // With two or more decimals present, typing within the last two characters is
                // blocked, e.g. "12,34" with the caret at the end, unless it replaces a selection.
                // Before the comma, afterCaret is 3 and input is allowed.
                if (decimals > 1) {
                    if (afterCaret < 3 && getSelectionStart() == getSelectionEnd()) {
                        evt.consume();
                    }
                }
            }
        }
    }

    private void onKeyReleased(KeyEvent evt) {
        // Everything but the digits, the grouping dots and any pasted character alike, is
        // stripped before the text is parsed and then regrouped.
        String digits = getText().replaceAll("\\D", "");
        // Skipping empty text avoids parseLong on "", e.g. after every digit is deleted.
        if (isUseNumberSeparator() && !"".equals(digits)) {
            setText(format.format(Long.parseLong(digits)));
        }
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public boolean isUseNumberSeparator() {
        return useNumberSeparator;
    }

    public void setUseNumberSeparator(boolean useNumberSeparator) {
        this.useNumberSeparator = useNumberSeparator;
    }

    public String getCharSeparator() {
        return charSeparator;
    }

    public void setCharSeparator(String charSeparator) {
        this.charSeparator = charSeparator;
    }

    public boolean isDecimalPlace() {
        return decimalPlace;
    }

    public void setDecimalPlace(boolean decimalPlace) {
        this.decimalPlace = decimalPlace;
    }

    /**
     * Integer mode only: "1.234.567" parses as 1234567; in decimal mode the result is 0.
     */
    public long getLongValue() {
        long value = 0;
        if (!isDecimalPlace()) {
            value = Long.parseLong(getText().replace(".", ""));
        }
        return value;
    }

    /**
     * Same parsing as getLongValue, but the digits must fit the int range.
     */
    public int getIntegerValue() {
        int value = 0;
        if (!isDecimalPlace()) {
            value = Integer.parseInt(getText().replace(".", ""));
        }
        return value;
    }

    /**
     * Decimal mode only: the comma becomes a dot, so "12,5" yields 12.5; integer mode yields 0.
     */
    public double getDoubleValue() {
        double value = 0;
        if (isDecimalPlace()) {
            value = Double.parseDouble(getText().replace(",", "."));
        }
        return value;
    }
}
