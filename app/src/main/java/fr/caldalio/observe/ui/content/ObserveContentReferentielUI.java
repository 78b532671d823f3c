/*
 * Builds an abstract Swing panel for browsing and editing a list of referential entities. It has a
 * list view with create, modify, detail and delete buttons, and an edit view with reset, save,
 * delete, back-to-list and show-usages controls. The constructors run initialize, which registers
 * the data bindings and creates every component, storing each in $objectMap under its id.
 * completeSetup then lays the components into the inherited body, actions and invisible containers
 * and applies all bindings once. After that, changes to editing, the mode properties, selected,
 * modified, editionValid and the text keys swap the two views and enable buttons, while button and
 * list events are passed with the panel to the handler from getHandler.
 */
package fr.caldalio.observe.ui.content;

import fr.caldalio.observe.entities.referentiel.ReferentielEntity;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.Table;

import org.nuiton.i18n.I18n;

/**
 * Le panneau d'une liste de referentielEntity.
 */
public abstract class ObserveContentReferentielUI<E extends ReferentielEntity> extends ObserveContentUI<E> implements ObserveContentReferentiel<E> {

    /**
     * Property names fired by the matching setters; the bindings registered below listen to these
     * same strings, so renaming one without the other stops the label or tool tip from updating.
     */
    public static final String PROPERTY_CREATE_TOOL_TIP = "createToolTip";

    public static final String PROPERTY_DELETE_TOOL_TIP = "deleteToolTip";

    public static final String PROPERTY_DETAIL_TOOL_TIP = "detailToolTip";

    public static final String PROPERTY_LIST_TEXT = "listText";

    public static final String PROPERTY_MODIFY_TOOL_TIP = "modifyToolTip";

    public static final String PROPERTY_SAVE_TOOL_TIP = "saveToolTip";

    /**
     * Public ids of the bindings registered in registerDefaultBindings, in the form
     * component.property; each string must equal the id passed to the matching
     * SimpleJAXXObjectBinding.
     */
    public static final String BINDING_CREATE_TOOL_TIP_TEXT = "create.toolTipText";

    public static final String BINDING_CREATE_VISIBLE = "create.visible";

    public static final String BINDING_DELETE_ENABLED = "delete.enabled";

    public static final String BINDING_DELETE_REFERENTIEL_ENABLED = "deleteReferentiel.enabled";

    public static final String BINDING_DELETE_REFERENTIEL_TOOL_TIP_TEXT = "deleteReferentiel.toolTipText";

    public static final String BINDING_DELETE_TOOL_TIP_TEXT = "delete.toolTipText";

    public static final String BINDING_DELETE_VISIBLE = "delete.visible";

    public static final String BINDING_DETAIL_ENABLED = "detail.enabled";

    public static final String BINDING_DETAIL_TOOL_TIP_TEXT = "detail.toolTipText";

    public static final String BINDING_DETAIL_VISIBLE = "detail.visible";

    public static final String BINDING_EDIT_TABLE_VISIBLE = "editTable.visible";

    public static final String BINDING_LIST_LABEL_TEXT = "listLabel.text";

    public static final String BINDING_MODIFY_ENABLED = "modify.enabled";

    public static final String BINDING_MODIFY_TOOL_TIP_TEXT = "modify.toolTipText";

    public static final String BINDING_MODIFY_VISIBLE = "modify.visible";

    public static final String BINDING_RESET_ENABLED = "reset.enabled";

    public static final String BINDING_SAVE_ENABLED = "save.enabled";

    public static final String BINDING_SHOW_UNIQUE_KEYS_VISIBLE = "showUniqueKeys.visible";

    public static final String BINDING_SHOW_USAGES_ENABLED = "showUsages.enabled";

    /**
     * Ids for bindings on components without a public field name; they use the names given to
     * those components in initialize, such as "$JPanel0" for editButtonPanel and "$Table0" for
     * listTable.
     */
    private static final String BINDING_EDIT_BUTTON_PANEL_VISIBLE = "$JPanel0.visible";

