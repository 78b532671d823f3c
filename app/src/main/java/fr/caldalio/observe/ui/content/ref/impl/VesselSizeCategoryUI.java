/*
 * Builds and runs a Swing edit form for a VesselSizeCategory reference entry, with text fields for
 * uri, code, gauge label and capacity label, a ReferenceStatus editor and a need-comment checkbox.
 * Every constructor ends in $initialize, which creates the validator and components and stores
 * each in $objectMap under its id. It then registers the bean-to-widget bindings and calls
 * $completeSetup, which lays the components into the inherited editTable and editI18nTable,
 * applies the bindings and installs validation. Values move both ways: key-release and item-change
 * handlers copy widget values into getBean(), while the bindings watch bean properties and write
 * them back into the widgets.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.VesselSizeCategory;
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
 * Implements JAXXValidator through getValidator(String), getValidatorIds and
 * registerValidatorFields, so validation tooling can find this form's single validator, whose id
 * is "validator".
 */
public class VesselSizeCategoryUI extends ContentReferenceUI<VesselSizeCategory> implements JAXXValidator {
  /**
   * Binding ids follow the pattern "component.property"; $registerDefaultBindings registers one
   * DefaultJAXXBinding under each, and $completeSetup applies every key present in $bindings.
   */
  public static final String BINDING_CAPACITY_LABEL_TEXT = "capacityLabel.text";

  public static final String BINDING_CODE_TEXT = "code.text";

  public static final String BINDING_GAUGE_LABEL_TEXT = "gaugeLabel.text";

  public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

  public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

  public static final String BINDING_URI_TEXT = "uri.text";

