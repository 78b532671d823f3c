/*
 * Builds and wires a Swing editor for a Healthness reference record. The editor has a URI field, a
 * code field beside a ReferenceStatus selector, a needs-comment checkbox and eight label fields in
 * a two-pair-per-row grid. Every constructor ends in $initialize, which creates each component
 * through its create method, registers one property binding per editor and then runs
 * $completeSetup. That last step places the components into the inherited editTable and
 * editI18nTable, hooks the validator to the error table and applies the bindings. Data flows both
 * ways: key-release and item listeners write widget values into the bean from getBean(), while the
 * bindings listen for that bean's property changes and copy values back into the widgets.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.Healthness;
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
import org.nuiton.validator.NuitonValidatorScope;

/**
 * The type argument ties the inherited bean to Healthness; getBean and getModel narrow the
 * inherited return types by casting rather than by generics.
 */
public class HealthnessUI extends ContentReferenceUI<Healthness> implements JAXXValidator {

    /**
     * Ids of the data bindings registered in $registerDefaultBindings, each in the form
     * component.property. Each value is the same string passed to the DefaultJAXXBinding
     * constructor there, so the two must change together.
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
     * Compressed object descriptor, decoded only when $getJAXXObjectDescriptor is called.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboid2JbKV75MHZw0it2qapDCenfsTLve2c7OJo6sIv4E7lzgzgWJGyfEgTMHLoh/ASEOXBFvZu1dO9n1uq7Bh7U1897vvd/bN+/N87d/oLjN0I1naqOhMMfkpI6VzZUnTx5WnmGNr2NbY8TilCH3MxJDsT00qXvrNkc394pCfaGlvrBG6xY1sdmhfb+IkjY/NrB9gDHn6Fq3hmbbCyVv+37Dclgb1XMqCPXrv/6Mfal/8U0MoYYF3l0DKtejtHwmo0UUIzpHF8DSobpgqGYN3GDErIG/02JtzVBte1ut4xfoczRWRAlLZQDG0Xz/lCWG1G9YHL1xa42aHCR3cRUDloYfFd7lKFdlCmG6Qis2ZodYcYiiuXIKw1WF1C1DMahZM4iJlQdYNfiBiW37UcGyJHaCo4lD1SC6CqY5utsVBG9DsY+AnFISz8ftRR8hXqc6Njh6f1BntoS+jzdawarJUfYEHOAQTrAtwEQI4HcgXgc1rBNeVisG5uhSFzWXkNzyxccdRopqRVC5IN5ioyW2KReF0KwnewZkOZrrEivjBs+DU3q36FkN6JW4yh3bA7oSKrKjmqcdkIvdKqNCRfy+Jh7XvfWELWE4uhVAWMQDXueG6dQ35M9u3UkTYx1ysi5zdbbLhbUDrD1fpY1uL6YFYmExZ8pQisU3/XhOGoLuYjfpu76n7rbH4e4JxVRvxVSoYrq3YjpUcam34lKo4nJvxeVQxUxvxUyoYra3YjZUMddbMdepyNBbXUkE9Vbx661fEEf2UJw5sAzHbO90id6FLbc4XzpRnAWg3P1n7uKvP/z+fb5dkRWwPRso2tFQoFJajFqYiaoAh8gtxw4nxsKWat3fQxM2NqAbyW5zNcCxUmsbnAN754W6ItSVB6p9ABDxsd9+/Gnus1/OoFgeJQ2q6nlVyBfQBD9gEAVq6A3rw4+kR1NH4/A8J3zzSliiKb5fNoD61QDqnv3KxM9/Xyx991Gb/gi4czlU3A9B/ClKEFPUP9mSWt0msAVNWjZ2dOp3laA+g0SnyRODYybO8zp14FkkNm8d6l35fHyK8RmotVWID3drbbyqGjZ8J6ilvnA6FqYrlOmY7agE2oLeXm84AvWp5C1+fSrcGN8sU2qsqizCNAR7at+kfNWg2nOoVBB7zpxgzMlNKFMVrItyGg07VqWsrnLInZnmvK4vbG0tHMNn/mUg9tTmk3WV4x2iPcdRPkO4ktBDcV4aOIUP7wBS66gM792t0iVouZDl6EYT+mmV1BRilwIEbt8B1Zl9N+kfmnmqiT4QHo4Z4bAPEuF07P9yK9m3SyLtVIfTHWo5oDjv+7HSXt126hXMXDTpyITgsIttcZ2UPkDhEEtSetXhHG4s6GY3o04QVwSggrOgUzQ6xRLVVgakmpTVFNMBNVORB/+I6DXMbaVGbLiNwrEhppcxil63g+2f90XtvpyIw6EU9NexRpl7CWwf1mTVKwT+YtBZg3uQgHDLk4zjhim0dG//VNADnR+k8oz0Cz61CpUY7jYVCpeYaNA5VdOwxeV1yL2il48t0WXebnZdi0oao4YoU4om6mjwWznbDlhRPcbMu3yHmR8V1VSckohqmoRmRKhZEJdsNKMJbhXauMfcUFyWEGWmHmJmq8Yn+Nj2Xkto3bVElZQAbp5HhWnalPm+AzmMGXix2Dw9AzwqPIDbPWZKYbu8n9lfL3xcKJf2d1bK5Y3d7aCACSfGRIeogeev6MC9Xg6sb6wVtlaK6SjjcdnL/gvTqSjTCWk6FWV7lMOswdE5eb9QoFCswTQQWJRak4IVXUrH5QUwL0tAE8abl56ZC21GkGN1KFBy9klWIe3uySsEuE04zIVakHlvqopywaf1ThMYuRM1jJsOvt1m+YiR23eCWYqBLMpCrIvkeNMdlXyesyd4uvtB1iZtf557XatXT1gVr2vF1Euhxk8OlH0EdsrtvlgvcFyHF+rljQsTkjmtWbIfgm18qJwuNrG3/WFSdt4W3Ssn6HbMnIGR7th/1Ui7A2b4+3X3A612jK795+18WN5KnMWw1G0NwgOxS0WwS4WzSw2VXao3u9RA7NIR7NLh7NJDZZfuzS49ELulCHZL4eyWhspuqTe7pYHYLUewWw5ntzxUdsu92S0PxC4TwS4Tzi4zVHaZ3uwyA7HLRrDLhrPLDpVdtje77EDschHscuHsckNll+vNLtdPY2/9w14mXNzDZt7TVa5erxAThsDaB6ewR8Qz2QfutMaw+HeAUqNMLBAb+eo1wHS4HQwRjKvEGA7YuAEjpvjf/nWdqlOdVI+H49SkDTPbcKAgkY6p04vdDUD5FyWOufjOGwAA";
    private static final Log log = LogFactory.getLog(HealthnessUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * False until $completeSetup starts. While it is false, each addChildrenTo method returns at
     * once; once it is true, $initialize returns at once.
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
    /**
     * Created first in $initialize; addChildrenToValidator later gives it the inherited error
     * table model.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Healthness> validator;
    /**
     * Starts empty and is replaced in $completeSetup by the ids that
     * SwingValidatorUtil.detectValidators returns, so getValidator(String) answers null for every
     * id until setup has finished.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Java runs this initializer after the superclass constructor returns and before the
     * constructor body calls $initialize, so the value is already set when $initialize stores it
     * in $objectMap.
     */
    private HealthnessUI $ContentReferenceUI0 = this;

