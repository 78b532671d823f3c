/*
 * Builds and wires the Swing edit form for a Senne reference entry: a uri field, an integer
 * identifiant field beside a status enum editor, and three number editors for longueur, chute and
 * poidsLest, all checked by one SwingValidator for Senne. Every constructor ends in $initialize,
 * which creates each widget, registers it in $objectMap, registers six property bindings and then
 * runs $completeSetup. Setup lays out the form, applies the bindings, sets titles and tooltips,
 * configures the number editors against the shared bean and config, and installs help and
 * validation. Bindings copy bean properties into widgets, while the listeners write user edits
 * back into the same bean.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Senne;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * UI de gestion des sennes.
 */
public class ReferentielSenneUI extends ContentReferentielUI<Senne> implements JAXXValidator {

    /**
     * Binding ids follow the pattern widget.property and are the keys under which
     * $registerDefaultBindings registers each DefaultJAXXBinding; $completeSetup applies every key
     * found in $bindings.
     */
    public static final String BINDING_CHUTE_MODEL = "chute.model";

    public static final String BINDING_IDENTIFIANT_TEXT = "identifiant.text";

    public static final String BINDING_LONGUEUR_MODEL = "longueur.model";

    public static final String BINDING_POIDS_LEST_MODEL = "poidsLest.model";

    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed form of this UI's descriptor, decoded only by $getJAXXObjectDescriptor through
     * JAXXUtil.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAM1Xz28bRRSeuLXjH03bpE0IJRVpU0EiYAMHQCKoNM0P6spNo9ipKnIIY+84mWq9u8zMJo5WRfwJ/Alw54LEjRPiwJkDF8SJO0IcuCLezHp3du3dJFZSqT6s7Hnvfe9782a+ff7uL5TnDN16hrtdg3m2oB1iPFx++vRx8xlpiVXCW4y6wmEo+IzkUG4HVcxonQs0t1OT4Yu98MUVp+M6NrFj0Us1VObiyCJ8nxAh0M1kRIvzxXpkXuq6HgtRI1JpqN/883fua/Orb3MIdV1gNw6lzJ4UpSu5WEM5ago0AZkO8KKF7T2gwai9B3zH5NqKhTnfwB3yBfoSjdZQwcUMwAS6ffqSFYaK77oCTd1ZcWwBnlukTSQWJdZ29V2B3m8zgzLTcJqcsANieNRoBZ4GI22DdlzLiMXUiW2T7arrKuiCQKUDbFETQ2aB3krsQWQw+CHUZtTl80m4qBHyHccklkAfHs8kjf8jGamRLjYJtgVa6AOS3uDPJUwYa6hCYmUQk4oGblpEoOlEGQF5ZdLuRY/RGm5K2hOyYd2e20O1KJ0mI98L4AsNSLg1SFesAw0z6TpFTUmvTaGMusDC4xHejaTnlRaUHrhsYnuQh1pMhlRi4HLppnzMRuYCV2gC3UkpX+4ONHLN9jpr6msydsxy7D2PeCyLbjF0EOiNbPgNr9MkTCfQ8eXWvidIFnpeWeWPt5OGy65DTV4jXGSFliKPeDhDryVYglAYWij0TR7ZQXnmwTIcmp1BbdkCU6Aq032qIgGV9b+pa7/9+McP66GUvAK5J1NdY0oIV9xljkuYPNVwFgId8QS1Fh9hd2kHlTixQEaVTM6kEKv3zEAO8o3LcEOGGw8w3weI/OjvP/089fmvF1BuHZUtB5vrWPpXUUnsM9gFxzK77if3FKNLh0V4XpXc4AoKONkCzfqBoEkR8Mjj9ry8mcYeEStwbOcXFp53YVNmUjYlYtYs/fLvtfr398KNGQGir2a6683Jf4YK1LaoTZTK9gQ0VVUrLiee6WihTJNOBDXJu+b2Lv9H6nl3oPYL8pDLQ7YulTDvw6V/Hm3HRChFLafTcWxDKUK5DYr2jkoIt48KUMZW15Po91W98tsqimnNSRT09r/uw1YHHXgiGxBt/zajwe4PppEydVKGXKLIoh9Ihq5zsq/OwJ6WrcK1vJ0160xfVtmuZdusZyaPiee5EJjrIxAT2mN5ZMj9Kfo8FlxwYlZtEyigCT/scIAzn97jnsYPV++YH6Opi76RXXRa6qsx+5Cn+c0sMalqyKxTHX/pDVd22Q/fWdknLfRQw0Ra+uSL8SQCo3oYuh41tNZDgJZGE05BWeF3CXvC2XRcD0a82z6MS226Z1C+HK7G36gKYMxWK5tYCMIA6T1/cOrarj4AroQZ1Y3G7ge7q9VPq4367uZyo7G2tQEYxd7L5yjxXi/BW+Fwi3A5Zxd8wTwCrlfkomJy3xMC9A7NaZZ1sMUJBi4ZRzfKNFwXR301G+gWXu8XC2lOSxgbOYbo23jUtxUZ/lI2LRiXXnjHgjTDtaviR/OYbtl0X8sil7SsfSPfEK2bjFq3GUK8lO3TI+sLb6FOdQq1vtT7t9agQk40lz+G/3l4tkltE7T77gD8iHyWT/OuazGCBWk4jtWgrnT78wxg0GpyjmACU+t8wIoW5UL+LzwrKTjOtH10PqQqHB+c02YVLHzkeMdVdwtQ/gd0ini/GRIAAA==";

