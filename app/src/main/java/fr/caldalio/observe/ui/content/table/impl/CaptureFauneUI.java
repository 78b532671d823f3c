/*
 * Builds the Swing editor form for one CaptureFaune row of a Calee table, and wires that form to
 * the row being edited. Each constructor calls $initialize. It creates the two validators, the
 * labels, three BeanComboBox pickers, four NumberEditor fields (each with a one-button toolbar),
 * and the comment area. It then registers the data bindings and runs $completeSetup, which lays
 * everything out on the inherited editorPanel grid, applies the bindings and points each editor at
 * tableEditBean. Bindings push bean values into the components. The comment area and the four
 * toolbar buttons push changes back, the buttons through the CaptureFauneUIHandler reset methods.
 */
package fr.caldalio.observe.ui.content.table.impl;

import fr.caldalio.observe.entities.Calee;
import fr.caldalio.observe.entities.CaptureFaune;
import fr.caldalio.observe.entities.referentiel.DevenirFaune;
import fr.caldalio.observe.entities.referentiel.EspeceFaune;
import fr.caldalio.observe.entities.referentiel.RaisonRejet;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * The table form for CaptureFaune rows, whose parent bean is a Calee. Implementing JAXXValidator
 * lets callers find this form's validators by id through getValidator(String) and getValidatorIds.
 */
public class CaptureFauneUI extends ContentTableUI<Calee,CaptureFaune> implements JAXXValidator {

  /** Logger. */
  private static final Log log = LogFactory.getLog(CaptureFauneUI.class);
/**
 * Binding ids written as "component.property". Each one keys a DefaultJAXXBinding registered in
 * $registerDefaultBindings, and $completeSetup applies every key found in $bindings.
 */
public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
public static final String BINDING_DEVENIR_FAUNE_SELECTED_ITEM = "devenirFaune.selectedItem";
public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";
public static final String BINDING_NOMBRE_ESTIME_CALCULE_INFORMATION_ENABLED = "nombreEstimeCalculeInformation.enabled";
public static final String BINDING_NOMBRE_ESTIME_CALCULE_INFORMATION_TOOL_TIP_TEXT = "nombreEstimeCalculeInformation.toolTipText";
public static final String BINDING_NOMBRE_ESTIME_MODEL = "nombreEstime.model";
public static final String BINDING_POIDS_ESTIME_CALCULE_INFORMATION_ENABLED = "poidsEstimeCalculeInformation.enabled";
public static final String BINDING_POIDS_ESTIME_CALCULE_INFORMATION_TOOL_TIP_TEXT = "poidsEstimeCalculeInformation.toolTipText";
public static final String BINDING_POIDS_ESTIME_MODEL = "poidsEstime.model";
public static final String BINDING_POIDS_MOYEN_CALCULE_INFORMATION_ENABLED = "poidsMoyenCalculeInformation.enabled";
public static final String BINDING_POIDS_MOYEN_CALCULE_INFORMATION_TOOL_TIP_TEXT = "poidsMoyenCalculeInformation.toolTipText";
public static final String BINDING_POIDS_MOYEN_MODEL = "poidsMoyen.model";
public static final String BINDING_RAISON_REJET_SELECTED_ITEM = "raisonRejet.selectedItem";
public static final String BINDING_TAILLE_MOYENNE_CALCULE_INFORMATION_ENABLED = "tailleMoyenneCalculeInformation.enabled";
public static final String BINDING_TAILLE_MOYENNE_CALCULE_INFORMATION_TOOL_TIP_TEXT = "tailleMoyenneCalculeInformation.toolTipText";
public static final String BINDING_TAILLE_MOYENNE_MODEL = "tailleMoyenne.model";
private static final long serialVersionUID = 1L;
/**
 * Compressed object descriptor, kept as an opaque constant. It is only read through
 * $getJAXXObjectDescriptor.
 */
private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZS3MbRRAeO34/YichiUNsIpsAThHWzpNUzCN+yFgp2zGWkkrhgxlpx/akVrub2VlbRhWKn8BPgDsXqrhxojhw5sCF4i9QFAeuFD27knZmd6SVkhCqImDn656ve77t7tl89yfq9RiafoIrFYP5NqdlYtxffPz4QfEJKfEV4pUYdbnDUPhPVzfq3kHDZuO5x9GbO+vCfK5mPrfslF3HJrZkvbCOhjx+bBHvgBDO0ZRqUfK8uXxjeaHi+qzutUFK5/Wbv//q/tr86ttuhCousJuGUDJpVlEkPeuom5ocnYadDvGche19oMGovQ98R8WzZQt73iYuk6foS9S/jvpczMAZRzPthxz4COwrLkfjl5cdmwOygIsWeZib5+jGHjMoMw2n6BF2SAyfGqUQY3ABMmjZtYxl7HKfkVXs22DmuoHLPo76D7BtWoRxdPc5/KyFxpG73rJjEqsNUmoYG8Iq8tJTJNiGY445ATzllHhAwiIkgo8GLrMm5UuB3eXmdhH5yHwoMN8IiV/rhHiM9uAhtqiJ4fQ4elfRUWPB8I5AH0Ze/D6qP4w8nGwAA//i6VS0OkwgRIdtYVswnVB2CP0GVrKB55ISWcdFYXBaSLJSQ94PHgpcpgHvC+Fx8qFBuLchTsYQaQbNFp0lp6K6OGWSQ2JTFqS4scVbKmhEBolns+r6OMPUc+xt8oTwZj6GJYzOhetQ08t6IoCmLiQMR283j3nTLxcJywb/o7qYkFyAKEu+RRZLnIJE0GtKtguOYy3hmPVU0jpn7zmsjEMXZxQXSz7nji1Mb0fptuEUGGkd54gMEs9uqesX5HUlCgG4o4Lf0IAl0gK1IH7uNSzGgig3nGNiN2M4FEE0/M5Hq2nsJhNQHbe1Bv40x9QS7zEYNNfrqILSMHxdAaSRvKRD63huRVItOeUyVB1MGUj1vKKLfIk5liWKQuzYJZvrHJ1V9UgqfJERLLAFF/reRUX+0FGNqKNGLa9rB/UyYAtte2In2YS3YSlsvxOx9iscBqv/njvz249//LBa77lTsPdZLVQaGaAXusxxoUtRsfVY2HB9Tq25Dewu7KBBj1gwbwTzxKSGWL62DORgv1PC3BDmxhr2DsBFb//vP/187vNfT6DuVTRkOdhcxQKfQ4P8gEEWHMusuB/fCxiNHA3A7zj86Wm0qrGq0oOeQTPAPne2HNeHrj1ThR6yR/cN6i3Wn8pFZfaKMIBdjraJJwacHs58yPuYeBSgw5cfhqXIUx7WZCchBFxVIP+Tmvw3klAc/OWfM/nv79XPoAtycqEpPDqH3s9QH7UtCm+KmHxqQ4120hl2PeKbTjS86MYZBKkZkUOoda7d4LeUSPcJSNIeHE6Qapg19rAF2UJ9jouf+tKD0aLDTAJ9kkKrNuvPK77wWg7iFf/liO0H6pU5ZesuqBXQ6wkn2QpneIN4Ht6HrW5Wd2dn6rNCOCCUpCHDSNrMiAOKM1GGEDeFSzfQtkSpWhWDxkA17NrPhGrgrYZqVOcjCoBjG+F6wEe3szwkpG3dSvAj4TtIzBwnZY4uqgADspUNNgrEPlB7n4+lqSPxAujY1tCd5ehkVZ44okxdjGVKRuk2T043LzFh08mErUjbxdOmDFFtJk+x6SyFo1Vp4GquNQmkI5CY7F5i/jLJ/G1Hu8XTJ8+PbWZPNuk0edKk1zx5EkibvPhM20by6vcxTXK2Im9BckbtoBJvYc4Jg4S/V01eheDGB9sSZqxkl3Mbi+s3drcWC4Xs9qZIru+RVVGdG+1LTndKbPJ6G2H1E1uEA7X9VsvAasNV3vGZKDyZ6Q8ztm9Z4giouNahU1Xx7xVoKTWo0JVJvcB7LgZ5ECYCIMMcukaBuoXgHD+twq61q/DslRgFYQjI2Q5o6jtE69tCpwVRHuObF0QZpS2IiftHGo8TkSY1BW9TcqcV5bVWosxtFnZv767kPskV8rIwpaKZFpAC6EiIt1tH82qUmE8oUebQVIotiOq1mHIL7EyMI9Xo1hZJ8YKuOAYYHaH4JbMDGV5qUkECZ89dGa/rBTjUOgxpuSPx3WwVw6uR3gN9EQwYtK6BOpJ62bW83ncmOjFOSLfwSHeTMd0pMB0pzTeEDtQ3kzy5guzv/6iCo6kxqYiOpPh+SkCvRo0PE2pUSDQVZCuqek2mfc1pQ5bjJcfyy/YawXBrfUTJEUd3qzY5yoQfaWelK2ZNlNKnHeW+OXNFyGW4TG1a9st5+gVMYecCVytQqG0P+Mxem796Z14fi/yZKY13V+ONmRe5Dv/i4xG2fJLM6nLktlkala9Vbew9UvsqX6BcfAs4+YEJR5opUtsEGh8ldugSv0Nt+B338CHZJEdZm7NjoSVAdu0+v78xxR91X9DdgLgMFY5d0sLPO6l+hLHdwsPVF/YwDx7+AzFpO3EdHAAA";

