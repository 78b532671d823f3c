/*
 * Shared base for the presets screen actions, passing label, tooltip, icon and accelerator to
 * ApplicationAction. It also chooses where the accelerator binding is installed.
 */
package fr.caldalio.observe.client.ds.presets.actions;

import fr.caldalio.observe.client.ds.presets.RemotePresetsUI;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;

import org.nuiton.jaxx.runtime.swing.ApplicationAction;
import org.nuiton.jaxx.runtime.swing.SwingUtil;

/**
 * Abstract action.
 */
abstract class RemotePresetsUIActionSupport extends ApplicationAction<RemotePresetsUI> {

    RemotePresetsUIActionSupport(String label,
                                 String shortDescription,
                                 String actionIcon,
                                 KeyStroke acceleratorKey) {
        super(label, shortDescription, actionIcon, acceleratorKey);
    }

    RemotePresetsUIActionSupport(String label,
                                 String shortDescription,
                                 String actionIcon,
                                 char acceleratorKey) {
        super(label, shortDescription, actionIcon, acceleratorKey);
    }

    /**
     * When the editor sits inside a JSplitPane, the binding goes into the right component's
     * WHEN_IN_FOCUSED_WINDOW map, so the key works anywhere in the window. The right component
     * must be a JComponent, or the cast fails. Otherwise the binding falls back to the ui's
     * ancestor map and works only while focus is inside ui. The return keeps the binding from
     * being installed twice.
     */
    public void init() {
        JSplitPane splitPane = SwingUtil.getParentContainer(editor, JSplitPane.class);
        if (splitPane != null) {
            JComponent rightComponent = (JComponent) splitPane.getRightComponent();
            defaultInit(rightComponent.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW), rightComponent.getActionMap());
            return;
        }
        defaultInit(ui.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT), ui.getActionMap());
    }

}
