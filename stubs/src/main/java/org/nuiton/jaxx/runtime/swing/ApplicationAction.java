/*
 * Stand-in for the JAXX runtime (org.nuiton.jaxx), which no registry serves: an action of a
 * screen, bound to its button by init, with a label, a tip and an icon, and a key stroke that the
 * screen's input map ties to it.
 */
package org.nuiton.jaxx.runtime.swing;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import static org.nuiton.i18n.I18n.t;

public abstract class ApplicationAction<UI extends JComponent> extends AbstractAction {

    /** The screen of the action. */
    protected UI ui;

    /** The button the action is bound to. */
    protected AbstractButton editor;

    /**
     * @param label            i18n key of the label
     * @param shortDescription i18n key of the tip
     * @param actionIcon       name of the icon, as for SwingUtil.getUIManagerActionIcon
     * @param acceleratorKey   key stroke of the action, or null
     */
    protected ApplicationAction(String label, String shortDescription, String actionIcon, KeyStroke acceleratorKey) {
        super(t(label), SwingUtil.getUIManagerActionIcon(actionIcon));
        putValue(SHORT_DESCRIPTION, t(shortDescription));
        putValue(ACCELERATOR_KEY, acceleratorKey);
    }

    /** @param mnemonic the mnemonic key of the button */
    protected ApplicationAction(String label, String shortDescription, String actionIcon, char mnemonic) {
        this(label, shortDescription, actionIcon, (KeyStroke) null);
        putValue(MNEMONIC_KEY, (int) mnemonic);
    }

    /** Makes an action of the class for the screen and binds it to the button. */
    public static <U extends JComponent> void init(U ui, AbstractButton editor, Class<? extends ApplicationAction<U>> actionClass) {
        ApplicationAction<U> action;
        try {
            action = actionClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make the action " + actionClass.getName(), e);
        }
        action.ui = ui;
        action.editor = editor;
        // the button's state, already set by the screen's bindings, is kept
        action.setEnabled(editor.isEnabled());
        editor.setAction(action);
        action.init();
    }

    /** Ties the key stroke to the action in the screen. */
    public void init() {
        defaultInit(ui.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT), ui.getActionMap());
    }

    protected void defaultInit(InputMap inputMap, ActionMap actionMap) {
        KeyStroke keyStroke = (KeyStroke) getValue(ACCELERATOR_KEY);
        if (keyStroke != null) {
            String key = getClass().getName();
            inputMap.put(keyStroke, key);
            actionMap.put(key, this);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        doActionPerformed(e, ui);
    }

    protected abstract void doActionPerformed(ActionEvent e, UI ui);

    /** @return the index of the option the user chose, or -1 when the dialog was closed */
    protected int askUser(String title, String message, int messageType, Object[] options, int defaultOption) {
        return JOptionPane.showOptionDialog(ui, message, title, JOptionPane.DEFAULT_OPTION, messageType, null, options, options[defaultOption]);
    }
}
