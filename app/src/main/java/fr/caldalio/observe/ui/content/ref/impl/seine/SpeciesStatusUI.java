/*
 * Builds and runs a Swing edit form for one SpeciesStatus bean. It has a uri field, a code field,
 * a ReferenceStatus enum editor, a needComment check box and eight label fields. Data flows both
 * ways: key and item listeners copy widget values into the bean through its setters, and the
 * registered bindings listen for bean property changes and push values back into the widgets.
 * Every constructor runs $initialize, which creates the validator and widgets and registers the
 * bindings. It then calls $completeSetup, which sets allComponentsCreated, places the widgets,
 * applies the bindings, sets the titles and tooltips, and detects the validators.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.SpeciesStatus;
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
 * The generic argument ties the inherited bean to SpeciesStatus. Implementing JAXXValidator is
 * what requires getValidator(String) and getValidatorIds, so validators can be looked up by id.
 * The containers editTable, editI18nTable and $objectMap, and the bean field, are not declared
 * here; they come from ContentReferenceUI.
 */
public class SpeciesStatusUI extends ContentReferenceUI<SpeciesStatus> implements JAXXValidator {

    /**
     * Binding ids, one per bound widget property, each written as the component name and the
     * property joined by a dot. Each id names exactly one binding registered in
     * registerDefaultBindings. It becomes a key in $bindings, and $completeSetup hands those keys
     * to JAXXUtil.applyDataBinding.
     */
    public static final String BINDING_CODE_TEXT =
            "code.text";
    public static final String BINDING_LABEL1_TEXT =
            "label1.text";
    public static final String BINDING_LABEL2_TEXT =
            "label2.text";
    public static final String BINDING_LABEL3_TEXT =
            "label3.text";
    public static final String BINDING_LABEL4_TEXT =
            "label4.text";
    public static final String BINDING_LABEL5_TEXT =
            "label5.text";
    public static final String BINDING_LABEL6_TEXT =
            "label6.text";
    public static final String BINDING_LABEL7_TEXT =
            "label7.text";
    public static final String BINDING_LABEL8_TEXT =
            "label8.text";
    public static final String BINDING_NEED_COMMENT_SELECTED =
            "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_ITEM =
            "status.selectedItem";
    public static final String BINDING_URI_TEXT =
            "uri.text";
    /** Compressed JAXXObjectDescriptor of this UI */
    private static final String $jaxxObjectDescriptor =
            "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboid2JbKV75MHZw0it2qapDCenfsTLve2c7OJo6sIv4E7lzgzgWJGyfEgTMHLoh/ASEOXBFvZu1dO9n1uq7Bh7U1897vvd/bN+/N87d/oLjN0I1naqOhMMfkpI6VzZUnTx5WnmGNr2NbY8TilCH3MxJDsT00qXvrNkc394pCfaGlvrBG6xY1sdmhfb+IkjY/NrB9gDHn6Fq3hmbbCyVv+37Dclgb1XMqCPXrv/6Mfal/8U0MoYYF3l0DKtejtHwmo0UUIzpHF8DSobpgqGYN3GDErIG/02JtzVBte1ut4xfoczRWRAlLZQDG0Xz/lCWG1G9YHL1xa42aHCR3cRUDloYfFd7lKFdlCmG6Qis2ZodYcYiiuXIKw1WF1C1DsTExsVKysEawXeIqd+xHBcuS2AmOJg5Vg+gqmOboblcQvA3FPgJySkk8H7cXfYR4nerY4Oj9QZ3ZEvo+3mgFqyZH2RNwgEM4aAkwEQL4HYjXQQ3rhJfVioE5utRFzSUkt3zxcYeRoloRVC6It9hoiW3KRSE068meAVmO5rrEyrjB8+CU3i16VgN6rmse0JVQkR3VPO2AXOxWGRUq4vc18bjurSdsCcPRrQDCIh7wOjdMp74hf3brTpoY65CTdZmrs10urB1g7fkqbXR7MS0QC4s5U4ZSLL7px3PSEHQXu0nf9T11tz0Od08opnorpkIV070V06GKS70Vl0IVl3srLocqZnorZkIVs70Vs6GKud6KuU5Fht7qSiKot4pfb/2COLKH4syBZThme6dL9C5sucX50oniLADl7j9zF3/94ffv8+2KrIDt2UDRjoYCldJi1MJMVAU4RG45djgxFrZU6/4emrCxAd1IdpurAY6VWtvgHNg7L9QVoa48UO0DgIiP/fbjT3Of/XIGxfIoaVBVz6tCvoAm+AGDKFBDb1gffiQ9mjoah+c54ZtXwhJN8f2yAdSvBlD37Fcmfv77Yum7j9r0R8Cdy6HifgjiT1GCmAaUQNmSWt0msAVNWjZ2dOp3laA+g0SnyRODYybO8zp14FkkNm8d6l35fHyK8RmotVWID3drbbyqGjZ8J6ilvnA6FqYrlOmY7agE2oLeXm84AvWp5C1+fSrcGN8sU2qsqizCNAR7at+kfNWg2nOoVBB7zpxgzMlNKFMVrItyGg07VqWsrnLInZnmvK4vbG0tHMNn/mUg9tTmk3WV4x2iPcdRPkO4ktBDcV4aOIUP7wBS66gM792t0iVouZDl6EYT+mmV1BRilwIEbt8B1Zl9N+kfmnmqiT4QHo4Z4bAPEuF07P9yK9m3SyLtVIfTHWo5oDjv+7HSXt126hXMXDTpyITgsIttcZ2UPkDhEEtSetXhHG4s6GY3o04QVwSggrOgUzQ6xRLVVgakmpTVFNMBNVORB/+I6DXMbaVGbLiNwrEhppcxil63g+2f90XtvpyIw6EU9NexRpl7CWwf1mTVKwT+YtBZg3uQgHDLk4zjhim0dG//VNADnR+k8oz0Cz61CpUY7jYVCpeYaNA5VdOwxeV1yL2il48t0WXebnZdi0oao4YoU4om6mjwWznbDlhRPcbMu3yHmR8V1VSckohqmoRmRKhZEJdsNKMJbhXauMfcUFyWEGWmHmJmq8Yn+Nj2Xkto3bVElZQAbp5HhWnalPm+AzmMGXix2Dw9AzwqPIDbPWZKYbu8n9lfL3xcKJf2d1bK5Y3d7aCACSfGRIeogeev6MC9Xg6sb6wVtlaK6SjjcdnL/gvTqSjTCWk6FWV7lMOswdE5eb9QoFCswTQQWJRak4IVXUrH5QUwL0tAE8abl56ZC21GkGN1KFBy9klWIe3uySsEuE04zIVakHlvqopywaf1ThMYuRM1jJsOvt1m+YiR23eCWYqBLMpCrIvkeNMdlXyesyd4uvtB1iZtf557XatXT1gVr2vF1Euhxk8OlH0EdsrtvlgvcFyHF+rljQsTkjmtWbIfgm18qJwuNrG3/WFSdt4W3Ssn6HbMnIGR7th/1Ui7A2b4+3X3A612jK795+18WN5KnMWw1G0NwgOxS0WwS4WzSw2VXao3u9RA7NIR7NLh7NJDZZfuzS49ELulCHZL4eyWhspuqTe7pYHYLUewWw5ntzxUdsu92S0PxC4TwS4Tzi4zVHaZ3uwyA7HLRrDLhrPLDpVdtje77EDschHscuHsckNll+vNLtdPY2/9w14mXNzDZt7TVa5erxAThsDaB6ewR8Qz2QfutMaw+HeAUqNMLBAb+eo1wHS4HQwRjKvEGA7YuAEjpvjf/nWdqlOdVI+H49SkDTPbcKAgkY6p04vdDUD5F1ontajOGwAA";
    /** Logger */
    private static final Log log = LogFactory.getLog(SpeciesStatusUI.class);
    private static final long serialVersionUID = 1L;
    /** To store all ids of validators */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Each of the six constructors passes its arguments to the matching ContentReferenceUI
     * constructor and then runs $initialize. So once any constructor returns, the widgets,
     * bindings and validators exist, and validatorIds holds the detected ids.
     */
    public SpeciesStatusUI(String id) {
        super(id);
        $initialize();
    }