    /**
     * Logger.
     */
    private static final Log log = LogFactory.getLog(ReferentielSenneUI.class);

    /**
     * Pour éviter des pouilleries...
     */
    private static final long serialVersionUID = 1L;

    /**
     * Flag pour savoir quand tous les composants graphiques ont été créés pour l'initialisation...
     */
    private boolean allComponentsCreated;

    /**
     * The annotation ties this editor to the bean property chute checked by the validator whose id
     * is validator; registerValidatorFields finds these annotations through
     * SwingValidatorUtil.detectValidatorFields.
     */
    @ValidatorField(validatorId = "validator", propertyName = "chute", editorName = "chute")
    protected NumberEditor chute;

    protected JLabel chuteLabel;

    protected JPanel codeStatusPanel;

    @ValidatorField(validatorId = "validator", propertyName = "identifiant", editorName = "identifiant")
    protected JTextField identifiant;

    protected JLabel identifiantStatusLabel;

    @ValidatorField(validatorId = "validator", propertyName = "longueur", editorName = "longueur")
    protected NumberEditor longueur;

    protected JLabel longueurLabel;

    @ValidatorField(validatorId = "validator", propertyName = "poidsLest", editorName = "poidsLest")
    protected NumberEditor poidsLest;

    protected JLabel poidsLestLabel;

    /**
     * Unlike the number editors, this editor has no bean or property of its own: its selection
     * reaches the bean only through doItemStateChanged__on__status, and bean changes return
     * through the status.selectedIndex binding.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<Senne> validator;

    /**
     * Starts empty and is replaced in $completeSetup by the ids
     * SwingValidatorUtil.detectValidators finds, so lookups by id fail until setup has finished.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Alias of this under the name registered in $objectMap and set with setName, used as the
     * component that receives the help id.
     */
    private ReferentielSenneUI $ContentReferentielUI0 = this;

    @Override
    public void decorateUniqueKeyTable(JTable table, TableCellRenderer renderer, JScrollPane pane) {
        // Column index 1 is the second column of the table; its width is fixed at 120, and the
        // renderer and scroll pane are left as they are.
        UIHelper.fixTableColumnWidth(table, 1, 120);
    }

