/*
 * Swing editing form for a single HookSize reference record, with a URI field, a code field with a
 * status selector, a needs-comment check box and eight label text fields. Each constructor runs
 * $initialize, which builds every widget through its create method, registers the bean-to-widget
 * bindings and then calls $completeSetup to lay the widgets out, apply those bindings and install
 * validation. Values move both ways: key and item listeners copy widget values into the bean, and
 * property-change bindings copy bean changes back into the widgets. A SwingValidator built for
 * HookSize is linked to each editor by its @ValidatorField annotation and reports into the
 * inherited error table model.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.HookSize;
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
 * Edits the HookSize bean held by ContentReferenceUI. As a JAXXValidator it exposes its validators
 * by id, and that list stays empty until $completeSetup has run.
 */
public class HookSizeUI extends ContentReferenceUI<HookSize> implements JAXXValidator  {

    /**
     * Each BINDING_ constant equals the id string passed to the matching DefaultJAXXBinding in
     * $registerDefaultBindings, so renaming one without the other breaks lookup by constant.
     */
    static public final String BINDING_CODE_TEXT = "code.text";

    static public final String BINDING_LABEL1_TEXT = "label1.text";

    static public final String BINDING_LABEL2_TEXT = "label2.text";

    static public final String BINDING_LABEL3_TEXT = "label3.text";

    static public final String BINDING_LABEL4_TEXT = "label4.text";

    static public final String BINDING_LABEL5_TEXT = "label5.text";

    static public final String BINDING_LABEL6_TEXT = "label6.text";

    static public final String BINDING_LABEL7_TEXT = "label7.text";

    static public final String BINDING_LABEL8_TEXT = "label8.text";

