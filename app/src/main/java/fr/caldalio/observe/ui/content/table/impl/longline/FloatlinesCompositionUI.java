/*
 * Builds the Swing editor for the floatline composition rows of a longline set. Each row has a
 * line type combo, a length number editor and a proportion number editor, and an extra zone shows
 * the set's proportion sum. Every constructor runs initialize, which creates two validators and
 * the labelled editors, then registers four property bindings. completeSetup then lays the
 * components out, applies the bindings and points each editor at the row edit bean. The set
 * validator checks the set held in bean, the table validator checks the row held in tableEditBean,
 * and both report into the same error table model.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.FloatlinesComposition;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.referentiel.longline.LineType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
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
 * Pairs a set-level parent bean (SetLongline) with a per-row table bean (FloatlinesComposition),
 * and exposes its two validators through the JAXXValidator lookup methods.
 */
public class FloatlinesCompositionUI extends ContentTableUI<SetLongline, FloatlinesComposition> implements JAXXValidator {

  /**
   * Logger
   */
  private static final Log log = LogFactory.getLog(FloatlinesCompositionUI.class);

  /**
   * Same string as the id given to the binding that copies the set's proportion sum into the sum
   * label; the other binding constants likewise match the ids used in registerDefaultBindings.
   */
  public static final String BINDING_FLOATLINES_COMPOSITION_PROPORTION_SUM_TEXT = "floatlinesCompositionProportionSum.text";


  public static final String BINDING_LENGTH_MODEL = "length.model";

  public static final String BINDING_LINE_TYPE_SELECTED_ITEM = "lineType.selectedItem";

  public static final String BINDING_PROPORTION_MODEL = "proportion.model";

