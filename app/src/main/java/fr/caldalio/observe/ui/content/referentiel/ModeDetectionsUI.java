/*
 * Builds the Swing editing screen for ModeDetection reference entries: code, URI, status, a
 * need-comment flag and three label texts. initialize creates the validator, an edit bean and
 * every component. completeSetup then lays them out, applies the data bindings and installs the
 * validator and help. Editing works in two directions: key and item handlers copy field values
 * into refEditBean, and the registered bindings copy bean property changes back into the fields.
 * Validator "valid" and "changed" events drive the screen's editionValid and modified flags.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.ModeDetection;
import fr.caldalio.observe.entities.referentiel.ModeDetectionImpl;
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

public class ModeDetectionsUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Binding keys take the form "component.property". registerDefaultBindings registers one
     * binding under each key, and completeSetup applies every registered key at once.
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
     * These two keys bind the validator's state to this screen's own editionValid and modified
     * properties, not to a child component.
     */
    private static final String BINDING_CONTENT_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";

    private static final String BINDING_CONTENT_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";

    /**
     * Compressed descriptor string that $getJAXXObjectDescriptor decodes on each call.
     */
    private static final String objectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInTxEkpSWOCGlCglhBCXaeOCkIpbYkbCweHSI2DKnxh7H2up6x3tjOzyeaC4MKFC38C3LkgceOEOHDmwAXxLyDEgSvize56N5uuf6SbHNabmfd98733Zr7Z7/8iM1KQ155QzzOEayvWB2P3/UeP9ttPoKMegOwI5iguSPA3lSO5FimY0bhU5EaroeHlEF6u8r7DbbBPobcaZF6qEwtkD0Ap8koS0ZGyfBBNb3mOKwaskag01m//+Tv3jfnFdzlCPAfVFTGV9XGoOJPpBskxU5ElXOmIli1qP0YZgtmPUe+iHqtaVMqPaB+eks/JbIPkHSqQTJHXJ0/Z5/DxnoOZl/bbEsQRVLmtEPAQuqApGViH9Q1F3u4KgwnT4EGU4TKjE0QaIg419rgJD0Bhixi35WHdcfwl8orMHVGLmRQVKLJ5hkw/WQekEcYg1gjlfDxAxUwFXHDHZGobqK3I7TNcWghKkcNl1fuOdUoXIFWTti1QZDXRI3mMFTf8qTj8cmm3QdtgYUmWdCe8MCwY1UFLMbXS2CqurQeuJSenOziuSDFB0gRP1VCwqYNWo9gV2ePHhzZ76sKHcCKbnFvbFOt4LQkOhpPQK0moIssJzLarFLfj9BZKuweAm0lXfOOsumgmmcmgJLf0/y8l5y65gunXtXRIJQWSl4oqF5WWUrqhm8WFsWO7/R3/NYkt2AAmbvq+fxhWEuqrPeh8ts29JGK25Dd4I6VDixZDiRbcilrrK63EWQwCogwrz4Ar48CVEeDNceDN02BBricqhu5lxO4V28tUi8wIF4dxw7eeNbyHOBVY3eoZq9OE/ux/xeXff/rzx9rA327g2iupoafsGX3HEdwBoU+nIi8E5uYqZpX3qLPVInMSLDyhvnevpQg7CKdRHK73ooYbGm58QGUPKWZm//j5l+Knv10iuRqZtzg1a1TH1/Eg9gRWgVum59y77ytaOL6Mz6taG+760MqaTGkbuHIHHYeut5lt4s6562Ep1lJKEelpz/367/LBD/cH5ZhCeS8PDY9LMvMJyTPbYjb4hh96earBFxwJrsljz05z8Sn9O++Ep3nHf9bT8l3sCKAKtGE0maPDGp6rf/Z89fptf3IyExO7QDJFmXUxZAvaLdDw/TskqzCGO0TY1IoKnoEMj69U2uuz8vS5yboMMifn85xcTNULkh5d0G6Y7+K5vOnvc7xu7wRnZZ0q/BZquwrupjMXJ+qAdtZacH8MUTgJz7QKu/jl83PMgq2voFFNvD6WRg9/nYkBv1e6aJr+N8uIjF6dgCjPHYofHJlY9PBXIxJ6Y/KSDNFwDoYhGt7MnMVbmbMYz4DnO7hZwazbJngj5Nyc5OgMyEbwbGROazwDbrM2FyaMOsKbmRt0O3Mm52AYouGdzFm8mzmLczAM0bCVOYv3MmdxDoYhGu4hw/+m4vsYnRAAAA==";

    private static final long serialVersionUID = 1L;

    /**
     * Becomes true only in completeSetup. Until then the addChildrenTo* methods return without
     * doing anything, and once it is set, initialize will not rebuild the components.
     */
    private boolean allComponentsCreated;

    /**
     * Must be true when a constructor calls initialize, otherwise initialize returns without
     * creating anything.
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
     * Working copy that the handlers write field values into and that the bindings read back. Its
     * property change events keep the fields in step with it.
     */
    protected ModeDetectionImpl refEditBean;

    protected JToolBar showUniqueKeysToolBar;

    protected EnumEditor status;

    protected Table tableCode;

    protected JTextField uri;

    protected ObserveValidator<ModeDetection> validator;

    /**
     * Lists the ids that getValidator(String) will resolve. It becomes unmodifiable at the end of
     * completeSetup, so later add calls would throw UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Refers to this instance. It is used when registering the help id and setting the "help"
     * client property.
     */
    private ModeDetectionsUI contentUI = this;

    private JLabel codeLabel;

    private JSeparator separator;

    private JLabel uriLabel;

    private JLabel statusLabel;

    private Table libellesTable;

    /**
     * Decodes the compressed descriptor each time it is called. The result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(objectDescriptor);
    }

    public ModeDetectionsUI() {
        initialize();
    }

    /**
     * Passes the parent context to the superclass before building components, so anything the
     * superclass sets up from that context exists before initialize runs.
     */
    public ModeDetectionsUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    @Override
    public ObserveValidator<ModeDetection> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Returns null for any id not in validatorIds. For "validator", the instance is looked up
        // from the object map by that id.
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Copies the checkbox state into the bean on every item event. This happens for both selecting
     * and deselecting.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        refEditBean.setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the combo's selected index, not the enum constant, as the bean status. For example,
     * picking the first ReferentielStatusEnum entry calls setStatus(0).
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Parses the whole field text after each key release. Typing "4", then "42", stores 4 and then
     * 42. Text such as "" or "4a" fails to parse, so the bean keeps its last valid code.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        Integer value;
        try {
            value = Integer.valueOf(code.getText());
        } catch (NumberFormatException e) {
            // text is not (yet) a valid number, leave the bean unchanged
            return;
        }
        refEditBean.setCode(value);
    }

    /**
     * Each label and URI handler copies the full field text into the bean after every key release,
     * including empty text.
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
    public ModeDetectionImpl getRefEditBean() {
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
     * Exposes the italic code label under the accessor name that the superclass overrides.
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

    @Override
    protected Table get$Table0() {
        return libellesTable;
    }

    /**
     * Fills the edit grid in rows: 0 holds code, 1 the separator, 2 the URI, 3 the status, 4 the
     * need-comment flag and 5 the label table. The right-hand column gets weightx 1.0, so it takes
     * any extra width.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Spans both columns (gridwidth 2), so the separator runs the full width.
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Each field also registered with the validator is added boxed by boxComponentWithJxLayer.
        // Plain labels are added as they are.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Because the checkbox carries its own text, it spans both columns and needs no separate
        // label.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Nests the three label fields in their own titled Table, which spans both grid columns.
        editTable.add(libellesTable, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Places the code field, which stretches with weightx 1.0, beside the toolbar holding
     * showUniqueKeys. The pair takes one cell of the edit grid.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Gives the validator the screen's error table model and its ImageValidationUI. It then maps
     * each validated property name to the component that shows its errors.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        // The string names must match the ModeDetection property names the validator checks. A
        // name that doesn't match leaves that component with no error display.
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation("libelle1", libelle1);
        validator.setFieldRepresentation("libelle2", libelle2);
        validator.setFieldRepresentation("libelle3", libelle3);
        validator.setFieldRepresentation("needComment", needComment);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    /**
     * Each create method stores its component in the object map under its id. It then sets the
     * name and attaches a handler named by a string, so renaming a handler method also means
     * changing that string.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    @Override
    protected void createEditTable() {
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

    /**
     * Starts editing from a new ModeDetectionImpl. The bindings later push that bean's initial
     * values into the fields.
     */
    protected void createRefEditBean() {
        $objectMap.put("refEditBean", refEditBean = new ModeDetectionImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * The toolbar is fixed in place and transparent, so the showUniqueKeys control looks like part
     * of the code row. That control must already exist when it is added here.
     */
    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // Fills the combo from ReferentielStatusEnum, so its indexes line up with the int status
        // stored in the bean.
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
        // The validator works on the ModeDetection type with the "n1-create" context. It is
        // created before any component so that later steps can refer to it.
        $objectMap.put("validator", validator = new ObserveValidator<>(ModeDetection.class, "n1-create"));
    }

    @Override
    public ModeDetectionsHandler getHandler() {
        // Narrows the superclass handler to ModeDetectionsHandler. Any other handler type would
        // cause a ClassCastException here.
        return (ModeDetectionsHandler) super.getHandler();
    }

    @Override
    public ModeDetection getSelectedBean() {
        // Reads the selection from the superclass list and casts it to ModeDetection.
        return (ModeDetection) getSelectedBean(list);
    }

    private void completeSetup() {
        // Setting the flag first is required, because the three addChildrenTo* calls below return
        // early while it is false.
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // Builds a three-row grid, one label with its boxed field per row. The field column takes
        // the extra width.
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies every binding only after all components exist, because processDataBinding writes
        // straight into code, uri, status and the other fields.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive message keys through n_, unlike the labels, which get text already
        // translated with t.
        setContentTitle(I18n.n_("observe.title.content.modeDetections"));
        setCreateToolTip(I18n.n_("observe.action.modeDetection.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.modeDetection.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.modeDetection.detail.tip"));
        setInternalClass(ModeDetection.class);
        setListText(I18n.n_("observe.list.modeDetection"));
        setModifyToolTip(I18n.n_("observe.action.modeDetection.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.modeDetection.save.tip"));
        // Links each label to its field for accessibility and mnemonics.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        // Registers the help id on this screen, then lets the broker prepare the whole component
        // tree.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, contentUI, "ui.main.body.db.view.content.referentiel.modeDetection");
        _broker.prepareUI(this);
        // The id has to be added before getValidator("validator") is called, because getValidator
        // returns null for ids it does not list.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        // reloadBean runs after installUIs, so the validator's state is refreshed once the
        // component mapping is in place.
        getValidator("validator").reloadBean();
        // Freezes the id list after its single entry has been added.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Guards against running twice or running without a context. Creation order matters: the
     * validator and bean come first, then each table before the components placed in it.
     */
    private void initialize() {
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        registerDefaultBindings();
        // Registers this screen under the id the two validator bindings use,
        // "$ObserveContentReferentielUI0".
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        $objectMap.put("$JLabel0", codeLabel = new JLabel());
        codeLabel.setName("$JLabel0");
        // OR-ing in ITALIC keeps any existing style bits, so BOLD becomes BOLD|ITALIC. The null
        // check covers a label that has no font yet.
        if (codeLabel.getFont() != null) {
            // OR-ing in ITALIC keeps any existing style bits. For example, BOLD becomes
            // BOLD|ITALIC. The null check covers a label that has no font yet.
            codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
        }
        codeLabel.setText(I18n.t("observe.common.code"));
        createTableCode();
        createCode();
        // The toolbar is created right after the code field because both go into tableCode in
        // addChildrenToTableCode.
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
        $objectMap.put("$Table0", libellesTable = new Table());
        libellesTable.setName("$Table0");
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        setName("$ObserveContentReferentielUI0");
        // Stores the same help id that completeSetup registers with the broker.
        contentUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.modeDetection");
        // All components exist at this point, so completeSetup can safely lay out, bind and
        // validate them.
        completeSetup();
    }

    /**
     * Registers the bindings before any component exists. Their null checks on validator and
     * refEditBean mean they do nothing if they run before those objects are created.
     */
    private void registerDefaultBindings() {
        // The validator fires "valid" events, and each one updates editionValid. This keeps the
        // screen's editionValid flag in step with the validator's verdict.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_UI_EDITION_VALID, true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) validator.addPropertyChangeListener("valid", this);
            }

            @Override
            public void processDataBinding() {
                if (validator != null) ModeDetectionsUI.this.setEditionValid(validator.isValid());
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) validator.removePropertyChangeListener("valid", this);
            }
        });
        // Each "changed" event from the validator sets the screen's modified flag from isChanged.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_UI_MODIFIED, true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) validator.addPropertyChangeListener("changed", this);
            }

            @Override
            public void processDataBinding() {
                if (validator != null) ModeDetectionsUI.this.setModified(validator.isChanged());
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) validator.removePropertyChangeListener("changed", this);
            }
        });
        // Recomputes whenever updatingMode changes. The code field is enabled only while
        // isUpdatingMode() is false.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
                code.setEnabled(!isUpdatingMode());
            }
        });
        // Listens for "code" changes on the bean and writes the value into the field. This is the
        // reverse of doKeyReleased__on__code.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("code", this);
            }

            @Override
            public void processDataBinding() {
                // String.valueOf turns the code into its text form, for example 42 becomes "42".
                if (refEditBean != null) SwingUtil.setText(code, String.valueOf(refEditBean.getCode()));
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("code", this);
            }
        });
        // The same pattern repeats for uri, status, needComment and the three labels. Each adds a
        // listener for its property, pushes the bean value into the component, and removes the
        // listener on teardown.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("uri", this);
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) SwingUtil.setText(uri, UIHelper.getStringValue(refEditBean.getUri()));
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("uri", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("status", this);
            }

            @Override
            public void processDataBinding() {
                // Selects the combo entry whose index equals the stored int status, which mirrors
                // doItemStateChanged__on__status.
                if (refEditBean != null) status.setSelectedIndex(refEditBean.getStatus());
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("status", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("needComment", this);
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) needComment.setSelected(refEditBean.getNeedComment());
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("needComment", this);
            }
        });
        // The three label bindings differ only in the property name and target field. A new label
        // field needs its own binding, handler and validator mapping.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("libelle1", this);
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) SwingUtil.setText(libelle1, UIHelper.getStringValue(refEditBean.getLibelle1()));
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("libelle1", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("libelle2", this);
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) SwingUtil.setText(libelle2, UIHelper.getStringValue(refEditBean.getLibelle2()));
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("libelle2", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) refEditBean.addPropertyChangeListener("libelle3", this);
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) SwingUtil.setText(libelle3, UIHelper.getStringValue(refEditBean.getLibelle3()));
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) refEditBean.removePropertyChangeListener("libelle3", this);
            }
        });
    }
}
