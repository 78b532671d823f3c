/*
 * Swing edit form for one ActiviteEnvironnante reference entry: a numeric code, a uri, a status
 * and three libelle texts. Each constructor calls initialize, which registers the data bindings,
 * builds every component into $objectMap and then runs completeSetup to lay them out, wire the
 * validator and apply the bindings. Data moves both ways. Key and item listeners copy field
 * contents into refEditBean, and property-change bindings copy bean properties back into the
 * fields. The validator's valid and changed properties drive the inherited editionValid and
 * modified flags, and the allComponentsCreated flag keeps layout from running before every
 * component exists.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.ActiviteEnvironnante;
import fr.caldalio.observe.entities.referentiel.ActiviteEnvironnanteImpl;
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
 * Form class that is also its own help UI and validator holder, so the help broker and validator
 * lookups both resolve against this instance.
 */
public class ActiviteEnvironnantesUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Public ids for the bindings that registerDefaultBindings registers; each constant equals the
     * literal id string passed there.
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Ids of the two bindings that push validator state into the base form's editionValid and
     * modified properties.
     */
    private static final String BINDING_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Compressed object descriptor; $getJAXXObjectDescriptor decodes it on each call.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInT/CqQNCGoAaVgCSHUdZoghEgobUIsHAyVGgdV+MLY+9xMtZ7Zzsw6m0uFxIUjfwLcuSBx44Q4cObABfEvIMSBK+LNrL2bTdc/wiaH9Wbmfd987828b/a7P8mUkuTmYxqGjgy4Zh1wDu49fHi/+Rha+gNQLcl8LSSJ/iYKpNAgc248rjR5rVEz8HIPXt4THV9w4GfQ2zUyq/SpB+oYQGvychrRUqp8GE9vh34g+6yxqCzWb/7+q/C1+8W3BUJCH9UtYyrro1BJJpM1UmCuJou4UpeWPcofoQzJ+CPUu2DG9jyq1Ce0A0/IUzJdI0WfSiTT5NXxU7YcFh/6mHnpflOB7MKe4BoBD6ANhpKBd1Td0OS9tnSYdB0RRTkBc1pRpCOTUOdeS7Mu07DPu0wKzimGqKOq79uViprMdKnHXIpCNNk6x2merAXK6cUwwZ2eqk/7qIRpDtfdd5neBVyE7JzjMnpQkRqprtrxvTPyABnrtOmBJqupHVMnWH/HTiXhV0sHNdoEDwu0aPYl7IVFoyZoMaHWBrsnXLtp19OTky0c12QlRVKHUFdQt2uCVuPYZXUsTo44exLAR3Cq6kJ4uxTLeT0NjobT0GtpqCZLKcxuoLXgSXrzpYNDwKNlCr9xXl08k86kX5Lb5v8X03NXAsnM61o2ZDMDUlSa6gCVljJ2w2yWkM4+Dzr79jWNnS7Z7drIqPeCx3BBD27HG2XXLSea+gGx3vIz4M1R4M0h4K1R4K2zYElupPJHZ3ISZ0qsY6JBpmSAw3h8G8+a2QOcimxs9ZyNGUI7++/K0m8//vFDpe9dN3Ht5czQM9aLnuJL4YM0LafJc5FxBZp55Y+pv90gMwo89G3ry2sZwg570ygO13vBwB0Ddz6k6hgppqZ//+nnlc9/vUIKFTLrCepWqImvYlsdS6yC8NzQf/+uVTR/chWfzxtteIZ7NlVn2jT1tR20EbreZNzFE3QnxFKsZZQi1tOc+eWfpcPv7/bLMYHyXhoYnpRk6jNSZNxjHKyZ93w607znfAWBKxI/znLoCfM76/d6c9c+K1n5LrQkUA2m/evMN2HVMDA/B1a9eauNT+ZiYpdIpinzLods3vQ+XhD2YsgrjOEJkZx6ccFzkGH7Km2cOy9PR7iszSB3cpbn9HKqPqdo95JOw2wb+/KWPed4ee5EvbJONX7nNAMNd7KZV8baAeOsleg2GKBwHJ5J3dvFp/+fYxq4uYKGbeKNkTRm+KtcDPj10UbTtF8gQzJ6ZQyiovApfj7kYjHDXw5J6PXxSzJAwwUYBmh4I3cWb+bOYjQD9nd0s4Jb5S6EQ+TcGmdzm0K6MKxxNnKXZTN3WS7AMEDDW7mzeDt3FhdgGKDhndxZvJs7iwswDNCwgwz/Aes8Z7DvDwAA";
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until completeSetup sets it, so the addChildren methods return early before then
     * and initialize builds components only while it is false.
     */
    private boolean allComponentsCreated;
    /**
     * Set to true here and never changed in this class, so the initialize guard depends only on
     * allComponentsCreated.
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
     * The bean being edited: the key and item handlers write into it, and the field bindings
     * listen to its property changes to refresh the widgets.
     */
    protected ActiviteEnvironnanteImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    /**
     * Its valid and changed properties feed editionValid and modified through the first two
     * bindings; completeSetup installs its UIs and reloads the bean.
     */
    protected ObserveValidator<ActiviteEnvironnante> validator;
    /**
     * Holds "validator" once completeSetup runs and is then wrapped as unmodifiable, so any later
     * add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    /**
     * Alias of this, used as the target of the help id and the help client property.
     */
    private ActiviteEnvironnantesUI observeContentReferentielUI = this;
    /**
     * These five are reachable only through the get$ accessors below, some of which override
     * base-class hooks.
     */
    private JLabel codeLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private Table libelleTable;

    /**
     * Narrows the inherited handler; a handler of any other type set on the base class would make
     * this cast throw ClassCastException.
     */
    @Override
    public ActiviteEnvironnantesHandler getHandler() {
        return (ActiviteEnvironnantesHandler) super.getHandler();
    }

    /**
     * Reads the selection from the inherited list and casts it to the entity type.
     */
    @Override
    public ActiviteEnvironnante getSelectedBean() {
        return (ActiviteEnvironnante) getSelectedBean(list);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Both constructors end in initialize, which does the full build on the first call.
     */
    public ActiviteEnvironnantesUI() {
        initialize();
    }

    /**
     * Passes the parent context to the base class before any component is built.
     */
    public ActiviteEnvironnantesUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    @Override
    public ObserveValidator<ActiviteEnvironnante> getValidator() {
        return this.validator;
    }

    /**
     * Returns null for any id not in validatorIds, and so for every id until completeSetup has
     * added "validator".
     */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return this.validatorIds;
    }

    /**
     * Stores the raw selected index as the bean's status; the status.selectedIndex binding does
     * the reverse with setSelectedIndex, so the int round-trips unchanged.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        this.refEditBean.setStatus(this.status.getSelectedIndex());
    }

    /**
     * Re-parses the whole field on every key release, so typing "1" then "2" sets the code to 1
     * and then 12, and "-5" parses to -5. Text such as " 12", "12a", an empty field or a value
     * beyond the int range all throw and are ignored.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            this.refEditBean.setCode(Integer.valueOf(this.code.getText()));
        } catch (NumberFormatException e) {
            // Text that is not a whole number leaves the bean's code as it is.
        }
    }

    /**
     * Copies the full text on every key release, so the bean follows the field keystroke by
     * keystroke; libelle1, libelle3 and uri work the same way.
     */
    public void doKeyReleased__on__libelle2(KeyEvent event) {
        this.refEditBean.setLibelle2(this.libelle2.getText());
    }

    public void doKeyReleased__on__libelle1(KeyEvent event) {
        this.refEditBean.setLibelle1(this.libelle1.getText());
    }

    public void doKeyReleased__on__libelle3(KeyEvent event) {
        this.refEditBean.setLibelle3(this.libelle3.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        this.refEditBean.setUri(this.uri.getText());
    }

    public JTextField getCode() {
        return this.code;
    }

    public JTextField getLibelle1() {
        return this.libelle1;
    }

    public JLabel getLibelle1Label() {
        return this.libelle1Label;
    }

    public JTextField getLibelle2() {
        return this.libelle2;
    }

    public JLabel getLibelle2Label() {
        return this.libelle2Label;
    }

    public JTextField getLibelle3() {
        return this.libelle3;
    }

    public JLabel getLibelle3Label() {
        return this.libelle3Label;
    }

    /**
     * Returns the same instance that the handlers mutate and the bindings observe, not a copy.
     */
    @Override
    public ActiviteEnvironnanteImpl getRefEditBean() {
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

    /**
     * Hands the component and its help id to the broker, which does the actual installation.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Opens the given help id through the broker, with this form as the context.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * The get$ accessors expose generically named components under the ids they were stored with
     * in $objectMap; the overridden ones let the base class reach codeLabel and libelleTable.
     */
    @Override
    protected JLabel get$JLabel0() {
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

    @Override
    protected Table get$Table0() {
        return this.libelleTable;
    }

    /**
     * Lays out five rows: code label with tableCode, a separator spanning both columns, uri,
     * status, and the libelle table spanning both columns. It relies on editTable from the base
     * class's createEditTable.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Column 1 gets weight 1.0, so the fields take
        // all extra width.
        editTable.add(this.codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(this.tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(this.separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(this.uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The uri and status editors are added boxed by boxComponentWithJxLayer, as every field
        // mapped in addChildrenToValidator is, here or in tableCode or libelleTable.
        editTable.add(SwingUtil.boxComponentWithJxLayer(this.uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(this.statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(this.status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(this.libelleTable, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Puts the code field, which takes the row's extra width, next to the unique-keys toolbar
     * pinned east, with no insets inside this nested table.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(this.code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(this.showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Links the validator to the base class's error table and maps each bean property name to the
     * component that represents it, so an error on "code" is shown on the code field.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        this.validator.setErrorTableModel(getErrorTableModel());
        this.validator.setUiClass(ImageValidationUI.class);
        this.validator.setFieldRepresentation("code", this.code);
        this.validator.setFieldRepresentation("libelle1", this.libelle1);
        this.validator.setFieldRepresentation("libelle2", this.libelle2);
        this.validator.setFieldRepresentation("libelle3", this.libelle3);
        this.validator.setFieldRepresentation("status", this.status);
        this.validator.setFieldRepresentation("uri", this.uri);
    }

    /**
     * The listener calls doKeyReleased__on__code by its name string, so renaming that method
     * breaks the link only at run time; the other create methods bind their handlers the same way.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * Keeps the base class's construction of editTable and only names it.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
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

    /**
     * Creates a fresh, empty bean; the bindings registered before it exist pick it up only when
     * completeSetup applies them.
     */
    protected void createRefEditBean() {
        $objectMap.put("refEditBean", refEditBean = new ActiviteEnvironnanteImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * A non-floatable, transparent toolbar holding the inherited showUniqueKeys control, placed at
     * the end of the code row.
     */
    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    /**
     * The editor lists the ReferentielStatusEnum values; item changes go to
     * doItemStateChanged__on__status.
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
     * Validator typed for ActiviteEnvironnante and built with the "n1-create" context string.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator<ActiviteEnvironnante>(ActiviteEnvironnante.class, "n1-create"));
    }

    /**
     * The flag is set first so that the three addChildren calls actually run. Layout is finished
     * before the bindings are applied, and validatorIds gets its entry before
     * getValidator("validator") is called, since that lookup checks the list and would return null
     * otherwise.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // The libelle labels use fill BOTH, unlike the edit-table labels, which use NONE.
        libelleTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libelleTable.add(SwingUtil.boxComponentWithJxLayer(this.libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libelleTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libelleTable.add(SwingUtil.boxComponentWithJxLayer(this.libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libelleTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libelleTable.add(SwingUtil.boxComponentWithJxLayer(this.libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies every registered binding now that refEditBean and validator exist, so the null
        // guards inside the bindings no longer skip anything.
        JAXXUtil.applyDataBinding(ActiviteEnvironnantesUI.this, $bindings.keySet());
        // These setters receive I18n.n_ keys, while the labels built in initialize get text
        // already translated with I18n.t.
        setContentTitle(I18n.n_("observe.title.content.activiteEnvironnantes"));
        setCreateToolTip(I18n.n_("observe.action.activiteEnvironnante.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.activiteEnvironnante.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.activiteEnvironnante.detail.tip"));
        setInternalClass(ActiviteEnvironnante.class);
        setListText(I18n.n_("observe.list.activiteEnvironnante"));
        setModifyToolTip(I18n.n_("observe.action.activiteEnvironnante.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.activiteEnvironnante.save.tip"));
        codeLabel.setLabelFor(this.code);
        uriLabel.setLabelFor(this.uri);
        statusLabel.setLabelFor(this.status);
        libelleTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(this.libelle1);
        libelle2Label.setLabelFor(this.libelle2);
        libelle3Label.setLabelFor(this.libelle3);
        // The help id is registered on the form itself before prepareUI is called on this same
        // form.
        final JAXXHelpBroker broker = this.getBroker();
        registerHelpId(broker, ActiviteEnvironnantesUI.this.observeContentReferentielUI, "ui.main.body.db.view.content.referentiel.activiteEnvironnante");
        broker.prepareUI(this);
        validatorIds.add("validator");
        // Installs the validation UIs on the mapped fields and reloads the bean, after the field
        // representations were set in addChildrenToValidator.
        this.getValidator("validator").installUIs();
        this.getValidator("validator").reloadBean();
        // Freezes the id list last, after its only add.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Does the full build only on the first call, while allComponentsCreated is still false.
     * Bindings are registered first, then the validator and bean, then each component in layout
     * order, and completeSetup runs last.
     */
    private void initialize() {
        boolean doNotReloadDataBinding = !allComponentsCreated && contextInitialized;
        if (doNotReloadDataBinding) {
            registerDefaultBindings();
            $objectMap.put("$ObserveContentReferentielUI0", this);
            createValidator();
            createRefEditBean();
            $objectMap.put("$JLabel0", codeLabel = new JLabel());
            codeLabel.setName("$JLabel0");
            // Adds ITALIC to the label's existing style bits: a BOLD font (1) becomes 1 | 2 = 3,
            // bold italic. A label with no font is left unchanged.
            if (codeLabel.getFont() != null) {
                codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
            }
            codeLabel.setText(I18n.t("observe.common.code"));
            // tableCode is created before code and the toolbar, though the two are added to it
            // only in addChildrenToTableCode.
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
            $objectMap.put("$Table0", libelleTable = new Table());
            libelleTable.setName("$Table0");
            createLibelle1Label();
            createLibelle1();
            createLibelle2Label();
            createLibelle2();
            createLibelle3Label();
            createLibelle3();
            this.setName("$ObserveContentReferentielUI0");
            // Stores the same help id that completeSetup registers with the broker, as the "help"
            // client property.
            observeContentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.activiteEnvironnante");
            completeSetup();
        }
    }

    /**
     * Registers three kinds of binding: validator state to form flags, updatingMode to the code
     * field's enabled state, and each bean property to its widget. Each one guards against null
     * because registration runs before the validator and bean are created.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "$ObserveContentReferentielUI0.editionValid", true) {
            @Override
            public void applyDataBinding() {
                // Listening only to the "valid" property means setEditionValid reruns only when
                // the validator reports a change of validity.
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
        // Same pattern as the binding above, mirroring the validator's changed state into
        // modified.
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
        // Reacts to the form's updatingMode property: the code field is disabled while updating
        // and editable otherwise, so the code can be typed only when a new entry is created.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "code.enabled", true, new String[]{"updatingMode"
        }) {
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
                    // The code is rendered with String.valueOf; the text fields below go through
                    // UIHelper.getStringValue instead.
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
                    // Selects the item at the bean's status index, the inverse of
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
        // Each libelle binding listens to one bean property of the same name and rewrites its
        // field through SwingUtil.setText when that property changes.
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
        // libelle3 follows the same listen-and-refresh cycle as libelle1 and libelle2.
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
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(refEditBean.getLibelle3()));
                }
            }

            // Detaches the listener from the current bean; like its sibling methods it does
            // nothing while refEditBean is null.
            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
    }
}
