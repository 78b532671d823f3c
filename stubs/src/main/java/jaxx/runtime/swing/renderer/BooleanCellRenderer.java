/*
 * Stand-in for the JAXX runtime, which no registry serves: renders a boolean cell as a centred
 * check box, with the colours, font and tool tip that the given renderer uses for the cell.
 */
package jaxx.runtime.swing.renderer;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import java.awt.Component;

public class BooleanCellRenderer extends JCheckBox implements TableCellRenderer {

    private static final long serialVersionUID = 1L;

    private final TableCellRenderer delegate;

    public BooleanCellRenderer(TableCellRenderer delegate) {
        this.delegate = delegate;
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Component model = delegate.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        setSelected(Boolean.TRUE.equals(value));
        setOpaque(true);
        setBackground(model.getBackground());
        setForeground(model.getForeground());
        setEnabled(model.isEnabled());
        setToolTipText(model instanceof JComponent ? ((JComponent) model).getToolTipText() : null);
        return this;
    }
}
