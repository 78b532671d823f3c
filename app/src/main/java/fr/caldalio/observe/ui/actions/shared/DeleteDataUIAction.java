/*
 * Deletes the data shown by the screen stored under the clicked component's "ui" client property,
 * keeping the main window busy until the deferred deletion has run.
 */
package fr.caldalio.observe.ui.actions.shared;

import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.ContentUI;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.nuiton.i18n.I18n;

public class DeleteDataUIAction extends AbstractUIAction {

    private static final long serialVersionUID = 1L;
    public final static String ACTION_NAME = "deleteData";

    public DeleteDataUIAction(ObserveMainUI mainUI) {
        super(mainUI, ACTION_NAME,
              I18n.n("observe.action.delete"),
              I18n.n("observe.action.delete.tip"),
              "delete");
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // stay busy until the deletion is done
        getMainUI().setBusy(true);
        // Busy is set on the calling thread before the deferred run starts. The finally block
        // clears it even if the lookup or the delete throws, so a failed delete does not leave the
        // window busy.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {

                    JComponent c = (JComponent) e.getSource();
                    ContentUI<?> ui = (ContentUI<?>) c.getClientProperty("ui");
                    if (ui == null) {
                        throw new IllegalStateException("could not find client property ui on component" + c);
                    }

                    // The deletion itself belongs to the ContentUI implementation; this action
                    // only locates the screen and brackets the call with the busy flag.
                    ui.delete();

                } finally {
                    getMainUI().setBusy(false);
                }
            }
        });
    }
}
