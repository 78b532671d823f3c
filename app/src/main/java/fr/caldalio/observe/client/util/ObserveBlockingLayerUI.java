package fr.caldalio.observe.client.util;

import jaxx.runtime.swing.BlockingLayerUI;

/**
 * The layer that blocks a form while its model is not enabled: it keeps the mouse and the keys
 * from the form and paints over it.
 */
public class ObserveBlockingLayerUI extends BlockingLayerUI {

    private static final long serialVersionUID = 1L;
}
