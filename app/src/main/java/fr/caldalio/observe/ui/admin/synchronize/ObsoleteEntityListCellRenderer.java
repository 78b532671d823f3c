/*
 * Turns list and combo-box entries into text. An entity shows its contract's simple name followed
 * by the text the referential screens give it, a null value shows as an empty string, and any
 * other value shows its string form. The synchronization handler also uses the static label for
 * its caption and its messages.
 */
package fr.caldalio.observe.ui.admin.synchronize;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUIHandler;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Shows a referential entry as its type, then its code and label as the referential screens do.
 */
public class ObsoleteEntityListCellRenderer extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // The label replaces the value before the default renderer runs, so that renderer only
        // ever gets a String.
        return super.getListCellRendererComponent(list, getLabel(value), index, isSelected, cellHasFocus);
    }

    public static String getLabel(Object value) {
        if (!(value instanceof TopiaEntity)) {
            return value == null ? "" : String.valueOf(value);
        }
        return ObserveEntityEnum.valueOf((TopiaEntity) value).getContract().getSimpleName() + " " + ContentReferenceUIHandler.getText(value);
    }
}
