/*
 * Discards pending edits on the screen found under the clicked component's "ui" client property by
 * calling its resetEdit, deferred to the Swing event queue.
 */
package fr.caldalio.observe.ui.actions.shared;

import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.ContentUI;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.nuiton.i18n.I18n;

public class ResetEditUIAction extends AbstractUIAction {

    private static final long serialVersionUID = 1L;
    public final static String ACTION_NAME = "reset";

    public ResetEditUIAction(ObserveMainUI mainUI) {
        super(mainUI, ACTION_NAME,
              I18n.n("observe.action.reset"),
              I18n.n("observe.action.reset.tip"),
              "revert");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // There is no busy flag and no error handling here, so an exception from the lookup or
        // from resetEdit propagates on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {

                JComponent c = (JComponent) e.getSource();
                ContentUI<?> ui = (ContentUI<?>) c.getClientProperty("ui");
                if (ui == null) {
                    throw new IllegalStateException("could not find client property ui on component" + c);
                }

                ui.resetEdit();
            }
        });
    }
}
