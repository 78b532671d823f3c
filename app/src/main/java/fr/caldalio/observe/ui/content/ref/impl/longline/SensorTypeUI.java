/*
 * Builds a Swing form that edits one SensorType reference entry: a uri field, a code field beside
 * a ReferenceStatus selector, a needComment check box and eight label fields laid out two pairs
 * per row. Every constructor ends in $initialize, which creates the validator and each component,
 * registers each under its name in $objectMap, registers twelve property bindings and then calls
 * $completeSetup to lay the components out, apply the bindings and install validation. Edits
 * travel from the components into the bean through the key-release and item-state handlers. Each
 * binding listens for a bean property change and writes the bean value back into its component.
 * The addChildrenTo methods do nothing until $completeSetup sets $allComponentsCreated, so layout
 * happens only after every component exists.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.SensorType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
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
 * Specialises ContentReferenceUI for SensorType and satisfies JAXXValidator through
 * getValidator(String), getValidatorIds and registerValidatorFields. The editTable, editI18nTable,
 * $objectMap and $bindings fields and the bean and model accessors used here are inherited.
 */
public class SensorTypeUI extends ContentReferenceUI<SensorType> implements JAXXValidator {

    /**
     * Each constant repeats the id given to one DefaultJAXXBinding in $registerDefaultBindings,
     * written as component name, a dot, then component property; keep the two in step when
     * renaming a component.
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

    /**
     * Unlike the text keys, this one targets the check box's selected state, which is fed from
     * isNeedComment.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    /**
     * Targets the editor's selected item rather than its text, so the status arrives as a
     * ReferenceStatus value, not a string.
     */
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed, encoded descriptor of this form. Only $getJAXXObjectDescriptor reads it, and it
     * is decoded afresh on every call rather than kept.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboid2JbKV75MHZw0it2qapDCenfsTLve2c7OJo6sIv4E7lzgzgWJGyfEgTMHLoh/ASEOXBFvZu1dO9n1uq7Bh7U1M+/33u/tm/fhb/9AcZuhG8/URkNhjslJHSubK0+ePKw8wxpfx7bGiMUpQ+5nJIZie2hS99Ztjm7uFYX4Qkt8YY3WLWpis0P6fhElbX5sYPsAY87RtW4JzbYXSt72/YblsDaqZ1QQ6td//Rn7Uv/imxhCDQusuwZUrkdJ+UxGiyhGdI4ugKZDdcFQzRqYwYhZA3unxdqaodr2tlrHL9DnaKyIEpbKAIyj+f4pSwwp37A4euPWGjU5nNzFVQxYGn5UeJejXJUphOkKrdiYHWLFIYrmnlMYriqkbhmKQc2aQUyslLBpU1Y+tkDWsiR2gqOJQ9UgugqqObrb5QRvQ7GPgJxSEs/H7UUfIV6nOjY4en9QY7aEvI83WsGqyVH2BBzgEE6wLcCEC+B3IF4HNawTXlYrBuboUhc1l5Dc8o+PO4wU1YqgckG8xUbr2KZcFIdmvbNn4CxHc13HyrjB82CU3n30rAb0Slzlju0BXQk9sqOapw2Qi90io0JE/L4mHte99YQtYTi6FUBY+ANe54bp1Dfkz27ZSRNjHWKyLmN1tsuEtQOsPV+ljW4rpgViYTFnSleKxTd9f04agu5iN+m7vqXutsfh7gnBVG/BVKhgurdgOlRwqbfgUqjgcm/B5VDBTG/BTKhgtrdgNlQw11sw1ynI0FtdQQT5VvHzrZ8QR/ZQnDmwDNds73SK3oUtNzlfOpGcBaDc/Wfu4q8//P59vp2RFdA9G3i0o6BAprQYtTATWQEukZuOHU6MhS3Vur+HJmxsQDWS1eZqgGGl1jYYB/rOC3FFiCsPVPsAIOJjv/3409xnv5xBsTxKGlTV86o4X0AT/ICBF6ihN6wPP5IWTR2Nw/OcsM1LYYmm+H7ZAOpXA6h7+isTP/99sfTdR236I2DO5dDjvgviT1GCmCL/yZLUqjaBJWjSsrGjU7+qBNUZJCpNnhgcM3Gf16kDzyKxeetS78rn41OMz0CurYJ/uJtr41XVsOE7QS31hdOxMF2hTMdsRyVQFvT2esMRqE8lb/HrU2HG+GaZUmNVZRGqwdlT+yblqwbVnkOmAt9z5gRjTm5CmqpgXaTTaNixKmV1lUPszDTndX1ha2vhGD7zLwOxpzafrKsc7xDtOY6yGdyVhBqK81LBKXx4BxBaR2V4726WLkHJhShHN5pQT6ukphC7FHDg9h0Qndl3g/6hmaeaqAPh7pgRBvsgEUbH/i+zkn2bJMJOdTjdoZYDgvO+HSvt1W2nXsHMRZOGTAgOu9gW7aS0ARKHWJKnVx3OoWNBN7sZdYK4RwAqOAo6j0aHWKLaioBUk7KaYjogZiry4h8RvYa5rdSIDd0oXBtiehGj6HU7WP95/6jdlxFxuJSC/jrWKHObwPZlTVa9ROAvBt016IMEhJuepB83TCGle/unnB5o/CCZZ6Rf8KlVyMTQ21QoNDHRoHOqpmGLy3bIbdFFawlx+3azqy0qaYwaIk0pmsijwW/lbNthRfUYM6/5DlM/KrKpuCUR2TQJxYhQsyCabDSjCW4V2rjHXFdclhBlph5iZqvGJ/jY9l5LaN61RJaUAG6cR7lp2pTxvgMxjBlYsdg8PQM8KjyA7h4zpbBd3s/srxc+LpRL+zsr5fLG7naQw4QRY6JC1MDyVzTgXi8D1jfWClsrxXSU8risZf+F6lSU6oRUnYrSPcph1uDonOwvFEgUazANBCal1qRgRafScdkA5mUKaMJ489JTc6HNCGKsDglKzj7JKoTdPdlCgNmEw1yoBan3pqooE3xa7zSBkTtRw7jp4Nttlo8YuX0nmKUYyKI0xLpIjjfdUcnnOXuCp7sfpG3S9ue519V69YRW8bpWTL0UqvzkQNmHY6fc6ov1Asd1eKFe3LgwIZHTmiX7IdjGh8zpYhN72x8mZeVt0b1ygm7HzBno6Y79V/W0O2CGv193P1Brx+jaf9zOh8WtxFkMC93WIDwQu1QEu1Q4u9RQ2aV6s0sNxC4dwS4dzi49VHbp3uzSA7FbimC3FM5uaajslnqzWxqI3XIEu+VwdstDZbfcm93yQOwyEewy4ewyQ2WX6c0uMxC7bAS7bDi77FDZZXuzyw7ELhfBLhfOLjdUdrne7HL9FPbWP+xlwkUfNvOernL1eoWYMATWPjiFPSKeyT5wpzWGxb8DlBplYsGxka9eA0yH7mCIYFwlxnDAxg0YMcX/9q9rVJ3qpHo8HKMmbZjZhgMFgXRMnV7sbgDKv+6A3yjOGwAA";


