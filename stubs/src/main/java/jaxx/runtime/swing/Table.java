/*
 * Stand-in for the JAXX runtime, which no registry serves: a panel laid out by a GridBagLayout;
 * the screens add each child with its GridBagConstraints.
 */
package jaxx.runtime.swing;

import javax.swing.JPanel;
import java.awt.GridBagLayout;

public class Table extends JPanel {

    private static final long serialVersionUID = 1L;

    public Table() {
        super(new GridBagLayout());
    }
}
