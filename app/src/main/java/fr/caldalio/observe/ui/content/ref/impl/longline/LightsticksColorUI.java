/*
 * Builds the Swing edit form for a LightsticksColor reference entry and keeps its widgets and the
 * bean in step in both directions. Every constructor ends in $initialize, which creates each
 * component into $objectMap, registers the bean-to-widget bindings, then runs $completeSetup to
 * lay out the panels, apply those bindings, set the screen texts and install validation. Key
 * releases and item changes in the editors copy their current value straight into getBean(), while
 * property change listeners on the bean push bean values back into the widgets. The
 * allComponentsCreated flag orders these steps: layout methods do nothing before it is set, and a
 * repeat $initialize call does nothing after it.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.referentiel.longline.LightsticksColor;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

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
 * Contenu de l'écran de modification d'une fiche de type LightsticksColor
 *
 * @see fr.caldalio.observe.entities.referentiel.longline.LightsticksColor
 */
public class LightsticksColorUI extends ContentReferenceUI<LightsticksColor> implements JAXXValidator {

    /**
     * Ids of the bindings registered in $registerDefaultBindings; each string is the widget name
     * and the widget property that binding writes, so BINDING_CODE_TEXT names the binding that
     * fills the text of code from the bean's code property.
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
     * Unlike the text binding ids, this one and the status id name a selection property rather
     * than text.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * Compressed descriptor read only by $getJAXXObjectDescriptor, which hands it unchanged to
     * JAXXUtil.decodeCompressedJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOJEKpfmkDk4axW5VNUhhvTt2pl3vbGdnE0dWEX8Cdy5w54LEjRPiwJkDF8S/gBAHrog3s/auneyH6xh8WFsz7/3e+7198968f/sHStoM3Xih1usKc0xOaljZWHr27HH5Bdb4KrY1RixOGXI/AwmU2EWjurduc3RztyDUZ5rqMyu0ZlETm23a9wsobfMjA9v7GHOOrnVqaLY9U/S279cth7VQPaeCUL/+68/El/oX3yQQqlvg3TWgcj1Oy2cyWEAJonN0ASwdqDOGalbBDUbMKvg7LtZWDNW2t9QafoU+R0MFlLJUBmAcTXdPWWJI/brF0Vu3VqjJQXIHVzBgafhJ/n2OHlSYQpiu0LKN2QFWHKJorpzCcEUhNctQDGpWDWJipUCq+9zmRHtpr1CDsid5y5IWUhyNHKgG0VVwgKO7HaHwNhT7ECgqRfF82lr0EZI1qmODo5XTubQpUHzUwTJWTY4+PAYKaIQTbAtIEQ74HYHaRhPrhJfUsoE5utRB0yUnt3zxYYeRgloWtC6I91pvim3IRSE06cmeAVmOpjrESrjO18E1vVP0rAYki1zlju0BXQkV2VbNkw7IxU6VQaEifl8Tj+veesqWMBzdCiAs4gGvds10amvyZ6fuqImxDllak9k72eHCyj7WXi7TeqcX4wIxP7toylCKxbf9eI4agu5sJ+m7vqfutsfh7jHFTLRiJlQxG62YDVWci1acC1Wcj1acD1XMRSvmQhUXohUXQhUXoxUX2xUZeqcjiaACK34F9kvkwC5KMgeW4ZjtnizaO7DllutLx8q1AJS7/0xd/PWH379fb9VoBWxPBoq2tRionRajFmaiNsAhcgu0w4kxs6la93fRiI0N6E+y/1wNcKzY3AbnwN55oa4IdeWRau8DRHLotx9/mvrslzMosY7SBlX1dVXI59EI32cQBWrodeujh9KjscNheJ4TvnmFLNUQ36/rQP1qAHXPfnnk578vFr972KI/AO5cDhX3Q5B8jlLEFFVQNqlm/wlsSqOWjR2d+n0mqPMg0XvWicExE+d5lTrwLBCbNw/1jnw+PcH4DNTaCsSHu7U2WVENG75T1FJfOW0L42XKdMy2VQItQm+t1x2B+lzyFr8+FW4Mb5QoNZZVFmMagj22Z1K+bFDtJVQqiD1nTjDm6AaUqTLWRTmNhx2qUFZTobOgica0rs9sbs4cwWf6dSD22MazVZXjbWhDOM5nCFca+ilelwZO4MM7gNQ6LMF7d6t0EdovZDm60YDeWiFVhdjFAIHbd0B1Ys9N+sfmOtVEHwgPx4Rw2AeJcTrxf7mV7tolkXaqw+k2tRxQnPb9WGqtbjm1MmYumnRkRHDYwba4YEofoHCIJSm97HAOtxd0s5NRO4grAlDBWdAuGp9iqUozAzINyqqK6YCaqciDf0j0Kua2UiU23E/h2BDTyxhFr9nB9s/7onZXTiThUAr6q1ijzL0Qtg5ruuIVAn8x6KzBPUhAuOVJxnHNFFq6t38i6IHO91J5BroFH1uGSgx3mzKFS0w86JSqadji8jrkXtpLR5boMu82Oq5FRY1RQ5QpRRN1NPitnG0FrKAeYf8iHmZ+UFRTcUpiqmkamhGhZl5cuNGEJriVaf0ec0NxWUKUmHqAma0an+Aj23stoXXXElVSArh5HhemcVPm+zbkMGbgxWzj5DzwJP8I7viYKfmt0l5ubzX/cb5U3NteKpXWdraCAiacGBIdogqev6ED96IcWF1byW8uFbJxxpOyl/0XpjNxplPSdCbO9iCHWYOjc/J+oUChWIFpILAoNScFK76UDssL4LosAQ0Yb157Zi60GEGO1aBAydknXYG0uyevEOA24TAjakHmvakqzgWf1nsNYOTO2DB6Ovh2i+UTRm7fCWYpBrI4C4kOksMNd1TyeU4e4+nuB1kbtf157rRWrx6zKl7XkqkXQ40fHyi7COyY232xnue4Bi/UyxsXJiRzmrNkNwRb+FA5XWxib/nDpOy8TbpXjtFtmzkDI922/6aRdgfM8Pfr7gdabRtdu8/b6bC8lTizYanbHIR7YpeJYZcJZ5fpK7tMNLtMT+yyMeyy4eyyfWWXjWaX7YndXAy7uXB2c31lNxfNbq4ndvMx7ObD2c33ld18NLv5ntjlYtjlwtnl+souF80u1xO7hRh2C+HsFvrKbiGa3UJP7BZj2C2Gs1vsK7vFaHaL3TT25r/tJcLFPWziA13l6vUyMWEIrD44gT0gnukucMc1hsW/A5QaJWKB2MBXpwDT4XbQRzCuEqM/YMMGjJjif/vTOlWjOqkc9cepURtmtv5AQSIdUSeK3Q1A+RftKqcj4BsAAA==";

    /**
     * Shared logger; every event handler and both setup methods check isDebugEnabled first, so the
     * event or this form is only turned into a log message when debug output is on.
     */
    private static final Log log = LogFactory.getLog(LightsticksColorUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Set to true at the start of $completeSetup. While it is false, each addChildrenTo method
     * returns at once; once it is true, $initialize returns at once, so a second call cannot
     * rebuild or re-add components.
     */
    private boolean allComponentsCreated;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected javax.swing.JTextField code;
    /**
     * Label placed before codeStatusPanel; $completeSetup points its labelFor at status, not at
     * code.
     */
    protected javax.swing.JLabel codeStatusLabel;
    /**
     * Holds code and status side by side in a BorderLayout, so code keeps its 15-column preferred
     * width on the west edge while status takes the rest of the row.
     */
    protected javax.swing.JPanel codeStatusPanel;
    /**
     * label1 to label8 are eight text editors for the bean properties of the same names, each
     * paired with a JLabel and placed by addChildrenToEditI18nTable.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected javax.swing.JTextField label1;
    protected javax.swing.JLabel label1Label;
    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected javax.swing.JTextField label2;
    protected javax.swing.JLabel label2Label;
    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected javax.swing.JTextField label3;
    protected javax.swing.JLabel label3Label;
    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected javax.swing.JTextField label4;
    protected javax.swing.JLabel label4Label;
    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected javax.swing.JTextField label5;
    protected javax.swing.JLabel label5Label;
    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected javax.swing.JTextField label6;
    protected javax.swing.JLabel label6Label;
    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected javax.swing.JTextField label7;
    protected javax.swing.JLabel label7Label;
    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected javax.swing.JTextField label8;
    protected javax.swing.JLabel label8Label;
    /**
     * Checkbox whose item listener copies its selection into the bean's needComment flag; it
     * carries its own text, so no separate label field exists for it.
     */
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected javax.swing.JCheckBox needComment;
    /**
     * Enum editor over ReferenceStatus; unlike the text fields it reports changes through an item
     * listener rather than key events.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected jaxx.runtime.swing.editor.EnumEditor<fr.caldalio.observe.entities.constants.ReferenceStatus> status;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected javax.swing.JTextField uri;
    /**
     * The only label whose font is changed, made italic in createUriLabel.
     */
    protected javax.swing.JLabel uriLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<LightsticksColor> validator;
    /**
     * Starts empty, so getValidator(String) returns null for every id until $completeSetup
     * replaces this list with the ids found by SwingValidatorUtil.detectValidators.
     */
    protected java.util.List<String> validatorIds = new java.util.ArrayList<String>();
    /**
     * Alias of this form, put into $objectMap under "$ContentReferenceUI0", the same name setName
     * gives the form in $initialize, so a lookup by that id returns the form itself.
     */
    private LightsticksColorUI contentReferenceUI = this;

    /**
     * Each constructor hands its arguments to the matching ContentReferenceUI constructor and only
     * then builds the form with $initialize, so all components exist when the constructor returns.
     */
    public LightsticksColorUI(String id) {
        super(id);
        $initialize();
    }

    public LightsticksColorUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public LightsticksColorUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public LightsticksColorUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * The no-argument form relies on the implicit super() call before building the components.
     */
    public LightsticksColorUI() {
        $initialize();
    }

    public LightsticksColorUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the stored descriptor again on each call; nothing is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Returns the validator registered under the given id.
     *
     * @param validatorId the id of the validator
     * @return the validator or {@code null} if not found
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // Only ids already listed in validatorIds are looked up through getObjectById; any id
        // before $completeSetup fills the list yields null, even "validator", although that object
        // is already in the object map.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Returns the field itself, not a copy, so callers see the list assigned in $completeSetup.
     */
    public java.util.List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs on each item event of the checkbox, both select and deselect, and writes the checkbox's
     * current state rather than reading the state from the event.
     */
    public void doItemStateChanged__on__needComment(java.awt.event.ItemEvent event) {
        if (log.isDebugEnabled()) log.debug(event);
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Reads the editor's current selection rather than the event's item; if one change raises both
     * a deselect and a select event, both calls write the same current selection, and the raw
     * EnumEditor cast returns an Object that is then cast to ReferenceStatus.
     */
    public void doItemStateChanged__on__status(java.awt.event.ItemEvent event) {
        if (log.isDebugEnabled()) log.debug(event);
        getBean().setStatus(((fr.caldalio.observe.entities.constants.ReferenceStatus) ((jaxx.runtime.swing.editor.EnumEditor) status).getSelectedItem()));
    }

    /**
     * Copies the whole text of code into the bean on every key release, so the bean follows typing
     * key by key; text put in by the code binding raises no key event and is therefore not written
     * back.
     */
    public void doKeyReleased__on__code(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) log.debug(event);
        getBean().setCode(code.getText());
    }

    /**
     * Same pattern as code; a key release that changes nothing, such as an arrow key, still calls
     * setLabel1 with the unchanged text.
     */
    public void doKeyReleased__on__label1(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) log.debug(event);
        getBean().setLabel1(label1.getText());
    }

