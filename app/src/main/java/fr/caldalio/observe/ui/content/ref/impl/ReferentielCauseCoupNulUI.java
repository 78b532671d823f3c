/*
 * Builds a Swing form that edits one CauseCoupNul referential entry and keeps its components and
 * the bean in step in both directions. Every constructor ends in $initialize, which creates each
 * editor and label, records it in $objectMap, registers one data binding per edited property and
 * then runs $completeSetup. $completeSetup lays the components into editTable, editI18nTable and
 * codeStatusPanel, applies the bindings, links labels, help and validation, and fills
 * validatorIds. Key, item and checkbox listeners push user edits into the bean through its
 * setters, while each binding listens for a bean property change and writes the value back into
 * its component.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.CauseCoupNul;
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
 * Extends the generic referential content view with the fields of CauseCoupNul, and implements
 * JAXXValidator so validation utilities can reach the single validator through getValidator and
 * getValidatorIds.
 */
public class ReferentielCauseCoupNulUI extends ContentReferentielUI<CauseCoupNul> implements JAXXValidator
{

  /**
   * Each BINDING_ key names a component and the property it drives, as component.property;
   * $registerDefaultBindings registers one binding under each key, and $completeSetup applies
   * every registered key in one call.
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

  /**
   * Drives the checkbox's selected state rather than text, so the bean's needComment value is a
   * boolean that maps directly onto setSelected.
   */
  public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

  /**
   * Drives the editor's selected index, so the bean's status holds a position in the editor's
   * list, not an enum constant.
   */
  public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

  public static final String BINDING_URI_TEXT = "uri.text";

  /**
   * Logger
   */
  private static final Log log = LogFactory.getLog(ReferentielCauseCoupNulUI.class);

  private static final long serialVersionUID = 1L;

  /**
   * Compressed JAXX object descriptor of this ui.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK2Yz2/cRBTHJ5tsmmwafqRKUkqipjSHVBHedn9LqaBlaUSqbYqyaVQ1PXR2PZtM8drGM04drYr4E/gT4M4FiRsnxIEzBy6IfwEhDlwRb+y1vd51POnGOVirmfd9733eeN6z8v1fKMssdOMldhzFsnVOu0R5eP/p08etl6TNPyWsbVGTGxby/iYyKHOI5tRgnXF087Ah5Pm+PF83uqahE31AvdVAOcZPNcKOCeEcrUYVbcbyzWB7yzFty/caJBXn9dt//s58o379XQYhx4TsVgFlTaYKSaYaKENVjhYg0gnOa1g/gjQsqh9BvvNira5hxnZxl3yJvkKXGmjaxBY44+iD8yO7Ply9Y3K0tF43dA6We6RDhC9KtCc7tzm627EUaqmK0WLEOiGKTZW2Z6lYpKPQrqkpA5o6thmpG7a5a4PeNN0I0xzNnmCNqhgS4GgzUopgQ2GvAFFpiueBvxh6yHYNlWgcVZMTisN4JJShp6kWwTpHt4ccCWuwZ8KNr1UGeQZoiEr5Pm5phKOrERqPwd0KzWdsizZwS2S/II7P6Zs9dBeF0WJgOwm2cBwRs33i8G3IRo2avt0GribH3GaBo2tnmnyO9dEE3MWoZEpIxO9V8VgL1qeZ64aj9RhgUQ84wQe63X3g/oxq53RCVHgZu+5LuhhJoX5M2l98YjjRLOaFx507Nd0tpVhcDus5r1HA1cidKPZmWHDfIODYHBEXZOJCgrgoExcTxCWZuJQgLsvE5QRxRSauJIirMnE1QVyTiWuDYgu9H3nJoBErYSMOO+XEIcpaNizDNTwc7d17sOV17atDXVs4dHf/W7ry+09//rjtt+o1iL0YazowaaCFmpZhEku0C7hkXp+2OdXyj7C5dYhmGdFgTLljaCUmsWZ/G5KDeO8KuSLkymeYHYOL7KU/fv5l6cVvkyizjXKagdVtLOx30Cw/tqAKhqY65sf33Iwuv5qB5zsiN7i9HHoFR2s9b2CI7mqTx50N0fKUI8LrcLk3bt167UBRVmKKEmTWmv313yvNH+75hZmARN870zwsTvYZmqa6RnXiTrH+gIqdWnMmI7ZqhIMobjShfkcy+9d/z30ejLBPildJvGPbYsRke9BGXwflWPB7fBt6kKErbo/NdWBUfOgGhO5GOYyctmML789cXvHrORro3rIUwvJf70GpvRM4EAcQlP+JRb3qj4YRjV8WIROBnOl5LTnkXBzi9Pbjos2xcG5cNOrKUFRxXPd1tXlm8OHBddEEbg4lQFUxvTsUpnxiHksDhm+QDpzzvHfBibqjq5ACWuj5J+z52Yg/4/4MPQ+vH4Cj5cD3bjhFIUCAf20If2DYxh79wP6bVT7X8+dqGHx5KLhvERc5OrfPf53Wz7pOjb6/s+5U8B0wJmdByllI4iykzFmQcRbG5CxKOYtJnMWUOYsyzuKYnCUpZymJs5QyZ0nGWRqTsyzlLCdxllPmLMs4y2NyVqSclSTOSsqcFRlnZUzOqpSzmsRZTZmzKuOsjslZk3LWkjhrKXPWZJy1c8S63P/vxD7l4kPzrbsq5nitRXUVwn404n1CPHPn+QRpWwRzsm8Y2j41wWzi+gWcqfC5kaIzjqmWjjMoNePiHyAXTaprqLRzmk5ScwyfpFSsaQ2fGnYS3Q3w8j880PrDEBUAAA==";

  /**
   * To detect if all components are created or not.
   *
   * When this field is set to {@code true} then we can safely add some children
   * components to some known containers.
   */
  private boolean allComponentsCreated;

