/*
 * Builds and wires a Swing form that edits a Person reference entry, on top of the
 * ContentReferenceUI base panel. Each constructor calls $initialize, which creates every widget,
 * registers one binding per edited property, and then runs $completeSetup to lay the widgets out,
 * wire the validator and apply the bindings. Data moves both ways. Registered bindings listen for
 * bean property changes and copy the values into widgets. Key, item and change listeners copy
 * widget values back into the Person returned by getBean. The validator shares the base error
 * table model and finds its editors through the ValidatorField annotations.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Country;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableCellRenderer;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Person editor panel. Implementing JAXXValidator is what requires getValidator(String),
 * getValidatorIds and registerValidatorFields, which expose the single validator built by
 * createValidator.
 */
@SuppressWarnings("all")
public class PersonUI
        extends ContentReferenceUI<Person>
        implements JAXXValidator {

  /**
   * Binding ids, each written as editorName.property. $registerDefaultBindings passes the same
   * strings as literals to each DefaultJAXXBinding, so a rename must change both places.
   */
  public static final String BINDING_CAPTAIN_SELECTED = "captain.selected";

  public static final String BINDING_OBSERVER_SELECTED = "observer.selected";

  public static final String BINDING_CODE_TEXT = "code.text";

  public static final String BINDING_COUNTRY_SELECTED_ITEM = "country.selectedItem";

  public static final String BINDING_DATA_ENTRY_OPERATOR_SELECTED = "dataEntryOperator.selected";

  public static final String BINDING_FIRST_NAME_TEXT = "firstName.text";

  public static final String BINDING_LAST_NAME_TEXT = "lastName.text";

  public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

  public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

  public static final String BINDING_URI_TEXT = "uri.text";

  /**
   * Compressed object descriptor, read only through JAXXUtil.decodeCompressedJAXXObjectDescriptor
   * in $getJAXXObjectDescriptor.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YT28bRRSfpLFjO3/aJiS0JYU0LVJb1E1pJTgUQRMnpk6dxIod1JJDWO+OnWnXu9vZ2caWVcRH4CPAnQsSN06IA2cOXBBfASEOXBFvZv951+PYJoEcNtbMe7/3fm/evJk33/yOUg5F156prZZCXZORJla21p482a09wxrbwI5Gic0siry/sXE0foCm9HDcYej6QYmrr/rqq3mraVsmNru0H5RQzmFtAztHGDOGrsY1NMdZrYTTD1q2SwPU0CkZ6ld//jH+pf7F1+MItWzwbgGoLA/SiphMlNA40RmaA0sv1VVDNRvgBiVmA/yd4WN5Q3WcHbWJX6DP0WQJpW2VAhhDK8NTFhhCv2Uz9NqNvGUykNzDdQxYGt4v3mXonTpVCNUVq+Zg+hIrLlE0T06huK6Qpm0oZUwdy9wv2raASzOUfakaRFfBGiDEeIcTinMMfJQK/34SDEYIqaalY4OhuyPY3+YqEcREDasmQ7cTCKBKGMEO1+dE4XcA0UUA64RV1ZqBGboUI+C5LaYi8YxLSUmtcYfn+PK0fLEtMciFFkLZcyDL0GJMrIpbrAB+6HHR8xowqjCVuU4IdKWvSFk1ex0Qg3GVCa7Cf1/ln+VwPO0IGIZuSAjzeMCibZpuc1P8jOvOQC4xno/9/MwEAqHhaG62TujJ2tlQQqI+rVngKm33U57055OpGCPGc0VZhw/smJq1brXiGFMmxjpMNcUmW4iFOH+Etec9Ghk/30Sg3k96pNpMJaZk6iLsA3WTu7trY6r6gQ6EKHojRgHqkxLVp6iAjB2gFHVhGLL3oLek7cGUV8wuJYoZBxSzfy/O//L9b98Vggp2G2wvSEW7CjBUFpta4DffX5CbXvlyGTFWt1X7wQHKOtiA6i2q85LEsYo/Dc6BvYtcXeHqyiPVOQKI1OSvP/y4+NnP59B4AeUMS9ULKpcvoiw7ohAFy9Bb9kcPhUfTxxn4XuC+hcUg3eH/X7WA+pKEemi/lv3pr/nKtw8D+mPgzuW+4lEIUp+iNDENYmJRwv3qLC3ZU7aDXd2KqrCsLiNemQvEYJALUHE2LBe+JeIwv/bkxffjHsbn+J6B+DCvhKXqquHA/7Rlqy/croGZmkV1TMuQjAzrwXjL5aiPBW/+a5u7kdmqWpaxrtIBpiHY04emxdYNS3sOGwRiz6grx5zagkJawzqvUoNhJ+sWbaoMcme2s6Lrq9vbq234W3klxZ7eerKhMlwm2nM8yGcIVw42Hi4IAz34sAaQWsdVWHev+FXgvIIsR9c6cBjVSUMhTkUicPMWqM4eekm/axYsjZfX/uGY5Q5HIAOcHv+/3MoN7RJPO9VlVtmyXVBcifxYC0Z33GYNUw9NOJLlHPaww69fwgcoHHxISK+7jMFxj67HGXWDeCIAJc+CbtHBKZau+xlwr2PRhmK6oGYqYuMfE72BmaM0iAO3N9g2xAwzRtGbjtz+xUjUGcqJFGxKTn8Daxb1blDBZs3Vw0IQDcr2GlwvOIRXnkQcN02upYfzPUGXOv9vKs/YsODT3aftYNBFVdOwzcQp7F1pq22bnzJvdmKncUWjlsHLlKLxOipflfNBwEpqG9Pw5trP/ASvpnyXDKimOTiMiGUW+Q0VzWqcW81q3aFeKC4LiCpV4VLgqMZj3HbCZelbd21eJQWAl+eDwjRjinwvQw5jCl682+m9QO8XH8E9GVOluFM9fO9wo/hxsVo5LK9Vq5t7O7KAcScm+QnRAM9HdODOSQ5sbOaL22ul+4OMp8RZ9l+YvjfIdFqYvjfI9gSDKzxDF8T9QoFCkYdLtrQo+Rdwe3AphTsz3GgLogR0oGt4FZqZCxhBjjWhQImWIleHtLsjrhDgNmHQVGky82GzMsiFiNZbHWDkdaDQq7n4ZsByn5Kbt+QseZ8zyMJ4jGSm43UgEc+FBE9vXmZtyonapNNaXUpY5cu1ZuqVvsaTfdoQgZ32Tl+sFxluwoKGeePB9Mkcv0UbhmCAD5XTwybOTtTDiJPXp3slQber1ZFGumt+tEinOzxOkeF5SZxlFrN8YsSMXe6Xsd6+PMXGjHPKdYLGNuL1eoJXICEzGW+ch+d3ox+/ko/Xj2PYiI/Gc6oTtuAR0UsJoqGIzHCiyx+e6tv9qBYCwH5co2eD0XbMXLBj8l6f3r1bFpNJ64nIzAdt/mjG5wPju/4DQrf1ZGoFjwzSlQ4mR7O/FNjfSL5EdDuynHCk59lC5lHv48ZoSZjt+E85kuWwxQue4gvIrMfeiQYZnkg+GfSU7Pmuo17givBk/AeQNtz3Ot6rolLe2y1v7lWfHuZ393eqe08TTU+6w+/I0gQOnq6GOVD8Z9EqYfz8n/2Ax3q5RkxoPhof9oCP8W9uCNwZjWLelULvXyU2iI01TwGmQwjPEAx2l3E2YBkDWhv+DHtap5qWTurts3FqyoFe4Wyg0obattyT2F0bJko85XnfdQLOfcD5BxwgK5S+GQAA";

  /* Logger */
  private static final Log log = LogFactory.getLog(PersonUI.class);

  private static final long serialVersionUID = 1L;

  /**
   * Becomes true on the first line of $completeSetup. Until then every addChildrenTo method
   * returns at once, so layout and validator wiring wait until each create method has filled its
   * field. Once it is true, a repeated $initialize call returns immediately.
   */
  private boolean allComponentsCreated;

  /**
   * Each ValidatorField annotation ties an editor to the validator with id validator and to the
   * bean property of the same name; SwingValidatorUtil.detectValidatorFields reads these
   * annotations. This combo box gets its bean type, bean, property and reset control in
   * $completeSetup.
   */
  @ValidatorField(validatorId = "validator", propertyName = "country", editorName = "country")
  protected BeanComboBox<Country> country;

  @ValidatorField(validatorId = "validator", propertyName = "captain", editorName = "captain")
  protected JCheckBox captain;

  @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
  protected JTextField code;

  /**
   * One label for the row that holds both the code field and the status editor; $completeSetup
   * attaches it to status.
   */
  protected JLabel codeStatusLabel;

  /**
   * BorderLayout container that holds code on its west edge and status in its centre, filled by
   * addChildrenToCodeStatusPanel.
   */
  protected JPanel codeStatusPanel;

  protected JLabel countryLabel;

  @ValidatorField(validatorId = "validator", propertyName = "dataEntryOperator", editorName = "dataEntryOperator")
  protected JCheckBox dataEntryOperator;

  @ValidatorField(validatorId = "validator", propertyName = "firstName", editorName = "firstName")
  protected JTextField firstName;

  protected JLabel firstNameLabel;

  @ValidatorField(validatorId = "validator", propertyName = "lastName", editorName = "lastName")
  protected JTextField lastName;

  protected JLabel lastNameLabel;

  @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
  protected JCheckBox needComment;

  @ValidatorField(validatorId = "validator", propertyName = "observer", editorName = "observer")
  protected JCheckBox observer;

  /**
   * Built from ReferenceStatus.class in createStatus, so its items are that enum's constants.
   */
  @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
  protected EnumEditor<ReferenceStatus> status;

  /**
   * Item listener target: on each select or deselect, writes the box's state into the bean. A bean
   * must be set before the user can click, because getBean is dereferenced with no null check.
   */
  public void doItemStateChanged__on__needComment(ItemEvent event) {
    if ((log.isDebugEnabled())) {
      log.debug(event);
    }
    getBean().setNeedComment(needComment.isSelected());
  }

  /**
   * Copies the chosen status into the bean. The cast matches the enum class the editor was built
   * from in createStatus.
   */
  public void doItemStateChanged__on__status(ItemEvent event) {
    if ((log.isDebugEnabled())) {
      log.debug(event);
    }
    getBean().setStatus((ReferenceStatus) status.getSelectedItem());
  }

  /**
   * Runs on every key release, so the bean's code follows the field keystroke by keystroke rather
   * than on focus loss or Enter.
   */
  public void doKeyReleased__on__code(KeyEvent event) {
    if ((log.isDebugEnabled())) {
      log.debug(event);
    }
    getBean().setCode(code.getText());
  }

  /**
   * Same key-release pattern: the whole field text replaces the bean's first name on each release.
   */
  public void doKeyReleased__on__firstName(KeyEvent event) {
    if ((log.isDebugEnabled())) {
      log.debug(event);
    }
    getBean().setFirstName(firstName.getText());
  }

  /**
   * Same key-release pattern for the last name field.
   */
  public void doKeyReleased__on__lastName(KeyEvent event) {
    if ((log.isDebugEnabled())) {
      log.debug(event);
    }
    getBean().setLastName(lastName.getText());
  }

  /**
   * Same key-release pattern for uri. The uri field is declared further down, but it is filled by
   * createUri before any key event can arrive.
   */
  public void doKeyReleased__on__uri(KeyEvent event) {
    if ((log.isDebugEnabled())) {
      log.debug(event);
    }
    getBean().setUri(uri.getText());
  }

  /**
   * A ChangeListener fires on any button model change, such as rollover, press or arm, and not
   * only on selection. Each event writes the current selection again, so repeated writes of an
   * unchanged value are normal here.
   */
  public void doStateChanged__on__captain(ChangeEvent event) {
    if ((log.isDebugEnabled())) {
      log.debug(event);
    }
    getBean().setCaptain(captain.isSelected());
  }

  /**
   * Same change-listener pattern as captain, for the dataEntryOperator flag.
   */
  public void doStateChanged__on__dataEntryOperator(ChangeEvent event) {
    if ((log.isDebugEnabled())) {
      log.debug(event);
    }
    getBean().setDataEntryOperator(dataEntryOperator.isSelected());
  }

  /**
   * Same change-listener pattern, for the observer flag.
   */
  public void doStateChanged__on__observer(ChangeEvent event) {
    if ((log.isDebugEnabled())) {
      log.debug(event);
    }
    getBean().setObserver(observer.isSelected());
  }

  /**
   * Ignores the renderer and scroll pane it receives. It only passes column index 1 and the value
   * 120 to UIHelper.fixTableColumnWidth.
   */
  @Override
  public void decorateUniqueKeyTable(JTable table, TableCellRenderer renderer, JScrollPane tableScrollPane) {
    UIHelper.fixTableColumnWidth(table, 1, 120);
  }

  /**
   * Narrows the base bean to Person. Every listener and binding goes through this cast, which
   * throws ClassCastException if the base holds a bean of another type.
   */
  @Override
  public Person getBean() {
    return (Person) super.getBean();
  }

  public BeanComboBox<Country> getCountry() {
    return country;
  }

  public JCheckBox getCaptain() {
    return captain;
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

  public JLabel getCountryLabel() {
    return countryLabel;
  }

  public JCheckBox getDataEntryOperator() {
    return dataEntryOperator;
  }

  public JTextField getFirstName() {
    return firstName;
  }

  public JLabel getFirstNameLabel() {
    return firstNameLabel;
  }

  public JTextField getLastName() {
    return lastName;
  }

  public JLabel getLastNameLabel() {
    return lastNameLabel;
  }

  /**
   * Narrows the base model to PersonUIModel; any other model type fails the cast.
   */
  @Override
  public PersonUIModel getModel() {
    return (PersonUIModel) super.getModel();
  }

  public JCheckBox getNeedComment() {
    return needComment;
  }

  public JCheckBox getObserver() {
    return observer;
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

  /**
   * Returns the validator stored by createValidator, typed for Person.
   */
  @Override
  public SwingValidator<Person> getValidator() {
    return validator;
  }

  /**
   * The Validator annotation gives this field the id validator, which the ValidatorField
   * annotations on the editors refer to.
   */
  @Validator(validatorId = "validator")
  protected SwingValidator<Person> validator;

  /**
   * Starts empty and is replaced at the end of $completeSetup by
   * SwingValidatorUtil.detectValidators. Until then getValidator(String) returns null for every
   * id.
   */
  protected List<String> validatorIds = new ArrayList<String>();

  /**
   * An id reaches the object map only if it is in validatorIds; any other id yields null. For
   * example, createValidator stored the validator under the key validator, so once detection lists
   * that id, this returns the same object as getValidator().
   */
  public SwingValidator<?> getValidator(String id) {
    return (SwingValidator<?>) (validatorIds.contains(id) ? getObjectById(id) : null);
  }

  public List<String> getValidatorIds() {
    return validatorIds;
  }

  /**
   * Delegates the scan of ValidatorField annotations on this panel to SwingValidatorUtil.
   */
  public void registerValidatorFields() {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Its font is made italic in createUriLabel, unlike the other labels.
   */
  protected JLabel uriLabel;

  @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
  protected JTextField uri;

  /**
   * Reference to this panel, put into the object map under $ContentReferenceUI0, the same name
   * setName gives the panel in $initialize.
   */
  private PersonUI contentReferenceUI = this;

  /**
   * All six constructors pass their arguments to the matching base constructor and then call
   * $initialize, so the form is fully built when construction returns.
   */
  public PersonUI(String id) {
    super(id);
    $initialize();
  }

  public PersonUI(JAXXContext parentContext, String id) {
    super(parentContext,id);
    $initialize();
  }

  public PersonUI(String id, Container parentContainer) {
    super(id,parentContainer);
    $initialize();
  }

  public PersonUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext,id,parentContainer);
    $initialize();
  }

  public PersonUI() {
    super();
    $initialize();
  }

  public PersonUI(JAXXContext parentContext) {
    super(parentContext);
    $initialize();
  }

  /**
   * Decodes the descriptor string again on every call; no result is kept.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  /**
   * At the west edge, code keeps the preferred width from its 15 columns. Status in the centre
   * takes the remaining width. Both are added inside boxComponentWithJxLayer wrappers, not
   * directly.
   */
  protected void addChildrenToCodeStatusPanel() {
    if ((!(allComponentsCreated))) {
      return;
    }
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), "West");
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), "Center");
  }

  /**
   * Two-column GridBag form.
   * Labels sit in column 0 with weightx 0, and editors sit in column 1 with weightx 1.0,
   * so only the editors widen when the panel grows. Rows 5 to 8 span both columns. needComment
   * stretches, while the other three check boxes keep their size and stay centred.
   */
  protected void addChildrenToEditTable() {
    if ((!(allComponentsCreated))) {
      return;
    }
    // GridBagConstraints arguments run gridx, gridy, gridwidth, gridheight, weightx, weighty,
    // anchor, fill, insets, ipadx, ipady. Rows 0 to 4 hold uri, code and status, last name, first
    // name and country. Labels are added bare, and editors only inside boxComponentWithJxLayer
    // wrappers.
    editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(lastNameLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(lastName), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(firstNameLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(firstName), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(countryLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(country), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(observer), new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(captain), new GridBagConstraints(0, 7, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(dataEntryOperator), new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Sends validation messages to the base class error table model and sets ImageValidationUI as
   * the validator's UI class. This runs first in $completeSetup, before validators are detected
   * and installUI is called at its end.
   */
  protected void addChildrenToValidator() {
    if ((!(allComponentsCreated))) {
      return;
    }
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  /**
   * Every create method follows one pattern. It builds one component, stores it in its field and
   * in $objectMap under its name, and gives it that name. Listeners are attached through
   * JAXXUtil.getEventListener, which routes the interface method named in the second argument to
   * the do method of this panel named in the fourth.
   */
  protected void createCaptain() {
    JCheckBox captain_ = new JCheckBox();
    this.captain = captain_;
    $objectMap.put("captain", captain_);
    captain_.setName("captain");
    // I18n.t translates the key at creation time. The setters in $completeSetup instead receive
    // keys through I18n.n, which hands the key itself on.
    captain_.setText(I18n.t("observe.common.captain"));
    captain_.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class,"stateChanged",this,"doStateChanged__on__captain"));
  }

  protected void createCode() {
    JTextField code_ = new JTextField();
    this.code = code_;
    $objectMap.put("code", code_);
    code_.setName("code");
    // Fifteen columns set the field's preferred width, which matters because code sits on the
    // BorderLayout west edge, where preferred width is kept.
    code_.setColumns(15);
    code_.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code"));
  }

  protected void createCodeStatusLabel() {
    JLabel codeStatusLabel_ = new JLabel();
    this.codeStatusLabel = codeStatusLabel_;
    $objectMap.put("codeStatusLabel", codeStatusLabel_);
    codeStatusLabel_.setName("codeStatusLabel");
    codeStatusLabel_.setText(I18n.t("observe.common.codeAndStatus"));
  }

  protected void createCodeStatusPanel() {
    JPanel codeStatusPanel_ = new JPanel();
    this.codeStatusPanel = codeStatusPanel_;
    $objectMap.put("codeStatusPanel", codeStatusPanel_);
    codeStatusPanel_.setName("codeStatusPanel");
    // BorderLayout is needed because addChildrenToCodeStatusPanel adds with the West and Center
    // constraint strings.
    codeStatusPanel_.setLayout(new BorderLayout());
  }

  protected void createCountry() {
    // The combo box receives this panel as its context. Its bean type and bound property are set
    // only later, in $completeSetup.
    BeanComboBox<Country> country_ = new BeanComboBox<Country>(this);
    this.country = country_;
    $objectMap.put("country", country_);
    country_.setName("country");
  }

  protected void createCountryLabel() {
    JLabel countryLabel_ = new JLabel();
    this.countryLabel = countryLabel_;
    $objectMap.put("countryLabel", countryLabel_);
    countryLabel_.setName("countryLabel");
    countryLabel_.setText(I18n.t("observe.person.country"));
  }

  protected void createDataEntryOperator() {
    JCheckBox dataEntryOperator_ = new JCheckBox();
    this.dataEntryOperator = dataEntryOperator_;
    $objectMap.put("dataEntryOperator", dataEntryOperator_);
    dataEntryOperator_.setName("dataEntryOperator");
    dataEntryOperator_.setText(I18n.t("observe.common.dataEntryOperator"));
    dataEntryOperator_.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class,"stateChanged",this,"doStateChanged__on__dataEntryOperator"));
  }

  /**
   * The base class creates editTable; this override only names it. addChildrenToEditTable fills it
   * later.
   */
  @Override
  protected void createEditTable() {
    super.createEditTable();
    editTable.setName("editTable");
  }

  protected void createFirstName() {
    JTextField firstName_ = new JTextField();
    this.firstName = firstName_;
    $objectMap.put("firstName", firstName_);
    firstName_.setName("firstName");
    firstName_.setColumns(15);
    firstName_.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__firstName"));
  }

  protected void createFirstNameLabel() {
    JLabel firstNameLabel_ = new JLabel();
    this.firstNameLabel = firstNameLabel_;
    $objectMap.put("firstNameLabel", firstNameLabel_);
    firstNameLabel_.setName("firstNameLabel");
    firstNameLabel_.setText(I18n.t("observe.common.firstName"));
  }

  protected void createLastName() {
    JTextField lastName_ = new JTextField();
    this.lastName = lastName_;
    $objectMap.put("lastName", lastName_);
    lastName_.setName("lastName");
    lastName_.setColumns(15);
    lastName_.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__lastName"));
  }

  protected void createLastNameLabel() {
    JLabel lastNameLabel_ = new JLabel();
    this.lastNameLabel = lastNameLabel_;
    $objectMap.put("lastNameLabel", lastNameLabel_);
    lastNameLabel_.setName("lastNameLabel");
    lastNameLabel_.setText(I18n.t("observe.common.lastName"));
  }

  protected void createNeedComment() {
    JCheckBox needComment_ = new JCheckBox();
    this.needComment = needComment_;
    $objectMap.put("needComment", needComment_);
    needComment_.setName("needComment");
    needComment_.setText(I18n.t("observe.common.needComment"));
    needComment_.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__needComment"));
  }

  protected void createObserver() {
    JCheckBox observer_ = new JCheckBox();
    this.observer = observer_;
    $objectMap.put("observer", observer_);
    observer_.setName("observer");
    observer_.setText(I18n.t("observe.common.observer"));
    observer_.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class,"stateChanged",this,"doStateChanged__on__observer"));
  }

  protected void createStatus() {
    // Built from the enum class, so the editor lists the ReferenceStatus constants.
    EnumEditor<ReferenceStatus> status_ = new EnumEditor<ReferenceStatus>(ReferenceStatus.class);
    this.status = status_;
    $objectMap.put("status", status_);
    status_.setName("status");
    status_.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
  }

  protected void createUri() {
    JTextField uri_ = new JTextField();
    this.uri = uri_;
    $objectMap.put("uri", uri_);
    uri_.setName("uri");
    uri_.setColumns(15);
    uri_.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
  }

  protected void createUriLabel() {
    JLabel uriLabel_ = new JLabel();
    this.uriLabel = uriLabel_;
    $objectMap.put("uriLabel", uriLabel_);
    uriLabel_.setName("uriLabel");
    uriLabel_.setText(I18n.t("observe.common.uri"));
    // ORs ITALIC into the existing style bits. For example, a BOLD font with style 1 becomes style
    // 3, BOLD plus ITALIC. The null check skips the change when the label has no font.
    if (uriLabel_.getFont()!= null) uriLabel_.setFont(uriLabel_.getFont().deriveFont(uriLabel_.getFont().getStyle()|java.awt.Font.ITALIC));
  }

  protected void createValidator() {
    // Creates the Person validator, passing n1-create as the second argument. It is made first in
    // $initialize so that it exists before any editor that refers to it.
    SwingValidator<Person> validator_ = ObserveValidator.newValidator(Person.class, "n1-create");
    this.validator = validator_;
    $objectMap.put("validator", validator_);
  }

  /**
   * The flag is set first so the three addChildrenTo calls do real work. The validator is wired
   * before layout, and layout happens before bindings are applied. Validator detection and
   * installUI come last, after every editor is in its wrapper.
   */
  private void $completeSetup() {
    allComponentsCreated = true;
    if ((log.isDebugEnabled())) {
      log.debug(this);
    }
    addChildrenToValidator();
    addChildrenToEditTable();
    addChildrenToCodeStatusPanel();
    // Calls applyDataBinding for every registered id. Each call adds a property listener on the
    // current bean, and none is added while the bean is null.
    JAXXUtil.applyDataBinding(PersonUI.this, $bindings.keySet());
    // The content title, tooltips and list text receive untranslated keys; translation is left to
    // the base setters.
    setContentTitle(I18n.n("observe.title.content.persons"));
    setCreateToolTip(I18n.n("observe.action.person.create.tip"));
    setDeleteToolTip(I18n.n("observe.action.person.delete.tip"));
    setDetailToolTip(I18n.n("observe.action.person.detail.tip"));
    setListText(I18n.n("observe.list.person"));
    setModifyToolTip(I18n.n("observe.action.person.modify.tip"));
    setSaveToolTip(I18n.n("observe.action.person.save.tip"));
    // The bean type must be set before setBean and setProperty below, which tie the combo box to
    // the bean's country property and show a reset control.
    country.setBeanType(Country.class);
    uriLabel.setLabelFor(uri);
    // setLabelFor links each label to its editor for accessibility and mnemonics. The combined
    // code and status label is linked to status, not to code.
    codeStatusLabel.setLabelFor(status);
    lastNameLabel.setLabelFor(lastName);
    firstNameLabel.setLabelFor(firstName);
    countryLabel.setLabelFor(country);
    // Passes whatever bean the base holds at this moment, which may be null, since the binding
    // code also allows for a null bean.
    country.setBean(bean);
    country.setProperty("country");
    country.setShowReset(true);
    // Replaces the empty list with the ids found on this panel. Only from here on can
    // getValidator(String) return a validator.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    SwingValidatorUtil.installUI(this);
  }

  /**
   * Returns at once if setup already finished. Creation order places the validator first, each
   * label before its editor, and codeStatusPanel before the code and status editors it will hold.
   * Bindings are registered only after every widget exists, and then $completeSetup runs.
   */
  private void $initialize() {
    if (allComponentsCreated) {
      return;
    }
    if ((log.isDebugEnabled())) {
      log.debug(this);
    }
    // The base panel itself is reachable in the object map under this key, which matches the name
    // set a few lines below.
    $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
    createValidator();
    createUriLabel();
    createUri();
    createCodeStatusLabel();
    createCodeStatusPanel();
    createCode();
    createStatus();
    createLastNameLabel();
    createLastName();
    createFirstNameLabel();
    createFirstName();
    createCountryLabel();
    createCountry();
    createNeedComment();
    createObserver();
    createCaptain();
    createDataEntryOperator();
    setName("$ContentReferenceUI0");
    $registerDefaultBindings();
    $completeSetup();
  }

  /**
   * Registers one binding per edited property; none is active until $completeSetup applies them.
   * In each binding, applyDataBinding adds a listener on bean for one property, processDataBinding
   * copies that property into its widget, and removeDataBinding detaches the listener. All three
   * do nothing while bean is null.
   */
  private void $registerDefaultBindings() {
    registerDataBinding(new DefaultJAXXBinding(PersonUI.this,"uri.text", true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("uri", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
      public void processDataBinding() {
        if (bean != null) {
          // The guard checks the bean field, but the value is read through getBean, so the Person
          // cast applies. The value passes through UIHelper.getStringValue before
          // SwingUtil.setText.
          SwingUtil.setText(PersonUI.this.uri, UIHelper.getStringValue(getBean().getUri()));
        }
      }
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("uri", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
    }
    );
    registerDataBinding(new DefaultJAXXBinding(PersonUI.this,"code.text", true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("code", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
      public void processDataBinding() {
        if (bean != null) {
          // Writing the text does not trigger doKeyReleased__on__code, because that handler runs
          // only on a key release.
          SwingUtil.setText(PersonUI.this.code, UIHelper.getStringValue(getBean().getCode()));
        }
      }
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("code", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
    }
    );
    // If the selection changes, setting it fires the status item listener. That listener then
    // writes the same value back into the bean.
    registerDataBinding(new DefaultJAXXBinding(PersonUI.this,"status.selectedItem", true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("status", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
      public void processDataBinding() {
        if (bean != null) {
          PersonUI.this.status.setSelectedItem(getBean().getStatus());
        }
      }
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("status", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
    }
    );
    registerDataBinding(new DefaultJAXXBinding(PersonUI.this,"lastName.text", true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("lastName", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(PersonUI.this.lastName, UIHelper.getStringValue(getBean().getLastName()));
        }
      }
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("lastName", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
    }
    );
    registerDataBinding(new DefaultJAXXBinding(PersonUI.this,"firstName.text", true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("firstName", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
      public void processDataBinding() {
        if (bean != null) {
          SwingUtil.setText(PersonUI.this.firstName, UIHelper.getStringValue(getBean().getFirstName()));
        }
      }
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("firstName", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
    }
    );
    // Copies the bean's country into the combo box, which $completeSetup also bound to the country
    // property directly.
    registerDataBinding(new DefaultJAXXBinding(PersonUI.this,"country.selectedItem", true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("country", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
      public void processDataBinding() {
        if (bean != null) {
          PersonUI.this.country.setSelectedItem(getBean().getCountry());
        }
      }
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("country", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
    }
    );
    // setSelected fires the needComment item listener only when the state changes, and that
    // listener writes the value back into the bean.
    registerDataBinding(new DefaultJAXXBinding(PersonUI.this,"needComment.selected", true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("needComment", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
      public void processDataBinding() {
        if (bean != null) {
          PersonUI.this.needComment.setSelected(getBean().isNeedComment());
        }
      }
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("needComment", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
    }
    );
    // setSelected changes the button model and so fires the observer ChangeListener, which writes
    // the value back into the bean.
    registerDataBinding(new DefaultJAXXBinding(PersonUI.this,"observer.selected", true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("observer", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
      public void processDataBinding() {
        if (bean != null) {
          PersonUI.this.observer.setSelected(getBean().isObserver());
        }
      }
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("observer", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
    }
    );
    // Same as the observer binding. Setting the box notifies the captain ChangeListener, which
    // copies the state back.
    registerDataBinding(new DefaultJAXXBinding(PersonUI.this,"captain.selected", true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("captain", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
      public void processDataBinding() {
        if (bean != null) {
          PersonUI.this.captain.setSelected(getBean().isCaptain());
        }
      }
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("captain", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
    }
    );
    // Last binding registered. Like captain and observer, setting the box fires its
    // ChangeListener, which copies the state back into the bean.
    registerDataBinding(new DefaultJAXXBinding(PersonUI.this,"dataEntryOperator.selected", true) {
      public void applyDataBinding() {
        if (bean != null) {
          bean.addPropertyChangeListener("dataEntryOperator", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
      public void processDataBinding() {
        if (bean != null) {
          PersonUI.this.dataEntryOperator.setSelected(getBean().isDataEntryOperator());
        }
      }
      public void removeDataBinding() {
        if (bean != null) {
          bean.removePropertyChangeListener("dataEntryOperator", java.beans.PropertyChangeListener .class.cast(this));
        }
      }
    }
    );
  }

}
