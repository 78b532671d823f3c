/*
 * Builds a Swing form for editing a Route bean, with a date picker, two float number editors and a
 * wrapped comment area in a two-column grid, plus action buttons and up/down buttons. Each
 * constructor runs $initialize, which creates every component and stores it in $objectMap under
 * its name, then registers the property bindings, then calls $completeSetup to lay the components
 * out, apply the bindings, hand the bean and config settings to the number editors, and install
 * the validator. Bean values reach the widgets through bindings that listen to the bean's property
 * changes, and user edits return to the bean through the date picker and comment handlers. Button
 * visibility and enablement follow the model's reading, creating and updating modes and its
 * modified and valid flags, which are copied from the validator.
 */
package fr.caldalio.observe.ui.content.impl;

import fr.caldalio.observe.entities.Route;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.ContentUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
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
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;

/**
 * Implements JAXXHelpUI so the help broker can install help ids on components, and JAXXValidator
 * so validators can be looked up by id through getValidator(String).
 */
public class RouteUI extends ContentUI<Route> implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
  /**
   * Equals the property name that setCanReopen fires and that the reopen.visible binding listens
   * to.
   */
  public static final String PROPERTY_CAN_REOPEN = "canReopen";
  /**
   * Each binding id is the string passed to a DefaultJAXXBinding in $registerDefaultBindings,
   * written as target component plus target property.
   */
  public static final String BINDING_CANCEL_VISIBLE = "cancel.visible";
  public static final String BINDING_CLOSE_ENABLED = "close.enabled";
  public static final String BINDING_CLOSE_VISIBLE = "close.visible";
  public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
  public static final String BINDING_DELETE_VISIBLE = "delete.visible";
  public static final String BINDING_DOWN_ENABLED = "down.enabled";
  public static final String BINDING_JOUR_OBSERVATION_DATE = "jourObservation.date";
  public static final String BINDING_LOCH_MATIN_MODEL = "lochMatin.model";
  public static final String BINDING_LOCH_SOIR_ENABLED = "lochSoir.enabled";
  public static final String BINDING_LOCH_SOIR_MODEL = "lochSoir.model";
  public static final String BINDING_MODEL_ENABLED = "model.enabled";
  public static final String BINDING_MODEL_MODIFIED = "model.modified";
  public static final String BINDING_MODEL_VALID = "model.valid";
  public static final String BINDING_REOPEN_VISIBLE = "reopen.visible";
  public static final String BINDING_RESET_ENABLED = "reset.enabled";
  public static final String BINDING_RESET_VISIBLE = "reset.visible";
  public static final String BINDING_SAVE_ENABLED = "save.enabled";
  public static final String BINDING_UP_DOWN_ACTIONS_VISIBLE = "upDownActions.visible";
  /**
   * The "$Table1" prefix is the name given to actionsTable in $initialize, so this binding drives
   * the visibility of the row of cancel, reset, save, close and delete buttons.
   */
  private static final String BINDING_ACTIONS_TABLE_VISIBLE = "$Table1.visible";
  /**
   * Compressed object descriptor that is decoded afresh on every call of $getJAXXObjectDescriptor.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1Yy28bRRifuIljJ2n6blNSiuOW1OGxTpHgQCpo6jRtojwqO6kqgghj7ySZdL2zzM4mDqsi/gT+BLhzQeLGCXHgzIEL4l9AiANXxDcz9j6cdb1pBZZiZWe+x+97f+tv/0BDLkdT+7jVMrhnC9okxvL8kyfr9X3SEAvEbXDqCMaR/gxkUGYLjZrBuSvQja0VyV5us5crrOkwm9gR7rkVNOKKI4u4e4QIgV6NczRct1wLrudajsc7UgNQSVK//uvPzFfml99kEGo5gG4STCn04wotGVxBGWoKdB40HeCyhe1dgMGpvQt4T8uzioVddw03yWfoCzS8grIO5iBMoGJ6k5UMxd9yBBq9WWG2AMrNpVmBpne4QblpsLpL+AExPGo09LVBm45lVJknyOaS4ygBWYGG97BtWoQL9HY61oeaPpQw1GQmsQQq9eYPEK5K0pB1sE6wDcHr4gRSKihxtcqQPH+ALWpi8IVAb3TxtK8os411ffS4QxwR0MB2lTAHFKBzMhyGDJFxjzELgERxMfMIwihJWoZ7CAE0lh9hO4p9+OYGrlsEfD4RSxBNre4k5WTAcHGfeVxjUzhXcF26La5EHUqG6wHfmS4+gQqM7xr7UDJPBXM0Z8tYfrKABXlEG08JjwsYt1hjbxV47UD6jThFPqCADEqwhpgU/Gisec064ffVQ1zAaSmgxijvpSHXIZDPb8bvRhus2YSQYMqJQFdi/qg1OLMs6fo4z1iE5x2BLsWYNkhLzHOCJe1sGDDckO5Tj4UwjlneTogLMRn3PCGYLWne6w75bSUhfpWFzGpoy9+XX3NheXDiEpFwMejiA5LE0LCYm3SRhdohIunmtOcssEN7PmJgHF7GcwK2ByECE5ii5xxNxqIPbdQI22jY5wa2wCwPjiH5t4533ipc6Z470dVzpUB1+8/lC7/+8Pv3i51GOwG6LyWSRuYENECHQ7C4bA5QGLrLeoJa5VXszG2hvAseaughci0BWK19DeBAn+4Akt14iF3If2do+Lcff7r86S+nUGYRjVgMm4tY0i+hvNiDOO4xy2w5H95ViMYOc/B9Fv4yMr9l4i/KznTO7yrYZ+BpASkp0PVOt5LZC52qi7AFHruW4LEAdj3/898Xat/d7XhtAKy42pM89NzQRyhLbYvaRA2o9uxJHEijjks8k4UzJmnqoB7dzGmXVVV9P05y1CC0ZEilSV+2fmOXiOW4nNIMuGt4h/EmFhDFcb9omuXV1fIRfIrPWp4U/LEyXf73CTreH1OAiERr1A96Xxinia44BSRJ+rvaaz/1w+HEvBQ4YaUjQpnfHotZdQ3PeewJ9og5Hoz7og9DdYfuGtSd75xG+7ISkPNcsgjpK6RF3AN/59qFcxRv9nlI6cOqbFAB5Rl5pMTqFgjrWKiyBndRbZoEdCY5JlR0spCM+J1hEUbkSkJEJEWS3vgw6qc7B+lGbNnXYXG76k+p2ICpFRggAH1XrizKqZ2oXYxFTer5H4IWzM//OGaBnhQhO9tglte0HxJsEv6YkkPYIX2bHBb0FlPaLhW7ohYZ2sUZafNok9q06TVr9HMw47LiXoA+ZruyFdyefevd2WSc0Z2hH9SBIItu+RA1vZDDduiRUieSlVBaaSZZY2zj6KfyFCTVAXUpZBUsxn4np6rgqiClCtPTBUizzkaqcmB8u+0xPcphivlVsg63m0v6xJivbCytr22vza/eB/qxbQG76wZ1NpR9037E53rdMfR6Y3C5ShuCOsVk89prUIqwh4ZN+D2L5ZghRb+iNiRFSRLNSYSl96o0/g6K+GIAC+DQHUpMPVQScG86Zh/cr/mq1GTppAatV740rgww30rALBOkc6peZpIRXvdrsEieCKBaPfvhG4ziWwsb43MByqMpKCh4F8Hqra8lSjNwLXNYgjuggrxUNCpyOU5fEa8nVITar/sWhF7DT1ToJ7Gk4C+obV466sWLW78R9C9uTZeiUYbG9B6FiTM39gaSQtExh7ziP2CbTuoUhjeaExXYlE/dNcAPm35lj1pmSRsHqaqt6tF9HzBpVvrCkm9UKawfa/8yskGF9PX4HUgXXKhTW46HD45JHpDfIynk5uSbOlbxO39Hb/wFWCg4rUOC9JB7Nk1atP0IBAPjLy4m12z3jpeUM6R+7XlJIVkLH0HdPEfKtRMUzHPE3AEx/wLAeZXLFxUAAA==";
  private static final Log log = LogFactory.getLog(RouteUI.class);
  private static final long serialVersionUID = 1L;
  /**
   * Boxed, so it may be null; isCanReopen reads null as false, and createCanReopen starts it at
   * false.
   */
  protected Boolean canReopen;
  protected JButton cancel;
  protected JButton close;
  protected JScrollPane commentaire;
  protected JTextArea commentaire2;
  protected JButton delete;
  protected JButton down;
  protected JXDatePicker jourObservation;
  protected JLabel jourObservationLabel;
  protected NumberEditor lochMatin;
  protected JLabel lochMatinLabel;
  protected NumberEditor lochSoir;
  protected JLabel lochSoirLabel;
  protected JButton reopen;
  protected JButton reset;
  protected JButton save;
  protected JButton up;
  protected Table upDownActions;
  protected ObserveValidator<Route> validator;
  /**
   * Stays mutable only while $completeSetup runs; its last step swaps in an unmodifiable view, so
   * any later add throws UnsupportedOperationException.
   */
  protected List<String> validatorIds = new ArrayList<>();
  /**
   * Stays false during component creation, so every addChildrenTo* method returns early.
   * $completeSetup sets it to true before doing any layout, and once it is true a second
   * $initialize call does nothing.
   */
  private boolean allComponentsCreated;
  /**
   * Self reference used for the help id registration and the "help" client property.
   */
  private RouteUI contentUI = this;
  /**
   * Field initializers run after the superclass constructor, so this is true by the time
   * $initialize checks it; when false, $initialize skips all setup.
   */
  private boolean contextInitialized = true;
  /**
   * Grid that holds the labels and editors; it is stored in $objectMap as "$Table0" and placed in
   * the centre of body.
   */
  private Table bodyTable;
  /**
   * Row of the five edit actions; it is stored as "$Table1" and hidden in reading mode by the
   * $Table1.visible binding.
   */
  private Table actionsTable;

  /**
   * Returns a newly decoded descriptor on each call, so callers that need it repeatedly should
   * keep the result.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  /**
   * $initialize runs after super() returns and after this class's field initializers, so the guard
   * flags hold their starting values when it checks them.
   */
  public RouteUI() {
    super();
    this.$initialize();
  }

  public RouteUI(final JAXXContext parentContext) {
    super(parentContext);
    this.$initialize();
  }

  /**
   * Returns the Route validator built by createValidator; it is the same object that
   * getValidator("validator") returns.
   */
  public ObserveValidator<Route> getValidator() {
    return this.validator;
  }

  @Override
  public ObserveValidator<?> getValidator(final String validatorId) {
    // Returns a validator only for an id already added to validatorIds, and only "validator" is
    // ever added. So getValidator("validator") returns the field through the $objectMap lookup,
    // while any other id, or a call made before $completeSetup registers the id, returns null.
    return (Boolean.valueOf(this.validatorIds.contains(validatorId))) ? ((ObserveValidator<?>) this.getObjectById(validatorId)) : (null);
  }

  public List<String> getValidatorIds() {
    return this.validatorIds;
  }

  /**
   * Runs on the date picker's action event and copies the chosen date into the bean. The
   * jourObservation.date binding handles the opposite direction, from bean to picker.
   */
  public void doActionPerformed__on__jourObservation(final ActionEvent event) {
    this.getBean().setJourObservation(this.jourObservation.getDate());
  }

  /**
   * When focus lands on the scroll pane, it is passed on to the text area inside, so tabbing into
   * the comment field reaches the editable area.
   */
  public void doFocusGained__on__commentaire(final FocusEvent event) {
    this.commentaire2.requestFocus();
  }

  /**
   * On every key release the whole text is written to the bean's commentaire. The
   * commentaire2.text binding listens for that bean property and writes the text back through
   * SwingUtil.setText.
   */
  public void doKeyReleased__on__commentaire2(final KeyEvent event) {
    this.getBean().setCommentaire(this.commentaire2.getText());
  }

  @Override
  public Route getBean() {
    return super.getBean();
  }

  public Boolean getCanReopen() {
    return this.canReopen;
  }

  public JButton getCancel() {
    return this.cancel;
  }

  public JButton getClose() {
    return this.close;
  }

  public JScrollPane getCommentaire() {
    return this.commentaire;
  }

  public JTextArea getCommentaire2() {
    return this.commentaire2;
  }

  public JButton getDelete() {
    return this.delete;
  }

  public JButton getDown() {
    return this.down;
  }

  @Override
  public RouteUIHandler getHandler() {
    return (RouteUIHandler) super.getHandler();
  }

  public JXDatePicker getJourObservation() {
    return this.jourObservation;
  }

  public JLabel getJourObservationLabel() {
    return this.jourObservationLabel;
  }

  public NumberEditor getLochMatin() {
    return this.lochMatin;
  }

  public JLabel getLochMatinLabel() {
    return this.lochMatinLabel;
  }

  public NumberEditor getLochSoir() {
    return this.lochSoir;
  }

  public JLabel getLochSoirLabel() {
    return this.lochSoirLabel;
  }

  public JButton getReopen() {
    return this.reopen;
  }

  public JButton getReset() {
    return this.reset;
  }

  public JButton getSave() {
    return this.save;
  }

  public JButton getUp() {
    return this.up;
  }

  public Table getUpDownActions() {
    return this.upDownActions;
  }

  public Boolean isCanReopen() {
    // Treats both null and false as false, so the reopen.visible binding never unboxes a null.
    return this.canReopen != null && this.canReopen;
  }

  public void setCanReopen(final Boolean newValue) {
    // The old value is captured before assignment, so listeners such as the reopen.visible binding
    // receive both values in the "canReopen" change event.
    Boolean oldValue = canReopen;
    this.canReopen = newValue;
    firePropertyChange("canReopen", oldValue, newValue);
  }

  @Override
  public void registerHelpId(final JAXXHelpBroker broker, final Component component, final String helpId) {
    broker.installUI(component, helpId);
  }

  @Override
  public void showHelp(final String helpId) {
    // Asks the broker from getBroker to display help for helpId, with this form as the source.
    getBroker().showHelp(this, helpId);
  }

  protected Table getBodyTable() {
    return this.bodyTable;
  }

  protected Table getActionsTable() {
    return this.actionsTable;
  }

  /**
   * Stacks reopen, actionsTable and upDownActions in rows 0 to 2 of column 0 of the actions panel.
   * Each has weightx 1 and fills both ways, so each row spans the full width.
   */
  protected void addChildrenToActions() {
    if (!this.allComponentsCreated) {
      return;
    }
    this.actions.add(this.reopen, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    this.actions.add(this.actionsTable, new GridBagConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    this.actions.add(this.upDownActions, new GridBagConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * Adds bodyTable under BorderLayout's "Center" key, which relies on createBody having set a
   * BorderLayout on body.
   */
  protected void addChildrenToBody() {
    if (!this.allComponentsCreated) {
      return;
    }
    this.body.add(this.bodyTable, "Center");
  }

  /**
   * Places the text area in the scroll pane's viewport so long comments scroll.
   */
  protected void addChildrenToCommentaire() {
    if (!this.allComponentsCreated) {
      return;
    }
    this.commentaire.getViewport().add(this.commentaire2);
  }

  /**
   * Puts up and down side by side, each with weightx 0.5, so they split the width evenly. Like
   * every component the validator maps a field to, down is added wrapped by
   * boxComponentWithJxLayer.
   */
  protected void addChildrenToUpDownActions() {
    if (!this.allComponentsCreated) {
      return;
    }
    this.upDownActions.add(this.up, new GridBagConstraints(0, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    this.upDownActions.add(SwingUtil.boxComponentWithJxLayer(this.down), new GridBagConstraints(1, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
  }

  /**
   * Connects the validator to the shared error table model and to ImageValidationUI, then maps
   * bean field names to the components that represent them. The field "activite" is represented by
   * the down button, so errors on that field are shown on down.
   */
  protected void addChildrenToValidator() {
    if (!this.allComponentsCreated) {
      return;
    }
    this.validator.setErrorTableModel(this.getErrorTableModel());
    this.validator.setUiClass(ImageValidationUI.class);
    this.validator.setFieldRepresentation("activite", this.down);
    this.validator.setFieldRepresentation("commentaire", this.commentaire);
    this.validator.setFieldRepresentation("jourObservation", this.jourObservation);
    this.validator.setFieldRepresentation("lochMatin", this.lochMatin);
    this.validator.setFieldRepresentation("lochSoir", this.lochSoir);
  }

  @Override
  protected void createActions() {
    // Keeps the superclass setup and only names the panel "actions".
    super.createActions();
    this.actions.setName("actions");
  }

  @Override
  protected void createBody() {
    // The BorderLayout set here is required for addChildrenToBody's "Center" constraint.
    super.createBody();
    this.body.setName("body");
    this.body.setLayout(new BorderLayout());
  }

  protected void createCanReopen() {
    // Stores the autoboxed false in $objectMap under "canReopen" and assigns it to the field in
    // the same step.
    this.$objectMap.put("canReopen", this.canReopen = false);
  }

  protected void createCancel() {
    // The observeAction client property names the action key for the button, here "cancelCreate".
    // Like the other buttons, no text or icon is set in this form.
    this.$objectMap.put("cancel", this.cancel = new JButton());
    this.cancel.setName("cancel");
    this.cancel.putClientProperty("observeAction", "cancelCreate");
  }

  protected void createClose() {
    this.$objectMap.put("close", this.close = new JButton());
    this.close.setName("close");
    this.close.putClientProperty("observeAction", "closeOpen");
    // The tooltip key is translated and stored only as a "toolTipText" client property;
    // setToolTipText is not called here.
    this.close.putClientProperty("toolTipText", I18n.t("observe.action.close.route.tip"));
  }

  protected void createCommentaire() {
    this.$objectMap.put("commentaire", this.commentaire = new JScrollPane());
    this.commentaire.setName("commentaire");
    // Registers the focus handler by method name, so renaming doFocusGained__on__commentaire
    // breaks this listener.
    this.commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
  }

  protected void createCommentaire2() {
    this.$objectMap.put("commentaire2", this.commentaire2 = new JTextArea());
    this.commentaire2.setName("commentaire2");
    // Wraps at word boundaries, with 15 columns as the preferred width.
    this.commentaire2.setColumns(15);
    this.commentaire2.setLineWrap(true);
    this.commentaire2.setWrapStyleWord(true);
    // Listens for key releases rather than document changes, so text inserted without a key
    // release does not reach the bean through this handler.
    this.commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
  }

  protected void createDelete() {
    this.$objectMap.put("delete", this.delete = new JButton());
    this.delete.setName("delete");
    this.delete.putClientProperty("observeAction", "deleteData");
    this.delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.route.tip"));
  }

  protected void createDown() {
    this.$objectMap.put("down", this.down = new JButton());
    this.down.setName("down");
    this.down.putClientProperty("observeAction", "goDown");
  }

  @Override
  protected void createHandler() {
    // Stores the handler in $objectMap and in the inherited field; getHandler casts back to this
    // type.
    this.$objectMap.put("handler", this.handler = new RouteUIHandler(this));
  }

  protected void createJourObservation() {
    this.$objectMap.put("jourObservation", this.jourObservation = new JXDatePicker());
    this.jourObservation.setName("jourObservation");
    // The action listener is looked up by method name and points to
    // doActionPerformed__on__jourObservation.
    this.jourObservation.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__jourObservation"));
  }

  protected void createJourObservationLabel() {
    this.$objectMap.put("jourObservationLabel", this.jourObservationLabel = new JLabel());
    this.jourObservationLabel.setName("jourObservationLabel");
    this.jourObservationLabel.setText(I18n.t("observe.common.jourObservation"));
  }

  protected void createLochMatin() {
    // The editor receives this form as its container, and setProperty names the bean property it
    // edits. Float mode accepts decimal values, and the reset button lets the user clear the
    // value.
    this.$objectMap.put("lochMatin", this.lochMatin = new NumberEditor(this));
    this.lochMatin.setName("lochMatin");
    this.lochMatin.setProperty("lochMatin");
    this.lochMatin.setUseFloat(true);
    this.lochMatin.setShowReset(true);
  }

  protected void createLochMatinLabel() {
    this.$objectMap.put("lochMatinLabel", this.lochMatinLabel = new JLabel());
    this.lochMatinLabel.setName("lochMatinLabel");
    this.lochMatinLabel.setText(I18n.t("observe.common.lochMatin"));
  }

  protected void createLochSoir() {
    // Configured the same way as lochMatin, but bound to the "lochSoir" property; the
    // lochSoir.enabled binding disables it in creating mode.
    this.$objectMap.put("lochSoir", this.lochSoir = new NumberEditor(this));
    this.lochSoir.setName("lochSoir");
    this.lochSoir.setProperty("lochSoir");
    this.lochSoir.setUseFloat(true);
    this.lochSoir.setShowReset(true);
  }

  protected void createLochSoirLabel() {
    this.$objectMap.put("lochSoirLabel", this.lochSoirLabel = new JLabel());
    this.lochSoirLabel.setName("lochSoirLabel");
    this.lochSoirLabel.setText(I18n.t("observe.common.lochSoir"));
  }

  @Override
  protected void createModel() {
    // Model typed to Route and marked editable from the start; the bindings then derive its
    // enabled, modified and valid flags.
    this.$objectMap.put("model", this.model = new ContentUIModel<>(Route.class));
    this.model.setEditable(true);
  }

  protected void createReopen() {
    // Reopen appears only in reading mode when canReopen is true, as controlled by the
    // reopen.visible binding.
    this.$objectMap.put("reopen", this.reopen = new JButton());
    this.reopen.setName("reopen");
    this.reopen.putClientProperty("observeAction", "reopen");
    this.reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.route.tip"));
  }

  protected void createReset() {
    this.$objectMap.put("reset", this.reset = new JButton());
    this.reset.setName("reset");
    this.reset.putClientProperty("observeAction", "reset");
  }

  protected void createSave() {
    this.$objectMap.put("save", this.save = new JButton());
    this.save.setName("save");
    this.save.putClientProperty("observeAction", "save");
  }

  protected void createUp() {
    this.$objectMap.put("up", this.up = new JButton());
    this.up.setName("up");
    this.up.putClientProperty("observeAction", "goUp");
  }

  protected void createUpDownActions() {
    this.$objectMap.put("upDownActions", this.upDownActions = new Table());
    this.upDownActions.setName("upDownActions");
  }

  protected void createValidator() {
    // Validator for Route built with the "n1-update" context string; it is created first in
    // $initialize so later steps can reference it.
    this.$objectMap.put("validator", this.validator = new ObserveValidator<>(Route.class, "n1-update"));
  }

  private void $completeSetup() {
    // The flag is set first so the addChildrenTo* calls below actually add components instead of
    // returning early.
    this.allComponentsCreated = true;
    this.addChildrenToValidator();
    this.addChildrenToBody();
    // Labels sit in column 0 with weightx 0, and
    // editors in column 1 with weightx 1 take all spare width.
    this.bodyTable.add(this.jourObservationLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    this.bodyTable.add(SwingUtil.boxComponentWithJxLayer(this.jourObservation), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    this.bodyTable.add(this.lochMatinLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    this.bodyTable.add(SwingUtil.boxComponentWithJxLayer(this.lochMatin), new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    this.bodyTable.add(this.lochSoirLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    this.bodyTable.add(SwingUtil.boxComponentWithJxLayer(this.lochSoir), new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // The comment pane spans both columns and is the only cell with weighty 1, so it takes all
    // spare vertical space in the grid.
    this.bodyTable.add(SwingUtil.boxComponentWithJxLayer(this.commentaire), new GridBagConstraints(0, 3, 2, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    this.addChildrenToCommentaire();
    this.addChildrenToActions();
    // Five buttons in one row, each with weightx 0.5, so they share the width equally.
    this.actionsTable.add(this.cancel, new GridBagConstraints(0, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    this.actionsTable.add(this.reset, new GridBagConstraints(1, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    this.actionsTable.add(this.save, new GridBagConstraints(2, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    this.actionsTable.add(this.close, new GridBagConstraints(3, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    this.actionsTable.add(this.delete, new GridBagConstraints(4, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    this.addChildrenToUpDownActions();
    // Attaches every binding registered in $registerDefaultBindings. This has to run after all
    // components exist and are laid out, because each binding writes to one of them.
    JAXXUtil.applyDataBinding(RouteUI.this, RouteUI.this.$bindings.keySet());
    // n_ passes the key itself rather than a translation, so setContentTitle receives
    // "observe.common.route".
    this.setContentTitle(I18n.n_("observe.common.route"));
    this.jourObservationLabel.setLabelFor(this.jourObservation);
    // The picker displays and parses dates in day/month/year order with slashes.
    this.jourObservation.setFormats("dd/MM/yyyy");
    this.lochMatinLabel.setLabelFor(this.lochMatin);
    // Each number editor is given the bean reference held at this moment, along with the popup
    // options read from config.
    this.lochMatin.setBean(this.bean);
    this.lochMatin.setAutoPopup(this.config.isAutoPopupNumberEditor());
    this.lochMatin.setShowPopupButton(this.config.isShowNumberEditorButton());
    this.lochSoirLabel.setLabelFor(this.lochSoir);
    this.lochSoir.setBean(this.bean);
    this.lochSoir.setAutoPopup(this.config.isAutoPopupNumberEditor());
    this.lochSoir.setShowPopupButton(this.config.isShowNumberEditorButton());
    // The translated comment label is shown as the scroll pane's column header. The minimum size
    // keeps the comment area at least 50 pixels high when the form shrinks.
    this.commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire")));
    this.commentaire.setMinimumSize(new Dimension(10, 50));
    // Registers the form's help id and then lets the broker prepare help on the whole component
    // tree.
    JAXXHelpBroker broker = this.getBroker();
    this.registerHelpId(broker, contentUI, "ui.main.body.db.view.content.data.route");
    broker.prepareUI(this);
    // The id must be added before the getValidator("validator") calls below, or they return null.
    this.validatorIds.add("validator");
    // Installs the validation UIs on the mapped components, then loads the current bean into the
    // validator.
    this.getValidator("validator").installUIs();
    this.getValidator("validator").reloadBean();
    // Freezes the id list once registration is finished.
    this.validatorIds = Collections.unmodifiableList(this.validatorIds);
  }

  private void $initialize() {
    // Returns at once on a repeated call, because allComponentsCreated is true after setup, or
    // when the context is not initialized.
    if (this.allComponentsCreated || !this.contextInitialized) {
      return;
    }
    // Registers the form itself under the same name that setName gives it below.
    this.$objectMap.put("$ContentUI0", this);
    // Components are created in a fixed order: each table comes before the components added to it.
    // Bindings are registered only after all components exist and are applied later in
    // $completeSetup.
    this.createValidator();
    this.createCanReopen();
    this.$objectMap.put("$Table0", this.bodyTable = new Table());
    this.bodyTable.setName("$Table0");
    this.createJourObservationLabel();
    this.createJourObservation();
    this.createLochMatinLabel();
    this.createLochMatin();
    this.createLochSoirLabel();
    this.createLochSoir();
    this.createCommentaire();
    this.createCommentaire2();
    this.createReopen();
    this.$objectMap.put("$Table1", this.actionsTable = new Table());
    this.actionsTable.setName("$Table1");
    this.createCancel();
    this.createReset();
    this.createSave();
    this.createClose();
    this.createDelete();
    this.createUpDownActions();
    this.createUp();
    this.createDown();
    this.setName("$ContentUI0");
    this.contentUI.putClientProperty("help", "ui.main.body.db.view.content.data.route");
    this.$registerDefaultBindings();
    this.$completeSetup();
  }

  /**
   * Each binding follows the same pattern. applyDataBinding adds listeners on its source
   * properties, processDataBinding recomputes one target property, and removeDataBinding detaches
   * the listeners. Every step is skipped while its source (model, validator or bean) is null.
   */
  private void $registerDefaultBindings() {
    // Disables the model in reading mode and enables it otherwise, recomputed on each
    // "readingMode" change.
    this.registerDataBinding(new DefaultJAXXBinding(this, "model.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("readingMode", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.setEnabled(!RouteUI.this.getModel().isReadingMode());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("readingMode", this);
        }
      }
    });
    // Mirrors the validator's "changed" flag into model.modified, which in turn drives
    // reset.enabled, save.enabled and close.enabled.
    this.registerDataBinding(new DefaultJAXXBinding(this, "model.modified", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.validator != null) {
          RouteUI.this.validator.addPropertyChangeListener("changed", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.validator != null) {
          RouteUI.this.model.setModified(RouteUI.this.validator.isChanged());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.validator != null) {
          RouteUI.this.validator.removePropertyChangeListener("changed", this);
        }
      }
    });
    // Mirrors the validator's "valid" flag into model.valid, which feeds the save and close
    // enablement.
    this.registerDataBinding(new DefaultJAXXBinding(this, "model.valid", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.validator != null) {
          RouteUI.this.validator.addPropertyChangeListener("valid", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.validator != null) {
          RouteUI.this.model.setValid(RouteUI.this.validator.isValid());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.validator != null) {
          RouteUI.this.validator.removePropertyChangeListener("valid", this);
        }
      }
    });
    // Hides the cancel, reset, save, close and delete row while the model is in reading mode.
    this.registerDataBinding(new DefaultJAXXBinding(this, "$Table1.visible", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("readingMode", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.actionsTable.setVisible(!RouteUI.this.getModel().isReadingMode());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("readingMode", this);
        }
      }
    });
    // Shows the bean's jourObservation in the picker whenever the bean fires that property.
    this.registerDataBinding(new DefaultJAXXBinding(this, "jourObservation.date", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.bean != null) {
          RouteUI.this.bean.addPropertyChangeListener("jourObservation", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.bean != null) {
          RouteUI.this.jourObservation.setDate(RouteUI.this.getBean().getJourObservation());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.bean != null) {
          RouteUI.this.bean.removePropertyChangeListener("jourObservation", this);
        }
      }
    });
    // Sets the bean's lochMatin value as the editor's model each time the bean fires "lochMatin".
    this.registerDataBinding(new DefaultJAXXBinding(this, "lochMatin.model", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.bean != null) {
          RouteUI.this.bean.addPropertyChangeListener("lochMatin", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.bean != null) {
          RouteUI.this.lochMatin.setModel(RouteUI.this.getBean().getLochMatin());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.bean != null) {
          RouteUI.this.bean.removePropertyChangeListener("lochMatin", this);
        }
      }
    });
    // Disables the evening editor while creating. For example, when creatingMode is true, lochSoir
    // is disabled; when it is false, lochSoir is enabled.
    this.registerDataBinding(new DefaultJAXXBinding(this, "lochSoir.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("creatingMode", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.lochSoir.setEnabled(!RouteUI.this.getModel().isCreatingMode());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("creatingMode", this);
        }
      }
    });
    // Same as lochMatin.model, but for the bean's lochSoir value.
    this.registerDataBinding(new DefaultJAXXBinding(this, "lochSoir.model", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.bean != null) {
          RouteUI.this.bean.addPropertyChangeListener("lochSoir", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.bean != null) {
          RouteUI.this.lochSoir.setModel(RouteUI.this.getBean().getLochSoir());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.bean != null) {
          RouteUI.this.bean.removePropertyChangeListener("lochSoir", this);
        }
      }
    });
    // Converts the bean's commentaire with UIHelper.getStringValue before writing it to the text
    // area; this closes the loop with the key-release handler.
    this.registerDataBinding(new DefaultJAXXBinding(this, "commentaire2.text", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.bean != null) {
          RouteUI.this.bean.addPropertyChangeListener("commentaire", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.bean != null) {
          SwingUtil.setText(RouteUI.this.commentaire2, UIHelper.getStringValue(RouteUI.this.getBean().getCommentaire()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.bean != null) {
          RouteUI.this.bean.removePropertyChangeListener("commentaire", this);
        }
      }
    });
    // Listens to both the model's "readingMode" and this form's "canReopen". Reopen is visible
    // only when both are true; for example, in reading mode with canReopen null, isCanReopen gives
    // false and the button stays hidden.
    this.registerDataBinding(new DefaultJAXXBinding(this, "reopen.visible", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("readingMode", this);
        }
        RouteUI.this.addPropertyChangeListener("canReopen", this);
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.reopen.setVisible(RouteUI.this.getModel().isReadingMode() && RouteUI.this.isCanReopen());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("readingMode", this);
        }
        RouteUI.this.removePropertyChangeListener("canReopen", this);
      }
    });
    // Cancel is visible only in creating mode.
    this.registerDataBinding(new DefaultJAXXBinding(this, "cancel.visible", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("creatingMode", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.cancel.setVisible(RouteUI.this.getModel().isCreatingMode());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("creatingMode", this);
        }
      }
    });
    // Reset is enabled only when the model reports unsaved changes.
    this.registerDataBinding(new DefaultJAXXBinding(this, "reset.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("modified", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.reset.setEnabled(RouteUI.this.getModel().isModified());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("modified", this);
        }
      }
    });
    // Reset is visible only in updating mode.
    this.registerDataBinding(new DefaultJAXXBinding(this, "reset.visible", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("updatingMode", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.reset.setVisible(RouteUI.this.getModel().isUpdatingMode());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("updatingMode", this);
        }
      }
    });
    // Recomputed on "modified" and on "valid". Save is enabled only when both are true: modified
    // and invalid disables it, and unmodified and valid also disables it.
    this.registerDataBinding(new DefaultJAXXBinding(this, "save.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("modified", this);
        }
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("valid", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.save.setEnabled((RouteUI.this.getModel().isModified()) && (RouteUI.this.getModel().isValid()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("modified", this);
        }
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("valid", this);
        }
      }
    });
    // Also listens to "dataContext". Close is enabled only when there are no pending changes, the
    // model is valid, and the data context reports no open activite. While getDataContext()
    // returns null, no update happens and the button keeps its previous state.
    this.registerDataBinding(new DefaultJAXXBinding(this, "close.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("modified", this);
        }
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("valid", this);
        }
        RouteUI.this.addPropertyChangeListener("dataContext", this);
      }

      @Override
      public void processDataBinding() {
        if ((RouteUI.this.model != null) && (RouteUI.this.getDataContext() != null)) {
          RouteUI.this.close.setEnabled((!RouteUI.this.getModel().isModified()) && (RouteUI.this.getModel().isValid()) && (!RouteUI.this.getDataContext().isOpenActivite()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("modified", this);
        }
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("valid", this);
        }
        RouteUI.this.removePropertyChangeListener("dataContext", this);
      }
    });
    // Close is visible only in updating mode.
    this.registerDataBinding(new DefaultJAXXBinding(this, "close.visible", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("updatingMode", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.close.setVisible(RouteUI.this.getModel().isUpdatingMode());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("updatingMode", this);
        }
      }
    });
    // Delete is visible only in updating mode.
    this.registerDataBinding(new DefaultJAXXBinding(this, "delete.visible", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("updatingMode", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.delete.setVisible(RouteUI.this.getModel().isUpdatingMode());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("updatingMode", this);
        }
      }
    });
    // The up/down row is hidden while creating, when there is no saved node to move from.
    this.registerDataBinding(new DefaultJAXXBinding(this, "upDownActions.visible", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("creatingMode", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.upDownActions.setVisible(!RouteUI.this.getModel().isCreatingMode());
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("creatingMode", this);
        }
      }
    });
    // Recomputed on every "mode" change. Down is enabled when isNodeHasChild returns true for the
    // current mode.
    this.registerDataBinding(new DefaultJAXXBinding(this, "down.enabled", true) {
      @Override
      public void applyDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.addPropertyChangeListener("mode", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.down.setEnabled(RouteUI.this.isNodeHasChild(RouteUI.this.getModel().getMode()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (RouteUI.this.model != null) {
          RouteUI.this.model.removePropertyChangeListener("mode", this);
        }
      }
    });
  }
}
