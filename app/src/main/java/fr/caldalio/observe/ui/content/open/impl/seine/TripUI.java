/*
 * Builds the Swing editor for one seine Trip and keeps it in step with the Trip bean and its
 * validator. Every constructor ends in initialize, which creates the validator, the layout tables
 * and every label, editor, toolbar and button, stores them in $objectMap and registers the
 * bindings. It then calls completeSetup, which places the components, applies the bindings,
 * attaches the bean to the combos and number editors, and installs validation UI. User input goes
 * from the key, action and focus handlers into getModel().getBean(). Each binding listens for one
 * property change on the bean, the model or the validator and writes the new value into one
 * component. The validator's changed and valid states reach the model's modified and valid flags,
 * and these, with historicalData and the open-route state of dataContext, decide whether close and
 * closeAndCreate are enabled.
 */
package fr.caldalio.observe.ui.content.open.impl.seine;

import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.Persons;
import fr.caldalio.observe.entities.referentiel.Vessel;
import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.entities.seine.Trip;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.open.ContentOpenableUI;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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
import javax.swing.JToolBar;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Trip form: person, vessel and ocean combos, the ersId, seine measurements, dates, two URLs with
 * reset and open buttons, and a comment. Edits go to the bean, bindings push bean changes back,
 * and the validator drives the modified and valid flags.
 */
public class TripUI extends ContentOpenableUI<Trip> implements JAXXValidator {
  /**
   * Each constant is the key of exactly one binding built in registerDefaultBindings, and names
   * its target as component.property: "ocean.enabled" drives ocean.setEnabled and "model.valid"
   * drives model.setValid. completeSetup applies whatever keys $bindings holds in a single call,
   * so a new constant has an effect only once a matching registerDataBinding call exists.
   */
  public static final String BINDING_CAPTAIN_SELECTED_ITEM = "captain.selectedItem";
  public static final String BINDING_CLOSE_AND_CREATE_ENABLED = "closeAndCreate.enabled";
  public static final String BINDING_CLOSE_ENABLED = "close.enabled";
  public static final String BINDING_COMMENT2_TEXT = "comment2.text";
  public static final String BINDING_DATA_ENTRY_OPERATOR_SELECTED_ITEM = "dataEntryOperator.selectedItem";
  public static final String BINDING_END_DATE_DATE = "endDate.date";
  public static final String BINDING_END_DATE_ENABLED = "endDate.enabled";
  public static final String BINDING_ERS_ID_TEXT = "ersId.text";
  public static final String BINDING_FORMS_URL_TEXT = "formsUrl.text";
  /**
   * The two model.* bindings listen to the validator, not the bean. The other non-bean keys,
   * close.enabled, closeAndCreate.enabled and endDate.enabled, listen to the model itself.
   */
  public static final String BINDING_MODEL_MODIFIED = "model.modified";
  public static final String BINDING_MODEL_VALID = "model.valid";
  public static final String BINDING_OBSERVER_SELECTED_ITEM = "observer.selectedItem";
  public static final String BINDING_OCEAN_ENABLED = "ocean.enabled";
  public static final String BINDING_OCEAN_SELECTED_ITEM = "ocean.selectedItem";
  public static final String BINDING_OPEN_LINK_FORMULAIRES_URL_ENABLED = "openLinkFormulairesUrl.enabled";
  public static final String BINDING_OPEN_LINK_RAPPORTS_URL_ENABLED = "openLinkRapportsUrl.enabled";
  public static final String BINDING_REPORTS_URL_TEXT = "reportsUrl.text";
  public static final String BINDING_SEINE_BALLAST_WEIGHT_MODEL = "seineBallastWeight.model";
  public static final String BINDING_SEINE_CIRCUMFERENCE_MODEL = "seineCircumference.model";
  public static final String BINDING_SEINE_DEPTH_MODEL = "seineDepth.model";
  public static final String BINDING_START_DATE_DATE = "startDate.date";
  public static final String BINDING_VESSEL_SELECTED_ITEM = "vessel.selectedItem";
  /**
   * Compressed form of this class's JAXX object descriptor, read only by $getJAXXObjectDescriptor.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1azXMcRxUfKV59W7ElW7FJbFZrIRRCRrKpOIATsD5juWRbpV0bF4ISvTstqe3ZmXFPj7ViY4ozB4o/gErBnQtV3DhRHDhz4JLKv0BRHLim8rp7Zno+erSzFpGrvPZOv/69937vdffrN/unfxsVnxqzz1CnY9LAYaSNzfvLT58+aj7DLbaG/RYlHnOpIf8MDBqDu8a4FT/3mXFjd4tPXwynL666bc91sJOYfWfLGPPZsY39Q4wZM66lZ7R8f7EeD9/peAGNUGOjdKh/+O9/Bn9n/fqPg4bR8cC62+BKtdcs5cm5LWOQWMyYAk0v0aKNnAMwgxLnAOw9z5+t2sj3H6I2fmH8yhjeMoY8RAGMGbXyLgsMMb/jMWN6btV1GEg+8rCDmjZ+vLnEjKV9ahJqmW7Tx/QlNgNitqSY6YKcSdqebfqYONhsAPzjTc8TkEPMGD5EjmVjyowP+wW5J2cqrErbtbDNjA96IOVceMDnKZxzTYwcICkDA1MII9hPGKHmjL5ENrEQMMeM91IxjAdM/whiY9b555PoYVKrax1DNHngOqHs/W3kJC0bnmtwi4HyKykdUlqMcckr8YSJFvIYIs4WanJm0uDiIRd8WykI5bNOyBnYItwPTo+5Ah+QN013xe2kMc6HhNEYv5oWGIkE+Pcb6bEZYAWtO4weQ3goZ6gI5WJOUgM3/hL7PraLMIbksGbimNsCB4vmVcSobhqm/qZV6PicDOgS//6N9NiEmNlwXbuJIIcupSLFH68g4eBtpYtiH7N1Pg0WZkp+JWDMFfZ9X9mMpeRMGhl32AbBtpXGnvSx42C+UCAZZKCupe19S6yCVUJbQXsfw7bSwmm3l2PRqbwoM+aL8+th0G5iui6+pJHeFEhr2GOHRcrGlAh/8kl6VFq9gmzY1dhPMDk4ZCdbnRLVAE76DMK1hhguCvpoLMGMqksPzGdw/Dxnried7pj3n/LBbdJ6LolO5oRjnQQ9HI7zr43MItx3adt/TAtTP8rFm5pcfDOaHKYjf/xD/rGr8EXybYRy/OHH/OPnCn8/MXY3PflCBv+WRsEM36q3iPOc6whsREBhUlNLWUuxB9tuGWdvaZy9qKZn3SVJHeDuTiwZm/E8uRyTo3fTAFM5Lbc0aqYjp3eQl1P1IrFLu+22OMjfSi3meou6ts09zbgfyt9ixuXc6l+mGHG5QO2KcBpimVUfq7NniGJuXeZppWW7flZ0UjxcdqxVwM4BjaEWI66z5h7FYNR4O7UdQEVlqopKlTwDu0aFBvAYDsDdfBG2A0Oy/LqSKb84oBj9cmb6X3/94i8bUc31A9B9WSuaKBmhFvIoOE/58Q/JIAuugBF78QHy7uzCGgfGWrKefEdjWD0cBuNA30U+3eTTzXvIPwSIyvDnf/v7zC/++YYxuGGM2S6yNhCX3zRG2SGk3qFrWx3vx3eFRRNHI/B5Af6qWmWoy/99BbsNCpi77XoBFGu1LpQ9++TAJP5y9DS5ty68CxPOO+LJNmIMU0C62c1XT1BrQRWCqbn5sLF3e29t85PNRn1ve7nRWN95CBgjgY83wGpIyMo+smGlACOH7tEOXzRgI6MB5ps3PBJGyOMJSm9lYB3GkrZJEbCwA9F8RxPNmNLm6D/+N13/890oogPA8NVCcRXVyk+NIeLYsMeLOpqn4nBB3Tzu+TiwXFUK64pjAxifSLoQZvxvxOdvc8EbBN5svl9t8JpxrBsVRa84YbAuYXFHIeDL13WiiNBOwBF/L3zl//vMyBZdXg/dlXziTMgUxtYmw22oP8Rz8wCzRyGwyJaRcB0cJ6o4bbAn92zis20KR3pLHn3dbShAXMc3HXwUYcbjItB5r2IdvRxKkznaDctYxeVMhstQQKc0VTOfnsnpmMlViZslUtXcZXj8ZpLHELEXjZGG/lic7uYqbMVnNcNnTlRnR0Fxf3qOr8Ucr2U1ZNnOXxvK8f5ukvecll4RyGvtLxYjXXlTUQG4nAmAHNfpTt6Bemk915PqqZjqJwI2y294pdKQqrMtlO6PjOGuuH4pLi5lN0o+rFOXuNWVSLph2R+w+KJrIYfv6o/4/IWIgR034BHnDPRg7aLaTgVChjR5nyzJmRTulzJx+yumTAxrKVM32l4q3wAH9nkZwFlTpcCQ66EXQeLB+aZLLV5ywJ7H2ZXPtVtx8lJcQn1OVVhrbvL+D5SlvF/RdDvvU0nxOAPkBvEagpLrESVyjimEJDEmI56WHHUF72XdQEz9bBfSQDbqniA7wHE6CRyeTtqo45JahiS7zHi/CztVtUEYpPCKeLbAFmqZuIt7fq1AZ6YL0F/KXermr/0q/2ZzdmRldQYVNR1KWBY1B6/HK7Gew8ouS03jQmeVRqw/qia6qmmhKLqqo0jI6IzItkZKrJaIkpk0JQJDUpGv6xPsjJ1sUGL4tRIn1XnpkTgp2eLEyfd9Xj9xUlj6xOlplUasP6rGu3FzSTF0JctQJKJf4qn+VQn15yxRD11WdEQIgoVh3ttBDC7Ck92aZS0+eLB4DH9q2g1G9cb6LfDDzldxgR8K6E+VRFutxDpRdcDV7qzIBriwitYGbOH83YFwPORFlfvrUkv/rERtvf44GetGXbXiG2Qkob1BpjqGZ3/WZ5uOX/dxP6s97iMjik78dN+z/KE/V3ToR1BF537cRz37iOTatCVuD2qtXO/OEn+97bFjra+9ojcStUKzcZvLxC2S6xm6go5yv0e1auQWH9VKRpvpmYb12Uc23/P+ulfbDe1qU2YUBS3beC+/4uaLVpwCK1pziVb+2cdG86agr3VXza+7tMevvfLmi1Ze7zDqXmyUWHgXWq4dtJ17GAF3Twg+4n0YfquR764195nwTUdN+DneJg5pB+06+SXmZS6fuUZg3AfzF24uffeDpaKGmYQpn203irJtVSIVbu/Rq5kSqib20uHoJtyPl5X4hUMbUYx5LGp6reG7nBIRUHllqdoHah6yTzDcVavz89WF6PE94jOXkhayeX8MBj/9tBqNiR88AAl8wixvhokfYXQYDPHfYYSdlFc5J7+lcVK8Xerpo3wz1Vd5d0YuVvZkznynyLf4zZl0sqbhxSw59wSCMm/p/j8JKF8d9k5AKVdGZ/jTHdHHAKM/4sxWm8SxYKn9KIc9wD/HSuCO8B8byE176iP5HqgKF11KmhCmAtwLZXDbYeaAxGD99XEq4ndDpwQZstExpN0JKFfLuMT3ssaxh0/AqfXE4ZPbJyB8+9QI750aYfHUCN8rhXB4AsKHp0b42akRngHCV7lWm4FcKQAA";
  /**
   * One logger is shared by all instances. Every event handler below guards its debug call with
   * isDebugEnabled, so the event's string form is built only when debug output is on.
   */
  private static final Log log = LogFactory.getLog(TripUI.class);
  private static final long serialVersionUID = 1L;

