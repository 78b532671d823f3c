/*
 * Holds a form's title, content icon, mode and input flag as bean properties. Each setter stores
 * the new value and then fires a change event named after its property, so views bound to the
 * model follow it. No setter checks its argument, so title, icon and mode accept null.
 */
package fr.caldalio.observe.client.ds.editor.form;

import javax.swing.Icon;

import org.jdesktop.beans.AbstractBean;

/**
 * The state of a form of the data source editor: its title and icon, its mode, and whether it
 * takes input.
 */
public class FormUIModel extends AbstractBean {

    protected String title;

    protected Icon contentIcon;

    protected FormMode mode;

    /**
     * Starts false, so a form takes no input until something enables it, as the open-list form
     * does right after it builds its model.
     */
    protected boolean enabled;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        String oldValue = this.title;
        this.title = title;
        firePropertyChange("title", oldValue, title);
    }

    public Icon getContentIcon() {
        return contentIcon;
    }

    public void setContentIcon(Icon contentIcon) {
        Icon oldValue = this.contentIcon;
        this.contentIcon = contentIcon;
        firePropertyChange("contentIcon", oldValue, contentIcon);
    }

    public FormMode getMode() {
        return mode;
    }

    public void setMode(FormMode mode) {
        FormMode oldValue = this.mode;
        this.mode = mode;
        firePropertyChange("mode", oldValue, mode);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        boolean oldValue = this.enabled;
        this.enabled = enabled;
        firePropertyChange("enabled", oldValue, enabled);
    }
}
