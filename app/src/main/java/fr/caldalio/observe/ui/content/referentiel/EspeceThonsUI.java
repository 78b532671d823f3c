/*
 * Builds a Swing form that shows and edits one EspeceThon reference record and keeps the form in
 * two-way sync with an EspeceThonImpl edit bean. Both constructors call initialize. It registers
 * the bindings, creates the validator, the bean and every widget, then calls completeSetup, which
 * lays the widgets out, maps bean property names to widgets for the validator, applies the
 * bindings and installs help. After that, key and item handlers copy widget values into
 * refEditBean, and each binding listens for one bean property and writes changes back into its
 * widget. Two more bindings copy the validator's valid and changed flags into the inherited
 * editionValid and modified state.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.EspeceThon;
import fr.caldalio.observe.entities.referentiel.EspeceThonImpl;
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
 * Fills in the shared reference-data screen, whose members used here but not declared (list,
 * editTable, showUniqueKeys, $objectMap, $bindings, getBroker and the title and tooltip setters)
 * come from the superclass. As a JAXXHelpUI it installs help ids through a broker, and as a
 * JAXXValidator it exposes its validators by id.
 */
public class EspeceThonsUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator  {

    /**
     * Narrows the inherited handler to EspeceThonsHandler. The cast throws ClassCastException if
     * the superclass holds a handler of any other type.
     */
    @Override
    public EspeceThonsHandler getHandler() {
        return (EspeceThonsHandler) super.getHandler();
    }

    /**
     * Takes the selection of the inherited list and casts it to EspeceThon, so any non-null entry
     * in that list must be an EspeceThon for the cast to succeed.
     */
    @Override
    public EspeceThon getSelectedBean() {
        return (EspeceThon)getSelectedBean(list);
    }

    /**
     * Decodes the compressed jaxxObjectDescriptor constant again on every call. Nothing in this
     * class caches the decoded result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * initialize runs after super() returns and after the field initializers, so validatorIds and
     * contextInitialized already hold their starting values when widget creation begins.
     */
    public EspeceThonsUI() {
        super();
        initialize();
    }

