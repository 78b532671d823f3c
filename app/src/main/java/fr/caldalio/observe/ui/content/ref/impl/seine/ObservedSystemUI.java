/*
 * Builds a Swing form for viewing and editing one ObservedSystem reference entity, with text
 * fields for uri, code and eight labels, enum pickers for status and school type, and a checkbox
 * for needComment. Every constructor ends in $initialize, which creates the widgets, registers the
 * bean-to-widget bindings and then calls $completeSetup to lay the widgets out, configure the
 * validator and apply the bindings. Data flows both ways: key-release and item listeners copy
 * widget values into the bean's setters, while each binding listens for a bean property change and
 * writes the new value back into its widget. The allComponentsCreated flag gates the layout
 * methods and blocks a second build. Widgets are also stored by name in $objectMap so validators
 * and lookups by id can reach them.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.constants.seine.SchoolType;
import fr.caldalio.observe.entities.referentiel.seine.ObservedSystem;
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

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

/**
 * Extends the generic reference-content screen for ObservedSystem beans and implements
 * JAXXValidator so callers can fetch its validator by id through getValidator(String) and
 * getValidatorIds().
 */
public class ObservedSystemUI extends ContentReferenceUI<ObservedSystem> implements JAXXValidator {

  /** Logger */
  private static final Log log = LogFactory.getLog(ObservedSystemUI.class);

  private static final long serialVersionUID = 1L;

  /** Identifiant pour le binding "code.text" */
  public static final String BINDING_CODE_TEXT = "code.text";

  /** Identifiant pour le binding "label1.text" */
  public static final String BINDING_LABEL1_TEXT = "label1.text";

  /** Identifiant pour le binding "label2.text" */
  public static final String BINDING_LABEL2_TEXT = "label2.text";

  /** Identifiant pour le binding "label3.text" */
  public static final String BINDING_LABEL3_TEXT = "label3.text";

  /** Identifiant pour le binding "label4.text" */
  public static final String BINDING_LABEL4_TEXT = "label4.text";

  /** Identifiant pour le binding "label5.text" */
  public static final String BINDING_LABEL5_TEXT = "label5.text";

  /** Identifiant pour le binding "label6.text" */
  public static final String BINDING_LABEL6_TEXT = "label6.text";

  /** Identifiant pour le binding "label7.text" */
  public static final String BINDING_LABEL7_TEXT = "label7.text";

  /** Identifiant pour le binding "label8.text" */
  public static final String BINDING_LABEL8_TEXT = "label8.text";

  /** Identifiant pour le binding "needComment.selected" */
  public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

  /** Identifiant pour le binding "schoolType.selectedItem" */
  public static final String BINDING_SCHOOL_TYPE_SELECTED_ITEM = "schoolType.selectedItem";

  /** Identifiant pour le binding "status.selectedItem" */
  public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

  /** Identifiant pour le binding "uri.text" */
  public static final String BINDING_URI_TEXT = "uri.text";