  /**
   * Compressed descriptor, unpacked only by $getJAXXObjectDescriptor.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZzW8bRRSfpImTOF+00NKWFtq0Qq1QNzTfogiaz+KQpFHtVhU5hPHu2B263llmZlMbq4g/gT8BrogLEjdOiANnDlwQ/wJCHLgi3szau15n1+u4hhw2q5k3v/d+b9/+5s362z/QsODo6ie4WjW450haIcb26uPH94ufEFNuEGFy6krGkf83MIgGD9C4FYwLia4d7Kjls43ls+us4jKHOC2r7+ygrJA1m4gnhEiJLkdXmELM5oPpO1XX403UIKg41K/++nPwS+uLrwcRqroQ3WmgciVtVchkaAcNUkuiM+DpCM/a2ClDGJw6ZYh3Uo2t21iIPVwhn6LP0cgOyriYA5hEM91T1hh6fdWV6JXr68yRYPmAlAhgmeRh7m2JlkvcoNwyWFEQfkQMjxqmb2dwUjJoxbWNR0QIYufpZ2QdS1JmvPYw57oaOiPR2BG2qYXBs0RvRXIQTBjiGXAz8ur6qDkYIgxXmEVsid7tMZZdtTyEGyoS7Ei01IYGMFRSIhSWSgDcx8G1ECMWlQVctIlE5yPEfDp6KjQf9TjdwUVF5Ix6hNWG2bYeVEZnA9tTYCvRuYhZgVTlFsRkRU2nTWCXl1h6IgC6mGiyj53jAejB6JIhtUTdX1aXK8F4RmgYia7HEFb5gIe56XiVTX0bXTvuEGJBQVZ0oZ6NhLD+hJhP11g1GsWkQszdXnF0KtXgq2E+p8vYKxPNOUr8rcAkG5oEXMLZMyZ2sUllrSPGZMSqFYaj1yJJALEwQrEI3+aBAzTMPRiGMjk4ri8PYMpXlvNtyqIA9ew/517+9Yffv99qysk8+D4ba9qihvCau5y5hKuihnT5WuJJas/uYvfOARqDygYp1VJ5KSawfGMaggN/p9VyQy03PsDiCUAMj/z240/nPv7lFBrcQlmbYWsLK/scGpNPOGSB2VbVff+ujmji2ShcX1KxBW9gpq7+P68C9Usx1AP/xbGf/345/93dJv0BCOdConmYguGPUIY6NnWI1tOGVMbq57griGexUBLjRBIpmdyitiRc1eMG8+C6Q4VsFOU7+vreMcanQCtKkB/pa8VwCdsC/meYiz/1WgYmi4xbhO9jCqJmNcernkJd07zV3YYKY3S7wJi9hnmKa0j2xKHD5JrNzKfwpkHuJffiMce34TUrEkvJQTrsSInxCpZQO1P1Gcua3d2drcHfzPNY7IntxxsgoPvUfErSYoZ0ZWEHIFvawTF8eAZQWs8K8Nx9lcnDhgFVjq7WYTco0bJBRT7G4MZNWDp16Bf9fWeLmUrHktMxpQIOQVKCHvy/wsp2HZIqO+xJts9cDxbOhHGsNkf3vEqRcB9NBzKmODwgQvVCOgYQDjWkrdc8KWG/RdeijFpBfBOAiq+CVtP0EsuUGhUwV2e8bDgeLHMM/eI/o1aZSGGUqYBWCl4b6gQVY1gVEe//dGgqugpiGF5KRX+DmIz7LUzzZc2WAiEIB+PeNdjHFYQvTzqPm45aZQXzx5IeG3wvyjPQLfjEGigx7M1FBptwOug5bJrElXo79/vLQs1Vu8zr9ci2njc5s5VMGabS0finMt1M2A6uER60jknuh5SaqrckRU2zsBlR5uRUi4imTMWtyKq3uJ+KCxqiwPER4QLbH5KaCB5Lou66SiU1gF/naWmadHS970MNEw5R3K4f72Af5j6A5pRwI7dXOFw63MjdyxXyh/urhcLmg724hKkgRtQOUYbITxjArU4BbGyu53ZXd+bTnA/rvey/cD2X5jqjXc+l+R6S0CtL9JLuLwwQinXoZmNFqdHpuulSOmqr/m9LS0Ad2vPngZszTUZQYxUQKN27Z0tQdrd0CwFhUwmnGjPOfXAqSAshpPVGHRj5x0E4LHnkRpPlQ05v3IxnqQ4UaR4GIyRH636rH/I828bTn4/zNi7C88iLer3U5lU9rlXHyic6bz8QdZHYCX/3JVZOkgo80KBufJiEymmchboh2MQH5fSxqdgLD0N6523QvdhGt+XMFJvplvmTZlrf305+vv58rFd/6oR1O5NUtxrndlLpZnxnPbGbS2E3l8xurq/s5jqzm+uJ3XwKu/lkdvN9ZTffmd18T+wWUtgtJLNb6Cu7hc7sFnpit5jCbjGZ3WJf2S12ZrfYE7ulFHZLyeyW+spuqTO7pZ7YLaewW05mt9xXdsud2S33xG4lhd1KMruVvrJb6cxupQs/I0dUUH1MSDj6tH9jPFnGJurhB8YwaxfashbaxLYrbZ8xu8/em0nZuxcgJmWw5cPoyRhP1yOfQzu0aa1mcSHEfH3tnvrNJOrrraBJ7KOfdLvpDxs/MxSoVLU09a6FJb5SpI4FAbx3zMWAuma7wJ00OVEfmRizC9QFs4FvXgDMgiazj2ASU7s/YKM2FVL9fPGiQVWYRUu1/gQ1LuDo3x8o0KMa8zqxuwoo/wI++NWv0hwAAA==";

  private static final Log log = LogFactory.getLog(VesselSizeCategoryUI.class);

  private static final long serialVersionUID = 1L;

  /** Flag to know when all components are created. */
  private boolean allComponentsCreated;

  @ValidatorField(validatorId = "validator", propertyName = "capacityLabel", editorName = "capacityLabel")
  protected JTextField capacityLabel;

  protected JLabel capacityLabelLabel;

  @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
  protected JTextField code;

  protected JLabel codeStatusLabel;

  protected JPanel codeStatusPanel;

