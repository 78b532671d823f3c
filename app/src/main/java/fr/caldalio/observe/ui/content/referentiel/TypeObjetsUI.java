/*
 * Builds and runs a Swing edit form for TypeObjet reference entries: a numeric code beside a
 * unique-keys toolbar, a URI, a status chosen from ReferentielStatusEnum, a needs-comment flag and
 * three labels. $initialize creates each component and stores it in $objectMap, then
 * $completeSetup lays them out in GridBag tables, wires the validator and help, and applies the
 * data bindings. Edits flow from key and item listeners into setters on the shared refEditBean,
 * while the bindings push refEditBean property changes back into the fields and copy the
 * validator's valid and changed properties onto the form. A second call to $initialize returns
 * early.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.TypeObjet;
import fr.caldalio.observe.entities.referentiel.TypeObjetImpl;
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
 * Extends the shared referential content screen with the TypeObjet fields; as a JAXXHelpUI it
 * installs help on components through a broker, and as a JAXXValidator it hands out its validators
 * by id.
 */
public class TypeObjetsUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Each public binding id is a component.property pair naming one entry registered in
     * $registerDefaultBindings; $completeSetup applies every registered id at once.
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
     * Ids of the two bindings that copy validator state onto this form; their prefix is the key
     * under which $initialize stores the form itself in $objectMap.
     */
    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Compressed descriptor that $getJAXXObjectDescriptor decodes; its content is not read
     * anywhere else in this class.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInTxEmBpDFBDShQSwihrhNHCKGUtsTEwqlLpMZBFb4w9j7XU9Y725nZZHNBcOHCpX9Ce+8FiRsnxIEzBy6IfwEhDlwRb2ZtbzZd/wibHNabmfd98733Zr7Z53+SGSnIm49oEFjCdxXrgrX30YMH+81H0FIfg2wJ5ikuSPg3lSGZBsnZg3GpyPVGTcOLPXixzLsed8E9hd6ukXmpThyQHQClyOtxREvK4sFgejvwfNFnHYhKYn3691+ZJ/bXzzKEBB6qy2Mq6+NQUSbTNZJhtiJLuNIRLTrUfYgyBHMfot5FPVZ2qJSf0i48Jl+R2RrJelQgmSJvTZ6y4TD4wMPMC/tNCeIIytxVCLgPbdCUDJzD6oYipbawmLAtHkZZPrNaYaQlolCrfuKBbpGSh1XPM/RZReaOqMNsiqsrsnWGSD9ZC6TVi2HctXpSPuujIqYcLrZrM7UD1FVk8wyXFoEyZLKkatdzTmkCpKnTpgOKrMZ6I4+x0paZisIvF/ZqtAkOlmJJdyDohYWjOmgpolYaW+a2ac/V+OR0C8cVycdI6hCoCoq1ddDqIHZFdvjxocse+3AXTmSdc2eHYg2vxsHhcBx6JQ5VZDmG2fGV4m6U3kJh7wBwE+lqb5xVN5iJZ9Ivyab+/9X43CVfMP26lgwpJUCyUlHlo9JCQjd0s7iwdl2/u2te49icC2DjZu+aQ7ASU1/uQOvLHR7EEbMF0+CNhA4tOgwlOrA5aK1RWoqy6AcMMiy9AC6NA5dGgLfGgbdOgwW5FqsYupYVuVZkK1MNMiN8HMYN33jR6O7jVGhxq2csThOa2X/zy7/9+McPlb6vXce1VxJDT9ky+o0nuAdCn0xFXgpNzVfMKd6j3naDzElw0NONZ68lCDvoTaM4XO8VDbc03PqEyg5SzMz+/tPP+S9+vUQyFTLvcGpXqI6v4kHsCKwCd+zAu33HKFo4vozPl7U23PU9C6szpW3gyk10G7reZK6NO+dWgKVYSyjFQE9z7pd/lg++v9MvxxTKe21oeFSSmc9JlrkOc8EYfc/DE40950nwbR55dZJ7T+nfea93mnfNs5qU72JLAFWgDaPOPB1WC3z9c8+o12/7k5PZmNgFkinKnIshW9BugfeIuT/SCmO4Q4RLnUHBU5Dh8ZVKe31ani63WZtB6uQMz8nFVD0n6dEF7Yb5Np7LG2af43V7Mzwr61ThN1DTV3ArmTk/UQe0s1bC+2OIwkl4plWvi9/8f45ZcPUVNKqJ18bS6OHvUjHg90obTdN8s4zI6I0JiLLco/jBkYpFD387IqG3Jy/JEA3nYBii4Z3UWbybOovxDHi+w5sV7KprQzBCzo1Jjk6fbATPRuq0xjPgNmtyYcOoI7yVukHvpc7kHAxDNLyfOosPUmdxDoYhGrZTZ/Fh6izOwTBEw21k+A/CePtXlRAAAA==";
    private static final long serialVersionUID = 1L;
    /**
     * Set only at the start of $completeSetup; the addChildrenTo methods do nothing while it is
     * false, and $initialize returns early once it is true.
     */
    private boolean allComponentsCreated;
    /**
     * $initialize builds nothing while this is false; no code in this class sets it to anything
     * but true.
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
     * Working copy shared by the listeners, which write field values into it, and by the bindings,
     * which read its properties back into the fields.
     */
    protected TypeObjetImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    protected ObserveValidator<TypeObjet> validator;
    /**
     * Ids that getValidator(String) accepts; filled and then wrapped read-only at the end of
     * $completeSetup, so any later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, used when registering the help id and setting the help client property.
     */
    private TypeObjetsUI observeContentReferentielUI = this;
    private JLabel codeLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private Table libellesTable;

    @Override
    public TypeObjetsHandler getHandler() {
        return (TypeObjetsHandler) super.getHandler();
    }

    @Override
    public TypeObjet getSelectedBean() {
        // Casts whatever getSelectedBean(list) returns for the list; an element of another type
        // throws ClassCastException.
        return (TypeObjet) getSelectedBean(list);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the stored compressed string on every call; no decoded descriptor is kept in
        // this class.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public TypeObjetsUI() {
        // Both constructors build the whole form through $initialize; they differ only in whether
        // a parent context reaches the superclass.
        $initialize();
    }

    public TypeObjetsUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    @Override
    public ObserveValidator<TypeObjet> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Reads $objectMap only for ids already in validatorIds, so an unknown id, or "validator"
        // before $completeSetup registers it, yields null rather than any other object stored
        // under that key.
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void doItemStateChanged__on__needComment(ItemEvent event) {
        // Runs on both select and deselect events, so the bean always holds the checkbox's current
        // state.
        refEditBean.setNeedComment(needComment.isSelected());
    }

    public void doItemStateChanged__on__status(ItemEvent event) {
        // The bean stores status as the editor's selected index; the status binding sets the index
        // back from getStatus(), so both directions use the same index space.
        refEditBean.setStatus(status.getSelectedIndex());
    }

    public void doKeyReleased__on__code(KeyEvent event) {
        // Parsed on every key release: "42" sets code 42, while "", "4x", " 42" or "3000000000"
        // (past Integer.MAX_VALUE) throw NumberFormatException and leave the bean's previous code,
        // so field and bean can differ until the text parses.
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    public void doKeyReleased__on__libelle2(KeyEvent event) {
        // Each label field pushes its whole text on every key release; clearing the field sets an
        // empty string on the bean.
        refEditBean.setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle1(KeyEvent event) {
        refEditBean.setLibelle1(libelle1.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        refEditBean.setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        // The URI text is stored as typed; no format check happens in this method.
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
     * Returns the concrete TypeObjetImpl that this form's listeners and bindings all share.
     */
    @Override
    public TypeObjetImpl getRefEditBean() {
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
        // Attaches the help id to the component through the broker; $completeSetup calls this for
        // the whole form before prepareUI.
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Looks up the broker on each call and shows the given help id for this form.
        getBroker().showHelp(this, helpId);
    }

    /**
     * The $-named accessors return the components stored under $JLabel0, $JSeparator0, $JLabel1,
     * $JLabel2 and $Table0; two of them override parent accessors.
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

    protected void addChildrenToEditTable() {
        // Returns until $completeSetup sets allComponentsCreated, because every component added
        // below must exist by then.
        if (!allComponentsCreated) {
            return;
        }
        // Six rows in a two-column GridBag: labels sit in column 0 with weight 0, fields in column
        // 1 with weightx 1.0 take all extra width, and the separator (row 1), needComment (row 4)
        // and libellesTable (row 5) span both columns.
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Every field wrapped by boxComponentWithJxLayer here, in tableCode and in libellesTable
        // is one of the seven components given to the validator as a field representation, and all
        // seven are wrapped.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libellesTable, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        // Row 0 of tableCode: the code field stretches with weightx 1.0 while the toolbar keeps
        // its preferred width at the east; insets are zero because tableCode already sits in a
        // padded editTable cell.
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Hands the validator the parent's error table model and ImageValidationUI, then maps each
        // bean property name to the component showing it; all seven names are also the properties
        // the bindings below listen to.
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

    protected void createCode() {
        // Each createX method builds one component and stores it in $objectMap under the same key
        // it receives through setName.
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // The listener reaches doKeyReleased__on__code through its name given as a string, so
        // renaming that method breaks the hookup with no compile error.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        // The parent builds editTable; this override only names it, and addChildrenToEditTable
        // fills it later.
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
        // Labels are translated with I18n.t when built, so their text follows the locale in effect
        // at construction.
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
        // Starts as an empty TypeObjetImpl; it must exist before $completeSetup applies the
        // bindings, since each bean binding skips its work while refEditBean is null.
        $objectMap.put("refEditBean", refEditBean = new TypeObjetImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        // The parent builds the button; this override names it, and createShowUniqueKeysToolBar
        // then places that same button in its toolbar.
        showUniqueKeys.setName("showUniqueKeys");
    }

    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        // A fixed, transparent toolbar whose only item is showUniqueKeys; $initialize does not
        // create that button, so it must already be set when this runs.
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // The editor lists the ReferentielStatusEnum constants, and its selected index is the int
        // status stored in the bean.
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
        // Validates TypeObjet under the "n1-create" context name; created first in $initialize so
        // the validator bindings and addChildrenToValidator find it.
        $objectMap.put("validator", validator = new ObserveValidator(TypeObjet.class, "n1-create"));
    }

    private void $completeSetup() {
        // Set before anything else so the three addChildrenTo calls below actually run.
        allComponentsCreated = true;
        // The validator is wired before layout, and each step uses only components that
        // $initialize has already built.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // libellesTable holds three label rows; the fields in column 1 get weightx 1.0 and take
        // the extra width.
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Bindings are applied only here, once every component and refEditBean exist, so each
        // one's null check passes and it attaches its listener.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These parent settings pass through I18n.n_, whereas the component labels in this class
        // use I18n.t.
        setContentTitle(I18n.n_("observe.title.content.typeObjets"));
        setCreateToolTip(I18n.n_("observe.action.typeObjet.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.typeObjet.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.typeObjet.detail.tip"));
        setInternalClass(TypeObjet.class);
        setListText(I18n.n_("observe.list.typeObjet"));
        setModifyToolTip(I18n.n_("observe.action.typeObjet.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.typeObjet.save.tip"));
        // setLabelFor ties each label to its field, so a mnemonic on the label moves focus to that
        // field.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        // The titled border is translated once, at construction, like the labels.
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        JAXXHelpBroker _broker = getBroker();
        // Registers the same help id that $initialize stored as the "help" client property, then
        // lets the broker prepare the form.
        registerHelpId(_broker, observeContentReferentielUI, "ui.main.body.db.view.content.referentiel.typeObjet");
        _broker.prepareUI(this);
        // The id must be added before the getValidator calls below, or they return null and the
        // installUIs call throws NullPointerException; reloadBean runs after installUIs.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // Frozen last; any later attempt to add a validator id throws
        // UnsupportedOperationException.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    private void $initialize() {
        // Returns when the form is already built, so a repeat call adds nothing, and builds
        // nothing while contextInitialized is false.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Bindings are registered before any component exists, and only $completeSetup applies
        // them.
        $registerDefaultBindings();
        // Stored under the same key the form takes as its name below, which is also the prefix of
        // the two validator binding ids.
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        // codeLabel
        $objectMap.put("$JLabel0", codeLabel = new JLabel());
        codeLabel.setName("$JLabel0");
        if (codeLabel.getFont() != null) {
            // ORs ITALIC into the current style so existing bits are kept. For example, a BOLD
            // font becomes BOLD|ITALIC.
            codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
        }
        codeLabel.setText(I18n.t("observe.common.code"));
        // tableCode is created before the code field and the toolbar it will hold, but it is
        // filled only later, by addChildrenToTableCode.
        createTableCode();
        createCode();
        createShowUniqueKeysToolBar();
        // separator
        $objectMap.put("$JSeparator0", separator = new JSeparator());
        separator.setName("$JSeparator0");
        // uriLabel
        $objectMap.put("$JLabel1", uriLabel = new JLabel());
        uriLabel.setName("$JLabel1");
        uriLabel.setText(I18n.t("observe.common.uri"));
        createUri();
        // statusLabel
        $objectMap.put("$JLabel2", statusLabel = new JLabel());
        statusLabel.setName("$JLabel2");
        statusLabel.setText(I18n.t("observe.common.status"));
        createStatus();
        // status and needComment are created before libellesTable; the creation order follows the
        // editTable rows, although layout happens only in $completeSetup.
        createNeedComment();
        // libellesTable
        $objectMap.put("$Table0", libellesTable = new Table());
        libellesTable.setName("$Table0");
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        setName("$ObserveContentReferentielUI0");
        // Stores the help id as the "help" client property; $completeSetup registers the same id
        // with the broker.
        observeContentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.typeObjet");
        // Runs last so the layout, the validator and the bindings see every component built above.
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // Follows the validator's valid property: on each change setEditionValid receives
        // validator.isValid(); the null checks matter because this registration runs before
        // createValidator.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_EDITION_VALID, true) {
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
                // Each removeDataBinding detaches from exactly the property its applyDataBinding
                // attached to.
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Mirrors the validator's changed property into the form's modified flag, using the same
        // listener pattern as editionValid.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_MODIFIED, true) {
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
        // Disables the code field while isUpdatingMode() is true and enables it otherwise,
        // recomputed whenever updatingMode changes.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                code.setEnabled(!isUpdatingMode());
            }
        });
        // Writes the bean's code back into the field through String.valueOf, so code 7 shows "7";
        // together with doKeyReleased__on__code this keeps field and bean in step in both
        // directions.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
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
        // Listens only to the bean's uri property and converts the value with
        // UIHelper.getStringValue before setting the field text.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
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
        // Selects the editor entry at index getStatus(); doItemStateChanged__on__status writes the
        // index back to the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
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
        // Sets the checkbox from getNeedComment() whenever the bean's needComment property
        // changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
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
        // Like uri, each label binding listens to its own bean property and pushes the value
        // through UIHelper.getStringValue into the matching field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {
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
