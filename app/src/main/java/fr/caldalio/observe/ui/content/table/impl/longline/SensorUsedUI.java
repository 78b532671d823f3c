/*
 * Builds the Swing editor for the sensors used during a longline activity. It has a form for one
 * SensorUsed row (type, data format, brand, serial number, data location, and import, export and
 * delete of its data) plus a free-text comment that belongs to the enclosing ActivityLongline.
 * Each constructor calls initialize, which creates every component, registers it in $objectMap
 * under its name, registers the data bindings, and then calls completeSetup to assemble the
 * layout, apply the bindings and install the validators. Two validators run side by side: one
 * checks the ActivityLongline bean and the other checks the row held in tableEditBean. Button
 * clicks are passed to the SensorUsedUIHandler, and the bindings keep field contents and button
 * states in step with property changes on the beans.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.SensorUsed;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrand;
import fr.caldalio.observe.entities.referentiel.longline.SensorDataFormat;
import fr.caldalio.observe.entities.referentiel.longline.SensorType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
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

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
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

public class SensorUsedUI extends ContentTableUI<ActivityLongline, SensorUsed> implements JAXXValidator {
  /**
   * Each BINDING_ constant is the id string of one binding registered in registerDefaultBindings,
   * in the form "component.property". Keep both sides identical if either is renamed.
   */
  public static final String BINDING_COMMENT2_TEXT = "comment2.text";
  public static final String BINDING_DATA_LOCATION_TEXT = "dataLocation.text";
  public static final String BINDING_DELETE_DATA_BUTTON_ENABLED = "deleteDataButton.enabled";
  public static final String BINDING_EXPORT_DATA_BUTTON_ENABLED = "exportDataButton.enabled";
  public static final String BINDING_IMPORT_DATA_BUTTON_ENABLED = "importDataButton.enabled";
  public static final String BINDING_SENSOR_BRAND_SELECTED_ITEM = "sensorBrand.selectedItem";
  public static final String BINDING_SENSOR_DATA_FORMAT_SELECTED_ITEM = "sensorDataFormat.selectedItem";
  public static final String BINDING_SENSOR_SERIAL_NO_TEXT = "sensorSerialNo.text";
  public static final String BINDING_SENSOR_TYPE_SELECTED_ITEM = "sensorType.selectedItem";
  private static final Log log = LogFactory.getLog(SensorUsedUI.class);
  private static final long serialVersionUID = 1L;
  /**
   * Set to true only at the start of completeSetup. Until then every addChildrenTo method returns
   * at once. Once it is true, later calls to initialize do nothing.
   */
  private boolean allComponentsCreated;

  /**
   * Self-reference stored in $objectMap under "$ContentTableUI0", the same name initialize gives
   * this panel through setName, so a lookup by that id finds the panel itself.
   */
  private SensorUsedUI contentTableUI = this;
  /**
   * Each constructor passes its arguments to the matching ContentTableUI constructor and then
   * calls initialize to build and wire the components.
   */
  public SensorUsedUI(String id) {
    super(id);
    initialize();
  }

  public SensorUsedUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    initialize();
  }

  public SensorUsedUI(String id, Container parentContainer) {
    super(id, parentContainer);
    initialize();
  }

  public SensorUsedUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    initialize();
  }

  public SensorUsedUI() {
    initialize();
  }

  public SensorUsedUI(JAXXContext parentContext) {
    super(parentContext);
    initialize();
  }
  /**
   * Scroll pane that wraps comment2. It is tied to "validator", which checks the ActivityLongline,
   * while the sensor editors below are tied to "validatorTable", which checks the SensorUsed row.
   */
  @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
  protected JScrollPane comment;
  protected JTextArea comment2;
  protected JLabel dataLabel;
  @ValidatorField(validatorId = "validatorTable", propertyName = "dataLocation", editorName = "dataLocation")
  protected JTextField dataLocation;
  protected JLabel dataLocationLabel;
  protected JToolBar dataLocationToolbar;
  protected JButton deleteDataButton;
  protected JButton exportDataButton;
  protected JButton importDataButton;
  protected JButton resetDataLocation;
  protected JButton resetSensorSerialNo;
  @ValidatorField(validatorId = "validatorTable", propertyName = "sensorBrand", editorName = "sensorBrand")
  protected BeanComboBox<SensorBrand> sensorBrand;
  protected JLabel sensorBrandLabel;
  @ValidatorField(validatorId = "validatorTable", propertyName = "sensorDataFormat", editorName = "sensorDataFormat")
  protected BeanComboBox<SensorDataFormat> sensorDataFormat;
  protected JLabel sensorDataFormatLabel;
  @ValidatorField(validatorId = "validatorTable", propertyName = "sensorSerialNo", editorName = "sensorSerialNo")
  protected JTextField sensorSerialNo;
  protected JLabel sensorSerialNoLabel;
  protected JToolBar sensorSerialNoToolbar;
  @ValidatorField(validatorId = "validatorTable", propertyName = "sensorType", editorName = "sensorType")
  protected BeanComboBox<SensorType> sensorType;
  protected JLabel sensorTypeLabel;
  @Validator(validatorId = "validator")
  protected SwingValidator<ActivityLongline> validator;
  /**
   * Ids of the validators found on this UI. The list stays empty until completeSetup replaces it
   * with the result of SwingValidatorUtil.detectValidators, so getValidator returns null for every
   * id before then.
   */
  protected List<String> validatorIds = new ArrayList<>();
  @Validator(validatorId = "validatorTable")
  protected SwingValidator<SensorUsed> validatorTable;
  private JPanel sensorSerialNoPanel;
  private JPanel dataLocationPanel;
  private JPanel dataButtonsPanel;
  /**
   * Compressed, encoded description of this UI's object tree. It is decoded only when
   * $getJAXXObjectDescriptor is called, through JAXXUtil.decodeCompressedJAXXObjectDescriptor.
   */
  private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZT3PbxhWHFOv/X9uJnUzjRFLslm5jSFaaTKdu6lAiVVMlKQ4Ju050YEFiJW0CAgiwkMhy0ulH6Edo7710preeOj301EMPvWTyBXLodHrotdP3FiQWABckZCvxjDH27nu/fe+3u++9ffzDv5QZz1U2P9W7XdX1LUY7RD3MP39+1PqUtFmBeG2XOsx2leDP1LQyfawsGeG4x5R3jsuovj1Q3963O45tESui/aisLHqsZxLvjBDGlDtxjbbnbTfC6Uddx3eHqKFRMtTf/eff0781fvP7aUXpOmDdJriyMUlLeHKtrExTgyk3YKVzfdvUrVMww6XWKdi7gmP7pu55Vb1DPld+rcyVlVlHdwGMKVvZXeYYXL/rMGX97r5tMZDU9JZJnpZ2mPLjE1elrqHaLY+450T1qdoOZFSGQirtOKZq2tapSS2iNojl2e5TjxhPS47DkWeZMnemW4ZJXKbkXxzuSYAhUGc6tkFMpjx+ccwKIgjEay2iW0x5mAAEJMoo8QRGvs3oOWW98mBAQKzwJYsGZXsc6wcTsYQ9AmWRo1QC/5LmjPgX3bSERwvnukkNHbYcTIkdvnBC9S7gUKkN/D4bDgqE1VCQ4+PoHTG7RMBT263pFlr6emyFAJdrCYU1j7ur9RxS1luodAPPcncgfcgHUXZDkCFUkk4ESoENKm6eiqzDgW/Ze3Y3DvNaAFPQmX5gux2dhUvdiwuuJwVxPCeV2XPhUKbhLEVkJBA3g+kGcaluVu00lPm7h5zdnSRTfFTq4hBSs22zpcPOvxpTxOE93UWd94Q1LvEIa8T0YTSmuOczZluo8AF4xxWCofCseAn9W/GFSZcdUGIa8aWvw+nSy3ZbZ9S2JtHwEP//foLJKMDAaZz6EX72xDrc4kJEFice4acg92fZSAg/jiMu8PkJFu9KLF6HkARXEm0RpHJLKkKGdCfLwGUnjIyVWQDWXf0TyAA4sBWJym270+EJ43Zsmxpt1zZNtB0FnwqHBvK7cNBG9jXvEh3lfuFAmvtO7JJCAlVFAhUZbupYmXF9GIbAcTyac+swFWTb1xPZFgH57P9u3fznn7/608EwxW7D2q9JRSMVAqQ+x7UdyEYUl14L8qvPqLld0Z1Hx8qCB6S2g/LhTYlhjcE0GAfrXUd1FdXVJ7p3BhAzc1/+5a+3fvmPV5TpA2XRtHXjQEf5krLAzuCUndmm0XUef8QtWr6Yh+86/H0FtuoEpHlMh+x2optwIJVZ29E/9yMDKy3bNQiEXApR3xiOd4GnNyU8hca2Fv7235uNP3405GoKbH8jVVzwNfOJMkstzFS8IBnUGtICZMnxiG/YoqaQVRkK1Bnzwxg0OIwt/j0ZoWQqTMlr/Vhe/aLro4bF/cB/cdjlqt9pEbfI08HVQq/CFSMasPRNgL96QE1GXBQs2D58y9RjV0xNNC9OgH7ZgyhZ/hIbvty0bLZn2u3PILaAk8z15ZhLh1BatIiBgWoy7NwJT+VwpVf7W4axXals9+DPVgpdh89xw2u0/RmZZDPQtQh5gAS1wgg+bC/c+AtxdhpQTmEpvNmHKu6EnqrUa0gEcvdBdbUZxKIj68Bu+944Oi53Qqe/LbMWM5uEx073mV2zHR8Ut4Qd+eFo9H5zQxbQhzom7oENWGDCEJcOMiI8AeMeRUECEYC6ingyezI4Abt92z1VLR/ULJWH2AtqnBLmqafUg2odrg21whOjGh1Pvv51IeplMmIGLiW6XyBt2w2K/uFlXTwJY4wYlN01KNoQIkgEnMeihVpGOD9C+lUGtWzglwlnAHpLb7eJA0EqfArjYwLO7Vt9SeUDYUptY8aS78rakLCy3iNu+MxNW/4aRlO8JROi6SLUCFBllvBpp6y20beW3X3gBlS8wSE0Vz8nrqebPyc9L9yW1LjrOJKydgxNKxY/7zU4w8TFd3B/9OUJ73B4XxJXLVW15gfNQulnJa3RrOU1rVivyghDI+YwQ5yC5Zc04ME4AwrF/VIlX35v0uIzPJd9E0vvTlp6li+9O2ntpQ61aMfvNOiv8Pr1LXKxUYCwaXlwIHIPd959f0cWoUQF70yO9ivNQdHbw4KNKXf7+4Eurx2wKdFTa/WjWrGufdzcP6pUilXtC7yCUNtjCIXwFXSfnummT3L8rQ1jA5DcfbmB4ZMhg4XzJj6kDjBoLffFk18YcWe4FV7YMVGFnGz5ZLNhkhWQgpaDzEaMEiMdprwdL67Q5UaIyVPQ/JBXTJ2ilyPIbBSrjaN6U/u4VgTxtWbYTxn0P+72WW5rrGtbcnIjfZHL0Xujn+xwRHY61RIhLTNG3l25POH30ggXyEnac+NoL+S1fPPgqF7Ja1L2vz+WfbFoyh6M9IoutxMr/UiPSGzCW6kGccExhoiG1OWp30ijnoMmWd8ax/pePV8tSPm+N5ZvvlIK1dF22uVYXu/H+1KC6M1US4ayMktknbsMdN9ocn5rsTj83XE0Nor1Ur7crB5FI3HKJg2t4fs0yntuLO9D5RTqE329DOwvMXjvadTRuNG7koWDckfl5UnCCpVRSJ63m3xOe2HOpFsnaXNm2LrIYVrtR5uCYmPelvgYlUxyIgu0UXkkQebBaLc0w3ZIj947Uhp5wCwf7ee10lE1clNGz120kyp9QiUaqBl4llXKcdp2Jh2lJIfjDlIWBqR7MNJJnuTbVEjk7ZR9l60j+suT8OGVMUeGD4KUvcrd3/jwww3LN83xNZXoTSdeJUtozoNgOrkvskgqgNIO80gf/Ir83Mzip+ivS/0MprP4KYBS/Uz28r9NP8VvBAk/Z4OZLC4KjFQXkz9FZLgS623b9DvWE6IbxH1GyQX2TvD1E/wMmIukLHxIwIUevCf4lccfYLdSHh5ZX0bYcBz8mKpRhmFn9Se4+xstahnw2vnpCPgUfhezOOfBY71KLuBx5faQWZCc+vuL463F8KjzknDz+ITDt8MYnO9NxEHlr8YgvPvSCDsZfJk19Z7tjyP4h5ns+HoMwv5LI1QB4f/I1wa10yIAAA==";


  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }

  /**
   * Returns a validator only when its id is listed in validatorIds, fetching it from the object
   * map by that id. For example, "validatorTable" returns the row validator after setup, while an
   * unknown id, or any id before completeSetup, gives null.
   */
  @Override
  public SwingValidator<?> getValidator(String validatorId) {
    return validatorIds.contains(validatorId) ? ((SwingValidator<?>) getObjectById(validatorId)) : null;
  }

  @Override
  public List<String> getValidatorIds() {
    return validatorIds;
  }

  @Override
  public void registerValidatorFields() {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Each of the three data buttons passes its click to the handler. Whether a button can be
   * clicked is decided by the enabled bindings on the row's "data" property, so these methods do
   * not check it themselves.
   */
  public void doActionPerformed__on__deleteDataButton(ActionEvent event) {
    if (log.isDebugEnabled()) log.debug(event);

    getHandler().deleteData();
  }

  public void doActionPerformed__on__exportDataButton(ActionEvent event) {
    if (log.isDebugEnabled()) log.debug(event);

    getHandler().exportData();
  }

  public void doActionPerformed__on__importDataButton(ActionEvent event) {
    if (log.isDebugEnabled()) log.debug(event);

    getHandler().importData();
  }

  /**
   * The scroll pane itself can receive focus, so focus is passed on to the text area inside it and
   * typing can start at once.
   */
  public void doFocusGained__on__comment(FocusEvent event) {
    if (log.isDebugEnabled()) log.debug(event);

    comment2.requestFocus();
  }

  /**
   * After each key release the full text is copied into the activity's comment, so the bean
   * follows every keystroke. The comment2.text binding carries changes in the other direction.
   */
  public void doKeyReleased__on__comment2(KeyEvent event) {
    if (log.isDebugEnabled()) log.debug(event);
    getBean().setComment(comment2.getText());
  }

  /**
   * Delegates to the parent. The bean here is the ActivityLongline that owns the comment, not the
   * sensor row being edited.
   */
  @Override
  public ActivityLongline getBean() {
    return super.getBean();
  }

  /**
   * @return the comment
   */
  public JScrollPane getComment() {
    return comment;
  }

  public JTextArea getComment2() {
    return comment2;
  }

  public JLabel getDataLabel() {
    return dataLabel;
  }

  public JTextField getDataLocation() {
    return dataLocation;
  }

  public JLabel getDataLocationLabel() {
    return dataLocationLabel;
  }

  public JToolBar getDataLocationToolbar() {
    return dataLocationToolbar;
  }

  public JButton getDeleteDataButton() {
    return deleteDataButton;
  }

  public JButton getExportDataButton() {
    return exportDataButton;
  }

  /**
   * Narrows the inherited handler to SensorUsedUIHandler. A handler of any other type makes this
   * cast throw ClassCastException, and so do the three button actions that call it.
   */
  @Override
  public SensorUsedUIHandler getHandler() {
    return (SensorUsedUIHandler)super.getHandler();
  }

  public JButton getImportDataButton() {
    return importDataButton;
  }

  /**
   * Narrows the inherited model to SensorUsedUIModel. As with getHandler, a model of another type
   * throws ClassCastException here.
   */
  @Override
  public SensorUsedUIModel getModel() {
    return (SensorUsedUIModel)super.getModel();
  }

  public JButton getResetDataLocation() {
    return resetDataLocation;
  }

  public JButton getResetSensorSerialNo() {
    return resetSensorSerialNo;
  }

  public BeanComboBox<SensorBrand> getSensorBrand() {
    return sensorBrand;
  }

  public JLabel getSensorBrandLabel() {
    return sensorBrandLabel;
  }

  public BeanComboBox<SensorDataFormat> getSensorDataFormat() {
    return sensorDataFormat;
  }

  public JLabel getSensorDataFormatLabel() {
    return sensorDataFormatLabel;
  }

  public JTextField getSensorSerialNo() {
    return sensorSerialNo;
  }

  public JLabel getSensorSerialNoLabel() {
    return sensorSerialNoLabel;
  }

  public JToolBar getSensorSerialNoToolbar() {
    return sensorSerialNoToolbar;
  }

  public BeanComboBox<SensorType> getSensorType() {
    return sensorType;
  }

  public JLabel getSensorTypeLabel() {
    return sensorTypeLabel;
  }

  /**
   * Narrows the edited row to SensorUsed. The sensor bindings read its fields through this method
   * after checking that tableEditBean is non-null.
   */
  @Override
  public SensorUsed getTableEditBean() {
    return (SensorUsed)super.getTableEditBean();
  }

  @Override
  public SwingValidator<ActivityLongline> getValidator() {
    return validator;
  }

  @Override
  public SwingValidator<SensorUsed> getValidatorTable() {
    return validatorTable;
  }

  protected JPanel getSensorSerialNoPanel() {
    return sensorSerialNoPanel;
  }

  protected JPanel getDataLocationPanel() {
    return dataLocationPanel;
  }

  protected JPanel getDataButtonsPanel() {
    return dataButtonsPanel;
  }

  /**
   * Places comment2 in the scroll pane's viewport, which makes the text area the scrolled view.
   */
  protected void addChildrenToComment() {
    if (!allComponentsCreated) {
      return;
    }
    comment.getViewport().add(comment2);
  }

  /**
   * The toolbar on the left of the data-location field holds only its reset button.
   */
  protected void addChildrenToDataLocationToolbar() {
    if (!allComponentsCreated) {
      return;
    }
    dataLocationToolbar.add(resetDataLocation);
  }

  /**
   * The three combo boxes are wrapped by boxComponentWithJxLayer here. The serial number and data
   * location enter through their panels instead, and completeSetup wraps the fields inside those
   * panels.
   */
  protected void addChildrenToEditorPanel() {
    if (!allComponentsCreated) {
      return;
    }
    // Labels sit in column 0 with weightx 0, and editors
    // in column 1 with weightx 1.0 take all extra width. Rows 0 to 5 are type, data format, brand,
    // serial number, data location and the data buttons.
    editorPanel.add(sensorTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(sensorType), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(sensorDataFormatLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(sensorDataFormat), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(sensorBrandLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(sensorBrand), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(sensorSerialNoLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(sensorSerialNoPanel, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(dataLocationLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(dataLocationPanel, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(dataLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(dataButtonsPanel, new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
  }

  /**
   * The comment pane is the only child of the extra zone. With weight 1.0 in both directions and
   * BOTH fill, it takes all spare space.
   */
  protected void addChildrenToExtraZone() {
    if (!allComponentsCreated) {
      return;
    }
    extraZone.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
  }

  protected void addChildrenToSensorSerialNoToolbar() {
    if (!allComponentsCreated) {
      return;
    }
    sensorSerialNoToolbar.add(resetSensorSerialNo);
  }

  /**
   * Both validators report to the same error table model and draw their marks with
   * ImageValidationUI, so errors for the activity and for the row appear in one list.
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
   * JAXXUtil binds the focus listener to doFocusGained__on__comment by its name as a string, so
   * renaming that method breaks the link without any compile error. The same holds for every other
   * listener created below.
   */
  protected void createComment() {
    $objectMap.put("comment", comment = new JScrollPane());
    comment.setName("comment");
    comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
  }

  /**
   * A 15-column area that wraps at word boundaries. The "propertyName" client property names the
   * bean property "comment" for this field.
   */
  protected void createComment2() {
    $objectMap.put("comment2", comment2 = new JTextArea());
    comment2.setName("comment2");
    comment2.setColumns(15);
    comment2.setLineWrap(true);
    comment2.setWrapStyleWord(true);
    comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
    comment2.putClientProperty("propertyName", "comment");
  }

  protected void createDataLabel() {
    $objectMap.put("dataLabel", dataLabel = new JLabel());
    dataLabel.setName("dataLabel");
    dataLabel.setText(I18n.t("observe.sensorUsed.data"));
  }

  /**
   * "tablePropertyName" tags the field with the SensorUsed property it edits, as sensorSerialNo is
   * tagged. Unlike sensorSerialNo, it sets no validatorLabel.
   */
  protected void createDataLocation() {
    $objectMap.put("dataLocation", dataLocation = new JTextField());
    dataLocation.setName("dataLocation");
    dataLocation.setColumns(15);
    dataLocation.putClientProperty("tablePropertyName", "dataLocation");
  }

  protected void createDataLocationLabel() {
    $objectMap.put("dataLocationLabel", dataLocationLabel = new JLabel());
    dataLocationLabel.setName("dataLocationLabel");
    dataLocationLabel.setText(I18n.t("observe.sensorUsed.dataLocation"));
    dataLocationLabel.setToolTipText(I18n.t("observe.sensorUsed.dataLocation.tip"));
  }

  /**
   * The toolbar cannot float, is transparent and has no border, so it sits flush beside the field.
   */
  protected void createDataLocationToolbar() {
    $objectMap.put("dataLocationToolbar", dataLocationToolbar = new JToolBar());
    dataLocationToolbar.setName("dataLocationToolbar");
    dataLocationToolbar.setFloatable(false);
    dataLocationToolbar.setOpaque(false);
    dataLocationToolbar.setBorderPainted(false);
  }

  /**
   * Clicks reach doActionPerformed__on__deleteDataButton through a listener looked up by method
   * name, as with the import and export buttons.
   */
  protected void createDeleteDataButton() {
    $objectMap.put("deleteDataButton", deleteDataButton = new JButton());
    deleteDataButton.setName("deleteDataButton");
    deleteDataButton.setText(I18n.t("observe.sensorUsed.deleteData"));
    deleteDataButton.setToolTipText(I18n.t("observe.sensorUsed.deleteData.tip"));
    deleteDataButton.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__deleteDataButton"));
  }

  /**
   * Keeps the inherited creation of editorPanel and only assigns its name.
   */
  @Override
  protected void createEditorPanel() {
    super.createEditorPanel();
    editorPanel.setName("editorPanel");
  }

  protected void createExportDataButton() {
    $objectMap.put("exportDataButton", exportDataButton = new JButton());
    exportDataButton.setName("exportDataButton");
    exportDataButton.setText(I18n.t("observe.sensorUsed.exportData"));
    exportDataButton.setToolTipText(I18n.t("observe.sensorUsed.exportData.tip"));
    exportDataButton.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__exportDataButton"));
  }

  /**
   * Keeps the inherited creation of extraZone and only assigns its name.
   */
  @Override
  protected void createExtraZone() {
    super.createExtraZone();
    extraZone.setName("extraZone");
  }

  protected void createImportDataButton() {
    $objectMap.put("importDataButton", importDataButton = new JButton());
    importDataButton.setName("importDataButton");
    importDataButton.setText(I18n.t("observe.sensorUsed.importData"));
    importDataButton.setToolTipText(I18n.t("observe.sensorUsed.importData.tip"));
    importDataButton.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__importDataButton"));
  }

  /**
   * The button is not focusable, so Tab skips it. The "resetTablePropertyName" client property
   * tags it with the row property "dataLocation".
   */
  protected void createResetDataLocation() {
    $objectMap.put("resetDataLocation", resetDataLocation = new JButton());
    resetDataLocation.setName("resetDataLocation");
    resetDataLocation.setFocusable(false);
    resetDataLocation.setOpaque(false);
    resetDataLocation.setToolTipText(I18n.t("observe.sensorUsed.action.reset.dataLocation.tip"));
    resetDataLocation.setFocusTraversalKeysEnabled(false);
    resetDataLocation.putClientProperty("resetTablePropertyName", "dataLocation");
  }

  /**
   * Same setup as resetDataLocation, tagged with the property "sensorSerialNo" instead.
   */
  protected void createResetSensorSerialNo() {
    $objectMap.put("resetSensorSerialNo", resetSensorSerialNo = new JButton());
    resetSensorSerialNo.setName("resetSensorSerialNo");
    resetSensorSerialNo.setFocusable(false);
    resetSensorSerialNo.setOpaque(false);
    resetSensorSerialNo.setToolTipText(I18n.t("observe.sensorUsed.action.reset.sensorSerialNo.tip"));
    resetSensorSerialNo.setFocusTraversalKeysEnabled(false);
    resetSensorSerialNo.putClientProperty("resetTablePropertyName", "sensorSerialNo");
  }

  /**
   * Built with this UI as its context and shows a reset control. The translated field name is
   * stored under the client property "validatorLabel", as for sensorType and sensorDataFormat.
   */
  protected void createSensorBrand() {
    $objectMap.put("sensorBrand", sensorBrand = new BeanComboBox(this));
    sensorBrand.setName("sensorBrand");
    sensorBrand.setShowReset(true);
    sensorBrand.putClientProperty("validatorLabel", I18n.t("observe.sensorUsed.sensorBrand"));
  }

  protected void createSensorBrandLabel() {
    $objectMap.put("sensorBrandLabel", sensorBrandLabel = new JLabel());
    sensorBrandLabel.setName("sensorBrandLabel");
    sensorBrandLabel.setText(I18n.t("observe.sensorUsed.sensorBrand"));
  }

  protected void createSensorDataFormat() {
    $objectMap.put("sensorDataFormat", sensorDataFormat = new BeanComboBox(this));
    sensorDataFormat.setName("sensorDataFormat");
    sensorDataFormat.setShowReset(true);
    sensorDataFormat.putClientProperty("validatorLabel", I18n.t("observe.sensorUsed.sensorDataFormat"));
  }

  protected void createSensorDataFormatLabel() {
    $objectMap.put("sensorDataFormatLabel", sensorDataFormatLabel = new JLabel());
    sensorDataFormatLabel.setName("sensorDataFormatLabel");
    sensorDataFormatLabel.setText(I18n.t("observe.sensorUsed.sensorDataFormat"));
  }

  protected void createSensorSerialNo() {
    $objectMap.put("sensorSerialNo", sensorSerialNo = new JTextField());
    sensorSerialNo.setName("sensorSerialNo");
    sensorSerialNo.setColumns(15);
    sensorSerialNo.putClientProperty("validatorLabel", I18n.t("observe.sensorUsed.sensorSerialNo"));
    sensorSerialNo.putClientProperty("tablePropertyName", "sensorSerialNo");
  }

  protected void createSensorSerialNoLabel() {
    $objectMap.put("sensorSerialNoLabel", sensorSerialNoLabel = new JLabel());
    sensorSerialNoLabel.setName("sensorSerialNoLabel");
    sensorSerialNoLabel.setText(I18n.t("observe.sensorUsed.sensorSerialNo"));
  }

  protected void createSensorSerialNoToolbar() {
    $objectMap.put("sensorSerialNoToolbar", sensorSerialNoToolbar = new JToolBar());
    sensorSerialNoToolbar.setName("sensorSerialNoToolbar");
    sensorSerialNoToolbar.setFloatable(false);
    sensorSerialNoToolbar.setOpaque(false);
    sensorSerialNoToolbar.setBorderPainted(false);
  }

  protected void createSensorType() {
    $objectMap.put("sensorType", sensorType = new BeanComboBox(this));
    sensorType.setName("sensorType");
    sensorType.setShowReset(true);
    sensorType.putClientProperty("validatorLabel", I18n.t("observe.sensorUsed.sensorType"));
  }

  protected void createSensorTypeLabel() {
    $objectMap.put("sensorTypeLabel", sensorTypeLabel = new JLabel());
    sensorTypeLabel.setName("sensorTypeLabel");
    sensorTypeLabel.setText(I18n.t("observe.sensorUsed.sensorType"));
  }

  /**
   * Validator for the ActivityLongline, created with the context "n1-update-sensorUsed" and an
   * empty scope array.
   */
  protected void createValidator() {
    $objectMap.put("validator", validator = ObserveValidator.newValidator(ActivityLongline.class, "n1-update-sensorUsed", new NuitonValidatorScope[0]));
  }

  /**
   * Validator for the SensorUsed row, created with the context "n1-update" and an empty scope
   * array.
   */
  protected void createValidatorTable() {
    $objectMap.put("validatorTable", validatorTable = ObserveValidator.newValidator(SensorUsed.class, "n1-update", new NuitonValidatorScope[0]));
  }

  /**
   * The flag is set first because otherwise every addChildrenTo call below would return without
   * adding anything. The order that follows is: attach the validators, lay out the editor rows,
   * fill the three inline panels, apply the bindings, configure the combo boxes, and finally
   * detect and install the validators once every editor exists.
   */
  private void completeSetup() {
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    addChildrenToValidator();
    addChildrenToValidatorTable();
    addChildrenToEditorPanel();
    // Serial-number row: the reset toolbar sits at West and the wrapped field fills Center with
    // the remaining width.
    sensorSerialNoPanel.add(sensorSerialNoToolbar, "West");
    sensorSerialNoPanel.add(SwingUtil.boxComponentWithJxLayer(sensorSerialNo), "Center");
    addChildrenToSensorSerialNoToolbar();
    dataLocationPanel.add(dataLocationToolbar, "West");
    dataLocationPanel.add(SwingUtil.boxComponentWithJxLayer(dataLocation), "Center");
    addChildrenToDataLocationToolbar();
    // GridLayout with no arguments uses one row with one column per component, so the buttons
    // appear side by side at equal widths in the order import, export, delete.
    dataButtonsPanel.add(importDataButton);
    dataButtonsPanel.add(exportDataButton);
    dataButtonsPanel.add(deleteDataButton);
    addChildrenToExtraZone();
    addChildrenToComment();
    // Applies every binding registered by registerDefaultBindings. Listeners are attached only to
    // a tableEditBean or bean that is non-null at this moment.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    // I18n.n returns its key untranslated, so the title and the create action's text and tip
    // receive i18n keys rather than translated text.
    setContentTitle(I18n.n("observe.sensorUsed.title"));
    setSaveNewEntryText(I18n.n("observe.sensorUsed.action.create"));
    setSaveNewEntryTip(I18n.n("observe.sensorUsed.action.create.tip"));
    // The bean type is set before setBean and setProperty below.
    sensorType.setBeanType(SensorType.class);
    sensorDataFormat.setBeanType(SensorDataFormat.class);
    sensorBrand.setBeanType(SensorBrand.class);
    sensorTypeLabel.setLabelFor(sensorType);
    // Each combo box is bound to the tableEditBean instance present at this moment and writes to
    // the named row property.
    sensorType.setBean(tableEditBean);
    sensorType.setProperty("sensorType");
    sensorDataFormatLabel.setLabelFor(sensorDataFormat);
    sensorDataFormat.setBean(tableEditBean);
    sensorDataFormat.setProperty("sensorDataFormat");
    sensorBrandLabel.setLabelFor(sensorBrand);
    sensorBrand.setBean(tableEditBean);
    sensorBrand.setProperty("sensorBrand");
    sensorSerialNoLabel.setLabelFor(sensorSerialNo);
    // Both reset buttons use the combo-box reset icon, so they match the reset controls shown by
    // the three combo boxes.
    resetSensorSerialNo.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
    dataLocationLabel.setLabelFor(dataLocation);
    resetDataLocation.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
    importDataButton.setIcon(SwingUtil.getUIManagerActionIcon("data-import"));
    exportDataButton.setIcon(SwingUtil.getUIManagerActionIcon("data-export"));
    deleteDataButton.setIcon(SwingUtil.getUIManagerActionIcon("delete"));
    // The column header gives the comment its caption. A minimum height of 50 keeps a strip of the
    // comment visible when the extra zone shrinks.
    comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment.activity")));
    comment.setMinimumSize(new Dimension(10, 50));
    // Must run after both validators are created and registered. getValidator relies on this list,
    // and installUI is called only after it is filled.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    SwingValidatorUtil.installUI(this);
  }

  /**
   * Runs its body once per instance because of the flag check. Validators are created first, then
   * each row's label and editor. The indentation shows which components end up inside which panel
   * or toolbar.
   */
  private void initialize() {
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    $objectMap.put("$ContentTableUI0", contentTableUI);
    createValidator();
    createValidatorTable();
    createSensorTypeLabel();
    createSensorType();
    createSensorDataFormatLabel();
    createSensorDataFormat();
    createSensorBrandLabel();
    createSensorBrand();
    createSensorSerialNoLabel();
    // The serial-number panel is built inline, registered as "$JPanel0" and given that same name.
    // Its BorderLayout is filled in completeSetup.
    $objectMap.put("$JPanel0", sensorSerialNoPanel = new JPanel());
    sensorSerialNoPanel.setName("$JPanel0");
    sensorSerialNoPanel.setLayout(new BorderLayout());
      createSensorSerialNoToolbar();
        createResetSensorSerialNo();
      createSensorSerialNo();
    createDataLocationLabel();
    // Data-location panel, registered and named "$JPanel1", with the same BorderLayout arrangement
    // as the serial-number panel.
    $objectMap.put("$JPanel1", dataLocationPanel = new JPanel());
    dataLocationPanel.setName("$JPanel1");
    dataLocationPanel.setLayout(new BorderLayout());
      createDataLocationToolbar();
        createResetDataLocation();
      createDataLocation();
    createDataLabel();
    // Panel for the three data buttons, registered and named "$JPanel2".
    $objectMap.put("$JPanel2", dataButtonsPanel = new JPanel());
    dataButtonsPanel.setName("$JPanel2");
    dataButtonsPanel.setLayout(new GridLayout());
      createImportDataButton();
      createExportDataButton();
      createDeleteDataButton();
    createComment();
      createComment2();
    setName("$ContentTableUI0");
    // Bindings are only registered here. completeSetup applies them afterwards, once all
    // components exist.
    registerDefaultBindings();
    completeSetup();
  }

  /**
   * Each binding listens to one bean property and, when it changes, pushes the bean's value into
   * its component. Every step checks for a null bean, so nothing happens while no row or activity
   * is set. The row bindings use tableEditBean, and only the comment binding uses bean.
   */
  @SuppressWarnings({"unchecked", "unused"})
  private void registerDefaultBindings() {
    // Selects the row's current sensor type in the combo box whenever the "sensorType" property
    // changes.
    registerDataBinding(new DefaultJAXXBinding(this, "sensorType.selectedItem", true) {
      @Override
      public void applyDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.addPropertyChangeListener("sensorType", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (tableEditBean != null) {
          sensorType.setSelectedItem(getTableEditBean().getSensorType());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.removePropertyChangeListener("sensorType", this);
        }
      }
    });
    // Same pattern for "sensorDataFormat", driving the data-format combo box.
    registerDataBinding(new DefaultJAXXBinding(this, "sensorDataFormat.selectedItem", true) {
      @Override
      public void applyDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.addPropertyChangeListener("sensorDataFormat", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (tableEditBean != null) {
          sensorDataFormat.setSelectedItem(getTableEditBean().getSensorDataFormat());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.removePropertyChangeListener("sensorDataFormat", this);
        }
      }
    });
    // Same pattern for "sensorBrand", driving the brand combo box.
    registerDataBinding(new DefaultJAXXBinding(this, "sensorBrand.selectedItem", true) {
      @Override
      public void applyDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.addPropertyChangeListener("sensorBrand", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (tableEditBean != null) {
          sensorBrand.setSelectedItem(getTableEditBean().getSensorBrand());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.removePropertyChangeListener("sensorBrand", this);
        }
      }
    });
    // Copies the row's serial number into the text field through SwingUtil.setText whenever
    // "sensorSerialNo" changes.
    registerDataBinding(new DefaultJAXXBinding(this, "sensorSerialNo.text", true) {
      @Override
      public void applyDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.addPropertyChangeListener("sensorSerialNo", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (tableEditBean != null) {
          SwingUtil.setText(sensorSerialNo, getTableEditBean().getSensorSerialNo());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.removePropertyChangeListener("sensorSerialNo", this);
        }
      }
    });
    // Copies the row's data location into its field whenever "dataLocation" changes.
    registerDataBinding(new DefaultJAXXBinding(this, "dataLocation.text", true) {
      @Override
      public void applyDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.addPropertyChangeListener("dataLocation", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (tableEditBean != null) {
          SwingUtil.setText(dataLocation, getTableEditBean().getDataLocation());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.removePropertyChangeListener("dataLocation", this);
        }
      }
    });
    // Import is enabled only while the row has no data (getData() == null). The export and delete
    // bindings below use the opposite test. For example, a row whose data is null has import on
    // and export and delete off; once data is set, the three states flip.
    registerDataBinding(new DefaultJAXXBinding(this, "importDataButton.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.addPropertyChangeListener("data", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (tableEditBean != null) {
          importDataButton.setEnabled(getTableEditBean().getData() == null);
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.removePropertyChangeListener("data", this);
        }
      }
    });
    // Like the other two data bindings, this one listens on "data", so one change to that property
    // updates all three buttons.
    registerDataBinding(new DefaultJAXXBinding(this, "exportDataButton.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.addPropertyChangeListener("data", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (tableEditBean != null) {
          exportDataButton.setEnabled(getTableEditBean().getData() != null);
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.removePropertyChangeListener("data", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "deleteDataButton.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.addPropertyChangeListener("data", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (tableEditBean != null) {
          deleteDataButton.setEnabled(getTableEditBean().getData() != null);
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean != null) {
          tableEditBean.removePropertyChangeListener("data", this);
        }
      }
    });
    // Reads the comment from bean, the ActivityLongline, rather than from the row, and converts it
    // with UIHelper.getStringValue before placing it in comment2.
    registerDataBinding(new DefaultJAXXBinding(this, "comment2.text", true) {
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
  }
}
