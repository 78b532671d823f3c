/*
 * A Swing editing panel for ocean reference records, built on the JAXX runtime over a shared
 * referential content screen. Both constructors call initialize, which registers the data bindings
 * and creates every component into $objectMap. completeSetup then lays the components into grid
 * tables, wires the validator, applies the bindings and sets titles, help and tooltips. Edits
 * travel two ways: key-release and item listeners copy field values into refEditBean, while
 * bindings listen to property changes on refEditBean and the validator and push values back into
 * the fields and into the editionValid and modified flags. refEditBean, validator and the
 * $objectMap lookup used by getValidator(id) are the state these steps share.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.OceanImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentReferentielUI;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.TitledBorder;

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
 * Adds to the inherited referential screen the ocean-specific fields (code, uri, status and three
 * libelles), a help hook through the JAXXHelpBroker and a named-validator lookup.
 */
public class OceansUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {



    /**
     * Each BINDING_ key names one binding registered in registerDefaultBindings. completeSetup
     * activates every registered binding at once through $bindings.keySet(), so a key here only
     * takes effect if a matching binding is registered.
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";

    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";

    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";

    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";

    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * These two keys name the bindings that copy the validator's valid and changed properties into
     * the inherited editionValid and modified flags.
     */
    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";

    private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_MODIFIED = "$ObserveContentReferentielUI0.modified";

    /**
     * A compressed component descriptor, read only by $getJAXXObjectDescriptor, which hands it to
     * JAXXUtil for decoding.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz08kRRQuZmFYfq0KC2IWDauTGGPoYcEYI2RdQSYOjpIsg9k4F2um3yy1qenqraqG5rIx8eLRP0HvXky8eTIePHvwYvwXjPHg1fiqumeahp4f2HDoaare99X3XtX7qr/7k0woSe4+oWHoyMDTrAPO/vuPHh00n0BLfwCqJZmvhSTR31iBFBpkxu2NK01ea9QMvBzDy7ui4wsPvHPorRqZVvqMgzoG0Jq8nEa0lCof9qa3Qj+QXdaeqCzWb/7+q/C1+8W3BUJCH9UtYiqrw1BJJuM1UmCuJvO40gktc+o9RhmSeY9R75wZ2+VUqU9oB56SZ2SyRoo+lUimyaujp2w5LD70MfPSQVOBPIFd4WkEPIQ2GEoG/Ki6ronTlg6TriOiKCdgTiuKdGQS6hy0gHrqqOr7lrqoydQJ5cyluLImmxdIzJO1QDlxDBOeE8v4tItKmGZwoT2X6R1cQpO1C1xGAEpQl+VUOz4/pweQok6bHDRZTu2JOsUKO3YqCb9Z2q/RJnAswbypfBiHRaMmaD6h1ga7K1y7LbfTk+MtHNdkKUVSh1BXUKhrgpZ7sYvqWJweeexpAB/BmaoLwXco1u92GhwNp6G30lBNFlKYnUBr4SXpzZb2DwEPj6n0+kV1vZl0Jt2S3DP/v5ieuxFIZl5XsiEbGZCi0lQHqLSUsRtms4R09rygs2df09jJkt2u9Yx6z3GGC3K419sou2450dQN6OktXwJvDANvDABvDgNvngdLcieVP3qPk3hPYg5jDTIhAxzG49u4bFcPcSoyquULRmUI7ey/Swu//fjHD5WuO93FtRczQ8+ZK7qGL4UP0vSYJs9F1hRoxssfU3+rQaYUcHRm67wrGcIO42kUh+u9YOCOgTsfUnWMFBOTv//089Lnv94ghQqZ5oK6FWriq9hWxxKrILgb+u89sIpmT2/i83mjDc9wbER1pk1T39pG36CrTea5eILuh1iKlYxS9PQ0p375Z+Hw+wfdcoyhvJf6hiclmfiMFJnHmQfWrmMnzrTnGV9B4IrEcbM8eMz8Tvtxb+7YZyUr37mWBKrBtH+d+SasGgbmZ9+qN2+10clcTOwayTRl/HrIZk3v441gb4K8whieEOlR3it4DjJsX6WNc+fl6QiXtRnkTs7ynF1P1WcUPbmm0zDdxr5cs+ccL8/tqFdWqcYvmWag4X4289JIO2CctRLdBn0UjsIzruNdfPb/OSbBM1fQoE28M5TGDH+ViwG/PtpomvYLZEBGr4xAVBQ+xc+HXCxm+MsBCb0+ekn6aLgCQx8Nb+TO4s3cWQxnwP6OblZwq54L4QA5a6NsblNIFwY1znrusmzkLssVGPpoeCt3Fm/nzuIKDH00vJM7i3dzZ3EFhj4atpHhPw5Tn0PRDwAA";

    private static final long serialVersionUID = 1L;



    /**
     * Auto completed at instanciation time.
     *
     * Is true, when this is created and ready to run.
     */
    private boolean allComponentsCreated;



