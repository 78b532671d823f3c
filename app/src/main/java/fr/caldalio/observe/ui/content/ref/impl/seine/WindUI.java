/*
 * Edits one Wind reference record through a Swing form made of text fields, a check box and a
 * status selector. The form lays these out in two grid tables, binds them to the bean and wires
 * them to a validator. Every constructor calls $initialize, which creates each component and
 * registers the bindings from bean to field. $initialize then calls $completeSetup, which sets
 * allComponentsCreated, places the components, applies the bindings and installs validation.
 * Key-release and item listeners write each edit straight into the bean from getBean(), and the
 * bindings copy bean property changes back into the matching fields.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.Wind;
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
 * Implements JAXXValidator through getValidator(String), getValidatorIds and
 * registerValidatorFields. The id list they work from is filled only at the end of $completeSetup,
 * so lookups by id before that point find nothing.
 */
public class WindUI extends ContentReferenceUI<Wind> implements JAXXValidator {

    /**
     * Each BINDING_ constant equals the id passed to one DefaultJAXXBinding in
     * $registerDefaultBindings. The id is the component name, a dot, then the component property
     * that the binding sets, so code.text names the binding that fills the text of the code field.
     * There are fourteen constants for fourteen bindings.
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
    public static final String BINDING_SPEED_RANGE_TEXT = "speedRange.text";
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";
    public static final String BINDING_URI_TEXT = "uri.text";
    public static final String BINDING_WAVE_HEIGHT_TEXT = "waveHeight.text";
    /**
     * Compressed form of this UI's object descriptor. $getJAXXObjectDescriptor is the only reader
     * and passes it to JAXXUtil for decoding.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZzW8bRRSfuLGTOB/9IqEtLTRphVqhboidD0tF0HxSByeNYodWjURY746dade725nZxpFVxJ/AnwB3LkjcOCEOnDlwQfwLCHHgingza+/azn44qcGHtTXz3u+938yb9+atv/0DJRlF08/Uel2hjslJDSuby0+ePCo/wxpfw0yjxOYWRe5nIIES+2hU98YZR7f2C0J9tqk+u2rVbMvEZpv2/QJKM35sYHaIMefoRqeGxths0Zu+X7cd2kL1nApC/fqvPxNf6V9+k0CoboN300DlZpyWz2SwgBJE5+gSWHqpzhqqWQU3KDGr4O+4GFs1VMa21Rp+gb5AQwWUslUKYBzN9E5ZYkj9us3RG7dXLZOD5C6uYMDS8F7+fY5mK1QhVFesMsP0JVYcomiunEJxRSE121AYJiZWHhNT38vbtoRMcTTyUjWIroJFjt7r4O5NKOwIOClF8fy0NegjJGuWjg2O5k/pw5ZQ82EGy1g1OVK6UECdcIKZwBCE4Xc7TBsRrBNeUssG5uhKBxHXfTnliw87lBTUsnD8ktiqelNsUw4KoUlP9hzIcjTVIVbCdb4Bvuidouc1YFXkKneYB3QtVGRHNU86IAc7VQaFivh9QzxueuMpJmE4uh1AWKwHbN666dTW5c9O3fPMxljfhaDFYZ6mfRHPeBuPI/UlfohJ9ZCHAvgiAQCjJqBD6NfkkZjsWITVQ6w9X7HqnRrjglN+LmfKzRSDb/o7OmoIL+Y6fcn6a+VOe35kuxQz0YqZUMVstGI2VHE+WnE+VHEhWnEhVHExWnExVHEpWnEpVDEXrZhrV6TorY4whrSu+Gndz7sD+yhJHRiGg75/shLswpRbA6501QABKGf/mbr86w+/f7/RSvwZsD0ZKNpWtyAh29SyMRXpCMLfzfoOJ8bslmrf30cjDBtQ9GRRux7gWLE5Dc6BvYtCXRHqykOVHQJEcui3H3+a+vyXcyixgdKGpeobqpDPoxF+SGEVLEOv2x89kB6NHQ3D84LwzcudqYb4flUH6tcDqHv2yyM//325+N2DFv0BcOdqqLi/BMmnKEVMA3KvrHzNohZY6UZthh3d8otXUDlDoqBtEINjKs7zmuXAs0AYbx7qp/L52QnG5yDbV2B9uJvtkxXVYPCdsmz1hdM2MF62qI7pjkqgDOmt8bojUMuSt/ilCzeGN0uWZayoNMY0LPbYgWnxFcPSnkOmgrXn1AnGHN2ENFXGukjo8bBDFYvWVA6xM9GY0fXZra3ZY/jMvArEHtt8sqZyvEO05zjOZ1iuNNRsvCENnMCHPYDQOirBvrt1ogglHqIcTTegfldIVSGsGCBw5y6oThy4Qf/I3LA0UYnCl2NCOOyDxDid+L/cSvfskgg71eHWjmU7oDjj+7HcGt12amVMXTTpyIjgsIuZuLVKH0ThhSEpveJwDjckdKuTUTuIKwJQwVHQLhofYqlKMwIyDYtWFdMBNVORB/+I6FXMmVIlDC69cGyI6UWMotdYsP2LvijryYkkHEpBfw1rFnUvna3Dmq54icAfDDprcBMTEG56kuu4bgot3Zs/seiBzp8l8wz0Cj62ApkY7jZlCy4x8aBTqqZhm8vrkNsJlI5tUWXebnRci4oatQyRphRN5NHgXTnfWrCCeoypd9kPMz8osqk4JTHZNA3FiFhmXlzq0YQmuJWt+j3qLsVVCVGicOGjTDU+wcfM25bQvGuLLCkB3DiPW6ZxU8b7DsQwpuDFXONkz7GXfwhtBaZKfrt0sHiwlv84Xyoe7CyXSuu720ELJpwYEhWiCp6f0oF7UQ6sra/mt5YL2TjjSVnL/gvTmTjTKWk6E2d7kEO3w9EFeb9QIFGsQj8SmJSavYodn0qH5QVwQ6aABjRYrzwzl1qMIMZqkKBk95WuQNjdk1cIcJtw6EO1IPNeXxfngk/rnQYwcht3aG8dfKfFco+SO3eDWYqWMM5CooPkcMNt1nyek1083fkga6PM7yhf1+r1Lqtiu5ZNvRhqvLul7WFhx9zqi/U8xzXYUC9uXJiQyGl2s70QbOFD5nSxCdv2m0lZeZt0r3XRbes5A1e6bf60K+02mOH7684HWm1rXXuP25mwuJU4c2Gh22yEz8QuE8MuE84u01d2mWh2mTOxy8awy4azy/aVXTaaXfZM7OZj2M2Hs5vvK7v5aHbzZ2K3EMNuIZzdQl/ZLUSzWzgTu8UYdovh7Bb7ym4xmt3imdgtxbBbCme31Fd2S9Hsls7ELhfDLhfOLtdXdrlodrnTsRtr+G+HfYZXu+80nkzg1aLrHXTvTN8NY1r0EMPYtr3VPi1j/3V2OGNfJpBx10vzPjB+7CGGMvaN9nJ5a/5rUyJc3LUnPtBVrt4sExMa/eqHJ/AHxDPdA+64RrF4A2RZRonYIDbw02uA6XAD7CMYV4nRH7BhgzAu/h16Xadqlk4qx/1xapRBBPQHCpLFseVEsZsGlH8B8e7QCRkeAAA=";
    /**
     * Shared by every instance. Each handler and setup step checks isDebugEnabled before logging,
     * so the event or this UI is only turned into a message when debug output is on.
     */
    private static final Log log = LogFactory.getLog(WindUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until $completeSetup sets it near the end of construction. While it is false,
     * each addChildrenTo method returns without adding anything. Once it is true, $initialize
     * returns at once, so a second call cannot create the components twice.
     */
    private boolean allComponentsCreated;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Caption for the row that holds both code and status. Its setLabelFor target in
     * $completeSetup is status, not code.
     */
    protected JLabel codeStatusLabel;
    /**
     * Uses a BorderLayout, with code on the west side and status in the centre. Code therefore
     * keeps the preferred width of its 15 columns, and status stretches over whatever width the
     * row has left.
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
    @ValidatorField(validatorId = "validator", propertyName = "speedRange", editorName = "speedRange")
    protected JTextField speedRange;
    protected JLabel speedRangeLabel;
    /**
     * Selector over ReferenceStatus values. Each item event stores the current selection in the
     * bean through doItemStateChanged__on__status.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * Created first in $initialize and stored in the object map under "validator". That is the
     * same id getValidator(String) looks up once detectValidators has listed it.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Wind> validator;
    /**
     * Starts as an empty list, so getValidator(String) returns null for every id until
     * $completeSetup replaces the list with the result of SwingValidatorUtil.detectValidators.
     * getValidatorIds returns this list object itself.
     */
    protected List<String> validatorIds = new ArrayList<>();
    @ValidatorField(validatorId = "validator", propertyName = "waveHeight", editorName = "waveHeight")
    protected JTextField waveHeight;
    protected JLabel waveHeightLabel;
    /**
     * Field initializers run after the superclass constructor returns and before the constructor
     * body calls $initialize. This reference and validatorIds are therefore already set when
     * $initialize stores this UI under "$ContentReferenceUI0".
     */
    private WindUI contentReferenceUI = this;

    /**
     * Each constructor passes its arguments to the matching ContentReferenceUI constructor and
     * then runs $initialize. Every instance is therefore built, laid out and bound before any
     * constructor returns.
     */
    public WindUI(String id) {
        super(id);
        $initialize();
    }

    public WindUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public WindUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public WindUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Same pattern with no arguments. Component fields stay null only while the superclass
     * constructor runs.
     */
    public WindUI() {
        super();
        $initialize();
    }

    public WindUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor string again on every call, because nothing in this class
     * keeps the decoded result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns a validator only for ids present in validatorIds and fetches it from the object map
     * under the same id. Any other id gives null, and so does every id before $completeSetup has
     * run detectValidators. For "validator" the cast holds because that map entry is the
     * SwingValidator made in createValidator.
     */
    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Hands out the live list, which $completeSetup reassigns once. A caller that keeps the list
     * obtained before that point holds the original empty list.
     */
    @Override
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Delegates to SwingValidatorUtil.detectValidatorFields with this UI. $completeSetup calls
     * detectValidators and installUI but not this method, so when it runs depends on the code that
     * calls it.
     */
    @Override
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs through the listener JAXXUtil.getEventListener builds in createNeedComment, which names
     * this method by a string. The method name and that string must therefore stay equal. Every
     * item event, whether selecting or deselecting, copies the current check state into the bean.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Reads the selection at the time of the event and casts it to ReferenceStatus before storing
     * it. Whatever kind of item event fires, the bean ends up holding the item selected after the
     * change.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Called on every key release in the code field and copies the whole current text into the
     * bean. The bean therefore follows each keystroke rather than waiting for focus loss. The
     * string "doKeyReleased__on__code" in createCode must match this name exactly.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Follows the same pattern as the code handler. The label2 to label8 handlers below differ
     * only in the field read and the setter called.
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
     * Passes the raw text of speedRange to setSpeedRange, with no parsing or range check in this
     * class. Any checks on the value come from the validator.
     */
    public void doKeyReleased__on__speedRange(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setSpeedRange(speedRange.getText());
    }

    /**
     * Copies the full uri text on each key release, exactly as typed.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Like speedRange, waveHeight reaches the bean as the raw field text.
     */
    public void doKeyReleased__on__waveHeight(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setWaveHeight(waveHeight.getText());
    }

    /**
     * Narrows the inherited bean to Wind, so storing another type there makes this cast throw
     * ClassCastException. Every handler above reads the bean through this method at the moment of
     * the event.
     */
    @Override
    public Wind getBean() {
        return (Wind) super.getBean();
    }

    /**
     * Each accessor below returns the component field assigned by its create method. Once a
     * constructor has finished, none of them is null.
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
     * Narrows the inherited model to WindUIModel with a plain cast, so a model of another type
     * throws ClassCastException here.
     */
    @Override
    public WindUIModel getModel() {
        return (WindUIModel) super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public JTextField getSpeedRange() {
        return speedRange;
    }

    public JLabel getSpeedRangeLabel() {
        return speedRangeLabel;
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
     * Returns the field set in createValidator directly, without going through validatorIds.
     * Unlike getValidator(String), it is non-null from the first step of $initialize onward.
     */
    @Override
    public SwingValidator<Wind> getValidator() {
        return validator;
    }

    public JTextField getWaveHeight() {
        return waveHeight;
    }

    public JLabel getWaveHeightLabel() {
        return waveHeightLabel;
    }

    /**
     * Adds what SwingUtil.boxComponentWithJxLayer returns for code and for status, not the two
     * components themselves. Each placement follows the BorderLayout described at the field.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Builds a four-column grid in which each labelN caption and its field share a row. For labelN
     * the row is (N-1)/2 with integer division, and the caption column is 0 for odd N and 2 for
     * even N, with the field one column to the right. So label5 sits in row 2 at columns 0 and 1,
     * and label8 sits in row 3 at columns 2 and 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) {
            return;
        }
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0D,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        // Field cells use weightx 1.0 and fill BOTH, while captions use weightx 0 and no fill.
        // Extra width is therefore split between the two field columns, and captions keep their
        // preferred size. Every cell has a 3-pixel inset on each side.
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0D,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0D,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0D,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0D,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0D,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0D,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0D,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0D,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0D,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0D,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0D,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0D,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0D,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0D,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0D,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Lays out two columns, with captions in column 0 and editors in column 1, over rows 0 to 3
     * for uri, code with status, speedRange and waveHeight. Every caption and editor uses the same
     * weights and insets as in the i18n table.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0D,
                                                       GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                       new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0D,
                                                                                     GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                                                     new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0D,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        // The panel goes in unwrapped, because its two children were each wrapped in
        // addChildrenToCodeStatusPanel.
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0D,
                                                              GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(speedRangeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0D,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(speedRange), new GridBagConstraints(1, 2, 1, 1, 1.0, 0D,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(waveHeightLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0D,
                                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                              new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(waveHeight), new GridBagConstraints(1, 3, 1, 1, 1.0, 0D,
                                                                                            GridBagConstraints.EAST,
                                                                                            GridBagConstraints.BOTH,
                                                                                            new Insets(3, 3, 3, 3), 0, 0));
        // Row 4 holds only the check box, with gridwidth 2 so it spans both the caption and the
        // editor columns.
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1, 1.0, 0D,
                                                                                             GridBagConstraints.EAST,
                                                                                             GridBagConstraints.BOTH,
                                                                                             new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Runs first among the steps in $completeSetup. It points the validator at the error table
     * model returned by getErrorTableModel and sets ImageValidationUI as its UI class.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Every create method stores its component in $objectMap under the same string it passes to
     * setName. Ids used by lookups such as getValidator(String) or the descriptor match the field
     * names for that reason.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        // Fifteen columns set the preferred width of the text field. In the code and status row
        // this is the width code keeps on the west side.
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // The caption text is translated once here with I18n.t, and the resulting string is stored
        // in the label.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Keeps the superclass creation of editI18nTable and then only gives it a component name. The
     * superclass call must come before setName.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same pattern for editTable: superclass creation first, then the name.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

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

    /**
     * The check box carries its own translated text, which is why no separate caption sits beside
     * it in editTable.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createSpeedRange() {
        $objectMap.put("speedRange", speedRange = new JTextField());
        speedRange.setName("speedRange");
        speedRange.setColumns(15);
        speedRange.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__speedRange"));
    }

    protected void createSpeedRangeLabel() {
        $objectMap.put("speedRangeLabel", speedRangeLabel = new JLabel());
        speedRangeLabel.setName("speedRangeLabel");
        speedRangeLabel.setText(I18n.t("observe.common.speedRange"));
    }

    /**
     * The editor is built for the ReferenceStatus enum class and, unlike the text fields, gets no
     * column count. Its item listener is wired through the same name-based lookup as the others.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<>(ReferenceStatus.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * The null check skips the restyle when no font is available yet. OR-ing Font.ITALIC into the
     * current style keeps any bold. For example, BOLD (1) | ITALIC (2) gives 3, which is bold
     * italic, while PLAIN (0) gives 2, which is italic only.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Builds the SwingValidator for Wind with the context string "n1-create" and an empty array of
     * NuitonValidatorScope. The result goes into the object map under "validator" before any
     * editor exists.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Wind.class, "n1-create", new NuitonValidatorScope[0]));
    }

    protected void createWaveHeight() {
        $objectMap.put("waveHeight", waveHeight = new JTextField());
        waveHeight.setName("waveHeight");
        waveHeight.setColumns(15);
        waveHeight.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__waveHeight"));
    }

    protected void createWaveHeightLabel() {
        $objectMap.put("waveHeightLabel", waveHeightLabel = new JLabel());
        waveHeightLabel.setName("waveHeightLabel");
        waveHeightLabel.setText(I18n.t("observe.common.waveHeight"));
    }

    /**
     * Finishes the setup that $initialize started and must run only after every create method. The
     * addChildrenTo steps, the label targets and the validator detection all dereference component
     * fields.
     */
    private void $completeSetup() {
        // The flag is set before the addChildrenTo calls because each of them returns without
        // acting while it is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        // editTable receives codeStatusPanel before the panel receives its own children. The order
        // does not matter because all components already exist.
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered in $registerDefaultBindings. While bean is null each
        // binding attaches no listener and copies nothing, so a form built before a bean is set
        // stays empty.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // The title, tooltips and list text receive keys passed through I18n.n, whereas captions
        // receive text from I18n.t.
        setContentTitle(I18n.n("observe.title.content.windSpeeds"));

        setCreateToolTip(I18n.n("observe.action.wind.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.wind.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.wind.detail.tip"));
        setListText(I18n.n("observe.list.wind"));
        setModifyToolTip(I18n.n("observe.action.wind.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.wind.save.tip"));

        // Each setLabelFor ties a caption to the component that receives focus through that
        // caption. codeStatusLabel points at status, so code has no caption target.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        speedRangeLabel.setLabelFor(speedRange);
        waveHeightLabel.setLabelFor(waveHeight);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);

        // detectValidators replaces the empty validatorIds list, which getValidator(String)
        // depends on. installUI runs after this detection step.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds all components in a fixed order, registers the bindings, then hands off to
     * $completeSetup. The early return makes repeat calls do nothing once allComponentsCreated is
     * true.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        // The validator is created first. Each caption is then created before its editor, and
        // codeStatusPanel before code and status.
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createSpeedRangeLabel();
        createSpeedRange();
        createWaveHeightLabel();
        createWaveHeight();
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
        // Gives this UI the same name as its object map entry, "$ContentReferenceUI0".
        setName("$ContentReferenceUI0");
        // Bindings are registered only after every component field is set, but they are applied
        // later in $completeSetup.
        $registerDefaultBindings();


        $completeSetup();
    }

    /**
     * Registers fourteen bindings that carry bean properties into components. Each one attaches a
     * property change listener for its property on apply and detaches it on remove. On process, it
     * writes the current bean value into its component. Every step does nothing while bean is
     * null.
     */
    private void $registerDefaultBindings() {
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
                    // uri, speedRange, waveHeight and label1 to label8 are passed through
                    // UIHelper.getStringValue before SwingUtil.setText.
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
                    // Unlike the other text bindings, code passes getCode() straight to
                    // SwingUtil.setText without UIHelper.getStringValue.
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
                    // Sets the selection directly from getStatus(), with no string conversion.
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
        registerDataBinding(new DefaultJAXXBinding(this, "speedRange.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("speedRange", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(speedRange, UIHelper.getStringValue(getBean().getSpeedRange()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("speedRange", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "waveHeight.text", true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("waveHeight", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(waveHeight, UIHelper.getStringValue(getBean().getWaveHeight()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("waveHeight", this);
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
                    // Writes isNeedComment() into the check box. If that changes the box state,
                    // Swing fires an item event, and doItemStateChanged__on__needComment stores
                    // the same value back into the bean.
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
                    // The last of the fourteen bindings. Its id, label8.text, equals
                    // BINDING_LABEL8_TEXT, as each other id equals its BINDING_ constant.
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
