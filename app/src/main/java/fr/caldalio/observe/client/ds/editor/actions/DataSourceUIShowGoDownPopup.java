package fr.caldalio.observe.client.ds.editor.actions;

import fr.caldalio.observe.client.ds.editor.DataSourceUI;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

import org.nuiton.jaxx.runtime.swing.ApplicationAction;

import static org.nuiton.i18n.I18n.n;

/**
 * Show, below its button, the popup that goes down from the data of the form shown to the data it holds.
 */
public class DataSourceUIShowGoDownPopup extends ApplicationAction<DataSourceUI> {

    public DataSourceUIShowGoDownPopup() {
        super(n("observe.action.godown"), n("observe.action.godown.tip"), "godown", (KeyStroke) null);
    }

    @Override
    protected void doActionPerformed(ActionEvent e, DataSourceUI ui) {
        ui.getScopeDownPopup().show(ui.getActionDown(), 0, ui.getActionDown().getHeight());
    }
}
