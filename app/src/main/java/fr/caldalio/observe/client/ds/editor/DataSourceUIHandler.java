package fr.caldalio.observe.client.ds.editor;

import fr.caldalio.observe.client.ds.editor.form.FormUI;
import fr.caldalio.observe.client.form.action.WithEditActionFormUI;

import java.awt.Component;

import org.nuiton.jaxx.runtime.spi.UIHandler;
import org.nuiton.jaxx.runtime.spi.init.ComponentInitializerManager;
import org.nuiton.jaxx.runtime.swing.SwingUtil;

/**
 * The handler of the data source editor: the form shown in its body.
 */
public class DataSourceUIHandler implements UIHandler<DataSourceUI> {

    private DataSourceUI ui;

    @Override
    public void beforeInit(DataSourceUI ui) {
        this.ui = ui;
    }

    @Override
    public void afterInit(DataSourceUI ui) {
        ComponentInitializerManager.get().apply(ui);
    }

    /** @return the form shown in the editor's body, or null */
    public FormUI getSelectedContentUI() {
        for (Component component : ui.getBody().getComponents()) {
            if (component instanceof FormUI) {
                return (FormUI) component;
            }
        }
        return null;
    }

    /**
     * Closes the form shown, if any, and shows the empty selection instead.
     *
     * @return true, once no form is shown
     */
    public boolean closeSelectedContentUI() {
        FormUI form = getSelectedContentUI();
        if (form != null) {
            ui.getBody().remove(form);
            SwingUtil.destroy(form);
            ui.getModel().setFormModel(null);
            ui.setContent(ui.getEmptySelection());
        }
        return true;
    }

    /** Starts again the edit of the form shown, forgetting its changes. */
    public void restartEdit() {
        FormUI form = getSelectedContentUI();
        if (form instanceof WithEditActionFormUI) {
            ((WithEditActionFormUI) form).stopEdit();
            ((WithEditActionFormUI) form).startEdit();
        }
    }
}
