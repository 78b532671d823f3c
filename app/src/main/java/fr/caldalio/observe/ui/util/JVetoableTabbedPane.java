package fr.caldalio.observe.ui.util;

import javax.swing.JTabbedPane;

/**
 * A tabbed pane whose selection cannot move to a disabled tab, even when asked by the program
 * (a plain JTabbedPane only refuses the user's clicks), nor stay on a tab once it is disabled.
 */
public class JVetoableTabbedPane extends JTabbedPane {

    private static final long serialVersionUID = 1L;

    @Override
    public void setSelectedIndex(int index) {
        if (index == -1 || index >= getTabCount() || isEnabledAt(index)) {
            super.setSelectedIndex(index);
        }
    }

    /**
     * A selected tab once disabled gives the selection to the nearest enabled tab before it,
     * else to the nearest enabled tab after it, else the selection is cleared.
     */
    @Override
    public void setEnabledAt(int index, boolean enabled) {
        super.setEnabledAt(index, enabled);
        if (!enabled && index == getSelectedIndex()) {
            int target = -1;
            for (int i = index - 1; i >= 0 && target == -1; i--) {
                if (isEnabledAt(i)) {
                    target = i;
                }
            }
            for (int i = index + 1; i < getTabCount() && target == -1; i++) {
                if (isEnabledAt(i)) {
                    target = i;
                }
            }
            setSelectedIndex(target);
        }
    }
}
