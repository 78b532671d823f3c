/*
 * Builds a Swing edit form for a CategoriePoids reference entity. The form has a code field with a
 * unique-keys toolbar, a species combo box, a URI field, a status selector and three label fields
 * in a titled nested grid. Both constructors call $initialize, which registers the data bindings
 * and creates each widget into $objectMap. $completeSetup then lays the widgets out, applies the
 * bindings, and wires the validator and help. Edits flow from key and item listeners into
 * refEditBean, and the bean's property changes flow back into the widgets through the bindings,
 * while the validator feeds the inherited editionValid and modified flags.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.CategoriePoids;
import fr.caldalio.observe.entities.referentiel.CategoriePoidsImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentReferentielUI;

import java.awt.Component;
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
import jaxx.runtime.swing.EntityComboBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * Extends the shared reference-data content screen. editTable, list, showUniqueKeys, $objectMap,
 * $bindings, the broker, the error table model and the updatingMode flag are all inherited, not
 * declared here.
 */
public class CategoriePoidsUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Each of these strings equals the id passed to registerDataBinding in
     * $registerDefaultBindings, so a binding can be named by the same key outside this class.
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_ESPECE_ENABLED = "espece.enabled";
    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Ids of the two bindings that copy validator state into the inherited editionValid and
     * modified properties.
     */
    private static final String BINDING_CONTENT_REFERENTIEL_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_CONTENT_REFERENTIEL_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Compressed object descriptor; $getJAXXObjectDescriptor decodes its own copy of the same
     * literal rather than reading this field.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInT/CqQtGlQA0rBQkKCdZoUEErpj5gEnJoGEgdV+MLY+5xMtd7Zzswm6wtCcOFSCfEXwJ0LEjdOiANnDlwQ/0KFOHBFvNldr7PJer1hk8N6M/O+b7733sw3+/1TMiYFuf6Iep4hXFuxDhhb9x4+3G4+gpZ6F2RLMEdxQYK/kQIpNMiUGY1LRV5u1DS8HMLLFd5xuA32MfRajUxK1bVAHgAoRV6II1pSlnej6TXPcUWPNRKVxPrt338VvjY//65AiOeguquYytIwVD+T0RopMFORWVzpkJYtau+jDMHsfdQ7o8cqFpXyAe3AY/IZGa+RokMFkinyUvaUfQ4f7zmYeWm7KUEcQoXbCgE70AZNycDaqy4r8mZbGEyYBg+iDJcZrSDSEP1Qo0IV7HPB4EPOTLlXdRx/iaIiE4fUYiZFBYqsniDTT9YCaYQxjNtGKOfjHqrPNIULbphMrQO1TwvTQlCKTJFV7TjWMWGAXHXatECRhViT5BGW3PCn+uEXS1s12gQLazKrW+GFYcGoDprtUyuNrXDT79Pl+ORoC8cVmY+R1MFTm6jY1EELUewVecCP9mz22IX70JV1zq11ioW8HAcHw3HopThUkbkYZt1Vitun07uh/78aV1wE6UALNV9PKNOGrnsXN1yTr3MvDpwube0CblHdx+WTKUczcUxPyEqCkAuuYPp1MRmymqRdKqpcTL+UoF3vAC4wBbez4b/GseMlfw8sJzRxxmK4oAU3ou77697sa+oFRHpvngKvDAOvpIBXh4FXj4MFuRbLHx3O6Dtc34JGGmRMuDiMZ6Jx2hR3cCqww4UTdqgJ/dl/5+d+/+nPHzd7Hvgqrn0lMfSYhaM3OYI7IPQJVuSZwABdxazyB9RZa5AJCRb6v+/viwnCdsNpFIfrPafhhoYb71N5gBRj43/8/Mv8p79dIIVNMmlxam5SHV/Fs3ogsArcMj3nzl1f0fTRRXw+q7XhHg7trs6UdopLt9CV6FKT2SbuoNselmIxoRSRnubEr//M7f5wt1eOEZT3/MDwfknGPiFFZlvMBv9SCP0+8RKYciS4Ju/7epLTj+jfSSc88O/5z/tJ+c60BKBrak+pM0eHPfBc/bPtq9dvH2UnMzGxcyRTlFnnQzatzz7eN/49k1cYwx0ibGpFBc9BhsdXKn0d5OXpcJO1GeROzufpnk/VpyQ9PKfdMNnGc/m6v8/xRr4VnJUlqvB7qekquJ3MPJ+pA9pZN4PbYIDCLDyjKuzil/+fYxxsfQWlNfHaUBo9/CQXA37StNE0/c+alIxezEBU5A7Fb5JcLHr4ixSGUiaGr1JKko3hSS4NuEOa+CmbouKVTCq+ycWA+z28ersp2WThmQ7uaDCrCjo5NU3or9cdkJB2gLKVJ63Nr+Vu8xkYBmgwcmexnDuL4Qx4EUTttU3wUuSsZHGBJhcmpDnsG7nL8lbuspyBYYCGt3NnsZY7izMwDNDwTu4s7uTO4gwMAzTcQ4b/AGni5LZgEgAA";
    private static final long serialVersionUID = 1L;
    /**
     * Alias of this, used when the help id is registered and when the "help" client property is
     * set.
     */
    private final CategoriePoidsUI contentReferentielUI = this;
    /**
     * Stays false until $completeSetup starts. While it is false, the addChildrenTo methods return
     * early; once it is true, $initialize refuses to run again.
     */
    private boolean allComponentsCreated;
    /**
     * Nothing here changes this flag, so the guard in $initialize in practice stops only on
     * allComponentsCreated.
     */
    private boolean contextInitialized = true;
    protected JTextField code;
    protected EntityComboBox espece;
    protected JTextField libelle1;
    protected JLabel libelle1Label;
    protected JTextField libelle2;
    protected JLabel libelle2Label;
    protected JTextField libelle3;
    protected JLabel libelle3Label;
    /**
     * Working copy edited by the form: widget listeners write into it and the bindings read from
     * it; espece is attached to it in $completeSetup.
     */
    protected CategoriePoidsImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    /**
     * Checks CategoriePoids beans; its "valid" and "changed" properties drive editionValid and
     * modified through two bindings.
     */
    protected ObserveValidator<CategoriePoids> validator;
    /**
     * Ids accepted by getValidator(String). "validator" is added during $completeSetup, and the
     * field is then replaced by an unmodifiable view, so later add calls throw
     * UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();
    private JLabel codeLabel;
    private JLabel especeLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    /**
     * Nested grid holding the three label rows under a titled border; it is placed on row 5 of
     * editTable.
     */
    private Table libellesTable;

    /**
     * Narrows the inherited handler; a handler of any other type makes this cast throw
     * ClassCastException.
     */
    @Override
    public CategoriePoidsHandler getHandler() {
        return (CategoriePoidsHandler) super.getHandler();
    }

    /**
     * Takes the current selection of the inherited list and narrows it to CategoriePoids.
     */
    @Override
    public CategoriePoids getSelectedBean() {
        return (CategoriePoids) getSelectedBean(list);
    }

    /** Clef: <code>code</code> */
    public JTextField getCode() {
        return code;
    }

    /** Clef: <code>espece</code> */
    public EntityComboBox getEspece() {
        return espece;
    }

    /** Clef: <code>libelle1</code> */
    public JTextField getLibelle1() {
        return libelle1;
    }

    public JLabel getLibelle1Label() {
        return libelle1Label;
    }

    /** Clef: <code>libelle2</code> */
    public JTextField getLibelle2() {
        return libelle2;
    }

    public JLabel getLibelle2Label() {
        return libelle2Label;
    }

    /** Clef: <code>libelle3</code> */
    public JTextField getLibelle3() {
        return libelle3;
    }

    public JLabel getLibelle3Label() {
        return libelle3Label;
    }

    /** Clef: <code>refEditBean</code> */
    @Override
    public CategoriePoidsImpl getRefEditBean() {
        return refEditBean;
    }

    @Override
    public JToolBar getShowUniqueKeysToolBar() {
        return showUniqueKeysToolBar;
    }

    /** Clef: <code>status</code> */
    public EnumEditor getStatus() {
        return status;
    }

    /** Clef: <code>tableCode</code> */
    public Table getTableCode() {
        return tableCode;
    }

    /** Clef: <code>uri</code> */
    public JTextField getUri() {
        return uri;
    }

    /** Clef: <code>validator</code> */
    @Override
    public ObserveValidator<CategoriePoids> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String id) {
        // Returns null for any id not in validatorIds. It works for "validator" because
        // createValidator stores the object under that key in $objectMap and $completeSetup adds
        // the same id to the list.
        return validatorIds.contains(id) ? (ObserveValidator<?>) getObjectById(id) : null;
    }

    /**
     * Before setup ends this is the mutable list; afterwards it is the read-only view.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Decodes the descriptor literal on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(
                "H4sIAAAAAAAAAK1Wz28bRRSeuInT/CqQtGlQA0rBQkKCdZoUEErpj5gEnJoGEgdV+MLY+5xMtd7Zzswm6wtCcOFSCfEXwJ0LEjdOiANnDlwQ/0KFOHBFvNldr7PJer1hk8N6M/O+b7733sw3+/1TMiYFuf6Iep4hXFuxDhhb9x4+3G4+gpZ6F2RLMEdxQYK/kQIpNMiUGY1LRV5u1DS8HMLLFd5xuA32MfRajUxK1bVAHgAoRV6II1pSlnej6TXPcUWPNRKVxPrt338VvjY//65AiOeguquYytIwVD+T0RopMFORWVzpkJYtau+jDMHsfdQ7o8cqFpXyAe3AY/IZGa+RokMFkinyUvaUfQ4f7zmYeWm7KUEcQoXbCgE70AZNycDaqy4r8mZbGEyYBg+iDJcZrSDSEP1Qo0IV7HPB4EPOTLlXdRx/iaIiE4fUYiZFBYqsniDTT9YCaYQxjNtGKOfjHqrPNIULbphMrQO1TwvTQlCKTJFV7TjWMWGAXHXatECRhViT5BGW3PCn+uEXS1s12gQLazKrW+GFYcGoDprtUyuNrXDT79Pl+ORoC8cVmY+R1MFTm6jY1EELUewVecCP9mz22IX70JV1zq11ioW8HAcHw3HopThUkbkYZt1Vitun07uh/78aV1wE6UALNV9PKNOGrnsXN1yTr3MvDpwube0CblHdx+WTKUczcUxPyEqCkAuuYPp1MRmymqRdKqpcTL+UoF3vAC4wBbez4b/GseMlfw8sJzRxxmK4oAU3ou77697sa+oFRHpvngKvDAOvpIBXh4FXj4MFuRbLHx3O6Dtc34JGGmRMuDiMZ6Jx2hR3cCqww4UTdqgJ/dl/5+d+/+nPHzd7Hvgqrn0lMfSYhaM3OYI7IPQJVuSZwABdxazyB9RZa5AJCRb6v+/viwnCdsNpFIfrPafhhoYb71N5gBRj43/8/Mv8p79dIIVNMmlxam5SHV/Fs3ogsArcMj3nzl1f0fTRRXw+q7XhHg7trs6UdopLt9CV6FKT2SbuoNselmIxoRSRnubEr//M7f5wt1eOEZT3/MDwfknGPiFFZlvMBv9SCP0+8RKYciS4Ju/7epLTj+jfSSc88O/5z/tJ+c60BKBrak+pM0eHPfBc/bPtq9dvH2UnMzGxcyRTlFnnQzatzz7eN/49k1cYwx0ibGpFBc9BhsdXKn0d5OXpcJO1GeROzufpnk/VpyQ9PKfdMNnGc/m6v8/xRr4VnJUlqvB7qekquJ3MPJ+pA9pZN4PbYIDCLDyjKuzil/+fYxxsfQWlNfHaUBo9/CQXA37StNE0/c+alIxezEBU5A7Fb5JcLHr4ixSGUiaGr1JKko3hSS4NuEOa+CmbouKVTCq+ycWA+z28ersp2WThmQ7uaDCrCjo5NU3or9cdkJB2gLKVJ63Nr+Vu8xkYBmgwcmexnDuL4Qx4EUTttU3wUuSsZHGBJhcmpDnsG7nL8lbuspyBYYCGt3NnsZY7izMwDNDwTu4s7uTO4gwMAzTcQ4b/AGni5LZgEgAA");
    }

    /**
     * Both constructors end in $initialize, so the whole form exists as soon as construction
     * returns.
     */
    public CategoriePoidsUI() {
        $initialize();
    }

    public CategoriePoidsUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public void doItemStateChanged__on__status(ItemEvent event) {
        // Stores the editor's selected index, not an enum constant; the status.selectedIndex
        // binding sets that same index back on the editor when the bean fires "status".
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on each key release, so the bean follows the text as it is typed. The bean's "code"
     * change then feeds code.text, which rewrites the field with String.valueOf of the stored
     * value.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            // Integer.valueOf needs the whole text to be an int. For example, "42" stores 42,
            // while "", "-", "4x" or "3000000000" (above Integer.MAX_VALUE) throw
            // NumberFormatException.
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    public void doKeyReleased__on__libelle1(KeyEvent event) {
        // Copies the text on every key release; the bean's "libelle1" change returns it to the
        // field through the libelle1.text binding.
        refEditBean.setLibelle1(libelle1.getText());
    }

    public void doKeyReleased__on__libelle2(KeyEvent event) {
        // Same round trip as libelle1, through the "libelle2" property and the libelle2.text
        // binding.
        refEditBean.setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        // Same round trip through the "libelle3" property and the libelle3.text binding.
        refEditBean.setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        // Same key-release copy as the label fields, for the uri property.
        refEditBean.setUri(uri.getText());
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        // Only attaches the help id to the component through the broker; showing help is done by
        // showHelp.
        broker.installUI(c, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Delegates to the inherited broker with this form as the owner.
        getBroker().showHelp(this, helpId);
    }

    @Override
    protected JLabel get$JLabel0() {
        // These accessors expose the widgets stored under $JLabel0 to $JLabel3, $JSeparator0 and
        // $Table0 in $objectMap.
        return codeLabel;
    }

    protected JLabel get$JLabel1() {
        return especeLabel;
    }

    protected JSeparator get$JSeparator0() {
        return separator;
    }

    protected JLabel get$JLabel2() {
        return uriLabel;
    }

    protected JLabel get$JLabel3() {
        return statusLabel;
    }

    @Override
    protected Table get$Table0() {
        return libellesTable;
    }

    /**
     * Edit grid, one row per field: code (0), espece (1), separator (2), uri (3), status (4),
     * libelles (5).
     * Only column 1 has weightx 1.0, so the value column takes all extra width.
     */
    protected void addChildrenToEditTable() {
        // The three addChildrenTo methods share this guard: until $completeSetup sets the flag,
        // the widgets may not exist yet, so nothing is added.
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(especeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // espece, uri and status are wrapped by boxComponentWithJxLayer before being added, while
        // tableCode and libellesTable go in directly; code gets its wrapper inside tableCode.
        editTable.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The separator, like libellesTable on row 5, has gridwidth 2, so it runs under both the
        // label and the value column.
        editTable.add(separator, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libellesTable, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Inner grid of editTable's row 0: the code field fills column 0 with weightx 1.0, and the
     * toolbar sits in column 1 at its natural width, both with zero insets.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Must run after createValidator and after every mapped widget exists; $completeSetup
     * guarantees this by calling it only after $initialize has created them.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Errors are listed in the inherited error table model and drawn on the mapped widgets
        // with ImageValidationUI.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);

        // Each key is a CategoriePoids property name, and an error on that property is shown on
        // the given widget; all seven edited widgets are mapped.
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation("espece", espece);
        validator.setFieldRepresentation("libelle1", libelle1);
        validator.setFieldRepresentation("libelle2", libelle2);
        validator.setFieldRepresentation("libelle3", libelle3);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        // 15 columns only sets the preferred width; the BOTH fill used in the layout can stretch
        // the field.
        code.setColumns(15);
        // The handler is named by a string, so renaming doKeyReleased__on__code also needs this
        // string changed, and the compiler will not flag a mismatch.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    @Override
    protected void createEditTable() {
        // The superclass builds editTable; here it only gets a name.
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createEspece() {
        // The combo box receives this form as context and the property name espece; its bean is
        // set later in $completeSetup, after the bindings are applied.
        $objectMap.put("espece", espece = new EntityComboBox(this));
        espece.setName("espece");
        espece.setProperty("espece");
        espece.setShowReset(true);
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
        // The text is translated once, when the label is built, so a later locale change does not
        // relabel it.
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
        // Starts as a fresh bean. The bindings attach their listeners to this instance, so
        // assigning another bean to the field without reapplying the bindings would leave the
        // widgets listening to the old one.
        $objectMap.put("refEditBean", refEditBean = new CategoriePoidsImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        // showUniqueKeys is created by the superclass; here it only gets a name.
        showUniqueKeys.setName("showUniqueKeys");
    }

    protected void createShowUniqueKeysToolBar() {
        // Needs showUniqueKeys to exist already, because it is added to this toolbar below. The
        // toolbar is neither floatable nor opaque, so it shows the code row's background.
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // Offers the constants of ReferentielStatusEnum.
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        // Same name-based wiring as the text fields, here for doItemStateChanged__on__status.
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
        // Created before refEditBean and every widget, so the editionValid and modified bindings
        // find a non-null validator when they are applied in $completeSetup.
        $objectMap.put("validator", validator = new ObserveValidator(CategoriePoids.class, "n1-create"));
    }

    /**
     * Second phase of construction, called only from $initialize once all widgets exist.
     */
    private void $completeSetup() {
        // Set first so that the three addChildrenTo calls below pass their guards.
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // Nested grid for the three labels. Column 0 holds the labels (anchor WEST), and
        // column 1 holds the fields with weightx 1.0 (anchor EAST).
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies every registered binding, which attaches their listeners to refEditBean and
        // validator. It has to come after both are created, because each binding skips its
        // listener while its source is null.
        JAXXUtil.applyDataBinding(CategoriePoidsUI.this, $bindings.keySet());
        // n_ passes message keys through untranslated, so the superclass receives keys rather than
        // text for the title, tooltips and list label.
        setContentTitle(I18n.n_("observe.title.content.categoriePoids"));
        setCreateToolTip(I18n.n_("observe.action.categoriePoids.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.categoriePoids.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.categoriePoids.detail.tip"));
        // Tells the superclass which entity type this screen edits.
        setInternalClass(CategoriePoids.class);
        setListText(I18n.n_("observe.list.categoriePoids"));
        setModifyToolTip(I18n.n_("observe.action.categoriePoids.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.categoriePoids.save.tip"));
        // setLabelFor ties each label to its widget for accessibility and mnemonic focus.
        codeLabel.setLabelFor(code);
        especeLabel.setLabelFor(espece);
        // espece is given the bean only after the bindings have been applied.
        espece.setBean(refEditBean);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        // The border title is translated once, here.
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        JAXXHelpBroker _broker = getBroker();
        // Registers the help id on the form itself; $initialize stores the same id as the "help"
        // client property.
        registerHelpId(_broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.categoriePoids");
        _broker.prepareUI(this);
        // The id must be in validatorIds before getValidator("validator") is called, otherwise
        // that call returns null and the next line throws NullPointerException.
        validatorIds.add("validator");
        // Runs after addChildrenToValidator has set the error model, UI class and field widgets.
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // From here on the id list is fixed; getValidatorIds returns this read-only view.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Creates every widget in dependency order and then hands over to $completeSetup.
     */
    private void $initialize() {
        // Makes any second call a no-op once setup has run.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Bindings are registered before any widget exists; they only attach listeners later, in
        // $completeSetup.
        $registerDefaultBindings();
        // Registers the form under the id that the editionValid and modified bindings use as their
        // target.
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        $objectMap.put("$JLabel0", codeLabel = new JLabel());
        codeLabel.setName("$JLabel0");
        if (codeLabel.getFont() != null) {
            // Adds italic to the current style while keeping any bold bit, and is skipped when no
            // font is set. The code and espece labels are italic, while the uri and status labels
            // are not.
            codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
        codeLabel.setText(I18n.t("observe.common.code"));
        // tableCode is created before code and the toolbar that addChildrenToTableCode later puts
        // inside it.
        createTableCode();
        createCode();
        createShowUniqueKeysToolBar();
        $objectMap.put("$JLabel1", especeLabel = new JLabel());
        especeLabel.setName("$JLabel1");
        if (especeLabel.getFont() != null) {
            especeLabel.setFont(especeLabel.getFont().deriveFont(especeLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
        especeLabel.setText(I18n.t("observe.common.especeThon"));
        createEspece();
        $objectMap.put("$JSeparator0", separator = new JSeparator());
        separator.setName("$JSeparator0");
        $objectMap.put("$JLabel2", uriLabel = new JLabel());
        uriLabel.setName("$JLabel2");
        uriLabel.setText(I18n.t("observe.common.uri"));
        createUri();
        $objectMap.put("$JLabel3", statusLabel = new JLabel());
        statusLabel.setName("$JLabel3");
        statusLabel.setText(I18n.t("observe.common.status"));
        createStatus();
        // libellesTable and its three label and field pairs are created here; $completeSetup
        // places the pairs into it.
        $objectMap.put("$Table0", libellesTable = new Table());
        libellesTable.setName("$Table0");
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        setName("$ObserveContentReferentielUI0");
        // Same help id as the one registered with the broker in $completeSetup.
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.categoriePoids");
        $completeSetup();
    }

    /**
     * Registers eleven bindings, each keyed by a target "widget.property" or form property id. Two
     * copy validator state into this form, two disable code and espece in updating mode, and seven
     * copy bean properties into widgets.
     */
    private void $registerDefaultBindings() {
        // Recomputes editionValid whenever the validator fires "valid". The listener is attached
        // in applyDataBinding and detached in removeDataBinding.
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
        // Same pattern for modified, driven by the validator's "changed" property.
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
        // Re-evaluated whenever updatingMode changes: code is enabled only while updatingMode is
        // false.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "code.enabled", true , new String[] { "updatingMode" }) {
            @Override
            public void processDataBinding() {
                code.setEnabled(!isUpdatingMode());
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
                    // String.valueOf turns the code into text; unlike the other text bindings, it
                    // does not go through UIHelper.getStringValue.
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
        // Same rule as code.enabled: espece is disabled while updatingMode is true.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "espece.enabled", true , new String[] { "updatingMode" }) {
            @Override
            public void processDataBinding() {
                espece.setEnabled(!isUpdatingMode());
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "espece.selectedItem", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("espece", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    // Selects the bean's current espece in the combo box whenever the bean fires
                    // "espece".
                    espece.setSelectedItem(refEditBean.getEspece());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("espece", this);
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
                    // Because the key listener writes uri into the bean, this runs after each
                    // keystroke and sets the field to the same text it already holds.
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
                    // Sets the same index that doItemStateChanged__on__status stored, so the
                    // editor and bean stay on the same position.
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
                    // Follows the same pattern as uri.text: each keystroke in libelle1 comes back
                    // here through the bean's "libelle1" change.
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
                    // Same text binding for libelle2, driven by the bean's "libelle2" property.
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
                    // Same text binding for libelle3, driven by the bean's "libelle3" property.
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
