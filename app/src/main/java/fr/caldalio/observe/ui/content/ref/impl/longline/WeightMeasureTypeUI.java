/*
 * Provides the Swing editing form for a WeightMeasureType reference entity: a uri field, a code
 * field with a status enum editor, a needComment checkbox and eight label text fields. Each
 * constructor calls initialize, which creates the validator and every widget in a fixed order,
 * registers them in $objectMap by name, registers the bean bindings and then runs completeSetup to
 * lay the widgets out and attach validation. Data moves both ways: key-released and item-state
 * handlers copy widget values into the bean returned by getBean(), while the registered bindings
 * listen for bean property changes and copy values back into the widgets. The allComponentsCreated
 * flag shared by initialize and the addChildrenTo methods keeps layout from running before every
 * widget exists.
 */
package fr.caldalio.observe.ui.content.ref.impl.longline;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.longline.WeightMeasureType;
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

/**
 * Implements JAXXValidator so SwingValidatorUtil can find the validator through getValidatorIds
 * and getValidator(String), and its annotated editors through registerValidatorFields.
 */
public class WeightMeasureTypeUI extends ContentReferenceUI<WeightMeasureType> implements JAXXValidator
{

  /**
   * Each BINDING_ constant matches the id string passed to one DefaultJAXXBinding in
   * registerDefaultBindings, written as widget name plus widget property, for example "code.text".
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
   * Compressed object descriptor that only $getJAXXObjectDescriptor reads; it is passed as is to
   * JAXXUtil for decoding.
   */
  private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfpLGTOB/9IqEtLbRpD62qboidOJaKWvJl6uCkUeyWqkEK692xM+16Zzs7mziyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WQ/3MTgw9qamfd77/f2zfvwt3+ghM3QjRdqo6Ewx+SkjpX1pWfPHldeYI2vYltjxOKUIfczMIgGd9CY7q3bHN3cKQrx2Zb47AqtW9TEZof0/SJK2fzQwPYexpyja90Smm3Plrzt+w3LYW1Uz6gg1K//+nPwS/2LbwYRalhg3TWgcj1OymcyVESDROfoAmjaV2cN1ayBGYyYNbB3QqytGKptb6p1/Ap9joaLKGmpDMA4mumdssSQ8g2Lo7durVCTw8ltXMWApeEnhfc5elhlCmG6Qis2ZvtYcYiiuecUhqsKqVuGYlCzZhATK59gUtvjG1i1HYbLhxZAWJZUkeRodF81iK6CBRzd7fKFt6HYB8BRKYnn0/aij5CoUx0bHK2e0qYNAePDDlWwanL04AgqwBFOsC0whUPgdxRsB1GsE15WKwbm6FIXUZee3PKPjziMFNWKIHZBvNpG69i6XBSHpryzZ+AsR9Ndx8q4wfNgm9599KwGLEtc5Y7tAV0JPbKlmscNkIvdIkNCRPy+Jh7XvfWkLWE4uhVAWPgDXu6a6dTX5M9u2TETYx0CtS4DeKrLhJU9rL1cpo1uKyYEYmEuZ0pXisW3fX+OGYLuXDfpu76l7rbH4e4RwXS0YDpUMBMtmAkVnI8WnA8VXIgWXAgVzEYLZkMFF6MFF0MFc9GCuU5Bht7pCiJIwoqfhP0sObCDEsyBZbhmO8fz9jZsuRn70pGMLQDl7j/TF3/94ffv8+00rYDuqcCjHVUG0qfFqIWZSA5widwc7XBizG6o1v0dNGpjA0qULEFXAwwrtbbBONB3XogrQlx5pNp7AJEY/u3Hn6Y/++UMGsyjlEFVPa+K8wU0yvcYeIEaesN6+KG0aPxgBJ7nhG1eJks2xffrBlC/GkDd018Z/fnvi6XvPmzTHwBzLoce912QeI6SxBRpUNapVgkKrEtjlo0dnfqlJqj4IFF+8sTgmIn7vEodeBaJzVuXels+nx5jfAZybRX8w91cm6iqhg3fSWqpr5yOhYkKZTpmWyqBIqG31xuOQH0ueYtfnwozRtbLlBrLKotRDc4e3zUpXzao9hIyFfieMycYc2wd0lQF6yKdxsMOVymrqxxiZ7I5o+uzGxuzh/CZeR2IPb7+bFXleItoL3GczeCuFFRUnJcKjuHDO4DQOijDe3ezdAkKMEQ5utGE6lolNYXYpYADt++A6OSuG/SPzTzVRB0Id8ekMNgHiTF68P8yK9WzSSLsVIfTLWo5IDjj27HUXt106hXMXDRpyKjgsI1t0WNKGyBxiCV5etnhHPoXdLObUSeIewSggqOg82h8iCWrrQhINymrKaYDYqYiL/4B0WuY20qN2NCiwrUhphcxil63g/Wf94/aPRmRgEsp6K9ijTK3JWxf1lTVSwT+YtBdgz5IQLjpSfpxzRRSurd/zOmBxp8k8wz0Cj6+DJkYepsKhSYmHnRa1TRscdkOuX27aC0hbt9tdrVFJY1RQ6QpRRN5NPitnG07rKgeYua14mHqh0Q2FbckJpumoBgRahZEy40mNcGtQhv3mOuKyxKizNR9zGzV+Bgf2t5rCc27lsiSEsCN8zg3TZgy3rcghjEDK+aaxyeCJ4VH0ORjphQ2y7vZ3dXCR4VyaXdrqVxe294McpgwYlhUiBpY/oYG3IsyYHVtpbCxVMzEKU/IWvZfqE7HqU5K1ek43UMcZg2Ozsn+QoFEsQLTQGBSak0KVnwqHZENYF6mgCaMN689NRfajCDG6pCg5OyTqkLY3ZMtBJhNOEyJWpB6b6qKM8Gn9V4TGLljNgyfDr7dZvmEkdt3glmKgSxOw2AXyZGmOyr5PKeO8HT3g7SN2f48d1qtV49oFa9rydRLocqPDpQ9OHbcrb5YL3BchxfqxY0LExI5rVmyF4JtfMicLjaxN/1hUlbeFt0rR+h2zJyBnu7Yf1NPuwNm+Pt19wO1doyuvcftTFjcSpy5sNBtDcInYpeOYZcOZ5fuK7t0NLv0idhlYthlwtll+souE80ucyJ28zHs5sPZzfeV3Xw0u/kTsVuIYbcQzm6hr+wWotktnIhdNoZdNpxdtq/sstHssiditxjDbjGc3WJf2S1Gs1s8EbtcDLtcOLtcX9nlotnleinsrf/by4SLPmzyA13l6vUKMWEIrD04hj0gnqkecCc0hsW/A5QaZWLBsYGvTgGmQ3fQRzCuEqM/YCMGjJjif/vTGlWnOqke9seoMRtmtv5AQSAdUieK3Q1A+RdaHMuN4xsAAA==";