  /**
   * Compressed JAXX object descriptor, kept only as a string and decoded by
   * $getJAXXObjectDescriptor.
   */
  private static final String objectDescriptorData = "H4sIAAAAAAAAAL1YS3MbRRBuOX7I8isPcCWVBBzFJA6OV4kpcgmE+CElcvQqa0Ml8UGstCN5k9XuZnbWllCF4ifwE+DOhSpunCgOnDlwofgLFMWBK0X3rLSrtVdeiTi4yrI80/31N90z3dPz7R9k3GbkynOl2ZSYY3CtQaXt9SdPCpXntMq3qF1lmsVNRtyfkVEyukumVW/c5uTqbhbVkx315KbZsEyDGj3ad7MkbvOWTu09Sjknl4MaVdtOlrzpu03LYV1Uj1QY6td//Tn6lfrlN6OENC1gdxaWshil5a9kLEtGNZWTs2BpX0nqilEHGkwz6sB3Fsc2dcW280qDviRfkMksmbAUBmCcJAZfssAQ+k2Lk9NLm6bBQVJWKjp9nLnFSarGJI2pklmxKdunkqNJVVdG4igkaQ1Ll3TTqOuaQaW0biocv9nCqq1xzTQeZyxLGJngZHJPMVSdMk6yJ4L80IXzDYw3TJXqnGyfCHwOwXzwsQpVDE5uHsIGUJCntg9Xojzb+e5rzwrDKVXjGwLmTiRMKCsfMC4Ac+6Cb0ctuDe2h9Y1ta/omqrAzuBkJbBHvQnJPoC9J5Xw89PuoI8w5wkKfBy97M9OU1i0yYqKgUzPByy4uEKrx1W4aLll0axSQZWzuOGbHdltMYiSi55CrKtweAGuimtfwvBJ6HxwZ8XcMJtBkGmdGnW+58G/F5yecKc5udbfQt5pVChLiX+C2vMWMy1wMESwn4G4L4Ijq8HZKdrkTHkGRxkHEr6zrtfCtknRwyo5jaDFNU81Ea3aq8XIxcDSITdKfm70k9fILhlnDgxDsHePptMdmHIT6flDiRQBxew/C+d+/eH379Pd7HkFbL8dKtqT/LOuByG7aGh63k2dDtf0ZE6x7u6SKZvqUDlEZbgUQqzUmQZyYO8MqkuoLj1U7D2AGJ/87cefFj775RQZTZM4uE5NKyifIVN8j4EXTF1tWp/cF4xmDmLweRp+T0HwhKNxk0OKqim6DX8nTEt56fQMzFZMplI4JhqcVLU73gQ/XQrxk0e2MvXz3+dK393v+moEuF/oK+77a/wZmdAMDL6oNZ0yElpbpi2bOqrpl4uwAkKghMS2ZdPUN5RuavhYfK4fccmIl0zn24G0+KrpoEZGrAO/PULYmd5zdbLQc1sKpzJ46U2Av5XWdE4ZCm6ZDnxmNZufsGt681kE9OtuxBDzQwR8pmyYfEM3qy8gYcIiOXPCMae3oRxUqIr1Ihp2smayhsLhSM+1E6qazOWSLfhJ9HHX9hMMeFGrvqBRnMFdcahpNC0MHMGH8MKJP/D3TglKIF5trrSh8ta0uqTZpRCB5RugOld2c1HBSJtVxz7OHcPt0NH/i1Z8YEq47RSHm0XTckAx4fNY7472nm9BZArXsENtvJELDnAccEhIbzicw22GXA2uqBfEFQGok8gnE7XODlhrm6wuGQ6oGZJIsQeaWqfcluqaDTcsODaa4e0YSW3Y4fbP+KL2QCTG4VDi8rdo1WTuRa17WOM1L8f4g2FnjZMFhHALgfBjykAt1Zs/4vSTTGqDgQ+TzgB0QalWqQVJyuty8BII+/adduDKWKoyU8c0JVWxYoVHZb7rsKzSosxrW/qZH8NsiqckIpvG4Y4Ad6kMXsfJXBXXVjGbq8x1xQUBITNlnzJb0R/Rlu2FpW/etTBLCgB3n0e5adYQ+70Ie5gyYHG7fbRbgGYKegLKpExeLt8pb2UeZORSubguy6mdfJjDkMQkVog6MB+SwOpxBLZSm5ncevaDKOPjopa9CdNrUaYnhOm1KNvTDc3QGk6jpH2Ox69t0IPFLUibhg0bYvn2rZsf3grLUOBX2CYgBscqMtvPljuX3hZe2DhZam+6uuLugD1lSyruFIqpHflpebOQy6Xy8is8gtBPYAqF9OU+LEBb59Bl0SPBWAdk+UY4wViH4NoADGM6th9pTFrxdrdR8ylc6wYitBmRugphLIJ9YhQVqEMzbnmjaobTBieXgzcsXHe2gyiqUKzrWk7eb4d2475rs5l8qiw/LaZAb77s9cOdDna1zZcTgy000cfj3fnhPB5ru22r7++lCBpCPIxBb38cRWLMf4q5GOJkASRc/HqZIRCi65EhSuUfyA9D47MyQHwE6T7R6TwODBebmbbf8fvxWT6ehq8SxuPwM8MQcXr3aJz8l4DQWA1fRgLxWomKF34p7MiZQj40ZsnomPne6BO3njeX4WK31I5+O/FjujIoTdAKoznoG88AKbDD6F6/xB8ak4AlrAmQDWpwn1k9oFp9D290FVNXw4K0NkyQALxPnAZ4qYpaO7agnSdRWeN4ZZv7CJgqixXNgLt4/d4RuyP4GR8A97QN17c8PYByy1oy+BckRwr/HW8+gKdZrwkXw9hi6TgG5zrg/Avtst+pchkAAA==";

  /**
   * Store all ids of comopnents with validation.
   */
  protected java.util.List<String> validatorIds = new ArrayList<String>();

  /**
   * Decodes the descriptor string again on every call; the result is not cached.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor(objectDescriptorData);
  }

  private static final long serialVersionUID = 1L;

  /**
   * Set at the start of completeSetup. The addChildrenTo methods return early while it is false,
   * and initialize returns early once it is true, so components are created only once per
   * instance.
   */
  private boolean allComponentsCreated;

  /**
   * Validates the whole set in the "n1-update-floatlinesComposition" context, so set-level rules
   * such as the proportion sum report here.
   */
  @Validator(validatorId = "validator")
  protected SwingValidator<SetLongline> validator;

  /**
   * Validates only the row being edited, in the "n1-update" context; its fields are the three row
   * editors.
   */
  @Validator(validatorId = "validatorTable")
  protected SwingValidator<FloatlinesComposition> validatorTable;

  /**
   * Routes set validator messages about the proportion sum to this label, which the sum binding
   * keeps up to date.
   */
  @ValidatorField(propertyName = "floatlinesCompositionProportionSum", editorName = "floatlinesCompositionProportionSum", validatorId = "validator")
  protected JLabel floatlinesCompositionProportionSum;

  protected JLabel floatlinesCompositionProportionSumLabel;

  @ValidatorField(propertyName = "length", editorName = "length", validatorId = "validatorTable")
  protected NumberEditor length;

  protected JLabel lengthLabel;

  @ValidatorField(propertyName = "lineType", editorName = "lineType", validatorId = "validatorTable")
  protected BeanComboBox<LineType> lineType;