  /**
   * The ocean may be changed only while the trip has no routes. A null list and an empty list both
   * count as none, so a trip with one route gets a disabled ocean combo.
   */
  protected boolean canEditOcean(List<Route> routes) {
    return (routes == null || routes.isEmpty());
  }

  /**
   * The two open-link buttons are the components named as accepted by blockLayerUI. The names must
   * match the setName calls in createOpenLinkFormulairesUrl and createOpenLinkRapportsUrl.
   */
  void afterCompleteSetup() {
    blockLayerUI.setAcceptedComponentNames(new String[]{"openLinkFormulairesUrl", "openLinkRapportsUrl"});
  }

  /**
   * False until completeSetup starts. It gates every addChildrenTo method and makes initialize run
   * only once.
   */
  private boolean allComponentsCreated;

  @ValidatorField(validatorId = "validator", propertyName = "captain", editorName = "captain")
  protected BeanComboBox<Person> captain;
  protected JLabel captainLabel;

  /**
   * Messages for the comment property attach to the scroll pane comment, not to comment2, the text
   * area that holds the text.
   */
  @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
  protected JScrollPane comment;
  /**
   * comment2 carries the text. Its key-release handler copies the text into the bean's comment
   * property, and BINDING_COMMENT2_TEXT writes bean changes back into it.
   */
  protected JTextArea comment2;

  @ValidatorField(validatorId = "validator", propertyName = "dataEntryOperator", editorName = "dataEntryOperator")
  protected BeanComboBox<Person> dataEntryOperator;
  protected JLabel dataEntryOperatorLabel;

  @ValidatorField(validatorId = "validator", propertyName = "endDate", editorName = "endDate")
  protected JXDatePicker endDate;
  protected JLabel endDateLabel;

  @ValidatorField(validatorId = "validator", propertyName = "ersId", editorName = "ersId")
  protected JTextField ersId;
  protected JLabel ersIdLabel;
  /**
   * All five toolbars in this form are made non-floatable, non-opaque and borderless. They serve
   * only as holders for the small buttons beside the ersId and URL fields.
   */
  protected JToolBar ersIdToolbar;

  @ValidatorField(validatorId = "validator", propertyName = "formsUrl", editorName = "formsUrl")
  protected JTextField formsUrl;
  protected JLabel formsUrlLabel;
  protected JToolBar formsUrlToolbar;
  /**
   * This is the second toolbar of the forms URL row. It sits east of the text field and holds the
   * open-link button, while formsUrlToolbar on the west holds the reset button.
   */
  protected JToolBar formsUrlToolbar2;

  @ValidatorField(validatorId = "validator", propertyName = "observer", editorName = "observer")
  protected BeanComboBox<Person> observer;
  protected JLabel observerLabel;

  @ValidatorField(validatorId = "validator", propertyName = "ocean", editorName = "ocean")
  protected BeanComboBox<Ocean> ocean;
  protected JLabel oceanLabel;

  /**
   * Its enabled state is set only by BINDING_OPEN_LINK_FORMULAIRES_URL_ENABLED from the bean's
   * formsUrl. Text typed in formsUrl affects it only after the key-release handler has copied that
   * text into the bean.
   */
  protected JButton openLinkFormulairesUrl;

  protected JButton openLinkRapportsUrl;

  @ValidatorField(validatorId = "validator", propertyName = "reportsUrl", editorName = "reportsUrl")
  protected JTextField reportsUrl;
  protected JLabel reportsUrlLabel;
  protected JToolBar reportsUrlToolbar;
  protected JToolBar reportsUrlToolbar2;

  /**
   * Clears the bean's ersId when clicked. Unlike the two URL reset buttons, its handler calls the
   * setter even when the value is already null.
   */
  protected JButton resetErsId;

  protected JButton resetFormsUrl;

  protected JButton resetReportsUrl;

  @ValidatorField(validatorId = "validator", propertyName = "seineBallastWeight", editorName = "seineBallastWeight")
  protected NumberEditor seineBallastWeight;
  protected JLabel seineBallastWeightLabel;

  @ValidatorField(validatorId = "validator", propertyName = "seineCircumference", editorName = "seineCircumference")
  protected NumberEditor seineCircumference;
  protected JLabel seineCircumferenceLabel;

  @ValidatorField(validatorId = "validator", propertyName = "seineDepth", editorName = "seineDepth")
  protected NumberEditor seineDepth;
  protected JLabel seineDepthLabel;
  /**
   * Holds the three seine NumberEditors and their labels in a three-row grid built by
   * addChildrenToSenneContainer, under a titled border set in completeSetup.
   */
  protected Table senneContainer;

