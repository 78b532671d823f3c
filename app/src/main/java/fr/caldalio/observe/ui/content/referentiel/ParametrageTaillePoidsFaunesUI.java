/*
 * Provides the Swing form for creating and editing one size-weight parameter referential entry,
 * which covers sex, species, ocean, a validity date range, URI, status, and an equation made of a
 * relation and its coefficients. User input flows from widget events into the doX__on__Y handlers,
 * and each handler writes the value into refEditBean. Changes to bean properties flow back into
 * the widgets through the bindings that registerDefaultBindings declares. The constructor sets
 * contextInitialized and validatorIds, and then initialize() registers the bindings and creates
 * the validator, the bean and every component. completeSetup() then lays out the components,
 * applies the bindings, installs the validator and freezes validatorIds. A single validator
 * watches the bean, and its "valid" and "changed" properties drive the inherited editionValid and
 * modified flags.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.SexeEnum;
import fr.caldalio.observe.entities.referentiel.ParametrageTaillePoidsFaune;
import fr.caldalio.observe.entities.referentiel.ParametrageTaillePoidsFauneImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentReferentielUI;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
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

import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;

/**
 * Combines the inherited referential content screen with help support (JAXXHelpUI) and validator
 * lookup by id (JAXXValidator). All mutable state lives in the component fields below and in the
 * inherited $objectMap and $bindings.
 */
public class ParametrageTaillePoidsFaunesUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    private static final long serialVersionUID = 1L;
    /**
     * Binding ids have the form "component.property". Each one matches the id string passed to
     * registerDataBinding in registerDefaultBindings, so renaming one side without the other
     * breaks the lookup.
     */
    public static final String BINDING_COEFFICIENTS_TEXT = "coefficients.text";
    public static final String BINDING_DEBUT_VALIDITE_DATE = "debutValidite.date";
    public static final String BINDING_ESPECE_ENABLED = "espece.enabled";
    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";
    public static final String BINDING_FIN_VALIDITE_DATE = "finValidite.date";
    public static final String BINDING_OCEAN_ENABLED = "ocean.enabled";
    public static final String BINDING_OCEAN_SELECTED_ITEM = "ocean.selectedItem";
    public static final String BINDING_RELATION_TEXT = "relation.text";
    public static final String BINDING_SEXE_ENABLED = "sexe.enabled";
    public static final String BINDING_SEXE_SELECTED_INDEX = "sexe.selectedIndex";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * These two ids target properties of this screen itself, which is registered in $objectMap
     * under "$ObserveContentReferentielUI0" by initialize() and setName().
     */
    private static final String BINDING_CONTENT_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_CONTENT_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Compressed descriptor consumed only by $getJAXXObjectDescriptor. It is decoded anew on every
     * call because nothing here caches the result.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Wz28cNRTHnW02v1No0oagpiiFFQihTkrTgiChP/ILNk1JlGxQICDwzngTp7Pjqe1JZjkg/oRy4cKlHLhxQeLGhYoD4oKEEBfEv4AQB66IZ++vTDJxHCY5bHZtv4+/z+/5PX/9J8oLji7v4Dh2eBRIWiXO4p2NjeXyDnHlHBEup6FkHNX/OnIot4n6vda4kOi5zSVlPtEwn5hl1ZAFJNhnPbWE+oSs+URsEyIlupS0cIWYWGtNT8VhxJvUlqg06qO//8o99D79ModQHIK6S+DK+HFWbU86l1COehINwU67eMLHwRbI4DTYAr2DamzWx0K8javkAfoEdS+hrhBzgEn0rL3LmqHt4xA8LyyXBeG7ZJYFEgxWSYUoJCX+evGqRHMV7lDuOay+yomo49ZXOry91FnBHFRJjrdICVPfJyuMemIBRwER68Uw1Bt2SdS7i33qYdAj0eQBtPqkLhFOYw1lgdMQ907Tqk3qh+3nPSpnCA4kmj3AUrJAmLAVWayG/j6VBMAlXPaJRKOJ+Ik9iIajp9rLewqLS7hMfDiuIRWluLGsPqoWDbXRUtnOMk+H8HxyslOQGLYspGypFDHuzAdRdV5/VSajLcsLYpvtrQf0QUTukpooMebPYDjj8wk9jeGk6dmkqUTDCZuZSEoWHHb2ZfX7qaT+LiJC4oIHl1M8mFchqUFmltkMi5OGTei1FGieuRBi9eOFdKPJFCOYW8FBSkj0aHLtoEfKkdQpRiWIH2d8y9mBknJfsrBuFzuLG3NYkhXq3if6/Jx2IlZo0DRWQ5PJ6YHC4hqBa6qyF9SMJNS0ZtI9u57i2ZmI04OYEonlAmS4l465kRYqIbGM9K+x5Ex3Qaf31ZT8HOTE1/eyldiaOnNox1fS5prG6vcbyblzLiOVCnUp3FRxHPzVlLmB/YD9G3B0MZGLUNqddmlv196OTZTnEQzDjd883A1WYareB0YP9AEF1LP/jgz/9t0f3y40i/8U7H0hdem+3gVFOeQsJFwVK4meqFf+SFJ/4h4OpzZRryA+ND7d2MZShK01pkEc7HdOmTvK3HkLi21A5Lt/f/zDyEe/nEG5BdTnM+wtYLW+CJVom8MpMN+Lw1u3taKBvR74fFJp00eq63yJSlUHz05DAcbjZRp4kHM3YziKsZSjaOkp9/74z/DaN7ebx9EB8p4+cnn7SPLvoS4a+DQguhs2Gl1q9+sPBYk81m5oaS2uQ/3vCxsFbF1/vpvm76DLCVxxVSNLNFTL3o8j9e8DrV59+9Ae5oFjpwiT0K9OBzagOgncQl2ysgqjkCE8wH7rwDPAenwqpKpkWTlV5tEKJZmd05za6Zx6v8C7p5QNfRW4l1d0nkNzm67flXEs4aEIbYzcTCePWEVAldeFejc6QqENp1M2ovjZ/2d0k0B1IVMQL9oEsV4+iVcMPBJnhPVWoH7q95vBuWcsQF0sxPDcykRRww8NhIIV4XPDkdgRvsikAZKl3HjdHaHieSsVjzIRIPUbXbhm8MaGM9DKN0mqGTX1qof5KhHEdJfsjseUKC9mThQ7gilR7AjfGzS8lDlN7Ag/GbywI/ycWcOvmTWY8uFK5mgeT4AS6OMai0y9fsKmeMCblBgY12w6TYXxKpam58vxGBjuyBsIN6wIfVkJxmv6eubAnoBwhIbpzF7cyuyFHeErg4Y7NgleZtwjpqfUrE2CU5eZuuO81bNFPxjpx6YHx/Gg447VjmAK7ZuZNZyAcISGotVFvW4g3LUivGbwwopgPAc7gikW9zJrOAHhCA3LQPgP4YHjJxEYAAA=";

    /**
     * Narrows the handler held by the superclass. It throws ClassCastException if a handler of
     * another type was installed.
     */
    @Override
    public ParametrageTaillePoidsFaunesHandler getHandler() {
        return (ParametrageTaillePoidsFaunesHandler) super.getHandler();
    }

    /**
     * Reads the current selection from the inherited list component and casts it, so the list must
     * only hold ParametrageTaillePoidsFaune values.
     */
    @Override
    public ParametrageTaillePoidsFaune getSelectedBean() {
        return (ParametrageTaillePoidsFaune) getSelectedBean(list);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Guard for the layout methods: addChildrenToValidator, addChildrenToEditTable and
     * addChildrenToTableCode return early until completeSetup sets it. initialize() also returns
     * at once once it is true, so building twice is a no-op.
     */
    private boolean allComponentsCreated;
    /**
     * Set to true in both constructors before initialize() runs, because initialize() refuses to
     * build anything while it is false.
     */
    private boolean contextInitialized;
    protected JTextField coefficients;
    protected JLabel coefficientsLabel;
    protected JXDatePicker debutValidite;
    protected EntityComboBox espece;
    protected JXDatePicker finValidite;
    protected EntityComboBox ocean;
    /**
     * The bean the form edits. Event handlers write into it, the bindings read from it, and
     * completeSetup hands it to the espece and ocean combo boxes through setBean.
     */
    protected ParametrageTaillePoidsFauneImpl refEditBean;
    protected JTextField relation;
    protected JLabel relationLabel;
    protected EnumEditor sexe;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    /**
     * Validates the edited bean. Its "valid" and "changed" property events feed the editionValid
     * and modified bindings.
     */
    protected ObserveValidator<ParametrageTaillePoidsFaune> validator;
    /**
     * Holds the ids accepted by getValidator(String). It stays mutable only during setup, because
     * completeSetup replaces it with an unmodifiable view, after which any add throws
     * UnsupportedOperationException.
     */
    protected List<String> validatorIds;
    /**
     * Alias for this instance, used as the target of help registration and of the "help" client
     * property.
     */
    private ParametrageTaillePoidsFaunesUI contentUI;
    private JLabel sexeLabel;
    private JLabel especeLabel;
    private JLabel oceanLabel;
    private JLabel dateValiditeLabel;
    private JPanel datesPanel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private Table equationTable;
    private JLabel relationFieldLabel;
    private JLabel coefficientsFieldLabel;

    @Override
    public ObserveValidator<ParametrageTaillePoidsFaune> getValidator() {
        return validator;
    }

    /**
     * Returns null for any id not in validatorIds. A known id is resolved through the object map,
     * whose key "validator" is the one createValidator uses.
     */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Copies the picked start date into the bean. This handler and the others below are reached by
     * reflection through the method-name string given to JAXXUtil.getEventListener, so renaming a
     * handler silently disconnects it from its widget.
     */
    public void doActionPerformed__on__debutValidite(ActionEvent event) {
        //noinspection ConstantConditions
        refEditBean.setDebutValidite(debutValidite.getDate());

    }

    /**
     * Same pattern as the start date, writing the end of the validity range into the bean.
     */
    public void doActionPerformed__on__finValidite(ActionEvent event) {
        //noinspection ConstantConditions
        refEditBean.setFinValidite(finValidite.getDate());

    }

    /**
     * Stores the editor's selected index directly as the bean's sexe value. The sexe.selectedIndex
     * binding passes getSexe() back to setSelectedIndex, so bean and editor share the same index
     * numbering.
     */
    public void doItemStateChanged__on__sexe(ItemEvent event) {
        //noinspection ConstantConditions
        refEditBean.setSexe(sexe.getSelectedIndex());

    }

    /**
     * Stores the status editor's selected index in the bean, using the same index numbering that
     * the status.selectedIndex binding restores.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        //noinspection ConstantConditions
        refEditBean.setStatus(status.getSelectedIndex());

    }

    /**
     * Runs on every key release, so the bean follows the field keystroke by keystroke rather than
     * on focus loss.
     */
    public void doKeyReleased__on__coefficients(KeyEvent event) {
        //noinspection ConstantConditions
        refEditBean.setCoefficients(coefficients.getText());

    }

    /**
     * Copies the relation text into the bean after each key release.
     */
    public void doKeyReleased__on__relation(KeyEvent event) {
        //noinspection ConstantConditions
        refEditBean.setRelation(relation.getText());

    }

    /**
     * Copies the URI text into the bean after each key release.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        //noinspection ConstantConditions
        refEditBean.setUri(uri.getText());

    }

    public JTextField getCoefficients() {
        return coefficients;
    }

    public JLabel getCoefficientsLabel() {
        return coefficientsLabel;
    }

    public JXDatePicker getDebutValidite() {
        return debutValidite;
    }

    public EntityComboBox getEspece() {
        return espece;
    }

    public JXDatePicker getFinValidite() {
        return finValidite;
    }

    public EntityComboBox getOcean() {
        return ocean;
    }

    @Override
    public ParametrageTaillePoidsFauneImpl getRefEditBean() {
        return refEditBean;
    }

    public JTextField getRelation() {
        return relation;
    }

    public JLabel getRelationLabel() {
        return relationLabel;
    }

    public EnumEditor getSexe() {
        return sexe;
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
     * Attaches a help id to a component by delegating entirely to the broker.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component comp, String helpId) {
        broker.installUI(comp, helpId);
    }

    /**
     * Asks the inherited broker to show the page for helpId, with this screen as the context.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Field order matters: contextInitialized must be true and validatorIds must exist before
     * initialize(), because initialize() checks the flag and completeSetup adds to the list.
     */
    public ParametrageTaillePoidsFaunesUI() {
        contextInitialized = true;
        validatorIds = new ArrayList<String>();
        contentUI = this;
        initialize();
    }

    /**
     * Same build sequence as the no-argument constructor, after the superclass has received the
     * parent context.
     */
    public ParametrageTaillePoidsFaunesUI(JAXXContext parentContext) {
        super(parentContext);
        contextInitialized = true;
        validatorIds = new ArrayList<String>();
        contentUI = this;
        initialize();
    }

    /**
     * The get$... accessors expose the private labels, panel, separator and table under the
     * positional names also used as their $objectMap keys. Some of these accessors override
     * superclass hooks.
     */
    @Override
    protected JLabel get$JLabel0() {
        return sexeLabel;
    }

    protected JLabel get$JLabel1() {
        return especeLabel;
    }

    protected JLabel get$JLabel2() {
        return oceanLabel;
    }

    protected JLabel get$JLabel3() {
        return dateValiditeLabel;
    }

    @Override
    protected JPanel get$JPanel0() {
        return datesPanel;
    }

    protected JSeparator get$JSeparator0() {
        return separator;
    }

    protected JLabel get$JLabel4() {
        return uriLabel;
    }

    protected JLabel get$JLabel5() {
        return statusLabel;
    }

    @Override
    protected Table get$Table0() {
        return equationTable;
    }

    protected JLabel get$JLabel6() {
        return relationFieldLabel;
    }

    protected JLabel get$JLabel7() {
        return coefficientsFieldLabel;
    }

    /**
     * Builds the form in rows 0 to 7. Row 3 keeps the date panel at its preferred width (anchor
     * WEST, fill NONE, weightx 0). Rows 4 and 7 span both columns.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Column 0 holds labels, anchored WEST with fill NONE and no extra width.
        // Column 1 holds editors, anchored EAST with fill BOTH and weightx 1.0, so the
        // editors take all spare width.
        editTable.add(sexeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Row 0's editor cell is the nested tableCode, which holds the sex editor and the
        // unique-keys toolbar.
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(especeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The combo box is added through SwingUtil.boxComponentWithJxLayer, so the wrapper
        // returned by that call, not the combo itself, becomes the child of editTable. The same
        // applies to every wrapped editor below.
        editTable.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(oceanLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(ocean), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(dateValiditeLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The two date pickers share one cell through datesPanel rather than occupying separate
        // columns.
        editTable.add(datesPanel, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // A gridwidth of 2 lets the separator run across both the label and editor columns.
        editTable.add(separator, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The equation table takes zero insets here because its own children already carry 3-pixel
        // insets in completeSetup.
        editTable.add(equationTable, new GridBagConstraints(0, 7, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * The sex editor takes all spare width (weightx 1.0), while the toolbar keeps its preferred
     * width at the east edge.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(sexe), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Connects the validator to the inherited error table and maps each bean field name to its
     * widget, so an error on, for example, "uri" is drawn on the uri field using
     * ImageValidationUI. This must run before installUIs() in completeSetup.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("coefficients", coefficients);
        validator.setFieldRepresentation("debutValidite", debutValidite);
        validator.setFieldRepresentation("espece", espece);
        validator.setFieldRepresentation("finValidite", finValidite);
        validator.setFieldRepresentation("ocean", ocean);
        validator.setFieldRepresentation("relation", relation);
        validator.setFieldRepresentation("sexe", sexe);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    /**
     * Ten or more columns would change the preferred width. Here setColumns(15) sizes the field
     * for about 15 average characters.
     */
    protected void createCoefficients() {
        $objectMap.put("coefficients", coefficients = new JTextField());
        coefficients.setName("coefficients");
        coefficients.setColumns(15);
        coefficients.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__coefficients"));
    }

    /**
     * The info label uses an 11-point derived font, unless the look and feel supplies no font, in
     * which case the text stays at default styling.
     */
    protected void createCoefficientsLabel() {
        $objectMap.put("coefficientsLabel", coefficientsLabel = new JLabel());
        coefficientsLabel.setName("coefficientsLabel");
        if (coefficientsLabel.getFont() != null) {
            coefficientsLabel.setFont(coefficientsLabel.getFont().deriveFont(11F));
        }
        coefficientsLabel.setText(I18n.t("observe.label.coefficients.info"));
    }

    /**
     * JXDatePicker fires an action event when a date is committed, which triggers
     * doActionPerformed__on__debutValidite.
     */
    protected void createDebutValidite() {
        $objectMap.put("debutValidite", debutValidite = new JXDatePicker());
        debutValidite.setName("debutValidite");
        debutValidite.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__debutValidite"));
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * The combo box edits the bean property "espece" on the bean it receives later through
     * setBean. With setShowReset(true), the combo offers a way to clear the choice.
     */
    protected void createEspece() {
        $objectMap.put("espece", espece = new EntityComboBox(this));
        espece.setName("espece");
        espece.setProperty("espece");
        espece.setShowReset(true);
    }

    protected void createFinValidite() {
        $objectMap.put("finValidite", finValidite = new JXDatePicker());
        finValidite.setName("finValidite");
        finValidite.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__finValidite"));
    }

    /**
     * Mirrors createEspece for the bean property "ocean".
     */
    protected void createOcean() {
        $objectMap.put("ocean", ocean = new EntityComboBox(this));
        ocean.setName("ocean");
        ocean.setProperty("ocean");
        ocean.setShowReset(true);
    }

    /**
     * Starts with a fresh, empty implementation instance. It is created before the combo boxes
     * receive it and before the bindings read from it.
     */
    protected void createRefEditBean() {
        $objectMap.put("refEditBean", refEditBean = new ParametrageTaillePoidsFauneImpl());
    }

    protected void createRelation() {
        $objectMap.put("relation", relation = new JTextField());
        relation.setName("relation");
        relation.setColumns(15);
        relation.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__relation"));
    }

    protected void createRelationLabel() {
        $objectMap.put("relationLabel", relationLabel = new JLabel());
        relationLabel.setName("relationLabel");
        if (relationLabel.getFont() != null) {
            relationLabel.setFont(relationLabel.getFont().deriveFont(11F));
        }
        relationLabel.setText(I18n.t("observe.label.relation.info"));
    }

    /**
     * The editor lists the SexeEnum values, and item events from it update the bean's sexe index.
     */
    protected void createSexe() {
        $objectMap.put("sexe", sexe = new EnumEditor(SexeEnum.class));
        sexe.setName("sexe");
        sexe.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__sexe"));
    }

    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * Holds the inherited showUniqueKeys control, which completeSetup adds to it. The toolbar is
     * non-floatable and transparent so that it blends into tableCode.
     */
    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
    }

    /**
     * The editor lists the ReferentielStatusEnum values, and item events from it update the bean's
     * status index.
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
     * Creates the validator for the bean class with the context name "n1-create". It is stored
     * under the key "validator", which getValidator(String) later resolves.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator<ParametrageTaillePoidsFaune>(ParametrageTaillePoidsFaune.class, "n1-create"));
    }

    /**
     * Setting allComponentsCreated first is required, otherwise the three addChildren methods
     * return without doing anything. Bindings are applied only after every widget exists, so their
     * processDataBinding calls find non-null components.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        showUniqueKeysToolBar.add(showUniqueKeys);
        datesPanel.add(SwingUtil.boxComponentWithJxLayer(debutValidite));
        datesPanel.add(SwingUtil.boxComponentWithJxLayer(finValidite));
        equationTable.add(relationLabel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        equationTable.add(relationFieldLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        equationTable.add(SwingUtil.boxComponentWithJxLayer(relation), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        equationTable.add(coefficientsLabel, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        equationTable.add(coefficientsFieldLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        equationTable.add(SwingUtil.boxComponentWithJxLayer(coefficients), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies every registered binding at once. Each DefaultJAXXBinding then starts listening
        // to its validator or bean property, and the updatingMode bindings start listening to this
        // screen.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ passes the key through untranslated, so these setters receive keys. The I18n.t
        // calls elsewhere, by contrast, translate immediately.
        setContentTitle(I18n.n_("observe.title.content.parametrageTaillePoidsFaunes"));
        setCreateToolTip(I18n.n_("observe.action.parametrageTaillePoidsFaune.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.parametrageTaillePoidsFaune.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.parametrageTaillePoidsFaune.detail.tip"));
        setInternalClass(ParametrageTaillePoidsFaune.class);
        setListText(I18n.n_("observe.list.parametrageTaillePoidsFaune"));
        setModifyToolTip(I18n.n_("observe.action.parametrageTaillePoidsFaune.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.parametrageTaillePoidsFaune.save.tip"));
        sexeLabel.setLabelFor(sexe);
        especeLabel.setLabelFor(espece);
        // Both combo boxes must share refEditBean, because the handlers and bindings all read and
        // write that same instance.
        espece.setBean(refEditBean);
        oceanLabel.setLabelFor(ocean);
        ocean.setBean(refEditBean);
        // The pickers display and parse dates as two-digit day, two-digit month and four-digit
        // year, separated by slashes.
        debutValidite.setFormats(new String[]{"dd/MM/yyyy"});
        finValidite.setFormats(new String[]{"dd/MM/yyyy"});
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        equationTable.setBorder(new TitledBorder(I18n.t("observe.common.equation")));
        relationLabel.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        relationFieldLabel.setLabelFor(relation);
        coefficientsLabel.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        coefficientsFieldLabel.setLabelFor(coefficients);
        // Registers the screen's help id, and then lets the broker prepare the help support for
        // the whole component tree.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, contentUI, "ui.main.body.db.view.content.referentiel.parametrageTaillePoidsFaune");
        _broker.prepareUI(this);
        // The id has to be listed before the following calls, because getValidator(String) returns
        // null for unlisted ids and the chained call would then throw NullPointerException.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        // After the field-to-widget mapping has been installed, the validator reloads from its
        // bean so that its valid and changed state matches the current content.
        getValidator("validator").reloadBean();
        // Freezes the id list from this point on, so later attempts to register another validator
        // fail.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Objects are created in dependency order. Bindings are registered first but not yet applied,
     * then the validator and bean are created so later steps can refer to them, then the widgets
     * are created. completeSetup() wires everything together at the end.
     */
    private void initialize() {
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        registerDefaultBindings();
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        $objectMap.put("$JLabel0", sexeLabel = new JLabel());
        sexeLabel.setName("$JLabel0");
        // The italic style is applied to each of the four key-field labels (sex, species, ocean
        // and dates), but not to the URI or status labels.
        if (sexeLabel.getFont() != null) {
            // OR-ing in Font.ITALIC keeps any existing bold style and adds italic. The null
            // check skips the change when the look and feel gives the label no font.
            sexeLabel.setFont(sexeLabel.getFont().deriveFont(sexeLabel.getFont().getStyle() | Font.ITALIC));
        }
        sexeLabel.setText(I18n.t("observe.common.sexe"));
        createTableCode();
        createSexe();
        createShowUniqueKeysToolBar();
        $objectMap.put("$JLabel1", especeLabel = new JLabel());
        especeLabel.setName("$JLabel1");
        if (especeLabel.getFont() != null) {
            especeLabel.setFont(especeLabel.getFont().deriveFont(especeLabel.getFont().getStyle() | Font.ITALIC));
        }
        especeLabel.setText(I18n.t("observe.common.especeFaune"));
        createEspece();
        $objectMap.put("$JLabel2", oceanLabel = new JLabel());
        oceanLabel.setName("$JLabel2");
        if (oceanLabel.getFont() != null) {
            oceanLabel.setFont(oceanLabel.getFont().deriveFont(oceanLabel.getFont().getStyle() | Font.ITALIC));
        }
        oceanLabel.setText(I18n.t("observe.common.ocean"));
        createOcean();
        $objectMap.put("$JLabel3", dateValiditeLabel = new JLabel());
        dateValiditeLabel.setName("$JLabel3");
        if (dateValiditeLabel.getFont() != null) {
            dateValiditeLabel.setFont(dateValiditeLabel.getFont().deriveFont(dateValiditeLabel.getFont().getStyle() | Font.ITALIC));
        }
        dateValiditeLabel.setText(I18n.t("observe.common.dateDebutFinValidite"));
        $objectMap.put("$JPanel0", datesPanel = new JPanel());
        datesPanel.setName("$JPanel0");
        // A GridLayout with no arguments uses one row, so the two pickers sit side by side at
        // equal width.
        datesPanel.setLayout(new GridLayout());
        createDebutValidite();
        createFinValidite();
        $objectMap.put("$JSeparator0", separator = new JSeparator());
        separator.setName("$JSeparator0");
        $objectMap.put("$JLabel4", uriLabel = new JLabel());
        uriLabel.setName("$JLabel4");
        uriLabel.setText(I18n.t("observe.common.uri"));
        createUri();
        $objectMap.put("$JLabel5", statusLabel = new JLabel());
        statusLabel.setName("$JLabel5");
        statusLabel.setText(I18n.t("observe.common.status"));
        createStatus();
        // The equation table groups the relation and coefficients fields under a titled border set
        // in completeSetup.
        $objectMap.put("$Table0", equationTable = new Table());
        equationTable.setName("$Table0");
        createRelationLabel();
        $objectMap.put("$JLabel6", relationFieldLabel = new JLabel());
        relationFieldLabel.setName("$JLabel6");
        relationFieldLabel.setText(I18n.t("observe.common.relation"));
        createRelation();
        createCoefficientsLabel();
        $objectMap.put("$JLabel7", coefficientsFieldLabel = new JLabel());
        coefficientsFieldLabel.setName("$JLabel7");
        coefficientsFieldLabel.setText(I18n.t("observe.common.coefficients"));
        createCoefficients();
        // The component name matches the $objectMap key that the editionValid and modified binding
        // ids refer to.
        setName("$ObserveContentReferentielUI0");
        contentUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.parametrageTaillePoidsFaune");
        completeSetup();
    }

    /**
     * Two kinds of binding are declared. A DefaultJAXXBinding listens to one named property of the
     * validator or refEditBean and pushes its value into a widget or flag, while a
     * SimpleJAXXObjectBinding re-evaluates when this screen's "updatingMode" changes. The null
     * checks let apply, process and remove run without failing when the validator or bean is
     * absent.
     */
    private void registerDefaultBindings() {
        // Keeps the inherited editionValid flag equal to validator.isValid() whenever the
        // validator fires "valid".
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
        // Keeps the inherited modified flag equal to validator.isChanged() whenever the validator
        // fires "changed".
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
        // Disables the sex editor while updatingMode is true. The species and ocean bindings below
        // apply the same rule.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "sexe.enabled", true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                sexe.setEnabled(!isUpdatingMode());
            }
        });
        // Together with doItemStateChanged__on__sexe, this closes a loop. A user selection sets
        // the bean, the bean fires "sexe", and this binding sets the same index back on the
        // editor.
        registerDataBinding(new DefaultJAXXBinding(this, "sexe.selectedIndex", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("sexe", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    sexe.setSelectedIndex(refEditBean.getSexe());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("sexe", this);
                }
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, "espece.enabled", true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                espece.setEnabled(!isUpdatingMode());
            }
        });
        // Selects the bean's current species in the combo box whenever the bean fires "espece".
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
        registerDataBinding(new SimpleJAXXObjectBinding(this, "ocean.enabled", true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                ocean.setEnabled(!isUpdatingMode());
            }
        });
        // Selects the bean's current ocean in the combo box whenever the bean fires "ocean".
        registerDataBinding(new DefaultJAXXBinding(this, "ocean.selectedItem", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("ocean", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    ocean.setSelectedItem(refEditBean.getOcean());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("ocean", this);
                }
            }
        });
        // Pushes the bean's start date into the picker on each "debutValidite" event. A null date
        // from the bean is handed to setDate unchanged.
        registerDataBinding(new DefaultJAXXBinding(this, "debutValidite.date", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("debutValidite", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    debutValidite.setDate(refEditBean.getDebutValidite());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("debutValidite", this);
                }
            }
        });
        // Pushes the bean's end date into the picker on each "finValidite" event.
        registerDataBinding(new DefaultJAXXBinding(this, "finValidite.date", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("finValidite", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    finValidite.setDate(refEditBean.getFinValidite());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("finValidite", this);
                }
            }
        });
        // Converts the bean value to text with UIHelper.getStringValue before writing it through
        // SwingUtil.setText, so the field shows whatever string that helper produces for the
        // value.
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
        // Restores the status editor's index from the bean each time the bean fires "status".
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
        // Refreshes the relation field from the bean on each "relation" event, using the same text
        // conversion as uri.
        registerDataBinding(new DefaultJAXXBinding(this, "relation.text", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("relation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(relation, UIHelper.getStringValue(refEditBean.getRelation()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("relation", this);
                }
            }
        });
        // Refreshes the coefficients field from the bean on each "coefficients" event. Because
        // doKeyReleased__on__coefficients writes on every keystroke, this binding runs after each
        // key release as well.
        registerDataBinding(new DefaultJAXXBinding(this, "coefficients.text", true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("coefficients", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(coefficients, UIHelper.getStringValue(refEditBean.getCoefficients()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("coefficients", this);
                }
            }
        });
    }
}
