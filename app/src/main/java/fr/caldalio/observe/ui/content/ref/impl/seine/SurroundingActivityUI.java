/*
 * Builds the Swing editor for one SurroundingActivity reference entry: a uri field, a code field
 * beside a status editor, a needComment checkbox and eight label fields arranged two per row.
 * Every constructor calls $initialize, which creates each component into $objectMap, registers
 * twelve property bindings, then calls $completeSetup. That method fills the panels, applies the
 * bindings, sets title and tool-tip keys, links labels to editors and installs validation. The
 * flag allComponentsCreated is shared across these steps: it keeps the layout methods idle during
 * creation and turns later $initialize calls into no-ops. User edits reach the bean through
 * key-release and item-state handlers, which the create methods name as strings.
 */
package fr.caldalio.observe.ui.content.ref.impl.seine;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.seine.SurroundingActivity;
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
 * Editor form for one SurroundingActivity reference entry. The text fields, the checkbox and the
 * status editor write to the bean on user input, and bindings copy bean property changes back into
 * them. The validator registered as "validator" checks the same property names.
 */
public class SurroundingActivityUI extends ContentReferenceUI<SurroundingActivity> implements JAXXValidator {
  /**
   * Binding ids follow "component.property". $completeSetup applies every registered id, so each
   * constant needs a matching registerDataBinding call.
   */
  public static final String BINDING_CODE_TEXT = "code.text";
  /**
   * label1 to label8 bind the text of the eight label fields in the i18n table, each to the bean
   * property of the same name.
   */
  public static final String BINDING_LABEL1_TEXT = "label1.text";
  public static final String BINDING_LABEL2_TEXT = "label2.text";
  public static final String BINDING_LABEL3_TEXT = "label3.text";
  public static final String BINDING_LABEL4_TEXT = "label4.text";
  public static final String BINDING_LABEL5_TEXT = "label5.text";
  public static final String BINDING_LABEL6_TEXT = "label6.text";
  public static final String BINDING_LABEL7_TEXT = "label7.text";
  public static final String BINDING_LABEL8_TEXT = "label8.text";
  /**
   * Targets the checkbox's selected state, so the bean's boolean needComment drives it rather than
   * any text.
   */
  public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
  /**
   * Targets the status editor's selected item, which is fed the bean's ReferenceStatus value
   * directly.
   */
  public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";
  /**
   * Text of the uri field, which sits in row 0 of editTable.
   */
  public static final String BINDING_URI_TEXT = "uri.text";
  /**
   * Shared by all instances. Each handler and both setup methods log only when debug is enabled,
   * so otherwise each check costs a single call.
   */
  private static final Log log = LogFactory.getLog(SurroundingActivityUI.class);

