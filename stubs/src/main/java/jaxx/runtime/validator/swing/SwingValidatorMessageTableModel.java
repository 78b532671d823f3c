/*
 * Stand-in for the JAXX runtime (jaxx.runtime), which no registry serves: the table of the
 * messages of the validators that report to it (scope, field, message), one row a message.
 */
package jaxx.runtime.validator.swing;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.nuiton.validator.NuitonValidatorScope;

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

public class SwingValidatorMessageTableModel extends AbstractTableModel {

    private static final String[] COLUMNS = {
            n("validator.scope.header"), n("validator.field.header"), n("validator.message.header")};

    private final List<SwingValidatorMessage> messages = new ArrayList<>();

    /** Replaces the messages of the validator by the given ones. */
    public void setMessages(SwingValidator<?> validator, List<SwingValidatorMessage> validatorMessages) {
        messages.removeIf(m -> m.getValidator() == validator);
        messages.addAll(validatorMessages);
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return messages.size();
    }

    @Override
    public int getColumnCount() {
        return COLUMNS.length;
    }

    @Override
    public String getColumnName(int column) {
        return t(COLUMNS[column]);
    }

    @Override
    public Class<?> getColumnClass(int column) {
        return column == 0 ? NuitonValidatorScope.class : String.class;
    }

    @Override
    public Object getValueAt(int row, int column) {
        SwingValidatorMessage message = messages.get(row);
        switch (column) {
            case 0:
                return message.getScope();
            case 1:
                return message.getField();
            default:
                return message.getMessage();
        }
    }
}
