/*
 * Builds and runs a Swing editing form for a SpeciesGroup reference entity, with a code, a status,
 * a need-comment flag, a URI and eight label texts. Every constructor calls initialize, which
 * creates each widget, stores it in $objectMap under its component name and attaches a listener,
 * then registers the bean-to-widget bindings and calls completeSetup. completeSetup lays the
 * widgets out in the inherited editTable and editI18nTable, applies all bindings and detects the
 * validators. Data moves both ways: the do*__on__* handlers copy widget values into the bean, and
 * each binding listens to one bean property and pushes its value back into its widget. The
 * @ValidatorField annotations tie each editor to a property of the single validator with id
 * "validator".
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.SpeciesGroup;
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
 * @see SpeciesGroup
 * @see ContentReferenceUI
 *
 */
public class SpeciesGroupUI extends ContentReferenceUI<SpeciesGroup> implements JAXXValidator {
  private static final long serialVersionUID = 1l;
  /**
   * Binding ids in the form "widget.property"; registerDefaultBindings registers one binding per
   * id, and completeSetup applies every registered id through $bindings.keySet().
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
  private static final Log log = LogFactory.getLog(SpeciesGroupUI.class);
  /**
   * Compressed, encoded JAXX object descriptor for this form; only $getJAXXObjectDescriptor reads
   * it.
   */
  private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuLGTOB/9IqEtLbRpD62qbho7cSwVQfPl1sFJo9ipqgYprHfHzrTrne3sbOLIKuJP4M4F7lyQuHFCHDhz4IL4FxDiwBXxZtbetZNdr+safFhbM/N+7/3evnkf/vYPFLcZuvFCrdcV5pic1LCysfzs2ZPyC6zxNWxrjFicMuR+hmIotofGdW/d5ujmXkGIzzXF51ZpzaImNtukHxRQ0ubHBrYPMOYcXeuU0Gx7ruhtP6hbDmuhekYFoX7915+xL/UvvokhVLfAumtA5XqUlM9kuIBiROfoAmg6VOcM1ayCGYyYVbB3UqytGqptb6k1/Ap9jkYKKGGpDMA4mu2dssSQ8nWLo3durVKTw8kdXMGApeHd/H2O5itMIUxXaNnG7BArDlE095zCcEUhNctQihbWCLYfMepYu3nLkqAJjsYOVYPoKujk6G4He29DsY+AlVIUz6etRR8hXqM6NjjKvLEVm0LQBxouY9Xk6P4JHAAgHIQEiiANvzuB2shgnfCSWjYwR5c6yLgU5JZ/fNRhpKCWhfEXxAurN49tyEVxaNo7ewbOcjTTcayE6zwH1uidR89qwKvIVe7YHtCV0CPbqnnaALnYKTIsRMTva+Jx3VtP2BKGo1sBhIU/4AWum05tXf7slB03MdYh/GoyLKc7TFg9wNrLFVrvtGJSIObns6Z0pVh81/fnuCHozneSvutb6m57HO6eEEx1F0yFCqa7C6ZDBRe6Cy6ECi52F1wMFcx0F8yECi51F1wKFcx2F8y2CzL0XkcQQWpV/NTq576hPRRnDizDNds7nY13YMvNw5dO5GEBKHf/mbn46w+/f59rJV8FdE8HHm2rHZAULUYtzEQ6gEvkZl6HE2NuU7Ue7KExGxtQeGRhuRpgWLG5DcaBvvNCXBHiymPVPgCI+MhvP/4089kvZ1Ash5IGVfWcKs7n0Rg/YOAFauh16+OH0qKJo1F4nhO2ebkr0RDfr+tA/WoAdU9/eeznvy8Wv3vYoj8E5lwOPe67IP4cJYhpEBPL6tMsLIHVZtyysaNTv4AElRQkikqOGBwzcZ/XqAPPArF581LvyOfTU4zPQK6tgH+4m2vjFdWw4TtBLfWV07YwWaZMx2xbJVAI9NZ63RGozyVv8etTYcboRolSY0VlEarB2RP7JuUrBtVeQqYC33PmBGOOb0CaKmNdpNNo2JEKZTWVQ+xMNWZ1fW5zc+4YPrOvA7EnNp6tqRxvE+0ljrIZ3JWEqolzUsEpfHgHEFpHJXjvbpYuQpGFKEc3GlBBK6SqELsYcOD2HRCd2neD/omZo5qoA+HumBIG+yARRsf+L7OSPZskwk51ON2mlgOCs74dy63VLadWxsxFk4aMCQ472Bado7QBEodYkqdXHM6hR0E3Oxm1g7hHACo4CtqPRodYotKMgFSDsqpiOiBmKvLiHxG9irmtVIkNjSdcG2J6EaPoNTtY/3n/qN2TEXG4lIL+GtYoc9u+1mVNVrxE4C8G3TXogwSEm56kH9dNIaV7+6ecHmh8P5lnqFfwiRXIxNDblCk0MdGgM6qmYYvLdsjtxkvHlqgy7zc62qKixqgh0pSiiTwa/FbOthxWUI8x89rtMPXDIpuKWxKRTZNQjAg186KtRlOa4Fam9XvMdcVlCVFi6iFmtmp8go9t77WE5l1LZEkJ4MZ5lJsmTRnv2xDDmIEV843TXf9u/jG09Zgp+a3SfmZ/Lf8oXyruby+XSus7W0EOE0aMiApRBcvf0IB73QxYW1/Nby4X0lHK47KW/ReqU1GqE1J1Kkr3MIdZg6Nzsr9QIFGswjQQmJSak4IVnUpHZQOYkymgAePNa0/NhRYjiLEaJCg5+yQrEHb3ZAsBZhMOk6AWpN6bqqJM8Gl90ABG7vAMA6aDb7dY7jJy+04wSzGQRWmIdZAcbbijks9z+gRPdz9I27jtz3Nvq/XqCa3idS2bejFU+cmBsgfHTrjVF+t5jmvwQr24cWFCIqc5S/ZCsIUPmdPFJvaWP0zKytuke+UE3baZM9DTbftv6ml3wAx/v+5+oNa20bX3uJ0Ni1uJMx8Wus1BuC92qQh2qXB2qYGyS3Vnl+qLXTqCXTqcXXqg7NLd2aX7YrcQwW4hnN3CQNktdGe30Be7xQh2i+HsFgfKbrE7u8W+2GUi2GXC2WUGyi7TnV2mL3ZLEeyWwtktDZTdUnd2S32xy0awy4azyw6UXbY7u2wvhb35n3qJcNGHTX2oq1y9XiYmDIHVj05hD4lnsgfcSY1h8e8ApUaJWHBs6Ku3ANOhOxggGFeJMRiwUQNGTPG//dsaVaM6qRwPxqhxG2a2wUBBIB1Tpxu7G4DyL1qMmeG5GwAA";

