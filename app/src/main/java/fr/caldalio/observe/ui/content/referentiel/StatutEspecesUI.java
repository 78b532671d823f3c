/*
 * Builds a Swing editing form for StatutEspece entries: text fields for code, uri and three
 * libelle values, an enum editor for status, and a validator bound to the same entity type.
 * Construction runs initialize, which registers the bindings, creates the validator and the edit
 * bean, then each component in a set order, and ends with completeSetup, which lays the components
 * out and starts the bindings. Values move from refEditBean to the widgets through bindings that
 * listen to bean property changes. They move back through the key-release and item handlers, which
 * write into the same bean. The validator's valid and changed properties feed the form's
 * editionValid and modified state.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.StatutEspece;
import fr.caldalio.observe.entities.referentiel.StatutEspeceImpl;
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
 * Acts both as the help target (registerHelpId, showHelp) and as the holder of the validators
 * listed in validatorIds.
 */
public class StatutEspecesUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Each public id matches the id a binding is registered under in registerDefaultBindings, so
     * these constants can name a binding from outside the class.
     */
    public static final String BINDING_CODE_ENABLED = "code.enabled";
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Both private ids begin with "$ObserveContentReferentielUI0", the key under which initialize
     * stores this form in $objectMap and the name it gives the form.
     */
    private static final String BINDING_CONTENT_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_CONTENT_MODIFIED = "$ObserveContentReferentielUI0.modified";
    /**
     * Compressed object descriptor; $getJAXXObjectDescriptor passes the same literal to the
     * decoder.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInT/CqQNCGoAaVgCSHUdZoUhEhUSkIsHAyVagdV+MLY+9xMtd6Zzswmm0uFxIUjfwLcuSBx44Q4cObABfEvIMSBK+LN7NqbTdc/wiaH9Wbmfd98772Zb/a7P8mUkuTmYxqGjgx8zbrgHLz/8OH91mNo6w9AtSUTmksS/U0USKFJ5tz+uNLktWbNwMsxvLzHu4L74J9Bb9fIrNKnHqgjAK3Jy2lEW6lyvT+9HYpA9lj7orJYv/n7r8LX7hffFggJBapbxlTWR6GSTCZrpMBcTRZxpWNa9qj/CGVI5j9CvQtmbM+jSn1Cu/CEPCXTNVIUVCKZJq+On7LlsPhQYOal+y0F8hj2uK8R8AA6YCgZeIfVDU3e6kiHSdfhUZQTMKcdRToyCXXqmupA7ysBbVCHVSHsCkVNZo6px1yKAjTZOsdlngzjnTiGcd+J1XzaQyVMc7jevsv0LlBfkzvnuIwOVKIGqqp2hXdGFiBTg7Y80GQ11SF1gvV27FQSfrV0UKMt8LAgi6YPYRwWjZqgxYRaG+wed22TrqcnJ9s4rslKiqQBoa6gXtcErfZjl9URPzn02ZMAPoJT1eDc26VYxutpcDSchl5LQzVZSmF2A625n6Q3XzqoA24lU/CN8+r6M+lMeiW5bf5/MT13JZDMvK5lQzYzIEVleoVKSxndMM3i0tn3g+6+fU1jp0u2XRsZ9V7wGC7owe1+o+y65URTL6Cvt/wMeHMUeHMIeGsUeOssWJIbqfzRiZzEiRKrmGiSKRngMG7f5rPm9QCnIttaPWdbhtDO/ruy9NuPf/xQ6XnVTVx7OTP0jNWihwjJBUhz1DR5LjKqQDOv/DEV200yo8BDn7Y+vJYhrB5Pozhc7wUDdwzc+ZCqI6SYmv79p59XPv/1CilUyKzHqVuhJr6Kx+pIYhW454bivXtW0fzJVXw+b7ThHo5tqcG0OdTXdtA+6HqL+S7uoLshlmItoxR9Pa2ZX/5Zqn9/r1eOCZT30sDwpCRTn5Ei8z3mgzXv2JczzXpOKAhcnvhvliNPmN9ZEZ/NXfusZOW70JZANZjj32DChFXDwPwcWPXmrTY+mYuJXSKZpsy7HLJ5c/bxYrAXQl5hDHeI9KnXL3gOMjy+ShvnzsvT5S7rMMidnOU5vZyqzyl6fEm7YbaD5/KW3ed4ee5EZ2WdavyuaQUa7mYzr4zVAeOsleg2GKBwHJ5JHXfx6f/nmAbfXEHDmnhjJI0Z/ioXA359dNA07RfIkIxeGYOoyAXFz4dcLGb4yyEJvT5+SQZouADDAA1v5M7izdxZjGbA8x3drOBWfRfCIXJujdPcFpcuDDs4G7nLspm7LBdgGKDhTu4s3s6dxQUYBmh4J3cW7+bO4gIMAzTsIMN/cgTpaN8PAAA=";
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until completeSetup starts; while false, each addChildrenTo* method returns
     * without doing anything, and initialize only builds while it is false.
     */
    private boolean allComponentsCreated;
    /**
     * Starts true, so both constructors let initialize build the form.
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
     * The single bean the form edits; it is created in initialize before any component, written by
     * the do* handlers and read by the bean-to-field bindings.
     */
    protected StatutEspeceImpl refEditBean;
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    protected Table tableCode;
    protected JTextField uri;
    protected ObserveValidator<StatutEspece> validator;
    /**
     * Mutable only during setup: completeSetup adds "validator" and then swaps in an unmodifiable
     * view, so any later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias of this, used as the component for help registration and for the "help" client
     * property.
     */
    private StatutEspecesUI contentUI = this;
    private JLabel codeLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private Table libellesTable;

    @Override
    public StatutEspecesHandler getHandler() {
        return (StatutEspecesHandler) super.getHandler();
    }

    @Override
    public StatutEspece getSelectedBean() {
        // Takes the current selection from the inherited list and casts it to StatutEspece.
        return (StatutEspece) getSelectedBean(this.list);
    }

    /**
     * Decodes the descriptor anew on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAK1Wz28bRRSeuInT/CqQNCGoAaVgCSHUdZoUhEhUSkIsHAyVagdV+MLY+9xMtd6Zzswmm0uFxIUjfwLcuSBx44Q4cObABfEvIMSBK+LN7NqbTdc/wiaH9Wbmfd98772Zb/a7P8mUkuTmYxqGjgx8zbrgHLz/8OH91mNo6w9AtSUTmksS/U0USKFJ5tz+uNLktWbNwMsxvLzHu4L74J9Bb9fIrNKnHqgjAK3Jy2lEW6lyvT+9HYpA9lj7orJYv/n7r8LX7hffFggJBapbxlTWR6GSTCZrpMBcTRZxpWNa9qj/CGVI5j9CvQtmbM+jSn1Cu/CEPCXTNVIUVCKZJq+On7LlsPhQYOal+y0F8hj2uK8R8AA6YCgZeIfVDU3e6kiHSdfhUZQTMKcdRToyCXXqmupA7ysBbVCHVSHsCkVNZo6px1yKAjTZOsdlngzjnTiGcd+J1XzaQyVMc7jevsv0LlBfkzvnuIwOVKIGqqp2hXdGFiBTg7Y80GQ11SF1gvV27FQSfrV0UKMt8LAgi6YPYRwWjZqgxYRaG+wed22TrqcnJ9s4rslKiqQBoa6gXtcErfZjl9URPzn02ZMAPoJT1eDc26VYxutpcDSchl5LQzVZSmF2A625n6Q3XzqoA24lU/CN8+r6M+lMeiW5bf5/MT13JZDMvK5lQzYzIEVleoVKSxndMM3i0tn3g+6+fU1jp0u2XRsZ9V7wGC7owe1+o+y65URTL6Cvt/wMeHMUeHMIeGsUeOssWJIbqfzRiZzEiRKrmGiSKRngMG7f5rPm9QCnIttaPWdbhtDO/ruy9NuPf/xQ6XnVTVx7OTP0jNWihwjJBUhz1DR5LjKqQDOv/DEV200yo8BDn7Y+vJYhrB5Pozhc7wUDdwzc+ZCqI6SYmv79p59XPv/1CilUyKzHqVuhJr6Kx+pIYhW454bivXtW0fzJVXw+b7ThHo5tqcG0OdTXdtA+6HqL+S7uoLshlmItoxR9Pa2ZX/5Zqn9/r1eOCZT30sDwpCRTn5Ei8z3mgzXv2JczzXpOKAhcnvhvliNPmN9ZEZ/NXfusZOW70JZANZjj32DChFXDwPwcWPXmrTY+mYuJXSKZpsy7HLJ5c/bxYrAXQl5hDHeI9KnXL3gOMjy+ShvnzsvT5S7rMMidnOU5vZyqzyl6fEm7YbaD5/KW3ed4ee5EZ2WdavyuaQUa7mYzr4zVAeOsleg2GKBwHJ5JHXfx6f/nmAbfXEHDmnhjJI0Z/ioXA359dNA07RfIkIxeGYOoyAXFz4dcLGb4yyEJvT5+SQZouADDAA1v5M7izdxZjGbA8x3drOBWfRfCIXJujdPcFpcuDDs4G7nLspm7LBdgGKDhTu4s3s6dxQUYBmh4J3cW7+bO4gIMAzTsIMN/cgTpaN8PAAA=");
    }

    /**
     * Both constructors call initialize only after the superclass constructor has run, so
     * inherited members such as $objectMap and editTable are available to it.
     */
    public StatutEspecesUI() {
        super();
        initialize();
    }

    public StatutEspecesUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    @Override
    public ObserveValidator<StatutEspece> getValidator() {
        return this.validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String id) {
        // Looks an id up in $objectMap only when validatorIds lists it; any other id gives null,
        // and so does "validator" until completeSetup has added it.
        return this.validatorIds.contains(id) ? (ObserveValidator<?>) this.getObjectById(id) : null;
    }

    public List<String> getValidatorIds() {
        return this.validatorIds;
    }

    /**
     * Stores the editor's selected index as the bean's status, so the bean holds the item's
     * position in the EnumEditor; the status binding sets the same index back when the bean
     * changes.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        this.refEditBean.setStatus(this.status.getSelectedIndex());
    }

    public void doKeyReleased__on__code(KeyEvent event) {
        // The bean's code changes only on a key release that leaves a parseable int in the field;
        // on empty or non-numeric text it keeps its previous code.
        try {
            // A value beyond the int range, such as "3000000000", also throws
            // NumberFormatException and is ignored like any other unparseable text.
            this.refEditBean.setCode(Integer.valueOf(this.code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    /**
     * Copies the whole field text on every key release, so the bean follows each keystroke;
     * clearing the field stores an empty string.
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

    @Override
    public StatutEspeceImpl getRefEditBean() {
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
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Fetches the broker on each call and shows the given help id with this form as the owner.
        this.getBroker().showHelp(this, helpId);
    }

    /**
     * The get$JLabel0, get$JSeparator0, get$JLabel1, get$JLabel2 and get$Table0 accessors return
     * the private components stored in $objectMap under those same names.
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
     * Fills the inherited editTable in five rows: code row, separator, uri, status, and the
     * libelle table.
     */
    protected void addChildrenToEditTable() {
        if (!this.allComponentsCreated) {
            return;
        }
        // Labels sit in column 0 and editors in column 1 with weightx 1.0, so only the
        // editors widen.
        this.editTable.add(this.codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        this.editTable.add(this.tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // gridwidth 2 makes the separator span both columns; the libelle table at row 4 does the
        // same.
        this.editTable.add(this.separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.editTable.add(this.uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // uri is wrapped with boxComponentWithJxLayer before it is added; code, status and the
        // three libelle fields get the same wrapping, while labels and tables go in as they are.
        this.editTable.add(SwingUtil.boxComponentWithJxLayer(this.uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.editTable.add(this.statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        this.editTable.add(SwingUtil.boxComponentWithJxLayer(this.status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.editTable.add(this.libellesTable, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Puts the code field and the unique-keys toolbar side by side with no insets; only the field
     * has weightx 1.0, so the toolbar stays at its natural width on the right.
     */
    protected void addChildrenToTableCode() {
        if (!this.allComponentsCreated) {
            return;
        }
        this.tableCode.add(SwingUtil.boxComponentWithJxLayer(this.code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.tableCode.add(this.showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Connects the validator to the inherited error table model and to the ImageValidationUI
     * class, and maps each property name to its widget; a name must match the StatutEspece
     * property the validator reports on, or that error has no widget to show on.
     */
    protected void addChildrenToValidator() {
        if (!this.allComponentsCreated) {
            return;
        }
        this.validator.setErrorTableModel(this.getErrorTableModel());
        this.validator.setUiClass(ImageValidationUI.class);
        this.validator.setFieldRepresentation("code", this.code);
        this.validator.setFieldRepresentation("libelle1", this.libelle1);
        this.validator.setFieldRepresentation("libelle2", this.libelle2);
        this.validator.setFieldRepresentation("libelle3", this.libelle3);
        this.validator.setFieldRepresentation("status", this.status);
        this.validator.setFieldRepresentation("uri", this.uri);
    }

    protected void createCode() {
        // Stores the field under "code" so getObjectById and the bindings can reach it by name.
        this.$objectMap.put("code", this.code = new JTextField());
        this.code.setName("code");
        this.code.setColumns(15);
        // The handler is named by a string, so renaming doKeyReleased__on__code means changing
        // this string as well; the other fields follow the same pattern.
        this.code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    @Override
    protected void createEditTable() {
        // The superclass creates editTable; only its name is set here.
        super.createEditTable();
        this.editTable.setName("editTable");
    }

    protected void createLibelle1() {
        this.$objectMap.put("libelle1", this.libelle1 = new JTextField());
        this.libelle1.setName("libelle1");
        this.libelle1.setColumns(15);
        this.libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
    }

    protected void createLibelle1Label() {
        this.$objectMap.put("libelle1Label", this.libelle1Label = new JLabel());
        this.libelle1Label.setName("libelle1Label");
        this.libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        this.$objectMap.put("libelle2", this.libelle2 = new JTextField());
        this.libelle2.setName("libelle2");
        this.libelle2.setColumns(15);
        this.libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
    }

    protected void createLibelle2Label() {
        this.$objectMap.put("libelle2Label", this.libelle2Label = new JLabel());
        this.libelle2Label.setName("libelle2Label");
        this.libelle2Label.setText(I18n.t("observe.common.libelle2"));
    }

    protected void createLibelle3() {
        this.$objectMap.put("libelle3", this.libelle3 = new JTextField());
        this.libelle3.setName("libelle3");
        this.libelle3.setColumns(15);
        this.libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
    }

    protected void createLibelle3Label() {
        this.$objectMap.put("libelle3Label", this.libelle3Label = new JLabel());
        this.libelle3Label.setName("libelle3Label");
        this.libelle3Label.setText(I18n.t("observe.common.libelle3"));
    }

    protected void createRefEditBean() {
        // Called once per form from initialize, before any binding is applied, so every binding
        // and handler works on this one bean.
        this.$objectMap.put("refEditBean", this.refEditBean = new StatutEspeceImpl());
    }

    @Override
    protected void createShowUniqueKeys() {
        // The superclass creates showUniqueKeys; it must exist before createShowUniqueKeysToolBar
        // adds it to the toolbar.
        super.createShowUniqueKeys();
        this.showUniqueKeys.setName("showUniqueKeys");
    }

    protected void createShowUniqueKeysToolBar() {
        this.$objectMap.put("showUniqueKeysToolBar", this.showUniqueKeysToolBar = new JToolBar());
        this.showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        // A fixed, transparent toolbar whose only content is the inherited showUniqueKeys
        // component.
        this.showUniqueKeysToolBar.setFloatable(false);
        this.showUniqueKeysToolBar.setOpaque(false);
        this.showUniqueKeysToolBar.add(this.showUniqueKeys);
    }

    protected void createStatus() {
        // The editor lists the ReferentielStatusEnum values; its item listener writes the selected
        // index into the bean.
        this.$objectMap.put("status", this.status = new EnumEditor(ReferentielStatusEnum.class));
        this.status.setName("status");
        this.status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createTableCode() {
        this.$objectMap.put("tableCode", this.tableCode = new Table());
        this.tableCode.setName("tableCode");
    }

    protected void createUri() {
        this.$objectMap.put("uri", this.uri = new JTextField());
        this.uri.setName("uri");
        this.uri.setColumns(15);
        this.uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createValidator() {
        // Validator for the StatutEspece type, built with the "n1-create" argument and stored
        // under "validator", the id completeSetup later adds to validatorIds.
        this.$objectMap.put("validator", this.validator = new ObserveValidator(StatutEspece.class, "n1-create"));
    }

    /**
     * Setting the flag first is what lets the three addChildrenTo* calls below do their work; the
     * validator is wired before the layout is built.
     */
    private void completeSetup() {
        this.allComponentsCreated = true;
        this.addChildrenToValidator();
        this.addChildrenToEditTable();
        this.addChildrenToTableCode();
        // The libelle table holds three label and field pairs, one per row, with only the fields
        // taking extra width.
        this.libellesTable.add(this.libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.libellesTable.add(SwingUtil.boxComponentWithJxLayer(this.libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.libellesTable.add(this.libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.libellesTable.add(SwingUtil.boxComponentWithJxLayer(this.libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.libellesTable.add(this.libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.libellesTable.add(SwingUtil.boxComponentWithJxLayer(this.libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Runs every binding registered in registerDefaultBindings; since each binding skips a
        // null validator or bean, createValidator and createRefEditBean must already have run.
        JAXXUtil.applyDataBinding(this, this.$bindings.keySet());
        // n_ passes the message key itself, while the labels above use t, which returns the
        // translated text.
        this.setContentTitle(I18n.n_("observe.title.content.statutEspeces"));
        this.setCreateToolTip(I18n.n_("observe.action.statutEspece.create.tip"));
        this.setDeleteToolTip(I18n.n_("observe.action.statutEspece.delete.tip"));
        this.setDetailToolTip(I18n.n_("observe.action.statutEspece.detail.tip"));
        this.setInternalClass(StatutEspece.class);
        this.setListText(I18n.n_("observe.list.statutEspece"));
        this.setModifyToolTip(I18n.n_("observe.action.statutEspece.modify.tip"));
        this.setSaveToolTip(I18n.n_("observe.action.statutEspece.save.tip"));
        // setLabelFor ties each label to its editor for mnemonics and accessibility.
        this.codeLabel.setLabelFor(this.code);
        this.uriLabel.setLabelFor(this.uri);
        this.statusLabel.setLabelFor(this.status);
        this.libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        this.libelle1Label.setLabelFor(this.libelle1);
        this.libelle2Label.setLabelFor(this.libelle2);
        this.libelle3Label.setLabelFor(this.libelle3);
        // The help id is registered on the form before prepareUI is called on the broker.
        JAXXHelpBroker broker = this.getBroker();
        this.registerHelpId(broker, this.contentUI, "ui.main.body.db.view.content.referentiel.statutEspece");
        broker.prepareUI(this);
        // The id must be listed before getValidator("validator") runs, or that lookup returns null
        // and the next call fails.
        this.validatorIds.add("validator");
        this.getValidator("validator").installUIs();
        // Installs the validation UIs on the mapped fields and then reloads the validator's bean.
        this.getValidator("validator").reloadBean();
        // From here on validatorIds cannot change, so adding a validator id has to happen before
        // this line.
        this.validatorIds = Collections.unmodifiableList(this.validatorIds);
    }

    /**
     * Builds the form at most once: the guard stops a rerun after completeSetup has set
     * allComponentsCreated.
     */
    private void initialize() {
        if (!this.allComponentsCreated && this.contextInitialized) {
            // Bindings are registered first, but none is applied until completeSetup.
            this.registerDefaultBindings();
            // Registers the form under "$ObserveContentReferentielUI0", the source name used in
            // the editionValid and modified binding ids.
            this.$objectMap.put("$ObserveContentReferentielUI0", this);
            this.createValidator();
            this.createRefEditBean();
            this.$objectMap.put("$JLabel0", this.codeLabel = new JLabel());
            this.codeLabel.setName("$JLabel0");
            // getFont can be null on a label, so the italic style is applied only when a font is
            // present.
            if (this.codeLabel.getFont() != null) {
                // OR-ing Font.ITALIC keeps any bold already set on the label
                // font.
                this.codeLabel.setFont(this.codeLabel.getFont().deriveFont(this.codeLabel.getFont().getStyle() | Font.ITALIC));
            }
            this.codeLabel.setText(I18n.t("observe.common.code"));
            // Each table is created before the components placed in it: tableCode before code and
            // the toolbar, and libellesTable before the libelle labels and fields.
            this.createTableCode();
            this.createCode();
            this.createShowUniqueKeysToolBar();
            this.$objectMap.put("$JSeparator0", this.separator = new JSeparator());
            this.separator.setName("$JSeparator0");
            this.$objectMap.put("$JLabel1", this.uriLabel = new JLabel());
            this.uriLabel.setName("$JLabel1");
            this.uriLabel.setText(I18n.t("observe.common.uri"));
            this.createUri();
            this.$objectMap.put("$JLabel2", this.statusLabel = new JLabel());
            this.statusLabel.setName("$JLabel2");
            this.statusLabel.setText(I18n.t("observe.common.status"));
            this.createStatus();
            this.$objectMap.put("$Table0", this.libellesTable = new Table());
            this.libellesTable.setName("$Table0");
            this.createLibelle1Label();
            this.createLibelle1();
            this.createLibelle2Label();
            this.createLibelle2();
            this.createLibelle3Label();
            this.createLibelle3();
            this.setName("$ObserveContentReferentielUI0");
            // The "help" client property carries the same help id that completeSetup registers
            // with the broker.
            this.contentUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.statutEspece");
            this.completeSetup();
        }
    }

    /**
     * Registers three kinds of binding: validator state to form state, updating mode to the code
     * field's enabled state, and five bean properties to their widgets. Each DefaultJAXXBinding
     * adds a listener for one property in applyDataBinding, copies the value in processDataBinding
     * and removes the listener in removeDataBinding, and each step does nothing when its source is
     * null.
     */
    private void registerDefaultBindings() {
        // editionValid follows the validator's valid property, so the form's edition state changes
        // whenever validation passes or fails.
        this.registerDataBinding(new DefaultJAXXBinding(this, "$ObserveContentReferentielUI0.editionValid", true) {
            @Override
            public void applyDataBinding() {
                if (StatutEspecesUI.this.validator != null) {
                    StatutEspecesUI.this.validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (StatutEspecesUI.this.validator != null) {
                    StatutEspecesUI.this.setEditionValid(StatutEspecesUI.this.validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (StatutEspecesUI.this.validator != null) {
                    StatutEspecesUI.this.validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // modified follows the validator's changed property rather than the widgets, so it
        // reflects whether the bean the validator watches has changed.
        this.registerDataBinding(new DefaultJAXXBinding(this, "$ObserveContentReferentielUI0.modified", true) {
            @Override
            public void applyDataBinding() {
                if (StatutEspecesUI.this.validator != null) {
                    StatutEspecesUI.this.validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (StatutEspecesUI.this.validator != null) {
                    StatutEspecesUI.this.setModified(StatutEspecesUI.this.validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (StatutEspecesUI.this.validator != null) {
                    StatutEspecesUI.this.validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Recomputed when the form's updatingMode property changes; in updating mode the code
        // field is disabled and cannot be edited, otherwise it can.
        this.registerDataBinding(new SimpleJAXXObjectBinding(this, "code.enabled", true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                StatutEspecesUI.this.code.setEnabled(!StatutEspecesUI.this.isUpdatingMode());
            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            @Override
            public void applyDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    StatutEspecesUI.this.refEditBean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    // String.valueOf renders the code and the key-release handler parses it back
                    // with Integer.valueOf, so a code of 42 shows as "42" and reads back as 42.
                    SwingUtil.setText(StatutEspecesUI.this.code, String.valueOf(StatutEspecesUI.this.refEditBean.getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    StatutEspecesUI.this.refEditBean.removePropertyChangeListener("code", this);
                }
            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            @Override
            public void applyDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    StatutEspecesUI.this.refEditBean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    // UIHelper.getStringValue turns the bean's uri into the text shown; the three
                    // libelle bindings below use the same conversion.
                    SwingUtil.setText(StatutEspecesUI.this.uri, UIHelper.getStringValue(StatutEspecesUI.this.refEditBean.getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    StatutEspecesUI.this.refEditBean.removePropertyChangeListener("uri", this);
                }
            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {
            @Override
            public void applyDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    StatutEspecesUI.this.refEditBean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    // The bean's status is used directly as the editor index, the reverse of
                    // doItemStateChanged__on__status.
                    StatutEspecesUI.this.status.setSelectedIndex(StatutEspecesUI.this.refEditBean.getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    StatutEspecesUI.this.refEditBean.removePropertyChangeListener("status", this);
                }
            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {
            @Override
            public void applyDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    StatutEspecesUI.this.refEditBean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    // SwingUtil.setText writes the bean's libelle1 into the field whenever the
                    // bean fires a libelle1 change, including the changes made by typing into this
                    // field.
                    SwingUtil.setText(StatutEspecesUI.this.libelle1, UIHelper.getStringValue(StatutEspecesUI.this.refEditBean.getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    StatutEspecesUI.this.refEditBean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {
            @Override
            public void applyDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    StatutEspecesUI.this.refEditBean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    // Same pattern for libelle2: the listener is added on the bean's libelle2
                    // property only when refEditBean is not null.
                    SwingUtil.setText(StatutEspecesUI.this.libelle2, UIHelper.getStringValue(StatutEspecesUI.this.refEditBean.getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    StatutEspecesUI.this.refEditBean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {
            @Override
            public void applyDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    StatutEspecesUI.this.refEditBean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    // Same pattern for libelle3; removing this binding detaches its listener from
                    // the current refEditBean.
                    SwingUtil.setText(StatutEspecesUI.this.libelle3, UIHelper.getStringValue(StatutEspecesUI.this.refEditBean.getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (StatutEspecesUI.this.refEditBean != null) {
                    StatutEspecesUI.this.refEditBean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
    }
}