    static public final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    static public final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    static public final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed, encoded form of this form's object descriptor, read only through
     * $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuImTOB/9IqEtLbRpD62qbogdO5aCgHyZOjhpFLtV1SCF9e7YmWa9s52dTRysIv4E7lzgzgWJGyfEgTMHLoh/ASEOXBFvZu1dO9n1uq7Bh7U1M+/33u/tm/fhb/9AIzZDt56r9brCHJOTGlY2V54+fVR+jjW+jm2NEYtThtzPUAzF9tCE7q3bHN3eKwjx+ab4/BqtWdTEZpv0cgElbH5iYPsAY87RjU4Jzbbni972ct1yWAvVMyoI9eu//ox9qX/xTQyhugXW3QAqN6OkfCbDBRQjOkeXQNOROm+oZhXMYMSsgr1TYm3NUG17W63hF+hzNFpAcUtlAMbRXO+UJYaUr1scvXFnjZocTu7iCgYsDT/Ov8tRpsIUwnSFlm3MjrDiEEVzzykMVxRSswzFoGbVICZWHlJ6WCSfgaRlSeQ4R+NHqkF0FRRzdL/DBd6GYh8DNaUonk9aiz7CSI3q2OBouT9TtoS0jzZcxqrJUfoUGKAQTrAtoAR9+B2A1kYL64SX1LKBObrSQcslI7f842MOIwW1LGhcEu+v3jy2KRfFoRnv7Dk4y9Fsx7ESrvMcmKR3Hj2vAbkiV7lje0DXQo/sqOZZA+Rip8iwEBG/b4jHTW89bksYju4EEBb+gFe5YTq1DfmzU3bCxFiHaKzJKJ3pMGHtAGuHq7TeacWUQMwvZE3pSrH4pu/PCUPQXegkfd+31N32ONw/JZjsLpgMFUx1F0yFCi52F1wMFUx3F0yHCma6C2ZCBZe6Cy6FCma7C2bbBRl6qyOIINMqfqb1U+HQHhphDizDNds7m5x3YctNy1dOpWUBKHf/mb386w+/f59r5WIFdM8EHm0rJZAjLUYtzEROgEvkJmKHE2N+S7WW99C4jQ2oQ7LOXA8wrNjcBuNA30Uhrghx5aFqHwDEyOhvP/40++kv51AshxIGVfWcKs7n0Tg/YOAFauh164MPpUWTx2PwvCBs8xJYvCG+X9aB+vUA6p7+8vjPf18ufvdhi/4QmHM19LjvgpFnKE5Mkf1kMWrWmcDiM2HZ2NGpX0+CKgwSNSZHDI6ZuM/r1IFngdi8eal35fPJGcbnINdWwD/czbUjFdWw4TtOLfWF07YwVaZMx2xHJVAS9NZ63RGozyRv8esTYcbYZolSY1VlEarB2ZP7JuWrBtUOIVOB7zlzgjEnNiFNlbEu0mk07GiFsprKIXamG3O6Pr+1NX8Cn7mXgdiTm0/XVY53iHaIo2wGdyWgfuKcVHAGH94BhNZxCd67m6WLUG4hytGtBtTSCqkqxC4GHLh7D0Sn992gf2TmqCbqQLg7poXBPkiE0bH/y6xEzyaJsFMdTneo5YDgnG/HSmt126mVMXPRpCHjgsMutkUjKW2AxCGW5OlVh3PoVtDtTkbtIO4RgAqOgvaj0SEWrzQjINmgrKqYDoiZirz4x0SvYm4rVWJDHwrXhphexCh6zQ7Wf9E/avdkxAhcSkF/HWuUuQ1g67ImKl4i8BeD7hr0QQLCTU/SjxumkNK9/TNODzS+n8wz1Cv45CpkYuhtyhSamGjQWVXTsMVlO+Q256UTS1SZtxsdbVFRY9QQaUrRRB4NfivnWw4rqCeYeY13mPphkU3FLYnIpgkoRoSaedFgo2lNcCvT+gPmuuKqhCgx9QgzWzU+xie291pC864lsqQEcOM8yk1Tpoz3HYhhzMCKhcbZ/v9x/iH09pgp+e3SfmZ/Pf9RvlTc31kplTZ2t4McJowYFRWiCpa/ogEPuhmwvrGW31oppKKUj8ha9l+oTkapjkvVySjdwxxmDY4uyP5CgUSxBtNAYFJqTgpWdCodkw1gTqaABow3Lz01l1qMIMZqkKDk7JOoQNg9kC0EmE04zIRakHpvqooywaf1TgMYubM0jJoOvtti+ZiRu/eCWYqBLEpDrIPkWMMdlXyeM6d4uvtB2iZsf557Xa3XT2kVr2vF1Iuhyk8PlD04dtKtvljPc1yDF+rFjQsTEjnNWbIXgi18yJwuNrG3/WFSVt4m3Wun6LbNnIGebtt/VU+7A2b4+3X3A7W2ja69x+1cWNxKnIWw0G0Own2xS0awS4azSw6UXbI7u2Rf7FIR7FLh7FIDZZfqzi7VF7vFCHaL4ewWB8pusTu7xb7YpSPYpcPZpQfKLt2dXbovdpkIdplwdpmBsst0Z5fpi91SBLulcHZLA2W31J3dUl/sshHssuHssgNll+3OLttLYW/+u14iXPRh0+/pKldvlokJQ2D1/TPYQ+KZ6AF3SmNY/DtAqVEiFhwb+uo1wHToDgYIxlViDAZszIARU/xv/7pG1ahOKieDMWrChpltMFAQSCfU6cbuFqD8C0mQxtHIGwAA";
    private static final Log log = LogFactory.getLog(HookSizeUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Decodes the compressed descriptor on every call, because no decoded copy is kept.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(
                $jaxxObjectDescriptor);
    }

