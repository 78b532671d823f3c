/*
 * Builds a Swing editor form for a MitigationType reference record and keeps the form and its bean
 * in step in both directions. Each constructor calls $initialize, which creates every widget,
 * registers it in $objectMap under its name and registers one property binding per bean field;
 * $completeSetup then lays the widgets into editTable, codeStatusPanel and editI18nTable and wires
 * the validator and labels. User edits reach the bean through key-release and item-state handlers
 * that call its setters, and bean values reach the widgets through the registered
 * DefaultJAXXBinding objects. The allComponentsCreated flag controls when layout may happen and
 * stops a second build.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.MitigationType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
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
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Form for one MitigationType bean, built on the shared ContentReferenceUI frame, which supplies
 * editTable, editI18nTable, $objectMap, the bean and the error table model used here.
 */
public class MitigationTypeUI extends ContentReferenceUI<MitigationType> implements JAXXValidator {
    /**
     * Binding ids have the form "widget.property". Each one is the key of one DefaultJAXXBinding
     * in $registerDefaultBindings, and all of them are applied together in $completeSetup through
     * $bindings.keySet().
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
     * Compressed form descriptor. It is read only by $getJAXXObjectDescriptor, which decodes it
     * again on every call.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOJZSAfkydXDSKHarqkEK692xM+16Zzs7mziyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX6zoGH9bWzLzfe7+3b96Hv/0DxW2Gbr1Q63WFOSYnNaxsrjx79rj8Amt8HdsaIxanDLmfoRiK7aFx3Vu3Obq9VxDic03xuTVas6iJzTbp5QJK2vzYwPYBxpyjG50Smm3PFb3t5brlsBaqZ1QQ6td//Rn7Uv/imxhCdQusuwFUbkZJ+UyGCyhGdI4ugaZDdc5QzSqYwYhZBXsnxdqaodr2tlrDr9DnaKSAEpbKAIyj2d4pSwwpX7c4euvOGjU5nNzFFQxYGn6Sf5+jhxWmEKYrtGxjdogVhyiae05huKKQmmUoBjWrBjGxskU4qaqcULN0bIG8ZUn8BEdjh6pBdBXUc3S/wxHehmIfAUGlKJ5PW4s+QrxGdWxwtHIWg7YEho85XMaqydHyCUjAAjlsC0DhCvgditlGEeuEl9SygTm60kHRJSa3/OOjDiMFtSwoXRJvtN48tikXxaFp7+w5OMvRTMexEq7zHBimdx49rwHFIle5Y3tA10KP7KjmaQPkYqfIsBARv2+Ix01vPWFLGI7uBBAW/oDXumE6tQ35s1N23MRYh/isybid7jBh7QBrL1dpvdOKSYGYn8+a0pVi8W3fn+OGoDvfSfq+b6m77XG4f0Iw1V0wFSqY7i6YDhVc6C64ECq42F1wMVQw010wEyq41F1wKVQw210w2y7I0DsdQQS5V/Fzr58ch/ZQnDmwDNds73S63oUtN1FfOZGoBaDc/Wfm8q8//P59rpWdFdA9HXi0rbhA1rQYtTATmQEukZuaHU6MuS3VWt5DYzY2oDLJynM9wLBicxuMA30XhbgixJVHqn0AEPGR3378aeazX86hWA4lDarqOVWcz6MxfsDAC9TQ69aHH0mLJo5G4XlB2OalsURDfL+uA/XrAdQ9/eWxn/++XPzuoxb9ITDnauhx3wXx5yhBTJEDZXlqVp7AcjRu2djRqV9hgmoOElUnRwyOmbjP69SBZ4HYvHmpd+Xz6SnG5yDXVsA/3M218Ypq2PCdoJb6ymlbmCxTpmO2oxIoD3prve4I1OeSt/j1qTBjdLNEqbGqsgjV4OyJfZPyVYNqLyFTge85c4IxxzchTZWxLtJpNOxIhbKayiF2phqzuj63tTV3DJ/Z14HYE5vP1lWOd4j2EkfZDO5KQi3FOangFD68AwitoxK8dzdLF6H0QpSjWw2oqxVSVYhdDDhw9x6ITu27Qf/YzFFN1IFwd0wJg32QCKNj/5dZyZ5NEmGnOpzuUMsBwVnfjpXW6rZTK2PmoklDxgSHXWyL1lLaAIlDLMnTqw7n0Lmg252M2kHcIwAVHAXtR6NDLFFpRkCqQVlVMR0QMxV58Y+IXsXcVqrEhs4Urg0xvYhR9JodrP+if9TuyYg4XEpBfx1rlLnNYOuyJiteIvAXg+4a9EECwk1P0o8bppDSvf1TTg80vp/MM9Qr+MQqZGLobcoUmpho0BlV07DFZTvktuuitYS4fbfR0RYVNUYNkaYUTeTR4LdyvuWwgnqMmdeEh6kfFtlU3JKIbJqEYgQ9b14022hKE9zKtP6Aua64KiFKTD3EzFaNT/Cx7b2W0LxriSwpAdw4j3LTpCnjfQdiGDOwYr5xehZ4kn8EHT5mSn67tJ/ZX89/nC8V93dWSqWN3e0ghwkjRkSFqILlb2jAg24GrG+s5bdWCuko5XFZy/4L1ako1QmpOhWle5jDrMHRBdlfKJAo1mAaCExKzUnBik6lo7IBzMkU0IDx5rWn5lKLEcRYDRKUnH2SFQi7B7KFALMJh/lQC1LvTVVRJvi03msAI3e6hrHTwXdbLJ8wcvdeMEsxkEVpiHWQHG24o5LPc/oET3c/SNu47c9zZ9V6/YRW8bpWTL0YqvzkQNmDYyfc6ov1PMc1eKFe3LgwIZHTnCV7IdjCh8zpYhN72x8mZeVt0r12gm7bzBno6bb9N/W0O2CGv193P1Br2+jae9zOhsWtxJkPC93mINwXu1QEu1Q4u9RA2aW6s0v1xS4dwS4dzi49UHbp7uzSfbFbiGC3EM5uYaDsFrqzW+iL3WIEu8VwdosDZbfYnd1iX+wyEewy4ewyA2WX6c4u0xe7pQh2S+HslgbKbqk7u6W+2GUj2GXD2WUHyi7bnV22l8Le/Ke9RLjow6Ye6ipXb5aJCUNg9YNT2EPimewBd1JjWPw7QKlRIhYcG/rqDGA6dAcDBOMqMQYDNmrAiCn+tz+rUTWqk8rxYIwat2FmGwwUBNIxdbqxuwUo/wJmCV+i2hsAAA==";
    /**
     * Shared by all handlers. Each one checks isDebugEnabled first, so the event is passed to the
     * logger only when debug output is on.
     */
    private static final Log log = LogFactory.getLog(MitigationTypeUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until $completeSetup sets it. While it is false, every addChildrenTo* method
     * returns without touching its container. Once it is true, $initialize returns at once, so the
     * widgets are never created twice.
     */
    private boolean allComponentsCreated;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    protected JLabel codeStatusLabel;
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
    protected SwingValidator<MitigationType> validator;
    /**
     * Empty until $completeSetup replaces it with the ids found by
     * SwingValidatorUtil.detectValidators. Until then getValidator(String) returns null for every
     * id.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Reference to this form, stored in $objectMap under "$ContentReferenceUI0", the same string
     * later passed to setName, so a lookup by that id returns this form.
     */
    private MitigationTypeUI contentReferenceUI = this;

    /**
     * Every constructor calls the matching superclass constructor and then $initialize, so a form
     * is fully built and laid out when construction returns.
     */
    public MitigationTypeUI(String id) {
        super(id);
        $initialize();
    }

    public MitigationTypeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public MitigationTypeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public MitigationTypeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument superclass constructor before building the widgets.
     */
    public MitigationTypeUI() {
        $initialize();
    }

    public MitigationTypeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor string on each call. Nothing is cached, so callers that
     * use it repeatedly should keep the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns the object registered under validatorId only when that id was detected as a
     * validator. For example, getValidator("validator") after setup returns the SwingValidator
     * from $objectMap, while an unknown id, or any id before $completeSetup, gives null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs for every item event, both selection and deselection, so the bean always receives the
     * checkbox's current state rather than the direction of the change.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // getBean must return a bean by the time the user can click, because the value is written
        // straight into it.
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Copies the combo choice into the bean whenever the selection changes.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The cast holds because the EnumEditor is built over ReferenceStatus.class in
        // createStatus.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Fires on key release, so the bean receives the full text after each keystroke. Text changed
     * without a key, such as by a programmatic setText, does not pass through this handler.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Writes the raw field text into the bean, including an empty string when the field is
        // cleared.
        getBean().setCode(code.getText());
    }

