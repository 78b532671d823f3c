/*
 * Abstract Swing screen for browsing and editing ReferentielEntity beans of type E, with a list
 * card and a detail card sharing the body panel through a card layout, and list and detail action
 * rows in the actions area. Every constructor calls $initialize, which creates each component,
 * registers the data bindings and then runs $completeSetup to assemble the component tree, apply
 * the bindings and set icons and tool tips. The bindings listen to model properties such as
 * editing, readingMode, creatingMode, updatingMode, selectedBean, modified, valid and bean, and to
 * the validator, and switch visibility, enabled state and the shown card from them. Button and
 * list events reach the do... methods through listeners looked up by method name, and those
 * methods delegate to the ContentReferentielUIHandler.
 */
package fr.caldalio.observe.ui.content.ref;

import fr.caldalio.observe.entities.referentiel.ReferentielEntity;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.BlockingLayerUI;
import jaxx.runtime.swing.CardLayout2Ext;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.bean.BeanListHeader;
import jaxx.runtime.validator.swing.SwingValidator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import javax.swing.ListSelectionModel;

/**
 * Subclasses must supply getValidator. E ties the model, handler, list header and validator to one
 * entity type, but the selection and i18n paths cast to the raw ReferentielEntity and handler
 * types.
 */
public abstract class ContentReferentielUI<E extends ReferentielEntity> extends ContentUI<E> {

    /**
     * Names of the property change events fired by the six tool tip and list text setters; each
     * setter stores the new string and fires with the old and new value.
     */
    public static final String PROPERTY_CREATE_TOOL_TIP = "createToolTip";

    public static final String PROPERTY_DELETE_TOOL_TIP = "deleteToolTip";

    public static final String PROPERTY_DETAIL_TOOL_TIP = "detailToolTip";

    public static final String PROPERTY_LIST_TEXT = "listText";

    public static final String PROPERTY_MODIFY_TOOL_TIP = "modifyToolTip";

    public static final String PROPERTY_SAVE_TOOL_TIP = "saveToolTip";

    /**
     * These strings equal the binding ids passed to registerDataBinding in
     * $registerDefaultBindings, which spells most of them out as literals, so changing an id means
     * changing both places.
     */
    public static final String BINDING_CREATE_VISIBLE = "create.visible";

    public static final String BINDING_DELETE_FROM_DETAIL_ENABLED = "deleteFromDetail.enabled";

    public static final String BINDING_DELETE_FROM_DETAIL_VISIBLE = "deleteFromDetail.visible";

    public static final String BINDING_DELETE_FROM_LIST_ENABLED = "deleteFromList.enabled";

    public static final String BINDING_DELETE_FROM_LIST_VISIBLE = "deleteFromList.visible";

    public static final String BINDING_DETAIL_ACTIONS_VISIBLE = "detailActions.visible";

    public static final String BINDING_DETAIL_ENABLED = "detail.enabled";

    public static final String BINDING_DETAIL_VISIBLE = "detail.visible";

    public static final String BINDING_EDIT_I18N_TABLE_VISIBLE = "editI18nTable.visible";

    public static final String BINDING_EDIT_KEY_TABLE_LAYER_UI_BLOCK = "editKeyTableLayerUI.block";

    public static final String BINDING_LIST_ACTIONS_VISIBLE = "listActions.visible";

    public static final String BINDING_LIST_HEADER_BEAN_TYPE = "listHeader.beanType";

    public static final String BINDING_LIST_HEADER_LABEL_TEXT = "listHeader.labelText";

    public static final String BINDING_MODEL_ENABLED = "model.enabled";

    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    public static final String BINDING_MODEL_VALID = "model.valid";

    public static final String BINDING_MODIFY_ENABLED = "modify.enabled";

    public static final String BINDING_MODIFY_VISIBLE = "modify.visible";

    public static final String BINDING_RESET_ENABLED = "reset.enabled";

    public static final String BINDING_SAVE_ENABLED = "save.enabled";

    public static final String BINDING_SHOW_TECHNICAL_INFORMATIONS_ENABLED = "showTechnicalInformations.enabled";

    public static final String BINDING_SHOW_UNIQUE_KEYS_ENABLED = "showUniqueKeys.enabled";

    public static final String BINDING_SHOW_USAGES_ENABLED = "showUsages.enabled";

