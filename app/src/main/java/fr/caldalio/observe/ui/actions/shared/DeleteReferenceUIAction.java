/*
 * Deletes through the ContentUI stored under the clicked component's "ui" client property, on the
 * Swing event queue. It uses the same label, tooltip and icon as the data delete action but is
 * registered under its own action name.
 */
package fr.caldalio.observe.ui.actions.shared;

import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.ContentUI;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.nuiton.i18n.I18n;

public class DeleteReferenceUIAction extends AbstractUIAction {

    private static final long serialVersionUID = 1L;
    /**
     * This name is distinct from "deleteData", so both actions can be registered at the same time.
     */
    public final static String ACTION_NAME = "deleteReferentiel";

    public DeleteReferenceUIAction(ObserveMainUI mainUI) {
        super(mainUI, ACTION_NAME,
              I18n.n("observe.action.delete"),
              I18n.n("observe.action.delete.tip"),
              "delete");
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                // Unlike the data delete action, busy is set only once the deferred run starts;
                // the finally clears it whatever the delete does.
                getMainUI().setBusy(true);
                try {
                    JComponent c = (JComponent) e.getSource();
                    ContentUI<?> ui = (ContentUI<?>) c.getClientProperty("ui");
                    if (ui == null) {
                        throw new IllegalStateException("could not find client property ui on component" + c);
                    }

                    ui.delete();

                } finally {
                    getMainUI().setBusy(false);
                }
            }
        });
    }
}