  @ValidatorField(validatorId = "validator", propertyName = "startDate", editorName = "startDate")
  protected JXDatePicker startDate;
  protected JLabel startDateLabel;

  /**
   * getValidator does not return this field. It fetches the object stored under the same id
   * through getObjectById, and createValidator stores this very instance under that id.
   */
  @Validator(validatorId = "validator")
  protected SwingValidator<Trip> validator;

  /**
   * Empty until completeSetup fills it from detectValidators.
   */
  protected List<String> validatorIds = new ArrayList<String>();

  @ValidatorField(validatorId = "validator", propertyName = "vessel", editorName = "vessel")
  protected BeanComboBox<Vessel> vessel;
  protected JLabel vesselLabel;
  /**
   * Alias of this, used under the "$ContentOpenableUI0" key and for the help id.
   */
  private TripUI contentOpenableUI = this;
  /**
   * The three panels use BorderLayout, with the text field in CENTER and toolbars on the sides.
   * They are registered as $JPanel0, $JPanel1 and $JPanel2 and reached only through protected
   * getters.
   */
  private JPanel ersIdPanel;
  private JPanel formsUrlPanel;
  private JPanel reportsUrlPanel;
  /**
   * The main label and editor grid, registered as $Table0. addChildrenToBody puts it in the CENTER
   * of body.
   */
  private Table mainTable;

  /**
   * Every constructor calls initialize after the superclass constructor. The guard there makes a
   * repeated call harmless.
   */
  public TripUI(String id) {
    super(id);
    this.initialize();
  }

