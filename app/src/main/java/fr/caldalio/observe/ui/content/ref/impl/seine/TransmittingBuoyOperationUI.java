/*
 * Builds a Swing form for editing a TransmittingBuoyOperation and keeps it in two-way sync with
 * the bean held by ContentReferenceUI. Every constructor runs initialize. initialize creates the
 * validator, the labels and the editors, and registers one property-change binding per bean
 * property. completeSetup then lays the widgets out in the inherited editTable and editI18nTable,
 * applies the bindings and wires validation. Values flow from bean to widget through the bindings'
 * processDataBinding methods, and from widget to bean through the doKeyReleased and
 * doItemStateChanged handlers, which call the bean setters. The allComponentsCreated flag orders
 * these steps: the layout methods do nothing until every component exists.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyOperation;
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

public class TransmittingBuoyOperationUI extends ContentReferenceUI<TransmittingBuoyOperation> implements JAXXValidator {

    /**
     * Logger.
     */
    static private final Log log = LogFactory.getLog(TransmittingBuoyOperationUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Binding ids follow the "widget.property" form; each is the key under which
     * registerDefaultBindings stores a binding, and completeSetup applies every registered key at
     * once. The widget and bean property actually used are chosen inside each binding, not derived
     * from this string.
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
     * Compressed form of the UI descriptor; it is only decoded on demand by
     * $getJAXXObjectDescriptor, and nothing else in this class reads it.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOJaKoPkydXDSKHarqkEK692xM+16Zzs7m9iyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX67oGH9bWzLzfe7+3b96Hv/0DxW2GbjxX63WFOSYnNaxsrT59+qj8HGt8A9saIxanDLmfkRiK7aNJ3Vu3Obq5XxDiCy3xhXVas6iJzQ7p+wWUtHnDwPYhxpyja90Smm0vFL3t+3XLYW1Uz6gg1K//+jP2pf7FNzGE6hZYdw2oXI+S8pmMFlCM6BxdAE1H6oKhmlUwgxGzCvZOi7V1Q7XtHbWGX6LP0VgBJSyVARhH8/1TlhhSvm5x9NatdWpyOLmHKxiwNPw4/z5HGxWmEKYrtGxjdoQVhyiae05huKKQmmUoNiYmVkpMNe0a4RzMXHNo45GFmcoJNR/nLUvqSXA0caQaRFfBDI7udjnE21DsY0BQiuL5pL3oI8RrVMcGR/lhGLYtsHzs0TJWTY7WT0ADJuEE2wJYuAZ+R2J3UMY64SW1bGCOLnVRdonKLf/4uMNIQS0LihfEm663jm3JRXFo1jt7Bs5yNNd1rITrPAcG6t1Hz2pAtchV7tge0JXQI7uqedoAudgtMipExO9r4nHdW0/YEoajWwGEhT/gNW+aTm1T/uyWnTQx1iFuazKeZ7tMWD/E2os1Wu+2Ylog5hezpnSlWHzb9+ekIegudpO+61vqbnsc7p4QTPUWTIUKpnsLpkMFl3oLLoUKLvcWXA4VzPQWzIQKrvQWXAkVzPYWzHYKMvROVxBBTlb8nOwnzZF9FGcOLMM12z+dxvdgy03gl04kcAEod/+Zu/jrD79/n2tnbQV0zwYe7Sg6kE0tRuHaiwwBl8hN2Q4nxsK2at3fRxM2NqBiyYp0NcCwYmsbjAN954W4IsSVh6p9CBDxsd9+/Gnus1/OoFgOJQ2q6jlVnM+jCX7IwAvU0OvWRw+kRVPH4/A8J2zz0lmiKb5f1YH61QDqnv7yxM9/Xyx+96BNfwTMuRx63HdB/BlKENOAdCjLVqsiBZapScvGjk79yhNUi5CoRjlicEilcJ83qAPPArF561LvyeeTU4zPQK6tgH+4m2vjFdWw4TtBLfWl07EwXaZMx2xXJVAu9PZ63RGozyRv8etTYcb4VolSY01lEarB2VMHJuVrBtVeQKYC33PmBGNObkGaKmNdpNNo2LEKZTWVQ+zMNOd1fWF7e6EBn/lXgdhTW083VI53ifYCR9kM7kpCbcU5qeAUPrwDCK3jErx3N0sXoRRDlKMbTaizFVJViF0MOHD7DojOHLhB/8jMUU3UgXB3zAiDfZAIo2P/l1nJvk0SYac6nO5SywHBed+O1fbqjlMrY+aiSUMmBIc9bIuWU9oAiUMsydNrDufQyaCb3Yw6QdwjABUcBZ1Ho0MsUWlFQKpJWVUxHRAzFXnxj4lexdxWqsSGjhWuDTG9iFH0mh2s/7x/1O7LiDhcSkF/A2uUuc1h+7ImK14i8BeD7hr0QQLCTU/Sj5umkNK9/VNODzR+kMwz0i/41BpkYuhtyhSamGjQOVXTsMVlO+S28aWGJarMu82utqioMWqINKVoIo8Gv5WzbYcV1AZmXlMepn5UZFNxSyKyaRKKEfS7edF8oxlNcCvT+j3muuKyhIAu+QgzWzU+wQ3bey2hedcSWVICuHEe5aZpU8b7LsQwZmDFYvP0bPA4/xA6fcyU/E7pIHOwkf84Xyoe7K6WSpt7O0EOE0aMiQpRBctf04B7vQzY2FzPb68W0lHK47KW/ReqU1GqE1J1Kkr3KIdZg6Nzsr9QIFGswzQQmJRak4IVnUrHZQOYkymgCePNK0/NhTYjiLEaJCg5+yQrEHb3ZAsBZhMO86IWpN6bqqJM8Gm91wRG7tQNY6iDb7dZPmbk9p1glmIgi9IQ6yI53nRHJZ/n7Ame7n6Qtknbn+feVOvVE1rF61o19WKo8pMDZR+OnXKrL9bzHNfghXpx48KERE5rluyHYBsfMqeLTewdf5iUlbdF98oJuh0zZ6CnO/Zf19PugBn+ft39QK0do2v/cTsfFrcSZzEsdFuD8EDsUhHsUuHsUkNll+rNLjUQu3QEu3Q4u/RQ2aV7s0sPxG4pgt1SOLulobJb6s1uaSB2yxHslsPZLQ+V3XJvdssDsctEsMuEs8sMlV2mN7vMQOxWItithLNbGSq7ld7sVgZil41glw1nlx0qu2xvdtl+Cnvrn/cS4aIPm/lAV7l6vUxMGAKrH57CHhHPZB+40xrD4t8BSo0SseDYyFdvAKZDdzBEMK4SYzhg4waMmOJ/+zc1qkZ1UmkMx6hJG2a24UBBIDWo04vdDUD5F1I/KKLyGwAA";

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
    /**
     * The status editor offers the ReferenceStatus constants; its selection reaches the bean, cast
     * to ReferenceStatus, through doItemStateChanged__on__status.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<TransmittingBuoyOperation> validator;
    /**
     * False until completeSetup starts. It makes a second call to initialize return at once, and
     * it turns the addChildrenTo methods into no-ops if they are called before every component
     * exists.
     */
    private boolean allComponentsCreated;
    /**
     * Starts empty and is replaced in completeSetup by SwingValidatorUtil.detectValidators, so
     * getValidator(String) returns null for any id until setup has finished.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Self-reference stored in $objectMap under "$ContentReferenceUI0", the same name initialize
     * gives this panel, so the root can be looked up by id like its children.
     */
    private TransmittingBuoyOperationUI contentReferenceUI = this;

    /**
     * Every constructor hands its arguments to the matching ContentReferenceUI constructor first
     * and only then builds this form through initialize.
     */
    public TransmittingBuoyOperationUI(String id) {
        super(id);
        initialize();
    }

    public TransmittingBuoyOperationUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public TransmittingBuoyOperationUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public TransmittingBuoyOperationUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    public TransmittingBuoyOperationUI() {
        initialize();
    }

    public TransmittingBuoyOperationUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Decodes the compressed descriptor on each call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Consults the object map only for an id listed in validatorIds. Any other id, including every
     * id before completeSetup has filled the list, yields null.
     */
    public SwingValidator<?> getValidator(String id) {
        return (SwingValidator) (validatorIds.contains(id) ? getObjectById(id) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Item events arrive for both checking and unchecking; each time the checkbox's current state
     * is copied, so the bean ends up equal to the widget.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Item events can arrive for a deselection as well as a selection. Both paths read
     * getSelectedItem, so the bean receives the current selection each time.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs on every key release, so the bean's code follows the field keystroke by keystroke
     * rather than on focus loss. The text is stored as typed, including an empty string. Keys that
     * change nothing, such as arrows, set the same text again.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same push as for code, into label1; label2 to label8 and uri follow this pattern, each with
     * its own setter.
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
     * Narrows the inherited bean to TransmittingBuoyOperation; the handlers and bindings rely on
     * this for the typed setters and getters.
     */
    @Override
    public TransmittingBuoyOperation getBean() {
        return (TransmittingBuoyOperation) super.getBean();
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
     * Narrows the inherited model to TransmittingBuoyOperationUIModel.
     */
    @Override
    public TransmittingBuoyOperationUIModel getModel() {
        return (TransmittingBuoyOperationUIModel) super.getModel();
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
     * Returns the field directly. Unlike getValidator(String), it does not depend on validatorIds
     * and is non-null once createValidator has run.
     */
    @Override
    public SwingValidator<TransmittingBuoyOperation> getValidator() {
        return validator;
    }

    /**
     * BorderLayout gives code its preferred width (about 15 columns, from setColumns) on the west
     * and lets the status editor take the rest of the row. Both editors are wrapped by
     * SwingUtil.boxComponentWithJxLayer, so the wrapper, not the bare editor, becomes the panel's
     * child.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (allComponentsCreated) {
            codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
            codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
        }
    }

    /**
     * Builds a four-column grid of label/field pairs, two pairs per row. labelN sits on row
     * (N-1)/2, in columns 0-1 when N is odd and 2-3 when N is even; for example, label5 gives row
     * 2, columns 0 and 1, and label6 gives row 2, columns 2 and 3. Labels have weightx 0 and no
     * fill, while fields have weightx 1.0 with BOTH fill, so extra width is shared between the two
     * field columns.
     */
    protected void addChildrenToEditI18nTable() {
        if (allComponentsCreated) {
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
    }

    /**
     * Rows 0 and 1 pair a label in column 0 with uri and with the code/status panel in column 1.
     * Row 2 holds needComment spanning both columns (gridwidth 2). The panel shows its editors
     * only once addChildrenToCodeStatusPanel has filled it, which completeSetup does right after
     * this call.
     */
    protected void addChildrenToEditTable() {
        if (allComponentsCreated) {
            editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        }
    }

    /**
     * Connects the validator to the inherited error table model and selects ImageValidationUI as
     * the decoration drawn over the wrapped editors.
     */
    protected void addChildrenToValidator() {
        if (allComponentsCreated) {
            validator.setErrorTableModel(getErrorTableModel());
            validator.setUiClass(ImageValidationUI.class);
        }
    }

    /**
     * The key listener is bound by method name through JAXXUtil.getEventListener. Renaming
     * doKeyReleased__on__code without updating the string breaks the link at runtime, not at
     * compile time.
     */
    protected void createCode() {
        code = new JTextField();
        // Each create method registers its component in $objectMap under the same id it sets as
        // the component name, so the component can be found by that id.
        $objectMap.put("code", code);
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        // Translated immediately with I18n.t, unlike the title and tooltips in completeSetup,
        // which are passed as keys through I18n.n.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Calls the inherited creation first so editI18nTable exists before it is named; its children
     * are added later by addChildrenToEditI18nTable.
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
     * The check box text comes from I18n.t, and its item listener is resolved by method name in
     * the same way as the text fields' key listeners.
     */
    protected void createNeedComment() {
        needComment = new JCheckBox();
        $objectMap.put("needComment", needComment);
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor is built over the ReferenceStatus enum class, so the offered items are that
     * enum's constants.
     */
    protected void createStatus() {
        status = new EnumEditor<>(ReferenceStatus.class);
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

    protected void createUriLabel() {
        uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // Adds ITALIC to the existing style rather than replacing it: a BOLD font (1) becomes 1 |
        // 2 = 3, bold italic, and a PLAIN font (0) becomes 2. The null check skips this when no
        // font is set yet.
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Created before any editor, with the context "n1-create" and an empty scope array.
        validator = ObserveValidator.newValidator(TransmittingBuoyOperation.class, "n1-create", new NuitonValidatorScope[0]);
        $objectMap.put("validator", validator);
    }

    /**
     * allComponentsCreated is set before the addChildrenTo calls, which would otherwise skip their
     * work. The validator is connected before the tables are filled, and codeStatusPanel is filled
     * after editTable has received it.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered in registerDefaultBindings, which attaches each
        // binding's property-change listener to the current bean; with no bean, each binding's
        // null check makes this do nothing.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        setContentTitle(I18n.n("observe.title.content.transmittingBuoyOperations"));
        setCreateToolTip(I18n.n("observe.action.transmittingBuoyOperation.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.transmittingBuoyOperation.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.transmittingBuoyOperation.detail.tip"));
        setListText(I18n.n("observe.list.operation"));
        setModifyToolTip(I18n.n("observe.action.transmittingBuoyOperation.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.transmittingBuoyOperation.save.tip"));
        // setLabelFor links each label to its editor. codeStatusLabel points at status, not code,
        // although it sits beside the panel holding both.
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
        // Replaces the initial empty list; getValidator(String) only finds ids detected here.
        // installUI follows, once the ids are known.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once when setup has already run. Every component is created before
     * registerDefaultBindings and completeSetup, which refer to them in bindings, layout and
     * setLabelFor.
     */
    private void initialize() {
        if (allComponentsCreated) return;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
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
        // The root panel takes the same name as its $objectMap key.
        setName("$ContentReferenceUI0");
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Registers one binding per bean property. processDataBinding copies the bean value into its
     * widget, applyDataBinding listens for changes to that property name, and removeDataBinding
     * stops listening. Each method checks the bean field for null first, so a form without a bean
     * leaves its widgets untouched.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_URI_TEXT, true) {
            @Override
            public void processDataBinding() {
                // uri and the eight labels pass through UIHelper.getStringValue before display,
                // whereas code is shown exactly as getCode returns it.
                if (bean != null) SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("uri", this);
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("uri", this);
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_CODE_TEXT, true) {
            @Override
            public void processDataBinding() {
                // Together with doKeyReleased__on__code this forms a loop: typing calls setCode,
                // and if the bean then fires a "code" change, this writes the bean value back into
                // the same field.
                if (bean != null) SwingUtil.setText(code, getBean().getCode());
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("code", this);
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("code", this);
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_STATUS_SELECTED_ITEM, true) {
            @Override
            public void processDataBinding() {
                // Selects the bean's status in the editor; the editor's item listener may then
                // write the same value back through doItemStateChanged__on__status.
                if (bean != null) status.setSelectedItem(getBean().getStatus());
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("status", this);
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("status", this);
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_NEED_COMMENT_SELECTED, true) {
            @Override
            public void processDataBinding() {
                // JCheckBox.setSelected fires an item event when the state changes, so
                // doItemStateChanged__on__needComment copies the same value back to the bean.
                if (bean != null) needComment.setSelected(getBean().isNeedComment());
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("needComment", this);
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("needComment", this);
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL1_TEXT, true) {
            @Override
            public void processDataBinding() {
                // The label1 to label8 bindings mirror the uri binding, each listening for its own
                // property name and writing into its own field.
                if (bean != null) SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label1", this);
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label1", this);
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL2_TEXT, true) {
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label2, UIHelper.getStringValue(getBean().getLabel2()));
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label2", this);
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label2", this);
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL3_TEXT, true) {
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label3, UIHelper.getStringValue(getBean().getLabel3()));
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label3", this);
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label3", this);
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL4_TEXT, true) {
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label4, UIHelper.getStringValue(getBean().getLabel4()));
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label4", this);
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label4", this);
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL5_TEXT, true) {
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label5, UIHelper.getStringValue(getBean().getLabel5()));
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label5", this);
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label5", this);
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL6_TEXT, true) {
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label6, UIHelper.getStringValue(getBean().getLabel6()));
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label6", this);
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label6", this);
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL7_TEXT, true) {
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label7, UIHelper.getStringValue(getBean().getLabel7()));
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label7", this);
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label7", this);
            }
        }
        );
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL8_TEXT, true) {
            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
            }

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label8", this);
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label8", this);
            }
        }
        );
    }

}
