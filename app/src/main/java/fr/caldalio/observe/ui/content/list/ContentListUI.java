/*
 * Abstract Swing screen that lists the children of an edited entity in a single-selection list,
 * with a bean header above it and a grid of action buttons. State lives in a ContentListUIModel
 * and behaviour in a ContentListUIHandler. Each constructor runs $initialize, which creates the
 * components in a fixed order and registers the bindings. completeSetup then lays the components
 * out, wires the list to its selection model and header, and applies the bindings. The bindings
 * watch model properties (empty, childType, data, selectedData, canReopen, creatingMode) and
 * toggle the list and buttons. A settled list selection is written back to the model's
 * selectedData, which in turn enables the goto and reopen buttons.
 */
package fr.caldalio.observe.ui.content.list;

import fr.caldalio.observe.ui.content.ContentUI;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.bean.BeanListHeader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * Le modèle de bean de l'ui, doit toujours être de type
 * {@link ContentListUIModel}.
 *
 * Toute UI de ce modèle à plusieurs spécificités :
 * <ul>
 * <li>la partie body de l'ui contient la liste des fils.</li>
 * <p/>
 * <li>un clic sur la liste est transmis à
 * {@link ContentListUIHandler#onDataSelected(java.awt.event.MouseEvent)}.</li>
 * <p/>
 * <li>la barre d'actions offre aussi la possibilité d'ajouter un nouvel
 * element via le bouton {@link #createChild}, visible uniquement en mode
 * création ({@link ContentListUIModel#isCreatingMode()}).</li>
 * </ul>
 * Les données affichées dans la liste sont préparées par l'handler via la
 * méthode {@code ContentListUIHandler#updateList}.
 */
public abstract class ContentListUI<E extends TopiaEntity, C extends TopiaEntity> extends ContentUI<E> {
  /**
   * Constant : {@code emptyListMessage}
   */
  public static final String PROPERTY_EMPTY_LIST_MESSAGE = "emptyListMessage";
  /**
   * Constant : {@code listText}
   */
  public static final String PROPERTY_LIST_TEXT = "listText";
  /**
   * Constant : {@code creatingMode}
   */
  public static final String BINDING_CREATE_CHILD_VISIBLE = "createChild.visible";
  /**
   * Constant : {@code selectedData}
   */
  public static final String BINDING_GOTO_SELECTED_CHILD_ENABLED = "gotoSelectedChild.enabled";
  /**
   * Constant : {@code empty}
   */
  public static final String BINDING_GOTO_SELECTED_CHILD_VISIBLE = "gotoSelectedChild.visible";
  /**
   * Constant : {@code empty}
   */
  public static final String BINDING_LIST_ENABLED = "list.enabled";
  /**
   * Constant : {@code childType}
   */
  public static final String BINDING_LIST_HEADER_BEAN_TYPE = "listHeader.beanType";
  /**
   * Constant : {@code data}
   */
  public static final String BINDING_LIST_HEADER_DATA = "listHeader.data";
  /**
   * Constant : {@code listText}
   */
  public static final String BINDING_LIST_HEADER_LABEL_TEXT = "listHeader.labelText";
  /**
   * Constant : {@code selectedData}
   */
  public static final String BINDING_REOPEN_CHILD_ENABLED = "reopenChild.enabled";
  /**
   * Constant : {@code empty,canReopen}
   */
  public static final String BINDING_REOPEN_CHILD_VISIBLE = "reopenChild.visible";
  /**
   * Compressed JAXX descriptor of this screen, decoded on request by $getJAXXObjectDescriptor
   * through JAXXUtil; it is not read anywhere else in this class.
   */
  private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1XzW8bRRSffDdxkiZpSFtaKidAlYhm06SilwBtPpzWwflQ7KKKHMzYO3GmXe9sZ2YTmxWIP4E/Ae5ckLhxQhw4c+CC+BcQ4sAV8d6s7bXjTTdFgkjZRDPv4/fevPebN9/8TgaUJLPPaK1mSd/VvMqs7bWnT/dKz1hZbzJVltzTQpLwp6eX9B6SlN1aV5q8eZhD9aWG+tKGqHrCZW6b9mqOjChdd5g6Zkxr8kanRlmppXxre7Xm+bJptQUqzupXf/7R+6X9xde9hNQ8QDcJoaSTtKJI+nOkl9uaTIGnE7rkULcCMCR3K4B3DNc2HKrULq2yF+RzMpQjgx6VYEyTuYuHbGwY/ZqnSeqtDeFqkHySvavJnSNpcWlboqSYPGGWz61yuG05XGmrIZuD/59kPc+YGdTkEm4WWA2ATCBMC6FbIfRIaoJVPV1H3R2mFK2YIMaj/YGqsJmjyfKrgNhBncjGFErkmQO1woW7Exq8hZhqljoFOFauSyDSHjqmru0wqcm9V8HwONSK7PSXhF0HMO1+t/ep2+7L5AzXNLnaIZcvS+E4uIOSr0dGUUGTyQ5hBID7b7TERlDsMaM2hrHYUXyhDrM5lINVYtS11uGTa8m3JYKa9EAzXYuxUKAlh0XCkxWhRZhSZm8ccwdK+EoHynVfa+Gi+O2WVkoy4THXyOPSO53bY2h07yUC4x0CKzESqbJkVLPzDIxCvUq6FgaKa/ONfUludAQNbGBFbBC1a88hGZA+LEOWDrsJ5AC2Quq4doY60KDZ/Xvmyi/f//bdVpMvroLv12JF2+gO+tiTkDqpObq+HJKFr7mztEO91UMyrMxZGC68GQMs39gGcODP1JOF6tZjqo7BxMDQrz/8OPPJz32kdwvKSVB7i6J8lgzrYwlZEI5d8x48NIhGTy/BdwJ++zQZPgJpjdUB3XxEHQV/B4VHX/htC2MlIaHY9imHFrKb6zXI082YPLXAloZ/+utK/tuHzVz1APbr54pH+Rr4mAxy1+EuM+zaIM5YNk15ivm2iAgyjjIJkOal7YIQzjptdsyq+T7oSkkPVFnRFXrdEeXn0AnQxFr6ECuKPzJB4H9ZtJnahrYqMRsbP9ns0JGQVarhhMeDOdte2tlZqsPP3Gextke3n25CJ+zz8nOWhBmOccQG4S3joMu+JtNQAKcFSHjGEEne4YZqZgMgyCNesbjKxwjML4DqeDEszT13S5R99bJ0jCPgyEgC6N7/C9bIhSFhO1Bfi33h+aA4F+FYa67u+tUSk6E1A2QYYzhgCkcSgwHaG5eMdEiiMN50RtRuJBQBU/FV0C6aXGKDR40KWAmErFiuD2quZTrulNsVppVV4QpuQmhn7rYqxrKrKt7/ZCSqLgRiAMgCw99kZSEpyEckMnLEHc1kJ9XE9ZomM2gi5AWTx4yLWnZrvyvpseCnt1oON4UPX7w2k5N4MeOjeA/DzFYS66KWbHSGlsvMw8u2OeYV6h7eBbeCmEkCaMoqI4HFn8rlZsJytM5ka6o7z30/sjx2SQLLj4QTRBanJjJexthKorYow1RcNyYKkp4wqajzIaur1rE074MurJ5npgYwENZ5UprGXFPv+1DDTAKK5aB7qIPhDYYyJq3sbqF4v7iZfZQt5Iv7a4VC5mA3LmEIYghvrgogf0UAiy8DsJnZyO6s5e4lOR8wd+x/4XolyfWgcb2SSBwOrQs4ITIduOw0vW6u+5xZi6WmxrzsJRd+qspdXvWref4pjs3G/CYQsqug1OaX795ZfvduvIfWtJ3kBQbDYYeWmBM+Z6YCPQ9Ul2u8b+YXkKb74X6kmtwPYKcx+88vWL6H1yZKzkcj+J20edRYIAkXGg31L+HsjS0LrRy09s2ciqvmKmhM+4MB/o2/GoaKtsi6HBZuIBLzlgEcZ0zFZaPtjXCBrI+p9ueSJm8H3W8oK5/dfZTLFPOZXGajkN2Lq6HY11mSf7jZx9WZ99x00G0HUjTEmhQyFcyGaeUqg2/O88rOMRyeSHiR4dnouJoPnvBY07Pvp13fMTBOuOKGHGNgQA0X25kxFcxVxKItTt05M4g02jN8lWiSDkI3u2DmSTZctdZMgou7azuZ2LC632NJMfb9+xgXumJM376dbi5tUPfAPPMac9aZ8G4GBwyfcBcOrf3ReIHKiWBeC1qQ8FEI1x1WjUHVcVP1UduOddz2lrxAy0yUheNX3bDFPuLsFIJ/D1kjXeIujECVD7qc9OD3Ftj+B7WBgfQDEwAA";
  private static final Log log = LogFactory.getLog(ContentListUI.class);
  private static final long serialVersionUID = 1L;
  /**
   * le message à afficher si la liste est vide
   */
  protected String emptyListMessage;
  /** le texte (clé i18n) de l'entête de la liste */
  protected String listText;
  /**
   * Optional extra actions to add
   */
  protected Table extraActions;
  /**
   * Va naviguer dans l'arbre vers un fils déjà ouvert
   */
  protected JButton gotoOpenChild;
  /** Second bouton de navigation vers un fils déjà ouvert */
  protected JButton gotoOpenChild2;
  /** Va naviguer vers le fils sélectionné */
  protected JButton gotoSelectedChild;
  /**
   * Ré-ouvre le fils sélectionné.
   */
  protected JButton reopenChild;
  /**
   * La liste des fils
   */
  protected JList list;
  /**
   * Le entête de la liste
   */
  protected BeanListHeader<C> listHeader;
  /**
   * Le panneau défilant contenant la liste
   */
  protected JScrollPane listPane;

  /**
   * La liste de sélection
   */
  protected ListSelectionModel listSelectionModel;
  /** Ajoute un nouveau fils */
  protected JButton createChild;
  /**
   * Stays false until completeSetup starts, so the addChildrenTo* methods return early if called
   * before every component exists, and a second $initialize call returns at once.
   */
  private boolean allComponentsCreated;
  /**
   * Self-reference stored in $objectMap under the key "$ContentUI0", the same name given to this
   * component in $initialize.
   */
  private ContentListUI<E, C> contentUI;

  /**
   * Returns the list's selected bean as found by the inherited getSelectedBean, cast to C without
   * a check; the selection listener uses it to push the current row into the model.
   */
  public final C getSelectedData() {
    return (C) getSelectedBean(list);
  }

  /**
   * Every constructor sets contentUI before $initialize, because $initialize puts that field into
   * $objectMap as its first step.
   */
  public ContentListUI(String id) {
    super(id);
    this.contentUI = this;
    $initialize();
  }

  public ContentListUI(JAXXContext parentContext, String id) {
    super(parentContext, id);
    this.contentUI = this;
    $initialize();
  }

  public ContentListUI(String id, Container parentContainer) {
    super(id, parentContainer);
    this.contentUI = this;
    $initialize();
  }

  public ContentListUI(JAXXContext parentContext, String id,
                       Container parentContainer) {
    super(parentContext, id, parentContainer);
    this.contentUI = this;
    $initialize();
  }

  /**
   * Relies on the implicit no-argument superclass constructor, then builds the components the same
   * way as the other constructors.
   */
  public ContentListUI() {
    this.contentUI = this;
    $initialize();
  }

  public ContentListUI(JAXXContext parentContext) {
    super(parentContext);
    this.contentUI = this;
    $initialize();
  }

  public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
  }

  /**
   * The add button's only work is to ask the handler to add a child; creating and inserting the
   * new element is left to ContentListUIHandler.addChild.
   */
  public void doActionPerformed__on__createChild(java.awt.event.ActionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getHandler().addChild();
  }

  /**
   * Focus given to the scroll pane is passed on to the list, so keyboard navigation works on the
   * rows rather than on the pane.
   */
  public void doFocusGained__on__listPane(java.awt.event.FocusEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    list.requestFocus();
  }

  /**
   * Every mouse click on the list goes to the handler with the raw event, which lets the handler
   * inspect things such as the click count.
   */
  public void doMouseClicked__on__list(java.awt.event.MouseEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getHandler().onDataSelected(event);
  }

  public void doValueChanged__on__listSelectionModel(javax.swing.event.ListSelectionEvent event) {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Skips the intermediate events fired while a selection is still changing (for example while
    // dragging), so the model gets only the final row. Setting it fires selectedData, which drives
    // the goto and reopen enabled bindings.
    if (!event.getValueIsAdjusting()) {
      getModel().setSelectedData(getSelectedData());
    }
  }

  public JButton getCreateChild() {
    return createChild;
  }

  public String getEmptyListMessage() {
    return emptyListMessage;
  }

  public Table getExtraActions() {
    return extraActions;
  }

  public JButton getGotoOpenChild() {
    return gotoOpenChild;
  }

  public JButton getGotoOpenChild2() {
    return gotoOpenChild2;
  }

  public JButton getGotoSelectedChild() {
    return gotoSelectedChild;
  }

  /**
   * Narrows the inherited handler; a handler that is not a ContentListUIHandler makes this cast
   * throw ClassCastException where it is called.
   */
  @Override
  public ContentListUIHandler<E, C> getHandler() {
    return (ContentListUIHandler<E, C>) super.getHandler();
  }

  public JList getList() {
    return list;
  }

  public BeanListHeader<C> getListHeader() {
    return listHeader;
  }

  public JScrollPane getListPane() {
    return listPane;
  }

  public ListSelectionModel getListSelectionModel() {
    return listSelectionModel;
  }

  public String getListText() {
    return listText;
  }

  /**
   * Narrows the inherited model in the same way; every binding below reads model properties
   * through this cast.
   */
  @Override
  public ContentListUIModel<E, C> getModel() {
      return (ContentListUIModel<E, C>) super.getModel();
  }

  public JButton getReopenChild() {
    return reopenChild;
  }

  /**
   * Fires a property change with the old and new values, so listeners of emptyListMessage see each
   * update.
   */
  public void setEmptyListMessage(String emptyListMessage) {
    String oldValue = this.emptyListMessage;
      this.emptyListMessage = emptyListMessage;
    firePropertyChange(PROPERTY_EMPTY_LIST_MESSAGE, oldValue, emptyListMessage);
  }

  /**
   * The change event from this setter is what binding6 listens to, so a new key is translated and
   * shown in the list header.
   */
  public void setListText(String listText) {
    String oldValue = this.listText;
      this.listText = listText;
    firePropertyChange(PROPERTY_LIST_TEXT, oldValue, listText);
  }

  protected void addChildrenToActions() {
    // The guard keeps a call made before completeSetup from adding null components to the action
    // bar.
    if (!allComponentsCreated) {
      return;
    }
    // Grid of the action bar: rows 0 and 1 each hold one button spanning all three columns, row 2
    // holds three buttons side by side, and row 3 holds extraActions across all three.
    // Only row 2 has weighty 1.0, so it takes all the spare height.
    actions.add(gotoSelectedChild, new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    actions.add(reopenChild, new GridBagConstraints(0, 1, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    actions.add(gotoOpenChild, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    actions.add(gotoOpenChild2, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    actions.add(createChild, new GridBagConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    actions.add(extraActions, new GridBagConstraints(0, 3, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * Puts the scroll pane in the centre of the body, which createBody has given a BorderLayout, so
   * the list takes all remaining space.
   */
  protected void addChildrenToBody() {
    if (!allComponentsCreated) {
      return;
    }
    body.add(listPane, BorderLayout.CENTER);
  }

  protected void addChildrenToListPane() {
    if (!allComponentsCreated) {
      return;
    }
    // Only the list goes into the viewport; the header is attached separately as the column header
    // view in completeSetup.
    listPane.getViewport().add(list);
  }

  /**
   * Extends the inherited action bar only by naming it; the buttons are added later by
   * addChildrenToActions.
   */
  @Override
  protected void createActions() {
    super.createActions();
    actions.setName("actions");
  }

  /**
   * The BorderLayout set here is required by addChildrenToBody, which adds with the
   * BorderLayout.CENTER constraint.
   */
  @Override
  protected void createBody() {
    super.createBody();
    body.setName("body");
    body.setLayout(new BorderLayout());
  }

  protected void createCreateChild() {
    $objectMap.put("createChild", createChild = new JButton());
    createChild.setName("createChild");
    createChild.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__createChild"));
  }

  /**
   * Assigned directly rather than through the setter, so no property change fires during
   * construction.
   */
  protected void createEmptyListMessage() {
    emptyListMessage = "";
    $objectMap.put("emptyListMessage", "");
  }

  protected void createExtraActions() {
    $objectMap.put("extraActions", extraActions = new Table());
    extraActions.setName("extraActions");
  }

  protected void createGotoOpenChild() {
    $objectMap.put("gotoOpenChild", gotoOpenChild = new JButton());
    gotoOpenChild.setName("gotoOpenChild");
  }

  protected void createGotoOpenChild2() {
    $objectMap.put("gotoOpenChild2", gotoOpenChild2 = new JButton());
    gotoOpenChild2.setName("gotoOpenChild2");
  }

  protected void createGotoSelectedChild() {
    $objectMap.put("gotoSelectedChild", gotoSelectedChild = new JButton());
    gotoSelectedChild.setName("gotoSelectedChild");
    // The two client properties are attached as plain keys here; this class never reads them back.
    gotoSelectedChild.putClientProperty("observeAction", "selectNode");
    gotoSelectedChild.putClientProperty("actionIcon", "go-down");
  }

  protected void createList() {
    // The list starts with its default selection model; completeSetup replaces it with
    // listSelectionModel, and only from then on do list selections reach the listener attached in
    // createListSelectionModel.
    $objectMap.put("list", list = new JList<>());
    list.setName("list");
    list.addMouseListener(JAXXUtil.getEventListener(java.awt.event.MouseListener.class, "mouseClicked", this, "doMouseClicked__on__list"));
  }

  protected void createListHeader() {
    $objectMap.put("listHeader", listHeader = new BeanListHeader<>());
    listHeader.setName("listHeader");
    listHeader.setShowReset(true);
    // Calls getModel().getChildType() while the constructor is still running. The model must
    // therefore already be set by then, otherwise this throws NullPointerException.
    listHeader.putClientProperty("doInit", getModel().getChildType());
  }

  protected void createListPane() {
    $objectMap.put("listPane", listPane = new JScrollPane());
    listPane.setName("listPane");
    listPane.addFocusListener(JAXXUtil.getEventListener(java.awt.event.FocusListener.class, "focusGained", this, "doFocusGained__on__listPane"));
  }

  protected void createListSelectionModel() {
    $objectMap.put("listSelectionModel", listSelectionModel = new DefaultListSelectionModel());
    // Selection changes are routed by name to doValueChanged__on__listSelectionModel through a
    // JAXX reflective listener.
    listSelectionModel.addListSelectionListener(JAXXUtil.getEventListener(javax.swing.event.ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__listSelectionModel"));
  }

  /**
   * Like emptyListMessage, set directly so that no change event fires at creation.
   */
  protected void createListText() {
    listText = "";
    $objectMap.put("listText", "");
  }

  protected void createReopenChild() {
    $objectMap.put("reopenChild", reopenChild = new JButton());
    reopenChild.setName("reopenChild");
    reopenChild.putClientProperty("observeAction", "reopen");
  }

  /**
   * The creation phase must be complete before this runs, since each step below uses components
   * built by $initialize.
   */
  private void completeSetup() {
    // Must be set first, otherwise the three addChildrenTo* calls below return without adding
    // anything.
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    addChildrenToBody();
    addChildrenToListPane();
    addChildrenToActions();
    // Applies every binding registered by registerDefaultBindings under its key in $bindings,
    // which links each one to its model or UI property.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    listPane.setColumnHeaderView(listHeader);
    // Single selection means getSelectedData refers to at most one row, matching the single
    // selectedData value in the model.
    listSelectionModel.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    // Keeps the list pane at least 150 pixels tall, so a layout short of space cannot collapse it.
    listPane.setMinimumSize(new Dimension(10, 150));
    // From here on, list selections go through listSelectionModel and therefore reach
    // doValueChanged__on__listSelectionModel.
    list.setSelectionModel(listSelectionModel);
    // Links the header to the list, so the data set by binding8 and the reset control act on this
    // list.
    listHeader.setList(list);
    createChild.setIcon(SwingUtil.getUIManagerActionIcon("add"));
  }

  /**
   * Builds the screen once. The early return makes repeat calls no-ops after completeSetup has set
   * allComponentsCreated.
   */
  private void $initialize() {
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    $objectMap.put("$ContentUI0", contentUI);
    createListText();
    createEmptyListMessage();
    // The selection model is created before the list only because completeSetup installs it later;
    // the list does not need it while being built.
    createListSelectionModel();
    createListPane();
    createList();
    createListHeader();
    createGotoSelectedChild();
    createReopenChild();
    createGotoOpenChild();
    createGotoOpenChild2();
    createCreateChild();
    createExtraActions();
    setName("$ContentUI0");
    // Bindings are registered before completeSetup because completeSetup applies whatever keys are
    // in $bindings at that moment.
    registerDefaultBindings();
    completeSetup();
  }

  /**
   * Each binding listens to one or two property names and recomputes a single component state. The
   * listeners sit on the model held when the binding is applied. Each step checks that model is
   * non-null, so with no model the bindings do nothing.
   */
  private void registerDefaultBindings() {
    // The list is disabled while the model reports empty; for example, empty = true gives
    // list.setEnabled(false).
    JAXXBinding binding5 = new DefaultJAXXBinding(this, BINDING_LIST_ENABLED, true) {

      @Override
      public void applyDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.addPropertyChangeListener("empty", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.list.setEnabled(!ContentListUI.this.getModel().isEmpty());
        }
      }

      @Override
      public void removeDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.removePropertyChangeListener("empty", this);
        }
      }
    };
    registerDataBinding(binding5);
    // Unlike the others, this binding watches this UI's own listText property and shows its I18n
    // translation as the header label.
    JAXXBinding binding6 = new SimpleJAXXObjectBinding(this, BINDING_LIST_HEADER_LABEL_TEXT, true, new String[]{PROPERTY_LIST_TEXT}) {

      @Override
      public void processDataBinding() {
        ContentListUI.this.listHeader.setLabelText(I18n.t(ContentListUI.this.getListText()));
      }
    };
    registerDataBinding(binding6);
    // The header's bean type follows the model's childType each time that property changes.
    JAXXBinding binding7 = new DefaultJAXXBinding(this, BINDING_LIST_HEADER_BEAN_TYPE, true) {

      @Override
      public void applyDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.addPropertyChangeListener("childType", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.listHeader.setBeanType(ContentListUI.this.getModel().getChildType());
        }
      }

      @Override
      public void removeDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.removePropertyChangeListener("childType", this);
        }
      }
    };
    registerDataBinding(binding7);
    // The handler decides what the list shows: each data change passes the model data through
    // updateList together with the header, and the header receives the result.
    JAXXBinding binding8 = new DefaultJAXXBinding(this, BINDING_LIST_HEADER_DATA, true) {

      @Override
      public void applyDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.addPropertyChangeListener("data", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.listHeader.setData(ContentListUI.this.getHandler().updateList(ContentListUI.this.listHeader, ContentListUI.this.getModel().getData()));
        }
      }

      @Override
      public void removeDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.removePropertyChangeListener("data", this);
        }
      }
    };
    registerDataBinding(binding8);
    // The goto button is enabled only while selectedData is non-null; for example, selecting a row
    // through doValueChanged enables it.
    JAXXBinding binding9 = new DefaultJAXXBinding(this, BINDING_GOTO_SELECTED_CHILD_ENABLED, true) {

      @Override
      public void applyDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.addPropertyChangeListener("selectedData", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.gotoSelectedChild.setEnabled(ContentListUI.this.getModel().getSelectedData() != null);
        }
      }

      @Override
      public void removeDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.removePropertyChangeListener("selectedData", this);
        }
      }
    };
    registerDataBinding(binding9);
    // The goto button is hidden whenever the model is empty, the same condition that disables the
    // list in binding5.
    JAXXBinding binding10 = new DefaultJAXXBinding(this, BINDING_GOTO_SELECTED_CHILD_VISIBLE, true) {

      @Override
      public void applyDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.addPropertyChangeListener("empty", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.gotoSelectedChild.setVisible(!ContentListUI.this.getModel().isEmpty());
        }
      }

      @Override
      public void removeDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.removePropertyChangeListener("empty", this);
        }
      }
    };
    registerDataBinding(binding10);
    // Tracks selectedData exactly like binding9, so the reopen and goto buttons are enabled
    // together.
    JAXXBinding binding11 = new DefaultJAXXBinding(this, BINDING_REOPEN_CHILD_ENABLED, true) {

      @Override
      public void applyDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.addPropertyChangeListener("selectedData", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.reopenChild.setEnabled(ContentListUI.this.getModel().getSelectedData() != null);
        }
      }

      @Override
      public void removeDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.removePropertyChangeListener("selectedData", this);
        }
      }
    };
    registerDataBinding(binding11);
    // This binding listens to two properties and shows reopen only when both allow it. Example:
    // empty = false with canReopen = false hides it, and empty = true hides it whatever canReopen
    // is.
    JAXXBinding binding12 = new DefaultJAXXBinding(this, BINDING_REOPEN_CHILD_VISIBLE, true, true) {

      @Override
      public void applyDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.addPropertyChangeListener("empty", this);
        }
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.addPropertyChangeListener("canReopen", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.reopenChild.setVisible(!ContentListUI.this.getModel().isEmpty() && ContentListUI.this.getModel().isCanReopen());
        }
      }

      @Override
      public void removeDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.removePropertyChangeListener("empty", this);
        }
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.removePropertyChangeListener("canReopen", this);
        }
      }
    };
    registerDataBinding(binding12);
    // The add button is visible only in creating mode; it is re-evaluated each time creatingMode
    // changes.
    JAXXBinding binding13 = new DefaultJAXXBinding(this, BINDING_CREATE_CHILD_VISIBLE, true) {

      @Override
      public void applyDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.addPropertyChangeListener("creatingMode", this);
        }
      }

      @Override
      public void processDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.createChild.setVisible(ContentListUI.this.getModel().isCreatingMode());
        }
      }

      @Override
      public void removeDataBinding() {
        if (ContentListUI.this.model != null) {
          ContentListUI.this.model.removePropertyChangeListener("creatingMode", this);
        }
      }
    };
    registerDataBinding(binding13);
  }
}