    /**
     * initialize proceeds only while this is true; it starts true, and nothing shown sets it
     * otherwise.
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
     * The single bean the form edits. The field listeners write into it, and the text bindings
     * read from it through property-change events, so replacing this object without reapplying the
     * bindings would leave the fields tied to the old bean.
     */
    protected OceanImpl refEditBean;

    protected JToolBar showUniqueKeysToolBar;

    protected EnumEditor status;

    protected Table tableCode;



    protected JTextField uri;



    /**
     * Validates Ocean beans under the context name "n1-create"; it is created in createValidator
     * and reported under the id "validator".
     */
    protected ObserveValidator<Ocean> validator;

    /**
     * Stays mutable only until the end of completeSetup, which replaces it with an unmodifiable
     * view; any later add fails with UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * A reference to this panel, used when registering the help id and setting the "help" client
     * property.
     */
    private OceansUI observeContentReferentielUI = this;

    private JLabel codeLabel;

    private JSeparator separator;

    private JLabel uriLabel;

    private JLabel statusLabel;

    private Table libellesTable;

    /**
     * Narrows the inherited handler by a cast, so a handler that is not an OceansHandler fails
     * here with ClassCastException.
     */
    @Override
    public OceansHandler getHandler() {
        return (OceansHandler) super.getHandler();
    }


    /**
     * Reads the selection from the inherited list component and casts it to Ocean.
     */
    @Override
    public Ocean getSelectedBean() {
        return (Ocean) getSelectedBean(list);
    }


    /**
     * Decodes the descriptor string again on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Without a parent context; initialize does all the building.
     */
    public OceansUI() {
        initialize();
    }

    /**
     * Passes the parent context to the superclass first, then builds the panel the same way as the
     * no-argument constructor.
     */
    public OceansUI(jaxx.runtime.JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }


    @Override
    public ObserveValidator<Ocean> getValidator() {
        return this.validator;
    }

    /**
     * Resolves only ids present in validatorIds; any other id gives null. For example, "validator"
     * returns the object stored in $objectMap under that key, but only once completeSetup has
     * added the id; before that, even "validator" gives null.
     */
    @Override
    public ObserveValidator<?> getValidator(String id) {
        return validatorIds.contains(id) ? (ObserveValidator<?>)getObjectById(id):null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }


    /**
     * Stores the editor's selected position as the bean's status, so the bean value follows the
     * declaration order of ReferentielStatusEnum's constants.
     */
    public void doItemStateChanged__on__status(java.awt.event.ItemEvent event) {
        refEditBean.setStatus(this.status.getSelectedIndex());
    }


    /**
     * Runs on every key release, so typing "4" and then "2" stores 4 and then 42. Clearing the
     * field makes Integer.valueOf fail on the empty text, so the bean keeps its last code.
     */
    public void doKeyReleased__on__code(java.awt.event.KeyEvent event) {
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }


    /**
     * Each libelle and uri listener copies the whole field text into the bean on every key
     * release. Text changes made without a key release, such as a programmatic setText, do not
     * reach the bean through these listeners.
     */
    public void doKeyReleased__on__libelle2(java.awt.event.KeyEvent event) {
        refEditBean.setLibelle2(libelle2.getText());
    }


    public void doKeyReleased__on__libelle1(java.awt.event.KeyEvent event) {
        refEditBean.setLibelle1(libelle1.getText());
    }


    public void doKeyReleased__on__libelle3(java.awt.event.KeyEvent event) {
        refEditBean.setLibelle3(libelle3.getText());
    }


