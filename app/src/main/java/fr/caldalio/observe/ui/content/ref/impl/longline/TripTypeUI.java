/*
 * Builds and runs a Swing form for editing one TripType reference: a URI field, a code field with
 * a status selector and a "need comment" checkbox, and eight label text fields. Each constructor
 * calls $initialize, which creates every component, registers the bean-to-widget bindings and then
 * calls $completeSetup to lay out the components, apply the bindings, set titles and tooltips, and
 * install validation. Data moves both ways. Bean property changes update the widgets through
 * listener bindings, while key-release and item-state handlers write widget values back to the
 * bean returned by getBean(). The allComponentsCreated flag is shared by $initialize and the
 * addChildren methods, so layout happens only after every component exists.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.TripType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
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

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Works as a ContentReferenceUI specialised for TripType, and as a JAXXValidator whose validator
 * ids are looked up through the object map filled during $initialize.
 */
public class TripTypeUI extends ContentReferenceUI<TripType> implements JAXXValidator {
    /**
     * Each constant holds the same id string as one binding registered in
     * $registerDefaultBindings; for example BINDING_URI_TEXT equals the "uri.text" passed there.
     */
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_LABEL1_TEXT = "label1.text";
    public static final String BINDING_LABEL2_TEXT = "label2.text";
    public static final String BINDING_LABEL3_TEXT = "label3.text";
    public static final String BINDING_LABEL4_TEXT = "label4.text";
    public static final String BINDING_LABEL5_TEXT = "label5.text";
    public static final String BINDING_LABEL6_TEXT = "label6.text";
    public static final String BINDING_LABEL7_TEXT = "label7.text";
    public static final String BINDING_LABEL8_TEXT = "label8.text";
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Compressed descriptor of this form, kept as a string and decoded only when
     * $getJAXXObjectDescriptor is called.
     */
    private static final String $jaxxObjectDescriptor;
    /**
     * Used only for debug output, and every call site checks isDebugEnabled before building the
     * message.
     */
    private static final Log log;
    private static final long serialVersionUID = 1L;

