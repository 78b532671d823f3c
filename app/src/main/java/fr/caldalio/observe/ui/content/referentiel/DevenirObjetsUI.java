/*
 * Builds the Swing form that edits one DevenirObjet referential entry: a code field beside a
 * unique-keys toolbar, a uri field, a status enum editor, a needComment checkbox and three libelle
 * fields. Construction runs through $initialize, which registers the data bindings, creates every
 * component into $objectMap and then calls $completeSetup to lay them out, apply the bindings and
 * start the validator. Data moves both ways: key and item listeners copy field values into
 * refEditBean, while property-change bindings copy bean values back into the fields. The
 * validator's valid and changed properties drive the inherited editionValid and modified flags,
 * and allComponentsCreated keeps the layout methods idle until every component exists.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.DevenirObjet;
import fr.caldalio.observe.entities.referentiel.DevenirObjetImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentReferentielUI;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * UI du contenu des devenirs objets dans le referentiel
 */
public class DevenirObjetsUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Binding identifiers: each public value equals the literal id used for the matching binding
     * in $registerDefaultBindings, in the form componentId.property.
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * The two private ids target the inherited editionValid and modified properties of this panel,
     * which is registered under $ObserveContentReferentielUI0 in $initialize.
     */
    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Compressed object descriptor, decoded afresh by $getJAXXObjectDescriptor on every call.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInTxEmBpDFBDShQSwihrlOHCqGUtsSNhYNLpMZBFb4w9j7XU9Y725lZZ3NBcOHChT8B7lyQuHFCHDhz4IL4FxDiwBXxZtb2ZtP1j7DJYb2Zed8333tv5pv97k8yJwV59QkNAkv4rmJdsPbfe/TooPkEWuo+yJZgnuKChH8zGZJpkJw9HJeKXG/UNLzYhxfLvOtxF9xT6J0aWZTqxAHZAVCKvBxHtKQsHg6ndwLPFwPWoagk1m/+/ivztf35txlCAg/V5TGVzUmoKJPZGskwW5EVXKlHiw51H6MMwdzHqHdZj5UdKuWHtAtPyWdkvkayHhVIpshr06dsOAw+8DDzwkFTguhBmbsKAQ+hDZqSgXNU3VLkVltYTNgWD6Msn1mtMNISUah1H3rgMqG7pORR1fPMCllFFnrUYTZFAYpsn+HST9YCafVjGHetvpqPBqiIKYfr7dlM7QJ1FXnrDJfWgUrkSFXVrueckgXIVKdNBxRZj3VIHmO9LTMVhV8u7NdoExwsyIruQ9APC0d10EpErTS2zG3TpKvxydkWjiuSj5HUIVAV1GvroPVh7Jrs8OMjlz314QM4kXXOnV2KZbwaB4fDceiVOFSR1Rhm11eKu1F6S4X9Q8CtpAu+dVbdcCaeyaAkN/X/L8bnLvmC6deNZEgpAZKViioflRYSuqGbxYW15/rdPfMax+ZcABu3fNcchbWY+nIHWp/u8iCOmC+YBm8ldGjZYSjRgZvD1hqlpSiLQcAww9Iz4NIkcGkMeHsSePs0WJBrsYqhd1mRd0XmMtMgc8LHYdzwjWft7iFOhUa3fsboNKGZ/Te/+tuPf/xQGbjbdVx7LTH0lDmj63iCeyD04VTkudDafMWc4gPq7TTIggQHnd0490aCsMP+NIrD9V7QcEvDrfep7CDF3PzvP/2c/+TXSyRTIYsOp3aF6vgqHsSOwCpwxw68u/eMoqXjy/h8XmvDXd83sjpT2gau3EbDoZtN5tq4c+4EWIqNhFIM9TQXfvln9fD7e4NyzKC8l0aGRyWZ+5hkmeswF4zd95080d5zngTf5pFjJ3n4jP5d9Pqnec88q0n5LrcEUAXaMOrM02G1wNc/D4x6/XYwPZmNiV0gmaLMuRiyJe0WeJWYKyStMIY7RLjUGRY8BRkeX6m016fl6XKbtRmkTs7wnFxM1XOS9i5oNyy28VzeMPscr9vb4VnZpAq/hJq+gjvJzPmpOqCdtRLeHyMUTsMzq/pd/OL/c8yDq6+gcU28NpFGD3+VigG/V9pomuabZUxGr0xBlOUexQ+OVCx6+MsxCb0+fUlGaDgHwwgNb6TO4s3UWUxmwPMd3qxgV10bgjFybkxzdAZkY3i2Uqc1mQG3WZMLG8Yd4e3UDbqVOpNzMIzQ8HbqLN5JncU5GEZo2EmdxbupszgHwwgNd5HhP+Mv/p6bEAAA";
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until $completeSetup starts; the addChildrenTo methods return at once while it
     * is false, and $initialize returns early once it is true, so a second $initialize call builds
     * nothing.
     */
    private boolean allComponentsCreated;
    /**
     * Must be true for $initialize to proceed.
     */
    private boolean contextInitialized = true;
    protected JTextField code;
    protected JTextField libelle1;
    protected JLabel libelle1Label;
    protected JTextField libelle2;
    protected JLabel libelle2Label;
    protected JTextField libelle3;
    protected JLabel libelle3Label;
    protected JCheckBox needComment;
    /**
     * Bean the form edits: the key and item handlers write into it and the bindings read from it,
     * so it must exist before the bindings are applied in $completeSetup.
     */
    protected DevenirObjetImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    protected ObserveValidator<DevenirObjet> validator;
    /**
     * Filled with "validator" in $completeSetup and then replaced by an unmodifiable view, so any
     * later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, used when registering the help id and setting the help client property.
     */
    private DevenirObjetsUI contentUI = this;
    private JLabel codeLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private Table libellesTable;

    @Override
    public DevenirObjetsHandler getHandler() {
        // Casts the inherited handler; a handler of any other type makes this throw
        // ClassCastException.
        return (DevenirObjetsHandler) super.getHandler();
    }

    @Override
    public DevenirObjet getSelectedBean() {
        // Reads the selection of the inherited list component and casts it to DevenirObjet.
        return (DevenirObjet) getSelectedBean(list);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Both constructors end in $initialize, so components and bindings exist once construction
     * returns.
     */
    public DevenirObjetsUI() {
        $initialize();
    }

    public DevenirObjetsUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    @Override
    public ObserveValidator<DevenirObjet> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Returns the validator only for ids listed in validatorIds, looked up in $objectMap by
        // id; after setup "validator" yields the validator field and any other id yields null.
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Copies the checkbox state into the bean; this also runs when the needComment binding changes
     * the selection, writing the same value back.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        refEditBean.setNeedComment(needComment.isSelected());
    }

    public void doItemStateChanged__on__status(ItemEvent event) {
        // The status is kept as the editor's selected index, and the status binding sets that
        // index from the bean, so the int round-trips in both directions.
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on every key release: text "12" sets code 12, while "", "-" or "12a" make
     * Integer.valueOf throw, and the bean keeps its previous code.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet, keep the current bean code
        }
    }

    /**
     * Only key releases copy the field text into the bean; the other libelle and uri handlers
     * follow the same rule.
     */
    public void doKeyReleased__on__libelle2(KeyEvent event) {
        refEditBean.setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle1(KeyEvent event) {
        refEditBean.setLibelle1(libelle1.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        refEditBean.setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        refEditBean.setUri(uri.getText());
    }

    public JTextField getCode() {
        return code;
    }

    public JTextField getLibelle1() {
        return libelle1;
    }

    public JLabel getLibelle1Label() {
        return libelle1Label;
    }

    public JTextField getLibelle2() {
        return libelle2;
    }

    public JLabel getLibelle2Label() {
        return libelle2Label;
    }

    public JTextField getLibelle3() {
        return libelle3;
    }

    public JLabel getLibelle3Label() {
        return libelle3Label;
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    @Override
    public DevenirObjetImpl getRefEditBean() {
        return refEditBean;
    }

    @Override
    public JToolBar getShowUniqueKeysToolBar() {
        return showUniqueKeysToolBar;
    }

    public EnumEditor getStatus() {
        return status;
    }

    public Table getTableCode() {
        return tableCode;
    }

    public JTextField getUri() {
        return uri;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Returns the label registered under "$JLabel0", which displays the italic code caption.
     */
    @Override
    protected JLabel get$JLabel0() {
        return codeLabel;
    }

    protected JSeparator getSeparator() {
        return separator;
    }

    protected JLabel getUriLabel() {
        return uriLabel;
    }

    protected JLabel getStatusLabel() {
        return statusLabel;
    }

    /**
     * Returns the bordered panel registered under "$Table0" that groups the three libelle rows.
     */
    @Override
    protected Table get$Table0() {
        return libellesTable;
    }

    /**
     * Builds a two-column GridBag form. Labels sit in column 0 with anchor WEST and fill
     * NONE. Editors sit in column 1 with anchor EAST, fill BOTH and weightx 1.0, so
     * they absorb extra width. The separator, needComment and libellesTable use gridwidth 2 to
     * span both columns. Rows 0 to 5 hold, in order: code, separator, uri, status, needComment,
     * libelles.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The uri, status and needComment editors are wrapped by SwingUtil.boxComponentWithJxLayer
        // before being added, while the validator still maps the unwrapped components.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libellesTable, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Places the code field in column 0 with weightx 1.0, so it takes the extra width, and the
     * unique-keys toolbar in column 1 at weight 0.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Links the validator to the inherited error table and maps each bean property name to its
     * editor component, so a message on "code", for example, is attached to the code field.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation("libelle1", libelle1);
        validator.setFieldRepresentation("libelle2", libelle2);
        validator.setFieldRepresentation("libelle3", libelle3);
        validator.setFieldRepresentation("needComment", needComment);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    /**
     * The key listener names its handler by string, so renaming doKeyReleased__on__code breaks the
     * wiring only at run time, not at compile time; every create method here uses the same scheme.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    @Override
    protected void createEditTable() {
        // The superclass builds editTable; this override only sets its name.
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    protected void createLibelle1Label() {
        $objectMap.put("libelle1Label", libelle1Label = new JLabel());
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        $objectMap.put("libelle2", libelle2 = new JTextField());
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        $objectMap.put("libelle2Label", libelle2Label = new JLabel());
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3() {
        $objectMap.put("libelle3", libelle3 = new JTextField());
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        $objectMap.put("libelle3Label", libelle3Label = new JLabel());
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createRefEditBean() {
        $objectMap.put("refEditBean", refEditBean = new DevenirObjetImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        // The superclass builds showUniqueKeys; this override only sets its name.
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        // showUniqueKeys is inherited, so it must already be created when this runs or the add has
        // no button to hold.
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // The editor lists the ReferentielStatusEnum values, and its selected index is what the
        // status handler and binding exchange with the bean.
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createTableCode() {
        $objectMap.put("tableCode", tableCode = new Table());
        tableCode.setName("tableCode");
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createValidator() {
        // Validator for the DevenirObjet type, created with the context name "n1-create".
        $objectMap.put("validator", validator = new ObserveValidator(DevenirObjet.class, "n1-create"));
    }

    /**
     * Order matters here: the flag is set first so the addChildrenTo methods stop returning early,
     * bindings are applied only after every component exists, and the validator is installed and
     * reloaded only after its id is listed.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // The libelle rows go into libellesTable as label in column 0 and editor in column 1, rows
        // 0 to 2, with only the editors taking extra width.
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Activates every binding registered in $registerDefaultBindings, which attaches their
        // listeners to the now non-null bean and validator.
        JAXXUtil.applyDataBinding(DevenirObjetsUI.this, $bindings.keySet());
        // I18n.n_ passes the key through untranslated, unlike the I18n.t calls used for labels,
        // which translate at once.
        setContentTitle(I18n.n_("observe.title.content.devenirObjets"));
        setCreateToolTip(I18n.n_("observe.action.devenirObjet.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.devenirObjet.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.devenirObjet.detail.tip"));
        setInternalClass(DevenirObjet.class);
        setListText(I18n.n_("observe.list.devenirObjet"));
        setModifyToolTip(I18n.n_("observe.action.devenirObjet.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.devenirObjet.save.tip"));
        // Ties each label to its editor, so the label's mnemonic moves focus to that editor.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        // The same help id is also stored as the "help" client property in $initialize.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, contentUI, "ui.main.body.db.view.content.referentiel.devenirObjet");
        _broker.prepareUI(this);
        // The id must be listed before the next two calls, since getValidator returns null for
        // unlisted ids and the calls would throw NullPointerException.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // From here on the id list is read-only.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    private void $initialize() {
        // Blocks a second build, and any build while contextInitialized is false.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Bindings are registered before the validator and bean exist; each one checks for null
        // and is activated only in $completeSetup.
        $registerDefaultBindings();
        // Registers this panel under the id that prefixes the editionValid and modified binding
        // ids.
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        $objectMap.put("$JLabel0", codeLabel = new JLabel());
        codeLabel.setName("$JLabel0");
        if (codeLabel.getFont() != null) {
            // ORing ITALIC into the current style keeps any bold: BOLD (1) | ITALIC (2) gives 3,
            // bold italic.
            codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
        }
        codeLabel.setText(I18n.t("observe.common.code"));
        // tableCode is created before the code field and the toolbar, but they are added to it
        // only in addChildrenToTableCode.
        createTableCode();
        createCode();
        createShowUniqueKeysToolBar();
        $objectMap.put("$JSeparator0", separator = new JSeparator());
        separator.setName("$JSeparator0");
        $objectMap.put("$JLabel1", uriLabel = new JLabel());
        uriLabel.setName("$JLabel1");
        uriLabel.setText(I18n.t("observe.common.uri"));
        createUri();
        $objectMap.put("$JLabel2", statusLabel = new JLabel());
        statusLabel.setName("$JLabel2");
        statusLabel.setText(I18n.t("observe.common.status"));
        createStatus();
        createNeedComment();
        // The libelle labels and fields are created after their container and placed in it during
        // $completeSetup.
        $objectMap.put("$Table0", libellesTable = new Table());
        libellesTable.setName("$Table0");
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        setName("$ObserveContentReferentielUI0");
        contentUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.devenirObjet");
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // Listens to the validator's "valid" property and copies isValid into editionValid on each
        // change.
        registerDataBinding(new DefaultJAXXBinding(this, "$ObserveContentReferentielUI0.editionValid", true) {
            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    setEditionValid(validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Listens to the validator's "changed" property and copies isChanged into modified.
        registerDataBinding(new DefaultJAXXBinding(this, "$ObserveContentReferentielUI0.modified", true) {
            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    setModified(validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });

        // Recomputed whenever updatingMode changes: the code field is disabled while updatingMode
        // is true and enabled otherwise.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "code.enabled", true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                code.setEnabled(!isUpdatingMode());
            }
        });

        // Refills the code field with String.valueOf(getCode()) whenever the bean fires a "code"
        // change, such as one made by the key handler.
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(code, String.valueOf(refEditBean.getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("code", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    // Text values go through UIHelper.getStringValue, whereas the code field uses
                    // String.valueOf.
                    SwingUtil.setText(uri, UIHelper.getStringValue(refEditBean.getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("uri", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    // Selects the editor entry at the bean's status index.
                    status.setSelectedIndex(refEditBean.getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("status", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    // When the selection actually changes, Swing fires an item event, so the
                    // needComment handler writes the same value back to the bean.
                    needComment.setSelected(refEditBean.getNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("needComment", this);
                }
            }
        });

        // The three libelle bindings share one pattern: listen to the bean property of the same
        // name and refill the field through UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(refEditBean.getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelle1", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(refEditBean.getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelle2", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(refEditBean.getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelle3", this);
                }
            }
        });

    }
}