  @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
  protected JTextField code;

  /**
   * Caption for the row holding both code and status; completeSetup makes it the label for status,
   * not for code.
   */
  protected JLabel codeStatusLabel;

  /**
   * BorderLayout container for the code/status row, filled by addChildrenToCodeStatusPanel with
   * code at West and status at Center.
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
   * Combo-style editor over the ReferenceStatus constants; its selection is pushed to the bean by
   * doItemStateChanged__on__status and set back from the bean by the status.selectedItem binding.
   */
  @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
  protected EnumEditor<ReferenceStatus> status;

  @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
  protected JTextField uri;

  protected JLabel uriLabel;

  @Validator(validatorId = "validator")
  protected SwingValidator<WeightMeasureType> validator;

  private static final Log log = LogFactory.getLog(WeightMeasureTypeUI.class);

  private static final long serialVersionUID = 1L;

  /**
   * Stays false until completeSetup sets it; while false every addChildrenTo method returns at
   * once, and once true a further initialize call returns at once, so setup runs a single time per
   * instance.
   */
  private boolean allComponentsCreated;

  /**
   * Empty until completeSetup replaces it with the result of SwingValidatorUtil.detectValidators;
   * until then getValidator(String) returns null for any id.
   */
  protected List<String> validatorIds = new ArrayList<>();

