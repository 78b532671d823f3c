/*
 * Builds a Swing form for viewing and editing one EspeceFaune reference entry, held in the shared
 * refEditBean, and keeps the form, the bean and a validator in step. $initialize registers the
 * data bindings first, then creates every component and finally calls completeSetup, which lays
 * the components out, applies the bindings and installs the validator. Data flows both ways: key
 * and item listeners copy each field into refEditBean, and the bindings listen to bean property
 * changes and write the new values back into the fields. The validator's valid and changed
 * properties drive the inherited editionValid and modified flags.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.EspeceFaune;
import fr.caldalio.observe.entities.referentiel.EspeceFauneImpl;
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
import jaxx.runtime.swing.EntityComboBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * Adds the EspeceFaune form fields to the inherited referential content screen, and supplies help
 * registration and validator lookup by id through the two interfaces.
 */
public class EspeceFaunesUI extends ObserveContentReferentielUI
        implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    private static final long serialVersionUID = 1L;

    /**
     * Binding ids have the form component.property. Each public id here keys one binding
     * registered in registerDefaultBindings, and completeSetup applies all of them through
     * $bindings.keySet().
     */
    public static final String BINDING_CODE3_L_TEXT = "code3L.text";

    public static final String BINDING_CODE_ENABLED = "code.enabled";

    public static final String BINDING_CODE_FAO_TEXT = "codeFAO.text";

    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_GROUPE_SELECTED_ITEM = "groupe.selectedItem";

    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";

    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";

    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";

    public static final String BINDING_LIBELLE_SCIENTIFIQUE_TEXT = "libelleScientifique.text";

    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

    public static final String BINDING_URI_TEXT = "uri.text";

    public static final String BINDING_WORMS_ID_TEXT = "wormsId.text";

    /**
     * These two bindings target properties of the form itself. The prefix is the name under which
     * the form puts itself into $objectMap and sets its own name in $initialize.
     */
    private static final String BINDING_ROOT_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";

    private static final String BINDING_ROOT_MODIFIED = "$ObserveContentReferentielUI0.modified";

    /** ids of the validators of this ui. */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Becomes true at the start of completeSetup. Until then every addChildrenTo method returns at
     * once, so none of them can add still-null components. Once true, it also makes any later
     * $initialize call return without rebuilding.
     */
    private boolean allComponentsCreated;

    /**
     * Starts true and is not changed anywhere in this class. $initialize returns without building
     * anything while it is false.
     */
    private boolean contextInitialized = true;

    /**
     * Narrows the inherited handler by a cast. If the superclass holds a handler of another type,
     * the cast throws ClassCastException.
     */
    @Override
    public EspeceFaunesHandler getHandler() {
        return (EspeceFaunesHandler) super.getHandler();
    }

    /**
     * Asks the inherited helper for the object currently selected in the inherited list and casts
     * it to EspeceFaune.
     */
    @Override
    public EspeceFaune getSelectedBean() {
        return (EspeceFaune) getSelectedBean(list);
    }

    /**
     * Component descriptor in compressed encoded form. It is decoded only by
     * $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Xz28bRRSeuPnR/CqQNCGoAaUQCSHUTZqkBZGobZLGrYNpUOKgqpEQY+9LMmW9s52ZTTYXxJ/AiQuXcueCxI0T4sCZAxfEv4BQD1wRb9ZrbzbZXdud5GBvZt73zfe9mXlv/cPfpE8Kcv0pDQJL+K5idbA2Vx8/3qo+hZq6D7ImmKe4II2/ngIp7JFhuzUuFXlnr6zhcxF8bp3XPe6Cewq9XCZDUp04IA8BlCJvJhE1Ked2WtPLgeeLJmtLVBrr8xf/FL6xv/6+QEjgoboZtDLTDhU76S2TArMVGcOVjuicQ90DlCGYe4B6R/XYukOlfETr8Ix8RQbKpN+jAskUebtzyyFHiA88dD67VZUgjmCduwoB27APmpKBs1uaV2RpX1hM2BZvRFk+s2qNSEvEodaG9KAGReq7IHdLnhcu0K/I4BF1mE1xfUUWz1DpT1YDaUUxjLtWJOazJipmGsblNmym1oC657m0DBQis0SV6p5zShUgUYVWHVBkKrE/8hizbYVTcfjl2c0yrYKD6RjTuxBEYY1RHTQWUyuNXed2uEVXk5O9NRxXZDJBUoFAFVGurYOmWrET8pAf77rsmQ8fw4mscO6sUczi1SS4MZyEXklCFRlPYNZ8pbgb2xuZ3dwBPEg63/Nn1bVmkk6aKbmp/389OXfJF0w/TqdDFlIg/VJR5aPS2ZTd0JvFhbXh+vWN8DGddzGNVyd8sZyjZikFNaBRxdWtHNitNNgxF3VZslNgwy6AjZeyHl7WiUSG1w+h9uUaD9IXup3m6kBw38ODdD0lWxv6JpzgWlWeSfpBCum4w3DGgZ0a09dnX5+eFCcDs+HlmE853aMRw83WtQiXeBAv3wxo8T44B15oB17IAS+2Ay+eBgtyLZE/rPpWXPXjstyzR/qEj8NYLPbON4ptnGq0iKkzLUIThrP/TY7/8fNfPxWbfeEWrj2RGnqqrWG99gT3QOi6psgrjabgK+bMfUK95T0yKMHBnhj2vOkUYTvRNIrD9V7TcEvDrYdUHiJF38Cfv/w6+cXvl0ihSIYcTu0i1fElLGKHArPAHTvw7t4LFY0cX8bPV7U2rBhRC6gwpUvolRWs1XSmylwbT+CdAFMxnZKKlp7q4G//ju/8eK+Zjh6U90ZmeJySviekn7kOcyFslFEPTG2Mw54E3+Zxr0vrfj36e8iLKuGT8PPzNL+jNQFUgS62FebpMBr4+qsaqtdPdudkNhq7QDJFmXMxZCO60mIXDruvqTCGJ0S41Gkl3IAMr69Uuk+a8tS5jZUNjM2FPCcXk/VhSY8u6DQM7eO9vBGec3xVWWnclRmq8B2y6iu4k8482dEO6MpabPTeDIWd8PSqaBe/fXmOAXB1C8rbxGttafTwcyMGfNfbx6IZvu/lOHqrA6J+7tGo3b40ix7+LsfQu52nJENDFwwZGt4zdvG+sYv2DHi/G50V7JJrQ5Aj54axoXljQ10wZGhYMHaxZOyiC4YMDbeNXXxo7KILhgwNH3VSjJvHM4dnxdhLZwx5+bxrrKE9A7aUKlA3R8VqJxmN3rRPcrR0wjPSKhwK6oaaBvWv+G2QkNcv2xO126T7xpvUBUOGhmInPbLKhQ157x8PjXOxaZyLLhgyNJSNXTwydtEFQ4aGT41dbBu76IIhQ0MFGf4HEImwkpIWAAA=";

    /**
     * Decodes the descriptor again on each call, and nothing here caches the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Builds the complete form immediately, so the instance is ready once construction returns.
     */
    public EspeceFaunesUI() {
        $initialize();
    }

    public EspeceFaunesUI(JAXXContext parentContext) {
        // The superclass receives the parent context first, then the same $initialize builds the
        // form as in the no-argument constructor.
        super(parentContext);
        $initialize();
    }

    /**
     * Returns the field set by createValidator, which $initialize calls before any component is
     * created.
     */
    @Override
    public ObserveValidator<EspeceFaune> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Only ids recorded in validatorIds are looked up in $objectMap, and any other id gives
        // null. In this class only "validator" is recorded, during completeSetup just before
        // getValidator is first called with it.
        return (ObserveValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * After completeSetup this is an unmodifiable view, so a caller trying to add or remove an id
     * gets UnsupportedOperationException.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    // handler methods

    public void doItemStateChanged__on__needComment(ItemEvent event) {
        // Runs on both check and uncheck events and copies the current box state, not the event's
        // state change, into the bean.
        refEditBean.setNeedComment(needComment.isSelected());
    }

    public void doItemStateChanged__on__status(ItemEvent event) {
        // Stores the position of the chosen ReferentielStatusEnum entry as the bean's status. The
        // status binding reverses this by selecting the bean's status as an index, so both sides
        // use the same index order.
        refEditBean.setStatus(status.getSelectedIndex());
    }

    public void doKeyReleased__on__code(KeyEvent event) {
        // For empty or non-numeric text the setter is not reached and the bean keeps its previous
        // code.
        try {
            // Integer.valueOf does not trim, so " 42" fails just like "4a", while "42" sets code
            // 42. A value beyond the int range such as "3000000000" also fails and leaves the
            // previous code.
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number: bean keeps its previous code
        }
    }

    public void doKeyReleased__on__code3L(KeyEvent event) {
        // Every key release copies the whole field text, so the bean follows each keystroke. An
        // emptied field sets the empty string, not null. The other plain text handlers below work
        // the same way.
        refEditBean.setCode3L(code3L.getText());
    }

    public void doKeyReleased__on__codeFAO(KeyEvent event) {
        refEditBean.setCodeFAO(codeFAO.getText());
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

    public void doKeyReleased__on__libelleScientifique(KeyEvent event) {
        refEditBean.setLibelleScientifique(libelleScientifique.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        // Copies the text as typed, and nothing here checks its form; any checks on the text
        // happen only through the validator wired to this field.
        refEditBean.setUri(uri.getText());
    }

    public void doKeyReleased__on__wormsId(KeyEvent event) {
        // Empty text clears the wormsId. For non-numeric text the bean keeps its previous
        // wormsId.
        String text = wormsId.getText();
        try {
            // Long.valueOf does not trim either: "123" sets 123, but " 123" keeps the old value. A
            // digit string too long for a long, such as twenty nines, also throws and keeps the
            // old value.
            refEditBean.setWormsId(text.isEmpty() ? null : Long.valueOf(text));
        } catch (NumberFormatException e) {
            // not a number: bean keeps its previous wormsId
        }
    }

    // component methods

    public JTextField getCode() {
        // The getters below return the instances created in $initialize. Each of these components
        // is also stored in $objectMap under its own name.
        return code;
    }

    public JTextField getCode3L() {
        return code3L;
    }

    public JTextField getCodeFAO() {
        return codeFAO;
    }

    public EntityComboBox getGroupe() {
        return groupe;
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

    public JTextField getLibelleScientifique() {
        return libelleScientifique;
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    @Override
    public EspeceFauneImpl getRefEditBean() {
        // Always the one EspeceFauneImpl created by createRefEditBean. The bindings listen to this
        // object, and groupe is given it in completeSetup, so swapping in another instance would
        // leave both pointing at the old one.
        return refEditBean;
    }

    @Override
    public JToolBar getShowUniqueKeysToolBar() {
        // The toolbar that wraps the inherited showUniqueKeys component, which sits beside the
        // code field.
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

    public JTextField getWormsId() {
        return wormsId;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component cmp, String helpId) {
        // Hands the component and help id to the broker, which installs the help behaviour on that
        // component.
        broker.installUI(cmp, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Shows help for the given id through the inherited broker, with this form as the source
        // component.
        getBroker().showHelp(this, helpId);
    }

    /**
     * Components built directly inside $initialize are private and reached through protected
     * getters. Components built by a create method are protected fields.
     */
    private JLabel codeLabel;
    private JSeparator separator;
    private JLabel uriLabel;
    private JLabel statusLabel;
    private JLabel code3LLabel;
    private JLabel codeFAOLabel;
    private JLabel wormsIdLabel;
    private JLabel groupeLabel;
    private JLabel libelleScientifiqueLabel;
    private Table libellesTable;
    protected JTextField code;
    protected JToolBar showUniqueKeysToolBar;
    protected JTextField uri;
    protected EnumEditor status;
    protected JTextField code3L;
    protected JTextField codeFAO;
    protected JTextField wormsId;
    protected JCheckBox needComment;
    protected EntityComboBox groupe;
    protected JTextField libelleScientifique;
    protected JTextField libelle1;
    protected JLabel libelle1Label;
    protected JTextField libelle2;
    protected JLabel libelle2Label;
    protected JTextField libelle3;
    protected JLabel libelle3Label;
    /**
     * Alias of this, used to name the form, to set its help client property and as the component
     * given to registerHelpId.
     */
    private EspeceFaunesUI root = this;
    protected Table tableCode;
    /**
     * Edit target shared by the key and item listeners, the bean bindings and the groupe combo
     * box.
     */
    protected EspeceFauneImpl refEditBean;
    /**
     * Created with the EspeceFaune class. addChildrenToValidator wires it to the form's fields,
     * and completeSetup installs its UIs and loads the bean.
     */
    protected ObserveValidator<EspeceFaune> validator;

    @Override
    protected JLabel get$JLabel0() {
        // Supplies codeLabel under the $JLabel0 name, the same key used for it in $objectMap.
        return codeLabel;
    }

    protected JSeparator getSeparator() {
        return separator;
    }

    protected JLabel getUriLabel() {
        return uriLabel;
    }

    protected JLabel getStatusLabel() {
        return statusLabel;
    }

    protected JLabel getCode3LLabel() {
        return code3LLabel;
    }

    protected JLabel getCodeFAOLabel() {
        return codeFAOLabel;
    }

    protected JLabel getWormsIdLabel() {
        return wormsIdLabel;
    }

    protected JLabel getGroupeLabel() {
        return groupeLabel;
    }

    protected JLabel getLibelleScientifiqueLabel() {
        return libelleScientifiqueLabel;
    }

    @Override
    protected Table get$Table0() {
        // Supplies libellesTable under the $Table0 name, matching its $objectMap key.
        return libellesTable;
    }

    /**
     * Lays the form out as a two-column GridBag grid in rows 0 to 10. Labels sit in column 0 with
     * weightx 0. Editors sit in column 1 with weightx 1 and fill BOTH, so extra width goes to the
     * editors. Rows 1, 7 and 10 span both columns. Each editor is added inside
     * SwingUtil.boxComponentWithJxLayer, so the wrapper, not the field itself, is the direct child
     * of editTable.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Row 0 holds tableCode, a nested grid that carries the code field and the unique-keys
        // toolbar together.
        editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(code3LLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(code3L), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeFAOLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(codeFAO), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(wormsIdLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(wormsId), new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // needComment has no separate label and spans both columns, because its text is the
        // checkbox's own label.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 7, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(groupeLabel, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(groupe), new GridBagConstraints(1, 8, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libelleScientifiqueLabel, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(libelleScientifique), new GridBagConstraints(1, 9, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The libellesTable sub-grid goes last, spanning both columns and filling its cell, and
        // holds the three libelle rows added in completeSetup.
        editTable.add(libellesTable, new GridBagConstraints(0, 10, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Puts the code field at weightx 1 and the toolbar at weightx 0, so only the field grows.
     * Insets are zero because tableCode already has 3-pixel insets inside editTable.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) {
            return;
        }
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Connects the validator to the error table model and to ImageValidationUI. It then maps each
     * of the twelve bean property names to the component that edits it, so messages for a property
     * can attach to that component. This must run before installUIs in completeSetup, and the
     * names must match the bean's property names.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation("code3L", code3L);
        validator.setFieldRepresentation("codeFAO", codeFAO);
        validator.setFieldRepresentation("groupe", groupe);
        validator.setFieldRepresentation("libelle1", libelle1);
        validator.setFieldRepresentation("libelle2", libelle2);
        validator.setFieldRepresentation("libelle3", libelle3);
        validator.setFieldRepresentation("libelleScientifique", libelleScientifique);
        validator.setFieldRepresentation("needComment", needComment);
        validator.setFieldRepresentation("status", status);
        validator.setFieldRepresentation("uri", uri);
        validator.setFieldRepresentation("wormsId", wormsId);
    }

    /**
     * Each create method follows one pattern: build the component, store it in $objectMap under
     * its name, set that name, then configure it.
     */
    protected void createCode() {
        code = new JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        code.setColumns(15);
        // The listener finds the handler by its method name as a string, so renaming
        // doKeyReleased__on__code without changing this string detaches the handler. The same
        // holds for every create method that attaches a listener.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCode3L() {
        code3L = new JTextField();
        $objectMap.put("code3L", code3L);
        code3L.setName("code3L");
        code3L.setColumns(15);
        code3L.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code3L"));
    }

    protected void createCodeFAO() {
        codeFAO = new JTextField();
        $objectMap.put("codeFAO", codeFAO);
        codeFAO.setName("codeFAO");
        codeFAO.setColumns(15);
        codeFAO.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__codeFAO"));
    }

    @Override
    protected void createEditTable() {
        // The superclass builds editTable, and this override only gives it a name.
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createGroupe() {
        // Built with this form as its context. setProperty names the bean property "groupe", and
        // setShowReset enables the combo's reset option. The bean itself is attached in
        // completeSetup.
        groupe = new EntityComboBox(this);
        $objectMap.put("groupe", groupe);
        groupe.setName("groupe");
        groupe.setProperty("groupe");
        groupe.setShowReset(true);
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
        // I18n.t translates at build time, so the label keeps the text of the locale in effect
        // when the form was built.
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

    protected void createLibelleScientifique() {
        libelleScientifique = new JTextField();
        $objectMap.put("libelleScientifique", libelleScientifique);
        libelleScientifique.setName("libelleScientifique");
        libelleScientifique.setColumns(15);
        libelleScientifique.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelleScientifique"));
    }

    protected void createNeedComment() {
        needComment = new JCheckBox();
        $objectMap.put("needComment", needComment);
        needComment.setName("needComment");
        // The checkbox text is translated at build time, and the item listener pushes each check
        // or uncheck to the bean.
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createRefEditBean() {
        // A new empty bean, created right after the validator and before any component. Nothing in
        // this class replaces it.
        refEditBean = new EspeceFauneImpl();
        $objectMap.put("refEditBean", refEditBean);
    }

    @Override
    protected void createShowUniqueKeys() {
        // The superclass creates showUniqueKeys, and this override only names it.
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    protected void createShowUniqueKeysToolBar() {
        showUniqueKeysToolBar = new JToolBar();
        $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar);
        showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
        // The toolbar can't be dragged out and is transparent, so only the inherited
        // showUniqueKeys component shows beside the code field. showUniqueKeys must already exist
        // when this method runs.
        showUniqueKeysToolBar.setFloatable(false);
        showUniqueKeysToolBar.setOpaque(false);
        showUniqueKeysToolBar.add(showUniqueKeys);
    }

    protected void createStatus() {
        // Lists the ReferentielStatusEnum constants, and the selected index is what the status
        // handler and binding pass to and from the bean.
        status = new EnumEditor(ReferentielStatusEnum.class);
        $objectMap.put("status", status);
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createTableCode() {
        // Empty nested grid. Its two children are added only by addChildrenToTableCode during
        // completeSetup.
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
        // Validates EspeceFaune objects. It is created before the bean and every component, so
        // bindings that reference it never see it null after construction.
        validator = new ObserveValidator(EspeceFaune.class, "n1-create");
        $objectMap.put("validator", validator);
    }

    protected void createWormsId() {
        wormsId = new JTextField();
        $objectMap.put("wormsId", wormsId);
        wormsId.setName("wormsId");
        wormsId.setColumns(15);
        wormsId.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__wormsId"));
    }

    private void completeSetup() {
        // Set first so that the three addChildrenTo calls below actually add their components
        // rather than returning early.
        allComponentsCreated = true;
        // The validator is wired to the fields before layout and well before installUIs at the end
        // of this method, which depends on those field mappings.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // The libelles sub-grid gets three rows of label plus wrapped field, with the field column
        // taking extra width.
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies every binding registered in registerDefaultBindings at once, now that all the
        // fields they write to exist.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ passes the keys themselves rather than translated text, so these setters receive
        // message keys.
        setContentTitle(I18n.n_("observe.title.content.especeFaunes"));
        setCreateToolTip(I18n.n_("observe.action.especeFaune.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.especeFaune.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.especeFaune.detail.tip"));
        setInternalClass(EspeceFaune.class);
        setListText(I18n.n_("observe.list.especeFaune"));
        setModifyToolTip(I18n.n_("observe.action.especeFaune.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.especeFaune.save.tip"));
        // setLabelFor links each label to its editor, so a label's mnemonic moves keyboard focus
        // to that editor.
        codeLabel.setLabelFor(code);
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        code3LLabel.setLabelFor(code3L);
        codeFAOLabel.setLabelFor(codeFAO);
        wormsIdLabel.setLabelFor(wormsId);
        groupeLabel.setLabelFor(groupe);
        // Gives the combo box the shared edit bean, the one whose "groupe" property the groupe
        // binding watches.
        groupe.setBean(refEditBean);
        libelleScientifiqueLabel.setLabelFor(libelleScientifique);
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        // Registers the help id on the whole form, the same id stored as the help client property
        // in $initialize, then lets the broker prepare the form.
        JAXXHelpBroker $help_broker = getBroker();
        registerHelpId($help_broker, root, "ui.main.body.db.view.content.referentiel.especeFaune");
        $help_broker.prepareUI(this);
        // The id must be added before the two lookups below, because getValidator returns null for
        // unlisted ids. reloadBean comes after installUIs.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // Freezing the list last means no id can be added after setup, and getValidatorIds then
        // returns a read-only list.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Builds the form once. The flag check makes a repeated call a no-op, and with
     * contextInitialized false nothing is built. Bindings are registered first, the validator and
     * bean come next, then the components in layout order, and completeSetup runs last.
     */
    private void $initialize() {

        if (allComponentsCreated || !contextInitialized) {
            return;
        }

        // init bindings

        registerDefaultBindings();

        // Stores the form under the name used as prefix in the two root binding ids.
        $objectMap.put("$ObserveContentReferentielUI0", this);

        createValidator();
        createRefEditBean();
        // Labels without their own create method are built inline and registered under generated
        // $JLabel names, which the get$JLabel0 override relies on for this first one.
        codeLabel = new JLabel();
        $objectMap.put("$JLabel0", codeLabel);
        codeLabel.setName("$JLabel0");
        // Keeps the label's existing style bits and adds italic. For example, a BOLD font
        // becomes BOLD|ITALIC. Without the null check, deriveFont would be called on a missing
        // font.
        if (codeLabel.getFont() != null) {
            codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
        }
        codeLabel.setText(I18n.t("observe.common.code"));
        // tableCode is created before code and the toolbar, but its children are added only in
        // completeSetup.
        createTableCode();
        createCode();
        createShowUniqueKeysToolBar();
        separator = new JSeparator();
        $objectMap.put("$JSeparator0", separator);
        separator.setName("$JSeparator0");
        uriLabel = new JLabel();
        $objectMap.put("$JLabel1", uriLabel);
        uriLabel.setName("$JLabel1");
        uriLabel.setText(I18n.t("observe.common.uri"));
        createUri();
        statusLabel = new JLabel();
        $objectMap.put("$JLabel2", statusLabel);
        statusLabel.setName("$JLabel2");
        statusLabel.setText(I18n.t("observe.common.status"));
        createStatus();
        code3LLabel = new JLabel();
        $objectMap.put("$JLabel3", code3LLabel);
        code3LLabel.setName("$JLabel3");
        code3LLabel.setText(I18n.t("observe.common.code3L"));
        createCode3L();
        codeFAOLabel = new JLabel();
        $objectMap.put("$JLabel4", codeFAOLabel);
        codeFAOLabel.setName("$JLabel4");
        codeFAOLabel.setText(I18n.t("observe.common.codeFAO"));
        createCodeFAO();
        wormsIdLabel = new JLabel();
        $objectMap.put("$JLabel5", wormsIdLabel);
        wormsIdLabel.setName("$JLabel5");
        wormsIdLabel.setText(I18n.t("observe.common.wormsId"));
        createWormsId();
        createNeedComment();
        groupeLabel = new JLabel();
        $objectMap.put("$JLabel6", groupeLabel);
        groupeLabel.setName("$JLabel6");
        groupeLabel.setText(I18n.t("observe.common.groupeEspeceFaune"));
        createGroupe();
        libelleScientifiqueLabel = new JLabel();
        $objectMap.put("$JLabel7", libelleScientifiqueLabel);
        libelleScientifiqueLabel.setName("$JLabel7");
        libelleScientifiqueLabel.setText(I18n.t("observe.common.libelleScientifique"));
        createLibelleScientifique();
        // The libelles sub-grid is created before its labels and fields, which are added to it in
        // completeSetup.
        libellesTable = new Table();
        $objectMap.put("$Table0", libellesTable);
        libellesTable.setName("$Table0");
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        root.setName("$ObserveContentReferentielUI0");

        // Same help id that completeSetup passes to registerHelpId.
        root.putClientProperty("help", "ui.main.body.db.view.content.referentiel.especeFaune");

        // Must come last, since it lays out and binds every component created above.
        completeSetup();
    }

    /**
     * Each DefaultJAXXBinding attaches a property listener to its source in applyDataBinding,
     * copies the source value into the target in processDataBinding, and detaches in
     * removeDataBinding. The null checks let each binding skip work while its source field is
     * null. The bindings are only registered here and are applied in completeSetup.
     */
    private void registerDefaultBindings() {

        // Mirrors the validator's "valid" property into editionValid. For example, the validator
        // turning invalid sets editionValid to false.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ROOT_EDITION_VALID, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.validator != null) {
                    EspeceFaunesUI.this.validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.validator != null) {
                    EspeceFaunesUI.this.setEditionValid(EspeceFaunesUI.this.validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.validator != null) {
                    EspeceFaunesUI.this.validator.removePropertyChangeListener("valid", this);
                }
            }
        });

        // Mirrors the validator's "changed" property into the inherited modified flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ROOT_MODIFIED, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.validator != null) {
                    EspeceFaunesUI.this.validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.validator != null) {
                    EspeceFaunesUI.this.setModified(EspeceFaunesUI.this.validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.validator != null) {
                    EspeceFaunesUI.this.validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Watches this form's updatingMode property and inverts it: updatingMode true disables the
        // code field, and false enables it.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[]{"updatingMode"}) {

            @Override
            public void processDataBinding() {
                EspeceFaunesUI.this.code.setEnabled(!EspeceFaunesUI.this.isUpdatingMode());
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    // The code is rendered with String.valueOf, so a code of 42 shows as "42". The
                    // other text bindings go through UIHelper.getStringValue instead.
                    SwingUtil.setText(EspeceFaunesUI.this.code, String.valueOf(EspeceFaunesUI.this.refEditBean.getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.removePropertyChangeListener("code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    // Re-renders the uri field from the bean whenever the bean reports a "uri"
                    // change.
                    SwingUtil.setText(EspeceFaunesUI.this.uri, UIHelper.getStringValue(EspeceFaunesUI.this.refEditBean.getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.removePropertyChangeListener("uri", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    // Uses the bean's status directly as the EnumEditor index. This matches the
                    // status handler, which stores the selected index.
                    EspeceFaunesUI.this.status.setSelectedIndex(EspeceFaunesUI.this.refEditBean.getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.removePropertyChangeListener("status", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE3_L_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.addPropertyChangeListener("code3L", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    SwingUtil.setText(EspeceFaunesUI.this.code3L, UIHelper.getStringValue(EspeceFaunesUI.this.refEditBean.getCode3L()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.removePropertyChangeListener("code3L", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_FAO_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.addPropertyChangeListener("codeFAO", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    SwingUtil.setText(EspeceFaunesUI.this.codeFAO, UIHelper.getStringValue(EspeceFaunesUI.this.refEditBean.getCodeFAO()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.removePropertyChangeListener("codeFAO", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_WORMS_ID_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.addPropertyChangeListener("wormsId", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    // The Long wormsId is turned into field text by UIHelper.getStringValue, which
                    // is the reverse of the parsing in doKeyReleased__on__wormsId.
                    SwingUtil.setText(EspeceFaunesUI.this.wormsId, UIHelper.getStringValue(EspeceFaunesUI.this.refEditBean.getWormsId()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.removePropertyChangeListener("wormsId", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    // When the value differs from the box, setSelected fires an item event, so
                    // doItemStateChanged__on__needComment writes the same value back into the
                    // bean.
                    EspeceFaunesUI.this.needComment.setSelected(EspeceFaunesUI.this.refEditBean.getNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GROUPE_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.addPropertyChangeListener("groupe", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    // Selects the bean's groupe in the combo box, the same bean attached to it by
                    // setBean in completeSetup.
                    EspeceFaunesUI.this.groupe.setSelectedItem(EspeceFaunesUI.this.refEditBean.getGroupe());
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.removePropertyChangeListener("groupe", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE_SCIENTIFIQUE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.addPropertyChangeListener("libelleScientifique", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    // The three libelle bindings below follow this same pattern, each watching its
                    // own bean property and re-rendering its own field.
                    SwingUtil.setText(EspeceFaunesUI.this.libelleScientifique, UIHelper.getStringValue(EspeceFaunesUI.this.refEditBean.getLibelleScientifique()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.removePropertyChangeListener("libelleScientifique", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    SwingUtil.setText(EspeceFaunesUI.this.libelle1, UIHelper.getStringValue(EspeceFaunesUI.this.refEditBean.getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.removePropertyChangeListener("libelle1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    SwingUtil.setText(EspeceFaunesUI.this.libelle2, UIHelper.getStringValue(EspeceFaunesUI.this.refEditBean.getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.removePropertyChangeListener("libelle2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    SwingUtil.setText(EspeceFaunesUI.this.libelle3, UIHelper.getStringValue(EspeceFaunesUI.this.refEditBean.getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (EspeceFaunesUI.this.refEditBean != null) {
                    EspeceFaunesUI.this.refEditBean.removePropertyChangeListener("libelle3", this);
                }
            }
        });
    }

}
