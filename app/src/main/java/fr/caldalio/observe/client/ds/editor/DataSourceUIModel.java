/*
 * Keeps three bound properties; each setter saves the old value, stores the new one and then fires
 * a change under the property's name, so listeners get both values.
 */
package fr.caldalio.observe.client.ds.editor;

import fr.caldalio.observe.client.ds.editor.form.FormUIModel;

import javax.swing.Icon;

import org.jdesktop.beans.AbstractBean;

/**
 * The state of the data source editor: the model of the form shown, and the status of the data
 * source shown beside the navigation tree.
 */
public class DataSourceUIModel extends AbstractBean {

    protected FormUIModel formModel;

    protected String storageStatusText;

    protected Icon storageStatusIcon;

    public FormUIModel getFormModel() {
        return formModel;
    }

    public void setFormModel(FormUIModel formModel) {
        FormUIModel oldValue = this.formModel;
        this.formModel = formModel;
        // firePropertyChange sends no event when the old and new values are equal and non-null, so
        // setting the same form model twice notifies listeners once.
        firePropertyChange("formModel", oldValue, formModel);
    }

    public String getStorageStatusText() {
        return storageStatusText;
    }

    public void setStorageStatusText(String storageStatusText) {
        String oldValue = this.storageStatusText;
        this.storageStatusText = storageStatusText;
        firePropertyChange("storageStatusText", oldValue, storageStatusText);
    }

    public Icon getStorageStatusIcon() {
        return storageStatusIcon;
    }

    public void setStorageStatusIcon(Icon storageStatusIcon) {
        Icon oldValue = this.storageStatusIcon;
        this.storageStatusIcon = storageStatusIcon;
        firePropertyChange("storageStatusIcon", oldValue, storageStatusIcon);
    }
}
