/*
 * Builds a Swing form for editing one DevenirObjet entry: a uri field, a code field beside a
 * status selector, a needComment check box and eight libelle fields, all checked by one
 * SwingValidator. Each constructor calls $initialize, which creates every component, registers one
 * data binding per edited property, then runs $completeSetup to lay out the containers, apply the
 * bindings, set titles and tooltips, install help and detect validators. Data moves both ways: key
 * and item listeners copy what the user types or picks into the bean from getBean, and the
 * bindings listen on the bean and push its values back into the components. The
 * allComponentsCreated flag orders these steps: the addChildrenTo methods do nothing until it is
 * set, and $initialize does nothing once it is set.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.DevenirObjet;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Specialises ContentReferentielUI for DevenirObjet and meets JAXXValidator through getValidator,
 * getValidatorIds and registerValidatorFields. Members used but not declared here, such as
 * $objectMap, $bindings, model, editTable, editI18nTable and getBroker, are inherited.
 */
public class ReferentielDevenirObjetUI extends ContentReferentielUI<DevenirObjet> implements JAXXValidator {
    /**
     * Each binding id has the form component.property and equals the id string passed to the
     * matching DefaultJAXXBinding in $registerDefaultBindings. The registrations spell these
     * strings out as literals, so a change to a constant must also be made there.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";

    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";

    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";

    public static final String BINDING_LIBELLE4_TEXT = "libelle4.text";

    public static final String BINDING_LIBELLE5_TEXT = "libelle5.text";

    public static final String BINDING_LIBELLE6_TEXT = "libelle6.text";

    public static final String BINDING_LIBELLE7_TEXT = "libelle7.text";

    public static final String BINDING_LIBELLE8_TEXT = "libelle8.text";

    /**
     * This binding drives the check box's selected state rather than a text.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    /**
     * This binding works on the editor's selected index, not on an enum constant;
     * doItemStateChanged__on__status stores the same index in the bean.
     */
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed object descriptor for this form, read only through $getJAXXObjectDescriptor; it
     * is kept opaque and is not meant to be read or edited directly.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2YzW7bRhDHV7Ll2FLcDwe209RGnMYHB0bpRN+AgzapE6EOlKSwZCOIe+hKXNmbUiRLLhUaQoo+Qh+hvfdSoLeeih567qGXoq9QFD30WmSWFElRoriOTB8IYXf+M/Ob5c4Q/uFvlDENdOMFtm3JsFRGu0R6dP/Zs6etF6TNHhCzbVCdaQZy/1JplD5GOdlfNxm6eVzn8p2BfGdP6+qaStQh9W4dZU12phDzlBDG0HpY0TbNnYa/vWvrluF59ZOK8vrdv/+kv5W/+T6NkK1DduuAsiFSBSSzdZSmMkNLEKmHdxSsnkAaBlVPIN9FvranYNN8grvkK/Q1ulRHczo2wBlDH5wf2fHh6G2doZXNPU1lYHlAOoT7okQ53L/N0N2OIVFDlrSWSYwekSwqtV1LySAdiXZ1RRrSPCA9olKDHxM73Nd1J8IcQws9rFAZQwIMbYdK4W9I5ktAlBr8eeQtBh4yXU0mCkOV+ISiMB5zZeBptkWwytDtEUfcGuxN7sbTSsM8QzREpqyJWwph6GqIxmVwtgLzecugddzi2S/x47MHZo+cRW607NvOgC0cR8isSWxWg2zksOnbbeBqMMws03d0baLJZ1gdT8BZDEtmuYT/XuePDX99znTcMLQZAczrASf4ULW6D52fYW1OJUSGl7HrvKTLoRT2Tkn7y080O5zFIve4f6eqOqXki6tBPRcVCrgKuRPG3g4K7hn4HNtj4rxInI8RF0TiQoy4KBIXY8QlkbgUIy6LxOUYcUUkrsSIqyJxdVhsoPdDLxk0YiloxEGnTB2jjGHBMlzD4/HefQBbbte+OtK1uUNn9/+VK3/8/NdPNa9Vb0Ds5UjToUkDLVQ3NJ0YvF3AJXP7tMWosvMY67vHaMEkCowpZwytRSTWGGxDchDvXS6XuFz6FJun4CJz6c9ffl354vcZlK6hrKJhuYa5/T5aYKcGVEFTZFv/+J6T0eWX8/B8h+cGt5dBr2Boo+8ODN5dLfK0s8VbnnRC2B5c7q1bt17ZUJS1iKL4mbUWfvvvSuPHe15hUpDoexPNg+JknqM5qipUJc4UGwyoyKmV001iyVowiKJGExp0JH1w/Q+c59EY+wx/lfg7VuMjJtOHNvrKL8eS1+Pb0IM0VXJ6bLYDo+JDJyB0N8pg5LRti3t/7vDyX5+joe4tSiEo//U+lNo9gSN+AH75Dw3qVn88DG/8ogjpEOR8323JAefyCKe7HxUtZwZz46JR10ai8uO6r8qNicFHB9dFE7g5kgCV+fTuUJjysXmsDBm+QTpwzovuBSfyvipDCmip752w62cr+owHM/Q8vF4AhlZ930+CKQoBfPxrI/hDwzby6If236zy2b43V4PgqyPBPYuoyOG5ff7rtDnpOtUH/ibdKf87YErOvJAzH8eZT5gzL+LMT8lZEHIW4jgLCXMWRJyFKTmLQs5iHGcxYc6iiLM4JWdJyFmK4ywlzFkScZam5CwLOctxnOWEOcsizvKUnBUhZyWOs5IwZ0XEWZmSsyrkrMZxVhPmrIo4q+eIdXnw34kmZfxD8627MmZ4o0VVGcJ+NOY9xZ/Z83yCtA2CGWlqmtKkOpilrl/AmQyfGwk6Y5gqyTiDUpuM/wPkokl1NZl2zpJJKmfiXkLFmlPwmWbF0d0AL68BDMw4exAVAAA=";

