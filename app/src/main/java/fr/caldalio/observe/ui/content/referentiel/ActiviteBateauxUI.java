/*
 * Swing panel for editing ActiviteBateau referential entries, with fields for the code, uri,
 * status, need-comment flag and three libelles, laid out in grid tables. Either constructor runs
 * $initialize. It registers the bindings, creates each component and stores it in $objectMap under
 * its id, then calls $completeSetup to lay out, apply bindings and wire the validator. Key-release
 * and item listeners copy user edits into refEditBean. Bindings that listen to the bean's property
 * changes copy bean values back into the components. The validator's valid and changed properties
 * drive the inherited editionValid and modified flags.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.ActiviteBateau;
import fr.caldalio.observe.entities.referentiel.ActiviteBateauImpl;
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

import javax.swing.JCheckBox;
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
 * Panel class that also answers help requests through a JAXXHelpBroker and exposes its validators
 * by id through JAXXValidator.
 */
public class ActiviteBateauxUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Binding ids, the keys passed to registerDataBinding. Each names the component and the
     * property that the binding writes, so "code.text" is the binding that fills the code field's
     * text.
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * These two bindings target the panel itself, which is stored in $objectMap and named
     * "$ObserveContentReferentielUI0".
     */
    private static final String BINDING_$OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_$OBSERVE_CONTENT_REFERENTIEL_UI0_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Compressed object descriptor, decoded by JAXXUtil only when $getJAXXObjectDescriptor is
     * called.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuPnRxEmBpDFBDShQSwihrlNHUKGU/rCJhYNLpMZBFb4w9j7XU9Y725lZZ3NBcOHChT8B7lyQuHFCHDhz4IL4FxDiwBXxZtb2ZtP1j7DJYb2Zed8333tv5pv97k8yJwV59QkNAkv4rmJdsPbvP3p00HwCLfUeyJZgnuKChH8zGZJpkKw9HJeKXG/UNLzQhxfKvOtxF9xT6N0aWZLqxAHZAVCKvBxHtKQsHA6ndwPPFwPWoagk1m/+/ivztf35txlCAg/V5TCVrUmoKJPZGskwW5FVXKlHCw51H6MMwdzHqHdFj5UdKuWHtAtPyWdkoUbmPSqQTJHXpk/ZcBh84GHm+YOmBNGDMncVAh5CGzQlA+eouq3IrbawmLAtHkZZPrNaYaQlolDrfkuxHlNQogqoHxxVPc+sMa/IYo86zKYoQZGdM2z6yVogrX4M467V1/PRABUxZXHFPZupElBXkbfPcGklqEWO0VXtes4pYYBcddp0QJGNWJfkMdbcMlNR+OX8fo02wcGirOpeBP2wcFQHrUbUSmPL3DaNuhqfnG3huCK5GEkdAlVBxbYO2hjGrssOPz5y2VMfPoATWefcKVEs5NU4OByOQ6/EoYqsxTAlXynuRukt5/cPAbeTLvn2WXXDmXgmg5Lc1P+/GJ+75AumXzeTIcUEyLxUVPmoNJ/QDd0sLqw91+/umdc4NusC2Ljtu+Y4rMfUlzvQ+rTEgzhiIW8avJ3QoRWHoUQHbg5ba5QWoywGAcMMi8+Ai5PAxTHgnUngndNgQa7FKob+ZUX+FRnMTIPMCR+HccM3nrW8hzgVmt3GGbPThGb239zabz/+8UNl4HDXce31xNBTBo3O4wnugdDHU5HnQnvzFXMKD6i32yCLEhx0d+PemwnCDvvTKA7Xe0HDLQ233qeygxRzC7//9HPuk18vkUyFLDmc2hWq46t4EDsCq8AdO/Du3jOKlo8v4/N5rQ13fd/M6kxpG7hyGy2HbjWZa+POuRNgKTYTSjHU01z85Z+1w+/vDcoxg/JeGhkelWTuYzLPXIe5YCy/7+aJFp/1JPg2j1w7ycdn9O+S1z/Ne+ZZTcp3pSUArVAbRp15OqwW+PrngVGv3w6mJ7MxsQskU5Q5F0O2rN0CLxNziaQVxnCHCJc6w4KnIMPjK5X2+rQ8XW6zNoPUyRmek4upelbS3gXthqU2nssbZp/jdXs7PCtbVOHXUNNXcCeZOTdVB7SzVsL7Y4TCaXhmVb+LX/x/jgVw9RU0ronXJtLo4a9SMeD3ShtN03yzjMnolSmI5rlH8YMjFYse/nJMQq9PX5IRGs7BMELDG6mzeDN1FpMZ8HyHNyvYVdeGYIycG9McnQHZGJ7t1GlNZsBt1uTChnFHeCd1g95Knck5GEZouJU6i3dSZ3EOhhEadlNn8W7qLM7BMELDXWT4D90LVFifEAAA";
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until $completeSetup sets it, so the addChildrenTo methods return early if
     * called before that. Once it is true, $initialize returns at once, so a second call builds
     * nothing.
     */
    private boolean allComponentsCreated;
    /**
     * $initialize does nothing while this is false; nothing in this class sets it to false.
     */
    private boolean contextInitialized = true;
    protected JTextField code;
    protected JTextField libelle1;
    protected JLabel libelle1Label;
    protected JTextField libelle2;
    protected JLabel libelle2Label;
    protected JTextField libelle3;
    protected JLabel libelle3Label;
    protected JCheckBox needComment;
    /**
     * Bean being edited: the listeners write user input into it, and the bindings read it back
     * into the components.
     */
    protected ActiviteBateauImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    protected ObserveValidator<ActiviteBateau> validator;
    /**
     * Ids that getValidator(String) will resolve. $completeSetup adds "validator" and then
     * replaces the list with an unmodifiable view, so a later add throws
     * UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, used as the component that gets the help id and the "help" client property.
     */
    private ActiviteBateauxUI contentReferentielUI = this;
    private JLabel codeLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private Table libellesTable;

    /**
     * Narrows the inherited handler by cast; a ClassCastException follows if the base class holds
     * a handler of another type.
     */
    @Override
    public ActiviteBateauxHandler getHandler() {
        return (ActiviteBateauxHandler) super.getHandler();
    }

    /**
     * Reads the selection from the inherited list component and casts it to ActiviteBateau.
     */
    @Override
    public ActiviteBateau getSelectedBean() {
        return (ActiviteBateau) getSelectedBean(list);
    }

    /**
     * Decodes the descriptor string again on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    public ActiviteBateauxUI() {
        super();
        $initialize();
    }

    public ActiviteBateauxUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    @Override
    public ObserveValidator<ActiviteBateau> getValidator() {
        return validator;
    }

    /**
     * Resolves the id through $objectMap only when it is listed in validatorIds; any other id
     * gives null. Before $completeSetup adds "validator", every id gives null.
     */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (ObserveValidator) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Runs on both select and deselect and stores the box's current state. When the needComment
     * binding calls setSelected and the state changes, Swing fires this listener too, which writes
     * the same value back.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        refEditBean.setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the editor's selected index, not an enum constant, so the bean's status is a position
     * in the EnumEditor list.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Parses the whole text on every key release. For example, typing 4 then 2 sets the code to 4
     * and then to 42. "-3" parses to -3, and "+5" to 5.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // text is not a whole number yet; the bean keeps its current code
        }
    }

    /**
     * Each key release copies the whole text. Text changes made without a key release, such as
     * setText from a binding, do not reach the bean through this path.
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

    public JCheckBox getNeedComment() {
        return needComment;
    }

    /**
     * Returns the concrete Impl type so callers can use the bean's property-change listener
     * methods.
     */
    @Override
    public ActiviteBateauImpl getRefEditBean() {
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
     * Attaches the help id to the given component through the broker.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component comp, String helpId) {
        broker.installUI(comp, helpId);
    }

    /**
     * Asks the broker from getBroker to show the topic for helpId, with this panel as the source.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Accessors for components that have no public id. The base class uses the overridden ones.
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
     * Lays out six rows: code, separator, uri, status, need comment, libelles. Labels sit in
     * column 0 with weight 0, and editors sit in column 1 with weightx 1.0, so only the editors
     * take extra width. The separator, checkbox and libelles table span both columns.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(codeLabel,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode,
                new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(separator,
                new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The uri, status and checkbox editors go in through SwingUtil.boxComponentWithJxLayer
        // rather than as bare components.
        editTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(uri),
                new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel,
                new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(status),
                new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(needComment),
                new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libellesTable,
                new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Puts the code field, with weightx 1.0, beside the unique-keys toolbar in a single row with
     * no insets.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(code),
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar,
                new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Connects the validator to the inherited error table model and to ImageValidationUI. Each
     * setFieldRepresentation pairs a bean property name with the component that shows it, so the
     * names must match the bean's property names.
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
        validator.setFieldRepresentation("needComment", needComment);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
    }

    /**
     * Width of 15 columns is only a preferred-size hint. The listener is found by the method name
     * passed as a string, so renaming doKeyReleased__on__code would break it without a compile
     * error.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The base class builds editTable; this override only gives it a name.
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

    /**
     * I18n.t translates the key once, at creation time.
     */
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

    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Starts with a fresh, empty bean. It is created before any component, and the bindings
     * null-check it.
     */
    protected void createRefEditBean() {
        $objectMap.put("refEditBean", refEditBean = new ActiviteBateauImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * Toolbar that does not float and paints no background. It holds the inherited showUniqueKeys
     * component, which this method only places and does not create.
     */
    protected void createShowUniqueKeysToolBar() {
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    /**
     * Editor whose choices come from ReferentielStatusEnum. Its selected index is what the status
     * listener and binding exchange with the bean.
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
     * Validator for ActiviteBateau, built with the "n1-create" context string. It is stored under
     * the id "validator" that $completeSetup later resolves.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator(ActiviteBateau.class, "n1-create"));
    }

    /**
     * The flag is set first so the addChildrenTo methods actually run. The libelles table is
     * filled next, and bindings are applied only once every component exists.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // Three label and field rows. Each field has weightx 1.0 and goes in through the JXLayer
        // boxing.
        libellesTable.add(libelle1Label,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle1),
                new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle2),
                new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(libelle3),
                new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies every registered binding: each attaches its listeners, and processing then
        // copies current bean and validator values into the components.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters get keys passed through I18n.n_, which hands over the key itself rather
        // than a translation.
        setContentTitle(I18n.n_("observe.title.content.activiteBateaux"));
        setCreateToolTip(I18n.n_("observe.action.activiteBateau.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.activiteBateau.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.activiteBateau.detail.tip"));
        setInternalClass(ActiviteBateau.class);
        setListText(I18n.n_("observe.list.activiteBateau"));
        setModifyToolTip(I18n.n_("observe.action.activiteBateau.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.activiteBateau.save.tip"));
        // setLabelFor links each label to its editor for mnemonics and accessibility.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        // Help ids are registered before prepareUI so the broker sees them when preparing this
        // panel.
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.activiteBateau");
        broker.prepareUI(this);
        // Order matters here. The id must be listed before getValidator("validator") can find the
        // validator, and the list is made read-only only after that.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Skips a repeat run. Bindings are registered, but not applied, before any component exists.
     * The validator and bean come next, then each label before its field, and $completeSetup runs
     * last.
     */
    private void $initialize() {
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        $registerDefaultBindings();
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        $objectMap.put("$JLabel0", codeLabel = new JLabel());
        codeLabel.setName("$JLabel0");
        if (codeLabel.getFont() != null) {
            // OR-ing keeps any style the font already has and adds italic. For example, BOLD |
            // ITALIC gives bold italic. The null check covers a label that has no font yet.
            codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
        }
        codeLabel.setText(I18n.t("observe.common.code"));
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
        createNeedComment();
        $objectMap.put("$Table0", libellesTable = new Table());
        libellesTable.setName("$Table0");
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        // Same name as the $objectMap key used for this panel.
        setName("$ObserveContentReferentielUI0");
        // Same help id that $completeSetup registers with the broker.
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.activiteBateau");
        $completeSetup();
    }

    /**
     * Each DefaultJAXXBinding follows the same pattern: applyDataBinding listens for one property,
     * processDataBinding copies its value into the target, and removeDataBinding detaches the
     * listener. Every step is skipped while its source is null.
     */
    private void $registerDefaultBindings() {
        // Mirrors the validator's valid property into the panel's editionValid flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_$OBSERVE_CONTENT_REFERENTIEL_UI0_EDITION_VALID, true) {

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
        // Mirrors the validator's changed property into the panel's modified flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_$OBSERVE_CONTENT_REFERENTIEL_UI0_MODIFIED, true) {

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
        // Recomputed when the panel's updatingMode property changes. The code field is editable
        // only while isUpdatingMode() returns false.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
                code.setEnabled(!isUpdatingMode());
            }
        });
        // Shows the bean's code as text, so 42 becomes "42". A code set by the key listener fires
        // this binding, which writes the parsed value back into the same field.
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
        // Fills the uri field from the bean, converting the value with UIHelper.getStringValue.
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
        // Selects the EnumEditor entry at the index held in the bean's status.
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
        // Ticks or clears the checkbox from the bean's needComment value.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    needComment.setSelected(refEditBean.getNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // The three libelle bindings work the same way, each converting its value with
        // UIHelper.getStringValue before setting the text.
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
