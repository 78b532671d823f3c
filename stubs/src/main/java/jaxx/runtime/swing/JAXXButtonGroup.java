/*
 * Stand-in for the JAXX runtime, which no registry serves: a ButtonGroup whose value is the
 * "$value" client property of its selected button. A change of that value fires the bound
 * property "selectedValue" and a ChangeEvent to the change listeners.
 */
package jaxx.runtime.swing;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Objects;

public class JAXXButtonGroup extends ButtonGroup {

    private static final long serialVersionUID = 1L;

    public static final String VALUE_CLIENT_PROPERTY = "$value";

    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    private final EventListenerList changeListeners = new EventListenerList();

    private Object selectedValue;

    public Object getSelectedValue() {
        return selectedValue;
    }

    /** Selects the button whose value is {@code value}; with no such button, clears the selection. */
    public void setSelectedValue(Object value) {
        AbstractButton button = getButton(value);
        if (button == null) {
            clearSelection();
        } else {
            button.setSelected(true);
        }
    }

    /** @return the button of the group whose value is {@code value}, or null */
    public AbstractButton getButton(Object value) {
        for (AbstractButton button : buttons) {
            if (value != null && value.equals(button.getClientProperty(VALUE_CLIENT_PROPERTY))) {
                return button;
            }
        }
        return null;
    }

    /** Reads again the value of the selected button (its "$value" may have been set since). */
    public void updateSelectedValue() {
        Object value = null;
        ButtonModel selection = getSelection();
        for (AbstractButton button : buttons) {
            if (selection != null && button.getModel() == selection) {
                value = button.getClientProperty(VALUE_CLIENT_PROPERTY);
            }
        }
        Object oldValue = selectedValue;
        if (!Objects.equals(oldValue, value)) {
            selectedValue = value;
            changeSupport.firePropertyChange("selectedValue", oldValue, value);
            ChangeEvent event = new ChangeEvent(this);
            for (ChangeListener listener : changeListeners.getListeners(ChangeListener.class)) {
                listener.stateChanged(event);
            }
        }
    }

    @Override
    public void setSelected(ButtonModel model, boolean selected) {
        super.setSelected(model, selected);
        updateSelectedValue();
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
        updateSelectedValue();
    }

    @Override
    public void remove(AbstractButton button) {
        super.remove(button);
        updateSelectedValue();
    }

    public void addChangeListener(ChangeListener listener) {
        changeListeners.add(ChangeListener.class, listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        changeListeners.remove(ChangeListener.class, listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(propertyName, listener);
    }
}
