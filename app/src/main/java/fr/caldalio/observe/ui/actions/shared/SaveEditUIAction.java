/*
 * Saves the screen found under the clicked component's "ui" client property, deferred to the Swing
 * event queue. A failed save is logged and shown in an error dialog instead of propagating.
 */
package fr.caldalio.observe.ui.actions.shared;

import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.ContentUI;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

public class SaveEditUIAction extends AbstractUIAction {

    private static final long serialVersionUID = 1L;
    private static final Log log = LogFactory.getLog(SaveEditUIAction.class);
    public final static String ACTION_NAME = "save";

    public SaveEditUIAction(ObserveMainUI mainUI) {
        super(mainUI, ACTION_NAME,
              I18n.n("observe.action.save"),
              I18n.n("observe.action.save.tip"),
              "save");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {

                JComponent c = (JComponent) e.getSource();
                ContentUI<?> ui = (ContentUI<?>) c.getClientProperty("ui");
                if (ui == null) {
                    throw new IllegalStateException("could not find client property ui on component" + c);
                }

                try {
                    // Only RuntimeException is caught below; an Error thrown by save still
                    // propagates on the event thread.
                    ui.save(true);
                } catch (RuntimeException ex) {
                    // nothing saved (the transaction rolled back): the screen stays as it was
                    log.error("could not save " + ui.getContentTitle(), ex);
                    // Walks to the innermost cause and shows its message. For example, a
                    // RuntimeException wrapping a persistence error that wraps a SQL error shows
                    // the SQL error's message, while the full chain is already in the log above.
                    Throwable cause = ex;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    JOptionPane.showMessageDialog(getMainUI(), cause.getMessage(), I18n.t("observe.title.error"), JOptionPane.ERROR_MESSAGE);
                }
            }
        });

    }
}