  /**
   * Decodes the compressed descriptor again on every call, because nothing caches the result.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
  }

  /**
   * Looks an id up in the object map only if detectValidators found it in $completeSetup. An
   * unknown id gives null rather than some other object from the map. Before $completeSetup ends,
   * the list is empty, so every id gives null.
   */
  public SwingValidator<?> getValidator(String validatorId) {
    return validatorIds.contains(validatorId)?(SwingValidator<?>) getObjectById(validatorId):null;
  }

  /**
   * Returns the list field itself, so a caller that changes it also changes what
   * getValidator(String) accepts.
   */
  public List<String> getValidatorIds() {
    return validatorIds;
  }

  public void registerValidatorFields() {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Alias of this. $initialize stores it in the object map under "$ContentTableUI0", and help
   * registration uses it as the component that carries the help id.
   */
  @SuppressWarnings({"all"})
  private CaptureFauneUI contentTableUI = this;

  /**
   * Starts empty and is replaced by the list from SwingValidatorUtil.detectValidators at the end
   * of $completeSetup.
   */
  protected List<String> validatorIds = new ArrayList<String>();

  /**
   * Every constructor runs the superclass setup first and then $initialize, so inherited fields
   * such as editorPanel, tableEditBean and config exist before this form's components are built.
   */
  public CaptureFauneUI(String id) {
    super(id);
    $initialize();
  }

  public CaptureFauneUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    $initialize();
  }

  public CaptureFauneUI(String id, Container parentContainer) {
    super(id, parentContainer);
    $initialize();
  }

  public CaptureFauneUI(JAXXContext parentContext, String id, Container parentContainer) {
    super(parentContext, id, parentContainer);
    $initialize();
  }

  /**
   * Uses the implicit no-argument superclass constructor before building the form.
   */
  public CaptureFauneUI() {
    $initialize();
  }

  public CaptureFauneUI(JAXXContext parentContext) {
    super(parentContext);
    $initialize();
  }

  /**
   * Stays false while $initialize creates components, and each addChildrenTo method returns early
   * while it is false. $completeSetup sets it first. Once it is true, a further $initialize call
   * does nothing, so the form is never built twice.
   */
  private boolean allComponentsCreated;

