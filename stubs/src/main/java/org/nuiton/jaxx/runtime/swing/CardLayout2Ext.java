/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: the card layout of
 * jaxx.runtime.swing.CardLayout2Ext, for a screen of the newer package.
 */
package org.nuiton.jaxx.runtime.swing;

import org.nuiton.jaxx.runtime.JAXXObject;

public class CardLayout2Ext extends jaxx.runtime.swing.CardLayout2Ext {

    private static final long serialVersionUID = 1L;

    public CardLayout2Ext(JAXXObject ui, String containerName) {
        super(ui::getObjectById, containerName);
    }
}
