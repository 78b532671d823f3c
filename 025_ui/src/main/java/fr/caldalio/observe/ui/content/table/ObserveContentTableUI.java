package fr.caldalio.observe.ui.content.table;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import jaxx.runtime.swing.BlockingLayerUI;
import jaxx.runtime.validator.swing.SwingValidator;

import org.nuiton.topia.persistence.TopiaEntity;

/**
 * A screen that edits the rows of a table ({@code D}) held by a bean ({@code E}): a validator for
 * the bean and one for the row being edited, the table, and the editor of the selected row.
 */
public interface ObserveContentTableUI<E extends TopiaEntity, D extends TopiaEntity> {

    SwingValidator<E> getValidator();

    SwingValidator<D> getValidatorTable();

    JComponent getEditor();

    BlockingLayerUI getEditorBlockLayerUI();

    JComponent getExtraZone();

    JComponent getHideForm();

    JComponent getShowForm();

    ListSelectionModel getSelectionModel();

    JTable getTable();

    ContentTableModel<E, D> getTableModel();
}