    /**
     * Passes parentContext to the superclass, then builds the widgets exactly as the no-argument
     * constructor does.
     */
    public EspeceThonsUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }
    /**
     * Binding ids in the form widget.property. registerDefaultBindings registers one binding under
     * each id, and completeSetup applies all of them through the key set of $bindings.
     */
    public static final String BINDING_CODE_FAO_TEXT = "codeFAO.text";
    public static final String BINDING_CODE3_L_TEXT = "code3L.text";
    public static final String BINDING_CODE_ENABLED = "code.enabled";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_URI_TEXT = "uri.text";
    public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
    public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
    public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
    public static final String BINDING_LIBELLE_SCIENTIFIQUE_TEXT = "libelleScientifique.text";
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_WORMS_ID_TEXT = "wormsId.text";
    /**
     * Ids of the two bindings that drive this form's own editionValid and modified state from the
     * validator. The prefix is the name under which the form registers itself in $objectMap and
     * the name it gets from setName.
     */
    private static final String BINDING_CONTENT_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
    private static final String BINDING_CONTENT_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";

    /**
     * Read only by $getJAXXObjectDescriptor, which decodes it on demand.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuImTxkmBpAlBDVUolhBCXadxqRCJ2sYmBqcukWoHFQKCsXdST1nvbGdmk80F8SfAhQsXuHNB4sYJceDMgQviX0CIA1fUN7trbzbZ9Y9OclhvZt73zfe9mXlvf/gbTQmOXnmMPc/gri1plxg7Ww8f7rYek7Z8h4g2p45kHAV/ExmU2Ud5sz8uJHp1v67gxRBerLCuw2xin0Bv1NGMkMcWER1CpEQvxxFtIYqN/vSG57i8x9oXlcT63b//ZL4yv/w+g5DngLqrYGV1GCpyMllHGWpKNA8rHeKihe1HIINT+xHonVNjFQsL8T7ukifoC5Sro6yDOZBJdG10yz6Hj/cccF7YbQnCD0mF2RIAD8gBUZSUWHu1NYlKB9yg3DRYEGW41GgHkQaPQo1t4ZA2aXaYLfZqjuPzZyWaPsQWNTEsf5ZJPWmbCCOMocw2Qi0f9FARUx5W2zapLBNsS7R+ikupAB0iRVOt61gnRBHgaeKWRSRaju2OOIJcG/5UFH6xsFPHLWJBMubVHnhhWDCqguYjaqmwFWb6G3Q5PjnZhnGJlmIkTeLJKqg1VdByP3ZRdNjRnk2fuOQeORZNxqwyhiRejoOD4Tj0Uhwq0UIMU3alZHZkb7aw0yBwjFS6106r68/EnfRSckP9/2J87oLLqXpdSYasJ0CyQmLpgtJCwm6ozWLc2Lbd7rb/msxbSuJVCS/VB6i5mYDKKVR1a3cA7M0k2BHjXVEzE2B5mxATrmTXv6qLsQxXOqT9eZl5yQvdSlhowaIwY5FGm6qDfqA2OmHRXME/x2sJB3EuZLjRP8H+EuVo+V5An7d8Brw+DLw+AFwaBi6dBHN0JXYwoDwbUXmO6ufEPpriLgzDvd4/W9EfwFRQy5dP1XJF6M/+v7Twx89//VTtFfAirL2YGHqi/0BhdThzCFcVSKLngurtSmoV72NnYx9NC2JB8/Kb00qCsEY4DeJgvRcU3FBw4z0sOkAxlfvzl1+XPvv9AspU0YzFsFnFKr4G9abDIQvMMj3nzl1f0ezRRXg+r7TB5Q5rdZNKVe0ubUJVxastaptw+G57kIqVhFT09bSmf/tvofHj3V46JkDeS6nhUUqmPkJZalvUJn5HC5tVYgfLO4K4JouaUlKbmlC/M05YtPb854dJfufanGBJVF1sUkeFfey56ucTX716+3R0MhOMnSOZxNQ6H7JZVRShX/p9UlcYhRPCbWz1E65BBtdXSNXSdHm6zITKRrTN+TzH55P1vMCH53QaZg7gXl73zzl8VWwGd2UVS/jYa7mS3E5mXhppB1RlrQZtMkXhKDyTMtzFr5+dI0ds1YIGbeKVoTRq+FstBvgsO4Ci6X+aDXB0dQSiLHNw2G6fmUUNfzPA0GujpyRFwxgMKRpe13bxhraL4Qxwv4POSsyabRJvgJzr2obWtA2NwZCiYV3bxU1tF2MwpGi4pe3iLW0XYzCkaHh7lGLcO54DeDa1vYzGMCifd7Q1jMGQomFrlPLbYtwkg1pbRTsX29q5GIMhRcO72i5q2i7GYEjRcE/bxX1tF2MwpGjYBYanexaPsJYUAAA=";
    private static final long serialVersionUID = 1L;
    /**
     * Stays false while initialize creates widgets, so each addChildrenTo* method returns early if
     * it is called before completeSetup. completeSetup sets it to true, and from then on the guard
     * in initialize stops a second build.
     */
    private boolean allComponentsCreated;
    /**
     * Nothing in this class sets it to false, so the first initialize call always builds the form.
     */
    private boolean contextInitialized = true;
    /**
     * Each text field feeds one bean property through its doKeyReleased handler and gets the
     * property back through its binding.
     */
    protected JTextField code;
    protected JTextField code3L;
    protected JTextField codeFAO;
    protected JTextField libelle1;
    protected JLabel libelle1Label;
    protected JTextField libelle2;
    protected JLabel libelle2Label;
    protected JTextField libelle3;
    protected JLabel libelle3Label;
    protected JTextField libelleScientifique;
    protected JCheckBox needComment;
    /**
     * The bean the form edits. Handlers write into it and the bindings read from it. It is
     * replaced only by createRefEditBean, which runs once in initialize.
     */
    protected EspeceThonImpl refEditBean;
    /**
     * Holds the inherited showUniqueKeys control beside the code field inside tableCode.
     */
    protected JToolBar showUniqueKeysToolBar;
    protected EnumEditor status;
    /**
     * Two-cell grid that places the code field and the unique-keys toolbar on one row of
     * editTable.
     */
    protected Table tableCode;
    protected JTextField uri;
    /**
     * Validator for EspeceThon, listed in validatorIds under the id "validator". The two private
     * bindings read its valid and changed flags.
     */
    protected ObserveValidator<EspeceThon> validator;
    /**
     * completeSetup adds "validator" to this list and then replaces the field with an unmodifiable
     * view. Any attempt to add an id after setup therefore throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    protected JTextField wormsId;
    /**
     * Alias of this. completeSetup uses it for the content texts and for help registration.
     */
    private EspeceThonsUI contentUI = this;
    private JLabel $JLabel0;
    private JSeparator $JSeparator0;
    private JLabel $JLabel1;
    private JLabel $JLabel2;
    private JLabel $JLabel3;
    private JLabel $JLabel4;
    private JLabel $JLabel5;
    private JLabel $JLabel6;
    /**
     * Titled sub-grid with the three libelle labels and fields. It is stored in $objectMap under
     * "$Table0", the same name the get$Table0 override serves.
     */
    private Table libellesTable;

    @Override
    public ObserveValidator<EspeceThon> getValidator() {
        return validator;
    }

    /**
     * Returns null for any id missing from validatorIds. Before completeSetup adds "validator",
     * even that id yields null, which is why completeSetup adds the id before calling this method.
     * For a listed id it fetches the object through getObjectById and casts it.
     */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (ObserveValidator)getObjectById(validatorId) : null;
    }

    /**
     * Returns the field itself. Before completeSetup finishes this is the mutable list; afterwards
     * it is the unmodifiable view.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Runs on every item event of the checkbox and copies its current state into the bean, whether
     * the box was checked or unchecked.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        refEditBean.setNeedComment(needComment.isSelected());
    }

    /**
     * Stores the editor's selected index as the bean's status number. The status binding selects
     * an entry by that same number, so status values and positions in the ReferentielStatusEnum
     * editor share one numbering. For example, picking the second entry stores 1.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        refEditBean.setStatus(status.getSelectedIndex());
    }

    /**
     * Fires on every key release, so typing 123 stores 1, then 12, then 123 as the text grows.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        // The text must parse as an int. On empty or non-numeric text the bean keeps its previous
        // code.
        try {
            refEditBean.setCode(Integer.valueOf(code.getText()));
        } catch (NumberFormatException e) {
            // not a number yet: keep the previous code
        }
    }

    /**
     * Stores the raw text on every key release. Unlike code and wormsId, there is no parsing, so
     * empty text is stored as an empty string.
     */
    public void doKeyReleased__on__code3L(KeyEvent event) {
        refEditBean.setCode3L(code3L.getText());
    }

    /**
     * Works like the code3L handler. Every key release copies the whole field text into codeFAO
     * unchanged.
     */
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

    /**
     * Copies the raw uri text, with no trimming or format check, into the bean on each key
     * release.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        refEditBean.setUri(uri.getText());
    }

    public void doKeyReleased__on__wormsId(KeyEvent event) {
        // Empty text clears the optional wormsId. Non-numeric text is ignored, and the bean then
        // keeps its previous wormsId.
        String text = wormsId.getText().trim();
        if (text.isEmpty()) {
            refEditBean.setWormsId(null);
            // Returning here keeps the empty string away from Long.valueOf, which would throw
            // instead of clearing the value.
            return;
        }
        try {
            refEditBean.setWormsId(Long.valueOf(text));
        } catch (NumberFormatException e) {
            // keep the previous value until the text is a valid number
        }
    }

    public JTextField getCode() {
        return code;
    }

    public JTextField getCode3L() {
        return code3L;
    }

    public JTextField getCodeFAO() {
        return codeFAO;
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

    /**
     * Returns the implementation type, so callers get EspeceThonImpl's setters and property-change
     * methods, not only the EspeceThon view.
     */
    @Override
    public EspeceThonImpl getRefEditBean() {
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

    public JTextField getWormsId() {
        return wormsId;
    }

    /**
     * Installs one help id on one component through the broker. completeSetup calls it once, for
     * the whole form.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component comp, String helpId) {
        broker.installUI(comp, helpId);
    }

    /**
     * Asks the broker returned by getBroker to show the given help id, with this form as the
     * source component.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this,helpId);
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

    protected JLabel get$JLabel5() {
        return $JLabel5;
    }

    protected JLabel get$JLabel6() {
        return $JLabel6;
    }

    /**
     * Serves the libelle grid through the inherited accessor name that matches its "$Table0" map
     * key.
     */
    @Override
    protected Table get$Table0() {
        return libellesTable;
    }

    /**
     * Lays editTable out as a two-column grid. Labels use weightx 0 and fields use 1.0, so only
     * the field column widens. Rows run as: code row 0, a separator spanning both columns in row
     * 1, uri 2, status 3, code3L 4, codeFAO 5, wormsId 6, needComment across both columns in row
     * 7, libelleScientifique 8, and the libelle grid across both columns in row 9. Each input
     * widget is added inside a box from SwingUtil.boxComponentWithJxLayer, not directly.
     */
    protected void addChildrenToEditTable() {
        // Guard against a call before completeSetup, when some of the widgets added below are
        // still null.
        if (!allComponentsCreated) return;
        editTable.add($JLabel0, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JSeparator0, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JLabel1, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JLabel2, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JLabel3, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(code3L), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JLabel4, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(codeFAO), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JLabel5, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(wormsId), new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The checkbox has no label cell. It spans both columns and carries its own translated
        // text.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 7, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add($JLabel6, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(libelleScientifique), new GridBagConstraints(1, 8, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(libellesTable, new GridBagConstraints(0, 9, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Places the code field, which widens with weightx 1.0, next to the fixed-width unique-keys
     * toolbar, with no insets, so together they fill the single code cell of editTable.
     */
    protected void addChildrenToTableCode() {
        if (!allComponentsCreated) return;
        tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Points the validator at the inherited error table model and at ImageValidationUI. It then
     * maps each property name to the widget that edits it. The names are the bean property names
     * that the bindings listen to, so a renamed property must be changed in both places.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) return;
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("code", code);
        validator.setFieldRepresentation( "code3L" ,code3L);
        validator.setFieldRepresentation( "codeFAO" ,codeFAO);
        validator.setFieldRepresentation( "libelle1" ,libelle1);
        validator.setFieldRepresentation( "libelle2" ,libelle2);
        validator.setFieldRepresentation( "libelle3" ,libelle3);
        validator.setFieldRepresentation( "libelleScientifique" ,libelleScientifique);
        validator.setFieldRepresentation( "needComment" ,needComment);
        validator.setFieldRepresentation( "status" ,status);
        validator.setFieldRepresentation( "uri" ,uri);
        validator.setFieldRepresentation( "wormsId" ,wormsId);
    }

    /**
     * Each create method for a text field follows this pattern: build the widget, register it in
     * $objectMap under its field name, give it the same Swing name, set 15 columns of preferred
     * width, and attach its handler.
     */
    protected void createCode() {
        code = new JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        code.setColumns(15);
        // The listener invokes the handler by the method name given as a string. Renaming a
        // doKeyReleased__on__ method therefore breaks this wiring without any compile error.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code"));
    }

    protected void createCode3L() {
        code3L = new JTextField();
        $objectMap.put("code3L", code3L);
        code3L.setName("code3L");
        code3L.setColumns(15);
        code3L.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code3L"));
    }

    protected void createCodeFAO() {
        codeFAO = new JTextField();
        $objectMap.put("codeFAO", codeFAO);
        codeFAO.setName("codeFAO");
        codeFAO.setColumns(15);
        codeFAO.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__codeFAO"));
    }

    /**
     * Keeps the editTable the superclass builds and only gives it a Swing name.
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
        libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle1"));
    }

    protected void createLibelle1Label() {
        libelle1Label = new JLabel();
        $objectMap.put("libelle1Label", libelle1Label);
        libelle1Label.setName("libelle1Label");
        // I18n.t translates the key right away, so the label text is fixed in the language current
        // at creation time.
        libelle1Label.setText(I18n.t("observe.common.libelle1"));
    }

    protected void createLibelle2() {
        libelle2 = new JTextField();
        $objectMap.put("libelle2", libelle2);
        libelle2.setName("libelle2");
        libelle2.setColumns(15);
        libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle2"));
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
        libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelle3"));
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
        libelleScientifique.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__libelleScientifique"));
    }

    protected void createNeedComment() {
        needComment = new JCheckBox();
        $objectMap.put("needComment", needComment);
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        // The item listener calls doItemStateChanged__on__needComment by name on every
        // itemStateChanged event.
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__needComment"));
    }

    /**
     * Creates a fresh, empty EspeceThonImpl and registers it as "refEditBean". initialize calls
     * this before any widget exists, so the bean is in place when completeSetup applies the
     * bindings that listen to it.
     */
    protected void createRefEditBean() {
        refEditBean = new EspeceThonImpl();
        $objectMap.put("refEditBean", refEditBean);
    }

    /**
     * Keeps the inherited showUniqueKeys control and only names it. The toolbar built below adds
     * this control, so it must already exist when createShowUniqueKeysToolBar runs.
     */
    @Override
    protected void createShowUniqueKeys() {
        super.createShowUniqueKeys();
        showUniqueKeys.setName("showUniqueKeys");
    }

    /**
     * The toolbar is non-floating and transparent so it sits inside the code row. Its only child
     * is showUniqueKeys.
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
     * The editor offers the constants of ReferentielStatusEnum. Its item listener pushes each
     * selection change into the bean as an index.
     */
    protected void createStatus() {
        status = new EnumEditor(ReferentielStatusEnum.class);
        $objectMap.put("status", status);
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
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
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
    }

    /**
     * Built first in initialize, with the EspeceThon type and the context name "n1-create". The
     * field mapping, the two validator bindings and the installUIs call all act on this one
     * instance.
     */
    protected void createValidator() {
        validator = new ObserveValidator(EspeceThon.class, "n1-create");
        $objectMap.put("validator", validator);
    }

    protected void createWormsId() {
        wormsId = new JTextField();
        $objectMap.put("wormsId", wormsId);
        wormsId.setName("wormsId");
        wormsId.setColumns(15);
        wormsId.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__wormsId"));
    }

    /**
     * Builds the form once, in a fixed order. Bindings are registered while the validator and bean
     * are still null, then those two are created, then each label is created just before the
     * widget it names. completeSetup must come last because the layout, label links and binding
     * application all read the fields set here.
     */
    private void initialize() {
        if ( !allComponentsCreated && contextInitialized ) {
        registerDefaultBindings();
        // The form registers itself under the same name it later receives from setName, the name
        // both private binding ids start with.
        $objectMap.put("$ObserveContentReferentielUI0", this);
        createValidator();
        createRefEditBean();
        $JLabel0 = new JLabel();
        $objectMap.put("$JLabel0", $JLabel0);
        $JLabel0.setName("$JLabel0");
        // getFont can be null before a look and feel sets a font. The OR keeps the existing style
        // bits and adds italic, so a bold font becomes bold italic.
        if ($JLabel0.getFont() != null) {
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
        $JLabel3 = new JLabel();
        $objectMap.put("$JLabel3", $JLabel3);
        $JLabel3.setName("$JLabel3");
        $JLabel3.setText(I18n.t("observe.common.code3L"));
        createCode3L();
        $JLabel4 = new JLabel();
        $objectMap.put("$JLabel4", $JLabel4);
        $JLabel4.setName("$JLabel4");
        $JLabel4.setText(I18n.t("observe.common.codeFAO"));
        createCodeFAO();
        $JLabel5 = new JLabel();
        $objectMap.put("$JLabel5", $JLabel5);
        $JLabel5.setName("$JLabel5");
        $JLabel5.setText(I18n.t("observe.common.wormsId"));
        createWormsId();
        createNeedComment();
        $JLabel6 = new JLabel();
        $objectMap.put("$JLabel6", $JLabel6);
        $JLabel6.setName("$JLabel6");
        $JLabel6.setText(I18n.t("observe.common.libelleScientifique"));
        createLibelleScientifique();
        // Built inline rather than in a create method. Its map key and Swing name are both
        // "$Table0".
        libellesTable = new Table();
        $objectMap.put("$Table0", libellesTable);
        libellesTable.setName("$Table0");
        createLibelle1Label();
        createLibelle1();
        createLibelle2Label();
        createLibelle2();
        createLibelle3Label();
        createLibelle3();
        setName("$ObserveContentReferentielUI0");
        // Uses the same help id that completeSetup later registers with the broker.
        contentUI.putClientProperty("help","ui.main.body.db.view.content.referentiel.especeThon");
        completeSetup();
        }
    }

    /**
     * Called only from initialize. It sets allComponentsCreated first so the addChildrenTo* guards
     * let the layout through. It then lays out the widgets, applies every binding, sets the
     * content texts, links labels to widgets and installs help. It registers, installs and loads
     * the validator last.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToTableCode();
        // The libelle grid has three rows, with labels in column 0 at weightx 0 and fields in
        // column 1 at weightx 1.0.
        libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Applies every binding registered in registerDefaultBindings, attaching each one's
        // listener to the validator, the bean or this form. This works only now that all those
        // objects exist.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n_ marks keys for translation without translating them, so these setters receive
        // keys, not display text.
        contentUI.setContentTitle(I18n.n_("observe.title.content.especeThons"));
        contentUI.setCreateToolTip(I18n.n_("observe.action.especeThon.create.tip"));
        contentUI.setDeleteToolTip(I18n.n_("observe.action.especeThon.delete.tip"));
        contentUI.setDetailToolTip(I18n.n_("observe.action.especeThon.detail.tip"));
        // Sets EspeceThon as the entity class the inherited screen works with.
        contentUI.setInternalClass(EspeceThon.class);
        contentUI.setListText(I18n.n_("observe.list.especeThon"));
        contentUI.setModifyToolTip(I18n.n_("observe.action.especeThon.modify.tip"));
        contentUI.setSaveToolTip(I18n.n_("observe.action.especeThon.save.tip"));
        // setLabelFor links each label to its widget, so a label mnemonic moves focus to that
        // widget and accessibility tools read the label with it.
        $JLabel0.setLabelFor(code);
        $JLabel1.setLabelFor(uri);
        $JLabel2.setLabelFor(status);
        $JLabel3.setLabelFor(code3L);
        $JLabel4.setLabelFor(codeFAO);
        $JLabel5.setLabelFor(wormsId);
        $JLabel6.setLabelFor(libelleScientifique);
        libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        libelle1Label.setLabelFor(libelle1);
        libelle2Label.setLabelFor(libelle2);
        libelle3Label.setLabelFor(libelle3);
        // Registers the form's help id with the broker, then hands the whole form to the broker's
        // prepareUI.
        JAXXHelpBroker _broker = getBroker();
        registerHelpId(_broker, contentUI, "ui.main.body.db.view.content.referentiel.especeThon");
        _broker.prepareUI(this);
        // The id must be in validatorIds before getValidator("validator") can return the
        // validator. installUIs runs after addChildrenToValidator has given it the field widgets,
        // and the list is frozen only after reloadBean.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    /**
     * Registers one binding per property. Each DefaultJAXXBinding adds a listener for one named
     * property in applyDataBinding, writes the value into its widget in processDataBinding and
     * removes the listener in removeDataBinding. Every method null-checks its source because this
     * runs before the validator and the bean are created.
     */
    private void registerDefaultBindings() {
        // Keeps editionValid equal to validator.isValid() each time the validator reports its
        // "valid" property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_UI_EDITION_VALID, true) {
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
        // Keeps modified equal to validator.isChanged() on each "changed" event from the
        // validator.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_UI_MODIFIED, true) {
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
        // Listens to this form's own updatingMode property. The code field is enabled only while
        // updatingMode is false.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                code.setEnabled(!isUpdatingMode());
            }
        });
        // Renders code with String.valueOf, while the other text bindings below go through
        // UIHelper.getStringValue.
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
        // Selects the editor entry whose index equals the bean's status number. The opposite
        // direction is handled by doItemStateChanged__on__status.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE3_L_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("code3L", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(code3L, UIHelper.getStringValue(refEditBean.getCode3L()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("code3L", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_FAO_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("codeFAO", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(codeFAO, UIHelper.getStringValue(refEditBean.getCodeFAO()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("codeFAO", this);
                }
            }
        });
        // Pairs with doKeyReleased__on__wormsId: the handler turns text into a Long or null, and
        // this binding turns the bean's wormsId back into text.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_WORMS_ID_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("wormsId", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(wormsId, UIHelper.getStringValue(refEditBean.getWormsId()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("wormsId", this);
                }
            }
        });
        // Sets the checkbox from getNeedComment whenever the bean reports a needComment change.
        // The checkbox's item handler carries user clicks the other way.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE_SCIENTIFIQUE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (refEditBean != null) {
                    refEditBean.addPropertyChangeListener("libelleScientifique", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (refEditBean != null) {
                    SwingUtil.setText(libelleScientifique, UIHelper.getStringValue(refEditBean.getLibelleScientifique()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (refEditBean != null) {
                    refEditBean.removePropertyChangeListener("libelleScientifique", this);
                }
            }
        });
        // libelle1, libelle2 and libelle3 each have a binding of the same shape. Each listens to
        // its own property and writes text into its own field inside the libelle grid.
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
