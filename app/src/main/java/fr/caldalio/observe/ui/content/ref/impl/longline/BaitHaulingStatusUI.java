/*
 * Builds a Swing edit form for one BaitHaulingStatus reference record, with a URI field, a code
 * field beside a status selector, a need-comment checkbox and eight label fields, all checked by a
 * SwingValidator. Every constructor runs $initialize. That method creates each component, stores
 * it in $objectMap under its name, registers one binding per edited property, and then calls
 * $completeSetup to lay the components out, apply the bindings and install validation. Data flows
 * both ways. Key-release and item handlers copy each component's value into the bean from getBean,
 * and the bindings listen for property changes on that bean and write the new value back into the
 * matching component. The allComponentsCreated flag orders these steps: the layout methods do
 * nothing until it is set, and once it is set a later $initialize call returns at once.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitHaulingStatus;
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

public class BaitHaulingStatusUI extends ContentReferenceUI<BaitHaulingStatus> implements JAXXValidator {

  /**
   * Each key names a binding as component name plus property, such as code.text for the code
   * field's text. The same strings appear as literals in $registerDefaultBindings, so the two must
   * be kept equal.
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
   * Compressed, encoded descriptor of this form, read only through $getJAXXObjectDescriptor;
   * nothing else in this class uses it.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuHG+k36R0JYW2rSHVlU3xPmUitrmy9QhSaPYqaoGKYx3x860653t7GziyCriT+DOBe5ckLhxQhw4c+CC+BcQ4sAV8WbW3rWT/XBdQw6b1cx7v/d+b9+8N8/f/oHSDkc3XuBqVeOuJWiFaOtLz549Kb4gulgljs6pLRhH3l9PCqX20LDhrzsC3dzbkOpTdfWpFVaxmUWsJu37G2jIEccmcQ4IEQJda9XQHWcq72/fr9oub6D6ToWhfv3Xn6kvjS++SSFUtcG7a0DlepJWwKR3A6WoIdAFsHSIp0xslcENTq0y+Dsq11ZM7DhbuEJeoc9R/wbqszEHMIEm26esMJR+1RbonVsrzBIguUNKBLB0spv7UKCHJa5Rbmis6BB+SDSXaronp3FS0mjFNjWTWWWTWkRbxlQ8xi68l/MCC9fZzdm2MtEn0OAhNqmBwQOB7rbEwt/QnCNQ1fLy+bSxGCCkK8wgpkCrb+nTpoQJYHuLBFsCPTiBCnBUUOJITBkQeI+DbSJKDCoKuGgSgS61EPXoqa1AfMDldAMXJbEL8tNW62LralEKjfuyZ0BWoIkWsQKpiiz4ZrSKntWBpeeaD3QlUmQbW6cdUIutKr1SRb5fk4/r/nqfo2AEuhVCWMYDPu6a5VbW1Gur7rBFiAGJWlEJPN7iwsoB0V8us2qrF6MSMTe9aKlQysV3g3gOm5LudCvpu4Gn3rbP4e4JxUy8YiZScSZecSZScTZecTZScS5ecS5ScT5ecT5ScSFecSFScTFecbFZkaP3WpIIirAWFOGgSvbsoTR3YRmO2d7pur0DW17FvnSiYktAtfvPxMVff/j9+2yjTGtgezxUtKnLQPm0ObMJl8UBDpFXo11BzalNbN/fQ4MOMaFFqRZ0NcSxfH0bnAN756W6JtW1x9g5AIh0/28//jTx2S9nUCqLhkyGjSyW8jk0KA44RIGZRtV++Eh5NHI0AM9z0je/kvXV5P/XVaB+NYS6b784+PPfF/PfPWrQ7wF3LkeKByFIP0d91JJlUPWpegsK7UvDtkNcgwWtJqz5INl+stQUhMvzvMpceG5QR9QP9Y56Pj3F+AzU2hLER3i1Nl3CpgP/+5iNX7lNC6NFxg3CtzGFJmE01quuRH2ueMu3T6UbA+sFxsxlzBNMQ7BH9i0mlk2mv4RKBbEX3A3HHF6HMlUkhiynybD9JcYrWEDujNUmDWNqc3PqGP4mX4dij6w/W8WCbFP9JUnyGcI1BB2VZJWBU/jwDSC1jgrw3b0qnYcGDFmObtSgu5ZoWaNOPkTg9h1QHdv3kv6JlWW67APR4RiTDgcgCU6n/i+3htp2SaYddgXbZrYLipOBH0uN1S23UiTcQ1OODEoOO8SRd0zlAxQOuaSkl10h4P6CbrYyagbxRAAqPAuaRZNTrK9Uz4BMjfGyZrmgZmnq4B9Ro0yEo5WpA1dUODbU8jNGMypOuP3zgajTlhNpOJSS/irRGfeuhI3DOlTyC0GwGHbW4B4kIbzypOK4Zkktw98/FfRQ5zupPD3tgo8sQyWGu02RwSUmGXQC6zqxhboOeff2wrEtu8z7tZZrUV7nzJRlStNlHQ3/KmcbAdvAx4T7V/Eo872ymspTklBNh6AZUWbl5JUbjemSW5FV73EvFJcVRIHjQ8IdbH5Cjh3/s0TWXVtWSQXg5XlSmEYtle/bkMOEgxfTtdMTwW7uMVzyCddyW4X9+f3V3Me5Qn5/e6lQWNvZCguYdKJfdogyeP6GDtyLc2B1bSW3ubQxk2Q8rXrZf2E6k2S6T5nOJNnuFTBrCHRO3S80KBQrMA2EFqX6pGAnl9IBdQHMqhJQg/HmtW/mQoMR5FgFCpSafYZKkHb31BUC3KYCpkQ9zLw/VSW5END6oAaMvDEbhk+X3G6w3OX09p1wlnIgS7KQaiE5UPNGpYDn+Ame3n6YtWEnmOfe1urVE1bl51qyjHyk8ZMDZRuBHfG6LzFyglTgg/p548FEZE59lmyHYAMfKqeHTZ2tYJhUnbdO98oJuk0zZ2ikm/bfNNLegBn9fb39UKtNo2v7eTsZlbcKZzoqdeuDcEfsMgnsMtHsMl1ll4lnl+mI3UwCu5lodjNdZTcTz26mI3azCexmo9nNdpXdbDy72Y7YzSWwm4tmN9dVdnPx7OY6YjefwG4+mt18V9nNx7Ob74jdQgK7hWh2C11ltxDPbqEjdosJ7Baj2S12ld1iPLvFdhp7/ff2AhXyHjb2kYEFvl6kFgyB5QensHvkc6gN3FGdE/nrAGNmgdog1vPVW4AZcDvoIpjA1OwO2IAJI6b83f5tnaowg5aOu+PUsAMzW3egIJGOmRvH7gag/AsRe+Jj4xsAAA==";
  private static final Log log = LogFactory.getLog(BaitHaulingStatusUI.class);
  private static final long serialVersionUID = 1L;

  /**
   * False until $completeSetup starts. While it is false, the addChildrenTo methods return without
   * adding anything. Once it is true, $initialize refuses to run again, so components are built
   * and laid out a single time per instance.
   */
  private boolean allComponentsCreated;
  /**
   * Each ValidatorField ties an editor to a bean property under the validator id "validator".
   * registerValidatorFields passes this instance to SwingValidatorUtil.detectValidatorFields so
   * these annotations can be picked up.
   */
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
   * Carries the same id, "validator", that every ValidatorField annotation above refers to. It is
   * built in createValidator and stored in $objectMap under that id, which is how
   * getValidator(String) finds it.
   */
  @Validator(validatorId = "validator")
  protected SwingValidator<BaitHaulingStatus> validator;
  /**
   * Empty until $completeSetup replaces it with the ids returned by
   * SwingValidatorUtil.detectValidators. Before that, getValidator(String) returns null for every
   * id.
   */
  protected List<String> validatorIds = new ArrayList<>();
  /**
   * Self reference stored in $objectMap under $ContentReferenceUI0, the same name $initialize
   * gives this panel with setName, so a lookup by that id returns this form.
   */
  private BaitHaulingStatusUI contentReferenceUI = this;

  /**
   * Every constructor passes its arguments to the matching ContentReferenceUI constructor and only
   * then calls $initialize. The field initializers above have therefore run before any component
   * is created.
   */
  public BaitHaulingStatusUI(String id) {
    super(id);
    $initialize();
  }

  public BaitHaulingStatusUI(JAXXContext parentContext) {
    super(parentContext);
    $initialize();
  }

  public BaitHaulingStatusUI(String id, Container parentContainer) {
    super(id, parentContainer);
    $initialize();
  }

  public BaitHaulingStatusUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    $initialize();
  }

  public BaitHaulingStatusUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    $initialize();
  }

  public BaitHaulingStatusUI() {
    super();
    $initialize();
  }

  /**
   * Decodes the compressed string again on each call; no decoded copy is kept.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  @Override
  public SwingValidator<?> getValidator(String id) {
    // Returns the object registered in $objectMap only when id is one of the detected validator
    // ids. Any other id, and every id before setup completes, yields null. The cast throws
    // ClassCastException if a listed id maps to something that is not a SwingValidator.
    return (SwingValidator<?>) (validatorIds.contains(id) ? getObjectById(id) : null);
  }

  @Override
  public List<String> getValidatorIds() {
    return validatorIds;
  }

  @Override
  public void registerValidatorFields() {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Runs on every item state change of the checkbox, whether from a click, the space bar, or the
   * needComment binding calling setSelected, and stores the current selection in the bean. The
   * event is logged only when debug logging is on.
   */
  public void doItemStateChanged__on__needComment(ItemEvent $event) {
    if (log.isDebugEnabled()) {
      log.debug($event);
    }
    getBean().setNeedComment(needComment.isSelected());
  }

  public void doItemStateChanged__on__status(ItemEvent $event) {
    if (log.isDebugEnabled()) {
      log.debug($event);
    }
    // The event's state change type is ignored: both selection and deselection events write the
    // editor's current selected item, so one change can store the same value twice. A null
    // selection stores a null status.
    getBean().setStatus((ReferenceStatus) status.getSelectedItem());
  }

  /**
   * Copies the whole field text into the bean on each key release, including keys that change
   * nothing, such as arrows. Text that changes without a key release does not reach the bean
   * through this handler.
   */
  public void doKeyReleased__on__code(KeyEvent $event) {
    if (log.isDebugEnabled()) {
      log.debug($event);
    }
    getBean().setCode(code.getText());
  }

  /**
   * Same pattern for each of label1 to label8: every key release overwrites that label in the bean
   * with the field's full text, so the bean follows the field as the user types.
   */
  public void doKeyReleased__on__label1(KeyEvent $event) {
    if (log.isDebugEnabled()) {
      log.debug($event);
    }
    getBean().setLabel1(label1.getText());
  }

  public void doKeyReleased__on__label2(KeyEvent $event) {
    if (log.isDebugEnabled()) {
      log.debug($event);
    }
    getBean().setLabel2(label2.getText());
  }

  public void doKeyReleased__on__label3(KeyEvent $event) {
    if (log.isDebugEnabled()) {
      log.debug($event);
    }
    getBean().setLabel3(label3.getText());
  }

  public void doKeyReleased__on__label4(KeyEvent $event) {
    if (log.isDebugEnabled()) {
      log.debug($event);
    }
    getBean().setLabel4(label4.getText());
  }

  public void doKeyReleased__on__label5(KeyEvent $event) {
    if (log.isDebugEnabled()) {
      log.debug($event);
    }
    getBean().setLabel5(label5.getText());
  }

  public void doKeyReleased__on__label6(KeyEvent $event) {
    if (log.isDebugEnabled()) {
      log.debug($event);
    }
    getBean().setLabel6(label6.getText());
  }

  public void doKeyReleased__on__label7(KeyEvent $event) {
    if (log.isDebugEnabled()) {
      log.debug($event);
    }
    getBean().setLabel7(label7.getText());
  }

  public void doKeyReleased__on__label8(KeyEvent $event) {
    if (log.isDebugEnabled()) {
      log.debug($event);
    }
    getBean().setLabel8(label8.getText());
  }

  /**
   * Pushes the URI text to the bean like the handlers above. Like them, it calls getBean without a
   * null check, so a bean must be set before the user edits.
   */
  public void doKeyReleased__on__uri(KeyEvent $event) {
    if (log.isDebugEnabled()) {
      log.debug($event);
    }
    getBean().setUri(uri.getText());
  }

  /**
   * Narrows the superclass bean to BaitHaulingStatus. The cast throws ClassCastException if the
   * superclass holds a bean of another type.
   */
  @Override
  public BaitHaulingStatus getBean() {
    return (BaitHaulingStatus) super.getBean();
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
   * Narrows the superclass model the same way, so the model must be a BaitHaulingStatusUIModel.
   */
  @Override
  public BaitHaulingStatusUIModel getModel() {
    return (BaitHaulingStatusUIModel) super.getModel();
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
  public SwingValidator<BaitHaulingStatus> getValidator() {
    return validator;
  }

  /**
   * Returns early before $completeSetup sets allComponentsCreated. After that, code sits at the
   * west edge at the width from its 15 columns, and status fills the center, taking the remaining
   * width.
   */
  protected void addChildrenToCodeStatusPanel() {
    if (!allComponentsCreated) {
      return;
    }
    // Each validated editor is wrapped by SwingUtil.boxComponentWithJxLayer before it is added,
    // giving the validation UI chosen in addChildrenToValidator a layer to draw on. Captions and
    // panels are added unwrapped.
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
  }

  /**
   * Lays the eight label fields out as a four-row, four-column grid, two fields per row.
   * Odd-numbered labels take columns 0 and 1, and even-numbered labels take columns 2 and 3; for
   * example, label5 goes to row 2 in columns 0 and 1 with label6 beside it in columns 2 and 3.
   * Captions have weightx 0 and keep their preferred width, while each field has weightx 1.0, so
   * the two field columns share any extra width equally.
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

  protected void addChildrenToEditTable() {
    if (!allComponentsCreated) {
      return;
    }
    // Three rows in two columns: the URI caption and field in row 0, and the code-and-status
    // caption with its panel in row 1. In row 2 the checkbox spans both columns (gridwidth 2),
    // because it carries its own text and has no separate caption.
    editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Connects the validator to the error table model that getErrorTableModel supplies and sets
   * ImageValidationUI as the UI class. Like the other addChildrenTo methods, it does nothing
   * before setup.
   */
  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  /**
   * Creates the code field and registers it under "code" in $objectMap; 15 columns sets its
   * preferred width. The listener is tied to its handler by the method name given as a string, so
   * renaming doKeyReleased__on__code also needs this string changed.
   */
  protected void createCode() {
    $objectMap.put("code", code = new JTextField());
    code.setName("code");
    code.setColumns(15);
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
  }

  protected void createCodeStatusLabel() {
    $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
    codeStatusLabel.setName("codeStatusLabel");
    // The caption is translated once, here, through I18n.t, so it shows the locale in force when
    // the form is built.
    codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
  }

  /**
   * The BorderLayout set here is what the WEST and CENTER placements in
   * addChildrenToCodeStatusPanel rely on.
   */
  protected void createCodeStatusPanel() {
    $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
    codeStatusPanel.setName("codeStatusPanel");
    codeStatusPanel.setLayout(new BorderLayout());
  }

  /**
   * Keeps the superclass's construction of the table and only gives it a component name; the same
   * holds for editTable below.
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

  /**
   * Each label field is built like the code field: registered in $objectMap under its name, 15
   * columns wide, with a key-release handler named after it.
   */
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
   * The checkbox reports through item events, not key events, so mouse clicks and keyboard
   * toggling both reach doItemStateChanged__on__needComment.
   */
  protected void createNeedComment() {
    $objectMap.put("needComment", needComment = new JCheckBox());
    needComment.setName("needComment");
    needComment.setText(I18n.t("observe.common.needComment"));
    needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
  }

  protected void createStatus() {
    // The editor offers the constants of ReferenceStatus, and its item events go to
    // doItemStateChanged__on__status.
    $objectMap.put("status", status = new EnumEditor<>(ReferenceStatus.class));
    status.setName("status");
    status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
  }

  /**
   * Built like the code field, with 15 columns and a key-release handler that pushes its text into
   * the bean's uri.
   */
  protected void createUri() {
    $objectMap.put("uri", uri = new JTextField());
    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
  }

  /**
   * The italic is added on top of the current style: PLAIN | ITALIC gives italic, BOLD |
   * ITALIC gives bold italic, so boldness survives. getFont can return null when no font is
   * set on the label or on any parent, hence the check.
   */
  protected void createUriLabel() {
    $objectMap.put("uriLabel", uriLabel = new JLabel());
    uriLabel.setName("uriLabel");
    uriLabel.setText(I18n.t("observe.common.uri"));
    if (uriLabel.getFont() != null) {
      uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
    }
  }

  protected void createValidator() {
    // Built for BaitHaulingStatus with the context name n1-create and an empty scope array, both
    // passed to ObserveValidator.newValidator as given. $initialize creates it before any other
    // component.
    $objectMap.put("validator", validator = ObserveValidator.newValidator(BaitHaulingStatus.class, "n1-create", new NuitonValidatorScope[0]));
  }

  /**
   * Runs once, at the end of $initialize. allComponentsCreated is set first because each
   * addChildrenTo method returns without adding anything while the flag is false.
   */
  private void $completeSetup() {
    allComponentsCreated = true;

    if (log.isDebugEnabled()) {
      log.debug(this);
    }

    // Validator wiring comes before layout. codeStatusPanel is placed in editTable before it
    // receives code and status, which Swing allows.
    this.addChildrenToValidator();
    this.addChildrenToEditTable();
    this.addChildrenToCodeStatusPanel();
    this.addChildrenToEditI18nTable();

    // Applies each binding registered in $registerDefaultBindings under its name in $bindings.
    // Each applyDataBinding adds a property listener only when a bean is set, so with no bean
    // nothing is attached here.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    // Titles, tooltips and list text are passed as keys through I18n.n, which returns the key
    // untranslated. Captions, by contrast, go through I18n.t.
    this.setContentTitle(I18n.n("observe.title.content.baitHaulingStatuss"));
    this.setCreateToolTip(I18n.n("observe.action.baitHaulingStatus.create.tip"));
    this.setDeleteToolTip(I18n.n("observe.action.baitHaulingStatus.delete.tip"));
    this.setDetailToolTip(I18n.n("observe.action.baitHaulingStatus.detail.tip"));
    this.setListText(I18n.n("observe.list.baitHaulingStatus"));
    this.setModifyToolTip(I18n.n("observe.action.baitHaulingStatus.modify.tip"));
    this.setSaveToolTip(I18n.n("observe.action.baitHaulingStatus.save.tip"));
    // Links each caption to the component it describes. The code-and-status caption points at the
    // status editor, not at the code field.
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
    // Replaces the empty validatorIds list with the validators found on this form; only from here
    // on can getValidator(String) return a validator.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    // Runs last, after the validators are known and the wrapped editors have been placed in their
    // containers.
    SwingValidatorUtil.installUI(this);
  }

  /**
   * Builds the form. The order matters: every component exists before the bindings that write to
   * it are registered, and $completeSetup, which lays the components out and applies the bindings,
   * runs last.
   */
  private void $initialize() {
    // A second call after setup returns here and leaves the existing components untouched.
    if (allComponentsCreated) {
      return;
    }

    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // This panel is stored under $ContentReferenceUI0 before its children are created; setName
    // gives it that same name further down.
    $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
    this.createValidator();
    this.createUriLabel();
    this.createUri();
    this.createCodeStatusLabel();
    this.createCodeStatusPanel();
    this.createCode();
    this.createStatus();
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
    // Registered only once every target component exists, because each processDataBinding writes
    // to its field directly.
    this.$registerDefaultBindings();
    this.$completeSetup();
  }

  /**
   * Registers one binding per edited property. Each binding listens on the bean for the property
   * named after its component and, on a change, writes the bean value into that component, while
   * the key and item handlers write the other way. Every method checks bean for null first, so
   * with no bean set the bindings neither listen nor update.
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
          // The bean value goes through UIHelper.getStringValue before SwingUtil.setText, as in
          // the label bindings; the code binding passes its value to SwingUtil.setText directly.
          // If the uri setter fires a property change, typing in the field leads to this call
          // writing the same text back into it.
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
          // Same listen-and-copy pattern for code, with the bean's value handed to
          // SwingUtil.setText unconverted.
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
          // Setting the selected item in code can raise item events on the editor, and the status
          // handler then writes the same status back into the bean.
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
          // setSelected changes the checkbox only when the value differs. A change triggers
          // doItemStateChanged__on__needComment, which stores the same value back in the bean.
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
    // The label bindings from here to label8 differ only in property name and target field; each
    // converts the value with UIHelper.getStringValue.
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
    // Last binding. Adding a label field needs a create method called from $initialize, a key
    // handler, a grid slot in addChildrenToEditI18nTable, a setLabelFor call, and a binding like
    // this one.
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