  /**
   * Self-reference registered in $objectMap as "$ContentReferenceUI0" and handed to the
   * SwingValidatorUtil calls.
   */
  private WeightMeasureTypeUI contentReferenceUI = this;


  /**
   * Each constructor forwards its arguments to the matching parent constructor and then calls
   * initialize, so the widgets, bindings and validator exist once construction returns.
   */
  public WeightMeasureTypeUI(String id)
  {
    super(id);
    initialize();

  }


  /**
   * Same as above, with a parent JAXXContext passed up to the parent constructor.
   */
  public WeightMeasureTypeUI(JAXXContext parentContext, String id)
  {
    super(parentContext, id);
    initialize();

  }


  public WeightMeasureTypeUI(String id, Container parentContainer)
  {
    super(id, parentContainer);
    initialize();

  }


  public WeightMeasureTypeUI(JAXXContext parentContext, String id, Container parentContainer)
  {
    super(parentContext, id, parentContainer);
    initialize();

  }


  public WeightMeasureTypeUI()
  {
    super();
    initialize();

  }


  public WeightMeasureTypeUI(JAXXContext parentContext)
  {
    super(parentContext);
    initialize();

  }


  /**
   * Decodes the descriptor string on every call; this class keeps no cached copy of the result.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);

  }


  /**
   * Looks the id up in $objectMap only when validatorIds contains it, otherwise returns null; for
   * example "validator" resolves to the validator field once completeSetup has listed it. The cast
   * is unchecked, so an id in the list that maps to some other object type throws
   * ClassCastException.
   */
  public SwingValidator<?> getValidator(String id)
  {
    return (SwingValidator) (validatorIds.contains(id) ? this.getObjectById(id) : null);

  }


  /**
   * Returns the field itself rather than a copy, so a caller that changes the list changes which
   * ids getValidator(String) will resolve.
   */
  public List<String> getValidatorIds()
  {
    return validatorIds;

  }


  public void registerValidatorFields()
  {
    SwingValidatorUtil.detectValidatorFields(contentReferenceUI);

  }


  /**
   * Reached through the ItemListener added in createNeedComment and fires on both selection and
   * deselection. It reads the checkbox state rather than the event, so the bean always gets the
   * current value. Requires a bean, since getBean() is dereferenced with no null check.
   */
  public void doItemStateChanged__on__needComment(ItemEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    // When the needComment binding calls setSelected with a changed value, this handler runs again
    // and writes the same value back into the bean.
    this.getBean().setNeedComment(needComment.isSelected());

  }


  /**
   * Reads status.getSelectedItem() rather than the event's item, so whichever event kind arrives
   * the bean receives the current selection, cast to ReferenceStatus. Like the other handlers it
   * needs a non-null bean.
   */
  public void doItemStateChanged__on__status(ItemEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    this.getBean().setStatus((ReferenceStatus) status.getSelectedItem());

  }


  /**
   * Called through the KeyListener added in createCode on every key release, so the bean follows
   * the text one keystroke at a time. Text set without a key release, such as the setText done by
   * the code.text binding, does not come back through this method.
   */
  public void doKeyReleased__on__code(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    this.getBean().setCode(code.getText());

  }


  /**
   * Same per-keystroke copy as for code; the handlers for label2 to label8 below repeat it, each
   * writing its own field into the matching setLabelN of the bean.
   */
  public void doKeyReleased__on__label1(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    this.getBean().setLabel1(label1.getText());

  }


  public void doKeyReleased__on__label2(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    this.getBean().setLabel2(label2.getText());

  }


  public void doKeyReleased__on__label3(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    this.getBean().setLabel3(label3.getText());

  }


  public void doKeyReleased__on__label4(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    this.getBean().setLabel4(label4.getText());

  }


