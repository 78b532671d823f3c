package fr.caldalio.observe.ui.content.table;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;

import fr.caldalio.observe.db.DataContext;
import fr.caldalio.observe.db.DataSource;

import jaxx.runtime.swing.BlockingLayerUI;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorMessageTableModel;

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

    ContentTableUIModel<E, D> getModel();

    Object getHandler();

    JComponent getBody();

    void setContentIcon(Icon icon);

    JToolBar getTitleRightToolBar();

    BlockingLayerUI getBlockLayerUI();

    DataContext getDataContext();

    DataSource getDataSource();

    SwingValidatorMessageTableModel getErrorTableModel();

    void init() throws Exception;

    void open() throws Exception;

    boolean close();

    void startEdit(E bean);

    void restartEdit();

    void stopEdit();

    void resetEdit();

    void save(boolean autoSave);

    void delete();
}
