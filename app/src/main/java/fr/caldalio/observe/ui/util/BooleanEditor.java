/*
 * Wraps a three-entry combo box (blank, yes, no) so a Boolean can be null, true or false. A user
 * selection goes through the action listener, which turns the index into a value and fires
 * booleanValue. setBooleanValue moves the combo while the adjusting flag is raised, so a change
 * made by the program fires nothing.
 */
package fr.caldalio.observe.ui.util;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import org.nuiton.i18n.I18n;

/**
 * Editor of a Boolean that may be unknown: a choice of none, yes and no. Fires
 * {@code booleanValue} when the user changes it.
 */
public class BooleanEditor extends JPanel {

    private static final long serialVersionUID = 1L;

    protected final JComboBox<String> combo = new JComboBox<>(new String[]{"", I18n.t("observe.common.yes"), I18n.t("observe.common.no")});

    protected Boolean booleanValue;

    /**
     * While true, the action listener ignores combo events, so setBooleanValue does not fire them
     * back as user edits.
     */
    protected boolean adjusting;

    public BooleanEditor() {
        super(new BorderLayout());
        add(combo, BorderLayout.CENTER);
        combo.addActionListener(e -> {
            if (!adjusting) {
                int index = combo.getSelectedIndex();
                Boolean oldValue = booleanValue;
                // Index -1 (no selection) and 0 (blank) give null, 1 gives true and 2 gives false.
                booleanValue = index <= 0 ? null : index == 1;
                firePropertyChange("booleanValue", oldValue, booleanValue);
            }
        });
    }

    public Boolean getBooleanValue() {
        return booleanValue;
    }

    /** Shows the value (no event). */
    public void setBooleanValue(Boolean booleanValue) {
        this.booleanValue = booleanValue;
        // Raised before setSelectedIndex because JComboBox calls its action listeners during that
        // call; the finally clears the flag even if selection throws.
        adjusting = true;
        try {
            combo.setSelectedIndex(booleanValue == null ? 0 : booleanValue ? 1 : 2);
        } finally {
            adjusting = false;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        combo.setEnabled(enabled);
    }
}
