/*
 * Builds the Swing editing form for one MaturityStatus reference entry and keeps the form and that
 * bean in step in both directions. Each constructor runs $initialize. That method creates the
 * validator and every widget into $objectMap, registers one property binding per edited field,
 * then runs $completeSetup to lay the widgets out, apply the bindings, link captions to editors
 * and hook up validation. From then on, key releases and item changes copy widget values into the
 * bean, while each binding listens for property changes on the bean and writes the new value back
 * into its widget. The allComponentsCreated flag orders these steps: layout methods do nothing
 * until it is set, and $initialize does nothing once it is.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.MaturityStatus;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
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
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

public class MaturityStatusUI extends ContentReferenceUI<MaturityStatus>implements JAXXValidator {
    /**
     * Binding ids in the form component.property, one per edited field. Each is passed to
     * registerDataBinding in $registerDefaultBindings, and $completeSetup applies every registered
     * id at once through $bindings.keySet(). There are fourteen ids for fourteen bindings, so
     * adding a field needs both a constant and a binding.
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
    public static final String BINDING_LOWER_VALUE_TEXT = "lowerValue.text";
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";
    public static final String BINDING_UPPER_VALUE_TEXT = "upperValue.text";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Compressed descriptor of this UI, handed as-is to
     * JAXXUtil.decodeCompressedJAXXObjectDescriptor and read nowhere else in this class.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZW28bRRSeuLnfeiOhV2jSCrVU3RA7F0upoLmZOjhpFDuoaiTCenfsTLve2c7OJo6sIn4CPwHeeUHiCZ4QDzzzwAuCn4AQD7wizszau3ayF9cx5GGzmjnnO+c7M3POnPXXf6A+m6Gp52q1qjDH5KSClY3lp0+fFJ9jja9hW2PE4pQh968ngRJ7aET3xm2Obu/lhPpMXX1mlVYsamKzSXsph4Ztfmxg+wBjztHNVg3Ntmfy3vRS1XJYA9VzKgj1y7/+THyhf/5VAqGqBd5NAZVbcVo+k94cShCdo0tg6VCdMVSzDG4wYpbB3zExtmqotr2lVvBL9BkayKF+S2UAxtF0+5QlhtSvWhy9cWeVmhwkd3AJA5aGd7PvcfSwxBTCdIUWbcwOseIQRXPlFIZLCqlYhmJQs2wQEyubKncY4cd5Di/2btayJH4/R0OHqkF0FcxzdL8lEN6EYh8BQSUvnh83Bn2EvgrVscHR8lkc2hQYPmZvEasmR0snIAGLcIJtAShCAe+hmE0UsU54QS0amKMrLRRdYnLKFx8EkJxaFJQuiRWt1sU25KAQmvBkzwmDaLJFrICrPAOO6a2i5zWg6LrmAV0LFdlWzdMOyMFWlV6hIt5visctb7zfljAc3QkgLOIBy7puOpV1+dqqe9WgR5jBSjt417Lqb2E+Bwp7jk63Cg/7wp7P7/qzjgcQMDtiYqzDqanI0zTREpjVA6y9WKHVVmtjgmd2Nm3KBRaDb/qrPGIIQrOttFJ+/Nxpz4/UCcVktGIyVDEVrZgKVZyLVpwLVZyPVpwPVVyIVlwIVVyMVlwMVUxHK6abFRm63rK1oSIofkXwU3bPHupjDgzD4d87XUR2YMotH1dOlA8BKGf/mbz8y/e/fZtp1Iwk2J4IFG0qeZDLLUZhP4t8BUfbLRgOJ8bMpmot7aEhGxtQL2U9vBHgWL4+Dc6BvYtCXRHqymPVPgCIvoFff/hx8tOfz6FERhwsVc+oQj6LhvgBgyhQQ69aHzySHo0eDcLzgvDNS679NfH/VRWo3wig7tkvDv309+X8N48a9HvAnauh4n4I+p6hfmKKzCyLZr0eBhbJEcvGjk79uhdUCZGohRlicMzEeV6jDjxzxOb1Q/1MPj85xfgcVIASxIe7FaCvpBo2/O+nlvrSaRoYK1KmY7atEihaemO86gjUouQt3nThxuBGgVJjRWUxpiHYo/sm5SsG1V5ApoLYc+YEY45sQJoqYl3kznjYgRJlFZXD3hmvTev6zObmzDH8Tb8KxB7deLqmcrxNtBc4zmcI1zBUeJyRBk7hwxrA1joqwLq7tSMPFwLY5WiqBtW+RMoKsfMBAnfvger4vrvpn5gZqonqFB6OceGwDxLjdOL/cmu4bZfEtlMdTrep5YDitO/HcmN0y6kUMXPRpCNDgsMOtsWFV/oAiUMMSekVh3O4T6HbrYyaQVwRgAreBc2i8Vusv1TfAckaZWXFdEDNVOTBPyJ6GXNbKRMb7stwbIjp7RhFr9jB9i/6onZbTvTBoRT017BGmXtFbRzW4ZKXCPzBoLMGtzMB4aYnGcd1U2jp3vypoAc630nm6WkXfHQFMjHcbYoULjHxoJOqpmGLy+uQ20QUji1RZd6qtVyL8hqjhkhTiibyaPCqnG8ELKceY+a1BmHme0U2FackJpsOQzEi1MyKFgCNa4JbkVYfMDcUVyVEgamHmNmq8RE+tr1lCc27lsiSEsDd53FhGjPlft+GPYwZeDFbO92h7GYfQ9+BmZLdKuwv7K9lP8wW8vvby4XC+s5WUMCEEwOiQpTB89d04EGUA2vrq9nN5VwqznifrGX/helknOl+aToZZ7uXQwfE0QV5v1AgUaxCjxKYlOr9ixWfSgflBTAjU0ANmq5XnplLDUawxyqQoGRHNlyCbfdAXiHAbcKha9WCzHu9XpwLPq23a8DI7fllq3K3wXKXkbv3glmKNjHOQqKF5GDNbeB8nhMneLrzQdZGbL/LPKvVGyesiuVaNvV8qPGTbW4bgR11qy/WsxxXYEG9fePChOyceofbDsEGPmROF5vYW34zKStvne61E3Sbes7ASDfNv26k3QYzfH3d+UCrTa1r+/t2OmzfSpzZsK1bb4Q7YpeMYZcMZ5fsKrtkNLtkR+xSMexS4exSXWWXimaX6ojdXAy7uXB2c11lNxfNbq4jdvMx7ObD2c13ld18NLv5jtgtxLBbCGe30FV2C9HsFjpitxjDbjGc3WJX2S1Gs1vsiF06hl06nF26q+zS0ezSr8fuei30O7FP+PZJwgEqQR6Ff7BuPxjvhAbDww4LSNNX7S7Y8xmE2vO/k7dzu6r/CFMgXFyGxx/qKldvFYkJnXj5/VP4PeI53AbumMaw+ERDqVEgFoj1fHcGMB2uaF0E4yoxugM2aECfL37SOatTFaqT0nF3nBqxoXHuDhSc5mPqRLGbikURyr9HINwHhH8BiqZskjceAAA=";

	/**
	 * Fixed serialization version for this Swing component.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Logger.
     */
    private static final Log log = LogFactory.getLog(MaturityStatusUI.class);

    /**
     * False until $completeSetup sets it. While it is false, every addChildrenTo method is a
     * no-op. Once it is true, $initialize returns at once, so a second call neither recreates
     * widgets nor adds them to their panels again.
     */
    private boolean allComponentsCreated;


    @ValidatorField (validatorId = "validator" , propertyName = "code" , editorName = "code")
    protected JTextField code;

    /**
     * Shared caption for the row that holds both the code field and the status selector;
     * $completeSetup links it to status, not to code.
     */
    protected JLabel codeStatusLabel;

    /**
     * BorderLayout panel that puts code at WEST and status in CENTER, placed as a single cell in
     * editTable.
     */
    protected JPanel codeStatusPanel;

    @ValidatorField (validatorId = "validator" , propertyName = "label1" , editorName = "label1")
    protected JTextField label1;

    protected JLabel label1Label;

    @ValidatorField (validatorId = "validator" , propertyName = "label2" , editorName = "label2")
    protected JTextField label2;

    protected JLabel label2Label;

    @ValidatorField (validatorId = "validator" , propertyName = "label3" , editorName = "label3")
    protected JTextField label3;

    protected JLabel label3Label;

    @ValidatorField (validatorId = "validator" , propertyName = "label4" , editorName = "label4")
    protected JTextField label4;

    protected JLabel label4Label;

    @ValidatorField (validatorId = "validator" , propertyName = "label5" , editorName = "label5")
    protected JTextField label5;

    protected JLabel label5Label;

    @ValidatorField (validatorId = "validator" , propertyName = "label6" , editorName = "label6")
    protected JTextField label6;

    protected JLabel label6Label;

    @ValidatorField (validatorId = "validator" , propertyName = "label7" , editorName = "label7")
    protected JTextField label7;

    protected JLabel label7Label;

    @ValidatorField (validatorId = "validator" , propertyName = "label8" , editorName = "label8")
    protected JTextField label8;

    protected JLabel label8Label;

    /**
     * lowerValue and upperValue are bound and validated as separate bean properties, although they
     * share one caption and one panel.
     */
    @ValidatorField (validatorId = "validator" , propertyName = "lowerValue" , editorName = "lowerValue")
    protected JTextField lowerValue;

    /**
     * Caption for the row whose cell is lowerValueUpperValuePanel; its labelFor points at that
     * panel rather than at either field.
     */
    protected JLabel lowerValueUpperValueLabel;

    /**
     * GridLayout panel holding lowerValue and upperValue side by side in one editTable cell.
     */
    protected JPanel lowerValueUpperValuePanel;

    /**
     * Bound both ways to the bean's needComment flag: item events write isSelected() into the
     * bean, and the binding writes isNeedComment() back.
     */
    @ValidatorField (validatorId = "validator" , propertyName = "needComment" , editorName = "needComment")
    protected JCheckBox needComment;

    /**
     * Selector over ReferenceStatus. Item events push the selected constant into the bean, and the
     * status binding sets the selection from the bean.
     */
    @ValidatorField (validatorId = "validator" , propertyName = "status" , editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField (validatorId = "validator" , propertyName = "upperValue" , editorName = "upperValue")
    protected JTextField upperValue;

    /**
     * First row of editTable; its caption is uriLabel.
     */
    @ValidatorField (validatorId = "validator" , propertyName = "uri" , editorName = "uri")
    protected JTextField uri;

    /**
     * Caption shown in italic; see createUriLabel.
     */
    protected JLabel uriLabel;

    /**
     * Le validateur de l'écran.
     */
    @Validator (validatorId = "validator" )
    protected SwingValidator<MaturityStatus> validator;

    /**
     * Ids reported to JAXX validation. Each constructor sets an empty list before $initialize, so
     * getValidator(String) returns null for any id while widgets are being created. $completeSetup
     * then replaces the list with the ids that SwingValidatorUtil.detectValidators finds.
     */
    protected List<String> validatorIds;

    /**
     * Alias of this instance. It is stored in $objectMap under "$ContentReferenceUI0" and reused
     * as this component's name by setName, so a lookup by that id returns the screen itself.
     */
    private MaturityStatusUI $ContentReferenceUI0;

    /**
     * Every constructor runs the same three steps after super: create an empty validatorIds, set
     * the self alias, run $initialize. The alias must be set first because $initialize stores it
     * in $objectMap, and the list must exist before getValidator(String) can be called during
     * setup.
     */
    public MaturityStatusUI(String id){
        super (id);
        this.validatorIds = new ArrayList<> ();
        this.$ContentReferenceUI0 = this;
        $initialize();
    }

    /**
     * Same steps as above, with a parent JAXXContext handed to the superclass.
     */
    public MaturityStatusUI(JAXXContext parentContext, String id){
        super (parentContext, id);
        this.validatorIds = new ArrayList<> ();
        this.$ContentReferenceUI0 = this;
        $initialize();
    }

    public MaturityStatusUI(String id, Container parentContainer){
        super (id, parentContainer);
        this.validatorIds = new ArrayList<> ();
        this.$ContentReferenceUI0 = this;
        $initialize();
    }

    public MaturityStatusUI(JAXXContext parentContext, String id, Container parentContainer){
        super (parentContext, id, parentContainer);
        this.validatorIds = new ArrayList<> ();
        this.$ContentReferenceUI0 = this;
        $initialize();
    }

    public MaturityStatusUI(){
        super ();
        this.validatorIds = new ArrayList<> ();
        this.$ContentReferenceUI0 = this;
        $initialize();
    }

    public MaturityStatusUI(JAXXContext parentContext){
        super (parentContext);
        this.validatorIds = new ArrayList<> ();
        this.$ContentReferenceUI0 = this;
        $initialize();
    }

    /**
     * Decodes the compressed descriptor afresh on every call; nothing is cached, so each call pays
     * the decoding cost.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Checks the id against validatorIds before fetching it from $objectMap, so only registered
     * validator ids resolve. For example, getValidator("validator") called before $completeSetup
     * returns null, because the list is still the empty one set by the constructor; after setup,
     * the same call returns the object stored under that key.
     */
    public SwingValidator<?> getValidator(String validatorId){
        return (SwingValidator<?>)(this.validatorIds.contains(validatorId)? this.getObjectById(validatorId): ((SwingValidator) null));
    }

    /**
     * Returns the live list, not a copy: the empty list before $completeSetup and the detected
     * list after it.
     */
    @Override
    public List<String> getValidatorIds() {
        return this.validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        jaxx.runtime.validator.swing.SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs on every item event from the checkbox, selection and deselection alike. Because it
     * reads isSelected() instead of the event's state, the bean always receives the box's current
     * state. It expects getBean() to return a bean.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Reads getSelectedItem() rather than the event's item, so whatever event arrives, the bean
     * gets the selection as it stands at that moment, cast to ReferenceStatus.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Copies the whole field text, not the key typed, into the bean on every key release. After
     * typing "AB" the bean holds "AB", not "B", so the bean tracks the field keystroke by
     * keystroke.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same pattern for each of the eight label fields: the handler named after a field writes that
     * field's full text into the matching bean setter.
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
     * Passes the raw text as typed, with no trimming or parsing here; an empty field sends an
     * empty string.
     */
    public void doKeyReleased__on__lowerValue(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLowerValue(lowerValue.getText());
    }

    public void doKeyReleased__on__upperValue(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUpperValue(upperValue.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to MaturityStatus; the cast throws ClassCastException if a bean
     * of another type was set.
     */
    @Override
    public MaturityStatus getBean(){
        return (MaturityStatus) super.getBean();
    }

    /**
     * Plain widget accessors follow. After construction each returns the widget created in
     * $initialize.
     */
    public JTextField getCode(){
        return code;
    }

    public JLabel getCodeStatusLabel(){
        return codeStatusLabel;
    }

    public JPanel getCodeStatusPanel(){
        return codeStatusPanel;
    }

    public JTextField getLabel1(){
        return label1;
    }

    public JLabel getLabel1Label(){
        return label1Label;
    }

    public JTextField getLabel2(){
        return label2;
    }

    public JLabel getLabel2Label(){
        return label2Label;
    }

    public JTextField getLabel3(){
        return label3;
    }

    public JLabel getLabel3Label(){
        return label3Label;
    }

    public JTextField getLabel4(){
        return label4;
    }

    public JLabel getLabel4Label(){
        return label4Label;
    }

    public JTextField getLabel5(){
        return label5;
    }

    public JLabel getLabel5Label(){
        return label5Label;
    }

    public JTextField getLabel6(){
        return label6;
    }

    public JLabel getLabel6Label(){
        return label6Label;
    }

    public JTextField getLabel7(){
        return label7;
    }

    public JLabel getLabel7Label(){
        return label7Label;
    }

    public JTextField getLabel8(){
        return label8;
    }

    public JLabel getLabel8Label(){
        return label8Label;
    }

    public JTextField getLowerValue(){
        return lowerValue;
    }

    public JLabel getLowerValueUpperValueLabel(){
        return lowerValueUpperValueLabel;
    }

    public JPanel getLowerValueUpperValuePanel(){
        return lowerValueUpperValuePanel;
    }

    /**
     * Narrows the superclass model to MaturityStatusUIModel, with the same cast rule as getBean.
     */
    @Override
    public MaturityStatusUIModel getModel(){
        return (MaturityStatusUIModel) super.getModel();
    }

    public JCheckBox getNeedComment(){
        return needComment;
    }

    public EnumEditor<ReferenceStatus> getStatus(){
        return status;
    }

    public JTextField getUpperValue(){
        return upperValue;
    }

    public JTextField getUri(){
        return uri;
    }

    public JLabel getUriLabel(){
        return uriLabel;
    }

    /**
     * Returns the field directly, unlike getValidator(String), which also requires the id to be
     * registered.
     */
    @Override
    public SwingValidator<MaturityStatus> getValidator() {
        return validator;
    }

    /**
     * Places code at WEST, where it keeps its preferred width of 15 columns, and status in CENTER,
     * which takes whatever width remains.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (allComponentsCreated) {
            // In every addChildrenTo method, editors are added wrapped by
            // SwingUtil.boxComponentWithJxLayer, while plain captions and panels are added
            // unwrapped.
            codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
            codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
        }
    }

    /**
     * Lays the eight label fields out two pairs per row in a four-column grid. Label N goes to row
     * (N-1)/2, its caption to column 2*((N-1)%2) and its field one column to the right. For label6
     * that gives row 2, caption in column 2 and field in column 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (allComponentsCreated) {
            // Captions get weightx 0 and no fill, while fields get weightx 1 and BOTH fill, so
            // extra width is shared only between the two field columns. Every cell has 3-pixel
            // insets.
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
     * Four rows in two columns: uri, then the code-and-status panel, then the lower/upper panel,
     * each with its caption in column 0; the last row holds needComment alone.
     */
    protected void addChildrenToEditTable() {
        if (allComponentsCreated) {
            editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(lowerValueUpperValueLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(lowerValueUpperValuePanel, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // gridwidth 2 lets the checkbox span both columns; it carries its own text and has no
            // separate caption.
            editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        }
    }

    /**
     * The panel's GridLayout does not act on the WEST string, so the two fields end up in
     * equal-width cells, with lowerValue first because it is added first.
     */
    protected void addChildrenToLowerValueUpperValuePanel() {
        if (allComponentsCreated) {
            lowerValueUpperValuePanel.add(SwingUtil.boxComponentWithJxLayer(lowerValue), BorderLayout.WEST);
            lowerValueUpperValuePanel.add(SwingUtil.boxComponentWithJxLayer(upperValue));
        }
    }

    /**
     * Gives the validator this screen's error table model and ImageValidationUI as its UI class.
     * Like the other addChildrenTo methods, it does nothing before setup completes.
     */
    protected void addChildrenToValidator() {
        if (allComponentsCreated) {
            validator.setErrorTableModel(getErrorTableModel());
            validator.setUiClass(ImageValidationUI.class);
        }
    }

    /**
     * Creates the code field, registers it in $objectMap under "code", and routes its keyReleased
     * events by method name to doKeyReleased__on__code. The handler is found through that string
     * rather than a compile-time reference, so renaming the method without changing the string
     * breaks the link.
     */
    protected void createCode(){
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        // 15 columns sets the preferred width; every text field on this screen uses the same
        // value.
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code"));
    }

    /**
     * The caption text comes from I18n.t at creation time and is stored as a plain string, so it
     * stays as translated then.
     */
    protected void createCodeStatusLabel(){
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel(){
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the superclass build editI18nTable, then names it; the name can only be set after
     * super, because that call creates the panel.
     */
    @Override
    protected void createEditI18nTable(){
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    @Override
    protected void createEditTable(){
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Each label field is built like code: a 15-column text field registered in $objectMap and
     * wired by handler name to its own key-release method.
     */
    protected void createLabel1(){
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label1"));
    }

    /**
     * Each caption uses its own observe.common key through I18n.t.
     */
    protected void createLabel1Label(){
        $objectMap.put("label1Label", label1Label = new JLabel());
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2(){
        $objectMap.put("label2", label2 = new JTextField());
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label2"));
    }

    protected void createLabel2Label(){
        $objectMap.put("label2Label", label2Label = new JLabel());
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3(){
        $objectMap.put("label3", label3 = new JTextField());
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label3"));
    }

    protected void createLabel3Label(){
        $objectMap.put("label3Label", label3Label = new JLabel());
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4(){
        $objectMap.put("label4", label4 = new JTextField());
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label4"));
    }

    protected void createLabel4Label(){
        $objectMap.put("label4Label", label4Label = new JLabel());
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5(){
        $objectMap.put("label5", label5 = new JTextField());
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label5"));
    }

    protected void createLabel5Label(){
        $objectMap.put("label5Label", label5Label = new JLabel());
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6(){
        $objectMap.put("label6", label6 = new JTextField());
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label6"));
    }

    protected void createLabel6Label(){
        $objectMap.put("label6Label", label6Label = new JLabel());
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7(){
        $objectMap.put("label7", label7 = new JTextField());
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label7"));
    }

    protected void createLabel7Label(){
        $objectMap.put("label7Label", label7Label = new JLabel());
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8(){
        $objectMap.put("label8", label8 = new JTextField());
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label8"));
    }

    protected void createLabel8Label(){
        $objectMap.put("label8Label", label8Label = new JLabel());
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    protected void createLowerValue(){
        $objectMap.put("lowerValue", lowerValue = new JTextField());
        lowerValue.setName("lowerValue");
        lowerValue.setColumns(15);
        lowerValue.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__lowerValue"));
    }

    protected void createLowerValueUpperValueLabel(){
        $objectMap.put("lowerValueUpperValueLabel", lowerValueUpperValueLabel = new JLabel());
        lowerValueUpperValueLabel.setName("lowerValueUpperValueLabel");
        lowerValueUpperValueLabel.setText(I18n.t("observe.common.lowerValueUpperValue"));
    }

    /**
     * GridLayout() means one row with one column per added component, every cell the same size.
     */
    protected void createLowerValueUpperValuePanel(){
        $objectMap.put("lowerValueUpperValuePanel", lowerValueUpperValuePanel = new JPanel());
        lowerValueUpperValuePanel.setName("lowerValueUpperValuePanel");
        lowerValueUpperValuePanel.setLayout(new GridLayout());
    }

    /**
     * The checkbox text comes from I18n.t, and its item listener is resolved by handler name, like
     * the key listeners.
     */
    protected void createNeedComment(){
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__needComment"));
    }

    /**
     * EnumEditor is built from ReferenceStatus.class, so its choices come from that enum.
     */
    protected void createStatus(){
        $objectMap.put("status", status = new EnumEditor<ReferenceStatus>(ReferenceStatus.class));
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
    }

    protected void createUpperValue(){
        $objectMap.put("upperValue", upperValue = new JTextField());
        upperValue.setName("upperValue");
        upperValue.setColumns(15);
        upperValue.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__upperValue"));
    }

    protected void createUri(){
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
    }

    protected void createUriLabel(){
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // Guards against a label without a font. OR-ing in ITALIC keeps any existing style, so a
        // BOLD font becomes BOLD|ITALIC.
        if (uriLabel.getFont() != null)
            {uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    protected void createValidator(){
        $objectMap.put("validator", validator = ObserveValidator.newValidator(MaturityStatus.class,"n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Finishes construction once every widget and binding exists. The flag must be set first,
     * since each addChildrenTo call below is skipped while it is false. Layout is done before
     * JAXXUtil.applyDataBinding, and validator detection and installUI come last, once captions
     * and layout are in place.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToLowerValueUpperValuePanel();
        addChildrenToEditI18nTable();
        // Applies every binding registered in $registerDefaultBindings, by id; a binding
        // registered after this point is not applied here.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters take I18n.n keys rather than I18n.t text, so they receive the keys
        // themselves, not translated strings.
        setContentTitle(I18n.n("observe.title.content.maturityStatuss"));
        setCreateToolTip(I18n.n("observe.action.maturityStatus.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.maturityStatus.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.maturityStatus.detail.tip"));
        setListText(I18n.n("observe.list.maturityStatus"));
        setModifyToolTip(I18n.n("observe.action.maturityStatus.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.maturityStatus.save.tip"));
        // labelFor links each caption to the component it describes. codeStatusLabel points at
        // status, and lowerValueUpperValueLabel at the whole panel, because those rows hold two
        // editors.
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        lowerValueUpperValueLabel.setLabelFor(lowerValueUpperValuePanel);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Replaces the empty list set by the constructor, so getValidator(String) resolves ids
        // only from here on.
        this.validatorIds = jaxx.runtime.validator.swing.SwingValidatorUtil.detectValidators(this);
        // Installs the validation UI for this screen after the validator ids are known and the
        // editors are laid out.
        jaxx.runtime.validator.swing.SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds all widgets, then the bindings, then completes setup. The validator is created before
     * any widget, captions before the editors they describe, and each container panel before its
     * children; children are only added to panels later, in $completeSetup.
     */
    private void $initialize() {
        // Makes any call after setup a no-op.
        if (allComponentsCreated) return;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the screen itself first, so the $objectMap id "$ContentReferenceUI0" resolves
        // to this object.
        $objectMap.put("$ContentReferenceUI0", $ContentReferenceUI0);
        createValidator();
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createLowerValueUpperValueLabel();
        createLowerValueUpperValuePanel();
        createLowerValue();
        createUpperValue();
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
        // Names the component after its self alias, matching the $objectMap key.
        setName("$ContentReferenceUI0");
        // Bindings are registered only after every widget exists, because processing a binding
        // writes into a widget field.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one binding per edited field, each with the same three parts: applyDataBinding
     * subscribes to the bean property of that name, processDataBinding copies the bean's value
     * into the widget, and removeDataBinding unsubscribes. All three do nothing while bean is
     * null, so a screen without a bean keeps whatever its widgets already hold.
     */
    private void $registerDefaultBindings(){
        // The uri value goes through UIHelper.getStringValue before reaching the text field, as do
        // lowerValue, upperValue and the eight labels.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                // The listener is registered for the "uri" property only, so changes to other bean
                // properties do not trigger this binding.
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
            // removeDataBinding must name the same property as applyDataBinding, so that the
            // listener added there is the one removed.
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });

        // The code binding differs from the other text bindings: getCode() is passed to
        // SwingUtil.setText directly, without UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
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

        // The status binding selects the bean's ReferenceStatus in the selector rather than
        // setting text.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_STATUS_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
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

        // lowerValue and upperValue each have their own binding and listener even though they
        // share one panel.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LOWER_VALUE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("lowerValue", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(lowerValue, UIHelper.getStringValue(getBean().getLowerValue()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("lowerValue", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this,BINDING_UPPER_VALUE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("upperValue", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(upperValue, UIHelper.getStringValue(getBean().getUpperValue()));
                }
            }
            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("upperValue", this);
                }
            }
        });

        // The needComment binding reads isNeedComment() and sets the checkbox state directly, with
        // no string conversion.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_NEED_COMMENT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("needComment", this);
                }
            }
            @Override
            public void processDataBinding() {
                if (bean != null) {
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

        // The eight label bindings differ only in property name and target field: each listens to
        // labelN and fills the labelN text field.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL1_TEXT, true) {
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

        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL2_TEXT, true) {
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

        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL3_TEXT, true) {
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

        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL4_TEXT, true) {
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

        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL5_TEXT, true) {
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

        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL6_TEXT, true) {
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

        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL7_TEXT, true) {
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

        registerDataBinding(new DefaultJAXXBinding(this,BINDING_LABEL8_TEXT, true) {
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
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });

    }

}
