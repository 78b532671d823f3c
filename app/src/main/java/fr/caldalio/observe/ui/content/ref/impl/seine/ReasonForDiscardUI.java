/*
 * Builds a Swing editor form for one ReasonForDiscard reference entry and keeps the form and the
 * entry in step in both directions. Text fields, a checkbox and an enum editor push each edit into
 * the bean, through key-release and item-state handlers that call its setters. Bindings registered
 * in $registerDefaultBindings go the other way: they listen for property changes on the bean and
 * copy the values back into the widgets. Constructors run $initialize, which creates the
 * components, registers the bindings, and then calls $completeSetup. $completeSetup lays the
 * components out, applies the bindings, and hooks up the SwingValidator.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForDiscard;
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

/**
 * Adds the ReasonForDiscard-specific widgets to the ContentReferenceUI base, whose editTable and
 * editI18nTable panels receive them. It also implements JAXXValidator, answering validator lookups
 * by id from the validatorIds list.
 */
public class ReasonForDiscardUI extends ContentReferenceUI<ReasonForDiscard>
    implements
    JAXXValidator
{

    /** Logger */
    private static final Log log = LogFactory.getLog(ReasonForDiscardUI.class);

    /**
     * Each BINDING_* constant is the id that $registerDefaultBindings gives one binding. The part
     * before the dot names the target widget and the part after names the widget property the
     * binding writes: here, the text of the code field.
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

    /**
     * Unlike the text bindings, this one writes selectedItem on the status enum editor, and
     * BINDING_NEED_COMMENT_SELECTED writes the checkbox's selected state.
     */
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

    public static final String BINDING_URI_TEXT = "uri.text";

    /**
     * A compressed, encoded form of this UI's object descriptor. The static
     * $getJAXXObjectDescriptor decodes its own literal copy of the same string rather than reading
     * this field, so the two literals must stay identical.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuPn+6hcJLbTQpj20qrohzqcIgubL1CFJo9itqgYpjHfHzrTrne3MbOLIKuJP4M4F7lyQuHFCHDhz4IL4FxDiwBXxZtbetZNdr5sYfFhbM+/93vu9ffPePH/7B+oRHN18jisVg3uOpGVirC89ffqo8JyYcpUIk1NXMo78T1cKpXbRkBWsC4lu7W4o9cma+uQKK7vMIU6D9uIGGhTyyCZinxAp0fVmDVOIyVywvVhxPV5HDZyKQv36rz9TX1pffJNCqOKCd9eByo0krZBJ9wZKUUuiS2DpAE/a2CmBG5w6JfB3RK2t2FiILVwmL9HnqG8D9bqYA5hEE+1T1hhav+JK9MbtFeZIkNwhRQJYJnmcfU+ixSI3KLcMVhCEHxDDo4bpyxmcFA1adm1DEOoQY4dgwZwM46tUmJhbj7Ouq+F7JRo4wDa1MFiX6F5THIINQxwCPyOnnk/qiyFCT5lZxJbowRn82VQQIWR3gWBHovePIQIUlZQIhacCAb/jIBsIEovKPC7YRKIrTQR9WnorFO/3ON3ABUXoknqdlZrYul5UQmOB7DmQlWi8SSxPKjIDflnNoudNYJiTWHoiAHorVmQbOycd0IvNKt1KRf2+rh43gvVeoWEkuh1BWMUDXuqa45XX9M9m3SGHEAuSs6yTdqzJhZV9Yr5YZpVmL0YUYnZqwdGhVItvhvEcshXdqWbS90JP/e2Aw71jiunWiulYxenWitOxijOtFWdiFWdbK87GKs61VpyLVZxvrTgfq7jQWnGhUZGjt5uSCAqvERbesDJ27aIe7sEyHLPdk7V6B7b8Kn3lWJVWgHr3n/HLv/7w+/eZemk2wPZYpGhDZ4GS6XLmEq4KAxwivy57ktqTm9hd3EUDgtjQlnTbuRbhWK62Dc6BvYtK3VDqxkMs9gGip++3H38a/+yXcyiVQYM2w1YGK/ksGpD7HKLAbKvifvRAezR82A/PC8q3oIr1VtX3qwpQvxZBPbBfGPj578u57x7U6XeBO1djxcMQ9DxDvdSxoQrq3lRrO5G9aMgVxLNY2F6iGg5SLSdDbUm4Os+rzIPnBhWydqh39PPJCcbnoNYWIT7Sr7U9RWwL+O5lLn7pNSyMFBi3CN/GFJqDVV+veAr1meatfn2q3OhfzzNmL2OeYBqCPbznMLlsM/MFVCqIveReNObQOpSpArFUOU2G7SsyXsYScme0OmFZk5ubk0fwmXgViT28/nQVS7JNzRckyWcI1yB0UpLRBk7gwzuA1DrMw3v3q3QOGi9kObpZha5apCWDilyEwJ27oDq65yf9I+iIpuoD8eEYVQ6HIAlOp/4vtwbbdkmlHfYk22auB4oToR9L9dUtr1wg3EfTjgwoDjtEqHul9gEKh1rS0suelHBvQbeaGTWC+CIAFZ0FjaLJKdZbrGVAusp4yXA8UHMMffAPqVUiUhglKuBaCseGOkHGGFZZRNu/GIqKtpzogUOp6K8Sk3H/Klg/rIPFoBCEi1FnDe5BCsIvTzqOa47SsoL9E0GPdP40laerXfDhZajEcLcpMLjEJIOOY9MkrtTXIf+unj9yVZd5p9p0LcqZnNmqTBmmqqPRb+V8PWAb+Ijw4AoeZ75bVVN1ShKq6SA0I8qcrLpqo1FTcSuwyn3uh+KqhshzfEC4wPYn5EgEryW27rqqSmoAP8+TwjTi6HzfhhwmHLyYqp6cBB5nH8IFn3Aju5Xfm9tbzX6czef2tpfy+bWdraiAKSf6VIcogeev6cD9Vg6srq1kN5c2ppOM9+he9l+YTieZ7tWm00m2uyXMGhJd0PcLAwrFCkwDkUWpNim4yaW0X18AM7oEVGG8eRWYuVRnBDlWhgKlZ5/BIqTdfX2FALephOnQjDIfTFVJLoS03q0CI3+0hqHTI3fqLB9zeuduNEs1kCVZSDWR7K/6o1LIc+wYT38/ytqQCOe5s1q9dsyqel1LjpWLNX58oGwjsMN+9yVWVpIyvNAgb3yYmMypzZLtEKzjQ+X0sanYCodJ3XlrdN86Rrdh5oyMdMP+60baHzDj36+/H2m1YXRtP28n4vJW40zFpW5tED4Vu3QCu3Q8u3RH2aVbs0ufit10ArvpeHbTHWU33Zrd9KnYzSSwm4lnN9NRdjOt2c2cit1sArvZeHazHWU325rd7KnYzSWwm4tnN9dRdnOt2c2dit18Arv5eHbzHWU335rd/KnYLSSwW4hnt9BRdgut2S2009hr/7PnqVT3sNEPLCzxjQJ1YAgsfXgCu0s9B9vAHTE5Uf8OMGbnqQtiXV+dAcyC20EHwSSmdmfA+m0YMdX/9md1qswsWjzqjFNDAma2zkBBIh0xrxW7m4DyL3KEc0TXGwAA";

    private static final long serialVersionUID = 1L;

    /**
     * Stays false while $initialize creates components and becomes true at the start of
     * $completeSetup. Every addChildrenTo* method does nothing while it is false, and $initialize
     * returns at once once it is true.
     */
    private boolean allComponentsCreated;

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    /**
     * Captions the row holding both the code field and the status editor, but $completeSetup
     * points its labelFor at status alone.
     */
    protected JLabel codeStatusLabel;

    /**
     * A BorderLayout container that puts the code field and the status editor side by side in one
     * row of editTable.
     */
    protected JPanel codeStatusPanel;

    /**
     * The eight labelN fields follow one pattern: each is a 15-column text field validated as
     * property labelN, copied into the bean on key release, and refreshed from the bean by its
     * BINDING_LABELN_TEXT binding.
     */
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;

    /**
     * Each labelNLabel carries the translated caption for labelN, and $completeSetup makes it the
     * accessibility label for that field.
     */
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
     * Mirrors the bean's needComment boolean. doItemStateChanged__on__needComment writes it, and
     * the needComment.selected binding reads it back.
     */
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    /**
     * Edits the bean's ReferenceStatus value; createStatus builds it from the ReferenceStatus enum
     * class.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    /**
     * Edits the bean's uri. It is placed alone in the first row of editTable.
     */
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    /**
     * Created in createValidator for ReasonForDiscard with the context "n1-create", and put into
     * $objectMap under "validator". That key matches the annotation id, so
     * getValidator("validator") can find it once validatorIds is filled.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<ReasonForDiscard> validator;

    /**
     * Starts empty, so getValidator(String) returns null for every id until $completeSetup
     * replaces this list with whatever SwingValidatorUtil.detectValidators finds.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * A self-reference put into $objectMap under "$ContentReferenceUI0", the same name that
     * $initialize gives the component itself.
     */
    private ReasonForDiscardUI contentReferenceUI = this;

    /**
     * Each constructor passes its arguments to the matching ContentReferenceUI constructor and
     * then runs $initialize. The base part therefore exists before any of this class's components
     * are built.
     */
    public ReasonForDiscardUI(String id) {
        super(id);
        $initialize();
    }

    public ReasonForDiscardUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReasonForDiscardUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    /**
     * The most complete form: a parent context for lookups plus a parent container, both handled
     * by the superclass.
     */
    public ReasonForDiscardUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * With no context or container, only the id and state the superclass sets by default apply.
     */
    public ReasonForDiscardUI() {
        super();
        $initialize();
    }

    public ReasonForDiscardUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Static, so callers can get the descriptor without an instance. It decodes the compressed
     * literal on every call instead of caching the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1YzW8bRRSfuPn+6hcJLbTQpj20qrohzqcIgubL1CFJo9itqgYpjHfHzrTrne3MbOLIKuJP4M4F7lyQuHFCHDhz4IL4FxDiwBXxZtbetZNdr5sYfFhbM+/93vu9ffPePH/7B+oRHN18jisVg3uOpGVirC89ffqo8JyYcpUIk1NXMo78T1cKpXbRkBWsC4lu7W4o9cma+uQKK7vMIU6D9uIGGhTyyCZinxAp0fVmDVOIyVywvVhxPV5HDZyKQv36rz9TX1pffJNCqOKCd9eByo0krZBJ9wZKUUuiS2DpAE/a2CmBG5w6JfB3RK2t2FiILVwmL9HnqG8D9bqYA5hEE+1T1hhav+JK9MbtFeZIkNwhRQJYJnmcfU+ixSI3KLcMVhCEHxDDo4bpyxmcFA1adm1DEOoQY4dgwZwM46tUmJhbj7Ouq+F7JRo4wDa1MFiX6F5THIINQxwCPyOnnk/qiyFCT5lZxJbowRn82VQQIWR3gWBHovePIQIUlZQIhacCAb/jIBsIEovKPC7YRKIrTQR9WnorFO/3ON3ABUXoknqdlZrYul5UQmOB7DmQlWi8SSxPKjIDflnNoudNYJiTWHoiAHorVmQbOycd0IvNKt1KRf2+rh43gvVeoWEkuh1BWMUDXuqa45XX9M9m3SGHEAuSs6yTdqzJhZV9Yr5YZpVmL0YUYnZqwdGhVItvhvEcshXdqWbS90JP/e2Aw71jiunWiulYxenWitOxijOtFWdiFWdbK87GKs61VpyLVZxvrTgfq7jQWnGhUZGjt5uSCAqvERbesDJ27aIe7sEyHLPdk7V6B7b8Kn3lWJVWgHr3n/HLv/7w+/eZemk2wPZYpGhDZ4GS6XLmEq4KAxwivy57ktqTm9hd3EUDgtjQlnTbuRbhWK62Dc6BvYtK3VDqxkMs9gGip++3H38a/+yXcyiVQYM2w1YGK/ksGpD7HKLAbKvifvRAezR82A/PC8q3oIr1VtX3qwpQvxZBPbBfGPj578u57x7U6XeBO1djxcMQ9DxDvdSxoQrq3lRrO5G9aMgVxLNY2F6iGg5SLSdDbUm4Os+rzIPnBhWydqh39PPJCcbnoNYWIT7Sr7U9RWwL+O5lLn7pNSyMFBi3CN/GFJqDVV+veAr1meatfn2q3OhfzzNmL2OeYBqCPbznMLlsM/MFVCqIveReNObQOpSpArFUOU2G7SsyXsYScme0OmFZk5ubk0fwmXgViT28/nQVS7JNzRckyWcI1yB0UpLRBk7gwzuA1DrMw3v3q3QOGi9kObpZha5apCWDilyEwJ27oDq65yf9I+iIpuoD8eEYVQ6HIAlOp/4vtwbbdkmlHfYk22auB4oToR9L9dUtr1wg3EfTjgwoDjtEqHul9gEKh1rS0suelHBvQbeaGTWC+CIAFZ0FjaLJKdZbrGVAusp4yXA8UHMMffAPqVUiUhglKuBaCseGOkHGGFZZRNu/GIqKtpzogUOp6K8Sk3H/Klg/rIPFoBCEi1FnDe5BCsIvTzqOa47SsoL9E0GPdP40laerXfDhZajEcLcpMLjEJIOOY9MkrtTXIf+unj9yVZd5p9p0LcqZnNmqTBmmqqPRb+V8PWAb+Ijw4AoeZ75bVVN1ShKq6SA0I8qcrLpqo1FTcSuwyn3uh+KqhshzfEC4wPYn5EgEryW27rqqSmoAP8+TwjTi6HzfhhwmHLyYqp6cBB5nH8IFn3Aju5Xfm9tbzX6czef2tpfy+bWdraiAKSf6VIcogeev6cD9Vg6srq1kN5c2ppOM9+he9l+YTieZ7tWm00m2uyXMGhJd0PcLAwrFCkwDkUWpNim4yaW0X18AM7oEVGG8eRWYuVRnBDlWhgKlZ5/BIqTdfX2FALephOnQjDIfTFVJLoS03q0CI3+0hqHTI3fqLB9zeuduNEs1kCVZSDWR7K/6o1LIc+wYT38/ytqQCOe5s1q9dsyqel1LjpWLNX58oGwjsMN+9yVWVpIyvNAgb3yYmMypzZLtEKzjQ+X0sanYCodJ3XlrdN86Rrdh5oyMdMP+60baHzDj36+/H2m1YXRtP28n4vJW40zFpW5tED4Vu3QCu3Q8u3RH2aVbs0ufit10ArvpeHbTHWU33Zrd9KnYzSSwm4lnN9NRdjOt2c2cit1sArvZeHazHWU325rd7KnYzSWwm4tnN9dRdnOt2c2dit18Arv5eHbzHWU335rd/KnYLSSwW4hnt9BRdgut2S2009hr/7PnqVT3sNEPLCzxjQJ1YAgsfXgCu0s9B9vAHTE5Uf8OMGbnqQtiXV+dAcyC20EHwSSmdmfA+m0YMdX/9md1qswsWjzqjFNDAma2zkBBIh0xrxW7m4DyL3KEc0TXGwAA");
    }

    /**
     * Looks the id up only if it is listed in validatorIds, and otherwise returns null without
     * touching the object map. For example, "validator" resolves after $completeSetup, but any
     * other id, or any call made before setup, yields null. The cast will fail if the registered
     * object is not a SwingValidator.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator<?>)(validatorIds.contains(validatorId)?getObjectById(validatorId):null);
    }

    /**
     * Returns the field itself, not a copy. After $completeSetup it is the list returned by
     * detectValidators, not the one created at construction.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs on every item-state change of the checkbox, whether a click or a setSelected call from
     * the needComment binding. It copies the current selection into the bean, so a bean-driven
     * update writes the same value straight back.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        // The isDebugEnabled check avoids turning the event into a log message when debug logging
        // is off; every handler below follows the same pattern.
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Wired to the status editor in createStatus, so it fires for selection changes made by the
     * user and by the status.selectedItem binding alike.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // getSelectedItem returns Object, hence the cast. The handler ignores the
        // event's state change and reads the current selection, so whatever event arrives, the
        // bean ends up holding what the editor shows.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Fires after each key release in the code field and copies the whole current text, so the
     * bean follows the field keystroke by keystroke. Only keyboard activity reaches this handler;
     * text changed by other means reaches the bean only through later key events.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * The label1 to label8 handlers are identical apart from the field and setter. Each one copies
     * the full current text of its field into the matching labelN property on every key release.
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
     * Same key-release pattern as the code field, writing to the bean's uri property.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the superclass bean to ReasonForDiscard with a cast, which throws ClassCastException
     * if a bean of another type was set. Every handler and binding in this class reads the bean
     * through here.
     */
    @Override
    public ReasonForDiscard getBean() {
        return (ReasonForDiscard)super.getBean();
    }

    /**
     * The component getters return the fields as they are. Because every constructor runs
     * $initialize first, they are non-null by the time a constructor returns.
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
     * Narrows the superclass model with a cast to ReasonForDiscardUIModel, so the model set on the
     * base must be of that type.
     */
    @Override
    public ReasonForDiscardUIModel getModel() {
        return (ReasonForDiscardUIModel)super.getModel();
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
     * The no-argument form returns the field directly, without the validatorIds check that
     * getValidator(String) applies.
     */
    @Override
    public SwingValidator<ReasonForDiscard> getValidator() {
        return validator;
    }

    /**
     * Code goes WEST, where it keeps the preferred width of its 15 columns, and status goes
     * CENTER, where it takes all remaining width. Both are wrapped with
     * SwingUtil.boxComponentWithJxLayer before being added.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (allComponentsCreated) {
            codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
            codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
        }
    }

    /**
     * Lays the eight label pairs out as a 4-row, 4-column grid. For labelN, the row is (N-1)/2,
     * and odd N uses columns 0 and 1 while even N uses columns 2 and 3. For example, label5 sits
     * in row 2 at columns 0 and 1, and label6 in row 2 at columns 2 and 3. Captions have weightx 0
     * and fields weightx 1, so any extra width goes to the text fields.
     */
    protected void addChildrenToEditI18nTable() {
        if (allComponentsCreated) {
            // Only the editable fields are wrapped with boxComponentWithJxLayer; the caption
            // labels are added as they are.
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
     * Fills three rows of editTable: uri in row 0, the code and status panel in row 1, and the
     * needComment checkbox in row 2.
     */
    protected void addChildrenToEditTable() {
        if (allComponentsCreated) {
            editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
            editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
            // The checkbox has gridwidth 2, so it spans both the caption column and the field
            // column, since it carries its own text and has no separate label.
            editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        }
    }

    /**
     * Points the validator's error reporting at the superclass error table model and sets
     * ImageValidationUI as its UI class. It runs first in $completeSetup, before any layout or
     * binding.
     */
    protected void addChildrenToValidator() {
        if (allComponentsCreated) {
            validator.setErrorTableModel(getErrorTableModel());
            validator.setUiClass(ImageValidationUI.class);
        }
    }

    protected void createCode() {
        code = new JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        code.setColumns(15);
        // The handler is named by a string, so renaming doKeyReleased__on__code without updating
        // this string breaks the wiring and no compile error will flag it. The same holds for
        // every listener set up in this class.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code"));
    }

    /**
     * The caption is translated once, at creation, with I18n.t, so it does not change if the
     * locale is switched later.
     */
    protected void createCodeStatusLabel() {
        codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Only sets the layout here; addChildrenToCodeStatusPanel adds the children later, once
     * allComponentsCreated is true.
     */
    protected void createCodeStatusPanel() {
        codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * Lets the superclass create editI18nTable and then names it; this override is not called from
     * the $initialize shown here.
     */
    @Override
    protected void createEditI18nTable() {
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
    }

    /**
     * Same pattern as createEditI18nTable: the superclass creates editTable, which this override
     * then names.
     */
    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    /**
     * Same construction steps as createCode, wired to doKeyReleased__on__label1; createLabel2 to
     * createLabel8 repeat it for their own fields.
     */
    protected void createLabel1() {
        label1 = new JTextField();
        $objectMap.put("label1", label1);
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label1"));
    }

    /**
     * Each labelN caption uses the key observe.common.labelN, shared across the common namespace
     * rather than specific to this entity.
     */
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
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label2"));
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
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label3"));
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
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label4"));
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
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label5"));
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
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label6"));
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
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label7"));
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
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        label8Label = new JLabel();
        $objectMap.put("label8Label", label8Label);
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    /**
     * Unlike the text fields, the checkbox listens for item-state changes, so both mouse and
     * keyboard toggles, as well as programmatic setSelected calls, reach the handler.
     */
    protected void createNeedComment() {
        needComment = new JCheckBox();
        $objectMap.put("needComment", needComment);
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__needComment"));
    }

    /**
     * The editor receives ReferenceStatus.class, and the status handler casts its selected item
     * back to that enum.
     */
    protected void createStatus() {
        status = new EnumEditor<ReferenceStatus>(ReferenceStatus.class);
        $objectMap.put("status", status);
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
    }

    /**
     * Same construction steps as the other text fields, with edits routed to
     * doKeyReleased__on__uri.
     */
    protected void createUri() {
        uri = new JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
    }

    /**
     * Besides its caption, this label gets an italic font, which sets the uri row apart from the
     * other captions.
     */
    protected void createUriLabel() {
        uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // ORing ITALIC into the current style keeps any style already present, so a BOLD font
        // becomes BOLD and ITALIC. The null check skips the change if no font is set yet.
        if (uriLabel.getFont() != null) uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle()|java.awt.Font.ITALIC));
    }

    /**
     * Created first in $initialize, so the validator exists before any annotated editor it will
     * watch.
     */
    protected void createValidator() {
        validator = ObserveValidator.newValidator(ReasonForDiscard.class, "n1-create");
        $objectMap.put("validator", validator);
    }

    /**
     * Assumes $initialize has created every component. Setting the flag first is what lets the
     * addChildrenTo* calls below take effect.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator is configured before the children are added, and the outer editTable is
        // filled before codeStatusPanel and editI18nTable receive their own children.
        addChildrenToValidator();
        addChildrenToEditTable();
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable();
        
        // Applies every binding that $registerDefaultBindings put into $bindings, so each one
        // starts listening to the current bean, if there is one, and fills its widget.
        JAXXUtil.applyDataBinding(ReasonForDiscardUI.this, $bindings.keySet());
        
        // These setters get their keys through I18n.n rather than I18n.t, unlike the component
        // captions, which are translated when created.
        setContentTitle(I18n.n("observe.title.content.reasonForDiscards"));
        setCreateToolTip(I18n.n("observe.action.reasonForDiscard.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.reasonForDiscard.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.reasonForDiscard.detail.tip"));
        setListText(I18n.n("observe.list.reasonForDiscard"));
        setModifyToolTip(I18n.n("observe.action.reasonForDiscard.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.reasonForDiscard.save.tip"));
        
        // setLabelFor links each caption to the component it describes, for mnemonics and
        // accessibility.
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
        // Replaces the empty initial list with the validators detected on this UI; only after this
        // step can getValidator(String) return anything.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs the validation UI on this form as the last step, after the validators have been
        // detected and the editors laid out.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Safe to reach more than once: the allComponentsCreated check makes any call after the first
     * return without doing anything.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this instance in $objectMap before any child, under the same name given to it
        // by setName further down.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        // The validator, captions, fields, panel and editors are created in order, and each create
        // method also registers its component in $objectMap. Nothing is added to a container yet.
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
        // The name matches the $objectMap key used for contentReferenceUI.
        setName("$ContentReferenceUI0");
        // Bindings must be registered before $completeSetup, because that method applies only the
        // keys already in $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers twelve bindings, one per edited bean property. Each binding, with apply, process
     * and remove, adds a property listener on the bean, copies the bean value into its widget, and
     * removes the listener again. All three steps skip silently when the bean field is null.
     */
    private void $registerDefaultBindings() {
        // The true flag is passed to every binding alike; the body shown here only decides how the
        // uri property is observed and displayed.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true){

            @Override
            public void applyDataBinding() {
                // The bean field is read directly here, while processDataBinding reads values
                // through getBean(), the cast accessor.
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    // Unlike the code binding, the uri value passes through
                    // UIHelper.getStringValue before SwingUtil.setText puts it into the field.
                    SwingUtil.setText(ReasonForDiscardUI.this.uri, UIHelper.getStringValue(ReasonForDiscardUI.this.getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // Listens only for "code" changes on the bean; other property changes do not refresh this
        // field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true){

            @Override
            public void applyDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    // The code value goes to SwingUtil.setText as it is, with no
                    // UIHelper.getStringValue conversion, unlike the uri and label bindings.
                    SwingUtil.setText(ReasonForDiscardUI.this.code, ReasonForDiscardUI.this.getBean().getCode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.removePropertyChangeListener("code", this);
                }
            }
        });
        // Keeps the status editor's selection equal to the bean's status.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true){

            @Override
            public void applyDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    // Setting the selected item can raise an item event, which runs
                    // doItemStateChanged__on__status and writes the same status back into the
                    // bean.
                    ReasonForDiscardUI.this.status.setSelectedItem(ReasonForDiscardUI.this.getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.removePropertyChangeListener("status", this);
                }
            }
        });
        // Listens for "needComment" and drives the checkbox's selected state.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true){

            @Override
            public void applyDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    // Reads the bean's boolean through isNeedComment and selects or clears the
                    // checkbox to match.
                    ReasonForDiscardUI.this.needComment.setSelected(ReasonForDiscardUI.this.getBean().isNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // The label1 to label8 bindings share one shape; each watches the property with its own
        // name and writes the converted value into its field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true){

            @Override
            public void applyDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    // Goes through UIHelper.getStringValue, just like the uri binding.
                    SwingUtil.setText(ReasonForDiscardUI.this.label1, UIHelper.getStringValue(ReasonForDiscardUI.this.getBean().getLabel1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        // Same shape as the label1 binding, for label2.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL2_TEXT, true){

            @Override
            public void applyDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.addPropertyChangeListener("label2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    SwingUtil.setText(ReasonForDiscardUI.this.label2, UIHelper.getStringValue(ReasonForDiscardUI.this.getBean().getLabel2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.removePropertyChangeListener("label2", this);
                }
            }
        });
        // Same shape, for label3.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL3_TEXT, true){

            @Override
            public void applyDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.addPropertyChangeListener("label3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    SwingUtil.setText(ReasonForDiscardUI.this.label3, UIHelper.getStringValue(ReasonForDiscardUI.this.getBean().getLabel3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.removePropertyChangeListener("label3", this);
                }
            }
        });
        // Same shape, for label4.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL4_TEXT, true){

            @Override
            public void applyDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.addPropertyChangeListener("label4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    SwingUtil.setText(ReasonForDiscardUI.this.label4, UIHelper.getStringValue(ReasonForDiscardUI.this.getBean().getLabel4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.removePropertyChangeListener("label4", this);
                }
            }
        });
        // Same shape, for label5.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL5_TEXT, true){

            @Override
            public void applyDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.addPropertyChangeListener("label5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    SwingUtil.setText(ReasonForDiscardUI.this.label5, UIHelper.getStringValue(ReasonForDiscardUI.this.getBean().getLabel5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.removePropertyChangeListener("label5", this);
                }
            }
        });
        // Same shape, for label6.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL6_TEXT, true){

            @Override
            public void applyDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.addPropertyChangeListener("label6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    SwingUtil.setText(ReasonForDiscardUI.this.label6, UIHelper.getStringValue(ReasonForDiscardUI.this.getBean().getLabel6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.removePropertyChangeListener("label6", this);
                }
            }
        });
        // Same shape, for label7.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL7_TEXT, true){

            @Override
            public void applyDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.addPropertyChangeListener("label7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    SwingUtil.setText(ReasonForDiscardUI.this.label7, UIHelper.getStringValue(ReasonForDiscardUI.this.getBean().getLabel7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.removePropertyChangeListener("label7", this);
                }
            }
        });
        // The last binding registered; together with the other eleven it forms the full $bindings
        // key set that $completeSetup applies.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL8_TEXT, true){

            @Override
            public void applyDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ReasonForDiscardUI.this.bean != null) {
                    SwingUtil.setText(ReasonForDiscardUI.this.label8, UIHelper.getStringValue(ReasonForDiscardUI.this.getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                // As in every binding, removal uses the same property name as applyDataBinding, so
                // the listener is found and removed.
                if (ReasonForDiscardUI.this.bean != null) {
                    ReasonForDiscardUI.this.bean.removePropertyChangeListener("label8", this);
                }
            }
        });
    }

}
