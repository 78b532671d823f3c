/*
 * A Swing form for editing one RaisonRejet reference entry: a code with a unique-keys toolbar
 * beside it, a URI, a status, a needs-comment checkbox and three labels. Data moves both ways
 * through the single refEditBean: key and item listeners copy widget values into the bean, and
 * property-change bindings copy bean values back into the widgets. Validator property changes
 * drive the form's editionValid and modified flags. Construction runs initialize, which registers
 * bindings, creates every component and then calls completeSetup to lay them out, apply the
 * bindings and install the validator and help. After that, validatorIds is read-only.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.RaisonRejet;
import fr.caldalio.observe.entities.referentiel.RaisonRejetImpl;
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
 * Acts as the JAXX help UI and validator host for the form. The values being edited live in
 * refEditBean, and the widgets only mirror them through the bindings registered in
 * registerDefaultBindings.
 */
public class RaisonRejetsUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Each public constant is a binding id of the form "widget.property". registerDefaultBindings
     * registers a binding under each one, and completeSetup applies every key then present in
     * $bindings.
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
     * These two ids target properties of the form itself, which initialize registers in $objectMap
     * under "$ObserveContentReferentielUI0".
     */
    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Compressed descriptor read only by $getJAXXObjectDescriptor, which decodes it again on every
     * call instead of caching the result.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInTxEmBpDFBDShQSwihrlMHhFBKW2Ji4eASKXFQhS+Mvc/1hPXMdmY22VwQXLhw4U+AOxckbpwQB84cuCD+BYQ4cEW82bW92WT9I2xyWG9m3vfN996b+Wa/+5PMKElePqK+b0mPa9YFa/fdx4/3mkfQ0u+BaknmaiFJ+DeVIZkGydmDcaXJ7UbNwIs9eLEsuq7gwM+gt2pkXulTB1QHQGvyYhzRUqp4MJje8l1P9lkHopJYv/n7r8zX9uffZgjxXVSXx1TWx6GiTKZrJMNsTZZwpWNadCh/gjIk409Q76IZKztUqQ9pF56Sz8hsjWRdKpFMk1cmTzngCPC+i5kX9poK5DGUBdcI2Ic2GEoGzmF1Q5M32tJi0rZEGGV5zGqFkZaMQq19ypTg+3AEWh1WXTdYIKvJ3DF1mE1xfU02z1GZJ2uBsnoxTHCrJ+ajPipiyuFyOzbT20D5RS4jA4WoYaKqXdc5owqQqE6bDmiyGuuPOsFqW8FUFH69sFujTXCwHEumC34vLBw1QUsRtTbYsrCDFt2MT063cFyTfIykDr6uoFzbBK0OYldUR5wccvbUgw/gVNWFcLYpVvFmHBwOx6E34lBNlmOYbU9rwaP0Fgq7B4AbydR747y6wUw8k35J7pr/n4/PXfMkM69ryZBSAiSrNNUeKi0kdMM0S0hrh3vdneA1js1xABs3fDc4CCsx9eUOtD7dFn4cMVsIGryR0KFFh6FEB+4OWhsoLUVZ9AMGGZYugEvjwKUR4M1x4M2zYEluxSqGzmVFzhVZy1SDzEgPh3HDNy6a3T5OhTa3es7mDGEw+29++bcf//ih0ve227j2SmLoGWtGz3GlcEGas6nJM6GxeZo5xUfU3WqQOQUO+nrg22sJwg560ygO13vOwC0Dt96nqoMUM7O///Rz/pNfr5FMhcw7gtoVauKreBA7EqsgHNt3HzwMFC2cXMfns0Yb7vqejdWZNjZw4x76DV1vMm7jzrnvYynWEkox0NOc++Wf5YPvH/bLMYXyXhgaHpVk5mOSZdxhHAKz7/l4ornnXAWeLSK/TnLwKfM77/ZO807wrCblu9iSQDUYw6gz14TVfM/8PArUm7e9yclsTOwKyTRlztWQLRi3wJskuEHSCmO4QySnzqDgKcjw+CptvD4tT1fYrM0gdXIBz+nVVD2n6PEV7Yb5Np7LO8E+x+v2XnhW1qnG76Cmp+F+MnN+og4YZ62E98cQhZPwTOteF7/4/xyzwM0VNKqJt8bSmOGvUjHg90obTTP4ZhmR0UsTEGWFS/GDIxWLGf5yREKvTl6SIRouwTBEw2ups3g9dRbjGfB8hzcr2FVugz9Czp1Jjk6fbATPRuq0xjPgNmsKacOoI7yZukFvps7kEgxDNLyVOou3U2dxCYYhGrZSZ/FO6iwuwTBEwwNk+A/Aj6AtmRAAAA==";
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
     * The one bean that every editor handler writes to and every text or selection binding reads
     * from. In this class it is assigned only by createRefEditBean.
     */
    protected RaisonRejetImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    protected ObserveValidator<RaisonRejet> validator;
    /**
     * Ids accepted by getValidator(String). completeSetup adds "validator" and then wraps the list
     * as unmodifiable, so any later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList();
    /**
     * Alias of this, used as the component that receives the help id and the "help" client
     * property.
     */
    private RaisonRejetsUI contentUI = this;
    private JLabel codeLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private Table libellesTable;
    /**
     * Stays false until completeSetup starts. It blocks the addChildrenTo* methods before then and
     * turns any repeat call of initialize into a no-op.
     */
    private boolean allComponentsCreated;
    /**
     * Starts true and is not changed in this class, so only allComponentsCreated decides whether
     * initialize does its work.
     */
    private boolean contextInitialized = true;

    @Override
    public RaisonRejetsHandler getHandler() {
        // Assumes the handler held by the superclass is a RaisonRejetsHandler; any other handler
        // type fails here with ClassCastException.
        return (RaisonRejetsHandler) super.getHandler();
    }

    @Override
    public RaisonRejet getSelectedBean() {
        // Reads the selection of the superclass's list component and casts it to RaisonRejet.
        return (RaisonRejet) getSelectedBean(list);
    }

    /**
     * Decodes the compressed descriptor string on each call.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Both constructors build the complete form; this one calls initialize without a parent
     * context.
     */
    public RaisonRejetsUI() {
        initialize();
    }

    /**
     * The parent context reaches the superclass before initialize creates any child component.
     */
    public RaisonRejetsUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    @Override
    public ObserveValidator<RaisonRejet> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Only ids already in validatorIds are looked up; any other id yields null. Before
        // completeSetup registers "validator", even getValidator("validator") returns null.
        return (ObserveValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Runs on both select and deselect events and copies the checkbox's current state, not the
     * event's, into the bean.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        refEditBean.setNeedComment(this.needComment.isSelected());
    }

    public void doItemStateChanged__on__status(ItemEvent event) {
        // Stores the editor's selected index, not an enum constant, as the bean's status. The
        // status binding does the reverse by calling setSelectedIndex with getStatus().
        refEditBean.setStatus(this.status.getSelectedIndex());
    }

    /**
     * Parses the whole field on every key release. Typing "4", "42" and then "42x" sets the code
     * to 4, then 42, and leaves it at 42. An empty field or a value past the int range also throws
     * NumberFormatException and keeps the last valid code.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            refEditBean.setCode(Integer.valueOf(this.code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    /**
     * Copies the full text, including an empty string, into the bean on every key release;
     * libelle1, libelle3 and uri follow the same pattern.
     */
    public void doKeyReleased__on__libelle2(KeyEvent event) {
        refEditBean.setLibelle2(this.libelle2.getText());
    }

    public void doKeyReleased__on__libelle1(KeyEvent event) {
        refEditBean.setLibelle1(this.libelle1.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        refEditBean.setLibelle3(this.libelle3.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        refEditBean.setUri(this.uri.getText());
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
     * Exposes the concrete RaisonRejetImpl type rather than the RaisonRejet interface.
     */
    @Override
    public RaisonRejetImpl getRefEditBean() {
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
    public void registerHelpId(JAXXHelpBroker broker, Component comp, String helpId) {
        broker.installUI(comp, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Shows the requested help topic with this form as the owning component.
        getBroker().showHelp(this, helpId);
    }

    /**
     * Superclass hook that resolves the generic "$JLabel0" slot to the code label.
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
     * Superclass hook that resolves the generic "$Table0" slot to the table of the three labels.
     */
    @Override
    protected Table get$Table0() {
        return libellesTable;
    }

    /**
     * Does nothing until allComponentsCreated is true; completeSetup sets the flag before calling
     * this. From top to bottom the rows are: code, separator, URI, status, needs-comment checkbox,
     * labels table.
     */
    protected void addChildrenToEditTable() {
        if (allComponentsCreated) {
            // Layout is a two-column grid with 3-pixel insets on every side. Column 0 holds labels
            // anchored WEST with no fill. Column 1 holds editors with weightx 1.0, anchor
            // EAST and fill BOTH, so all extra width goes to column 1. Rows 1, 4 and 5
            // span both columns (gridwidth 2).
            editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // Editors are added inside the box returned by boxComponentWithJxLayer, while labels,
            // the separator and nested tables are added bare. Every boxed editor is one the
            // validator maps to a field.
            editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(libellesTable, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        }
    }

    /**
     * In the code row the text field takes all extra width, and the toolbar keeps its preferred
     * width on the east side. Insets are zero here because editTable's cell already adds 3 pixels
     * around this table.
     */
    protected void addChildrenToTableCode() {
        if (allComponentsCreated) {
            tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
    }

    /**
     * Each string must match the bean property name the validator reports on, so that its errors
     * appear on the mapped widget.
     */
    protected void addChildrenToValidator() {
        if (allComponentsCreated) {
            // Validation errors are listed in the error table model supplied by the superclass.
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
    }

    /**
     * setColumns(15) only sets the preferred width; it does not limit how many characters can be
     * typed.
     */
    protected void createCode() {
        $objectMap.put("code", this.code = new JTextField());
        this.code.setName("code");
        this.code.setColumns(15);
        this.code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    @Override
    protected void createEditTable() {
        // The superclass builds editTable; this override only names it.
        super.createEditTable();
        this.editTable.setName("editTable");
    }

    protected void createLibelle1() {
        $objectMap.put("libelle1", this.libelle1 = new JTextField());
        this.libelle1.setName("libelle1");
        this.libelle1.setColumns(15);
        this.libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    protected void createLibelle1Label() {
        $objectMap.put("libelle1Label", this.libelle1Label = new JLabel());
        this.libelle1Label.setName("libelle1Label");
        this.libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        $objectMap.put("libelle2", this.libelle2 = new JTextField());
        this.libelle2.setName("libelle2");
        this.libelle2.setColumns(15);
        this.libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        $objectMap.put("libelle2Label", this.libelle2Label = new JLabel());
        this.libelle2Label.setName("libelle2Label");
        this.libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3() {
        $objectMap.put("libelle3", this.libelle3 = new JTextField());
        this.libelle3.setName("libelle3");
        this.libelle3.setColumns(15);
        this.libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        $objectMap.put("libelle3Label", this.libelle3Label = new JLabel());
        this.libelle3Label.setName("libelle3Label");
        this.libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createNeedComment() {
        $objectMap.put("needComment", this.needComment = new JCheckBox());
        this.needComment.setName("needComment");
        this.needComment.setText(I18n.t("observe.common.needComment"));
        this.needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createRefEditBean() {
        // A fresh, blank bean for the bindings and handlers to share.
        $objectMap.put("refEditBean", this.refEditBean = new RaisonRejetImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        // The superclass creates showUniqueKeys; this override only names it.
        super.createShowUniqueKeys();
        this.showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * Adds this.showUniqueKeys, which initialize does not create, so it must already be set by the
     * superclass before this runs. The toolbar cannot be dragged out, and it is transparent so the
     * table's background shows through.
     */
    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", this.showUniqueKeysToolBar = new JToolBar());
        this.showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        this.showUniqueKeysToolBar.setFloatable(false);
        this.showUniqueKeysToolBar.setOpaque(false);
        this.showUniqueKeysToolBar.add(this.showUniqueKeys);
    }

    protected void createStatus() {
        // Lists the ReferentielStatusEnum values; its selected index is what the handler and the
        // status binding exchange with the bean.
        $objectMap.put("status", this.status = new EnumEditor(ReferentielStatusEnum.class));
        this.status.setName("status");
        this.status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createTableCode() {
        $objectMap.put("tableCode", this.tableCode = new Table());
        this.tableCode.setName("tableCode");
    }

    protected void createUri() {
        $objectMap.put("uri", this.uri = new JTextField());
        this.uri.setName("uri");
        this.uri.setColumns(15);
        this.uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createValidator() {
        // Validates RaisonRejet beans in the "n1-create" context. It is created first so that
        // later setup steps can refer to it.
        $objectMap.put("validator", this.validator = new ObserveValidator(RaisonRejet.class, "n1-create"));
    }

    /**
     * Runs once, after every component exists. The order matters: layout needs the components, the
     * bindings need their targets, and the validator is installed last.
     */
    private void completeSetup() {
        // Set first, because the three addChildrenTo* calls below do nothing while it is false.
        this.allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // Three label/field rows; unlike editTable, the labels here use fill BOTH.
        this.libellesTable.add(this.libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.libellesTable.add(SwingUtil.boxComponentWithJxLayer(this.libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.libellesTable.add(this.libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.libellesTable.add(SwingUtil.boxComponentWithJxLayer(this.libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.libellesTable.add(this.libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.libellesTable.add(SwingUtil.boxComponentWithJxLayer(this.libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies every binding registered by registerDefaultBindings now that validator,
        // refEditBean and all widgets exist. The bindings' null checks only matter for a call made
        // earlier than this.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters use I18n.n_, unlike the labels, which use I18n.t, so they receive message
        // keys rather than translated text.
        setContentTitle(I18n.n_("observe.title.content.raisonRejets"));
        setCreateToolTip(I18n.n_("observe.action.raisonRejet.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.raisonRejet.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.raisonRejet.detail.tip"));
        setInternalClass(RaisonRejet.class);
        setListText(I18n.n_("observe.list.raisonRejet"));
        setModifyToolTip(I18n.n_("observe.action.raisonRejet.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.raisonRejet.save.tip"));
        // Links each label to its editor, so that focus and accessibility go from the label to the
        // right field.
        this.codeLabel.setLabelFor(this.code);
        this.uriLabel.setLabelFor(this.uri);
        this.statusLabel.setLabelFor(this.status);
        this.libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        this.libelle1Label.setLabelFor(this.libelle1);
        this.libelle2Label.setLabelFor(this.libelle2);
        this.libelle3Label.setLabelFor(this.libelle3);
        // The whole form gets one help id; prepareUI is called after that registration.
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, this.contentUI, "ui.main.body.db.view.content.referentiel.raisonRejet");
        broker.prepareUI(this);
        // Must come before the two getValidator calls below; otherwise getValidator returns null
        // and the calls throw NullPointerException.
        this.validatorIds.add("validator");
        // Installs the validator's UIs on the mapped widgets before reloadBean runs against the
        // bean.
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // no more validators can be registered once setup is done
        this.validatorIds = Collections.unmodifiableList(this.validatorIds);
    }

    /**
     * Builds the form once. The validator and refEditBean are created before the widgets, and
     * completeSetup runs last.
     */
    private void initialize() {
        // Skips all work if completeSetup has already set allComponentsCreated, so a second call
        // changes nothing.
        if (!this.allComponentsCreated && this.contextInitialized) {
            // Bindings are only stored at this point; completeSetup applies them once their
            // targets exist.
            registerDefaultBindings();
            // Registers the form under the id that the editionValid and modified binding names
            // refer to.
            $objectMap.put("$ObserveContentReferentielUI0", this);
            createValidator();
            createRefEditBean();
            // Unlike the other labels, the code label has no createXxx method; it is built inline
            // here and reached through get$JLabel0.
            $objectMap.put("$JLabel0", this.codeLabel = new JLabel());
            this.codeLabel.setName("$JLabel0");
            // code label is shown in italic
            if (this.codeLabel.getFont() != null) {
                // OR-ing Font.ITALIC into the current style keeps any bold already
                // set, so BOLD becomes BOLD|ITALIC.
                this.codeLabel.setFont(this.codeLabel.getFont().deriveFont(this.codeLabel.getFont().getStyle() | Font.ITALIC));
            }
            // Labels use I18n.t, so they show translated text.
            this.codeLabel.setText(I18n.t("observe.common.code"));
            createTableCode();
            createCode();
            createShowUniqueKeysToolBar();
            $objectMap.put("$JSeparator0", this.separator = new JSeparator());
            this.separator.setName("$JSeparator0");
            $objectMap.put("$JLabel1", this.uriLabel = new JLabel());
            this.uriLabel.setName("$JLabel1");
            this.uriLabel.setText(I18n.t("observe.common.uri"));
            createUri();
            $objectMap.put("$JLabel2", this.statusLabel = new JLabel());
            this.statusLabel.setName("$JLabel2");
            this.statusLabel.setText(I18n.t("observe.common.status"));
            createStatus();
            createNeedComment();
            $objectMap.put("$Table0", this.libellesTable = new Table());
            this.libellesTable.setName("$Table0");
            createLibelle1Label();
            createLibelle1();
            createLibelle2Label();
            createLibelle2();
            createLibelle3Label();
            createLibelle3();
            // The component name matches the $objectMap id registered above.
            setName("$ObserveContentReferentielUI0");
            // Stores the same help id that completeSetup registers with the broker.
            this.contentUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.raisonRejet");
            completeSetup();
        }
    }

    /**
     * Registers two kinds of binding: the validator's state drives the form's editionValid and
     * modified flags, and refEditBean's properties drive the widgets. Together with the doXxx
     * handlers, this completes the round trip between bean and widgets.
     */
    private void registerDefaultBindings() {
        // editionValid follows the validator's "valid" property, so the form becomes valid exactly
        // when validator.isValid() does.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_EDITION_VALID, true) {
            @Override
            public void applyDataBinding() {
                if (RaisonRejetsUI.this.validator != null) {
                    RaisonRejetsUI.this.validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (RaisonRejetsUI.this.validator != null) {
                    RaisonRejetsUI.this.setEditionValid(RaisonRejetsUI.this.validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (RaisonRejetsUI.this.validator != null) {
                    RaisonRejetsUI.this.validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // modified follows the validator's "changed" property rather than any widget event.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_MODIFIED, true) {
            @Override
            public void applyDataBinding() {
                if (RaisonRejetsUI.this.validator != null) {
                    RaisonRejetsUI.this.validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (RaisonRejetsUI.this.validator != null) {
                    RaisonRejetsUI.this.setModified(RaisonRejetsUI.this.validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (RaisonRejetsUI.this.validator != null) {
                    RaisonRejetsUI.this.validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Recomputed whenever updatingMode changes: the code field is enabled only while
        // isUpdatingMode() is false.
        registerDataBinding(new SimpleJAXXObjectBinding(RaisonRejetsUI.this, BINDING_CODE_ENABLED, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                RaisonRejetsUI.this.code.setEnabled(!RaisonRejetsUI.this.isUpdatingMode());
            }
        });
        // Rewrites the code field from the bean whenever the bean's "code" property changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    // The bean's code is rendered with String.valueOf rather than
                    // UIHelper.getStringValue, which the other text bindings use.
                    SwingUtil.setText(RaisonRejetsUI.this.code, String.valueOf(RaisonRejetsUI.this.refEditBean.getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.removePropertyChangeListener("code", this);
                }
            }
        });
        // Rewrites the URI field from the bean through UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    SwingUtil.setText(RaisonRejetsUI.this.uri, UIHelper.getStringValue(RaisonRejetsUI.this.refEditBean.getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Keeps the status editor's selected index equal to the bean's status.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    // The bean's status is used directly as a list index for the enum editor.
                    RaisonRejetsUI.this.status.setSelectedIndex(RaisonRejetsUI.this.refEditBean.getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.removePropertyChangeListener("status", this);
                }
            }
        });
        // Keeps the checkbox's selected state equal to the bean's needComment flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.needComment.setSelected(RaisonRejetsUI.this.refEditBean.getNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // The three label bindings are identical apart from the property and field they use.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    // Rewrites the first label field through UIHelper.getStringValue.
                    SwingUtil.setText(RaisonRejetsUI.this.libelle1, UIHelper.getStringValue(RaisonRejetsUI.this.refEditBean.getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    // Rewrites the second label field through UIHelper.getStringValue.
                    SwingUtil.setText(RaisonRejetsUI.this.libelle2, UIHelper.getStringValue(RaisonRejetsUI.this.refEditBean.getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    // Rewrites the third label field through UIHelper.getStringValue.
                    SwingUtil.setText(RaisonRejetsUI.this.libelle3, UIHelper.getStringValue(RaisonRejetsUI.this.refEditBean.getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (RaisonRejetsUI.this.refEditBean != null) {
                    RaisonRejetsUI.this.refEditBean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
    }
}
