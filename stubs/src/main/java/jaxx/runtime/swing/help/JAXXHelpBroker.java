/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: shows the help page of
 * a help id. The page comes from the JavaHelp help set of the resources, when there is one;
 * without it, a message says which help id was asked for.
 */
package jaxx.runtime.swing.help;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JAXXHelpBroker {

    /** The client property of a component that holds its help id. */
    private static final String HELP_ID = "help";

    private static final Log log = LogFactory.getLog(JAXXHelpBroker.class);

    private final HelpBroker helpBroker;

    /**
     * @param helpSetName the resource of the help set, without its ".hs" suffix
     */
    public JAXXHelpBroker(String helpSetName) {
        HelpBroker found = null;
        URL url = HelpSet.findHelpSet(getClass().getClassLoader(), helpSetName);
        if (url != null) {
            try {
                found = new HelpSet(getClass().getClassLoader(), url).createHelpBroker();
            } catch (HelpSetException e) {
                log.error("could not read the help set " + url, e);
            }
        }
        helpBroker = found;
    }

    /** Gives the component its help id. */
    public void installUI(Component component, String helpId) {
        if (component instanceof JComponent) {
            ((JComponent) component).putClientProperty(HELP_ID, helpId);
        }
    }

    /** F1 on the screen shows the help of the screen's help id. */
    public void prepareUI(JAXXObject ui) {
        if (ui instanceof JComponent) {
            JComponent component = (JComponent) ui;
            component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("F1"), HELP_ID);
            component.getActionMap().put(HELP_ID, new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    showHelp(ui, (String) component.getClientProperty(HELP_ID));
                }
            });
        }
    }

    public void showHelp(JAXXContext context, String helpId) {
        if (helpBroker != null && helpId != null) {
            helpBroker.setCurrentID(helpId);
            helpBroker.setDisplayed(true);
            return;
        }
        log.info("help asked for " + helpId + ", no help set");
        Component parent = context instanceof Component ? (Component) context : null;
        JOptionPane.showMessageDialog(parent, "No help set: the help asked for is " + helpId, "Help", JOptionPane.INFORMATION_MESSAGE);
    }
}