    /**
     * The eight label handlers share one pattern: each copies its own text field into the setter
     * with the same number, so label3 feeds setLabel3 and so on.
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
     * The uri text is copied as typed. The reverse binding converts the bean value with
     * UIHelper.getStringValue before showing it.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to MitigationType. If the superclass holds a bean of another
     * type, the cast throws ClassCastException.
     */
    @Override
    public MitigationType getBean() {
        return (MitigationType) super.getBean();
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
     * Narrows the superclass model to MitigationTypeUIModel, which callers can use without
     * casting.
     */
    @Override
    public MitigationTypeUIModel getModel() {
        return (MitigationTypeUIModel) super.getModel();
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
     * Returns the same instance stored in $objectMap under "validator".
     */
    @Override
    public SwingValidator<MitigationType> getValidator() {
        return validator;
    }

    /**
     * Places the code field and the status combo side by side in one row of the edit table.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // In BorderLayout, WEST keeps the code field at its preferred width, which comes from its
        // 15 columns.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        // CENTER gives the status combo all the width that remains in the panel.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Fills a four-column grid with two label/field pairs per row. Label n goes to row (n-1)/2,
     * with its caption in column 0 when n is odd and column 2 when n is even. For example, label5
     * lands in row 2, columns 0-1, and label6 in row 2, columns 2-3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Arguments are gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill,
        // insets, ipadx, ipady. Caption cells get weightx 0, so extra width is split equally
        // between the two field columns, which have weightx 1.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0D, 0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        // Each field is wrapped with SwingUtil.boxComponentWithJxLayer before it is added. The
        // wrapper is what enters the grid, not the bare field.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1D, 0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0D, 0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1D, 0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0D, 0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1D, 0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0D, 0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1D, 0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0D, 0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1D, 0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0D, 0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1D, 0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0D, 0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1D, 0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0D, 0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        // Last cell, row 3 column 3. Adding a ninth label would start row 4 at column 0.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1D, 0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Lays out three rows of the two-column edit table: uri in row 0, the code/status pair in row
     * 1, and the needComment checkbox in row 2.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        // The caption column has weightx 0, so only the value column in column 1 grows when the
        // table widens.
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0D, 0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1D, 0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        // The single caption "code and status" sits beside the whole codeStatusPanel, which holds
        // both widgets.
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0D, 0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1D, 0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        // gridwidth 2 lets the checkbox span both columns, since it carries its own text and has
        // no separate caption.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1D, 0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Must run after createValidator, because both calls dereference the validator field.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Connects the validator to the superclass's error table model, so validation messages
        // appear in that table.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method follows the same pattern: build the widget, store it in $objectMap under
     * the same string later given to setName, then attach its listener.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        // Fifteen columns set the field's preferred width. The same value is used for all text
        // fields in this form.
        code.setColumns(15);
        // The handler is named by a string and found by name, so renaming doKeyReleased__on__code
        // without changing this string breaks the link without any compile error.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * I18n.t translates the key once, at creation, so the caption stays in the locale that was
     * active then.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Creates an empty panel. Its children are added later, in addChildrenToCodeStatusPanel.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        // BorderLayout is required because addChildrenToCodeStatusPanel adds its children with
        // WEST and CENTER constraints.
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The superclass creates editI18nTable. This override only names it afterwards, so
     * editI18nTable is not null when setName is called.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Same pattern as createCode. label1 through label8 differ only in number, field and handler
     * name.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Captions are created before their fields in $initialize. Their setLabelFor link is made only
     * later, in $completeSetup.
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
     * The checkbox shows its own translated text, which is why addChildrenToEditTable gives it no
     * separate caption.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        // Uses an ItemListener rather than a KeyListener, so both mouse clicks and the space key
        // reach doItemStateChanged__on__needComment.
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The status combo offers the ReferenceStatus constants and shares codeStatusPanel with the
     * code field.
     */
    protected void createStatus() {
        // Built from ReferenceStatus.class, which is what allows the cast in
        // doItemStateChanged__on__status.
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * uri is the first row of the edit table, even though it is created after the validator and
     * its caption.
     */
    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Only uriLabel gets a style change. The other captions keep the default font.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // getFont can return null, so the style is changed only when a font exists. OR-ing ITALIC
        // into the current style keeps any bold already set, e.g. BOLD | ITALIC gives bold italic.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    /**
     * Built through ObserveValidator.newValidator for MitigationType, with the context name
     * "n1-create" and an empty scope array.
     */
    protected void createValidator() {
        // The "validator" key is what getValidator(String) later looks up through getObjectById.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(MitigationType.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Second stage of the build. It runs once, at the end of $initialize, after every widget and
     * binding exists.
     */
    private void $completeSetup() {
        // Set first, so the four addChildrenTo* calls below actually add their children instead of
        // returning early.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator is given its error table and UI class before the widgets are laid out and
        // bound.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Runs after $registerDefaultBindings has filled $bindings. Each binding adds its bean
        // listener and pushes the current bean values into the widgets; with no bean set yet,
        // nothing is attached.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        setContentTitle(I18n.n("observe.title.content.mitigationTypes"));
        setCreateToolTip(I18n.n("observe.action.mitigationType.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.mitigationType.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.mitigationType.detail.tip"));
        setListText(I18n.n("observe.list.mitigationType"));
        setModifyToolTip(I18n.n("observe.action.mitigationType.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.mitigationType.save.tip"));
        // setLabelFor associates each caption with its component, so a mnemonic on the caption
        // moves focus to that component.
        uriLabel.setLabelFor(uri);
        // The shared caption points at status, not code, so it is status that receives focus
        // through this label.
        codeStatusLabel.setLabelFor(status);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // The result replaces the empty initial list. getValidator(String) can return a validator
        // only from this point on.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs after detection, so it installs the validation UI on the detected validators and
        // their annotated fields.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * First build stage, called from every constructor. It creates the widgets in a fixed order,
     * names the form and registers the bindings before handing over to $completeSetup.
     */
    private void $initialize() {
        // Returns early once the setup has finished, so a repeated call cannot create duplicate
        // widgets or bindings.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the form itself in $objectMap before its children, under the id that setName
        // uses below.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        // Created first, because addChildrenToValidator and SwingValidatorUtil need it during
        // $completeSetup.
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
        // Must come before $completeSetup, because applyDataBinding there only applies bindings
        // already present in $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one binding per bean property. applyDataBinding listens to that single property,
     * processDataBinding copies the bean value into its widget, and removeDataBinding detaches the
     * listener. Every method does nothing while bean is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                // When bean is null, no listener is attached, so later changes to that property
                // are not shown until the binding is applied again.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // UIHelper.getStringValue converts the uri before display. The code binding
                    // below passes getCode straight to SwingUtil.setText without this step.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Shows the code value as it is, with no conversion.
                    SwingUtil.setText(code, getBean().getCode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        }
        );
        // Keeps the status combo in step with the bean's status property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The selected item comes from the bean, so the combo shows the bean's current
                    // status after each change.
                    status.setSelectedItem(getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        }
        );
        // Keeps the checkbox in step with the bean's boolean needComment property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // setSelected fires an item event when the state actually changes, so
                    // doItemStateChanged__on__needComment then writes the same value back into the
                    // bean.
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        }
        );
        // The eight label bindings follow the uri pattern. Each listens to its own labelN property
        // and shows it through UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Copies the bean's label1 into the label1 field. The field's key handler
                    // sends edits back the other way.
                    SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL2_TEXT, true) {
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
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL3_TEXT, true) {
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
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL4_TEXT, true) {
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
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL5_TEXT, true) {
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
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL6_TEXT, true) {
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
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL7_TEXT, true) {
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
        }
        );
        // Last registered binding. Every binding id constant declared at the top has a matching
        // registration in this method.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL8_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Fills the final field of the four-column editI18nTable grid, at row 3,
                    // column 3.
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        }
        );
    }
}
