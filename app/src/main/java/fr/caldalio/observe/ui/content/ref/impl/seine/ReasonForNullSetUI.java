/*
 * Builds a Swing form for editing one ReasonForNullSet reference record and keeps the form and the
 * bean in sync in both directions. Every constructor runs $initialize. That method creates each
 * component and stores it in $objectMap, registers one data binding per bean property, and then
 * runs $completeSetup. $completeSetup lays the components out, applies the bindings and attaches
 * the validator. Edits go from the widgets to the bean through the key-release and item-change
 * handlers, which call the bean's setters, and bean property changes come back to the widgets
 * through the bindings. The allComponentsCreated flag orders this: the layout methods do nothing
 * until it is set, and $initialize does nothing once it is.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNullSet;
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
 * Typed to ReasonForNullSet through ContentReferenceUI. It implements JAXXValidator so callers can
 * reach its validator by id through getValidator(String) and getValidatorIds.
 */
public class ReasonForNullSetUI extends ContentReferenceUI<ReasonForNullSet> implements JAXXValidator {
  /** To use log facility, just put in your code: <code>if (log.isDebugEnabled())
   * { log.debug(...); }</code> */
  private static final Log log = LogFactory.getLog(ReasonForNullSetUI.class);
  /**
   * Ids of the bindings registered in $registerDefaultBindings. Each id is a component name, a
   * dot, and the component property the binding writes; for example label3.text writes label3's
   * text from the bean's label3 property.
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

  private static final long serialVersionUID = 1L;

  /**
   * False until $completeSetup starts. The addChildrenTo methods return early while it is false,
   * and $initialize returns early once it is true, so a second $initialize call neither recreates
   * components nor adds them to a panel twice.
   */
  private boolean allComponentsCreated;

  @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
  protected JTextField code;

  /**
   * One label serves both the code field and the status editor, but $completeSetup points its
   * setLabelFor at status only.
   */
  protected JLabel codeStatusLabel;

  /**
   * Holds code and status side by side, so the pair fills a single cell of editTable.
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
   * Offers the ReferenceStatus constants. doItemStateChanged__on__status writes its selection into
   * the bean.
   */
  @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
  protected EnumEditor<ReferenceStatus> status;

  @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
  protected JTextField uri;

  protected JLabel uriLabel;

  /**
   * Created in createValidator and stored in $objectMap under the same id, validator. That is how
   * getValidator(String) finds it by id.
   */
  @Validator(validatorId = "validator")
  protected SwingValidator<ReasonForNullSet> validator;

  /**
   * Starts empty and is replaced in $completeSetup by the result of
   * SwingValidatorUtil.detectValidators. Until then getValidator(String) returns null for every
   * id.
   */
  protected List<String> validatorIds = new ArrayList<String>();

  /**
   * Self-reference stored in $objectMap under $ContentReferenceUI0, the same name that $initialize
   * gives this component with setName.
   */
  private ReasonForNullSetUI contentReferenceUI = this;

  /**
   * Each constructor passes its arguments to the matching ContentReferenceUI constructor and then
   * builds the whole form. All components, bindings and the validator therefore exist as soon as
   * construction returns.
   */
  public ReasonForNullSetUI(String id) {
    super(id);
    $initialize();
  }