  /**
   * Compressed descriptor text held as a constant; $getJAXXObjectDescriptor decodes the same
   * literal.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZzW8bRRSfuImTOB/9IqEthbZpJVqhrhs7H0ZFpfmkDkkaxU5VNRLpenfsTLve3c7MJrasIv4E/gS4IyEkbpwQB84cuCD+BYQ4cEW8mbV3bWfX67iGHDbWzHu/935v3r55z/7mDzTEKLrxQq1UFOqYnJSxsrH09Onjwgus8VXMNEpsblHk/g3EUGwfjeneOuPo5v6mUE/W1ZMrVtm2TGw2ad/fRAnGqwZmhxhzjt5t1dAYS+a87fsV26ENVM+pINSv/voz9qX+xdcxhCo2eHcNqFyP0vKZDG6iGNE5ugCWjtSkoZolcIMSswT+Toi1FUNlbFst41foczS8ieK2SgGMo5nuKUsMqV+xOXrr1oplcpDcxUUMWBrey97j6MMiVQjVFavAMD3CikMUzZVTKC4qpGwbCsPExMpjV0LPVRnH5b2sbUvwOEejR6pBdBVsc/RBSxS8DYUdAzslJ55PGos+wlDZ0rHB0YOevdkSAD7gYAGrJkeZNjwAIpxgJtBEEOBzMGATOawTnlcLBuboUgs5l5Lc8sVHHEo21YIgc0EcZKUutiEXhdCUJ3sGZDmabhHL4wpfB6/0VtGzGvDLcZU7zAO6Eiqyo5onHZCLrSqDQkV8flc8rnvrcSZhOLoVQFjEAw50zXTKa/Jjq+5Zph1alpGv2jjM04QvIlbeb90dMzHWIa/LMt+nWjisHGLt5bJVadWYEC5lZzOmPAux+LZ/IGOG8GK21ZekT9Xd9oKQbFNMdVZMhSqmOyumQxXnOivOhSrOd1acD1Vc6Ky4EKq42FlxMVQx01kx06xI0TstWQg1W/Frtl9UB/bREHVgGd7T/ZNlfhe23AJ/qa3AC0C5+8/0xV9/+P379UZVvwe2pwJFmy4lqLY2tWxMRV2B9HdLusOJkdxS7fv7aJRhA240eWNdDXAsV98G58DeeaGuCHXlkcoOAWJo+Lcff5p+/ssZFFtHCcNS9XVVyGfRKD+kEAXL0Cv2xw+lR+PHI/A8J3zzimC8Jv6/rgD1qwHUPfuF0Z//vpj77mGD/gC4czlU3A/B0DMUJ6YBRVRea/UbK/AaG7MZdnTLv5mC7iokbqt1YnBMxfu8ajnw3CSM11/qJ/L57ATjM1CsixAf7hbroaJqMPgft2z1ldO0MFGwqI7pjkrgZtEb6xVHoH4meYtPz4UbIxt5KFTLKo0wDcEePzAtvmxY2kuoVBB7Tp1gzLENKFMFrIt6HA07XLRoWeWQO5O1GV1Pbm0lq/A38zoQe3zj6arK8Q7RXuIonyFcCbiG8bo0cAIfzgBS6zgP5+6W+Rzc2pDl6EYNruQiKSmE5QIEbt8B1ckDN+kfm+uWJi6S8HBMCod9kAinY/+XW4muXRJppzrc2rFsBxRnfD+WGqvbTrmAqYsmHRkVHHYxEy2p9EHcm7AkpZcdzqHpQTdbGTWDuCIAFZwFzaLRKRYv1jMgVbNoSTEdUDMV+eIfE72EOVNKhEFHC68NMb2MUfQyC7Z/3hdlXTkxBC+loL+KNYu6fWTjZU0UvULgLwa9a9BICQi3PMk4rplCS/f2TwQ90PleKs9At+Djy1CJobcpWNDERINOq5qGbS7bIbfNFz0T5O17tZa2KKdRyxBlStFEHQ0+lbONgG2qVUy9/j3M/KCopuItiaimCbiMiGVmRZ+OJjXBrWBV7lI3FJclRJ6qR5gy1fgUV5l3LKF11xZVUgK4eR4VpglT5vsO5DCm4MVs7eQYsZd9BPMBpkp2O3+wcLCa/SSbzx3sLOXza7vbQQETTgyLG6IEnp/SgbudHFhdW8luLW2mo4wPybvsvzCdijIdl6ZTUbYHOQwrHJ2T/YUChWIFxonAolQfNezoUjoiG8B1WQJqMB+99sxcaDCCHCtDgZLDU6IIaXdXthDgNuEwWmpB5r2xLMoFn9a1GjByp3KYWB18u8Fyj5Lbd4JZiokuykKsheRIzZ21fJ5TbTzd/SBrY8wfCN/U6tU2q+K4lkw9F2q8fSLtIrDj7u2L9SxM2HCgXt64MCGZUx9GuyHYwIfK6WITtu0Pk/LmrdO90ka3aeYMjHTT/mkj7Q6Y4efr7gdabRpdu8/bmbC8lTizYalbH4R7YpeKYJcKZ5fqK7tUZ3apntilI9ilw9ml+8ou3Zlduid2cxHs5sLZzfWV3VxndnM9sZuPYDcfzm6+r+zmO7Ob74ndQgS7hXB2C31lt9CZ3UJP7BYj2C2Gs1vsK7vFzuwWe2KXiWCXCWeX6Su7TGd2mdOxG6/5X+76DC+39zSeTGBr0fYV8ulbi2m/tfCgQtqLpi+ju7FT/zkiT7joOCc/0lWuXi8QE8bd0oMT+APimegCd0KjWHwPIjwhNogNfPsGYDoEo49gXCVGf8BGDBimxU8cb+pU2dJJsdofp8YYTKf9gYJXpmo5ndjdAJR/Aejq3Cv8HAAA";

  /**
   * The annotation ties this editor to the bean property "code" under the validator id
   * "validator", which is the id createValidator registers.
   * SwingValidatorUtil.detectValidatorFields in registerValidatorFields reads these annotations,
   * so the propertyName here must match a real ObservedSystem property.
   */
  @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
  protected JTextField code;