    /**
     * Each constructor hands its arguments to the matching ContentReferenceUI constructor and then
     * calls $initialize. Field initializers such as validatorIds run in between, so they hold
     * their values before any component is created.
     */
    public HealthnessUI(String id) {
        super(id);
        $initialize();
    }

    public HealthnessUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public HealthnessUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public HealthnessUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument superclass constructor.
     */
    public HealthnessUI() {
        $initialize();
    }

    public HealthnessUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the stored string anew on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Checks validatorIds before asking getObjectById, so only ids that detectValidators returned
     * are resolved and any other id gives null. The found object is cast without a type check, so
     * a listed id must map to a SwingValidator.
     */
    @SuppressWarnings({"all"})
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Returns the list itself, not a copy, so a caller that changes it also changes what
     * getValidator(String) accepts.
     */
    @SuppressWarnings({"all"})
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Passes this UI to SwingValidatorUtil.detectValidatorFields; $completeSetup does not call it,
     * so the caller decides when it runs.
     */
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Writes the checkbox's current state into the bean on every item event, so the bean follows
     * each toggle. getBean() is used without a null check, so a bean must be set before the user
     * can toggle.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * The cast holds because createStatus builds the editor over ReferenceStatus; an empty
     * selection passes through as a null status.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Copies the whole field text into the bean after each key release, so the bean tracks every
     * keystroke. Text set without a key event, such as by the bindings, does not run this handler,
     * which keeps the binding from echoing back. As with the other handlers, a bean must already
     * be set.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same pattern as the code handler, applied to label1; the handlers for label2 to label8 and
     * uri repeat it, each for its own property.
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
     * Writes the raw field text, whereas the reverse binding for uri passes the bean value through
     * UIHelper.getStringValue before showing it.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean by cast; a bean of any other type fails here with a
     * ClassCastException, and so does every handler that calls it.
     */
    public Healthness getBean() {
        return (Healthness) super.getBean();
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
     * Same narrowing for the model: the inherited model must be a HealthnessUIModel.
     */
    public HealthnessUIModel getModel() {
        return (HealthnessUIModel) super.getModel();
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

    public SwingValidator<Healthness> getValidator() {
        return validator;
    }

    /**
     * In the BorderLayout set by createCodeStatusPanel, code keeps its preferred width on the left
     * (West) and status takes the rest of the row (Center). Both go in wrapped by
     * boxComponentWithJxLayer.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
    }

    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Two label/field pairs per row over four columns. For example, label1 is at (0,0) with
        // its field at (1,0), label2 at (2,0) with its field at (3,0), and label3 starts row 1.
        // Labels have weightx 0
        // and fields 1.0, so the two field columns share all the extra width.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Each editor is added wrapped by boxComponentWithJxLayer while its label is added bare,
        // the same as in editTable and codeStatusPanel.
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
     * Lays out three rows over two columns. Row 0 holds the uri label and field, row 1 the
     * code-and-status label and codeStatusPanel, and row 2 the needComment checkbox.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // gridwidth 2 with weightx 1.0 lets the checkbox run across the label column too, since it
        // carries its own text rather than a separate label.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Links the validator to the inherited error table model and sets ImageValidationUI as its UI
     * class. $completeSetup runs this first, before any editor is placed.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Builds the code field and registers it in $objectMap under the same name it gets from
     * setName. JAXXUtil.getEventListener ties keyReleased to doKeyReleased__on__code by the
     * method's name as a string, so renaming that handler without changing the string breaks the
     * link with no compile error.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The label text is translated once, here at creation, with I18n.t.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * BorderLayout lets addChildrenToCodeStatusPanel place code and status side by side with the
     * West and Center constraints.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The superclass creates the inherited editI18nTable first; this override only adds the
     * component name.
     */
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same approach for the inherited editTable.
     */
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * label1 to label8 each follow the code field's pattern: 15 columns and a key listener tied to
     * its own handler by method name.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Each label key from observe.common.label1 to label8 is translated once, at creation.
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
     * The checkbox reports changes through an item listener rather than a key listener, so a
     * toggle by mouse or by keyboard both reach the bean.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor is built raw over ReferenceStatus.class, which is why the assignment is unchecked
     * and the listener is added through a cast to raw EnumEditor.
     */
    protected void createStatus() {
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

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // The restyle below derives from the current font, so it is skipped when none is set.
        if (uriLabel.getFont() != null) {
            // Adds the italic bit (Font.ITALIC) to the current style, so a bold font becomes
            // bold italic.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Built from Healthness.class with the context string and empty scope array as given here. It
     * must exist before addChildrenToValidator and detectValidators use it.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Healthness.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Sets allComponentsCreated first, because each addChildrenTo method returns early while it is
     * false. It then places the components and applies every binding that $registerDefaultBindings
     * registered, so it must run after that method. Next it sets the panel texts and attaches
     * labels to editors. It detects validators and installs their UI last, so validatorIds is only
     * filled at the very end.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applying a binding registers its property listener on the current bean; with no bean
        // set, each apply method below does nothing.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys from I18n.n, which returns its argument untranslated, so they
        // store keys rather than translated text.
        setContentTitle(I18n.n("observe.title.content.healthnesss"));
        setCreateToolTip(I18n.n("observe.action.healthness.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.healthness.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.healthness.detail.tip"));
        setListText(I18n.n("observe.list.healthness"));
        setModifyToolTip(I18n.n("observe.action.healthness.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.healthness.save.tip"));
        // setLabelFor sets each label's mnemonic and accessibility target. codeStatusLabel points
        // at status, not code, even though it sits beside both.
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
        // Replaces the initial empty list; from here on, getValidator(String) can resolve any id
        // this call returned.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds every component, then the bindings, then calls $completeSetup; the guard turns any
     * later call into a no-op. The create methods read no other component, so the one order that
     * matters is that all of them run before $registerDefaultBindings and $completeSetup use the
     * fields.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentReferenceUI0", $ContentReferenceUI0);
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
        // The component name matches the $objectMap key stored at the start of this method.
        setName("$ContentReferenceUI0");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one binding per editor, each under the same id as a BINDING_ constant. Each
     * binding listens on the inherited bean field for one named property, and processDataBinding
     * copies that property into its widget. All three methods skip their work when bean is null,
     * so with no bean the widgets keep whatever they already show.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    // Text goes through UIHelper.getStringValue, unlike the code binding below,
                    // which hands getCode() straight to SwingUtil.setText.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Feeds getCode() to the field with no conversion through UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(code, getBean().getCode());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        // setSelectedItem can fire item events, which run doItemStateChanged__on__status and write
        // the selection back into the bean.
        registerDataBinding(new DefaultJAXXBinding(this, "status.selectedItem", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    status.setSelectedItem(getBean().getStatus());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        // When the state changes, setSelected fires an item event, so
        // doItemStateChanged__on__needComment writes the same value back into the bean.
        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    needComment.setSelected(getBean().isNeedComment());
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // The label1 to label8 bindings repeat the uri pattern, each on its own property and
        // field. Text set here raises no key event, so the key handlers do not echo it back.
        registerDataBinding(new DefaultJAXXBinding(this, "label1.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label2.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label2", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label2, UIHelper.getStringValue(getBean().getLabel2()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label3.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label3", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label3, UIHelper.getStringValue(getBean().getLabel3()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label4.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label4", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label4, UIHelper.getStringValue(getBean().getLabel4()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label5.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label5", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label5, UIHelper.getStringValue(getBean().getLabel5()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label6.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label6", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label6, UIHelper.getStringValue(getBean().getLabel6()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "label7.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label7", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label7, UIHelper.getStringValue(getBean().getLabel7()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label7", this);
                }
            }
        });
        // Last of the label bindings. A new field needs one binding here plus a BINDING_ constant,
        // a create method, a handler, a call in $initialize and a place in a layout method.
        registerDataBinding(new DefaultJAXXBinding(this, "label8.text", true) {
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }
}