    public static final String BINDING_VIEW_LAYOUT_SELECTED = "viewLayout.selected";
    /**
     * Id of the binding that shows the reset, save and delete row ($Table0) only when the model is
     * not in reading mode.
     */
    private static final String BINDING_$TABLE0_VISIBLE = "$Table0.visible";
    /**
     * Compressed JAXX object descriptor; it is only read through $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVYW28bRRSepLmnSdOmV5pCkt5cIJtSVC5KgSZO0rg4SRs7VUWQwnh3nEy73tnujhNHbhE/gZ8A77wg8cYT4oFnHnhB/AWEeOAVcc7M2rtrrxO7SEhUqmvPucw535xrv/md9PoemXpCKxXDKzuSl5hxf/7x4/XCE2bKReabHnel8Ij+09VNurfIsFU/9yW5vJVF8dlAfDYtSq5wmBORnsuSIV8e2MzfZUxKcikuYfr+bK5Onqu4Za+mtW5Uktav/vyj+0vri6+7Cam4YN01cGXyKKnQk54s6eaWJKfgpj06a1NnB8zwuLMD9o7gWdqmvr9GS+wZ+Zz0Z0mfSz1QJsl0+y4rHUq+4koyfCUtHAmcm5mbktwqegb3LEMUfObtMaPMDVOTDY8VjYB1gxUZXsuZvZlxXaWsT5IBm/syzypgzhgaa6ADhnYg5BoxPUYlywth57mLh6MRosUk5XYLYklYvHjQUtJmrdQO+3SvBakXlDJbknc793wVJUNN/bvUsWzmSfJ+57pWtGyobZxZXH7MDvK0YLMsPWDeZgaeORZM/j4gayzYwnwKXwKmUMXQHmf7cCrK8CJTCZJp6lmafmupIkPBnoKwDiAM8RErAe/9B9SJeqse+xFcgL+v48fVOA35JTkX05EzPWHbSEHOVHghCkhyMsachTOkvx46hGwrjFoI8kyCQ4iZ8IwCo46xAB/ZOn/EcGRCwyU5n6BC4R13ZxAl6ue38ePtOnEUiYCeR1txjCBH5q33nFYMp5BhVXjsUDV9RW6r6DobRWlBVK4sKwKy3QmDkZqSC0f9vB1JBERwPkLCj/nwDp2bEH2xl1iAABIO8qRDVp2M+OteA0XncAJlVOfosidKtcfVHEoISQ11oLWl/VcUTjfrpPUwoz3ms1D5wzDKsAoknI+FZi3GTX/YZNhQgZpP8yJmfnj1IHf2uM+DB7weSUV/V+xv+nRHK1Jin4a4KKrDn5UZZHwSxwXkyDNz1+EmtTNOUXglWsemxuyRi7GIhjZmhG0s7DNdWwBSGY4hBbaaO98GkHTPO9/Q81Chov59dvyX73/7brnW6M7D3WcSWSN9GhqQ6wkXYpjj1Sd0lytLbs+uUnduiwz6gLWpm/hEgmG5gAzGwX2qWhgobqxQfxdU9Pb/+sOPZz/7+RjpXoZiIai1TJE/QwblLkTFrrCtivvRXWXR8f0B+ByDvz0QTszBcILeO1VVDcHYYVJfxyysJKkbk1MfTDpl234B3MEjA3wBN/c3XQsexNnBppC6AUyj20H510EsydVFFUmxsq9pxnw6n1lf216bX12CHJW6UelOeqIaa2wvKvAsEwnPUsemMPjTX+O5b+/WnqYLoLrQkj18nt5PSB93bO4wNYUEA0bi1DHs+qxsiXCQSBotiOu68fTh6rPUhP+xKP4r1akapEtQFgFRgP7588naYRorVB3nKKXpBXr3qI3j1CtVeMxH+J2Cx6kbwKt+KaYBVcc4Xj3RzJeGnr7DkLNSRuP3FaD47YDUZgc3SPND3BspBD06LWwBJfx2FaYH6kA58DDQ1GlquqGRGzGhaeWROjo07PrLPsvgtEF6i9T2WZLdSbPFUV50AVR+kBCSvIlQBTMLAFVGKxg21VTT4yVDF5lN2ri5zw6mmOPVUC5Rrxpd2tA4on2B5EPkIDmrWNJz0UPbyGXW7mWXtnNL2SWVoMk3YkvtxIfTVYftTy4ID8YS7UmL8KqPWEdphwI2aNMCs3XJGK+qmFJDZp5LWwfGAE5F+QMXnD0T1riF4FCxBGNYXxX/hd+D2HU2sJsCTXrlxGCKDGVt2NkjlYlnaqOxHlOM2tzRVmUd0kI6yo9Ry2qumbEdIxHcYNQ5yuTeTntDCwf1tPQyDg7uiBk9DTW7GVuIkt3ULP+VmzVDQzfP1d3cgBh5KS9jO2Gyl5qlnSwsqLyT5B2VhSo9LJ2Lqe3UdM0dU5RKGJbUAyOZBxHOTX+6RS0L94M2DAiRaV2fG3aKo7R2R7XOxiuzSZ0cY/XtIxVLfCzOEUhutgOJzaHOwOjYCoz4ttOO6fW4O10PldWgJycPUpdUScIGkzRAJTZqtRJ0ZMz1BGMmr12rTxvhBNFk30QO9oxOzFOLSRtjRJB0FxuSDlcSQwpDV+9YWvVDWiG5MaleO0SFIbmbWOjD1aejcpILJ7qG4Q3gbJ4XwpGuZf1B1I8XhVn2H1DuqIFEJ1OD98PYv2bKau1qRODVBgSQ1dCsCADObCoFGm5IBCZc7joCZq7aApejEWgTANXAZ57CTtno/uVE99UKaiB/pxg0rLD/kwA5qfDhkXW6EScjCSdZW8SNqGinkLXe6dtoI2OmsMslR89d+n+zRu/AGEEnC9zBNvth05Vd+PlGBy0KGLruJ6tZPFINCq8fouHBv9awARr+Af29qp4vGAAA";

    /**
     * Used only to log each incoming event and this object at debug level.
     */
    private static final Log log = LogFactory.getLog(ContentReferentielUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Source of the valid and changed values that the model.valid and model.modified bindings copy
     * into the model. Those bindings are applied from $completeSetup, which runs inside the
     * constructor, so this is called before subclass fields are assigned; a null result makes both
     * bindings add no listener and set nothing.
     */
    public abstract SwingValidator<E> getValidator();

    /**
     * With AUTO_RESIZE_LAST_COLUMN, width changes go to the last column. The column
     * at index 1 is then given width 70 through UIHelper. The renderer and scroll pane arguments
     * are not used here.
     */
    public void decorateUniqueKeyTable(JTable table, TableCellRenderer renderer, JScrollPane scrollPane) {
        table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        UIHelper.fixTableColumnWidth(table, 1, 70);
    }

    /**
     * Each constructor runs the matching ContentUI constructor and then $initialize. Field
     * initializers of this class, such as $ContentUI0, run between the two, so $initialize already
     * sees them.
     */
    public ContentReferentielUI(String id) {
        super(id);
        $initialize();
    }

    public ContentReferentielUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ContentReferentielUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ContentReferentielUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public ContentReferentielUI() {
        $initialize();
    }

    public ContentReferentielUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor again on every call; the result is not kept.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * The do... methods are reached through listeners built by JAXXUtil.getEventListener from the
     * method name as a string, so renaming one requires changing the matching string in its create
     * method. Each logs the event at debug level and then delegates to the handler.
     */
    public void doActionPerformed__on__backToList(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        this.getHandler().backToList();
    }

    public void doActionPerformed__on__create(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        this.getHandler().createUI();
    }

    /**
     * Uses the same handler entry as modify; the bindings show detail only in reading mode and
     * modify only in updating mode, so one handler call serves both buttons.
     */
    public void doActionPerformed__on__detail(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        this.getHandler().modifyUI();
    }

    public void doActionPerformed__on__modify(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        this.getHandler().modifyUI();
    }

    public void doActionPerformed__on__showTechnicalInformations(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // The cast holds because this listener is attached only to the showTechnicalInformations
        // button; the handler receives that button itself.
        this.getHandler().showTechnicalInformations((JButton) event.getSource());
    }

    public void doActionPerformed__on__showUniqueKeys(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Same pattern as above: only the showUniqueKeys button carries this listener, so the
        // source is that button.
        this.getHandler().showUniqueKeys((JButton) event.getSource());
    }

    public void doActionPerformed__on__showUsages(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        this.getHandler().showUsages();
    }

    /**
     * Only a click count of exactly 2 opens the entry: a single click (count 1) just changes the
     * selection through doValueChanged__on__list, and a third quick click (count 3) does nothing
     * here.
     */
    public void doMouseClicked__on__list(MouseEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        if (event.getClickCount() == 2) {
            this.getHandler().modifyUI();
        }
    }

    /**
     * Runs on each selection change of list; the bean returned by getSelectedBean for list is cast
     * to ReferentielEntity and handed to the handler's selectBean. Since SINGLE_SELECTION is set
     * in $completeSetup, at most one bean is selected, and the enabled state of modify, detail,
     * the delete buttons and the show buttons follows the model's selectedBean through the
     * bindings.
     */
    public void doValueChanged__on__list(ListSelectionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        ((ContentReferentielUIHandler) this.getHandler()).selectBean((ReferentielEntity) this.getSelectedBean(this.list));
    }

    public JButton getBackToList() {
        return this.backToList;
    }

    public JButton getCreate() {
        return this.create;
    }

    public String getCreateToolTip() {
        return this.createToolTip;
    }

    public JButton getDeleteFromDetail() {
        return this.deleteFromDetail;
    }

    public JButton getDeleteFromList() {
        return this.deleteFromList;
    }

    public String getDeleteToolTip() {
        return this.deleteToolTip;
    }

    public JButton getDetail() {
        return this.detail;
    }

    public Table getDetailActions() {
        return this.detailActions;
    }

    public String getDetailToolTip() {
        return this.detailToolTip;
    }

    public Table getEditExtraTable() {
        return this.editExtraTable;
    }

    public Table getEditI18nTable() {
        return this.editI18nTable;
    }

    public BlockingLayerUI getEditKeyTableLayerUI() {
        return this.editKeyTableLayerUI;
    }

    public Table getEditMoreExtraTable() {
        return this.editMoreExtraTable;
    }

    public Table getEditTable() {
        return this.editTable;
    }

    public Table getEditView() {
        return this.editView;
    }

    public Box.Filler getFiller() {
        return this.filler;
    }

    /**
     * Narrows the ContentUI handler, which createHandler stores from
     * ContentReferentielUIHandlerFactory.newHandler(this); a handler of any other type makes this
     * cast throw ClassCastException.
     */
    @Override
    public ContentReferentielUIHandler<E> getHandler() {
        return (ContentReferentielUIHandler) super.getHandler();
    }

    public JList getList() {
        return this.list;
    }

    public Table getListActions() {
        return this.listActions;
    }

    public BeanListHeader<E> getListHeader() {
        return this.listHeader;
    }

    public JScrollPane getListPane() {
        return this.listPane;
    }

    public String getListText() {
        return this.listText;
    }

    public JPanel getListView() {
        return this.listView;
    }

    /**
     * Narrows the model held by ContentUI; a model of another type makes the cast throw
     * ClassCastException, and every binding below reads the model through this method.
     */
    @Override
    public ContentReferentielUIModel<E> getModel() {
        return (ContentReferentielUIModel) super.getModel();
    }

    public JButton getModify() {
        return this.modify;
    }

    public String getModifyToolTip() {
        return this.modifyToolTip;
    }

    public JButton getReset() {
        return this.reset;
    }

    public JButton getSave() {
        return this.save;
    }

    public String getSaveToolTip() {
        return this.saveToolTip;
    }

    public JButton getShowTechnicalInformations() {
        return this.showTechnicalInformations;
    }

    public JButton getShowUniqueKeys() {
        return this.showUniqueKeys;
    }

    public JButton getShowUsages() {
        return this.showUsages;
    }

    public CardLayout2Ext getViewLayout() {
        return this.viewLayout;
    }

    /**
     * Stores the i18n key and fires PROPERTY_CREATE_TOOL_TIP. The create button's tool tip is
     * translated from this field once, in $completeSetup, so a value set later reaches the button
     * only through a listener on this property.
     */
    public void setCreateToolTip(String createToolTip) {
        String oldValue = this.createToolTip;
        this.createToolTip = createToolTip;
        this.firePropertyChange(PROPERTY_CREATE_TOOL_TIP, oldValue, createToolTip);
    }

    /**
     * One key serves both delete buttons: $completeSetup translates it for deleteFromList and
     * deleteFromDetail alike.
     */
    public void setDeleteToolTip(String deleteToolTip) {
        String oldValue = this.deleteToolTip;
        this.deleteToolTip = deleteToolTip;
        this.firePropertyChange(PROPERTY_DELETE_TOOL_TIP, oldValue, deleteToolTip);
    }

    public void setDetailToolTip(String detailToolTip) {
        String oldValue = this.detailToolTip;
        this.detailToolTip = detailToolTip;
        this.firePropertyChange(PROPERTY_DETAIL_TOOL_TIP, oldValue, detailToolTip);
    }

    public void setListText(String listText) {
        String oldValue = this.listText;
        this.listText = listText;
        this.firePropertyChange(PROPERTY_LIST_TEXT, oldValue, listText);
    }

    public void setModifyToolTip(String modifyToolTip) {
        String oldValue = this.modifyToolTip;
        this.modifyToolTip = modifyToolTip;
        this.firePropertyChange(PROPERTY_MODIFY_TOOL_TIP, oldValue, modifyToolTip);
    }

    /**
     * The save tool tip key is stored and announced here; $completeSetup does not apply it to the
     * save button.
     */
    public void setSaveToolTip(String saveToolTip) {
        String oldValue = this.saveToolTip;
        this.saveToolTip = saveToolTip;
        this.firePropertyChange(PROPERTY_SAVE_TOOL_TIP, oldValue, saveToolTip);
    }

    /**
     * Header shown in the list scroll pane's column header slot; $completeSetup links it to list,
     * the labelText binding feeds it contentTitle and the beanType binding feeds it the model's
     * bean type.
     */
    protected BeanListHeader<E> listHeader;

    /**
     * Card layout of body, holding listView under the key listView and editView under detailView;
     * the viewLayout.selected binding picks the card.
     */
    protected CardLayout2Ext viewLayout;

    protected JButton deleteFromList;

    protected JPanel listView;

    protected JScrollPane listPane;

    protected JList list;

    /**
     * Detail card: editTable, editExtraTable, editI18nTable and editMoreExtraTable stacked in rows
     * 0 to 3.
     */
    protected Table editView;

    protected Table listActions;

    protected JButton create;

    protected JButton detail;

    protected JButton modify;

    /**
     * Spacer placed alone in editMoreExtraTable, built from UIHelper minimum and maximum-width
     * dimensions.
     */
    protected Box.Filler filler;

    protected Table detailActions;

    protected JButton deleteFromDetail;

    protected Table editExtraTable;

    protected JButton showTechnicalInformations;

    protected JButton showUsages;

    protected JButton showUniqueKeys;

    protected Table editMoreExtraTable;

    protected Table editI18nTable;

    protected Table editTable;

    /**
     * Blocks its layer while the model is in updating mode, through the editKeyTableLayerUI.block
     * binding; its colour comes from the look and feel in $completeSetup.
     */
    protected BlockingLayerUI editKeyTableLayerUI;

    protected JButton reset;

    protected JButton save;

    protected JButton backToList;

    /**
     * The tool tip fields hold i18n keys, not display text; each starts as an empty string from
     * its create method and is translated in $completeSetup.
     */
    protected String createToolTip;

    protected String detailToolTip;

    protected String modifyToolTip;

    protected String deleteToolTip;

    protected String saveToolTip;

    protected String listText;
    /**
     * Flag to know if all components have been created.
     */
    private boolean allComponentsCreated;

    /**
     * This instance, registered in $objectMap under the name $ContentUI0, the same name given to
     * the component by setName in $initialize.
     */
    private ContentReferentielUI<E> $ContentUI0 = this;
    /**
     * Row holding reset, save and deleteFromDetail, placed as row 0 of detailActions above
     * backToList; hidden in reading mode by its binding.
     */
    private Table $Table0;
    /**
     * Card keys; they equal the strings used with viewLayout in $initialize and with body in
     * addChildrenToBody.
     */
    public static final String LIST_VIEW = "listView";
    public static final String DETAIL_VIEW = "detailView";

    protected Table get$Table0() {
        return this.$Table0;
    }

    /**
     * listActions sits in row 0 and detailActions in row 1, both stretched across (weightx 1.0).
     * Once a model is present, the editing bindings show exactly one of them: listActions when not
     * editing, detailActions when editing.
     */
    protected void addChildrenToActions() {
        if (allComponentsCreated) {
            actions.add(listActions, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            actions.add(detailActions, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
    }

    /**
     * Adds both cards to body under the same keys registered on viewLayout in $initialize, so the
     * layout and the container agree on card names.
     */
    protected void addChildrenToBody() {
        if (allComponentsCreated) {
            body.add(getListView(), "listView");
            body.add(getEditView(), "detailView");
        }
    }

    /**
     * $Table0 goes in row 0 and backToList in row 1; the left inset of 4 pixels indents both
     * against the actions area.
     */
    protected void addChildrenToDetailActions() {
        if (allComponentsCreated) {
            detailActions.add(this.$Table0, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 4, 1, 1), 0, 0));
            detailActions.add(getBackToList(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 4, 1, 1), 0, 0));
        }
    }

    /**
     * The filler's cell has weights 0.0, so it keeps its own size inside editMoreExtraTable.
     */
    protected void addChildrenToEditMoreExtraTable() {
        if (allComponentsCreated) {
            editMoreExtraTable.add(filler, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        }
    }

    /**
     * All four rows have weightx 1.0 and stretch across; only editMoreExtraTable has weighty 1.0,
     * so when the card has, say, 200 pixels more height than the tables need, all 200 go to that
     * last row and the three upper tables stay at their preferred height, anchored NORTH.
     */
    protected void addChildrenToEditView() {
        if (allComponentsCreated) {
            editView.add(editTable, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            editView.add(editExtraTable, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            editView.add(editI18nTable, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            editView.add(editMoreExtraTable, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
    }

    /**
     * The three show buttons go into ContentUI's invisible container, not into either action row.
     */
    protected void addChildrenToInvisible() {
        if (allComponentsCreated) {
            invisible.add(getShowUsages());
            invisible.add(getShowUniqueKeys());
            invisible.add(getShowTechnicalInformations());
        }
    }

    /**
     * Four buttons in columns 0 to 3 of one row, each with weightx 1.0, so spare width is split
     * evenly: 80 spare pixels give each visible button 20. The grid skips hidden buttons, so in
     * reading mode, where create, modify and deleteFromList are hidden by the updating-mode
     * bindings, detail takes the whole row.
     */
    protected void addChildrenToListActions() {
        if (allComponentsCreated) {
            listActions.add(getCreate(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
            listActions.add(getModify(), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
            listActions.add(getDetail(), new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
            listActions.add(getDeleteFromList(), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        }
    }

    /**
     * Making list the viewport's view lets it scroll; the header is put in the column header slot
     * later in $completeSetup.
     */
    protected void addChildrenToListPane() {
        if (allComponentsCreated) {
            getListPane().getViewport().add(getList());
        }
    }

    /**
     * Centre of a BorderLayout, so the scroll pane fills the whole list card.
     */
    protected void addChildrenToListView() {
        if (allComponentsCreated) {
            getListView().add(getListPane(), "Center");
        }
    }

    /**
     * Names the actions container that ContentUI creates; its rows are added in
     * addChildrenToActions.
     */
    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * Text and tool tip come from fixed i18n keys; the icon is added in $completeSetup.
     */
    protected void createBackToList() {
        backToList = new JButton();
        $objectMap.put("backToList", backToList);

        backToList.setName("backToList");
        backToList.setText(I18n.t("observe.action.back.to.list"));

        backToList.setToolTipText(I18n.t("observe.action.back.to.list.tip"));
        backToList.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__backToList"));
    }

    /**
     * body is created by ContentUI and gets the card layout here; getViewLayout returns the field
     * as it is, null before createViewLayout runs, and $initialize sets body's layout again once
     * viewLayout exists.
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(getViewLayout());
    }

    /**
     * Only the text is set here; the icon and the tool tip translated from createToolTip come in
     * $completeSetup, and the create.visible binding shows it only in updating mode.
     */
    protected void createCreate() {
        create = new JButton();
        $objectMap.put("create", create);

        create.setName("create");
        create.setText(I18n.t("observe.action.create"));

        create.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__create"));
    }

    /**
     * Sets the field to an empty string and registers it in $objectMap in one expression; the same
     * pattern holds for the other tool tip and list text fields.
     */
    protected void createCreateToolTip() {
        $objectMap.put("createToolTip", createToolTip = "");
    }

    /**
     * No listener is attached to this button in this class; the client property observeAction with
     * the value deleteReferentiel is its only action marker. Bindings enable it only with a
     * selected bean and show it only in updating mode.
     */
    protected void createDeleteFromDetail() {
        deleteFromDetail = new JButton();
        $objectMap.put("deleteFromDetail", deleteFromDetail);

        deleteFromDetail.setName("deleteFromDetail");
        deleteFromDetail.putClientProperty("observeAction", "deleteReferentiel");
    }

    /**
     * Same marker and same enable and visibility rules as deleteFromDetail, but it lives in the
     * list action row.
     */
    protected void createDeleteFromList() {
        deleteFromList = new JButton();
        $objectMap.put("deleteFromList", deleteFromList);

        deleteFromList.setName("deleteFromList");
        deleteFromList.putClientProperty("observeAction", "deleteReferentiel");
    }

    protected void createDeleteToolTip() {
        $objectMap.put("deleteToolTip", deleteToolTip = "");
    }

    /**
     * Opens the selected bean through modifyUI; bindings enable it only when a bean is selected
     * and show it only in reading mode.
     */
    protected void createDetail() {
        detail = new JButton();
        $objectMap.put("detail", detail);

        detail.setName("detail");
        detail.setText(I18n.t("observe.action.detail"));

        detail.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__detail"));
    }

    protected void createDetailActions() {
        detailActions = new Table();
        $objectMap.put("detailActions", detailActions);

        detailActions.setName("detailActions");
    }

    protected void createDetailToolTip() {
        $objectMap.put("detailToolTip", detailToolTip = "");
    }

    /**
     * Starts hidden, and no binding registered in this class makes it visible.
     */
    protected void createEditExtraTable() {
        editExtraTable = new Table();
        $objectMap.put("editExtraTable", editExtraTable);

        editExtraTable.setName("editExtraTable");
        editExtraTable.setVisible(false);
    }

    /**
     * Visibility follows the handler's canSeeI18nTable for the current bean, re-evaluated on each
     * bean change; the titled border is set in $completeSetup.
     */
    protected void createEditI18nTable() {
        editI18nTable = new Table();
        $objectMap.put("editI18nTable", editI18nTable);

        editI18nTable.setName("editI18nTable");
    }

    /**
     * The layer draws no icon while blocking; only its colour is configured, in $completeSetup.
     */
    protected void createEditKeyTableLayerUI() {
        editKeyTableLayerUI = new BlockingLayerUI();
        $objectMap.put("editKeyTableLayerUI", editKeyTableLayerUI);


        editKeyTableLayerUI.setUseIcon(false);
    }

    protected void createEditMoreExtraTable() {
        editMoreExtraTable = new Table();
        $objectMap.put("editMoreExtraTable", editMoreExtraTable);

        editMoreExtraTable.setName("editMoreExtraTable");
    }

    protected void createEditTable() {
        editTable = new Table();
        $objectMap.put("editTable", editTable);

        editTable.setName("editTable");
    }

    protected void createEditView() {
        editView = new Table();
        $objectMap.put("editView", editView);

        editView.setName("editView");
    }

    protected void createFiller() {
        filler = new Box.Filler(UIHelper.newMinDimension(), UIHelper.newMinDimension(), UIHelper.newMaxXDimension());
        $objectMap.put("filler", filler);

        filler.setName("filler");
    }

    /**
     * The handler comes from the factory, which receives this UI; getHandler casts it back to
     * ContentReferentielUIHandler.
     */
    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = ContentReferentielUIHandlerFactory.newHandler(this));
    }

    /**
     * Names the invisible container that ContentUI creates; addChildrenToInvisible fills it with
     * the three show buttons.
     */
    @Override
    protected void createInvisible() {
        super.createInvisible();
        invisible.setName("invisible");
    }

    /**
     * Both listeners are bound by method name, one for double clicks and one for selection
     * changes; the selection mode is set later, in $completeSetup.
     */
    protected void createList() {
        list = new JList();
        $objectMap.put("list", list);

        list.setName("list");
        list.addMouseListener(JAXXUtil.getEventListener(MouseListener.class, "mouseClicked", this, "doMouseClicked__on__list"));
        list.addListSelectionListener(JAXXUtil.getEventListener(ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__list"));
    }

    protected void createListActions() {
        listActions = new Table();
        $objectMap.put("listActions", listActions);

        listActions.setName("listActions");
    }

    /**
     * Shows the header's reset control; the bean type, label text and list link are supplied by
     * bindings and $completeSetup.
     */
    protected void createListHeader() {
        listHeader = new BeanListHeader();
        $objectMap.put("listHeader", listHeader);

        listHeader.setName("listHeader");

        listHeader.setShowReset(true);
    }

    protected void createListPane() {
        listPane = new JScrollPane();
        $objectMap.put("listPane", listPane);

        listPane.setName("listPane");
    }

    protected void createListText() {
        $objectMap.put("listText", listText = "");
    }

    /**
     * BorderLayout lets addChildrenToListView put the scroll pane in the centre.
     */
    protected void createListView() {
        listView = new JPanel();
        $objectMap.put("listView", listView);


        listView.setName("listView");
        listView.setLayout(new BorderLayout());
    }

    protected void createModify() {
        modify = new JButton();
        $objectMap.put("modify", modify);

        modify.setName("modify");
        modify.setText(I18n.t("observe.action.modify"));

        modify.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__modify"));
    }

    protected void createModifyToolTip() {
        $objectMap.put("modifyToolTip", modifyToolTip = "");
    }

    /**
     * Marked with the observeAction client property reset and no listener in this class; enabled
     * only while the model reports modified.
     */
    protected void createReset() {
        reset = new JButton();
        $objectMap.put("reset", reset);

        reset.setName("reset");
        reset.putClientProperty("observeAction", "reset");
    }

    /**
     * Marked with the observeAction client property save; enabled only when the model is both
     * modified and valid.
     */
    protected void createSave() {
        save = new JButton();
        $objectMap.put("save", save);

        save.setName("save");
        save.putClientProperty("observeAction", "save");
    }

    protected void createSaveToolTip() {
        $objectMap.put("saveToolTip", saveToolTip = "");
    }

    /**
     * Focus and border painting are off; the icon is set in $completeSetup, and its enabled state
     * follows creatingMode, editing and selectedBean.
     */
    protected void createShowTechnicalInformations() {
        showTechnicalInformations = new JButton();
        $objectMap.put("showTechnicalInformations", showTechnicalInformations);

        showTechnicalInformations.setName("showTechnicalInformations");

        showTechnicalInformations.setFocusPainted(false);

        showTechnicalInformations.setToolTipText(I18n.t("observe.action.show.technical.informations.tip"));
        showTechnicalInformations.setBorderPainted(false);
        showTechnicalInformations.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__showTechnicalInformations"));
    }

    protected void createShowUniqueKeys() {
        showUniqueKeys = new JButton();
        $objectMap.put("showUniqueKeys", showUniqueKeys);

        showUniqueKeys.setName("showUniqueKeys");

        showUniqueKeys.setFocusPainted(false);

        showUniqueKeys.setToolTipText(I18n.t("observe.action.show.unique.keys.tip"));
        showUniqueKeys.setBorderPainted(false);
        showUniqueKeys.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__showUniqueKeys"));
    }

    protected void createShowUsages() {
        showUsages = new JButton();
        $objectMap.put("showUsages", showUsages);

        showUsages.setName("showUsages");

        showUsages.setFocusPainted(false);

        showUsages.setToolTipText(I18n.t("observe.action.show.usages.tip"));
        showUsages.setBorderPainted(false);
        showUsages.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__showUsages"));
    }

    /**
     * Built with this UI and the name body; it must exist before $initialize sets it as body's
     * layout and registers the two cards on it.
     */
    protected void createViewLayout() {
        viewLayout = new CardLayout2Ext(this, "body");
        $objectMap.put("viewLayout", viewLayout);
    }

    /**
     * allComponentsCreated is set first because every addChildrenTo method checks it and adds
     * nothing while it is false. The tree is assembled next, the bindings applied, and only after
     * that are the header, colours, icons and tool tips set on the components now in place.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToBody();
        addChildrenToListView();
        addChildrenToListPane();
        addChildrenToEditView();
        addChildrenToEditMoreExtraTable();
        addChildrenToActions();
        addChildrenToListActions();
        addChildrenToDetailActions();
        // Reset in column 0, save in column 1 and deleteFromDetail in column 2, each weightx 1.0,
        // so they share the row width equally.
        $Table0.add(getReset(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        $Table0.add(getSave(), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        $Table0.add(getDeleteFromDetail(), new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        addChildrenToInvisible();
        // Applies every binding that $registerDefaultBindings put into $bindings; it must run
        // after that registration and after the tree is built, because the bindings change
        // components and read the model.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Puts the list header in the scroll pane's column header slot, so it stays fixed above
        // the list while the list scrolls.
        getListPane().setColumnHeaderView(getListHeader());
        // UIManager.getColor returns null when the look and feel does not define this key.
        getEditKeyTableLayerUI().setBlockingColor(UIManager.getColor("BlockingLayerUI.blockingColor"));
        // At most one row can be selected, so the
        // selection handler only ever deals with a single bean.
        getList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Links the header to the list, so the header works on the list that this screen shows.
        getListHeader().setList(getList());
        getEditTable().setBorder(new TitledBorder(I18n.t("observe.common.caracteristics")));
        getEditI18nTable().setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        getCreate().setIcon(SwingUtil.getUIManagerActionIcon("add"));
        // Each tool tip key is translated at this moment; changing the key field later does not
        // update the button from this code.
        getCreate().setToolTipText(I18n.t(createToolTip));
        getModify().setIcon(SwingUtil.getUIManagerActionIcon("go-detail"));
        getModify().setToolTipText(I18n.t(modifyToolTip));
        getDetail().setIcon(SwingUtil.getUIManagerActionIcon("go-detail"));
        getDetail().setToolTipText(I18n.t(detailToolTip));
        // Both delete buttons share the translation of deleteToolTip.
        getDeleteFromList().setToolTipText(I18n.t(deleteToolTip));
        getDeleteFromDetail().setToolTipText(I18n.t(deleteToolTip));
        getBackToList().setIcon(SwingUtil.getUIManagerActionIcon("go-back"));
        getShowUsages().setIcon(SwingUtil.getUIManagerActionIcon("show-usages"));
        getShowUniqueKeys().setIcon(SwingUtil.getUIManagerActionIcon("show-keys"));
        getShowTechnicalInformations().setIcon(SwingUtil.getUIManagerActionIcon("show-informations"));
    }

    /**
     * Creates the string fields first, then the layer UI and the card layout, then each view and
     * button, so every component exists before $completeSetup adds it to a parent. $Table0 is
     * created inline between detailActions and its three buttons.
     */
    private void $initialize() {
        // allComponentsCreated is set only by $completeSetup, so a second call returns at once and
        // creates nothing twice.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentUI0", this.$ContentUI0);
        createListText();
        createCreateToolTip();
        createDetailToolTip();
        createModifyToolTip();
        createDeleteToolTip();
        createSaveToolTip();
        createEditKeyTableLayerUI();
        createViewLayout();
        createListView();
        createListPane();
        createList();
        createListHeader();
        createEditView();
        createEditTable();
        createEditExtraTable();
        createEditI18nTable();
        createEditMoreExtraTable();
        createFiller();
        createListActions();
        createCreate();
        createModify();
        createDetail();
        createDeleteFromList();
        createDetailActions();
        // The local variable has the same name as the field and is copied into it, so get$Table0
        // and the bindings see this table.
        final Table $Table0 = new Table();
        $objectMap.put("$Table0", $Table0);
        this.$Table0 = $Table0;
        $Table0.setName("$Table0");
        createReset();
        createSave();
        createDeleteFromDetail();
        createBackToList();
        createShowUsages();
        createShowUniqueKeys();
        createShowTechnicalInformations();
        setName("$ContentUI0");
        // Sets body's card layout now that viewLayout exists, whatever createBody found earlier.
        body.setLayout(getViewLayout());
        // Registers both cards on the layout under the keys listView and detailView before
        // addChildrenToBody adds them to body with the same keys.
        getViewLayout().addLayoutComponent(getListView(), "listView");
        getViewLayout().addLayoutComponent(getEditView(), "detailView");
        // Bindings are registered before $completeSetup, which applies them through $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each DefaultJAXXBinding computes its target in processDataBinding and adds or removes itself
     * as a listener on the named properties in applyDataBinding and removeDataBinding. Every step
     * checks model, or getValidator(), for null, so when there is none at apply time no listener
     * is added and the component keeps its creation state.
     */
    private void $registerDefaultBindings() {
        // listActions is visible exactly when the model is not editing; the next binding makes
        // detailActions visible exactly when it is.
        registerDataBinding(new DefaultJAXXBinding(this, "listActions.visible", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    listActions.setVisible(!getModel().isEditing());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("editing", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("editing", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "detailActions.visible", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    detailActions.setVisible(getModel().isEditing());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("editing", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("editing", this);
                }
            }
        });
        // Hides reset, save and deleteFromDetail while the model is in reading mode.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_$TABLE0_VISIBLE, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    $Table0.setVisible(!getModel().isReadingMode());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Copies the validator's valid flag into the model whenever the validator fires valid;
        // save.enabled then reads it back from the model.
        registerDataBinding(new DefaultJAXXBinding(this, "model.valid", true) {
            @Override
            public void processDataBinding() {
                if (getValidator() != null) {
                    ((ContentReferentielUIModel) model).setValid(getValidator().isValid());
                }
            }

            @Override
            public void applyDataBinding() {
                if (getValidator() != null) {
                    getValidator().addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (getValidator() != null) {
                    getValidator().removePropertyChangeListener("valid", this);
                }
            }
        });
        // enabled is true when not editing, or when creating or updating: editing true with
        // creatingMode and updatingMode false gives false; editing true with updatingMode true
        // gives true.
        registerDataBinding(new DefaultJAXXBinding(this, "model.enabled", true, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    ((ContentReferentielUIModel) model).setEnabled(!getModel().isEditing() || getModel().isCreatingMode() || getModel().isUpdatingMode());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("editing", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("editing", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Copies the validator's changed flag into the model as modified, which drives
        // reset.enabled and save.enabled.
        registerDataBinding(new DefaultJAXXBinding(this, "model.modified", true) {
            @Override
            public void processDataBinding() {
                if (getValidator() != null) {
                    ((ContentReferentielUIModel) model).setModified(getValidator().isChanged());
                }
            }

            @Override
            public void applyDataBinding() {
                if (getValidator() != null) {
                    getValidator().addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (getValidator() != null) {
                    getValidator().removePropertyChangeListener("changed", this);
                }
            }
        });
        // The layer blocks exactly while updatingMode is true and is released when it turns false.
        registerDataBinding(new DefaultJAXXBinding(this, "editKeyTableLayerUI.block", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    editKeyTableLayerUI.setBlock(getModel().isUpdatingMode());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // On each editing change the handler maps the editing flag to the card to select; the
        // cards exist under the keys listView and detailView.
        registerDataBinding(new DefaultJAXXBinding(this, "viewLayout.selected", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    viewLayout.setSelected(getHandler().updateView(getModel().isEditing()));
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("editing", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("editing", this);
                }
            }
        });
        // Re-run when this UI fires contentTitle, copying the content title into the list header's
        // label.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "listHeader.labelText", true, new String[]{"contentTitle"}) {
            @Override
            public void processDataBinding() {
                listHeader.setLabelText(getContentTitle());
            }
        });
        // Keeps the header's bean type in step with the model's beanType property.
        registerDataBinding(new DefaultJAXXBinding(this, "listHeader.beanType", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    listHeader.setBeanType(getModel().getBeanType());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("beanType", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("beanType", this);
                }
            }
        });
        // Re-evaluated on each change of the model's bean; the handler decides from that bean
        // whether the i18n table is shown.
        registerDataBinding(new DefaultJAXXBinding(this, "editI18nTable.visible", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    editI18nTable.setVisible(((ContentReferentielUIHandler) getHandler()).canSeeI18nTable((ReferentielEntity) getModel().getBean()));
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("bean", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("bean", this);
                }
            }
        });
        // create, modify, deleteFromList and deleteFromDetail are all visible exactly in updating
        // mode, through this binding and its three twins below.
        registerDataBinding(new DefaultJAXXBinding(this, "create.visible", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    create.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // modify, detail, deleteFromList and deleteFromDetail are all enabled exactly while the
        // model has a selected bean; clearing selectedBean to null disables all four.
        registerDataBinding(new DefaultJAXXBinding(this, "modify.enabled", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    modify.setEnabled(getModel().getSelectedBean() != null);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("selectedBean", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("selectedBean", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "modify.visible", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    modify.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "detail.enabled", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    detail.setEnabled(getModel().getSelectedBean() != null);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("selectedBean", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("selectedBean", this);
                }
            }
        });
        // detail is the only list button shown in reading mode, where the updating-mode buttons
        // are hidden.
        registerDataBinding(new DefaultJAXXBinding(this, "detail.visible", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    detail.setVisible(getModel().isReadingMode());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "deleteFromList.enabled", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    deleteFromList.setEnabled(getModel().getSelectedBean() != null);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("selectedBean", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("selectedBean", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "deleteFromList.visible", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    deleteFromList.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Reset is usable only after a change: modified false leaves it disabled.
        registerDataBinding(new DefaultJAXXBinding(this, "reset.enabled", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    reset.setEnabled(getModel().isModified());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
            }
        });
        // Both flags must hold: modified true with valid false, for example, keeps save disabled
        // until the validator reports valid.
        registerDataBinding(new DefaultJAXXBinding(this, "save.enabled", true, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    save.setEnabled(getModel().isModified() && getModel().isValid());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "deleteFromDetail.enabled", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    deleteFromDetail.setEnabled(getModel().getSelectedBean() != null);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("selectedBean", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("selectedBean", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "deleteFromDetail.visible", true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    deleteFromDetail.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Disabled while creating; otherwise enabled when editing or when a bean is selected.
        // Example: creatingMode false, editing false, selectedBean null gives false, and selecting
        // a bean turns it true.
        registerDataBinding(new DefaultJAXXBinding(this, "showUsages.enabled", true, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    showUsages.setEnabled(!getModel().isCreatingMode() && (getModel().isEditing() || getModel().getSelectedBean() != null));
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("editing", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("selectedBean", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("editing", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("selectedBean", this);
                }
            }
        });
        // Enabled while creating even with no selection, or whenever a bean is selected:
        // creatingMode true with selectedBean null gives true.
        registerDataBinding(new DefaultJAXXBinding(this, "showUniqueKeys.enabled", true, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    showUniqueKeys.setEnabled(getModel().isCreatingMode() || getModel().getSelectedBean() != null);
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("selectedBean", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("selectedBean", this);
                }
            }
        });
        // Same rule as showUsages: disabled while creating, otherwise enabled when editing or when
        // a bean is selected.
        registerDataBinding(new DefaultJAXXBinding(this, "showTechnicalInformations.enabled", true, true) {
            @Override
            public void processDataBinding() {
                if (model != null) {
                    showTechnicalInformations.setEnabled(!getModel().isCreatingMode() && (getModel().isEditing() || getModel().getSelectedBean() != null));
                }
            }

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("editing", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("selectedBean", this);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("editing", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("selectedBean", this);
                }
            }
        });
    }
}