  protected JLabel lineTypeLabel;

  @ValidatorField(propertyName = "proportion", editorName = "proportion", validatorId = "validatorTable")
  protected NumberEditor proportion;

  protected JLabel proportionLabel;

  /**
   * Self reference, stored in the object map under "$ContentTableUI0" so the root can be found by
   * id like any child.
   */
  private FloatlinesCompositionUI contentTableUI = this;

  /**
   * Each constructor hands its arguments to the matching superclass constructor and then runs
   * initialize, so every instance gets the same components, bindings and validators.
   */
  public FloatlinesCompositionUI(String id) {
    super(id);
    initialize();
  }

  public FloatlinesCompositionUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    initialize();
  }

  public FloatlinesCompositionUI(String id, Container parentContainer) {
    super(id, parentContainer);
    initialize();
  }

  public FloatlinesCompositionUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    initialize();
  }

  public FloatlinesCompositionUI() {
    initialize();
  }

  public FloatlinesCompositionUI(JAXXContext parentContext) {
    super(parentContext);
    initialize();
  }

  /**
   * Casts the object registered under the id only if completeSetup detected that id as a
   * validator; any other id gives null instead of a failed cast.
   */
  public SwingValidator<?> getValidator(String id) {
    return validatorIds.contains(id) ? (SwingValidator<?>) getObjectById(id) : null;
  }

  public java.util.List<String> getValidatorIds() {
    return validatorIds;
  }

  public void registerValidatorFields() {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  @Override
  public SetLongline getBean() {
    return super.getBean();
  }

  /**
   * Overridden only to carry the annotation: set validator errors on the "floatlinesComposition"
   * property are shown on the whole editor panel.
   */
  @Override
  @ValidatorField(propertyName = "floatlinesComposition", editorName = "editorPanel", validatorId = "validator")
  public Table getEditorPanel() {
    return super.getEditorPanel();
  }

  public JLabel getFloatlinesCompositionProportionSum() {
    return floatlinesCompositionProportionSum;
  }

  public JLabel getFloatlinesCompositionProportionSumLabel() {
    return floatlinesCompositionProportionSumLabel;
  }

  /**
   * Narrowing cast; the handler installed by the superclass must be a
   * FloatlinesCompositionUIHandler, or this throws ClassCastException.
   */
  @Override
  public FloatlinesCompositionUIHandler getHandler() {
    return (FloatlinesCompositionUIHandler) super.getHandler();
  }

  public NumberEditor getLength() {
    return length;
  }

  public JLabel getLengthLabel() {
    return lengthLabel;
  }

  public BeanComboBox<LineType> getLineType() {
    return lineType;
  }

  public JLabel getLineTypeLabel() {
    return lineTypeLabel;
  }

  /**
   * Same narrowing cast for the model, which must be a FloatlinesCompositionUIModel.
   */
  @Override
  public FloatlinesCompositionUIModel getModel() {
    return (FloatlinesCompositionUIModel) super.getModel();
  }

  public NumberEditor getProportion() {
    return proportion;
  }

  public JLabel getProportionLabel() {
    return proportionLabel;
  }

  @Override
  public FloatlinesComposition getTableEditBean() {
    return (FloatlinesComposition) super.getTableEditBean();
  }

  public SwingValidator<SetLongline> getValidator() {
    return validator;
  }

  public SwingValidator<FloatlinesComposition> getValidatorTable() {
    return validatorTable;
  }


  /**
   * Lays out three rows (line type, length, proportion). Labels sit in column 0 with weight 0 and
   * editors in column 1 with weight 1.0, so only the editors grow with the panel width. Each
   * editor is wrapped in a JXLayer box so the validation UI can paint over it.
   */
  protected void addChildrenToEditorPanel() {
    if (!allComponentsCreated) {
      return;
    }
    editorPanel.add(lineTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(lineType), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(lengthLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(length), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(proportionLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(proportion), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
  }

  /**
   * One row with the sum label and its boxed value. The wider 3-pixel insets set it apart from the
   * editor grid.
   */
  protected void addChildrenToExtraZone() {
    if (!allComponentsCreated) {
      return;
    }
    extraZone.add(floatlinesCompositionProportionSumLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    extraZone.add(SwingUtil.boxComponentWithJxLayer(floatlinesCompositionProportionSum), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Both validators share the screen's error table model, so set and row errors appear in one
   * list, and both use ImageValidationUI to decorate fields.
   */
  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  protected void addChildrenToValidatorTable() {
    if (!allComponentsCreated) {
      return;
    }
    validatorTable.setErrorTableModel(getErrorTableModel());
    validatorTable.setUiClass(ImageValidationUI.class);
  }

  /**
   * Names the panel created by the superclass so it can be looked up by name.
   */
  protected void createEditorPanel() {
    super.createEditorPanel();
    editorPanel.setName("editorPanel");
  }

  protected void createExtraZone() {
    super.createExtraZone();
    extraZone.setName("extraZone");
  }

  /**
   * OR-ing the current style with BOLD keeps any italic flag: PLAIN (0) gives 1, ITALIC (2) gives
   * 3. The null font check prevents a NullPointerException in deriveFont. The translated field
   * name is stored under the "validatorLabel" client property.
   */
  protected void createFloatlinesCompositionProportionSum() {
    $objectMap.put("floatlinesCompositionProportionSum", floatlinesCompositionProportionSum = new JLabel());
    floatlinesCompositionProportionSum.setName("floatlinesCompositionProportionSum");
    if (floatlinesCompositionProportionSum.getFont() != null) {
      floatlinesCompositionProportionSum.setFont(floatlinesCompositionProportionSum.getFont().deriveFont(floatlinesCompositionProportionSum.getFont().getStyle() | Font.BOLD));
    }
    floatlinesCompositionProportionSum.putClientProperty("validatorLabel", I18n.t("observe.floatlinesComposition.proportionSum"));
  }

  protected void createFloatlinesCompositionProportionSumLabel() {
    $objectMap.put("floatlinesCompositionProportionSumLabel", floatlinesCompositionProportionSumLabel = new JLabel());
    floatlinesCompositionProportionSumLabel.setName("floatlinesCompositionProportionSumLabel");
    floatlinesCompositionProportionSumLabel.setText(I18n.t("observe.floatlinesComposition.proportionSum"));
  }

  /**
   * Each editor is put in the object map under its own name, which is also the id that the
   * bindings and validators use. The reset button lets the user clear the value.
   */
  protected void createLength() {
    $objectMap.put("length", length = new NumberEditor(this));
    length.setName("length");
    length.setShowReset(true);
    length.putClientProperty("validatorLabel", I18n.t("observe.floatlinesComposition.length"));
  }

  protected void createLengthLabel() {
    $objectMap.put("lengthLabel", lengthLabel = new JLabel());
    lengthLabel.setName("lengthLabel");
    lengthLabel.setText(I18n.t("observe.floatlinesComposition.length"));
  }

  /**
   * Typed combo for the LineType reference. Its bean type and bound property are set later, in
   * completeSetup.
   */
  protected void createLineType() {
    $objectMap.put("lineType", lineType = new BeanComboBox<LineType>(this));
    lineType.setName("lineType");
    lineType.setShowReset(true);
    lineType.putClientProperty("validatorLabel", I18n.t("observe.floatlinesComposition.lineType"));
  }

  protected void createLineTypeLabel() {
    $objectMap.put("lineTypeLabel", lineTypeLabel = new JLabel());
    lineTypeLabel.setName("lineTypeLabel");
    lineTypeLabel.setText(I18n.t("observe.floatlinesComposition.lineType"));
  }

  protected void createProportion() {
    $objectMap.put("proportion", proportion = new NumberEditor(this));
    proportion.setName("proportion");
    proportion.setShowReset(true);
    proportion.putClientProperty("validatorLabel", I18n.t("observe.floatlinesComposition.proportion"));
  }

  protected void createProportionLabel() {
    $objectMap.put("proportionLabel", proportionLabel = new JLabel());
    proportionLabel.setName("proportionLabel");
    proportionLabel.setText(I18n.t("observe.floatlinesComposition.proportion"));
  }

  /**
   * Empty scope array: no scope is passed to the factory beyond the context name.
   */
  protected void createValidator() {
    $objectMap.put("validator", validator = ObserveValidator.newValidator(SetLongline.class, "n1-update-floatlinesComposition", new NuitonValidatorScope[]{}));
  }

  /**
   * Row validator, built in the same way as the set validator but for the row class and the
   * "n1-update" context.
   */
  protected void createValidatorTable() {
    $objectMap.put("validatorTable", validatorTable = ObserveValidator.newValidator(FloatlinesComposition.class, "n1-update", new NuitonValidatorScope[]{}));
  }

  /**
   * Order matters here. The flag must be set before the addChildrenTo calls, or each one returns
   * at its guard. The bindings are applied only once every component exists, because their
   * processDataBinding methods write to those components. Title and button texts go through
   * I18n.n, which marks the keys rather than translating them here.
   */
  private void completeSetup() {
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    addChildrenToValidator();
    addChildrenToValidatorTable();
    addChildrenToEditorPanel();
    addChildrenToExtraZone();
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    setContentTitle(I18n.n("observe.floatlinesComposition.title"));
    setSaveNewEntryText(I18n.n("observe.floatlinesComposition.action.create"));
    setSaveNewEntryTip(I18n.n("observe.floatlinesComposition.action.create.tip"));
    // Each editor is pointed at the tableEditBean held at this moment and told which bean property
    // it edits, so user input is written to that property.
    lineType.setBeanType(fr.caldalio.observe.entities.referentiel.longline.LineType.class);
    lineTypeLabel.setLabelFor(lineType);
    lineType.setBean(tableEditBean);
    lineType.setProperty("lineType");
    lengthLabel.setLabelFor(length);
    length.setBean(tableEditBean);
    length.setAutoPopup(config.isAutoPopupNumberEditor());
    // Up to six integer digits, or one to six digits followed by a point and up to three decimals.
    // For example, "123456.789" and "12." match, but "1234567" and ".5" do not. An empty string
    // matches the first alternative.
    length.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
    length.setProperty("length");
    length.setShowPopupButton(config.isShowNumberEditorButton());
    proportionLabel.setLabelFor(proportion);
    proportion.setBean(tableEditBean);
    proportion.setAutoPopup(config.isAutoPopupNumberEditor());
    // Whole numbers only, up to six digits; no decimal point is accepted, and an empty string
    // matches.
    proportion.setNumberPattern("\\d{0,6}");
    proportion.setProperty("proportion");
    proportion.setShowPopupButton(config.isShowNumberEditorButton());
    floatlinesCompositionProportionSumLabel.setLabelFor(floatlinesCompositionProportionSum);
    // Replaces the empty list with the ids of the @Validator fields; only from here on does
    // getValidator return them.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    // Installs the validation decorations on the annotated editors. It runs last, after the
    // editors are laid out and bound.
    SwingValidatorUtil.installUI(this);
  }

  /**
   * Creates the validators before the editors, and each label before its editor. Bindings are
   * registered before completeSetup because completeSetup applies every key in $bindings.
   */
  private void initialize() {
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // The root is registered before any child is created.
    $objectMap.put("$ContentTableUI0", contentTableUI);
    createValidator();
    createValidatorTable();
    createLineTypeLabel();
    createLineType();
    createLengthLabel();
    createLength();
    createProportionLabel();
    createProportion();
    createFloatlinesCompositionProportionSumLabel();
    createFloatlinesCompositionProportionSum();
    setName("$ContentTableUI0");
    registerDefaultBindings();
    completeSetup();
  }

  /**
   * Registers four one-way bindings from bean to widget. Each listens for one property change and
   * copies the new value into its component. Each does nothing while its bean is null. The three
   * row bindings watch tableEditBean; the sum binding watches the set bean.
   */
  private void registerDefaultBindings() {
    registerDataBinding(new DefaultJAXXBinding(this, "lineType.selectedItem", true) {

      @Override
      public void applyDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.addPropertyChangeListener("lineType", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (tableEditBean != null) {
          // Shows the row's current line type. Selection changes in the combo reach the bean
          // through the setProperty wiring, not through this binding.
          lineType.setSelectedItem(getTableEditBean().getLineType());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.removePropertyChangeListener("lineType", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, "length.model", true) {

      @Override
      public void applyDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.addPropertyChangeListener("length", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (tableEditBean != null) {
          // Pushes the row's length into the editor's model whenever the "length" property fires.
          length.setModel(getTableEditBean().getLength());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.removePropertyChangeListener("length", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, "proportion.model", true) {

      @Override
      public void applyDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.addPropertyChangeListener("proportion", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (tableEditBean != null) {
          // Same pattern as length, for the proportion property.
          proportion.setModel(getTableEditBean().getProportion());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.removePropertyChangeListener("proportion", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, "floatlinesCompositionProportionSum.text", true) {

      @Override
      public void applyDataBinding() {
        // Listens on the set bean, not the row, because the sum covers all rows of the set.
        if (bean != null) {
          bean.addPropertyChangeListener("floatlinesCompositionProportionSum", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          // The set's sum is turned into a string by UIHelper.getStringValue and then passed
          // through I18n.t before being shown in the bold label.
          floatlinesCompositionProportionSum.setText(I18n.t(UIHelper.getStringValue(getBean().getFloatlinesCompositionProportionSum())));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          // Detaches from the set bean that is current when this runs.
          bean.removePropertyChangeListener("floatlinesCompositionProportionSum", this);
        }
      }

    });
  }

}
