/*
 * Provides a Swing form that edits one GroupeEspeceFaune reference entry: a numeric code, a uri, a
 * status, a needComment flag and three libelles. Values flow both ways. Key-release and item
 * listeners push widget values into refEditBean, and bindings registered in
 * registerDefaultBindings listen to the bean's property changes and write the values back into the
 * widgets. Two more bindings copy the validator's valid and changed flags into the inherited
 * editionValid and modified properties. The constructor runs initialize, which creates the
 * components and stores each in $objectMap, then completeSetup, which lays them out, applies the
 * bindings, sets texts and installs help and validation.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.GroupeEspeceFaune;
import fr.caldalio.observe.entities.referentiel.GroupeEspeceFauneImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentReferentielUI;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

public class GroupeEspeceFaunesUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

  private static final long serialVersionUID = 1L;

  /**
   * Set only at the start of completeSetup; initialize returns early once it is true, and every
   * addChildrenTo method does nothing while it is false.
   */
  private boolean allComponentsCreated;

  /**
   * initialize does nothing when this is false; nothing in this class changes it from true.
   */
  private boolean contextInitialized = true;

  protected JTextField code;

  protected JTextField libelle1;

  protected JLabel libelle1Label;

  protected JTextField libelle2;

  protected JLabel libelle2Label;

  protected JTextField libelle3;

  protected JLabel libelle3Label;

  protected JCheckBox needComment;

  /**
   * Bean the form edits. Listeners write into it and bindings read from it; the bindings attach to
   * the instance that exists when completeSetup applies them.
   */
  protected GroupeEspeceFauneImpl refEditBean;

  protected JToolBar showUniqueKeysToolBar;

  /**
   * Its selected index is written unchanged into the bean's status, and the status binding writes
   * the bean's status back as the selected index.
   */
  protected EnumEditor status;

  /**
   * Single row holding the code field and the unique-keys toolbar, placed as one cell of
   * editTable.
   */
  protected Table tableCode;

  protected JTextField uri;

  /**
   * Validator for GroupeEspeceFaune created with the context string "n1-create"; its valid and
   * changed properties drive editionValid and modified.
   */
  protected ObserveValidator<GroupeEspeceFaune> validator;

  /**
   * Keys under which validators are found in $objectMap. completeSetup adds "validator" and then
   * replaces the list with an unmodifiable view, so any later add throws
   * UnsupportedOperationException.
   */
  protected List<String> validatorIds = new ArrayList<String>();

  @Override
  public GroupeEspeceFaunesHandler getHandler() {
    // Narrows the inherited handler; throws ClassCastException if a handler of another type was
    // set.
    return (GroupeEspeceFaunesHandler)super.getHandler();
  }

  @Override
  public GroupeEspeceFaune getSelectedBean() {
    // Casts whatever is selected in the inherited list component.
    return (GroupeEspeceFaune) getSelectedBean(list);
  }

  /**
   * Public binding ids of the form "component.property"; each names one binding registered in
   * registerDefaultBindings.
   */
  public static final String BINDING_CODE_ENABLED = "code.enabled";

  public static final String BINDING_CODE_TEXT = "code.text";

  public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";

  public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";

  public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";

  public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

  public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";

  public static final String BINDING_URI_TEXT = "uri.text";

  /**
   * Binding ids keyed on "$ObserveContentReferentielUI0", the name under which initialize stores
   * this instance in $objectMap.
   */
  private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";

  private static final String BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";

  /**
   * Compressed object descriptor of this UI, decoded only when $getJAXXObjectDescriptor is called.
   */
  private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInTxEmBpDFBDShQSwihrlNHCJWUtsTY4OASqXFQhS+Mvc/1lPXMdmY22VwQXLhw4U+AOxckbpwQB84cuCD+BYQ4cEW82bW92XT9I2xyWG9m3vfN996b+Wa/+5PMKUlefkx935Ie16wH1t47Dx/utx5DW78Lqi2Zq4Uk4d9MhmSaJGcPx5Um15t1Ay/24cWy6LmCAz+F3qmTRaVPHFBdAK3Ji3FEW6niwXB6x3c9OWAdikpi/ebvvzJf259/myHEd1FdHlPZnISKMpmtkwyzNVnBlY5o0aH8EcqQjD9CvctmrOxQpT6kPXhCPiPzdZJ1qUQyTV6ZPuWAI8D7LmZe2G8pkEdQFlwj4AF0wFAycA5rW5q81ZEWk7YlwijLY1Y7jLRkFGq9J4XnQkW50IYq9Tiow5rrBstkNVk4og6zKarQZPsMoXmyNiirH8MEt/qSPhqgIqYcLlqxmd4FyjW5dYbLiEE5ary0Ws91TmkDpGvQlgOarMd6pY6x8lYwFYVfLuzVaQscLM2K6YjfDwtHTdBKRK0NtizsoF1X45OzbRzXJB8jaYCvqyjaNkHrw9g11RXHh5w98eADOFENIZxdirW8GgeHw3HolThUk9UYZtfTWvAovaXC3gHgpjJV3zqrbjgTz2RQkpvm/+fjc5c8yczrRjKklADJKk21h0oLCd0wzRLSqnCvVwle49gcB7Bx8/eCQ7EWU1/uQvvTXeHHEfOFoMFbCR1adhhKdODmsLWB0lKUxSBgmGHpKXBpErg0Brw9Cbx9GizJtVjF0MWsyMUim5lpkjnp4TBu+ObTxvcAp0LLWz9jeYYwmP03v/rbj3/8UB343HVcey0x9JRNo/+4UrggzQnV5JnQ5DzNnOJ96u40yYICBz0+8PCNBGEH/WkUh+s9Z+CWgVvvU9VFirn533/6Of/Jr5dIpkoWHUHtKjXxNTyIXYlVEI7tu3fvBYqWji/j81mjDXd939IaTBsbuHIbXYduthi3cefc8bEUGwmlGOppLfzyz+rB9/cG5ZhBeS+MDI9KMvcxyTLuMA6B8fc9PdHoc64CzxaRdye5+Yz5XXT7p7kSPGtJ+S63JVANxjAazDVhdd8zP/cD9eZtf3oyGxO7QDJNmXMxZEvGLfA+Ce6RtMIY7hDJqTMseAoyPL5KG69Py9MTNuswSJ1cwHNyMVXPKXp0QbthsYPn8kawz/G6vR2elU2q8Zuo5Wm4k8ycn6oDxlmr4f0xQuE0PLO638Uv/j/HPHBzBY1r4rWJNGb4q1QM+L3SQdMMvlnGZPTSFERZ4VL84EjFYoa/HJPQq9OXZISGczCM0PBa6ixeT53FZAY83+HNCnaN2+CPkXNjmqMzIBvDs5U6rckMuM1aQtow7ghvp27QG6kzOQfDCA1vps7iVuoszsEwQsNO6izeTp3FORhGaLiLDP8BvHVvN6UQAAA=";

  /**
   * Self reference, stored in $objectMap and used as the component that receives the help id.
   */
  private GroupeEspeceFaunesUI contentReferentielUI = this;

  /**
   * The next five fields are created directly in initialize and exposed only through the get$
   * accessors below.
   */
  private JLabel codeLabel;

  private JSeparator separator;

  private JLabel uriLabel;

  private JLabel statusLabel;

  private Table libellesTable;

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    // Decodes the descriptor on each call; nothing is cached.
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }

  public GroupeEspeceFaunesUI() {
    initialize();
  }

  /**@param parentContext le contex jaxx parent.*/
  public GroupeEspeceFaunesUI(JAXXContext parentContext){
    // The parent context reaches the superclass before initialize builds any component.
    super(parentContext);
    initialize();
  }

  @Override
  public ObserveValidator<GroupeEspeceFaune> getValidator() {
    return validator;
  }

  @Override
  public ObserveValidator<?> getValidator(String id) {
    // Answers null for any id not listed in validatorIds, even if $objectMap holds an object under
    // it; listed ids are looked up and cast.
    return validatorIds.contains(id) ? (ObserveValidator<?>)getObjectById(id) : null;
  }

  public List<String> getValidatorIds() {
    return validatorIds;
  }

  public void doItemStateChanged__on__needComment(ItemEvent event) {
    // An ItemListener fires on both select and deselect, so each change copies the current check
    // state rather than relying on the event type.
    refEditBean.setNeedComment(needComment.isSelected());
  }

  public void doItemStateChanged__on__status(ItemEvent event) {
    // A selection change can fire a deselect and then a select event; each call writes the current
    // index, so the last one wins.
    refEditBean.setStatus(status.getSelectedIndex());
  }

  public void doKeyReleased__on__code(KeyEvent event) {
    // Integer.valueOf accepts an optional sign and leading zeros: "042" sets 42 and "-7" sets -7.
    // Surrounding spaces such as " 5", and values beyond the int range such as "3000000000", also
    // throw NumberFormatException.
    try {
      refEditBean.setCode(Integer.valueOf(code.getText()));
    } catch (NumberFormatException e) {
      // Empty or non-numeric text leaves the bean's code as it is.
    }
  }

  public void doKeyReleased__on__libelle2(KeyEvent event) {
    // Each key release copies the whole text, so the bean follows the field after every keystroke;
    // the same holds for libelle1, libelle3 and uri below.
    refEditBean.setLibelle2(libelle2.getText());
  }

  public void doKeyReleased__on__libelle1(KeyEvent event) {
    refEditBean.setLibelle1(libelle1.getText());
  }

  public void doKeyReleased__on__libelle3(KeyEvent event) {
    refEditBean.setLibelle3(libelle3.getText());
  }

  public void doKeyReleased__on__uri(KeyEvent event) {
    refEditBean.setUri(uri.getText());
  }

  public JTextField getCode() {
    return code;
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

  public JCheckBox getNeedComment() {
    return needComment;
  }

  @Override
  public GroupeEspeceFauneImpl getRefEditBean() {
    return refEditBean;
  }

  @Override
  public JToolBar getShowUniqueKeysToolBar() {
    return showUniqueKeysToolBar;
  }

  public EnumEditor getStatus() {
    return status;
  }

  public Table getTableCode() {
    return tableCode;
  }

  public JTextField getUri() {
    return uri;
  }

  @Override
  public void registerHelpId(JAXXHelpBroker broker, Component comp, String helpId) {
    // Delegates to the broker, which attaches the help id to the component.
    broker.installUI(comp, helpId);
  }

  @Override
  public void showHelp(String helpId) {
    // Uses the broker returned by the inherited getBroker.
    getBroker().showHelp(this, helpId);
  }

  /**
   * Two of these accessors override superclass accessors, so the superclass receives the
   * components created in initialize.
   */
  @Override protected JLabel get$JLabel0() {
    return codeLabel;
  }

  protected JSeparator get$JSeparator0() {
    return separator;
  }

  protected JLabel get$JLabel1() {
    return uriLabel;
  }

  protected JLabel get$JLabel2() {
    return statusLabel;
  }

  @Override protected Table get$Table0() {
    return libellesTable;
  }

  protected void addChildrenToEditTable() {
    // Returns early before completeSetup has set allComponentsCreated. Grid rows: 0 code label and
    // tableCode, 1 separator spanning both columns, 2 uri, 3 status, 4 needComment spanning both,
    // 5 libellesTable spanning both. Labels have weightx 0 and fields 1.0, so extra width goes to
    // the fields.
    if (!allComponentsCreated) {
      return;
    }
    editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
        GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    // The uri, status and needComment widgets are added wrapped by
    // SwingUtil.boxComponentWithJxLayer rather than directly.
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0,
        0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1,
        1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(libellesTable, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  protected void addChildrenToTableCode() {
    // Zero insets keep the code field and toolbar flush; the field takes all extra width (weightx
    // 1.0) and the toolbar keeps its preferred width.
    if (!allComponentsCreated) {
      return;
    }
    tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  protected void addChildrenToValidator() {
    if (!allComponentsCreated) {
      return;
    }
    // Errors are reported into the inherited error table model, and ImageValidationUI is the UI
    // class set on the validator.
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
    // Each key is a bean property name paired with the widget that edits it; a key that differs
    // from the property name would not match that property.
    validator.setFieldRepresentation("code" , code);
    validator.setFieldRepresentation("libelle1" , libelle1);
    validator.setFieldRepresentation("libelle2" , libelle2);
    validator.setFieldRepresentation("libelle3" , libelle3);
    validator.setFieldRepresentation("needComment" , needComment);
    validator.setFieldRepresentation("status" , status);
    validator.setFieldRepresentation("uri" , uri);
  }

  protected void createCode() {
    // Each create method stores its component in $objectMap under the same string it sets as the
    // component name, which is the key getObjectById resolves.
    $objectMap.put("code" , code = new JTextField());
    code.setName("code");
    code.setColumns(15);
    // The listener calls doKeyReleased__on__code by name through reflection, so renaming that
    // method would leave this listener pointing at a missing method.
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased" , this , "doKeyReleased__on__code"));
  }

  @Override protected void createEditTable() {
    // The table itself is created by the superclass; only its name is set here.
    super.createEditTable();
    editTable.setName("editTable");
  }

  protected void createLibelle1() {
    $objectMap.put("libelle1" , libelle1 = new JTextField());
    libelle1.setName("libelle1");
    libelle1.setColumns(15);
    libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased" , this , "doKeyReleased__on__libelle1"));
  }

  protected void createLibelle1Label() {
    $objectMap.put("libelle1Label" , libelle1Label = new JLabel());
    libelle1Label.setName("libelle1Label");
    libelle1Label.setText(I18n.t("observe.common.libelle1"));
  }

  protected void createLibelle2() {
    $objectMap.put("libelle2" , libelle2 = new JTextField());
    libelle2.setName("libelle2");
    libelle2.setColumns(15);
    libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased" , this , "doKeyReleased__on__libelle2"));
  }

  protected void createLibelle2Label() {
    $objectMap.put("libelle2Label" , libelle2Label = new JLabel());
    libelle2Label.setName("libelle2Label");
    libelle2Label.setText(I18n.t("observe.common.libelle2"));
  }

  protected void createLibelle3() {
    $objectMap.put("libelle3" , libelle3 = new JTextField());
    libelle3.setName("libelle3");
    libelle3.setColumns(15);
    libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased" , this , "doKeyReleased__on__libelle3"));
  }

  protected void createLibelle3Label() {
    $objectMap.put("libelle3Label" , libelle3Label = new JLabel());
    libelle3Label.setName("libelle3Label");
    libelle3Label.setText(I18n.t("observe.common.libelle3"));
  }

  protected void createNeedComment() {
    $objectMap.put("needComment" , needComment = new JCheckBox());
    needComment.setName("needComment");
    needComment.setText(I18n.t("observe.common.needComment"));
    needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged" , this , "doItemStateChanged__on__needComment"));
  }

  protected void createRefEditBean() {
    // Starts as an empty bean; the code, uri, status, needComment and libelle bindings read its
    // values into the widgets when completeSetup applies them.
    $objectMap.put("refEditBean" , refEditBean = new GroupeEspeceFauneImpl());
  }

  @Override protected void createShowUniqueKeys() {
    // showUniqueKeys comes from the superclass and must exist before createShowUniqueKeysToolBar
    // adds it.
    super.createShowUniqueKeys();
    showUniqueKeys.setName("showUniqueKeys");
  }

  protected void createShowUniqueKeysToolBar() {
    $objectMap.put("showUniqueKeysToolBar" , showUniqueKeysToolBar = new JToolBar());
    showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
    // A fixed, transparent toolbar, so the button sits beside the code field like part of the same
    // row.
    showUniqueKeysToolBar.setFloatable(false);
    showUniqueKeysToolBar.setOpaque(false);
    showUniqueKeysToolBar.add(showUniqueKeys);
  }

  protected void createStatus() {
    // Editor built over the ReferentielStatusEnum class.
    $objectMap.put("status" , status = new EnumEditor(ReferentielStatusEnum.class));
    status.setName("status");
    // Like the text fields, the listener is bound to its handler method by name.
    status.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged" , this , "doItemStateChanged__on__status"));
  }

  protected void createTableCode() {
    $objectMap.put("tableCode" , tableCode = new Table());
    tableCode.setName("tableCode");
  }

  protected void createUri() {
    $objectMap.put("uri" , uri = new JTextField());
    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased" , this , "doKeyReleased__on__uri"));
  }

  protected void createValidator() {
    // Raw constructor call, so the generic type of the field is not checked by the compiler here.
    $objectMap.put("validator" , validator = new ObserveValidator(GroupeEspeceFaune.class, "n1-create"));
  }

  private void completeSetup() {
    // Must be set before the addChildrenTo calls, which otherwise return without adding anything.
    allComponentsCreated = true;
    addChildrenToValidator();
    addChildrenToEditTable();
    addChildrenToTableCode();
    // Labels sit in column 0, and the wrapped libelle fields in column 1 take the extra width, one
    // row per libelle.
    libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1,
        1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1,
        1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1,
        1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // Applies every registered binding at once: listeners are attached to the now-created
    // validator and bean, and widgets get their initial values.
    JAXXUtil.applyDataBinding(GroupeEspeceFaunesUI.this, $bindings.keySet());
    // These setters receive keys through I18n.n_, while labels on this form use I18n.t for
    // translated text.
    setContentTitle(I18n.n_("observe.title.content.groupeEspeceFaunes"));
    setCreateToolTip(I18n.n_("observe.action.groupeEspeceFaune.create.tip"));
    setDeleteToolTip(I18n.n_("observe.action.groupeEspeceFaune.delete.tip"));
    setDetailToolTip(I18n.n_("observe.action.groupeEspeceFaune.detail.tip"));
    setInternalClass(GroupeEspeceFaune.class);
    setListText(I18n.n_("observe.list.groupeEspeceFaune"));
    setModifyToolTip(I18n.n_("observe.action.groupeEspeceFaune.modify.tip"));
    setSaveToolTip(I18n.n_("observe.action.groupeEspeceFaune.save.tip"));
    // Links each label to its field for accessibility and mnemonic focus.
    codeLabel.setLabelFor(code);
    uriLabel.setLabelFor(uri);
    statusLabel.setLabelFor(status);
    libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
    libelle1Label.setLabelFor(libelle1);
    libelle2Label.setLabelFor(libelle2);
    libelle3Label.setLabelFor(libelle3);
    JAXXHelpBroker $broker = getBroker();
    registerHelpId($broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.groupeEspeceFaune");
    // Installs help on the whole UI after the help id has been registered on this component.
    $broker.prepareUI(this);
    // The id is added before the lookups below; getValidator("validator") returns null for an id
    // not yet in the list.
    validatorIds.add("validator");
    getValidator("validator").installUIs();
    // Install the validator UIs first, then reload the bean so its current values are validated.
    getValidator("validator").reloadBean();
    // Freezing the list last still allows the add above.
    validatorIds = Collections.unmodifiableList(validatorIds);
  }

  private void initialize() {
    // Stops a second build and does nothing when the context flag is false.
    if (allComponentsCreated || !contextInitialized) {
      return;
    }
    // Bindings are registered before the validator and bean exist; their null checks keep them
    // inert until completeSetup applies them.
    registerDefaultBindings();
    $objectMap.put("$ObserveContentReferentielUI0" , contentReferentielUI);
    // The validator and bean are created first so that later steps can refer to them.
    createValidator();
    createRefEditBean();
    $objectMap.put("$JLabel0" , codeLabel = new JLabel());
    codeLabel.setName("$JLabel0");
    if (codeLabel.getFont() != null) {
      // ORs ITALIC into the current style, keeping bold if present: PLAIN (0) becomes 2, BOLD (1)
      // becomes 3.
      codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
    }
    codeLabel.setText(I18n.t("observe.common.code"));
    // Containers are created before the children later placed in them: tableCode before code and
    // the toolbar, libellesTable before the libelle labels and fields.
    createTableCode();
    createCode();
    createShowUniqueKeysToolBar();
    $objectMap.put("$JSeparator0" , separator = new JSeparator());
    separator.setName("$JSeparator0");
    $objectMap.put("$JLabel1" , uriLabel = new JLabel());
    uriLabel.setName("$JLabel1");
    uriLabel.setText(I18n.t("observe.common.uri"));
    createUri();
    $objectMap.put("$JLabel2" , statusLabel = new JLabel());
    statusLabel.setName("$JLabel2");
    statusLabel.setText(I18n.t("observe.common.status"));
    createStatus();
    createNeedComment();
    $objectMap.put("$Table0" , libellesTable = new Table());
    libellesTable.setName("$Table0");
    createLibelle1Label();
    createLibelle1();
    createLibelle2Label();
    createLibelle2();
    createLibelle3Label();
    createLibelle3();
    // The name matches the $objectMap key and binding ids used for this instance.
    setName("$ObserveContentReferentielUI0");
    // Same help id that completeSetup registers through the broker.
    contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.groupeEspeceFaune");
    // Must run last, after every component field is set, since layout and bindings dereference
    // them.
    completeSetup();
  }

  private void registerDefaultBindings() {
    // Each DefaultJAXXBinding attaches a listener for one named property in applyDataBinding,
    // copies the value across in processDataBinding, and detaches in removeDataBinding. This one
    // mirrors the validator's valid flag into editionValid.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_EDITION_VALID, true) {

      @Override
      public void applyDataBinding() {
        if (validator != null) {
          validator.addPropertyChangeListener("valid" , this);
        }
      }

      @Override
      public void processDataBinding() {
        if (validator != null) {
          setEditionValid(validator.isValid());
        }
      }

      @Override
      public void removeDataBinding() {
        if (validator != null) {
          validator.removePropertyChangeListener("valid" , this);
        }
      }
    });
    // Mirrors the validator's changed flag into modified; e.g. changed true makes modified true.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_REFERENTIEL_UI_MODIFIED, true) {

      @Override
      public void applyDataBinding() {
        if (validator != null) {
          validator.addPropertyChangeListener("changed" , this);
        }
      }

      @Override
      public void processDataBinding() {
        if (validator != null) {
          setModified(validator.isChanged());
        }
      }

      @Override
      public void removeDataBinding() {
        if (validator != null) {
          validator.removePropertyChangeListener("changed" , this);
        }
      }
    });
    // Watches updatingMode on this UI: when it is true the code field is disabled, so the code can
    // be typed only while updatingMode is false.
    registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CODE_ENABLED, true, new String[] {"updatingMode"}) {

      @Override
      public void processDataBinding() {
        code.setEnabled(!isUpdatingMode());
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {

      @Override
      public void applyDataBinding() {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("code" , this);
        }
      }

      @Override
      public void processDataBinding() {
        if (refEditBean != null) {
          // The code goes through String.valueOf, while the text fields below use
          // UIHelper.getStringValue.
          SwingUtil.setText(code, String.valueOf(refEditBean.getCode()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("code" , this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

      @Override
      public void applyDataBinding() {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("uri" , this);
        }
      }

      @Override
      public void processDataBinding() {
        if (refEditBean != null) {
          // The widget is updated only when the bean fires a change for "uri", or when the binding
          // is first applied.
          SwingUtil.setText(uri, UIHelper.getStringValue(refEditBean.getUri()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("uri" , this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {

      @Override
      public void applyDataBinding() {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("status" , this);
        }
      }

      @Override
      public void processDataBinding() {
        if (refEditBean != null) {
          // The bean's status is used directly as the editor's selected index, matching how
          // doItemStateChanged__on__status stores it.
          status.setSelectedIndex(refEditBean.getStatus());
        }
      }

      @Override
      public void removeDataBinding() {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("status" , this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {

      @Override
      public void applyDataBinding() {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("needComment" , this);
        }
      }

      @Override
      public void processDataBinding() {
        if (refEditBean != null) {
          // Sets the check box from the bean, so a bean change toggles it.
          needComment.setSelected(refEditBean.getNeedComment());
        }
      }

      @Override
      public void removeDataBinding() {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("needComment" , this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE1_TEXT, true) {

      @Override
      public void applyDataBinding() {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("libelle1" , this);
        }
      }

      @Override
      public void processDataBinding() {
        // Same pattern as uri: the bean value is converted with UIHelper.getStringValue before it
        // is set as the field text.
        if (refEditBean != null) {
          SwingUtil.setText(libelle1, UIHelper.getStringValue(refEditBean.getLibelle1()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("libelle1" , this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE2_TEXT, true) {

      @Override
      public void applyDataBinding() {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("libelle2" , this);
        }
      }

      @Override
      public void processDataBinding() {
        if (refEditBean != null) {
          // Same conversion for the second libelle, on each "libelle2" change.
          SwingUtil.setText(libelle2, UIHelper.getStringValue(refEditBean.getLibelle2()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("libelle2" , this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LIBELLE3_TEXT, true) {

      @Override
      public void applyDataBinding() {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("libelle3" , this);
        }
      }

      @Override
      public void processDataBinding() {
        if (refEditBean != null) {
          // Same conversion for the third libelle, on each "libelle3" change.
          SwingUtil.setText(libelle3, UIHelper.getStringValue(refEditBean.getLibelle3()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("libelle3" , this);
        }
      }
    });
  }
}