  public ReasonForNullSetUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    $initialize();
  }

  public ReasonForNullSetUI(String id, Container parentContainer) {
    super(id, parentContainer);
    $initialize();
  }

  public ReasonForNullSetUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    $initialize();
  }

  public ReasonForNullSetUI() {
    super();
    $initialize();
  }

  public ReasonForNullSetUI(JAXXContext parentContext) {
    super(parentContext);
    $initialize();
  }

  /**
   * Static and independent of any instance. It decodes the embedded compressed descriptor with
   * JAXXUtil.decodeCompressedJAXXObjectDescriptor each time it is called.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqGFFtq0h1ZVN8ROHIsgaL5MHZw0it2qapDCenfsTLve2c7OJo6sIv4E7lzgzgWJGyfEgTMHLoh/ASEOXBFvZu1dO9n1uo7Bh7U1897vvd/bN+/N87d/oLjN0M3nar2uMMfkpIaVzZWnTx+Vn2ONr2NbY8TilCH3MxRDsT00rnvrNke39gpCfa6pPrdGaxY1sdmmvVxASZsfG9g+wJhzdL1TQ7PtuaK3vVy3HNZC9ZwKQv36rz9jX+pffBNDqG6Bd9eByo0oLZ/JcAHFiM7RJbB0qM4ZqlkFNxgxq+DvpFhbM1Tb3lZr+CX6HI0UUMJSGYBxNNs7ZYkh9esWR2/cXqMmB8ldXMGApeHH+fc4Wq4whTBdoWUbs0OsOETRXDmF4YpCapah2JiYWNnFqk3NHGXbjmEUMX+ctywJn+Bo7FA1iK6CdY7udcTB21DsI+CnFMXzSWvRR4jXqI4Njh6cwZ8tAeFDDpexanL0/glEgCKcYFvgiUDA7zDINoJYJ7yklg3M0ZUOgi4tueWLjzqMFNSyIHRJvM56U2xTLgqhaU/2HMhyNNMhVsJ1ngO/9E7R8xowLHKVO7YH9FaoyI5qnnZALnaqDAsV8fu6eNzw1hO2hOHodgBhEQ94qRumU9uQPzt1x02MdUjOmkza6Q4X1g6w9mKV1ju9mBSI+fmsKUMpFt/04zluCLrznaTv+Z662x6HeycUU90VU6GK6e6K6VDFhe6KC6GKi90VF0MVM90VM6GKS90Vl0IVs90Vs+2KDL3dkURQeBW/8PqVcWgPxZkDy3DM9k7X6l3Ycqv0lRNVWgDK3X9mLv/6w+/f51qlWQHb04GibZ0FSqbFqIWZKAxwiNy67HBizG2p1vIeGrOxAW1Jtp1rAY4Vm9vgHNi7KNQVoa48VO0DgIiP/PbjTzOf/XIOxXIoaVBVz6lCPo/G+AGDKFBDr1sfPZAeTRyNwvOC8M2rYomG+H5VB+rXAqh79stjP/99ufjdgxb9IXDnaqi4H4L4M5QgpgFVUPamZtsJ7EXjlo0dnfrtJajhINFycsTgmInzvE4deBaI3aqpu/L55BTjc1BrKxAf7tbaeEU1bPhOUEt96bQtTJYp0zHbUQk0B721XncE6jPJW/z6VLgxulmi1FhVWYRpCPbEvkn5qkG1F1CpIPacOcGY45tQpspYF+U0GnakQllN5ZA7U41ZXZ/b2po7hs/sq0Dsic2n6yrHO0R7gaN8hnAloZPinDRwCh/eAaTWUQneu1uli9B4IcvRzQZ01QqpKsQuBgjcuQuqU/tu0j+CjqiJPhAejinhsA8S4XTs/3Ir2bNLIu1Uh9MdajmgOOv7sdJa3XZqZcxcNOnImOCwi21xr5Q+QOEQS1J61eEc7i3oViejdhBXBKCCs6BdNDrFEpVmBqQalFUV0wE1U5EH/4joVcxtpUpsuJbCsSGmlzGKXrOD7V/0Re2enIjDoRT017FGmXsVbB3WZMUrBP5i0FmDe5CAcMuTjOOGKbR0b/9U0AOd76fyDPUKPrEKlRjuNmUKl5ho0BlV07DF5XXIvauXji3RZd5pdFyLihqjhihTiibqaPBbOd8KWEE9xsy7goeZHxbVVJySiGqahGZEqJkXV200pQluZVq/z9xQXJUQJaYeYmarxif42PZeS2jdtUSVlABunkeFadKU+b4DOYwZeDHfOD0JPM4/hAs+Zkp+u7Sf2V/Pf5wvFfd3Vkqljd3toIAJJ0ZEh6iC56/pwP1uDqxvrOW3VgrpKONx2cv+C9OpKNMJaToVZXuYw6zB0QV5v1CgUKzBNBBYlJqTghVdSkflBTAnS0ADxptXnplLLUaQYzUoUHL2SVYg7e7LKwS4TThMh1qQeW+qinLBp/VuAxi5ozUMnQ6+02L5mJE7d4NZioEsykKsg+Rowx2VfJ7TJ3i6+0HWxm1/njur1WsnrIrXtWLqxVDjJwfKHgI74XZfrOc5rsEL9fLGhQnJnOYs2QvBFj5UTheb2Nv+MCk7b5PuWyfots2cgZFu23/dSLsDZvj7dfcDrbaNrr3n7WxY3kqc+bDUbQ7CfbFLRbBLhbNLDZRdqju7VF/s0hHs0uHs0gNll+7OLt0Xu4UIdgvh7BYGym6hO7uFvtgtRrBbDGe3OFB2i93ZLfbFLhPBLhPOLjNQdpnu7DJ9sVuKYLcUzm5poOyWurNb6otdNoJdNpxddqDsst3ZZXtp7M3/2UuEi3vY1Ae6ytUbZWLCEFj98BT2kHgme8Cd1BgW/w5QapSIBWJDX50BTIfbwQDBuEqMwYCNGjBiiv/tz+pUjeqkcjwYp8ZtmNkGAwWJdEydbuxuAsq/Jg04g9cbAAA=");
  }

  @Override
  public SwingValidator<?> getValidator(String validatorId) {
    // Looks up only ids that detectValidators reported. For example, getValidator("validator")
    // returns the SwingValidator that createValidator stored in the object map, while any other
    // id, or null, yields null without touching the map.
    return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
  }

  @Override
  public List<String> getValidatorIds() {
    // Returns the list itself, not a copy, so a caller that changes it also changes which ids
    // getValidator(String) accepts.
    return validatorIds;
  }

  @Override
  public void registerValidatorFields() {
    // Delegates to SwingValidatorUtil with this UI, whose @ValidatorField annotations name the
    // editor for each validated property.
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Fires for both selection and deselection. Each event writes the box's current state, so after
   * either event the bean holds the value the checkbox shows.
   */
  public void doItemStateChanged__on__needComment(ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setNeedComment(needComment.isSelected());
  }

  /**
   * Reads the editor's current selection rather than the event's item and casts it to
   * ReferenceStatus. A null selection reaches the bean as a null status.
   */
  public void doItemStateChanged__on__status(ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setStatus((ReferenceStatus) status.getSelectedItem());
  }

  /**
   * Copies the whole field text into the bean on every key release, so keys that change nothing,
   * such as arrows, still rewrite the same value. A cleared field gives an empty string rather
   * than null.
   */
  public void doKeyReleased__on__code(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setCode(code.getText());
  }

  /**
   * Same pattern as the code handler. The handlers for label2 to label8 and for uri repeat it, and
   * each writes only its own bean property.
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
   * Writes the uri text to the bean. The URI_TEXT binding writes the bean's uri back into this
   * field only through SwingUtil.setText, which fires no key event, so it does not re-enter this
   * handler.
   */
  public void doKeyReleased__on__uri(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setUri(uri.getText());
  }

  @Override
  public ReasonForNullSet getBean() {
    // Narrows the superclass bean to ReasonForNullSet. The cast fails if the superclass holds a
    // bean of another type.
    return (ReasonForNullSet) super.getBean();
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

  @Override
  public ReasonForNullSetUIModel getModel() {
    // Narrows the superclass model to ReasonForNullSetUIModel, with the same cast rule as getBean.
    return (ReasonForNullSetUIModel) super.getModel();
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
  public SwingValidator<ReasonForNullSet> getValidator() {
    return validator;
  }

  protected void addChildrenToCodeStatusPanel() {
    if (!allComponentsCreated) {
      return;
    }
    // Code goes WEST and keeps the preferred width from its 15 columns, while status in CENTER
    // takes the remaining width. Both are wrapped by SwingUtil.boxComponentWithJxLayer, so the
    // wrapper, not the bare editor, becomes the panel's child.
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
  }

  protected void addChildrenToEditI18nTable() {
    if (!allComponentsCreated) {
      return;
    }
    // Arranges the eight labels as four rows of two pairs. Label k lands in row (k-1)/2; odd k
    // uses columns 0 and 1 and even k uses columns 2 and 3. For example, label5 is in row 2,
    // columns 0 and 1, and label6 is beside it in columns 2 and 3. Only the field columns have
    // weightx 1.0, so extra width goes to the fields and the captions keep their size. Every cell
    // has a 3-pixel inset.
    editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
  }

  protected void addChildrenToEditTable() {
    if (!allComponentsCreated) {
      return;
    }
    // Three rows: uri in row 0, the code-and-status pair in row 1, and needComment in row 2.
    // Captions have weightx 0 and fields have weightx 1, as in editI18nTable.
    editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    // The panel is added unwrapped; its children were each wrapped in
    // addChildrenToCodeStatusPanel.
    editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
    // Spans gridwidth 2 from column 0, so the checkbox, which carries its own text and has no
    // separate caption, lies under both the caption and field columns.
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
  }

  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    // Gives the validator the error table model from getErrorTableModel and ImageValidationUI as
    // its UI class. $completeSetup runs this first, before any editor is placed.
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  protected void createCode() {
    // Stores the field in $objectMap under its name, so getObjectById("code") finds it;
    // setColumns(15) fixes its preferred width. The listener is found from the method name passed
    // as a string, so renaming doKeyReleased__on__code would break the link without a compile
    // error.
    $objectMap.put("code", this.code = new JTextField());
    code.setName("code");
    code.setColumns(15);
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
  }

  protected void createCodeStatusLabel() {
    $objectMap.put("codeStatusLabel", this.codeStatusLabel = new JLabel());
    codeStatusLabel.setName("codeStatusLabel");
    // I18n.t resolves the key when the label is created. The other captions are set the same way.
    codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
  }

  protected void createCodeStatusPanel() {
    $objectMap.put("codeStatusPanel", this.codeStatusPanel = new JPanel());
    codeStatusPanel.setName("codeStatusPanel");
    // BorderLayout is required here because addChildrenToCodeStatusPanel adds its children with
    // BorderLayout.WEST and CENTER.
    codeStatusPanel.setLayout(new BorderLayout());
  }

  @Override
  protected void createEditI18nTable() {
    // The superclass creates editI18nTable; this override only names it after that call.
    super.createEditI18nTable();
    editI18nTable.setName("editI18nTable");
  }

  @Override
  protected void createEditTable() {
    // Same as createEditI18nTable, for editTable.
    super.createEditTable();
    editTable.setName("editTable");
  }

  protected void createLabel1() {
    $objectMap.put("label1", this.label1 = new JTextField());
    label1.setName("label1");
    label1.setColumns(15);
    label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
  }

  protected void createLabel1Label() {
    $objectMap.put("label1Label", this.label1Label = new JLabel());
    label1Label.setName("label1Label");
    label1Label.setText(I18n.t("observe.common.label1"));
  }

  protected void createLabel2() {
    $objectMap.put("label2", this.label2 = new JTextField());
    label2.setName("label2");
    label2.setColumns(15);
    label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
  }

  protected void createLabel2Label() {
    $objectMap.put("label2Label", this.label2Label = new JLabel());
    label2Label.setName("label2Label");
    label2Label.setText(I18n.t("observe.common.label2"));
  }

  protected void createLabel3() {
    $objectMap.put("label3", this.label3 = new JTextField());
    label3.setName("label3");
    label3.setColumns(15);
    label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
  }

  protected void createLabel3Label() {
    $objectMap.put("label3Label", this.label3Label = new JLabel());
    label3Label.setName("label3Label");
    label3Label.setText(I18n.t("observe.common.label3"));
  }

  protected void createLabel4() {
    $objectMap.put("label4", this.label4 = new JTextField());
    label4.setName("label4");
    label4.setColumns(15);
    label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
  }

  protected void createLabel4Label() {
    $objectMap.put("label4Label", this.label4Label = new JLabel());
    label4Label.setName("label4Label");
    label4Label.setText(I18n.t("observe.common.label4"));
  }

  protected void createLabel5() {
    $objectMap.put("label5", this.label5 = new JTextField());
    label5.setName("label5");
    label5.setColumns(15);
    label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
  }

  protected void createLabel5Label() {
    $objectMap.put("label5Label", this.label5Label = new JLabel());
    label5Label.setName("label5Label");
    label5Label.setText(I18n.t("observe.common.label5"));
  }

  protected void createLabel6() {
    $objectMap.put("label6", this.label6 = new JTextField());
    label6.setName("label6");
    label6.setColumns(15);
    label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
  }

  protected void createLabel6Label() {
    $objectMap.put("label6Label", this.label6Label = new JLabel());
    label6Label.setName("label6Label");
    label6Label.setText(I18n.t("observe.common.label6"));
  }

  protected void createLabel7() {
    $objectMap.put("label7", this.label7 = new JTextField());
    label7.setName("label7");
    label7.setColumns(15);
    label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
  }

  protected void createLabel7Label() {
    $objectMap.put("label7Label", this.label7Label = new JLabel());
    label7Label.setName("label7Label");
    label7Label.setText(I18n.t("observe.common.label7"));
  }

  protected void createLabel8() {
    $objectMap.put("label8", this.label8 = new JTextField());
    label8.setName("label8");
    label8.setColumns(15);
    label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
  }

  protected void createLabel8Label() {
    $objectMap.put("label8Label", this.label8Label = new JLabel());
    label8Label.setName("label8Label");
    label8Label.setText(I18n.t("observe.common.label8"));
  }

  protected void createNeedComment() {
    $objectMap.put("needComment", this.needComment = new JCheckBox());
    needComment.setName("needComment");
    needComment.setText(I18n.t("observe.common.needComment"));
    needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
  }

  protected void createStatus() {
    // The editor is built from ReferenceStatus.class and offers that enum's constants. Its
    // listener is found by method name, as in createCode.
    $objectMap.put("status", this.status = new EnumEditor<ReferenceStatus>(ReferenceStatus.class));
    status.setName("status");
    status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
  }

  protected void createUri() {
    $objectMap.put("uri", this.uri = new JTextField());
    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
  }

  protected void createUriLabel() {
    $objectMap.put("uriLabel", this.uriLabel = new JLabel());
    uriLabel.setName("uriLabel");
    uriLabel.setText(I18n.t("observe.common.uri"));
    // getFont can return null, and deriveFont would then throw. OR-ing Font.ITALIC
    // keeps any bold already set.
    if (uriLabel.getFont() != null) {
      uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
    }
  }

  protected void createValidator() {
    // Builds a validator for ReasonForNullSet with the context string n1-create. It is the first
    // component that $initialize creates.
    $objectMap.put("validator", this.validator = ObserveValidator.newValidator(ReasonForNullSet.class, "n1-create"));
  }

  private void $completeSetup() {
    // The flag is set before the addChildren calls below, because each of them returns without
    // doing anything while the flag is false.
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    addChildrenToValidator();
    addChildrenToEditTable();
    addChildrenToCodeStatusPanel();
    addChildrenToEditI18nTable();
    // Applies every binding registered by $registerDefaultBindings, by its id. This runs only
    // after all widgets exist and are placed.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    // These texts are passed as keys through I18n.n, unlike the captions, which are resolved with
    // I18n.t in the create methods.
    setContentTitle(I18n.n("observe.title.content.reasonForNullSets"));
    setCreateToolTip(I18n.n("observe.action.reasonForNullSet.create.tip"));
    setDeleteToolTip(I18n.n("observe.action.reasonForNullSet.delete.tip"));
    setDetailToolTip(I18n.n("observe.action.reasonForNullSet.detail.tip"));
    setListText(I18n.n("observe.list.reasonForNullSet"));
    setModifyToolTip(I18n.n("observe.action.reasonForNullSet.modify.tip"));
    setSaveToolTip(I18n.n("observe.action.reasonForNullSet.save.tip"));
    // setLabelFor links each caption to its editor, so a caption's mnemonic or accessibility
    // lookup reaches that editor.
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
    // Detection runs after every component is created, so the annotated validator field is already
    // set.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    // Installs the validation UI last, after the editors have been wrapped and placed.
    SwingValidatorUtil.installUI(this);
  }

  private void $initialize() {
    // Makes repeated calls harmless once $completeSetup has set the flag.
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
    // Creation order: the validator first, codeStatusPanel before the code and status editors it
    // will hold, and each caption before its field. All of them must exist before $completeSetup
    // lays them out.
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
    this.setName("$ContentReferenceUI0");
    // Bindings must be registered before $completeSetup applies them by id.
    $registerDefaultBindings();
    $completeSetup();
  }

  private void $registerDefaultBindings() {
    // Every binding below follows one pattern. applyDataBinding listens for changes to one named
    // bean property, processDataBinding copies that property into its widget, and
    // removeDataBinding stops listening. All three do nothing while bean is null.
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
          // The uri value is routed through UIHelper.getStringValue before it reaches the field.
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
          // The code value is passed to SwingUtil.setText as returned, while the other text
          // bindings route theirs through UIHelper.getStringValue.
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
          // Selects the bean's status in the editor. The editor also carries the listener added in
          // createStatus, which sets the bean's status from the selection.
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
          // JCheckBox.setSelected fires an item event when the state changes, so
          // doItemStateChanged__on__needComment then writes the same value back to the bean.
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
          // SwingUtil.setText changes the text without a key event, so the label1 key handler does
          // not run and the bean is not written back.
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
    // Last of the eight label bindings. Like the rest, it listens only to its own property name,
    // so a change to label8 refreshes only the label8 field.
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
          // Mirrors applyDataBinding: it removes the listener for the same property name, and only
          // when bean is not null.
          bean.removePropertyChangeListener("label8", this);
        }
      }
    });
  }
}