  @ValidatorField(validatorId = "validator", propertyName = "gaugeLabel", editorName = "gaugeLabel")
  protected JTextField gaugeLabel;

  protected JLabel gaugeLabelLabel;

  @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
  protected JCheckBox needComment;

  @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
  protected EnumEditor<ReferenceStatus> status;

  @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
  protected JTextField uri;

  protected JLabel uriLabel;

  /**
   * Built in createValidator for the "n1-create" context and wired to the error table in
   * addChildrenToValidator.
   */
  @Validator(validatorId = "validator")
  protected SwingValidator<VesselSizeCategory> validator;

  /**
   * Starts empty and is replaced in $completeSetup by SwingValidatorUtil.detectValidators; until
   * then getValidator(String) returns null for every id.
   */
  protected List<String> validatorIds = new ArrayList<>();

  /**
   * Self reference stored in $objectMap under "$ContentReferenceUI0", the same name $initialize
   * gives the form through setName.
   */
  private VesselSizeCategoryUI contentReferenceUI = this;

  /**
   * All six constructors hand their arguments to the matching ContentReferenceUI constructor and
   * then call $initialize, so the form is fully built once any constructor returns.
   */
  public VesselSizeCategoryUI(String id) { super(id);
    $initialize();
  }

  public VesselSizeCategoryUI(JAXXContext parentContext, String id) { super(parentContext, id);
    $initialize();
  }

  public VesselSizeCategoryUI(String id, Container parentContainer) { super(id, parentContainer);
    $initialize();
  }

  public VesselSizeCategoryUI(JAXXContext parentContext, String id, Container parentContainer) { super(parentContext, id, parentContainer);
    $initialize();
  }

  public VesselSizeCategoryUI() { super();
    $initialize();
  }

  public VesselSizeCategoryUI(JAXXContext parentContext) { super(parentContext);
    $initialize();
  }