    public ReferentielSenneUI(String id, Container parentContainer) {
        // Each constructor passes its arguments to the matching superclass constructor and then
        // calls $initialize, so fields declared with initializers, such as validatorIds and the
        // this alias, are already set when the widgets are built.
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielSenneUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public ReferentielSenneUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielSenneUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument superclass constructor before building the widgets.
     */
    public ReferentielSenneUI() {
        $initialize();
    }

    public ReferentielSenneUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the constant string on every call; no decoded copy is kept on the class.
        return JAXXUtil
                .decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // Returns null for any id not listed in validatorIds, which includes every id before
        // $completeSetup has run detectValidators; otherwise the object is looked up by the same
        // id in the object map.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    @Override
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Scans this instance for @ValidatorField annotations, which bind chute, identifiant,
        // longueur, poidsLest, status and uri to the validator.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The bean stores status as the editor's selected index, an int position, not the enum
        // constant; the status binding writes it back with setSelectedIndex, so both directions
        // use the same index.
        getBean().setStatus(status.getSelectedIndex());
    }

    public void doKeyReleased__on__identifiant(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        try {
            // Runs on every key release, so the bean follows the text as it is typed: "42" stores
            // 42, "-5" stores -5, while "" or "4a" throw and are ignored by the catch below.
            getBean().setIdentifiant(Integer.valueOf(identifiant.getText()));
        } catch (NumberFormatException e) {
            // the text is not a number (yet), the bean keeps its previous identifiant
        }
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Copies the raw text on each key release, including an empty string when the field is
        // cleared.
        getBean().setUri(uri.getText());
    }

    @Override
    public Senne getBean() {
        // Narrows the superclass bean to Senne; a bean of another type set on the superclass would
        // make this cast throw ClassCastException.
        return (Senne) super.getBean();
    }

    public NumberEditor getChute() {
        return chute;
    }

    public JLabel getChuteLabel() {
        return chuteLabel;
    }

    public JPanel getCodeStatusPanel() {
        return codeStatusPanel;
    }

    public JTextField getIdentifiant() {
        return identifiant;
    }

    public JLabel getIdentifiantStatusLabel() {
        return identifiantStatusLabel;
    }

    public NumberEditor getLongueur() {
        return longueur;
    }

    public JLabel getLongueurLabel() {
        return longueurLabel;
    }

    public NumberEditor getPoidsLest() {
        return poidsLest;
    }

