/*
 * Builds a Swing form for editing one BaitSettingStatus reference entity and keeps it in step with
 * that bean in both directions. The constructors run $initialize, which creates every component,
 * registers it by name in $objectMap, then registers the bindings and calls $completeSetup.
 * $completeSetup lays the components out, applies the bindings and installs validation. Typing or
 * clicking in an editor calls a doXxx__on__yyy handler that copies the widget value into the bean.
 * Each DefaultJAXXBinding listens for one bean property change and writes the new value back into
 * its widget. The shared state is the bean from getBean(), the $objectMap registry and the
 * allComponentsCreated flag.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatus;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemListener;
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
 * Holds one editor per bean property: code, status, needComment, uri and label1 to label8. Each
 * editor has its own key or item handler and its own data binding, so adding a property means
 * adding a field, a create method, a handler, a binding and a layout entry.
 */
public class BaitSettingStatusUI extends ContentReferenceUI<BaitSettingStatus> implements JAXXValidator {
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
   * Holds the encoded text of the component descriptor; nothing in the shown code decodes this
   * field directly.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOJaK2ubL1CFJo9ipqgYprHfHzrTrne3sbOLIKuJP4M4F7lyQuHFCHDhz4IL4FxDiwBXxZtbetZP9cFODD2tr5r3fe7+3b96b52//QEmboRsv1EZDYY7JSR0ra4vPnj2pvMAaX8G2xojFKUPuZyCBErtoVPfWbY5u7q4L9ZmW+swyrVvUxGaH9v11lLb5kYHtfYw5R9e6NTTbnil52/cblsPaqJ5TQahf//Vn4kv9i28SCDUs8O4aULkep+UzGVxHCaJzdAEsHagzhmrWwA1GzBr4Oy7Wlg3VtjfVOn6FPkdD6yhlqQzAOJrunbLEkPoNi6N3bi1Tk4PkNq5iwNLwTvFDjh5WmUKYrtCKjdkBVhyiaK6cwnBVIXXLUAxq1gxiYmVJJbwEYQRHS1zljr1TtCxpIsXRyIFqEF0FDzi62xULb0OxD0FVKYnn0/aij5CsUx0bHK28pU8bAsaHHaxg1eTowTFUgCOcYFtgioDA7yjYDqJYJ7ysVgzM0aUuoi49ueWLDzuMrKsVQeyCeLWNltiaXBRCk57sGZDlaKpLrIwbvAC+6d2iZzVg6brmAV0JFdlSzZMOyMVulUGhIn5fE4/r3nrKljAc3QogLOIBL3fVdOqr8me37qiJsQ6JWpcJPNnlwvI+1l4u0Ua3F+MCsTibN2UoxeK7fjxHDUF3tpv0Xd9Td9vjcPeYYiZaMROqmI1WzIYqzkUrzoUqzkcrzocq5qIVc6GKC9GKC6GK+WjFfKciQ+91JREUYcUvwn6VHNhFSebAMhyz3ZN1exu23Ip96VjFFoBy95+pi7/+8Pv3hXaZVsD2ZKBoR5eB8mkxamEmigMcIrdGO5wYMxuqdX8XjdjYgBYlW9DVAMdKrW1wDuydF+qKUFceq/Y+QCSHfvvxp6nPfjmDEgWUNqiqF1QhX0QjfJ9BFKihN6yHj6RHY4fD8DwnfPMqWaopvl83gPrVAOqe/crIz39fLH33qE1/ANy5HCruhyD5HKWIKcqg7FOtFhTYl0YtGzs69VtNUPNBov0UiMExE+d5hTrwXCc2bx3qbfl8eoLxGai1VYgPd2ttsqoaNnynqKW+cjoWxiuU6ZhtqQSahN5ebzgC9bnkLX59KtwYXitTaiypLMY0BHtsz6R8yaDaS6hUEHvOnGDM0TUoUxWsi3IaDztUpayucsidiea0rs9sbMwcwWf6dSD22NqzFZXjLaK9xHE+Q7jS0FFxQRo4gQ/vAFLrsAzv3a3SJWjAkOXoRhO6a5XUFGKXAgRu3wHViT036Z+YBaqJPhAejgnhsA8S43Ti/3Ir3bNLIu1Uh9MtajmgOO37sdhe3XTqFcxcNOnIiOCwjW1xx5Q+QOEQS1J6yeEc7i/oZjejThBXBKCCs6BTND7FUtVWBmSalNUU0wE1U5EH/5DoNcxtpUZsuKLCsSGmlzGKXreD7Z/3Re2enEjCoRT0V7BGmXslbB/WdNUrBP5i0FmDe5CAcMuTjOOqKbR0b/9E0AOdP03lGegVfGwJKjHcbSoULjHxoFOqpmGLy+uQe28vH1miy7zf7LoWlTRGDVGmFE3U0eC3crYdsHX1CDPvKh5mflBUU3FKYqppGpoRoWZRXLnRhCa4VWjjHnNDcVlClJl6gJmtGp/gI9t7LaF11xJVUgK4eR4XpnFT5vsW5DBm4MVs8+REsFN8DJd8zJTiZnkvt7dS/LhYLu1tLZbLq9ubQQETTgyJDlEDz9/QgXtRDqysLhc3FtezccaTspf9F6YzcaZT0nQmzvYgh1mDo3PyfqFAoViGaSCwKLUmBSu+lA7LC2BBloAmjDevPTMX2owgx+pQoOTsk65C2t2TVwhwm3CYErUg895UFeeCT+uDJjByx2wYPh18u81yh5Hbd4JZioEszkKii+Rw0x2VfJ6Tx3i6+0HWRm1/nntbq1ePWRWva9HUS6HGjw+UPQR2zO2+WC9yXIcX6uWNCxOSOa1ZsheCbXyonC42sTf9YVJ23hbdK8fodsycgZHu2H/TSLsDZvj7dfcDrXaMrr3n7XRY3kqc2bDUbQ3Cp2KXiWGXCWeX6Su7TDS7zKnYZWPYZcPZZfvKLhvNLnsqdnMx7ObC2c31ld1cNLu5U7Gbj2E3H85uvq/s5qPZzZ+KXS6GXS6cXa6v7HLR7HKnYrcQw24hnN1CX9ktRLNbOBW7fAy7fDi7fF/Z5aPZ5Xtp7K3/28uEi3vYxEe6ytXrFWLCEFh7cAJ7QDzTPeCOawyLfwcoNcrEArGBr94CTIfbQR/BuEqM/oANGzBiiv/t39apOtVJ9ag/To3aMLP1BwoS6Yg6UexuAMq/S13OW+MbAAA=";
  private static final Log log = LogFactory.getLog(BaitSettingStatusUI.class);
  private static final long serialVersionUID = 1L;
  /**
   * Stays false until $completeSetup starts. The addChildrenTo* methods return at once while it is
   * false, and $initialize returns at once once it is true, so components are built and laid out
   * at most once per instance.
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
   * Found through this annotation by SwingValidatorUtil.detectValidators. It is created in
   * createValidator before any other component, so it already exists when addChildrenToValidator
   * configures it.
   */
  @Validator(validatorId = "validator")
  protected SwingValidator<BaitSettingStatus> validator;
  /**
   * Starts empty and is replaced in $completeSetup by the ids that detectValidators finds. Until
   * then, getValidator(String) returns null for any id.
   */
  protected List<String> validatorIds = new ArrayList<String>();
  /**
   * Field initializers run after the super constructor but before $initialize, so this alias is
   * set by the time $initialize puts it in $objectMap under "$ContentReferenceUI0".
   */
  private BaitSettingStatusUI contentReferenceUI = this;