    public SpeciesStatusUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public SpeciesStatusUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public SpeciesStatusUI(JAXXContext parentContext,
                           String id,
                           Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }
    /**
     * Calls the decoder on every call. This method keeps no decoded copy, so a caller that needs
     * the descriptor more than once should hold on to the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }
    public SpeciesStatusUI() {
        super();
        $initialize();
    }
    public SpeciesStatusUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected javax.swing.JTextField code;

    protected JLabel codeStatusLabel;

    /**
     * Holds code and status side by side, so together they fill the second column of row 1 in
     * editTable next to codeStatusLabel.
     */
    protected JPanel codeStatusPanel;

    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected javax.swing.JTextField label1;

    protected JLabel label1Label;

    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected javax.swing.JTextField label2;

    protected JLabel label2Label;

    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected javax.swing.JTextField label3;

    protected JLabel label3Label;

    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected javax.swing.JTextField label4;

    protected JLabel label4Label;

    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected javax.swing.JTextField label5;

    protected JLabel label5Label;

    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected javax.swing.JTextField label6;

    protected JLabel label6Label;

    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected javax.swing.JTextField label7;

    protected JLabel label7Label;

    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected javax.swing.JTextField label8;

    protected JLabel label8Label;

    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    /**
     * Its selection mirrors the bean's status. doItemStateChanged__on__status copies it into the
     * bean, and the status.selectedItem binding writes the bean value back.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected javax.swing.JTextField uri;

    protected JLabel uriLabel;

    /**
     * Created in createValidator and stored in $objectMap under "validator", the same id this
     * annotation declares. That shared id is what lets getValidator(String) find it through
     * getObjectById.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SpeciesStatus> validator;
    /**
     * Guard shared by $initialize and every addChildrenTo method. While it is false, the add
     * methods return without touching fields that may still be null. $completeSetup sets it to
     * true before calling them, and after that a repeated $initialize returns at once.
     */
    private boolean allComponentsCreated = false;
    /**
     * Self reference set in $initialize. It is stored in $objectMap under the same string that
     * setName gives this component.
     */
    private SpeciesStatusUI $ContentReferenceUI0;

