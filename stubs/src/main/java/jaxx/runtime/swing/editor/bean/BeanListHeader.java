/*
 * Stand-in for the JAXX runtime, which no registry serves: the header of a JList of beans. It
 * shows a label, fills the list with the data it is given, and its reset button clears the
 * list's selection.
 */
package jaxx.runtime.swing.editor.bean;

import jaxx.runtime.swing.editor.BeanEditorPanel;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import java.awt.BorderLayout;
import java.util.List;

public class BeanListHeader<E> extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JLabel label = new JLabel();

    private final JButton reset = BeanEditorPanel.newResetButton(this::clearSelection);

    private JList<E> list;

    /** The data given before the list, shown once the list is set. */
    private List<E> data;

    private Class<E> beanType;

    public BeanListHeader() {
        super(new BorderLayout());
        add(label, BorderLayout.CENTER);
        add(reset, BorderLayout.EAST);
    }

    public void setList(JList<E> list) {
        this.list = list;
        if (data != null) {
            setData(data);
        }
    }

    public void setBeanType(Class<E> beanType) {
        this.beanType = beanType;
    }

    public void setLabelText(String labelText) {
        label.setText(labelText);
    }

    public void setShowReset(boolean showReset) {
        reset.setVisible(showReset);
    }

    /** Shows {@code data} in the list. */
    public void setData(List<E> data) {
        this.data = data;
        if (list == null) {
            return;
        }
        DefaultListModel<E> model = new DefaultListModel<>();
        if (data != null) {
            model.addAll(data);
        }
        list.setModel(model);
    }

    private void clearSelection() {
        if (list != null) {
            list.clearSelection();
        }
    }
}
