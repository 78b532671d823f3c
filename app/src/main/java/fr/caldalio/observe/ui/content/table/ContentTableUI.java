/*
 * Builds an abstract Swing content screen for a parent entity of type E and a table of child rows
 * of type D. The screen has a table, an editor panel for the selected row, row action buttons, and
 * global reset and save buttons. Construction runs in a fixed order: $initialize creates every
 * component and text key, registers the data bindings, then $completeSetup assembles the layout
 * and applies those bindings. From then on, property changes on the UI model, the table model, the
 * two validators and this object recompute button visibility and enabled state, editor blocking
 * and model flags. Button clicks and selection changes are forwarded to the handler or the table
 * model.
 */
package fr.caldalio.observe.ui.content.table;

import fr.caldalio.observe.ui.content.ContentUI;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.BlockingLayerUI;
import jaxx.runtime.swing.Table;
import jaxx.runtime.validator.swing.SwingValidator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Subclasses supply the two validators and the editor content. The class reads and writes shared
 * state through the model and table model: valid, modified, canResetRow, canSaveRow, enabled,
 * editable, create and empty.
 */
public abstract class ContentTableUI<E extends TopiaEntity, D extends TopiaEntity> extends ContentUI<E> implements ObserveContentTableUI<E, D> {

/**
 * Names of the bound text and tooltip properties. The setters below fire changes under these same
 * strings as literals, so a rename must change both places or the text bindings stop refreshing.
 */
public static final String PROPERTY_DELETE_ENTRY_TEXT = "deleteEntryText";
public static final String PROPERTY_DELETE_ENTRY_TIP = "deleteEntryTip";
public static final String PROPERTY_NEW_ENTRY_TEXT = "newEntryText";
public static final String PROPERTY_NEW_ENTRY_TIP = "newEntryTip";
public static final String PROPERTY_RESET_ENTRY_TEXT = "resetEntryText";
public static final String PROPERTY_RESET_ENTRY_TIP = "resetEntryTip";
public static final String PROPERTY_RESET_NEW_ENTRY_TEXT = "resetNewEntryText";
public static final String PROPERTY_RESET_NEW_ENTRY_TIP = "resetNewEntryTip";
public static final String PROPERTY_SAVE_ENTRY_TEXT = "saveEntryText";
public static final String PROPERTY_SAVE_ENTRY_TIP = "saveEntryTip";
public static final String PROPERTY_SAVE_NEW_ENTRY_TEXT = "saveNewEntryText";
public static final String PROPERTY_SAVE_NEW_ENTRY_TIP = "saveNewEntryTip";
/**
 * Identifiers of the bindings registered in registerDefaultBindings, in the form target.property.
 * They must match the id strings passed to each binding constructor.
 */
public static final String BINDING_DELETE_ENTRY_TEXT = "deleteEntry.text";
public static final String BINDING_DELETE_ENTRY_TOOL_TIP_TEXT = "deleteEntry.toolTipText";
public static final String BINDING_DELETE_ENTRY_VISIBLE = "deleteEntry.visible";
public static final String BINDING_EDITOR_ACTIONS_VISIBLE = "editorActions.visible";
public static final String BINDING_EDITOR_BLOCK_LAYER_UI_BLOCK = "editorBlockLayerUI.block";
public static final String BINDING_EDITOR_PANEL_VISIBLE = "editorPanel.visible";
public static final String BINDING_MODEL_CAN_RESET_ROW = "model.canResetRow";
public static final String BINDING_MODEL_CAN_SAVE_ROW = "model.canSaveRow";
public static final String BINDING_MODEL_ENABLED = "model.enabled";
public static final String BINDING_MODEL_MODIFIED = "model.modified";
public static final String BINDING_MODEL_VALID = "model.valid";
public static final String BINDING_NEW_ENTRY_TEXT = "newEntry.text";
public static final String BINDING_NEW_ENTRY_TOOL_TIP_TEXT = "newEntry.toolTipText";
public static final String BINDING_NEW_ENTRY_VISIBLE = "newEntry.visible";
public static final String BINDING_RESET_ENABLED = "reset.enabled";
public static final String BINDING_RESET_ENTRY_ENABLED = "resetEntry.enabled";
public static final String BINDING_RESET_ENTRY_TEXT = "resetEntry.text";
public static final String BINDING_RESET_ENTRY_TOOL_TIP_TEXT = "resetEntry.toolTipText";
public static final String BINDING_RESET_ENTRY_VISIBLE = "resetEntry.visible";
public static final String BINDING_RESET_NEW_ENTRY_TEXT = "resetNewEntry.text";
public static final String BINDING_RESET_NEW_ENTRY_TOOL_TIP_TEXT = "resetNewEntry.toolTipText";
public static final String BINDING_RESET_NEW_ENTRY_VISIBLE = "resetNewEntry.visible";
public static final String BINDING_RESET_VISIBLE = "reset.visible";
public static final String BINDING_SAVE_ENABLED = "save.enabled";
public static final String BINDING_SAVE_ENTRY_ENABLED = "saveEntry.enabled";
public static final String BINDING_SAVE_ENTRY_TEXT = "saveEntry.text";
public static final String BINDING_SAVE_ENTRY_TOOL_TIP_TEXT = "saveEntry.toolTipText";
public static final String BINDING_SAVE_ENTRY_VISIBLE = "saveEntry.visible";
public static final String BINDING_SAVE_NEW_ENTRY_ENABLED = "saveNewEntry.enabled";
public static final String BINDING_SAVE_NEW_ENTRY_TEXT = "saveNewEntry.text";
public static final String BINDING_SAVE_NEW_ENTRY_TOOL_TIP_TEXT = "saveNewEntry.toolTipText";
public static final String BINDING_SAVE_NEW_ENTRY_VISIBLE = "saveNewEntry.visible";
public static final String BINDING_SAVE_VISIBLE = "save.visible";
public static final String BINDING_TABLE_MODEL_EDITABLE = "tableModel.editable";
public static final String BINDING_TABLE_SCROLL_PANE_COLUMN_HEADER_VIEW = "tableScrollPane.columnHeaderView";
/**
 * Compressed descriptor that $getJAXXObjectDescriptor hands to JAXXUtil for decoding; it is kept
 * as an opaque string.
 */
private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1Z3W8bxxE/ydYn9WVLluQ2dWWmDRSgPlky0qJwkJgiKZsOJasiFRjRg7q8W5GbHG/Pd0uJDJOif0L/hPa9LwX61qeiD33uQ1+K/gtFkYe8Fp3ZPd4HeSeegtYCTIs7szO/mZ2ZnVn9/l/alOdqDz8n3a7udmzB2lR/WXj9+lXjc2qIEvUMlzmCu5r6mZjUJs+0nBmse0J796yK23f87TtF3na4Te3I7qdVbd4TPYt6LUqF0H4Q32F43k4tID/tOh13IDUAlST1t9/8e/I35q9/N6lpXQfQbYMpW+N2hZbcrmqTzBTaXdB0SXYsYjcBhsvsJuBdxLWiRTzviLTpG+1X2kxVm3aIC8KEls9uspQh93cdoeV+VOS2AM7TymOh6ReuzlxT5w2PupdU7zDdUGRdkIaF+OW3On45rTiOFDQttAWbXpVt4fbqtAtwVhCsjgboyoCQMxdwMgeXlkLSkks9KgIxQ9TFCHVk6x1JPIqAGGJYiTOMCFj0yCVN27wQEkc2riDtGsXLMfrI9mWTWlSkal6Kkkc2z7SIbVrUFdoHNzu4F2pfKGmqzUGT0J7cTM4h7gqlzEueQyVq9yaihgQteWC2IRi3fWEPMKC6uncFsaRXmSdqMYZw511qMoj2fYsbX1RJj7qnFciOWA4qIZIDfvGZIpEg0ZVBzD4lttC2udvU7Q5ItXXBHUZ0h7oeQKC2QfU6rsDxMNGLHCoDS0tEkFfKdj8hBvgrQE1gLhLL6FgytX8ekm83uNkDu6ICXh4TO2r0bIuZ9IC7bfz+EX58GNBWB7SKfQGfBH02LK5KGtRC/o9DkV6LX+E2oW0meE8eWlzRsvRbzXC5ZSE+oW3ElIQU3FAKQ0/uG4YUKHgeME6ro8VvB3EROUWRXgnIh+GJKnJBxouXwDA7qEngrhiK/Y6AY0euXwzVoUFG4+JpnGE+LFQJ1LmgliQQF6LFIoGei5SDJNlQQFzyGVcuHnLSDInYH8l8iTYQ1ggDD7FE113t+7FIgFtSD2/J8BqbOAOhEMhwFW+ejV6sJ0BSV+rm0JWKAiX1P+urf//TP/94MLhH3wXd9xJZI20A3G+OyyE3BUPVy+oS7Qhm7RwS5+kZeF7WDNkjvJMArOaTARzouyOvMNyuvyBeC0RMzfzjz39Z/+XfbmmTB9q8xYl5QJC/os2JFnixxS2z63z8TCJauJqFzxX4dwvO5QK4/TCfuiAWOFyb5g5504ksLDa4a1IIYgZl0Rysd8FP7yT4KQDbmPvrt6u1Pzwb+GoCsN9PZQ/9NfWZNs1si9lUdh1+Q5HYZeQcj3ZMHjYOSa2EBs3E7Ms659Y+GVwsbfn5ZsQlExDp5zYXgxoMwSbcDtiK7D1pBP7WR5k5LAUNamJyjxc7o2ocnPBSP2+aO4eHOz34yX+dKHvh5WsovPSYGV/QcZjhGOdNYD6QCkbkC20NK2YdHF6W1aZmQd2Fm/lhH8r7BWvqzKslMGy/D1uXzlVovrIPuNHxrnPHEgIOhYwBPfm2YM1nhoTpQDqCH3OnAxvzIY7CYPWo025QV0mTQObQhhOsUz4GbKtgSXKrGg1tf9yiqBDFAqKSoyDKOj7Epi/8CNjrRzoDmXFXzGxS4elN5kF3A+nM7CBidLPtJeu/E7J6mUBMYbsKJpaowV0C/GERmb9glqBuvNQk5ZrQ1lGEqgvSj2Ubd5kBfcTpieDXDgKFJd6BT2zOxjsxm/AF7MBglmnwfd4dL3SdGAZ1oHgG40+95+Bd8KCf0IlAmdINLGDJp7Kc3CCmqb+NVR6zZEyVn1e3MLaAkGAG2tbg3UeucsV9KaLuws3resT6hPa84FgG98EIVgerpBSg4nycmxZtGe/HEMPUBRS7/dFOHUYEaDCpq1eO6uc/PS9VnlfqtfPjQr1ePjlKchiCmMGbqwnIbwjg0XUASuVi5bBQfTJO+ZS8Y/8fqvfGqZ6Wqveu1Y0NGB0c5Wb/oZy3oFSdUAKp38QpRpa6qUti4RvA0z5Ukk/xdyKrILDKb9vvb7333laUJjvlKANIyRnEltl1wq+w1ifzF2F8bFK1YxZ7ZBW7fv7Pg4waBKIUsT9ORBZUs2A0u2DogZ/1w1EReA59Asj56qutEctDoKMnMJhdnQyV2yI9DimirfWh4d/al/1WVa6liJbDVwbJEe+lnm2S/MjAnEHLYmwqFtqP+6OTsF6rHD2vls9r5Wq5WK+8Sgrakfl6nO5b2J365bDILbxwPujD9E9sAumuw3nJ1e38UM3UY5vyMr7lktC+138Yi4Cy70AZKDMdj6oKmVb0Egf9cWZAN7RicKvTtl/AyVD3U0av8MDUcwRYIYNW0VQatZnN2p12jX0pTxajpgSNju2B57Z3H/9ka/fx4+STHZ6Gx2GbSnj0WOnHV74O32kWIvmDnRp2VJDwgFOFxsQejLLQC1geGunAib2grNkK+6dVd3D5g/SCZfGr4OpPzDGpLkuOqSkGLmPprToTUPFUpm3n88m+8gf7DNJnLpnHZJptDMdP2xG9lCyLPg/cSMn9flqMJqmJPzOMU3QbvS0fS1extkZfEFUOBCiepKHAmhv3QtGl0EXK/bFG4xYx4XRzAqazOnPUG+3dmFrmpFgVvI1kiODwhvOjzLdwE1WdDL/QDpm5d52Zmaycdin0TWLY0I1R7anWxh93bmTyRn9Q94vh5StB+l64F+BIc0E1+0n78Z49BFKcszYEKtUzkVetG7llPeoWv5+IekUCqEUf39+iU+Qb17BLVuOIUj0SvuT9Tx2yMVB/Ta588p188p1LxfoIpFSnxF4ws9dAqaEU/1PI20wO9a46bPe9YVSpZkcfZjO0IdErJmgXJbjoLLB07k8l6krBoWB0WvFfdXWvRVxq6s/5qXNaURv0guwAz48Kh+VE1JMdJ0PrF4buWhC6YcMeO6PVgMEfW5Pt+GFfVRw4wsxY1Tt1hogK4RYS4GJMDFYjA1VqmNzYtgd9WTrSTMPXmFiM5ftiOz84T3WYOuaQTixLF8xJ6Zlk5crgjdUWd9mXAIxYBYs17bb8c/G0Af9hl3YH7wRmJBPnLmDfI082v5O7u0M5k2PhH5SSECb94ekmQ9rShzAAkq0Gs3GI+mhExQR+PgOJ/wUC/XqVNCAAAA==";
private static final long serialVersionUID = 1L;
  /**
   * Used only for debug traces of events and of the object during setup.
   */
  private static final Log log = LogFactory.getLog(ContentTableUI.class);

protected JButton deleteEntry;
protected String deleteEntryText;
protected String deleteEntryTip;
/**
 * Bordered container holding the boxed editorPanel in row 0 and the editorActions row in row 1.
 */
protected Table editor;
protected Table editorActions;
protected BlockingLayerUI editorBlockLayerUI;
protected Table editorPanel;
protected Table extraZone;
protected JPanel hideForm;
protected JLabel hideFormInformation;
protected Icon iconDataCalcule;
protected Icon iconDataObserve;
protected JButton newEntry;
protected String newEntryText;
protected String newEntryTip;
protected JButton reset;
protected JButton resetEntry;
protected String resetEntryText;
protected String resetEntryTip;
protected JButton resetNewEntry;
protected String resetNewEntryText;
protected String resetNewEntryTip;
protected JButton save;
protected JButton saveEntry;
protected String saveEntryText;
protected String saveEntryTip;
protected JButton saveNewEntry;
protected String saveNewEntryText;
protected String saveNewEntryTip;
/**
 * Selection model obtained from the UI model and installed on the table, so the table and the
 * model share one selection.
 */
protected ListSelectionModel selectionModel;
protected Table showForm;
protected JTable table;
/**
 * Edit bean read once from the model in createTableEditBean. It is not refreshed here if the model
 * later hands out another bean.
 */
protected TopiaEntity tableEditBean;
/**
 * Table model taken from the UI model. It is the source of the editable, create, empty and
 * modified properties that most bindings listen to.
 */
protected ContentTableModel<E, D> tableModel;
/**
 * Stays false until $completeSetup starts. Every addChildrenTo method checks it, so no component
 * is added to a parent before all fields exist.
 */
protected JScrollPane tableScrollPane;   private boolean allComponentsCreated = false;
 /**
  * Alias of this, used as the binding owner and registered in the object map as "$ContentUI0".
  */
 private ContentTableUI<E, D> contentTableUI = this;

/**
 * Validator for the parent bean of type E. Bindings skip work while it returns null.
 */
@Override
public abstract SwingValidator<E> getValidator();

/**
 * Validator for the row edit bean of type D. It drives canSaveRow, canResetRow and part of valid.
 */
@Override
public abstract SwingValidator<D> getValidatorTable();

/**
 * Each constructor lets ContentUI run first and then calls $initialize. Field initializers such as
 * allComponentsCreated therefore take effect before any component is built.
 */
@SuppressWarnings({"unchecked"})
public ContentTableUI(String id) {
    super(id);
    this.$initialize();
  }

@SuppressWarnings({"unchecked"})
public ContentTableUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    this.$initialize();
  }

