/*
 * Builds a Swing form for editing SystemeObserve referential entries: text fields for code, uri
 * and three libellés, a status enum editor and a needComment checkbox, laid out with
 * GridBagConstraints in editTable, tableCode and libellesTable. The constructors call initialize,
 * which registers the bindings, creates every component and files each one in $objectMap by name,
 * then calls completeSetup, which adds the children, applies the bindings and installs the
 * validator. Data moves both ways: key-release and item handlers copy widget values into
 * refEditBean, and bindings copy the bean's property changes back into the widgets. Validator
 * "valid" and "changed" events drive editionValid and modified. completeSetup has to run after
 * every component exists, because each addChildrenTo method returns early until
 * allComponentsCreated is set.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.SystemeObserve;
import fr.caldalio.observe.entities.referentiel.SystemeObserveImpl;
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

public class SystemeObservesUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Each public constant repeats the id string that registerDefaultBindings passes to
     * registerDataBinding as a literal. If a literal there changes and its constant does not, the
     * constant no longer names a registered binding.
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
     * Ids of the two bindings whose target is the form itself. "$ObserveContentReferentielUI0" is
     * the name initialize gives this form through setName and the key it stores the form under in
     * $objectMap.
     */
    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";

    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_MODIFIED = "$ObserveContentReferentielUI0.modified";

    /**
     * Describes the jaxx object via jaxx compressed format
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInTxEmBpDFBDShQSwihrlNHUKGUtsTEwsElUu2gCl8Ye5/rKeud7cxssrkguHDhwp8Ady5I3DghDpw5cEH8Cwhx4Ir6Zne9m03XP8Imh/Vm5n3ffO+9mW/2+7/InBTk1cfU8wzh2ooNwNh/7+HDg85j6Kr3QXYFcxQXJPibyZFcmxTMaFwqcr3d0PByCC9X+cDhNtin0DsNsijViQWyD6AUeTmJ6EpZbkbTO57jiiFrJCqN9dt//s59Y37xXY4Qz0F1RUxlcxIqzmS2QXLMVGQFVzqiZYvaj1CGYPYj1Lusx6oWlfIjOoAn5HMy3yB5hwokU+S16VP2OXy852DmpYOOBHEEVW4rBDyAHmhKBtZhfUuRWz1hMGEaPIgyXGZ0g0hDxKFG80QqGEDIJQ/rjuOvkVdk4YhazKQoQZHtM2z6ybogjTCGcdsIOT4eomKmAq64ZzK1C9RW5O0zXFoJapFjdNUHjnVKGCBXi3YsUGQ90SV5jDU3/Kk4/HJpv0E7YGFRVnQvvDAsGNVBKzG10tgqN/1GXU1OznZxXJFigqQFnqqhYlMHrUexa7LPjw9t9sSFD+FEtji3dikW8moSHAwnoVeSUEVWE5hdVylux+ktlfabgNtJl3zrrLpoJpnJsCQ39f8vJucuuYLp1410SCUFkpeKKheVllK6oZvFhbFnu4M9/zWJLdgAJm77gX8c1hLqq33ofrbLvSRivuQ3eCulQ8sWQ4kW3Ixa6yutxFkMA6IMK8+AK5PAlTHg7Ung7dNgQa4lKob+ZcT+FRvMTJvMCReHccO3n7W8BzgVmN36GbPThP7sf8XV33/688fa0OGu49prqaGnDBqdxxHcAaGPpyLPBfbmKmaV71Nnp00WJFjo7r57b6QIa4bTKA7Xe0HDDQ03PqCyjxRz83/8/Evx098ukVyNLFqcmjWq4+t4EPsCq8At03Pu3vMVLR1fxufzWhvu+tDMWkxpG7hyGy2HbnaYbeLOueNhKTZSShHp6Sz8+u9q84d7w3LMoLyXRobHJZn7hOSZbTEbfMsP3TzV4guOBNfksWun+fiM/l10wtO85z/rafkudwVQBdowWszRYQ3P1T/3ffX67WB6MhMTu0AyRZl1MWRL2i3wMvEvkazCGO4QYVMrKngGMjy+Ummvz8oz4CbrMcicnM9zcjFVL0h6dEG7YbGH5/KGv8/xur0dnJVNqvBrqOMquJPOXJyqA9pZa8H9MULhNDyzKuzil/+fYx5sfQWNa+K1iTR6+OtMDPi90kPT9L9ZxmT0yhREee5Q/ODIxKKHvxqT0OvTl2SEhnMwjNDwRuYs3sycxWQGPN/BzQpm3TbBGyPnxjRHZ0g2hmcrc1qTGXCbdbgwYdwR3s7coLcyZ3IOhhEabmXO4p3MWZyDYYSGncxZvJs5i3MwjNBwFxmeAliquwWfEAAA";

    private static final long serialVersionUID = 1L;

    /**
     * Its text is parsed as an Integer into refEditBean's code on each key release, and the
     * "code.text" binding writes the bean's code back into it.
     */
    protected JTextField code;

    protected JTextField libelle1;

    protected JLabel libelle1Label;

    protected JTextField libelle2;

    protected JLabel libelle2Label;

    protected JTextField libelle3;

    protected JLabel libelle3Label;

    /**
     * Each item event copies its selected state into the bean's needComment, and the
     * "needComment.selected" binding copies the bean value back.
     */
    protected JCheckBox needComment;

    /**
     * The entity being edited. Every handler writes into it, and the code, uri, status,
     * needComment and libellé bindings listen to its property changes. initialize creates it
     * before any widget or listener exists.
     */
    protected SystemeObserveImpl refEditBean;

    /**
     * Holds showUniqueKeys and sits to the right of the code field inside tableCode.
     */
    protected JToolBar showUniqueKeysToolBar;

    /**
     * Enum editor over ReferentielStatusEnum. The bean stores its selected index as the status
     * value.
     */
    protected EnumEditor status;

    /**
     * Nested grid that puts the code field and showUniqueKeysToolBar on one row. It is placed at
     * column 1, row 0 of editTable.
     */
    protected Table tableCode;

    protected JTextField uri;

    /**
     * Ui's Validator
     */
    protected ObserveValidator<SystemeObserve> validator;

    /**
     * Validation contexts of the ui.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Flag to know if all components are created.
     */
    private boolean allComponentsCreated;

    /**
     * Assigned only here, so within this class it stays true and the second guard in initialize
     * never stops it.
     */
    private boolean contextInitialized = true;

    /**
     * Alias of this, used as the component when completeSetup registers the help id and when
     * initialize sets the "help" client property.
     */
    private SystemeObservesUI observeContentReferentielUI = this;

    /**
     * Exposed through get$JLabel0 and filed in $objectMap as "$JLabel0". initialize makes its font
     * italic.
     */
    private JLabel codeLabel;

    private JSeparator separator;

    private JLabel uriLabel;

    private JLabel statusLabel;

    /**
     * Bordered group holding the three libellé label and field pairs. It spans both columns of
     * editTable at row 5.
     */
    private Table libellesTable;

    /**
     * Narrows the superclass handler with a cast, which throws ClassCastException if a handler of
     * another type was set.
     */
    @Override
    public SystemeObservesHandler getHandler() {
        return (SystemeObservesHandler) super.getHandler();
    }

    /**
     * Asks the superclass for the current selection in list and casts it to SystemeObserve.
     */
    @Override
    public SystemeObserve getSelectedBean() {
        return (SystemeObserve) getSelectedBean(list);
    }

    /**
     * Decodes the compressed descriptor again on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Runs the whole build in initialize, so the form is complete when the constructor returns.
     */
    public SystemeObservesUI() {
        this.initialize();
    }

    /**
     * Passes parentContext to the superclass first, then builds the form the same way as the
     * no-argument constructor.
     */
    public SystemeObservesUI(JAXXContext parentContext) {
        super(parentContext);
        this.initialize();
    }

    @Override
    public ObserveValidator<SystemeObserve> getValidator() {
        return validator;
    }

    /**
     * Looks the id up in $objectMap only if it is in validatorIds and returns null otherwise.
     * "validator" is added there only near the end of completeSetup, so before then every id gives
     * null.
     */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return (ObserveValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * After completeSetup this list is unmodifiable, so callers that try to add to it get
     * UnsupportedOperationException.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Fires on both selection and deselection and copies the current checkbox state each time, so
     * the bean ends up matching the last event.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        refEditBean.setNeedComment(needComment.isSelected());
    }

    /**
     * Writes the index that is current when the event fires. If one change raises several item
     * events, the last call decides the stored status.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Integer.valueOf parses the full text on each key release. For example, "42" sets code to 42,
     * while "42a", an empty field or "2147483648", which is beyond int range, all throw and leave
     * the bean's code unchanged.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    /**
     * Only key releases reach the bean. Text set by the libelle2 binding through SwingUtil.setText
     * raises no key event, so writing bean values back into the field does not loop back here.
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

    /**
     * Overrides with the concrete SystemeObserveImpl type, so callers get the bean's full API.
     */
    @Override
    public SystemeObserveImpl getRefEditBean() {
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

    /**
     * Delegates to broker.installUI, which binds helpId to the given component.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Passes this form as the component from which the broker shows the help page.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * These accessors expose the private labels, separator and libellesTable under the names they
     * are filed by in $objectMap. Two of them override superclass accessors.
     */
    @Override
    protected JLabel get$JLabel0() {
        return codeLabel;
    }

    protected JSeparator get$JSeparator0() {
        return separator;
    }

    protected JLabel get$JLabel1() {
        return uriLabel;
    }

    protected JLabel get$JLabel2() {
        return statusLabel;
    }

    @Override
    protected Table get$Table0() {
        return libellesTable;
    }

    /**
     * Does nothing until completeSetup has set allComponentsCreated, so calls made before all
     * components exist add nothing. Column 0 holds labels anchored WEST without fill. Column
     * 1 holds editors anchored EAST, filling BOTH with weightx 1.0, so they take any
     * extra width. Rows 1, 4 and 5 span both columns.
     */
    protected void addChildrenToEditTable() {
        // completeSetup sets the flag and then calls this, so any call made before that point adds
        // nothing.
        if (!allComponentsCreated) {
            return;
        }
        // Row 0 holds the italic code label on the left and the code-plus-toolbar row on the
        // right.
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // uri, status and needComment are added through boxComponentWithJxLayer rather than
        // directly. The code field is wrapped the same way, but inside addChildrenToTableCode.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // needComment has no label of its own. It spans both columns, and its checkbox text acts
        // as the label.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Uses weightx 0 but fill BOTH across two columns, so it still stretches to the width that
        // the weighted editors in column 1 claim.
        editTable.add(libellesTable, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Insets are zero here because editTable already puts 3-pixel insets around tableCode. The
     * code field takes all extra width (weightx 1.0), and the toolbar keeps its preferred width.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Maps each validated property to the widget that shows its errors. The keys are the bean
     * property names whose setters the handlers call, so renaming one side alone breaks that link.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Validation messages go to the superclass error table model, and ImageValidationUI is the
        // class used to mark the widgets.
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
     * Each createX method files its widget in $objectMap under its name, the key that
     * getObjectById uses. The handler is found from the method-name string, so renaming
     * doKeyReleased__on__code without updating this string breaks the link, and the compiler does
     * not catch it.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", SystemeObservesUI.this, "doKeyReleased__on__code"));
    }

    /**
     * Lets the superclass build editTable, then only sets its name.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", SystemeObservesUI.this, "doKeyReleased__on__libelle1"));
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
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", SystemeObservesUI.this, "doKeyReleased__on__libelle2"));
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
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", SystemeObservesUI.this, "doKeyReleased__on__libelle3"));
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
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", SystemeObservesUI.this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Filed under "refEditBean" so bindings and lookups by name reach the same instance the
     * handlers write into.
     */
    protected void createRefEditBean() {
        $objectMap.put("refEditBean", refEditBean = new SystemeObserveImpl());
    }

    /**
     * createShowUniqueKeysToolBar adds showUniqueKeys to the toolbar, so that component has to
     * exist by the time initialize reaches that call.
     */
    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        // A fixed, transparent toolbar, so the panel behind it shows through and it cannot be
        // dragged out of the row.
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // Built from the enum class. Its item events feed doItemStateChanged__on__status.
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", SystemeObservesUI.this, "doItemStateChanged__on__status"));
    }

    protected void createTableCode() {
        $objectMap.put("tableCode", tableCode = new Table());
        tableCode.setName("tableCode");
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", SystemeObservesUI.this, "doKeyReleased__on__uri"));
    }

    /**
     * The validator is typed by SystemeObserve and given the context name "n1-create". It is
     * created first in initialize so that it exists when completeSetup applies the bindings that
     * listen to it.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator(SystemeObserve.class, "n1-create"));
    }

    private void completeSetup() {
        // Must come before the three addChildrenTo calls, because each of them returns at once
        // while the flag is false.
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // Unlike the editTable labels, which use fill NONE, the libellé labels use fill BOTH with
        // weight 0 in column 0, and their fields take the extra width in column 1.
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Attaches the listeners of every binding that registerDefaultBindings registered.
        // refEditBean and validator exist by now, so the null checks inside those bindings pass.
        JAXXUtil.applyDataBinding(SystemeObservesUI.this, $bindings.keySet());
        // I18n.n_ passes the key through untranslated, unlike I18n.t, which is used for widget
        // texts in this file. The superclass setters therefore receive i18n keys rather than
        // translated text.
        setContentTitle(I18n.n_("observe.title.content.systemeObserves"));
        setCreateToolTip(I18n.n_("observe.action.systemeObserve.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.systemeObserve.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.systemeObserve.detail.tip"));
        setInternalClass(SystemeObserve.class);
        setListText(I18n.n_("observe.list.systemeObserve"));
        setModifyToolTip(I18n.n_("observe.action.systemeObserve.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.systemeObserve.save.tip"));
        // Each label is linked to the component it names, so a mnemonic or accessibility lookup on
        // the label reaches that editor.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        // Registers the form's help id with the broker, then lets the broker prepare the whole
        // form.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, observeContentReferentielUI, "ui.main.body.db.view.content.referentiel.systemeObserve");
        _broker.prepareUI(this);
        // The id has to be added before the next two lines, because getValidator returns null for
        // ids missing from validatorIds. After that the list is frozen, and any later add throws.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Once completeSetup has set allComponentsCreated, a second call returns at once and builds
     * nothing twice.
     */
    private void initialize() {
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Bindings are only registered here. They are attached in completeSetup, after the bean,
        // the validator and the widgets they touch exist.
        registerDefaultBindings();
        // The form files itself under the same name that it gets at setName and that the binding
        // ids for editionValid and modified use.
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        $objectMap.put("$JLabel0", codeLabel = new JLabel());
        codeLabel.setName("$JLabel0");
        // Null check on the label's current font before the italic style is derived from it.
        if (codeLabel.getFont() != null) {
            // Adds italic to whatever style the font already has. For example, BOLD | ITALIC
            // is bold italic.
            codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
        }
        codeLabel.setText(I18n.t("observe.common.code"));
        // tableCode, code and the toolbar are created here but only placed into grids in
        // completeSetup, so this order concerns creation alone.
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
        $objectMap.put("$Table0", libellesTable = new Table());
        libellesTable.setName("$Table0");
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        // The form's component name equals its $objectMap key.
        setName("$ObserveContentReferentielUI0");
        // Stores the same help id that completeSetup registers with the broker, as the component's
        // "help" client property.
        observeContentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.systemeObserve");
        completeSetup();
    }

    /**
     * In each binding, applyDataBinding listens to one source property, processDataBinding pushes
     * its value into the target, and removeDataBinding stops listening. The null checks cover
     * calls made before the bean or validator exists.
     */
    private void registerDefaultBindings() {
        // editionValid follows the validator's "valid" property.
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
                    SystemeObservesUI.this.setEditionValid(validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // modified follows the validator's "changed" property.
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
                    SystemeObservesUI.this.setModified(validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Tracks this form's updatingMode property. When isUpdatingMode() is true, code gets
        // setEnabled(false); when it is false, the field can be edited.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "code.enabled", true, new String[] { "updatingMode" }) {

            @Override
            public void processDataBinding() {
                code.setEnabled(!SystemeObservesUI.this.isUpdatingMode());
            }
        });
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
                    // Converts the code with String.valueOf, whereas the uri and libellé bindings
                    // go through UIHelper.getStringValue.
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
                    // The stored status is the editor's index. Setting it may raise item events
                    // that call doItemStateChanged__on__status, which writes the same index back
                    // to the bean.
                    SystemeObservesUI.this.status.setSelectedIndex(refEditBean.getStatus());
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
                    // setSelected may raise an item event whose handler copies the same value back
                    // into the bean.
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
                    // SwingUtil.setText raises no key events, so updating libelle1 here does not
                    // re-run its key-release handler.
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