    private static final String BINDING_OBSERVE_CONTENT_UI_ENABLED = "$ObserveContentUI0.enabled";

    private static final String BINDING_LIST_TABLE_VISIBLE = "$Table0.visible";

    private static final String BINDING_EDIT_CONTAINER_VISIBLE = "$Table1.visible";

    private static final String BINDING_ACTION_BUTTON_TABLE_VISIBLE = "$Table2.visible";

    private static final String BINDING_ACTION_PANEL_TABLE_VISIBLE = "$Table3.visible";

    /**
     * Compressed descriptor of this class, read only by $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAALWXz2/cRBTHJ0uyySYkpESUVknVtEQCIeENrSoECSE0ZZWkS1t1NyjqIsTYnmSneD2uZ5x4OSBuXDjQ/wDuXJC4cUIcOIPEBfEvoIoDV8Sb8a4dp97JCIsc9se89z7zfe+N32y+/RNN8BBdeYjj2AojX9AesXbf3d+/az8kjrhFuBPSQLAQJX9jFVTpoBk3XecCvdRpyvD6ILy+xXoB84l/Inqtiaa56HuEdwkRAl3KRzic11upeS0OonBITUUVUb/+60nlK/fzbyoIxQGouwypLJ8VlWUy3kQV6gr0POx0hOse9g9BRkj9Q9A7K9e2PMz5Hdwjj9BnaLKJqgEOASbQVfOUFUPFxwHstXLX5iQ8IlvMFxCwt7Mq0I2D0KKha7HEZEXUchKzlfe+Tw6IFECJt7cTBApbFWjKo1y0SQzC5qVsS6ZiJalkXrNOSLAgbca8Ng3k4twJo0sEpt4IY4+59KA/MtIjo7AzHB+NMI3bzO0LdCHXL34Mkq02tj2SeU6uqIVV+XVRvlxMTTWZeRPbxIPSytTjAWJXLUqvpUzpym7LCZnn3cM+gbK/mAvITPmocbmFQOfydFiT9iunRb5eJJK4VChranw5691KIlVlt5y3TWJHUOarr4tP1eNaSnstNVWTHgu0kJN7MxKC+dKnnrkmTZXfrp+yJGeh2CJ7XWAZaLpeoAkylFX1Vk+3SK1Kp7dS34mQcCJS/nrWBXmQCtbPJYpOPBgFTkMFqjkb+R2nbex80mbDhqrI9zIr77LjPY4PCS+w1qh/RDkdNHYj69CcCvPpo4jcJv0s9HYAE2oxd+Jh9lnZ7MuG01gHihHBMjwinafH5X0wJYPywqlBKYHK+s/5hd9++OP7xnA61mHvFwpdTwx3mFpByAISQilh6+eS0RgJ6tXfx8FaB9U4FNxJJv9SgbDWwAziYD/11Fgy3NrGvAuIicnff/zp/Me/PIMqDTTtMew2sPTfQTXRhe53mefGwTubStGzx1PwOi+1wREjvjxiMLDn1l0s8LJNfRcO0kYMVVgqqEIqxa79/PdC67vNYSXGQNnFke5ZNSYeoCr1PeoTdVMMLoHCm2Em4CRyWTbsi8b/mHyfDgbnpK1e9wtTPXGsOnEk3z5UuuWnjxTmkgFmypOTpcFCDeeyAWdcwN1SkjHvMC/q+dsEuyT8gJJjDe+qAa9qsxBIGsorZ1Lksv2/El4tTVg16Q91kuk+gnHNSIW8QteT476MBfx4sCNBNv4rEe5+kdz7bf3hMROnK5EZ4QsN4YYR4UFpgrqcvixDeFxag66SZgRdJd8oXUkzgq6SZgRdJc0IukqWr8ObpbMwI+iyKE9YMxnlHu6zSDcj3i6tw4yg68dmacLN0oRbpc+EGeFXDaFRekZsl37CzQiPSxN0WeyW7qYZQVcHM4KuDmYEXR3uGDzhs8mPtXuY+oK4GjkmsJkejmkv6rXop7ofyCaoKgsw/I9WStBZFTYj6GaXJPwL+bRkEKkTAAA=";

    private static final long serialVersionUID = 1L;

    /**
     * Set to true at the start of completeSetup; initialize and the addChildrenTo methods check
     * it, so the component tree is built once and children are added only after every field
     * exists.
     */
    private boolean allComponentsCreated;

