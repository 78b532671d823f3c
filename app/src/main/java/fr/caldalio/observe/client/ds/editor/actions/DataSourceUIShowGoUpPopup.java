package fr.caldalio.observe.client.ds.editor.actions;

import fr.caldalio.observe.client.ds.editor.DataSourceUI;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

import org.nuiton.jaxx.runtime.swing.ApplicationAction;

import static org.nuiton.i18n.I18n.n;

/**
 * Show, below its button, the popup that goes up from the data of the form shown to the data that holds it.
 */
public class DataSourceUIShowGoUpPopup extends ApplicationAction<DataSourceUI> {

    public DataSourceUIShowGoUpPopup() {
        super(n("observe.action.goup"), n("observe.action.goup.tip"), "goup", (KeyStroke) null);
    }

    @Override
    protected void doActionPerformed(ActionEvent e, DataSourceUI ui) {
        ui.getScopeUpPopup().show(ui.getActionUp(), 0, ui.getActionUp().getHeight());
    }
}