    /**
     * Checks validatorIds first, so any id that detectValidators did not report gives null, and so
     * does every id before $completeSetup has replaced the empty list. For a known id, the object
     * is fetched from $objectMap and cast to SwingValidator.
     */
    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes this list also changes what
     * getValidator(String) accepts.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * A check box sends one item event per toggle, for selection and for deselection alike. The
     * handler reads isSelected rather than the event state, so the bean matches the box either
     * way. It assumes a bean is set when the user toggles.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Copies the current selection, cast to ReferenceStatus, into the bean on every item event. A
     * null selection reaches setStatus as null, because casting null does not fail.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs on every key release in the field, including keys that change no text, such as the
     * arrow keys. It copies the whole current text, so the bean always holds the full field
     * content rather than the keystroke. It assumes a bean is set.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * label1 to label8 repeat this pattern. Each handler reads only its own field and calls only
     * its own setter, so a new label field needs its own handler and its own method-name string in
     * the create method.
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
     * Copies the uri text as typed. The uri.text binding later passes the bean value through
     * UIHelper.getStringValue when it writes back to the field.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean with a cast. The bindings test the raw bean field for null and
     * then call this to get the typed getters.
     */
    @Override
    public SpeciesStatus getBean() {
        return (SpeciesStatus) super.getBean();
    }

    public javax.swing.JTextField getCode() {
        return code;
    }

    public JLabel getCodeStatusLabel() {
        return codeStatusLabel;
    }

    public JPanel getCodeStatusPanel() {
        return codeStatusPanel;
    }

    public javax.swing.JTextField getLabel1() {
        return label1;
    }

    public JLabel getLabel1Label() {
        return label1Label;
    }

    public javax.swing.JTextField getLabel2() {
        return label2;
    }

    public JLabel getLabel2Label() {
        return label2Label;
    }

    public javax.swing.JTextField getLabel3() {
        return label3;
    }

    public JLabel getLabel3Label() {
        return label3Label;
    }

    public javax.swing.JTextField getLabel4() {
        return label4;
    }

    public JLabel getLabel4Label() {
        return label4Label;
    }

    public javax.swing.JTextField getLabel5() {
        return label5;
    }

    public JLabel getLabel5Label() {
        return label5Label;
    }

    public javax.swing.JTextField getLabel6() {
        return label6;
    }

    public JLabel getLabel6Label() {
        return label6Label;
    }

    public javax.swing.JTextField getLabel7() {
        return label7;
    }

    public JLabel getLabel7Label() {
        return label7Label;
    }

    public javax.swing.JTextField getLabel8() {
        return label8;
    }

    public JLabel getLabel8Label() {
        return label8Label;
    }