    /**
     * Never changed in this class, so the second test in initialize never stops it here.
     */
    private boolean contextInitialized = true;

    protected JButton backToList;

    protected JButton create;

    /**
     * The tool tip and list text properties hold i18n keys, not display text: the bindings pass
     * them through I18n.t before setting them on components. Each starts as an empty string from
     * its create method.
     */
    protected String createToolTip;

    protected JButton delete;

    protected JButton deleteReferentiel;

    protected String deleteToolTip;

    protected JButton detail;

    protected String detailToolTip;

    protected Table editTable;

    protected JList list;

    protected JLabel listLabel;

    protected String listText;

    protected JButton modify;

    protected String modifyToolTip;

    protected JButton reset;

    protected JButton save;

    protected String saveToolTip;

    protected JButton showUniqueKeys;

    protected JButton showUsages;

    /**
     * Points at this panel, the same object registered in $objectMap as "$ObserveContentUI0".
     */
    private ObserveContentReferentielUI observeContentUI = this;

    /**
     * Holds the list view, listLabel and the scroll pane around list; visible only while not
     * editing.
     */
    private Table listTable;

    private JScrollPane listScrollPane;

    /**
     * Holds the edit view, editTable over editLabel; visible only while editing.
     */
    private Table editContainer;

    private JLabel editLabel;

    /**
     * Row of create, modify, detail and delete buttons, shown only outside editing.
     */
    private Table actionButtonTable;

    /**
     * Stacks editButtonPanel over navigationPanel, shown only while editing.
     */
    private Table actionPanelTable;

    private JPanel editButtonPanel;

    private JPanel navigationPanel;

    /**
     * Unchecked cast to E; because of erasure no check happens here, so a bean of another type
     * fails later, at the first caller that needs a concrete E.
     */
    @Override
    public E getEditBean() {
        return (E) getRefEditBean();
    }

    /**
     * Narrows the inherited handler; a handler of another type throws ClassCastException here, and
     * every action method below goes through this call.
     */
    @Override
    public ObserveContentReferentielHandler getHandler() {
        return (ObserveContentReferentielHandler) super.getHandler();
    }

    /**
     * Decodes the compressed descriptor string anew on each call; nothing here caches the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Both constructors end in initialize, which builds the whole tree; create methods overridden
     * by a subclass therefore run inside this constructor, before the subclass's own field
     * initializers.
     */
    public ObserveContentReferentielUI() {
        super();
        initialize();
    }

    /**
     * Hands the parent context to the superclass first, then builds the tree as the no-argument
     * constructor does.
     */
    public ObserveContentReferentielUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Leaves the edit view only when nothing is modified, or when ObserveContentHandler.checkEdit
     * accepts this panel; checkEdit is called only if there are changes, and if it refuses,
     * stopEdit is skipped and the edit view stays.
     */
    public void doActionPerformed__on__backToList(ActionEvent event) {
        if (!isModified() || ObserveContentHandler.checkEdit(this)) {

            stopEdit();
        }
    }

    public void doActionPerformed__on__create(ActionEvent event) {
        getHandler().createUI(this);
    }

    /**
     * Detail and modify both call modifyUI; they differ only in when they show, detail in reading
     * mode and modify in updating mode.
     */
    public void doActionPerformed__on__detail(ActionEvent event) {
        getHandler().modifyUI(this);
    }

    public void doActionPerformed__on__modify(ActionEvent event) {
        getHandler().modifyUI(this);
    }

    /**
     * The clicked button comes from the event source and is passed with the panel; the cast holds
     * because this method is attached only to showUniqueKeys.
     */
    public void doActionPerformed__on__showUniqueKeys(ActionEvent event) {
        getHandler().showUniqueKeys(this, (JButton) event.getSource());
    }