    /**
     * Returns the validator only when its id was found by detectValidators in $completeSetup. Any
     * other id, or any id asked for before setup finishes, gives null instead of an object lookup.
     */
    @SuppressWarnings({"cast"})
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator) (validatorIds.contains(validatorId) ?
                                 getObjectById(validatorId) : null);
    }

    /**
     * Hands out the field itself, so callers see the list that $completeSetup put in place and not
     * a snapshot.
     */
    @SuppressWarnings({"unchecked", "cast"})
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Item events fire on both check and uncheck. The handler reads isSelected() rather than the
     * event, so the bean always receives the box's current state, and a bean must be present when
     * it fires.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The cast holds because status is an EnumEditor built over ReferenceStatus.class in
        // createStatus.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs on every key release, so the bean's code follows the field as the user types. It writes
     * the whole current text and not just the changed key.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same pattern as the code handler: the full text of label1 is copied into the bean after each
     * key release. label2 through label8 repeat this, each with its own field and setter.
     */
    public void doKeyReleased__on__label1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel1(label1.getText());
    }

    public void doKeyReleased__on__label2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel2(label2.getText());
    }

    public void doKeyReleased__on__label3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel3(label3.getText());
    }

    public void doKeyReleased__on__label4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel4(label4.getText());
    }

    public void doKeyReleased__on__label5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel5(label5.getText());
    }

    public void doKeyReleased__on__label6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel6(label6.getText());
    }

    public void doKeyReleased__on__label7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel7(label7.getText());
    }

    public void doKeyReleased__on__label8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel8(label8.getText());
    }

    /**
     * Copies the whole uri text into the bean after each key release. The binding on "uri.text"
     * handles the reverse direction.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Stays false until $completeSetup starts. The addChildrenTo methods return early while it is
     * false, and $initialize returns early once it is true, so layout runs once and construction
     * cannot repeat.
     */
    private boolean allComponentsCreated;

    /**
     * Starts empty, so getValidator returns null for every id until $completeSetup replaces this
     * list with the ids found on the form.
     */
    protected List<String> validatorIds = new ArrayList<>();

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    /**
     * Caption for the row holding both code and status. $completeSetup points it at status, not at
     * code.
     */
    protected JLabel codeStatusLabel;

    /**
     * Holds code on its west side and status in its centre, and sits in column 1 of the
     * editTable's second row.
     */
    protected JPanel codeStatusPanel;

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

    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<HookSize> validator;

    /**
     * Lets the form itself be registered in $objectMap under "$ContentReferenceUI0". It is set by
     * field initialisation, so it is ready before any constructor calls $initialize.
     */
    private HookSizeUI $ContentReferenceUI0 = this;

    /**
     * Every constructor calls the matching super constructor first and then $initialize, so the
     * inherited editTable, editI18nTable and error table model exist before this form adds to
     * them.
     */
    public HookSizeUI(String id) {
        super(id);
        $initialize();
    }

    /**
     * To setup the root context.
     *
     * @param parentContext the instance of parentContext.
     */
    public HookSizeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    /**
     * To setup the parent component.
     *
     * @param parentContainer        the parent component to add the sub-components.
     */
    public HookSizeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    /**
     * To setup the root context and the parent component.
     *
     * @param parentContext                the instance of parentContext.
     * @param parentContainer        the parent component to add the sub-components.
     */
    public HookSizeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Uses the implicit no-argument super constructor and then builds the form the same way as the
     * others.
     */
    public HookSizeUI() {
        $initialize();
    }

    /**
     * To setup the root context.
     *
     * @param parentContext the instance of parentContext.
     */
    public HookSizeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Narrows the inherited bean to HookSize. The handlers and bindings call setters on this
     * result, so it must be a HookSize.
     */
    @Override
    public HookSize getBean() {
        return (HookSize) super.getBean();
    }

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

    /**
     * Narrows the inherited model to HookSizeUIModel. A model of another type would fail here with
     * a ClassCastException.
     */
    @Override
    public HookSizeUIModel getModel() {
        return (HookSizeUIModel) super.getModel();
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

    /**
     * Returns the field filled by createValidator, which is never null once construction has
     * finished.
     */
    @Override
    public SwingValidator<HookSize> getValidator() {
        return validator;
    }

    /**
     * Puts code and status side by side. With BorderLayout, code keeps its 15-column preferred
     * width on the west and status stretches across the rest of the row.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }

        // What gets added is the value returned by SwingUtil.boxComponentWithJxLayer for each
        // editor, and the same call wraps every editor added in the other layout methods.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays out the eight label captions and fields in editI18nTable, and only after $completeSetup
     * has set allComponentsCreated.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }

        // Layout grid: labels go in columns 0 and 2 with weightx 0, anchor WEST and fill
        // NONE. Fields go in columns 1 and 3 with weightx 1.0, anchor EAST and fill
        // BOTH, so the fields take all the extra width. There are two pairs per row, so label n
        // sits at row (n-1)/2 and column 2*((n-1)%2). For example, label5 goes to row 2, column 0,
        // with its field in column 1.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Builds three rows in editTable: uri, then the code and status panel, then the needs-comment
     * box. Captions go in column 0 with no stretch, and editors go in column 1 with weightx 1.0 so
     * they take the extra width.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }

        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The panel is not wrapped itself, because code and status were each wrapped when they
        // were added to it.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Starts at column 0 with gridwidth 2, so the check box, which carries its own text, spans
        // both the caption and editor columns.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Sends validation messages to the error table model from ContentReferenceUI and sets
     * ImageValidationUI as the class for showing errors on the editors. It runs first in
     * $completeSetup, before any layout method.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }

        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method stores its widget in $objectMap under the same name as its field and sets
     * the Swing name to match, so lookups by name and by field agree.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // The handler is named by a string, so renaming doKeyReleased__on__code without changing
        // this string is not caught by the compiler.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // I18n.t translates the key when the label is built. The form-level texts in
        // $completeSetup use I18n.n instead.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Keeps the inherited creation of editI18nTable and only gives it a Swing name, so the layout
     * in addChildrenToEditI18nTable targets the inherited panel.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as createEditI18nTable: the table comes from the superclass and only its Swing name is
     * set here.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * All eight label fields are built the same way: 15 columns, a key-release listener bound by
     * method name, and registration in $objectMap under the field name.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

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

    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        // Registered as an ItemListener, so the handler runs both when the user clicks the box and
        // when the binding calls setSelected with a different value.
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The raw EnumEditor type and casts let the generic field take an editor built from a Class
     * object. The editor's choices are the ReferenceStatus constants.
     */
    @SuppressWarnings({"unchecked", "cast"})
    protected void createStatus() {
        // No selection is made here. The status binding fills it in from the bean once bindings
        // are applied.
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Builds the uri caption in italics while keeping any style the font already has.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            // The OR adds italic without clearing other style bits. A BOLD font (1) becomes 1 | 2
            // = 3, which is bold italic. The null check skips this when no font has been set yet.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * The raw Class cast lets HookSize.class pass to ObserveValidator.newValidator. The
     * "n1-create" argument is passed through as it stands.
     */
    @SuppressWarnings({"unchecked", "cast"})
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator((Class) HookSize.class, "n1-create"));
    }

    /**
     * Runs once, at the end of $initialize, after every widget exists and every binding is
     * registered.
     */
    private void $completeSetup() {
        // Must be set before the addChildrenTo calls below, since each of them returns at once
        // while this flag is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator is configured before the editors are placed, and all four placements
        // finish before bindings copy bean values into the widgets.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding that $registerDefaultBindings put in $bindings, so each editor
        // shows the current bean value and starts listening for its property.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys through I18n.n rather than translated text, unlike the
        // captions built with I18n.t.
        setContentTitle(I18n.n("observe.title.content.hookSizes"));
        setCreateToolTip(I18n.n("observe.action.hookSize.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.hookSize.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.hookSize.detail.tip"));
        setListText(I18n.n("observe.list.hookSize"));
        setModifyToolTip(I18n.n("observe.action.hookSize.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.hookSize.save.tip"));
        uriLabel.setLabelFor(uri);
        // Mnemonic and focus for the code-and-status caption go to the status editor, not the code
        // field.
        codeStatusLabel.setLabelFor(status);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Replaces the empty list with the validator ids found on this form. This is the point
        // from which getValidator(String) can return a validator.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Called last, after the validator has its error model and UI class and every editor is
        // wrapped and placed.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds the whole form: it creates the widgets, registers the bindings, then hands off to
     * $completeSetup.
     */
    private void $initialize() {
        // A second call after setup returns without creating a new set of widgets over the
        // existing ones.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentReferenceUI0", $ContentReferenceUI0);
        // The validator is created first so it exists before any editor or binding that relies on
        // it.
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
        // The form's Swing name matches the key it was stored under in $objectMap.
        setName("$ContentReferenceUI0");
        // Bindings are only registered here. They start working when $completeSetup applies them.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers twelve bean-to-widget bindings, one per BINDING_ id. Each one listens for one bean
     * property, copies that property into its widget when notified, and skips all work while no
     * bean is set.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {

            @Override
            public void applyDataBinding() {
                // Adds this binding as a listener for the bean's "uri" property, so later changes
                // to that property trigger processDataBinding.
                if (bean != null) bean.addPropertyChangeListener("uri", this);
            }

            @Override
            public void processDataBinding() {
                // The uri value goes through UIHelper.getStringValue before reaching the text
                // field. The label bindings do the same, but code does not.
                if (bean != null) SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
            }

            @Override
            public void removeDataBinding() {
                // Detaches the listener from the current bean. It must run against the same bean
                // it was applied to for the detach to take effect.
                if (bean != null) bean.removePropertyChangeListener("uri", this);
            }
        });
        // Pushes the bean's code into the code field. The key-release handler carries edits in the
        // other direction.
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("code", this);
            }

            @Override
            public void processDataBinding() {
                // Unlike uri and the labels, the code value is passed to SwingUtil.setText as the
                // bean returns it, with no UIHelper.getStringValue step.
                if (bean != null) SwingUtil.setText(code, getBean().getCode());
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("code", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("status", this);
            }

            @Override
            public void processDataBinding() {
                // Selects the bean's status in the editor. A matching item listener on status
                // carries user selections back into the bean.
                if (bean != null) status.setSelectedItem(getBean().getStatus());
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("status", this);
            }
        });
        // Keeps the check box in step with the bean's needComment flag.
        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("needComment", this);
            }

            @Override
            public void processDataBinding() {
                // setSelected fires an item event when the state changes, which runs
                // doItemStateChanged__on__needComment and writes the same value back to the bean.
                if (bean != null) needComment.setSelected(getBean().isNeedComment());
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("needComment", this);
            }
        });
        // The eight label bindings share one pattern: listen for the bean property of the same
        // name and fill the field with its string value.
        registerDataBinding(new DefaultJAXXBinding(this, "label1.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label1", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label1", this);
            }
        });
        // Same as label1, for the "label2" property and field.
        registerDataBinding(new DefaultJAXXBinding(this, "label2.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label2", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label2, UIHelper.getStringValue(getBean().getLabel2()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label2", this);
            }
        });
        // Same as label1, for the "label3" property and field.
        registerDataBinding(new DefaultJAXXBinding(this, "label3.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label3", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label3, UIHelper.getStringValue(getBean().getLabel3()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label3", this);
            }
        });
        // Same as label1, for the "label4" property and field.
        registerDataBinding(new DefaultJAXXBinding(this, "label4.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label4", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label4, UIHelper.getStringValue(getBean().getLabel4()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label4", this);
            }
        });
        // Same as label1, for the "label5" property and field.
        registerDataBinding(new DefaultJAXXBinding(this, "label5.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label5", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label5, UIHelper.getStringValue(getBean().getLabel5()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label5", this);
            }
        });
        // Same as label1, for the "label6" property and field.
        registerDataBinding(new DefaultJAXXBinding(this, "label6.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label6", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label6, UIHelper.getStringValue(getBean().getLabel6()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label6", this);
            }
        });
        // Same as label1, for the "label7" property and field.
        registerDataBinding(new DefaultJAXXBinding(this, "label7.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label7", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label7, UIHelper.getStringValue(getBean().getLabel7()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label7", this);
            }
        });
        // Last binding registered. It covers the "label8" property, and the id it uses matches
        // BINDING_LABEL8_TEXT.
        registerDataBinding(new DefaultJAXXBinding(this, "label8.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label8", this);
            }

            @Override
            public void processDataBinding() {
                // Like the other labels, the bean value is converted through
                // UIHelper.getStringValue before it is set on the label8 field.
                if (bean != null) SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label8", this);
            }
        });
    }

}
