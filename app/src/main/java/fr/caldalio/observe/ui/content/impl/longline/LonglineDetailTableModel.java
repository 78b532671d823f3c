/*
 * Shows typed rows in a Swing table whose columns are bean property names of the row type. Cells
 * are read and written by reflection, and headers come from translated keys. Besides the usual
 * table events, its own PropertyChangeSupport reports "empty", "valid", "selectionEmpty",
 * "editable" and "modified" to listeners registered by property name. Any row change goes through
 * setRows, which clears the selection and then re-announces emptiness and validity.
 */
package fr.caldalio.observe.ui.content.impl.longline;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.nuiton.i18n.I18n;

/**
 * Table of the detail composition of a longline set (section templates, sections, baskets,
 * branchlines): rows shown by some of their properties, editable while the screen is, with the row
 * selected in its table.
 */
public abstract class LonglineDetailTableModel<R> extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    /**
     * This is separate from the table's own listeners; listeners here are registered only for one
     * property name.
     */
    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    protected final Class<R> rowType;

    /**
     * The array order is the column order. Column 0 is the one the default isValid checks.
     */
    protected final String[] columns;

    protected final List<R> rows = new ArrayList<>();

    protected boolean editable;

    /**
     * -1 means no row is selected.
     */
    protected int selectedRow = -1;

    protected LonglineDetailTableModel(Class<R> rowType, String... columns) {
        this.rowType = rowType;
        this.columns = columns;
    }

    public List<R> getRows() {
        return rows;
    }

    public void setRows(List<R> rows) {
        // Emptiness is captured before clearing so the "empty" event compares the state before and
        // after.
        boolean oldEmpty = isEmpty();
        // The selection is cleared first because its index would otherwise point into the new
        // list. "selectionEmpty" only fires if a row was actually selected.
        setSelectedRow(-1);
        this.rows.clear();
        // A null argument leaves the table empty. The rows are copied in, so the caller's list is
        // not kept.
        if (rows != null) {
            this.rows.addAll(rows);
        }
        fireTableDataChanged();
        pcs.firePropertyChange("empty", oldEmpty, isEmpty());
        // Passing null as the old value makes PropertyChangeSupport always deliver this event.
        pcs.firePropertyChange("valid", null, isValid());
    }

    /**
     * Works on a copy and goes through setRows so the same events fire. For example, addRow(1, x)
     * on [a, b] gives [a, x, b]. An index outside 0 to size makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public void addRow(int index, R row) {
        List<R> newRows = new ArrayList<>(rows);
        newRows.add(index, row);
        setRows(newRows);
    }

    public void removeRow(int index) {
        List<R> newRows = new ArrayList<>(rows);
        newRows.remove(index);
        setRows(newRows);
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    /** @return true when each row has a value in its first column (its setting identifier) */
    public boolean isValid() {
        // An empty table is valid here, because the loop never runs.
        for (int row = 0; row < rows.size(); row++) {
            if (getValueAt(row, 0) == null) {
                return false;
            }
        }
        return true;
    }

    public int getSelectedRow() {
        return selectedRow;
    }

    public R getSelected() {
        // An index past the end counts as no selection. For example, selectedRow 3 with 2 rows
        // gives null.
        return selectedRow == -1 || selectedRow >= rows.size() ? null : rows.get(selectedRow);
    }

    public void setSelectedRow(int selectedRow) {
        // Emptiness comes from getSelected, so an out-of-range index also reports an empty
        // selection.
        boolean oldValue = isSelectionEmpty();
        this.selectedRow = selectedRow;
        pcs.firePropertyChange("selectionEmpty", oldValue, isSelectionEmpty());
    }

    public boolean isSelectionEmpty() {
        return getSelected() == null;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        boolean oldValue = this.editable;
        this.editable = editable;
        pcs.firePropertyChange("editable", oldValue, editable);
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public String getColumnName(int column) {
        // For example, column "settingIdentifier" gives the key
        // "observe.longlineDetailComposition.settingIdentifier".
        return I18n.t("observe.longlineDetailComposition." + columns[column]);
    }

    @Override
    public Class<?> getColumnClass(int column) {
        // The property's declared type lets JTable pick a renderer and editor that match it.
        return getDescriptor(column).getPropertyType();
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // One flag makes every cell editable or none of them.
        return editable;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        try {
            return getDescriptor(columnIndex).getReadMethod().invoke(rows.get(rowIndex));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not read " + columns[columnIndex], e);
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        PropertyDescriptor descriptor = getDescriptor(columnIndex);
        try {
            // The value is passed to the setter unconverted, so it must already match the property
            // type.
            descriptor.getWriteMethod().invoke(rows.get(rowIndex), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not write " + columns[columnIndex], e);
        }
        fireTableCellUpdated(rowIndex, columnIndex);
        // Fired with false then true on each write, so every edit is reported even when the value
        // did not change.
        pcs.firePropertyChange("modified", false, true);
        pcs.firePropertyChange("valid", null, isValid());
    }

    protected PropertyDescriptor getDescriptor(int column) {
        try {
            // A new descriptor is built on every call. This constructor needs both a getter and a
            // setter for the name, otherwise it throws IntrospectionException, which is rethrown
            // as IllegalStateException.
            return new PropertyDescriptor(columns[column], rowType);
        } catch (IntrospectionException e) {
            throw new IllegalStateException("no property " + columns[column] + " on " + rowType.getName(), e);
        }
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
