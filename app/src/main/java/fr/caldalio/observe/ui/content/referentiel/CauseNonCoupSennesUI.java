/*
 * Builds and runs a Swing edit panel for one reference record with an integer code, a uri, a
 * status and three labels. initialize creates the validator, the edited bean and every component,
 * and registers the data bindings; completeSetup then lays the components out in grids, applies
 * the bindings and installs the validator and help. Data flows both ways through the single
 * refEditBean: key-release and item handlers copy field values into it, and the bindings copy its
 * property changes back into the fields. The validator's "valid" and "changed" properties drive
 * the panel's editionValid and modified flags. The addChildren methods and initialize check
 * allComponentsCreated, so the layout runs only once every component exists.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.CauseNonCoupSenne;
import fr.caldalio.observe.entities.referentiel.CauseNonCoupSenneImpl;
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
 * Edit panel for CauseNonCoupSenne records, built on the referentiel content base panel; it also
 * serves as the help UI for its broker and as the host of its validator.
 */
public class CauseNonCoupSennesUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Binding ids have the form "component.property"; each one is the key under which
     * registerDefaultBindings stores a binding and which completeSetup passes to applyDataBinding
     * through $bindings.
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";

    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";

    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";

    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";

    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * These two ids start with "$ObserveContentReferentielUI0", the object-map key and component
     * name that initialize gives the panel itself.
     */
    private static final String BINDING_CONTENT_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";

    private static final String BINDING_CONTENT_MODIFIED = "$ObserveContentReferentielUI0.modified";

    /**
     * Compressed descriptor text that $getJAXXObjectDescriptor decodes on each call.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInT/ColaUJQA0rBEkKo6zRBCJqolJhYODWtVDuowhfG3udmqvXMdmY22VwqJC4c+RPgzgWJGyfEgTMHLoh/ASEOXBFvdte72XT9I93ksN7MvO+b772Z981+/xeZUpLceEJ935Ie16wH1v5Hjx49aD+Bjv4YVEcyVwtJwr+JAim0yJwdjytN3mzVDbwcwcsV0XMFB34KvV0ns0qfOKAOAbQmr6URHaXKjXh623c92WeNRWWxfvvP34Vv7C+/KxDiu6huGVNZH4VKMpmskwKzNVnElY5o2aH8McqQjD9GvQtmrOJQpe7THjwlz8h0nRRdKpFMkzfGTzngCPC+i5mXHrQVyCOoCK4R8BC6YCgZOAe1DU1ud6XFpG2JMMrymNUJIy2ZhFoV6im4L3hFeG4DOAd1UHPdYJmiJjNH1GE2RRWabJ0hNE/WAWVFMUxwK5L0WR+VMM3hons207tAuSYfnOEyYlCOGi6t1nOdU9oA6Zq07YAmq6m9UsdYeSuYSsIvl/brtA0OlmbR7IgfhYWjJmgxodYGWxF2sF3X0pOTHRzXZCVF0gRfV1G0bYJW49hldSiODzh76sE9OFFNIZxdirW8lgaHw2nolTRUk6UUZtfTWvAkvfnSfgPwUJmqb5xVF8+kM+mX5Jb5/5X03CVPMvO6lg3ZzIAUlabaQ6WljN0wmyWktce93l7wmsZOl4Lt2sio94LDcEEHbsUbFaxbTjT1A2K95efAm6PAm0PAW6PAW6fBklxP5Y+eZCWelJjGRItMSQ+H8fi2nrexhzgVGtjqGQMzhMHsfytLv//054/VvmvdwLWXM0NPmS66iSuFC9L0myYvhZblaeaUP6XudovMKHDQsQNHXssQ1oimURyu97KBWwZufULVIVJMTf/x8y8rX/x2iRSqZNYR1K5SE1/DtjqUWAXh2L774d1A0fzxZXxeNdrwDEcG1WTaNPWVHfQQut5m3MYTdMfHUqxllCLW05759d+lxg93++WYQHmvDgxPSjL1OSky7jAOgY1HDp1p23OuAs8WiRNnefOE+Z11o97cDZ7VrHwXOhKoBtP+TeaasJrvmZ/9QL15q49PZmNiF0imKXMuhmze9D7eDsGtkFcYwxMiOXXigucgw/ZV2jh3Xp6esFmXQe7kAp6Ti6n6nKJHF3QaZrvYlzeDc46X507YK+tU4xdO29NwJ5t5ZawdMM5aDW+DAQrH4ZnU0S4+e3GOaeDmChq2iddH0pjhr3Mx4NdHF00z+AIZktHrYxAVhUvx8yEXixn+akhCb41fkgEazsEwQMPbubN4J3cWoxmwv8ObFewat8EfIufmOJvbFtKGYY2zkbssm7nLcg6GARrezZ3Fe7mzOAfDAA3v587idu4szsEwQMMOMvwPY7S+X+kPAAA=";

    private static final long serialVersionUID = 1L;

    /**
     * Narrows the base handler to this panel's handler type; a handler of any other type makes the
     * cast throw ClassCastException.
     */
    @Override
    public CauseNonCoupSennesHandler getHandler() {
        return (CauseNonCoupSennesHandler) super.getHandler();
    }

    /**
     * Asks the base for the selection of the inherited list and narrows it to CauseNonCoupSenne.
     */
    @Override
    public CauseNonCoupSenne getSelectedBean() {
        return (CauseNonCoupSenne) super.getSelectedBean(list);
    }

    /**
     * Stays false until completeSetup starts; while it is false the addChildren methods do
     * nothing, and once it is true initialize will not build a second time.
     */
    private boolean allComponentsCreated;

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Both constructors end in initialize; this one builds with no parent context.
     */
    public CauseNonCoupSennesUI() {
        initialize();
    }

    /**
     * The parent context goes to the base constructor first, so it is in place before initialize
     * builds anything.
     */
    public CauseNonCoupSennesUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Starts true and is read only by initialize, which builds nothing while it is false.
     */
    private boolean contextInitialized = true;

    @Override
    public ObserveValidator<CauseNonCoupSenne> getValidator() {
        return validator;
    }

    /**
     * Resolves the id through the object map, but only if it is listed in validatorIds. Before
     * completeSetup adds "validator" to that list, every id gives null.
     */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return (ObserveValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * After completeSetup this is an unmodifiable view, so callers can read it but any add or
     * remove throws UnsupportedOperationException.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * The bean stores status as the combo's selected index, the same int that the status binding
     * passes back to setSelectedIndex, so both directions share one numbering.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on every key release. Integer.valueOf accepts a sign, so "-7" sets -7 and "42" sets 42,
     * while "99999999999" is beyond int range and leaves the code unchanged.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // The text is not a whole number (empty or not only digits), so the bean keeps its
            // last code.
        }
    }

    /**
     * Like the other text handlers, this copies the raw text on every key release, including an
     * empty string once the field is cleared.
     */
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

    /**
     * The one bean edited for the life of the panel; the handlers write into it and the bindings
     * listen to it.
     */
    @Override
    public CauseNonCoupSenneImpl getRefEditBean() {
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

    /**
     * Delegates to broker.installUI, which links the component to the help id.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Uses the broker returned by getBroker to show help for the id with this panel as the source.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    protected JTextField code;

    protected JTextField libelle1;

    protected JLabel libelle1Label;

    protected JTextField libelle2;

    protected JLabel libelle2Label;

    protected JTextField libelle3;

    protected JLabel libelle3Label;

    /**
     * These private components have no create method; initialize builds them inline and registers
     * each one in $objectMap under its own name.
     */
    private JSeparator $JSeparator0;

    private JLabel $JLabel0;

    private JLabel $JLabel1;

    private JLabel $JLabel2;

    private Table $Table0;

    /**
     * Created once in createRefEditBean and never replaced, so the listeners that the bindings add
     * in applyDataBinding stay attached to the same instance.
     */
    protected CauseNonCoupSenneImpl refEditBean;

    protected JToolBar showUniqueKeysToolBar;

    protected EnumEditor status;

    protected Table tableCode;

    protected JTextField uri;

    /**
     * Field names given to setFieldRepresentation in addChildrenToValidator tie its messages to
     * the matching components.
     */
    protected ObserveValidator<CauseNonCoupSenne> validator;

    /**
     * Mutable only until the end of completeSetup, which adds "validator" and then swaps the list
     * for an unmodifiable view.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Alias of this panel, used as the component registered for help in completeSetup and given
     * the "help" client property in initialize.
     */
    private CauseNonCoupSennesUI contentUI = this;

    /**
     * Overrides the base getter, so the base class reaches this panel's code label.
     */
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

    /**
     * Overrides the base getter, so the base class reaches the grid that holds the three libelle
     * rows.
     */
    @Override
    protected Table get$Table0() {
        return $Table0;
    }

    /**
     * Returns early until completeSetup sets allComponentsCreated, because before that every
     * component here is still null.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Column 0 holds labels with weightx 0, and column 1 takes all the
        // extra width with weightx 1. Rows: 0 code, 1 separator, 2 uri, 3 status, 4 libelles.
        editTable.add($JLabel0, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Cell (1,0) holds tableCode, which combines the code field and the unique-keys toolbar in
        // one cell.
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JSeparator0, new GridBagConstraints(0, 1, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JLabel1, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The field is wrapped in a layer container, and the wrapper rather than the bare field
        // becomes the grid cell; status at row 3 is handled the same way.
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JLabel2, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 4 spans both columns with the titled libelle grid that completeSetup fills.
        editTable.add($Table0, new GridBagConstraints(0, 4, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * The code field takes weightx 1 and the toolbar weightx 0, so extra width goes to the field.
     * Zero insets keep the pair aligned like a single cell of editTable.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Connects the validator to the inherited error table and the ImageValidationUI decoration
     * class. Each name given to setFieldRepresentation must equal a bean property name so errors
     * land on the right component.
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

    protected void createCode() {
        code = new JTextField();
        // The object-map key equals the component name; the other create methods register their
        // components the same way.
        $objectMap.put("code", code);
        code.setName("code");
        code.setColumns(15);
        // The listener names its handler as a string, so renaming doKeyReleased__on__code requires
        // the same change here, and the compiler will not catch it.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * Keeps the base creation and only sets the component name.
     */
    @Override
    protected void createEditTable() {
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

    protected void createRefEditBean() {
        refEditBean = new CauseNonCoupSenneImpl();
        $objectMap.put("refEditBean", refEditBean);
    }

    /**
     * Keeps the base creation and only names the inherited showUniqueKeys component, which
     * createShowUniqueKeysToolBar then places in its toolbar.
     */
    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * The toolbar is fixed and transparent so it blends into the code row next to the field.
     */
    protected void createShowUniqueKeysToolBar() {
        showUniqueKeysToolBar = new JToolBar();
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar);
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    /**
     * The editor lists the ReferentielStatusEnum values, and each item-state change is routed to
     * doItemStateChanged__on__status.
     */
    protected void createStatus() {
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

    /**
     * The validator checks CauseNonCoupSenne under the "n1-create" context.
     */
    protected void createValidator() {
        validator = new ObserveValidator(CauseNonCoupSenne.class, "n1-create");
        // The "validator" key is the id that completeSetup adds to validatorIds, so
        // getValidator("validator") can find this object through getObjectById.
        $objectMap.put("validator", validator);
    }

    /**
     * The flag is set first so the three addChildren calls, which check it, really add their
     * children.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // The libelle grid mirrors editTable: labels in column 0 with weightx 0, wrapped fields in
        // column 1 with weightx 1, and rows 0 to 2 for libelle1 to libelle3.
        $Table0.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies every binding registered in registerDefaultBindings: each one adds its property
        // listener and pushes the current value, so the fields show the bean and the flags follow
        // the validator.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ marks the key for translation without translating it, so these setters receive
        // keys, while the labels above receive text already translated with I18n.t.
        setContentTitle(I18n.n_("observe.title.content.causeNonCoupSennes"));
        setCreateToolTip(I18n.n_("observe.action.causeNonCoupSenne.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.causeNonCoupSenne.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.causeNonCoupSenne.detail.tip"));
        setInternalClass(CauseNonCoupSenne.class);
        setListText(I18n.n_("observe.list.causeNonCoupSenne"));
        setModifyToolTip(I18n.n_("observe.action.causeNonCoupSenne.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.causeNonCoupSenne.save.tip"));
        $JLabel0.setLabelFor(code);
        $JLabel1.setLabelFor(uri);
        $JLabel2.setLabelFor(status);
        $Table0.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        // The help id matches the "help" client property that initialize puts on contentUI.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, contentUI, "ui.main.body.db.view.content.referentiel.causeNonCoupSenne");
        _broker.prepareUI(this);
        // The id must be added before the next two lines, because getValidator returns null for an
        // unlisted id.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // Freezing the list last leaves the ids readable through getValidatorIds but not
        // changeable.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * The guard makes a repeated call do nothing once the build has run. The validator and
     * refEditBean are created before the components, and completeSetup runs last, once every
     * component exists.
     */
    private void initialize() {
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Bindings are only registered here; they take effect when completeSetup applies them, and
        // their null checks cover any call made before validator and refEditBean exist.
        registerDefaultBindings();
        // Registers the panel under the name that the two private binding ids start with.
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        $JLabel0 = new JLabel();
        $objectMap.put("$JLabel0", $JLabel0);
        $JLabel0.setName("$JLabel0");
        // Keeps the current style and adds italic. For example, BOLD | ITALIC gives
        // bold italic.
        if ($JLabel0.getFont() != null) {
            // The font is derived only when one is present, so a label without a font keeps none.
            $JLabel0.setFont($JLabel0.getFont().deriveFont($JLabel0.getFont().getStyle() | Font.ITALIC));
        }
        $JLabel0.setText(I18n.t("observe.common.code"));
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
        $Table0 = new Table();
        $objectMap.put("$Table0", $Table0);
        $Table0.setName("$Table0");
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        // The component name matches the object-map key put earlier in this method.
        setName("$ObserveContentReferentielUI0");
        contentUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.causeNonCoupSenne");
        completeSetup();
    }

    /**
     * Each binding follows one pattern: applyDataBinding listens to one property of its source,
     * processDataBinding copies that value to the target, and removeDataBinding detaches the
     * listener. Each step is skipped while the source is null.
     */
    private void registerDefaultBindings() {
        // editionValid follows the validator's "valid" property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_EDITION_VALID, true) {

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
        // modified follows the validator's "changed" property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_MODIFIED, true) {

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
        // Watches this panel's updatingMode, so the code field is editable only when updatingMode
        // is false and is locked while updating.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[]{"updatingMode"}){

            @Override
            public void processDataBinding() {
                code.setEnabled(!isUpdatingMode());
            }
        });
        // Copies the bean code into the field as text; for example, code 42 appears as "42".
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
        // Selects the combo entry at the bean's status index, the reverse of
        // doItemStateChanged__on__status.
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
        // The three libelle bindings follow the uri binding: the value passes through
        // UIHelper.getStringValue before SwingUtil.setText writes it into the field.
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
