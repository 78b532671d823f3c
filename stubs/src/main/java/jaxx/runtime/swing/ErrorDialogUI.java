/*
 * Stand-in for the JAXX runtime, which no registry serves: shows an error in a modal dialog, its
 * message first and its stack trace below.
 */
package jaxx.runtime.swing;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorDialogUI {

    public static void showError(Exception error) {
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        JTextArea text = new JTextArea(error.getMessage() + "\n\n" + trace, 20, 80);
        text.setEditable(false);
        JOptionPane.showMessageDialog(null, new JScrollPane(text), error.getClass().getSimpleName(), JOptionPane.ERROR_MESSAGE);
    }
}
