package fr.caldalio.observe.ui.content.table;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.referentiel.I18nReferentialEntity;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;

import java.beans.Introspector;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * The rows of a table screen: copies of the entities the bean holds under one property, shown by
 * the columns the screen's model names. One row at a time is edited through the edit bean: a new
 * row is added ({@code create}) until it is saved from the edit bean or dropped; the table is
 * {@code modified} until the screen is saved.
 */
public class ContentTableModel<E extends TopiaEntity, D extends TopiaEntity> extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    protected final ContentTableUIModel<E, D> uiModel;

    protected final Class<D> rowType;

    protected final String rowsProperty;

    protected final String[] columns;

    protected final List<D> rows = new ArrayList<>();

    protected boolean editable;

    protected boolean create;

    protected boolean modified;

    protected String deleteExtraMessage;

    public ContentTableModel(ContentTableUIModel<E, D> uiModel, Class<D> rowType, String rowsProperty, String... columns) {
        this.uiModel = uiModel;
        this.rowType = rowType;
        this.rowsProperty = rowsProperty;
        this.columns = columns;
    }

    public Class<D> getRowType() {
        return rowType;
    }

    public String getRowsProperty() {
        return rowsProperty;
    }

    /** @return a new row (an instance of the row type's implementation) */
    @SuppressWarnings("unchecked")
    public D newRow() {
        try {
            return (D) ObserveEntityEnum.valueOf(rowType).getImplementation().getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not create a " + rowType.getName(), e);
        }
    }

    public List<D> getRows() {
        return rows;
    }

    /** Shows copies of {@code entities}. */
    public void setRows(List<D> entities) {
        boolean oldEmpty = isEmpty();
        uiModel.getSelectionModel().clearSelection();
        rows.clear();
        for (D entity : entities) {
            D row = newRow();
            ContentDataUIHandler.copy(entity, row, true);
            rows.add(row);
        }
        setCreate(false);
        setModified(false);
        fireTableDataChanged();
        pcs.firePropertyChange("empty", oldEmpty, isEmpty());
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
        return I18n.t("observe.common." + columns[column]);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        D row = rows.get(rowIndex);
        for (PropertyDescriptor descriptor : ContentDataUIHandler.getProperties(row.getClass())) {
            if (descriptor.getName().equals(columns[columnIndex])) {
                Object value = ContentDataUIHandler.read(descriptor, row);
                if (value instanceof I18nReferentialEntity && ((I18nReferentialEntity) value).getLabel1() != null) {
                    return ((I18nReferentialEntity) value).getLabel1();
                }
                return value instanceof ObserveReferentialEntity ? ((ObserveReferentialEntity) value).getCode() : value;
            }
        }
        return null;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /** @return the index of the selected row, or -1 */
    public int getSelectedRow() {
        int index = uiModel.getSelectionModel().getMinSelectionIndex();
        return index < rows.size() ? index : -1;
    }

    /** Adds a new row (held by the bean) and selects it, to be filled through the edit bean. */
    public void addNewEntry() {
        boolean oldEmpty = isEmpty();
        D row = newRow();
        ContentDataUIHandler.write(row, Introspector.decapitalize(ObserveEntityEnum.valueOf(uiModel.getBeanType()).getContract().getSimpleName()), uiModel.getBean());
        uiModel.initRow(row);
        rows.add(row);
        fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
        pcs.firePropertyChange("empty", oldEmpty, isEmpty());
        setCreate(true);
        uiModel.getSelectionModel().setSelectionInterval(rows.size() - 1, rows.size() - 1);
    }

    /** Copies the selected row (or a new one) back into the edit bean, its changes dropped. */
    public void resetEditBean() {
        int index = getSelectedRow();
        ContentDataUIHandler.copy(index == -1 ? newRow() : rows.get(index), uiModel.getTableEditBean(), true);
    }

    /** Writes the edit bean into the selected row. */
    public void updateRowFromEditBean() {
        int index = getSelectedRow();
        if (index == -1) {
            return;
        }
        ContentDataUIHandler.copy(uiModel.getTableEditBean(), rows.get(index), true);
        setCreate(false);
        setModified(true);
        fireTableRowsUpdated(index, index);
        pcs.firePropertyChange("selectedRow", null, index);
    }

    /**
     * Removes a row: the one being made ({@code newRow}), which leaves the table as it was, or a
     * row of the table, which modifies it.
     */
    public void doRemoveRow(int index, boolean newRow) {
        if (index < 0 || index >= rows.size()) {
            return;
        }
        boolean oldEmpty = isEmpty();
        uiModel.getSelectionModel().clearSelection();
        rows.remove(index);
        fireTableRowsDeleted(index, index);
        pcs.firePropertyChange("empty", oldEmpty, isEmpty());
        setCreate(false);
        if (!newRow) {
            setModified(true);
        }
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        boolean oldValue = this.editable;
        this.editable = editable;
        pcs.firePropertyChange("editable", oldValue, editable);
    }

    public boolean isCreate() {
        return create;
    }

    protected void setCreate(boolean create) {
        boolean oldValue = this.create;
        this.create = create;
        pcs.firePropertyChange("create", oldValue, create);
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        boolean oldValue = this.modified;
        this.modified = modified;
        pcs.firePropertyChange("modified", oldValue, modified);
    }

    public String getDeleteExtraMessage() {
        return deleteExtraMessage;
    }

    /** @param deleteExtraMessage said when a row is to be deleted */
    public void setDeleteExtraMessage(String deleteExtraMessage) {
        this.deleteExtraMessage = deleteExtraMessage;
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
