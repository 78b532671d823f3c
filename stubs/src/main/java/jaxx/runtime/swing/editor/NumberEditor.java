/*
 * Stand-in for the JAXX runtime, which no registry serves: a text field for a number. A text
 * that does not match the number pattern is refused; a text that does is written to the bean's
 * property in the property's type (null for an empty text). setModel shows
 * a number. The popup is a keypad that types into the field; the reset button empties it.
 */
package jaxx.runtime.swing.editor;

import jaxx.runtime.JAXXObject;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * The adjusting flag ties the parts together: showText raises it, so a model shown by code passes
 * PatternFilter unchecked and is neither written nor fired, while a user's edit, including each
 * keypad key (typed at the end of the text), must match numberPattern and then reaches
 * textChanged. That method parses the text as a Float when useFloat is set, otherwise as a
 * BigDecimal, takes null for unparsable text, writes that to the bean and fires "model".
 */
public class NumberEditor extends BeanEditorPanel {

    private static final long serialVersionUID = 1L;

    private final JTextField textField = new JTextField();

    private final JButton reset = newResetButton(() -> textField.setText(""));

    private final JButton popupButton = new JButton("...");

    private final JPopupMenu popup = new JPopupMenu();

    private Number model;

    private String numberPattern;

    private boolean useFloat;

    private boolean autoPopup;

    public NumberEditor(JAXXObject ui) {
        add(textField, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new BorderLayout());
        buttons.add(popupButton, BorderLayout.WEST);
        buttons.add(reset, BorderLayout.EAST);
        add(buttons, BorderLayout.EAST);
        popupButton.setVisible(false);
        popupButton.setFocusable(false);
        popupButton.addActionListener(e -> showPopup());
        JPanel keypad = new JPanel(new GridLayout(4, 3));
        for (String key : new String[]{"7", "8", "9", "4", "5", "6", "1", "2", "3", "0", ".", "\u2190"}) {
            JButton button = new JButton(key);
            button.setFocusable(false);
            button.addActionListener(e -> type(key));
            keypad.add(button);
        }
        popup.add(keypad);
        ((AbstractDocument) textField.getDocument()).setDocumentFilter(new PatternFilter());
        onTextChange(textField.getDocument(), this::textChanged);
        textField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                if (autoPopup) {
                    showPopup();
                }
            }
        });
    }

    /** Shows the model again, once the editor's settings are given. */
    public void init() {
        showText(model);
    }

    /** Shows {@code model}; the text is kept when it already stands for this number. */
    public void setModel(Number model) {
        this.model = model;
        if (!sameNumber(parse(textField.getText()), model)) {
            showText(model);
        }
    }

    public void setNumberPattern(String numberPattern) {
        this.numberPattern = numberPattern;
    }

    public void setUseFloat(boolean useFloat) {
        this.useFloat = useFloat;
    }

    public void setAutoPopup(Boolean autoPopup) {
        this.autoPopup = Boolean.TRUE.equals(autoPopup);
    }

    public void setShowPopupButton(Boolean showPopupButton) {
        popupButton.setVisible(Boolean.TRUE.equals(showPopupButton));
    }

    public void setShowReset(boolean showReset) {
        reset.setVisible(showReset);
    }

    @Override
    public void requestFocus() {
        textField.requestFocus();
    }

    private void textChanged() {
        if (adjusting) {
            return;
        }
        Number oldValue = model;
        model = parse(textField.getText());
        write(model);
        firePropertyChange("model", oldValue, model);
    }

    private Number parse(String text) {
        if (text.isEmpty()) {
            return null;
        }
        try {
            return useFloat ? (Number) Float.valueOf(text) : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean sameNumber(Number a, Number b) {
        return a == null || b == null ? a == b : new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
    }

    private void showText(Number value) {
        adjusting = true;
        try {
            textField.setText(value == null ? "" : new BigDecimal(value.toString()).stripTrailingZeros().toPlainString());
        } finally {
            adjusting = false;
        }
    }

    private void showPopup() {
        if (isEnabled() && isShowing()) {
            popup.show(textField, 0, textField.getHeight());
        }
    }

    private void type(String key) {
        Document document = textField.getDocument();
        try {
            if ("\u2190".equals(key)) {
                if (document.getLength() > 0) {
                    document.remove(document.getLength() - 1, 1);
                }
            } else {
                document.insertString(document.getLength(), key, null);
            }
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Refuses an edit whose text would not match the number pattern (not while showing a model). */
    private class PatternFilter extends DocumentFilter {

        @Override
        public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
            replace(fb, offset, 0, string, attr);
        }

        @Override
        public void remove(FilterBypass fb, int offset, int length) throws BadLocationException {
            replace(fb, offset, length, "", null);
        }

        @Override
        public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
            String current = fb.getDocument().getText(0, fb.getDocument().getLength());
            String next = current.substring(0, offset) + Objects.toString(text, "") + current.substring(offset + length);
            if (adjusting || numberPattern == null || next.matches(numberPattern)) {
                fb.replace(offset, length, text, attrs);
            }
        }
    }
}