  /**
   * Tells validatorTable that errors on the row's "espece" property are shown on this combo box.
   * The same pattern applies to the other annotated editors below.
   */
  @ValidatorField(validatorId = "validatorTable", propertyName = "espece", editorName = "espece")
  protected BeanComboBox<EspeceFaune> espece;
  @ValidatorField(validatorId = "validatorTable", propertyName = "devenirFaune", editorName = "devenirFaune")
  protected BeanComboBox<DevenirFaune> devenirFaune;
  @ValidatorField(validatorId = "validatorTable", propertyName = "raisonRejet", editorName = "raisonRejet")
  protected BeanComboBox<RaisonRejet> raisonRejet;
  @ValidatorField(validatorId = "validatorTable", propertyName = "poidsEstime", editorName = "poidsEstime")
  protected NumberEditor poidsEstime;
  /**
   * Each CalculeAction toolbar holds exactly one CalculeInformation button, added in its
   * addChildrenTo method. The toolbar sits in grid column 2 beside its number editor.
   */
  protected JToolBar poidsEstimeCalculeAction;
  protected JButton poidsEstimeCalculeInformation;
  @ValidatorField(validatorId = "validatorTable", propertyName = "nombreEstime", editorName = "nombreEstime")
  protected NumberEditor nombreEstime;
  protected JToolBar nombreEstimeCalculeAction;
  protected JButton nombreEstimeCalculeInformation;
  @ValidatorField(validatorId = "validatorTable", propertyName = "poidsMoyen", editorName = "poidsMoyen")
  protected NumberEditor poidsMoyen;
  protected JToolBar poidsMoyenCalculeAction;
  protected JButton poidsMoyenCalculeInformation;
  @ValidatorField(validatorId = "validatorTable", propertyName = "tailleMoyenne", editorName = "tailleMoyenne")
  protected NumberEditor tailleMoyenne;
  protected JToolBar tailleMoyenneCalculeAction;
  protected JButton tailleMoyenneCalculeInformation;
  /**
   * The scroll pane, not the text area inside it, is the validation target for "commentaire", so
   * error decoration wraps the whole scrolled area.
   */
  @ValidatorField(validatorId = "validatorTable", propertyName = "commentaire", editorName = "commentaire")
  protected JScrollPane commentaire;
  protected JTextArea commentaire2;
  protected JLabel raisonRejetLabel;
  protected JLabel nombreEstimeLabel;
  protected JLabel tailleMoyenneLabel;
  protected JLabel devenirFauneLabel;
  protected JLabel poidsEstimeLabel;
  protected JLabel poidsMoyenLabel;
  protected JLabel especeLabel;

  /**
   * Checks the CaptureFaune row being edited in the table, while validator checks the parent
   * Calee.
   */
  @Validator(validatorId = "validatorTable")
  protected SwingValidator<CaptureFaune> validatorTable;

  @Validator(validatorId = "validator")
  protected SwingValidator<Calee> validator;

  public NumberEditor getNombreEstime() {
    return nombreEstime;
  }

  public JToolBar getNombreEstimeCalculeAction() {
    return nombreEstimeCalculeAction;
  }

  /**
   * Builds a toolbar that cannot be dragged out, is transparent and has no border, so it looks
   * like a bare icon button next to its field. It is stored in $objectMap under its name so it can
   * be found by id; every create method below does the same.
   */
  protected void createNombreEstimeCalculeAction() {
    nombreEstimeCalculeAction = new JToolBar();
    
    $objectMap.put("nombreEstimeCalculeAction", nombreEstimeCalculeAction);

        nombreEstimeCalculeAction.setName("nombreEstimeCalculeAction");
        nombreEstimeCalculeAction.setFloatable(false);
        nombreEstimeCalculeAction.setOpaque(false);
        nombreEstimeCalculeAction.setBorderPainted(false);
  }

  /**
   * The cast is valid because createHandler always stores a CaptureFauneUIHandler.
   */
  @Override
  public CaptureFauneUIHandler getHandler() {
    return (CaptureFauneUIHandler) super.getHandler();
  }

  @Override
  protected void createHandler() {
    handler = new CaptureFauneUIHandler(this);

    $objectMap.put("handler", handler);
  }

  public JTextArea getCommentaire2() {
    return commentaire2;
  }

