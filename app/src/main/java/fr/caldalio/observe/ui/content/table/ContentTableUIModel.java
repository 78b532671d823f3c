package fr.caldalio.observe.ui.content.table;

import fr.caldalio.observe.ui.content.ContentUIModel;

import java.lang.reflect.Constructor;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * State of a table screen: the bean holding the rows, the table model of the rows, its selection,
 * the bean into which the selected row is copied to be edited, and whether that row may be saved
 * or reset.
 */
public class ContentTableUIModel<E extends TopiaEntity, D extends TopiaEntity> extends ContentUIModel<E> {

    private static final long serialVersionUID = 1L;

    protected final ListSelectionModel selectionModel = new DefaultListSelectionModel();

    protected final ContentTableModel<E, D> tableModel;

    protected final D tableEditBean;

    protected boolean canResetRow;

    protected boolean canSaveRow;

    /**
     * @param rowsProperty the property of the bean that holds the rows
     * @param columns      the properties of a row shown in the table
     */
    public ContentTableUIModel(Class<E> beanType, Class<D> rowType, String rowsProperty, String... columns) {
        super(beanType);
        tableModel = new ContentTableModel<>(this, rowType, rowsProperty, columns);
        tableEditBean = tableModel.newRow();
        tableModel.addPropertyChangeListener("create", evt -> firePropertyChange("rowSaved", null, isRowSaved()));
        tableModel.addPropertyChangeListener("selectedRow", evt -> firePropertyChange("rowSaved", null, isRowSaved()));
        selectionModel.addListSelectionListener(evt -> firePropertyChange("rowSaved", null, isRowSaved()));
    }

    /**
     * @return the screen's own model ({@code XxxUIModel} beside {@code XxxUI}, made with the screen)
     */
    @SuppressWarnings("unchecked")
    public static <E extends TopiaEntity, D extends TopiaEntity> ContentTableUIModel<E, D> newModel(ContentTableUI<E, D> ui) {
        try {
            Class<?> type = Class.forName(ui.getClass().getName() + "Model", true, ui.getClass().getClassLoader());
            for (Constructor<?> constructor : type.getConstructors()) {
                if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(ui)) {
                    return (ContentTableUIModel<E, D>) constructor.newInstance(ui);
                }
            }
            return (ContentTableUIModel<E, D>) type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no model for " + ui.getClass().getName(), e);
        }
    }

    /** @return true for an entity of the bean's rows property that this table shows */
    public boolean acceptRow(D row) {
        return true;
    }

    /** Sets the values a new row starts with. */
    public void initRow(D row) {
    }

    public ListSelectionModel getSelectionModel() {
        return selectionModel;
    }

    public ContentTableModel<E, D> getTableModel() {
        return tableModel;
    }

    public D getTableEditBean() {
        return tableEditBean;
    }

    /**
     * @return true when the selected row is one already in the table (not one being made)
     */
    public boolean isRowSaved() {
        return tableModel.getSelectedRow() != -1 && !tableModel.isCreate();
    }

    public boolean isCanResetRow() {
        return canResetRow;
    }

    public void setCanResetRow(boolean canResetRow) {
        boolean oldValue = this.canResetRow;
        this.canResetRow = canResetRow;
        firePropertyChange("canResetRow", oldValue, canResetRow);
    }

    public boolean isCanSaveRow() {
        return canSaveRow;
    }

    public void setCanSaveRow(boolean canSaveRow) {
        boolean oldValue = this.canSaveRow;
        this.canSaveRow = canSaveRow;
        firePropertyChange("canSaveRow", oldValue, canSaveRow);
    }
}