  /**
   * Decodes the compressed descriptor again on each call; the result is not cached.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() { return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor); }

  /**
   * Returns null for any id that is not in validatorIds; for a known id it looks the object up
   * with getObjectById and casts it, so the id must name a SwingValidator in $objectMap.
   */
  public SwingValidator<?> getValidator(String validatorId) { return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null); }

  public List<String> getValidatorIds() { return validatorIds; }

  public void registerValidatorFields() { SwingValidatorUtil.detectValidatorFields(this); }

  /**
   * Runs on both select and deselect events, and also when the needComment binding calls
   * setSelected with a different value, so the bean always ends up holding the checkbox's current
   * state.
   */
  public void doItemStateChanged__on__needComment(ItemEvent event) { if (log.isDebugEnabled()) { log.debug(event); } getBean().setNeedComment(needComment.isSelected()); }

  /**
   * The cast relies on the editor holding only ReferenceStatus constants, as created by
   * createStatus.
   */
  public void doItemStateChanged__on__status(ItemEvent event) { if (log.isDebugEnabled()) { log.debug(event); } getBean().setStatus((ReferenceStatus) status.getSelectedItem()); }

  /**
   * The four text handlers copy the whole field text into the bean on each key release, so the
   * bean only sees edits that end in a key release on that field.
   */
  public void doKeyReleased__on__capacityLabel(KeyEvent event) { if (log.isDebugEnabled()) { log.debug(event); } getBean().setCapacityLabel(capacityLabel.getText()); }

  public void doKeyReleased__on__code(KeyEvent event) { if (log.isDebugEnabled()) { log.debug(event); } getBean().setCode(code.getText()); }

  public void doKeyReleased__on__gaugeLabel(KeyEvent event) { if (log.isDebugEnabled()) { log.debug(event); } getBean().setGaugeLabel(gaugeLabel.getText()); }

  public void doKeyReleased__on__uri(KeyEvent event) { if (log.isDebugEnabled()) { log.debug(event); } getBean().setUri(uri.getText()); }

  /**
   * Narrows the inherited bean to VesselSizeCategory so the handlers and bindings can call its
   * typed setters and getters.
   */
  @Override public VesselSizeCategory getBean() { return (VesselSizeCategory) super.getBean(); }

  public JTextField getCapacityLabel() { return capacityLabel; }

  public JLabel getCapacityLabelLabel() { return capacityLabelLabel; }

  public JTextField getCode() { return code; }

  public JLabel getCodeStatusLabel() { return codeStatusLabel; }

  public JPanel getCodeStatusPanel() { return codeStatusPanel; }

  public JTextField getGaugeLabel() { return gaugeLabel; }

  public JLabel getGaugeLabelLabel() { return gaugeLabelLabel; }

  /**
   * Throws ClassCastException if the inherited model is not a VesselSizeCategoryUIModel.
   */
  @Override public VesselSizeCategoryUIModel getModel() { return (VesselSizeCategoryUIModel) super.getModel(); }

  public JCheckBox getNeedComment() { return needComment; }

  public EnumEditor<ReferenceStatus> getStatus() { return status; }

  public JTextField getUri() { return uri; }

  public JLabel getUriLabel() { return uriLabel; }

  @Override public SwingValidator<VesselSizeCategory> getValidator() { return validator; }

  /**
   * With BorderLayout, code keeps its preferred 15-column width at WEST and status takes the
   * remaining width at CENTER; both are wrapped by boxComponentWithJxLayer so the validation UI
   * can decorate them.
   */
  protected void addChildrenToCodeStatusPanel() { if (!allComponentsCreated) { return; }
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
  }

  protected void addChildrenToEditI18nTable() { if (!allComponentsCreated) { return; }
    // Two-row grid: gauge label in row 0, capacity label in row 1; labels sit in column 0 with
    // weightx 0 and no fill, fields in column 1 with weightx 1.0 and BOTH fill, so any extra width
    // goes to the fields.
    editI18nTable.add(gaugeLabelLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(gaugeLabel), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(capacityLabelLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(capacityLabel), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
  }

  protected void addChildrenToEditTable() { if (!allComponentsCreated) { return; }
    // Row 0 holds uri, row 1 the code-and-status panel, and row 2 the checkbox; the label and
    // field columns use the same weights as the i18n table.
    editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
    // gridwidth 2 makes the checkbox span both columns, since it carries its own text and has no
    // separate label.
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Sends validation messages to the inherited error table model and uses ImageValidationUI to
   * mark invalid editors.
   */
  protected void addChildrenToValidator() { if (!allComponentsCreated) { return; }
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  /**
   * The listener is bound by handler name, so the string "doKeyReleased__on__capacityLabel" must
   * match the public method exactly; renaming one without the other leaves the field disconnected
   * from the bean.
   */
  protected void createCapacityLabel() { $objectMap.put("capacityLabel", capacityLabel = new JTextField());
    capacityLabel.setName("capacityLabel");
    capacityLabel.setColumns(15);
    capacityLabel.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__capacityLabel"));
  }

  protected void createCapacityLabelLabel() { $objectMap.put("capacityLabelLabel", capacityLabelLabel = new JLabel());
    capacityLabelLabel.setName("capacityLabelLabel");
    capacityLabelLabel.setText(I18n.t( "observe.common.capacityLabel"));
  }

  /**
   * Same pattern as the other text fields: the $objectMap key and component name both equal the
   * field id, and the handler is found by its name.
   */
  protected void createCode() { $objectMap.put("code", code = new JTextField());
    code.setName("code");
    code.setColumns(15);
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
  }

  protected void createCodeStatusLabel() { $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
    codeStatusLabel.setName("codeStatusLabel");
    codeStatusLabel.setText(I18n.t( "observe.common.codeAndStatus"));
  }

  /**
   * BorderLayout is required because addChildrenToCodeStatusPanel places children with WEST and
   * CENTER constraints.
   */
  protected void createCodeStatusPanel() { $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
    codeStatusPanel.setName("codeStatusPanel");
    codeStatusPanel.setLayout(new BorderLayout());
  }

  /**
   * Calls super first because the inherited method creates editI18nTable; the override only names
   * it and makes it visible.
   */
  @Override
  protected void createEditI18nTable() {
    super.createEditI18nTable();
    editI18nTable.setName("editI18nTable");
    editI18nTable.setVisible(true);
  }

  @Override
  protected void createEditTable() {
    // super builds editTable before it is named; editTable stays at whatever visibility the
    // inherited method gives it.
    super.createEditTable();
    editTable.setName("editTable");
  }

  protected void createGaugeLabel() { $objectMap.put("gaugeLabel", gaugeLabel = new JTextField());
    gaugeLabel.setName("gaugeLabel");
    gaugeLabel.setColumns(15);
    gaugeLabel.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__gaugeLabel"));
  }

  protected void createGaugeLabelLabel() { $objectMap.put("gaugeLabelLabel", gaugeLabelLabel = new JLabel());
    gaugeLabelLabel.setName("gaugeLabelLabel");
    gaugeLabelLabel.setText(I18n.t( "observe.common.gaugeLabel"));
  }

  protected void createNeedComment() { $objectMap.put("needComment", needComment = new JCheckBox());
    needComment.setName("needComment");
    needComment.setText(I18n.t( "observe.common.needComment"));
    needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
  }

  /**
   * EnumEditor built from ReferenceStatus.class, which is why doItemStateChanged__on__status can
   * cast the selected item to ReferenceStatus.
   */
  protected void createStatus() { $objectMap.put("status", status = new EnumEditor<>(ReferenceStatus.class));
    status.setName("status");
    status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
  }

  protected void createUri() { $objectMap.put("uri", uri = new JTextField());
    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
  }

  protected void createUriLabel() { $objectMap.put("uriLabel", uriLabel = new JLabel());
    uriLabel.setName("uriLabel");
    uriLabel.setText(I18n.t( "observe.common.uri"));
    // Skips the italic change when no font is set; OR-ing Font.ITALIC into the current style keeps
    // an existing bold, so BOLD becomes BOLD|ITALIC.
    if (uriLabel.getFont() != null) {
      uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
    }
  }

  /**
   * The validator must exist before the editors because addChildrenToValidator and
   * SwingValidatorUtil.installUI work on it later.
   */
  protected void createValidator() { $objectMap.put("validator", validator = ObserveValidator.newValidator(VesselSizeCategory.class, "n1-create"));
  }

  /**
   * The flag is set first because every addChildrenTo method returns at once while it is false;
   * codeStatusPanel is filled after it is placed in editTable, which Swing allows.
   */
  private void $completeSetup() { allComponentsCreated = true;
    if (log.isDebugEnabled()) { log.debug(this); }
    addChildrenToValidator();
    addChildrenToEditTable();
    addChildrenToCodeStatusPanel();
    addChildrenToEditI18nTable();
    // Applying the bindings here, after all widgets exist, attaches bean listeners and writes
    // current bean values into the fields.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    // These setters receive keys marked with I18n.n, whereas labels receive text translated at
    // once with I18n.t.
    setContentTitle(I18n.n( "observe.title.content.vesselSizeCategoryx"));
    setCreateToolTip(I18n.n( "observe.action.vesselSizeCategory.create.tip"));
    setDeleteToolTip(I18n.n( "observe.action.vesselSizeCategory.delete.tip"));
    setDetailToolTip(I18n.n( "observe.action.vesselSizeCategory.detail.tip"));
    setListText(I18n.n( "observe.list.vesselSizeCategory"));
    setModifyToolTip(I18n.n( "observe.action.vesselSizeCategory.modify.tip"));
    setSaveToolTip(I18n.n( "observe.action.vesselSizeCategory.save.tip"));
    uriLabel.setLabelFor(uri);
    // The code-and-status label points to the status editor rather than to the code field.
    codeStatusLabel.setLabelFor(status);
    gaugeLabelLabel.setLabelFor(gaugeLabel);
    capacityLabelLabel.setLabelFor(capacityLabel);
    // Validators are detected only after everything is built; installUI follows so the validation
    // layers cover the boxed editors.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    SwingValidatorUtil.installUI(this);
  }

  /**
   * Creation order puts the validator first and codeStatusPanel before code and status; bindings
   * are registered only after every widget they write to exists.
   */
  private void $initialize() {
    // Returns at once if components already exist.
    if (allComponentsCreated) return;
    if (log.isDebugEnabled()) { log.debug(this); }
    $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
    createValidator();
    createUriLabel();
    createUri();
    createCodeStatusLabel();
    createCodeStatusPanel();
    createCode();
    createStatus();
    createNeedComment();
    createGaugeLabelLabel();
    createGaugeLabel();
    createCapacityLabelLabel();
    createCapacityLabel();
    // Gives the form the same name as its own $objectMap key "$ContentReferenceUI0".
    setName("$ContentReferenceUI0");
    $registerDefaultBindings();
    $completeSetup();
  }

  /**
   * Registers six bindings, one per editable bean property; each listens for its property, writes
   * the value into its widget, and does nothing while bean is null.
   */
  private void $registerDefaultBindings() {
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
      @Override
      public void applyDataBinding() {
        // The property name must match the one removed in removeDataBinding, or the listener stays
        // on the bean.
        if (bean != null) bean.addPropertyChangeListener("uri",  this );
      }
      @Override
      public void processDataBinding() {
        // uri, gaugeLabel and capacityLabel pass through UIHelper.getStringValue before display,
        // while code is passed to SwingUtil.setText as returned.
        if (bean != null)        SwingUtil.setText(
            uri,
            UIHelper.getStringValue(getBean().getUri())
        );
      }
      @Override
      public void removeDataBinding() {
        if (bean != null) bean.removePropertyChangeListener("uri",  this );
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) bean.addPropertyChangeListener("code",  this );
      }
      @Override
      public void processDataBinding() {
        if (bean != null)        SwingUtil.setText(
            code,
            getBean().getCode()
        );
      }
      @Override
      public void removeDataBinding() {
        if (bean != null) bean.removePropertyChangeListener("code",  this );
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) bean.addPropertyChangeListener("status",  this );
      }
      @Override
      public void processDataBinding() {
        // Setting a different item fires the status editor's item listener, so
        // doItemStateChanged__on__status runs and writes the same value back into the bean.
        if (bean != null)        status.setSelectedItem(
            getBean().getStatus()
        );
      }
      @Override
      public void removeDataBinding() {
        if (bean != null) bean.removePropertyChangeListener("status",  this );
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) bean.addPropertyChangeListener("needComment",  this );
      }
      @Override
      public void processDataBinding() {
        // A changed selection here also triggers doItemStateChanged__on__needComment, which stores
        // the same flag back into the bean.
        if (bean != null)        needComment.setSelected(
            getBean().isNeedComment()
        );
      }
      @Override
      public void removeDataBinding() {
        if (bean != null) bean.removePropertyChangeListener("needComment",  this );
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_GAUGE_LABEL_TEXT, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) bean.addPropertyChangeListener("gaugeLabel",  this );
      }
      @Override
      public void processDataBinding() {
        // Gauge label text comes from getGaugeLabel through UIHelper.getStringValue, like uri.
        if (bean != null)        SwingUtil.setText(
            gaugeLabel,
            UIHelper.getStringValue(getBean().getGaugeLabel())
        );
      }
      @Override
      public void removeDataBinding() {
        if (bean != null) bean.removePropertyChangeListener("gaugeLabel",  this );
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_CAPACITY_LABEL_TEXT, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) bean.addPropertyChangeListener("capacityLabel",  this );
      }
      @Override
      public void processDataBinding() {
        // Last of the six bindings; capacityLabel is handled exactly like gaugeLabel.
        if (bean != null)        SwingUtil.setText(
            capacityLabel,
            UIHelper.getStringValue(getBean().getCapacityLabel())
        );
      }
      @Override
      public void removeDataBinding() {
        // Detaches the listener so the old bean stops updating this form's widgets.
        if (bean != null) bean.removePropertyChangeListener("capacityLabel",  this );
      }
    });
  }
}
