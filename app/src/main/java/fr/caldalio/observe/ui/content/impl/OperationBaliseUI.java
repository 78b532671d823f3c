/*
 * Editor screen for an ObjetFlottant bean: it edits the bean's operation type and commentaire,
 * plus two BaliseLue records through two identical forms (operation, type, appartenance, code,
 * marque). Every constructor runs $initialize, which creates all entities, validators and
 * components, registers the bindings, then hands over to $completeSetup to lay out the containers,
 * apply the bindings and detect the validators. Data moves both ways: key and item handlers push
 * field values into baliseLue1, baliseLue2 or the bean, while bindings push property changes from
 * those objects back into the fields. The bean validator and the two BaliseLue validators combine
 * into the model's modified and valid flags, which drive the save and reset buttons.
 */
package fr.caldalio.observe.ui.content.impl;

import fr.caldalio.observe.entities.BaliseLue;
import fr.caldalio.observe.entities.BaliseLueImpl;
import fr.caldalio.observe.entities.ObjetFlottant;
import fr.caldalio.observe.entities.constants.AppartenanceEnum;
import fr.caldalio.observe.entities.constants.TypeOperationBaliseEnum;
import fr.caldalio.observe.entities.referentiel.OperationBalise;
import fr.caldalio.observe.entities.referentiel.TypeBalise;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.ContentUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import javax.swing.SwingConstants;

public class OperationBaliseUI extends ContentUI<ObjetFlottant> implements JAXXValidator {

  /**
   * Each BINDING_ constant equals the id of one binding registered in $registerDefaultBindings,
   * and both lists hold 22 entries, so adding a binding means adding both a constant and a
   * matching id string.
   */
  public static final String BINDING_APPARTENANCE1_ENABLED = "appartenance1.enabled";

  public static final String BINDING_APPARTENANCE1_SELECTED_INDEX = "appartenance1.selectedIndex";

  public static final String BINDING_APPARTENANCE2_ENABLED = "appartenance2.enabled";

  public static final String BINDING_APPARTENANCE2_SELECTED_INDEX = "appartenance2.selectedIndex";

  public static final String BINDING_BALISE_LUES_VISIBLE = "baliseLues.visible";

  public static final String BINDING_CODE1_TEXT = "code1.text";

  public static final String BINDING_CODE2_TEXT = "code2.text";

  public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

  public static final String BINDING_MARQUE1_TEXT = "marque1.text";

  public static final String BINDING_MARQUE2_TEXT = "marque2.text";

  public static final String BINDING_MODEL_ENABLED = "model.enabled";

  public static final String BINDING_MODEL_MODIFIED = "model.modified";

  public static final String BINDING_MODEL_VALID = "model.valid";

  public static final String BINDING_OPERATION_BALISE1_SELECTED_ITEM = "operationBalise1.selectedItem";

  public static final String BINDING_OPERATION_BALISE2_SELECTED_ITEM = "operationBalise2.selectedItem";

  public static final String BINDING_RESET_ENABLED = "reset.enabled";

  public static final String BINDING_RESET_VISIBLE = "reset.visible";

  public static final String BINDING_SAVE_ENABLED = "save.enabled";

  public static final String BINDING_SAVE_VISIBLE = "save.visible";

  public static final String BINDING_TYPE_BALISE1_SELECTED_ITEM = "typeBalise1.selectedItem";

  public static final String BINDING_TYPE_BALISE2_SELECTED_ITEM = "typeBalise2.selectedItem";

  public static final String BINDING_TYPE_OPERATION_SELECTED_INDEX = "typeOperation.selectedIndex";

  /**
   * Compressed descriptor text that $getJAXXObjectDescriptor passes to JAXXUtil for decoding;
   * nothing else in this class reads it.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZT0/cRhQfCMv/BAqFJApNloSSXSUyYCmqKpI2QEAhgiTKkggVVensegIT+V/sMSxZpa36CfoRmnsvlXrrqeqh5x56qfoVqqqHXqu+GXttj9dmvUCLhIGZ996893tvfu+t+fYPVHAdNP0S1+uK45mMGkR5sLS9/aj6ktTYPeLWHGozy0H+V1c36t5BQ1q47jJ0bWeDq88F6nMrlmFbJjFj2osbaNBlhzpx9whhDL0na9Rcd64Sbi/Wbc9pWg2dSrP6zV9/dn+tffm2G6G6Dd7dgFCK7bSiSHo2UDfVGBqDk/bxnI7NXXDDoeYu+HuWr63o2HUfYoO8Qp+jvg3Ua2MHjDF0NX/IwobQr9sMDc2sWCYDyafr8wzNv3AU6miKVXWJs08Ujyo1f1uhhq0rj2ziYEYtcxnr1CVP121bmOplqG8Pm5pOHIY+6NTIfV8zslUwLI3oDJWyLYVeb3LRSLWnSrDJ0PsJTRCljBJX4XXE1nSLMRCL1AarwpcNjywwNJ2lvNwUSlNU+cr5aGdgH3Y0DNAzdEMqgnBDcQ8guUqFP581FyMLo6Ggf/ACX5/K3lcT+z1VSzuEcuKVUw/OevAYm3G8+ma2cFUnkPsLko++tNjjktOhwhg7tEmYwg1c5YmSjxCLXHwm1DoraTE0k3IY0SjHZNX0jFXxq2wiQlqsXJPdGqpZhgGJwtQhDJ2X/KnUHEvXeeCyznBMR2VoQlLaInW25BDMZeciuHCNByD+nI0VrENcziPjkolljzHL5CK3opy4eF+48aG8PkDNferSAO5rkelzpuVnN8KkzB+3ozKIajeSmZVlJiz50i2EORLG7kbGkoLJ4pVyxS+bsgwPIJyqtWzVE8Z41tscOBST4Utr8vYYtoHj4Kpjs5Zt5KwkxRdvygKDNaCJTPWC2GVosqUC1ijRNVl42MDOKy/bWF+wz/+sJPCIyCJ3plT5nO3MTKkhettpCci0E0tAmgkpAZlGpASoYQK25QRkqosEqCFi20mwMxUDsCVVB12SKha6uRJ186jddu3AvfVgGbhvp3UAeAJbfuu/kGj93KDY/Wdy/Ncffv9+rdnvZ+HsiVTR2LgCfdh2eO54S2FoxG/2HqP63Ca2F3fQgEt0mHXELDOV4lgl2Abn4Lx3uLrC1ZX72N0DE4W+3378afKzX86g7jU0qFtYW8Ncfh0NsD0gqj1L1+r2x3eFR8MH/fAche9uhvp1DvMa71gjDYmx3wBzMbgPMGk0uyInT8tUJDG/jOqA2VQKZqHj1YGf/x6vfHe3iVsXxHExUzzCrvAJ6qWmTk0iJqVgCEqdjIZsl3iaFQ07aeMPSm1ndkC+vthBC1BdUO5+ioi2bmqACrrSEEy4S9hWKxyl8pu6x029EaHy375AyZaY49C+oEEwVJaTw8+tNB1ixCiVi9N3iqan66kHxxppu1OhJkZrlu4Z5n2CNeI8o+SAocWGSQ6KfpsvPS8lKyLWVWGEio1bV8tlqKMhg5rU8IwKfQ2hTApb9yDnpguhlBbmb96aTwcs3uJzwBXU6/UGR0dM0TBieaTUzNRKZK1UTj9RGhByYDW+Zzn0Ncw3WF/S6a5piNm8twY/+GAceHQhgZdpKdXg3rS6kGj/OZyIXeKxRrKbR/f4csILK3mHW31JHyLauVSAyoW+AIULH20KL7AOk1JzTB9uRLMLuDbsxqoY5vDYLs9Y672CaAMuhTl3JOEeDFXAdQdP/NGshzlealQtE09nGJ9txAaYCN6LKTSZjWzLoNTOh56cEE4lINwKz0miNxi5kBO4+OTWGWYjDWlei1C7lEAtLpbmQsp0mMOTqBzvNKYBlODzZ6msUNeP57EFALUpPo5fsg9cTsC9FHMvqw1IIXSGY19DDK7ZVce3s6suNhTn59PZFj6VIl4Bk1l06o/ZnYU40AjG6SjIiUSQvkAqf8dH9fwhlo4OcVMYzQqyOf6fkKnVU2Vq9TSZWj2SqdX/j6nztOQMplZPganzgZrK1CkQTiUg/I+YukPMZKZWT4mp8yF3DKZOL742TK0eh6k7xNFn6iOqLgdT50MtD1OruZi6wxCbTK2egKk7DTGbqdXcTN02zDPxOny3Id5NQ/1tWhp9QYkmrmf02Ww8FFj1dcT+uecBFEs1/wXolYa4tHyqf7ruLypLK1vrjx4+f7i0uZqeFfGWsSN3r6e4W5ydLTZXxVvn40VwuVHB+6SjAMTLzxzZHQ7e8m9Rxh06d1vDDBer1NQg0R+1WO7iz8Ecdvv5a0ssghy77b9IKGIG5VP1GMmwO5rnk3mANwh0fXV8M/1GkKMT2imI/wuc0Eivjg8tjx1h5WqekHjr463sCDurbe1w5bdHWHhwYgufntgCNAf7X5y5PoW+HAAA";

  private static final Log log = LogFactory.getLog(OperationBaliseUI.class);

  private static final long serialVersionUID = 1L;

  /**
   * Set to true at the start of $completeSetup. Each addChildrenTo method returns early while it
   * is false, and $initialize returns at once once it is true, so a second $initialize call cannot
   * rebuild the components.
   */
  private boolean allComponentsCreated;