  @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
  protected JTextField code;

  /**
   * Labels the code and status pair as one row of editTable; setLabelFor points it at status.
   */
  protected JLabel codeStatusLabel;

  /**
   * Holds code and status side by side in a BorderLayout; it is filled by
   * addChildrenToCodeStatusPanel and placed in editTable row 1.
   */
  protected JPanel codeStatusPanel;

  /**
   * The eight libelle text fields each edit the bean property of the same name and sit in
   * editI18nTable, two label and field pairs per row.
   */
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

  /**
   * Checkbox carrying its own translated text, so editTable gives it no separate label and lets it
   * span both columns.
   */
  @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
  protected JCheckBox needComment;

  /**
   * Lists ReferentielStatusEnum values; the bean stores the selected position, which the status
   * binding restores.
   */
  @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
  protected EnumEditor<ReferentielStatusEnum> status;

  /**
   * The uri field is the first row of editTable, and its label is drawn in italic by
   * createUriLabel.
   */
  @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
  protected JTextField uri;

  protected JLabel uriLabel;

  /**
   * The id "validator" matches the key under which createValidator stores this object in
   * $objectMap, which is what getValidator(String) looks up.
   */
  @Validator(validatorId = "validator")
  protected SwingValidator<CauseCoupNul> validator;

  /**
   * Starts empty and is replaced by the ids found by SwingValidatorUtil.detectValidators at the
   * end of $completeSetup; until then getValidator(String) returns null for every id.
   */
  protected List<String> validatorIds = new ArrayList<>();

  /**
   * Self reference used as a named object; field initializers run after the superclass constructor
   * returns but before $initialize, so it is already set when $initialize stores it in $objectMap.
   */
  private ReferentielCauseCoupNulUI $ContentReferentielUI0 = this;

  /**
   * Each constructor lets the matching superclass constructor build the shared view first, then
   * calls $initialize to create this form's own components on top of it.
   */
  public ReferentielCauseCoupNulUI(String id)
  {
    super(id);
    $initialize();
  }

  public ReferentielCauseCoupNulUI(JAXXContext parentContext, String id)
  {
    super(parentContext, id);
    $initialize();
  }

  public ReferentielCauseCoupNulUI(String id, Container parentContainer)
  {
    super(id, parentContainer);
    $initialize();
  }

  public ReferentielCauseCoupNulUI(JAXXContext parentContext, String id,
                                   Container parentContainer)
  {
    super(parentContext, id, parentContainer);
    $initialize();
  }

  /**
   * The implicit super() builds the shared view before $initialize runs.
   */
  public ReferentielCauseCoupNulUI()
  {
    $initialize();
  }

  public ReferentielCauseCoupNulUI(JAXXContext parentContext)
  {
    super(parentContext);
    $initialize();
  }

