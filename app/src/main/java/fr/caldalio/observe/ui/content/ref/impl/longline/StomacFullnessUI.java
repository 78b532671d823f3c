/*
 * Builds a Swing form for editing one StomacFullness reference record. The form holds a uri field,
 * a code field paired with a ReferenceStatus editor, a need-comment checkbox and eight label text
 * fields. $initialize creates every component and stores it in $objectMap under its name,
 * registers the data bindings, then hands off to $completeSetup, which lays the components out,
 * applies the bindings and installs validation. Values travel both ways: key-release and
 * item-change handlers copy each component's value into the bean, and each binding listens for one
 * bean property and copies it back into its component. A SwingValidator for StomacFullness watches
 * the fields marked with @ValidatorField and reports into the inherited error table model.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.StomacFullness;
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
 * Typed on StomacFullness so that getBean and the validator work with that entity. Implements
 * JAXXValidator so that callers can look up validators by id through getValidator(String) and
 * getValidatorIds.
 */
public class StomacFullnessUI extends ContentReferenceUI<StomacFullness> implements JAXXValidator {

    /**
     * Each binding id has the form "component.property" and names the component property a binding
     * writes. Each of the twelve ids is registered once in $registerDefaultBindings, and
     * $completeSetup applies the whole registered set.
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
     * Compressed, encoded descriptor of this UI. It is read only by $getJAXXObjectDescriptor,
     * which decodes it.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOJZSAfkydXDSKHaqqkEK692xM+16Zzs7mziyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX67oGH9bWzHu/935v37w3z9/+geI2Q7eeq/W6whyTkxpWNleePn1cfo41vo5tjRGLU4bcz1AMxfbRuO6t2xzd3i8I9bmm+twarVnUxGab9nIBJW1+YmD7EGPO0Y1ODc2254re9nLdclgL1XMqCPXrv/6Mfal/8U0MoboF3t0AKjejtHwmwwUUIzpHl8DSkTpnqGYV3GDErIK/k2JtzVBte1ut4ZfoczRSQAlLZQDG0WzvlCWG1K9bHL11Z42aHCR3cQUDlob38u9z9LDCFMJ0hZZtzI6w4hBFc+UUhisKqVmGYlCzahATK0VOa6qWcwzDxLa9l7csiZ/gaOxINYiugnmO7ncEwttQ7GMgqBTF80lr0UeI16iODY5W3sShLYHhYw6XsWpytHwKErAIJ9gWgCIU8DsUs40i1gkvqWUDc3Slg6JLTG754qMOIwW1LChdEm+03hTblItCaNqTPQeyHM10iJVwnefAMb1T9LwGFItc5Y7tAV0LFdlRzbMOyMVOlWGhIn7fEI+b3nrCljAc3QkgLOIBr3XDdGob8men7riJsQ75WZN5O93hwtoh1l6s0nqnF5MCMT+fNWUoxeLbfjzHDUF3vpP0fd9Td9vjcP+UYqq7YipUMd1dMR2quNBdcSFUcbG74mKoYqa7YiZUcam74lKoYra7YrZdkaF3OpIIaq/i116/OA7tozhzYBmO2f7Zcr0LW26hvnKqUAtAufvPzOVff/j9+1yrOitgezpQtK25QNW0GLUwE5UBDpFbmh1OjLkt1VreR2M2NqAzyc5zPcCxYnMbnAN7F4W6ItSVR6p9CBDxkd9+/Gnms1/OoVgOJQ2q6jlVyOfRGD9kEAVq6HXrw4+kRxPHo/C8IHzzyliiIb5f1YH69QDqnv3y2M9/Xy5+91GL/hC4czVU3A9B/BlKEFPUQNmemp0nsB2NWzZ2dOp3mKCeg0TXyRGDYybO8zp14FkgNm8e6l35fHKG8TmotRWID3drbbyiGjZ8J6ilvnTaFibLlOmY7agE2oPeWq87AvWZ5C1+fSrcGN0sUWqsqizCNAR74sCkfNWg2guoVBB7zpxgzPFNKFNlrItyGg07UqGspnLInanGrK7PbW3NncBn9lUg9sTm03WV4x2ivcBRPkO4ktBLcU4aOIMP7wBS67gE792t0kVovZDl6FYD+mqFVBViFwME7t4D1akDN+kfmzmqiT4QHo4p4bAPEuF07P9yK9mzSyLtVIfTHWo5oDjr+7HSWt12amXMXDTpyJjgsIttcbWUPkDhEEtSetXhHG4u6HYno3YQVwSggrOgXTQ6xRKVZgakGpRVFdMBNVORB/+Y6FXMbaVKbLiZwrEhppcxil6zg+1f9EXtnpyIw6EU9NexRpl7GWwd1mTFKwT+YtBZg3uQgHDLk4zjhim0dG//TNADne+n8gz1Cj6xCpUY7jZlCpeYaNAZVdOwxeV1yL2ul04s0WXebXRci4oao4YoU4om6mjwWznfClhBPcHMu4SHmR8W1VSckohqmoRmRKiZF5dtNKUJbmVaf8DcUFyVECWmHmFmq8Yn+MT2Xkto3bVElZQAbp5HhWnSlPm+AzmMGXgx3zg7C+zlH8ENHzMlv106yBys5z/Ol4oHOyul0sbudlDAhBMjokNUwfPXdOBBNwfWN9byWyuFdJTxuOxl/4XpVJTphDSdirI9zGHW4OiCvF8oUCjWYBoILErNScGKLqWj8gKYkyWgAePNK8/MpRYjyLEaFCg5+yQrkHYP5BUC3CYc5kMtyLw3VUW54NN6rwGM3Okaxk4H322x3GPk7r1glmIgi7IQ6yA52nBHJZ/n9Cme7n6QtXHbn+fe1Or1U1bF61ox9WKo8dMDZQ+BnXC7L9bzHNfghXp548KEZE5zluyFYAsfKqeLTextf5iUnbdJ99opum0zZ2Ck2/ZfN9LugBn+ft39QKtto2vveTsblrcSZz4sdZuDcF/sUhHsUuHsUgNll+rOLtUXu3QEu3Q4u/RA2aW7s0v3xW4hgt1COLuFgbJb6M5uoS92ixHsFsPZLQ6U3WJ3dot9sctEsMuEs8sMlF2mO7tMX+yWItgthbNbGii7pe7slvpil41glw1nlx0ou2x3dtleGnvzn/YS4eIeNvVQV7l6s0xMGAKrH5zBHhLPZA+4kxrD4t8BSo0SsUBs6Ks3ANPhdjBAMK4SYzBgowaMmOJ/+zd1qkZ1UjkZjFPjNsxsg4GCRDqhTjd2twDlX7Dk+6raGwAA";

    private static final Log log = LogFactory.getLog(StomacFullnessUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Stays false while $initialize is still creating components. $completeSetup sets it to true
     * before anything else, so each addChildrenTo* method places children only once every field it
     * touches exists. A later $initialize call sees true and returns at once, so components are
     * never created twice.
     */
    private boolean allComponentsCreated;

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    /**
     * Caption for the row that holds both code and status; setLabelFor in $completeSetup points it
     * at status, not at code.
     */
    protected JLabel codeStatusLabel;