  @ValidatorField(
    validatorId = "validatorBalise1", 
    propertyName = "appartenance", 
    editorName = "appartenance1")
  protected EnumEditor appartenance1;

  protected JLabel appartenance1Label;

  @ValidatorField(
    validatorId = "validatorBalise2", 
    propertyName = "appartenance", 
    editorName = "appartenance2")
  protected EnumEditor appartenance2;

  protected JLabel appartenance2Label;

  /**
   * Working entity for the first form. It is a fresh BaliseLueImpl created in $initialize; the
   * form's handlers write into it, and its property changes flow back into the first form's
   * fields.
   */
  protected BaliseLue baliseLue1;

  /**
   * Table holding the first form's five label and editor rows.
   */
  protected Table baliseLue1Editor;

  protected BaliseLue baliseLue2;

  protected Table baliseLue2Editor;

  /**
   * Centre panel of the body. Its visibility follows whether typeOperation has a selected item,
   * and this class adds no children to it.
   */
  protected JPanel baliseLues;

  @ValidatorField(
    validatorId = "validatorBalise1", 
    propertyName = "code", 
    editorName = "code1")
  protected JTextField code1;

  protected JLabel code1Label;

  @ValidatorField(
    validatorId = "validatorBalise2", 
    propertyName = "code", 
    editorName = "code2")
  protected JTextField code2;

  protected JLabel code2Label;

  @ValidatorField(
    validatorId = "validator", 
    propertyName = "commentaire", 
    editorName = "commentaire")
  protected JScrollPane commentaire;

  /**
   * Text area shown inside commentaire. Its key handler writes the bean's commentaire, and the
   * commentaire2.text binding writes the value back.
   */
  protected JTextArea commentaire2;

  protected JTextField marque1;

  protected JLabel marque1Label;

  protected JTextField marque2;

  protected JLabel marque2Label;

  /**
   * Centred message label, kept in the invisible container with both form tables.
   */
  protected JLabel noBaliseEditor;

  @ValidatorField(
    validatorId = "validatorBalise1", 
    propertyName = "operationBalise", 
    editorName = "operationBalise1")
  protected BeanComboBox<OperationBalise> operationBalise1;

  protected JLabel operationBalise1Label;

  @ValidatorField(
    validatorId = "validatorBalise2", 
    propertyName = "operationBalise", 
    editorName = "operationBalise2")
  protected BeanComboBox<OperationBalise> operationBalise2;

  protected JLabel operationBalise2Label;

  protected JButton reset;

  protected JButton save;

  @ValidatorField(
    validatorId = "validatorBalise1", 
    propertyName = "typeBalise", 
    editorName = "typeBalise1")
  protected BeanComboBox<TypeBalise> typeBalise1;

  protected JLabel typeBalise1Label;

  @ValidatorField(
    validatorId = "validatorBalise2", 
    propertyName = "typeBalise", 
    editorName = "typeBalise2")
  protected BeanComboBox<TypeBalise> typeBalise2;

  protected JLabel typeBalise2Label;

  /**
   * Drives three things: its item handler calls the handler's changeTypeOperation, its selected
   * index mirrors the bean's typeOperationBalise, and any non-null selection makes baliseLues
   * visible.
   */
  protected EnumEditor<TypeOperationBaliseEnum> typeOperation;

  protected JLabel typeOperationLabel;

  /**
   * Validator for the bean. validatorBalise1 and validatorBalise2 receive it as their parent, and
   * all three report into the same error table model.
   */
  @Validator(validatorId = "validator")
  protected SwingValidator<ObjetFlottant> validator;

