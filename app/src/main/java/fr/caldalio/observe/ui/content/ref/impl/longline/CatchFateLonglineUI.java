/*
 * A Swing form for editing one CatchFateLongline reference entry, with text fields for uri, code
 * and eight labels, a ReferenceStatus selector and a needComment checkbox. Each constructor runs
 * $initialize, which creates the validator and every component, registers the bean-to-component
 * bindings and then calls $completeSetup. That step lays the components into the inherited
 * editTable and editI18nTable, applies the bindings, sets titles and tooltips, and installs the
 * validation overlay. Data moves both ways: key-release and item-change handlers copy component
 * values into the bean from getBean(), and each binding listens to one bean property and writes it
 * back into its component. The shared allComponentsCreated flag stops a second initialization and
 * keeps the layout methods idle until every component exists.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.CatchFateLongline;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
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
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Editor for the CatchFateLongline entity, built on ContentReferenceUI. Implementing JAXXValidator
 * lets callers find the form's validator by id through getValidator(String) and getValidatorIds.
 */
public class CatchFateLonglineUI extends ContentReferenceUI<CatchFateLongline> implements JAXXValidator {
  /**
   * Binding ids follow the pattern "component.property". Each id is the key under which
   * $registerDefaultBindings stores one binding, and $completeSetup applies every stored key
   * through $bindings.keySet().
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
   * Opaque encoded descriptor text, the same text that $getJAXXObjectDescriptor passes to JAXXUtil
   * for decoding.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuImTOB/9IqEtLbRpD62qboidOJGK2ubL1MFJo9ipqgYprHfHzrTrne3sbOLIKuJP4M4F7lyQuHFCHDhz4IL4FxDiwBXxZtbetZP9cF2DD2tr5r3fe7+3b96b52//QEM2QzdeqPW6whyTkxpWNpafPXtSfoE1voZtjRGLU4bcz0ACJfbQmO6t2xzd3CsI9dmm+uwqrVnUxGab9v0CStn82MD2Acaco2udGpptzxa97ft1y2EtVM+pINSv//oz8aX+xTcJhOoWeHcNqFyP0/KZDBZQgugcXQBLh+qsoZpVcIMRswr+Toi1VUO17S21hl+hz9FwASUtlQEYRzPdU5YYUr9ucfTOrVVqcpDcwRUMWBrezX/I0cMKUwjTFVq2MTvEikMUzZVTGK4opGYZikHNqkFMIKVy7SCnclxoruzmLUuaSHI0eqgaRFfBA47udsTC21DsI+CoFMXzaWvRRxiqUR0bHK29pU+bAsaHHSxj1eTowQlUgCOcYFtgioDA7yjYNqJYJ7yklg3M0aUOoi49ueWLjziMFNSyIHZBvNp6U2xDLgqhKU/2DMhyNN0hVsJ1ngPf9E7RsxqwLHKVO7YHdCVUZFs1TzsgFztVBoWK+H1NPK5760lbwnB0K4CwiAe83HXTqa3Ln526YybGOiRqTSbwVIcLqwdYe7lC651eTAjE/NySKUMpFt/14zlmCLpznaTv+p662x6HuycU09GK6VDFTLRiJlRxPlpxPlRxIVpxIVQxG62YDVVcjFZcDFVcilZcaldk6L2OJIIirPhF2K+SA3toiDmwDMds73Td3oEtt2JfOlGxBaDc/Wf64q8//P59rlWmFbA9FSja1mWgfFqMWpiJ4gCHyK3RDifG7KZq3d9DozY2oEXJFnQ1wLFicxucA3vnhboi1JXHqn0AEEPDv/340/Rnv5xBiRxKGVTVc6qQz6NRfsAgCtTQ69bDR9Kj8aMReJ4TvnmVLNkQ36/rQP1qAHXPfnn0578vFr971KI/AO5cDhX3QzD0HCWJKYqe7FPNFhTYl8YsGzs69VtNUPNBov3kiMExE+d5jTrwLBCbNw/1jnw+PcX4DNTaCsSHu7V2qKIaNnwnqaW+ctoWJsqU6ZhtqwSahN5arzsC9bnkLX59KtwY2ShRaqyoLMY0BHt836R8xaDaS6hUEHvOnGDMsQ0oU2Wsi3IaDztcoaymcsidycaMrs9ubs4ew2fmdSD2+MazNWhC20R7ieN8hnCloKPinDRwCh/eAaTWUQneu1uli9CAIcvRjQZ01wqpKsQuBgjcvgOqk/tu0j8xc1QTfSA8HJPCYR8kxunE/+VWqmuXRNqpDqfb1HJAccb3Y7m1uuXUypi5aNKRUcFhB9vijil9gMIhlqT0isM53F/QzU5G7SCuCEAFZ0G7aHyKJSvNDEg3KKsqpgNqpiIP/hHRq5jbSpXYcEWFY0NML2MUvWYH2z/vi9pdOTEEh1LQX8MaZe6VsHVYUxWvEPiLQWcN7kECwi1PMo7rptDSvf1TQQ90vpfKM9At+PgKVGK425QpXGLiQadVTcMWl9ch995eOrZEl3m/0XEtKmqMGqJMKZqoo8Fv5WwrYAX1GDPvKh5mflBUU3FKYqppCpoRoWZeXLnRpCa4lWn9HnNDcVlClJh6iJmtGp/gY9t7LaF11xJVUgK4eR4XpglT5vs25DBm4MVc4/REsJt/DJd8zJT8Vmk/u7+W/zhfKu5vL5dK6ztbQQETTgyLDlEFz9/QgXtRDqytr+Y3lwuZOONDspf9F6bTcaaT0nQ6zvYgh1mDo3PyfqFAoViFaSCwKDUnBSu+lI7IC2BOloAGjDevPTMXWowgx2pQoOTsk6pA2t2TVwhwm3CYErUg895UFeeCT+uDBjByx2wYPh18u8Vyl5Hbd4JZioEszkKig+RIwx2VfJ5TJ3i6+0HWxmx/nntbq1dPWBWva9nUi6HGTw6UXQR23O2+WM9zXIMX6uWNCxOSOc1ZshuCLXyonC42sbf8YVJ23ibdKyfots2cgZFu23/TSLsDZvj7dfcDrbaNrt3n7UxY3kqcubDUbQ7CPbFLx7BLh7NL95VdOppduid2mRh2mXB2mb6yy0Szy/TEbj6G3Xw4u/m+spuPZjffE7uFGHYL4ewW+spuIZrdQk/ssjHssuHssn1ll41ml+2J3WIMu8Vwdot9ZbcYzW6xJ3ZLMeyWwtkt9ZXdUjS7pW4ae/P/9hLh4h42+ZGucvV6mZgwBFYfnMIeEM9UF7gTGsPi3wFKjRKxQGzgq7cA0+F20EcwrhKjP2AjBoyY4n/7t3WqRnVSOe6PU2M2zGz9gYJEOqZOFLsbgPIvPKoqWuMbAAA=";

  /**
   * Used only at debug level, to log incoming events and the form during setup.
   */
  private static final Log log = LogFactory.getLog(CatchFateLonglineUI.class);
  private static final long serialVersionUID = 1L;
  /**
   * False until $completeSetup sets it. While it is false, each addChildrenTo method returns at
   * once, so no layout runs before all create methods have finished. Once it is true, a further
   * $initialize call returns without rebuilding anything.
   */
  private boolean allComponentsCreated;