    /**
     * Passes the current edit bean, so the usages asked for are those of the entity being edited.
     */
    public void doActionPerformed__on__showUsages(ActionEvent event) {
        getHandler().showUsages(this, getEditBean());
    }

    /**
     * A double click opens the entry the same way as the modify button; single clicks only change
     * the selection, which doValueChanged__on__list handles.
     */
    public void doMouseClicked__on__list(MouseEvent event) {
        if (event.getClickCount() == 2) {
            getHandler().modifyUI(this);
        }
    }

    /**
     * Resetting selected to null first makes the second call always change the value; if
     * setSelected fires through firePropertyChange, which skips equal old and new values, this
     * re-runs the bindings on selected even when moving from one selected row to another. Those
     * bindings enable modify, detail and delete exactly when the list has a selection.
     */
    public void doValueChanged__on__list(ListSelectionEvent event) {
        setSelected(null);
        setSelected(!list.isSelectionEmpty());
    }

    public JButton getBackToList() {
        return backToList;
    }

    public JButton getCreate() {
        return create;
    }

    public String getCreateToolTip() {
        return createToolTip;
    }

    public JButton getDelete() {
        return delete;
    }

    public JButton getDeleteReferentiel() {
        return deleteReferentiel;
    }

    public String getDeleteToolTip() {
        return deleteToolTip;
    }

    public JButton getDetail() {
        return detail;
    }

    public String getDetailToolTip() {
        return detailToolTip;
    }

    public Table getEditTable() {
        return editTable;
    }

    @Override
    public JList getList() {
        return list;
    }

    public JLabel getListLabel() {
        return listLabel;
    }

    public String getListText() {
        return listText;
    }

    public JButton getModify() {
        return modify;
    }

    public String getModifyToolTip() {
        return modifyToolTip;
    }

    public JButton getReset() {
        return reset;
    }

    public JButton getSave() {
        return save;
    }

    public String getSaveToolTip() {
        return saveToolTip;
    }

    @Override
    public JButton getShowUniqueKeys() {
        return showUniqueKeys;
    }

    public JButton getShowUsages() {
        return showUsages;
    }

    /**
     * Each setter stores the new key and fires a change under the matching PROPERTY_ name; the
     * bindings on that property then translate it and update the component. Only the field
     * changes, not the $objectMap entry set at creation.
     */
    public void setCreateToolTip(String newValue) {
        String oldValue = createToolTip;
        createToolTip = newValue;
        firePropertyChange("createToolTip", oldValue, newValue);
    }

    /**
     * deleteToolTip feeds two bindings, so one call updates the tool tips of both delete and
     * deleteReferentiel.
     */
    public void setDeleteToolTip(String newValue) {
        String oldValue = deleteToolTip;
        deleteToolTip = newValue;
        firePropertyChange("deleteToolTip", oldValue, newValue);
    }

    public void setDetailToolTip(String newValue) {
        String oldValue = detailToolTip;
        detailToolTip = newValue;
        firePropertyChange("detailToolTip", oldValue, newValue);
    }

    /**
     * listText is the key shown, once translated, as the list header through the listLabel.text
     * binding.
     */
    public void setListText(String newValue) {
        String oldValue = listText;
        listText = newValue;
        firePropertyChange("listText", oldValue, newValue);
    }

    public void setModifyToolTip(String newValue) {
        String oldValue = modifyToolTip;
        modifyToolTip = newValue;
        firePropertyChange("modifyToolTip", oldValue, newValue);
    }

    public void setSaveToolTip(String newValue) {
        String oldValue = saveToolTip;
        saveToolTip = newValue;
        firePropertyChange("saveToolTip", oldValue, newValue);
    }

    protected Table getListTable() {
        return listTable;
    }

    protected JScrollPane getListScrollPane() {
        return listScrollPane;
    }

    protected Table getEditContainer() {
        return editContainer;
    }

    protected JLabel getEditLabel() {
        return editLabel;
    }

