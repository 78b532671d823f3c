/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the same bean as
 * jaxx.runtime.swing.TabInfo, under the newer package.
 */
package org.nuiton.jaxx.runtime.swing;

public class TabInfo extends jaxx.runtime.swing.TabInfo {

    public TabInfo() {
    }

    public TabInfo(String id) {
        super(id);
    }
}