  /**
   * Compressed descriptor, read only through $getJAXXObjectDescriptor.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qboidOJEKpfkydXDSKHarqkEK691xMu16Zzs7mziyivgTuHOBOxckbpwQB84cuCD+BYQ4cEW8mbV37WQ/XMfgw9qaee/33u/tm/fm+ds/UNJm6MYLtV5XmGNyUsPK+tKzZ48rL7DGV7GtMWJxypD7GUigxA4a1b11m6ObO0WhPtNUn1mhNYua2GzTvl9EaZsfGdjex5hzdK1TQ7PtmZK3fb9uOayF6jkVhPr1X38mvtS/+CaBUN0C764BletxWj6TwSJKEJ2jC2DpQJ0xVHMP3GDE3AN/x8XaiqHa9qZaw6/Q52ioiFKWygCMo+nuKUsMqV+3OHrr1go1OUhu4yoGLA0/KbzP0YMqUwjTFVqxMTvAikMUzZVTGK4qpGYZio2JiZWSwxh1TB28XNI4OSD86EnBsqSFFEcjB6pBdBUc4OhuRyi8DcU+BGWlJJ5PW4s+QrJGdWxwtHI6lzYEio86WMGqydGHx0ABjXCCbQEpwgG/I1DbaGKd8LJaMTBHlzpouuTkli8+7DBSVCuC1gXxXutNsXW5KIQmPdkzIMvRVIdYGdd5HlzTO0XPakCyxFXu2B7QlVCRLdU86YBc7FQZFCri9zXxuO6tp2wJw9GtAMIiHvBq10yntiZ/duqOmhjrkKU1mb2THS6s7GPt5TKtd3oxLhALs4umDKVYfNuP56gh6M52kr7re+puexzuHlPMRCtmQhWz0YrZUMW5aMW5UMX5aMX5UMVctGIuVHEhWnEhVHExWnGxXZGhdzqSCCqw4ldgv0QO7KAkc2AZjtnOyaK9DVtuub50rFwLQLn7z9TFX3/4/ft8q0YrYHsyULStxUDttBi1MBO1AQ6RW6AdToyZDdW6v4NGbGxAf5L952qAY6XmNjgH9s4LdUWoK49Uex8gkkO//fjT1Ge/nEGJPEobVNXzqpAvoBG+zyAK1NDr1kcPpUdjh8PwPCd88wpZqiG+X9eB+tUA6p79ysjPf18sffewRX8A3LkcKu6HIPkcpYhpQCGUTarZfwKb0qhlY0enfp8J6jxI9J48MThm4jyvUgeeRWLz5qHels+nJxifgVpbhfhwt9Ymq6phw3eKWuorp21hvEKZjtmWSqBF6K31uiNQn0ve4tenwo3h9TKlxrLKYkxDsMd2TcqXDaq9hEoFsefMCcYcXYcyVcG6KKfxsENVymoqh9yZaEzr+szGxswRfKZfB2KPrT9bVTneItpLHOczhCsN/RTnpYET+PAOILUOy/De3SpdgvYLWY5uNKC3VsmeQuxSgMDtO6A6sesm/WMzTzXRB8LDMSEc9kFinE78X26lu3ZJpJ3qcLpFLQcUp30/llqrm06tgpmLJh0ZERy2sS0umNIHKBxiSUovO5zD7QXd7GTUDuKKAFRwFrSLxqdYqtrMgEyDsj3FdEDNVOTBPyT6Hua2skdsuJ/CsSGmlzGKXrOD7Z/3Re2unEjCoRT0V7FGmXshbB3WdNUrBP5i0FmDe5CAcMuTjOOaKbR0b/9E0AOd76XyDHQLPrYMlRjuNhUKl5h40ClV07DF5XXIvbSXjyzRZd5tdFyLShqjhihTiibqaPBbOdsKWFE9wsy7iIeZHxTVVJySmGqahmZEqFkQF240oQluFVq/x9xQXJYQZaYeYGarxif4yPZeS2jdtUSVlABunseFadyU+b4FOYwZeDHbODkPPCk8gjs+Zkphs7yb210tfFwol3a3lsrlte3NoIAJJ4ZEh9gDz9/QgXtRDqyurRQ2lorZOONJ2cv+C9OZONMpaToTZ3uQw6zB0Tl5v1CgUKzANBBYlJqTghVfSoflBTAvS0ADxpvXnpkLLUaQYzUoUHL2SVch7e7JKwS4TTjMiFqQeW+qinPBp/VeAxi5MzaMng6+3WL5hJHbd4JZioEszkKig+Rwwx2VfJ6Tx3i6+0HWRm1/njut1avHrIrXtWTqpVDjxwfKLgI75nZfrBc4rsEL9fLGhQnJnOYs2Q3BFj5UTheb2Jv+MCk7b5PulWN022bOwEi37b9ppN0BM/z9uvuBVttG1+7zdjosbyXObFjqNgfhnthlYthlwtll+souE80u0xO7bAy7bDi7bF/ZZaPZZXtiNxfDbi6c3Vxf2c1Fs5vrid18DLv5cHbzfWU3H81uvid2uRh2uXB2ub6yy0Wzy/XEbiGG3UI4u4W+sluIZrfQE7vFGHaL4ewW+8puMZrdYjeNvflve5lwcQ+b+EBXuXq9QuQ/4g9OYA+IZ7oL3HGNYfHvAKVGmVggNvDVKcB0uB30EYyrxOgP2LABI6b43/60TtWoTqpH/XFq1IaZrT9QkEhH1IlidwNQ/gUhzYQn4BsAAA==";

  /**
   * Decompresses the descriptor on every call, so callers that need it often should keep the
   * result.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    // The constant goes to JAXXUtil unchanged, and the decoded descriptor is not stored anywhere
    // in this class.
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  /**
   * Fixed at 1L, so Java serialization uses this id instead of deriving one from the class shape.
   * Adding or removing fields leaves it unchanged.
   */
  private static final long serialVersionUID = 1L;

  @Override
  public SwingValidator<?> getValidator(String validatorId) {
    // Returns null for any id not detected at the end of setup. Before $completeSetup runs, that
    // is every id, since the list starts empty.
    return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
  }