    /**
     * Holds code on the west side and status in the centre, so under BorderLayout the status
     * editor takes whatever width code leaves over.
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

    /**
     * Offers the ReferenceStatus constants. Its selection is written to the bean by
     * doItemStateChanged__on__status and read back from the bean by the status.selectedItem
     * binding.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<StomacFullness> validator;

    /**
     * Empty until $completeSetup replaces it with the ids found by
     * SwingValidatorUtil.detectValidators. Until then getValidator(String) returns null for every
     * id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Self-reference that $initialize stores in $objectMap under "$ContentReferenceUI0", so a
     * lookup by that id resolves to this form.
     */
    private StomacFullnessUI contentReferenceUI = this;

    /**
     * Every constructor passes its arguments unchanged to the matching ContentReferenceUI
     * constructor and then calls $initialize. Building the components therefore always happens
     * after the superclass state, such as editTable and editI18nTable, has been set up.
     */
    public StomacFullnessUI(String id) {
        super(id);
        $initialize();
    }

    public StomacFullnessUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public StomacFullnessUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public StomacFullnessUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public StomacFullnessUI() {
        super();
        $initialize();
    }

    public StomacFullnessUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor string again on every call; nothing here caches the
     * result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Looks up an object only when the id is in validatorIds, and otherwise returns null without
     * any lookup. With the list filled by $completeSetup, getValidator("validator") returns the
     * validator field, while an unknown id or null gives null.
     */
    public SwingValidator<?> getValidator(String id) {
        return (SwingValidator<?>) (validatorIds.contains(id) ? getObjectById(id) : null);
    }

