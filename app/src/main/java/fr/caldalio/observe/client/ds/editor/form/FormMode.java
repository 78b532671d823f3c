package fr.caldalio.observe.client.ds.editor.form;

import javax.swing.Icon;

import org.nuiton.jaxx.runtime.swing.SwingUtil;

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

/**
 * What a form does with its data: shows it, edits it, or creates it; the editor's title shows its
 * icon and label.
 */
public enum FormMode {

    READ(n("observe.form.mode.read"), "read"),
    UPDATE(n("observe.form.mode.update"), "edit"),
    CREATE(n("observe.form.mode.create"), "add");

    private final String label;

    private final String iconName;

    FormMode(String label, String iconName) {
        this.label = label;
        this.iconName = iconName;
    }

    public String getLabel() {
        return t(label);
    }

    public Icon getIcon() {
        return SwingUtil.getUIManagerActionIcon(iconName);
    }
}