    public void doKeyReleased__on__label2(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) log.debug(event);
        getBean().setLabel2(label2.getText());
    }

    public void doKeyReleased__on__label3(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) log.debug(event);
        getBean().setLabel3(label3.getText());
    }

    public void doKeyReleased__on__label4(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) log.debug(event);
        getBean().setLabel4(label4.getText());
    }

    public void doKeyReleased__on__label5(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) log.debug(event);
        getBean().setLabel5(label5.getText());
    }

    public void doKeyReleased__on__label6(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) log.debug(event);
        getBean().setLabel6(label6.getText());
    }

    public void doKeyReleased__on__label7(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) log.debug(event);
        getBean().setLabel7(label7.getText());
    }

    public void doKeyReleased__on__label8(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) log.debug(event);
        getBean().setLabel8(label8.getText());
    }

    /**
     * A change that raises no key event, such as a paste made with the mouse, does not reach the
     * bean through this handler.
     */
    public void doKeyReleased__on__uri(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) log.debug(event);
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean with a cast; a bean of any other type held by the parent would
     * make this throw ClassCastException, and every event handler goes through it.
     */
    @Override
    public LightsticksColor getBean() {
        return (LightsticksColor) super.getBean();
    }

    public javax.swing.JTextField getCode() {
        return code;
    }

    public javax.swing.JLabel getCodeStatusLabel() {
        return codeStatusLabel;
    }

    public javax.swing.JPanel getCodeStatusPanel() {
        return codeStatusPanel;
    }

    public javax.swing.JTextField getLabel1() {
        return label1;
    }

    public javax.swing.JLabel getLabel1Label() {
        return label1Label;
    }

    public javax.swing.JTextField getLabel2() {
        return label2;
    }

    public javax.swing.JLabel getLabel2Label() {
        return label2Label;
    }

    public javax.swing.JTextField getLabel3() {
        return label3;
    }

    public javax.swing.JLabel getLabel3Label() {
        return label3Label;
    }

    public javax.swing.JTextField getLabel4() {
        return label4;
    }

    public javax.swing.JLabel getLabel4Label() {
        return label4Label;
    }

    public javax.swing.JTextField getLabel5() {
        return label5;
    }

    public javax.swing.JLabel getLabel5Label() {
        return label5Label;
    }

    public javax.swing.JTextField getLabel6() {
        return label6;
    }

    public javax.swing.JLabel getLabel6Label() {
        return label6Label;
    }

    public javax.swing.JTextField getLabel7() {
        return label7;
    }

    public javax.swing.JLabel getLabel7Label() {
        return label7Label;
    }

    public javax.swing.JTextField getLabel8() {
        return label8;
    }

    public javax.swing.JLabel getLabel8Label() {
        return label8Label;
    }

    /**
     * Same cast approach for the model: it holds only while the parent's model is a
     * LightsticksColorUIModel.
     */
    @Override
    public LightsticksColorUIModel getModel() {
        return (LightsticksColorUIModel) super.getModel();
    }

    public javax.swing.JCheckBox getNeedComment() {
        return needComment;
    }

    public jaxx.runtime.swing.editor.EnumEditor<fr.caldalio.observe.entities.constants.ReferenceStatus> getStatus() {
        return status;
    }

    public javax.swing.JTextField getUri() {
        return uri;
    }

    public javax.swing.JLabel getUriLabel() {
        return uriLabel;
    }

    /**
     * Returns the field directly; it is the same object getValidator("validator") returns once
     * validatorIds holds that id.
     */
    @Override
    public SwingValidator<LightsticksColor> getValidator() {
        return validator;
    }

    /**
     * Puts code on the west edge and status in the centre of codeStatusPanel, each wrapped by
     * SwingUtil.boxComponentWithJxLayer as every editor on this form is, while labels are added
     * bare; does nothing until allComponentsCreated is set.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) return;
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Builds a four-column grid of eight label and field pairs, two pairs per row: labels go in
     * columns 0 and 2 with weightx 0, fields in columns 1 and 3 with weightx 1.0 and BOTH fill so
     * they share the spare width. Pair n lands in row (n - 1) / 2, odd n on the left; label5 gives
     * row 2, columns 0 and 1, and label8 gives row 3, columns 2 and 3.
     */
    protected void addChildrenToEditI18nTable() {
        if (!allComponentsCreated) return;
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
     * Lays out three rows in a two-column grid: uri with its label in row 0, codeStatusPanel with
     * its label in row 1, and needComment alone in row 2 with gridwidth 2 so it spans both
     * columns. Every cell has 3-pixel insets on each side.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) return;
        editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Connects the validator to the inherited error table model and sets ImageValidationUI as its
     * UI class; it runs first in $completeSetup, before the editors are added to their panels.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) return;
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * The key listener built by JAXXUtil.getEventListener calls doKeyReleased__on__code by its
     * name string on keyReleased, so renaming that handler breaks the link without any compile
     * error.
     */
    protected void createCode() {
        code = new javax.swing.JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * The text is translated with I18n.t when the label is created, so it reflects the locale in
     * force at that moment.
     */
    protected void createCodeStatusLabel() {
        codeStatusLabel = new javax.swing.JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Only the layout is set here; the children are added later by addChildrenToCodeStatusPanel,
     * once code and status exist and allComponentsCreated is true.
     */
    protected void createCodeStatusPanel() {
        codeStatusPanel = new javax.swing.JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Calls the parent's creation first so editI18nTable exists before it is named.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * As for editI18nTable, the parent creates editTable before it gets its name.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Each labelN editor is built like code: 15 columns, registered in $objectMap under its own
     * name, and linked by name string to doKeyReleased__on__ followed by that name.
     */
    protected void createLabel1() {
        label1 = new javax.swing.JTextField();
        $objectMap.put("label1", label1);
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * label1Label to label8Label take their texts from the observe.common.label1 to
     * observe.common.label8 keys, translated at creation.
     */
    protected void createLabel1Label() {
        label1Label = new javax.swing.JLabel();
        $objectMap.put("label1Label", label1Label);
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        label2 = new javax.swing.JTextField();
        $objectMap.put("label2", label2);
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        label2Label = new javax.swing.JLabel();
        $objectMap.put("label2Label", label2Label);
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        label3 = new javax.swing.JTextField();
        $objectMap.put("label3", label3);
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        label3Label = new javax.swing.JLabel();
        $objectMap.put("label3Label", label3Label);
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        label4 = new javax.swing.JTextField();
        $objectMap.put("label4", label4);
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        label4Label = new javax.swing.JLabel();
        $objectMap.put("label4Label", label4Label);
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        label5 = new javax.swing.JTextField();
        $objectMap.put("label5", label5);
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        label5Label = new javax.swing.JLabel();
        $objectMap.put("label5Label", label5Label);
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        label6 = new javax.swing.JTextField();
        $objectMap.put("label6", label6);
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        label6Label = new javax.swing.JLabel();
        $objectMap.put("label6Label", label6Label);
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        label7 = new javax.swing.JTextField();
        $objectMap.put("label7", label7);
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        label7Label = new javax.swing.JLabel();
        $objectMap.put("label7Label", label7Label);
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        label8 = new javax.swing.JTextField();
        $objectMap.put("label8", label8);
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        label8Label = new javax.swing.JLabel();
        $objectMap.put("label8Label", label8Label);
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    /**
     * Built with translated text and an item listener linked by name to
     * doItemStateChanged__on__needComment; unlike the text fields it gets no column width.
     */
    protected void createNeedComment() {
        needComment = new javax.swing.JCheckBox();
        $objectMap.put("needComment", needComment);
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The EnumEditor is built for ReferenceStatus.class; its listener is added through a raw
     * EnumEditor cast, matching the raw cast in doItemStateChanged__on__status.
     */
    protected void createStatus() {
        status = new jaxx.runtime.swing.editor.EnumEditor(fr.caldalio.observe.entities.constants.ReferenceStatus.class);
        $objectMap.put("status", status);
        status.setName("status");
        ((jaxx.runtime.swing.editor.EnumEditor) status).addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * Wired like code, though its binding passes the bean value through UIHelper.getStringValue
     * and the code binding does not.
     */
    protected void createUri() {
        uri = new javax.swing.JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Only this label is restyled; the other labels keep their default font.
     */
    protected void createUriLabel() {
        uriLabel = new javax.swing.JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // Keeps the existing style bits and adds italic. For example, a BOLD font becomes BOLD
        // | ITALIC. When there is no font, the label is left unchanged.
        if (uriLabel.getFont() != null) uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
    }

    /**
     * Creates the validator through ObserveValidator.newValidator for LightsticksColor with
     * "n1-create" as second argument; it runs first in $initialize, so it exists before
     * addChildrenToValidator configures it.
     */
    protected void createValidator() {
        validator = fr.caldalio.observe.validation.ObserveValidator.newValidator(LightsticksColor.class, "n1-create");
        $objectMap.put("validator", validator);
    }

    /**
     * The flag is set before the addChildrenTo calls because each of them returns at once while it
     * is false; moving the assignment later would leave every panel empty.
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
        // Applies each binding registered by $registerDefaultBindings, taking the ids from the
        // keys of $bindings, which adds each binding's property change listener on the bean; this
        // needs all widgets and the layout already in place.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Screen and action texts are passed as keys through I18n.n, whereas component texts were
        // translated with I18n.t when the components were created.
        setContentTitle(I18n.n("observe.title.content.lightsticksColors"));
        setCreateToolTip(I18n.n("observe.action.lightsticksColor.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.lightsticksColor.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.lightsticksColor.detail.tip"));
        setListText(I18n.n("observe.list.lightsticksColor"));
        setModifyToolTip(I18n.n("observe.action.lightsticksColor.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.lightsticksColor.save.tip"));
        // Ties each label to its editor with setLabelFor; codeStatusLabel points at status even
        // though it stands before the panel holding both code and status.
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
        // Replaces the initial empty list with the validator ids found on this form, after which
        // getValidator(String) can resolve them; installUI follows once the wrapped editors are in
        // their panels.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if the form is already built. Components are created before setName and
     * before bindings are registered, because the bindings and the layout refer to those fields,
     * and $completeSetup runs last.
     */
    private void $initialize() {
        if (allComponentsCreated) return;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers the form under "$ContentReferenceUI0" before any component, the same name
        // setName gives it below.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        // The labelFor links are set later in $completeSetup, so each label and its editor only
        // have to exist by then, whatever their creation order here.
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
        // Bindings are only registered here; they are applied in $completeSetup after layout.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers one binding per shown bean property: apply adds a property change listener on the
     * bean for that property, process copies the bean value into the widget, remove detaches the
     * listener, and each step is skipped while bean is null. These bindings carry bean changes to
     * the widgets, and the event handlers above carry widget changes to the bean.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {

            @Override
            public void applyDataBinding() {
                // The listener is registered for the "uri" property name only, so the binding
                // reacts to changes of that property alone.
                if (bean != null) bean.addPropertyChangeListener("uri", this);
            }

            @Override
            public void processDataBinding() {
                // The bean value goes through UIHelper.getStringValue before SwingUtil.setText, as
                // it does for label1 to label8.
                if (bean != null) SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("uri", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("code", this);
            }

            @Override
            public void processDataBinding() {
                // The bean's code is passed to SwingUtil.setText directly, without the
                // UIHelper.getStringValue step used for uri and the labels.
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
                // The selected item set here is the ReferenceStatus of the bean.
                if (bean != null) status.setSelectedItem(getBean().getStatus());
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("status", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("needComment", this);
            }

            @Override
            public void processDataBinding() {
                // Setting the checkbox here fires its item listener when the state actually
                // changes, which writes the same value back to the bean through setNeedComment.
                if (bean != null) needComment.setSelected(getBean().isNeedComment());
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("needComment", this);
            }
        });
        // The label1 to label8 bindings follow the uri pattern, each listening only to its own
        // labelN property and writing only its own editor.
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
        // Last binding registered; any bean property left out of this method is never pushed from
        // the bean into the form, though its editor can still write to the bean.
        registerDataBinding(new DefaultJAXXBinding(this, "label8.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) bean.addPropertyChangeListener("label8", this);
            }

            @Override
            public void processDataBinding() {
                if (bean != null) SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) bean.removePropertyChangeListener("label8", this);
            }
        });
    }
}
