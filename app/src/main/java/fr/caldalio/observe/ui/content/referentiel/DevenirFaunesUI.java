/*
 * Builds a Swing form for viewing and editing one DevenirFaune referential entry: a numeric code,
 * a uri, a status, a needComment flag and three libelle texts. Both constructors run initialize,
 * which creates every widget and registers it in $objectMap, then completeSetup lays the widgets
 * out, applies the data bindings, wires the help broker and installs the validator. Data moves
 * both ways around refEditBean: key-release and item-change handlers copy widget values into the
 * bean, and property-change bindings copy bean values back into the widgets. The validator's valid
 * and changed properties feed the form's editionValid and modified flags, and allComponentsCreated
 * keeps layout from running before every widget exists.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.DevenirFaune;
import fr.caldalio.observe.entities.referentiel.DevenirFauneImpl;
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
 * Adds help-broker and validator support to the shared referential content form, whose inherited
 * list, editTable, handler and showUniqueKeys this class fills in.
 */
public class DevenirFaunesUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Public binding ids name a widget property each binding drives; registerDefaultBindings
     * registers one binding per id and completeSetup applies them all through $bindings.keySet().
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
     * These two private ids target the form itself, which initialize registers in $objectMap as
     * "$ObserveContentReferentielUI0", so the bindings set editionValid and modified on this
     * instance.
     */
    private static final String BINDING_$OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";

    private static final String BINDING_$OBSERVE_CONTENT_REFERENTIEL_UI0_MODIFIED = "$ObserveContentReferentielUI0.modified";

    /**
     * Compressed descriptor text read only by $getJAXXObjectDescriptor; it is opaque data and must
     * stay intact.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInTxEmBpDFBDShQSwihrlOHCqGUtsSNhYNLpMZBFb4w9j7XU9Yz25lZZ3NBcOHChT8B7lyQuHFCHDhz4IL4FxDiwBXxZtf2ZtP1j7DJYb2Zed8333tv5pv97k8ypyR59Qn1fUt6XLMuWPvvPXp00HwCLX0fVEsyVwtJwr+ZDMk0SM4ejitNrjdqBl7sw4tl0XUFB34KvVMji0qfOKA6AFqTl+OIllLFw+H0ju96csA6FJXE+s3ff2W+tj//NkOI76K6PKayOQkVZTJbIxlma7KCK/Vo0aH8McqQjD9GvctmrOxQpT6kXXhKPiPzNZJ1qUQyTV6bPuWAI8D7LmZeOGgqkD0oC64R8BDaYCgZOEfVLU1utaXFpG2JMMrymNUKIy0ZhVr3oQecyQr1OKijqusGK2Q1WehRh9kUBWiyfYbLPFkLlNWPYYJbfTUfDVARUw7X27OZ3gXKNXnrDJfRgUrUSFXVruuckgXIVKdNBzRZj3VIHWO9rWAqCr9c2K/RJjhYkBXTB78fFo6aoJWIWhtsWdhBk67GJ2dbOK5JPkZSB19XUK9tgtaHsWuqI46POHvqwQdwoupCOLsUy3g1Dg6H49ArcagmqzHMrqe14FF6S4X9Q8CtZAq+dVbdcCaeyaAkN83/L8bnLnmSmdeNZEgpAZJVmmoPlRYSumGaJaS1x73uXvAax+Y4gI1bvhschbWY+nIHWp/uCj+OmC8EDd5K6NCyw1CiAzeHrQ2UlqIsBgHDDEvPgEuTwKUx4O1J4O3TYEmuxSqG3mVF3hWZy0yDzEkPh3HDN561u4c4FRrd+hmjM4TB7L/51d9+/OOHysDdruPaa4mhp8wZXceVwgVpDqcmz4XW5mnmFB9Qd6dBFhQ46OyBc28kCDvsT6M4XO8FA7cM3Hqfqg5SzM3//tPP+U9+vUQyFbLoCGpXqImv4kHsSKyCcGzfvXsvULR0fBmfzxttuOv7RlZn2tjAldtoOHSzybiNO+eOj6XYSCjFUE9z4Zd/Vg+/vzcoxwzKe2lkeFSSuY9JlnGHcQjsvu/kifaecxV4togcO8nDZ8zvots/zXvBs5qU73JLAtVgDKPOXBNW8z3z8yBQb94OpiezMbELJNOUORdDtmTcAq+S4ApJK4zhDpGcOsOCpyDD46u08fq0PF1hszaD1MkFPCcXU/Wcor0L2g2LbTyXN4J9jtft7fCsbFKNX0JNT8OdZOb8VB0wzloJ748RCqfhmdX9Ln7x/znmgZsraFwTr02kMcNfpWLA75U2mmbwzTImo1emIMoKl+IHRyoWM/zlmIRen74kIzScg2GEhjdSZ/Fm6iwmM+D5Dm9WsKvcBn+MnBvTHJ0B2RierdRpTWbAbdYU0oZxR3g7dYNupc7kHAwjNLydOot3UmdxDoYRGnZSZ/Fu6izOwTBCw11k+A8NdAFMmxAAAA==";

    private static final long serialVersionUID = 1L;

    /**
     * Stays false until completeSetup sets it; initialize returns early once it is true, and each
     * addChildrenTo* method does nothing while it is false.
     */
    private boolean allComponentsCreated;

    /**
     * Starts true, so initialize only skips its work when this is false.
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
     * Bean the widgets edit; the do* handlers write into it and the bindings listen to its
     * property changes to refresh the widgets.
     */
    protected DevenirFauneImpl refEditBean;

    protected JToolBar showUniqueKeysToolBar;

    protected EnumEditor status;

    protected Table tableCode;

    protected JTextField uri;

    /**
     * Validator over DevenirFaune beans; its "valid" and "changed" properties drive editionValid
     * and modified through the first two bindings.
     */
    protected ObserveValidator<DevenirFaune> validator;

    /**
     * Ids that getValidator(String) accepts; completeSetup adds "validator" and then replaces the
     * list with an unmodifiable view, so any later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Alias of this, used as the component for help registration and for the "help" client
     * property.
     */
    private DevenirFaunesUI contentReferentielUI = this;

    /**
     * The next five private widgets are reached by the inherited code only through the get$
     * accessors further down.
     */
    private JLabel codeLabel;

    private JSeparator separator;

    private JLabel uriLabel;

    private JLabel statusLabel;

    private Table libellesTable;

    /**
     * Narrows the inherited handler; a handler of any other type makes this throw
     * ClassCastException.
     */
    @Override
    public DevenirFaunesHandler getHandler() {
        return (DevenirFaunesHandler) super.getHandler();
    }

    /**
     * Reads the selection of the inherited list and casts it to DevenirFaune.
     */
    @Override
    public DevenirFaune getSelectedBean() {
        return (DevenirFaune) getSelectedBean(list);
    }

    /**
     * Decodes the compressed descriptor each time it is called.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public DevenirFaunesUI() {
        super();
        initialize();

    }

    /**
     * Same set-up as the no-argument constructor, but the superclass receives a parent context
     * first.
     */
    public DevenirFaunesUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();

    }

    @Override
    public ObserveValidator<DevenirFaune> getValidator() {
        return validator;
    }

    /**
     * Looks the id up in $objectMap only when it is registered: "validator" returns the validator,
     * while "code" returns null even though a component is stored under that key.
     */
    @Override
    public ObserveValidator<?> getValidator(String id) {
        return validatorIds.contains(id) ? (ObserveValidator<?>) getObjectById(id) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Copies the checkbox state into the bean on every item change; the needComment binding then
     * fires back from the bean.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        refEditBean.setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the selected index of the EnumEditor as the bean's status, and the status binding
     * restores the selection by the same index, so the bean status and the ReferentielStatusEnum
     * list order must match.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Parses the whole field on each key release: "12" stores 12 and "-5" stores -5, while "12a"
     * or a blank field throws and leaves the bean unchanged, so clearing the field never clears
     * the code.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    /**
     * The three libelle handlers and the uri handler copy the raw field text into the bean on
     * every key release, with no trimming or checks.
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

    /**
     * Plain accessors returning the widgets that initialize creates; before initialize has run
     * they return null.
     */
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
    public DevenirFauneImpl getRefEditBean() {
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
     * Hands the component and help id to the broker; completeSetup calls this once for the whole
     * form.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Opens the help page for the given id through the inherited broker, with this form as the
     * source.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * The inherited form reaches the code label, separator, uri label, status label and libelle
     * table through these get$ accessors.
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
     * Fills the inherited editTable as a two-column grid: labels go in column 0 with weightx 0,
     * fields in column 1 with weightx 1.0, so fields take all extra width. Rows run 0 code, 1
     * separator, 2 uri, 3 status, 4 needComment, 5 libelles; the separator, checkbox and libelle
     * table span both columns (gridwidth 2).
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // uri, status and needComment are wrapped through boxComponentWithJxLayer before being
        // added, so their validation marks can show next to them; the wrapper, not the raw widget,
        // is placed in the grid.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3,
                3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libellesTable, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Puts the code field, wrapped like the other fields, beside the unique-keys toolbar in one
     * row; only the field gets weightx 1.0, so the toolbar keeps its preferred width.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
                0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Maps each validated bean property name to the widget that shows its errors; the names must
     * match the DevenirFaune property names or errors will not reach the right widget.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Errors are listed in the table model supplied by the inherited form, and
        // ImageValidationUI marks the fields themselves.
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
     * Each create* method stores its widget in $objectMap under the same name it sets on the
     * widget, which is the key getObjectById resolves.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * Keeps the inherited creation and only sets the component name.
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
     * A fresh empty bean; everything the form shows passes through this instance.
     */
    protected void createRefEditBean() {
        $objectMap.put("refEditBean", refEditBean = new DevenirFauneImpl());
    }

    /**
     * Keeps the inherited creation of showUniqueKeys and only sets its name.
     */
    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * Adds the inherited showUniqueKeys component directly, so it must already exist when this
     * runs; the bar is fixed and transparent so it blends into the code row.
     */
    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    /**
     * The editor lists the ReferentielStatusEnum values, and its selected index is what the
     * handler and the binding exchange with the bean.
     */
    protected void createStatus() {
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

    /**
     * Validator for DevenirFaune using the "n1-create" context name.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator<DevenirFaune>(DevenirFaune.class, "n1-create"));
    }

    /**
     * Runs once, after initialize has created every widget; setting the flag first lets the
     * addChildrenTo* methods run. Layout comes first, then bindings are applied so the widgets
     * show the bean, then the validator is installed, reloaded and its id list locked.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // Three label/field rows inside the titled libelle table, with the field column taking
        // extra width as in editTable.
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(
                3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(
                3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(
                3, 3, 3, 3), 0, 0));
        // Applies every registered binding: each one starts listening to its source property and,
        // when it does so, also refreshes its target with the current value.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // n_ marks these keys for translation without translating them, so the setters receive the
        // keys; setText calls elsewhere use t and get translated text.
        setContentTitle(I18n.n_("observe.title.content.devenirFaunes"));
        setCreateToolTip(I18n.n_("observe.action.devenirFaune.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.devenirFaune.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.devenirFaune.detail.tip"));
        setInternalClass(DevenirFaune.class);
        setListText(I18n.n_("observe.list.devenirFaune"));

        setModifyToolTip(I18n.n_("observe.action.devenirFaune.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.devenirFaune.save.tip"));
        // setLabelFor links each label to its field, so a label mnemonic focuses the field.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);

        // Registers the form's help id and lets the broker prepare the components for help.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.devenirFaune");
        _broker.prepareUI(this);
        validatorIds.add("validator");
        // installUIs must follow addChildrenToValidator, which set the UI class and the
        // field-to-widget map it relies on; reloadBean then reads the current bean state.
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Returns at once if set-up already ran or contextInitialized is false. Bindings are
     * registered before any widget exists, which is why every binding checks for null; the
     * validator and the bean are created before the widgets that point to them.
     */
    private void initialize() {
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        registerDefaultBindings();
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        $objectMap.put("$JLabel0", codeLabel = new JLabel());
        codeLabel.setName("$JLabel0");
        // Makes the code label italic by deriving from its current font, keeping any existing
        // style bits; this is skipped when the label has no font.
        if (codeLabel.getFont() != null) {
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
        // Stores the help id as a client property on the form.
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.devenirFaune");
        completeSetup();
    }

    /**
     * Registers one binding per id. DefaultJAXXBinding subclasses listen to a named property of
     * the validator or the bean and copy it into a widget or form flag in processDataBinding;
     * removeDataBinding detaches the same listener. Each step checks for null because registration
     * happens before the validator and bean are created.
     */
    private void registerDefaultBindings() {
        // editionValid follows the validator's "valid" property, which the inherited form can use
        // to decide whether saving is allowed.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_$OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID, true) {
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
        // modified follows the validator's "changed" property, so the form counts as modified once
        // the validator sees the bean change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_$OBSERVE_CONTENT_REFERENTIEL_UI0_MODIFIED, true) {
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
        // Watches this form's updatingMode: the code field is editable while a new entry is
        // created and disabled while an existing one is updated.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                code.setEnabled(!isUpdatingMode());
            }
        });
        // Shows the bean's code through String.valueOf, so an Integer code of 12 is shown as "12".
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
        // The uri and libelle bindings pass bean values through UIHelper.getStringValue before
        // setting the text, rather than using String.valueOf as the code binding does.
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
        // Selects the status by index; the bean's status must stay within the editor's item count,
        // since setSelectedIndex rejects an index out of range.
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
        // Checks or clears the checkbox from the bean's needComment value; the item change this
        // causes runs the handler, which writes the same value back.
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
        // The three libelle bindings are alike, differing only in the bean property and the target
        // field.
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