    protected Table getActionButtonTable() {
        return actionButtonTable;
    }

    protected Table getActionPanelTable() {
        return actionPanelTable;
    }

    protected JPanel getEditButtonPanel() {
        return editButtonPanel;
    }

    protected JPanel getNavigationPanel() {
        return navigationPanel;
    }

    /**
     * Puts actionButtonTable in row 0 and actionPanelTable in row 1 of the inherited actions
     * container; weighty 0 keeps both at preferred height, and since their visibility is opposite
     * only one row shows at a time.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {

            return;
        }
        actions.add(actionButtonTable, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(actionPanelTable, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Places the list view and the edit view in rows 0 and 1 of the inherited body container;
     * called before the components exist, it adds nothing.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {

            return;
        }
        // Both rows have weighty 1.0, but only one of them is visible at a time, so the visible
        // one gets the whole height.
        body.add(listTable, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(editContainer, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Puts showUniqueKeys into the inherited invisible container; its binding makes the button
     * visible only in creating mode.
     */
    protected void addChildrenToInvisible() {
        if (!allComponentsCreated) {

            return;
        }
        invisible.add(showUniqueKeys);
    }

    /**
     * Like createBody and createInvisible, calls the superclass first so the inherited container
     * exists before setName is applied to it.
     */
    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * Label and tool tip are translated once here, so they keep the locale active at creation. The
     * listener is bound by the method name string, so doActionPerformed__on__backToList must keep
     * that exact name; the same holds for every listener below.
     */
    protected void createBackToList() {
        $objectMap.put("backToList", backToList = new JButton());
        backToList.setName("backToList");
        backToList.setText(I18n.t("observe.action.back.to.list"));
        backToList.setToolTipText(I18n.t("observe.action.back.to.list.tip"));
        backToList.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__backToList"));
    }

    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
    }

    /**
     * No tool tip is set here; it comes from the create.toolTipText binding on createToolTip.
     */
    protected void createCreate() {
        $objectMap.put("create", create = new JButton());
        create.setName("create");
        create.setText(I18n.t("observe.action.create"));
        create.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__create"));
    }

    /**
     * Starts the key empty in both the field and $objectMap, before any binding runs.
     */
    protected void createCreateToolTip() {
        createToolTip = "";
        $objectMap.put("createToolTip", "");
    }

    /**
     * delete gets no text, icon or listener here; its enabled state, visibility and tool tip are
     * set only by bindings.
     */
    protected void createDelete() {
        $objectMap.put("delete", delete = new JButton());
        delete.setName("delete");
    }

    protected void createDeleteReferentiel() {
        $objectMap.put("deleteReferentiel", deleteReferentiel = new JButton());
        deleteReferentiel.setName("deleteReferentiel");
    }

    protected void createDeleteToolTip() {
        deleteToolTip = "";
        $objectMap.put("deleteToolTip", "");
    }

    protected void createDetail() {
        $objectMap.put("detail", detail = new JButton());
        detail.setName("detail");
        detail.setText(I18n.t("observe.action.detail"));
        detail.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__detail"));
    }

    protected void createDetailToolTip() {
        detailToolTip = "";
        $objectMap.put("detailToolTip", "");
    }

    /**
     * Sits in the first row of editContainer; its visibility follows editing.
     */
    protected void createEditTable() {
        $objectMap.put("editTable", editTable = new Table());
        editTable.setName("editTable");
    }

    @Override
    protected void createInvisible() {
        super.createInvisible();
        invisible.setName("invisible");
    }

    /**
     * The list starts with JList's default empty model. Mouse clicks go to the double-click
     * handler and selection changes to the selected-property handler.
     */
    protected void createList() {
        $objectMap.put("list", list = new JList());
        list.setName("list");
        list.addMouseListener(JAXXUtil.getEventListener(MouseListener.class, "mouseClicked", this, "doMouseClicked__on__list"));
        list.addListSelectionListener(JAXXUtil.getEventListener(ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__list"));
    }

    /**
     * The text comes from the listLabel.text binding on listText.
     */
    protected void createListLabel() {
        $objectMap.put("listLabel", listLabel = new JLabel());
        listLabel.setName("listLabel");
    }

    protected void createListText() {
        listText = "";
        $objectMap.put("listText", "");
    }

    protected void createModify() {
        $objectMap.put("modify", modify = new JButton());
        modify.setName("modify");
        modify.setText(I18n.t("observe.action.modify"));
        modify.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__modify"));
    }

    protected void createModifyToolTip() {
        modifyToolTip = "";
        $objectMap.put("modifyToolTip", "");
    }

    /**
     * reset and save get no text or listener here; their enabled state follows modified and
     * editionValid through bindings.
     */
    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
    }

    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
    }

    protected void createSaveToolTip() {
        saveToolTip = "";
        $objectMap.put("saveToolTip", "");
    }

    /**
     * Drawn with no border or background and capped at 16 by 16 in completeSetup, so it shows as a
     * small icon.
     */
    protected void createShowUniqueKeys() {
        $objectMap.put("showUniqueKeys", showUniqueKeys = new JButton());
        showUniqueKeys.setName("showUniqueKeys");
        showUniqueKeys.setBorderPainted(false);
        showUniqueKeys.setOpaque(false);
        showUniqueKeys.setToolTipText(I18n.t("observe.action.show.unique.keys.tip"));
        showUniqueKeys.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__showUniqueKeys"));
    }

    /**
     * Enabled only in updating mode, through the showUsages.enabled binding.
     */
    protected void createShowUsages() {
        $objectMap.put("showUsages", showUsages = new JButton());
        showUsages.setName("showUsages");
        showUsages.setText(I18n.t("observe.action.show.usages"));
        showUsages.setToolTipText(I18n.t("observe.action.show.usages.tip"));
        showUsages.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__showUsages"));
    }

    /**
     * The flag must be set first, since the three addChildrenTo methods return early while it is
     * false. Children are placed in their containers before applyDataBinding, so every component a
     * binding touches is already created and attached.
     */
    private void completeSetup() {
        allComponentsCreated = true;

        addChildrenToBody();

        // With fill NONE, the label keeps its preferred size.
        listTable.add(listLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        // gridwidth 3 lets the scroll pane span three columns; weightx and weighty 1.0 make it
        // take all free space.
        listTable.add(listScrollPane, new GridBagConstraints(0, 1, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

        // The list goes in the viewport so it scrolls inside listScrollPane.
        listScrollPane.getViewport().add(list);

        // editTable keeps its preferred height (weighty 0) while editLabel below takes all extra
        // height (weighty 1.0), which keeps the table at the top.
        editContainer.add(editTable, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        editContainer.add(editLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        addChildrenToActions();

        // Four buttons in columns 0 to 3 of one row, each with weightx 1.0 so they share the extra
        // width equally.
        actionButtonTable.add(create, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        actionButtonTable.add(modify, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        actionButtonTable.add(detail, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        actionButtonTable.add(delete, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        actionPanelTable.add(editButtonPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        actionPanelTable.add(navigationPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

        // Both panels use GridLayout(), which places components in one row of equal-sized cells in
        // the order added: reset, save, deleteReferentiel, then backToList, showUsages.
        editButtonPanel.add(reset);
        editButtonPanel.add(save);
        editButtonPanel.add(deleteReferentiel);
        navigationPanel.add(backToList);
        navigationPanel.add(showUsages);

        addChildrenToInvisible();

        // Runs every registered binding once so components start in the state the current
        // properties call for; with editing false, listTable and actionButtonTable show while
        // editContainer and actionPanelTable hide.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // setLabelFor ties the label to the list for mnemonics and accessibility; the label is
        // then set as the scroll pane's column header, above the list.
        listLabel.setLabelFor(list);
        listScrollPane.setColumnHeaderView(listLabel);
        editContainer.setBorder(null);
        // Icons are looked up by action key through SwingUtil; modify and detail share the same
        // icon key.
        create.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        modify.setIcon(SwingUtil.getUIManagerActionIcon("go-detail"));
        detail.setIcon(SwingUtil.getUIManagerActionIcon("go-detail"));
        backToList.setIcon(SwingUtil.getUIManagerActionIcon("go-back"));
        showUsages.setIcon(SwingUtil.getUIManagerActionIcon("show-usages"));
        showUniqueKeys.setIcon(SwingUtil.getUIManagerActionIcon("show-keys"));
        showUniqueKeys.setMaximumSize(new Dimension(16,16));
    }

    /**
     * Returns at once if the tree already exists, so a second call cannot build duplicate
     * components. Order matters: bindings are registered before any component exists, the text
     * properties are set next, each container is created just before its children, and
     * completeSetup runs last to assemble and bind everything.
     */
    private void initialize() {
        if (allComponentsCreated || !contextInitialized) {

            return;
        }
        registerDefaultBindings();

        // Registers the panel itself under the id used by the "$ObserveContentUI0.enabled"
        // binding.
        $objectMap.put("$ObserveContentUI0", this);

        createListText();

        createCreateToolTip();

        createDetailToolTip();

        createModifyToolTip();

        createDeleteToolTip();

        createSaveToolTip();

        // Containers without public names get "$"-prefixed ids; the private BINDING_ constants
        // refer to these ids, so renaming one here needs the same change there.
        $objectMap.put("$Table0", listTable = new Table());
        listTable.setName("$Table0");
        createListLabel();

        $objectMap.put("$JScrollPane0", listScrollPane = new JScrollPane());
        listScrollPane.setName("$JScrollPane0");
        createList();

        $objectMap.put("$Table1", editContainer = new Table());
        editContainer.setName("$Table1");
        createEditTable();

        $objectMap.put("$JLabel0", editLabel = new JLabel());
        editLabel.setName("$JLabel0");

        $objectMap.put("$Table2", actionButtonTable = new Table());
        actionButtonTable.setName("$Table2");
        createCreate();

        createModify();

        createDetail();

        createDelete();

        $objectMap.put("$Table3", actionPanelTable = new Table());
        actionPanelTable.setName("$Table3");

        $objectMap.put("$JPanel0", editButtonPanel = new JPanel());
        editButtonPanel.setName("$JPanel0");
        editButtonPanel.setLayout(new GridLayout());
        createReset();

        createSave();

        createDeleteReferentiel();

        $objectMap.put("$JPanel1", navigationPanel = new JPanel());
        navigationPanel.setName("$JPanel1");
        navigationPanel.setLayout(new GridLayout());
        createBackToList();

        createShowUsages();

        createShowUniqueKeys();


        setName("$ObserveContentUI0");
        completeSetup();
    }

    /**
     * Each binding names the properties it depends on and, in processDataBinding, recomputes one
     * component attribute from them. The bodies dereference component fields, which initialize
     * creates only after this method returns; completeSetup applies the bindings once they exist.
     */
    private void registerDefaultBindings() {
        // Enabled unless editing in neither creating nor updating mode; for example editing true,
        // creatingMode false, updatingMode false gives !true || false || false, so disabled, while
        // editing false always gives enabled.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "$ObserveContentUI0.enabled", true, new String[]{"editing", "creatingMode", "updatingMode"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.setEnabled(!ObserveContentReferentielUI.this.isEditing() || ObserveContentReferentielUI.this.isCreatingMode() || ObserveContentReferentielUI.this.isUpdatingMode());
            }
        });
        // listTable and editContainer take opposite values of editing, so the body shows either
        // the list or the edit view, never both.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "$Table0.visible", true, new String[]{"editing"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.listTable.setVisible(!ObserveContentReferentielUI.this.isEditing());
            }
        });
        // listText holds an i18n key; the label shows its translation.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "listLabel.text", true, new String[]{"listText"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.listLabel.setText(I18n.t(ObserveContentReferentielUI.this.getListText()));
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "$Table1.visible", true, new String[]{"editing"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.editContainer.setVisible(ObserveContentReferentielUI.this.isEditing());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "editTable.visible", true, new String[]{"editing"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.editTable.setVisible(ObserveContentReferentielUI.this.isEditing());
            }
        });
        // actionButtonTable shows outside editing and actionPanelTable, further down, inside it,
        // matching the swap in the body.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "$Table2.visible", true, new String[]{"editing"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.actionButtonTable.setVisible(!ObserveContentReferentielUI.this.isEditing());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "create.toolTipText", true, new String[]{"createToolTip"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.create.setToolTipText(I18n.t(ObserveContentReferentielUI.this.getCreateToolTip()));
            }
        });
        // create, modify and delete show only in updating mode, while detail shows only in reading
        // mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "create.visible", true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.create.setVisible(ObserveContentReferentielUI.this.isUpdatingMode());
            }
        });
        // modify, detail and delete are enabled only while selected is true, which
        // doValueChanged__on__list sets from the list selection.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "modify.enabled", true, new String[]{"selected"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.modify.setEnabled(ObserveContentReferentielUI.this.isSelected());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "modify.toolTipText", true, new String[]{"modifyToolTip"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.modify.setToolTipText(I18n.t(ObserveContentReferentielUI.this.getModifyToolTip()));
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "modify.visible", true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.modify.setVisible(ObserveContentReferentielUI.this.isUpdatingMode());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "detail.enabled", true, new String[]{"selected"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.detail.setEnabled(ObserveContentReferentielUI.this.isSelected());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "detail.toolTipText", true, new String[]{"detailToolTip"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.detail.setToolTipText(I18n.t(ObserveContentReferentielUI.this.getDetailToolTip()));
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "detail.visible", true, new String[]{"readingMode"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.detail.setVisible(ObserveContentReferentielUI.this.isReadingMode());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "delete.enabled", true, new String[]{"selected"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.delete.setEnabled(ObserveContentReferentielUI.this.isSelected());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "delete.toolTipText", true, new String[]{"deleteToolTip"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.delete.setToolTipText(I18n.t(ObserveContentReferentielUI.this.getDeleteToolTip()));
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "delete.visible", true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.delete.setVisible(ObserveContentReferentielUI.this.isUpdatingMode());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "$Table3.visible", true, new String[]{"editing"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.actionPanelTable.setVisible(ObserveContentReferentielUI.this.isEditing());
            }
        });
        // Reset, save and deleteReferentiel are hidden together in reading mode by hiding their
        // panel; navigationPanel has no binding and stays visible inside actionPanelTable.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "$JPanel0.visible", true, new String[]{"readingMode"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.editButtonPanel.setVisible(!ObserveContentReferentielUI.this.isReadingMode());
            }
        });
        // reset needs unsaved changes, while save, next, needs a valid edition whether or not
        // anything is modified.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "reset.enabled", true, new String[]{"modified"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.reset.setEnabled(ObserveContentReferentielUI.this.isModified());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "save.enabled", true, new String[]{"editionValid"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.save.setEnabled(ObserveContentReferentielUI.this.isEditionValid());
            }
        });
        // deleteReferentiel and showUsages stay visible inside the edit view but are disabled
        // whenever updatingMode is false.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "deleteReferentiel.enabled", true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.deleteReferentiel.setEnabled(ObserveContentReferentielUI.this.isUpdatingMode());
            }
        });
        // Shares deleteToolTip with the delete button's tool tip binding.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "deleteReferentiel.toolTipText", true, new String[]{"deleteToolTip"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.deleteReferentiel.setToolTipText(I18n.t(ObserveContentReferentielUI.this.getDeleteToolTip()));
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "showUsages.enabled", true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.showUsages.setEnabled(ObserveContentReferentielUI.this.isUpdatingMode());
            }
        });
        // showUniqueKeys, held in the invisible container, shows only in creating mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "showUniqueKeys.visible", true, new String[]{"creatingMode"}) {

            @Override
            public void processDataBinding() {
                ObserveContentReferentielUI.this.showUniqueKeys.setVisible(ObserveContentReferentielUI.this.isCreatingMode());
            }
        });
    }
}
