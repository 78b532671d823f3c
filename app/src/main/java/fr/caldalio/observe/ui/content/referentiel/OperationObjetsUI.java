/*
 * Builds a Swing form for editing one kind of referential record and keeps the form in step with
 * the OperationObjetImpl held in refEditBean. The record has an integer code, a uri, a status
 * chosen from ReferentielStatusEnum and three libelles. Construction runs $initialize, which
 * creates the validator, the bean and every widget, then completeSetup lays them out, applies the
 * registered bindings and installs the validator. Edits flow one way through key and item
 * listeners that copy widget values into refEditBean. The other way, bean property changes fire
 * bindings that write the values back into the widgets. The validator's valid and changed
 * properties drive the inherited editionValid and modified flags.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.OperationObjet;
import fr.caldalio.observe.entities.referentiel.OperationObjetImpl;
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
 * Help ids go through the inherited broker, and validators are looked up by id, limited to the ids
 * held in validatorIds.
 */
public class OperationObjetsUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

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
    /** Constant <code>BINDING_CONTENT_REFERENTIEL_UI_EDITION_VALID="$ObserveContentReferentielUI0.editionValid"</code> */
    private static final String BINDING_CONTENT_REFERENTIEL_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    /** Constant <code>BINDING_CONTENT_REFERENTIEL_UI_MODIFIED="$ObserveContentReferentielUI0.modified"</code> */
    private static final String BINDING_CONTENT_REFERENTIEL_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Compressed descriptor text, read only through $getJAXXObjectDescriptor.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInT/CqQNCGoAaXUEkKo6zRBBZGolIRYOJhGahxU4Qtj77iZaryznXmbbC4VEheO/Alw54LEjRPiwJkDF8S/gBAHrog3s2tvNl3/CJscbGfmfd9877153+53f5IJrcjNJzQMHRV4wDvM2fvg0aP95hPWgg+Zbinug1Qk+hsrkEKDzLi9dQ3kVqNm4OUYXt6RHV96zDuD3qyRaQ2ngukjxgDIq2lES+vyQW97M/QD1WXticpi/ebvvwpfu198WyAk9FHdIqayOgyVZDJeIwXuApnHk45pWVDvMcpQ3HuMeufM2o6gWj+gHfaUPCOTNVL0qUIyIK+PnrLlsPjQx8xL+03N1DHbkR4g4CFrM0PJmTisrgF5p60crlxHRlFOwJ1WFOmoJNTZ95miwKVn+gT6sOr79owikKljKrhLUQKQjXNs5pO3mHbiGCRwYj2fdlEJ0wyeuOty2GbUA3L3HJdRglr0AF3Vji/OCGPIVadNwYAsp7qkT7Dmjt1Kwq+W9mq0yQQWZd70IozDolUTNJ9Qg8HuSNc26np6c7yF60CWUiR1FkIFFbsmaLkXu6iP5Mmhx58G7GN2qutSim2KhbyeBkfLaei1NBTIQgqzHQBIL0lvtrR3wPA6mZKvnVfX20ln0i3JHfP/y+m9K4Hi5udKNmQ9A1LUQCFApaWMbphmSeXsekFn1/5MYydLtl1rGfWeExwPFOxOr1H23HKiqRvQ01t+Drw+DLw+ALwxDLxxFqzIjVT+6EZO4kaJXYw1yIQKcBmvb+N5A3uIW5F1LZ+zLkNod/9dWvjtxz9+qHT96iaevZgZesZu0Ud8JXGuzLABeSEyqwC4KH9C/c0GmdJMoFdbL17JEHYQb6M4PO8lA3cM3PmI6iOkmJj8/aeflz7/9QopVMi0kNStUBNfxbE6UlgFKdzQf/++VTR7chU/XzTa8A7H1lTnYIb62hYaCF1tcs/FG3QvxFKsZJSip6c59cs/Cwff3++WYwzlvdI3PCnJxGekyD3BPWYNPPbmTMOe8TULXJl4cJYrj5nvaT+ezW37WcnKd66lGAVmxr/OfRNWDQPztWfVm1+10clcTOwSyYBycTlks2b20cPtIyGvMI43RHlU9AqegwzHV4Nx7rw8HenyNme5k7M8p5dT9RlNjy/pNky3cS5v23uOD8+taFZWKeC7TTMAdi+beWmkDhhnrURPgz4KR+EZh7iLz/4/xyTzzCNoUBNvDKUxy1/lYsC3jzaapn0DGZDRayMQFaVP8fUhF4tZ/nJAQm+MXpI+Gi7A0EfDm7mzeCt3FsMZcL6jJytzq57LwgFybo/S3KZULhs0OGu5y7KeuywXYOij4e3cWdzNncUFGPpoeDd3Fu/lzuICDH00bCHDf6yx/NjjDwAA";
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until completeSetup begins. While it is false, the addChildrenTo methods return
     * without adding anything; once it is true, $initialize returns at once if called again.
     */
    private boolean allComponentsCreated;
    /**
     * Set to true here and never changed in this class, so the guard in $initialize depends only
     * on allComponentsCreated.
     */
    private boolean contextInitialized = true;
    protected JTextField code;
    protected JTextField libelle1;
    protected JLabel libelle1Label;
    protected JTextField libelle2;
    protected JLabel libelle2Label;
    protected JTextField libelle3;
    protected JLabel libelle3Label;
    /**
     * Working copy behind the form: the listeners write into it and the bindings read from it.
     */
    protected OperationObjetImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    protected ObserveValidator<OperationObjet> validator;
    /**
     * Ids that getValidator(String) will resolve. At the end of completeSetup the field is
     * replaced by an unmodifiable view, so any later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, used as the component for help registration and for the help client property.
     */
    private OperationObjetsUI contentUI = this;
    private JLabel codeLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private Table libellesTable;

    /** {@inheritDoc} */
    @Override
    public OperationObjetsHandler getHandler() {
        // The cast throws ClassCastException if the inherited handler is of any other type.
        return (OperationObjetsHandler) super.getHandler();

    }

    /** {@inheritDoc} */
    @Override
    public OperationObjet getSelectedBean() {
        // Casts whatever the inherited lookup reports as selected in list; if that lookup gives
        // null, the cast passes null through.
        return (OperationObjet) getSelectedBean(list);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the compressed text anew on every call, with no caching.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /** Constructor of UI OperationObjetsUI */
    public OperationObjetsUI() {
        // Both constructors build the whole form at once and differ only in whether a parent
        // context is passed to the superclass.
        super();
        $initialize();
    }

    /**
     * Constructor of UI OperationObjetsUI
     *
     * @param parentContext Parent UI
     */
    public OperationObjetsUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /** {@inheritDoc} */
    @Override
    public ObserveValidator<OperationObjet> getValidator() {
        return validator;
    }

    /** {@inheritDoc} */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // A validator is returned only if its id is listed: getValidator("validator") gives the
        // validator once completeSetup has added that id, but null before then. Any unlisted id,
        // such as "other", also gives null. A listed id whose object is not an ObserveValidator
        // would fail the cast.
        return (ObserveValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void doItemStateChanged__on__status(ItemEvent event) {
        // Stores the editor's position as the status index, so choosing the second entry stores 1.
        // The status binding reverses this with setSelectedIndex, so both sides rely on the same
        // index order. The event type is ignored, so the handler runs on both the deselect and the
        // select event and reads the current index each time.
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Parses on every key release: "12" stores 12 and "-5" stores -5. "12a" or an emptied field
     * throws NumberFormatException, and the bean keeps its last parsed code.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    /**
     * Each keystroke copies the whole text into the bean. The bean's change then fires the
     * matching binding, which writes the value back into this same field.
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
     * The uri text is stored exactly as typed, with no parsing.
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

    /** {@inheritDoc} */
    @Override
    public OperationObjetImpl getRefEditBean() {
        return refEditBean;
    }

    /** {@inheritDoc} */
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
        // Lets the broker install help for the component under helpId; completeSetup calls this
        // once for the whole form.
        broker.installUI(c, helpId);
    }

    /** {@inheritDoc} */
    @Override
    public void showHelp(String helpId) {
        // Asks the inherited broker to show the page for helpId, with this form as context.
        getBroker().showHelp(this, helpId);
    }

    /** {@inheritDoc} */
    @Override
    protected JLabel get$JLabel0() {
        // These accessor names follow the object-map keys: $JLabel0 is the code label, $JLabel1
        // the uri label, $JLabel2 the status label, $JSeparator0 the separator and $Table0 the
        // libelles panel.
        return codeLabel;
    }

    /**
     * getter for separator
     *
     * @return the separator
     */
    protected JSeparator get$JSeparator0() {
        return separator;
    }

    /**
     * getter for uriLabel
     *
     * @return the uriLabel
     */
    protected JLabel get$JLabel1() {
        return uriLabel;
    }

    /**
     * getter for statusLabel
     *
     * @return the statusLabel
     */
    protected JLabel get$JLabel2() {
        return statusLabel;
    }

    /** {@inheritDoc} */
    @Override
    protected Table get$Table0() {
        return libellesTable;
    }

    /** Add in the editTable all children at the correct constraints */
    protected void addChildrenToEditTable() {
        // Returns early until completeSetup sets allComponentsCreated. After that, it fills the
        // inherited editTable.
        if (!allComponentsCreated) {
            return;
        }
        // Builds a two-column grid. Labels sit in column 0 with no weight, and editors sit in
        // column 1 with weightx 1.0, so the editors take any extra width. The rows are 0 for code,
        // 1 for the separator, 2 for uri, 3 for status and 4 for the libelles panel; the separator
        // and the libelles panel span both columns.
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // uri and status are added through the box from boxComponentWithJxLayer rather than
        // directly, whereas tableCode and the libelles panel are added as they are.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libellesTable, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /** Add in the tableCode all children at the correct constraints */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        // The code box takes all the horizontal weight and the toolbar takes none, so widening the
        // form widens only the field. Zero insets keep both flush inside the code cell.
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /** Configure the validator and bind its fields to their editors */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // The error table model comes from the superclass. Each setFieldRepresentation call pairs
        // a bean property name, spelled as in the binding listeners below, with the widget that
        // shows that property.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation("libelle1", libelle1);
        validator.setFieldRepresentation("libelle2", libelle2);
        validator.setFieldRepresentation("libelle3", libelle3);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    /** Create component code */
    protected void createCode() {
        // Mapping under "code" lets getObjectById find the field. The listener calls its handler
        // by the method name given as a string, so renaming doKeyReleased__on__code breaks the
        // wiring without a compile error.
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));

    }

    /** {@inheritDoc} */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /** Create component libelle1 */
    protected void createLibelle1() {
        $objectMap.put("libelle1", libelle1 = new JTextField());
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));

    }

    /** Create component libelle1Label */
    protected void createLibelle1Label() {
        $objectMap.put("libelle1Label", libelle1Label = new JLabel());
        libelle1Label.setName("libelle1Label");
        // t translates the text now, unlike the n_ keys passed to the setters in completeSetup.
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    /** Create component libelle2 */
    protected void createLibelle2() {
        $objectMap.put("libelle2", libelle2 = new JTextField());
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));

    }

    /** Create component libelle2Label */
    protected void createLibelle2Label() {
        $objectMap.put("libelle2Label", libelle2Label = new JLabel());
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    /** Create component libelle3 */
    protected void createLibelle3() {
        $objectMap.put("libelle3", libelle3 = new JTextField());
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));

    }

    /** Create component libelle3Label */
    protected void createLibelle3Label() {
        $objectMap.put("libelle3Label", libelle3Label = new JLabel());
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    /** Create component refEditBean */
    protected void createRefEditBean() {
        // Starts with a fresh, empty bean. The bindings attach their listeners to this instance
        // when completeSetup applies them, so assigning another bean to the field afterwards
        // leaves them listening to the old one.
        $objectMap.put("refEditBean", refEditBean = new OperationObjetImpl());

    }

    /** {@inheritDoc} */
    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /** Create component showUniqueKeysToolBar */
    protected void createShowUniqueKeysToolBar() {
        // The toolbar can't be dragged out and is transparent. It wraps the inherited
        // showUniqueKeys component, which must already exist when this runs.
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    /** Create component status */
    protected void createStatus() {
        // The editor's entries come from ReferentielStatusEnum; item changes reach
        // doItemStateChanged__on__status by method name.
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));

    }

    /** Create component tableCode */
    protected void createTableCode() {
        $objectMap.put("tableCode", tableCode = new Table());
        tableCode.setName("tableCode");
    }

    /** Create component uri */
    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));

    }

    /** Create component validator */
    protected void createValidator() {
        // Created first in $initialize, under the context name n1-create, so that the bindings
        // find it non-null when they are applied.
        $objectMap.put("validator", validator = new ObserveValidator(OperationObjet.class, "n1-create"));
    }

    /** Add all children to its parent */
    private void completeSetup() {
        // The flag must be set before the addChildrenTo calls, or their guards would make them
        // return without adding anything.
        allComponentsCreated = true;
        addChildrenToValidator();

        addChildrenToEditTable();

        addChildrenToTableCode();

        // The libelles panel gets three label and field rows. The labels have no weight and the
        // boxed fields have weightx 1.0.
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));


        // Applies every binding registered in registerDefaultBindings. This must come after
        // validator and refEditBean are created, because each binding skips adding its listener
        // while its source is null.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // n_ passes the key itself, not translated text, to these setters.
        setContentTitle(I18n.n_("observe.title.content.operationObjets"));

        setCreateToolTip(I18n.n_("observe.action.operationObjet.create.tip"));

        setDeleteToolTip(I18n.n_("observe.action.operationObjet.delete.tip"));

        setDetailToolTip(I18n.n_("observe.action.operationObjet.detail.tip"));

        setInternalClass(OperationObjet.class);

        setListText(I18n.n_("observe.list.operationObjet"));

        setModifyToolTip(I18n.n_("observe.action.operationObjet.modify.tip"));

        setSaveToolTip(I18n.n_("observe.action.operationObjet.save.tip"));

        // setLabelFor links each label to its editor for mnemonics and accessibility.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        // Unlike the setter keys above, the border title is translated now with t.
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);

        // Registers the whole form under its help id, then lets the broker prepare the UI.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, contentUI, "ui.main.body.db.view.content.referentiel.operationObjet");
        _broker.prepareUI(this);

        // The id is added only here, so getValidator("validator") returned null earlier.
        // installUIs and then reloadBean run on the validator once it can be resolved; freezing
        // the list comes last so that this add still works.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /** Initialize all JAXX objects */
    private void $initialize() {
        // Returns at once if the form was already built.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // The bindings are registered before any component exists and are applied only in
        // completeSetup.
        registerDefaultBindings();
        // Maps this UI under $ObserveContentReferentielUI0, the source named by the two private
        // binding ids.
        $objectMap.put("$ObserveContentReferentielUI0", this);

        createValidator();

        createRefEditBean();

        $objectMap.put("$JLabel0", codeLabel = new JLabel());
        codeLabel.setName("$JLabel0");
        // Keeps the existing style bits and adds italic: PLAIN (0) gives 2 and BOLD (1) gives 3.
        // The null check skips this when no font is set yet.
        if (codeLabel.getFont() != null) { codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC)); };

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

        $objectMap.put("$Table0", libellesTable = new Table());
        libellesTable.setName("$Table0");

        createLibelle1Label();

        createLibelle1();

        createLibelle2Label();

        createLibelle2();

        createLibelle3Label();

        createLibelle3();
        // The name matches the object-map key used at the start of this method.
        this.setName("$ObserveContentReferentielUI0");
        contentUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.operationObjet");
        completeSetup();
    }

    private void registerDefaultBindings() {
        // Follows the validator's valid property and copies it into the inherited editionValid
        // flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_REFERENTIEL_UI_EDITION_VALID, true) {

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
        // Follows the validator's changed property and copies it into the inherited modified flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_REFERENTIEL_UI_MODIFIED, true) {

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
        // Re-runs when this UI's updatingMode property changes: true disables the code field and
        // false enables it.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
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
                    // Completes the round trip for code: typing "12" stores 12, and the change
                    // fires this binding, which writes String.valueOf(12), that is "12", back into
                    // the field.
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
                    // Selects the editor entry at the stored index, the reverse of
                    // doItemStateChanged__on__status.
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
        // The three libelle bindings are identical apart from the property name and target field,
        // each showing its libelle through UIHelper.getStringValue.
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