@SuppressWarnings({"unchecked"})
public ContentTableUI(String id, Container parentContainer) {
    super(id, parentContainer);
    this.$initialize();
  }

@SuppressWarnings({"unchecked"})
public ContentTableUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    this.$initialize();
  }

@SuppressWarnings({"unchecked"})
public ContentTableUI() {
    super();
    this.$initialize();
  }

@SuppressWarnings({"unchecked"})
public ContentTableUI(JAXXContext parentContext) {
    super(parentContext);
    this.$initialize();
  }



/**
 * Decodes the compressed descriptor again on every call; the result is not cached.
 */
public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

/**
 * Removes the row whose index the table model reports as selected. The removal itself is delegated
 * to the handler.
 */
public void doActionPerformed__on__deleteEntry(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getHandler().removeSelectedRow(getTableModel().getSelectedRow());
  }

/**
 * Adds a new entry through the table model. The newEntry button is shown only while the model is
 * editable and not in create mode.
 */
public void doActionPerformed__on__newEntry(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getTableModel().addNewEntry();
  }

/**
 * Reverts the current row's unsaved edits through the handler. The button is enabled only while
 * the row validator reports changes (canResetRow).
 */
public void doActionPerformed__on__resetEntry(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getHandler().resetEditBean();  }

/**
 * Cancels a row being created by removing the selected row from the table model. The button is
 * visible only while create is true.
 */
