/*
 * Stand-in for the JAXX runtime, which no registry serves: applies the changes of a TabInfo
 * (title, icon, enabled) to the tab at a given index of a JTabbedPane.
 */
package jaxx.runtime.swing;

import javax.swing.Icon;
import javax.swing.JTabbedPane;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class TabInfoPropertyChangeListener implements PropertyChangeListener {

    private final JTabbedPane tabbedPane;

    private final int index;

    public TabInfoPropertyChangeListener(JTabbedPane tabbedPane, int index) {
        this.tabbedPane = tabbedPane;
        this.index = index;
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        if (index >= tabbedPane.getTabCount()) {
            return;
        }
        Object value = event.getNewValue();
        switch (event.getPropertyName()) {
            case "title":
                tabbedPane.setTitleAt(index, (String) value);
                break;
            case "icon":
                tabbedPane.setIconAt(index, (Icon) value);
                break;
            case "enabled":
                tabbedPane.setEnabledAt(index, (Boolean) value);
                break;
            default:
        }
    }
}