    static {
        // The string is assigned as is in this block and is never decoded here.
        String descriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qbogdO5aKoPkydXDSKHarqkEK692xM+16Zzs7mziyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX67oGH9bWzLzfe7+3b96Hv/0DxW2GbjxXGw2FOSYndaxsrjx9+qjyHGt8HdsaIxanDLmfkRiK7aFJ3Vu3Obq5VxTiCy3xhTVat6iJzQ7p+0WUtPmxge0DjDlH17olNNteKHnb9xuWw9qonlFBqF//9WfsS/2Lb2IINSyw7hpQuR4l5TMZLaIY0Tm6AJoO1QVDNWtgBiNmDeydFmtrhmrb22odv0Sfo7EiSlgqAzCO5vunLDGkfMPi6K1ba9TkcHIXVzFgafhx4X2OslWmEKYrtGJjdogVhyiae05huKqQumUoBjVrBjGxUgYN5WMLJC1LIic4mjhUDaKroJiju10u8DYU+wioKSXxfNJe9BHidapjg6P7g5myJaR9tNEKVk2OMifAAIVwgm0BJejD7wC0DlpYJ7ysVgzM0aUuWi4ZueUfH3cYKaoVQeOCeH+N1rFNuSgOzXpnz8BZjua6jpVxg+fBJL376FkNyJW4yh3bA7oSemRHNU8bIBe7RUaFiPh9TTyue+sJW8JwdCuAsPAHvMoN06lvyJ/dspMmxjpEY11G6WyXCWsHWHuxShvdVkwLxMJizpSuFItv+/6cNATdxW7Sd31L3W2Pw90TgqnegqlQwXRvwXSo4FJvwaVQwUxvwUyoYLa3YDZUcLm34HKoYK63YK5TkKF3uoIIMq3iZ1o/FY7soThzYBmu2d7p5LwLW25avnQiLQtAufvP3MVff/j9+3w7FyugezbwaEcpgRxpMWphJnICXCI3ETucGAtbqnV/D03Y2IA6JOvM1QDDSq1tMA70nRfiihBXHqr2AUDEx3778ae5z345g2J5lDSoqudVcb6AJvgBAy9QQ29YHz2QFk0djcPznLDNS2CJpvh+1QDqVwOoe/orEz//fbH03YM2/REw53Locd8F8WcoQUyR/WQxatWZwOIzadnY0alfT4IqDBI1Jk8Mjpm4z+vUgWeR2Lx1qXfl88kpxmcg11bBP9zNtfGqatjwnaCW+tLpWJiuUKZjtqMSKAl6e73hCNRnkrf49akwY3yzTKmxqrII1eDsqX2T8lWDai8gU4HvOXOCMSc3IU1VsC7SaTTsWJWyusohdmaa87q+sLW1cAyf+VeB2FObT9dVjneI9gJH2QzuSkL9xHmp4BQ+vAMIraMyvHc3S5eg3EKUoxtNqKVVUlOIXQo4cPsOiM7su0H/yMxTTdSBcHfMCIN9kAijY/+XWcm+TRJhpzqc7lDLAcF5346V9uq2U69g5qJJQyYEh11si0ZS2gCJQyzJ06sO59CtoJvdjDpB3CMAFRwFnUejQyxRbUVAqklZTTEdEDMVefGPiF7D3FZqxIY+FK4NMb2IUfS6Haz/vH/U7suIOFxKQX8da5S5DWD7siarXiLwF4PuGvRBAsJNT9KPG6aQ0r39U04PNH6QzDPSL/jUKmRi6G0qFJqYaNA5VdOwxWU75DbnorWEuH232dUWlTRGDZGmFE3k0eC3crbtsKJ6jJnXeIepHxXZVNySiGyahGJEqFkQDTaa0QS3Cm3cY64rLkuIMlMPMbNV4xN8bHuvJTTvWiJLSgA3zqPcNG3KeN+BGMYMrFhsnu7/HxceQm+PmVLYLu9n99cLHxfKpf2dlXJ5Y3c7yGHCiDFRIWpg+WsacK+XAesba4WtlWI6Snlc1rL/QnUqSnVCqk5F6R7lMGtwdE72FwokijWYBgKTUmtSsKJT6bhsAPMyBTRhvHnlqbnQZgQxVocEJWefZBXC7p5sIcBswmEm1ILUe1NVlAk+rfeawMidpWHUdPDtNsvHjNy+E8xSDGRRGmJdJMeb7qjk85w9wdPdD9I2afvz3JtqvXpCq3hdK6ZeClV+cqDsw7FTbvXFeoHjOrxQL25cmJDIac2S/RBs40PmdLGJve0Pk7LytuheOUG3Y+YM9HTH/ut62h0ww9+vux+otWN07T9u58PiVuIshoVuaxAeiF0qgl0qnF1qqOxSvdmlBmKXjmCXDmeXHiq7dG926YHYLUWwWwpntzRUdku92S0NxC4TwS4Tzi4zVHaZ3uwyA7HLRrDLhrPLDpVdtje77EDsliPYLYezWx4qu+Xe7JYHYpeLYJcLZ5cbKrtcb3a5fgp769/1MuGiD5v5QFe5er1CTBgCax+ewh4Rz2QfuNMaw+LfAUqNMrHg2MhXbwCmQ3cwRDCuEmM4YOMGjJjif/s3NapOdVI9Ho5RkzbMbMOBgkA6pk4vdjcA5V9BFhrOyBsAAA==";
        $jaxxObjectDescriptor = descriptor;
        log = LogFactory.getLog(TripTypeUI.class);
    }

    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * BorderLayout panel that puts the code field and the status editor on one row of editTable.
     */
    protected JPanel codeStatusPanel;
    protected JLabel codeStatusLabel;
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;
    protected JLabel label1Label;
    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected JTextField label2;
    protected JLabel label2Label;
    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected JTextField label3;
    protected JLabel label3Label;
    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected JTextField label4;
    protected JLabel label4Label;
    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected JTextField label5;
    protected JLabel label5Label;
    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected JTextField label6;
    protected JLabel label6Label;
    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected JTextField label7;
    protected JLabel label7Label;
    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected JTextField label8;
    protected JLabel label8Label;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * Built in createValidator for TripType with the context name "n1-create", then given an error
     * table model and a decoration class in addChildrenToValidator.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<TripType> validator;
    /**
     * Empty until $completeSetup replaces it with the ids found by
     * SwingValidatorUtil.detectValidators; until then getValidator(String) returns null for every
     * id.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Stays false while components are being created and is set true at the start of
     * $completeSetup, so the addChildren methods return early if called before then and
     * $initialize returns at once if called again.
     */
    private boolean allComponentsCreated;
    /**
     * Self reference, stored in the object map under "$ContentReferenceUI0"; field initializers
     * run before each constructor body, so it is set by the time $initialize reads it.
     */
    private TripTypeUI contentReferenceUI = this;