public void doActionPerformed__on__resetNewEntry(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getTableModel().doRemoveRow(getTableModel().getSelectedRow(), true);
  }

/**
 * Copies the edit bean back into the selected row. saveNewEntry below performs the same call; the
 * two differ only in which create state shows them.
 */
public void doActionPerformed__on__saveEntry(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getTableModel().updateRowFromEditBean();
  }

/**
 * Commits a newly created row through the same updateRowFromEditBean path as saveEntry.
 */
public void doActionPerformed__on__saveNewEntry(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getTableModel().updateRowFromEditBean();  }

/**
 * Runs for every selection event, including those fired while the selection is still adjusting,
 * and passes the raw event to the handler to refresh the editor.
 */
public void doValueChanged__on__selectionModel(ListSelectionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getHandler().updateEditor(event);
  }

public JButton getDeleteEntry() {
    return deleteEntry;
  }

public String getDeleteEntryText() {
    return deleteEntryText;
  }

public String getDeleteEntryTip() {
    return deleteEntryTip;
  }

@Override
public Table getEditor() {
    return editor;
  }

public Table getEditorActions() {
    return editorActions;
  }

@Override
public BlockingLayerUI getEditorBlockLayerUI() {
    return editorBlockLayerUI;
  }

public Table getEditorPanel() {
    return editorPanel;
  }

@Override
public Table getExtraZone() {
    return extraZone;
  }

/**
 * Narrows the inherited handler to ContentTableUIHandler; a handler of any other type fails here
 * with ClassCastException.
 */
@Override
public ContentTableUIHandler<E, D> getHandler() {
    return (ContentTableUIHandler<E, D>)super.getHandler();
  }

@Override
public JPanel getHideForm() {
    return hideForm;
  }

public JLabel getHideFormInformation() {
    return hideFormInformation;
  }

public Icon getIconDataCalcule() {
    return iconDataCalcule;
  }

public Icon getIconDataObserve() {
    return iconDataObserve;
  }

/**
 * Narrows the inherited model to ContentTableUIModel. createModel installs exactly that type.
 */
@Override
public ContentTableUIModel<E, D> getModel() {
    return (ContentTableUIModel<E, D>)super.getModel();
  }

public JButton getNewEntry() {
    return newEntry;
  }

public String getNewEntryText() {
    return newEntryText;
  }

public String getNewEntryTip() {
    return newEntryTip;
  }

public JButton getReset() {
    return reset;
  }

public JButton getResetEntry() {
    return resetEntry;
  }

public String getResetEntryText() {
    return resetEntryText;
  }

public String getResetEntryTip() {
    return resetEntryTip;
  }

public JButton getResetNewEntry() {
    return resetNewEntry;
  }

public String getResetNewEntryText() {
    return resetNewEntryText;
  }

public String getResetNewEntryTip() {
    return resetNewEntryTip;
  }

public JButton getSave() {
    return save;
  }

public JButton getSaveEntry() {
    return saveEntry;
  }

public String getSaveEntryText() {
    return saveEntryText;
  }

public String getSaveEntryTip() {
    return saveEntryTip;
  }

public JButton getSaveNewEntry() {
    return saveNewEntry;
  }

public String getSaveNewEntryText() {
    return saveNewEntryText;
  }

public String getSaveNewEntryTip() {
    return saveNewEntryTip;
  }

@Override
public ListSelectionModel getSelectionModel() {
    return selectionModel;
  }

@Override
public Table getShowForm() {
    return showForm;
  }

@Override
public JTable getTable() {
    return table;
  }

public TopiaEntity getTableEditBean() {
    return tableEditBean;
  }

@Override
public ContentTableModel<E, D> getTableModel() {
    return tableModel;
  }

public JScrollPane getTableScrollPane() {
    return tableScrollPane;
  }

/**
 * Each setter stores the new value and then fires a change under the property name. The matching
 * SimpleJAXXObjectBinding then re-runs I18n.t on the stored value and updates the button text or
 * tooltip.
 */
public void setDeleteEntryText(String deleteEntryText) {
    String oldValue = this.deleteEntryText;
    this.deleteEntryText = deleteEntryText;
    firePropertyChange("deleteEntryText", oldValue, deleteEntryText);
  }

public void setDeleteEntryTip(String deleteEntryTip) {
    String oldValue = this.deleteEntryTip;
    this.deleteEntryTip = deleteEntryTip;
    firePropertyChange("deleteEntryTip", oldValue, deleteEntryTip);
  }

public void setNewEntryText(String newEntryText) {
    String oldValue = this.newEntryText;
    this.newEntryText = newEntryText;
    firePropertyChange("newEntryText", oldValue, newEntryText);
  }