  @Override
  public List<String> getValidatorIds() {
    // Returns the live list, not a copy. $completeSetup replaces the list with a new one, so a
    // reference taken before setup stays the empty initial list.
    return validatorIds;
  }

  @Override
  public void registerValidatorFields() {
    // Scans this form for @ValidatorField annotations, each pairing an editor field with a bean
    // property of validator "validator". For all twelve annotated editors, editorName equals the
    // field name.
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Set as the listener target by name in createNeedComment. It runs for each item event of the
   * checkbox, including events caused by the needComment binding calling setSelected.
   */
  public void doItemStateChanged__on__needComment(ItemEvent ev) {
    if (log.isDebugEnabled()) {
      log.debug(ev);
    }
    // Reads isSelected rather than the event's state, so both select and deselect leave the bean
    // equal to the checkbox.
    getBean().setNeedComment(needComment.isSelected());
  }

  /**
   * Set as the listener target by name in createStatus. getBean is called without a null check, so
   * a bean must be set before the user can change the selection.
   */
  public void doItemStateChanged__on__status(ItemEvent ev) {
    if (log.isDebugEnabled()) {
      log.debug(ev);
    }
    // The cast holds because createStatus builds the editor over ReferenceStatus.class.
    getBean().setStatus((ReferenceStatus) status.getSelectedItem());
  }

  /**
   * Each release copies the whole text, so typing "AB" gives two setter calls, setCode("A") then
   * setCode("AB"). Keys that leave the text unchanged, such as arrows, still call the setter with
   * the same value.
   */
  public void doKeyReleased__on__code(KeyEvent ev) {
    if (log.isDebugEnabled()) {
      log.debug(ev);
    }
    // Only key releases push text into the bean. Text written by the bindings raises no key
    // events, so bean-to-field updates never echo back as a setter call.
    getBean().setCode(code.getText());
  }

  /**
   * Follows the same pattern as the code handler, once per label field. On each key release,
   * labelN's text goes to setLabelN, from a handler wired by name in createLabelN.
   */
  public void doKeyReleased__on__label1(KeyEvent ev) {
    if (log.isDebugEnabled()) {
      log.debug(ev);
    }
    getBean().setLabel1(label1.getText());
  }

  public void doKeyReleased__on__label2(KeyEvent ev) {
    if (log.isDebugEnabled()) {
      log.debug(ev);
    }
    getBean().setLabel2(label2.getText());
  }

  public void doKeyReleased__on__label3(KeyEvent ev) {
    if (log.isDebugEnabled()) {
      log.debug(ev);
    }
    getBean().setLabel3(label3.getText());
  }

  public void doKeyReleased__on__label4(KeyEvent ev) {
    if (log.isDebugEnabled()) {
      log.debug(ev);
    }
    getBean().setLabel4(label4.getText());
  }

  public void doKeyReleased__on__label5(KeyEvent ev) {
    if (log.isDebugEnabled()) {
      log.debug(ev);
    }
    getBean().setLabel5(label5.getText());
  }

  public void doKeyReleased__on__label6(KeyEvent ev) {
    if (log.isDebugEnabled()) {
      log.debug(ev);
    }
    getBean().setLabel6(label6.getText());
  }

  public void doKeyReleased__on__label7(KeyEvent ev) {
    if (log.isDebugEnabled()) {
      log.debug(ev);
    }
    getBean().setLabel7(label7.getText());
  }

  public void doKeyReleased__on__label8(KeyEvent ev) {
    if (log.isDebugEnabled()) {
      log.debug(ev);
    }
    getBean().setLabel8(label8.getText());
  }

  public void doKeyReleased__on__uri(KeyEvent ev) {
    if (log.isDebugEnabled()) {
      log.debug(ev);
    }
    // An empty field yields the empty string from getText, so the bean receives "" rather than
    // null when the user clears uri.
    getBean().setUri(uri.getText());
  }

  /**
   * Stays false while $initialize creates components. The addChildrenTo methods return without
   * doing anything until $completeSetup sets it.
   */
  private boolean allComponentsCreated;

  /**
   * Holds this, the same object that $initialize stores in $objectMap under
   * "$ContentReferenceUI0".
   */
  private SurroundingActivityUI contentReferenceUI;

  @Override
  public SurroundingActivity getBean() {
    // Narrowing cast, so the bean given to this form must be a SurroundingActivity.
    return (SurroundingActivity)super.getBean();
  }

  /**
   * Ties this editor to property code of validator "validator". The eleven other annotated editors
   * below follow the same scheme, each with its own property name.
   */
  @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
  protected JTextField code;

  /**
   * One label covers two editors, and $completeSetup points it at status.
   */
  protected JLabel codeStatusLabel;

  /**
   * Uses the BorderLayout set in createCodeStatusPanel, holding code at WEST and status at CENTER.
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
   * Its items are the ReferenceStatus constants, since createStatus builds it from
   * ReferenceStatus.class.
   */
  @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
  protected EnumEditor<ReferenceStatus> status;

  @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
  protected JTextField uri;

  /**
   * Shown in italics, as set in createUriLabel.
   */
  protected JLabel uriLabel;

  /** Model of your content. */
  @Override
  public SurroundingActivityUIModel getModel() {
    // Narrowing cast: the model held by the superclass must be a SurroundingActivityUIModel, or
    // this call throws ClassCastException.
    return (SurroundingActivityUIModel)super.getModel();
  }

  /** Validator of your content. */
  @Validator(validatorId = "validator")
  protected SwingValidator<SurroundingActivity> validator;

  /** Ids of validators in the ui. */
  protected List<String> validatorIds = new ArrayList<String>();

  /**
   * These accessors hand out the live components themselves, so changes made through them act
   * directly on this form.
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
  public SwingValidator<SurroundingActivity> getValidator() {
    // Returns the field directly, without the validatorIds check that getValidator(String)
    // applies. It therefore returns the validator even before $completeSetup has detected ids,
    // because createValidator has already run.
    return validator;
  }

  /**
   * Every constructor runs the superclass constructor first, then $initialize, so superclass state
   * exists before this form's components are created.
   */
  public SurroundingActivityUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    $initialize();
  }