  /**
   * As in every constructor, the superclass constructor completes before initialize runs. Whatever
   * it sets up from parentContext and id therefore exists before any component is created.
   */
  public TripUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    this.initialize();
  }

  public TripUI(String id, Container parentContainer) {
    super(id, parentContainer);
    this.initialize();
  }

  public TripUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    this.initialize();
  }

  /**
   * No super call is written here, so the superclass no-argument constructor runs implicitly
   * before initialize.
   */
  public TripUI() {
    this.initialize();
  }

  public TripUI(JAXXContext parentContext) {
    super(parentContext);
    this.initialize();
  }

  /**
   * Decodes the compressed descriptor again on every call. Nothing is cached here.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor(fr.caldalio.observe.ui.content.open.impl.seine.TripUI.$jaxxObjectDescriptor);
  }

  @Override
  public SwingValidator<?> getValidator(String id) {
    // Returns null for an id that was not found by detectValidators. A hit is fetched by id, so
    // the key used when the validator is stored must match this id.
    return validatorIds.contains(id) ? (SwingValidator<?>) getObjectById(id) : null;
  }

  @Override
  public List<String> getValidatorIds() {
    // Hands out the field itself, not a copy, so callers see the list that completeSetup obtained
    // from detectValidators.
    return validatorIds;
  }

  @Override
  public void registerValidatorFields() {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  public void doActionPerformed__on__endDate(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Copies the picker's current date into the bean. A cleared picker returns null from getDate,
    // and the bean's endDate then becomes null. BINDING_END_DATE_DATE listens for the bean's
    // endDate change to refresh the picker.
    getModel().getBean().setEndDate(endDate.getDate());
  }

  public void doActionPerformed__on__openLinkFormulairesUrl(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Opens the bean's current value, not the field text. The keyReleased handler keeps the two
    // equal.
    getHandler().openLink(getModel().getBean().getFormsUrl());
  }

  public void doActionPerformed__on__openLinkRapportsUrl(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Opens the bean's reports URL. The button is disabled when that value is null or "".
    getHandler().openLink(getModel().getBean().getReportsUrl());
  }

  public void doActionPerformed__on__resetErsId(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Sets ersId to null even when it already is null. Any resulting ersId change reaches
    // BINDING_ERS_ID_TEXT, which rewrites the field text from the bean.
    getModel().getBean().setErsId(null);
  }

  public void doActionPerformed__on__resetFormsUrl(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // The setter is called only when there is a URL to clear, so an already-null value is left
    // untouched.
    if (getModel().getBean().getFormsUrl() != null) {
      getModel().getBean().setFormsUrl(null);
    }
  }

  public void doActionPerformed__on__resetReportsUrl(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Same as resetFormsUrl: the setter is skipped when the reports URL is already null.
    if (getModel().getBean().getReportsUrl() != null) {
      getModel().getBean().setReportsUrl(null);
    }
  }

  public void doActionPerformed__on__startDate(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Does the same for startDate as the endDate handler does for endDate. startDate has no
    // enabled binding, so it stays editable in creating mode, unlike endDate.
    getModel().getBean().setStartDate(startDate.getDate());
  }

  public void doFocusGained__on__comment(FocusEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Focus reaching the scroll pane is passed on to the text area inside it, so the user can type
    // straight away.
    comment2.requestFocus();
  }

  public void doKeyReleased__on__comment2(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Copies the whole text on every key release, including keys such as arrows that leave the
    // text unchanged. While the user moves around the text, the bean is set again and again with
    // the same value.
    getModel().getBean().setComment(comment2.getText());
  }

  public void doKeyReleased__on__ersId(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Same key-release copy as comment2. The bean's ersId then equals the field text exactly, with
    // no trimming.
    getModel().getBean().setErsId(ersId.getText());
  }

  public void doKeyReleased__on__formsUrl(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Deleting every character stores an empty string, not null. That value still disables the
    // open-link button through StringUtils.isEmpty, and resetFormsUrl replaces it with null
    // because its check is only for null.
    getModel().getBean().setFormsUrl(formsUrl.getText());
  }

  public void doKeyReleased__on__reportsUrl(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Keeps the bean's reportsUrl equal to the field text after each key release. The reports
    // open-link handler reads the URL from the bean.
    getModel().getBean().setReportsUrl(reportsUrl.getText());
  }

  /**
   * Attaches validation messages for the trip's "route" property to the actionDown button, since
   * no editor on this form shows routes.
   */
  @ValidatorField(validatorId = "validator", propertyName = "route", editorName = "actionDown")
  @Override
  public JButton getActionDown() {
    return super.getActionDown();
  }

  @Override
  public Trip getBean() {
    return super.getBean();
  }

  public BeanComboBox<Person> getCaptain() {
    return captain;
  }

  public JLabel getCaptainLabel() {
    return captainLabel;
  }

  public JScrollPane getComment() {
    return comment;
  }

  public JTextArea getComment2() {
    return comment2;
  }

  public BeanComboBox<Person> getDataEntryOperator() {
    return dataEntryOperator;
  }

  public JLabel getDataEntryOperatorLabel() {
    return dataEntryOperatorLabel;
  }

  public JXDatePicker getEndDate() {
    return endDate;
  }

  public JLabel getEndDateLabel() {
    return endDateLabel;
  }

  public JTextField getErsId() {
    return ersId;
  }

  public JLabel getErsIdLabel() {
    return ersIdLabel;
  }

  public JToolBar getErsIdToolbar() {
    return ersIdToolbar;
  }

  public JTextField getFormsUrl() {
    return formsUrl;
  }

  public JLabel getFormsUrlLabel() {
    return formsUrlLabel;
  }

  public JToolBar getFormsUrlToolbar() {
    return formsUrlToolbar;
  }

  public JToolBar getFormsUrlToolbar2() {
    return formsUrlToolbar2;
  }

  @Override
  public TripUIHandler getHandler() {
    // The cast holds because createHandler always installs a TripUIHandler.
    return (TripUIHandler) super.getHandler();
  }

  public BeanComboBox<Person> getObserver() {
    return observer;
  }

  public JLabel getObserverLabel() {
    return observerLabel;
  }

  public BeanComboBox<Ocean> getOcean() {
    return ocean;
  }

  public JLabel getOceanLabel() {
    return oceanLabel;
  }

  public JButton getOpenLinkFormulairesUrl() {
    return openLinkFormulairesUrl;
  }

  public JButton getOpenLinkRapportsUrl() {
    return openLinkRapportsUrl;
  }

  public JTextField getReportsUrl() {
    return reportsUrl;
  }

  public JLabel getReportsUrlLabel() {
    return reportsUrlLabel;
  }

  public JToolBar getReportsUrlToolbar() {
    return reportsUrlToolbar;
  }

  public JToolBar getReportsUrlToolbar2() {
    return reportsUrlToolbar2;
  }

  public JButton getResetErsId() {
    return resetErsId;
  }

  public JButton getResetFormsUrl() {
    return resetFormsUrl;
  }

  public JButton getResetReportsUrl() {
    return resetReportsUrl;
  }

  public NumberEditor getSeineBallastWeight() {
    return seineBallastWeight;
  }

  public JLabel getSeineBallastWeightLabel() {
    return seineBallastWeightLabel;
  }

  public NumberEditor getSeineCircumference() {
    return seineCircumference;
  }

  public JLabel getSeineCircumferenceLabel() {
    return seineCircumferenceLabel;
  }

  public NumberEditor getSeineDepth() {
    return seineDepth;
  }

  public JLabel getSeineDepthLabel() {
    return seineDepthLabel;
  }

  public Table getSenneContainer() {
    return senneContainer;
  }

  public JXDatePicker getStartDate() {
    return startDate;
  }

  public JLabel getStartDateLabel() {
    return startDateLabel;
  }

  public SwingValidator<Trip> getValidator() {
    return validator;
  }

  public BeanComboBox<Vessel> getVessel() {
    return vessel;
  }

  public JLabel getVesselLabel() {
    return vesselLabel;
  }

  @Override
  public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
    // Delegates to broker.installUI with the given component and id. completeSetup calls it once,
    // for the form itself.
    broker.installUI(component, helpId);
  }

  @Override
  public void showHelp(String helpId) {
    // Asks the broker from getBroker to show the help for helpId, with this form as the component.
    getBroker().showHelp(this, helpId);
  }

  protected JPanel getErsIdPanel() {
    return ersIdPanel;
  }

  protected JPanel getFormsUrlPanel() {
    return formsUrlPanel;
  }

  protected JPanel getReportsUrlPanel() {
    return reportsUrlPanel;
  }

  protected Table getMainTable() {
    return mainTable;
  }

  /**
   * Guarded so it does nothing if called before all components exist.
   */
  protected void addChildrenToBody() {
    if (!allComponentsCreated) {
      return;
    }
    // createBody gives body a BorderLayout, so the CENTER constraint makes mainTable fill all of
    // body not taken by other regions.
    body.add(mainTable, BorderLayout.CENTER);
  }

  protected void addChildrenToComment() {
    if (!allComponentsCreated) {
      return;
    }
    // The text area becomes the scroll pane's view. The focus handler on comment relies on
    // comment2 being inside it.
    comment.getViewport().add(comment2);
  }

  protected void addChildrenToErsIdToolbar() {
    if (!allComponentsCreated) {
      return;
    }
    // The reset button goes into ersIdToolbar, which completeSetup places on the west side of
    // ersIdPanel.
    ersIdToolbar.add(resetErsId, BorderLayout.WEST);
  }

  protected void addChildrenToFormsUrlToolbar() {
    if (!allComponentsCreated) {
      return;
    }
    formsUrlToolbar.add(resetFormsUrl, BorderLayout.WEST);
  }

  protected void addChildrenToFormsUrlToolbar2() {
    if (!allComponentsCreated) {
      return;
    }
    // The forms open-link button goes into formsUrlToolbar2, which is placed east of the forms URL
    // field.
    formsUrlToolbar2.add(openLinkFormulairesUrl);
  }

  protected void addChildrenToReportsUrlToolbar() {
    if (!allComponentsCreated) {
      return;
    }
    reportsUrlToolbar.add(resetReportsUrl, BorderLayout.WEST);
  }

  protected void addChildrenToReportsUrlToolbar2() {
    if (!allComponentsCreated) {
      return;
    }
    // The reports row mirrors the forms row: the reset button is in reportsUrlToolbar on the west
    // and the open-link button is in reportsUrlToolbar2 on the east.
    reportsUrlToolbar2.add(openLinkRapportsUrl, BorderLayout.EAST);
  }

  protected void addChildrenToSenneContainer() {
    if (!allComponentsCreated) {
      return;
    }
    // Two-column grid with labels in column 0 and editors in column 1. Only the circumference
    // editor has weightx 1, which makes column 1 take the spare width.
    senneContainer.add(seineCircumferenceLabel, new GridBagConstraints(0, 0, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    senneContainer.add(SwingUtil.boxComponentWithJxLayer(seineCircumference), new GridBagConstraints(1, 0, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // The anchors differ between rows (WEST, EAST, CENTER). With fill BOTH, each component is
    // stretched over its whole cell minus the 3-pixel insets, so the anchor does not move it.
    senneContainer.add(seineDepthLabel, new GridBagConstraints(0, 1, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // weightx 0 does not make the depth editor narrower. GridBagLayout gives column 1 the largest
    // weightx of its cells, which is 1 from the circumference editor, and fill BOTH stretches
    // every cell in that column.
    senneContainer.add(SwingUtil.boxComponentWithJxLayer(seineDepth), new GridBagConstraints(1, 1, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    senneContainer.add(seineBallastWeightLabel, new GridBagConstraints(0, 2, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    senneContainer.add(SwingUtil.boxComponentWithJxLayer(seineBallastWeight), new GridBagConstraints(1, 2, 1, 1, 0d, 0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    // The validator reports into the shared error table and marks fields with ImageValidationUI.
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  protected void createActionDown() {
    super.createActionDown();
    // Assumes super.createActionDown has already assigned actionDown. Only the component name is
    // set here, and the @ValidatorField on getActionDown uses that same editor name "actionDown".
    actionDown.setName("actionDown");
  }

  protected void createBody() {
    super.createBody();
    body.setName("body");
    // Gives body a BorderLayout. addChildrenToBody relies on it for its CENTER constraint.
    body.setLayout(new BorderLayout());
  }

  protected void createCaptain() {
    $objectMap.put("captain", captain = new BeanComboBox(this));
    captain.setName("captain");
    captain.setProperty("captain");
    // showReset is turned on for every BeanComboBox and NumberEditor in this form.
    captain.setShowReset(true);
    // Each person combo gets its own predicate from Persons, so captain, observer and data entry
    // operator use different filters.
    captain.putClientProperty("listPredicate", Persons.newCaptainPredicate());
  }

  protected void createCaptainLabel() {
    $objectMap.put("captainLabel", captainLabel = new JLabel());
    captainLabel.setName("captainLabel");
    // The label text is translated once with I18n.t when the label is built.
    captainLabel.setText(I18n.t("observe.common.captain"));
  }

  protected void createClose() {
    super.createClose();
    close.setName("close");
    // close is created by the superclass. This override only names it and stores the trip tooltip
    // as a client property rather than calling setToolTipText.
    close.putClientProperty("toolTipText", I18n.t("observe.action.close.maree.tip"));
  }

  protected void createCloseAndCreate() {
    super.createCloseAndCreate();
    closeAndCreate.setName("closeAndCreate");
    // closeAndCreate receives both its text and its tooltip as client properties, under the keys
    // "text" and "toolTipText".
    closeAndCreate.putClientProperty("text", I18n.t("observe.action.closeAndCreate.maree"));
    closeAndCreate.putClientProperty("toolTipText", I18n.t("observe.action.closeAndCreate.maree.tip"));
  }

  protected void createComment() {
    $objectMap.put("comment", comment = new JScrollPane());
    comment.setName("comment");
    // getEventListener receives the handler method's name as a string, so
    // doFocusGained__on__comment must keep that exact name, and the compiler does not check it.
    // Every listener in this class is wired the same way, so renaming any do...__on__ method needs
    // the matching string changed too.
    comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
  }

  protected void createComment2() {
    $objectMap.put("comment2", comment2 = new JTextArea());
    comment2.setName("comment2");
    // Fifteen columns sets only the preferred width. With line wrap and word wrap on, long text
    // breaks at word boundaries to fit the viewport instead of growing sideways.
    comment2.setColumns(15);
    comment2.setLineWrap(true);
    comment2.setWrapStyleWord(true);
    comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
  }

  protected void createDataEntryOperator() {
    $objectMap.put("dataEntryOperator", dataEntryOperator = new BeanComboBox(this));
    dataEntryOperator.setName("dataEntryOperator");
    dataEntryOperator.setProperty("dataEntryOperator");
    dataEntryOperator.setShowReset(true);
    dataEntryOperator.putClientProperty("listPredicate", Persons.newDataEntryOperatorPredicate());
  }

  protected void createDataEntryOperatorLabel() {
    $objectMap.put("dataEntryOperatorLabel", dataEntryOperatorLabel = new JLabel());
    dataEntryOperatorLabel.setName("dataEntryOperatorLabel");
    dataEntryOperatorLabel.setText(I18n.t("observe.common.dataEntryOperator"));
  }

  protected void createDelete() {
    super.createDelete();
    delete.setName("delete");
    delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.maree.tip"));
  }

  protected void createEndDate() {
    $objectMap.put("endDate", endDate = new JXDatePicker());
    endDate.setName("endDate");
    // The picker's action events reach doActionPerformed__on__endDate, which writes the chosen
    // date into the bean.
    endDate.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__endDate"));
  }

  protected void createEndDateLabel() {
    $objectMap.put("endDateLabel", endDateLabel = new JLabel());
    endDateLabel.setName("endDateLabel");
    endDateLabel.setText(I18n.t("observe.common.endDate"));
  }

  protected void createErsId() {
    $objectMap.put("ersId", ersId = new JTextField());
    ersId.setName("ersId");
    // Like formsUrl and reportsUrl, this field asks for 15 columns and pushes its text into the
    // bean on each key release.
    ersId.setColumns(15);
    ersId.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__ersId"));
  }

  protected void createErsIdLabel() {
    $objectMap.put("ersIdLabel", ersIdLabel = new JLabel());
    ersIdLabel.setName("ersIdLabel");
    ersIdLabel.setText(I18n.t("observe.common.ersId"));
  }

  protected void createErsIdToolbar() {
    $objectMap.put("ersIdToolbar", ersIdToolbar = new JToolBar());
    ersIdToolbar.setName("ersIdToolbar");
    ersIdToolbar.setFloatable(false);
    ersIdToolbar.setOpaque(false);
    ersIdToolbar.setBorderPainted(false);
  }

  protected void createFormsUrl() {
    $objectMap.put("formsUrl", formsUrl = new JTextField());
    formsUrl.setName("formsUrl");
    formsUrl.setColumns(15);
    formsUrl.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__formsUrl"));
  }

  protected void createFormsUrlLabel() {
    $objectMap.put("formsUrlLabel", formsUrlLabel = new JLabel());
    formsUrlLabel.setName("formsUrlLabel");
    formsUrlLabel.setText(I18n.t("observe.common.formsUrl"));
  }

  protected void createFormsUrlToolbar() {
    $objectMap.put("formsUrlToolbar", formsUrlToolbar = new JToolBar());
    formsUrlToolbar.setName("formsUrlToolbar");
    formsUrlToolbar.setFloatable(false);
    formsUrlToolbar.setOpaque(false);
    formsUrlToolbar.setBorderPainted(false);
  }

  protected void createFormsUrlToolbar2() {
    $objectMap.put("formsUrlToolbar2", formsUrlToolbar2 = new JToolBar());
    formsUrlToolbar2.setName("formsUrlToolbar2");
    formsUrlToolbar2.setFloatable(false);
    formsUrlToolbar2.setOpaque(false);
    formsUrlToolbar2.setBorderPainted(false);
  }

  protected void createHandler() {
    // The handler is built with this form. Open-link clicks go through it via getHandler.
    $objectMap.put("handler", handler = new TripUIHandler(this));
  }

  protected void createModel() {
    // The model is built for Trip.class. Its modified, valid, historicalData and creatingMode
    // properties feed the close, closeAndCreate and endDate.enabled bindings.
    $objectMap.put("model", model = new ContentOpenableUIModel<Trip>(Trip.class));
    // The model starts editable.
    model.setEditable(true);
  }

  protected void createObserver() {
    $objectMap.put("observer", observer = new BeanComboBox(this));
    observer.setName("observer");
    observer.setProperty("observer");
    observer.setShowReset(true);
    observer.putClientProperty("listPredicate", Persons.newObserverPredicate());
  }

  protected void createObserverLabel() {
    $objectMap.put("observerLabel", observerLabel = new JLabel());
    observerLabel.setName("observerLabel");
    observerLabel.setText(I18n.t("observe.common.observer"));
  }

  protected void createOcean() {
    $objectMap.put("ocean", ocean = new BeanComboBox(this));
    ocean.setName("ocean");
    ocean.setProperty("ocean");
    // ocean and vessel get no listPredicate client property, unlike the three person combos.
    ocean.setShowReset(true);
  }

  protected void createOceanLabel() {
    $objectMap.put("oceanLabel", oceanLabel = new JLabel());
    oceanLabel.setName("oceanLabel");
    oceanLabel.setText(I18n.t("observe.common.ocean"));
  }

  protected void createOpenLinkFormulairesUrl() {
    $objectMap.put("openLinkFormulairesUrl", openLinkFormulairesUrl = new JButton());
    openLinkFormulairesUrl.setName("openLinkFormulairesUrl");
    openLinkFormulairesUrl.setOpaque(false);
    // The link and reset buttons get their tooltip through setToolTipText. The close,
    // closeAndCreate, delete and reopen buttons created by the superclass receive theirs as client
    // properties.
    openLinkFormulairesUrl.setToolTipText(I18n.t("observe.action.openLink.formsUrl.tip"));
    openLinkFormulairesUrl.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__openLinkFormulairesUrl"));
  }

  protected void createOpenLinkRapportsUrl() {
    $objectMap.put("openLinkRapportsUrl", openLinkRapportsUrl = new JButton());
    openLinkRapportsUrl.setName("openLinkRapportsUrl");
    openLinkRapportsUrl.setOpaque(false);
    openLinkRapportsUrl.setToolTipText(I18n.t("observe.action.openLink.reportsUrl.tip"));
    openLinkRapportsUrl.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__openLinkRapportsUrl"));
  }

  protected void createReopen() {
    super.createReopen();
    reopen.setName("reopen");
    reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.maree.tip"));
  }

  protected void createReportsUrl() {
    $objectMap.put("reportsUrl", reportsUrl = new JTextField());
    reportsUrl.setName("reportsUrl");
    reportsUrl.setColumns(15);
    reportsUrl.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__reportsUrl"));
  }

  protected void createReportsUrlLabel() {
    $objectMap.put("reportsUrlLabel", reportsUrlLabel = new JLabel());
    reportsUrlLabel.setName("reportsUrlLabel");
    reportsUrlLabel.setText(I18n.t("observe.common.reportsUrl"));
  }

  protected void createReportsUrlToolbar() {
    $objectMap.put("reportsUrlToolbar", reportsUrlToolbar = new JToolBar());
    reportsUrlToolbar.setName("reportsUrlToolbar");
    reportsUrlToolbar.setFloatable(false);
    reportsUrlToolbar.setOpaque(false);
    reportsUrlToolbar.setBorderPainted(false);
  }

  protected void createReportsUrlToolbar2() {
    $objectMap.put("reportsUrlToolbar2", reportsUrlToolbar2 = new JToolBar());
    reportsUrlToolbar2.setName("reportsUrlToolbar2");
    reportsUrlToolbar2.setFloatable(false);
    reportsUrlToolbar2.setOpaque(false);
    reportsUrlToolbar2.setBorderPainted(false);
  }

  protected void createResetErsId() {
    $objectMap.put("resetErsId", resetErsId = new JButton());
    resetErsId.setName("resetErsId");
    resetErsId.setOpaque(false);
    resetErsId.setToolTipText(I18n.t("observe.action.reset.ersId.tip"));
    resetErsId.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__resetErsId"));
  }

  protected void createResetFormsUrl() {
    $objectMap.put("resetFormsUrl", resetFormsUrl = new JButton());
    resetFormsUrl.setName("resetFormsUrl");
    resetFormsUrl.setOpaque(false);
    resetFormsUrl.setToolTipText(I18n.t("observe.action.reset.formsUrl.tip"));
    resetFormsUrl.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__resetFormsUrl"));
  }

  protected void createResetReportsUrl() {
    $objectMap.put("resetReportsUrl", resetReportsUrl = new JButton());
    resetReportsUrl.setName("resetReportsUrl");
    resetReportsUrl.setOpaque(false);
    resetReportsUrl.setToolTipText(I18n.t("observe.action.reset.reportsUrl.tip"));
    resetReportsUrl.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__resetReportsUrl"));
  }

  protected void createSeineBallastWeight() {
    $objectMap.put("seineBallastWeight", seineBallastWeight = new NumberEditor(this));
    seineBallastWeight.setName("seineBallastWeight");
    // setProperty names the Trip property this editor edits. It is the same name as its
    // @ValidatorField propertyName and as the bean property its binding listens to.
    seineBallastWeight.setProperty("seineBallastWeight");
    // Integer-only editing, consistent with the digit-only pattern set in completeSetup. The same
    // applies to the other two seine editors.
    seineBallastWeight.setUseFloat(false);
    seineBallastWeight.setShowReset(true);
  }

  protected void createSeineBallastWeightLabel() {
    $objectMap.put("seineBallastWeightLabel", seineBallastWeightLabel = new JLabel());
    seineBallastWeightLabel.setName("seineBallastWeightLabel");
    seineBallastWeightLabel.setText(I18n.t("observe.common.seineBallastWeight"));
  }

  protected void createSeineCircumference() {
    $objectMap.put("seineCircumference", seineCircumference = new NumberEditor(this));
    seineCircumference.setName("seineCircumference");
    seineCircumference.setProperty("seineCircumference");
    seineCircumference.setUseFloat(false);
    seineCircumference.setShowReset(true);
  }

  protected void createSeineCircumferenceLabel() {
    $objectMap.put("seineCircumferenceLabel", seineCircumferenceLabel = new JLabel());
    seineCircumferenceLabel.setName("seineCircumferenceLabel");
    seineCircumferenceLabel.setText(I18n.t("observe.common.seineCircumference"));
  }

  protected void createSeineDepth() {
    $objectMap.put("seineDepth", seineDepth = new NumberEditor(this));
    seineDepth.setName("seineDepth");
    seineDepth.setProperty("seineDepth");
    seineDepth.setUseFloat(false);
    seineDepth.setShowReset(true);
  }

  protected void createSeineDepthLabel() {
    $objectMap.put("seineDepthLabel", seineDepthLabel = new JLabel());
    seineDepthLabel.setName("seineDepthLabel");
    seineDepthLabel.setText(I18n.t("observe.common.seineDepth"));
  }

  protected void createSenneContainer() {
    $objectMap.put("senneContainer", senneContainer = new Table());
    senneContainer.setName("senneContainer");
  }

  protected void createStartDate() {
    $objectMap.put("startDate", startDate = new JXDatePicker());
    startDate.setName("startDate");
    startDate.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__startDate"));
  }

  protected void createStartDateLabel() {
    $objectMap.put("startDateLabel", startDateLabel = new JLabel());
    startDateLabel.setName("startDateLabel");
    startDateLabel.setText(I18n.t("observe.common.startDate"));
  }

  protected void createValidator() {
    // Stored under "validator", the same id named in the @Validator and @ValidatorField
    // annotations of this class.
    $objectMap.put("validator", validator = ObserveValidator.newValidator(Trip.class, "n1-update", new NuitonValidatorScope[0]));
  }

  protected void createVessel() {
    $objectMap.put("vessel", vessel = new BeanComboBox(this));
    vessel.setName("vessel");
    vessel.setProperty("vessel");
    vessel.setShowReset(true);
  }

  protected void createVesselLabel() {
    $objectMap.put("vesselLabel", vesselLabel = new JLabel());
    vesselLabel.setName("vesselLabel");
    vesselLabel.setText(I18n.t("observe.common.vessel"));
  }

  private void completeSetup() {
    // Set before any addChildrenTo call. Each of them returns without doing anything while this
    // flag is false.
    this.allComponentsCreated = true;

    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // The validator gets its error table and UI class before any component is placed.
    addChildrenToValidator();
    addChildrenToBody();
    // Rows 0 to 11 of mainTable, label in column 0 and editor in column 1. Editors are wrapped by
    // boxComponentWithJxLayer.
    mainTable.add(captainLabel, new GridBagConstraints(0, 0, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // weightx 0 on the captain, observer and data entry operator cells does not keep them narrow.
    // Column 1 takes weight 1 from the vessel row below, and fill BOTH stretches every cell in
    // that column.
    mainTable.add(SwingUtil.boxComponentWithJxLayer(captain), new GridBagConstraints(1, 0, 1, 1, 0d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(observerLabel, new GridBagConstraints(0, 1, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(SwingUtil.boxComponentWithJxLayer(observer), new GridBagConstraints(1, 1, 1, 1, 0d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(dataEntryOperatorLabel, new GridBagConstraints(0, 2, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(SwingUtil.boxComponentWithJxLayer(dataEntryOperator), new GridBagConstraints(1, 2, 1, 1, 0d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(vesselLabel, new GridBagConstraints(0, 3, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // Vessel, ocean, ersId and the URL panels carry weightx 1, so column 1 absorbs extra width.
    // The dates get 0.5.
    mainTable.add(SwingUtil.boxComponentWithJxLayer(vessel), new GridBagConstraints(1, 3, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(oceanLabel, new GridBagConstraints(0, 4, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(SwingUtil.boxComponentWithJxLayer(ocean), new GridBagConstraints(1, 4, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(ersIdLabel, new GridBagConstraints(0, 5, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // ersIdPanel enters the grid while still empty. Its toolbar and text field are added further
    // down, which Swing accepts because layout is computed later.
    mainTable.add(ersIdPanel, new GridBagConstraints(1, 5, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // The seine block spans both columns of row 6 and uses its own internal grid.
    mainTable.add(senneContainer, new GridBagConstraints(0, 6, 2, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(startDateLabel, new GridBagConstraints(0, 7, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(SwingUtil.boxComponentWithJxLayer(startDate), new GridBagConstraints(1, 7, 1, 1, 0.5d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(endDateLabel, new GridBagConstraints(0, 8, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(SwingUtil.boxComponentWithJxLayer(endDate), new GridBagConstraints(1, 8, 1, 1, 0.5d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(formsUrlLabel, new GridBagConstraints(0, 9, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // The URL rows put their panels, not the bare text fields, into column 1, so each field shares
    // the cell with its reset and open-link buttons.
    mainTable.add(formsUrlPanel, new GridBagConstraints(1, 9, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(reportsUrlLabel, new GridBagConstraints(0, 10, 1, 1, 0d, 0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    mainTable.add(reportsUrlPanel, new GridBagConstraints(1, 10, 1, 1, 1d, 0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // The comment spans both columns and is the only cell with weighty 1, so it takes all extra
    // height.
    mainTable.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 11, 2, 1, 0d, 1d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // The reset toolbar goes on the left and the text field fills the centre. The URL panels
    // follow the same layout, with the open-link toolbar on the right.
    ersIdPanel.add(ersIdToolbar, BorderLayout.WEST);
    ersIdPanel.add(SwingUtil.boxComponentWithJxLayer(ersId), BorderLayout.CENTER);
    // allComponentsCreated is already true here, so none of these addChildrenTo calls returns
    // early.
    addChildrenToErsIdToolbar();
    addChildrenToSenneContainer();
    formsUrlPanel.add(formsUrlToolbar, BorderLayout.WEST);
    formsUrlPanel.add(SwingUtil.boxComponentWithJxLayer(formsUrl), BorderLayout.CENTER);
    formsUrlPanel.add(formsUrlToolbar2, BorderLayout.EAST);
    addChildrenToFormsUrlToolbar();
    addChildrenToFormsUrlToolbar2();
    reportsUrlPanel.add(reportsUrlToolbar, BorderLayout.WEST);
    reportsUrlPanel.add(SwingUtil.boxComponentWithJxLayer(reportsUrl), BorderLayout.CENTER);
    reportsUrlPanel.add(reportsUrlToolbar2, BorderLayout.EAST);
    addChildrenToReportsUrlToolbar();
    addChildrenToReportsUrlToolbar2();
    addChildrenToComment();

    // Bindings are applied only after every component has been created and placed. Their
    // processDataBinding bodies write into those components without null checks.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());


    // The title uses I18n.n, while every label, tooltip and border text in this class uses I18n.t.
    setContentTitle(I18n.n("observe.common.trip"));
    // Bean types are set before setBean so each combo knows what it holds when the bean arrives.
    captain.setBeanType(Person.class);
    observer.setBeanType(Person.class);
    dataEntryOperator.setBeanType(Person.class);
    vessel.setBeanType(Vessel.class);
    ocean.setBeanType(Ocean.class);
    captainLabel.setLabelFor(captain);
    // Each combo and number editor receives the same object, the inherited bean field as read at
    // this moment, after its bean type has been set.
    captain.setBean(bean);
    observerLabel.setLabelFor(observer);
    observer.setBean(bean);
    dataEntryOperatorLabel.setLabelFor(dataEntryOperator);
    dataEntryOperator.setBean(bean);
    vesselLabel.setLabelFor(vessel);
    vessel.setBean(bean);
    oceanLabel.setLabelFor(ocean);
    ocean.setBean(bean);
    ersIdLabel.setLabelFor(ersId);
    // All three reset buttons use the UIManager "combobox-reset" action icon, and both open-link
    // buttons use "openLink".
    resetErsId.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
    // senneContainer gets its titled border here, not when it is created.
    senneContainer.setBorder(new TitledBorder(I18n.t("observe.common.senne")));
    seineCircumferenceLabel.setLabelFor(seineCircumference);
    seineCircumference.setBean(bean);
    // The auto-popup and popup-button settings are read from config here, once per form, for each
    // of the three NumberEditors.
    seineCircumference.setAutoPopup(config.isAutoPopupNumberEditor());
    // Accepts zero to six digits and no sign or decimal point. For example "123456" fits,
    // "1234567" and "-5" do not, and an empty field matches.
    seineCircumference.setNumberPattern("\\d{0,6}");
    seineCircumference.setShowPopupButton(config.isShowNumberEditorButton());
    seineDepthLabel.setLabelFor(seineDepth);
    seineDepth.setBean(bean);
    seineDepth.setAutoPopup(config.isAutoPopupNumberEditor());
    seineDepth.setNumberPattern("\\d{0,6}");
    seineDepth.setShowPopupButton(config.isShowNumberEditorButton());
    seineBallastWeightLabel.setLabelFor(seineBallastWeight);
    seineBallastWeight.setBean(bean);
    seineBallastWeight.setAutoPopup(config.isAutoPopupNumberEditor());
    seineBallastWeight.setNumberPattern("\\d{0,6}");
    seineBallastWeight.setShowPopupButton(config.isShowNumberEditorButton());
    startDateLabel.setLabelFor(startDate);
    // Day/month/year order with a four-digit year. This is the same format as endDate.
    startDate.setFormats("dd/MM/yyyy");
    endDateLabel.setLabelFor(endDate);
    endDate.setFormats("dd/MM/yyyy");
    formsUrlLabel.setLabelFor(formsUrl);
    resetFormsUrl.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
    openLinkFormulairesUrl.setIcon(SwingUtil.getUIManagerActionIcon("openLink"));
    reportsUrlLabel.setLabelFor(reportsUrl);
    resetReportsUrl.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
    openLinkRapportsUrl.setIcon(SwingUtil.getUIManagerActionIcon("openLink"));
    // The translated comment label is the scroll pane's column header, so it stays above the text
    // while the text scrolls vertically.
    comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment")));
    // Keeps the comment area at least 50 pixels high when space is short.
    comment.setMinimumSize(new Dimension(10, 50));
    // One broker from getBroker serves both the help-id registration and prepareUI.
    JAXXHelpBroker broker = getBroker();
    // Uses the same help id as the "help" client property set in initialize.
    registerHelpId(broker, contentOpenableUI, "ui.main.body.db.view.content.data.trip");
    broker.prepareUI(this);
    // This replaces the empty list the field started with. Until this point getValidator returns
    // null for every id.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    // Runs after validatorIds is filled and every editor is in the layout, so it sees the complete
    // component tree.
    SwingValidatorUtil.installUI(this);
    // Runs last, once the two link buttons exist and are laid out.
    this.afterCompleteSetup();
  }

  private void initialize() {
    // nothing to do if already initialized
    if (allComponentsCreated) {
      return;
    }

    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // Registered under the same name that setName gives this component further down.
    $objectMap.put("$ContentOpenableUI0", contentOpenableUI);
    // Created first so the validator exists before registerDefaultBindings adds the bindings that
    // read it.
    createValidator();
    // Components are created in the same top-to-bottom order in which completeSetup lays them out,
    // each label just before its editor.
    $objectMap.put("$Table0", mainTable = new Table());
    mainTable.setName("$Table0");
    createCaptainLabel();
    createCaptain();
    createObserverLabel();
    createObserver();
    createDataEntryOperatorLabel();
    createDataEntryOperator();
    createVesselLabel();
    createVessel();
    createOceanLabel();
    createOcean();
    createErsIdLabel();
    // Each ersId or URL row gets its BorderLayout panel just before the toolbar, button and field
    // that completeSetup puts into it.
    $objectMap.put("$JPanel0", ersIdPanel = new JPanel());
    ersIdPanel.setName("$JPanel0");
    ersIdPanel.setLayout(new BorderLayout());
    createErsIdToolbar();
    createResetErsId();
    createErsId();
    // The seine container is created before its labels and editors, matching the order in which
    // they are added to it.
    createSenneContainer();
    createSeineCircumferenceLabel();
    createSeineCircumference();
    createSeineDepthLabel();
    createSeineDepth();
    createSeineBallastWeightLabel();
    createSeineBallastWeight();
    createStartDateLabel();
    createStartDate();
    createEndDateLabel();
    createEndDate();
    createFormsUrlLabel();
    $objectMap.put("$JPanel1", formsUrlPanel = new JPanel());
    formsUrlPanel.setName("$JPanel1");
    formsUrlPanel.setLayout(new BorderLayout());
    createFormsUrlToolbar();
    createResetFormsUrl();
    createFormsUrl();
    createFormsUrlToolbar2();
    createOpenLinkFormulairesUrl();
    createReportsUrlLabel();
    $objectMap.put("$JPanel2", reportsUrlPanel = new JPanel());
    reportsUrlPanel.setName("$JPanel2");
    reportsUrlPanel.setLayout(new BorderLayout());
    createReportsUrlToolbar();
    createResetReportsUrl();
    createReportsUrl();
    createReportsUrlToolbar2();
    createOpenLinkRapportsUrl();
    // comment is created before comment2, but comment2 is put into comment's viewport only later,
    // by addChildrenToComment during completeSetup.
    createComment();
    createComment2();
    this.setName("$ContentOpenableUI0");
    // This help id must stay equal to the one passed to registerHelpId in completeSetup.
    contentOpenableUI.putClientProperty("help", "ui.main.body.db.view.content.data.trip");
    // Bindings are only registered here. They start listening when completeSetup applies them.
    registerDefaultBindings();

    // Every field must already be created here. completeSetup adds and configures them without
    // null checks.
    this.completeSetup();
  }

  private void registerDefaultBindings() {
    // Listens on the validator's "changed" property. When the validator reports changed=true,
    // model.modified becomes true, and the close binding then disables close whatever valid or
    // historicalData hold.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_MODIFIED, true) {
      @Override
      public void applyDataBinding() {
        // If the validator is absent, the modified flag is never tracked.
        if (validator != null) {
          validator.addPropertyChangeListener("changed", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (validator != null) {
          // Mirrors the validator's changed flag into model.modified. The close and closeAndCreate
          // bindings read that flag.
          model.setModified(validator.isChanged());
        }
      }

      @Override
      public void removeDataBinding() {
        if (validator != null) {
          validator.removePropertyChangeListener("changed", this);
        }
      }
    });
    // For example, with valid=false, historicalData=false and modified=false, this binding sets
    // model.valid to false, and the close binding then leaves close disabled.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_VALID, true) {
      @Override
      public void applyDataBinding() {
        if (validator != null) {
          validator.addPropertyChangeListener("valid", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (validator != null) {
          // Mirrors validator validity into model.valid. It is one of the inputs to the close rule
          // above.
          model.setValid(validator.isValid());
        }
      }

      @Override
      public void removeDataBinding() {
        if (validator != null) {
          validator.removePropertyChangeListener("valid", this);
        }
      }
    });
    // Works from bean to combo only. A captain change on the bean moves the combo's selection, but
    // this binding never writes the combo's choice back to the bean.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_CAPTAIN_SELECTED_ITEM, true) {
      @Override
      public void applyDataBinding() {
        // Every bean binding checks for null. Without a bean nothing is listened to or pushed into
        // the combo.
        if (bean != null) {
          bean.addPropertyChangeListener("captain", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          captain.setSelectedItem(getBean().getCaptain());
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("captain", this);
        }
      }
    });
    // Same one-way pattern as captain, for the observer property.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVER_SELECTED_ITEM, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("observer", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          observer.setSelectedItem(getBean().getObserver());
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("observer", this);
        }
      }
    });
    // One-way push of dataEntryOperator into its combo, triggered by the bean property of the same
    // name.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_DATA_ENTRY_OPERATOR_SELECTED_ITEM, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("dataEntryOperator", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          dataEntryOperator.setSelectedItem(getBean().getDataEntryOperator());
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("dataEntryOperator", this);
        }
      }
    });
    // Vessel follows the same pattern. It has no enabled binding, so unlike ocean it stays
    // editable when routes exist.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_VESSEL_SELECTED_ITEM, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("vessel", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          vessel.setSelectedItem(getBean().getVessel());
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("vessel", this);
        }
      }
    });
    // ocean has two bindings: this one sets its enabled state from the route list, and the next
    // one sets its selected item from the ocean property.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_OCEAN_ENABLED, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          // Listens to "route" rather than "ocean" because editability depends on whether routes
          // exist, not on the chosen ocean.
          bean.addPropertyChangeListener("route", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          // Re-evaluated on every route change, so removing the last route re-enables the ocean
          // combo.
          ocean.setEnabled(canEditOcean(getBean().getRoute()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("route", this);
        }
      }
    });
    // The selection follows the bean even while the route binding keeps the combo disabled,
    // because the two bindings run independently.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_OCEAN_SELECTED_ITEM, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("ocean", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          ocean.setSelectedItem(getBean().getOcean());
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("ocean", this);
        }
      }
    });
    // Refills the ersId field from the bean on every ersId change, including the one made by
    // resetErsId, by passing the value through UIHelper.getStringValue.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_ERS_ID_TEXT, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("ersId", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(ersId, UIHelper.getStringValue(getBean().getErsId()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("ersId", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEINE_CIRCUMFERENCE_MODEL, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("seineCircumference", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          // The editor's model is replaced with the bean value on each change of
          // seineCircumference.
          seineCircumference.setModel(getBean().getSeineCircumference());
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("seineCircumference", this);
        }
      }
    });
    // seineDepth uses the same model push as seineCircumference, triggered by its own bean
    // property.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEINE_DEPTH_MODEL, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("seineDepth", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          seineDepth.setModel(getBean().getSeineDepth());
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("seineDepth", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEINE_BALLAST_WEIGHT_MODEL, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("seineBallastWeight", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          seineBallastWeight.setModel(getBean().getSeineBallastWeight());
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("seineBallastWeight", this);
        }
      }
    });
    // Pushes the bean's startDate into the picker. The picker's own action handler carries dates
    // the other way.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_START_DATE_DATE, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("startDate", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          startDate.setDate(getBean().getStartDate());
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("startDate", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_END_DATE_ENABLED, true) {
      @Override
      public void applyDataBinding() {
        // Listens on the model, not the bean, because creatingMode is a model property.
        if (model != null) {
          model.addPropertyChangeListener("creatingMode", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (model != null) {
          // The end date cannot be edited while the model is in creating mode. It becomes editable
          // once creatingMode turns false.
          endDate.setEnabled(!getModel().isCreatingMode());
        }
      }

      @Override
      public void removeDataBinding() {
        if (model != null) {
          model.removePropertyChangeListener("creatingMode", this);
        }
      }
    });
    // The date is pushed into the picker whether or not endDate is enabled, so an existing end
    // date stays visible in creating mode.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_END_DATE_DATE, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("endDate", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          endDate.setDate(getBean().getEndDate());
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("endDate", this);
        }
      }
    });
    // SwingUtil.setText receives the converted bean value. A reset to null by resetFormsUrl
    // reaches the field through this binding.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_FORMS_URL_TEXT, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("formsUrl", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(formsUrl, UIHelper.getStringValue(getBean().getFormsUrl()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("formsUrl", this);
        }
      }
    });
    // This is a second listener on "formsUrl", besides BINDING_FORMS_URL_TEXT, so one change
    // updates both the text and the button state.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_OPEN_LINK_FORMULAIRES_URL_ENABLED, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("formsUrl", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          // StringUtils.isEmpty treats null and "" as empty. A URL of only spaces still enables
          // the button.
          openLinkFormulairesUrl.setEnabled(!StringUtils.isEmpty(getBean().getFormsUrl()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("formsUrl", this);
        }
      }
    });
    // Same text push as formsUrl, from the bean's reportsUrl into the reportsUrl field.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_REPORTS_URL_TEXT, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("reportsUrl", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(reportsUrl, UIHelper.getStringValue(getBean().getReportsUrl()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("reportsUrl", this);
        }
      }
    });
    // A second listener on "reportsUrl", alongside the text binding, so the link button follows
    // the stored URL.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_OPEN_LINK_RAPPORTS_URL_ENABLED, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("reportsUrl", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          // Same rule as the forms link: the button is disabled only for null or "".
          openLinkRapportsUrl.setEnabled(!StringUtils.isEmpty(getBean().getReportsUrl()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("reportsUrl", this);
        }
      }
    });
    // Pushes the bean's comment into comment2, the text area, while validation and the focus
    // listener sit on the scroll pane comment.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENT2_TEXT, true) {
      @Override
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("comment", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(comment2, UIHelper.getStringValue(getBean().getComment()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("comment", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_CLOSE_ENABLED, true, true) {
      @Override
      public void applyDataBinding() {
        // All three checks test the same model field, so either all three listeners are added or
        // none is.
        if (model != null) {
          model.addPropertyChangeListener("modified", this);
        }
        if (model != null) {
          model.addPropertyChangeListener("historicalData", this);
        }
        if (model != null) {
          model.addPropertyChangeListener("valid", this);
        }
      }

      @Override
      public void processDataBinding() {
        // dataContext is not one of the listened properties, so a change in the open-route state
        // alone does not re-run this. The result is refreshed only when modified, historicalData
        // or valid fires.
        if (model != null && dataContext != null) {
          // Close stays disabled while there are unsaved changes or while dataContext reports an
          // open route. It is enabled when the trip is unmodified and either historical or valid.
          // For example, modified=false, historicalData=true, valid=false and no open route gives
          // enabled, so historical data lifts the validity requirement. Nothing is set while model
          // or dataContext is null.
          close.setEnabled(!getModel().isModified() && (getModel().isHistoricalData() || getModel().isValid()) && !dataContext.isOpenRoute());
        }
      }

      // Removal mirrors applyDataBinding one property at a time. A property added there must also
      // be removed here, or its listener stays attached to the model.
      @Override
      public void removeDataBinding() {
        if (model != null) {
          model.removePropertyChangeListener("modified", this);
        }
        if (model != null) {
          model.removePropertyChangeListener("historicalData", this);
        }
        if (model != null) {
          model.removePropertyChangeListener("valid", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_CLOSE_AND_CREATE_ENABLED, true, true) {
      @Override
      public void applyDataBinding() {
        if (model != null) {
          model.addPropertyChangeListener("modified", this);
        }
        if (model != null) {
          model.addPropertyChangeListener("historicalData", this);
        }
        if (model != null) {
          model.addPropertyChangeListener("valid", this);
        }
      }

      @Override
      public void processDataBinding() {
        // For example, modified=false, historicalData=false and valid=true with an open route
        // gives a disabled button, because the open-route test can veto on its own.
        if (model != null && dataContext != null) {
          // Uses the same rule as close: unmodified, historical or valid, and no open route. The
          // two bindings must be kept in step if the rule changes.
          closeAndCreate.setEnabled(!getModel().isModified() && (getModel().isHistoricalData() || getModel().isValid()) && !dataContext.isOpenRoute());
        }
      }

      @Override
      public void removeDataBinding() {
        if (model != null) {
          model.removePropertyChangeListener("modified", this);
        }
        if (model != null) {
          model.removePropertyChangeListener("historicalData", this);
        }
        if (model != null) {
          model.removePropertyChangeListener("valid", this);
        }
      }
    });
  }
}
