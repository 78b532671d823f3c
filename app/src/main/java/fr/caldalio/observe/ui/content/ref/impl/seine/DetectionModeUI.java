/*
 * Swing editor form for one DetectionMode reference entity: a uri field, a code text field beside
 * a ReferenceStatus selector, a needComment checkbox and eight label text fields laid out in a
 * two-column grid. Construction runs through $initialize, which creates every component, registers
 * it in $objectMap and registers one data binding per edited property, then calls $completeSetup
 * to lay the components out, apply the bindings, set titles and tooltips and install validation.
 * Data moves both ways: each binding listens to one bean property and copies its value into the
 * matching widget, while key-release and item-change handlers copy widget values back into the
 * bean returned by getBean. The allComponentsCreated flag orders these steps: the layout methods
 * do nothing until it is set, and $initialize does nothing once it is.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.DetectionMode;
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
 * Extends the reference editor typed on DetectionMode, from which it takes the editTable and
 * editI18nTable panels, $objectMap, $bindings and the bean, and implements JAXXValidator through
 * getValidator(String), getValidatorIds and registerValidatorFields.
 */
public class DetectionModeUI extends ContentReferenceUI<DetectionMode> implements JAXXValidator {
    /**
     * Compressed, encoded descriptor of the form definition; it is only read by
     * $getJAXXObjectDescriptor and is never parsed directly in this class.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboid2JbKV75MHZw0it2qapDCeHfsTLve3c7OJo6sIv4E7lzgzgWJGyfEgTMHLoh/ASEOXBFvZu1dO9n1uq7Bh7U1M+/33u/tm/fhb/9AcZuhG89wo6Ewx+C0TpTNlSdPHlaeEZWvE1tl1OImQ+5nJIZie2hS89Ztjm7uFYX4Qkt8Yc2sW6ZBjA7p+0WUtPmxTuwDQjhH17olVNteKHnb9xuWw9qonlFBqF//9WfsS+2Lb2IINSyw7hpQuR4l5TMZLaIY1Ti6AJoO8YKOjRqYwahRA3unxdqajm17G9fJC/Q5GiuihIUZgHE03z9liSHlGxZHb9xaMw0OJ3dJlQCWSh4V3uUoV2UKZZpiVmzCDoniUEV1zymMVBVat3TFJtQgyjrh8GKoaWyZGshalsROcDRxiHWqYVDN0d0uJ3gbin0E5JSSeD5uL/oI8TpA6hy9P6gx4qn7eKMVgg2OsifgAIdySmwBJlwAvwPxOqgRjfIyruiEo0td1FxCcss/Pu4wWsQVQeWCeIuN1rFNuSgOzXpnz8BZjua6jpVJg+fBKK376FkVjCpxzB3bA7oSemQHG6cNkIvdIqNCRPy+Jh7XvfWELWE4uhVAWPgDXueG4dQ35M9u2UmDEA1isi5jdbbLhLUDoj5fNRvdVkwLxMJizpCuFItv+v6c1AXdxW7Sd31L3W2Pw90TgqnegqlQwXRvwXSo4FJvwaVQweXegsuhgpnegplQwWxvwWyoYK63YK5TkKG3uoII8q3i51s/IY7soThzYBmu2d7pFL0LW25yvnQiOQtAufvP3MVff/j9+3w7IyugezbwaEdBgUxpMdMiTGQFuERuOnY41Re2sHV/D03YRIe8IKvN1QDDSq1tMA70nRfiihBXHmD7ACDiY7/9+NPcZ7+cQbE8Suom1vJYnC+gCX7AwAumrjWsDz+SFk0djcPznLDNS2GJpvh+2QDqVwOoe/orEz//fbH03Udt+iNgzuXQ474L4k9Rgho6pEBZklrVJrAETVo2cTTTrypBdQaJSpOnOidM3Od104Fnkdq8dal35fPxKcZnINdWwT/czbXxKtZt+E6YFn7hdCxMV0ymEbaDKZQFrb3ecATqU8lb/PpUmDG+WTZNfRWzCNXg7Kl9w+Sruqk+h0wFvufMCcac3IQ0VSGaSKfRsGNVk9Uxh9iZac5r2sLW1sIxfOZfBmJPbT5Zx5zsUPU5ibIZ3JWEGkryUsEpfHgHEFpHZXjvbpYuQcmFKEc3mlBPq7SmULsUcOD2HRCd2XeD/qGRN1VRB8LdMSMM9kEijI79X2Yl+zZJhB12uLljWg4Izvt2rLRXt516hTAXTRoyITjsElu0k9IGSBxiSZ5edTiHjgXd7GbUCeIeAajgKOg8Gh1iiWorAlJNk9UUwwExQ5EX/4hqNcJtpUZt6Ebh2lDDixhFq9vB+s/7R+2+jIjDpRT014lqMrcJbF/WZNVLBP5i0F2DPkhAuOlJ+nHDEFKat3/K6YHGD5J5RvoFn1qFTAy9TcWEJiYadA6rKrG4bIfcFr18bIkq83azqy0qqczURZpSVJFHg9/K2bbDiviYMK/5DlM/KrKpuCUR2TSJZc9bEE02mlEFt4rZuMdcV1yWEGWGDwmzsf4JOba91xKady2RJSWAG+dRbpo2ZLzvQAwTBlYsNk/PAI8KD6C7J0wpbJf3M/vrhY8L5dL+zkq5vLG7HeQwYcSYqBA1sPwVDbjXy4D1jbXC1koxHaU8LmvZf6E6FaU6IVWnonSPcpg1ODon+wsFEsUaTAOBSak1KVjRqXRcNoB5mQKaMN689NRcaDOCGKtDgpKzT7IKYXdPthBgNuUwF6pB6r2pKsoEn9Y7TWDkTtQwbjrkdpvlI0Zv3wlmKQayKA2xLpLjTXdU8nnOnuDp7gdpm7T9ee51tV49oVW8rhVDK4UqPzlQ9uHYKbf6Eq3ASR1eqBc3LkxI5LRmyX4ItvEhc7rY1N72h0lZeVt0r5yg2zFzBnq6Y/9VPe0OmOHv190P1NoxuvYft/NhcStxFsNCtzUID8QuFcEuFc4uNVR2qd7sUgOxS0ewS4ezSw+VXbo3u/RA7JYi2C2Fs1saKrul3uyWBmK3HMFuOZzd8lDZLfdmtzwQu0wEu0w4u8xQ2WV6s8sMxC4bwS4bzi47VHbZ3uyyA7HLRbDLhbPLDZVdrje7XD+FvfUPe5ly0YfNvKdhjq9XqAFDYO2DU9gj4pnsA3daZUT8O2CaeplacGzkq9cA06A7GCIYx1QfDti4DiOm+N/+dY2qmxqtHg/HqEkbZrbhQEEgHZtOL3Y3AOVfufIcxc4bAAA=";
    /**
     * Binding ids, each written as widget.property, as in code.text for the text of the code
     * field; they key the bindings registered in $registerDefaultBindings and applied in
     * $completeSetup.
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
     * Used only at debug level, to log each handled event and the instance during setup; every
     * call sits behind isDebugEnabled, so nothing is passed to the logger otherwise.
     */
    private static final Log log = LogFactory.getLog(DetectionModeUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Obtain the {@link JAXXObjectDescriptor} of the ui.
     *
     * @return the descriptor of the ui (from his xml definition).
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the string again on every call with no caching, so a caller that needs the
        // descriptor often should keep the returned object.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /** To keep a reference on all using ids in jaxx file. */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Built in createValidator and stored in $objectMap under the same string, validator, that
     * this annotation names.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<DetectionMode> validator;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Caption of the row holding both code and status; $completeSetup points it at the status
     * editor, not the code field.
     */
    protected JLabel codeStatusLabel;
    /**
     * BorderLayout panel that puts the code field and the status editor side by side in one grid
     * cell of editTable.
     */
    protected JPanel codeStatusPanel;
    protected JLabel label1Label;
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;
    protected JLabel label2Label;
    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected JTextField label2;
    protected JLabel label3Label;
    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected JTextField label3;
    protected JLabel label4Label;
    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected JTextField label4;
    protected JLabel label5Label;
    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected JTextField label5;
    protected JLabel label6Label;
    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected JTextField label6;
    protected JLabel label7Label;
    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected JTextField label7;
    protected JLabel label8Label;
    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected JTextField label8;
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
    /**
     * Enum selector over ReferenceStatus values; its item events write the chosen value into the
     * bean's status.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    protected JLabel uriLabel;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    /**
     * Set only by $completeSetup; it stops a second run of $initialize and keeps every
     * addChildrenTo method from adding anything before all components exist.
     */
    private boolean allComponentsCreated;
    /**
     * Holds this same instance, registered in $objectMap under $ContentReferenceUI0, the name
     * $initialize also gives the panel itself.
     */
    private DetectionModeUI contentReferenceUI;

    /**
     * Each constructor passes its arguments to the matching superclass constructor and then runs
     * $initialize, so every widget, binding and the validator exist once construction returns.
     */
    public DetectionModeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public DetectionModeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public DetectionModeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public DetectionModeUI(String id) {
        super(id);
        $initialize();
    }

    public DetectionModeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    /**
     * Uses the superclass no-argument constructor, so no parent context, id or container is given
     * before $initialize runs.
     */
    public DetectionModeUI() {
        $initialize();
    }

    /**
     * Looks the id up in $objectMap through getObjectById, but only when it appears in
     * validatorIds; any other id, including all ids before $completeSetup, yields null rather than
     * an exception.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator) getObjectById(validatorId) : null;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the list changes which ids
     * getValidator(String) accepts.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Item events fire on both selecting and clearing the box, so the bean's needComment follows
     * the checkbox state in both directions.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * The cast matches what createStatus builds, an editor over ReferenceStatus values.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Reads the whole field text on each key release, not the key itself, so the bean's code
     * follows every keystroke, deletions included; a key that leaves the text unchanged writes the
     * same value again.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setCode(code.getText());
    }

    /**
     * Same pattern as the code handler; each of label2 to label8 and uri has its own handler
     * reading its own field into its own bean setter.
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

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to DetectionMode; the cast fails with ClassCastException if a
     * bean of another type was set.
     */
    @Override
    public DetectionMode getBean() {
        return (DetectionMode) super.getBean();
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

    @Override
    public DetectionModeUIModel getModel() {
        return (DetectionModeUIModel) super.getModel();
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
     * Returns the single validator field, the one created in createValidator, whatever ids
     * getValidatorIds lists.
     */
    @Override
    public SwingValidator<DetectionMode> getValidator() {
        return validator;
    }

    /**
     * Guarded by allComponentsCreated so it runs only from $completeSetup, once code, status and
     * the panel all exist.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }

        // WEST keeps the code field at its preferred width, 15 columns, and CENTER lets the status
        // editor take the rest; each editor is added inside the wrapper from
        // SwingUtil.boxComponentWithJxLayer, as every editor in these layout methods is.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays the eight caption and field pairs out as a four-column grid, two pairs per row over
     * four rows.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }

        // Captions use weightx 0 and fill NONE, fields weightx 1 and fill BOTH, so extra width
        // goes only to the fields; for example label5 sits at column 0 row 2 and its field at
        // column 1 row 2, while label6 sits at columns 2 and 3 of the same row.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Builds the main grid: uri in row 0, the code and status panel in row 1, and the needComment
     * checkbox in row 2.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }

        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Grid width 2 makes the checkbox span both columns, since it carries its own text and has
        // no separate caption.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Connects the validator to the inherited error table model and selects ImageValidationUI as
     * the decoration class for validated editors.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }

        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Registers the field in $objectMap under its own name so getObjectById can find it, and sets
     * 15 columns as its preferred width.
     */
    protected void createCode() {
        code = new JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        code.setColumns(15);
        // The handler is named by a string, so renaming doKeyReleased__on__code means changing
        // this string too; the compiler will not catch a mismatch.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        // Translated once here with I18n.t, so the caption keeps the text of the locale active at
        // creation.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Relies on the superclass call to have assigned editI18nTable before naming it.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as above for editTable.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Same construction as createCode; each of label2 to label8 and uri repeats it with its own
     * name and handler string.
     */
    protected void createLabel1() {
        label1 = new JTextField();
        $objectMap.put("label1", label1);
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    protected void createLabel1Label() {
        label1Label = new JLabel();
        $objectMap.put("label1Label", label1Label);
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        label2 = new JTextField();
        $objectMap.put("label2", label2);
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        label2Label = new JLabel();
        $objectMap.put("label2Label", label2Label);
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        label3 = new JTextField();
        $objectMap.put("label3", label3);
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        label3Label = new JLabel();
        $objectMap.put("label3Label", label3Label);
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        label4 = new JTextField();
        $objectMap.put("label4", label4);
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        label4Label = new JLabel();
        $objectMap.put("label4Label", label4Label);
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        label5 = new JTextField();
        $objectMap.put("label5", label5);
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        label5Label = new JLabel();
        $objectMap.put("label5Label", label5Label);
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        label6 = new JTextField();
        $objectMap.put("label6", label6);
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        label6Label = new JLabel();
        $objectMap.put("label6Label", label6Label);
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        label7 = new JTextField();
        $objectMap.put("label7", label7);
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        label7Label = new JLabel();
        $objectMap.put("label7Label", label7Label);
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        label8 = new JTextField();
        $objectMap.put("label8", label8);
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        label8Label = new JLabel();
        $objectMap.put("label8Label", label8Label);
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    /**
     * Unlike the text fields it listens for item changes, so both mouse and keyboard toggles reach
     * the handler.
     */
    protected void createNeedComment() {
        needComment = new JCheckBox();
        $objectMap.put("needComment", needComment);
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // Built with the raw EnumEditor constructor over ReferenceStatus.class; its items are the
        // values of that enum.
        status = new EnumEditor(ReferenceStatus.class);
        $objectMap.put("status", status);
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        uri = new JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * The caption is translated like the others, then shown in italics.
     */
    protected void createUriLabel() {
        uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // The style bits are OR-ed, so an existing style is kept: plain 0 becomes 2, italic, and
        // bold 1 becomes 3, bold italic; with no font nothing is changed.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        validator = ObserveValidator.newValidator(DetectionMode.class, "n1-create");
        $objectMap.put("validator", validator);
    }

    /**
     * Runs once, at the end of $initialize, after every component and binding exists.
     */
    private void $completeSetup() {
        // Must be set first, because each addChildrenTo method below returns at once while it is
        // false.
        allComponentsCreated = true;

        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // The validator is wired to its error table before the editors are placed.
        addChildrenToValidator();

        addChildrenToEditTable();

        // Order between panels does not matter here, since editTable already holds codeStatusPanel
        // and Swing shows children added to it later.
        addChildrenToCodeStatusPanel();

        addChildrenToEditI18nTable();

        // Applies every binding registered in $registerDefaultBindings, keyed by the BINDING
        // constants, so the widgets start from the current bean values.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // These take the key strings through I18n.n rather than translated text, unlike the
        // captions built with I18n.t.
        setContentTitle(I18n.n("observe.title.content.detectionModes"));
        setCreateToolTip(I18n.n("observe.action.detectionMode.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.detectionMode.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.detectionMode.detail.tip"));
        setListText(I18n.n("observe.list.detectionMode"));
        setModifyToolTip(I18n.n("observe.action.detectionMode.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.detectionMode.save.tip"));

        // The code and status caption points at status, so its mnemonic focuses the status editor.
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
        // Replaces the initial empty list; getValidator(String) answers for these ids from here
        // on.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Comes last so the validation UI is installed on editors that are already created and
        // placed.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if setup has already completed, so calling it again leaves the existing
     * components in place.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // Registered before any other object so the panel itself can be found under the same id as
        // its name.
        contentReferenceUI = this;
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);

        // Created first so the validator exists before the layout and validation steps in
        // $completeSetup use it.
        createValidator();

        createUriLabel();
        createUri();
        createCodeStatusLabel();
        // The panel is created before code and status, which $completeSetup later places in it.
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
        // Same name as the $objectMap key set above.
        setName("$ContentReferenceUI0");
        // Bindings are registered before $completeSetup, which applies all of them by key.
        $registerDefaultBindings();
        // Setup finishes here, inside the constructor, after all create calls.
        $completeSetup();
    }

    /**
     * Registers one binding per edited property; in each, applyDataBinding listens to that bean
     * property, processDataBinding copies its value into the widget, and removeDataBinding stops
     * listening, and each method does nothing when there is no bean.
     */
    private void $registerDefaultBindings() {
        // The uri value passes through UIHelper.getStringValue before being set as the field text.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                // Listens only to the uri property, so changes to other properties do not refresh
                // this field.
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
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
        // Unlike the uri and label bindings, code is passed to SwingUtil.setText without
        // UIHelper.getStringValue.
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
                    // Reads through getBean, which narrows the same bean to DetectionMode.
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
        // Drives the selection of the status editor rather than a text.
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
                    // Sets the bean's status as the selected item; that change raises an item
                    // event, which the status handler writes back into the bean.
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
        // Keeps the checkbox selection in step with the bean's needComment flag.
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
                    // Setting the selection can raise an item event, which the needComment handler
                    // turns into a write of the same value back to the bean.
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
        // The eight label bindings share one pattern, each tied to its own property name and
        // field, with the value passed through UIHelper.getStringValue.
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
        // Same as the label1 binding, for label2 and its field.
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
        });
        // Same as the label1 binding, for label3 and its field.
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
        });
        // Same as the label1 binding, for label4 and its field.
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
        });
        // Same as the label1 binding, for label5 and its field.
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
        });
        // Same as the label1 binding, for label6 and its field.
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
        });
        // Same as the label1 binding, for label7 and its field.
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
        });
        // Last binding registered; it serves label8 as the label1 binding serves label1.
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
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // Uses the same property name as applyDataBinding, so the listener added there
                    // is the one removed here.
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }
}