    public JLabel getPoidsLestLabel() {
        return poidsLestLabel;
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

    @Override
    public SwingValidator<Senne> getValidator() {
        return validator;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        // Registers the help id on the given component through the broker; $completeSetup calls it
        // once for this form with the senne help id.
        broker.installUI(c, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Opens the help for this component through the inherited broker.
        getBroker().showHelp(this, helpId);
    }

    protected void addChildrenToCodeStatusPanel() {
        // Layout methods return early until $completeSetup sets allComponentsCreated, which
        // guarantees that every widget they add has already been created.
        if (!allComponentsCreated) {
            return;
        }
        // The identifiant field goes to the west edge and the status editor takes the remaining
        // centre space of the BorderLayout, both wrapped by SwingUtil.boxComponentWithJxLayer
        // rather than added directly.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(identifiant), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Five GridBag rows are built: uri, identifiant with status, longueur, chute, poidsLest.
        // Column 0 holds labels with weight 0 and no fill; column 1 holds editors with weightx 1.0
        // and BOTH fill, so extra width goes to the editors, and every cell has 3 pixel insets.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(identifiantStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Row 1 puts the codeStatusPanel, not a single editor, so the identifiant field and the
        // status editor share one cell under a single label.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(longueurLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(longueur), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(chuteLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(chute), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(poidsLestLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(poidsLest), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Validation messages go to the error table model from the superclass, and
        // ImageValidationUI is the class used to show errors on the wrapped editors.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void createChute() {
        // Each create method stores the widget in $objectMap under the same string as its field
        // and component name, which is how getObjectById and validator lookups find them by id.
        $objectMap.put("chute", chute = new NumberEditor(this));
        chute.setName("chute");
        // The property name tells the number editor which bean property it edits; the bean itself
        // is only handed over later in $completeSetup.
        chute.setProperty("chute");
    }

    protected void createChuteLabel() {
        $objectMap.put("chuteLabel", chuteLabel = new JLabel());
        chuteLabel.setName("chuteLabel");
        // Label text is translated at once with I18n.t, unlike the titles and tooltips in
        // $completeSetup.
        chuteLabel.setText(I18n.t("observe.common.chute"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        // Calls the superclass creation first so editTable exists before it is named.
        editTable.setName("editTable");
    }

    protected void createIdentifiant() {
        $objectMap.put("identifiant", identifiant = new JTextField());
        identifiant.setName("identifiant");
        identifiant.setColumns(15);
        // Key releases are routed by method name to doKeyReleased__on__identifiant; renaming that
        // method would break the listener without a compile error.
        identifiant.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__identifiant"));
    }

    protected void createIdentifiantStatusLabel() {
        $objectMap.put("identifiantStatusLabel", identifiantStatusLabel = new JLabel());
        identifiantStatusLabel.setName("identifiantStatusLabel");
        identifiantStatusLabel.setText(I18n.t("observe.common.identifiantAndStatus"));
    }

    protected void createLongueur() {
        $objectMap.put("longueur", longueur = new NumberEditor(this));
        longueur.setName("longueur");
        longueur.setProperty("longueur");
    }

    protected void createLongueurLabel() {
        $objectMap.put("longueurLabel", longueurLabel = new JLabel());
        longueurLabel.setName("longueurLabel");
        longueurLabel.setText(I18n.t("observe.common.longueurSenne"));
    }

    @Override
    protected void createModel() {
        // The model is typed to Senne so the shared referential content machinery handles this
        // entity class.
        $objectMap.put("model", model = new ContentReferentielUIModel<Senne>(Senne.class));
    }

    protected void createPoidsLest() {
        $objectMap.put("poidsLest", poidsLest = new NumberEditor(this));
        poidsLest.setName("poidsLest");
        poidsLest.setProperty("poidsLest");
    }

    protected void createPoidsLestLabel() {
        $objectMap.put("poidsLestLabel", poidsLestLabel = new JLabel());
        poidsLestLabel.setName("poidsLestLabel");
        poidsLestLabel.setText(I18n.t("observe.common.poidsLest"));
    }

    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<ReferentielStatusEnum>(ReferentielStatusEnum.class));
        status.setName("status");
        // Item state changes are routed by method name to doItemStateChanged__on__status, which
        // copies the selected index into the bean.
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        // Routed by method name to doKeyReleased__on__uri.
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // The font may be null, and without this check deriveFont would throw; the style is ORed
        // with ITALIC, so a bold font becomes bold italic rather than plain italic.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        // The validator is built for Senne with the context name "n1-create" and stored under the
        // key validator.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Senne.class, "n1-create"));
    }

    private void $completeSetup() {
        // The flag must be set before the addChildren methods run, since each returns at once
        // while it is false; it also makes later calls to $initialize return without rebuilding.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator is wired first, then the edit table is filled, then the code and status
        // panel is filled; the panel is already placed in the table, so adding its children
        // afterwards still shows them.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        // Applies every binding registered in $registerDefaultBindings, so each binding starts
        // listening on the current bean for its property.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys passed through I18n.n_, which returns the key unchanged, not
        // translated text.
        setContentTitle(I18n.n_("observe.title.content.sennes"));
        setCreateToolTip(I18n.n_("observe.action.senne.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.senne.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.senne.detail.tip"));
        setListText(I18n.n_("observe.list.senne"));
        setModifyToolTip(I18n.n_("observe.action.senne.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.senne.save.tip"));
        uriLabel.setLabelFor(uri);
        // The identifiant and status row label is linked to the status editor, not to the
        // identifiant field.
        identifiantStatusLabel.setLabelFor(status);
        longueurLabel.setLabelFor(longueur);
        // The editor receives the bean held at this moment together with the property name set in
        // createLongueur.
        longueur.setBean(bean);
        longueur.setAutoPopup(config.isAutoPopupNumberEditor());
        // The regular expression \d{0,6} accepts zero to six digits with no sign or decimal point:
        // "450" matches, while "1234567" and "12.5" do not; chute and poidsLest use the same
        // pattern.
        longueur.setNumberPattern("\\d{0,6}");
        longueur.setShowReset(true);
        longueur.setShowPopupButton(config.isShowNumberEditorButton());
        chuteLabel.setLabelFor(chute);
        chute.setBean(bean);
        chute.setAutoPopup(config.isAutoPopupNumberEditor());
        chute.setNumberPattern("\\d{0,6}");
        chute.setShowReset(true);
        chute.setShowPopupButton(config.isShowNumberEditorButton());
        poidsLestLabel.setLabelFor(poidsLest);
        poidsLest.setBean(bean);
        poidsLest.setAutoPopup(config.isAutoPopupNumberEditor());
        poidsLest.setNumberPattern("\\d{0,6}");
        poidsLest.setShowReset(true);
        poidsLest.setShowPopupButton(config.isShowNumberEditorButton());
        JAXXHelpBroker _broker = getBroker();
        // The help id goes on this form through its alias; the same id was set as the help client
        // property in $initialize.
        registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.senne");
        _broker.prepareUI(this);
        // validatorIds is only filled here, after every widget and the validator exist, which is
        // why getValidator(String) returns null earlier.
        this.validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    private void $initialize() {
        // Guards against a second build: once $completeSetup has set the flag, calling this again
        // does nothing.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        {
            $objectMap.put("$ContentReferentielUI0", $ContentReferentielUI0);
        }
        // The validator is created before the widgets; labels come before the fields they label,
        // and codeStatusPanel before identifiant and status, though placement waits for
        // $completeSetup.
        createValidator();
        createUriLabel();
        createUri();
        createIdentifiantStatusLabel();
        createCodeStatusPanel();
        createIdentifiant();
        createStatus();
        createLongueurLabel();
        createLongueur();
        createChuteLabel();
        createChute();
        createPoidsLestLabel();
        createPoidsLest();
        setName("$ContentReferentielUI0");
        $ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.senne");
        // Bindings are registered here but applied only later in $completeSetup, after the layout
        // is done.
        $registerDefaultBindings();
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // Each binding follows one shape: applyDataBinding listens on the bean for one property,
        // processDataBinding pushes the bean value into the widget, and removeDataBinding stops
        // listening. All three do nothing while bean is null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                // Listens only for uri changes, so other bean properties never trigger this
                // binding.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The uri value passes through UIHelper.getStringValue before reaching the
                    // text field.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IDENTIFIANT_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("identifiant", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The Integer identifiant is turned into text with String.valueOf, so a stored
                    // 42 shows as "42".
                    SwingUtil.setText(identifiant, String.valueOf(getBean().getIdentifiant()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("identifiant", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Selects the editor entry at the int index the bean stores, the reverse of
                    // doItemStateChanged__on__status.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("longueur", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The number editors receive the bean value through setModel, while their
                    // edits go back through the bean and property set on the editor.
                    longueur.setModel(getBean().getLongueur());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("longueur", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CHUTE_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("chute", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    chute.setModel(getBean().getChute());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("chute", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_LEST_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("poidsLest", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    poidsLest.setModel(getBean().getPoidsLest());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("poidsLest", this);
                }
            }
        });
    }
}