  public void doKeyReleased__on__label5(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    this.getBean().setLabel5(label5.getText());

  }


  public void doKeyReleased__on__label6(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    this.getBean().setLabel6(label6.getText());

  }


  public void doKeyReleased__on__label7(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    this.getBean().setLabel7(label7.getText());

  }


  public void doKeyReleased__on__label8(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    this.getBean().setLabel8(label8.getText());

  }


  /**
   * Copies the uri text into the bean on each key release, under the same rules as the code
   * handler.
   */
  public void doKeyReleased__on__uri(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    this.getBean().setUri(uri.getText());

  }


  /**
   * Narrows the parent's bean to WeightMeasureType; every handler and binding here reads the bean
   * through this cast.
   */
  @Override
  public WeightMeasureType getBean()
  {
    return (WeightMeasureType) super.getBean();

  }


  /**
   * The accessors below return the component fields directly; since every constructor runs
   * initialize, none of them is null once construction has finished.
   */
  public JTextField getCode()
  {
    return this.code;

  }


  public JLabel getCodeStatusLabel()
  {
    return this.codeStatusLabel;

  }


  public JPanel getCodeStatusPanel()
  {
    return this.codeStatusPanel;

  }


  public JTextField getLabel1()
  {
    return this.label1;

  }


  public JLabel getLabel1Label()
  {
    return this.label1Label;

  }


  public JTextField getLabel2()
  {
    return this.label2;

  }


  public JLabel getLabel2Label()
  {
    return this.label2Label;

  }


  public JTextField getLabel3()
  {
    return this.label3;

  }


  public JLabel getLabel3Label()
  {
    return this.label3Label;

  }


  public JTextField getLabel4()
  {
    return this.label4;

  }


  public JLabel getLabel4Label()
  {
    return this.label4Label;

  }


  public JTextField getLabel5()
  {
    return this.label5;

  }


  public JLabel getLabel5Label()
  {
    return this.label5Label;

  }


  public JTextField getLabel6()
  {
    return this.label6;

  }


  public JLabel getLabel6Label()
  {
    return this.label6Label;

  }


  public JTextField getLabel7()
  {
    return this.label7;

  }


  public JLabel getLabel7Label()
  {
    return this.label7Label;

  }


  public JTextField getLabel8()
  {
    return this.label8;

  }


  public JLabel getLabel8Label()
  {
    return this.label8Label;

  }


  /**
   * Narrows the parent's model to WeightMeasureTypeUIModel; a parent holding any other model type
   * makes this throw ClassCastException.
   */
  @Override
  public WeightMeasureTypeUIModel getModel()
  {
    return (WeightMeasureTypeUIModel) super.getModel();

  }


  public JCheckBox getNeedComment()
  {
    return this.needComment;

  }


  public EnumEditor<ReferenceStatus> getStatus()
  {
    return this.status;

  }


  public JTextField getUri()
  {
    return this.uri;

  }


  public JLabel getUriLabel()
  {
    return this.uriLabel;

  }


  /**
   * Typed accessor for the single validator created in createValidator.
   */
  @Override
  public SwingValidator<WeightMeasureType> getValidator()
  {
    return this.validator;

  }


  /**
   * Does nothing until completeSetup has set allComponentsCreated. Under BorderLayout code keeps
   * its preferred width at West while status at Center takes the remaining width of the row.
   */
  protected void addChildrenToCodeStatusPanel()
  {
    if (!allComponentsCreated)
    {
      return;
    }


    // Each editor is wrapped by boxComponentWithJxLayer so the validation UI set in
    // addChildrenToValidator can decorate it; the panel holds the wrapper, not the bare field.
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
  }