  /**
   * The scroll pane itself can take focus. This listener passes focus on to commentaire2, so
   * tabbing into the comment area lands in the text.
   */
  protected void createCommentaire() {
    commentaire = new JScrollPane();
    
    $objectMap.put("commentaire", commentaire);

        commentaire.setName("commentaire");
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class,"focusGained",this,"doFocusGained__on__commentaire"));
  }

  /**
   * Called through the action listener set in createNombreEstimeCalculeInformation. It asks the
   * handler to reset the estimated count's calculated state. The button is only enabled while
   * nombreEstimeCalculeSource is non-null.
   */
  public void doActionPerformed__on__nombreEstimeCalculeInformation(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getHandler().resetNombreEstimeCalcule();
  }

  /**
   * A 15-column text area that wraps at word boundaries. It is not a bound editor: its text
   * reaches the bean only through the key-release listener added here.
   */
  protected void createCommentaire2() {
    commentaire2 = new JTextArea();
    
    $objectMap.put("commentaire2", commentaire2);

        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__commentaire2"));
  }

  /**
   * The combo box edits the bean property named "devenirFaune", and setShowReset adds a reset
   * control. Its bean type and bean are set later in $completeSetup, once tableEditBean is known.
   */
  protected void createDevenirFaune() {
    devenirFaune = new BeanComboBox(this);
    
    $objectMap.put("devenirFaune", devenirFaune);

        devenirFaune.setName("devenirFaune");
        devenirFaune.setProperty("devenirFaune");
        devenirFaune.setShowReset(true);
  }

  public void doActionPerformed__on__poidsEstimeCalculeInformation(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getHandler().resetPoidsEstimeCalcule();
  }

  /**
   * Keeps the inherited panel setup and adds a focus listener that passes focus to the espece
   * combo box, the first field in the grid.
   */
  @Override
  protected void createEditorPanel() {
    super.createEditorPanel();

        editorPanel.setName("editorPanel");
        editorPanel.addFocusListener(JAXXUtil.getEventListener(FocusListener.class,"focusGained",this,"doFocusGained__on__editorPanel"));
  }

  /**
   * Overridden only to carry the annotation, which ties errors on the Calee's "captureFaune"
   * property, checked by validator, to the whole editor panel.
   */
  @Override
  @ValidatorField(validatorId = "validator", propertyName = "captureFaune", editorName = "editorPanel")
  public Table getEditorPanel() {
    return super.getEditorPanel();
  }

  public void doActionPerformed__on__poidsMoyenCalculeInformation(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getHandler().resetPoidsMoyenCalcule();
  }

  public JLabel getTailleMoyenneLabel() {
    return tailleMoyenneLabel;
  }

  public NumberEditor getPoidsMoyen() {
    return poidsMoyen;
  }

  protected void createEspece() {
    espece = new BeanComboBox(this);
    
    $objectMap.put("espece", espece);

        espece.setName("espece");
        espece.setProperty("espece");
        espece.setShowReset(true);
  }

  public void doActionPerformed__on__tailleMoyenneCalculeInformation(ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getHandler().resetTailleMoyenneCalcule();
  }

  public JScrollPane getCommentaire() {
    return commentaire;
  }

  /**
   * Moves focus from the scroll pane into the text area it wraps.
   */
  public void doFocusGained__on__commentaire(FocusEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    commentaire2.requestFocus();
  }

  public JButton getNombreEstimeCalculeInformation() {
    return nombreEstimeCalculeInformation;
  }

  /**
   * Focus reaching the panel itself is moved to espece, the top-left editor in the grid.
   */
  public void doFocusGained__on__editorPanel(FocusEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    espece.requestFocus();
  }

  /**
   * The label text is translated once, when the label is created; I18n.t is called with no
   * arguments to fill in.
   */
  protected void createEspeceLabel() {
    especeLabel = new JLabel();
    
    $objectMap.put("especeLabel", especeLabel);

        especeLabel.setName("especeLabel");
        especeLabel.setText(I18n.t("observe.common.especeFaune", new Object[]{}));
  }

  /**
   * Copies the whole text into the row bean on every key release, so the bean follows typing
   * without waiting for focus loss. It reads the text from the event source, which is always
   * commentaire2, because that is the only component with this listener.
   */
  public void doKeyReleased__on__commentaire2(KeyEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getTableEditBean().setCommentaire(((JTextArea)event.getSource()).getText());
  }

  /**
   * The model comes from the handler's static factory, which receives this form.
   */
  @Override
  protected void createModel() {
    model = CaptureFauneUIHandler.newModel(this);

    $objectMap.put("model", model);
  }

  /**
   * Does nothing until $completeSetup has set allComponentsCreated, because the button may not
   * exist yet.
   */
  protected void addChildrenToNombreEstimeCalculeAction() {
    if (!allComponentsCreated) {
      return;
    }

    nombreEstimeCalculeAction.add(nombreEstimeCalculeInformation);
  }

  protected void createNombreEstimeLabel() {
    nombreEstimeLabel = new JLabel();
    
    $objectMap.put("nombreEstimeLabel", nombreEstimeLabel);

        nombreEstimeLabel.setName("nombreEstimeLabel");
        nombreEstimeLabel.setText(I18n.t("observe.common.nombreEstime", new Object[]{}));
  }

  /**
   * The button has no icon yet: $completeSetup sets its enabled and disabled icons, and a binding
   * sets its enabled state and tooltip.
   */
  protected void createNombreEstimeCalculeInformation() {
    nombreEstimeCalculeInformation = new JButton();
    
    $objectMap.put("nombreEstimeCalculeInformation", nombreEstimeCalculeInformation);

        nombreEstimeCalculeInformation.setName("nombreEstimeCalculeInformation");
        nombreEstimeCalculeInformation.addActionListener(JAXXUtil.getEventListener(ActionListener.class,"actionPerformed",this,"doActionPerformed__on__nombreEstimeCalculeInformation"));
  }

  public NumberEditor getTailleMoyenne() {
    return tailleMoyenne;
  }

  public BeanComboBox<DevenirFaune> getDevenirFaune() {
    return devenirFaune;
  }

  public JLabel getPoidsEstimeLabel() {
    return poidsEstimeLabel;
  }

  /**
   * Unlike poidsEstime and poidsMoyen, setUseFloat is never called here. Its pattern in
   * $completeSetup allows digits only.
   */
  protected void createNombreEstime() {
    nombreEstime = new NumberEditor(this);
    
    $objectMap.put("nombreEstime", nombreEstime);

        nombreEstime.setName("nombreEstime");
        nombreEstime.setProperty("nombreEstime");
        nombreEstime.setShowReset(true);
  }

  public BeanComboBox<RaisonRejet> getRaisonRejet() {
    return raisonRejet;
  }

  public JToolBar getPoidsMoyenCalculeAction() {
    return poidsMoyenCalculeAction;
  }

  protected void createPoidsEstimeCalculeAction() {
    poidsEstimeCalculeAction = new JToolBar();
    
    $objectMap.put("poidsEstimeCalculeAction", poidsEstimeCalculeAction);

        poidsEstimeCalculeAction.setName("poidsEstimeCalculeAction");
        poidsEstimeCalculeAction.setFloatable(false);
        poidsEstimeCalculeAction.setOpaque(false);
        poidsEstimeCalculeAction.setBorderPainted(false);
  }

  public NumberEditor getPoidsEstime() {
    return poidsEstime;
  }

  protected void createPoidsEstimeCalculeInformation() {
    poidsEstimeCalculeInformation = new JButton();
    
    $objectMap.put("poidsEstimeCalculeInformation", poidsEstimeCalculeInformation);

        poidsEstimeCalculeInformation.setName("poidsEstimeCalculeInformation");
        poidsEstimeCalculeInformation.addActionListener(JAXXUtil.getEventListener(ActionListener.class,"actionPerformed",this,"doActionPerformed__on__poidsEstimeCalculeInformation"));
  }

  public JButton getPoidsEstimeCalculeInformation() {
    return poidsEstimeCalculeInformation;
  }

  protected void addChildrenToPoidsEstimeCalculeAction() {
    if (!allComponentsCreated) {
      return;
    }

    poidsEstimeCalculeAction.add(poidsEstimeCalculeInformation);
  }

  protected void createPoidsEstimeLabel() {
    poidsEstimeLabel = new JLabel();
    
    $objectMap.put("poidsEstimeLabel", poidsEstimeLabel);

        poidsEstimeLabel.setName("poidsEstimeLabel");
        poidsEstimeLabel.setText(I18n.t("observe.common.poidsEstime", new Object[]{}));
  }

  /**
   * Builds the Calee validator for the "n1-update-captureFaune" context with an empty scope array.
   * Its error table and UI class are set in addChildrenToValidator.
   */
  protected void createValidator() {
    validator  = ObserveValidator.newValidator(Calee.class, "n1-update-captureFaune", new NuitonValidatorScope[0]);

    $objectMap.put("validator", validator);
  }

  protected void createRaisonRejetLabel() {
    raisonRejetLabel = new JLabel();
    
    $objectMap.put("raisonRejetLabel", raisonRejetLabel);

        raisonRejetLabel.setName("raisonRejetLabel");
        raisonRejetLabel.setText(I18n.t("observe.common.raisonRejet", new Object[]{}));
  }

  protected void createRaisonRejet() {
    raisonRejet = new BeanComboBox(this);
    
    $objectMap.put("raisonRejet", raisonRejet);

        raisonRejet.setName("raisonRejet");
        raisonRejet.setProperty("raisonRejet");
        raisonRejet.setShowReset(true);
  }

  /**
   * Runs only after all components exist. It sends validation errors to the shared error table
   * model and shows them with ImageValidationUI decorations.
   */
  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }

    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  public JButton getPoidsMoyenCalculeInformation() {
    return poidsMoyenCalculeInformation;
  }

  protected void createPoidsMoyenCalculeAction() {
    poidsMoyenCalculeAction = new JToolBar();
    
    $objectMap.put("poidsMoyenCalculeAction", poidsMoyenCalculeAction);

        poidsMoyenCalculeAction.setName("poidsMoyenCalculeAction");
        poidsMoyenCalculeAction.setFloatable(false);
        poidsMoyenCalculeAction.setOpaque(false);
        poidsMoyenCalculeAction.setBorderPainted(false);
  }

  /**
   * Builds the row validator for CaptureFaune in the "n1-update" context with an empty scope
   * array. It shares the error table model with validator once addChildrenToValidatorTable runs.
   */
  protected void createValidatorTable() {
    validatorTable  = ObserveValidator.newValidator(CaptureFaune.class, "n1-update", new NuitonValidatorScope[0]);

    $objectMap.put("validatorTable", validatorTable);
  }

  protected void addChildrenToValidatorTable() {
    if (!allComponentsCreated) {
      return;
    }

    validatorTable.setErrorTableModel(getErrorTableModel());
    validatorTable.setUiClass(ImageValidationUI.class);
  }

  public JToolBar getPoidsEstimeCalculeAction() {
    return poidsEstimeCalculeAction;
  }

  public JLabel getDevenirFauneLabel() {
    return devenirFauneLabel;
  }

  /**
   * setUseFloat lets this editor hold decimal values, which matches the dotted pattern set in
   * $completeSetup.
   */
  protected void createPoidsEstime() {
    poidsEstime = new NumberEditor(this);
    
    $objectMap.put("poidsEstime", poidsEstime);

        poidsEstime.setName("poidsEstime");
        poidsEstime.setProperty("poidsEstime");
        poidsEstime.setUseFloat(true);
        poidsEstime.setShowReset(true);
  }

  protected void createPoidsMoyen() {
    poidsMoyen = new NumberEditor(this);
    
    $objectMap.put("poidsMoyen", poidsMoyen);

        poidsMoyen.setName("poidsMoyen");
        poidsMoyen.setProperty("poidsMoyen");
        poidsMoyen.setUseFloat(true);
        poidsMoyen.setShowReset(true);
  }

  protected void createPoidsMoyenCalculeInformation() {
    poidsMoyenCalculeInformation = new JButton();
    
    $objectMap.put("poidsMoyenCalculeInformation", poidsMoyenCalculeInformation);

        poidsMoyenCalculeInformation.setName("poidsMoyenCalculeInformation");
        poidsMoyenCalculeInformation.addActionListener(JAXXUtil.getEventListener(ActionListener.class,"actionPerformed",this,"doActionPerformed__on__poidsMoyenCalculeInformation"));
  }

  public JLabel getNombreEstimeLabel() {
    return nombreEstimeLabel;
  }

  @Override
  public SwingValidator<Calee> getValidator() {
    return validator;
  }

  public BeanComboBox<EspeceFaune> getEspece() {
    return espece;
  }

  protected void addChildrenToPoidsMoyenCalculeAction() {
    if (!allComponentsCreated) {
      return;
    }

    poidsMoyenCalculeAction.add(poidsMoyenCalculeInformation);
  }

  public JLabel getRaisonRejetLabel() {
    return raisonRejetLabel;
  }

  @Override
  public SwingValidator<CaptureFaune> getValidatorTable() {
    return validatorTable;
  }

  public JLabel getEspeceLabel() {
    return especeLabel;
  }

  protected void createPoidsMoyenLabel() {
    poidsMoyenLabel = new JLabel();
    
    $objectMap.put("poidsMoyenLabel", poidsMoyenLabel);

        poidsMoyenLabel.setName("poidsMoyenLabel");
        poidsMoyenLabel.setText(I18n.t("observe.common.poidsMoyen", new Object[]{}));
  }

  /**
   * Puts the text area into the scroll pane's viewport, so commentaire scrolls commentaire2.
   */
  protected void addChildrenToCommentaire() {
    if (!allComponentsCreated) {
      return;
    }

    commentaire.getViewport().add(commentaire2);
  }

  protected void createDevenirFauneLabel() {
    devenirFauneLabel = new JLabel();
    
    $objectMap.put("devenirFauneLabel", devenirFauneLabel);

        devenirFauneLabel.setName("devenirFauneLabel");
        devenirFauneLabel.setText(I18n.t("observe.common.devenirFaune", new Object[]{}));
  }

  /**
   * The inherited edit bean is cast to CaptureFaune. The bindings and the comment listener all go
   * through this accessor.
   */
  @Override
  public CaptureFaune getTableEditBean() {
    return (CaptureFaune) super.getTableEditBean();
  }

  public JToolBar getTailleMoyenneCalculeAction() {
    return tailleMoyenneCalculeAction;
  }

  public JLabel getPoidsMoyenLabel() {
    return poidsMoyenLabel;
  }

  public JButton getTailleMoyenneCalculeInformation() {
    return tailleMoyenneCalculeInformation;
  }

  /**
   * Overridden only to narrow the return type to Calee.
   */
  @Override
  public Calee getBean() {
    return super.getBean();
  }

  protected void createTailleMoyenneLabel() {
    tailleMoyenneLabel = new JLabel();
    
    $objectMap.put("tailleMoyenneLabel", tailleMoyenneLabel);

        tailleMoyenneLabel.setName("tailleMoyenneLabel");
        tailleMoyenneLabel.setText(I18n.t("observe.common.tailleMoyenne", new Object[]{}));
  }

  protected void createTailleMoyenne() {
    tailleMoyenne = new NumberEditor(this);
    
    $objectMap.put("tailleMoyenne", tailleMoyenne);

        tailleMoyenne.setName("tailleMoyenne");
        tailleMoyenne.setProperty("tailleMoyenne");
        tailleMoyenne.setShowReset(true);
  }

  protected void createTailleMoyenneCalculeAction() {
    tailleMoyenneCalculeAction = new JToolBar();
    
    $objectMap.put("tailleMoyenneCalculeAction", tailleMoyenneCalculeAction);

        tailleMoyenneCalculeAction.setName("tailleMoyenneCalculeAction");
        tailleMoyenneCalculeAction.setFloatable(false);
        tailleMoyenneCalculeAction.setOpaque(false);
        tailleMoyenneCalculeAction.setBorderPainted(false);
  }

  protected void createTailleMoyenneCalculeInformation() {
    tailleMoyenneCalculeInformation = new JButton();
    
    $objectMap.put("tailleMoyenneCalculeInformation", tailleMoyenneCalculeInformation);

        tailleMoyenneCalculeInformation.setName("tailleMoyenneCalculeInformation");
        tailleMoyenneCalculeInformation.addActionListener(JAXXUtil.getEventListener(ActionListener.class,"actionPerformed",this,"doActionPerformed__on__tailleMoyenneCalculeInformation"));
  }

  /**
   * Installs the help UI for the component under the given id; the component is the form itself in
   * $completeSetup.
   */
  @Override
  public void registerHelpId(JAXXHelpBroker broker, final Component component,final String helpId) {
    broker.installUI(component, helpId);
  }

  /**
   * Shows help through the inherited broker with this form as the source.
   */
  @Override
  public void showHelp(String helpId) {
    getBroker().showHelp(this, helpId);
  }

  protected void addChildrenToTailleMoyenneCalculeAction() {
    if (!allComponentsCreated) {
      return;
    }

    tailleMoyenneCalculeAction.add(tailleMoyenneCalculeInformation);
  }

  /**
   * Fills a three-column grid. Column 0 holds labels. Column 1 holds the editors, each wrapped in
   * a JXLayer so validation can draw over it. Column 2 holds the calculation toolbars. The three
   * combo boxes have no toolbar, so they span columns 1 and 2 with gridwidth 2. The number editors
   * use gridwidth 1. Only editors get weightx 1.0, so extra width goes to them.
   */
  protected void addChildrenToEditorPanel() {
    if (!allComponentsCreated) {
      return;
    }

    editorPanel.add(especeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(devenirFauneLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(devenirFaune), new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(raisonRejetLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(raisonRejet), new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(poidsEstimeLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    // Row 3 shows the split: the poidsEstime editor takes column 1 with weightx 1.0. Its toolbar
    // takes column 2 with weightx 0.0, so the toolbar keeps its preferred width.
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(poidsEstime), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(poidsEstimeCalculeAction, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(nombreEstimeLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(nombreEstime), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(nombreEstimeCalculeAction, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(poidsMoyenLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(poidsMoyen), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(poidsMoyenCalculeAction, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(tailleMoyenneLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(tailleMoyenne), new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    editorPanel.add(tailleMoyenneCalculeAction, new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    // The comment area fills row 7 across all three columns. Its weighty of 1.0 is the only
    // non-zero vertical weight, so it takes all extra height.
    editorPanel.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 7, 3, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
  }

  /**
   * The order matters. The flag is set before the addChildrenTo calls, which otherwise return at
   * once. Bindings are applied once the components are in place. Validators are detected last,
   * after every annotated field and editor has been set up.
   */
  private void $completeSetup() {
    allComponentsCreated = true;

    if (log.isDebugEnabled()) {
      log.debug(this);
    }

    // Validators get their error table before the panel and toolbars are filled, and the text area
    // goes into its scroll pane last.
    addChildrenToValidator();
    addChildrenToValidatorTable();
    addChildrenToEditorPanel();
    addChildrenToPoidsEstimeCalculeAction();
    addChildrenToNombreEstimeCalculeAction();
    addChildrenToPoidsMoyenCalculeAction();
    addChildrenToTailleMoyenneCalculeAction();
    addChildrenToCommentaire();


    // Applies each registered binding by its id. A binding only attaches its listener if
    // tableEditBean is non-null at this moment.
    JAXXUtil.applyDataBinding(CaptureFauneUI.this, $bindings.keySet());

        // n_ marks the keys without translating them, so setContentTitle and the save-entry
        // setters receive the keys themselves.
        setContentTitle(I18n.n_("observe.common.captureFaune"));
    setSaveNewEntryText(I18n.n_("observe.action.create.captureFaune"));
    setSaveNewEntryTip(I18n.n_("observe.action.create.captureFaune.tip"));

    // The bean types tell each combo box which referential class it lists. Other code fills in the
    // items.
    espece.setBeanType(EspeceFaune.class);
    devenirFaune.setBeanType(DevenirFaune.class);
    raisonRejet.setBeanType(RaisonRejet.class);



    // Translated once here, unlike the title keys above, and stored in the table model for its
    // delete confirmation.
    tableModel.setDeleteExtraMessage(I18n.t("observe.table.captureFaune.deleteExtraMessage", new Object[]{}));

    especeLabel.setLabelFor(espece);
    // Each editor is given the tableEditBean reference held at this moment. Its setProperty name
    // says which property of that bean it edits.
    espece.setBean(tableEditBean);

    devenirFauneLabel.setLabelFor(devenirFaune);
    devenirFaune.setBean(tableEditBean);

    raisonRejetLabel.setLabelFor(raisonRejet);
    raisonRejet.setBean(tableEditBean);

    poidsEstimeLabel.setLabelFor(poidsEstime);
    poidsEstime.setBean(tableEditBean);
    // Whether the number popup opens by itself, and whether its button is shown, both come from
    // config. The same holds for the three other number editors.
    poidsEstime.setAutoPopup(config.isAutoPopupNumberEditor());
    // Accepts up to six digits, or one to six digits, one separator character and up to three
    // decimals. "123456", "12.5" and "999999.999" match; "1234567" does not. Zero digits also
    // match the first branch, so a cleared field passes. The separator is a dot.
    poidsEstime.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
    poidsEstime.setShowPopupButton(config.isShowNumberEditorButton());



    // The button shows iconDataCalcule while enabled and iconDataObserve while disabled. A binding
    // enables it only while poidsEstimeCalculeSource is non-null, so the icon tells a calculated
    // value from an entered one.
    poidsEstimeCalculeInformation.setIcon(iconDataCalcule);

    poidsEstimeCalculeInformation.setDisabledIcon(iconDataObserve);
  

    nombreEstimeLabel.setLabelFor(nombreEstime);
    nombreEstime.setBean(tableEditBean);
    nombreEstime.setAutoPopup(config.isAutoPopupNumberEditor());
    // Whole numbers of up to six digits, with no separator. "42" and "" match, while "4.2" and
    // "1234567" do not.
    nombreEstime.setNumberPattern("\\d{0,6}");
    nombreEstime.setShowPopupButton(config.isShowNumberEditorButton());



    nombreEstimeCalculeInformation.setIcon(iconDataCalcule);

    nombreEstimeCalculeInformation.setDisabledIcon(iconDataObserve);
  

    poidsMoyenLabel.setLabelFor(poidsMoyen);
    poidsMoyen.setBean(tableEditBean);
    poidsMoyen.setAutoPopup(config.isAutoPopupNumberEditor());
    // Same shape as the poidsEstime pattern, but with at most two decimals. "12.34" matches, and
    // "12.345" does not.
    poidsMoyen.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
    poidsMoyen.setShowPopupButton(config.isShowNumberEditorButton());



    poidsMoyenCalculeInformation.setIcon(iconDataCalcule);

    poidsMoyenCalculeInformation.setDisabledIcon(iconDataObserve);
  

    tailleMoyenneLabel.setLabelFor(tailleMoyenne);
    tailleMoyenne.setBean(tableEditBean);
    tailleMoyenne.setAutoPopup(config.isAutoPopupNumberEditor());
    // Digits only, up to six. "180" matches, and "18.5" does not.
    tailleMoyenne.setNumberPattern("\\d{0,6}");
    tailleMoyenne.setShowPopupButton(config.isShowNumberEditorButton());



    tailleMoyenneCalculeInformation.setIcon(iconDataCalcule);

    tailleMoyenneCalculeInformation.setDisabledIcon(iconDataObserve);
  

    // A translated header label sits above the text. The minimum height of 80 keeps a few lines
    // visible when the grid shrinks.
    commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.captureFaune", new Object[]{})));
    commentaire.setMinimumSize(new Dimension(10, 80));











    // Registers the form's help id with the broker and then lets the broker prepare the whole
    // form.
    JAXXHelpBroker broker = getBroker();
    registerHelpId(broker, contentTableUI, "ui.main.body.db.view.content.data.captureFaune");
    broker.prepareUI(this);



    // Replaces the empty list with the validator ids found on this form's @Validator fields, so
    // getValidator(String) starts to answer. installUI then hooks the validators to their
    // annotated editors.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    SwingValidatorUtil.installUI(this);
  }

  /**
   * Creates every component before anything is added to a container. Validators come first and
   * each label comes before its editor. Bindings are registered before $completeSetup applies
   * them. The guard at the top makes a repeated call a no-op once setup has finished.
   */
  private void $initialize() {
    if (allComponentsCreated) {
      return;
    }

    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // Stores the form itself in the object map, under the same name setName gives it below.
    $objectMap.put("$ContentTableUI0", contentTableUI);

    createValidator();

    createValidatorTable();

    createEspeceLabel();

    createEspece();

    createDevenirFauneLabel();

    createDevenirFaune();

    createRaisonRejetLabel();

    createRaisonRejet();

    createPoidsEstimeLabel();

    createPoidsEstime();

    createPoidsEstimeCalculeAction();

    createPoidsEstimeCalculeInformation();

    createNombreEstimeLabel();

    createNombreEstime();

    createNombreEstimeCalculeAction();

    createNombreEstimeCalculeInformation();

    createPoidsMoyenLabel();

    createPoidsMoyen();

    createPoidsMoyenCalculeAction();

    createPoidsMoyenCalculeInformation();

    createTailleMoyenneLabel();

    createTailleMoyenne();

    createTailleMoyenneCalculeAction();

    createTailleMoyenneCalculeInformation();

    createCommentaire();

    createCommentaire2();

    setName("$ContentTableUI0");

        // Puts the help id on the form as a client property. $completeSetup registers the same id
        // with the help broker.
        contentTableUI.putClientProperty("help", "ui.main.body.db.view.content.data.captureFaune");


    $registerDefaultBindings();

    // inits ui
    $completeSetup();
  }


  /**
   * Every binding has the same shape. applyDataBinding listens to one tableEditBean property,
   * processDataBinding copies the bean value into a component, and removeDataBinding detaches the
   * listener. Each step does nothing while tableEditBean is null. Both the enabled binding and the
   * tooltip binding of a CalculeInformation button listen to the same CalculeSource property.
   */
  private void $registerDefaultBindings() {
    // Selects the row's espece in the combo box each time the bean fires a change on "espece".
    registerDataBinding(new DefaultJAXXBinding(this,BINDING_ESPECE_SELECTED_ITEM,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("espece",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          espece.setSelectedItem(getTableEditBean().getEspece());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("espece",this);
        }
      }
    });

    registerDataBinding(new DefaultJAXXBinding(this,BINDING_DEVENIR_FAUNE_SELECTED_ITEM,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("devenirFaune",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          devenirFaune.setSelectedItem(getTableEditBean().getDevenirFaune());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("devenirFaune",this);
        }
      }
    });

    registerDataBinding(new DefaultJAXXBinding(this,BINDING_RAISON_REJET_SELECTED_ITEM,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("raisonRejet",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          raisonRejet.setSelectedItem(getTableEditBean().getRaisonRejet());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("raisonRejet",this);
        }
      }
    });

    // Gives the editor the row's poidsEstime as its model whenever the property changes. The other
    // number bindings follow the same shape.
    registerDataBinding(new DefaultJAXXBinding(this,BINDING_POIDS_ESTIME_MODEL,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("poidsEstime",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          poidsEstime.setModel(getTableEditBean().getPoidsEstime());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("poidsEstime",this);
        }
      }
    });

    // Enables the button only while poidsEstimeCalculeSource is non-null. For example, a null
    // source disables the button, which then shows its disabled icon.
    registerDataBinding(new DefaultJAXXBinding(this,BINDING_POIDS_ESTIME_CALCULE_INFORMATION_ENABLED,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("poidsEstimeCalculeSource",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          poidsEstimeCalculeInformation.setEnabled(getTableEditBean().getPoidsEstimeCalculeSource()!=null);
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("poidsEstimeCalculeSource",this);
        }
      }
    });

    // The handler turns the current source, which may be null, into a message key, and I18n.t
    // translates it. The tooltip is recomputed whenever the source property changes.
    registerDataBinding(new DefaultJAXXBinding(this,BINDING_POIDS_ESTIME_CALCULE_INFORMATION_TOOL_TIP_TEXT,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("poidsEstimeCalculeSource",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          poidsEstimeCalculeInformation.setToolTipText(I18n.t(getHandler().getPoidsEstimeDataTip(getTableEditBean().getPoidsEstimeCalculeSource()), new Object[]{}));
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("poidsEstimeCalculeSource",this);
        }
      }
    });

    registerDataBinding(new DefaultJAXXBinding(this,BINDING_NOMBRE_ESTIME_MODEL,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("nombreEstime",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          nombreEstime.setModel(getTableEditBean().getNombreEstime());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("nombreEstime",this);
        }
      }
    });

    // The same enable rule as poidsEstime, driven by nombreEstimeCalculeSource.
    registerDataBinding(new DefaultJAXXBinding(this,BINDING_NOMBRE_ESTIME_CALCULE_INFORMATION_ENABLED,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("nombreEstimeCalculeSource",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          nombreEstimeCalculeInformation.setEnabled(getTableEditBean().getNombreEstimeCalculeSource()!=null);
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("nombreEstimeCalculeSource",this);
        }
      }
    });

    registerDataBinding(new DefaultJAXXBinding(this,BINDING_NOMBRE_ESTIME_CALCULE_INFORMATION_TOOL_TIP_TEXT,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("nombreEstimeCalculeSource",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          nombreEstimeCalculeInformation.setToolTipText(I18n.t(getHandler().getNombreEstimeDataTip(getTableEditBean().getNombreEstimeCalculeSource()), new Object[]{}));
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("nombreEstimeCalculeSource",this);
        }
      }
    });

    registerDataBinding(new DefaultJAXXBinding(this,BINDING_POIDS_MOYEN_MODEL,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("poidsMoyen",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          poidsMoyen.setModel(getTableEditBean().getPoidsMoyen());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("poidsMoyen",this);
        }
      }
    });

    // Enables the poidsMoyen button only while poidsMoyenCalculeSource is non-null.
    registerDataBinding(new DefaultJAXXBinding(this,BINDING_POIDS_MOYEN_CALCULE_INFORMATION_ENABLED,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("poidsMoyenCalculeSource",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          poidsMoyenCalculeInformation.setEnabled(getTableEditBean().getPoidsMoyenCalculeSource()!=null);
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("poidsMoyenCalculeSource",this);
        }
      }
    });

    registerDataBinding(new DefaultJAXXBinding(this,BINDING_POIDS_MOYEN_CALCULE_INFORMATION_TOOL_TIP_TEXT,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("poidsMoyenCalculeSource",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          poidsMoyenCalculeInformation.setToolTipText(I18n.t(getHandler().getPoidsMoyenDataTip(getTableEditBean().getPoidsMoyenCalculeSource()), new Object[]{}));
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("poidsMoyenCalculeSource",this);
        }
      }
    });

    registerDataBinding(new DefaultJAXXBinding(this,BINDING_TAILLE_MOYENNE_MODEL,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("tailleMoyenne",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          tailleMoyenne.setModel(getTableEditBean().getTailleMoyenne());
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("tailleMoyenne",this);
        }
      }
    });

    // Enables the tailleMoyenne button only while tailleMoyenneCalculeSource is non-null.
    registerDataBinding(new DefaultJAXXBinding(this,BINDING_TAILLE_MOYENNE_CALCULE_INFORMATION_ENABLED,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("tailleMoyenneCalculeSource",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          tailleMoyenneCalculeInformation.setEnabled(getTableEditBean().getTailleMoyenneCalculeSource()!=null);
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("tailleMoyenneCalculeSource",this);
        }
      }
    });

    registerDataBinding(new DefaultJAXXBinding(this,BINDING_TAILLE_MOYENNE_CALCULE_INFORMATION_TOOL_TIP_TEXT,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("tailleMoyenneCalculeSource",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          tailleMoyenneCalculeInformation.setToolTipText(I18n.t(getHandler().getTailleMoyenneDataTip(getTableEditBean().getTailleMoyenneCalculeSource()), new Object[]{}));
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("tailleMoyenneCalculeSource",this);
        }
      }
    });

    // The only binding aimed at a text component. It turns the row's commentaire into a string
    // through UIHelper.getStringValue and writes it with SwingUtil.setText. Typing flows back
    // through the key-release listener, not through this binding.
    registerDataBinding(new DefaultJAXXBinding(this,BINDING_COMMENTAIRE2_TEXT,true){

      @Override
      public void applyDataBinding() {
        if (tableEditBean!=null){
          tableEditBean.addPropertyChangeListener("commentaire",this);
        }
      }

      public void processDataBinding() {
        if (tableEditBean!=null) {
          SwingUtil.setText(commentaire2, UIHelper.getStringValue(getTableEditBean().getCommentaire()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (tableEditBean!=null) {
          tableEditBean.removePropertyChangeListener("commentaire",this);
        }
      }
    });
  }

}