  /**
   * Decodes the compressed descriptor afresh on each call; nothing is cached.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  @Override
  public SwingValidator<?> getValidator(String validatorId)
  {
    // Looks the id up in validatorIds first, then fetches the object from $objectMap; for example
    // getValidator("validator") returns the validator once setup is done, while any unknown id
    // gives null.
    return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
  }

  @Override
  public List<String> getValidatorIds()
  {
    return validatorIds;
  }

  /**
   * Scans the annotated fields so the validator knows which editor shows each property.
   */
  public void registerValidatorFields()
  {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Runs on every state change of the checkbox, including changes made by the needComment binding,
   * which then writes back the value it just read from the bean.
   */
  public void doItemStateChanged__on__needComment(ItemEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    getBean().setNeedComment(needComment.isSelected());
  }

  /**
   * Stores the selected position as an int; choosing the third entry stores 2, and the status
   * binding later calls setSelectedIndex(2) to show it again.
   */
  public void doItemStateChanged__on__status(ItemEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    getBean().setStatus(status.getSelectedIndex());
  }

  /**
   * Parses the field's whole text after each key release, so the bean only changes when the text
   * forms a valid int.
   */
  public void doKeyReleased__on__code(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    try
    {
      // Integer.valueOf accepts "42", "-7" and "+5", but text such as "4 2", "12a" or "3000000000"
      // (beyond int range) throws NumberFormatException.
      getBean().setCode(Integer.valueOf(code.getText()));
    }
    catch (NumberFormatException e)
    {
      // Text is empty or not a number: the bean keeps its previous code.
      if (log.isDebugEnabled())
      {
        // Logged only at debug level, so rejected input leaves no trace at default logging levels.
        log.debug(e);
      }
    }
  }

  /**
   * Uses keyReleased so the field's text already includes the typed character when it is copied to
   * the bean; the other libelle handlers and the uri handler follow the same pattern.
   */
  public void doKeyReleased__on__libelle1(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    getBean().setLibelle1(libelle1.getText());
  }

  public void doKeyReleased__on__libelle2(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    getBean().setLibelle2(libelle2.getText());
  }

  public void doKeyReleased__on__libelle3(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    getBean().setLibelle3(libelle3.getText());
  }

  public void doKeyReleased__on__libelle4(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    getBean().setLibelle4(libelle4.getText());
  }

  public void doKeyReleased__on__libelle5(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    getBean().setLibelle5(libelle5.getText());
  }

  public void doKeyReleased__on__libelle6(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    getBean().setLibelle6(libelle6.getText());
  }

  public void doKeyReleased__on__libelle7(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    getBean().setLibelle7(libelle7.getText());
  }

  public void doKeyReleased__on__libelle8(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    getBean().setLibelle8(libelle8.getText());
  }

  /**
   * Copies the full text of uri into the bean on each key release, with no parsing.
   */
  public void doKeyReleased__on__uri(KeyEvent event)
  {
    if (log.isDebugEnabled())
    {
      log.debug(event);
    }
    getBean().setUri(uri.getText());
  }

  /**
   * Narrows the superclass bean to CauseCoupNul so handlers and bindings can call its typed
   * setters and getters without casts.
   */
  @Override
  public CauseCoupNul getBean()
  {
    return (CauseCoupNul) super.getBean();
  }

  /**
   * These accessors return the components built in $initialize; each would return null only if
   * called before its create method had run.
   */
  public JTextField getCode()
  {
    return code;
  }

  public JLabel getCodeStatusLabel()
  {
    return codeStatusLabel;
  }

  public JPanel getCodeStatusPanel()
  {
    return codeStatusPanel;
  }

  public JTextField getLibelle1()
  {
    return libelle1;
  }

  public JLabel getLibelle1Label()
  {
    return libelle1Label;
  }

  public JTextField getLibelle2()
  {
    return libelle2;
  }

  public JLabel getLibelle2Label()
  {
    return libelle2Label;
  }

  public JTextField getLibelle3()
  {
    return libelle3;
  }

  public JLabel getLibelle3Label()
  {
    return libelle3Label;
  }

  public JTextField getLibelle4()
  {
    return libelle4;
  }

  public JLabel getLibelle4Label()
  {
    return libelle4Label;
  }

  public JTextField getLibelle5()
  {
    return libelle5;
  }

  public JLabel getLibelle5Label()
  {
    return libelle5Label;
  }

  public JTextField getLibelle6()
  {
    return libelle6;
  }

  public JLabel getLibelle6Label()
  {
    return libelle6Label;
  }

  public JTextField getLibelle7()
  {
    return libelle7;
  }

  public JLabel getLibelle7Label()
  {
    return libelle7Label;
  }

  public JTextField getLibelle8()
  {
    return libelle8;
  }

  public JLabel getLibelle8Label()
  {
    return libelle8Label;
  }

  public JCheckBox getNeedComment()
  {
    return needComment;
  }

  public EnumEditor<ReferentielStatusEnum> getStatus()
  {
    return status;
  }

  public JTextField getUri()
  {
    return uri;
  }

  public JLabel getUriLabel()
  {
    return uriLabel;
  }

  /**
   * Returns the field set by createValidator directly, so unlike getValidator(String) it does not
   * depend on validatorIds having been filled.
   */
  @Override
  public SwingValidator<CauseCoupNul> getValidator()
  {
    return validator;
  }

  /**
   * Attaches the help id to the component through the broker; $completeSetup calls it for this
   * form.
   */
  @Override
  public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId)
  {
    broker.installUI(c, helpId);
  }