public void setNewEntryTip(String newEntryTip) {
    String oldValue = this.newEntryTip;
    this.newEntryTip = newEntryTip;
    firePropertyChange("newEntryTip", oldValue, newEntryTip);
  }

public void setResetEntryText(String resetEntryText) {
    String oldValue = this.resetEntryText;
    this.resetEntryText = resetEntryText;
    firePropertyChange("resetEntryText", oldValue, resetEntryText);
  }

public void setResetEntryTip(String resetEntryTip) {
    String oldValue = this.resetEntryTip;
    this.resetEntryTip = resetEntryTip;
    firePropertyChange("resetEntryTip", oldValue, resetEntryTip);
  }

public void setResetNewEntryText(String resetNewEntryText) {
    String oldValue = this.resetNewEntryText;
    this.resetNewEntryText = resetNewEntryText;
    firePropertyChange("resetNewEntryText", oldValue, resetNewEntryText);
  }

public void setResetNewEntryTip(String resetNewEntryTip) {
    String oldValue = this.resetNewEntryTip;
    this.resetNewEntryTip = resetNewEntryTip;
    firePropertyChange("resetNewEntryTip", oldValue, resetNewEntryTip);
  }

public void setSaveEntryText(String saveEntryText) {
    String oldValue = this.saveEntryText;
    this.saveEntryText = saveEntryText;
    firePropertyChange("saveEntryText", oldValue, saveEntryText);
  }

public void setSaveEntryTip(String saveEntryTip) {
    String oldValue = this.saveEntryTip;
    this.saveEntryTip = saveEntryTip;
    firePropertyChange("saveEntryTip", oldValue, saveEntryTip);
  }

public void setSaveNewEntryText(String saveNewEntryText) {
    String oldValue = this.saveNewEntryText;
    this.saveNewEntryText = saveNewEntryText;
    firePropertyChange("saveNewEntryText", oldValue, saveNewEntryText);
  }

public void setSaveNewEntryTip(String saveNewEntryTip) {
    String oldValue = this.saveNewEntryTip;
    this.saveNewEntryTip = saveNewEntryTip;
    firePropertyChange("saveNewEntryTip", oldValue, saveNewEntryTip);
  }

/**
 * Reset sits in grid column 0 and save in column 1, each with weightx 0.5, so they split the extra
 * width evenly.
 */
