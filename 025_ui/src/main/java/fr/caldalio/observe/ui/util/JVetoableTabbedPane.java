package fr.caldalio.observe.ui.util;

import javax.swing.JTabbedPane;

/**
 * A tabbed pane whose selection cannot move to a disabled tab, even when asked by the program
 * (a plain JTabbedPane only refuses the user's clicks).
 */
public class JVetoableTabbedPane extends JTabbedPane {

    private static final long serialVersionUID = 1L;

    @Override
    public void setSelectedIndex(int index) {
        if (index == -1 || index >= getTabCount() || isEnabledAt(index)) {
            super.setSelectedIndex(index);
        }
    }
}
