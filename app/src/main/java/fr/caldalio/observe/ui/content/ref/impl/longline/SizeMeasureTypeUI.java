/*
 * Provides a Swing form for editing a SizeMeasureType: a uri field, a code field beside a
 * ReferenceStatus selector, a needComment check box and eight text fields label1 to label8, all
 * placed in two grid tables that come from ContentReferenceUI. Values move in both directions.
 * Property-change bindings push bean values into the components, and key-release and item-change
 * handlers copy component values back through the bean's setters. Every constructor calls
 * $initialize, which creates the components in a fixed order, registers the bindings, then runs
 * $completeSetup to place children, apply bindings, link captions and install validation. Each
 * created object is also stored by name in $objectMap, so it can be found later under that name.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.SizeMeasureType;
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

public class SizeMeasureTypeUI extends ContentReferenceUI<SizeMeasureType> implements JAXXValidator {
    /**
     * These ids are the same strings passed to the DefaultJAXXBinding instances in
     * $registerDefaultBindings. A renamed binding needs its constant renamed as well.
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
     * needComment and status bind a selection property rather than text, which matches the
     * setSelected and setSelectedItem calls in their bindings.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * One logger for all instances. Each handler and each setup step checks isDebugEnabled first,
     * so no message is built when debug is off.
     */
    private static final Log log = LogFactory.getLog(SizeMeasureTypeUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Empty until $completeSetup replaces it with the detected validators. Until then getValidator
     * returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Set to true only at the start of $completeSetup. Every addChildrenTo* method does nothing
     * while it is false, and $initialize does its work only while it is false, so calling
     * $initialize again after setup changes nothing.
     */
    private boolean allComponentsCreated;
    /**
     * Put into the object map under "$ContentReferenceUI0" in $initialize. Field initializers run
     * before each constructor body, so it is already set when $initialize reads it.
     */
    private SizeMeasureTypeUI contentReferenceUI = this;
    /**
     * Ties this editor to the bean property of the same name under validator id "validator". Every
     * annotated field in this class uses that one id, and createValidator stores the validator
     * under it.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * Captions the row in editTable that holds both the code field and the status selector.
     */
    protected JLabel codeStatusLabel;
    /**
     * Sits in column 1 of row 1 of editTable and holds code and status side by side.
     */
    protected JPanel codeStatusPanel;
    /**
     * label1 to label8 each pair a validated text field with an unannotated caption JLabel whose
     * name adds a Label suffix. The caption's text comes from an I18n key.
     */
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
    /**
     * The only boolean property on this form. It is written on item events, whereas the text
     * fields are written on key events.
     */
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
    /**
     * Holds ReferenceStatus values. doItemStateChanged__on__status reads its selection back with a
     * cast.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    /**
     * Edited like the label fields, but it sits in editTable rather than the i18n table.
     */
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * Built in createValidator for SizeMeasureType. addChildrenToValidator and
     * SwingValidatorUtil.installUI configure it later, during $completeSetup.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SizeMeasureType> validator;
    /**
     * $getJAXXObjectDescriptor decodes its own identical literal, not this field. Any edit to one
     * copy has to be repeated in the other.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOJZaPvJl6uCkUexWVYMU1rtjZ9r1znZ2NnGwivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX6zoGH9bWzLzfe7+3b96Hv/0DxW2GbjxX63WFOSYnNaxsLD99+qj8HGt8DdsaIxanDLmfoRiK7aJx3Vu3Obq5WxDic03xuVVas6iJzTbp+wWUtPmRge19jDlH1zolNNueK3rb9+uWw1qonlFBqF//9WfsS/2Lb2II1S2w7hpQuR4l5TMZLqAY0Tm6AJoO1DlDNatgBiNmFeydFGurhmrbW2oNv0Sfo5ECSlgqAzCOZnunLDGkfN3i6I1bq9TkcHIHVzBgafhx/l2O3qswhTBdoWUbswOsOETR3HMKwxWF1CxDMahZNYiJlSL5DG9i1XYYLh1ZAGBZUkGCo7ED1SC6Cvo5utvhCW9DsQ+BoVIUzyetRR8hXqM6NjhaOZVFmwLEBx0uY9Xk6MExTAAjnGBbIApnwO9w0DaSWCe8pJYNzNGlDpIuNbnlHx91GCmoZUHqgnip9eaxDbkoDk17Z8/AWY5mOo6VcJ3nwDK98+hZDTgWucod2wO6EnpkWzVPGiAXO0WGhYj4fU08rnvrCVvCcHQrgLDwB7zYddOprcufnbLjJsY6hGhNhu50hwmr+1h7sULrnVZMCsT8fNaUrhSLb/r+HDcE3flO0nd9S91tj8PdY4Kp7oKpUMF0d8F0qOBCd8GFUMHF7oKLoYKZ7oKZUMGl7oJLoYLZ7oLZdkGG3uoIIki/ip9+/fw4tIvizIFluGa7JzP2Dmy5ufrSsVwtAOXuPzMXf/3h9+9zrQStgO7pwKNt9QUSp8WohZlIDXCJ3OzscGLMbarW/V00ZmMDipMsPlcDDCs2t8E40HdeiCtCXHmo2vsAER/57cefZj795QyK5VDSoKqeU8X5PBrj+wy8QA29bn3wobRo4nAUnueEbV4eSzTE96s6UL8aQN3TXx77+e+Lxe8+bNEfAnMuhx73XRB/hhLEFElQVqhm8QmsSOOWjR2d+kUmqOwgUXhyxOCYifu8Rh14FojNm5d6Rz6fnGB8BnJtBfzD3Vwbr6iGDd8JaqkvnbaFyTJlOmbbKoECobfW645AfSZ5i1+fCDNGN0qUGisqi1ANzp7YMylfMaj2AjIV+J4zJxhzfAPSVBnrIp1Gw45UKKupHGJnqjGr63Obm3NH8Jl9FYg9sfF0TeV4m2gvcJTN4K4kVFOckwpO4MM7gNA6LMF7d7N0EYovRDm60YDKWiFVhdjFgAO374Do1J4b9I/MHNVEHQh3x5Qw2AeJMDr2f5mV7NkkEXaqw+k2tRwQnPXtWG6tbjm1MmYumjRkTHDYwbboLqUNkDjEkjy94nAOvQu62cmoHcQ9AlDBUdB+NDrEEpVmBKQalFUV0wExU5EX/5DoVcxtpUpsaE7h2hDTixhFr9nB+s/7R+2ejIjDpRT017BGmdsOti5rsuIlAn8x6K5BHyQg3PQk/bhuCind2z/h9EDj+8k8Q72CT6xAJobepkyhiYkGnVE1DVtctkNuxy5aS4jbtxsdbVFRY9QQaUrRRB4NfitnWw4rqEeYeW14mPphkU3FLYnIpkkoRoSaedFuoylNcCvT+j3muuKyhCgx9QAzWzU+xke291pC864lsqQEcOM8yk2Tpoz3bYhhzMCK+cbJaeBx/iG0+Jgp+a3SXmZvLf9RvlTc214uldZ3toIcJowYERWiCpa/pgH3uhmwtr6a31wupKOUx2Ut+y9Up6JUJ6TqVJTuYQ6zBkfnZH+hQKJYhWkgMCk1JwUrOpWOygYwJ1NAA8abV56aCy1GEGM1SFBy9klWIOzuyRYCzCYcJkQtSL03VUWZ4NN6pwGM3AEbBk8H326xfMzI7TvBLMVAFqUh1kFytOGOSj7P6WM83f0gbeO2P8+dVuvVY1rF61o29WKo8uMDZQ+OnXCrL9bzHNfghXpx48KERE5zluyFYAsfMqeLTewtf5iUlbdJ98oxum0zZ6Cn2/Zf19PugBn+ft39QK1to2vvcTsbFrcSZz4sdJuDcF/sUhHsUuHsUgNll+rOLtUXu3QEu3Q4u/RA2aW7s0v3xW4hgt1COLuFgbJb6M5uoS92ixHsFsPZLQ6U3WJ3dot9sctEsMuEs8sMlF2mO7tMX+yWItgthbNbGii7pe7slvpil41glw1nlx0ou2x3dtleCnvzv/YS4aIPm3qgq1y9XiYmDIHV909gD4lnsgfcSY1h8e8ApUaJWHBs6KtTgOnQHQwQjKvEGAzYqAEjpvjf/rRG1ahOKkeDMWrchpltMFAQSEfU6cbuBqD8C+UO5AXdGwAA";

    /**
     * Every constructor ends with $initialize, so all components, bindings and validators exist by
     * the time construction returns.
     */
    public SizeMeasureTypeUI(String id) {
        // The parent constructor runs first. Field initializers such as validatorIds and
        // contentReferenceUI run after it returns and before $initialize.
        super(id);
        this.$initialize();
    }

    /**
     * Passes the parent context to ContentReferenceUI before any component of this form is built.
     */
    public SizeMeasureTypeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        this.$initialize();
    }

    /**
     * Hands the parent container to ContentReferenceUI. This class itself never reads it.
     */
    public SizeMeasureTypeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        this.$initialize();
    }

    /**
     * Combines the context and container variants above. The component setup that follows is
     * identical.
     */
    public SizeMeasureTypeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        this.$initialize();
    }

    /**
     * No explicit super call, so the parent's no-argument constructor runs before $initialize.
     */
    public SizeMeasureTypeUI() {
        this.$initialize();
    }

    /**
     * Same as the no-id variant, except that the parent receives the context.
     */
    public SizeMeasureTypeUI(JAXXContext parentContext) {
        super(parentContext);
        this.$initialize();
    }

    /**
     * Decodes a new descriptor on every call; nothing is cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Static, so it needs no instance. Its result depends only on the literal passed in.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOJZaPvJl6uCkUexWVYMU1rtjZ9r1znZ2NnGwivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WTX6zoGH9bWzLzfe7+3b96Hv/0DxW2GbjxX63WFOSYnNaxsLD99+qj8HGt8DdsaIxanDLmfoRiK7aJx3Vu3Obq5WxDic03xuVVas6iJzTbp+wWUtPmRge19jDlH1zolNNueK3rb9+uWw1qonlFBqF//9WfsS/2Lb2II1S2w7hpQuR4l5TMZLqAY0Tm6AJoO1DlDNatgBiNmFeydFGurhmrbW2oNv0Sfo5ECSlgqAzCOZnunLDGkfN3i6I1bq9TkcHIHVzBgafhx/l2O3qswhTBdoWUbswOsOETR3HMKwxWF1CxDMahZNYiJlSL5DG9i1XYYLh1ZAGBZUkGCo7ED1SC6Cvo5utvhCW9DsQ+BoVIUzyetRR8hXqM6NjhaOZVFmwLEBx0uY9Xk6MExTAAjnGBbIApnwO9w0DaSWCe8pJYNzNGlDpIuNbnlHx91GCmoZUHqgnip9eaxDbkoDk17Z8/AWY5mOo6VcJ3nwDK98+hZDTgWucod2wO6EnpkWzVPGiAXO0WGhYj4fU08rnvrCVvCcHQrgLDwB7zYddOprcufnbLjJsY6hGhNhu50hwmr+1h7sULrnVZMCsT8fNaUrhSLb/r+HDcE3flO0nd9S91tj8PdY4Kp7oKpUMF0d8F0qOBCd8GFUMHF7oKLoYKZ7oKZUMGl7oJLoYLZ7oLZdkGG3uoIIki/ip9+/fw4tIvizIFluGa7JzP2Dmy5ufrSsVwtAOXuPzMXf/3h9+9zrQStgO7pwKNt9QUSp8WohZlIDXCJ3OzscGLMbarW/V00ZmMDipMsPlcDDCs2t8E40HdeiCtCXHmo2vsAER/57cefZj795QyK5VDSoKqeU8X5PBrj+wy8QA29bn3wobRo4nAUnueEbV4eSzTE96s6UL8aQN3TXx77+e+Lxe8+bNEfAnMuhx73XRB/hhLEFElQVqhm8QmsSOOWjR2d+kUmqOwgUXhyxOCYifu8Rh14FojNm5d6Rz6fnGB8BnJtBfzD3Vwbr6iGDd8JaqkvnbaFyTJlOmbbKoECobfW645AfSZ5i1+fCDNGN0qUGisqi1ANzp7YMylfMaj2AjIV+J4zJxhzfAPSVBnrIp1Gw45UKKupHGJnqjGr63Obm3NH8Jl9FYg9sfF0TeV4m2gvcJTN4K4kVFOckwpO4MM7gNA6LMF7d7N0EYovRDm60YDKWiFVhdjFgAO374Do1J4b9I/MHNVEHQh3x5Qw2AeJMDr2f5mV7NkkEXaqw+k2tRwQnPXtWG6tbjm1MmYumjRkTHDYwbboLqUNkDjEkjy94nAOvQu62cmoHcQ9AlDBUdB+NDrEEpVmBKQalFUV0wExU5EX/5DoVcxtpUpsaE7h2hDTixhFr9nB+s/7R+2ejIjDpRT017BGmdsOti5rsuIlAn8x6K5BHyQg3PQk/bhuCind2z/h9EDj+8k8Q72CT6xAJobepkyhiYkGnVE1DVtctkNuxy5aS4jbtxsdbVFRY9QQaUrRRB4NfitnWw4rqEeYeW14mPphkU3FLYnIpkkoRoSaedFuoylNcCvT+j3muuKyhCgx9QAzWzU+xke291pC864lsqQEcOM8yk2Tpoz3bYhhzMCK+cbJaeBx/iG0+Jgp+a3SXmZvLf9RvlTc214uldZ3toIcJowYERWiCpa/pgH3uhmwtr6a31wupKOUx2Ut+y9Up6JUJ6TqVJTuYQ6zBkfnZH+hQKJYhWkgMCk1JwUrOpWOygYwJ1NAA8abV56aCy1GEGM1SFBy9klWIOzuyRYCzCYcJkQtSL03VUWZ4NN6pwGM3AEbBk8H326xfMzI7TvBLMVAFqUh1kFytOGOSj7P6WM83f0gbeO2P8+dVuvVY1rF61o29WKo8uMDZQ+OnXCrL9bzHNfghXpx48KERE5zluyFYAsfMqeLTewtf5iUlbdJ98oxum0zZ6Cn2/Zf19PugBn+ft39QK1to2vvcTsbFrcSZz4sdJuDcF/sUhHsUuHsUgNll+rOLtUXu3QEu3Q4u/RA2aW7s0v3xW4hgt1COLuFgbJb6M5uoS92ixHsFsPZLQ6U3WJ3dot9sctEsMuEs8sMlF2mO7tMX+yWItgthbNbGii7pe7slvpil41glw1nlx0ou2x3dtleCnvzv/YS4aIPm3qgq1y9XiYmDIHV909gD4lnsgfcSY1h8e8ApUaJWHBs6KtTgOnQHQwQjKvEGAzYqAEjpvjf/rRG1ahOKkeDMWrchpltMFAQSEfU6cbuBqD8C+UO5AXdGwAA");
    }

    /**
     * Returns null for an id not in validatorIds, and so for any id before $completeSetup. A known
     * id is cast to SwingValidator without a check.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // For example, if detection has listed "validator", getValidator("validator") resolves the
        // stored validator, while an unlisted name such as "other" gives null without any lookup.
        return this.validatorIds.contains(validatorId) ? (SwingValidator)this.getObjectById(validatorId) : null;
    }

    /**
     * Hands out the field itself, not a copy.
     */
    public List<String> getValidatorIds() {
        // Code that changes this list also changes what getValidator accepts. $completeSetup
        // assigns a new list object, so any reference taken before that still points at the
        // initial empty list.
        return this.validatorIds;
    }

    public void registerValidatorFields() {
        // Delegates field detection for this form to SwingValidatorUtil. Nothing in this class
        // calls it, so it runs only when some caller asks for it.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Item events come on both select and deselect; each writes the current isSelected state. When
     * the needComment binding changes the box's state, this listener also fires and writes that
     * same value back to the bean.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        // The guard skips turning the event into a log message unless debug logging is on.
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // The value goes to setNeedComment, the property the needComment binding listens to. If
        // that setter fires a change, the binding calls setSelected with the same state, and no
        // further item event follows.
        this.getBean().setNeedComment(this.needComment.isSelected());
    }

    /**
     * A change of selection brings a deselect event for the old item and a select event for the
     * new one. Both write the editor's current selection, so the bean ends with the new value. The
     * cast assumes the selected item is a ReferenceStatus or null.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // getSelectedItem returns Object, hence the cast. A null selection is passed on as a null
        // status.
        this.getBean().setStatus((ReferenceStatus)this.status.getSelectedItem());
    }

    /**
     * Only a key release copies the text into the bean. Text put in by the code.text binding
     * through setText raises no key event, so a bean change is not echoed back through here.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // getText returns the whole field, so each release sends the full current text, not just
        // the typed key. Releasing a non-printing key such as Shift writes the same text again.
        this.getBean().setCode(this.code.getText());
    }

    public void doKeyReleased__on__label1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Same path as code: every key release in label1 writes the field's full text to the
        // matching bean property.
        this.getBean().setLabel1(this.label1.getText());
    }

    public void doKeyReleased__on__label2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Each label field has its own handler, so the method name, the field and the setter all
        // share the same index.
        this.getBean().setLabel2(this.label2.getText());
    }

    public void doKeyReleased__on__label3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        this.getBean().setLabel3(this.label3.getText());
    }

    public void doKeyReleased__on__label4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Text is stored as typed. Any conversion happens only on the way back, in the label
        // bindings.
        this.getBean().setLabel4(this.label4.getText());
    }

    public void doKeyReleased__on__label5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        this.getBean().setLabel5(this.label5.getText());
    }

    public void doKeyReleased__on__label6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // A paste done with the mouse raises no key release, so the bean is updated only at the
        // next key release in this field.
        this.getBean().setLabel6(this.label6.getText());
    }

    public void doKeyReleased__on__label7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        this.getBean().setLabel7(this.label7.getText());
    }

    public void doKeyReleased__on__label8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Last of the eight label handlers, same pattern as label1.
        this.getBean().setLabel8(this.label8.getText());
    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Text typed into uri reaches the bean unchanged. Only the reverse direction, in the
        // uri.text binding, goes through UIHelper.getStringValue.
        this.getBean().setUri(this.uri.getText());
    }

    /**
     * Narrows the parent's bean to SizeMeasureType; the cast fails if the parent holds any other
     * type.
     */
    public SizeMeasureType getBean() {
        return (SizeMeasureType)super.getBean();
    }

    /**
     * These getters hand out the live components, so changes made through them show directly in
     * the form.
     */
    public JTextField getCode() {
        return this.code;
    }

    public JLabel getCodeStatusLabel() {
        return this.codeStatusLabel;
    }

    public JPanel getCodeStatusPanel() {
        return this.codeStatusPanel;
    }

    /**
     * Returns the editable text field. The caption is returned by getLabel1Label.
     */
    public JTextField getLabel1() {
        return this.label1;
    }

    public JLabel getLabel1Label() {
        return this.label1Label;
    }

    public JTextField getLabel2() {
        return this.label2;
    }

    public JLabel getLabel2Label() {
        return this.label2Label;
    }

    public JTextField getLabel3() {
        return this.label3;
    }

    public JLabel getLabel3Label() {
        return this.label3Label;
    }

    public JTextField getLabel4() {
        return this.label4;
    }

    public JLabel getLabel4Label() {
        return this.label4Label;
    }

    public JTextField getLabel5() {
        return this.label5;
    }

    public JLabel getLabel5Label() {
        return this.label5Label;
    }

    public JTextField getLabel6() {
        return this.label6;
    }

    public JLabel getLabel6Label() {
        return this.label6Label;
    }

    public JTextField getLabel7() {
        return this.label7;
    }

    public JLabel getLabel7Label() {
        return this.label7Label;
    }

    public JTextField getLabel8() {
        return this.label8;
    }

    public JLabel getLabel8Label() {
        return this.label8Label;
    }

    /**
     * The cast fails unless the parent's model is a SizeMeasureTypeUIModel.
     */
    public SizeMeasureTypeUIModel getModel() {
        return (SizeMeasureTypeUIModel)super.getModel();
    }

    /**
     * Returns the check box whose item events feed doItemStateChanged__on__needComment.
     */
    public JCheckBox getNeedComment() {
        return this.needComment;
    }

    /**
     * Returns the typed EnumEditor, the same object stored under "status" in $objectMap.
     */
    public EnumEditor<ReferenceStatus> getStatus() {
        return this.status;
    }

    /**
     * Returns the uri text field, which sits in row 0 of editTable.
     */
    public JTextField getUri() {
        return this.uri;
    }

    public JLabel getUriLabel() {
        return this.uriLabel;
    }

    /**
     * Returns the field directly, without the validatorIds check that getValidator applies.
     */
    public SwingValidator<SizeMeasureType> getValidator() {
        return this.validator;
    }

    /**
     * BorderLayout gives "Center" all spare width, so status grows and code keeps its preferred
     * width. Both go in wrapped by boxComponentWithJxLayer, as every validated editor here does.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (this.allComponentsCreated) {
            // The panel receives the object returned by boxComponentWithJxLayer, so that wrapper,
            // not the text field itself, is the panel's child.
            this.codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(this.code), "West");
            this.codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(this.status), "Center");
        }
    }

    /**
     * A 4-column grid.
     * Labels sit in columns 0 and 2 with weightx 0, and fields in columns 1 and 3 with
     * weightx 1.0, so the two field columns share spare width equally. labelN goes to row (N-1)/2,
     * starting at column 2*((N-1)%2); for example label5 lands in row 2, columns 0–1, and label8
     * in row 3, columns 2–3.
     */
    protected void addChildrenToEditI18nTable() {
        if (this.allComponentsCreated) {
            // Insets of 3 pixels on every side put 6 pixels between neighbouring cells. weighty is
            // 0 on every row, so rows keep their preferred height and spare height goes to no row.
            this.editI18nTable.add(this.label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // Fill BOTH with weightx 1.0 lets the wrapped field take the full width of its cell.
            // The field is wrapped before being added, like every validated editor here.
            this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(this.label1), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            this.editI18nTable.add(this.label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(this.label2), new GridBagConstraints(3, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            this.editI18nTable.add(this.label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(this.label3), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            this.editI18nTable.add(this.label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(this.label4), new GridBagConstraints(3, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // Row 2 begins here. Rows are filled left to right, caption then field, twice per row.
            this.editI18nTable.add(this.label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(this.label5), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            this.editI18nTable.add(this.label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(this.label6), new GridBagConstraints(3, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            this.editI18nTable.add(this.label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(this.label7), new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            this.editI18nTable.add(this.label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // Last cell: label8 ends the grid at row 3, column 3, so the table is four rows of two
            // caption–field pairs.
            this.editI18nTable.add(SwingUtil.boxComponentWithJxLayer(this.label8), new GridBagConstraints(3, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        }
    }

    /**
     * Same anchor and fill codes as the i18n table. uri is in row 0 and code/status in row 1.
     * needComment spans both columns of row 2 (gridwidth 2) with weightx 1.0.
     */
    protected void addChildrenToEditTable() {
        if (this.allComponentsCreated) {
            // Captions use fill NONE and anchor WEST, so they keep their preferred size at the
            // left of column 0.
            this.editTable.add(this.uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            this.editTable.add(SwingUtil.boxComponentWithJxLayer(this.uri), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            this.editTable.add(this.codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            // codeStatusPanel is added without a wrapper, unlike the editors. Its own children,
            // code and status, are wrapped inside it instead.
            this.editTable.add(this.codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // Starting at column 0 with gridwidth 2, the check box lies under both the caption
            // column and the field column.
            this.editTable.add(SwingUtil.boxComponentWithJxLayer(this.needComment), new GridBagConstraints(0, 2, 2, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        }
    }

    /**
     * Gives the validator the parent's error table model and ImageValidationUI as its UI class
     * before installUI runs in $completeSetup.
     */
    protected void addChildrenToValidator() {
        if (this.allComponentsCreated) {
            // The validator reports into the error table model that ContentReferenceUI supplies.
            this.validator.setErrorTableModel(this.getErrorTableModel());
            this.validator.setUiClass(ImageValidationUI.class);
        }
    }

    /**
     * The object map key, the component name and the "code" editorName in the annotation are the
     * same string, and need to stay so.
     */
    protected void createCode() {
        this.code = new JTextField();
        // Registers the field under "code" in $objectMap, the map of named objects this class
        // fills for each component it creates.
        this.$objectMap.put("code", this.code);
        this.code.setName("code");
        // 15 columns sets the preferred width only; the text length is not limited.
        this.code.setColumns(15);
        // getEventListener builds a KeyListener that calls doKeyReleased__on__code by name on
        // keyReleased. Renaming that method without this string breaks the link at run time, not
        // at compile time.
        this.code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        this.codeStatusLabel = new JLabel();
        this.$objectMap.put("codeStatusLabel", this.codeStatusLabel);
        this.codeStatusLabel.setName("codeStatusLabel");
        // I18n.t translates the key once, when the label is built, so the caption keeps the text
        // of the language active at construction.
        this.codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Created empty; code and status are added in addChildrenToCodeStatusPanel once all components
     * exist.
     */
    protected void createCodeStatusPanel() {
        this.codeStatusPanel = new JPanel();
        this.$objectMap.put("codeStatusPanel", this.codeStatusPanel);
        this.codeStatusPanel.setName("codeStatusPanel");
        // This layout is what gives meaning to the "West" and "Center" constraints used in
        // addChildrenToCodeStatusPanel.
        this.codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The table comes from the parent; only its name is set here, and its cells are filled in
     * addChildrenToEditI18nTable.
     */
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        // The name is set after the parent's create call, so that call must already have assigned
        // editI18nTable.
        this.editI18nTable.setName("editI18nTable");
    }

    protected void createEditTable() {
        super.createEditTable();
        // Same rule as for the i18n table: super.createEditTable must assign editTable before it
        // is named here.
        this.editTable.setName("editTable");
    }

    protected void createLabel1() {
        this.label1 = new JTextField();
        this.$objectMap.put("label1", this.label1);
        this.label1.setName("label1");
        // Same 15-column preferred width as code and uri, so the field columns start out evenly
        // sized.
        this.label1.setColumns(15);
        // The listener calls doKeyReleased__on__label1 by name. Each of the eight label fields is
        // wired to its own handler with the matching suffix.
        this.label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    protected void createLabel1Label() {
        this.label1Label = new JLabel();
        this.$objectMap.put("label1Label", this.label1Label);
        this.label1Label.setName("label1Label");
        // The caption's text is set once here. No binding updates it later.
        this.label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        this.label2 = new JTextField();
        this.$objectMap.put("label2", this.label2);
        this.label2.setName("label2");
        this.label2.setColumns(15);
        this.label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        this.label2Label = new JLabel();
        this.$objectMap.put("label2Label", this.label2Label);
        this.label2Label.setName("label2Label");
        this.label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        this.label3 = new JTextField();
        this.$objectMap.put("label3", this.label3);
        this.label3.setName("label3");
        this.label3.setColumns(15);
        this.label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        this.label3Label = new JLabel();
        this.$objectMap.put("label3Label", this.label3Label);
        this.label3Label.setName("label3Label");
        this.label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        this.label4 = new JTextField();
        this.$objectMap.put("label4", this.label4);
        this.label4.setName("label4");
        this.label4.setColumns(15);
        // Wired exactly like label1, to its own handler doKeyReleased__on__label4.
        this.label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        this.label4Label = new JLabel();
        this.$objectMap.put("label4Label", this.label4Label);
        this.label4Label.setName("label4Label");
        this.label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        this.label5 = new JTextField();
        this.$objectMap.put("label5", this.label5);
        this.label5.setName("label5");
        this.label5.setColumns(15);
        this.label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        this.label5Label = new JLabel();
        this.$objectMap.put("label5Label", this.label5Label);
        this.label5Label.setName("label5Label");
        this.label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        this.label6 = new JTextField();
        this.$objectMap.put("label6", this.label6);
        this.label6.setName("label6");
        this.label6.setColumns(15);
        this.label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        this.label6Label = new JLabel();
        this.$objectMap.put("label6Label", this.label6Label);
        this.label6Label.setName("label6Label");
        this.label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        this.label7 = new JTextField();
        this.$objectMap.put("label7", this.label7);
        this.label7.setName("label7");
        this.label7.setColumns(15);
        // Wired exactly like label1, to doKeyReleased__on__label7.
        this.label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        this.label7Label = new JLabel();
        this.$objectMap.put("label7Label", this.label7Label);
        this.label7Label.setName("label7Label");
        this.label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        this.label8 = new JTextField();
        this.$objectMap.put("label8", this.label8);
        this.label8.setName("label8");
        this.label8.setColumns(15);
        this.label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        this.label8Label = new JLabel();
        this.$objectMap.put("label8Label", this.label8Label);
        this.label8Label.setName("label8Label");
        this.label8Label.setText(I18n.t("observe.common.label8"));
    }

    protected void createNeedComment() {
        this.needComment = new JCheckBox();
        this.$objectMap.put("needComment", this.needComment);
        this.needComment.setName("needComment");
        // The check box carries its own text, so it has no caption label and no setLabelFor call
        // in $completeSetup.
        this.needComment.setText(I18n.t("observe.common.needComment"));
        // Uses an ItemListener rather than a KeyListener, so mouse clicks and keyboard toggles
        // both reach the handler.
        this.needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createStatus() {
        // Offers the ReferenceStatus constants; the raw EnumEditor is assigned to the typed field.
        this.status = new EnumEditor(ReferenceStatus.class);
        // Registered under "status", the editorName given in the @ValidatorField on this field.
        this.$objectMap.put("status", this.status);
        this.status.setName("status");
        // Item events from this editor feed doItemStateChanged__on__status, which reads the
        // selection rather than the event's item.
        this.status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createUri() {
        this.uri = new JTextField();
        this.$objectMap.put("uri", this.uri);
        this.uri.setName("uri");
        this.uri.setColumns(15);
        // uri follows the same key-release path as code and the label fields.
        this.uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        this.uriLabel = new JLabel();
        this.$objectMap.put("uriLabel", this.uriLabel);
        this.uriLabel.setName("uriLabel");
        this.uriLabel.setText(I18n.t("observe.common.uri"));
        // getFont can return null, and deriveFont on it would throw. ORing in Font.ITALIC
        // keeps any bold bit already in the style.
        if (this.uriLabel.getFont() != null) {
            this.uriLabel.setFont(this.uriLabel.getFont().deriveFont(this.uriLabel.getFont().getStyle() | Font.ITALIC));
        }

    }

    protected void createValidator() {
        // Validator for SizeMeasureType under context "n1-create", with an empty scope array. The
        // map key "validator" is the validatorId the annotations refer to.
        this.validator = ObserveValidator.newValidator(SizeMeasureType.class, "n1-create", new NuitonValidatorScope[0]);
        // Stored under "validator", the id used by the @Validator and every @ValidatorField
        // annotation in this class.
        this.$objectMap.put("validator", this.validator);
    }

    /**
     * The flag is set first because every addChildrenTo* call below returns at once while it is
     * false.
     */
    private void $completeSetup() {
        this.allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // The validator gets its error table model and UI class before installUI runs at the end
        // of this method.
        this.addChildrenToValidator();
        // codeStatusPanel is already in editTable when its children are added next. Swing accepts
        // children added after the parent has been placed.
        this.addChildrenToEditTable();
        this.addChildrenToCodeStatusPanel();
        // Fills editI18nTable, which the parent created and createEditI18nTable named. Nothing
        // else in this sequence reads that table.
        this.addChildrenToEditI18nTable();
        // Runs after $registerDefaultBindings, so every binding registered there is applied. Each
        // one stays inert while no bean is set.
        JAXXUtil.applyDataBinding(this, this.$bindings.keySet());
        // I18n.n returns its key unchanged, unlike the I18n.t used for captions, so these setters
        // receive keys rather than translated text.
        this.setContentTitle(I18n.n("observe.title.content.sizeMeasureTypes"));
        this.setCreateToolTip(I18n.n("observe.action.sizeMeasureType.create.tip"));
        this.setDeleteToolTip(I18n.n("observe.action.sizeMeasureType.delete.tip"));
        this.setDetailToolTip(I18n.n("observe.action.sizeMeasureType.detail.tip"));
        this.setListText(I18n.n("observe.list.sizeMeasureType"));
        this.setModifyToolTip(I18n.n("observe.action.sizeMeasureType.modify.tip"));
        this.setSaveToolTip(I18n.n("observe.action.sizeMeasureType.save.tip"));
        // codeStatusLabel stands over both code and status but is linked to status only.
        this.uriLabel.setLabelFor(this.uri);
        this.codeStatusLabel.setLabelFor(this.status);
        // setLabelFor links each caption to its field, so assistive tools pair them and any
        // mnemonic on the caption moves focus to the field.
        this.label1Label.setLabelFor(this.label1);
        this.label2Label.setLabelFor(this.label2);
        this.label3Label.setLabelFor(this.label3);
        this.label4Label.setLabelFor(this.label4);
        this.label5Label.setLabelFor(this.label5);
        this.label6Label.setLabelFor(this.label6);
        this.label7Label.setLabelFor(this.label7);
        this.label8Label.setLabelFor(this.label8);
        // Detection runs only here, after all components and the validator exist. Before this,
        // getValidator finds nothing.
        this.validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The guard makes repeat calls harmless once $completeSetup has set the flag. The validator is
     * created before any editor that names it.
     */
    private void $initialize() {
        if (!this.allComponentsCreated) {
            if (log.isDebugEnabled()) {
                log.debug(this);
            }

            // This key is the same string passed to setName below.
            this.$objectMap.put("$ContentReferenceUI0", this.contentReferenceUI);
            this.createValidator();
            // Each caption is created just before its field. The two are paired only later, by
            // setLabelFor in $completeSetup.
            this.createUriLabel();
            this.createUri();
            this.createCodeStatusLabel();
            // The panel is created before code and status but stays empty until
            // addChildrenToCodeStatusPanel runs.
            this.createCodeStatusPanel();
            this.createCode();
            this.createStatus();
            // needComment has no caption to create, so it follows status directly.
            this.createNeedComment();
            this.createLabel1Label();
            this.createLabel1();
            this.createLabel2Label();
            this.createLabel2();
            this.createLabel3Label();
            this.createLabel3();
            this.createLabel4Label();
            this.createLabel4();
            this.createLabel5Label();
            this.createLabel5();
            this.createLabel6Label();
            this.createLabel6();
            this.createLabel7Label();
            this.createLabel7();
            this.createLabel8Label();
            this.createLabel8();
            this.setName("$ContentReferenceUI0");
            // Registration must come before $completeSetup, which applies only the keys already
            // present in $bindings. A binding registered afterwards would not be applied by that
            // call.
            this.$registerDefaultBindings();
            // Runs once, inside the guard, so children are added and validation is installed only
            // on the first $initialize.
            this.$completeSetup();
        }
    }

    /**
     * Each binding adds and removes a listener for one bean property and pushes that property into
     * its component. All three steps do nothing while bean is null. uri and the labels go through
     * UIHelper.getStringValue; code is passed to setText as it is.
     */
    private void $registerDefaultBindings() {
        // The id "uri.text" equals BINDING_URI_TEXT, so that constant addresses this binding.
        this.registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
            public void applyDataBinding() {
                // bean is read directly from the parent's field. With no bean there is nothing to
                // listen to, so the listener is added only when this runs with a bean present.
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Listens for "uri" only, so changes to other bean properties do not refresh
                    // this field.
                    SizeMeasureTypeUI.this.bean.addPropertyChangeListener("uri", this);
                }

            }

            public void processDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // The null check reads the bean field, but the value is fetched through
                    // getBean, which casts it to SizeMeasureType.
                    SwingUtil.setText(SizeMeasureTypeUI.this.uri, UIHelper.getStringValue(SizeMeasureTypeUI.this.getBean().getUri()));
                }

            }

            public void removeDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Must name the same property as applyDataBinding, "uri", or the listener
                    // would stay on the bean.
                    SizeMeasureTypeUI.this.bean.removePropertyChangeListener("uri", this);
                }

            }
        });
        // Updating code here sends no key event, so doKeyReleased__on__code does not run and
        // nothing is written back.
        this.registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
            public void applyDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.addPropertyChangeListener("code", this);
                }

            }

            public void processDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Unlike uri and the labels, code's value reaches SwingUtil.setText without
                    // any conversion.
                    SwingUtil.setText(SizeMeasureTypeUI.this.code, SizeMeasureTypeUI.this.getBean().getCode());
                }

            }

            public void removeDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.removePropertyChangeListener("code", this);
                }

            }
        });
        // setSelectedItem raises item events when the selection changes, so
        // doItemStateChanged__on__status writes the same status back to the bean.
        this.registerDataBinding(new DefaultJAXXBinding(this, "status.selectedItem", true) {
            public void applyDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Listens to "status". The value pushed into the editor comes from getStatus.
                    SizeMeasureTypeUI.this.bean.addPropertyChangeListener("status", this);
                }

            }

            public void processDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // The editor's selection follows the bean, and the item events this raises
                    // reach doItemStateChanged__on__status.
                    SizeMeasureTypeUI.this.status.setSelectedItem(SizeMeasureTypeUI.this.getBean().getStatus());
                }

            }

            public void removeDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.removePropertyChangeListener("status", this);
                }

            }
        });
        // When setSelected changes the box's state, doItemStateChanged__on__needComment fires and
        // writes the same flag back to the bean.
        this.registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {
            public void applyDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.addPropertyChangeListener("needComment", this);
                }

            }

            public void processDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Standard Swing fires no item event when setSelected is given the box's
                    // current state, so only a real change reaches the write-back handler.
                    SizeMeasureTypeUI.this.needComment.setSelected(SizeMeasureTypeUI.this.getBean().isNeedComment());
                }

            }

            public void removeDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.removePropertyChangeListener("needComment", this);
                }

            }
        });
        // The eight label bindings differ only in the index: each listens to "labelN" and fills
        // the labelN field.
        this.registerDataBinding(new DefaultJAXXBinding(this, "label1.text", true) {
            public void applyDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.addPropertyChangeListener("label1", this);
                }

            }

            public void processDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Writes to the label1 text field, never to label1Label, whose caption is not
                    // bound.
                    SwingUtil.setText(SizeMeasureTypeUI.this.label1, UIHelper.getStringValue(SizeMeasureTypeUI.this.getBean().getLabel1()));
                }

            }

            public void removeDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.removePropertyChangeListener("label1", this);
                }

            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "label2.text", true) {
            public void applyDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.addPropertyChangeListener("label2", this);
                }

            }

            public void processDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Same as label1, for property "label2" and the label2 field.
                    SwingUtil.setText(SizeMeasureTypeUI.this.label2, UIHelper.getStringValue(SizeMeasureTypeUI.this.getBean().getLabel2()));
                }

            }

            public void removeDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.removePropertyChangeListener("label2", this);
                }

            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "label3.text", true) {
            public void applyDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.addPropertyChangeListener("label3", this);
                }

            }

            public void processDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Same as label1, for property "label3" and the label3 field.
                    SwingUtil.setText(SizeMeasureTypeUI.this.label3, UIHelper.getStringValue(SizeMeasureTypeUI.this.getBean().getLabel3()));
                }

            }

            public void removeDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.removePropertyChangeListener("label3", this);
                }

            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "label4.text", true) {
            public void applyDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.addPropertyChangeListener("label4", this);
                }

            }

            public void processDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Same as label1, for property "label4" and the label4 field.
                    SwingUtil.setText(SizeMeasureTypeUI.this.label4, UIHelper.getStringValue(SizeMeasureTypeUI.this.getBean().getLabel4()));
                }

            }

            public void removeDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.removePropertyChangeListener("label4", this);
                }

            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "label5.text", true) {
            public void applyDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.addPropertyChangeListener("label5", this);
                }

            }

            public void processDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Same as label1, for property "label5" and the label5 field.
                    SwingUtil.setText(SizeMeasureTypeUI.this.label5, UIHelper.getStringValue(SizeMeasureTypeUI.this.getBean().getLabel5()));
                }

            }

            public void removeDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.removePropertyChangeListener("label5", this);
                }

            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "label6.text", true) {
            public void applyDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.addPropertyChangeListener("label6", this);
                }

            }

            public void processDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Same as label1, for property "label6" and the label6 field.
                    SwingUtil.setText(SizeMeasureTypeUI.this.label6, UIHelper.getStringValue(SizeMeasureTypeUI.this.getBean().getLabel6()));
                }

            }

            public void removeDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.removePropertyChangeListener("label6", this);
                }

            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "label7.text", true) {
            public void applyDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.addPropertyChangeListener("label7", this);
                }

            }

            public void processDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Same as label1, for property "label7" and the label7 field.
                    SwingUtil.setText(SizeMeasureTypeUI.this.label7, UIHelper.getStringValue(SizeMeasureTypeUI.this.getBean().getLabel7()));
                }

            }

            public void removeDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.removePropertyChangeListener("label7", this);
                }

            }
        });
        // Last binding registered. $completeSetup applies all of them together through the keys of
        // $bindings.
        this.registerDataBinding(new DefaultJAXXBinding(this, "label8.text", true) {
            public void applyDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    SizeMeasureTypeUI.this.bean.addPropertyChangeListener("label8", this);
                }

            }

            public void processDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // The label8 field, at row 3, column 3 of the i18n table, receives the
                    // converted value.
                    SwingUtil.setText(SizeMeasureTypeUI.this.label8, UIHelper.getStringValue(SizeMeasureTypeUI.this.getBean().getLabel8()));
                }

            }

            public void removeDataBinding() {
                if (SizeMeasureTypeUI.this.bean != null) {
                    // Removes the "label8" listener that applyDataBinding added, using the same
                    // property name.
                    SizeMeasureTypeUI.this.bean.removePropertyChangeListener("label8", this);
                }

            }
        });
    }
}