protected void addChildrenToActions() {
    // Returns early until $completeSetup has set the flag, so a call made during construction adds
    // nothing and children are added exactly once, later.
    if (!allComponentsCreated) {
      return;
    }
    actions.add(reset, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    actions.add(save, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

protected void addChildrenToBody() {
    if (!allComponentsCreated) {
      return;
    }
    body.add(hideForm, "Center");
    body.add(showForm, "Center");
  }

/**
 * Only the editor panel has a horizontal weight (1.0). Both rows have weighty 0, so the editor
 * keeps its preferred height, and the actions row stretches only through fill BOTH.
 */
protected void addChildrenToEditor() {
    if (!allComponentsCreated) {
      return;
    }
    editor.add(SwingUtil.boxComponentWithJxLayer(editorPanel), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    editor.add(editorActions, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

/**
 * The six row buttons share one row with equal weight 1.0 and 3-pixel insets. Bindings hide most
 * of them in any given state. For example, with editable true, empty false and create true, only
 * resetNewEntry and saveNewEntry remain visible.
 */
protected void addChildrenToEditorActions() {
    if (!allComponentsCreated) {
      return;
    }
    editorActions.add(newEntry, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editorActions.add(resetNewEntry, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editorActions.add(resetEntry, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editorActions.add(saveEntry, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editorActions.add(saveNewEntry, new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editorActions.add(deleteEntry, new GridBagConstraints(5, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

protected void addChildrenToHideForm() {
    if (!allComponentsCreated) {
      return;
    }
    hideForm.add(hideFormInformation);
  }

/**
 * The table row is the only row with a nonzero weighty (0.3), so it receives all extra vertical
 * space. If the form grows by 200 pixels, the table grows by 200 and the editor and extra zone
 * keep their preferred heights.
 */
protected void addChildrenToShowForm() {
    if (!allComponentsCreated) {
      return;
    }
    showForm.add(tableScrollPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.3, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    showForm.add(SwingUtil.boxComponentWithJxLayer(editor), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    showForm.add(SwingUtil.boxComponentWithJxLayer(extraZone), new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

/**
 * The table goes into the viewport. Its header is placed separately by the
 * tableScrollPane.columnHeaderView binding.
 */
protected void addChildrenToTableScrollPane() {
    if (!allComponentsCreated) {
      return;
    }
    tableScrollPane.getViewport().add(table);
  }

/**
 * Names the inherited actions container that later holds the global reset and save buttons.
 */
@Override
  protected void createActions() {
    super.createActions();
    actions.setName("actions");
  }

/**
 * Gives the body a BorderLayout so that addChildrenToBody can place the forms by the "Center"
 * constraint.
 */
@Override
  protected void createBody() {
    super.createBody();
    body.setName("body");
    body.setLayout(new BorderLayout());
  }

/**
 * The listener calls doActionPerformed__on__deleteEntry by its string name. Renaming that method
 * breaks the button with no compile error. The same applies to every other create method that
 * wires a listener.
 */
protected void createDeleteEntry() {
    $objectMap.put("deleteEntry", deleteEntry = new JButton());
    deleteEntry.setName("deleteEntry");
    deleteEntry.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__deleteEntry"));
  }

/**
 * Stores the value returned by I18n.n for the key; the text binding passes it through I18n.t
 * before it reaches the button.
 */
protected void createDeleteEntryText() {
    $objectMap.put("deleteEntryText", deleteEntryText = I18n.n("observe.action.delete", new Object[]{}));
  }

protected void createDeleteEntryTip() {
    $objectMap.put("deleteEntryTip", deleteEntryTip = I18n.n("observe.action.delete.entry.tip", new Object[]{}));
  }

protected void createEditor() {
    $objectMap.put("editor", editor = new Table());
    editor.setName("editor");
  }

protected void createEditorActions() {
    $objectMap.put("editorActions", editorActions = new Table());
    editorActions.setName("editorActions");
  }

/**
 * The blocking layer's icon is turned off. Its colour and accepted component types are set later
 * in $completeSetup.
 */
protected void createEditorBlockLayerUI() {
    $objectMap.put("editorBlockLayerUI", editorBlockLayerUI = new BlockingLayerUI());
    editorBlockLayerUI.setUseIcon(false);
  }

protected void createEditorPanel() {
    $objectMap.put("editorPanel", editorPanel = new Table());
    editorPanel.setName("editorPanel");
  }

protected void createExtraZone() {
    $objectMap.put("extraZone", extraZone = new Table());
    extraZone.setName("extraZone");
  }

protected void createHideForm() {
    $objectMap.put("hideForm", hideForm = new JPanel());
    hideForm.setName("hideForm");
    hideForm.setLayout(new BorderLayout());
  }

/**
 * The label is centred in both directions. Its font is shrunk to 11 points only when a font is
 * present, which avoids deriveFont on null.
 */
protected void createHideFormInformation() {
    $objectMap.put("hideFormInformation", hideFormInformation = new JLabel());
    hideFormInformation.setName("hideFormInformation");
    hideFormInformation.setHorizontalAlignment(JLabel.CENTER);
    hideFormInformation.setVerticalAlignment(JLabel.CENTER);
    if (hideFormInformation.getFont() != null) {
      hideFormInformation.setFont(hideFormInformation.getFont().deriveFont(11.0F));
    }
  }

protected void createIconDataCalcule() {
    $objectMap.put("iconDataCalcule", iconDataCalcule = SwingUtil.getUIManagerActionIcon("data-calcule"));
  }

protected void createIconDataObserve() {
    $objectMap.put("iconDataObserve", iconDataObserve = SwingUtil.getUIManagerActionIcon("data-observe"));
  }

/**
 * Creates the UI model bound to this screen and marks it editable from the start. Reading mode is
 * reflected separately by the enabled and tableModel.editable bindings.
 */
@Override
  protected void createModel() {
    $objectMap.put("model", model = ContentTableUIModel.newModel(this));
    ((ContentTableUIModel<?, ?>)model).setEditable(true);
  }

protected void createNewEntry() {
    $objectMap.put("newEntry", newEntry = new JButton());
    newEntry.setName("newEntry");
    newEntry.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__newEntry"));
  }

protected void createNewEntryText() {
    $objectMap.put("newEntryText", newEntryText = I18n.n("observe.action.new.entry", new Object[]{}));
  }

protected void createNewEntryTip() {
    $objectMap.put("newEntryTip", newEntryTip = I18n.n("observe.action.new.entry.tip", new Object[]{}));
  }

/**
 * No action listener is attached here. The button only carries the client property observeAction
 * with the value "reset".
 */
protected void createReset() {
    $objectMap.put("reset", reset = new JButton());
    reset.setName("reset");
    reset.putClientProperty("observeAction", "reset");
  }

protected void createResetEntry() {
    $objectMap.put("resetEntry", resetEntry = new JButton());
    resetEntry.setName("resetEntry");
    resetEntry.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__resetEntry"));
  }

protected void createResetEntryText() {
    $objectMap.put("resetEntryText", resetEntryText = I18n.n("observe.action.reset", new Object[]{}));
  }

protected void createResetEntryTip() {
    $objectMap.put("resetEntryTip", resetEntryTip = I18n.n("observe.action.reset.entry.tip", new Object[]{}));
  }

/**
 * Starts enabled; unlike saveEntry or resetEntry, no binding later changes its enabled state, only
 * its visibility.
 */
protected void createResetNewEntry() {
    $objectMap.put("resetNewEntry", resetNewEntry = new JButton());
    resetNewEntry.setName("resetNewEntry");
    resetNewEntry.setEnabled(true);
    resetNewEntry.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__resetNewEntry"));
  }

protected void createResetNewEntryText() {
    $objectMap.put("resetNewEntryText", resetNewEntryText = I18n.n("observe.action.reset", new Object[]{}));
  }

protected void createResetNewEntryTip() {
    $objectMap.put("resetNewEntryTip", resetNewEntryTip = I18n.n("observe.action.reset.new.entry.tip", new Object[]{}));
  }

/**
 * The save-all tip is translated now with I18n.t and stored as a client property, not through
 * setToolTipText.
 */
protected void createSave() {
    $objectMap.put("save", save = new JButton());
    save.setName("save");
    save.putClientProperty("observeAction", "save");
    save.putClientProperty("toolTipText", I18n.t("observe.action.save.all.tip", new Object[]{}));
  }

protected void createSaveEntry() {
    $objectMap.put("saveEntry", saveEntry = new JButton());
    saveEntry.setName("saveEntry");
    saveEntry.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__saveEntry"));
  }

protected void createSaveEntryText() {
    $objectMap.put("saveEntryText", saveEntryText = I18n.n("observe.action.save", new Object[]{}));
  }

protected void createSaveEntryTip() {
    $objectMap.put("saveEntryTip", saveEntryTip = I18n.n("observe.action.save.entry.tip", new Object[]{}));
  }

protected void createSaveNewEntry() {
    $objectMap.put("saveNewEntry", saveNewEntry = new JButton());
    saveNewEntry.setName("saveNewEntry");
    saveNewEntry.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__saveNewEntry"));
  }

protected void createSaveNewEntryText() {
    $objectMap.put("saveNewEntryText", saveNewEntryText = I18n.n("observe.action.create", new Object[]{}));
  }

protected void createSaveNewEntryTip() {
    $objectMap.put("saveNewEntryTip", saveNewEntryTip = I18n.n("observe.action.create.entry.tip", new Object[]{}));
  }

/**
 * Must run after the model exists, since the selection model is read from it. The listener added
 * here is what forwards selection changes to the handler.
 */
protected void createSelectionModel() {
    $objectMap.put("selectionModel", selectionModel = getModel().getSelectionModel());
    selectionModel.addListSelectionListener(JAXXUtil.getEventListener(ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__selectionModel"));
  }

protected void createShowForm() {
    $objectMap.put("showForm", showForm = new Table());
    showForm.setName("showForm");
  }

/**
 * Subsequent-column resizing keeps the total width fixed when a column is dragged.
 * fillsViewportHeight makes the table span the whole viewport even with few or no rows.
 */
protected void createTable() {
    $objectMap.put("table", table = new JTable());
    table.setName("table");
    table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    table.setRowSelectionAllowed(true);
    table.setFillsViewportHeight(true);
  }

/**
 * Requires getModel() to return a model already; it reads the model's current edit bean.
 */
protected void createTableEditBean() {
    $objectMap.put("tableEditBean", tableEditBean = getModel().getTableEditBean());
  }

/**
 * Must precede the bindings, which test tableModel for null and silently do nothing while it is
 * missing.
 */
protected void createTableModel() {
    $objectMap.put("tableModel", tableModel = getModel().getTableModel());
  }

protected void createTableScrollPane() {
    $objectMap.put("tableScrollPane", tableScrollPane = new JScrollPane());
    tableScrollPane.setName("tableScrollPane");
  }

/**
 * Assembles the component tree, applies every registered binding, and then finishes per-component
 * settings. It runs once, at the end of $initialize.
 */
private void $completeSetup() {
    // The flag is set first so that the addChildrenTo calls below stop returning early.
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    addChildrenToBody();
    addChildrenToHideForm();
    addChildrenToShowForm();
    addChildrenToTableScrollPane();
    addChildrenToEditor();
    addChildrenToEditorActions();
    addChildrenToActions();
    // Applies every registered binding: each attaches its listeners and computes its first value,
    // so button states are correct before the screen is shown.
    JAXXUtil.applyDataBinding(contentTableUI, $bindings.keySet());
    // Single selection matches the handlers, which act on the one index from getSelectedRow.
    selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    editorBlockLayerUI.setBlockingColor(UIManager.getColor("BlockingLayerUI.blockingColor"));
    // Lets scroll bars through the blocking layer's filter while the editor is blocked.
    editorBlockLayerUI.setAcceptedComponentTypes(new Class[]{JScrollBar.class});
    hideFormInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
    // Keeps the table area at least 100 pixels high when the show form is squeezed.
    tableScrollPane.setMinimumSize(new Dimension(10, 100));
    // Installs the shared selection model before the data model, so selection events keep flowing
    // to doValueChanged__on__selectionModel.
    table.setSelectionModel(selectionModel);
    table.setModel(tableModel);
    editor.setBorder(new TitledBorder(""));
    newEntry.setIcon(SwingUtil.getUIManagerActionIcon("add"));
    resetNewEntry.setIcon(SwingUtil.getUIManagerActionIcon("revert"));
    resetEntry.setIcon(SwingUtil.getUIManagerActionIcon("revert"));
    saveEntry.setIcon(SwingUtil.getUIManagerActionIcon("save"));
    saveNewEntry.setIcon(SwingUtil.getUIManagerActionIcon("add"));
    deleteEntry.setIcon(SwingUtil.getUIManagerActionIcon("delete"));
  }

/**
 * Builds the component fields in an order that respects their dependencies. Text keys come first,
 * then the table model, selection model and edit bean, all read from the UI model, then the Swing
 * components. Bindings are registered afterwards, and $completeSetup runs last.
 */
private void $initialize() {
    // A second call returns at once once setup is complete, so components and bindings are never
    // created twice.
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // Registers this object under its own id so that bindings and lookups through the object map
    // can find the root.
    $objectMap.put("$ContentUI0", contentTableUI);
    this.createNewEntryText();
    this.createNewEntryTip();
    this.createResetEntryText();
    this.createResetEntryTip();
    this.createResetNewEntryText();
    this.createResetNewEntryTip();
    this.createSaveEntryText();
    this.createSaveEntryTip();
    this.createSaveNewEntryText();
    this.createSaveNewEntryTip();
    this.createDeleteEntryText();
    this.createDeleteEntryTip();
    // The table model comes before the selection model; both are read from getModel(), so the
    // model must already exist at this point.
    this.createTableModel();
    this.createSelectionModel();
    this.createEditorBlockLayerUI();
    this.createTableEditBean();
    this.createIconDataObserve();
    this.createIconDataCalcule();
    this.createHideForm();
    this.createHideFormInformation();
    this.createShowForm();
    this.createTableScrollPane();
    this.createTable();
    this.createEditor();
    this.createEditorPanel();
    this.createEditorActions();
    // Each button is created after its text and tip keys, which its text bindings read.
    this.createNewEntry();
    this.createResetNewEntry();
    this.createResetEntry();
    this.createSaveEntry();
    this.createSaveNewEntry();
    this.createDeleteEntry();
    this.createExtraZone();
    this.createReset();
    this.createSave();
    // The name matches the object map key registered above.
    this.setName("$ContentUI0");
    // Bindings are only registered here. Listeners are attached and first values computed later,
    // when $completeSetup applies them.
    this.registerDefaultBindings();
    this.$completeSetup();
  }

/**
 * Each DefaultJAXXBinding attaches listeners in applyDataBinding, recomputes its target in
 * processDataBinding, and detaches in removeDataBinding. Every processDataBinding returns without
 * change while a needed source is null. Each SimpleJAXXObjectBinding recomputes whenever the
 * listed property of this object changes.
 */
private void registerDefaultBindings() {
    // valid is true only when both validators report valid. With parent valid and row invalid,
    // valid becomes false, which disables the global save button through save.enabled.
    DefaultJAXXBinding binding1 = new DefaultJAXXBinding(this, "model.valid", true, true) {

        @Override
        public void applyDataBinding() {
          if (getValidator() != null) {
            getValidator().addPropertyChangeListener("valid", this);
          }
          if (getValidatorTable() != null) {
            getValidatorTable().addPropertyChangeListener("valid", this);
          }
        }

        @Override
        public void processDataBinding() {
          // If either validator is missing, the model keeps its previous valid value instead of
          // taking a partial result.
          if (getValidator() == null || getValidatorTable() == null) {
            return;
          }
          ((ContentTableUIModel<?, ?>)model).setValid(getValidator().isValid() && getValidatorTable().isValid());
        }

        @Override
        public void removeDataBinding() {
          if (getValidator() != null) {
            getValidator().removePropertyChangeListener("valid", this);
          }
          if (getValidatorTable() != null) {
            getValidatorTable().removePropertyChangeListener("valid", this);
          }
        }
      };
    registerDataBinding(binding1);
    // enabled is the inverse of readingMode. It drives the visibility of the global reset and save
    // buttons.
    DefaultJAXXBinding binding2 = new DefaultJAXXBinding(this, "model.enabled", true) {

        @Override
        public void applyDataBinding() {
          if (model != null) {
            model.addPropertyChangeListener("readingMode", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (model == null) {
            return;
          }
          ((ContentTableUIModel<?, ?>)model).setEnabled(!getModel().isReadingMode());
        }

        @Override
        public void removeDataBinding() {
          if (model != null) {
            model.removePropertyChangeListener("readingMode", this);
          }
        }
      };
    registerDataBinding(binding2);
    // canResetRow follows the row validator's changed flag: any unsaved edit to the row enables
    // resetEntry.
    DefaultJAXXBinding binding3 = new DefaultJAXXBinding(this, "model.canResetRow", true) {

        @Override
        public void applyDataBinding() {
          if (getValidatorTable() != null) {
            getValidatorTable().addPropertyChangeListener("changed", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (getValidatorTable() == null) {
            return;
          }
          ((ContentTableUIModel<?, ?>)model).setCanResetRow(getValidatorTable().isChanged());
        }

        @Override
        public void removeDataBinding() {
          if (getValidatorTable() != null) {
            getValidatorTable().removePropertyChangeListener("changed", this);
          }
        }
      };
    registerDataBinding(binding3);
    // modified is true when the table model reports modified or the parent validator reports
    // changes. Either source alone enables the global reset button.
    DefaultJAXXBinding binding4 = new DefaultJAXXBinding(this, "model.modified", true, true) {

        @Override
        public void applyDataBinding() {
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("modified", this);
          }
          if (getValidator() != null) {
            getValidator().addPropertyChangeListener("changed", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (tableModel == null || getValidator() == null) {
            return;
          }
          ((ContentTableUIModel<?, ?>)model).setModified(tableModel.isModified() || getValidator().isChanged());
        }

        @Override
        public void removeDataBinding() {
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("modified", this);
          }
          if (getValidator() != null) {
            getValidator().removePropertyChangeListener("changed", this);
          }
        }
      };
    registerDataBinding(binding4);
    // canSaveRow requires the row to be both changed and valid. A changed but invalid row leaves
    // saveEntry and saveNewEntry disabled.
    DefaultJAXXBinding binding5 = new DefaultJAXXBinding(this, "model.canSaveRow", true, true) {

        @Override
        public void applyDataBinding() {
          if (getValidatorTable() != null) {
            getValidatorTable().addPropertyChangeListener("changed", this);
          }
          if (getValidatorTable() != null) {
            getValidatorTable().addPropertyChangeListener("valid", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (getValidatorTable() == null) {
            return;
          }
          ((ContentTableUIModel<?, ?>)model).setCanSaveRow(getValidatorTable().isChanged() && getValidatorTable().isValid());
        }

        @Override
        public void removeDataBinding() {
          if (getValidatorTable() != null) {
            getValidatorTable().removePropertyChangeListener("changed", this);
          }
          if (getValidatorTable() != null) {
            getValidatorTable().removePropertyChangeListener("valid", this);
          }
        }
      };
    registerDataBinding(binding5);
    // Leaving reading mode makes the table model editable. That in turn drives editor blocking,
    // editorActions visibility and the row button visibilities below.
    DefaultJAXXBinding binding6 = new DefaultJAXXBinding(this, "tableModel.editable", true) {

        @Override
        public void applyDataBinding() {
          if (model != null) {
            model.addPropertyChangeListener("readingMode", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (model == null) {
            return;
          }
          tableModel.setEditable(!getModel().isReadingMode());
        }

        @Override
        public void removeDataBinding() {
          if (model != null) {
            model.removePropertyChangeListener("readingMode", this);
          }
        }
      };
    registerDataBinding(binding6);
    // The editor is blocked exactly when the table model is not editable.
    DefaultJAXXBinding binding7 = new DefaultJAXXBinding(this, "editorBlockLayerUI.block", true) {

        @Override
        public void applyDataBinding() {
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("editable", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (tableModel == null) {
            return;
          }
          editorBlockLayerUI.setBlock(!tableModel.isEditable());
        }

        @Override
        public void removeDataBinding() {
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("editable", this);
          }
        }
      };
    registerDataBinding(binding7);
    // Re-installs the table header into the scroll pane whenever the table's tableHeader property
    // changes.
    DefaultJAXXBinding binding8 = new DefaultJAXXBinding(this, "tableScrollPane.columnHeaderView", true) {

        @Override
        public void applyDataBinding() {
          if (table != null) {
            table.addPropertyChangeListener("tableHeader", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (table == null) {
            return;
          }
          tableScrollPane.setColumnHeaderView(table.getTableHeader());
        }

        @Override
        public void removeDataBinding() {
          if (table != null) {
            table.removePropertyChangeListener("tableHeader", this);
          }
        }
      };
    registerDataBinding(binding8);
    // The editor panel is hidden while the table model reports empty.
    DefaultJAXXBinding binding9 = new DefaultJAXXBinding(this, "editorPanel.visible", true) {

        @Override
        public void applyDataBinding() {
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("empty", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (tableModel == null) {
            return;
          }
          editorPanel.setVisible(!tableModel.isEmpty());
        }

        @Override
        public void removeDataBinding() {
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("empty", this);
          }
        }
      };
    registerDataBinding(binding9);
    // The whole row action bar is hidden unless the table model is editable, regardless of the
    // individual button bindings.
    DefaultJAXXBinding binding10 = new DefaultJAXXBinding(this, "editorActions.visible", true) {

        @Override
        public void applyDataBinding() {
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("editable", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (tableModel == null) {
            return;
          }
          editorActions.setVisible(tableModel.isEditable());
        }

        @Override
        public void removeDataBinding() {
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("editable", this);
          }
        }
      };
    registerDataBinding(binding10);
    // The stored key is translated on each refresh, so setNewEntryText with another key changes
    // the label immediately.
    SimpleJAXXObjectBinding binding11 = new SimpleJAXXObjectBinding(this, "newEntry.text", true, new String[]{"newEntryText"}) {

      @Override
        public void processDataBinding() {
        newEntry.setText(I18n.t(getNewEntryText(), new Object[]{}));
      }
    };
    registerDataBinding(binding11);
    // newEntry shows only outside create mode: editable true and create false. Once a row is being
    // created, newEntry disappears until create turns false again.
    DefaultJAXXBinding binding12 = new DefaultJAXXBinding(this, "newEntry.visible", true, true) {

        @Override
        public void applyDataBinding() {
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("editable", this);
          }
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("create", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (tableModel == null) {
            return;
          }
          newEntry.setVisible(tableModel.isEditable() && !tableModel.isCreate());
        }

        @Override
        public void removeDataBinding() {
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("editable", this);
          }
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("create", this);
          }
        }
      };
    registerDataBinding(binding12);
    SimpleJAXXObjectBinding binding13 = new SimpleJAXXObjectBinding(this, "newEntry.toolTipText", true, new String[]{"newEntryTip"}) {

      @Override
        public void processDataBinding() {
        newEntry.setToolTipText(I18n.t(getNewEntryTip(), new Object[]{}));
      }
    };
    registerDataBinding(binding13);
    SimpleJAXXObjectBinding binding14 = new SimpleJAXXObjectBinding(this, "resetNewEntry.text", true, new String[]{"resetNewEntryText"}) {

      @Override
        public void processDataBinding() {
        resetNewEntry.setText(I18n.t(getResetNewEntryText(), new Object[]{}));
      }
    };
    registerDataBinding(binding14);
    // resetNewEntry shows only while editable and in create mode, which is the opposite create
    // condition of newEntry.
    DefaultJAXXBinding binding15 = new DefaultJAXXBinding(this, "resetNewEntry.visible", true, true) {

        @Override
        public void applyDataBinding() {
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("editable", this);
          }
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("create", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (tableModel == null) {
            return;
          }
          resetNewEntry.setVisible(tableModel.isEditable() && tableModel.isCreate());
        }

        @Override
        public void removeDataBinding() {
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("editable", this);
          }
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("create", this);
          }
        }
      };
    registerDataBinding(binding15);
    SimpleJAXXObjectBinding binding16 = new SimpleJAXXObjectBinding(this, "resetNewEntry.toolTipText", true, new String[]{"resetNewEntryTip"}) {

      @Override
        public void processDataBinding() {
        resetNewEntry.setToolTipText(I18n.t(getResetNewEntryTip(), new Object[]{}));
      }
    };
    registerDataBinding(binding16);
    // Enabled state follows the model's canResetRow, which is fed by the row validator's changed
    // flag.
    DefaultJAXXBinding binding17 = new DefaultJAXXBinding(this, "resetEntry.enabled", true) {

        @Override
        public void applyDataBinding() {
          if (model != null) {
            model.addPropertyChangeListener("canResetRow", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (model == null) {
            return;
          }
          resetEntry.setEnabled(getModel().isCanResetRow());
        }

        @Override
        public void removeDataBinding() {
          if (model != null) {
            model.removePropertyChangeListener("canResetRow", this);
          }
        }
      };
    registerDataBinding(binding17);
    SimpleJAXXObjectBinding binding18 = new SimpleJAXXObjectBinding(this, "resetEntry.text", true, new String[]{"resetEntryText"}) {

      @Override
        public void processDataBinding() {
        resetEntry.setText(I18n.t(getResetEntryText(), new Object[]{}));
      }
    };
    registerDataBinding(binding18);
    // resetEntry, saveEntry and deleteEntry share this rule: editable, not empty and not create.
    // For example, editable true, empty true and create false hides all three and leaves only
    // newEntry.
    DefaultJAXXBinding binding19 = new DefaultJAXXBinding(this, "resetEntry.visible", true, true) {

        @Override
        public void applyDataBinding() {
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("editable", this);
          }
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("empty", this);
          }
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("create", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (tableModel == null) {
            return;
          }
          resetEntry.setVisible(tableModel.isEditable() && !tableModel.isEmpty() && !tableModel.isCreate());
        }

        @Override
        public void removeDataBinding() {
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("editable", this);
          }
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("empty", this);
          }
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("create", this);
          }
        }
      };
    registerDataBinding(binding19);
    SimpleJAXXObjectBinding binding20 = new SimpleJAXXObjectBinding(this, "resetEntry.toolTipText", true, new String[]{"resetEntryTip"}) {

      @Override
        public void processDataBinding() {
        resetEntry.setToolTipText(I18n.t(getResetEntryTip(), new Object[]{}));
      }
    };
    registerDataBinding(binding20);
    // Enabled state follows canSaveRow, so the row must be both changed and valid.
    DefaultJAXXBinding binding21 = new DefaultJAXXBinding(this, "saveEntry.enabled", true) {

        @Override
        public void applyDataBinding() {
          if (model != null) {
            model.addPropertyChangeListener("canSaveRow", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (model == null) {
            return;
          }
          saveEntry.setEnabled(getModel().isCanSaveRow());
        }

        @Override
        public void removeDataBinding() {
          if (model != null) {
            model.removePropertyChangeListener("canSaveRow", this);
          }
        }
      };
    registerDataBinding(binding21);
    SimpleJAXXObjectBinding binding22 = new SimpleJAXXObjectBinding(this, "saveEntry.text", true, new String[]{"saveEntryText"}) {

      @Override
        public void processDataBinding() {
        saveEntry.setText(I18n.t(getSaveEntryText(), new Object[]{}));
      }
    };
    registerDataBinding(binding22);
    // saveEntry is visible only on an existing row: editable, not empty and not create.
    DefaultJAXXBinding binding23 = new DefaultJAXXBinding(this, "saveEntry.visible", true, true) {

        @Override
        public void applyDataBinding() {
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("editable", this);
          }
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("empty", this);
          }
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("create", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (tableModel == null) {
            return;
          }
          saveEntry.setVisible(tableModel.isEditable() && !tableModel.isEmpty() && !tableModel.isCreate());
        }

        @Override
        public void removeDataBinding() {
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("editable", this);
          }
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("empty", this);
          }
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("create", this);
          }
        }
      };
    registerDataBinding(binding23);
    SimpleJAXXObjectBinding binding24 = new SimpleJAXXObjectBinding(this, "saveEntry.toolTipText", true, new String[]{"saveEntryTip"}) {

      @Override
        public void processDataBinding() {
        saveEntry.setToolTipText(I18n.t(getSaveEntryTip(), new Object[]{}));
      }
    };
    registerDataBinding(binding24);
    // saveNewEntry is enabled by the same canSaveRow flag as saveEntry.
    DefaultJAXXBinding binding25 = new DefaultJAXXBinding(this, "saveNewEntry.enabled", true) {

        @Override
        public void applyDataBinding() {
          if (model != null) {
            model.addPropertyChangeListener("canSaveRow", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (model == null) {
            return;
          }
          saveNewEntry.setEnabled(getModel().isCanSaveRow());
        }

        @Override
        public void removeDataBinding() {
          if (model != null) {
            model.removePropertyChangeListener("canSaveRow", this);
          }
        }
      };
    registerDataBinding(binding25);
    SimpleJAXXObjectBinding binding26 = new SimpleJAXXObjectBinding(this, "saveNewEntry.text", true, new String[]{"saveNewEntryText"}) {

      @Override
        public void processDataBinding() {
        saveNewEntry.setText(I18n.t(getSaveNewEntryText(), new Object[]{}));
      }
    };
    registerDataBinding(binding26);
    // saveNewEntry needs editable, not empty and create. saveEntry needs not create, so at most
    // one of the two save buttons is visible at a time.
    DefaultJAXXBinding binding27 = new DefaultJAXXBinding(this, "saveNewEntry.visible", true, true) {

        @Override
        public void applyDataBinding() {
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("editable", this);
          }
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("empty", this);
          }
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("create", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (tableModel == null) {
            return;
          }
          saveNewEntry.setVisible(tableModel.isEditable() && !tableModel.isEmpty() && tableModel.isCreate());
        }

        @Override
        public void removeDataBinding() {
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("editable", this);
          }
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("empty", this);
          }
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("create", this);
          }
        }
      };
    registerDataBinding(binding27);
    SimpleJAXXObjectBinding binding28 = new SimpleJAXXObjectBinding(this, "saveNewEntry.toolTipText", true, new String[]{"saveNewEntryTip"}) {

      @Override
        public void processDataBinding() {
        saveNewEntry.setToolTipText(I18n.t(getSaveNewEntryTip(), new Object[]{}));
      }
    };
    registerDataBinding(binding28);
    SimpleJAXXObjectBinding binding29 = new SimpleJAXXObjectBinding(this, "deleteEntry.text", true, new String[]{"deleteEntryText"}) {

      @Override
        public void processDataBinding() {
        deleteEntry.setText(I18n.t(getDeleteEntryText(), new Object[]{}));
      }
    };
    registerDataBinding(binding29);
    // deleteEntry appears only for an existing row in an editable, non-empty table.
    DefaultJAXXBinding binding30 = new DefaultJAXXBinding(this, "deleteEntry.visible", true, true) {

        @Override
        public void applyDataBinding() {
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("editable", this);
          }
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("empty", this);
          }
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("create", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (tableModel == null) {
            return;
          }
          deleteEntry.setVisible(tableModel.isEditable() && !tableModel.isEmpty() && !tableModel.isCreate());
        }

        @Override
        public void removeDataBinding() {
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("editable", this);
          }
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("empty", this);
          }
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("create", this);
          }
        }
      };
    registerDataBinding(binding30);
    SimpleJAXXObjectBinding binding31 = new SimpleJAXXObjectBinding(this, "deleteEntry.toolTipText", true, new String[]{"deleteEntryTip"}) {

      @Override
        public void processDataBinding() {
        deleteEntry.setToolTipText(I18n.t(getDeleteEntryTip(), new Object[]{}));
      }
    };
    registerDataBinding(binding31);
    // The global reset is enabled whenever the model is modified, even if the current state is
    // invalid.
    DefaultJAXXBinding binding32 = new DefaultJAXXBinding(this, "reset.enabled", true) {

        @Override
        public void applyDataBinding() {
          if (model != null) {
            model.addPropertyChangeListener("modified", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (model == null) {
            return;
          }
          reset.setEnabled(getModel().isModified());
        }

        @Override
        public void removeDataBinding() {
          if (model != null) {
            model.removePropertyChangeListener("modified", this);
          }
        }
      };
    registerDataBinding(binding32);
    // The global reset is shown only while the model is enabled, that is, outside reading mode.
    DefaultJAXXBinding binding33 = new DefaultJAXXBinding(this, "reset.visible", true) {

        @Override
        public void applyDataBinding() {
          if (model != null) {
            model.addPropertyChangeListener("enabled", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (model == null) {
            return;
          }
          reset.setVisible(getModel().isEnabled());
        }

        @Override
        public void removeDataBinding() {
          if (model != null) {
            model.removePropertyChangeListener("enabled", this);
          }
        }
      };
    registerDataBinding(binding33);
    // Global save needs modified, valid and not create. For example, modified and valid with a new
    // row still pending keeps save disabled until that row is committed or cancelled.
    DefaultJAXXBinding binding34 = new DefaultJAXXBinding(this, "save.enabled", true, true) {

        @Override
        public void applyDataBinding() {
          if (model != null) {
            model.addPropertyChangeListener("modified", this);
          }
          if (model != null) {
            model.addPropertyChangeListener("valid", this);
          }
          if (tableModel != null) {
            tableModel.addPropertyChangeListener("create", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (model == null || tableModel == null) {
            return;
          }
          save.setEnabled(getModel().isModified() && getModel().isValid() && !tableModel.isCreate());
        }

        @Override
        public void removeDataBinding() {
          if (model != null) {
            model.removePropertyChangeListener("modified", this);
          }
          if (model != null) {
            model.removePropertyChangeListener("valid", this);
          }
          if (tableModel != null) {
            tableModel.removePropertyChangeListener("create", this);
          }
        }
      };
    registerDataBinding(binding34);
    // The global save is visible under the same enabled rule as the global reset.
    DefaultJAXXBinding binding35 = new DefaultJAXXBinding(this, "save.visible", true) {

        @Override
        public void applyDataBinding() {
          if (model != null) {
            model.addPropertyChangeListener("enabled", this);
          }
        }

        @Override
        public void processDataBinding() {
          if (model == null) {
            return;
          }
          save.setVisible(getModel().isEnabled());
        }

        @Override
        public void removeDataBinding() {
          if (model != null) {
            model.removePropertyChangeListener("enabled", this);
          }
        }
      };
    registerDataBinding(binding35);
  }

}