    public void doKeyReleased__on__uri(java.awt.event.KeyEvent event) {
        refEditBean.setUri(uri.getText());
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
     * Returns the concrete OceanImpl rather than the Ocean interface.
     */
    @Override
    public OceanImpl getRefEditBean() {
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
     * Hands the component and help id straight to the broker's installUI.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, java.awt.Component cmp, String helpId) {
        broker.installUI(cmp, helpId);
    }


    /**
     * Shows help for this panel through the inherited broker.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * These accessors return the named label, separator and table fields under the indexed names
     * the superclass and component map use; the same $ names are set as component names in
     * initialize.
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
        return this.libellesTable;
    }

    /**
     * Does nothing until allComponentsCreated is true, so a call made during construction is a
     * no-op; completeSetup sets the flag first and then calls this. Rows run from 0 to 4: code,
     * separator, uri, status, then the libelles table.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Two-column grid. Labels sit in column 0 anchored WEST with no fill and no weight.
        // Editors sit in column 1 with weightx 1, anchored EAST and filling BOTH, so only
        // column 1 grows when the panel widens.
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The separator spans both columns (gridwidth 2), centered.
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Each validated editor (code, uri, status and the three libelles) is added through
        // boxComponentWithJxLayer rather than directly.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The libelles table spans both columns with weightx 0 but fills BOTH, so it takes its
        // width from column 1.
        editTable.add(libellesTable, new GridBagConstraints(0, 4, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Same guard as the edit table. Here the code field carries weightx 1 and grows, while the
     * unique-keys toolbar in column 1 keeps its preferred width.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Links each validated bean property name to its field, so errors are shown against the right
     * component. This must run before installUIs in completeSetup, and each property string must
     * match the Ocean property it names.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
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
     * Fifteen columns set the field's preferred width. The key handler is named by string, so
     * renaming doKeyReleased__on__code without changing this string breaks the link; the same
     * holds for every create method that adds a listener.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The superclass creates editTable; this override only names it.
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
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased", this, "doKeyReleased__on__libelle1"));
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
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased", this, "doKeyReleased__on__libelle2"));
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
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        $objectMap.put("libelle3Label", libelle3Label = new JLabel());
        libelle3Label.setName("libelle3Label");
        libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    /**
     * A fresh, empty OceanImpl. It must exist before completeSetup applies the bindings, since
     * every bean binding skips its work while refEditBean is null.
     */
    protected void createRefEditBean() {
        $objectMap.put("refEditBean", refEditBean = new OceanImpl());
    }

    /**
     * Relies on the superclass to create showUniqueKeys; this override only names it.
     */
    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * Adds the inherited showUniqueKeys component, which must already be set when this runs. The
     * toolbar is neither floatable nor opaque.
     */
    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    /**
     * Lists the ReferentielStatusEnum constants; selection changes are forwarded by index to
     * doItemStateChanged__on__status.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createTableCode() {
        $objectMap.put("tableCode", tableCode = new Table());
        tableCode.setName("tableCode");
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Built with a raw type and the context name "n1-create", then stored under "validator", the
     * id later added to validatorIds.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator(Ocean.class, "n1-create"));
    }

    /**
     * Order matters. The flag is set first so the addChildrenTo methods stop returning early. The
     * bindings are applied only after every component exists, and "validator" is added to
     * validatorIds before getValidator("validator") is called, because getValidator returns null
     * for an unregistered id. The list is frozen last.
     */
    private void completeSetup() {
                this.allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();

          // Three label and field rows. Unlike the edit table, these labels fill BOTH; only the
          // fields take horizontal weight.
          libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
          libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
          libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
          libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
          libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
          libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Attaches every binding registered in registerDefaultBindings, the point from which the
        // fields and flags follow refEditBean and the validator.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // The inherited setters receive keys passed through I18n.n_ without translation, while the
        // labels use I18n.t, which translates at creation.
        setContentTitle(I18n.n_("observe.title.content.oceans"));
        setCreateToolTip(I18n.n_("observe.action.ocean.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.ocean.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.ocean.detail.tip"));
        setInternalClass(Ocean.class);
        setListText(I18n.n_("observe.list.ocean"));
        setModifyToolTip(I18n.n_("observe.action.ocean.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.ocean.save.tip"));
        // Ties each label to its editor with setLabelFor, for the libelle labels further down as
        // well.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        // The id registered here is the same as the "help" client property set in initialize;
        // prepareUI then runs over the whole panel.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, observeContentReferentielUI, "ui.main.body.db.view.content.referentiel.ocean");
        _broker.prepareUI(this);
        validatorIds.add("validator");
        // installUIs works from the field mappings set in addChildrenToValidator; reloadBean then
        // has the validator pick up its bean.
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // The validator list is read-only from this point on.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Returns at once if the panel is already built or the context flag is false, so repeated
     * calls do not create components twice. The bindings are registered before any component
     * exists; this works because they are only attached later in completeSetup, and each checks
     * for null.
     */
    private void initialize() {
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        registerDefaultBindings();
        // Registers the panel itself under the name also given to it by setName and used as the
        // prefix of the two validator-driven binding ids.
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        // The code label gets an italic font, unlike the uri and status labels.
        $objectMap.put("$JLabel0", codeLabel = new JLabel());
        codeLabel.setName("$JLabel0");
        // getFont() may be null, in which case the label keeps no font. Otherwise ITALIC is OR-ed
        // into the existing style, e.g. BOLD | ITALIC, keeping bold if present.
        if (codeLabel.getFont() != null) {
             codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
        }
        codeLabel.setText(I18n.t("observe.common.code"));
        // Creation order here only fills fields and $objectMap. Placement into containers is
        // deferred to completeSetup, apart from the toolbar, which adds showUniqueKeys as soon as
        // it is created.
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
        setName("$ObserveContentReferentielUI0");
        // Stores the same help id later passed to registerHelpId.
        this.observeContentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.ocean");
        completeSetup();
    }


    /**
     * Each bean or validator binding follows one pattern: applyDataBinding listens for one
     * property, processDataBinding pushes the current value into a field or flag, and
     * removeDataBinding detaches the listener. Every step is skipped while its source is null.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID, true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_REFERENTIEL_UI0_MODIFIED, true) {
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
        // Watches this panel's updatingMode property: the code field is disabled while
        // updatingMode is true and enabled otherwise.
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
                        // Uses String.valueOf here, while the text fields below go through
                        // UIHelper.getStringValue. With setCode(7) on the bean, the "code" event
                        // sets the field text to "7".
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
                        // Moves the editor to the bean's status index, the reverse of
                        // doItemStateChanged__on__status, which writes that index into the bean.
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
        // The three libelle bindings differ only in the property name and the target field; each
        // pushes UIHelper.getStringValue of the bean value into its field.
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
