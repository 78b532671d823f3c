/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the same listener as
 * jaxx.runtime.swing.TabInfoPropertyChangeListener, under the newer package.
 */
package org.nuiton.jaxx.runtime.swing;

import javax.swing.JTabbedPane;

public class TabInfoPropertyChangeListener extends jaxx.runtime.swing.TabInfoPropertyChangeListener {

    public TabInfoPropertyChangeListener(JTabbedPane tabbedPane, int index) {
        super(tabbedPane, index);
    }
}