  /**
   * Guarded like the other addChildrenTo methods. Only the eight text fields are wrapped in a
   * JxLayer for validation display; their captions are added bare.
   */
  protected void addChildrenToEditI18nTable()
  {
    if (!allComponentsCreated)
    {
      return;
    }


    // Columns 0 and 2 hold the labels: anchor WEST, fill NONE, weight
    // 0. Columns 1 and 3 hold the fields: anchor EAST, fill BOTH, weightx 1.0, so the two
    // field columns share any extra width equally. The labels go two per row, with labelN on row
    // (N-1)/2. For example, label5 is on row 2 in field column 1 and label6 is on row 2 in field
    // column 3.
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
   * Builds a two-column grid in editTable: uri on row 0, the code/status panel on row 1 and the
   * needComment checkbox on row 2. Field cells take weightx 1.0, so they absorb any extra width.
   */
  protected void addChildrenToEditTable()
  {
    if (!allComponentsCreated)
    {
      return;
    }


    editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    // The code/status panel is added bare because code and status were each wrapped individually
    // when they were placed inside it.
    editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // gridwidth 2 lets the checkbox span both the label column and the field column, since it
    // carries its own text and has no separate caption.
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

  }


  /**
   * Sends validation messages to the parent's error table model and picks ImageValidationUI as the
   * decoration for the wrapped editors. completeSetup calls this before
   * SwingValidatorUtil.installUI, so the UI class is set when the validator UI is installed.
   */
  protected void addChildrenToValidator()
  {
    if (!allComponentsCreated)
    {
      return;
    }


    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }


  /**
   * Registers the field in $objectMap under "code", the same string as its component name. The key
   * listener is bound to the handler by method name through JAXXUtil.getEventListener, so renaming
   * doKeyReleased__on__code breaks the wiring at runtime rather than at compile time.
   */
  protected void createCode()
  {
    code = new JTextField();
    $objectMap.put("code", code);


    code.setName("code");
    // Fifteen columns sets the preferred width; every text field on this form uses the same value
    // so the fields line up.
    code.setColumns(15);
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));

  }


  /**
   * The caption text is translated through I18n.t when the label is created.
   */
  protected void createCodeStatusLabel()
  {
    codeStatusLabel = new JLabel();
    $objectMap.put("codeStatusLabel", codeStatusLabel);


    codeStatusLabel.setName("codeStatusLabel");
    codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));

  }


  protected void createCodeStatusPanel()
  {
    codeStatusPanel = new JPanel();
    $objectMap.put("codeStatusPanel", codeStatusPanel);


    codeStatusPanel.setName("codeStatusPanel");
    codeStatusPanel.setLayout(new BorderLayout());

  }


  /**
   * The parent creates the table; this override only names it so it matches its $objectMap-style
   * identifier.
   */
  @Override
  protected void createEditI18nTable()
  {
    super.createEditI18nTable();
    editI18nTable.setName("editI18nTable");

  }


  /**
   * Same as the i18n table: the parent builds editTable and this override only names it.
   */
  @Override
  protected void createEditTable()
  {
    super.createEditTable();
    editTable.setName("editTable");

  }


  /**
   * Same creation pattern as code: $objectMap entry, component name, 15 columns and a keyReleased
   * listener bound by name to doKeyReleased__on__label1; createLabel2 to createLabel8 repeat it
   * for their own handlers.
   */
  protected void createLabel1()
  {
    label1 = new JTextField();
    $objectMap.put("label1", label1);


    label1.setName("label1");
    label1.setColumns(15);
    label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));

  }


  /**
   * Caption for label1, translated through I18n.t; the remaining caption creators follow the same
   * pattern with their own keys.
   */
  protected void createLabel1Label()
  {
    label1Label = new JLabel();
    $objectMap.put("label1Label", label1Label);


    label1Label.setName("label1Label");
    label1Label.setText(I18n.t("observe.common.label1"));

  }


  protected void createLabel2()
  {
    label2 = new JTextField();
    $objectMap.put("label2", label2);


    label2.setName("label2");
    label2.setColumns(15);
    label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));

  }


  protected void createLabel2Label()
  {
    label2Label = new JLabel();
    $objectMap.put("label2Label", label2Label);


    label2Label.setName("label2Label");
    label2Label.setText(I18n.t("observe.common.label2"));

  }


  protected void createLabel3()
  {
    label3 = new JTextField();
    $objectMap.put("label3", label3);


    label3.setName("label3");
    label3.setColumns(15);
    label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));

  }


  protected void createLabel3Label()
  {
    label3Label = new JLabel();
    $objectMap.put("label3Label", label3Label);


    label3Label.setName("label3Label");
    label3Label.setText(I18n.t("observe.common.label3"));

  }


  protected void createLabel4()
  {
    label4 = new JTextField();
    $objectMap.put("label4", label4);


    label4.setName("label4");
    label4.setColumns(15);
    label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));

  }


  protected void createLabel4Label()
  {
    label4Label = new JLabel();
    $objectMap.put("label4Label", label4Label);


    label4Label.setName("label4Label");
    label4Label.setText(I18n.t("observe.common.label4"));

  }


  protected void createLabel5()
  {
    label5 = new JTextField();
    $objectMap.put("label5", label5);


    label5.setName("label5");
    label5.setColumns(15);
    label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));

  }


  protected void createLabel5Label()
  {
    label5Label = new JLabel();
    $objectMap.put("label5Label", label5Label);


    label5Label.setName("label5Label");
    label5Label.setText(I18n.t("observe.common.label5"));

  }


  protected void createLabel6()
  {
    label6 = new JTextField();
    $objectMap.put("label6", label6);


    label6.setName("label6");
    label6.setColumns(15);
    label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));

  }


  protected void createLabel6Label()
  {
    label6Label = new JLabel();
    $objectMap.put("label6Label", label6Label);


    label6Label.setName("label6Label");
    label6Label.setText(I18n.t("observe.common.label6"));

  }


  protected void createLabel7()
  {
    label7 = new JTextField();
    $objectMap.put("label7", label7);


    label7.setName("label7");
    label7.setColumns(15);
    label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));

  }


  protected void createLabel7Label()
  {
    label7Label = new JLabel();
    $objectMap.put("label7Label", label7Label);


    label7Label.setName("label7Label");
    label7Label.setText(I18n.t("observe.common.label7"));

  }


  protected void createLabel8()
  {
    label8 = new JTextField();
    $objectMap.put("label8", label8);


    label8.setName("label8");
    label8.setColumns(15);
    label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));

  }


  protected void createLabel8Label()
  {
    label8Label = new JLabel();
    $objectMap.put("label8Label", label8Label);


    label8Label.setName("label8Label");
    label8Label.setText(I18n.t("observe.common.label8"));

  }


  /**
   * The item listener is bound by name to doItemStateChanged__on__needComment, so each change of
   * the check state reaches the bean.
   */
  protected void createNeedComment()
  {
    needComment = new JCheckBox();
    $objectMap.put("needComment", needComment);


    needComment.setName("needComment");
    needComment.setText(I18n.t("observe.common.needComment"));
    needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));

  }


  /**
   * Builds the editor from the ReferenceStatus class without a type argument, then casts back to
   * the raw EnumEditor type only to attach the item listener bound by name to
   * doItemStateChanged__on__status.
   */
  protected void createStatus()
  {
    status = new EnumEditor(ReferenceStatus.class);
    $objectMap.put("status", status);


    status.setName("status");
    ((EnumEditor) status)
            .addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));

  }


  protected void createUri()
  {
    uri = new JTextField();
    $objectMap.put("uri", uri);


    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));

  }


  /**
   * Builds the uri caption with translated text and an italic variant of its current font.
   */
  protected void createUriLabel()
  {
    uriLabel = new JLabel();
    $objectMap.put("uriLabel", uriLabel);


    uriLabel.setName("uriLabel");
    uriLabel.setText(I18n.t("observe.common.uri"));


    if (uriLabel.getFont() != null)
    {
      // OR-ing Font.ITALIC in keeps the existing style bits, so plain becomes italic
      // and bold becomes bold italic. The null check skips this when the label has no
      // font yet.
      uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
    }
  }


  /**
   * Builds the validator for WeightMeasureType with the context name "n1-create" and an empty
   * scope array, then stores it under "validator" so getValidator(String) can reach it through
   * $objectMap.
   */
  protected void createValidator()
  {
    validator = ObserveValidator.newValidator(WeightMeasureType.class, "n1-create", new NuitonValidatorScope[0]);

    $objectMap.put("validator", validator);
  }


  /**
   * Must run after every create method and after registerDefaultBindings. It raises
   * allComponentsCreated first, because each addChildrenTo method returns early while that flag is
   * false.
   */
  private void completeSetup()
  {
    allComponentsCreated = true;
    if (log.isDebugEnabled())
    {
      log.debug(this);
    }
    // The validator is configured first, and the editors are wrapped as they are added to the
    // containers.
    addChildrenToValidator();
    addChildrenToEditTable();
    addChildrenToCodeStatusPanel();
    addChildrenToEditI18nTable();

    // Applies every binding registered so far, which attaches the bean listeners and fills the
    // widgets; each binding skips itself while no bean is set.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());

    // These calls receive keys through I18n.n, which hands over the key itself rather than
    // translated text, unlike the I18n.t calls that set the captions.
    setContentTitle(I18n.n("observe.title.content.weightMeasureTypes"));
    setCreateToolTip(I18n.n("observe.action.weightMeasureType.create.tip"));
    setDeleteToolTip(I18n.n("observe.action.weightMeasureType.delete.tip"));
    setDetailToolTip(I18n.n("observe.action.weightMeasureType.detail.tip"));
    setListText(I18n.n("observe.list.weightMeasureType"));
    setModifyToolTip(I18n.n("observe.action.weightMeasureType.modify.tip"));
    setSaveToolTip(I18n.n("observe.action.weightMeasureType.save.tip"));
    // setLabelFor links each caption to its editor for accessibility and mnemonic focus; the
    // code/status caption points at status.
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
    // Only from here on does getValidator(String) resolve ids, since validatorIds was empty until
    // this assignment.
    validatorIds = SwingValidatorUtil.detectValidators(contentReferenceUI);
    // Installs the validation UI last, after the error table model and ImageValidationUI class
    // have been set on the validator.
    SwingValidatorUtil.installUI(contentReferenceUI);


  }


  /**
   * Returns at once if setup already ran. Otherwise it creates the validator first, then each
   * caption before its editor, so all fields exist when registerDefaultBindings and completeSetup
   * refer to them.
   */
  private void initialize()
  {
    if (allComponentsCreated)
    {
      return;
    }
    if (log.isDebugEnabled())
    {
      log.debug(this);
    }

    // Registers this form itself under "$ContentReferenceUI0", the same string later given to
    // setName.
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
    // Bindings must be registered before completeSetup, because completeSetup applies only the
    // keys already present in $bindings.
    registerDefaultBindings();
    completeSetup();
  }


  /**
   * Registers twelve bindings, one per bean property shown on the form. For each, applyDataBinding
   * listens for changes to the named bean property, processDataBinding copies the bean value into
   * the widget and removeDataBinding stops listening. All three do nothing while the bean field is
   * null.
   */
  private void registerDefaultBindings()
  {
    // uri and the eight labels pass the bean value through UIHelper.getStringValue before setting
    // the text.
    registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true) {
      @Override
      public void applyDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.addPropertyChangeListener("uri", this);
      }


      @Override
      public void processDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          SwingUtil.setText(uri, UIHelper.getStringValue(WeightMeasureTypeUI.this.getBean().getUri()));
      }


      @Override
      public void removeDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.removePropertyChangeListener("uri", this);
      }
    });
    // The code binding passes getCode() to SwingUtil.setText directly, without the
    // UIHelper.getStringValue step used by the other text bindings.
    registerDataBinding(new DefaultJAXXBinding(this, "code.text", true) {
      @Override
      public void applyDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.addPropertyChangeListener("code", this);
      }


      @Override
      public void processDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          SwingUtil.setText(code, WeightMeasureTypeUI.this.getBean().getCode());
      }


      @Override
      public void removeDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.removePropertyChangeListener("code", this);
      }
    });
    // setSelectedItem on status fires the item listener when the selection changes, which calls
    // setStatus on the bean with the same value.
    registerDataBinding(new DefaultJAXXBinding(this, "status.selectedItem", true) {
      @Override
      public void applyDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.addPropertyChangeListener("status", this);
      }


      @Override
      public void processDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          status.setSelectedItem(WeightMeasureTypeUI.this.getBean().getStatus());
      }


      @Override
      public void removeDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.removePropertyChangeListener("status", this);
      }
    });
    // Setting the checkbox from the bean fires doItemStateChanged__on__needComment whenever the
    // state actually changes.
    registerDataBinding(new DefaultJAXXBinding(this, "needComment.selected", true) {
      @Override
      public void applyDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.addPropertyChangeListener("needComment", this);
      }


      @Override
      public void processDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          needComment.setSelected(WeightMeasureTypeUI.this.getBean().isNeedComment());
      }


      @Override
      public void removeDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.removePropertyChangeListener("needComment", this);
      }
    });
    // label1 to label8 follow one pattern: each listens to the bean property labelN and writes its
    // value into the text field labelN.
    registerDataBinding(new DefaultJAXXBinding(this, "label1.text", true) {
      @Override
      public void applyDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.addPropertyChangeListener("label1", this);
      }


      @Override
      public void processDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          SwingUtil.setText(label1, UIHelper.getStringValue(WeightMeasureTypeUI.this.getBean().getLabel1()));
      }


      @Override
      public void removeDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.removePropertyChangeListener("label1", this);
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "label2.text", true) {
      @Override
      public void applyDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.addPropertyChangeListener("label2", this);
      }


      @Override
      public void processDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          SwingUtil.setText(label2, UIHelper.getStringValue(WeightMeasureTypeUI.this.getBean().getLabel2()));
      }


      @Override
      public void removeDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.removePropertyChangeListener("label2", this);
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "label3.text", true) {
      @Override
      public void applyDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.addPropertyChangeListener("label3", this);
      }


      @Override
      public void processDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          SwingUtil.setText(label3, UIHelper.getStringValue(WeightMeasureTypeUI.this.getBean().getLabel3()));
      }


      @Override
      public void removeDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.removePropertyChangeListener("label3", this);
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "label4.text", true) {
      @Override
      public void applyDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.addPropertyChangeListener("label4", this);
      }


      @Override
      public void processDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          SwingUtil.setText(label4, UIHelper.getStringValue(WeightMeasureTypeUI.this.getBean().getLabel4()));
      }


      @Override
      public void removeDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.removePropertyChangeListener("label4", this);
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "label5.text", true) {
      @Override
      public void applyDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.addPropertyChangeListener("label5", this);
      }


      @Override
      public void processDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          SwingUtil.setText(label5, UIHelper.getStringValue(WeightMeasureTypeUI.this.getBean().getLabel5()));
      }


      @Override
      public void removeDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.removePropertyChangeListener("label5", this);
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "label6.text", true) {
      @Override
      public void applyDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.addPropertyChangeListener("label6", this);
      }


      @Override
      public void processDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          SwingUtil.setText(label6, UIHelper.getStringValue(WeightMeasureTypeUI.this.getBean().getLabel6()));
      }


      @Override
      public void removeDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.removePropertyChangeListener("label6", this);
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "label7.text", true) {
      @Override
      public void applyDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.addPropertyChangeListener("label7", this);
      }


      @Override
      public void processDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          SwingUtil.setText(label7, UIHelper.getStringValue(WeightMeasureTypeUI.this.getBean().getLabel7()));
      }


      @Override
      public void removeDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.removePropertyChangeListener("label7", this);
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "label8.text", true) {
      @Override
      public void applyDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.addPropertyChangeListener("label8", this);
      }


      @Override
      public void processDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          SwingUtil.setText(label8, UIHelper.getStringValue(WeightMeasureTypeUI.this.getBean().getLabel8()));
      }


      @Override
      public void removeDataBinding()
      {
        if (WeightMeasureTypeUI.this.bean != null)
          WeightMeasureTypeUI.this.bean.removePropertyChangeListener("label8", this);
      }
    });
  }


}
