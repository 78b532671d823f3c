package fr.caldalio.observe.client;

import javax.swing.KeyStroke;

/**
 * The key strokes of the client's actions.
 */
public class ObserveKeyStrokes {

    public static final KeyStroke KEY_STROKE_DELETE_DATA_GLOBAL = KeyStroke.getKeyStroke("ctrl pressed DELETE");

    public static final KeyStroke KEY_STROKE_RESET_DATA = KeyStroke.getKeyStroke("ctrl pressed R");
}