    /**
     * Shared by every handler. Each debug call is guarded by isDebugEnabled, so the message,
     * including the string concatenation in doKeyReleased__on__code, is only built when debug
     * logging is on.
     */
    private static final Log log = LogFactory.getLog(ReferentielDevenirObjetUI.class);

    /** Serial uid */
    private static final long serialVersionUID = 1L;
    /**
     * Holds code and status side by side. It is created empty in createCodeStatusPanel, filled by
     * addChildrenToCodeStatusPanel, and placed in the right column of editTable's second row.
     */
    protected JPanel codeStatusPanel;
    /**
     * The validatorId matches the $objectMap key "validator" used in createValidator, and
     * getValidator(String) passes that key to getObjectById.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<DevenirObjet> validator;
    /**
     * Starts as an empty list and is replaced in $completeSetup by the ids that
     * SwingValidatorUtil.detectValidators finds. Until then getValidator(String) returns null for
     * every id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Puts code at WEST, where it keeps its preferred width of 15 columns, and status at CENTER,
     * where it takes the rest of the panel's width. Both are wrapped by boxComponentWithJxLayer,
     * so the panel's children are the wrappers and not the editors.
     */
    protected void addChildrenToCodeStatusPanel() {
        // Returns without effect until $completeSetup sets allComponentsCreated. Every
        // addChildrenTo method opens with the same guard.
        if (!allComponentsCreated) {return;}
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays out the eight libelle pairs two per row over four rows. libelleN goes on row (N-1)/2 in
     * integer division, with its label in column 0 for odd N and column 2 for even N, and its
     * field in the next column. For example libelle5 lands on row 2 in columns 0 and 1, and
     * libelle6 on row 2 in columns 2 and 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {return;}

        // With anchor WEST and fill NONE, labels keep their preferred
        // size and sit left.
        editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        // With weightx 1.0 the field
        // columns take all the extra width, shared between columns 1 and 3.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                                                                              GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        // The second pair shares row 0 and sits to the right of libelle1.
        editI18nTable.add(libelle2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0,
                                                                                              GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        // Rows 1 to 3 repeat the pattern of row 0 for libelle3 through libelle8.
        editI18nTable.add(libelle3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                                                                              GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(libelle4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0,
                                                                                              GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(libelle5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                                                                              GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(libelle6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0,
                                                                                              GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(libelle7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                                                                                              GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(libelle8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
                                                                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0,
                                                                                              GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Fills a two-column grid. Row 0 holds uriLabel and uri, row 1 holds codeStatusLabel and
     * codeStatusPanel, and row 2 holds needComment alone. Labels get weightx 0.0 and fill NONE,
     * while the right column gets weightx 1.0 and fill BOTH, so only that column grows when the
     * table widens.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {return;}

        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                       GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                                                                     GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        // codeStatusPanel is added without a JXLayer wrapper, unlike the single editors. Its own
        // children, code and status, are wrapped instead.
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                                              GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        // gridwidth 2 spans both columns, so the check box runs under the labels and the fields
        // rather than sitting only in the field column.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0,
                                                                                             GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Connects the validator to the inherited error table model and sets ImageValidationUI as its
     * UI class. The validator must already exist here, and it does, because createValidator is the
     * first create call in $initialize.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {return;}

        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * The panel needs BorderLayout because addChildrenToCodeStatusPanel places its children with
     * the WEST and CENTER constraints.
     */
    protected void createCodeStatusPanel() {
        this.codeStatusPanel = new JPanel();
        // Each create method stores its component in $objectMap under the same string it passes to
        // setName, so the map key, the component name and the field name all match.
        $objectMap.put("codeStatusPanel", this.codeStatusPanel);
        this.codeStatusPanel.setName("codeStatusPanel");
        this.codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Decodes $jaxxObjectDescriptor with JAXXUtil.decodeCompressedJAXXObjectDescriptor on each
     * call. Nothing is cached in this class.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    protected JLabel codeStatusLabel;

    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;

    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    /**
     * Each libelle label is tied to its field through setLabelFor in $completeSetup.
     */
    protected JLabel libelle1Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle1", editorName = "libelle1")
    protected JTextField libelle1;

    protected JLabel libelle2Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle2", editorName = "libelle2")
    protected JTextField libelle2;

    protected JLabel libelle3Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle3", editorName = "libelle3")
    protected JTextField libelle3;

    protected JLabel libelle4Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle4", editorName = "libelle4")
    protected JTextField libelle4;

    protected JLabel libelle5Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle5", editorName = "libelle5")
    protected JTextField libelle5;

    protected JLabel libelle6Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle6", editorName = "libelle6")
    protected JTextField libelle6;

    protected JLabel libelle7Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle7", editorName = "libelle7")
    protected JTextField libelle7;

    protected JLabel libelle8Label;

    @ValidatorField(validatorId = "validator", propertyName = "libelle8", editorName = "libelle8")
    protected JTextField libelle8;
    /**
     * Holds its default false until $completeSetup sets it. While false it blocks the
     * addChildrenTo methods; once true it makes a repeated $initialize return at once.
     */
    private boolean allComponentsCreated;

    /**
     * code is a plain JTextField, so the bean gets a number only when the text parses (see
     * doKeyReleased__on__code). The listener is named by the string "doKeyReleased__on__code", so
     * renaming that method without changing the string breaks the link, and the compiler does not
     * report it.
     */
    protected void createCode() {
        this.code = new JTextField();
        $objectMap.put("code", this.code);
        this.code.setName("code");
        this.code.setColumns(15);
        this.code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                "doKeyReleased__on__code"));
    }

    /**
     * In $completeSetup this label is tied through setLabelFor to status, not to code, although it
     * heads the whole code and status row.
     */
    protected void createCodeStatusLabel() {
        this.codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", this.codeStatusLabel);
        this.codeStatusLabel.setName("codeStatusLabel");
        this.codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus", new Object[] {}));
    }

    /**
     * Keeps the inherited table and only names it.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as createEditI18nTable: the inherited table is kept and only named.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Every libelle field follows this pattern: a preferred width of 15 columns and a keyReleased
     * listener that copies the text into the bean.
     */
    protected void createLibelle1() {
        this.libelle1 = new JTextField();
        $objectMap.put("libelle1", this.libelle1);
        this.libelle1.setName("libelle1");
        this.libelle1.setColumns(15);
        this.libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                "doKeyReleased__on__libelle1"));
    }

    /**
     * The label text comes from I18n.t at creation time, so it follows the locale that is active
     * when the form is built.
     */
    protected void createLibelle1Label() {
        this.libelle1Label = new JLabel();
        $objectMap.put("libelle1Label", this.libelle1Label);
        this.libelle1Label.setName("libelle1Label");
        this.libelle1Label.setText(I18n.t("observe.common.libelle1", new Object[] {}));
    }

    protected void createLibelle2() {
        this.libelle2 = new JTextField();
        $objectMap.put("libelle2", this.libelle2);
        this.libelle2.setName("libelle2");
        this.libelle2.setColumns(15);
        this.libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        this.libelle2Label = new JLabel();
        $objectMap.put("libelle2Label", this.libelle2Label);
        this.libelle2Label.setName("libelle2Label");
        this.libelle2Label.setText(I18n.t("observe.common.libelle2", new Object[] {}));
    }

    protected void createLibelle3() {
        this.libelle3 = new JTextField();
        $objectMap.put("libelle3", this.libelle3);
        this.libelle3.setName("libelle3");
        this.libelle3.setColumns(15);
        this.libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        this.libelle3Label = new JLabel();
        $objectMap.put("libelle3Label", this.libelle3Label);
        this.libelle3Label.setName("libelle3Label");
        this.libelle3Label.setText(I18n.t("observe.common.libelle3", new Object[] {}));
    }

    protected void createLibelle4() {
        this.libelle4 = new JTextField();
        $objectMap.put("libelle4", this.libelle4);
        this.libelle4.setName("libelle4");
        this.libelle4.setColumns(15);
        this.libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                "doKeyReleased__on__libelle4"));
    }

    protected void createLibelle4Label() {
        this.libelle4Label = new JLabel();
        $objectMap.put("libelle4Label", this.libelle4Label);
        this.libelle4Label.setName("libelle4Label");
        this.libelle4Label.setText(I18n.t("observe.common.libelle4", new Object[] {}));
    }

    protected void createLibelle5() {
        this.libelle5 = new JTextField();
        $objectMap.put("libelle5", this.libelle5);
        this.libelle5.setName("libelle5");
        this.libelle5.setColumns(15);
        this.libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                "doKeyReleased__on__libelle5"));
    }

    protected void createLibelle5Label() {
        this.libelle5Label = new JLabel();
        $objectMap.put("libelle5Label", this.libelle5Label);
        this.libelle5Label.setName("libelle5Label");
        this.libelle5Label.setText(I18n.t("observe.common.libelle5", new Object[] {}));
    }

    protected void createLibelle6() {
        this.libelle6 = new JTextField();
        $objectMap.put("libelle6", this.libelle6);
        this.libelle6.setName("libelle6");
        this.libelle6.setColumns(15);
        this.libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                "doKeyReleased__on__libelle6"));
    }

    protected void createLibelle6Label() {
        this.libelle6Label = new JLabel();
        $objectMap.put("libelle6Label", this.libelle6Label);
        this.libelle6Label.setName("libelle6Label");
        this.libelle6Label.setText(I18n.t("observe.common.libelle6", new Object[] {}));
    }

    protected void createLibelle7() {
        this.libelle7 = new JTextField();
        $objectMap.put("libelle7", this.libelle7);
        this.libelle7.setName("libelle7");
        this.libelle7.setColumns(15);
        this.libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                "doKeyReleased__on__libelle7"));
    }

    protected void createLibelle7Label() {
        this.libelle7Label = new JLabel();
        $objectMap.put("libelle7Label", this.libelle7Label);
        this.libelle7Label.setName("libelle7Label");
        this.libelle7Label.setText(I18n.t("observe.common.libelle7", new Object[] {}));
    }

    protected void createLibelle8() {
        this.libelle8 = new JTextField();
        $objectMap.put("libelle8", this.libelle8);
        this.libelle8.setName("libelle8");
        this.libelle8.setColumns(15);
        this.libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                "doKeyReleased__on__libelle8"));
    }

    protected void createLibelle8Label() {
        this.libelle8Label = new JLabel();
        $objectMap.put("libelle8Label", this.libelle8Label);
        this.libelle8Label.setName("libelle8Label");
        this.libelle8Label.setText(I18n.t("observe.common.libelle8", new Object[] {}));
    }

    /**
     * Builds a model for the DevenirObjet class and registers it in $objectMap under "model".
     */
    @Override
    protected void createModel() {
        this.model = new ContentReferentielUIModel<DevenirObjet>(DevenirObjet.class);
        $objectMap.put("model", this.model);
    }

    /**
     * The item listener also fires when the needComment binding calls setSelected and the state
     * changes. In that case doItemStateChanged__on__needComment writes the same value back to the
     * bean.
     */
    protected void createNeedComment() {
        this.needComment = new JCheckBox();
        $objectMap.put("needComment", this.needComment);
        this.needComment.setName("needComment");
        this.needComment.setText(I18n.t("observe.common.needComment", new Object[] {}));
        this.needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged",
                this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor is built from the ReferentielStatusEnum class. Its item listener forwards the
     * selected index, not the enum constant, to the bean.
     */
    protected void createStatus() {
        this.status = new EnumEditor(ReferentielStatusEnum.class);
        $objectMap.put("status", this.status);
        this.status.setName("status");
        ((EnumEditor)this.status).addItemListener(JAXXUtil.getEventListener(ItemListener.class,
                "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * uri follows the same pattern as the libelle fields. Its label is made italic in
     * createUriLabel.
     */
    protected void createUri() {
        this.uri = new JTextField();
        $objectMap.put("uri", this.uri);
        this.uri.setName("uri");
        this.uri.setColumns(15);
        this.uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        this.uriLabel = new JLabel();
        $objectMap.put("uriLabel", this.uriLabel);
        this.uriLabel.setName("uriLabel");
        this.uriLabel.setText(I18n.t("observe.common.uri", new Object[] {}));
        // The null check skips the style change when the label has no font yet, because getStyle
        // would otherwise throw. For a PLAIN label, style 0 ORed with ITALIC, which is 2, gives 2.
        if (this.uriLabel.getFont() != null) {
            // ITALIC is ORed into the current style instead of replacing it. For example, BOLD
            // | ITALIC gives bold italic.
            this.uriLabel.setFont(this.uriLabel.getFont().deriveFont(this.uriLabel.getFont().getStyle()|java.awt.Font.ITALIC));
        }
    }

    /**
     * Builds the validator for DevenirObjet with the context name "n1-create" and an empty scope
     * array. It is stored under "validator", so getValidator("validator") can return it once
     * detectValidators has listed that id.
     */
    protected void createValidator() {
        this.validator = ObserveValidator.newValidator(DevenirObjet.class, "n1-create", new NuitonValidatorScope[0]);
        $objectMap.put("validator", this.validator);
    }


    /**
     * Runs once, at the end of $initialize, after every component exists and every binding is
     * registered. The flag is set first so that the addChildrenTo calls below do their work.
     */
    private void $completeSetup() {

        allComponentsCreated = true;

        if (log.isDebugEnabled()) {log.debug(this);}

        // The validator is set up before the tables are filled. editTable receives codeStatusPanel
        // before the panel gets its children, which works because the panel object already exists.
        addChildrenToValidator();

        addChildrenToEditTable();

        addChildrenToCodeStatusPanel();

        addChildrenToEditI18nTable();

        // Passes every registered binding id to JAXXUtil.applyDataBinding. The applyDataBinding
        // overrides in $registerDefaultBindings show that applying a binding adds its property
        // listener on bean when bean is non-null.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // The labels take I18n.t text, but the title, tooltips and list text take the values
        // returned by I18n.n_.
        setContentTitle(I18n.n_("observe.title.content.devenirObjets", new Object[] {}));
        setCreateToolTip(I18n.n_("observe.action.devenirObjet.create.tip", new Object[] {}));
        setDeleteToolTip(I18n.n_("observe.action.devenirObjet.delete.tip", new Object[] {}));
        setDetailToolTip(I18n.n_("observe.action.devenirObjet.detail.tip", new Object[] {}));
        setListText(I18n.n_("observe.list.devenirObjet", new Object[] {}));
        setModifyToolTip(I18n.n_("observe.action.devenirObjet.modify.tip", new Object[] {}));
        setSaveToolTip(I18n.n_("observe.action.devenirObjet.save.tip", new Object[] {}));
        // Ties each label to its editor for keyboard focus and accessibility. codeStatusLabel
        // points at status, not at code.
        uriLabel.setLabelFor(uri);

        codeStatusLabel.setLabelFor(status);

        libelle1Label.setLabelFor(libelle1);

        libelle2Label.setLabelFor(libelle2);

        libelle3Label.setLabelFor(libelle3);

        libelle4Label.setLabelFor(libelle4);

        libelle5Label.setLabelFor(libelle5);

        libelle6Label.setLabelFor(libelle6);

        libelle7Label.setLabelFor(libelle7);

        libelle8Label.setLabelFor(libelle8);
        // Installs help on the form under its help id, then lets the broker prepare the whole UI.
        // $initialize set the same id as the form's "help" client property.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker,ReferentielDevenirObjetUI.this, "ui.main.body.db.view.content.referentiel.devenirObjet");
        _broker.prepareUI(this);

        // detect all validators
        validatorIds = SwingValidatorUtil.detectValidators(this);

        // Runs after detectValidators has replaced validatorIds with the ids found on this form.
        SwingValidatorUtil.installUI(this);

    }

    /**
     * Creates every component, registers the bindings and completes setup, in that order. The
     * create calls come before $registerDefaultBindings because the bindings refer to the
     * component fields. A call after setup returns at once because allComponentsCreated is then
     * true.
     */
    private void $initialize() {
        if (allComponentsCreated) return;

        if (log.isDebugEnabled()) {log.debug(this);}

        // $ContentReferentielUI0 is this form itself. Its field initializer has already run here,
        // because each constructor calls $initialize only after super returns.
        $objectMap.put("$ContentReferentielUI0", this.$ContentReferentielUI0);
        // createValidator runs first so that addChildrenToValidator finds a non-null validator.
        // Each label is created before its field, and codeStatusPanel before code and status.
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createNeedComment();
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        createLibelle4Label();
        createLibelle4();
        createLibelle5Label();
        createLibelle5();
        createLibelle6Label();
        createLibelle6();
        createLibelle7Label();
        createLibelle7();
        createLibelle8Label();
        createLibelle8();

        // Names the form and tags it with the help id that registerHelpId uses again in
        // $completeSetup.
        this.setName("$ContentReferentielUI0");
        this.$ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.devenirObjet");

        $registerDefaultBindings();

        $completeSetup();
    }

    /**
     * Refers to this instance under the id that $initialize passes to setName.
     */
    private ReferentielDevenirObjetUI $ContentReferentielUI0 = this;

    protected JLabel uriLabel;

    /**
     * uri and code are declared after the methods that create them, but as fields they exist from
     * construction. They stay null until createUri and createCode run.
     */
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    /**
     * The getters return the component fields as the create methods set them, with no copying or
     * wrapping.
     */
    public JTextField getCode() {
        return code;
    }

    public JLabel getCodeStatusLabel() {
        return codeStatusLabel;
    }

    public JPanel getCodeStatusPanel() {
        return codeStatusPanel;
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

    public JTextField getLibelle4() {
        return libelle4;
    }

    public JLabel getLibelle4Label() {
        return libelle4Label;
    }

    public JTextField getLibelle5() {
        return libelle5;
    }

    public JLabel getLibelle5Label() {
        return libelle5Label;
    }

    public JTextField getLibelle6() {
        return libelle6;
    }

    public JLabel getLibelle6Label() {
        return libelle6Label;
    }

    public JTextField getLibelle7() {
        return libelle7;
    }

    public JLabel getLibelle7Label() {
        return libelle7Label;
    }

    public JTextField getLibelle8() {
        return libelle8;
    }

    public JLabel getLibelle8Label() {
        return libelle8Label;
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public EnumEditor<ReferentielStatusEnum> getStatus() {
        return status;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    /**
     * Returns a validator only for an id listed by detectValidators in $completeSetup. For any
     * other id, or before setup fills validatorIds, it returns null. A listed id is looked up with
     * getObjectById and cast to SwingValidator.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        if (validatorIds.contains(validatorId)) {
            return (SwingValidator) getObjectById(validatorId);
        }
        return null;
    }

    /**
     * Returns the list itself, not a copy, so a caller that changes it also changes which ids
     * getValidator(String) accepts.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Returns the field directly, without the id check that getValidator(String) applies.
     */
    @Override
    public SwingValidator<DevenirObjet> getValidator() {
        return validator;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Installs help on any component c under helpId through the given broker. $completeSetup calls
     * it for the form itself.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Opens helpId through the broker from getBroker, with this form as the source component.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Copies the check box state to the bean on each item change. Unlike the bindings, which check
     * bean for null, this handler calls getBean() with no check, so it needs a bean; without one,
     * the setter call throws a NullPointerException.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the selected index, not the enum constant: the first entry gives 0, the second 1, and
     * so on. The status binding reads the same number back with setSelectedIndex, so the order of
     * entries in the editor fixes the stored values.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Updates code only when the whole text parses as an Integer. "42" stores 42 and "-7" stores
     * -7. An empty text, "4a", " 42" with a leading space, or a number past the int range throws
     * NumberFormatException; the previous code then stays in the bean and the text is only logged
     * at debug level. Clearing the field therefore does not clear the bean's code.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        try {
            getBean().setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            if (log.isDebugEnabled()) {
                log.debug("code text is not an integer: " + code.getText());
            }
        }
    }

    /**
     * Copies the whole text on each key release, so every keystroke replaces the bean value. Text
     * that changes without a key release in the field is not copied until the next one.
     */
    public void doKeyReleased__on__libelle1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle1(libelle1.getText());
    }

    /**
     * Same as doKeyReleased__on__libelle1, for libelle2.
     */
    public void doKeyReleased__on__libelle2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle2(libelle2.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle3(libelle3.getText());
    }

    public void doKeyReleased__on__libelle4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle4(libelle4.getText());
    }

    /**
     * Same as doKeyReleased__on__libelle1, for libelle5; every libelle handler differs only in
     * field and setter.
     */
    public void doKeyReleased__on__libelle5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle5(libelle5.getText());
    }

    public void doKeyReleased__on__libelle6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle6(libelle6.getText());
    }

    public void doKeyReleased__on__libelle7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle7(libelle7.getText());
    }

    public void doKeyReleased__on__libelle8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setLibelle8(libelle8.getText());
    }

    /**
     * uri is copied as typed, with no trimming or parsing, unlike code.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to DevenirObjet. A bean of any other type would throw
     * ClassCastException here.
     */
    @Override
    public DevenirObjet getBean() {
        return (DevenirObjet) super.getBean();
    }

    /**
     * Each of the six constructors calls the matching superclass constructor and then $initialize,
     * so every component exists as soon as construction ends.
     */
    public ReferentielDevenirObjetUI() {
        super();
        $initialize();
    }

    /**
     * Passes the parent context to the superclass before the components are built.
     */
    public ReferentielDevenirObjetUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public ReferentielDevenirObjetUI(String id) {
        super(id);
        $initialize();
    }

    /**
     * Passes the id and parent container to the superclass before the components are built.
     */
    public ReferentielDevenirObjetUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielDevenirObjetUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielDevenirObjetUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Registers one binding per edited property, twelve in all. Each binding listens on bean for
     * its property, writes the bean value into its component in processDataBinding, and removes
     * its listener in removeDataBinding. All three steps do nothing while bean is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            @Override
            public void applyDataBinding() {
                // Adding and removing use the same property name, "uri", so a removed binding
                // stops hearing uri changes.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Text values pass through UIHelper.getStringValue before SwingUtil.setText
                    // writes them into the field.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });

        // code is converted with String.valueOf, not UIHelper.getStringValue as the other text
        // fields are.
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // If the bean fires a "code" change after doKeyReleased__on__code, this line
                    // writes the parsed value back into the field.
                    SwingUtil.setText(code, String.valueOf(getBean().getCode()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });

        // Pushes the bean's status number back as a selected index, the reverse of
        // doItemStateChanged__on__status.
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    status.setSelectedIndex(getBean().getStatus());
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });

        // Setting the check box here fires its item listener when the state changes, which writes
        // the same value back through doItemStateChanged__on__needComment.
        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    needComment.setSelected(getBean().getNeedComment());
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });

        // The libelle bindings differ only in field and property name. The name passed to
        // addPropertyChangeListener must match the one given to removePropertyChangeListener, or
        // the listener stays attached to the bean.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle2", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle3", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "libelle4.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle4", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "libelle5.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle5", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "libelle6.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle6", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "libelle7.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle7", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });

        // The last binding covers libelle8 and follows the same add, write and remove pattern as
        // the other libelle bindings.
        registerDataBinding(new DefaultJAXXBinding(this, "libelle8.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle8", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });

    }
}
