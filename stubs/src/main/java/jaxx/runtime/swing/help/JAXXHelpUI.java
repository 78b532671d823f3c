/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: a screen that has help
 * pages, shown by the help broker.
 */
package jaxx.runtime.swing.help;

import java.awt.Component;

public interface JAXXHelpUI<B extends JAXXHelpBroker> {

    B getBroker();

    void registerHelpId(B broker, Component component, String helpId);

    void showHelp(String helpId);
}
