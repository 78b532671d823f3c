/*
 * Builds and runs a Swing editor form for one TypeBalise referential entry, with a URI field, a
 * numeric code, a status chooser, a needs-comment check box and eight label text fields. Each
 * constructor calls initialize, which creates the widgets, registers most of them by name in
 * $objectMap, registers the data bindings and then calls completeSetup. completeSetup lays the
 * widgets out in the inherited editTable and editI18nTable panels, applies the bindings, sets i18n
 * keys and help, and wires the validator. Data moves both ways: each binding listens for a bean
 * property change and copies the value into its widget, while key-release and item-state handlers
 * copy widget values back into the bean.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.TypeBalise;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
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
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Editor for a TypeBalise bean that also serves as a JAXXValidator, so validators and validated
 * fields can be found on it by id and by annotation.
 */
public class ReferentielTypeBaliseUI extends ContentReferentielUI<TypeBalise> implements JAXXValidator {

  /**
   * The binding id constants hold the same strings that registerDefaultBindings passes as
   * literals, in the form "widget.property"; a change to one side alone would leave the two out of
   * step.
   */
  public static final String BINDING_CODE_TEXT = "code.text";

  public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";

  public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";

  public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";

  public static final String BINDING_LIBELLE4_TEXT = "libelle4.text";

  public static final String BINDING_LIBELLE5_TEXT = "libelle5.text";

  public static final String BINDING_LIBELLE6_TEXT = "libelle6.text";

  public static final String BINDING_LIBELLE7_TEXT = "libelle7.text";

  public static final String BINDING_LIBELLE8_TEXT = "libelle8.text";

  public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

  public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

  public static final String BINDING_URI_TEXT = "uri.text";
  /**
   * Used only for debug traces, and each use is guarded by isDebugEnabled so no event text is
   * built when debug logging is off.
   */
  private static final Log log = LogFactory.getLog(ReferentielTypeBaliseUI.class);
  private static final long serialVersionUID = 1L;

  /** Set once every component has been created; guards the addChildrenTo* methods. */
  private boolean allComponentsCreated;
  @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
  protected JTextField code;
  protected JLabel codeStatusLabel;
  protected JPanel codeStatusPanel;
  @ValidatorField(validatorId = "validator", propertyName = "libelle1", editorName = "libelle1")
  protected JTextField libelle1;
  protected JLabel libelle1Label;
  @ValidatorField(validatorId = "validator", propertyName = "libelle2", editorName = "libelle2")
  protected JTextField libelle2;
  protected JLabel libelle2Label;
  @ValidatorField(validatorId = "validator", propertyName = "libelle3", editorName = "libelle3")
  protected JTextField libelle3;
  protected JLabel libelle3Label;
  @ValidatorField(validatorId = "validator", propertyName = "libelle4", editorName = "libelle4")
  protected JTextField libelle4;
  protected JLabel libelle4Label;
  @ValidatorField(validatorId = "validator", propertyName = "libelle5", editorName = "libelle5")
  protected JTextField libelle5;
  protected JLabel libelle5Label;
  @ValidatorField(validatorId = "validator", propertyName = "libelle6", editorName = "libelle6")
  protected JTextField libelle6;
  protected JLabel libelle6Label;
  @ValidatorField(validatorId = "validator", propertyName = "libelle7", editorName = "libelle7")
  protected JTextField libelle7;
  protected JLabel libelle7Label;
  @ValidatorField(validatorId = "validator", propertyName = "libelle8", editorName = "libelle8")
  protected JTextField libelle8;
  protected JLabel libelle8Label;
  @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
  protected JCheckBox needComment;
  @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
  protected EnumEditor<ReferentielStatusEnum> status;
  @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
  protected JTextField uri;
  protected JLabel uriLabel;
  /**
   * Found through this annotation by SwingValidatorUtil.detectValidators in completeSetup; its id
   * "validator" is the one the field annotations refer to.
   */
  @Validator(validatorId = "validator")
  protected SwingValidator<TypeBalise> validator;