    /**
     * Narrows the inherited model with a cast. A model of any other type held by the superclass
     * makes this throw ClassCastException.
     */
    @Override
    public SpeciesStatusUIModel getModel() {
        return (SpeciesStatusUIModel) super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public EnumEditor<ReferenceStatus> getStatus() {
        return status;
    }

    public javax.swing.JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    /**
     * Returns the field directly. It is only null before createValidator has run inside
     * $initialize.
     */
    @Override
    public SwingValidator<SpeciesStatus> getValidator() {
        return validator;
    }

    /**
     * With BorderLayout, WEST keeps the code field at its preferred width of 15 columns and CENTER
     * gives all remaining width to status. So only the status editor grows when the panel widens.
     * Each widget is wrapped by boxComponentWithJxLayer, and the wrapper is what goes into the
     * panel.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Fills the inherited editI18nTable. Like the other add methods, it returns without adding
     * anything until allComponentsCreated is true.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        // Two label/field pairs per row across four rows. labelN goes to row (N - 1) / 2, in
        // columns 0 and 1 for odd N and columns 2 and 3 for even N. For label5 that is row 2,
        // columns 0 and 1, and label6 sits beside it in columns 2 and 3. Captions use anchor
        // WEST with fill NONE and weight 0. Fields use anchor EAST with fill BOTH and weight 1.0,
        // so only the fields take up extra width.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // The wrapper returned by boxComponentWithJxLayer becomes the grid cell, while the label1
        // field still refers to the inner text field that the handlers and bindings use.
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
     * Builds a two-column grid. Row 0 holds uriLabel and the uri field, row 1 holds
     * codeStatusLabel and codeStatusPanel, and row 2 holds needComment. Only the column 1 cells
     * and the check box have weightx 1.0, so extra width goes to the inputs, not the captions.
     * codeStatusPanel is added here before addChildrenToCodeStatusPanel fills it; it is the same
     * object, so its children show once they are added.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // gridx 0 with gridwidth 2 lets the check box cover both columns of row 2. Fill BOTH
        // stretches it across the whole span.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Hands the validator the error table model from ContentReferenceUI and sets ImageValidationUI
     * as its UI class. It relies on createValidator having already run, which $initialize does
     * first.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method builds one widget, stores it in $objectMap under its own name and gives
     * the component that same name. JAXXUtil.getEventListener is given the handler method name as
     * a string, so renaming doKeyReleased__on__code means changing this string too.
     */
    protected void createCode() {
        code = new javax.swing.JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        // Fifteen columns sets the preferred width. Inside codeStatusPanel, this is the width the
        // WEST slot keeps.
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(
                KeyListener.class,
                "keyReleased",
                this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        // The caption is translated once with I18n.t at creation. Nothing in this class sets it
        // again later.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Only names the table. super runs first because the name is set on the editI18nTable field
     * right after the call.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same as createEditI18nTable, for the editTable that addChildrenToEditTable fills.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * label1 to label8 are built the same way: a 15-column text field whose keyReleased goes to
     * the matching doKeyReleased__on__labelN handler. Each is paired with a JLabel created just
     * before it and captioned with the matching observe.common.labelN key.
     */
    protected void createLabel1() {
        label1 = new javax.swing.JTextField();
        $objectMap.put("label1", label1);
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(
                KeyListener.class,
                "keyReleased",
                this, "doKeyReleased__on__label1"));
    }

    protected void createLabel1Label() {
        label1Label = new JLabel();
        $objectMap.put("label1Label", label1Label);
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        label2 = new javax.swing.JTextField();
        $objectMap.put("label2", label2);
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(
                KeyListener.class,
                "keyReleased",
                this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        label2Label = new JLabel();
        $objectMap.put("label2Label", label2Label);
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        label3 = new javax.swing.JTextField();
        $objectMap.put("label3", label3);
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(
                KeyListener.class,
                "keyReleased",
                this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        label3Label = new JLabel();
        $objectMap.put("label3Label", label3Label);
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        label4 = new javax.swing.JTextField();
        $objectMap.put("label4", label4);
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(
                KeyListener.class,
                "keyReleased",
                this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        label4Label = new JLabel();
        $objectMap.put("label4Label", label4Label);
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        label5 = new javax.swing.JTextField();
        $objectMap.put("label5", label5);
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(
                KeyListener.class,
                "keyReleased",
                this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        label5Label = new JLabel();
        $objectMap.put("label5Label", label5Label);
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        label6 = new javax.swing.JTextField();
        $objectMap.put("label6", label6);
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(
                KeyListener.class,
                "keyReleased",
                this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        label6Label = new JLabel();
        $objectMap.put("label6Label", label6Label);
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        label7 = new javax.swing.JTextField();
        $objectMap.put("label7", label7);
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(
                KeyListener.class,
                "keyReleased",
                this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        label7Label = new JLabel();
        $objectMap.put("label7Label", label7Label);
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        label8 = new javax.swing.JTextField();
        $objectMap.put("label8", label8);
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(
                KeyListener.class,
                "keyReleased",
                this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        label8Label = new JLabel();
        $objectMap.put("label8Label", label8Label);
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    /**
     * An ItemListener, unlike the key listeners on the text fields, reacts to every change of
     * selection, whether by mouse click or by keyboard.
     */
    protected void createNeedComment() {
        needComment = new JCheckBox();
        $objectMap.put("needComment", needComment);
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(
                ItemListener.class,
                "itemStateChanged",
                this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor is built from ReferenceStatus.class. Its item events reach
     * doItemStateChanged__on__status through a listener wired the same way as the check box's.
     */
    protected void createStatus() {
        status = new EnumEditor<ReferenceStatus>(ReferenceStatus.class);
        $objectMap.put("status", status);
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(
                ItemListener.class,
                "itemStateChanged",
                this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        uri = new javax.swing.JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(
                KeyListener.class,
                "keyReleased",
                this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // getFont can be null before a font is available, so the italic step is then skipped.
        // Otherwise the existing style bits are ORed with ITALIC: a plain font (0) becomes 2,
        // italic, and BOLD (1) becomes 3, bold italic.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Asks ObserveValidator for a SpeciesStatus validator with the context "n1-create". It is
     * stored under "validator", the id used by the annotations and looked up by
     * getValidator(String).
     */
    protected void createValidator() {
        validator = ObserveValidator.newValidator(SpeciesStatus.class, "n1-create");
        $objectMap.put("validator", validator);
    }

    /**
     * Order matters. Every widget must exist before registerDefaultBindings and $completeSetup
     * run, because the bindings and the add methods use those fields. The early return makes a
     * second call do nothing once allComponentsCreated is set.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentReferenceUI0", this);
        $ContentReferenceUI0 = this;
        // The validator comes first so it already exists when addChildrenToValidator and
        // detectValidators run later.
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
        // Bindings are only registered here. They take effect when $completeSetup passes the
        // $bindings keys to JAXXUtil.applyDataBinding.
        registerDefaultBindings();
        $completeSetup();
    }

    private void $completeSetup() {
        // This must come before the addChildrenTo calls below. If it were false, each of them
        // would return without adding anything.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Runs the apply step of every registered binding, one per $bindings key. The apply step
        // adds the bean listener for its property and does nothing when bean is null.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys passed through I18n.n, whereas the widget captions were
        // translated with I18n.t in their create methods.
        setContentTitle(I18n.n("observe.title.content.speciesStatuss"));
        setCreateToolTip(I18n.n("observe.action.speciesStatus.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.speciesStatus.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.speciesStatus.detail.tip"));
        setListText(I18n.n("observe.list.speciesStatus"));
        setModifyToolTip(I18n.n("observe.action.speciesStatus.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.speciesStatus.save.tip"));
        uriLabel.setLabelFor(uri);
        // The code-and-status caption points at the status editor, not the code field, so its
        // mnemonic or focus target is status.
        codeStatusLabel.setLabelFor(status);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // validatorIds is replaced here, after all widgets and the validator exist. Until this
        // line runs, getValidator(String) returns null for every id.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Each binding follows one bean property into one widget. applyDataBinding adds a property
     * change listener for that property name on bean, processDataBinding copies the bean value
     * into the widget, and removeDataBinding takes the listener off again. Every method does
     * nothing when bean is null, so the form can be built before a bean is set.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The uri and label bindings pass the bean value through
                    // UIHelper.getStringValue before setText. The code binding passes getCode() as
                    // it is.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                // The property name must match the one given in applyDataBinding, here "uri";
                // otherwise the listener stays registered on the old bean.
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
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
                    // When typing calls setCode and the bean fires a "code" change, this writes
                    // the same text straight back into the field the user is editing.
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
                    // Sets the editor's selection from the bean, which can raise item events that
                    // call doItemStateChanged__on__status with the same value.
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
                    // Setting the box from the bean sends item events to
                    // doItemStateChanged__on__needComment, which writes the same state back into
                    // the bean.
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
        // The label bindings repeat the uri pattern, each with its own property name. When adding
        // one, the string in apply and remove must match the getter used in process.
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
                    // Like the other label bindings, it fills the field only while bean is not
                    // null, so with no bean the field keeps whatever text it last had.
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    // Takes off only the "label8" listener. Each binding removes just its own
                    // property listener, so all twelve must run to detach the form from a bean.
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }
}