    /**
     * Each constructor passes its arguments to the matching ContentReferenceUI constructor and
     * then builds the whole form through $initialize.
     */
    public TripTypeUI(String id) {
        super(id);
        $initialize();
    }

    public TripTypeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public TripTypeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public TripTypeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument super constructor, then builds the form the same way as
     * the others.
     */
    public TripTypeUI() {
        $initialize();
    }

    public TripTypeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor again on every call; no decoded copy is kept.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // An id missing from validatorIds gives null without touching the object map. After setup,
        // "validator" is in the list, so getValidator("validator") returns the SwingValidator
        // stored under that key by createValidator.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? 
                getObjectById(validatorId) : 
                null);
    }

    @Override
    public List<String> getValidatorIds() {
        // Returns the live list, which is replaced, not filled in place, when $completeSetup runs.
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Scans this object for @ValidatorField annotations, such as the ones on status, code and
        // the label fields.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Called for every item event of the checkbox, both select and deselect, and copies
     * isSelected() into the bean. A setSelected call from the needComment binding that changes the
     * state also fires this handler, which writes the value it was just given back to the bean. A
     * bean must be set, because getBean() is dereferenced without a check.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Runs for every item event from the status editor, whatever state the event reports, and
     * writes the editor's current selection to the bean. When selection moves from one value to
     * another, the same current item is written once per event.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Copies the code text into the bean only when a key is released in the field. Text set
     * without a key release, such as through SwingUtil.setText in the code binding, does not pass
     * through this handler.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same key-release path as code, writing label1's text to the bean's label1; label2 to label8
     * below follow this pattern, each with its own setter.
     */
    public void doKeyReleased__on__label1(KeyEvent event) {
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(event);
        }
        getBean().setLabel1(label1.getText());
    }

    public void doKeyReleased__on__label2(KeyEvent event) {
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(event);
        }
        getBean().setLabel2(label2.getText());
    }

    public void doKeyReleased__on__label3(KeyEvent event) {
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(event);
        }
        getBean().setLabel3(label3.getText());
    }

    public void doKeyReleased__on__label4(KeyEvent event) {
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(event);
        }
        getBean().setLabel4(label4.getText());
    }

    public void doKeyReleased__on__label5(KeyEvent event) {
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(event);
        }
        getBean().setLabel5(label5.getText());
    }

    public void doKeyReleased__on__label6(KeyEvent event) {
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(event);
        }
        getBean().setLabel6(label6.getText());
    }

    public void doKeyReleased__on__label7(KeyEvent event) {
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(event);
        }
        getBean().setLabel7(label7.getText());
    }

    public void doKeyReleased__on__label8(KeyEvent event) {
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(event);
        }
        getBean().setLabel8(label8.getText());
    }

    /**
     * Writes the uri text into the bean on key release, in the same way as code and the label
     * fields.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    @Override
    public TripType getBean() {
        // Casts the superclass bean to TripType; a null bean is returned as null, and a bean of
        // another type throws ClassCastException.
        return (TripType) super.getBean();
    }

    /**
     * Each getter returns a component created in $initialize, so after construction none of them
     * returns null.
     */
    public JTextField getCode() {
        return code;
    }

    public JLabel getCodeStatusLabel() {
        return codeStatusLabel;
    }

    public JPanel getCodeStatusPanel() {
        return codeStatusPanel;
    }

    public JTextField getLabel1() {
        return label1;
    }

    public JLabel getLabel1Label() {
        return label1Label;
    }

    public JTextField getLabel2() {
        return label2;
    }

    public JLabel getLabel2Label() {
        return label2Label;
    }

    public JTextField getLabel3() {
        return label3;
    }

    public JLabel getLabel3Label() {
        return label3Label;
    }

    public JTextField getLabel4() {
        return label4;
    }

    public JLabel getLabel4Label() {
        return label4Label;
    }

    public JTextField getLabel5() {
        return label5;
    }

    public JLabel getLabel5Label() {
        return label5Label;
    }

    public JTextField getLabel6() {
        return label6;
    }

    public JLabel getLabel6Label() {
        return label6Label;
    }

    public JTextField getLabel7() {
        return label7;
    }

    public JLabel getLabel7Label() {
        return label7Label;
    }

    public JTextField getLabel8() {
        return label8;
    }

    public JLabel getLabel8Label() {
        return label8Label;
    }

    @Override
    public TripTypeUIModel getModel() {
        // Narrows the superclass model to TripTypeUIModel by cast, so a model of another type
        // throws ClassCastException here.
        return (TripTypeUIModel) super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public EnumEditor<ReferenceStatus> getStatus() {
        return status;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    @Override
    public SwingValidator<TripType> getValidator() {
        // Returns the validator field directly, whether or not it appears in validatorIds.
        return validator;
    }

    /**
     * Places code at WEST, where BorderLayout gives it its preferred width from 15 columns, and
     * status at CENTER, where it takes the remaining width. Both are wrapped by
     * boxComponentWithJxLayer so the validation decoration can draw over them.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Fills editI18nTable with the eight label pairs; it does nothing until allComponentsCreated
     * is true, and $completeSetup calls it after that flag is set.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Two label/field pairs per row over rows 0 to 3. Labels sit in columns 0 and 2 with
        // anchor WEST and fill NONE. Fields sit in columns 1 and 3 with anchor EAST,
        // fill BOTH and weightx 1.0, so the two field columns share any extra width equally. A
        // ninth label would start row 4.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Only the text fields are wrapped with boxComponentWithJxLayer; the JLabels are added
        // directly.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Builds three rows in editTable: uri in row 0, the code/status panel in row 1, and the
     * needComment checkbox in row 2. The panel itself is added unwrapped, because its two children
     * were already wrapped when they were added to it.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // gridwidth 2 makes the checkbox span both columns 0 and 1, since it carries its own text
        // and has no separate label.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Connects the validator to the superclass error table model, so messages appear there, and
     * sets ImageValidationUI as the class used to decorate the wrapped editors.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Registering under "code" lets getObjectById find the field by that id; setColumns(15) sets
     * its preferred width, and the key listener calls doKeyReleased__on__code by name through
     * JAXXUtil.getEventListener.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // I18n.t translates the key once, when the label is created, so the text is fixed at the
        // locale active then.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Uses BorderLayout so addChildrenToCodeStatusPanel can place code and status by WEST and
     * CENTER.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    @Override
    protected void createEditI18nTable() {
        // The superclass creates editI18nTable; this override only names it after that call.
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    @Override
    protected void createEditTable() {
        // As with editI18nTable, the superclass creates editTable and this override names it.
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Every labelN field is made the same way as code: registered under its own name, 15 columns
     * wide, with a key-release handler bound by method name.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Every labelN label takes its text from the translation key of the same number, translated at
     * creation.
     */
    protected void createLabel1Label() {
        $objectMap.put("label1Label", label1Label = new JLabel());
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        $objectMap.put("label2", label2 = new JTextField());
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        $objectMap.put("label2Label", label2Label = new JLabel());
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        $objectMap.put("label3", label3 = new JTextField());
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        $objectMap.put("label3Label", label3Label = new JLabel());
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        $objectMap.put("label4", label4 = new JTextField());
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        $objectMap.put("label4Label", label4Label = new JLabel());
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        $objectMap.put("label5", label5 = new JTextField());
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        $objectMap.put("label5Label", label5Label = new JLabel());
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        $objectMap.put("label6", label6 = new JTextField());
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        $objectMap.put("label6Label", label6Label = new JLabel());
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        $objectMap.put("label7", label7 = new JTextField());
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        $objectMap.put("label7Label", label7Label = new JLabel());
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        $objectMap.put("label8", label8 = new JTextField());
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        $objectMap.put("label8Label", label8Label = new JLabel());
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    /**
     * The listener calls doItemStateChanged__on__needComment for every item event, so both
     * checking and unchecking reach the bean.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // EnumEditor is built from the ReferenceStatus enum class, which supplies the values it
        // offers.
        $objectMap.put("status", status = new EnumEditor<>(ReferenceStatus.class));
        status.setName("status");
        ((EnumEditor<?>) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Besides the translated text, this label alone among the labels here gets an italic font.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // The style is ORed with ITALIC so an existing style is kept. For example BOLD |
        // ITALIC gives bold italic. The check avoids deriving from a null font.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Created first in $initialize; it gets its error table model and decoration class only
        // later in $completeSetup, after all editors exist.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(TripType.class, "n1-create"));
    }

    /**
     * Order matters. The flag is set first so the addChildren guards pass; the components are laid
     * out before the bindings are applied; and validators are detected and their UI installed
     * last, once every annotated editor exists and sits in its container.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding key in $bindings, which includes the ones registered by
        // $registerDefaultBindings just before this method runs.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n returns the key unchanged, so these setters receive translation keys rather than
        // translated text.
        setContentTitle(I18n.n("observe.title.content.tripTypes"));
        setCreateToolTip(I18n.n("observe.action.tripType.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.tripType.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.tripType.detail.tip"));
        setListText(I18n.n("observe.list.tripType"));
        setModifyToolTip(I18n.n("observe.action.tripType.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.tripType.save.tip"));
        // Links each label to the component it describes; codeStatusLabel is linked to status, not
        // to code.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Replaces the empty list from the field initializer, so getValidator(String) can find
        // "validator" from here on.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs the validation UI only after the editors are wrapped and the validator is
        // configured in addChildrenToValidator.
        SwingValidatorUtil.installUI(this);
    }

    private void $initialize() {
        // Guards against building the form twice; the flag becomes true only in $completeSetup.
        if (allComponentsCreated) {
            return;
        }
        if (TripTypeUI.log.isDebugEnabled()) {
            TripTypeUI.log.debug(this);
        }
        // Puts this form in the object map under the same id it is given by setName below.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        // Creates the validator before the editors, then each label before its field; every create
        // method registers its component in $objectMap.
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createNeedComment();
        createLabel1Label();
        createLabel1();
        createLabel2Label();
        createLabel2();
        createLabel3Label();
        createLabel3();
        createLabel4Label();
        createLabel4();
        createLabel5Label();
        createLabel5();
        createLabel6Label();
        createLabel6();
        createLabel7Label();
        createLabel7();
        createLabel8Label();
        createLabel8();
        setName("$ContentReferenceUI0");
        // Bindings must be registered before $completeSetup, which applies every key in $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Ajout des bindings par défaut.
     */
    private void $registerDefaultBindings() {
        // Each binding follows one pattern: applyDataBinding listens for changes to one bean
        // property, processDataBinding copies that property into the widget, and removeDataBinding
        // stops listening. All three do nothing while the bean field is null.
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // uri goes through UIHelper.getStringValue before display; setting the text
                    // this way raises no key event, so doKeyReleased__on__uri does not echo the
                    // value back.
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

        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The code value is passed to SwingUtil.setText as is, without the
                    // UIHelper.getStringValue step used for uri and the labels.
                    SwingUtil.setText(code, getBean().getCode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedItem", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Changing the selection here fires item events on the editor, so
                    // doItemStateChanged__on__status writes the same status back to the bean.
                    status.setSelectedItem(getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // isNeedComment gives a boolean for setSelected; a state change here runs the
                    // checkbox item handler as well.
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });

        // label1 to label8 each get one binding of this form, each listening to its own bean
        // property and filling its own text field.
        registerDataBinding(new DefaultJAXXBinding(this, "label1.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Text set here raises no key event, so it does not return to the bean through
                    // doKeyReleased__on__label1.
                    SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "label2.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label2, UIHelper.getStringValue(getBean().getLabel2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label2", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "label3.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label3, UIHelper.getStringValue(getBean().getLabel3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label3", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "label4.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label4, UIHelper.getStringValue(getBean().getLabel4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label4", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "label5.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label5, UIHelper.getStringValue(getBean().getLabel5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label5", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "label6.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label6, UIHelper.getStringValue(getBean().getLabel6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label6", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, "label7.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label7, UIHelper.getStringValue(getBean().getLabel7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label7", this);
                }
            }
        });

        // This is the last of the twelve bindings registered in this method: uri, code, status,
        // needComment and label1 to label8.
        registerDataBinding(new DefaultJAXXBinding(this, "label8.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Like the other label bindings, this runs only when the bean field is
                    // non-null.
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }
}