  /**
   * Decodes the descriptor string again on every call; nothing is cached, so each call returns a
   * new decoded object.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
      return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }

  /**
   * Only ids in validatorIds are looked up, so any id returns null until completeSetup has filled
   * that list; a known id is resolved through getObjectById, and createValidator stored the
   * validator in $objectMap under "validator".
   */
  public SwingValidator<?> getValidator(String validatorId) {
    return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
  }

  /**
   * Returns the list itself, not a copy, so a caller that changes it also changes which ids
   * getValidator(String) accepts.
   */
  public java.util.List<String> getValidatorIds() {
    return validatorIds;
  }

  public void registerValidatorFields() {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  @Validator(validatorId = "validator")
  protected SwingValidator<SpeciesGroup> validator;
  /**
   * Each annotation pairs a bean property with the editor of the same name; renaming a field or
   * property means changing the annotation strings too.
   */
  @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
  protected JCheckBox needComment;
  protected JLabel uriLabel;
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
  @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
  protected JTextField uri;
  /**
   * Empty until completeSetup replaces it with the result of SwingValidatorUtil.detectValidators,
   * so getValidator(String) finds nothing before then.
   */
  protected List<String> validatorIds = new ArrayList<>();
  @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
  protected EnumEditor<ReferenceStatus> status;
  @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
  protected JTextField code;
  /**
   * Stays false while initialize creates the widgets and turns true at the start of completeSetup;
   * the addChildrenTo* methods return early while it is false, so they never touch widgets that
   * are still null, and initialize returns at once once it is true.
   */
  private boolean allComponentsCreated = false;
  /**
   * Self reference, stored in $objectMap under "$ContentReferenceUI0", the same name initialize
   * gives this component through setName.
   */
  private SpeciesGroupUI contentReferenceUI = this;


  @Override
  public SwingValidator<SpeciesGroup> getValidator() {return validator;}


  /**
   * Narrows the superclass bean to SpeciesGroup; the cast throws ClassCastException if the
   * superclass holds a bean of another type.
   */
  @Override
  public SpeciesGroup getBean() {return (SpeciesGroup) super.getBean();}


  /**
   * Narrows the superclass model to SpeciesGroupUIModel with a cast that fails in the same way for
   * any other model type.
   */
  @Override
  public SpeciesGroupUIModel getModel() {return (SpeciesGroupUIModel) super.getModel();}


  /**
   * The widget accessors return fields that the create methods fill during construction.
   */
  public JTextField getCode() {return code;}


  public JLabel getCodeStatusLabel() {return codeStatusLabel;}


  public JPanel getCodeStatusPanel() {return codeStatusPanel;}


  public JTextField getLabel1() {return label1;}


  public JLabel getLabel1Label() {return label1Label;}


  public JTextField getLabel2() {return label2;}


  public JLabel getLabel2Label() {return label2Label;}


  public JTextField getLabel3() {return label3;}


  public JLabel getLabel3Label() {return label3Label;}


  public JTextField getLabel4() {return label4;}


  public JLabel getLabel4Label() {return label4Label;}


  public JTextField getLabel5() {return label5;}


  public JLabel getLabel5Label() {return label5Label;}


  public JTextField getLabel6() {return label6;}


  public JLabel getLabel6Label() {return label6Label;}


  public JTextField getLabel7() {return label7;}


  public JLabel getLabel7Label() {return label7Label;}


  public JTextField getLabel8() {return label8;}


  public JLabel getLabel8Label() {return label8Label;}


  public JCheckBox getNeedComment() {return needComment;}


  public EnumEditor<ReferenceStatus> getStatus() {return status;}


  public JTextField getUri() {return uri;}


  public JLabel getUriLabel() {return uriLabel;}

  /**
   * Each constructor first runs the matching superclass constructor and then initialize, so every
   * instance is fully built and laid out when construction returns.
   */
  public SpeciesGroupUI(String id) {
    super(id);
    initialize();
  }

  public SpeciesGroupUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    initialize();
  }