  /**
   * Starts empty and is replaced in completeSetup by the ids detected on this object;
   * getValidator(String) answers null for any id not in this list.
   */
  protected List<String> validatorIds = new ArrayList<>();
  /**
   * A self reference, used as the value stored under "$ContentReferentielUI0" in $objectMap and as
   * the component whose help id is registered.
   */
  private ReferentielTypeBaliseUI contentReferentielUI = this;

  /**
   * Every constructor passes its arguments to the matching superclass constructor and then calls
   * initialize, so the form is fully built when construction returns.
   */
  public ReferentielTypeBaliseUI(String id) {
    super(id);
    initialize();
  }

  public ReferentielTypeBaliseUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    initialize();
  }

  public ReferentielTypeBaliseUI(String id, Container parentContainer) {
    super(id, parentContainer);
    initialize();
  }

  public ReferentielTypeBaliseUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    initialize();
  }

  /**
   * Relies on the superclass no-argument constructor before building the form.
   */
  public ReferentielTypeBaliseUI() {
    initialize();
  }

  public ReferentielTypeBaliseUI(JAXXContext parentContext) {
    super(parentContext);
    initialize();
  }

  /**
   * Rebuilds the descriptor from the embedded compressed text on every call; the text is passed
   * unchanged to JAXXUtil.decodeCompressedJAXXObjectDescriptor, so any edit to it changes or
   * breaks what is decoded.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    String s = "H4sIAAAAAAAAAK2Yz2/cRBTHZzfZND8aKKmSlJKoKc0hVYSX7m8RBG1DI1Jtfyi7iaqGA7Pr2WSK1zaecepoVcSfwJ8Ady5I3DghDpw5cEH8Cwhx4Ip4Y6/t9a7jSTfOwVrNvO977/PG856V7/9COWahmy+w4yiWrXPaJcrDe8+ePWm9IG3+CWFti5rcsJD3l8mi7CGaU4N1xtGtw7qQ5/vy/LbRNQ2d6APqrTqaZfxUI+yYEM7RalTRZizfCLa3HNO2fK9BUnFev/3n7+w36tffZRFyTMhuFVDWZKqQZLKOslTlaAEineC8hvUjSMOi+hHkOy/WtjXM2GPcJV+ir9ClOpoysQXOOHr3/MiuD1fvmBwtrW8bOgfLPdIhwhcl2v7u+xx90LEUaqmK0WLEOiGKTZW2Z6lYpKPQrqkpA5rmqUnuY40ysr9rmq7/KY5mTmBJxRCeo81IIYINhb0EQKUhngf+Yugh1zVUonFUTU4nDuKRUIaeJlsE6xwpQ46ENdgz4cbXKiHNAAtRKW/ilkY4uhZh8QjcrdB82rZoHbdE7gvi6Jy+2UN3URgtBrYTYAtHETFrEofvQC5q1PTNNlA1OOY2CxxdP9PkKdZHE3AXo5JJIRG/V8VjLVifYq4bjtZjgEU94Pwe6Hb3gfszqp3TCVHhRey6L+hiJIXtY9L+4r7hRLOYFx5379R0t5RicTms57xGAVcjd6LYm2HBfYOAY3NEXJCJCwniokxcTBCXZOJSgrgsE5cTxBWZuJIgrsrE1QRxTSauDYot9E7kJYMmrIRNOOySmUOUs2xYhmt4ONq392DL69jXhjq2cOju/rd09fef/vxxx2/TaxB7MdZ0YMpA+zQtwySWaBZwybwebXOq5R9hc+sQzTCiwYhyR9BKTGKN/jYkB/HeEnJFyJVPMTsGF7lLf/z8y9Lnv02g7A6a1Qys7mBhv4tm+LEFVTA01TE/vutmdPnlNDyviNzg9nLoFRyt9bxhIXqrTZ50NkTDU44I34bLvXH79isHirISU5Qgs9bMr/9ebfxw1y9MBhJ9+0zzsDi552iK6hrViTvB+sMpdmLNmYzYqhEOobixhPodyexf/z33eTDCPiFeJfGO7YgBk+tBG30VlGPB7/Bt6EGGrrg9drYDg+I9NyB0N8qhx7cdW3h/7vKKX5+hge4tSyEs/40elNo7gQNxAEH59y3qVX80jGj8sgjZCOR0z2vJIefiEKe3HxdtjoVz46JRV4aiiuO6p6uNM4MPD66LJnBrKAGqitndoTDjE/NYGjB8jXTgnOe9C07UXV2FFNBCzz9hz89G/Bn3Z+h5eP0AHC0Hvh+HUxQCBPjXh/AHhm3s0Q/sv17lZ3v+XA2DLw8F9y3iIkfn9vmv0/pZ16ne93fWnQq+A8bkLEg5C0mchZQ5CzLOwpicRSlnMYmzmDJnUcZZHJOzJOUsJXGWUuYsyThLY3KWpZzlJM5yypxlGWd5TM6KlLOSxFlJmbMi46yMyVmVclaTOKspc1ZlnNUxOWtSzloSZy1lzpqMs3aOWJf7/5toUi4+NN/4UMUcr7WorkLYj0a8Z8Rz9jyfIG2LYE6ahqE1qQlmmRsXcKbC50aKzjimWjrOoNSMi3+AXDSprqHSzmk6Sc0xfJJSsaY0fGrYSXQ3wcv/L7bwTAwVAAA=";
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor(s);
  }

  /**
   * Looks an id up in $objectMap only when it is a detected validator id; for example "validator"
   * yields the SwingValidator once completeSetup has run, while any other id, or any id before
   * detection, yields null.
   */
  public SwingValidator<?> getValidator(String id) {
    return (SwingValidator<?>) (validatorIds.contains(id) ? getObjectById(id) : null);
  }

  public List<String> getValidatorIds() {
    return validatorIds;
  }

  public void registerValidatorFields() {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Item events arrive for both selection and deselection, so the bean follows the box in both
   * directions; the needComment binding can trigger this handler too, and then it writes back the
   * value it was just given.
   */
  public void doItemStateChanged__on__needComment(ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setNeedComment(needComment.isSelected());
  }

  /**
   * Stores the chosen position, not the enum constant: picking the third entry stores 2.
   */
  public void doItemStateChanged__on__status(ItemEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setStatus(status.getSelectedIndex());
  }

  /**
   * Runs after every key release, so the bean follows the text while it is typed: typing 1 then 2
   * stores 1 and then 12. Integer.valueOf accepts a leading minus, so "-5" stores -5, while "",
   * "12a" or a number beyond the int range throws NumberFormatException.
   */
  public void doKeyReleased__on__code(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    try {
      getBean().setCode(Integer.valueOf(code.getText()));
    } catch (NumberFormatException e) {
      // the text is not a number (yet), the bean keeps its previous code
    }
  }

  /**
   * Copies the whole text into the bean after each key release; text set by a binding through
   * SwingUtil.setText raises no key event, so updates from the bean do not loop back through here.
   * The other label, and the uri, handlers below follow the same pattern.
   */
  public void doKeyReleased__on__libelle1(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLibelle1(libelle1.getText());
  }

  public void doKeyReleased__on__libelle2(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLibelle2(libelle2.getText());
  }

  public void doKeyReleased__on__libelle3(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLibelle3(libelle3.getText());
  }

  public void doKeyReleased__on__libelle4(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLibelle4(libelle4.getText());
  }

  public void doKeyReleased__on__libelle5(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLibelle5(libelle5.getText());
  }

  public void doKeyReleased__on__libelle6(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLibelle6(libelle6.getText());
  }

  public void doKeyReleased__on__libelle7(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLibelle7(libelle7.getText());
  }

  public void doKeyReleased__on__libelle8(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLibelle8(libelle8.getText());
  }

  public void doKeyReleased__on__uri(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setUri(uri.getText());
  }

  /**
   * Narrows the inherited bean to TypeBalise; it relies on the bean held by the superclass being a
   * TypeBalise.
   */
  @Override
  public TypeBalise getBean() {
    return (TypeBalise) super.getBean();
  }

  /**
   * The widget getters return the fields filled by the create methods in initialize, so each one
   * is set once construction is over.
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

  public JTextField getLibelle1() {
    return libelle1;
  }

  public JLabel getLibelle1Label() {
    return libelle1Label;
  }

  public JTextField getLibelle2() {
    return libelle2;
  }

  public JLabel getLibelle2Label() {
    return libelle2Label;
  }

  public JTextField getLibelle3() {
    return libelle3;
  }

  public JLabel getLibelle3Label() {
    return libelle3Label;
  }

  public JTextField getLibelle4() {
    return libelle4;
  }

  public JLabel getLibelle4Label() {
    return libelle4Label;
  }

  public JTextField getLibelle5() {
    return libelle5;
  }

  public JLabel getLibelle5Label() {
    return libelle5Label;
  }

  public JTextField getLibelle6() {
    return libelle6;
  }

  public JLabel getLibelle6Label() {
    return libelle6Label;
  }

  public JTextField getLibelle7() {
    return libelle7;
  }

  public JLabel getLibelle7Label() {
    return libelle7Label;
  }

  public JTextField getLibelle8() {
    return libelle8;
  }

  public JLabel getLibelle8Label() {
    return libelle8Label;
  }

  public JCheckBox getNeedComment() {
    return needComment;
  }

  public EnumEditor<ReferentielStatusEnum> getStatus() {
    return status;
  }

  public JTextField getUri() {
    return uri;
  }

  public JLabel getUriLabel() {
    return uriLabel;
  }

  @Override
  public SwingValidator<TypeBalise> getValidator() {
    return validator;
  }

  /**
   * Delegates to the broker so that the component c is linked to the given help id.
   */
  @Override
  public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
    broker.installUI(c, helpId);
  }

  /**
   * Asks the inherited broker to show help for this form at the given id.
   */
  @Override
  public void showHelp(String helpId) {
    getBroker().showHelp(this, helpId);
  }

  /**
   * BorderLayout gives code at WEST its preferred width and lets status at CENTER take the
   * remaining width; both are added wrapped by SwingUtil.boxComponentWithJxLayer rather than as
   * bare widgets.
   */
  protected void addChildrenToCodeStatusPanel() {
    if (!allComponentsCreated) {
      return;
    }
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
  }

  /**
   * Lays out a grid of four columns and four rows with two label/field pairs per row: odd labels
   * go in columns 0 and 1, even ones in columns 2 and 3. For example libelle5 has label at (0,2)
   * and field at (1,2), and libelle8 has label at (2,3) and field at (3,3). Labels have weightx 0
   * and do not grow, while the fields have weightx 1.0 with BOTH fill and share extra width
   * equally; all cells have 3-pixel insets.
   */
  protected void addChildrenToEditI18nTable() {
    if (!allComponentsCreated) {
      return;
    }
    editI18nTable.add(libelle1Label,
                      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                       GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1),
                      new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                       GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle2Label,
                      new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                       GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2),
                      new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                       GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle3Label,
                      new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                       GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3),
                      new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                       GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle4Label,
                      new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                       GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4),
                      new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                       GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle5Label,
                      new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                       GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5),
                      new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                       GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle6Label,
                      new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                       GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6),
                      new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                       GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle7Label,
                      new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                       GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7),
                      new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                       GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle8Label,
                      new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                       GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8),
                      new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                       GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Three rows in two columns: the uri label and field, then the code/status label and panel, then
   * the check box, which spans both columns because its gridwidth is 2.
   */
  protected void addChildrenToEditTable() {
    if (!allComponentsCreated) {
      return;
    }
    editTable.add(uriLabel,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri),
                  new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                   GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusLabel,
                  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusPanel,
                  new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
                   GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment),
                  new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST,
                   GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Sends validation messages to the inherited error table model and draws field marks with
   * ImageValidationUI; it needs validator to exist already, which initialize ensures by creating
   * it first.
   */
  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  /**
   * Fifteen columns set the preferred width. The key handler is named by a string passed to
   * JAXXUtil.getEventListener, so renaming doKeyReleased__on__code requires changing this string
   * too; the other create methods bind their handlers in the same way.
   */
  protected void createCode() {
    code = new JTextField();
    $objectMap.put("code", code);
    code.setName("code");
    code.setColumns(15);
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                                                                "doKeyReleased__on__code"));
  }

  /**
   * I18n.t translates the key once, at creation time.
   */
  protected void createCodeStatusLabel() {
    codeStatusLabel = new JLabel();
    $objectMap.put("codeStatusLabel", codeStatusLabel);
    codeStatusLabel.setName("codeStatusLabel");
    codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
  }

  protected void createCodeStatusPanel() {
    codeStatusPanel = new JPanel();
    $objectMap.put("codeStatusPanel", codeStatusPanel);
    codeStatusPanel.setName("codeStatusPanel");
    codeStatusPanel.setLayout(new BorderLayout());
  }

  /**
   * The panel itself comes from the superclass; only its component name is set here, and unlike
   * the widgets above it is not put in $objectMap by this method.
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

  protected void createLibelle1() {
    libelle1 = new JTextField();
    $objectMap.put("libelle1", libelle1);
    libelle1.setName("libelle1");
    libelle1.setColumns(15);
    libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                                                                    "doKeyReleased__on__libelle1"));
  }

  protected void createLibelle1Label() {
    libelle1Label = new JLabel();
    $objectMap.put("libelle1Label", libelle1Label);
    libelle1Label.setName("libelle1Label");
    libelle1Label.setText(I18n.t("observe.common.libelle1"));
  }

  protected void createLibelle2() {
    libelle2 = new JTextField();
    $objectMap.put("libelle2", libelle2);
    libelle2.setName("libelle2");
    libelle2.setColumns(15);
    libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                                                                    "doKeyReleased__on__libelle2"));
  }

  protected void createLibelle2Label() {
    libelle2Label = new JLabel();
    $objectMap.put("libelle2Label", libelle2Label);
    libelle2Label.setName("libelle2Label");
    libelle2Label.setText(I18n.t("observe.common.libelle2"));
  }

  protected void createLibelle3() {
    libelle3 = new JTextField();
    $objectMap.put("libelle3", libelle3);
    libelle3.setName("libelle3");
    libelle3.setColumns(15);
    libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                                                                    "doKeyReleased__on__libelle3"));
  }

  protected void createLibelle3Label() {
    libelle3Label = new JLabel();
    $objectMap.put("libelle3Label", libelle3Label);
    libelle3Label.setName("libelle3Label");
    libelle3Label.setText(I18n.t("observe.common.libelle3"));
  }

  protected void createLibelle4() {
    libelle4 = new JTextField();
    $objectMap.put("libelle4", libelle4);
    libelle4.setName("libelle4");
    libelle4.setColumns(15);
    libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                                                                    "doKeyReleased__on__libelle4"));
  }

  protected void createLibelle4Label() {
    libelle4Label = new JLabel();
    $objectMap.put("libelle4Label", libelle4Label);
    libelle4Label.setName("libelle4Label");
    libelle4Label.setText(I18n.t("observe.common.libelle4"));
  }

  protected void createLibelle5() {
    libelle5 = new JTextField();
    $objectMap.put("libelle5", libelle5);
    libelle5.setName("libelle5");
    libelle5.setColumns(15);
    libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                                                                    "doKeyReleased__on__libelle5"));
  }

  protected void createLibelle5Label() {
    libelle5Label = new JLabel();
    $objectMap.put("libelle5Label", libelle5Label);
    libelle5Label.setName("libelle5Label");
    libelle5Label.setText(I18n.t("observe.common.libelle5"));
  }

  protected void createLibelle6() {
    libelle6 = new JTextField();
    $objectMap.put("libelle6", libelle6);
    libelle6.setName("libelle6");
    libelle6.setColumns(15);
    libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                                                                    "doKeyReleased__on__libelle6"));
  }

  protected void createLibelle6Label() {
    libelle6Label = new JLabel();
    $objectMap.put("libelle6Label", libelle6Label);
    libelle6Label.setName("libelle6Label");
    libelle6Label.setText(I18n.t("observe.common.libelle6"));
  }

  protected void createLibelle7() {
    libelle7 = new JTextField();
    $objectMap.put("libelle7", libelle7);
    libelle7.setName("libelle7");
    libelle7.setColumns(15);
    libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                                                                    "doKeyReleased__on__libelle7"));
  }

  protected void createLibelle7Label() {
    libelle7Label = new JLabel();
    $objectMap.put("libelle7Label", libelle7Label);
    libelle7Label.setName("libelle7Label");
    libelle7Label.setText(I18n.t("observe.common.libelle7"));
  }

  protected void createLibelle8() {
    libelle8 = new JTextField();
    $objectMap.put("libelle8", libelle8);
    libelle8.setName("libelle8");
    libelle8.setColumns(15);
    libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                                                                    "doKeyReleased__on__libelle8"));
  }

  protected void createLibelle8Label() {
    libelle8Label = new JLabel();
    $objectMap.put("libelle8Label", libelle8Label);
    libelle8Label.setName("libelle8Label");
    libelle8Label.setText(I18n.t("observe.common.libelle8"));
  }

  /**
   * The model is typed with TypeBalise.class and registered under "model" in $objectMap.
   */
  @Override
  protected void createModel() {
    model = new ContentReferentielUIModel<>(TypeBalise.class);
    $objectMap.put("model", model);
  }

  protected void createNeedComment() {
    needComment = new JCheckBox();
    $objectMap.put("needComment", needComment);
    needComment.setName("needComment");
    needComment.setText(I18n.t("observe.common.needComment"));
    needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this,
                                                                         "doItemStateChanged__on__needComment"));
  }

  /**
   * The editor lists the ReferentielStatusEnum constants, and its item listener forwards every
   * selection change to doItemStateChanged__on__status.
   */
  protected void createStatus() {
    status = new EnumEditor<>(ReferentielStatusEnum.class);
    $objectMap.put("status", status);
    status.setName("status");
    status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this,
                                                                    "doItemStateChanged__on__status"));
  }

  protected void createUri() {
    uri = new JTextField();
    $objectMap.put("uri", uri);
    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                                                               "doKeyReleased__on__uri"));
  }

  /**
   * The font check skips styling when the label has no font; ORing ITALIC into the current style
   * keeps any bold, e.g. BOLD (1) | ITALIC (2) gives 3.
   */
  protected void createUriLabel() {
    uriLabel = new JLabel();
    $objectMap.put("uriLabel", uriLabel);
    uriLabel.setName("uriLabel");
    uriLabel.setText(I18n.t("observe.common.uri"));
    if (uriLabel.getFont() != null) {
      uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
    }
  }

  /**
   * Created first in initialize so that addChildrenToValidator and validator detection in
   * completeSetup find it; the second argument is the validation context "n1-create".
   */
  protected void createValidator() {
    validator = ObserveValidator.newValidator(TypeBalise.class, "n1-create");
    $objectMap.put("validator", validator);
  }

  /**
   * The flag must be set before the addChildrenTo* calls, because each of them returns without
   * doing anything while it is false. Layout is done before bindings are applied, and validators
   * are detected last, after the annotated fields exist.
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

    // Applies every binding registered in registerDefaultBindings, so that method must run before
    // this one, as initialize ensures.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    // I18n.n_ passes each key through untranslated; the title, tooltip and list setters receive
    // keys, not display text.
    this.setContentTitle(I18n.n_("observe.title.content.typeBalises"));
    this.setCreateToolTip(I18n.n_("observe.action.typeBalise.create.tip"));
    this.setDeleteToolTip(I18n.n_("observe.action.typeBalise.delete.tip"));
    this.setDetailToolTip(I18n.n_("observe.action.typeBalise.detail.tip"));
    this.setListText(I18n.n_("observe.list.typeBalise"));
    this.setModifyToolTip(I18n.n_("observe.action.typeBalise.modify.tip"));
    this.setSaveToolTip(I18n.n_("observe.action.typeBalise.save.tip"));
    // setLabelFor links each label to its editor for focus and accessibility; codeStatusLabel
    // points at status, not at code.
    uriLabel.setLabelFor(uri);
    codeStatusLabel.setLabelFor(status);
    libelle1Label.setLabelFor(libelle1);
    libelle2Label.setLabelFor(libelle2);
    libelle3Label.setLabelFor(libelle3);
    libelle4Label.setLabelFor(libelle4);
    libelle5Label.setLabelFor(libelle5);
    libelle6Label.setLabelFor(libelle6);
    libelle7Label.setLabelFor(libelle7);
    libelle8Label.setLabelFor(libelle8);
    // Uses the same help id as the "help" client property set in initialize, then lets the broker
    // prepare the whole form.
    JAXXHelpBroker broker = getBroker();
    registerHelpId(broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.typeBalise");
    broker.prepareUI(this);
    // Replaces the empty list with the ids found on this object; getValidator(String) depends on
    // this result.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    SwingValidatorUtil.installUI(this);
  }

  /**
   * The guard makes the method return at once if the form is already built. It creates the
   * validator first, each label before its field, and codeStatusPanel before code and status; it
   * then registers the bindings and finishes with completeSetup.
   */
  private void initialize() {
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // Registers the form under the same name that setName gives it below.
    $objectMap.put("$ContentReferentielUI0", contentReferentielUI);
    createValidator();
    createUriLabel();
    createUri();
    createCodeStatusLabel();
    createCodeStatusPanel();
    createCode();
    createStatus();
    createNeedComment();
    createLibelle1Label();
    createLibelle1();
    createLibelle2Label();
    createLibelle2();
    createLibelle3Label();
    createLibelle3();
    createLibelle4Label();
    createLibelle4();
    createLibelle5Label();
    createLibelle5();
    createLibelle6Label();
    createLibelle6();
    createLibelle7Label();
    createLibelle7();
    createLibelle8Label();
    createLibelle8();
    setName("$ContentReferentielUI0");
    // Stores the help id as a client property on the form itself, matching the id registered with
    // the broker in completeSetup.
    contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.typeBalise");
    registerDefaultBindings();
    completeSetup();
  }

  /**
   * Registers twelve bindings: uri, code, status, needComment and libelle1 to libelle8. In each
   * one applyDataBinding listens for one bean property, processDataBinding copies that property
   * into its widget, and removeDataBinding stops listening; all three do nothing when there is no
   * bean.
   */
  private void registerDefaultBindings() {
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
          // The bean value passes through UIHelper.getStringValue before being set as text, and no
          // key event is raised, so the uri handler is not re-run.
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
          // Shows the code as String.valueOf of the bean value: 12 becomes "12". The text is set
          // without key events, so doKeyReleased__on__code does not parse it back.
          SwingUtil.setText(code, String.valueOf(getBean().getCode()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("code", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true) {

      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("status", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          // The stored int is used directly as the selected index, so it must be a valid position
          // among the enum constants; a selection change here fires the status item handler, which
          // stores the same index back.
          status.setSelectedIndex(getBean().getStatus());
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
          // Calling setSelected raises an item event when the state changes, which runs
          // doItemStateChanged__on__needComment and writes the same value back to the bean.
          needComment.setSelected(getBean().getNeedComment());
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("needComment", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true) {

      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("libelle1", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          // Each label binding repeats the uri pattern for its own property and text field,
          // converting through UIHelper.getStringValue.
          SwingUtil.setText(libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("libelle1", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true) {

      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("libelle2", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("libelle2", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true) {

      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("libelle3", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("libelle3", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "libelle4.text", true) {

      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("libelle4", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("libelle4", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "libelle5.text", true) {

      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("libelle5", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("libelle5", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "libelle6.text", true) {

      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("libelle6", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("libelle6", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "libelle7.text", true) {

      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("libelle7", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("libelle7", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "libelle8.text", true) {

      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("libelle8", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("libelle8", this);
        }
      }
    });
  }
}