    /**
     * Returns the live list, not a copy, so adding ids to it changes which ids
     * getValidator(String) will look up.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Linked to needComment in createNeedComment. It runs on every item state change, so both
     * ticking and unticking the box copy the current isSelected value into the bean.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Linked to status in createStatus. It does not check whether the event reports a selection or
     * a deselection, so on each event it writes whatever item is selected at that moment. The cast
     * to ReferenceStatus holds because the editor was built over ReferenceStatus.class.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs on every key release, including keys that leave the text unchanged, such as arrows or
     * Shift. Each call sends the whole current text, not just the change: typing "AB" calls
     * setCode("A") and then setCode("AB").
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same pattern as the code handler. After each key release the full text of label1 is copied
     * into the bean's label1 property.
     */
    public void doKeyReleased__on__label1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel1(label1.getText());
    }

    /**
     * Copies the full label2 text into the bean after each key release.
     */
    public void doKeyReleased__on__label2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel2(label2.getText());
    }

    /**
     * Copies the full label3 text into the bean after each key release.
     */
    public void doKeyReleased__on__label3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel3(label3.getText());
    }

    /**
     * Copies the full label4 text into the bean after each key release.
     */
    public void doKeyReleased__on__label4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel4(label4.getText());
    }

    /**
     * Copies the full label5 text into the bean after each key release.
     */
    public void doKeyReleased__on__label5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel5(label5.getText());
    }

    /**
     * Copies the full label6 text into the bean after each key release.
     */
    public void doKeyReleased__on__label6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel6(label6.getText());
    }

    /**
     * Copies the full label7 text into the bean after each key release.
     */
    public void doKeyReleased__on__label7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel7(label7.getText());
    }

    /**
     * Copies the full label8 text into the bean after each key release.
     */
    public void doKeyReleased__on__label8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel8(label8.getText());
    }

    /**
     * Copies the full uri text into the bean after each key release.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to StomacFullness. The cast throws ClassCastException if the
     * parent holds any other type, and a null bean passes through as null.
     */
    @Override
    public StomacFullness getBean() {
        return (StomacFullness) super.getBean();
    }

    /**
     * Each component accessor returns its field directly, so the value is null until the matching
     * create method has run inside $initialize.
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
     * Narrows the inherited model to StomacFullnessUIModel with a plain cast.
     */
    @Override
    public StomacFullnessUIModel getModel() {
        return (StomacFullnessUIModel) super.getModel();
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
     * Returns the validator field. It is null only until createValidator runs, which is the first
     * creation step in $initialize.
     */
    @Override
    public SwingValidator<StomacFullness> getValidator() {
        return validator;
    }

    /**
     * Called from $completeSetup. What gets added is the value returned by
     * SwingUtil.boxComponentWithJxLayer, not the bare field. The WEST and CENTER constraints rely
     * on the BorderLayout set in createCodeStatusPanel.
     */
    protected void addChildrenToCodeStatusPanel() {
        // Returns early when this is called before $completeSetup has marked every component as
        // created.
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Lays the eight label/field pairs into a grid of four rows and four columns. Pair i goes in
     * row (i-1)/2; an odd i uses columns 0 and 1, and an even i uses columns 2 and 3. For example,
     * label5 lands in row 2, columns 0 and 1, and label6 in row 2, columns 2 and 3. Caption cells
     * have weightx 0 and keep their size, anchored west. Field cells have weightx 1.0 and fill
     * BOTH, so spare width is split evenly between columns 1 and 3. Every cell has a 3-pixel inset
     * on each side.
     */
    protected void addChildrenToEditI18nTable() {
        // Same guard as the other addChildrenTo* methods: nothing is placed before $completeSetup.
        if (!allComponentsCreated) {
            return;
        }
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
     * Builds three rows: the uri caption and field, the code/status caption and codeStatusPanel,
     * and then needComment. needComment has gridwidth 2, so it spans both columns. Only in column
     * 1 do the cells have weightx 1.0 and take extra width. codeStatusPanel is added without a
     * layer wrapper because its children were already wrapped.
     */
    protected void addChildrenToEditTable() {
        // Returns early when this is called before $completeSetup has marked every component as
        // created.
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Sends validation messages to the inherited error table model and sets ImageValidationUI as
     * the class the validator uses to show field state. It runs first in $completeSetup, ahead of
     * layout and binding.
     */
    protected void addChildrenToValidator() {
        // Returns early when this is called before $completeSetup has marked every component as
        // created.
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The caption text is translated once, through I18n.t, when the label is created.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Needs BorderLayout because addChildrenToCodeStatusPanel places its children with the WEST
     * and CENTER constraints.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the superclass build editI18nTable first, then names it so that it can be identified by
     * name.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Lets the superclass build editTable first, then names it.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Same construction as code: registered as "label1", 15 columns wide, and its key releases go
     * to doKeyReleased__on__label1 by name.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * The caption is translated at creation and later tied to label1 through setLabelFor in
     * $completeSetup.
     */
    protected void createLabel1Label() {
        $objectMap.put("label1Label", label1Label = new JLabel());
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    /**
     * Registered as "label2", and its key releases are passed by name to
     * doKeyReleased__on__label2.
     */
    protected void createLabel2() {
        $objectMap.put("label2", label2 = new JTextField());
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    /**
     * Caption for label2, translated at creation.
     */
    protected void createLabel2Label() {
        $objectMap.put("label2Label", label2Label = new JLabel());
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    /**
     * Registered as "label3", and its key releases are passed by name to
     * doKeyReleased__on__label3.
     */
    protected void createLabel3() {
        $objectMap.put("label3", label3 = new JTextField());
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    /**
     * Caption for label3, translated at creation.
     */
    protected void createLabel3Label() {
        $objectMap.put("label3Label", label3Label = new JLabel());
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    /**
     * Registered as "label4", and its key releases are passed by name to
     * doKeyReleased__on__label4.
     */
    protected void createLabel4() {
        $objectMap.put("label4", label4 = new JTextField());
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    /**
     * Caption for label4, translated at creation.
     */
    protected void createLabel4Label() {
        $objectMap.put("label4Label", label4Label = new JLabel());
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    /**
     * Registered as "label5", and its key releases are passed by name to
     * doKeyReleased__on__label5.
     */
    protected void createLabel5() {
        $objectMap.put("label5", label5 = new JTextField());
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    /**
     * Caption for label5, translated at creation.
     */
    protected void createLabel5Label() {
        $objectMap.put("label5Label", label5Label = new JLabel());
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    /**
     * Registered as "label6", and its key releases are passed by name to
     * doKeyReleased__on__label6.
     */
    protected void createLabel6() {
        $objectMap.put("label6", label6 = new JTextField());
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    /**
     * Caption for label6, translated at creation.
     */
    protected void createLabel6Label() {
        $objectMap.put("label6Label", label6Label = new JLabel());
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    /**
     * Registered as "label7", and its key releases are passed by name to
     * doKeyReleased__on__label7.
     */
    protected void createLabel7() {
        $objectMap.put("label7", label7 = new JTextField());
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    /**
     * Caption for label7, translated at creation.
     */
    protected void createLabel7Label() {
        $objectMap.put("label7Label", label7Label = new JLabel());
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    /**
     * Registered as "label8", and its key releases are passed by name to
     * doKeyReleased__on__label8.
     */
    protected void createLabel8() {
        $objectMap.put("label8", label8 = new JTextField());
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    /**
     * Caption for label8, translated at creation.
     */
    protected void createLabel8Label() {
        $objectMap.put("label8Label", label8Label = new JLabel());
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    /**
     * Uses an item listener rather than a key listener, so mouse clicks, keyboard toggles and
     * programmatic setSelected calls that change the state all reach
     * doItemStateChanged__on__needComment.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Built over ReferenceStatus.class so that its items are that enum's constants. Its item
     * events are passed by name to doItemStateChanged__on__status.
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

    /**
     * The caption is translated at creation and later tied to the uri field through setLabelFor.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // The font is checked for null before it is derived, so no exception is thrown if the
        // label has no font. OR-ing keeps any existing style bit: a BOLD font becomes
        // BOLD|ITALIC instead of plain italic.
        if (uriLabel.getFont() != null){
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Runs first in $initialize so that the validator field exists before addChildrenToValidator
     * and SwingValidatorUtil use it in $completeSetup. The second argument names the validation
     * context passed to ObserveValidator.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(StomacFullness.class, "n1-create"));
    }

    /**
     * The order of steps matters here. The flag is set first so that the guarded addChildrenTo*
     * methods do their work. Then the validator is configured, the components are laid out, and
     * the bindings registered earlier are applied. Next come the title, tooltip and list-text
     * keys, passed through I18n.n rather than translated with I18n.t like the captions, followed
     * by the caption links. Validator ids are detected and the validation UI is installed only at
     * the end, once every annotated field is in its container.
     */
    private void $completeSetup() {
        // Must come before the addChildrenTo* calls, because each of them returns immediately
        // while this flag is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        // Applies every binding that $registerDefaultBindings put in $bindings, which happened
        // just before this method ran. While bean is null, each binding's methods do nothing.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        setContentTitle(I18n.n("observe.title.content.stomacFullnesss"));
        setCreateToolTip(I18n.n("observe.action.stomacFullness.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.stomacFullness.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.stomacFullness.detail.tip"));
        setListText(I18n.n("observe.list.stomacFullness"));
        setModifyToolTip(I18n.n("observe.action.stomacFullness.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.stomacFullness.save.tip"));
        // Each setLabelFor links a caption to the component it describes. codeStatusLabel points
        // at status, even though code sits first in that row.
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
        // Replaces the empty validatorIds list. From here on getValidator(String) can resolve the
        // "validator" id.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Creates every component in a fixed order. The validator comes first, and each caption is
     * created before its field. The order of the create calls does not affect layout, which is
     * decided later in the addChildrenTo* methods. Bindings are registered before $completeSetup
     * applies them, so changing that order would leave the fields unbound.
     */
    private void $initialize() {
        // A second call after setup has finished returns here, so components and bindings are
        // never created twice.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Puts the form itself in $objectMap first, under the same id that setName assigns below.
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
        // The component name matches the $objectMap id stored for this form.
        setName("$ContentReferenceUI0");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers twelve bindings, one for each BINDING_* constant. In each one, applyDataBinding
     * listens to one bean property, processDataBinding copies that property into its component,
     * and removeDataBinding stops listening. Every method does nothing while bean is null. The uri
     * and label values go through UIHelper.getStringValue before being set as text, whereas code
     * is set directly.
     */
    private void $registerDefaultBindings() {
        // Binding for uri.text: it listens for changes to the "uri" property and refreshes the uri
        // field.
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
                    // The value goes through UIHelper.getStringValue before SwingUtil.setText puts
                    // it in the field.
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
        // Binding for code.text: it listens for changes to the "code" property.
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
                    // Unlike the uri and label bindings, this one passes getCode() to
                    // SwingUtil.setText without converting it first.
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
        // Binding for status.selectedItem: it listens for changes to the "status" property.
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
                    // Selecting an item on the editor here is how a change to the bean's status
                    // reaches the screen.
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
        // Binding for needComment.selected: it listens for changes to the "needComment" property.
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
                    // When this changes the box's state, JCheckBox fires an item event, so
                    // doItemStateChanged__on__needComment writes the same value back into the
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
        });
        // The eight label bindings below differ only in their property name and component. Each
        // listens for "labelN" and writes the converted value into the matching labelN text field.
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
                    // The value goes through UIHelper.getStringValue before SwingUtil.setText puts
                    // it in label1.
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
        // Binding for label2.text, driven by the bean's "label2" property.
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
        // Binding for label3.text, driven by the bean's "label3" property.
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
        // Binding for label4.text, driven by the bean's "label4" property.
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
        // Binding for label5.text, driven by the bean's "label5" property.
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
        // Binding for label6.text, driven by the bean's "label6" property.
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
        // Binding for label7.text, driven by the bean's "label7" property.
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
        // Binding for label8.text, driven by the bean's "label8" property. It is the last of the
        // twelve bindings that $completeSetup applies.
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
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }

}
