/*
 * Builds and runs a Swing form that edits one TypeBalise referential entry: a code, a URI, a
 * status, a need-comment flag and three labels. Construction goes through initialize. It registers
 * the data bindings, creates every component into $objectMap, then hands over to completeSetup,
 * which lays the components out, applies the bindings and starts the validator. Edits travel both
 * ways through the shared refEditBean: key and item listeners copy each field into the bean, and
 * the bindings listen for the bean's property changes and write values back into the fields. The
 * validator's valid and changed properties are mirrored into this form's editionValid and modified
 * state.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.TypeBalise;
import fr.caldalio.observe.entities.referentiel.TypeBaliseImpl;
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

public class TypeBalisesUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /** Constant <code>BINDING_CODE_ENABLED="code.enabled"</code> */
    public static final String BINDING_CODE_ENABLED = "code.enabled";
    /** Constant <code>BINDING_CODE_TEXT="code.text"</code> */
    public static final String BINDING_CODE_TEXT = "code.text";
    /** Constant <code>BINDING_LIBELLE1_TEXT="libelle1.text"</code> */
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    /** Constant <code>BINDING_LIBELLE2_TEXT="libelle2.text"</code> */
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    /** Constant <code>BINDING_LIBELLE3_TEXT="libelle3.text"</code> */
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    /** Constant <code>BINDING_NEED_COMMENT_SELECTED="needComment.selected"</code> */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    /** Constant <code>BINDING_STATUS_SELECTED_INDEX="status.selectedIndex"</code> */
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    /** Constant <code>BINDING_URI_TEXT="uri.text"</code> */
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Ids of the two bindings that mirror validator state into this form. The prefix is the name
     * under which initialize registers this object in $objectMap and also gives it as its
     * component name.
     */
    private static final String BINDING_CONTENT_REFERENTIEL_UI0_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_CONTENT_REFERENTIEL_UI0_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Kept in compressed form and read only through $getJAXXObjectDescriptor, which decodes it on
     * request.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInTxEmBpDFBDShQSwihrlNHCKGUttjEwqlLpMZBFb4w9j7XU9Y725nZZHNBcOHChT8B7lyQuHFCHDhz4IL4FxDiwBXxZtb2ZpP1j7DJYb2Zed8333tv5pv97k8yJwV59SkNAkv4rmI9sPbee/x4v/UU2up9kG3BPMUFCf9mMiTTJDl7OC4Vudmsa3ixDy9WeM/jLrin0Dt1sijViQOyC6AUeTmOaEtZPBhO7wSeLwasQ1FJrN/8/Vfma/vzbzOEBB6qy2Mqm5NQUSazdZJhtiIruNIRLTrUfYIyBHOfoN5lPVZxqJQf0h48I5+R+TrJelQgmSKvTZ+y4TD4wMPMC/stCeIIKtxVCHgEHdCUDJzD2pYi2x1hMWFbPIyyfGa1w0hLRKFW48SDMnWYBHlY8zzDn1Vk4QjHbIrLn2fST9YGafVjGHetvpaPBqiIKYer7dpMlYG6ipTOcGkVqEOO0FTrec4pUYA8DdpyQJH1WHfkMdbaMlNR+NXCXp22wMFirOgeBP2wcFQHrUTUSmMr3DYNuh6fnG3juCL5GEkDAlVFtbYOWh/GrskuPz502TMfHsCJbHDulCkW8XocHA7HodfiUEVWY5iyrxR3o/SWCnsHgNtIl3vrrLrhTDyTQUlu6/9fjM9d8QXTrxvJkFICJCsVVT4qLSR0QzeLC2vX9Xu75jWOzbkANm73njkGazH1lS60Py3zII6YL5gGbyV0aNlhKNGB28PWGqWlKItBwDDD0jlwaRK4NAa8PQm8fRosyI1YxdC3rMi3ImOZaZI54eMwbvjmeat7hFOhya2fMTlNaGb/za/+9uMfP1QHznYT115LDD1lzOg4nuAeCH00FXkutDVfMaf4kHo7TbIgwUFXN669kSDsoD+N4nC9FzTc0nDrAyq7SDE3//tPP+c/+fUKyVTJosOpXaU6voYHsSuwCtyxA+/efaNo6fgqPp/X2nDX902swZS2gWt30G7oZou5Nu6cuwGWYiOhFEM9rYVf/lk9+P7+oBwzKO+lkeFRSeY+JlnmOswFY/V9F0+09pwnwbd55NZJ/j2jfxe9/mneNc9aUr7LbQFUgTaMBvN0WD3w9c9Do16/7U9PZmNil0imKHMuh2xJuwVeJOYCSSuM4Q4RLnWGBU9BhsdXKu31aXl63GYdBqmTMzwnl1P1nKRHl7QbFjt4Lm+ZfY7X7Z3wrGxShV9BLV/B3WTm/FQd0M5aDe+PEQqn4ZlV/S5+8f855sHVV9C4Jt6YSKOHv0rFgN8rHTRN880yJqNXpiDKco/iB0cqFj385ZiEXp++JCM0XIBhhIY3UmfxZuosJjPg+Q5vVrBrrg3BGDm3pjk6A7IxPFup05rMgNusxYUN447wduoGvZU6kwswjNDwduos3kmdxQUYRmjYSZ3Fu6mzuADDCA33kOE//0C9TZcQAAA=";
    private static final long serialVersionUID = 1L;

    protected JTextField code;
    protected JTextField libelle1;
    protected JLabel libelle1Label;
    protected JTextField libelle2;
    protected JLabel libelle2Label;
    protected JTextField libelle3;
    protected JLabel libelle3Label;
    protected JCheckBox needComment;
    /**
     * Working copy the form edits. Listeners write field values into it and the bindings push its
     * property changes back into the fields; it is created once in initialize and not replaced in
     * this class.
     */
    protected TypeBaliseImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    /**
     * Registered under the id validator. Its valid and changed properties feed editionValid and
     * modified through the first two bindings.
     */
    protected ObserveValidator<TypeBalise> validator;
    /**
     * Ids accepted by getValidator(String). completeSetup adds validator and then replaces the
     * list with an unmodifiable view, so adding an id after construction throws
     * UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList();

    /**
     * Alias of this, used where the help id is registered and where it is stored as a client
     * property.
     */
    private TypeBalisesUI contentReferentielUI = this;
    private JLabel codeLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private Table libellesTable;

    /** {@inheritDoc} */
    @Override
    public TypeBalisesHandler getHandler() {
        // The cast throws ClassCastException unless the handler held by the superclass is a
        // TypeBalisesHandler.
        return (TypeBalisesHandler) super.getHandler();
    }

    /** {@inheritDoc} */
    @Override
    public TypeBalise getSelectedBean() {
        // Reads the selection of the inherited list component and casts it, so the cast fails for
        // any selection that is not a TypeBalise or null.
        return (TypeBalise) getSelectedBean(list);
    }

    /**
     * Method to obtain static instance of {@link JAXXObjectDescriptor}
     * from the compressed form
     *
     * @return the static instance of {@link JAXXObjectDescriptor}
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * False until completeSetup starts. The addChildrenTo methods return early while it is false,
     * and initialize returns early once it is true, so the components are never built twice.
     */
    private boolean allComponentsCreated;
    /**
     * Always true in the shown code, so only allComponentsCreated can stop initialize.
     */
    private boolean contextInitialized = true;

    public TypeBalisesUI() {
        initialize();
    }

    /** @param parentContext parent context */
    public TypeBalisesUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /** {@inheritDoc} */
    @Override
    public ObserveValidator<TypeBalise> getValidator() {
        return validator;
    }

    /** {@inheritDoc} */
    @Override
    public ObserveValidator<?> getValidator(String id) {
        // Returns null for any id not listed in validatorIds, even when getObjectById could find
        // an object under it. A listed id whose object is not an ObserveValidator fails the cast.
        return (ObserveValidator<?>) (validatorIds.contains(id) ? getObjectById(id) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Ignores whether the event is a select or deselect and copies the checkbox's current state,
     * so the bean always ends with what the box shows.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        refEditBean.setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the editor's selected index, not an enum value, as the status. The status binding
     * reverses this with setSelectedIndex, so the editor's item order must match the values the
     * bean keeps. Every item event, select or deselect, writes the index current at that moment.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on each key release, so the bean follows the field keystroke by keystroke while the
     * field holds a whole number.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        // Integer.valueOf rejects empty text, spaces, decimals and values beyond the int range
        // such as 2147483648, all caught below. It accepts a leading sign, so +7 stores 7 and -3
        // stores -3.
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // the field does not hold a number: the bean keeps its previous code
        }
    }

    /**
     * Copies the text unchanged, empty string included. Text changed without a key release, for
     * example pasted with the mouse, reaches the bean only at the next key release in this field;
     * the same holds for the other text handlers.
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

    /**
     * Same rule as the libelle handlers: the URI text goes into the bean as typed, with no
     * trimming or checking here.
     */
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
    public TypeBaliseImpl getRefEditBean() {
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

    /** {@inheritDoc} */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        // Hands the component and id straight to the broker, which attaches the help id to that
        // component.
        broker.installUI(c, helpId);
    }

    /** {@inheritDoc} */
    @Override
    public void showHelp(String helpId) {
        // Asks the broker returned by getBroker to show helpId, passing this form along with the
        // id.
        getBroker().showHelp(this, helpId);
    }

    /**
     * The four get$ accessors return private components built in initialize, so they return null
     * until initialize has created them.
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
     * Lays the form out as a two-column grid of six rows: code, separator, URI, status, the
     * need-comment checkbox and the titled libelles block.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels use fill NONE and weightx 0. The right-hand components use fill BOTH and
        // weightx 1, so they take all the extra width.
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // tableCode holds the code field and the unique-keys toolbar side by side (see
        // addChildrenToTableCode), so it sits in the field column like a single field.
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1, 0,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Spans both columns with width 2, as do the checkbox and libellesTable below.
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0, 0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The field is added inside the wrapper that SwingUtil.boxComponentWithJxLayer returns, so
        // the wrapper, not the field itself, is the child of editTable.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1, 0,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0, 0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1, 0,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The checkbox carries its own text and has no label, so it takes both columns starting at
        // column 0.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1, 1, 0,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libellesTable, new GridBagConstraints(0, 5, 2, 1, 0, 0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Called from completeSetup after the code field and the toolbar exist; it does nothing before
     * allComponentsCreated is set.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        // The code field gets weightx 1 and takes the extra width, while the toolbar with weightx
        // 0 keeps its preferred width on the right.
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1, 0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0, 0,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Maps each bean property name to the component that shows it and routes error rows to the
     * inherited error table model. The names must match the property names the validator reports,
     * or an error has no component to attach to.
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
     * The field is 15 columns wide, and each key release is parsed into the bean by
     * doKeyReleased__on__code.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // JAXXUtil.getEventListener builds a KeyListener that calls the method of this named by
        // the string on keyReleased. Because the method is named only by a string, a rename must
        // change both places.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code"));
    }

    @Override
    protected void createEditTable() {
        // Lets the superclass build editTable and then only sets its name.
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle1"));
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
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle2"));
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
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle3"));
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
        // Every item event on the checkbox goes to doItemStateChanged__on__needComment, which
        // reads the box's state directly.
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__needComment"));
    }

    protected void createRefEditBean() {
        // A fresh TypeBaliseImpl registered as refEditBean. The bindings on it are applied later
        // in completeSetup, so nothing listens to it yet.
        $objectMap.put("refEditBean", refEditBean = new TypeBaliseImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        // Lets the superclass build showUniqueKeys and then only names it;
        // createShowUniqueKeysToolBar places it in the toolbar.
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * Adds showUniqueKeys, which this method does not create, so that component must exist before
     * initialize reaches this call.
     */
    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        // Fixed and transparent, so the toolbar cannot be dragged out of tableCode and shows the
        // background behind it.
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // The editor's items come from ReferentielStatusEnum, and their indexes are the values
        // doItemStateChanged__on__status stores in the bean.
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
    }

    protected void createTableCode() {
        $objectMap.put("tableCode", tableCode = new Table());
        tableCode.setName("tableCode");
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
    }

    protected void createValidator() {
        // Built for TypeBalise with the context name n1-create. It is created first in initialize,
        // so the validator bindings find it when completeSetup applies them.
        $objectMap.put("validator", validator = new ObserveValidator(TypeBalise.class, "n1-create"));
    }

    /**
     * Runs once, at the end of initialize, after every component exists. It lays out, binds, sets
     * titles and help, and then starts the validator.
     */
    private void completeSetup() {
        // Must be set before the addChildrenTo calls, which return early while it is false.
        allComponentsCreated=true;
        // Field representations go to the validator before installUIs runs further down, so the
        // validator knows which component belongs to which property.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // Fills libellesTable with three label and field rows; unlike the edit table, its labels
        // use fill BOTH.
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0, 0,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1, 0,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0, 0,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1, 0,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0, 0,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1, 0,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applied only now because several processDataBinding bodies use components such as code
        // and needComment with no null check.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys marked with I18n.n_, not text, while the labels built in
        // initialize get text already translated with I18n.t.
        setContentTitle(I18n.n_("observe.title.content.typeBalises"));
        setCreateToolTip(I18n.n_("observe.action.typeBalise.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.typeBalise.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.typeBalise.detail.tip"));
        // Ties this form to the TypeBalise entity class.
        setInternalClass(TypeBalise.class);
        setListText(I18n.n_("observe.list.typeBalise"));
        setModifyToolTip(I18n.n_("observe.action.typeBalise.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.typeBalise.save.tip"));
        // setLabelFor links each label to its component, so the label's mnemonic and accessibility
        // point at that field.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        // The border title is translated once here with I18n.t, so it keeps the language active at
        // construction.
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        JAXXHelpBroker _broker = getBroker();
        // The same help id is also put as the help client property in initialize.
        registerHelpId(_broker,contentReferentielUI,"ui.main.body.db.view.content.referentiel.typeBalise");
        _broker.prepareUI(this);
        // The id must be listed before the next two calls, because getValidator returns null for
        // ids not in validatorIds.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        // Reloads the bean into the validator only after the field representations and the UIs are
        // in place.
        getValidator("validator").reloadBean();
        // From here on validatorIds is read-only.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Order of construction: the bindings are registered, this form is put in $objectMap, the
     * validator and bean are created, then each component is created, and completeSetup runs last.
     */
    private void initialize() {
        // Returns at once when the components already exist, so a repeated call builds nothing.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Registering first only fills the binding table; nothing listens until completeSetup
        // applies the bindings.
        registerDefaultBindings();
        // Registers this form under the name that the two validator binding ids use as their
        // prefix.
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        // Stored under $JLabel0, the name that get$JLabel0 also stands for.
        $objectMap.put("$JLabel0", codeLabel = new JLabel());
        codeLabel.setName("$JLabel0");
        if (codeLabel.getFont() != null) {
            // Adds italic to whatever style the label font already has. For example BOLD |
            // ITALIC gives bold italic. The null check skips the change when no font is
            // set.
            codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
        }
        codeLabel.setText(I18n.t("observe.common.code"));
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
        setName("$ObserveContentReferentielUI0");
        // The same id is registered with the help broker in completeSetup.
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.typeBalise");
        completeSetup();
    }

    /**
     * Registers ten bindings: two mirror validator properties into this form, one enables code
     * only outside updating mode, and seven copy bean properties into their fields.
     */
    private void registerDefaultBindings() {
        // Each DefaultJAXXBinding starts listening in applyDataBinding, updates in
        // processDataBinding and stops listening in removeDataBinding. The null checks make all
        // three do nothing while the watched object is null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_REFERENTIEL_UI0_EDITION_VALID, true) {

            @Override
            public void applyDataBinding() {
                if (TypeBalisesUI.this.validator != null) {
                    TypeBalisesUI.this.validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TypeBalisesUI.this.validator != null) {
                        // editionValid follows the validator's valid property each time that
                        // property changes.
                        TypeBalisesUI.this.setEditionValid(TypeBalisesUI.this.validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TypeBalisesUI.this.validator != null) {
                    TypeBalisesUI.this.validator.removePropertyChangeListener("valid", this);
                }
            }

        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_REFERENTIEL_UI0_MODIFIED, true) {

            @Override
            public void applyDataBinding() {
                if (TypeBalisesUI.this.validator != null) {
                    TypeBalisesUI.this.validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TypeBalisesUI.this.validator != null) {
                        // modified follows the validator's changed property, so the form counts as
                        // modified exactly when the validator reports a change.
                        TypeBalisesUI.this.setModified(TypeBalisesUI.this.validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TypeBalisesUI.this.validator != null) {
                    TypeBalisesUI.this.validator.removePropertyChangeListener("changed", this);
                }
            }

        });
        // Recomputed when this form's updatingMode property changes, so the code field can be
        // edited only while updatingMode is false.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                TypeBalisesUI.this.code.setEnabled(!TypeBalisesUI.this.isUpdatingMode());
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                        // String.valueOf turns the bean's code into text after every code change,
                        // including one the user just typed.
                        SwingUtil.setText(TypeBalisesUI.this.code, String.valueOf(TypeBalisesUI.this.refEditBean.getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.removePropertyChangeListener("code", this);
                }
            }

        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                        SwingUtil.setText(TypeBalisesUI.this.uri, UIHelper.getStringValue(TypeBalisesUI.this.refEditBean.getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.removePropertyChangeListener("uri", this);
                }
            }

        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {

            @Override
            public void applyDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                        // Reverse of doItemStateChanged__on__status: the stored status is used
                        // directly as the editor's item index.
                        TypeBalisesUI.this.status.setSelectedIndex(TypeBalisesUI.this.refEditBean.getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.removePropertyChangeListener("status", this);
                }
            }

        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                        // Sets the checkbox from the bean's needComment property each time the
                        // bean reports that property changed.
                        TypeBalisesUI.this.needComment.setSelected(TypeBalisesUI.this.refEditBean.getNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.removePropertyChangeListener("needComment", this);
                }
            }

        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                        // The value goes through UIHelper.getStringValue before it reaches the
                        // field, and the other text bindings for uri, libelle2 and libelle3 do the
                        // same.
                        SwingUtil.setText(TypeBalisesUI.this.libelle1, UIHelper.getStringValue(TypeBalisesUI.this.refEditBean.getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.removePropertyChangeListener("libelle1", this);
                }
            }

        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                        SwingUtil.setText(TypeBalisesUI.this.libelle2, UIHelper.getStringValue(TypeBalisesUI.this.refEditBean.getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.removePropertyChangeListener("libelle2", this);
                }
            }

        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                        SwingUtil.setText(TypeBalisesUI.this.libelle3, UIHelper.getStringValue(TypeBalisesUI.this.refEditBean.getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (TypeBalisesUI.this.refEditBean != null) {
                    TypeBalisesUI.this.refEditBean.removePropertyChangeListener("libelle3", this);
                }
            }

        });
    }
}
