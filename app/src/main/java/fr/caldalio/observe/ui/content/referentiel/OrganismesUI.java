/*
 * Builds and wires a Swing form for editing one Organisme reference entry: a code field with a
 * unique-keys toolbar, uri, status, country, description and three libelle fields. initialize
 * creates every component and registers it in $objectMap by name, then completeSetup lays the
 * components out, applies the data bindings and installs the validator. Edits flow from each
 * field's key or item handler into refEditBean, and bindings on refEditBean's property changes
 * write values back into the fields. Bindings on the validator's valid and changed properties set
 * editionValid and modified.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Organisme;
import fr.caldalio.observe.entities.referentiel.OrganismeImpl;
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
import jaxx.runtime.swing.EntityComboBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * Form for Organisme entries that also serves as its own help UI and validator container; the
 * shared list and edit panel come from ObserveContentReferentielUI.
 */
public class OrganismesUI extends ObserveContentReferentielUI
        implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Binding ids use the form "component.property"; each is registered in registerDefaultBindings
     * and applied through the $bindings key set in completeSetup.
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_DESCRIPTION_TEXT = "description.text";
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    public static final String BINDING_PAYS_SELECTED_ITEM = "pays.selectedItem";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    private static final long serialVersionUID = 1L;
    /**
     * These two ids are prefixed with $ObserveContentReferentielUI0, the name initialize gives
     * this UI, so they bind properties of the form itself.
     */
    private static final String BINDING_CONTENT_REFERENTIEL_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_CONTENT_REFERENTIEL_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Compressed descriptor text; it is decoded only when $getJAXXObjectDescriptor is called, and
     * each call decodes it again.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1XzW8bRRSfuInTfJWStCFVA0rBEqpQ14kDoiilHzG2cGqIFDuowhdmveNkqvXOdmY2WV8QNy4c4D+AOxckbpwQB84cuCD+BYQ4cEW82V3vZtPxVzc+rNcz7/eb33sz773x93+hGcHRrafY9w3uOZJ2ibH36MmTffMpacsPiGhz6krGUfiZyqFcCy1Y8biQ6I1WXcGLEbxYZl2XOcQ5g96po3khezYRx4RIiV5NI9pCFBvx9I7verzPGovSsX77z9+5r60vvssh5Lug7ga4sjEKlXgyXUc5akm0DCud4KKNnSOQwalzBHqX1FjZxkJ8jLvkGfoczdZR3sUcyCR6fXyXA44A77vgeWHfFISfkDJzJAAOSIcoSkrsw9qmRKUONyi3DBZaGR412qGlwRNTY58fYYeKLhGHNdcN6PMSzZ1gm1oYVpdo+xyRetI2EUZkQ5ljRFI+6aMSpgVYrGJRuUuwI9HWOS4lAmQIvaRa17XPaCJA08SmTSRaS+2NOIVIG8FUYn65sFfHJrEhFMtqB/zILBxVRssJtVTYMrOC7bmWnpxuw7hEqymSJvFlFcRaymgttr0ujtnpoUOfeeQx6YkmY/YuhhheS4PD4TT0Shoq0UoKs+tJyZzEvcXCXoPAIVLR3jyvLp5Je9IPyZb6/Up67pLHqXpd10NKGkheSCw9UFrQ7IbaLMaNiuN1K8GrnndbwzvtYuX/LQ1rRZ2XHiSJyXaZr6d8W0MZ1xk4rBovZwvB4dnU7P6STYHTJlvxsQmo7ybL9g1i3rvPgUujwKUh4O1R4O2zYI5upuIGFdFIKmJSsqZaaIZ7MAzJ1Hq+iB7AVFg+186VT0UYzP63uvL7T3/+WO3XzNuw9nWt6ZmSD7XM5cwlXGW9RC+FBdOT1C5+hN2dFpoTxIZ+EfSDdY2wRjQN4mC9lxXcUHDjQyyOgWJm9o+ff1n97LdLKFdF8zbDVhUr+xok+TGHKDDb8t0HDwNFi6eX4XlVaYOMispjk0pVYq7cg0qGN0zqWHDy7vsQinVNKGI95tyv/640fnjYD8cUyLsx0DwJycynKE8dmzokaCJRf9A2jQVXEM9iSR/QdYYp9T3vRpXicfDc1/m71OYES6KKUZO6yuzA99RXI1Cv3g7HJ7PAsQskk5jaF0O2qCoRpH3Qm7IKo3BCuIPtOOAZyCB9hVR9JCtPl1m0Q0lm5wKe3sVEfUHgkws6DfMdyMs7wTmHVn4vzJUNLOF+ZXqS3Nczr461A6qyVsPeNEDhODzTMtrFL1+cY5Y4qgUN28SbI2nU8DeZGOAu1IGiGdyHhnj02hhEeeZiuMxkYlHDXw1x6M3xQzJAwwQMAzTczuzFW5m9GM0A+R12VmLVHIv4Q+TcyezQZmaHRjNA2pnwn2KIitI4JSC6jfSGaBmHZzEOriTdTJpGxfadzLGdgGGAhnfHSX+TcYsMK63vZY7FTuZYTMAwQMP7mb14kNmLCRgGaHiU2YtyZi8mYBigoQIM/wP1i1DdiRIAAA==";

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    private JLabel $JLabel0;
    protected JTextField code;
    private JSeparator $JSeparator0;
    private JLabel $JLabel1;
    protected JTextField uri;
    private JLabel $JLabel2;
    protected EnumEditor status;
    private JLabel $JLabel3;
    protected EntityComboBox pays;
    private JLabel $JLabel4;
    protected JTextField description;
    private Table $Table0;
    protected JLabel libelle1Label;
    protected JTextField libelle1;
    protected JLabel libelle2Label;
    protected JTextField libelle2;
    protected JLabel libelle3Label;
    protected JTextField libelle3;
    protected Table tableCode;
    protected JToolBar showUniqueKeysToolBar;
    protected OrganismeImpl refEditBean;
    protected ObserveValidator<Organisme> validator;
    /**
     * Stays mutable only during setup: completeSetup adds "validator" and then replaces the list
     * with an unmodifiable view, so any later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, used as the component to register help on and to tag with the help client
     * property.
     */
    private OrganismesUI contentReferentielUI = this;
    /**
     * False until completeSetup starts; the addChildrenTo* methods do nothing while it is false,
     * and initialize does nothing once it is true, so the form is built at most once.
     */
    private boolean allComponentsCreated;
    /**
     * Set by its field initializer; initialize returns without building anything while it is still
     * false.
     */
    private boolean contextInitialized = true;

    public OrganismesUI() {
        initialize();
    }

    /**
     * The parent context goes to the superclass first; field initializers then run before
     * initialize, so contextInitialized is already true there.
     */
    public OrganismesUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    @Override
    public OrganismesHandler getHandler() {
        // Throws ClassCastException if the superclass holds a handler of another type.
        return (OrganismesHandler) super.getHandler();
    }

    @Override
    public ObserveValidator<Organisme> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Only ids added to validatorIds are looked up in $objectMap; any other id, or any id
        // asked before completeSetup registers it, gives null.
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public Organisme getSelectedBean() {
        // Reads the selection from the inherited list component and casts it, so every selected
        // element must be an Organisme.
        return (Organisme) getSelectedBean(list);
    }

    public void doItemStateChanged__on__status(ItemEvent event) {
        // Copies the selected index, not the enum value, into the bean; the status binding does
        // the reverse with setSelectedIndex, so both rely on the index order of
        // ReferentielStatusEnum in the editor.
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on every key release: text "42" stores 42, while "", "4a", " 42" or a value beyond the
     * int range throws NumberFormatException and leaves the previous code in the bean.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // text is not (yet) a number, keep the previous code
        }
    }

    /**
     * Each key release copies the whole field text, so the bean always holds the latest text after
     * typing.
     */
    public void doKeyReleased__on__description(KeyEvent event) {
        refEditBean.setDescription(description.getText());
    }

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

    public JTextField getCode() {
        return code;
    }

    public JTextField getDescription() {
        return description;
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

    public EntityComboBox getPays() {
        return pays;
    }

    @Override
    public OrganismeImpl getRefEditBean() {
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
        broker.installUI(c, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Opens help for the id through the broker the superclass supplies.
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

    protected JLabel get$JLabel3() {
        return $JLabel3;
    }

    protected JLabel get$JLabel4() {
        return $JLabel4;
    }

    @Override
    protected Table get$Table0() {
        return $Table0;
    }

    /**
     * Two-column grid: labels in column 0 with no weight, inputs in column 1 with weightx 1.0 so
     * only they take extra width; rows 0 to 6 run code, separator, uri, status, country,
     * description, libelles. The separator and $Table0 span both columns.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            // can't add children for now
            return;
        }

        editTable.add($JLabel0, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add($JSeparator0, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add($JLabel1, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        // The field is wrapped by SwingUtil.boxComponentWithJxLayer and the wrapper is what goes
        // into the grid, not the bare field.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add($JLabel2, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add($JLabel3, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(SwingUtil.boxComponentWithJxLayer(pays), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add($JLabel4, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add(SwingUtil.boxComponentWithJxLayer(description), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        editTable.add($Table0, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * One row: the code field fills and stretches in column 0, while the toolbar holding
     * showUniqueKeys keeps its own width at the right.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            // can't add children for now
            return;
        }

        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Field representations map each bean property name to its component; the string keys must
     * match Organisme's property names, or errors for that property are not tied to any field.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            // can't add children for now
            return;
        }
        // Errors are reported to the inherited error table model and drawn on fields with
        // ImageValidationUI.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation("description", description);
        validator.setFieldRepresentation("libelle1", libelle1);
        validator.setFieldRepresentation("libelle2", libelle2);
        validator.setFieldRepresentation("libelle3", libelle3);
        validator.setFieldRepresentation("pays", pays);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    /**
     * The listener reaches doKeyReleased__on__code by its name string, so renaming that method
     * also means changing this string.
     */
    protected void createCode() {
        code = new JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        // Fifteen columns sets the preferred width; the grid stretches it anyway because column 1
        // has weight.
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createDescription() {
        description = new JTextField();
        $objectMap.put("description", description);
        description.setName("description");
        description.setColumns(15);
        description.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__description"));
    }

    @Override
    protected void createEditTable() {
        // Builds the inherited editTable first and only names it here.
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLibelle1() {
        libelle1 = new JTextField();
        $objectMap.put("libelle1", libelle1);
        libelle1.setName("libelle1");
        libelle1.setColumns(15);
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    protected void createLibelle1Label() {
        libelle1Label = new JLabel();
        $objectMap.put("libelle1Label", libelle1Label);
        libelle1Label.setName("libelle1Label");
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        libelle2 = new JTextField();
        $objectMap.put("libelle2", libelle2);
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        libelle2Label = new JLabel();
        $objectMap.put("libelle2Label", libelle2Label);
        libelle2Label.setName("libelle2Label");
        libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3() {
        libelle3 = new JTextField();
        $objectMap.put("libelle3", libelle3);
        libelle3.setName("libelle3");
        libelle3.setColumns(15);
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        libelle3Label = new JLabel();
        $objectMap.put("libelle3Label", libelle3Label);
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createPays() {
        // The combo box is bound to property "pays"; it gets its bean later, in completeSetup,
        // once refEditBean exists.
        pays = new EntityComboBox(this);
        $objectMap.put("pays", pays);
        pays.setName("pays");
        pays.setProperty("pays");
    }

    /**
     * Edit buffer that every field handler writes into and every field binding reads from; it must
     * exist before completeSetup applies the bindings.
     */
    protected void createRefEditBean() {
        refEditBean = new OrganismeImpl();
        $objectMap.put("refEditBean", refEditBean);
    }

    @Override
    protected void createShowUniqueKeys() {
        // Only names the inherited button after the superclass creates it.
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * showUniqueKeys must already be set, since it is added to the toolbar as is.
     */
    protected void createShowUniqueKeysToolBar() {
        showUniqueKeysToolBar = new JToolBar();
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar);
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        // Fixed and transparent so it sits inside the code row instead of detaching as a floating
        // toolbar.
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // Offers the constants of ReferentielStatusEnum; the item listener pushes each selection
        // change into the bean.
        status = new EnumEditor(ReferentielStatusEnum.class);
        $objectMap.put("status", status);
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createTableCode() {
        tableCode = new Table();
        $objectMap.put("tableCode", tableCode);
        tableCode.setName("tableCode");
    }

    protected void createUri() {
        uri = new JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createValidator() {
        // Validator for Organisme under the context name "n1-create"; created first in initialize
        // so the bindings on it find a non-null instance when they are applied.
        validator = new ObserveValidator(Organisme.class, "n1-create");
        $objectMap.put("validator", validator);
    }

    /**
     * Order matters: the flag is set first so the addChildrenTo* calls do their work, bindings are
     * applied only once every component exists, and the validator id is added before getValidator
     * looks it up.
     */
    private void completeSetup() {
        this.allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // $Table0 holds the three libelle rows: labels in column 0, wrapped fields stretching in
        // column 1.
        $Table0.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies every registered binding id, attaching the listeners to validator and
        // refEditBean that were null-checked at registration time.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ passes translation keys unchanged to these setters, while the label texts above
        // are translated at once with I18n.t.
        setContentTitle(I18n.n_("observe.title.content.organismes"));
        setCreateToolTip(I18n.n_("observe.action.organisme.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.organisme.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.organisme.detail.tip"));
        setInternalClass(Organisme.class);
        setListText(I18n.n_("observe.list.organisme"));
        setModifyToolTip(I18n.n_("observe.action.organisme.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.organisme.save.tip"));
        $JLabel0.setLabelFor(code);
        $JLabel1.setLabelFor(uri);
        $JLabel2.setLabelFor(status);
        $JLabel3.setLabelFor(pays);
        // Links the country box to the edit bean; this class has no key or item handler for pays,
        // so this link is its only tie to refEditBean here.
        pays.setBean(refEditBean);
        $JLabel4.setLabelFor(description);
        $Table0.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        JAXXHelpBroker broker = getBroker();
        // Help for the whole form is registered on the alias of this, with the same id set as its
        // client property in initialize.
        registerHelpId(broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.organisme");
        broker.prepareUI(this);
        validatorIds.add("validator");
        // installUIs runs after the field representations were set in addChildrenToValidator, and
        // reloadBean follows it.
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // From here on the id list can no longer change.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Builds components in display order, each label just before its field; bindings are only
     * registered first and applied later, so their targets may still be null at that point.
     */
    private void initialize() {
        if (allComponentsCreated || (!contextInitialized)) {
            // already built, or called before this class's fields were initialised
            return;
        }
        registerDefaultBindings();
        // Makes this form itself reachable in $objectMap under the name used by the two private
        // binding ids.
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        $JLabel0 = new JLabel();
        $objectMap.put("$JLabel0", $JLabel0);
        $JLabel0.setName("$JLabel0");
        // Guarded because deriveFont on a null font would throw. ORing keeps existing style bits:
        // BOLD becomes BOLD|ITALIC.
        if ($JLabel0.getFont() != null) $JLabel0.setFont($JLabel0.getFont().deriveFont($JLabel0.getFont().getStyle() | Font.ITALIC));
        $JLabel0.setText(I18n.t("observe.common.code"));
        // tableCode and the toolbar must exist before addChildrenToTableCode fills them in
        // completeSetup.
        createTableCode();
        createCode();
        createShowUniqueKeysToolBar();
        $JSeparator0 = new JSeparator();
        $objectMap.put("$JSeparator0", $JSeparator0);
        $JSeparator0.setName("$JSeparator0");
        $JLabel1 = new JLabel();
        $objectMap.put("$JLabel1", $JLabel1);
        $JLabel1.setName("$JLabel1");
        $JLabel1.setText(I18n.t("observe.common.uri"));
        createUri();
        $JLabel2 = new JLabel();
        $objectMap.put("$JLabel2", $JLabel2);
        $JLabel2.setName("$JLabel2");
        $JLabel2.setText(I18n.t("observe.common.status"));
        createStatus();
        $JLabel3 = new JLabel();
        $objectMap.put("$JLabel3", $JLabel3);
        $JLabel3.setName("$JLabel3");
        $JLabel3.setText(I18n.t("observe.common.pays"));
        createPays();
        $JLabel4 = new JLabel();
        $objectMap.put("$JLabel4", $JLabel4);
        $JLabel4.setName("$JLabel4");
        $JLabel4.setText(I18n.t("observe.common.description"));
        createDescription();
        $Table0 = new Table();
        $objectMap.put("$Table0", $Table0);
        $Table0.setName("$Table0");
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        // Same name as the $objectMap key above and the prefix of the private binding ids.
        setName("$ObserveContentReferentielUI0");
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.organisme");
        completeSetup();
    }

    /**
     * Each DefaultJAXXBinding adds a property listener in applyDataBinding, refreshes its target
     * in processDataBinding and detaches in removeDataBinding; every step checks for null since
     * registration runs before validator and refEditBean are created.
     */
    private void registerDefaultBindings() {
        // Mirrors the validator's "valid" property into the form's editionValid flag.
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
        // Mirrors the validator's "changed" property into the form's modified flag.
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
        // Recomputed when "updatingMode" changes: the code field is editable only while the form
        // is not in updating mode.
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
                    // String.valueOf turns the code into text, so code 42 shows as "42"; the other
                    // text fields go through UIHelper.getStringValue instead.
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
                    // The uri text is converted with UIHelper.getStringValue before being set on
                    // the field.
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
                    // Writes the stored index back to the editor, the reverse of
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PAYS_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("pays", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    // Selects the bean's current country in the combo box whenever the bean fires
                    // a "pays" change.
                    pays.setSelectedItem(refEditBean.getPays());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("pays", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DESCRIPTION_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("description", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(description, UIHelper.getStringValue(refEditBean.getDescription()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("description", this);
                }
            }
        });
        // The three libelle bindings follow the same pattern, each listening to its own bean
        // property and writing to its own field.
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