  public SurroundingActivityUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    $initialize();
  }

  public SurroundingActivityUI(String id, Container parentContainer) {
    super(id, parentContainer);
    $initialize();
  }

  public SurroundingActivityUI(String id) {
    super(id);
    $initialize();
  }

  public SurroundingActivityUI(JAXXContext parentContext) {
    super(parentContext);
    $initialize();
  }

  /**
   * Builds a form with no parent context, id or container. $initialize still runs the same way.
   */
  public SurroundingActivityUI() {
    super();
    $initialize();
  }

  /**
   * code takes the west edge at the preferred width from its 15 columns. status in the center gets
   * all remaining width.
   */
  protected void addChildrenToCodeStatusPanel() {
    if (!allComponentsCreated) {
      return;
    }
    // Each editor goes through boxComponentWithJxLayer, so the panel holds the returned wrappers,
    // not code and status themselves. Anything walking the panel's children meets the wrappers.
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
  }

  protected void addChildrenToEditI18nTable() {
    if (!allComponentsCreated) {
      return;
    }
    // Two label/field pairs per row. Odd labels take columns 0-1, even ones 2-3, and row = (n - 1)
    // / 2. For example, label5 sits at row 2, columns 0 and 1, and label8 at row 3, columns 2 and
    // 3. Fields have weightx 1.0 and fill BOTH while labels have 0.0, so extra width is shared by
    // the two field columns only.
    editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    // Fields use anchor EAST with fill BOTH, so each fills its whole cell and the anchor only
    // matters if a cell is larger than the field. Insets of 3 on every side put 3 + 3 = 6 pixels
    // between neighbouring components.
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
   * editTable uses two columns: labels in column 0 and editors in column 1, with one row per
   * entry.
   */
  protected void addChildrenToEditTable() {
    if (!allComponentsCreated) {
      return;
    }
    // Row 0 holds uri and row 1 holds code with status. Row 2 holds the needComment checkbox,
    // spanning both columns with gridwidth 2.
    editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    // weightx 1.0 on the editor column and 0.0 on the label column send all extra width to column
    // 1. uri, codeStatusPanel and needComment widen, while uriLabel and codeStatusLabel keep their
    // preferred width.
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    // Added without a wrapper, since its two editors were each wrapped when put into it.
    editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // Gridwidth 2 from column 0 places the checkbox under both the label and editor columns.
    // weightx 1.0 with fill BOTH stretches its cell across them.
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    // Validation messages go to the form's error table model, and ImageValidationUI is the class
    // used to render them on the editors.
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  /**
   * Creates the text field for the bean's code, which later sits at the west edge of
   * codeStatusPanel.
   */
  protected void createCode() {
    // The key and setName use the same string, so a lookup by id and the component's own name
    // agree. The assignment inside the call sets the field before the rest of the method uses it.
    $objectMap.put("code", code = new JTextField());
    code.setName("code");
    // 15 columns fixes the preferred width, and every text field here uses the same value.
    code.setColumns(15);
    // The handler is named by a string, so renaming doKeyReleased__on__code without updating this
    // argument breaks the link only at runtime, not at compile time. The same holds for every
    // listener wired in these create methods.
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
  }

  protected void createCodeStatusLabel() {
    $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
    codeStatusLabel.setName("codeStatusLabel");
    // t translates now, at creation. The title and tool-tip keys in $completeSetup go through n
    // and are passed on as keys.
    codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
  }

  protected void createCodeStatusPanel() {
    $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
    codeStatusPanel.setName("codeStatusPanel");
    // The WEST and CENTER constraints used in addChildrenToCodeStatusPanel require this
    // BorderLayout to place code and status.
    codeStatusPanel.setLayout(new BorderLayout());
  }

  @Override
  protected void createEditI18nTable() {
    // The superclass call runs first, and the name is then set on whatever table editI18nTable
    // holds.
    super.createEditI18nTable();
    editI18nTable.setName("editI18nTable");
  }

  @Override
  protected void createEditTable() {
    super.createEditTable();
    editTable.setName("editTable");
  }

  /**
   * The eight label fields repeat createCode's steps: 15 columns and a key-release handler named
   * after the field.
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
   * The checkbox text is translated once at creation with t, like the other label texts, so a
   * later locale change does not update it here.
   */
  protected void createNeedComment() {
    $objectMap.put("needComment", needComment = new JCheckBox());
    needComment.setName("needComment");
    needComment.setText(I18n.t("observe.common.needComment"));
    // Wired to itemStateChanged rather than actionPerformed, so setSelected calls from the
    // needComment binding also reach the handler.
    needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
  }

  protected void createStatus() {
    $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
    status.setName("status");
    // The handler reads the editor's current selection rather than the event's item, so after each
    // event the bean ends on whatever the editor shows.
    status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
  }

  protected void createUri() {
    $objectMap.put("uri", uri = new JTextField());
    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
  }

  /**
   * The label stays italic unless a later setFont replaces its font.
   */
  protected void createUriLabel() {
    $objectMap.put("uriLabel", uriLabel = new JLabel());
    uriLabel.setName("uriLabel");
    uriLabel.setText(I18n.t("observe.common.uri"));
    // Guarded because getFont may return null. OR-ing ITALIC into the current style keeps any bold
    // already set.
    if (uriLabel.getFont() != null) {
      uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
    }
  }

  protected void createValidator() {
    // Passes an empty scope array. "n1-create" names the validation context used for this form.
    $objectMap.put("validator", validator = ObserveValidator.newValidator(SurroundingActivity.class, "n1-create", new NuitonValidatorScope[0]));
  }

  /**
   * Reached only from $initialize, after every component and binding exists.
   */
  private void $completeSetup() {
    // Must be set before the addChildrenTo calls below, or they return at once and leave the
    // panels empty.
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // Order is validator wiring, then containers, then bindings, so children are in place before
    // the first bean values are copied into them.
    addChildrenToValidator();
    // codeStatusPanel is added to editTable before addChildrenToCodeStatusPanel fills it. Swing
    // lays components out at display time, so the panel still shows the children added to it
    // afterwards.
    addChildrenToEditTable();
    addChildrenToCodeStatusPanel();
    addChildrenToEditI18nTable();
    // Applies every binding registered by $registerDefaultBindings. With no bean set, each binding
    // does nothing.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    setContentTitle(I18n.n("observe.title.content.surroundingActivitys"));
    setCreateToolTip(I18n.n("observe.action.surroundingActivity.create.tip"));
    setDeleteToolTip(I18n.n("observe.action.surroundingActivity.delete.tip"));
    setDetailToolTip(I18n.n("observe.action.surroundingActivity.detail.tip"));
    setListText(I18n.n("observe.list.surroundingActivity"));
    setModifyToolTip(I18n.n("observe.action.surroundingActivity.modify.tip"));
    setSaveToolTip(I18n.n("observe.action.surroundingActivity.save.tip"));
    // setLabelFor links each label to its editor, so a mnemonic on the label moves focus there and
    // assistive tools read the label as the editor's name.
    uriLabel.setLabelFor(uri);
    // The combined code and status label points at status, not code, so its mnemonic focuses the
    // status editor.
    codeStatusLabel.setLabelFor(status);
    // Each labelNLabel points at field labelN, matching their side-by-side cells in editI18nTable.
    label1Label.setLabelFor(label1);
    label2Label.setLabelFor(label2);
    label3Label.setLabelFor(label3);
    label4Label.setLabelFor(label4);
    label5Label.setLabelFor(label5);
    label6Label.setLabelFor(label6);
    label7Label.setLabelFor(label7);
    label8Label.setLabelFor(label8);
    // Validator ids are detected only here, after every annotated field exists. Until then
    // validatorIds is the empty list from its initializer.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    // Runs last, once fields, layout, bindings and validator wiring are all in place.
    SwingValidatorUtil.installUI(this);
  }

  /**
   * Called by all six constructors, each time after the superclass constructor has returned.
   */
  private void $initialize() {
    // Repeated calls do nothing once setup has completed.
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // Registers the form itself under the same id that setName gives it below.
    $objectMap.put("$ContentReferenceUI0", contentReferenceUI = this);
    // Each create method stores its component in $objectMap under its field name, and
    // getObjectById relies on these keys.
    createValidator();
    // No create method reads another component, so their order among themselves does not affect
    // wiring. Only the later layout and binding steps need all of them to exist.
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
    // Bindings are registered only after all components exist, because their processDataBinding
    // methods write into those fields.
    $registerDefaultBindings();
    // Called last, so $completeSetup sees every component and every registered binding. Running it
    // earlier would lay out fields that are still null.
    $completeSetup();
  }

  private void $registerDefaultBindings() {
    // Each binding subscribes to one bean property, copies it into its widget on change and
    // unsubscribes on removal. All three steps are skipped when no bean is set.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

      // Listens to the "uri" property only, so changes to other bean properties never reach this
      // binding.
      public void applyDataBinding() {
        if (bean != null) {
          // The binding itself is the listener, so each "uri" change runs its processDataBinding
          // and rewrites the field.
          bean.addPropertyChangeListener("uri", this);
        }
      }

      public void processDataBinding() {
        if (bean != null) {
          // The value passes through UIHelper.getStringValue before reaching the field, as it does
          // for the eight label fields.
          SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
        }
      }

      public void removeDataBinding() {
        if (bean != null) {
          // Removes by the same property name that applyDataBinding used. The listener comes off
          // only if bean is the same object it was added to, so apply and remove must see the same
          // bean.
          bean.removePropertyChangeListener("uri", this);
        }
      }
    });
    // Like every registration here, it stores its id, "code.text", in $bindings. $completeSetup
    // passes those keys to applyDataBinding.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {

      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("code", this);
        }
      }

      public void processDataBinding() {
        if (bean != null) {
          // Unlike uri and the label fields, code goes to setText without UIHelper.getStringValue.
          SwingUtil.setText(code, getBean().getCode());
        }
      }

      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("code", this);
        }
      }
    });
    // Registered under "status.selectedItem". The bean's status goes straight to setSelectedItem
    // with no string conversion.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true) {

      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("status", this);
        }
      }

      public void processDataBinding() {
        if (bean != null) {
          // If this raises an item event, doItemStateChanged__on__status writes the same status
          // back to the bean.
          status.setSelectedItem(getBean().getStatus());
        }
      }

      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("status", this);
        }
      }
    });
    // Registered under "needComment.selected". Of the twelve bindings, this one and the status
    // binding are the only ones that do not set text.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {

      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("needComment", this);
        }
      }

      public void processDataBinding() {
        if (bean != null) {
          // setSelected fires an item event when the state changes, so
          // doItemStateChanged__on__needComment then writes the same value back to the bean.
          needComment.setSelected(getBean().isNeedComment());
        }
      }

      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("needComment", this);
        }
      }
    });
    // The eight label bindings differ only in property name and target: property labelN feeds
    // field labelN under id "labelN.text".
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {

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

      // Runs for each "label8" change event from the bean, whatever its source, and replaces the
      // field's text with the bean's value.
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
        }
      }

      // As with every removeDataBinding here, nothing is removed if bean is null at the time of
      // the call.
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("label8", this);
        }
      }
    });
  }

}
