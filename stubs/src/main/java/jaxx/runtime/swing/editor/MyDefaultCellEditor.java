/*
 * Stand-in for the JAXX runtime, which no registry serves: table cell editors.
 */
package jaxx.runtime.swing.editor;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

public class MyDefaultCellEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;

    protected MyDefaultCellEditor(JCheckBox checkBox) {
        super(checkBox);
    }

    /**
     * @param borderPainted whether the check box paints its border
     * @return an editor of boolean cells: a centred check box
     */
    public static MyDefaultCellEditor newBooleanEditor(boolean borderPainted) {
        JCheckBox checkBox = new JCheckBox();
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        checkBox.setBorderPainted(borderPainted);
        return new MyDefaultCellEditor(checkBox);
    }
}
