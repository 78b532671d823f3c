/*
 * Builds a Swing edit form for TypeBateau reference entries, with a code field, a uri field, a
 * status picker and three libellé fields grouped in a titled box. Typed input flows into
 * refEditBean through key-release and item handlers. The bindings registered in
 * registerDefaultBindings carry changes the other way: bean property changes go back into the
 * fields, and the validator's valid and changed states go into editionValid and modified. Each
 * constructor calls initialize, which creates the validator and bean first, then every component,
 * and finally completeSetup to lay out, bind, register help and install the validator. The
 * $objectMap entries and the $$_allComponentsCreated flag are the state these steps share.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.TypeBateau;
import fr.caldalio.observe.entities.referentiel.TypeBateauImpl;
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
 * Specialises the shared referentiel content screen for TypeBateau by supplying its own fields,
 * bean, validator and layout. It also acts as the help UI, delegating to the broker, and as the
 * validator host, looking validators up by id through validatorIds and $objectMap.
 */
public class TypeBateauxUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Constant <code>BINDING_CODE_ENABLED="code.enabled"</code>
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";
    /**
     * Constant <code>BINDING_CODE_TEXT="code.text"</code>
     */
    public static final String BINDING_CODE_TEXT = "code.text";
    /**
     * Constant <code>BINDING_LIBELLE1_TEXT="libelle1.text"</code>
     */
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    /**
     * Constant <code>BINDING_LIBELLE2_TEXT="libelle2.text"</code>
     */
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    /**
     * Constant <code>BINDING_LIBELLE3_TEXT="libelle3.text"</code>
     */
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    /**
     * Constant <code>BINDING_STATUS_SELECTED_INDEX="status.selectedIndex"</code>
     */
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    /**
     * Constant <code>BINDING_URI_TEXT="uri.text"</code>
     */
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Binding ids start with "$ObserveContentReferentielUI0", the key under which initialize
     * stores this object in $objectMap and the name it gives the component. Only
     * registerDefaultBindings uses these two ids, so they stay private.
     */
    private static final String BINDING_CONTENT_REFERENTIEL_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_CONTENT_REFERENTIEL_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Opaque; only read by $getJAXXObjectDescriptor, which passes it to JAXXUtil for decoding, so
     * it must not be edited by hand.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28cNRR2tsmm+VUgaUJQA0phJYRQZ9MNQohEpWyaFRsWKjUbVLEXvDvexpV37NqeZHKpkLhw5E+AOxckbpwQB8499FLxLyDEgSvi2TM7k0lmf4RJDrMT+32fv/fs93l+/BNNKYluPsZB4Ejf07RHnL2PHz68335MOvoeUR1JheYShX8TBVRooTk3HlcavdVqGHg5gpd3eE9wj3in0FsNNKv0CSPqkBCt0etpREep8n48vRUIX/ZZY1FZrN///VfhO/frHwoIBQLULUMq66NQSSaTDVSgrkaLsNIRLjPsPQIZknqPQO+CGdthWKnPcY88QU/RdAMVBZZAptGb46dsOSw+EJB56X5bEXlEdrinAfCAdImhpIQd1Dc02uxKh0rX4WGU41OnE0Y6Mgl1mieCVLEm2A8O6kJY/qJGM0eYURfD8ueZzJN2iHKiGMo9J9LyRR+VMM3Barsu1VWCPY0qZ7iMCtChBmiq9wQ7JYoATxO3GdFoNbU76hhq7dipJPxqaa+B24RBMRbNHgRRWDhqghYTam2wO9y1G3Q9PTnZgXGNVlIkTRLoGqh1TdBqHLusDvnxgUef+ORTcqKanLMqhiJeT4PD4TT0Whqq0VIKU/W15l6S3nxpb5/AMTLl3jirLp5JZ9IvyW3z/6vpuSu+pOZ1LRtSyYAUlcbaB6WljN0wm8Wls+v5vV37msZOl+x2bWTUe4FRWJCR2/FG2XXLiaZ+QKy3fA5cGQWuDAFvjgJvngZLdCOVP7iQk7hQYhMTLTQlfRiG49s6b1wPYCq0rNUzlmUI7ey/K0vPf/nj51rfp27C2suZoadsFvxDSC6INI2m0UuhSfmasvJnWGy10IwiDDzaevBahrD9aBrEwXqvGLhj4M4nWB0CxdT0i19/W/nq2RVUqKFZxrFbwya+Dm11KKEKnLmB+OiuVTR/fBWeLxttcIYjS2pSbZr62jaYB15vU8+FE3QngFKsZZQi1tOe+f2fpf2f7vbLMQHyXhsYnpRk6ktUpB6jHrHGHXlyplHPCUV8lyfem+XGE+Z3VkS9WbXPWla+Cx1JwNhM+zepMGH1wDc/e1a9eWuMT+ZCYpdIpjFll0M2b3ofrgV7HeQVRuGESA+zuOA5yKB9lTbOnZenx13apSR3cpbn5HKqPqfw0SWdhtku9OUte87h8twOe2Uda/imafua3MlmXhlrB4yz1sLbYIDCcXgmdbSLT/8/xzTxzBU0bBNvjKQxw9/mYoCvjy6Ypv0CGZLRG2MQFbnA8PmQi8UMfzMkobfHL8kADRdgGKDhndxZvJs7i9EM0N/hzUrcuueSYIicW+NsbptLlwxrnI3cZankLssFGAZoeC93Fu/nzuICDAM0fJA7iw9zZ3EBhgEatoHhP4YokF7bDwAA";
    private static final long serialVersionUID = 1L;
    /**
     * Set true at declaration and never changed here, so in practice initialize's guard depends
     * only on $$_allComponentsCreated.
     */
    private boolean $$_contextInitialized = true;
    /**
     * Always this object once initialize runs; used as the target for help registration and for
     * the "help" client property.
     */
    private TypeBateauxUI $$_contentReferentielUI;
    /**
     * Stays false until completeSetup sets it. Until then the addChildrenTo* methods return
     * without touching components that may still be null.
     */
    private boolean $$_allComponentsCreated;
    protected JTextField code;
    protected JTextField libelle1;
    protected JLabel libelle1Label;
    protected JTextField libelle2;
    protected JLabel libelle2Label;
    protected JTextField libelle3;
    protected JLabel libelle3Label;
    /**
     * The single bean the form edits: the handlers below write into it, and the text, status and
     * code bindings read from it.
     */
    protected TypeBateauImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    /**
     * Built in createValidator for TypeBateau under the context name "n1-create"; editionValid and
     * modified follow its state.
     */
    protected ObserveValidator<TypeBateau> validator;
    /**
     * Starts mutable so completeSetup can add "validator". It is then replaced by an unmodifiable
     * view, so any later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();
    private JLabel codeLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private Table libellesTable;

    /**
     * {@inheritDoc}
     *
     * @return a {@link fr.caldalio.observe.ui.content.referentiel.TypeBateauxHandler} object.
     */
    @Override
    public TypeBateauxHandler getHandler() {
        // The cast fails with ClassCastException if the inherited handler is not a
        // TypeBateauxHandler.
        return (TypeBateauxHandler) super.getHandler();
    }

    /**
     * {@inheritDoc}
     *
     * @return a {@link TypeBateau} object.
     */
    @Override
    public TypeBateau getSelectedBean() {
        // Reads the selection from the inherited list and casts it; a non-TypeBateau entry would
        // throw ClassCastException.
        return (TypeBateau) getSelectedBean(list);
    }

    /**
     * Decodes the compressed JAXX object descriptor of this UI.
     *
     * @return a {@link jaxx.runtime.JAXXObjectDescriptor} object.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes again on every call, with no caching, so repeated callers pay the decoding cost
        // each time.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * <p>Constructor for TypeBateauxUI.</p>
     */
    public TypeBateauxUI() {
        // All building happens in initialize; this constructor uses no parent context.
        initialize();
    }

    /**
     * <p>Constructor for TypeBateauxUI.</p>
     *
     * @param parentContext a {@link jaxx.runtime.JAXXContext} object.
     */
    public TypeBateauxUI(JAXXContext parentContext) {
        // The parent context goes to the superclass first, so it is in place before initialize
        // creates and binds components.
        super(parentContext);
        initialize();
    }

    /**
     * {@inheritDoc}
     *
     * @return a {@link fr.caldalio.observe.services.validation.ObserveValidator} object.
     */
    @Override
    public ObserveValidator<TypeBateau> getValidator() {
        return validator;
    }

    /**
     * {@inheritDoc}
     *
     * @param validatorId a {@link java.lang.String} object.
     * @return a {@link fr.caldalio.observe.services.validation.ObserveValidator} object.
     */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Returns null for any id not in validatorIds. Before completeSetup adds "validator", even
        // "validator" gives null; afterwards it returns the object createValidator stored under
        // that key.
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * <p>Getter for the field <code>validatorIds</code>.</p>
     *
     * @return a {@link java.util.List} object.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * @param event the event received from status
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        // Stores the selected index, not the enum constant. The status binding writes that same
        // index back into the picker, so both sides agree only through index positions.
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * @param event the event received from code
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        // Integer.valueOf throws NumberFormatException on empty or non-numeric text such as "" or
        // "12a". In that case the bean keeps its previous code.
        try {
            // Integer.valueOf also accepts a sign, so "-5" and "+5" set the code. It rejects " 12"
            // because of the leading space, and it rejects "2147483648" because that value
            // overflows int.
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    /**
     * @param event the event received from libelle2
     */
    public void doKeyReleased__on__libelle2(KeyEvent event) {
        // Runs on every key release, including keys that leave the text unchanged, so the bean
        // mirrors the field after each keystroke.
        refEditBean.setLibelle2(libelle2.getText());
    }

    /**
     * @param event the event received from libelle1
     */
    public void doKeyReleased__on__libelle1(KeyEvent event) {
        // Same per-keystroke copy as the other libellé handlers; the text is stored as typed, with
        // no trimming.
        refEditBean.setLibelle1(libelle1.getText());
    }

    /**
     * @param event the event received from libelle3
     */
    public void doKeyReleased__on__libelle3(KeyEvent event) {
        // Copies the whole field text on each key release, so deletions reach the bean as well as
        // insertions.
        refEditBean.setLibelle3(libelle3.getText());
    }

    /**
     * @param event the event received from uri
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        // Copies the raw text into the bean on each key release; the uri binding reads it back
        // through UIHelper.getStringValue.
        refEditBean.setUri(uri.getText());
    }

    /**
     * Obtain the value of the property <b>{@code code}</b>.
     *
     * @return the value of the property
     */
    public JTextField getCode() {
        return code;
    }

    /**
     * Obtain the value of the property <b>{@code libelle1}</b>.
     *
     * @return the value of the property
     */
    public JTextField getLibelle1() {
        return libelle1;
    }

    /**
     * Obtain the value of the property <b>{@code libelle1Label}</b>.
     *
     * @return the value of the property
     */
    public JLabel getLibelle1Label() {
        return libelle1Label;
    }

    /**
     * Obtain the value of the property <b>{@code libelle2}</b>.
     *
     * @return the value of the property
     */
    public JTextField getLibelle2() {
        return libelle2;
    }

    /**
     * Obtain the value of the property <b>{@code libelle2Label}</b>.
     *
     * @return the value of the property
     */
    public JLabel getLibelle2Label() {
        return libelle2Label;
    }

    /**
     * Obtain the value of the property <b>{@code libelle3}</b>.
     *
     * @return the value of the property
     */
    public JTextField getLibelle3() {
        return libelle3;
    }

    /**
     * Obtain the value of the property <b>{@code libelle3Label}</b>.
     *
     * @return the value of the property
     */
    public JLabel getLibelle3Label() {
        return libelle3Label;
    }

    /**
     * Obtain the value of the property <b>{@code refEditBean}</b>.
     *
     * @return the value of the property
     */
    @Override
    public TypeBateauImpl getRefEditBean() {
        // Overrides the inherited getter so shared base-class code edits this TypeBateauImpl
        // instance.
        return refEditBean;
    }

    /**
     * Obtain the value of the property <b>{@code showUniqueKeysToolBar}</b>.
     *
     * @return the value of the property
     */
    @Override
    public JToolBar getShowUniqueKeysToolBar() {
        // Lets inherited code reach the toolbar that holds showUniqueKeys next to the code field.
        return showUniqueKeysToolBar;
    }

    /**
     * Obtain the value of the property <b>{@code status}</b>.
     *
     * @return the value of the property
     */
    public EnumEditor getStatus() {
        return status;
    }

    /**
     * Obtain the value of the property <b>{@code tableCode}</b>.
     *
     * @return the value of the property
     */
    public Table getTableCode() {
        return tableCode;
    }

    /**
     * Obtain the value of the property <b>{@code uri}</b>.
     *
     * @return the value of the property
     */
    public JTextField getUri() {
        return uri;
    }

    /**
     * {@inheritDoc}
     *
     * @param broker    a {@link jaxx.runtime.swing.help.JAXXHelpBroker} object.
     * @param component a {@link java.awt.Component} object.
     * @param helpId    a {@link java.lang.String} object.
     * @see jaxx.runtime.swing.help.JAXXHelpUI#registerHelpId(jaxx.runtime.swing.help.JAXXHelpBroker,
     * java.awt.Component, java.lang.String)
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        // Delegates to broker.installUI. completeSetup calls this once with
        // $$_contentReferentielUI and the typeBateau help id.
        broker.installUI(component, helpId);
    }

    /**
     * {@inheritDoc}
     *
     * @param helpId a {@link java.lang.String} object.
     * @see JAXXHelpUI#showHelp(java.lang.String)
     */
    @Override
    public void showHelp(String helpId) {
        // Asks the inherited broker to show the page for helpId, anchored on this component.
        getBroker().showHelp(this, helpId);

    }

    /**
     * The $JLabel0, $JSeparator0, $JLabel1, $JLabel2 and $Table0 accessors expose components that
     * are stored in $objectMap under those keys; the two overrides let superclass code reach the
     * code label and the libellés table.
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
     * Builds a two-column grid. Row 0 holds the code, row 1 a separator across both columns, row 2
     * the uri, row 3 the status, and row 4 the libellés box across both columns. Only the
     * column 1 cells have weightx 1.0, so they take the extra width.
     */
    protected void addChildrenToEditTable() {
        // Returns early when components are not all built, so editTable never receives null
        // children.
        if (!$$_allComponentsCreated) {
            return;
        }
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The grid receives the JXLayer wrapper returned by boxComponentWithJxLayer, not the uri
        // field itself; the same goes for status below.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Spans both columns with weightx 0.0, but the weight-1.0 cells in column 1 still let it
        // stretch through fill BOTH.
        editTable.add(libellesTable, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * The code field takes all extra width (weightx 1.0) and the toolbar keeps its natural width
     * on the right. Insets are zero because tableCode already gets 3-pixel insets inside
     * editTable.
     */
    protected void addChildrenToTableCode() {
        if (!$$_allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Must run after createValidator and after every field exists, because each
     * setFieldRepresentation call pairs a TypeBateau property name with its component. These names
     * must match the property names the validator checks.
     */
    protected void addChildrenToValidator() {
        if (!$$_allComponentsCreated) {
            return;
        }
        // Errors go to the inherited error table model; ImageValidationUI is the class the
        // validator uses to show a field's state.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation("libelle1", libelle1);
        validator.setFieldRepresentation("libelle2", libelle2);
        validator.setFieldRepresentation("libelle3", libelle3);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    /**
     * The listener refers to its handler by the name "doKeyReleased__on__code", so renaming that
     * method breaks the link without any compile error; the same holds for the other create
     * methods.
     */
    protected void createCode() {
        JTextField code1 = new JTextField();
        $objectMap.put("code", code1);
        code = code1;
        code1.setName("code");
        code1.setColumns(15);
        code1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    @Override
    protected void createEditTable() {
        // The superclass builds editTable; this override only gives it a name.
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * <p>createLibelle1.</p>
     */
    protected void createLibelle1() {
        JTextField libelle11 = new JTextField();
        $objectMap.put("libelle1", libelle11);
        libelle1 = libelle11;
        libelle11.setName("libelle1");
        libelle11.setColumns(15);
        libelle11.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    /**
     * <p>createLibelle1Label.</p>
     */
    protected void createLibelle1Label() {
        JLabel libelle1Label1 = new JLabel();
        $objectMap.put("libelle1Label", libelle1Label1);
        libelle1Label = libelle1Label1;
        libelle1Label1.setName("libelle1Label");
        // I18n.t translates at creation time, while completeSetup passes I18n.n_ keys on
        // untranslated for later translation.
        libelle1Label1.setText(I18n.t("observe.common.libelle1"));
    }

    /**
     * <p>createLibelle2.</p>
     */
    protected void createLibelle2() {
        JTextField libelle21 = new JTextField();
        $objectMap.put("libelle2", libelle21);
        libelle2 = libelle21;
        libelle21.setName("libelle2");
        libelle21.setColumns(15);
        libelle21.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    /**
     * <p>createLibelle2Label.</p>
     */
    protected void createLibelle2Label() {
        JLabel libelle2Label1 = new JLabel();
        $objectMap.put("libelle2Label", libelle2Label1);
        libelle2Label = libelle2Label1;
        libelle2Label1.setName("libelle2Label");
        libelle2Label1.setText(I18n.t("observe.common.libelle2"));
    }

    /**
     * <p>createLibelle3.</p>
     */
    protected void createLibelle3() {
        JTextField libelle31 = new JTextField();
        $objectMap.put("libelle3", libelle31);
        libelle3 = libelle31;
        libelle31.setName("libelle3");
        libelle31.setColumns(15);
        libelle31.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    /**
     * <p>createLibelle3Label.</p>
     */
    protected void createLibelle3Label() {
        JLabel libelle3Label1 = new JLabel();
        $objectMap.put("libelle3Label", libelle3Label1);
        libelle3Label = libelle3Label1;
        libelle3Label1.setName("libelle3Label");
        libelle3Label1.setText(I18n.t("observe.common.libelle3"));
    }

    /**
     * <p>createRefEditBean.</p>
     */
    protected void createRefEditBean() {
        // A fresh bean with TypeBateauImpl's default values; the bindings copy those defaults into
        // the fields when completeSetup applies them.
        TypeBateauImpl refEditBean1 = new TypeBateauImpl();
        $objectMap.put("refEditBean", refEditBean1);
        refEditBean = refEditBean1;
    }

    @Override
    protected void createShowUniqueKeys() {
        // The superclass creates showUniqueKeys; this override only names it.
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * <p>createShowUniqueKeysToolBar.</p>
     */
    protected void createShowUniqueKeysToolBar() {
        JToolBar showUniqueKeysToolBar1 = new JToolBar();
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar1);
        showUniqueKeysToolBar = showUniqueKeysToolBar1;
        showUniqueKeysToolBar1.setName("showUniqueKeysToolBar");
        // Not floatable and transparent, so the toolbar stays fixed and blends into the code row.
        showUniqueKeysToolBar1.setFloatable(false);
        showUniqueKeysToolBar1.setOpaque(false);
        // showUniqueKeys must already be set, since adding a null child to a Swing container
        // throws.
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    /**
     * <p>createStatus.</p>
     */
    protected void createStatus() {
        // Lists ReferentielStatusEnum values; every selection change reaches
        // doItemStateChanged__on__status by name.
        EnumEditor status1 = new EnumEditor(ReferentielStatusEnum.class);
        $objectMap.put("status", status1);
        status = status1;
        status1.setName("status");
        status1.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * <p>createTableCode.</p>
     */
    protected void createTableCode() {
        Table tableCode1 = new Table();
        $objectMap.put("tableCode", tableCode1);
        tableCode = tableCode1;
        tableCode1.setName("tableCode");
    }

    /**
     * <p>createUri.</p>
     */
    protected void createUri() {
        JTextField uri1 = new JTextField();
        $objectMap.put("uri", uri1);
        uri = uri1;
        uri1.setName("uri");
        uri1.setColumns(15);
        uri1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * <p>createValidator.</p>
     */
    protected void createValidator() {
        // Created first in initialize because registered bindings and addChildrenToValidator both
        // read this field.
        ObserveValidator<TypeBateau> validator1 = new ObserveValidator<TypeBateau>(TypeBateau.class, "n1-create");
        $objectMap.put("validator", validator1);
        validator = validator1;
    }

    /**
     * The flag must be set first, or the three addChildrenTo* calls return without doing anything.
     * Bindings are applied only after every component and the bean exist, so their null checks
     * pass and their listeners attach. The validator is installed last, once its id is registered.
     */
    private void completeSetup() {
        $$_allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // The libellés box is a three-row grid with labels in column 0 and wrapped fields in
        // column 1; only column 1 has weightx 1.0.
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Runs applyDataBinding for every registered binding. This attaches the listeners on
        // validator, refEditBean and updatingMode that keep the form in sync.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive untranslated keys from I18n.n_, which marks them for translation
        // without translating them here.
        setContentTitle(I18n.n_("observe.title.content.typeBateaux"));
        setCreateToolTip(I18n.n_("observe.action.typeBateau.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.typeBateau.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.typeBateau.detail.tip"));
        // Records TypeBateau as the entity class for the shared referentiel screen.
        setInternalClass(TypeBateau.class);
        setListText(I18n.n_("observe.list.typeBateau"));
        setModifyToolTip(I18n.n_("observe.action.typeBateau.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.typeBateau.save.tip"));
        // setLabelFor links each label to its component for mnemonics and accessibility.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        // Unlike the tooltips above, the border title is translated now with I18n.t.
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        // The help id registered here matches the "help" client property set in initialize.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, $$_contentReferentielUI, "ui.main.body.db.view.content.referentiel.typeBateau");
        _broker.prepareUI(this);
        // The id must be added before the two getValidator calls, which would otherwise return
        // null and throw NullPointerException.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        // reloadBean runs after installUIs, so the validator's first check is shown on UIs that
        // are already installed.
        getValidator("validator").reloadBean();
        // The list is frozen after setup; later getValidatorIds callers cannot add ids.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Runs once per instance: completeSetup sets $$_allComponentsCreated, so any second call does
     * nothing.
     */
    private void initialize() {
        if (!$$_allComponentsCreated && $$_contextInitialized) {
            // Bindings are only registered here; they are applied later in completeSetup, once the
            // components exist.
            registerDefaultBindings();
            // The key and the name set further down match the prefix of the two private binding
            // ids.
            $objectMap.put("$ObserveContentReferentielUI0", this);
            $$_contentReferentielUI = this;
            // The validator and bean are created before any component, because later steps read
            // both fields.
            createValidator();
            createRefEditBean();
            JLabel codeLabel1 = new JLabel();
            $objectMap.put("$JLabel0", codeLabel1);
            codeLabel = codeLabel1;
            codeLabel1.setName("$JLabel0");
            // getFont can return null, so the italic style is only added when a font is present.
            // OR-ing keeps the existing style, so PLAIN (0) becomes ITALIC (2) and BOLD (1)
            // becomes BOLD|ITALIC (3).
            if (codeLabel1.getFont() != null) {
                codeLabel1.setFont(codeLabel1.getFont().deriveFont(codeLabel1.getFont().getStyle() | Font.ITALIC));
            }
            codeLabel1.setText(I18n.t("observe.common.code"));
            // tableCode is created before code and the toolbar, which addChildrenToTableCode later
            // places inside it.
            createTableCode();
            createCode();
            createShowUniqueKeysToolBar();
            JSeparator separator1 = new JSeparator();
            $objectMap.put("$JSeparator0", separator1);
            separator = separator1;
            separator1.setName("$JSeparator0");
            JLabel uriLabel1 = new JLabel();
            $objectMap.put("$JLabel1", uriLabel1);
            uriLabel = uriLabel1;
            uriLabel1.setName("$JLabel1");
            uriLabel1.setText(I18n.t("observe.common.uri"));
            createUri();
            JLabel statusLabel1 = new JLabel();
            $objectMap.put("$JLabel2", statusLabel1);
            statusLabel = statusLabel1;
            statusLabel1.setName("$JLabel2");
            statusLabel1.setText(I18n.t("observe.common.status"));
            createStatus();
            // The libellés table exists before its labels and fields; completeSetup fills it.
            Table libellesTable1 = new Table();
            $objectMap.put("$Table0", libellesTable1);
            libellesTable = libellesTable1;
            libellesTable1.setName("$Table0");
            createLibelle1Label();
            createLibelle1();
            createLibelle2Label();
            createLibelle2();
            createLibelle3Label();
            createLibelle3();
            // The component name matches the $objectMap key used for the binding ids.
            setName("$ObserveContentReferentielUI0");
            // Stores the help id as a client property on this form, the same id passed to
            // registerHelpId.
            $$_contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.typeBateau");
            // Runs last, once every field this class declares is non-null.
            completeSetup();
        }
    }

    /**
     * Each binding has three parts: apply attaches a property listener, process copies the current
     * value, and remove detaches the listener. The null checks let a binding run safely before
     * validator or refEditBean exists.
     */
    private void registerDefaultBindings() {
        // editionValid follows the validator's "valid" property, so a failed check marks the edit
        // as invalid.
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
        // modified follows the validator's "changed" property rather than any flag on the bean.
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
        // Watches this form's "updatingMode" property: the code field is enabled only when
        // updatingMode is false and disabled while it is true.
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
                    // The code becomes text through String.valueOf, unlike the other text fields,
                    // which go through UIHelper.getStringValue.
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
                    // SwingUtil.setText writes back to the field after each "uri" change,
                    // including changes the uri key handler itself made.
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
                    // Sets the picker from the stored index, so the index must be valid for the
                    // number of ReferentielStatusEnum entries.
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
        // The three libellé bindings share one pattern: each listens to its own bean property and
        // writes that property into the matching field.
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
                    // Last of the libellé bindings. A change to libelle3 on the bean, from any
                    // source, replaces the field text.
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