  @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
  protected JTextField code;

  /**
   * The caption for the combined code and status row, and the panel that holds those two editors
   * side by side.
   */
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
   * Selector over ReferenceStatus values. Its selection reaches the bean through
   * doItemStateChanged__on__status.
   */
  @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
  protected EnumEditor<ReferenceStatus> status;

  @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
  protected JTextField uri;

  protected JLabel uriLabel;

  @Validator(validatorId = "validator")
  protected SwingValidator<CatchFateLongline> validator;

  /**
   * Each constructor calls a different super constructor and then follows the same two steps. It
   * stores the self-reference before $initialize, because $initialize puts $ContentReferenceUI0
   * into $objectMap.
   */
  public CatchFateLonglineUI(String id) {
    super(id);
    this.$ContentReferenceUI0 = this;
    $initialize();
  }

  public CatchFateLonglineUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    this.$ContentReferenceUI0 = this;
    $initialize();
  }

  public CatchFateLonglineUI(String id, Container parentContainer) {
    super(id, parentContainer);
    this.$ContentReferenceUI0 = this;
    $initialize();
  }

  public CatchFateLonglineUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    this.$ContentReferenceUI0 = this;
    $initialize();
  }

  /**
   * Relies on the implicit no-argument super constructor, then runs the same setup as the other
   * constructors.
   */
  public CatchFateLonglineUI() {
    this.$ContentReferenceUI0 = this;
    $initialize();
  }

  public CatchFateLonglineUI(JAXXContext parentContext) {
    super(parentContext);
    this.$ContentReferenceUI0 = this;
    $initialize();
  }

  /**
   * Decodes the compressed descriptor through JAXXUtil on every call, so each call produces a new
   * decoded descriptor.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor(
      "H4sIAAAAAAAAAL1YzW8bRRSfuImTOB/9IqEtLbRpD62qboidOJGK2ubL1MFJo9ipqgYprHfHzrTrne3sbOLIKuJP4M4F7lyQuHFCHDhz4IL4FxDiwBXxZtbetZP9cF2DD2tr5r3fe7+3b96b52//QEM2QzdeqPW6whyTkxpWNpafPXtSfoE1voZtjRGLU4bcz0ACJfbQmO6t2xzd3CsI9dmm+uwqrVnUxGab9v0CStn82MD2Acaco2udGpptzxa97ft1y2EtVM+pINSv//oz8aX+xTcJhOoWeHcNqFyP0/KZDBZQgugcXQBLh+qsoZpVcIMRswr+Toi1VUO17S21hl+hz9FwASUtlQEYRzPdU5YYUr9ucfTOrVVqcpDcwRUMWBrezX/I0cMKUwjTFVq2MTvEikMUzZVTGK4opGYZikHNqkFMIKVy7SCnclxoruzmLUuaSHI0eqgaRFfBA47udsTC21DsI+CoFMXzaWvRRxiqUR0bHK29pU+bAsaHHSxj1eTowQlUgCOcYFtgioDA7yjYNqJYJ7yklg3M0aUOoi49ueWLjziMFNSyIHZBvNp6U2xDLgqhKU/2DMhyNN0hVsJ1ngPf9E7RsxqwLHKVO7YHdCVUZFs1TzsgFztVBoWK+H1NPK5760lbwnB0K4CwiAe83HXTqa3Ln526YybGOiRqTSbwVIcLqwdYe7lC651eTAjE/NySKUMpFt/14zlmCLpznaTv+p662x6HuycU09GK6VDFTLRiJlRxPlpxPlRxIVpxIVQxG62YDVVcjFZcDFVcilZcaldk6L2OJIIirPhF2K+SA3toiDmwDMds73Td3oEtt2JfOlGxBaDc/Wf64q8//P59rlWmFbA9FSja1mWgfFqMWpiJ4gCHyK3RDifG7KZq3d9DozY2oEXJFnQ1wLFicxucA3vnhboi1JXHqn0AEEPDv/340/Rnv5xBiRxKGVTVc6qQz6NRfsAgCtTQ69bDR9Kj8aMReJ4TvnmVLNkQ36/rQP1qAHXPfnn0578vFr971KI/AO5cDhX3QzD0HCWJKYqe7FPNFhTYl8YsGzs69VtNUPNBov3kiMExE+d5jTrwLBCbNw/1jnw+PcX4DNTaCsSHu7V2qKIaNnwnqaW+ctoWJsqU6ZhtqwSahN5arzsC9bnkLX59KtwY2ShRaqyoLMY0BHt836R8xaDaS6hUEHvOnGDMsQ0oU2Wsi3IaDztcoaymcsidycaMrs9ubs4ew2fmdSD2+MazNWhC20R7ieN8hnCloKPinDRwCh/eAaTWUQneu1uli9CAIcvRjQZ01wqpKsQuBgjcvgOqk/tu0j8xc1QTfSA8HJPCYR8kxunE/+VWqmuXRNqpDqfb1HJAccb3Y7m1uuXUypi5aNKRUcFhB9vijil9gMIhlqT0isM53F/QzU5G7SCuCEAFZ0G7aHyKJSvNDEg3KKsqpgNqpiIP/hHRq5jbSpXYcEWFY0NML2MUvWYH2z/vi9pdOTEEh1LQX8MaZe6VsHVYUxWvEPiLQWcN7kECwi1PMo7rptDSvf1TQQ90vpfKM9At+PgKVGK425QpXGLiQadVTcMWl9ch995eOrZEl3m/0XEtKmqMGqJMKZqoo8Fv5WwrYAX1GDPvKh5mflBUU3FKYqppCpoRoWZeXLnRpCa4lWn9HnNDcVlClJh6iJmtGp/gY9t7LaF11xJVUgK4eR4XpglT5vs25DBm4MVc4/REsJt/DJd8zJT8Vmk/u7+W/zhfKu5vL5dK6ztbQQETTgyLDlEFz9/QgXtRDqytr+Y3lwuZOONDspf9F6bTcaaT0nQ6zvYgh1mDo3PyfqFAoViFaSCwKDUnBSu+lI7IC2BOloAGjDevPTMXWowgx2pQoOTsk6pA2t2TVwhwm3CYErUg895UFeeCT+uDBjByx2wYPh18u8Vyl5Hbd4JZioEszkKig+RIwx2VfJ5TJ3i6+0HWxmx/nntbq1dPWBWva9nUi6HGTw6UXQR23O2+WM9zXIMX6uWNCxOSOc1ZshuCLXyonC42sbf8YVJ23ibdKyfots2cgZFu23/TSLsDZvj7dfcDrbaNrt3n7UxY3kqcubDUbQ7CPbFLx7BLh7NL95VdOppduid2mRh2mXB2mb6yy0Szy/TEbj6G3Xw4u/m+spuPZjffE7uFGHYL4ewW+spuIZrdQk/ssjHssuHssn1ll41ml+2J3WIMu8Vwdot9ZbcYzW6xJ3ZLMeyWwtkt9ZXdUjS7pW4ae/P/9hLh4h42+ZGucvV6mZgwBFYfnMIeEM9UF7gTGsPi3wFKjRKxQGzgq7cA0+F20EcwrhKjP2AjBoyY4n/7t3WqRnVSOe6PU2M2zGz9gYJEOqZOFLsbgPIvPKoqWuMbAAA=");
  }

  /**
   * Returns the object stored under validatorId only if that id is in validatorIds, and null
   * otherwise. validatorIds is filled at the end of $completeSetup. Example: after setup,
   * getValidator("validator") returns the CatchFateLongline validator, while getValidator("x")
   * returns null.
   */
  public SwingValidator<?> getValidator(String validatorId) {
    return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
  }

  public List<String> getValidatorIds() {
    return validatorIds;
  }

  public void registerValidatorFields() {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Runs on every item event of the checkbox, both select and deselect, and copies the current
   * selected state into the bean. A bean must be set by then, because getBean() is dereferenced
   * without a check.
   */
  public void doItemStateChanged__on__needComment(java.awt.event.ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setNeedComment(needComment.isSelected());
  }

  /**
   * Reads the editor's current selection instead of the event's item. Whichever selection or
   * deselection event arrives, the bean therefore receives the value the editor now shows. A null
   * selection is passed to setStatus as null.
   */
  public void doItemStateChanged__on__status(java.awt.event.ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setStatus((ReferenceStatus) status.getSelectedItem());
  }

  /**
   * Copies the whole field text into the bean after every key release, so the bean follows the
   * field keystroke by keystroke. Text changes made without a key release, such as
   * SwingUtil.setText from a binding, do not come back through here, so bindings do not echo into
   * the bean.
   */
  public void doKeyReleased__on__code(java.awt.event.KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setCode(code.getText());
  }

  /**
   * The eight label handlers follow the same pattern as the code handler, each pushing one field's
   * full text into the matching setLabelN on each key release.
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
   * Narrows the inherited bean to CatchFateLongline, so the handlers and bindings can call its
   * typed setters and getters without casting.
   */
  @Override
  public CatchFateLongline getBean() {
    return (CatchFateLongline) super.getBean();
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
   * Narrows the inherited model to CatchFateLonglineUIModel. The cast fails with
   * ClassCastException if the parent holds a model of another type.
   */
  @Override
  public CatchFateLonglineUIModel getModel() {
    return (CatchFateLonglineUIModel) super.getModel();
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
   * Returns the typed validator field directly, without the validatorIds check that
   * getValidator(String) makes.
   */
  @Override
  public SwingValidator<CatchFateLongline> getValidator() {
    return validator;
  }

  /**
   * The BorderLayout set in createCodeStatusPanel gives code in WEST its preferred width, about 15
   * columns, and lets status in CENTER take the rest of the row. Both editors are wrapped with
   * boxComponentWithJxLayer so the validation overlay can draw over them.
   */
  protected void addChildrenToCodeStatusPanel() {
    if (!allComponentsCreated) {
      return;
    }
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), java.awt.BorderLayout.WEST);
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), java.awt.BorderLayout.CENTER);
  }

  /**
   * A 4×4 grid of label-and-field pairs. Label N sits at row (N-1)/2 and column 2·((N-1)%2), with
   * its field one column to the right. Example: label5 gives row 2, column 0, so label5Label is at
   * (0,2) and label5 at (1,2); label6 lands at (2,2) and (3,2). Labels have weightx 0 and fields
   * weightx 1, so extra width is split between the two field columns.
   */
  protected void addChildrenToEditI18nTable() {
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
   * Three rows in two columns: the uri caption and field, the code/status caption and panel, then
   * the needComment checkbox. Captions have weightx 0, so the right-hand column takes the extra
   * width.
   */
  protected void addChildrenToEditTable() {
    if (!allComponentsCreated) {
      return;
    }
    editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // A gridwidth of 2 lets the checkbox span both columns, since it carries its own text and has
    // no separate caption.
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Points the validator at the parent's error table model and picks ImageValidationUI as the
   * overlay class. This must happen before SwingValidatorUtil.installUI runs at the end of
   * $completeSetup.
   */
  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  /**
   * Storing the field in $objectMap under "code" lets getObjectById find it by that id.
   * JAXXUtil.getEventListener routes keyReleased to the handler by its method name as a string, so
   * renaming doKeyReleased__on__code without changing this string would leave the field without a
   * handler.
   */
  protected void createCode() {
    $objectMap.put("code", code = new JTextField());
    code.setName("code");
    code.setColumns(15);
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
  }

  /**
   * The caption is translated with I18n.t once, at creation.
   */
  protected void createCodeStatusLabel() {
    $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
    codeStatusLabel.setName("codeStatusLabel");
    codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
  }

  /**
   * The BorderLayout is required by addChildrenToCodeStatusPanel, which places its editors in the
   * WEST and CENTER regions.
   */
  protected void createCodeStatusPanel() {
    $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
    codeStatusPanel.setName("codeStatusPanel");
    codeStatusPanel.setLayout(new BorderLayout());
  }

  /**
   * super builds the table first; the name is set afterwards so the table can be told apart from
   * editTable.
   */
  @Override
  protected void createEditI18nTable() {
    super.createEditI18nTable();
    editI18nTable.setName("editI18nTable");
  }

  /**
   * Same pattern as createEditI18nTable: the inherited table is built first, then named.
   */
  @Override
  protected void createEditTable() {
    super.createEditTable();
    editTable.setName("editTable");
  }

  /**
   * createLabel1 to createLabel8 each mirror createCode: register the field in $objectMap under
   * its name, set 15 columns, and bind keyReleased to the handler named by string.
   */
  protected void createLabel1() {
    $objectMap.put("label1", label1 = new JTextField());
    label1.setName("label1");
    label1.setColumns(15);
    label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
  }

  /**
   * Each createLabelNLabel builds a caption translated from its own observe.common.labelN key.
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
   * The item listener is bound by method name, like the key listeners, and fires on both check and
   * uncheck.
   */
  protected void createNeedComment() {
    $objectMap.put("needComment", needComment = new JCheckBox());
    needComment.setName("needComment");
    needComment.setText(I18n.t("observe.common.needComment"));
    needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
  }

  /**
   * The editor is built for ReferenceStatus.class. Its item events call
   * doItemStateChanged__on__status.
   */
  protected void createStatus() {
    $objectMap.put("status", status = new EnumEditor<ReferenceStatus>(ReferenceStatus.class));
    status.setName("status");
    status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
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
    // getFont can be null when no font has been set yet, so the italic variant is derived only
    // when a font exists. The OR keeps the current style: a bold font becomes bold italic.
    if (uriLabel.getFont() != null) {
      uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
    }
  }

  /**
   * ObserveValidator builds a validator for CatchFateLongline with the "n1-create" context and an
   * empty scope array. The "validator" key in $objectMap matches the validatorId in every
   * annotation.
   */
  protected void createValidator() {
    $objectMap.put("validator", validator = ObserveValidator.newValidator(CatchFateLongline.class, "n1-create", new NuitonValidatorScope[0]));
  }

  /**
   * Self-reference assigned by every constructor, so $initialize can register the form itself in
   * $objectMap.
   */
  private CatchFateLonglineUI $ContentReferenceUI0;

  /**
   * Starts empty, so getValidator(String) returns null until $completeSetup replaces it with the
   * ids found by detectValidators.
   */
  protected List<String> validatorIds = new ArrayList<String>();

  /**
   * The flag is set first, so the addChildrenTo methods below run instead of returning early. The
   * validator is configured, then the editTable, codeStatusPanel and editI18nTable layouts are
   * filled. Bindings are applied only after that, because $registerDefaultBindings has already
   * stored them.
   */
  private void $completeSetup() {
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // ------------------------------------------------------ //
    // -- addChildrenToValidator in validator --
    // ------------------------------------------------------ //
    addChildrenToValidator();
    // ------------------------------------------------------ //
    // -- addChildrenToEditTable in editTable --
    // ------------------------------------------------------ //
    addChildrenToEditTable();
    // ------------------------------------------------------ //
    // -- addChildrenToCodeStatusPanel in codeStatusPanel --
    // ------------------------------------------------------ //
    addChildrenToCodeStatusPanel();
    // ------------------------------------------------------ //
    // -- addChildrenToEditI18nTable in editI18nTable --
    // ------------------------------------------------------ //
    addChildrenToEditI18nTable();
    // Applies every registered binding by key. Each one adds its property listener only when a
    // bean is present, so with no bean nothing attaches here.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    // Titles, list text and tooltips are given as keys through I18n.n, unlike the component
    // captions, which are translated with I18n.t.
    setContentTitle(I18n.n("observe.title.content.catchFateLonglines"));
    setCreateToolTip(I18n.n("observe.action.catchFateLongline.create.tip"));
    setDeleteToolTip(I18n.n("observe.action.catchFateLongline.delete.tip"));
    setDetailToolTip(I18n.n("observe.action.catchFateLongline.detail.tip"));
    setListText(I18n.n("observe.list.catchFateLongline"));
    setModifyToolTip(I18n.n("observe.action.catchFateLongline.modify.tip"));
    setSaveToolTip(I18n.n("observe.action.catchFateLongline.save.tip"));
    // setLabelFor links each caption to its editor for keyboard and accessibility focus. The
    // code/status caption points at status, not at code.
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
    // Validators are detected before installUI. getValidator(String) depends on validatorIds, and
    // installUI uses the overlay class set in addChildrenToValidator.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    SwingValidatorUtil.installUI(this);
  }

  /**
   * The guard makes repeat calls do nothing after the first full setup. The validator is created
   * first, captions before their fields, and bindings are registered just before $completeSetup
   * applies them and lays everything out.
   */
  private void $initialize() {
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // Every constructor has already assigned $ContentReferenceUI0, so a non-null self-reference is
    // stored here.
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
    // The form gets the same name as its $objectMap key.
    setName("$ContentReferenceUI0");
    $registerDefaultBindings();
    $completeSetup();
  }

  /**
   * Registers one binding per bean property. applyDataBinding adds a property listener for that
   * one property, processDataBinding copies the bean value into the component, and
   * removeDataBinding detaches the listener. Each step does nothing while the bean is null.
   */
  private void $registerDefaultBindings() {
    // Converts the uri value with UIHelper.getStringValue before putting it in the field, and
    // SwingUtil.setText fires no key event, so the uri handler is not triggered.
    registerDataBinding(new DefaultJAXXBinding(this, CatchFateLonglineUI.BINDING_URI_TEXT, true) {
      @Override
      public void applyDataBinding() {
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

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("uri", this);
        }
      }
    });
    // Unlike the uri and label bindings, this passes getCode() to SwingUtil.setText as is, without
    // UIHelper.getStringValue.
    registerDataBinding(new DefaultJAXXBinding(this, CatchFateLonglineUI.BINDING_CODE_TEXT, true) {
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
    // Listens to "status" and copies the bean's status into the editor with setSelectedItem.
    registerDataBinding(new DefaultJAXXBinding(this, CatchFateLonglineUI.BINDING_STATUS_SELECTED_ITEM, true) {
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
    // setSelected fires an item event when the checkbox state changes, so this binding also runs
    // doItemStateChanged__on__needComment, which writes the same value back into the bean.
    registerDataBinding(new DefaultJAXXBinding(this, CatchFateLonglineUI.BINDING_NEED_COMMENT_SELECTED, true) {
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
    // The eight label bindings share one pattern: each listens to "labelN" on the bean and writes
    // UIHelper.getStringValue of the value into labelN through SwingUtil.setText.
    registerDataBinding(new DefaultJAXXBinding(this, CatchFateLonglineUI.BINDING_LABEL1_TEXT, true) {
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
    registerDataBinding(new DefaultJAXXBinding(this, CatchFateLonglineUI.BINDING_LABEL2_TEXT, true) {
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
    registerDataBinding(new DefaultJAXXBinding(this, CatchFateLonglineUI.BINDING_LABEL3_TEXT, true) {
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
    registerDataBinding(new DefaultJAXXBinding(this, CatchFateLonglineUI.BINDING_LABEL4_TEXT, true) {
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
    registerDataBinding(new DefaultJAXXBinding(this, CatchFateLonglineUI.BINDING_LABEL5_TEXT, true) {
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
    registerDataBinding(new DefaultJAXXBinding(this, CatchFateLonglineUI.BINDING_LABEL6_TEXT, true) {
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
    registerDataBinding(new DefaultJAXXBinding(this, CatchFateLonglineUI.BINDING_LABEL7_TEXT, true) {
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
    // Last of the eight label bindings. $completeSetup applies it together with the others by key.
    registerDataBinding(new DefaultJAXXBinding(this, CatchFateLonglineUI.BINDING_LABEL8_TEXT, true) {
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