  public SpeciesGroupUI(String id, Container parentContainer) {
    super(id, parentContainer);
    initialize();
  }

  public SpeciesGroupUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    initialize();
  }

  /**
   * Relies on the implicit no-argument superclass constructor before initialize runs.
   */
  public SpeciesGroupUI() {
    initialize();
  }

  public SpeciesGroupUI(JAXXContext parentContext) {
    super(parentContext);
    initialize();
  }

  /**
   * Runs on both the select and the deselect event of the check box; it reads isSelected rather
   * than the event state, so the bean always receives the box's current value.
   */
  public void doItemStateChanged__on__needComment(ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setNeedComment(needComment.isSelected());
  }

  /**
   * Copies the whole field text into the bean on each key release, so typing "AB" calls
   * setCode("A") and then setCode("AB").
   */
  public void doKeyReleased__on__code(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setCode(code.getText());
  }

  /**
   * The label and uri handlers below follow the same pattern: on each key release the full text of
   * one field is written to the bean property of the same name.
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

  public void doKeyReleased__on__uri(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setUri(uri.getText());
  }

  /**
   * The selected item is cast to ReferenceStatus; if nothing is selected, null reaches setStatus.
   */
  public void doItemStateChanged__on__status(ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setStatus((ReferenceStatus)status.getSelectedItem());
  }

  /**
   * Puts the code field on the WEST side at its preferred width of 15 columns, and the status
   * editor in CENTER, where it takes the rest of the width; these constraints need the
   * BorderLayout set in createCodeStatusPanel.
   */
  protected void addChildrenToCodeStatusPanel() {
    if (!allComponentsCreated) {
      return;
    }
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
  }

  /**
   * Lays out a four-column, four-row grid of label/field pairs: odd-numbered pairs go in columns 0
   * and 1, even-numbered pairs in columns 2 and 3. For example label5 goes in row (5-1)/2 = 2,
   * columns 0 and 1, and label6 in row (6-2)/2 = 2, columns 2 and 3.
   */
  protected void addChildrenToEditI18nTable() {
    if (!allComponentsCreated) {
      return;
    }
    // Labels have weightx 0.0 and fill NONE, while fields have weightx 1.0 and fill BOTH, so any
    // extra width is shared between the two field columns; every cell has a 3-pixel inset on each
    // side.
    editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Fills three rows of the inherited editTable: uri in row 0, the code/status panel in row 1, and
   * the need-comment box in row 2.
   */
  protected void addChildrenToEditTable() {
    if (!allComponentsCreated) {
      return;
    }
    editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // The code/status panel goes in bare, not through boxComponentWithJxLayer, because the code
    // and status editors inside it were already boxed by addChildrenToCodeStatusPanel.
    editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
        GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // gridwidth 2 lets the check box span the label column and the field column, since it carries
    // its own text.
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Links the validator to the form's error table model and sets its UI class to
   * ImageValidationUI; it needs the validator to exist, so it is guarded like the layout methods.
   */
  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  /**
   * The key listener names its handler by string, so renaming doKeyReleased__on__code also means
   * changing the string here.
   */
  protected void createCode() {
    $objectMap.put("code", code = new JTextField());
    code.setName("code");
    code.setColumns(15);
    code.addKeyListener(
            JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
  }

  /**
   * One label serves both the code and the status editor; completeSetup makes status the target of
   * its setLabelFor.
   */
  protected void createCodeStatusLabel() {
    $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
    codeStatusLabel.setName("codeStatusLabel");
    codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
  }

  /**
   * BorderLayout is set here because addChildrenToCodeStatusPanel adds children with WEST and
   * CENTER constraints.
   */
  protected void createCodeStatusPanel() {
    $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
    codeStatusPanel.setName("codeStatusPanel");
    codeStatusPanel.setLayout(new BorderLayout());
  }

  /**
   * Lets the superclass build editI18nTable and only gives it a component name;
   * addChildrenToEditI18nTable fills it later.
   */
  @Override
  protected void createEditI18nTable() {
    super.createEditI18nTable();
    editI18nTable.setName("editI18nTable");
  }

  /**
   * Same as createEditI18nTable, for the table that holds uri, code/status and need-comment.
   */
  @Override
  protected void createEditTable() {
    super.createEditTable();
    editTable.setName("editTable");
  }

  /**
   * The label1 to label8 create methods share one pattern: register under the field's name, set 15
   * columns, and hook keyReleased to the handler whose name is given as a string.
   */
  protected void createLabel1() {
    $objectMap.put("label1", label1 = new JTextField());
    label1.setName("label1");
    label1.setColumns(15);
    label1.addKeyListener(
            JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
  }

  /**
   * The label text is translated at once with I18n.t, unlike the titles and tooltips in
   * completeSetup.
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
    label2.addKeyListener(
            JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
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
    label3.addKeyListener(
            JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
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
    label4.addKeyListener(
            JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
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
    label5.addKeyListener(
            JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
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
    label6.addKeyListener(
            JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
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
    label7.addKeyListener(
            JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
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
    label8.addKeyListener(
            JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
  }

  protected void createLabel8Label() {
    $objectMap.put("label8Label", label8Label = new JLabel());
    label8Label.setName("label8Label");
    label8Label.setText(I18n.t("observe.common.label8"));
  }

  /**
   * An ItemListener fires on both selection and deselection, so the handler keeps the bean in sync
   * either way.
   */
  protected void createNeedComment() {
    $objectMap.put("needComment", needComment = new JCheckBox());
    needComment.setName("needComment");
    needComment.setText(I18n.t("observe.common.needComment"));
    needComment.addItemListener(
            JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
  }

  /**
   * Builds the status choices from the ReferenceStatus enum class; its item events are sent to
   * doItemStateChanged__on__status.
   */
  protected void createStatus() {
    $objectMap.put("status", status = new EnumEditor<ReferenceStatus>(ReferenceStatus.class));
    status.setName("status");
    status.addItemListener(
            JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
  }

  protected void createUri() {
    $objectMap.put("uri", uri = new JTextField());
    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(
            JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
  }

  /**
   * Translates the URI caption and makes it italic.
   */
  protected void createUriLabel() {
    $objectMap.put("uriLabel", uriLabel = new JLabel());
    uriLabel.setName("uriLabel");
    uriLabel.setText(I18n.t("observe.common.uri"));
    // Only when a font is present, the current style is ORed with Font.ITALIC so any existing
    // style is kept: a BOLD font (1) becomes BOLD|ITALIC (1|2 = 3).
    if (uriLabel.getFont() != null) {
      uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
    }
  }

  /**
   * Runs first in initialize, so the validator exists before any editor is created; it is built
   * for SpeciesGroup with the context "n1-create" and an empty scope array.
   */
  protected void createValidator() {
    $objectMap.put("validator", validator = ObserveValidator.newValidator(SpeciesGroup.class, "n1-create", new NuitonValidatorScope[0]));
  }

  /**
   * The order matters: the flag is set first so the addChildrenTo* guards let layout through; the
   * bindings are applied only after every binding is registered; validator detection and UI
   * installation run last, when every annotated field is non-null.
   */
  private void completeSetup() {
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }

    addChildrenToValidator();
    addChildrenToEditTable();
    addChildrenToCodeStatusPanel();
    addChildrenToEditI18nTable();

    // Applies every binding that registerDefaultBindings put in $bindings, which is why initialize
    // registers them before it calls completeSetup.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());

    // Titles and tooltips are passed as keys through I18n.n, not translated with I18n.t as the
    // widget captions are.
    setContentTitle(I18n.n("observe.title.content.speciesGroupSpeciess"));
    setCreateToolTip(I18n.n("observe.action.speciesGroupSpecies.create.tip"));
    setDeleteToolTip(I18n.n("observe.action.speciesGroupSpecies.delete.tip"));
    setDetailToolTip(I18n.n("observe.action.speciesGroupSpecies.detail.tip"));
    setListText(I18n.n("observe.list.speciesGroupSpecies"));
    setModifyToolTip(I18n.n("observe.action.speciesGroupSpecies.modify.tip"));
    setSaveToolTip(I18n.n("observe.action.speciesGroupSpecies.save.tip"));

    // Pairs each caption with the editor it describes; the code/status caption targets the status
    // editor, not the code field.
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
    // Replaces the initial empty list; from here on getValidator(String) can resolve the detected
    // ids.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    // Runs after detection, once the validator, its fields and the layout are all in place.
    SwingValidatorUtil.installUI(this);
  }

  /**
   * Creates all widgets, registers the bindings and finishes setup; the flag check stops a second
   * call from creating the widgets again after completeSetup has run.
   */
  private void initialize() {
    if (allComponentsCreated) { 
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }

    // Registers the form itself in the object map before its children are created.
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
    // The component name matches the $objectMap key used for this form above.
    setName("$ContentReferenceUI0");

    // Must come before completeSetup, whose applyDataBinding call only covers ids that are already
    // registered.
    registerDefaultBindings();
    completeSetup();
  }

  /**
   * Registers twelve bindings, one per id constant. In each, applyDataBinding listens to one bean
   * property, processDataBinding copies that property into its widget, and removeDataBinding stops
   * listening; all three do nothing while the bean is null.
   */
  private void registerDefaultBindings() {
      // URI binding: the bean value goes through UIHelper.getStringValue before SwingUtil.setText
      // writes it into the uri field.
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
      // Code binding: getCode() goes into the field without conversion; setText raises no key
      // events, so doKeyReleased__on__code does not write the value back.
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
      // Status binding: it selects the bean's ReferenceStatus in the enum editor whenever the
      // "status" property changes.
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
      // Need-comment binding: setSelected fires the check box's item listener when the state
      // changes, so doItemStateChanged__on__needComment writes the same value back to the bean.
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
      // Label bindings one to eight are built the same way, each tied to the labelN property and
      // the labelN field, with values passed through UIHelper.getStringValue.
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
      // Last label binding; together with the handlers it keeps label8 and the bean in step in
      // both directions.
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
                  bean.removePropertyChangeListener("label8", this);
              }
          }
      });
  }


}