  /**
   * Row caption in editTable for the combined code and status row; $completeSetup points it at the
   * status editor, not at the code field.
   */
  protected JLabel codeStatusLabel;

  /**
   * Holds the code field on the west side and the status editor in the center. This puts two
   * editors in the single field cell of editTable row 1.
   */
  protected JPanel codeStatusPanel;

  /**
   * First of eight translated-label fields, label1 to label8, laid out two per row in
   * editI18nTable. Each has its own caption label, key-release handler and text binding.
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
   * Mirrors the bean's boolean needComment. It spans both columns of the last editTable row and
   * has no separate caption label.
   */
  @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
  protected JCheckBox needComment;

  /**
   * Picker over the SchoolType enum constants, built in createSchoolType; selection changes are
   * pushed to the bean by doItemStateChanged__on__schoolType.
   */
  @ValidatorField(validatorId = "validator", propertyName = "schoolType", editorName = "schoolType")
  protected EnumEditor<SchoolType> schoolType;

  protected JLabel schoolTypeLabel;

  /**
   * Picker over the ReferenceStatus constants; it shares a panel with the code field rather than
   * having its own row.
   */
  @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
  protected EnumEditor<ReferenceStatus> status;

  @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
  protected JTextField uri;

  protected JLabel uriLabel;

  @Validator(validatorId = "validator")
  protected SwingValidator<ObservedSystem> validator;

  /** Initialisation de la liste des ids des validateurs. */
  protected List<String> validatorIds = new ArrayList<String>();

  /**
   * Stays false while widgets are being created and is set true at the start of $completeSetup.
   * Each addChildrenTo method returns at once while it is false, and $initialize returns at once
   * when it is true, so the form is built only once per instance.
   */
  private boolean allComponentsCreated = false;

  /**
   * Self reference stored in $objectMap under this name, the same name setName gives the
   * component, so a lookup by that id returns this form.
   */
  private ObservedSystemUI $ContentReferenceUI0 = this;

  /**
   * Looks the id up in validatorIds first, then fetches the object from the id map with
   * getObjectById. For example, "validator" returns the SwingValidator once $completeSetup has
   * filled the list, and any unknown id gives null instead of a failed cast.
   */
  public SwingValidator<?> getValidator(String id) {
    return validatorIds.contains(id) ? (SwingValidator<?>) getObjectById(id) : null;
  }

  /**
   * Returns the list object itself. Callers that keep it across $completeSetup hold the earlier
   * instance, because setup assigns a new list rather than filling the old one.
   */
  public List<String> getValidatorIds() {
    return validatorIds;
  }