  /**
   * Opens help for the given id with this form as the owner, using the broker supplied by the
   * superclass.
   */
  @Override
  public void showHelp(String helpId)
  {
    getBroker().showHelp(this, helpId);
  }

  protected void addChildrenToCodeStatusPanel()
  {
    // Returns early until $completeSetup has set the flag, so a call made before every create
    // method has run touches no null field and adds nothing.
    if (!allComponentsCreated)
    {
      return;
    }
    // code sits WEST at its preferred width from 15 columns, and status in CENTER takes the
    // remaining width; both editors are wrapped with SwingUtil.boxComponentWithJxLayer.
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
  }

  /**
   * Lays out four rows of two label and field pairs: odd libelles go in columns 0 and 1, even ones
   * in columns 2 and 3, and the row is (n-1)/2 by integer division, so libelle7 is in row 3,
   * column 1 and libelle8Label in row 3, column 2.
   */
  protected void addChildrenToEditI18nTable()
  {
    if (!allComponentsCreated)
    {
      return;
    }
    // Labels use weightx 0.0, anchor WEST and no fill so they keep their preferred size, while
    // each field uses weightx 1.0 and fill BOTH, so the two field columns share any extra width.
    editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                            new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                                                                          GridBagConstraints.EAST,
                                                                                          GridBagConstraints.BOTH,
                                                                                          new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                            new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0,
                                                                                          GridBagConstraints.EAST,
                                                                                          GridBagConstraints.BOTH,
                                                                                          new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                            new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                                                                          GridBagConstraints.EAST,
                                                                                          GridBagConstraints.BOTH,
                                                                                          new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                                                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                            new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0,
                                                                                          GridBagConstraints.EAST,
                                                                                          GridBagConstraints.BOTH,
                                                                                          new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                            new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                                                                          GridBagConstraints.EAST,
                                                                                          GridBagConstraints.BOTH,
                                                                                          new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                                                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                            new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0,
                                                                                          GridBagConstraints.EAST,
                                                                                          GridBagConstraints.BOTH,
                                                                                          new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                            new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                                                                                          GridBagConstraints.EAST,
                                                                                          GridBagConstraints.BOTH,
                                                                                          new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(libelle8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
                                                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                            new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0,
                                                                                          GridBagConstraints.EAST,
                                                                                          GridBagConstraints.BOTH,
                                                                                          new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Builds three rows: uri with its label in row 0, the code and status panel in row 1, and
   * needComment in row 2.
   */
  protected void addChildrenToEditTable()
  {
    if (!allComponentsCreated)
    {
      return;
    }
    editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                   GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                   new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                                                                 GridBagConstraints.EAST,
                                                                                 GridBagConstraints.BOTH,
                                                                                 new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                          GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                          new Insets(3, 3, 3, 3), 0, 0));
    // codeStatusPanel is added unwrapped because the two editors inside it were each wrapped with
    // SwingUtil.boxComponentWithJxLayer when the panel was filled.
    editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                                          GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                                          new Insets(3, 3, 3, 3), 0, 0));
    // gridwidth 2 makes the checkbox span both label and field columns, starting at column 0.
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0,
                                                                                         GridBagConstraints.EAST,
                                                                                         GridBagConstraints.BOTH,
                                                                                         new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Connects the validator to the error table model supplied by the superclass and selects
   * ImageValidationUI as the UI class for validated editors.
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
   * Creates the code field; the same create pattern repeats below: make the component, store it in
   * $objectMap under its name, assign the field, set its name and attach a listener.
   */
  protected void createCode()
  {
    final JTextField code_ = new JTextField();
    // The key "code" is the name under which getObjectById finds this component.
    $objectMap.put("code", code_);
    code = code_;
    code.setName("code");
    code.setColumns(15);
    // The handler is referenced only by this string, so renaming doKeyReleased__on__code requires
    // changing the string here too; the other create methods link their handlers the same way.
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
  }

  protected void createCodeStatusLabel()
  {
    final JLabel codeStatusLabel_ = new JLabel();
    $objectMap.put("codeStatusLabel", codeStatusLabel_);
    codeStatusLabel = codeStatusLabel_;
    codeStatusLabel.setName("codeStatusLabel");
    // I18n.t translates the key when the label is created, so this label keeps the text of the
    // locale active at that time.
    codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
  }

  protected void createCodeStatusPanel()
  {
    final JPanel codeStatusPanel_ = new JPanel();
    $objectMap.put("codeStatusPanel", codeStatusPanel_);
    codeStatusPanel = codeStatusPanel_;
    codeStatusPanel.setName("codeStatusPanel");
    codeStatusPanel.setLayout(new BorderLayout());
  }

  /**
   * The superclass creates editI18nTable; this override only names it after creation.
   */
  @Override
  protected void createEditI18nTable()
  {
    super.createEditI18nTable();
    editI18nTable.setName("editI18nTable");
  }

  /**
   * Same as createEditI18nTable: the superclass builds editTable and the override names it.
   */
  @Override
  protected void createEditTable()
  {
    super.createEditTable();
    editTable.setName("editTable");
  }

  protected void createLibelle1()
  {
    final JTextField libelle1_ = new JTextField();
    $objectMap.put("libelle1", libelle1_);
    libelle1 = libelle1_;
    libelle1.setName("libelle1");
    libelle1.setColumns(15);
    libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
  }

  protected void createLibelle1Label()
  {
    final JLabel libelle1Label_ = new JLabel();
    $objectMap.put("libelle1Label", libelle1Label_);
    libelle1Label = libelle1Label_;
    libelle1Label.setName("libelle1Label");
    libelle1Label.setText(I18n.t("observe.common.libelle1"));
  }

  protected void createLibelle2()
  {
    final JTextField libelle2_ = new JTextField();
    $objectMap.put("libelle2", libelle2_);
    libelle2 = libelle2_;
    libelle2.setName("libelle2");
    libelle2.setColumns(15);
    libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
  }

  protected void createLibelle2Label()
  {
    final JLabel libelle2Label_ = new JLabel();
    $objectMap.put("libelle2Label", libelle2Label_);
    libelle2Label = libelle2Label_;
    libelle2Label.setName("libelle2Label");
    libelle2Label.setText(I18n.t("observe.common.libelle2"));
  }

  protected void createLibelle3()
  {
    final JTextField libelle3_ = new JTextField();
    $objectMap.put("libelle3", libelle3_);
    libelle3 = libelle3_;
    libelle3.setName("libelle3");
    libelle3.setColumns(15);
    libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
  }

  protected void createLibelle3Label()
  {
    final JLabel libelle3Label_ = new JLabel();
    $objectMap.put("libelle3Label", libelle3Label_);
    libelle3Label = libelle3Label_;
    libelle3Label.setName("libelle3Label");
    libelle3Label.setText(I18n.t("observe.common.libelle3"));
  }

  protected void createLibelle4()
  {
    final JTextField libelle4_ = new JTextField();
    $objectMap.put("libelle4", libelle4_);
    libelle4 = libelle4_;
    libelle4.setName("libelle4");
    libelle4.setColumns(15);
    libelle4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle4"));
  }

  protected void createLibelle4Label()
  {
    final JLabel libelle4Label_ = new JLabel();
    $objectMap.put("libelle4Label", libelle4Label_);
    libelle4Label = libelle4Label_;
    libelle4Label.setName("libelle4Label");
    libelle4Label.setText(I18n.t("observe.common.libelle4"));
  }

  protected void createLibelle5()
  {
    final JTextField libelle5_ = new JTextField();
    $objectMap.put("libelle5", libelle5_);
    libelle5 = libelle5_;
    libelle5.setName("libelle5");
    libelle5.setColumns(15);
    libelle5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle5"));
  }

  protected void createLibelle5Label()
  {
    final JLabel libelle5Label_ = new JLabel();
    $objectMap.put("libelle5Label", libelle5Label_);
    libelle5Label = libelle5Label_;
    libelle5Label.setName("libelle5Label");
    libelle5Label.setText(I18n.t("observe.common.libelle5"));
  }

  protected void createLibelle6()
  {
    final JTextField libelle6_ = new JTextField();
    $objectMap.put("libelle6", libelle6_);
    libelle6 = libelle6_;
    libelle6.setName("libelle6");
    libelle6.setColumns(15);
    libelle6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle6"));
  }

  protected void createLibelle6Label()
  {
    final JLabel libelle6Label_ = new JLabel();
    $objectMap.put("libelle6Label", libelle6Label_);
    libelle6Label = libelle6Label_;
    libelle6Label.setName("libelle6Label");
    libelle6Label.setText(I18n.t("observe.common.libelle6"));
  }

  protected void createLibelle7()
  {
    final JTextField libelle7_ = new JTextField();
    $objectMap.put("libelle7", libelle7_);
    libelle7 = libelle7_;
    libelle7.setName("libelle7");
    libelle7.setColumns(15);
    libelle7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle7"));
  }

  protected void createLibelle7Label()
  {
    final JLabel libelle7Label_ = new JLabel();
    $objectMap.put("libelle7Label", libelle7Label_);
    libelle7Label = libelle7Label_;
    libelle7Label.setName("libelle7Label");
    libelle7Label.setText(I18n.t("observe.common.libelle7"));
  }

  protected void createLibelle8()
  {
    final JTextField libelle8_ = new JTextField();
    $objectMap.put("libelle8", libelle8_);
    libelle8 = libelle8_;
    libelle8.setName("libelle8");
    libelle8.setColumns(15);
    libelle8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle8"));
  }

  protected void createLibelle8Label()
  {
    final JLabel libelle8Label_ = new JLabel();
    $objectMap.put("libelle8Label", libelle8Label_);
    libelle8Label = libelle8Label_;
    libelle8Label.setName("libelle8Label");
    libelle8Label.setText(I18n.t("observe.common.libelle8"));
  }

  /**
   * Replaces the superclass model with one typed to CauseCoupNul and records it in $objectMap
   * under "model".
   */
  @Override
  protected void createModel()
  {
    final ContentReferentielUIModel<CauseCoupNul> model_ = new ContentReferentielUIModel<>(CauseCoupNul.class);
    $objectMap.put("model", model_);
    model = model_;
  }

  protected void createNeedComment()
  {
    final JCheckBox needComment_ = new JCheckBox();
    $objectMap.put("needComment", needComment_);
    needComment = needComment_;
    needComment.setName("needComment");
    needComment.setText(I18n.t("observe.common.needComment"));
    needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
  }

  protected void createStatus()
  {
    // The editor's items come from ReferentielStatusEnum, and their positions are what the bean's
    // status stores.
    final EnumEditor<ReferentielStatusEnum> status_ = new EnumEditor(ReferentielStatusEnum.class);
    $objectMap.put("status", status_);
    status = status_;
    status.setName("status");
    // The item listener makes every selection change, whether from the user or from the status
    // binding, go through doItemStateChanged__on__status.
    status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
  }

  protected void createUri()
  {
    final JTextField uri_ = new JTextField();
    $objectMap.put("uri", uri_);
    uri = uri_;
    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
  }

  protected void createUriLabel()
  {
    final JLabel uriLabel_ = new JLabel();
    $objectMap.put("uriLabel", uriLabel_);
    uriLabel = uriLabel_;
    uriLabel.setName("uriLabel");
    uriLabel.setText(I18n.t("observe.common.uri"));
    // deriveFont needs an existing font, so the italic change is skipped when none is set.
    if (uriLabel.getFont() != null)
    {
      // ORs ITALIC into the current style so other flags stay: with BOLD (1) the result is 1 | 2 =
      // 3, bold italic, and PLAIN (0) becomes ITALIC (2).
      uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
    }
  }

  protected void createValidator()
  {
    // ObserveValidator.newValidator builds a validator for CauseCoupNul with the context name
    // "n1-create"; it is created first in $initialize.
    final SwingValidator<CauseCoupNul> validator_ = ObserveValidator.newValidator(CauseCoupNul.class, "n1-create");
    $objectMap.put("validator", validator_);
    validator = validator_;
  }

  private void $completeSetup()
  {
    // Set before the addChildrenTo methods run, since each returns immediately while the flag is
    // false.
    allComponentsCreated = true;
    if (log.isDebugEnabled())
    {
      log.debug(this);
    }
    // Lays the components into their containers; all of them already exist because $initialize ran
    // every create method before calling here.
    addChildrenToValidator();
    addChildrenToEditTable();
    addChildrenToCodeStatusPanel();
    addChildrenToEditI18nTable();
    // Applies every binding registered by $registerDefaultBindings, which must therefore have run
    // before this point.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    // I18n.n_ returns the key unchanged, so these setters receive message keys rather than
    // translated text.
    setContentTitle(I18n.n_("observe.title.content.causeCoupNuls"));
    setCreateToolTip(I18n.n_("observe.action.causeCoupNul.create.tip"));
    setDeleteToolTip(I18n.n_("observe.action.causeCoupNul.delete.tip"));
    setDetailToolTip(I18n.n_("observe.action.causeCoupNul.detail.tip"));
    setListText(I18n.n_("observe.list.causeCoupNul"));
    setModifyToolTip(I18n.n_("observe.action.causeCoupNul.modify.tip"));
    setSaveToolTip(I18n.n_("observe.action.causeCoupNul.save.tip"));
    // Links labels to editors; codeStatusLabel points at status, not code, even though it labels
    // both.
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

    final JAXXHelpBroker _broker = getBroker();
    // Uses the same help id that $initialize stored in the "help" client property of this form.
    registerHelpId(_broker, $ContentReferentielUI0, "ui.main.body.db.view.content.referentiel.causeCoupNul");

    // prepareUI runs after registerHelpId, once the help id has been attached to this form.
    _broker.prepareUI(this);

    // Detects validators only now, when the validator exists in $objectMap, so
    // getValidator(String) can succeed from here on.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    // Installs the validation UI last, after the validator is linked to its error table model and
    // UI class.
    SwingValidatorUtil.installUI(this);
  }

  private void $initialize()
  {
    // A second call returns at once, so components are created and listeners attached only once.
    if (allComponentsCreated)
    {
      return;
    }
    if (log.isDebugEnabled())
    {
      log.debug(this);
    }
    // init components
    $objectMap.put("$ContentReferentielUI0", $ContentReferentielUI0);
    // The validator is created first and each label just before its editor; the containers are
    // filled later, so codeStatusPanel only needs to exist before $completeSetup.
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
    // Stores the help id as a client property on this form; registerHelpId in $completeSetup uses
    // the same id.
    $ContentReferentielUI0.putClientProperty("help", "ui.main.body.db.view.content.referentiel.causeCoupNul");

    // Bindings are registered before $completeSetup because applyDataBinding there acts only on
    // keys already present in $bindings.
    $registerDefaultBindings();
    $completeSetup();
  }

  /**
   * Registers one anonymous binding per property: applyDataBinding adds a listener for that bean
   * property, processDataBinding copies the bean value into the component, and removeDataBinding
   * detaches the listener, each guarded by a null check on bean.
   */
  private void $registerDefaultBindings()
  {
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true)
    {

      @Override
      public void applyDataBinding()
      {
        if (bean != null)
        {
          bean.addPropertyChangeListener("uri", this);
        }
      }

      @Override
      public void processDataBinding()
      {
        if (bean != null)
        {
          // UIHelper.getStringValue turns the uri value into text, and SwingUtil.setText puts it
          // in the field.
          SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
        }
      }

      @Override
      public void removeDataBinding()
      {
        if (bean != null)
        {
          bean.removePropertyChangeListener("uri", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true)
    {

      @Override
      public void applyDataBinding()
      {
        if (bean != null)
        {
          bean.addPropertyChangeListener("code", this);
        }
      }

      @Override
      public void processDataBinding()
      {
        if (bean != null)
        {
          // String.valueOf renders the code as text, for example 42 as "42", which is the reverse
          // of the Integer.valueOf parse in doKeyReleased__on__code.
          SwingUtil.setText(code, String.valueOf(getBean().getCode()));
        }
      }

      @Override
      public void removeDataBinding()
      {
        if (bean != null)
        {
          bean.removePropertyChangeListener("code", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true)
    {

      @Override
      public void applyDataBinding()
      {
        if (bean != null)
        {
          bean.addPropertyChangeListener("status", this);
        }
      }

      @Override
      public void processDataBinding()
      {
        if (bean != null)
        {
          // Restores the stored position; a bean status of 2 selects the third entry, which in
          // turn fires doItemStateChanged__on__status.
          status.setSelectedIndex(getBean().getStatus());
        }
      }

      @Override
      public void removeDataBinding()
      {
        if (bean != null)
        {
          bean.removePropertyChangeListener("status", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true)
    {

      @Override
      public void applyDataBinding()
      {
        if (bean != null)
        {
          bean.addPropertyChangeListener("needComment", this);
        }
      }

      @Override
      public void processDataBinding()
      {
        if (bean != null)
        {
          // setSelected fires the checkbox's item listener when the state changes, so
          // doItemStateChanged__on__needComment writes the same value back to the bean.
          needComment.setSelected(getBean().getNeedComment());
        }
      }

      @Override
      public void removeDataBinding()
      {
        if (bean != null)
        {
          bean.removePropertyChangeListener("needComment", this);
        }
      }

    });
    // The eight libelle bindings follow the uri pattern, each listening for its own property name
    // and updating only the field of the same name.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true)
    {

      @Override
      public void applyDataBinding()
      {
        if (bean != null)
        {
          bean.addPropertyChangeListener("libelle1", this);
        }
      }

      @Override
      public void processDataBinding()
      {
        if (bean != null)
        {
          SwingUtil.setText(libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
        }
      }

      @Override
      public void removeDataBinding()
      {
        if (bean != null)
        {
          bean.removePropertyChangeListener("libelle1", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true)
    {

      @Override
      public void applyDataBinding()
      {
        if (bean != null)
        {
          bean.addPropertyChangeListener("libelle2", this);
        }
      }

      @Override
      public void processDataBinding()
      {
        if (bean != null)
        {
          SwingUtil.setText(libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
        }
      }

      @Override
      public void removeDataBinding()
      {
        if (bean != null)
        {
          bean.removePropertyChangeListener("libelle2", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true)
    {

      @Override
      public void applyDataBinding()
      {
        if (bean != null)
        {
          bean.addPropertyChangeListener("libelle3", this);
        }
      }

      @Override
      public void processDataBinding()
      {
        if (bean != null)
        {
          SwingUtil.setText(libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
        }
      }

      @Override
      public void removeDataBinding()
      {
        if (bean != null)
        {
          bean.removePropertyChangeListener("libelle3", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE4_TEXT, true)
    {

      @Override
      public void applyDataBinding()
      {
        if (bean != null)
        {
          bean.addPropertyChangeListener("libelle4", this);
        }
      }

      @Override
      public void processDataBinding()
      {
        if (bean != null)
        {
          SwingUtil.setText(libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
        }
      }

      @Override
      public void removeDataBinding()
      {
        if (bean != null)
        {
          bean.removePropertyChangeListener("libelle4", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE5_TEXT, true)
    {

      @Override
      public void applyDataBinding()
      {
        if (bean != null)
        {
          bean.addPropertyChangeListener("libelle5", this);
        }
      }

      @Override
      public void processDataBinding()
      {
        if (bean != null)
        {
          SwingUtil.setText(libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
        }
      }

      @Override
      public void removeDataBinding()
      {
        if (bean != null)
        {
          bean.removePropertyChangeListener("libelle5", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE6_TEXT, true)
    {

      @Override
      public void applyDataBinding()
      {
        if (bean != null)
        {
          bean.addPropertyChangeListener("libelle6", this);
        }
      }

      @Override
      public void processDataBinding()
      {
        if (bean != null)
        {
          SwingUtil.setText(libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
        }
      }

      @Override
      public void removeDataBinding()
      {
        if (bean != null)
        {
          bean.removePropertyChangeListener("libelle6", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE7_TEXT, true)
    {

      @Override
      public void applyDataBinding()
      {
        if (bean != null)
        {
          bean.addPropertyChangeListener("libelle7", this);
        }
      }

      @Override
      public void processDataBinding()
      {
        if (bean != null)
        {
          SwingUtil.setText(libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
        }
      }

      @Override
      public void removeDataBinding()
      {
        if (bean != null)
        {
          bean.removePropertyChangeListener("libelle7", this);
        }
      }

    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE8_TEXT, true)
    {

      @Override
      public void applyDataBinding()
      {
        if (bean != null)
        {
          bean.addPropertyChangeListener("libelle8", this);
        }
      }

      @Override
      public void processDataBinding()
      {
        if (bean != null)
        {
          // Last of the eight libelle bindings; adding a property means adding a matching key,
          // field, create method, handler and binding like these.
          SwingUtil.setText(libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
        }
      }

      @Override
      public void removeDataBinding()
      {
        if (bean != null)
        {
          bean.removePropertyChangeListener("libelle8", this);
        }
      }

    });
  }

}