    /**
     * Shared by every instance. Each use below is wrapped in isDebugEnabled, so events and the
     * form are passed to the logger only when debug output is on.
     */
    private static final Log log = LogFactory.getLog(SensorTypeUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Starts false and is set true only at the top of $completeSetup. While it is false the
     * addChildrenTo methods return without touching any container; once it is true, a further call
     * to $initialize returns at once.
     */
    private boolean $allComponentsCreated;

    /**
     * Each of the six constructors hands its arguments to the matching superclass constructor and
     * then runs $initialize, so every way of building the form ends with all components created,
     * laid out and bound.
     */
    public SensorTypeUI(String id) {
        super(id);
        $initialize();
    }

    public SensorTypeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public SensorTypeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public SensorTypeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public SensorTypeUI() {
        super();
        $initialize();
    }

    public SensorTypeUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Static, so it can be called without an instance. Each call decodes $jaxxObjectDescriptor
     * again, so callers that need the descriptor often should keep the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Empty until $completeSetup replaces the whole list with what
     * SwingValidatorUtil.detectValidators finds on this form; until then getValidator(String)
     * answers null for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Checks the id against validatorIds before any lookup, so an id missing from the list returns
     * null straight away. A listed id is fetched with getObjectById and cast to SwingValidator.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator) getObjectById(validatorId) : null;
    }

    /**
     * Returns the field itself, not a copy, so a caller that adds or removes ids changes what
     * getValidator(String) will accept. The reference also changes once, when $completeSetup
     * assigns a new list.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs on every item event from the check box, both selection and deselection, and copies the
     * box's current state into the bean. The needComment binding sets the box with setSelected, so
     * a bean-driven change that flips the box also comes back through here and writes that same
     * value into the bean.
     */
    public void doItemStateChanged__on__needComment(java.awt.event.ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * The bean gets whatever is selected when the event arrives, whichever kind of item event it
     * is. The cast is needed because getSelectedItem is declared as
     * returning Object.
     */
    public void doItemStateChanged__on__status(java.awt.event.ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // A null selection passes the cast and reaches setStatus as null.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs on key release, so only typing reaches the bean through this path; text placed by the
     * bindings or by a mouse paste is not copied here. Keys that leave the text unchanged, such as
     * arrows, still copy the unchanged text into the bean.
     */
    public void doKeyReleased__on__code(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same pattern as the code handler: after each released key, the whole text of label1 replaces
     * the bean's label1. The handlers for label2 to label8 below differ only in field and setter.
     */
    public void doKeyReleased__on__label1(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel1(label1.getText());
    }

    public void doKeyReleased__on__label2(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel2(label2.getText());
    }

    public void doKeyReleased__on__label3(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel3(label3.getText());
    }

    public void doKeyReleased__on__label4(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel4(label4.getText());
    }

    public void doKeyReleased__on__label5(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel5(label5.getText());
    }

    public void doKeyReleased__on__label6(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel6(label6.getText());
    }

    public void doKeyReleased__on__label7(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel7(label7.getText());
    }

    /**
     * Last of the eight label handlers; label8 sits in the bottom-right cell of editI18nTable.
     */
    public void doKeyReleased__on__label8(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel8(label8.getText());
    }

    /**
     * Copies the raw field text into the bean. The uri binding, going the other way, passes the
     * bean value through UIHelper.getStringValue first, so the two directions are not symmetrical.
     */
    public void doKeyReleased__on__uri(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to SensorType with a cast. The handlers call through it: a bean
     * of another type makes it throw ClassCastException, and a null bean makes their setter calls
     * throw NullPointerException.
     */
    @Override
    public SensorType getBean() {
        return (SensorType) super.getBean();
    }

    /**
     * The component getters return the fields directly; after any constructor returns, $initialize
     * has set each of them.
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

    /**
     * Narrows the superclass model to SensorTypeUIModel with a cast; a model of any other class
     * makes this throw ClassCastException.
     */
    @Override
    public SensorTypeUIModel getModel() {
        return (SensorTypeUIModel) super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    /**
     * Typed to ReferenceStatus, matching the cast in the status handler and the value the status
     * binding selects.
     */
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
     * Returns the validator field directly, whatever validatorIds holds, so it works even before
     * the detected id list is filled.
     */
    @Override
    public SwingValidator<SensorType> getValidator() {
        return validator;
    }

    /**
     * Each annotated editor pairs the validator id "validator" with the bean property it edits and
     * its own component name. The labels and codeStatusPanel carry no annotation, since none of
     * them edits a bean property.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Captions the code-and-status row, though setLabelFor in $completeSetup ties it to status,
     * not to code.
     */
    protected JLabel codeStatusLabel;
    /**
     * BorderLayout container that puts code and status on a single row of editTable.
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
    /**
     * Shown in italics; see createUriLabel.
     */
    protected JLabel uriLabel;

    /**
     * code goes WEST, where BorderLayout keeps its preferred width of 15 columns, and status takes
     * CENTER, which absorbs the rest of the panel's width. Each is wrapped by
     * SwingUtil.boxComponentWithJxLayer, and the returned component is what the panel receives.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!$allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), java.awt.BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), java.awt.BorderLayout.CENTER);
    }

    /**
     * Lays the eight label pairs out two per row on a four-column grid. Label N goes to row
     * (N-1)/2, with its caption in column 0 when N is odd and column 2 when N is even, and its
     * field one column to the right. For label6, (6-1)/2 = 2 and 6 is even, so the caption sits at
     * column 2, row 2 and the field at column 3, row 2. Captions get no extra width and hug the
     * west; fields have weightx 1.0 and fill, so spare width is split between columns 1 and 3.
     * Every cell has a 3-pixel inset.
     */
    protected void addChildrenToEditI18nTable() {
        if (!$allComponentsCreated) {
            return;
        }
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Three rows in two columns: uri with its caption, then the code-and-status caption with
     * codeStatusPanel, then needComment spanning both columns through gridwidth 2. codeStatusPanel
     * is added unwrapped because code and status are wrapped inside it. It is still empty here and
     * is filled by the next call in $completeSetup; Swing allows adding children to a container
     * that is already placed.
     */
    protected void addChildrenToEditTable() {
        if (!$allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, java.awt.GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Gives the validator the error table model from the superclass and ImageValidationUI as its
     * UI class. This runs first in $completeSetup, before any layout or binding.
     */
    protected void addChildrenToValidator() {
        if (!$allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    @Validator(validatorId = "validator")
    protected SwingValidator<SensorType> validator;

    /**
     * Registers the field in $objectMap under "code" and gives it the same component name. The
     * listener is resolved from the method name string "doKeyReleased__on__code", so renaming the
     * handler means changing that string too. The 15 columns set the preferred width that
     * BorderLayout keeps in codeStatusPanel.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * I18n.t translates the key now, at creation. $completeSetup instead passes its keys through
     * I18n.n, which returns the key itself, so those setters receive keys rather than text.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * BorderLayout is required by addChildrenToCodeStatusPanel, which places children with the
     * WEST and CENTER constraints.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the superclass build editI18nTable and only names it. The field must be non-null
     * afterwards, since addChildrenToEditI18nTable adds sixteen components to it.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as above for editTable, which addChildrenToEditTable fills with five components.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Follows createCode: the field is registered under its own name, gets 15 columns and a
     * key-release listener resolved by the handler's method name. createLabel2 to createLabel8
     * repeat this with their own names.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Caption text comes from the key "observe.common.label1"; the same scheme, with label2 to
     * label8, gives the other captions.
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

    /**
     * Last editor created by $initialize, so by the time this returns, every component that
     * $completeSetup uses exists.
     */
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
     * Uses an ItemListener rather than a KeyListener, so both mouse clicks and keyboard toggles
     * reach doItemStateChanged__on__needComment.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Builds the editor for the ReferenceStatus class and wires its item events, by method name,
     * to doItemStateChanged__on__status.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * ORs ITALIC into the label's existing style rather than replacing it, so PLAIN (0) becomes
     * ITALIC (2) and BOLD (1) becomes BOLD|ITALIC (3). The null check keeps deriveFont from being
     * reached when the label has no font yet.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SensorType.class, "n1-create"));
    }

    /**
     * Reference to this form, stored in $objectMap under "$ContentReferenceUI0", the same string
     * that $initialize passes to setName.
     */
    private SensorTypeUI contentReferenceUI;

    /**
     * Sets $allComponentsCreated before anything else, because each addChildrenTo method returns
     * at once while the flag is false.
     */
    private void $completeSetup() {
        $allComponentsCreated = true;

        if (log.isDebugEnabled()) {
            log.debug(this);
        }


        // The validator is configured before the containers are filled, and codeStatusPanel is
        // filled after editTable has placed it.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered by $registerDefaultBindings. With no bean yet, the null
        // checks inside each binding skip the subscription.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // These setters receive keys from I18n.n, not translated text.
        setContentTitle(I18n.n("observe.title.content.sensorTypes"));
        setCreateToolTip(I18n.n("observe.action.sensorType.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.sensorType.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.sensorType.detail.tip"));
        setListText(I18n.n("observe.list.sensorType"));
        setModifyToolTip(I18n.n("observe.action.sensorType.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.sensorType.save.tip"));


        // setLabelFor links each caption to its component, so a caption's mnemonic, if any, moves
        // focus there; codeStatusLabel points at status, not at code.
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
        // Replaces the initial empty list that getValidator(String) consults. installUI comes
        // last, once every field and validator exists.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Creates the validator first, then each component, with every caption made just before its
     * field, then names the form, registers the bindings and finishes in $completeSetup.
     * $allComponentsCreated becomes true only inside $completeSetup, so the early return stops a
     * second full run once a first one has completed.
     */
    private void $initialize() {
        if ($allComponentsCreated) {// reentrant code
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The form registers itself first, so $objectMap holds it before any child.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI = this);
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

        // Registration must come before $completeSetup, whose applyDataBinding call walks only the
        // keys held in $bindings at that moment.
        $registerDefaultBindings();

        $completeSetup();
    }

    /**
     * Registers twelve bindings, one per edited bean property, each with an id that matches a
     * BINDING_ constant. In each one, applyDataBinding subscribes to the bean property,
     * processDataBinding copies the bean value into the component and removeDataBinding
     * unsubscribes. All three are guarded by a null check on bean, so the form can exist without a
     * bean.
     */
    @SuppressWarnings({"unchecked", "unused", "rawtypes"})
    private void $registerDefaultBindings() {
        // The uri value goes through UIHelper.getStringValue before SwingUtil.setText, unlike the
        // code binding below, which passes getCode() unchanged.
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
                    SwingUtil.setText(SensorTypeUI.this.uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            // Removal uses the same property name as applyDataBinding, so the two strings must
            // change together.
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        }

        );
        // The listener name "code" must match the property name the bean uses when firing changes;
        // on a mismatch the field is not refreshed.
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
                    SwingUtil.setText(SensorTypeUI.this.code, getBean().getCode());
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
        // Writes the bean's ReferenceStatus straight into the editor with setSelectedItem, the
        // counterpart of the cast in the status handler.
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
                    SensorTypeUI.this.status.setSelectedItem(getBean().getStatus());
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
        // Boolean property, read with isNeedComment and pushed with setSelected rather than
        // setText.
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
                    SensorTypeUI.this.needComment.setSelected(getBean().isNeedComment());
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
        // The eight label bindings share one shape: each listens on "labelN" and, on a change,
        // sets the labelN field to UIHelper.getStringValue of getLabelN().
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
                    SwingUtil.setText(SensorTypeUI.this.label1, UIHelper.getStringValue(getBean().getLabel1()));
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
                    SwingUtil.setText(SensorTypeUI.this.label2, UIHelper.getStringValue(getBean().getLabel2()));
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
                    SwingUtil.setText(SensorTypeUI.this.label3, UIHelper.getStringValue(getBean().getLabel3()));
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
                    SwingUtil.setText(SensorTypeUI.this.label4, UIHelper.getStringValue(getBean().getLabel4()));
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
                    SwingUtil.setText(SensorTypeUI.this.label5, UIHelper.getStringValue(getBean().getLabel5()));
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
                    SwingUtil.setText(SensorTypeUI.this.label6, UIHelper.getStringValue(getBean().getLabel6()));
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
                    SwingUtil.setText(SensorTypeUI.this.label7, UIHelper.getStringValue(getBean().getLabel7()));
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
        // Last binding; with it, all twelve ids are registered, ready for $completeSetup to apply.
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
                    SwingUtil.setText(SensorTypeUI.this.label8, UIHelper.getStringValue(getBean().getLabel8()));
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