  /**
   * Like every constructor here, it delegates to the matching super constructor and then calls
   * $initialize. Field initializers such as validatorIds and allComponentsCreated run after super
   * returns and before $initialize, so the build sees them set.
   */
  public ObservedSystemUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    $initialize();
  }

  public ObservedSystemUI(String id) {
    super(id);
    $initialize();
  }

  public ObservedSystemUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    $initialize();
  }

  public ObservedSystemUI(String id, Container parentContainer) {
    super(id, parentContainer);
    $initialize();
  }

  public ObservedSystemUI() {
    super();
    $initialize();
  }

  public ObservedSystemUI(JAXXContext parentContext) {
    super(parentContext);
    $initialize();
  }

  public void registerValidatorFields() {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Reads the checkbox's current state instead of the event's, so both the select and the deselect
   * events write the box's present value into the bean.
   */
  public void doItemStateChanged__on__needComment(ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setNeedComment(needComment.isSelected());
  }

  /**
   * The value comes from the editor's current selection, not from the event item. If the editor
   * reports both a deselected and a selected event for one change, both calls store the same new
   * value. The cast requires the editor's items to be SchoolType constants, which createSchoolType
   * guarantees.
   */
  public void doItemStateChanged__on__schoolType(ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setSchoolType((SchoolType)schoolType.getSelectedItem());
  }

  /**
   * Same pattern as the school type handler; the selected item is cast to ReferenceStatus and
   * stored on the bean.
   */
  public void doItemStateChanged__on__status(ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setStatus((ReferenceStatus)status.getSelectedItem());
  }

  /**
   * Runs on each key release and copies the whole field text, not just the typed key. Typing "AB"
   * therefore sets the code to "A" and then to "AB". Text that changes without a key event does
   * not reach the bean through this handler.
   */
  public void doKeyReleased__on__code(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setCode(code.getText());
  }

  /**
   * Same whole-text copy as the code handler, for label1; the remaining label handlers differ only
   * in field and setter.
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
   * Copies the uri field's text into the bean's uri on each key release.
   */
  public void doKeyReleased__on__uri(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setUri(uri.getText());
  }

  /**
   * Narrows the superclass bean to ObservedSystem so handlers and bindings can call its typed
   * getters and setters without casting.
   */
  public ObservedSystem getBean() {
    return (ObservedSystem)super.getBean();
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
   * Casts the superclass model to ObservedSystemUIModel; a model of any other type makes this
   * throw ClassCastException.
   */
  public ObservedSystemUIModel getModel() {
    return (ObservedSystemUIModel)super.getModel();
  }

  public JCheckBox getNeedComment() {
    return needComment;
  }

  public EnumEditor<SchoolType> getSchoolType() {
    return schoolType;
  }

  public JLabel getSchoolTypeLabel() {
    return schoolTypeLabel;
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
   * Typed access to the same validator that getValidator("validator") returns after setup.
   */
  public SwingValidator<ObservedSystem> getValidator() {
    return validator;
  }

  /**
   * Code goes WEST, so it keeps its preferred 15-column width, and status goes CENTER, so it takes
   * the remaining width of the panel. Both are wrapped with boxComponentWithJxLayer so a
   * layer-based validation UI, such as the ImageValidationUI set on the validator, can be drawn
   * over each editor.
   */
  protected void addChildrenToCodeStatusPanel() {
    if (!allComponentsCreated) {
      return;
    }
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
  }

  /**
   * Four-column grid: captions in columns 0 and 2 with no horizontal weight, fields in columns 1
   * and 3 with weightx 1.0 and fill BOTH, so extra width goes only to the fields. Label n sits in
   * row (n-1)/2, on the left pair when n is odd and the right pair when even. For example, label5
   * lands in row 2, columns 0–1, and label6 in row 2, columns 2–3, each with 3-pixel insets.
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
   * Rows 0 to 2 pair a caption in column 0 with an editor in column 1: uri, then the code/status
   * panel, then school type. Row 3 gives the checkbox a gridwidth of 2 so it spans both columns.
   * The panel is added unwrapped because its two children were wrapped individually.
   */
  protected void addChildrenToEditTable() {
    if (!allComponentsCreated) {
      return;
    }
    editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(schoolTypeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(schoolType), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Sends validation messages to the error table model supplied by the superclass and sets
   * ImageValidationUI as the UI class that SwingValidatorUtil.installUI later applies to the
   * wrapped editors.
   */
  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  /**
   * Putting the widget into $objectMap under its field name lets getObjectById and the validator
   * find it by that name. The handler is named by a string, so renaming doKeyReleased__on__code
   * also needs this literal changed, or the key listener has no method to call.
   */
  protected void createCode() {
    code = new JTextField();
    $objectMap.put("code", code);
    code.setName("code");
    code.setColumns(15);
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
  }

  /**
   * t translates the key when the label is created, so the caption uses the locale active at that
   * moment.
   */
  protected void createCodeStatusLabel() {
    codeStatusLabel = new JLabel();
    $objectMap.put("codeStatusLabel", codeStatusLabel);
    codeStatusLabel.setName("codeStatusLabel");
    codeStatusLabel.setText(t("observe.common.codeAndStatus"));
  }

  /**
   * BorderLayout is required because addChildrenToCodeStatusPanel places its children with
   * BorderLayout.WEST and CENTER.
   */
  protected void createCodeStatusPanel() {
    codeStatusPanel = new JPanel();
    $objectMap.put("codeStatusPanel", codeStatusPanel);
    codeStatusPanel.setName("codeStatusPanel");
    codeStatusPanel.setLayout(new BorderLayout());
  }

  /**
   * The superclass creates editI18nTable; this override only names it, and
   * addChildrenToEditI18nTable fills it later.
   */
  protected void createEditI18nTable() {
    super.createEditI18nTable();
    editI18nTable.setName("editI18nTable");
  }

  /**
   * The superclass creates editTable; naming it here matches how the other widgets of this form
   * are named.
   */
  protected void createEditTable() {
    super.createEditTable();
    editTable.setName("editTable");
  }

  /**
   * Each label field follows the same recipe: register by name, set a 15-column preferred width
   * and attach the key-release handler named by string.
   */
  protected void createLabel1() {
    label1 = new JTextField();
    $objectMap.put("label1", label1);
    label1.setName("label1");
    label1.setColumns(15);
    label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
  }

  /**
   * The caption text is translated at creation from the matching "observe.common" key.
   */
  protected void createLabel1Label() {
    label1Label = new JLabel();
    $objectMap.put("label1Label", label1Label);
    label1Label.setName("label1Label");
    label1Label.setText(t("observe.common.label1"));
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
    label2Label.setText(t("observe.common.label2"));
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
    label3Label.setText(t("observe.common.label3"));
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
    label4Label.setText(t("observe.common.label4"));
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
    label5Label.setText(t("observe.common.label5"));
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
    label6Label.setText(t("observe.common.label6"));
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
    label7Label.setText(t("observe.common.label7"));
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
    label8Label.setText(t("observe.common.label8"));
  }

  /**
   * The checkbox carries its own translated text because it has no separate caption label in the
   * layout.
   */
  protected void createNeedComment() {
    needComment = new JCheckBox();
    $objectMap.put("needComment", needComment);
    needComment.setName("needComment");
    needComment.setText(t("observe.common.needComment"));
    needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
  }

  /**
   * The editor is built from SchoolType.class, so its choices are that enum's constants; the item
   * listener forwards each selection change to doItemStateChanged__on__schoolType.
   */
  protected void createSchoolType() {
    schoolType = new EnumEditor(SchoolType.class);
    $objectMap.put("schoolType", schoolType);
    schoolType.setName("schoolType");
    ((EnumEditor) schoolType).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__schoolType"));
  }

  protected void createSchoolTypeLabel() {
    schoolTypeLabel = new JLabel();
    $objectMap.put("schoolTypeLabel", schoolTypeLabel);
    schoolTypeLabel.setName("schoolTypeLabel");
    schoolTypeLabel.setText(t("observe.common.schoolType"));
  }

  /**
   * Same construction as the school type picker, over ReferenceStatus; its handler writes into the
   * bean's status.
   */
  protected void createStatus() {
    status = new EnumEditor(ReferenceStatus.class);
    $objectMap.put("status", status);
    status.setName("status");
    ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
  }

  protected void createUri() {
    uri = new JTextField();
    $objectMap.put("uri", uri);
    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
  }

  /**
   * Caption for the uri field; the font tweak below applies only when the label already has a
   * font.
   */
  protected void createUriLabel() {
    uriLabel = new JLabel();
    $objectMap.put("uriLabel", uriLabel);
    uriLabel.setName("uriLabel");
    uriLabel.setText(t("observe.common.uri"));
    // The null check avoids calling deriveFont on a label that has no font. OR-ing the style keeps
    // any existing style and adds italic. For example, BOLD | ITALIC gives bold italic.
    if (uriLabel.getFont() != null) {
      uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
    }
  }

  protected void createValidator() {
    validator = ObserveValidator.newValidator(ObservedSystem.class, "n1-create");
    $objectMap.put("validator", validator);
  }

  /**
   * Setting the flag first is what lets the four addChildrenTo methods run; called earlier, they
   * would return without adding anything. The validator is configured before layout, and data
   * bindings are applied only after every widget exists and is placed.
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
    // Applies every binding registered in $registerDefaultBindings, attaching bean listeners and
    // filling widgets from the current bean.
    JAXXUtil.applyDataBinding(ObservedSystemUI.this, $bindings.keySet());
    // n returns the key untranslated, so the title, list text and tooltips are stored as keys and
    // translated wherever the superclass uses them.
    setContentTitle(n("observe.title.content.observedSystems"));
    setCreateToolTip(n("observe.action.observedSystem.create.tip"));
    setDeleteToolTip(n("observe.action.observedSystem.delete.tip"));
    setDetailToolTip(n("observe.action.observedSystem.detail.tip"));
    setListText(n("observe.list.observedSystem"));
    setModifyToolTip(n("observe.action.observedSystem.modify.tip"));
    setSaveToolTip(n("observe.action.observedSystem.save.tip"));
    // setLabelFor links each caption to its editor, so a mnemonic on the caption moves focus to
    // that editor.
    uriLabel.setLabelFor(uri);
    // The combined caption points at the status editor, not at the code field beside it.
    codeStatusLabel.setLabelFor(status);
    schoolTypeLabel.setLabelFor(schoolType);
    label1Label.setLabelFor(label1);
    label2Label.setLabelFor(label2);
    label3Label.setLabelFor(label3);
    label4Label.setLabelFor(label4);
    label5Label.setLabelFor(label5);
    label6Label.setLabelFor(label6);
    label7Label.setLabelFor(label7);
    label8Label.setLabelFor(label8);
    // Initialisation de la liste des ids des validateurs.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    // Installs the validation UI on the annotated editors once the validator, its UI class and the
    // layout are all in place.
    SwingValidatorUtil.installUI(this);
  }

  /**
   * Returns at once if the form is already built. Creation order matters: the validator comes
   * first, each caption is created just before its field, and codeStatusPanel exists before the
   * code and status editors meant for it. Bindings are registered before $completeSetup applies
   * them.
   */
  private void $initialize() {
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // Registers the form itself by the same id that setName gives it below.
    $objectMap.put("$ContentReferenceUI0", $ContentReferenceUI0);
    createValidator();
    createUriLabel();
    createUri();
    createCodeStatusLabel();
    createCodeStatusPanel();
    createCode();
    createStatus();
    createSchoolTypeLabel();
    createSchoolType();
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
    $registerDefaultBindings();
    $completeSetup();
  }

  /**
   * Each binding has three parts. applyDataBinding adds a listener on the bean for one property;
   * processDataBinding copies that property into its widget; removeDataBinding detaches the
   * listener. Every part does nothing while the bean reference is null.
   */
  private void $registerDefaultBindings() {
    // Uri is converted through UIHelper.getStringValue before display, as the eight labels are;
    // the code binding below passes getCode() to SwingUtil.setText unconverted.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("uri", this);
        }
      }

      // Setting the text this way fires no key event, so it does not call doKeyReleased__on__uri
      // and does not write back into the bean.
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
    // Listens for "code" changes on the bean and shows the raw code string in the code field.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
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
    // Keeps the status editor in step with the bean's "status" property.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("status", this);
        }
      }

      // Changing the selection can fire the editor's item listener, which calls setStatus with the
      // value just read from the bean, so the round trip carries the same value.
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
    // Keeps the school type picker in step with the bean's "schoolType" property; a selection made
    // here can also come back through doItemStateChanged__on__schoolType with the same value.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_SCHOOL_TYPE_SELECTED_ITEM, true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("schoolType", this);
        }
      }

      public void processDataBinding() {
        if (bean != null) {
          schoolType.setSelectedItem(getBean().getSchoolType());
        }
      }

      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("schoolType", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("needComment", this);
        }
      }

      // setSelected fires the checkbox's item listener only when the state changes, and the
      // handler then stores the same boolean back on the bean.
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
    // The eight label bindings share one shape and differ only in property name, widget and
    // getter.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("label1", this);
        }
      }

      // UIHelper.getStringValue converts the bean's label1 value before display; the text is set
      // directly, so no key-release handler runs.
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
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL2_TEXT, true) {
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
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL3_TEXT, true) {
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
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL4_TEXT, true) {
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
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL5_TEXT, true) {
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
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL6_TEXT, true) {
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
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL7_TEXT, true) {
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
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL8_TEXT, true) {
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

  /**
   * Static, so a descriptor can be obtained without building the form. It asks JAXXUtil to decode
   * the compressed literal into a JAXXObjectDescriptor each time it is called.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1ZzW8bRRSfuImTOB/9IqEthbZpJVqhrhs7H0ZFpfmkDkkaxU5VNRLpenfsTLve3c7MJrasIv4E/gS4IyEkbpwQB84cuCD+BYQ4cEW8mbV3bWfX67iGHDbWzHu/935v3r55z/7mDzTEKLrxQq1UFOqYnJSxsrH09Onjwgus8VXMNEpsblHk/g3EUGwfjeneOuPo5v6mUE/W1ZMrVtm2TGw2ad/fRAnGqwZmhxhzjt5t1dAYS+a87fsV26ENVM+pINSv/voz9qX+xdcxhCo2eHcNqFyP0vKZDG6iGNE5ugCWjtSkoZolcIMSswT+Toi1FUNlbFst41foczS8ieK2SgGMo5nuKUsMqV+xOXrr1oplcpDcxUUMWBrey97j6MMiVQjVFavAMD3CikMUzZVTKC4qpGwbCsPExMpjV0LPVRnH5b2sbUvwOEejR6pBdBVsc/RBSxS8DYUdAzslJ55PGos+wlDZ0rHB0YOevdkSAD7gYAGrJkeZNjwAIpxgJtBEEOBzMGATOawTnlcLBuboUgs5l5Lc8sVHHEo21YIgc0EcZKUutiEXhdCUJ3sGZDmabhHL4wpfB6/0VtGzGvDLcZU7zAO6Eiqyo5onHZCLrSqDQkV8flc8rnvrcSZhOLoVQFjEAw50zXTKa/Jjq+5Zph1alpGv2jjM04QvIlbeb90dMzHWIa/LMt+nWjisHGLt5bJVadWYEC5lZzOmPAux+LZ/IGOG8GK21ZekT9Xd9oKQbFNMdVZMhSqmOyumQxXnOivOhSrOd1acD1Vc6Ky4EKq42FlxMVQx01kx06xI0TstWQg1W/Frtl9UB/bREHVgGd7T/ZNlfhe23AJ/qa3AC0C5+8/0xV9/+P379UZVvwe2pwJFmy4lqLY2tWxMRV2B9HdLusOJkdxS7fv7aJRhA240eWNdDXAsV98G58DeeaGuCHXlkcoOAWJo+Lcff5p+/ssZFFtHCcNS9XVVyGfRKD+kEAXL0Cv2xw+lR+PHI/A8J3zzimC8Jv6/rgD1qwHUPfuF0Z//vpj77mGD/gC4czlU3A/B0DMUJ6YBRVRea/UbK/AaG7MZdnTLv5mC7iokbqt1YnBMxfu8ajnw3CSM11/qJ/L57ATjM1CsixAf7hbroaJqMPgft2z1ldO0MFGwqI7pjkrgZtEb6xVHoH4meYtPz4UbIxt5KFTLKo0wDcEePzAtvmxY2kuoVBB7Tp1gzLENKFMFrIt6HA07XLRoWeWQO5O1GV1Pbm0lq/A38zoQe3zj6arK8Q7RXuIonyFcCbiG8bo0cAIfzgBS6zgP5+6W+Rzc2pDl6EYNruQiKSmE5QIEbt8B1ckDN+kfm+uWJi6S8HBMCod9kAinY/+XW4muXRJppzrc2rFsBxRnfD+WGqvbTrmAqYsmHRkVHHYxEy2p9EHcm7AkpZcdzqHpQTdbGTWDuCIAFZwFzaLRKRYv1jMgVbNoSTEdUDMV+eIfE72EOVNKhEFHC68NMb2MUfQyC7Z/3hdlXTkxBC+loL+KNYu6fWTjZU0UvULgLwa9a9BICQi3PMk4rplCS/f2TwQ90PleKs9At+Djy1CJobcpWNDERINOq5qGbS7bIbfNFz0T5O17tZa2KKdRyxBlStFEHQ0+lbONgG2qVUy9/j3M/KCopuItiaimCbiMiGVmRZ+OJjXBrWBV7lI3FJclRJ6qR5gy1fgUV5l3LKF11xZVUgK4eR4VpglT5vsO5DCm4MVs7eQYsZd9BPMBpkp2O3+wcLCa/SSbzx3sLOXza7vbQQETTgyLG6IEnp/SgbudHFhdW8luLW2mo4wPybvsvzCdijIdl6ZTUbYHOQwrHJ2T/YUChWIFxonAolQfNezoUjoiG8B1WQJqMB+99sxcaDCCHCtDgZLDU6IIaXdXthDgNuEwWmpB5r2xLMoFn9a1GjByp3KYWB18u8Fyj5Lbd4JZiokuykKsheRIzZ21fJ5TbTzd/SBrY8wfCN/U6tU2q+K4lkw9F2q8fSLtIrDj7u2L9SxM2HCgXt64MCGZUx9GuyHYwIfK6WITtu0Pk/LmrdO90ka3aeYMjHTT/mkj7Q6Y4efr7gdabRpdu8/bmbC8lTizYalbH4R7YpeKYJcKZ5fqK7tUZ3apntilI9ilw9ml+8ou3Zlduid2cxHs5sLZzfWV3VxndnM9sZuPYDcfzm6+r+zmO7Ob74ndQgS7hXB2C31lt9CZ3UJP7BYj2C2Gs1vsK7vFzuwWe2KXiWCXCWeX6Su7TGd2mdOxG6/5X+76DC+39zSeTGBr0fYV8ulbi2m/tfCgQtqLpi+ju7FT/zkiT7joOCc/0lWuXi8QE8bd0oMT+APimegCd0KjWHwPIjwhNogNfPsGYDoEo49gXCVGf8BGDBimxU8cb+pU2dJJsdofp8YYTKf9gYJXpmo5ndjdAJR/Aejq3Cv8HAAA");
  }
}
