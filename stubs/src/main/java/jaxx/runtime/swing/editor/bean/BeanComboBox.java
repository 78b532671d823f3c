/*
 * Stand-in for the JAXX runtime, which no registry serves: a combo box of beans. The project
 * gives the items with setData; the item the user picks (null with the reset button) is written
 * to the bean's property; setSelectedItem shows an item.
 */
package jaxx.runtime.swing.editor.bean;

import jaxx.runtime.JAXXObject;
import jaxx.runtime.swing.editor.BeanEditorPanel;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import java.awt.BorderLayout;
import java.util.List;

public class BeanComboBox<B> extends BeanEditorPanel {

    private static final long serialVersionUID = 1L;

    private final JComboBox<B> combo = new JComboBox<>();

    private final JButton reset = newResetButton(() -> combo.setSelectedItem(null));

    private Class<B> beanType;

    private Object selectedItem;

    public BeanComboBox(JAXXObject ui) {
        add(combo, BorderLayout.CENTER);
        add(reset, BorderLayout.EAST);
        combo.addActionListener(e -> {
            Object oldValue = selectedItem;
            selectedItem = combo.getSelectedItem();
            write(selectedItem);
            firePropertyChange("selectedItem", oldValue, selectedItem);
        });
    }

    public Class<B> getBeanType() {
        return beanType;
    }

    public void setBeanType(Class<B> beanType) {
        this.beanType = beanType;
    }

    /** Sets the items to pick from; the shown item stays selected. */
    public void setData(List<B> data) {
        Object selected = combo.getSelectedItem();
        DefaultComboBoxModel<B> model = new DefaultComboBoxModel<>();
        if (data != null) {
            model.addAll(data);
        }
        adjusting = true;
        try {
            combo.setModel(model);
            combo.setSelectedItem(selected);
        } finally {
            adjusting = false;
        }
    }

    /** Shows {@code item} (the bean is not written). */
    public void setSelectedItem(Object item) {
        adjusting = true;
        try {
            combo.setSelectedItem(item);
        } finally {
            adjusting = false;
        }
    }

    public void setShowReset(boolean showReset) {
        reset.setVisible(showReset);
    }

    @Override
    public void requestFocus() {
        combo.requestFocus();
    }
}