  @Validator(validatorId = "validatorBalise1")
  protected SwingValidator<BaliseLue> validatorBalise1;

  @Validator(validatorId = "validatorBalise2")
  protected SwingValidator<BaliseLue> validatorBalise2;

  /**
   * Empty until $completeSetup replaces it with the ids returned by
   * SwingValidatorUtil.detectValidators; until then getValidator returns null for every id.
   */
  protected List<String> validatorIds = new ArrayList<String>();

  /**
   * Always refers to this instance. It is stored under the $ContentUI0 key and is the component
   * that receives the help id in $completeSetup.
   */
  private OperationBaliseUI contentUI;

  /**
   * Stored under the $Table0 key and returned by get$Table0. It holds the typeOperation label and
   * editor on a single row at the top of the body.
   */
  private Table typeOperationTable;

  /**
   * Every constructor runs $initialize after the superclass constructor, so each instance is fully
   * built and bound when construction returns.
   */
  public OperationBaliseUI(String id) {
    super(id);
    $initialize();
  }

  public OperationBaliseUI(JAXXContext parentContext, String id) {
    super(parentContext,id);
    $initialize();
  }

  public OperationBaliseUI(String id, Container parentContainer) {
    super(id,parentContainer);
    $initialize();
  }

  public OperationBaliseUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext,id,parentContainer);
    $initialize();
  }

  public OperationBaliseUI() {
    $initialize();
  }

  public OperationBaliseUI(JAXXContext parentContext) {
    super(parentContext);
    $initialize();
  }

  /**
   * Decodes the compressed descriptor again on each call; the result is not cached here.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  @Override
  public SwingValidator<?> getValidator(String validatorId) {
    // Looks the id up in $objectMap only when it appears in validatorIds. For example,
    // getValidator("validatorBalise1") returns that validator after setup, while an unknown id, or
    // any id before $completeSetup fills the list, yields null. Because lookup uses the object
    // map, validator ids must match the keys used in the createValidator methods.
    return ((SwingValidator<?>)(validatorIds.contains(validatorId) ? (getObjectById(validatorId)) : (null)));
  }

  @Override
  public List<String> getValidatorIds() {
    return validatorIds;
  }

  @Override
  public void registerValidatorFields() {
    // Scans the @ValidatorField annotations on this object so each validator learns which editor
    // displays which property.
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Focus that arrives on the scroll pane is moved to the text area inside it, so focus lands on
   * the component that accepts typing. Like every do... handler here, this method is reached
   * through its name string in JAXXUtil.getEventListener, so renaming it means updating that
   * string too.
   */
  public void doFocusGained__on__commentaire(FocusEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    commentaire2.requestFocus();
  }

  public void doItemStateChanged__on__appartenance1(ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Stores the selected position, not an enum value, in baliseLue1.appartenance. The
    // appartenance1.selectedIndex binding reads the same number back, so both directions use the
    // index into the editor's list. For example, choosing the second entry stores 1.
    baliseLue1.setAppartenance(appartenance1.getSelectedIndex());
  }

  public void doItemStateChanged__on__appartenance2(ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Same index-based write as appartenance1, but into baliseLue2.
    baliseLue2.setAppartenance(appartenance2.getSelectedIndex());
  }

  public void doItemStateChanged__on__typeOperation(ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Only SELECTED events are handled, because a change of selection also fires a DESELECTED
    // event for the previous item, and only while the model is in editing mode. The handler
    // receives the newly selected value, and the model is then flagged as modified whatever the
    // handler did.
    if (event.getStateChange() == ItemEvent.SELECTED && model.isEditing()) {
      getHandler().changeTypeOperation((fr.caldalio.observe.entities.constants.TypeOperationBaliseEnum) typeOperation.getSelectedItem(), true);
      model.setModified(true);
    }
  }

  public void doKeyReleased__on__code1(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Copies the whole field text into baliseLue1 on each key release. The code1.text binding then
    // writes the entity value back into the field through SwingUtil.setText.
    baliseLue1.setCode(code1.getText());
  }

  public void doKeyReleased__on__code2(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    baliseLue2.setCode(code2.getText());
  }

  public void doKeyReleased__on__commentaire2(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Unlike the BaliseLue forms, which write into working entities, this handler writes straight
    // into the screen's bean.
    getBean().setCommentaire(commentaire2.getText());
  }

  public void doKeyReleased__on__marque1(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Copies marque1 into baliseLue1 on each key release. The marque1.text binding echoes the
    // value back.
    baliseLue1.setMarque(marque1.getText());
  }

  public void doKeyReleased__on__marque2(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Copies marque2 into baliseLue2 on each key release.
    baliseLue2.setMarque(marque2.getText());
  }

  public EnumEditor getAppartenance1() {
    return appartenance1;
  }

  public JLabel getAppartenance1Label() {
    return appartenance1Label;
  }

  public EnumEditor getAppartenance2() {
    return appartenance2;
  }

  public JLabel getAppartenance2Label() {
    return appartenance2Label;
  }

  public BaliseLue getBaliseLue1() {
    return baliseLue1;
  }

  public Table getBaliseLue1Editor() {
    return baliseLue1Editor;
  }

  public BaliseLue getBaliseLue2() {
    return baliseLue2;
  }

  public Table getBaliseLue2Editor() {
    return baliseLue2Editor;
  }

  public JPanel getBaliseLues() {
    return baliseLues;
  }

  @Override
  public ObjetFlottant getBean() {
    return super.getBean();
  }

  public JTextField getCode1() {
    return code1;
  }

  public JLabel getCode1Label() {
    return code1Label;
  }

  public JTextField getCode2() {
    return code2;
  }

  public JLabel getCode2Label() {
    return code2Label;
  }

  public JScrollPane getCommentaire() {
    return commentaire;
  }

  public JTextArea getCommentaire2() {
    return commentaire2;
  }

  /**
   * The cast relies on createHandler, which stores an OperationBaliseUIHandler; a subclass that
   * overrides createHandler with a different type would make this cast fail at runtime.
   */
  @Override
  public OperationBaliseUIHandler getHandler() {
    return (OperationBaliseUIHandler) super.getHandler();
  }

  public JTextField getMarque1() {
    return marque1;
  }

  public JLabel getMarque1Label() {
    return marque1Label;
  }

  public JTextField getMarque2() {
    return marque2;
  }

  public JLabel getMarque2Label() {
    return marque2Label;
  }

  public JLabel getNoBaliseEditor() {
    return noBaliseEditor;
  }

  public BeanComboBox<OperationBalise> getOperationBalise1() {
    return operationBalise1;
  }

  public JLabel getOperationBalise1Label() {
    return operationBalise1Label;
  }

  public BeanComboBox<OperationBalise> getOperationBalise2() {
    return operationBalise2;
  }

  public JLabel getOperationBalise2Label() {
    return operationBalise2Label;
  }

  public JButton getReset() {
    return reset;
  }

  public JButton getSave() {
    return save;
  }

  public BeanComboBox<TypeBalise> getTypeBalise1() {
    return typeBalise1;
  }

  public JLabel getTypeBalise1Label() {
    return typeBalise1Label;
  }

  public BeanComboBox<TypeBalise> getTypeBalise2() {
    return typeBalise2;
  }

  public JLabel getTypeBalise2Label() {
    return typeBalise2Label;
  }

  public EnumEditor<TypeOperationBaliseEnum> getTypeOperation() {
    return typeOperation;
  }

  public JLabel getTypeOperationLabel() {
    return typeOperationLabel;
  }

  public SwingValidator<ObjetFlottant> getValidator() {
    return validator;
  }

  public SwingValidator<BaliseLue> getValidatorBalise1() {
    return validatorBalise1;
  }

  public SwingValidator<BaliseLue> getValidatorBalise2() {
    return validatorBalise2;
  }

  @Override
  public void registerHelpId(JAXXHelpBroker broker,Component component,String helpId) {
    // Installs the help id on the given component through the broker. $completeSetup calls this
    // with contentUI, which is this screen.
    broker.installUI(component, helpId);
  }

  @Override
  public void showHelp(String id) {
    getBroker().showHelp(this, id);
  }

  /**
   * Exposes typeOperationTable under the name it carries in the object map.
   */
  protected Table get$Table0() {
    return typeOperationTable;
  }

  protected void addChildrenToActions() {
    if (!allComponentsCreated) {
      return;
    }
    // Places reset and save side by side on one row. Each has weightx 0.5, so extra width is split
    // evenly between them.
    actions.add(reset, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    actions.add(save, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  protected void addChildrenToBaliseLue1Editor() {
    if (!allComponentsCreated) {
      return;
    }
    // Builds a two-column grid with 3-pixel insets. Labels go in column 0 with no horizontal
    // weight, and editors go in column 1 with weightx 1.0, so they take all spare width. Rows 0 to
    // 4 hold operation, type, appartenance, code and marque.
    baliseLue1Editor.add(operationBalise1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    // Editors tied to a validator field are added inside the box returned by
    // SwingUtil.boxComponentWithJxLayer rather than directly; marque1 on row 4 is added unboxed.
    baliseLue1Editor.add(SwingUtil.boxComponentWithJxLayer(operationBalise1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue1Editor.add(typeBalise1Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue1Editor.add(SwingUtil.boxComponentWithJxLayer(typeBalise1), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue1Editor.add(appartenance1Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue1Editor.add(SwingUtil.boxComponentWithJxLayer(appartenance1), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue1Editor.add(code1Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue1Editor.add(SwingUtil.boxComponentWithJxLayer(code1), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue1Editor.add(marque1Label, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue1Editor.add(marque1, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  protected void addChildrenToBaliseLue2Editor() {
    if (!allComponentsCreated) {
      return;
    }
    // Same grid as the first form, filled with the second form's components.
    baliseLue2Editor.add(operationBalise2Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue2Editor.add(SwingUtil.boxComponentWithJxLayer(operationBalise2), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue2Editor.add(typeBalise2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue2Editor.add(SwingUtil.boxComponentWithJxLayer(typeBalise2), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue2Editor.add(appartenance2Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue2Editor.add(SwingUtil.boxComponentWithJxLayer(appartenance2), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue2Editor.add(code2Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue2Editor.add(SwingUtil.boxComponentWithJxLayer(code2), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue2Editor.add(marque2Label, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    baliseLue2Editor.add(marque2, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  protected void addChildrenToBody() {
    if (!allComponentsCreated) {
      return;
    }
    // The body uses the BorderLayout set in createBody: the type row at the top, the forms panel
    // in the centre and the boxed comment block at the bottom.
    body.add(typeOperationTable, BorderLayout.NORTH);
    body.add(baliseLues, BorderLayout.CENTER);
    body.add(SwingUtil.boxComponentWithJxLayer(commentaire), BorderLayout.SOUTH);
  }

  protected void addChildrenToCommentaire() {
    if (!allComponentsCreated) {
      return;
    }
    // The text area goes into the viewport, not into the scroll pane itself, so it scrolls inside
    // the pane.
    commentaire.getViewport().add(commentaire2);
  }

  protected void addChildrenToInvisible() {
    if (!allComponentsCreated) {
      return;
    }
    // These three components are only kept in the invisible container; nothing in this class moves
    // them into baliseLues.
    invisible.add(noBaliseEditor);
    invisible.add(baliseLue1Editor);
    invisible.add(baliseLue2Editor);
  }

  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    // The bean validator reports into the shared error table model from ContentUI and uses
    // ImageValidationUI to mark its editors.
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  protected void addChildrenToValidatorBalise1() {
    if (!allComponentsCreated) {
      return;
    }
    // The child validators use the same error table model and UI class, so all errors end up in
    // one table.
    validatorBalise1.setErrorTableModel(getErrorTableModel());
    validatorBalise1.setUiClass(ImageValidationUI.class);
    // Sets the bean validator as parent. The model.modified and model.valid bindings still read
    // each of the three validators directly.
    validatorBalise1.setParentValidator(validator);
  }

  protected void addChildrenToValidatorBalise2() {
    if (!allComponentsCreated) {
      return;
    }
    validatorBalise2.setErrorTableModel(getErrorTableModel());
    validatorBalise2.setUiClass(ImageValidationUI.class);
    validatorBalise2.setParentValidator(validator);
  }

  @Override
  protected void createActions() {
    // The container comes from the superclass; this method only names it.
    super.createActions();
    actions.setName("actions");
  }

  protected void createAppartenance1() {
    // The editor lists the AppartenanceEnum values. Its item listener reaches
    // doItemStateChanged__on__appartenance1 through that method-name string.
    $objectMap.put("appartenance1", appartenance1 = new EnumEditor(AppartenanceEnum.class));
    appartenance1.setName("appartenance1");
    appartenance1.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__appartenance1"));
  }

  protected void createAppartenance1Label() {
    $objectMap.put("appartenance1Label", appartenance1Label = new JLabel());
    appartenance1Label.setName("appartenance1Label");
    // Both forms use the same translated key for this label, so the two appartenance labels always
    // read the same.
    appartenance1Label.setText(I18n.t("observe.common.appartenance"));
  }

  protected void createAppartenance2() {
    $objectMap.put("appartenance2", appartenance2 = new EnumEditor(AppartenanceEnum.class));
    appartenance2.setName("appartenance2");
    appartenance2.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__appartenance2"));
  }

  protected void createAppartenance2Label() {
    $objectMap.put("appartenance2Label", appartenance2Label = new JLabel());
    appartenance2Label.setName("appartenance2Label");
    appartenance2Label.setText(I18n.t("observe.common.appartenance"));
  }

  protected void createBaliseLue1() {
    // A plain new instance. It is not loaded from the bean here, so the form starts from whatever
    // values BaliseLueImpl has by default.
    $objectMap.put("baliseLue1", baliseLue1 = new BaliseLueImpl());
  }

  protected void createBaliseLue1Editor() {
    $objectMap.put("baliseLue1Editor", baliseLue1Editor = new Table());
    baliseLue1Editor.setName("baliseLue1Editor");
  }

  protected void createBaliseLue2() {
    $objectMap.put("baliseLue2", baliseLue2 = new BaliseLueImpl());
  }

  protected void createBaliseLue2Editor() {
    $objectMap.put("baliseLue2Editor", baliseLue2Editor = new Table());
    baliseLue2Editor.setName("baliseLue2Editor");
  }

  protected void createBaliseLues() {
    $objectMap.put("baliseLues", baliseLues = new JPanel());
    baliseLues.setName("baliseLues");
  }

  @Override
  protected void createBody() {
    super.createBody();
    body.setName("body");
    // The layout must be a BorderLayout, because addChildrenToBody places children by BorderLayout
    // regions.
    body.setLayout(new BorderLayout());
  }

  protected void createCode1() {
    $objectMap.put("code1", code1 = new JTextField());
    code1.setName("code1");
    // Fifteen columns set the preferred width; the grid's weightx of 1.0 still stretches the
    // field.
    code1.setColumns(15);
    code1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code1"));
  }

  protected void createCode1Label() {
    $objectMap.put("code1Label", code1Label = new JLabel());
    code1Label.setName("code1Label");
    code1Label.setText(I18n.t("observe.common.codeBalise"));
  }

  protected void createCode2() {
    $objectMap.put("code2", code2 = new JTextField());
    code2.setName("code2");
    code2.setColumns(15);
    code2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code2"));
  }

  protected void createCode2Label() {
    $objectMap.put("code2Label", code2Label = new JLabel());
    code2Label.setName("code2Label");
    code2Label.setText(I18n.t("observe.common.codeBalise"));
  }

  protected void createCommentaire() {
    $objectMap.put("commentaire", commentaire = new JScrollPane());
    commentaire.setName("commentaire");
    // This focus listener feeds doFocusGained__on__commentaire, which forwards focus to the text
    // area.
    commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class,"focusGained",this,"doFocusGained__on__commentaire"));
  }

  protected void createCommentaire2() {
    $objectMap.put("commentaire2", commentaire2 = new JTextArea());
    commentaire2.setName("commentaire2");
    commentaire2.setColumns(15);
    commentaire2.setLineWrap(true);
    // Wrapping at word boundaries keeps long comments within the column width instead of scrolling
    // sideways.
    commentaire2.setWrapStyleWord(true);
    commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__commentaire2"));
  }

  @Override
  protected void createHandler() {
    // The handler is built with this UI and stored under the handler key; getHandler casts it back
    // to OperationBaliseUIHandler.
    $objectMap.put("handler", handler = new OperationBaliseUIHandler(this));
  }

  @Override
  protected void createInvisible() {
    super.createInvisible();
    invisible.setName("invisible");
  }

  protected void createMarque1() {
    $objectMap.put("marque1", marque1 = new JTextField());
    marque1.setName("marque1");
    marque1.setColumns(15);
    marque1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__marque1"));
  }

  protected void createMarque1Label() {
    $objectMap.put("marque1Label", marque1Label = new JLabel());
    marque1Label.setName("marque1Label");
    marque1Label.setText(I18n.t("observe.common.marque"));
  }

  protected void createMarque2() {
    $objectMap.put("marque2", marque2 = new JTextField());
    marque2.setName("marque2");
    marque2.setColumns(15);
    marque2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__marque2"));
  }

  protected void createMarque2Label() {
    $objectMap.put("marque2Label", marque2Label = new JLabel());
    marque2Label.setName("marque2Label");
    marque2Label.setText(I18n.t("observe.common.marque"));
  }

  @Override
  protected void createModel() {
    // The model is typed on ObjetFlottant and made editable. Its enabled, modified and valid flags
    // are then set by the bindings registered later.
    $objectMap.put("model", model = new ContentUIModel<ObjetFlottant>(ObjetFlottant.class));
    model.setEditable(true);
  }

  protected void createNoBaliseEditor() {
    $objectMap.put("noBaliseEditor", noBaliseEditor = new JLabel());
    noBaliseEditor.setName("noBaliseEditor");
    noBaliseEditor.setHorizontalAlignment(SwingConstants.CENTER);
    noBaliseEditor.setText(I18n.t("observe.common.no.balise"));
  }

  protected void createOperationBalise1() {
    $objectMap.put("operationBalise1", operationBalise1 = new BeanComboBox(this));
    operationBalise1.setName("operationBalise1");
    // Starts disabled, unlike typeBalise1; this class itself never enables it.
    operationBalise1.setEnabled(false);
    // Names the bean property this combo edits. The bean is set to baliseLue1 and the bean type to
    // OperationBalise in $completeSetup.
    operationBalise1.setProperty("operationBalise");
    operationBalise1.setShowReset(true);
  }

  protected void createOperationBalise1Label() {
    $objectMap.put("operationBalise1Label", operationBalise1Label = new JLabel());
    operationBalise1Label.setName("operationBalise1Label");
    operationBalise1Label.setText(I18n.t("observe.common.operationBalise"));
  }

  protected void createOperationBalise2() {
    $objectMap.put("operationBalise2", operationBalise2 = new BeanComboBox(this));
    operationBalise2.setName("operationBalise2");
    operationBalise2.setEnabled(false);
    operationBalise2.setProperty("operationBalise");
    operationBalise2.setShowReset(true);
  }

  protected void createOperationBalise2Label() {
    $objectMap.put("operationBalise2Label", operationBalise2Label = new JLabel());
    operationBalise2Label.setName("operationBalise2Label");
    operationBalise2Label.setText(I18n.t("observe.common.operationBalise"));
  }

  protected void createReset() {
    $objectMap.put("reset", reset = new JButton());
    reset.setName("reset");
    // The observeAction client property tags the button with the name reset; this class attaches
    // no action listener to it.
    reset.putClientProperty("observeAction","reset");
  }

  protected void createSave() {
    $objectMap.put("save", save = new JButton());
    save.setName("save");
    // Tagged the same way with save. Its enabled and visible states come from the save bindings.
    save.putClientProperty("observeAction","save");
  }

  protected void createTypeBalise1() {
    $objectMap.put("typeBalise1", typeBalise1 = new BeanComboBox(this));
    typeBalise1.setName("typeBalise1");
    typeBalise1.setProperty("typeBalise");
    typeBalise1.setShowReset(true);
  }

  protected void createTypeBalise1Label() {
    $objectMap.put("typeBalise1Label", typeBalise1Label = new JLabel());
    typeBalise1Label.setName("typeBalise1Label");
    typeBalise1Label.setText(I18n.t("observe.common.typeBalise"));
  }

  protected void createTypeBalise2() {
    $objectMap.put("typeBalise2", typeBalise2 = new BeanComboBox(this));
    typeBalise2.setName("typeBalise2");
    typeBalise2.setProperty("typeBalise");
    typeBalise2.setShowReset(true);
  }

  protected void createTypeBalise2Label() {
    $objectMap.put("typeBalise2Label", typeBalise2Label = new JLabel());
    typeBalise2Label.setName("typeBalise2Label");
    typeBalise2Label.setText(I18n.t("observe.common.typeBalise"));
  }

  protected void createTypeOperation() {
    $objectMap.put("typeOperation", typeOperation = new EnumEditor<TypeOperationBaliseEnum>(TypeOperationBaliseEnum.class));
    typeOperation.setName("typeOperation");
    typeOperation.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__typeOperation"));
  }

  protected void createTypeOperationLabel() {
    $objectMap.put("typeOperationLabel", typeOperationLabel = new JLabel());
    typeOperationLabel.setName("typeOperationLabel");
    typeOperationLabel.setText(I18n.t("observe.common.typeOperationBalise"));
  }

  protected void createValidator() {
    // The bean validator is created for ObjetFlottant with the "n1-update-operationBalise" name;
    // the two BaliseLue validators use "n1-update".
    $objectMap.put("validator", validator = ObserveValidator.newValidator(fr.caldalio.observe.entities.ObjetFlottant.class, "n1-update-operationBalise"));
  }

  protected void createValidatorBalise1() {
    $objectMap.put("validatorBalise1", validatorBalise1 = ObserveValidator.newValidator(fr.caldalio.observe.entities.BaliseLue.class, "n1-update"));
  }

  protected void createValidatorBalise2() {
    $objectMap.put("validatorBalise2", validatorBalise2 = ObserveValidator.newValidator(fr.caldalio.observe.entities.BaliseLue.class, "n1-update"));
  }

  private void $completeSetup() {
    // Must be set first, because every addChildrenTo call below does nothing while the flag is
    // false.
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // The validators are wired before layout. The containers are then filled, and only after that
    // are the bindings applied, so every bound component already sits in its parent.
    addChildrenToValidator();
    addChildrenToValidatorBalise1();
    addChildrenToValidatorBalise2();
    addChildrenToBody();
    // Single-row grid for the operation type: the label has no horizontal weight, and the editor
    // takes all spare width.
    typeOperationTable.add(typeOperationLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    typeOperationTable.add(typeOperation, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    addChildrenToCommentaire();
    addChildrenToActions();
    addChildrenToInvisible();
    addChildrenToBaliseLue1Editor();
    addChildrenToBaliseLue2Editor();
    // Applies every binding registered by $registerDefaultBindings. Each binding attaches its
    // listeners and computes its initial value, so the fields show the entities' current state.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    // n_ only marks the key and passes it through untranslated, unlike the I18n.t calls used for
    // the labels.
    setContentTitle(I18n.n_("observe.common.operationBalises"));
    operationBalise1.setBeanType(fr.caldalio.observe.entities.referentiel.OperationBalise.class);
    typeBalise1.setBeanType(fr.caldalio.observe.entities.referentiel.TypeBalise.class);
    operationBalise2.setBeanType(fr.caldalio.observe.entities.referentiel.OperationBalise.class);
    typeBalise2.setBeanType(fr.caldalio.observe.entities.referentiel.TypeBalise.class);
    typeOperationLabel.setLabelFor(typeOperation);
    commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.objetFlottant")));
    commentaire.setMinimumSize(new Dimension(10, 50));
    operationBalise1Label.setLabelFor(operationBalise1);
    // baliseLue1 becomes the bean of both first-form combos, so the property names given to
    // setProperty refer to its properties.
    operationBalise1.setBean(baliseLue1);
    typeBalise1Label.setLabelFor(typeBalise1);
    typeBalise1.setBean(baliseLue1);
    appartenance1Label.setLabelFor(appartenance1);
    code1Label.setLabelFor(code1);
    marque1Label.setLabelFor(marque1);
    operationBalise2Label.setLabelFor(operationBalise2);
    operationBalise2.setBean(baliseLue2);
    typeBalise2Label.setLabelFor(typeBalise2);
    typeBalise2.setBean(baliseLue2);
    appartenance2Label.setLabelFor(appartenance2);
    code2Label.setLabelFor(code2);
    marque2Label.setLabelFor(marque2);
    JAXXHelpBroker broker = getBroker();
    // contentUI is this instance, so the help id applies to the whole screen; the same id was
    // stored as the help client property in $initialize.
    registerHelpId(broker, contentUI, "ui.main.body.db.view.content.data.operationBalise");
    broker.prepareUI(this);
    // Replaces the empty list, which makes getValidator start returning validators. It runs after
    // all annotated components and validators exist.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    // Installs the validation UI last, once detection has filled validatorIds.
    SwingValidatorUtil.installUI(this);
  }

  private void $initialize() {
    // Returns at once if components already exist, so a repeated call does nothing.
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // field 'contentUI'
    $objectMap.put("$ContentUI0", this.contentUI = this);
    // The BaliseLue entities and the three validators are created first, because the bindings and
    // the addChildrenTo methods read these fields.
    createBaliseLue1();
    createBaliseLue2();
    // field 'validator'
    createValidator();
    // field 'validatorBalise1'
    createValidatorBalise1();
    // field 'validatorBalise2'
    createValidatorBalise2();
    // field 'typeOperationTable'
    $objectMap.put("$Table0", this.typeOperationTable = new Table());
    typeOperationTable.setName("$Table0");
    createTypeOperationLabel();
    createTypeOperation();
    createBaliseLues();
    createCommentaire();
    createCommentaire2();
    createReset();
    createSave();
    createNoBaliseEditor();
    createBaliseLue1Editor();
    createOperationBalise1Label();
    createOperationBalise1();
    createTypeBalise1Label();
    createTypeBalise1();
    createAppartenance1Label();
    createAppartenance1();
    createCode1Label();
    createCode1();
    createMarque1Label();
    createMarque1();
    createBaliseLue2Editor();
    createOperationBalise2Label();
    createOperationBalise2();
    createTypeBalise2Label();
    createTypeBalise2();
    createAppartenance2Label();
    createAppartenance2();
    createCode2Label();
    createCode2();
    createMarque2Label();
    createMarque2();
    setName("$ContentUI0");
    contentUI.putClientProperty("help", "ui.main.body.db.view.content.data.operationBalise");
    // Bindings are only registered here. $completeSetup applies them after the layout is built.
    $registerDefaultBindings();
    $completeSetup();
  }

  /**
   * Each binding listens to one or more source properties in applyDataBinding, recomputes its
   * target in processDataBinding and detaches in removeDataBinding. Every method checks its source
   * for null first, so while the model, bean or an entity is null the target is left untouched and
   * no listener is attached.
   */
  private void $registerDefaultBindings() {
    registerDataBinding(new DefaultJAXXBinding(this, "model.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (model != null) {
          model.addPropertyChangeListener("readingMode", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (model != null) {
          // model.enabled is the inverse of readingMode. Entering reading mode disables the model,
          // which hides reset and save through their visible bindings.
          getModel().setEnabled(!getModel().isReadingMode());
        }
      }

      @Override
      public void removeDataBinding() {
        if (model != null) {
          model.removePropertyChangeListener("readingMode", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "model.modified", true, true) {
      @Override
      public void applyDataBinding() {
        if (validator != null) {
          validator.addPropertyChangeListener("changed", this);
        }
        if (validatorBalise1 != null) {
          validatorBalise1.addPropertyChangeListener("changed", this);
        }
        if (validatorBalise2 != null) {
          validatorBalise2.addPropertyChangeListener("changed", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (validator != null && validatorBalise1 != null && validatorBalise2 != null) {
          // Modified when any of the three validators reports a change. For example, changed flags
          // of false, false and true give true. Nothing is computed until all three validators
          // exist.
          model.setModified((validator.isChanged() || validatorBalise1.isChanged() || validatorBalise2.isChanged()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (validator != null) {
          validator.removePropertyChangeListener("changed", this);
        }
        if (validatorBalise1 != null) {
          validatorBalise1.removePropertyChangeListener("changed", this);
        }
        if (validatorBalise2 != null) {
          validatorBalise2.removePropertyChangeListener("changed", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "model.valid", true, true) {
      @Override
      public void applyDataBinding() {
        if (validator != null) {
          validator.addPropertyChangeListener("valid", this);
        }
        if (validatorBalise1 != null) {
          validatorBalise1.addPropertyChangeListener("valid", this);
        }
        if (validatorBalise2 != null) {
          validatorBalise2.addPropertyChangeListener("valid", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (validator != null && validatorBalise1 != null && validatorBalise2 != null) {
          // Valid only when all three validators are valid. For example, if validatorBalise2 alone
          // is invalid the result is false, and save.enabled turns false with it.
          model.setValid((validator.isValid() && validatorBalise1.isValid() && validatorBalise2.isValid()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (validator != null) {
          validator.removePropertyChangeListener("valid", this);
        }
        if (validatorBalise1 != null) {
          validatorBalise1.removePropertyChangeListener("valid", this);
        }
        if (validatorBalise2 != null) {
          validatorBalise2.removePropertyChangeListener("valid", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "typeOperation.selectedIndex", true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("typeOperationBalise", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          // The bean's typeOperationBalise is used directly as the editor's selected index, so
          // stored values must match the order of the TypeOperationBaliseEnum entries in the
          // editor.
          typeOperation.setSelectedIndex(getBean().getTypeOperationBalise());
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("typeOperationBalise", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "baliseLues.visible", true) {
      @Override
      public void applyDataBinding() {
        if (typeOperation != null) {
          // The source is recorded in $bindingSources so removeDataBinding detaches the listener
          // from the same editor it was attached to.
          $bindingSources.put("typeOperation", typeOperation);
          (typeOperation).addItemListener(JAXXUtil.getEventListener(ItemListener.class, this, "itemStateChanged"));
        }
      }

      @Override
      public void processDataBinding() {
        if (typeOperation != null) {
          // Any selected item shows the forms panel; a null selection hides it.
          baliseLues.setVisible((typeOperation.getSelectedItem() != null));
        }
      }

      @Override
      public void removeDataBinding() {
        if (typeOperation != null) {
          EnumEditor $target = (EnumEditor) $bindingSources.remove("typeOperation");
          if ($target != null) {
            $target.removeItemListener(JAXXUtil.getEventListener(ItemListener.class, this, "itemStateChanged"));
          }
        }
      }

      // Item events carry no property change, so this listener relays them into the binding.
      public void itemStateChanged(ItemEvent event) {
        if (log.isDebugEnabled()) {
          log.debug(event);
        }
        // Passes null to the binding's property-change entry point so the visibility is computed
        // again from the current selection.
        propertyChange(null);
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "commentaire2.text", true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("commentaire", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          // The bean's commentaire is turned into text with UIHelper.getStringValue before it is
          // set on the area.
          SwingUtil.setText(commentaire2, UIHelper.getStringValue(getBean().getCommentaire()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("commentaire", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "reset.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (model != null) {
          model.addPropertyChangeListener("modified", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (model != null) {
          // Reset depends only on modified, not on valid, so invalid edits can still be reset.
          reset.setEnabled(getModel().isModified());
        }
      }

      @Override
      public void removeDataBinding() {
        if (model != null) {
          model.removePropertyChangeListener("modified", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "reset.visible", true) {
      @Override
      public void applyDataBinding() {
        if (model != null) {
          model.addPropertyChangeListener("enabled", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (model != null) {
          reset.setVisible(getModel().isEnabled());
        }
      }

      @Override
      public void removeDataBinding() {
        if (model != null) {
          model.removePropertyChangeListener("enabled", this);
        }
      }
    });
    // Listens to both modified and valid, since a change in either can change the result.
    registerDataBinding(new DefaultJAXXBinding(this, "save.enabled", true, true) {
      @Override
      public void applyDataBinding() {
        if (model != null) {
          model.addPropertyChangeListener("modified", this);
        }
        if (model != null) {
          model.addPropertyChangeListener("valid", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (model != null) {
          // Enabled only when both flags hold. For example, modified true with valid false leaves
          // save disabled.
          save.setEnabled((getModel().isModified() && getModel().isValid()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (model != null) {
          model.removePropertyChangeListener("modified", this);
        }
        if (model != null) {
          model.removePropertyChangeListener("valid", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "save.visible", true) {
      @Override
      public void applyDataBinding() {
        if (model != null) {
          model.addPropertyChangeListener("enabled", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (model != null) {
          // Save visibility follows model.enabled, the same as reset.
          save.setVisible(getModel().isEnabled());
        }
      }

      @Override
      public void removeDataBinding() {
        if (model != null) {
          model.removePropertyChangeListener("enabled", this);
        }
      }
    });
    // This binding only writes from baliseLue1 to the combo: each operationBalise change on the
    // entity reselects the matching item.
    registerDataBinding(new DefaultJAXXBinding(this, "operationBalise1.selectedItem", true) {
      @Override
      public void applyDataBinding() {
        if (baliseLue1 != null) {
          baliseLue1.addPropertyChangeListener("operationBalise", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (baliseLue1 != null) {
          operationBalise1.setSelectedItem(baliseLue1.getOperationBalise());
        }
      }

      @Override
      public void removeDataBinding() {
        if (baliseLue1 != null) {
          baliseLue1.removePropertyChangeListener("operationBalise", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "typeBalise1.selectedItem", true) {
      @Override
      public void applyDataBinding() {
        if (baliseLue1 != null) {
          baliseLue1.addPropertyChangeListener("typeBalise", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (baliseLue1 != null) {
          typeBalise1.setSelectedItem(baliseLue1.getTypeBalise());
        }
      }

      @Override
      public void removeDataBinding() {
        if (baliseLue1 != null) {
          baliseLue1.removePropertyChangeListener("typeBalise", this);
        }
      }
    });
    // Listens to operationBalise, not appartenance, because enablement depends on the selected
    // operation.
    registerDataBinding(new DefaultJAXXBinding(this, "appartenance1.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (baliseLue1 != null) {
          baliseLue1.addPropertyChangeListener("operationBalise", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (baliseLue1 != null) {
          // appartenance1 is disabled whenever getHandler().isBalisePose returns true for
          // baliseLue1's current operationBalise, and it is rechecked on each change of that
          // property.
          appartenance1.setEnabled(!getHandler().isBalisePose(baliseLue1.getOperationBalise()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (baliseLue1 != null) {
          baliseLue1.removePropertyChangeListener("operationBalise", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "appartenance1.selectedIndex", true) {
      @Override
      public void applyDataBinding() {
        if (baliseLue1 != null) {
          baliseLue1.addPropertyChangeListener("appartenance", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (baliseLue1 != null) {
          // Reads the stored index back into the editor; this is the reverse of
          // doItemStateChanged__on__appartenance1.
          appartenance1.setSelectedIndex(baliseLue1.getAppartenance());
        }
      }

      @Override
      public void removeDataBinding() {
        if (baliseLue1 != null) {
          baliseLue1.removePropertyChangeListener("appartenance", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "code1.text", true) {
      @Override
      public void applyDataBinding() {
        if (baliseLue1 != null) {
          baliseLue1.addPropertyChangeListener("code", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (baliseLue1 != null) {
          // The entity code passes through UIHelper.getStringValue before SwingUtil.setText puts
          // it into the field.
          SwingUtil.setText(code1, UIHelper.getStringValue(baliseLue1.getCode()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (baliseLue1 != null) {
          baliseLue1.removePropertyChangeListener("code", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "marque1.text", true) {
      @Override
      public void applyDataBinding() {
        if (baliseLue1 != null) {
          baliseLue1.addPropertyChangeListener("marque", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (baliseLue1 != null) {
          SwingUtil.setText(marque1, UIHelper.getStringValue(baliseLue1.getMarque()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (baliseLue1 != null) {
          baliseLue1.removePropertyChangeListener("marque", this);
        }
      }
    });
    // The bindings from here to the end repeat the first form's bindings for baliseLue2 and the
    // second form's editors.
    registerDataBinding(new DefaultJAXXBinding(this, "operationBalise2.selectedItem", true) {
      @Override
      public void applyDataBinding() {
        if (baliseLue2 != null) {
          baliseLue2.addPropertyChangeListener("operationBalise", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (baliseLue2 != null) {
          operationBalise2.setSelectedItem(baliseLue2.getOperationBalise());
        }
      }

      @Override
      public void removeDataBinding() {
        if (baliseLue2 != null) {
          baliseLue2.removePropertyChangeListener("operationBalise", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "typeBalise2.selectedItem", true) {
      @Override
      public void applyDataBinding() {
        if (baliseLue2 != null) {
          baliseLue2.addPropertyChangeListener("typeBalise", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (baliseLue2 != null) {
          typeBalise2.setSelectedItem(baliseLue2.getTypeBalise());
        }
      }

      @Override
      public void removeDataBinding() {
        if (baliseLue2 != null) {
          baliseLue2.removePropertyChangeListener("typeBalise", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "appartenance2.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (baliseLue2 != null) {
          baliseLue2.addPropertyChangeListener("operationBalise", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (baliseLue2 != null) {
          // Same rule as appartenance1: appartenance2 is disabled when the handler reports a pose
          // operation for baliseLue2's operationBalise.
          appartenance2.setEnabled(!getHandler().isBalisePose(baliseLue2.getOperationBalise()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (baliseLue2 != null) {
          baliseLue2.removePropertyChangeListener("operationBalise", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "appartenance2.selectedIndex", true) {
      @Override
      public void applyDataBinding() {
        if (baliseLue2 != null) {
          baliseLue2.addPropertyChangeListener("appartenance", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (baliseLue2 != null) {
          // Reverse of doItemStateChanged__on__appartenance2, using the same index into the
          // editor's list.
          appartenance2.setSelectedIndex(baliseLue2.getAppartenance());
        }
      }

      @Override
      public void removeDataBinding() {
        if (baliseLue2 != null) {
          baliseLue2.removePropertyChangeListener("appartenance", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "code2.text", true) {
      @Override
      public void applyDataBinding() {
        if (baliseLue2 != null) {
          baliseLue2.addPropertyChangeListener("code", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (baliseLue2 != null) {
          SwingUtil.setText(code2, UIHelper.getStringValue(baliseLue2.getCode()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (baliseLue2 != null) {
          baliseLue2.removePropertyChangeListener("code", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "marque2.text", true) {
      @Override
      public void applyDataBinding() {
        if (baliseLue2 != null) {
          baliseLue2.addPropertyChangeListener("marque", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (baliseLue2 != null) {
          SwingUtil.setText(marque2, UIHelper.getStringValue(baliseLue2.getMarque()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (baliseLue2 != null) {
          baliseLue2.removePropertyChangeListener("marque", this);
        }
      }
    });
  }
}
