/*
 * A Swing form edits one referential record: an integer code, a URI, a status chosen from
 * ReferentielStatusEnum, and three text labels. It keeps each field in two-way sync with
 * refEditBean. The constructors call $initialize, which registers the bindings, creates every
 * component in a fixed order and then hands over to $completeSetup. $completeSetup lays the
 * components out, wires the validator, applies every binding and installs help. Key and item
 * listeners copy field values into the bean, bean property change events copy them back into the
 * fields, and the validator's "valid" and "changed" events drive the inherited editionValid and
 * modified flags.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.OperationBalise;
import fr.caldalio.observe.entities.referentiel.OperationBaliseImpl;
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
 * Reuses the shared referential content view and adds fields for this entity. It also acts as a
 * help UI, and as a validator holder that finds its validators by id in the object map.
 */
public class OperationBalisesUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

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
    /** Constant <code>BINDING_STATUS_SELECTED_INDEX="status.selectedIndex"</code> */
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    /** Constant <code>BINDING_URI_TEXT="uri.text"</code> */
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Names the binding that copies the validator's validity into the inherited editionValid flag.
     */
    private static final String BINDING_$OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    /**
     * Names the binding that copies the validator's changed state into the inherited modified
     * flag.
     */
    private static final String BINDING_$OBSERVE_CONTENT_REFERENTIEL_UI0_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Compressed object descriptor, decoded only by $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz2/cRBSebJNN86ulSROCGlDaroQqVG+aIKhIVMqGrNiwNFKzQRV7YXb9tpnK63FnxolzqZC4cORPgDsXJG6cEAfOHLgg/gWEOHBFvBl77Tj1/ghODl5n5n3ffO/NvG/83Z9kQgpy8xkNAkv4rmJdsHY/ePJkr/UM2upDkG3BPMUFCf/GCqTQJDN2PC4Vud2sa3g5gpe3edfjLrin0Jt1Mi3ViQPyEEAp8noa0ZayvB9PbwaeL3qssags1m/+/qvwtf3FtwVCAg/VLWIqq8NQSSbjdVJgtiLzuNIRLTvUfYoyBHOfot45PbbtUCkf0S48Jy/IZJ0UPSqQTJFbo6dsOAw+8DDz0l5LgjiCbe4qBDyGDmhKBs5BbU2R+x1hMWFbPIyyfGa1w0hLJKHWngeCKsbdCnWYBHlQ8zyzSFGRqSMcsylqUGTjDJ1+sjZIK4pBBisS9GkPlTDN4JI7NlMVoK4i757h0lJQjBwkrNb1nFPKAMkatOWAIsupfZLHWHXLTCXhl0u7ddoCB8syr3cjiMLCUR00n1Arjd3mttmq6+nJ8TaOK7KUImlAoKoo2dZBy3Hsojzkxwcue+7Dx3AiG5w7FYqVvJ4Gh8Np6JU0VJGFFKbiK8XdJL3Z0u4+4IHSNV87qy6eSWfSK8k9/f+r6blLvmD6dSUbsp4BKUpFlY9KSxm7oTeLC2vH9bs75jWNnSyZ7VrLqPecw3BBB+7FG2XWLSeaegGx3vJL4PVh4PUB4I1h4I3TYEFupPJHP7ISP0oMY6xJJoSPw3h8my9b2GOcCs1r+Yx5aUIz++/Swm8//vFDtedYN3HtxczQU4aLTuIJjo2lu02Rq6Fd+Yo55U+ot9kkUxIcdGvjxisZwvajaRSH613TcEvDrY+oPESKicnff/p56fNfL5FClUw7nNpVquNr2FaHAqvAHTvw3n9oFM0eX8bnK1obnuHInBpM6aa+soUOQldbzLXxBD0IsBQrGaWI9bSmfvlnYf/7h71yjKG81/qGJyWZ+IwUmeswF4yFR+6cadkzngTf5okLZ/nymP6d9qLerJhnNSvfubYAqkC3f4N5OqwW+Ppn16jXb/XRyWxM7ALJFGXOxZDN6t5HEzd3Ql5hDE+IcKkTFzwHGbavVNq58/J0uc06DHInZ3hOLqbqM5IeXdBpmO5gX9415xwvz62wV1apwq+blq/gQTbz0kg7oJ21Gt4GfRSOwjOuol188f85JsHVV9CgTbwxlEYPf5WLAb8+Omia5gtkQEZvjEBU5B7Fz4dcLHr4ywEJvTl6SfpoOAdDHw13cmfxVu4shjNgf4c3K9g114ZggJy7o2xuiwsbBjXOWu6yrOcuyzkY+mh4O3cW7+TO4hwMfTTcz53Fe7mzOAdDHw1byPAf10B8FuUPAAA=";
    private static final long serialVersionUID = 1L;

    /**
     * Starts true so that $initialize proceeds. If it were false, $initialize would return at once
     * and no component would be created.
     */
    private boolean contextInitialized = true;

    /**
     * Stays false until $completeSetup begins. Each addChildrenTo method returns early while it is
     * false, and $initialize returns early once it is true, so a second call builds nothing.
     */
    private boolean allComponentsCreated;

    protected JTextField code;
    protected JTextField libelle1;
    protected JLabel libelle1Label;
    protected JTextField libelle2;
    protected JLabel libelle2Label;
    protected JTextField libelle3;
    protected JLabel libelle3Label;
    /**
     * Bean that holds the values being edited. The key and item handlers write into it, and the
     * field bindings listen to its property changes to refresh the widgets.
     */
    protected OperationBaliseImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    /**
     * Checks refEditBean's OperationBalise properties. Its field representations link each
     * property name to the widget that shows it.
     */
    protected ObserveValidator<OperationBalise> validator;
    /** All ids of validators. */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Self reference under the root id. It is used as the object map key and as the component that
     * receives the help id.
     */
    private OperationBalisesUI $ObserveContentReferentielUI0 = this;
    private JLabel $JLabel0;
    private JSeparator $JSeparator0;
    private JLabel $JLabel1;
    private JLabel $JLabel2;
    private Table $Table0;

    @Override
    public OperationBalisesHandler getHandler() {
        // Narrows the inherited handler. A handler of any other type makes this throw
        // ClassCastException.
        return (OperationBalisesHandler) super.getHandler();
    }

    @Override
    public OperationBalise getSelectedBean() {
        // Looks up the selection of the inherited list and casts it to this form's entity type.
        return (OperationBalise) getSelectedBean(list);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the descriptor on every call; nothing is cached here.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    public OperationBalisesUI() {
        super();
        // Runs after the parent constructor, so every field declared in this class is filled in
        // only from this point on.
        $initialize();
    }

    public OperationBalisesUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    @Override
    public ObserveValidator<OperationBalise> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Answers only for ids already added to validatorIds, and returns null for any other id.
        // That is why $completeSetup adds "validator" before it looks it up.
        return (ObserveValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void doItemStateChanged__on__status(ItemEvent event) {
        // Stores the editor's selected position as the bean's status. The status binding reads it
        // back with setSelectedIndex, so the stored value is an index into the editor's entries.
        refEditBean.setStatus(status.getSelectedIndex());
    }

    public void doKeyReleased__on__code(KeyEvent event) {
        // Each key release writes the field back into the bean when the text is a valid integer.
        // The bean's "code" change then fires BINDING_CODE_TEXT, which writes the text into the
        // field again.
        try {
            // Integer.valueOf accepts an optional sign. Typing "4" and then "42" sets the code to
            // 4 and then to 42. Text such as "4a", or an empty field, throws and is caught below.
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // text is not a valid integer yet; the bean keeps its last code
        }
    }

    public void doKeyReleased__on__libelle2(KeyEvent event) {
        // Copies the text unconditionally, so an emptied field stores an empty string rather than
        // leaving the old value.
        refEditBean.setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle1(KeyEvent event) {
        // Like the other label handlers, it fires on every key release, so the bean follows the
        // field one keystroke at a time.
        refEditBean.setLibelle1(libelle1.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        refEditBean.setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        // The URI is stored as typed; no format check happens here.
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

    @Override
    public OperationBaliseImpl getRefEditBean() {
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
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        // Attaches the help id to the given component through the broker.
        broker.installUI(c, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Delegates to the broker obtained from the parent class, with this form as the context.
        getBroker().showHelp(this, helpId);
    }

    @Override
    protected JLabel get$JLabel0() {
        return $JLabel0;
    }

    protected JSeparator get$JSeparator0() {
        return $JSeparator0;
    }

    protected JLabel get$JLabel1() {
        return $JLabel1;
    }

    protected JLabel get$JLabel2() {
        return $JLabel2;
    }

    @Override
    protected Table get$Table0() {
        return $Table0;
    }

    /**
     * Builds the outer grid. Row 0 holds the code label and the code sub-table, row 1 a separator
     * across both columns, row 2 the URI, row 3 the status, and row 4 the labels sub-table across
     * both columns. The right column has weightx 1.0, so it takes all extra width. The early
     * return means nothing is added before every component exists.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add($JLabel0, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JSeparator0, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JLabel1, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The URI field is added inside a layer wrapper from SwingUtil rather than directly, the
        // same as the other edit fields.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JLabel2, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($Table0, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Places the code field, which stretches with weight 1.0, next to the unique-keys toolbar with
     * zero insets, so the two read as one row.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Connects the validator to the shared error table and to an image-based validation UI. Each
     * field representation key must equal a bean property name, or errors for that property will
     * not be tied to a widget.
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
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    protected void createCode() {
        // Registering the widget under its id is what lets getObjectById and the bindings find it
        // by name.
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // The listener is built reflectively from the method name string, so that string must
        // match the handler method exactly.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        // editTable itself is built by the parent class; this override only names it.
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
        // I18n.t translates the key now, so the label text is fixed in the language active at
        // creation time.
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

    protected void createRefEditBean() {
        // A fresh, empty bean is created here, before any binding is applied, so the first binding
        // pass shows its initial values.
        $objectMap.put("refEditBean", refEditBean = new OperationBaliseImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        // Not floatable and not opaque, so the toolbar cannot be dragged out and it shows the
        // table's background.
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        // Adds the inherited showUniqueKeys component, so this call needs it to exist already.
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // The editor lists the constants of ReferentielStatusEnum; its selected index is what gets
        // stored in the bean.
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        // Item events fire on both deselect and select, so the handler may run more than once per
        // change; each run writes the current index.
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
        // Built for the OperationBalise type with the "n1-create" context name.
        $objectMap.put("validator", validator = new ObserveValidator<>(OperationBalise.class, "n1-create"));
    }

    private void $completeSetup() {

        // Must come first: the three addChildrenTo calls below do nothing while the flag is false.
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // Fills the labels sub-table: each row has a label on the left and its wrapped field on
        // the right, and only the field column stretches.
        $Table0.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies every registered binding at once. The bean, fields and validator all exist by
        // now, so the null checks inside the bindings pass and the fields get their first values
        // from refEditBean.
        JAXXUtil.applyDataBinding(OperationBalisesUI.this, $bindings.keySet());
        // These setters receive keys marked with I18n.n_, unlike the labels above, which were
        // given text through I18n.t.
        setContentTitle(I18n.n_("observe.title.content.operationBalises"));
        setCreateToolTip(I18n.n_("observe.action.operationBalise.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.operationBalise.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.operationBalise.detail.tip"));
        setInternalClass(OperationBalise.class);
        setListText(I18n.n_("observe.list.operationBalise"));
        setModifyToolTip(I18n.n_("observe.action.operationBalise.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.operationBalise.save.tip"));
        // Tying each label to its field lets the label's mnemonic or accessibility name point at
        // that field.
        $JLabel0.setLabelFor(code);
        $JLabel1.setLabelFor(uri);
        $JLabel2.setLabelFor(status);
        // The title is translated once, when the border is created.
        $Table0.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        JAXXHelpBroker _broker = getBroker();
        // Registers the same help id that $initialize stored as the "help" client property, and
        // then lets the broker prepare the whole form.
        registerHelpId(_broker, $ObserveContentReferentielUI0, "ui.main.body.db.view.content.referentiel.operationBalise");
        _broker.prepareUI(OperationBalisesUI.this);
        // The id must be added before the lookups on the next lines, because getValidator returns
        // null for any id not in this list.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        // installUIs comes before reloadBean, so the validation decorations exist when the bean is
        // first checked.
        getValidator("validator").reloadBean();
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    private void $initialize() {
        // Makes construction run at most once, and skips it entirely when the context was not
        // initialized.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // The bindings are only registered here. Applying them waits until $completeSetup, when
        // everything they touch has been created.
        $registerDefaultBindings();
        $objectMap.put("$ObserveContentReferentielUI0", this);
        // The validator and bean are created before any widget, so that later steps can refer to
        // them.
        createValidator();
        createRefEditBean();
        $objectMap.put("$JLabel0", $JLabel0 = new JLabel());
        $JLabel0.setName("$JLabel0");
        // getFont can return null before a look and feel sets one, so the style is derived only
        // when a font is present. The OR keeps the existing style bits, for example BOLD |
        // ITALIC gives bold italic.
        if ($JLabel0.getFont() != null) {
            // Example: a plain font becomes italic, and a bold one becomes bold italic.
            $JLabel0.setFont($JLabel0.getFont().deriveFont($JLabel0.getFont().getStyle() | Font.ITALIC));
        }
        $JLabel0.setText(I18n.t("observe.common.code"));
        createTableCode();
        createCode();
        createShowUniqueKeysToolBar();
        $objectMap.put("$JSeparator0", $JSeparator0 = new JSeparator());
        $JSeparator0.setName("$JSeparator0");
        $objectMap.put("$JLabel1", $JLabel1 = new JLabel());
        $JLabel1.setName("$JLabel1");
        $JLabel1.setText(I18n.t("observe.common.uri"));
        createUri();
        $objectMap.put("$JLabel2", $JLabel2 = new JLabel());
        $JLabel2.setName("$JLabel2");
        $JLabel2.setText(I18n.t("observe.common.status"));
        createStatus();
        $objectMap.put("$Table0", $Table0 = new Table());
        $Table0.setName("$Table0");
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        setName("$ObserveContentReferentielUI0");
        // Stores the help id as a client property; $completeSetup registers the same id with the
        // broker.
        $ObserveContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.operationBalise");
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_$OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID, true) {

            @Override
            public void applyDataBinding() {
                // Every binding in this method checks its source for null, so applying or removing
                // it before the source exists does nothing.
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    // Mirrors the validator's current validity into the form. This runs again each
                    // time the validator reports a "valid" change.
                    OperationBalisesUI.this.setEditionValid(validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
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
                    // Mirrors whether the validator has seen changes into the form's modified
                    // flag, refreshed on each "changed" event.
                    OperationBalisesUI.this.setModified(validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Re-evaluated whenever updatingMode changes.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
                // Disables the code field in updating mode and enables it otherwise. For example,
                // with updatingMode true the field is greyed out and its key handler gets no
                // input.
                code.setEnabled(!isUpdatingMode());
            }
        });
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
                    // The code is shown with String.valueOf, while the text fields below go
                    // through UIHelper.getStringValue. Setting text programmatically fires no key
                    // events, so this does not call doKeyReleased__on__code again.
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
                    // The URI goes through UIHelper.getStringValue before it is shown, and the
                    // displayed text is whatever that helper returns.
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
                    // Reverses doItemStateChanged__on__status: the stored status is used directly
                    // as the editor's selected index.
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
                    // Refreshes the first label field whenever the bean fires a "libelle1" change,
                    // including changes caused by the field's own key handler.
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
                    // Same round trip as libelle1: the key handler writes the bean, and the bean's
                    // event writes the text back.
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
                    // Completes the three label bindings. Each one listens only to its own
                    // property name, so a change to one label refreshes only its own field.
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