  /**
   * Every constructor calls $initialize after its super call. Components therefore do not exist
   * while the superclass constructor is running.
   */
  public BaitSettingStatusUI(String id) {
    super(id);
    $initialize();
  }

  public BaitSettingStatusUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    $initialize();
  }

  public BaitSettingStatusUI(String id, Container parentContainer) {
    super(id, parentContainer);
    $initialize();
  }

  public BaitSettingStatusUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    $initialize();
  }

  /**
   * Relies on the superclass no-argument constructor, then builds the form the same way as the
   * other constructors.
   */
  public BaitSettingStatusUI() {
    $initialize();
  }

  public BaitSettingStatusUI(JAXXContext parentContext) {
    super(parentContext);
    $initialize();
  }

  /**
   * Decodes the compressed descriptor literal on each call and does not cache the result.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOJaK2ubL1CFJo9ipqgYprHfHzrTrne3sbOLIKuJP4M4F7lyQuHFCHDhz4IL4FxDiwBXxZtbetZP9cFODD2tr5r3fe7+3b96b52//QEmboRsv1EZDYY7JSR0ra4vPnj2pvMAaX8G2xojFKUPuZyCBErtoVPfWbY5u7q4L9ZmW+swyrVvUxGaH9v11lLb5kYHtfYw5R9e6NTTbnil52/cblsPaqJ5TQahf//Vn4kv9i28SCDUs8O4aULkep+UzGVxHCaJzdAEsHagzhmrWwA1GzBr4Oy7Wlg3VtjfVOn6FPkdD6yhlqQzAOJrunbLEkPoNi6N3bi1Tk4PkNq5iwNLwTvFDjh5WmUKYrtCKjdkBVhyiaK6cwnBVIXXLUAxq1gxiYmVJJbwEYQRHS1zljr1TtCxpIsXRyIFqEF0FDzi62xULb0OxD0FVKYnn0/aij5CsUx0bHK28pU8bAsaHHaxg1eTowTFUgCOcYFtgioDA7yjYDqJYJ7ysVgzM0aUuoi49ueWLDzuMrKsVQeyCeLWNltiaXBRCk57sGZDlaKpLrIwbvAC+6d2iZzVg6brmAV0JFdlSzZMOyMVulUGhIn5fE4/r3nrKljAc3QogLOIBL3fVdOqr8me37qiJsQ6JWpcJPNnlwvI+1l4u0Ua3F+MCsTibN2UoxeK7fjxHDUF3tpv0Xd9Td9vjcPeYYiZaMROqmI1WzIYqzkUrzoUqzkcrzocq5qIVc6GKC9GKC6GK+WjFfKciQ+91JREUYcUvwn6VHNhFSebAMhyz3ZN1exu23Ip96VjFFoBy95+pi7/+8Pv3hXaZVsD2ZKBoR5eB8mkxamEmigMcIrdGO5wYMxuqdX8XjdjYgBYlW9DVAMdKrW1wDuydF+qKUFceq/Y+QCSHfvvxp6nPfjmDEgWUNqiqF1QhX0QjfJ9BFKihN6yHj6RHY4fD8DwnfPMqWaopvl83gPrVAOqe/crIz39fLH33qE1/ANy5HCruhyD5HKWIKcqg7FOtFhTYl0YtGzs69VtNUPNBov0UiMExE+d5hTrwXCc2bx3qbfl8eoLxGai1VYgPd2ttsqoaNnynqKW+cjoWxiuU6ZhtqQSahN5ebzgC9bnkLX59KtwYXitTaiypLMY0BHtsz6R8yaDaS6hUEHvOnGDM0TUoUxWsi3IaDztUpayucsidiea0rs9sbMwcwWf6dSD22NqzFZXjLaK9xHE+Q7jS0FFxQRo4gQ/vAFLrsAzv3a3SJWjAkOXoRhO6a5XUFGKXAgRu3wHViT036Z+YBaqJPhAejgnhsA8S43Ti/3Ir3bNLIu1Uh9MtajmgOO37sdhe3XTqFcxcNOnIiOCwjW1xx5Q+QOEQS1J6yeEc7i/oZjejThBXBKCCs6BTND7FUtVWBmSalNUU0wE1U5EH/5DoNcxtpUZsuKLCsSGmlzGKXreD7Z/3Re2enEjCoRT0V7BGmXslbB/WdNUrBP5i0FmDe5CAcMuTjOOqKbR0b/9E0AOdP03lGegVfGwJKjHcbSoULjHxoFOqpmGLy+uQe28vH1miy7zf7LoWlTRGDVGmFE3U0eC3crYdsHX1CDPvKh5mflBUU3FKYqppGpoRoWZRXLnRhCa4VWjjHnNDcVlClJl6gJmtGp/gI9t7LaF11xJVUgK4eR4XpnFT5vsW5DBm4MVs8+REsFN8DJd8zJTiZnkvt7dS/LhYLu1tLZbLq9ubQQETTgyJDlEDz9/QgXtRDqysLhc3FtezccaTspf9F6YzcaZT0nQmzvYgh1mDo3PyfqFAoViGaSCwKLUmBSu+lA7LC2BBloAmjDevPTMX2owgx+pQoOTsk65C2t2TVwhwm3CYErUg895UFeeCT+uDJjByx2wYPh18u81yh5Hbd4JZioEszkKii+Rw0x2VfJ6Tx3i6+0HWRm1/nntbq1ePWRWva9HUS6HGjw+UPQR2zO2+WC9yXIcX6uWNCxOSOa1ZsheCbXyonC42sTf9YVJ23hbdK8fodsycgZHu2H/TSLsDZvj7dfcDrXaMrr3n7XRY3kqc2bDUbQ3Cp2KXiWGXCWeX6Su7TDS7zKnYZWPYZcPZZfvKLhvNLnsqdnMx7ObC2c31ld1cNLu5U7Gbj2E3H85uvq/s5qPZzZ+KXS6GXS6cXa6v7HLR7HKnYrcQw24hnN1CX9ktRLNbOBW7fAy7fDi7fF/Z5aPZ5Xtp7K3/28uEi3vYxEe6ytXrFWLCEFh7cAJ7QDzTPeCOawyLfwcoNcrEArGBr94CTIfbQR/BuEqM/oANGzBiiv/t39apOtVJ9ag/To3aMLP1BwoS6Yg6UexuAMq/S13OW+MbAAA=");
  }

  /**
   * Checks the id against validatorIds before the $objectMap lookup and cast. An unknown id gives
   * null rather than whatever object happens to be stored under that name.
   */
  public SwingValidator<?> getValidator(String id) {
    return validatorIds.contains(id)?(SwingValidator<?>)getObjectById(id):null;
  }

  public List<String> getValidatorIds() {
    return validatorIds;
  }

  public void registerValidatorFields() {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Item events fire on both select and deselect. Reading needComment.isSelected() stores the
   * box's current state either way: a tick stores true and an untick stores false.
   */
  public void doItemStateChanged__on__needComment(java.awt.event.ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setNeedComment(needComment.isSelected());
  }

  /**
   * Reads the combo's current selection instead of the event item. If several item events arrive
   * for one change, each sets the same final value on the bean.
   */
  public void doItemStateChanged__on__status(java.awt.event.ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setStatus((ReferenceStatus)status.getSelectedItem());
  }

  /**
   * Fires on every key release, so the bean's code tracks the field after each keystroke rather
   * than only when focus is lost.
   */
  public void doKeyReleased__on__code(java.awt.event.KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setCode(code.getText());
  }

  /**
   * Same pattern as the code handler. The whole field text replaces label1 on the bean after each
   * key release, and label2 to label8 and uri below work the same way.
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

  public void doKeyReleased__on__label8(java.awt.event.KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLabel8(label8.getText());
  }

  public void doKeyReleased__on__uri(java.awt.event.KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setUri(uri.getText());
  }

  /**
   * Narrows the superclass bean to BaitSettingStatus so the handlers and bindings can call its
   * typed setters and getters.
   */
  @Override
  public BaitSettingStatus getBean() {
    return (BaitSettingStatus)super.getBean();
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
   * The cast throws ClassCastException if the superclass holds a model of another type.
   */
  @Override
  public BaitSettingStatusUIModel getModel() {
    return (BaitSettingStatusUIModel)super.getModel();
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

  @Override
  public SwingValidator<BaitSettingStatus> getValidator() {
    return validator;
  }

  /**
   * Places code on the WEST side, where BorderLayout keeps its preferred width of 15 columns, and
   * status in the CENTER, which takes the remaining width of the panel.
   */
  protected void addChildrenToCodeStatusPanel() {
    if (!allComponentsCreated) {
      return;
    }
    // Editors are wrapped with SwingUtil.boxComponentWithJxLayer before being added, so the
    // validation UI installed later can draw over them; plain labels are added unwrapped.
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), java.awt.BorderLayout.WEST);
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), java.awt.BorderLayout.CENTER);
  }

  /**
   * Lays out the eight label fields as a four-row grid with two label and field pairs per row. For
   * labelN the row is (N-1)/2 and the first column is 2*((N-1)%2): label5 gives row 2, columns 0
   * and 1, and label6 gives row 2, columns 2 and 3.
   */
  protected void addChildrenToEditI18nTable() {
    if (!allComponentsCreated) {
      return;
    }
    // The arguments are gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill,
    // insets, ipadx and ipady. Captions use weightx 0 and fill NONE, and fields use weightx 1 and
    // fill BOTH, so extra width goes only to the text fields; every cell has a 3-pixel margin.
    editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0D, 0.0D, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0D, 0.0D, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0D, 0.0D, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0D, 0.0D, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0D, 0.0D, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Builds three rows: uri on row 0, the code and status panel on row 1, and the needComment box
   * on row 2. The panel itself must already be filled by addChildrenToCodeStatusPanel, which
   * $completeSetup calls right after this method.
   */
  protected void addChildrenToEditTable() {
    if (!allComponentsCreated) {
      return;
    }
    editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // gridwidth 2 makes the check box span both the caption column and the field column, because
    // it carries its own text and has no separate caption.
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0D, 0.0D, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Sends validation messages to the superclass error table model and sets ImageValidationUI as
   * the UI class. This runs before installUI in $completeSetup, which depends on this setup.
   */
  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  /**
   * Every create method puts the new component in $objectMap under the same string it passes to
   * setName, so lookups by id, such as getValidator(String), find it.
   */
  protected void createCode() {
    $objectMap.put("code", code = new JTextField());
    code.setName("code");
    code.setColumns(15);
    // The listener is bound to the handler by its method name in a string. Renaming
    // doKeyReleased__on__code without changing this string is not caught by the compiler.
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code"));
  }

  protected void createCodeStatusLabel() {
    $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
    codeStatusLabel.setName("codeStatusLabel");
    codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
  }

  protected void createCodeStatusPanel() {
    $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
    codeStatusPanel.setName("codeStatusPanel");
    codeStatusPanel.setLayout(new BorderLayout());
  }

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
    $objectMap.put("label1", label1 = new JTextField());
    label1.setName("label1");
    label1.setColumns(15);
    label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label1"));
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
    label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label2"));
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
    label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label3"));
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
    label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label4"));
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
    label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label5"));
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
    label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label6"));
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
    label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label7"));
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
    label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label8"));
  }

  protected void createLabel8Label() {
    $objectMap.put("label8Label", label8Label = new JLabel());
    label8Label.setName("label8Label");
    label8Label.setText(I18n.t("observe.common.label8"));
  }

  /**
   * setText runs I18n.t at creation, so the caption is in the language active at that moment.
   */
  protected void createNeedComment() {
    $objectMap.put("needComment", needComment = new JCheckBox());
    needComment.setName("needComment");
    needComment.setText(I18n.t("observe.common.needComment"));
    needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__needComment"));
  }

  /**
   * EnumEditor is built from ReferenceStatus.class, so its choices are that enum's constants. The
   * item listener is attached through a raw-type cast.
   */
  protected void createStatus() {
    $objectMap.put("status", status = new EnumEditor<ReferenceStatus>(ReferenceStatus.class));
    status.setName("status");
    ((EnumEditor)status).addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
  }

  protected void createUri() {
    $objectMap.put("uri", uri = new JTextField());
    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
  }

  protected void createUriLabel() {
    $objectMap.put("uriLabel", uriLabel = new JLabel());
    uriLabel.setName("uriLabel");
    uriLabel.setText(I18n.t("observe.common.uri"));
    // The check avoids a NullPointerException when no font is set. OR-ing the style keeps any
    // existing style and adds italic: PLAIN gives italic, and BOLD gives bold italic.
    if (uriLabel.getFont() != null) {
      uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
    }
  }

  /**
   * The validator is built for BaitSettingStatus, with "n1-create" passed as the second argument
   * to ObserveValidator.newValidator.
   */
  protected void createValidator() {
    $objectMap.put("validator", validator = ObserveValidator.newValidator(BaitSettingStatus.class, "n1-create"));
  }

  /**
   * Needs every component already created and the bindings already registered, which $initialize
   * ensures before calling it.
   */
  private void $completeSetup() {
    // Set first because each addChildrenTo* call below returns without doing anything while the
    // flag is false.
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    addChildrenToValidator();
    addChildrenToEditTable();
    addChildrenToCodeStatusPanel();
    addChildrenToEditI18nTable();
    // Applies every binding registered in $registerDefaultBindings, so each binding subscribes to
    // the bean when one is present.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    // These setters receive the result of I18n.n for their keys, whereas component texts elsewhere
    // in this form go through I18n.t.
    setContentTitle(I18n.n("observe.title.content.baitSettingStatuss"));
    setCreateToolTip(I18n.n("observe.action.baitSettingStatus.create.tip"));
    setDeleteToolTip(I18n.n("observe.action.baitSettingStatus.delete.tip"));
    setDetailToolTip(I18n.n("observe.action.baitSettingStatus.detail.tip"));
    setListText(I18n.n("observe.list.baitSettingStatus"));
    setModifyToolTip(I18n.n("observe.action.baitSettingStatus.modify.tip"));
    setSaveToolTip(I18n.n("observe.action.baitSettingStatus.save.tip"));
    // setLabelFor links each caption to its editor for accessibility and mnemonic focus.
    uriLabel.setLabelFor(uri);
    // The combined code and status caption points at the status editor, not at code.
    codeStatusLabel.setLabelFor(status);
    label1Label.setLabelFor(label1);
    label2Label.setLabelFor(label2);
    label3Label.setLabelFor(label3);
    label4Label.setLabelFor(label4);
    label5Label.setLabelFor(label5);
    label6Label.setLabelFor(label6);
    label7Label.setLabelFor(label7);
    label8Label.setLabelFor(label8);
    // Replaces the initial empty list. It must run after createValidator so the validator field is
    // already set when it is detected.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    // Installs the validation UI last, after the validator has its error table model and UI class
    // and the editors have been wrapped and laid out.
    SwingValidatorUtil.installUI(this);
  }

  /**
   * Creates all components in a fixed order, then registers the bindings and completes setup. The
   * validator comes first and the label8 pair last; each caption is created just before its field.
   */
  private void $initialize() {
    // Stops a second run from re-creating components and replacing the ones already stored in
    // $objectMap.
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // Registers this instance in $objectMap under the same name passed to setName below.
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
    setName("$ContentReferenceUI0");
    // The bindings must be registered before $completeSetup, because it applies only those found
    // in $bindings at that moment.
    $registerDefaultBindings();
    $completeSetup();
  }

  /**
   * Registers one binding per editor; the first string of each is the same id as a BINDING_*
   * constant. applyDataBinding listens to one bean property, processDataBinding copies that
   * property into the widget, and removeDataBinding stops listening. Each step does nothing when
   * bean is null.
   */
  private void $registerDefaultBindings() {
    // uri is passed through UIHelper.getStringValue before it reaches the text field.
    registerDataBinding(new DefaultJAXXBinding(this, "uri.text" , true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("uri", this);
        }
      }

      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
        }
      }

      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("uri", this);
        }
      }
    });

    // Unlike uri and the labels, code goes to SwingUtil.setText without UIHelper.getStringValue.
    registerDataBinding(new DefaultJAXXBinding(this, "code.text" , true) {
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

    // setSelectedItem fires item events when the selection changes, which runs
    // doItemStateChanged__on__status and writes the same status back to the bean.
    registerDataBinding(new DefaultJAXXBinding(this, "status.selectedItem" , true) {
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

    // setSelected fires an item event when the state changes, so
    // doItemStateChanged__on__needComment runs and stores the same boolean back on the bean.
    registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected" , true) {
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

    // The label1 to label8 bindings are identical apart from the property and field name; each
    // passes the bean value through UIHelper.getStringValue before setting the text.
    registerDataBinding(new DefaultJAXXBinding(this, "label1.text" , true) {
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

    registerDataBinding(new DefaultJAXXBinding(this, "label2.text" , true) {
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

    registerDataBinding(new DefaultJAXXBinding(this, "label3.text" , true) {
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

    registerDataBinding(new DefaultJAXXBinding(this, "label4.text" , true) {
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

    registerDataBinding(new DefaultJAXXBinding(this, "label5.text" , true) {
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

    registerDataBinding(new DefaultJAXXBinding(this, "label6.text" , true) {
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

    registerDataBinding(new DefaultJAXXBinding(this, "label7.text" , true) {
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

    // label8 is the last binding registered, and the same pattern applies here.
    registerDataBinding(new DefaultJAXXBinding(this, "label8.text" , true) {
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
