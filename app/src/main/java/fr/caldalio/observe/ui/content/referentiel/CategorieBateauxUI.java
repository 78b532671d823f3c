/*
 * Builds a Swing edit form for one boat-category reference entry: a numeric code, a URI, a status
 * picked from ReferentielStatusEnum, and two text labels for gauge and capacity. $initialize
 * creates the validator, the edited bean and each widget, registering them in $objectMap under the
 * same names given to setName. $completeSetup then wires the validator to the widgets, lays out
 * the grid, applies the registered bindings and installs help. Data moves both ways: key-release
 * and item listeners copy widget values into refEditBean, and the bindings listen for refEditBean
 * property changes and push the values back into the widgets. Two more bindings copy the
 * validator's valid and changed flags into the inherited editionValid and modified state.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.CategorieBateau;
import fr.caldalio.observe.entities.referentiel.CategorieBateauImpl;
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

public class CategorieBateauxUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Binding ids, used as keys when registerDataBinding stores each binding; the two private ids
     * name bindings whose target is this component itself, registered in $objectMap as
     * $ObserveContentReferentielUI0.
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_LIBELLE_CAPACITE_TEXT = "libelleCapacite.text";
    public static final String BINDING_LIBELLE_JAUGE_TEXT = "libelleJauge.text";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    private static final String BINDING_CONTENT_REFERENTIEL_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_CONTENT_REFERENTIEL_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Decoded only on demand by $getJAXXObjectDescriptor and not read anywhere else in this class.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInzs6UkbQhqilIaqUKo69BWtFKiEuLGwqlLpcZBVX1h7H1OphrvTGdmk80BhPgL+BPgzgWJGyfEgXMPvVT9FxDiwBXxZnftzYa147DJYb2Zed+333tv3rf74x9kTCty7TkNAkf5nmEdcLY+ffr0cfM5tMwD0C3FpBGKRH8jBVJokGm3t64Nud6oWXgphpfKoiOFB94R9GqNTGlzyEHvARhDrqYRLa1L273t1UD6qsvaE5XF+v1ffxa+c7/5oUBIIFHdLKaydBIqyWS0RgrMNWQWn7RPS5x6uyhDMW8X9Z63a2VOtf6cduAF+ZqM10hRUoVkhrw/fMohR4gPJGa+/LipQe1DWXgGAU+gDZaSAd+prhhyr60cplxHRFGOz5xWFOmoJNQpUwO7QjHYwBvqBztVKcOHFA2Z3KecuRQ1GHL7GJ29shZoJ45hwnNiQV90UQnTND5y02VmA6hnyN1jXFYKitGDhFU7kh9RBkhWp00Ohiyk+qQPsOpOuJWETyxv1WgTOJZl1nYjiMOiVRs0m1Abiy0LN2zVpfTmaAvXDZlPkdQhMBWU7NqghV7sZb0nDnY89sKHh3Co60LwDYqVvJQGR8tp6IU01JC5FGbDN0Z4SXozy1vbgAfK1nzluLreTjqTbkk+sv+/k9475ytmbxezIbcyIEVtqPFR6XJGN2yzhHI2Pb+zGd5m897O4J3hDHc4bFF/FwZoupOBfSvGlqmkLWZScEWupISicTiJcSSTPdIgY8rHZTxnjf96zRPcilxm4ZjLWMJw95/5uVe/vPm50rWWq/jsy5mhR5wRR14qIUHZscBMIl/xDeOlR1SuNsikBo62GtrmYoaw7XgbxeHz3rZwx8Kdz6jeQ4qx8de//jb/5ctzpFAhU1xQt0JtfBXP/57CKgjuBvKT9VDRzMEEXi9abdiR2EXqzNjpu7CGo06XmsxzsdX3AyzFYkYpenqak7//Pbf903q3HCMo792+4UlJxp6RIvM48yD02thGM711WmrwXZHYZZaBjtjfKRkP0Vp4Xc/K93xLATqQndM6kzasHPj250Go3t5VhidzMbEzJDOU8bMhm7FDiiYemndeYQxPiPIo7xU8B9kEZ9pYi83L0xEuazPInVzIc3g2VZ/WdP+MTsNUG+fyZnjO8S23Fs3KEjX4GdL0DdzPZp4fqgPWYSuRbfdROAzPqIm7GPx/jnHw7Ot5UBOvnEhjl7/NxYCfCW00zfBTYUBG7w1BVBSS4ns+F4td/mpAQjeGL0kfDadg6KPhg9xZfJg7i5MZcL6jNyu4Vc+FYICcm7kTWsmd0CkY+mi4lTuLO7mzOAVDHw0fI8O/6kN0f4IOAAA=";
    private static final long serialVersionUID = 1L;

    /**
     * Set true at the start of $completeSetup; the addChildrenTo* methods return early while it is
     * false, and $initialize does nothing once it is true, so the form is built at most once per
     * instance.
     */
    private boolean $completeSetupDone;
    /**
     * Nothing in this class changes it, so $initialize is gated only by $completeSetupDone.
     */
    private boolean contextInitialized = true;
    protected JTextField code;
    protected JTextField libelleCapacite;
    protected JTextField libelleJauge;
    /**
     * Edited bean shared by both directions of data flow: the listeners write into it and the
     * bindings read from it and listen to its property changes.
     */
    protected CategorieBateauImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    protected ObserveValidator<CategorieBateau> validator;
    /**
     * Holds only "validator" after setup, and is then swapped for an unmodifiable view, so a later
     * add throws UnsupportedOperationException.
     */
    protected java.util.List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, used as the help target and to carry the help client property.
     */
    private CategorieBateauxUI contentReferentielUI = this;
    private JLabel codeLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private JLabel libelleJaugeLabel;
    private JLabel libelleCapaciteLabel;

    @Override
    public CategorieBateauxHandler getHandler() {
        // Assumes the handler held by the parent is a CategorieBateauxHandler; any other type
        // fails here with a ClassCastException.
        return (CategorieBateauxHandler) super.getHandler();
    }

    @Override
    public CategorieBateau getSelectedBean() {
        return (CategorieBateau) getSelectedBean(list);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public CategorieBateauxUI() {
        $initialize();
    }

    public CategorieBateauxUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    @Override
    public ObserveValidator<CategorieBateau> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Returns null for any id not in validatorIds, which before $completeSetup means every id,
        // since the list starts empty; a listed id is resolved through getObjectById.
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    public java.util.List<String> getValidatorIds() {
        return validatorIds;
    }

    public void doItemStateChanged__on__status(ItemEvent event) {
        // The selected position in the editor is stored as the status value, and the status
        // binding restores the selection by that same index, so both sides agree on list
        // positions.
        refEditBean.setStatus(status.getSelectedIndex());
    }

    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            // Typing "4" then "2" stores 4 and then 42; an empty field or "4x" throws and is
            // ignored, so the bean and the field text can differ until a valid number is typed.
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    public void doKeyReleased__on__libelleCapacite(KeyEvent event) {
        // Every key release copies the whole text, so the bean follows each keystroke rather than
        // waiting for focus loss.
        refEditBean.setLibelleCapacite(libelleCapacite.getText());
    }

    public void doKeyReleased__on__libelleJauge(KeyEvent event) {
        refEditBean.setLibelleJauge(libelleJauge.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        refEditBean.setUri(uri.getText());
    }

    public JTextField getCode() {
        return this.code;
    }

    public JTextField getLibelleCapacite() {
        return this.libelleCapacite;
    }

    public JTextField getLibelleJauge() {
        return this.libelleJauge;
    }

    @Override
    public CategorieBateauImpl getRefEditBean() {
        return this.refEditBean;
    }

    @Override
    public JToolBar getShowUniqueKeysToolBar() {
        return this.showUniqueKeysToolBar;
    }

    public EnumEditor getStatus() {
        return this.status;
    }

    public Table getTableCode() {
        return this.tableCode;
    }

    public JTextField getUri() {
        return this.uri;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        // Delegates to the broker so the component answers help requests with the given id.
        broker.installUI(c, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Shows help through the inherited broker, with this component as the source.
        getBroker().showHelp(this, helpId);
    }

    @Override
    protected JLabel get$JLabel0() {
        // Exposes the code label under the name it was registered with in $objectMap.
        return this.codeLabel;
    }

    protected JSeparator get$JSeparator0() {
        return this.separator;
    }

    protected JLabel get$JLabel1() {
        return this.uriLabel;
    }

    protected JLabel get$JLabel2() {
        return this.statusLabel;
    }

    protected JLabel get$JLabel3() {
        return this.libelleJaugeLabel;
    }

    protected JLabel get$JLabel4() {
        return this.libelleCapaciteLabel;
    }

    /**
     * Layout uses two columns: labels in column 0 are anchored WEST with no fill. Editors in
     * column 1 are anchored EAST, fill BOTH and take all extra width through weightx 1.0.
     */
    protected void addChildrenToEditTable() {
        // Skipped until $completeSetup has set the flag, so calls made during construction add
        // nothing.
        if (!$completeSetupDone) {
            return;
        }
        // Rows run top to bottom: code, separator, uri, status, gauge label, capacity label.
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Spans both columns (gridwidth 2) to split the code row from the fields below it.
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Editors are added wrapped by SwingUtil.boxComponentWithJxLayer rather than directly; the
        // code field gets the same wrapping inside tableCode.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libelleJaugeLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(libelleJauge), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libelleCapaciteLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(libelleCapacite), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToTableCode() {
        if (!$completeSetupDone) {
            return;
        }
        // The code field takes all extra width (weightx 1.0) while the toolbar, with weight 0.0,
        // keeps its preferred size at the right.
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!$completeSetupDone) {
            return;
        }
        // The validator reports into the error table model supplied by the parent.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        // Maps each validated property name to the widget that shows it; the names match the
        // properties the bindings listen to on refEditBean.
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation("libelleCapacite", libelleCapacite);
        validator.setFieldRepresentation("libelleJauge", libelleJauge);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    protected void createCode() {
        // The map key and the component name are the same string, which is how the other creators
        // register widgets too.
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // The handler is named by a string, so renaming doKeyReleased__on__code without changing
        // this string breaks the link between field and bean.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createLibelleCapacite() {
        $objectMap.put("libelleCapacite", libelleCapacite = new JTextField());
        libelleCapacite.setName("libelleCapacite");
        libelleCapacite.setColumns(15);
        libelleCapacite.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelleCapacite"));
    }

    protected void createLibelleJauge() {
        $objectMap.put("libelleJauge", libelleJauge = new JTextField());
        libelleJauge.setName("libelleJauge");
        libelleJauge.setColumns(15);
        libelleJauge.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelleJauge"));
    }

    protected void createRefEditBean() {
        // Must exist before $completeSetup applies the bindings, since each bean binding does
        // nothing while refEditBean is null.
        $objectMap.put("refEditBean", refEditBean = new CategorieBateauImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        // Fixed, transparent toolbar so it blends into the code row of tableCode.
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        // Adds the inherited showUniqueKeys component, which therefore has to be created before
        // this method runs.
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // The editor lists the values of ReferentielStatusEnum; its selected index is what gets
        // stored as the bean's status.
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

    protected void createValidator() {
        // Validates CategorieBateau instances in the "n1-create" context; it is created before any
        // widget so the validation bindings can reach it.
        $objectMap.put("validator", validator = new ObserveValidator<>(CategorieBateau.class, "n1-create"));
    }

    private void $completeSetup() {
        // Set before the addChildrenTo* calls, which would otherwise return without doing
        // anything.
        $completeSetupDone = true;
        // Validator wiring, then grid layout, then the inner code row; all widgets already exist
        // at this point.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();

        // Applies every binding from registerDefaultBindings; this must follow the creation of
        // validator and refEditBean, because each binding skips its work when those fields are
        // null.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // I18n.n_ only marks these keys, so the setters receive the keys themselves, unlike the
        // labels in $initialize, which get translated text through I18n.t.
        setContentTitle(I18n.n_("observe.title.content.categorieBateaux"));
        setCreateToolTip(I18n.n_("observe.action.categorieBateau.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.categorieBateau.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.categorieBateau.detail.tip"));
        setInternalClass(CategorieBateau.class);
        setListText(I18n.n_("observe.list.categorieBateau"));
        setModifyToolTip(I18n.n_("observe.action.categorieBateau.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.categorieBateau.save.tip"));
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        libelleJaugeLabel.setLabelFor(libelleJauge);
        libelleCapaciteLabel.setLabelFor(libelleCapacite);
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.categorieBateau");
        broker.prepareUI(this);

        // The id has to be listed before the lookup below, since getValidator returns null for ids
        // not in validatorIds.
        validatorIds.add("validator");
        getValidator("validator").installUIs();

        // Installs the error decorations first, then reloads the bean into the validator.
        getValidator("validator").reloadBean();

        // From here on validatorIds cannot be changed.
        this.validatorIds = Collections.unmodifiableList(validatorIds);

    }

    private void $initialize() {
        // Both flags are checked so a second call after setup does nothing.
        if (!$completeSetupDone && contextInitialized) {

            // Bindings are only registered here; they are applied later in $completeSetup, once
            // the fields they read are no longer null.
            registerDefaultBindings();

            $objectMap.put("$ObserveContentReferentielUI0", this);

            // Validator and edited bean come first because the bindings and field mappings depend
            // on them.
            createValidator();

            createRefEditBean();

            $objectMap.put("$JLabel0", codeLabel = new JLabel());
            codeLabel.setName("$JLabel0");
            // The style is OR-ed with ITALIC, so a BOLD font (1) becomes BOLD|ITALIC (3); the null
            // check skips the change when the label has no font.
            if (codeLabel.getFont() != null) {
                codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
            }
            codeLabel.setText(I18n.t("observe.common.code"));

            // Created before code and the toolbar, which addChildrenToTableCode later places
            // inside it.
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

            $objectMap.put("$JLabel3", libelleJaugeLabel = new JLabel());
            libelleJaugeLabel.setName("$JLabel3");
            libelleJaugeLabel.setText(I18n.t("observe.common.libelleJauge"));


            createLibelleJauge();

            $objectMap.put("$JLabel4", libelleCapaciteLabel = new JLabel());
            libelleCapaciteLabel.setName("$JLabel4");
            libelleCapaciteLabel.setText(I18n.t("observe.common.libelleCapacite"));


            createLibelleCapacite();

            // Matches the $objectMap key set at the start, which the two private binding ids refer
            // to.
            setName("$ObserveContentReferentielUI0");
            contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.categorieBateau");

            // Runs last, after every widget, the validator and the bean exist.
            $completeSetup();

        }
    }

    private void registerDefaultBindings() {
        // Keeps editionValid in step with the validator by listening to its "valid" property.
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
                    // Copies the validator's current validity into the inherited editionValid
                    // state.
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

        // Keeps modified in step with the validator by listening to its "changed" property.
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
                    // Copies the validator's changed flag into the inherited modified state.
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

        // Watches this component's updatingMode property; while it is true the code field is
        // disabled, so the code can only be typed outside updating mode.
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
                    // Turns the numeric code into text; the key handler parses it back with
                    // Integer.valueOf.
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

        // Same pattern for the remaining bean fields: listen to one property of refEditBean and
        // copy its value into one widget.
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
                    // Passes the URI through UIHelper.getStringValue before writing it into the
                    // field.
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
                    // Selects the editor entry at the stored index, the inverse of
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

        // Gauge label: listens to "libelleJauge" and writes its string value into the libelleJauge
        // field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE_JAUGE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelleJauge", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelleJauge, UIHelper.getStringValue(refEditBean.getLibelleJauge()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelleJauge", this);
                }
            }
        });

        // Capacity label: listens to "libelleCapacite" and writes its string value into the
        // libelleCapacite field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE_CAPACITE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelleCapacite", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelleCapacite, UIHelper.getStringValue(refEditBean.getLibelleCapacite()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    // Detaches only this binding's listener; the listeners of the other bindings
                    // on refEditBean stay in place.
                    refEditBean.removePropertyChangeListener("libelleCapacite", this);
                }
            }
        });

    }

}
