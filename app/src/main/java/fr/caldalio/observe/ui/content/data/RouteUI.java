/*
 * Swing form that edits one Route: an observation-day date picker, two decimal editors for the
 * morning and evening loch values, and a wrapped comment area, plus an action bar (reopen, cancel,
 * reset, save, close, delete) and an ordering bar (up, down). Both constructors run initialize,
 * which registers every binding, creates each component and stores it in $objectMap under its
 * name, then calls completeSetup to lay the components out, apply all bindings at once and install
 * help and the validator. User edits reach editBean through listeners and the bean-bound number
 * editors. Bindings carry editBean, config and validator changes back into the widgets and into
 * the modified and editionValid flags. Those flags, the mode properties and the data context
 * decide which buttons are shown or enabled.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.Route;
import fr.caldalio.observe.entities.RouteImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentUI;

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
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;

/**
 * Gives the help broker a way to attach help ids to components, and gives validation code a lookup
 * of validators by id. The base class is typed on Route, while the bean it edits here is a
 * RouteImpl.
 */
public class RouteUI
        extends ObserveContentUI<Route>
        implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Public binding ids in "component.property" form. Each one is the key under which
     * registerDefaultBindings registers a binding, and completeSetup applies every registered key
     * in one call.
     */
    public static final String BINDING_CANCEL_VISIBLE = "cancel.visible";
    public static final String BINDING_CLOSE_ENABLED = "close.enabled";
    public static final String BINDING_CLOSE_VISIBLE = "close.visible";
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
    public static final String BINDING_DELETE_VISIBLE = "delete.visible";
    public static final String BINDING_DOWN_ENABLED = "down.enabled";
    public static final String BINDING_JOUR_OBSERVATION_DATE = "jourObservation.date";
    public static final String BINDING_LOCH_MATIN_AUTO_POPUP = "lochMatin.autoPopup";
    public static final String BINDING_LOCH_MATIN_MODEL = "lochMatin.model";
    public static final String BINDING_LOCH_MATIN_SHOW_POPUP_BUTTON = "lochMatin.showPopupButton";
    public static final String BINDING_LOCH_SOIR_AUTO_POPUP = "lochSoir.autoPopup";
    public static final String BINDING_LOCH_SOIR_ENABLED = "lochSoir.enabled";
    public static final String BINDING_LOCH_SOIR_MODEL = "lochSoir.model";
    public static final String BINDING_LOCH_SOIR_SHOW_POPUP_BUTTON = "lochSoir.showPopupButton";
    public static final String BINDING_REOPEN_VISIBLE = "reopen.visible";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_RESET_VISIBLE = "reset.visible";
    public static final String BINDING_SAVE_ENABLED = "save.enabled";
    /**
     * These ids use the object names that initialize gives the form itself ($ObserveContentUI0)
     * and the two button tables ($Table1, $Table2). They must stay in step with those
     * setName/$objectMap names.
     */
    private static final String BINDING_OBSERVE_CONTENT_UI_EDITION_VALID = "$ObserveContentUI0.editionValid";
    private static final String BINDING_OBSERVE_CONTENT_UI_ENABLED = "$ObserveContentUI0.enabled";
    private static final String BINDING_OBSERVE_CONTENT_UI_MODIFIED = "$ObserveContentUI0.modified";
    private static final String BINDING_ACTIONS_TABLE_VISIBLE = "$Table1.visible";
    private static final String BINDING_ORDER_TABLE_VISIBLE = "$Table2.visible";
    /**
     * Compressed descriptor, read only through $getJAXXObjectDescriptor.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKWWwW/cRBTGJ0t2s5uktCRNSdWCNjQECZC3CQghEkqblCiJtk2UTUvEXhjbk2RS22PG412HA+IP4AAXLlzKgQvigsSNE+LAmQOXiitHhDhwRbwZ79rZ4HgtJgcnnjfvN997M/4m3/6BygFHc8c4igweeoK6xNi6s7+/bR4TS9wlgcWpLxhH8c9ICZXaaMJOxgOBbrSbMr3RS2+sMddnHvFOZS830XggThwSHBEiBHpuMMMKgkYrCS9Hfsj71ERUFvXxX3+WPrM/+aqEUOSDulkopT4sK61ktIlK1BZoClbq4IaDvUOQwal3CHovyLE1BwfBfeySD9HHaKyJKj7mABPoheIlK4bKj3xYa37bDAjvkDXmCUh4sHlToIUDblBuGywOGSE1rDhs2FhgY5eFgjzY9H3FqQhU62CHQohxgV47kyyf1CKB0ZtDmWf01nzYz0pJVWJTsUqwJ9DcGRAsTwUFkFp+0/WdNG3UZPaJQLMDzQ660DpjD5sOSWeOzauBm/L1snxMpWvPbzWxSRzowJTsdtQjxKNy0kwy9+IxC3lchipJoDrjh8YxnMRHgvlxZmRs7d/FguxQ6xHhg4D+Yovy/epgrOYw6+gecAG7kFGS7BHjxv3QNQl/V71kw5cy4FUJbzGqUuYGYxMWc13oM6acCPTsQBNaFmeOs4M9MpgzeSpnSaCZgaQ9Eok7nGA5dyHdA2zJnqnXy+nWVDhhPpDQ9ABjNRSCeXLOq2d3cTHZxTRUsbBnxdulNnkxiZQ5CYjICIwGuEOyEiyHBVmBik0cIrIiPWFLGcJKoZ8kvJ2ubbOud3qco2sDWw5mZKRmlLrFSBsKCmEYjn37v/61C6HYuWbPOJcEqug/V6Z//eG379f7dvUKrD2TOfWU24KN+By2ictPEb6D2KtCQZ3GPewvt1EtgN5YsRVfzxDW6oVBHKz3jEw3ZLqxgQM49H557MmPP1354JenUGkdjTsM2+tYzt9ENXEEO3jEHDvy37mtFE12q/C8JLWpk6hMao8K2B309Io0q7pJPRvO0a0IWnE9oxWJHrP289/Tre9u99sxAvKunjs9bUn5fVShnkM9ovy7Z82Zfj3hByS0WWrBWaY8In+P+73vYkM9m1n1Kq+Upw38aiVWUMcCLgwT/BHqlYk7qhD5125h7qTkwvep7FnO2v7/rDHiSYW6mAtghYR72EkapQGrusymB1RbVNWRHrsem+85nNkCnFEBLimj72kw4KyTHB3XiuzVAeMuFnntHY6Rw34O4flChDCnHcMJcIPiULAd5od5UupF+mrC/yKajDKct/hC0oBUe657ktOZIpyLYKBd1Zn0XtWQVZO43f69qqGrGgZkHdxejzPs9N3QPn3FCJ/maHixEOFzbQLWJnyhTfgyp5PFCI+1NXytreEbLYJAlyzmhK63QbBN+ENKujk1vVSAN+FSj7qh26If5Xn+cFRy2M8hvFzk1ujQgMIVn4NpFBLyew5hSZvwuvY384a2hmKEPA1vahPe0q5Cn7CiTbil3YdVIPwL45i3wm4SAAA=";
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until completeSetup starts. Each addChildrenTo* method returns at once while it
     * is false, so no container is filled before all of its children exist.
     */
    private boolean allComponentsCreated;
    /**
     * This class never reassigns it, so the only guard that matters in initialize is
     * allComponentsCreated.
     */
    private boolean contextInitialized = true;
    protected JButton cancel;
    protected JButton close;
    protected JScrollPane commentaire;
    protected JTextArea commentaire2;
    protected JButton delete;
    protected JButton down;
    protected RouteImpl editBean;
    protected JXDatePicker jourObservation;
    protected NumberEditor lochMatin;
    protected NumberEditor lochSoir;
    protected JButton reopen;
    protected JButton reset;
    protected JButton save;
    protected JButton up;
    protected ObserveValidator<Route> validator;
    /**
     * Starts mutable so completeSetup can add "validator". After that it is replaced by an
     * unmodifiable view, so once construction ends, adding through getValidatorIds throws
     * UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<String>();

    /**
     * Alias of this, used where the form is named as a component: the help registration and the
     * "help" client property.
     */
    private RouteUI observeContentUI = this;
    private Table bodyTable;
    private JLabel jourObservationLabel;
    private JLabel lochMatinLabel;
    private JLabel lochSoirLabel;
    private Table actionsTable;
    private Table orderTable;

    /**
     * Narrows the base handler by cast. A handler of any other type makes this throw
     * ClassCastException.
     */
    @Override
    public RouteHandler getHandler() {
        return (RouteHandler) super.getHandler();
    }

    /**
     * Decodes the compressed string again on every call; nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Runs the same setup as the context constructor, without a parent context.
     */
    public RouteUI() {
        super();
        initialize();
    }

    /**
     * The parent context goes to the base class before initialize builds the components.
     */
    public RouteUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    public ObserveValidator<Route> getValidator() {
        return validator;
    }

    /**
     * Returns an object only for ids already listed in validatorIds, looked up in $objectMap by
     * that id. For example, "validator" returns the Route validator once completeSetup has listed
     * it, and any other id returns null. That is why completeSetup adds the id before it calls
     * this method.
     */
    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Runs when the picker fires an action and copies the picked date into editBean. The
     * jourObservation.date binding listens for that bean property and writes it back to the
     * picker.
     */
    public void doActionPerformed__on__jourObservation(ActionEvent event) {
        editBean.setJourObservation(jourObservation.getDate());
    }

    /**
     * The scroll pane itself can take focus. Passing focus on to the inner text area means typing
     * lands where the key listener that updates editBean is attached.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        this.commentaire2.requestFocus();
    }

    /**
     * Copies the whole text into editBean on every key release. Only key events are listened to
     * here, so a text change that comes without a key release is not copied by this method.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        editBean.setCommentaire(commentaire2.getText());
    }

    public JButton getCancel() {
        return cancel;
    }

    public JButton getClose() {
        return close;
    }

    public JScrollPane getCommentaire() {
        return commentaire;
    }

    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    public JButton getDelete() {
        return delete;
    }

    public JButton getDown() {
        return down;
    }

    /**
     * Narrows the base return type to RouteImpl. This is the instance that completeSetup hands to
     * both number editors through setBean.
     */
    @Override
    public RouteImpl getEditBean() {
        return this.editBean;
    }

    public JXDatePicker getJourObservation() {
        return jourObservation;
    }

    public NumberEditor getLochMatin() {
        return lochMatin;
    }

    public NumberEditor getLochSoir() {
        return lochSoir;
    }

    public JButton getReopen() {
        return reopen;
    }

    public JButton getReset() {
        return reset;
    }

    public JButton getSave() {
        return save;
    }

    public JButton getUp() {
        return up;
    }

    /**
     * The component and its help id go straight to the broker; the form keeps nothing itself.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Shows help through the broker from the base class, with this form as the owner.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    protected Table getBodyTable() {
        return bodyTable;
    }

    protected JLabel getJourObservationLabel() {
        return jourObservationLabel;
    }

    protected JLabel getLochMatinLabel() {
        return lochMatinLabel;
    }

    protected JLabel getLochSoirLabel() {
        return lochSoirLabel;
    }

    protected Table getActionsTable() {
        return actionsTable;
    }

    protected Table getOrderTable() {
        return orderTable;
    }

    /**
     * Stacks three rows in the base actions panel: reopen in row 0, the save/cancel table in row 1
     * and the up/down table in row 2. Each row spans two columns, stretches horizontally (weightx
     * 1) and takes no extra height.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return;
        }
        actions.add(reopen, new GridBagConstraints(0, 0, 2, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(actionsTable, new GridBagConstraints(0, 1, 2, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(orderTable, new GridBagConstraints(0, 2, 2, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * The field table gets weight 1 in both directions, so it takes all spare space in the body,
     * with 3-pixel insets.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        body.add(bodyTable, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Makes the text area the scroll pane's viewport view. This must run after both are created,
     * which the allComponentsCreated guard ensures.
     */
    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * Links the validator to the base error table and to ImageValidationUI decoration. It then
     * maps each validated field name to the component that shows its errors: activite to the down
     * button, commentaire to the scroll pane, and each other field to its own editor.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("activite", down);
        validator.setFieldRepresentation("commentaire", commentaire);
        validator.setFieldRepresentation("jourObservation", jourObservation);
        validator.setFieldRepresentation("lochMatin", lochMatin);
        validator.setFieldRepresentation("lochSoir", lochSoir);
    }

    /**
     * Names the base-created actions container so it can be found by name.
     */
    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * Names the base-created body container in the same way.
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
    }

    /**
     * Each create method stores its component in $objectMap under the same name it gives the
     * component. getObjectById and the bindings reach components by that id.
     */
    protected void createCancel() {
        $objectMap.put("cancel", cancel = new JButton());
        cancel.setName("cancel");
    }

    protected void createClose() {
        $objectMap.put("close", close = new JButton());
        close.setName("close");
        // The tip is resolved through I18n.t once, at creation, and stored as the toolTipText
        // client property.
        close.putClientProperty("toolTipText", I18n.t("observe.action.close.route.tip"));
    }

    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        // JAXXUtil builds the listener from the method name given as a string. Renaming
        // doFocusGained__on__commentaire means changing this string as well.
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        // Fifteen columns set the preferred width. Word wrapping keeps long comments inside that
        // width instead of scrolling sideways.
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    protected void createDelete() {
        $objectMap.put("delete", delete = new JButton());
        delete.setName("delete");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.route.tip"));
    }

    protected void createDown() {
        $objectMap.put("down", down = new JButton());
        down.setName("down");
    }

    /**
     * Bean-sourced bindings attach their property listeners to this instance when they are
     * applied. completeSetup also hands it to both number editors.
     */
    protected void createEditBean() {
        $objectMap.put("editBean", editBean = new RouteImpl());
    }

    protected void createJourObservation() {
        $objectMap.put("jourObservation", jourObservation = new JXDatePicker());
        jourObservation.setName("jourObservation");
        jourObservation.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__jourObservation"));
    }

    /**
     * Created with this form as its context. It edits the lochMatin property of the bean given in
     * completeSetup, offers a reset control, and accepts decimal values.
     */
    protected void createLochMatin() {
        $objectMap.put("lochMatin", lochMatin = new NumberEditor(this));
        lochMatin.setName("lochMatin");
        lochMatin.setProperty("lochMatin");
        lochMatin.setShowReset(true);
        lochMatin.setUseFloat(true);
    }

    /**
     * Same setup as lochMatin, for the lochSoir property. Its enabled state is also bound to
     * creatingMode.
     */
    protected void createLochSoir() {
        $objectMap.put("lochSoir", lochSoir = new NumberEditor(this));
        lochSoir.setName("lochSoir");
        lochSoir.setProperty("lochSoir");
        lochSoir.setShowReset(true);
        lochSoir.setUseFloat(true);
    }

    protected void createReopen() {
        $objectMap.put("reopen", reopen = new JButton());
        reopen.setName("reopen");
        reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.route.tip"));
    }

    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
    }

    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
    }

    protected void createUp() {
        $objectMap.put("up", up = new JButton());
        up.setName("up");
    }

    /**
     * Validates Route beans under the "n1-update" context. It must exist before the bindings are
     * applied, because the editionValid and modified bindings listen to it.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = new ObserveValidator(Route.class, "n1-update"));
    }

    /**
     * The order of steps matters here: the flag first, then filling containers, then applying
     * bindings, then bean, help and validator wiring. Bindings read components that must already
     * be laid out, and the validator is installed only after its field representations are set.
     */
    private void completeSetup() {
        // Set before any addChildrenTo* call; without it they would all return early and the form
        // would stay empty.
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToBody();
        // Body grid: rows 0 to 2 each hold a label in column 0 and its editor in column 1. The
        // loch editors get weightx 1, so they absorb extra width.
        bodyTable.add(jourObservationLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Editors are wrapped in a JXLayer box so validation decoration can be drawn over them.
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(jourObservation), new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(lochMatinLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(lochMatin), new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(lochSoirLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(lochSoir), new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The comment spans both columns with weighty 1, so it takes all spare vertical space in
        // the field table.
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 3, 2, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToCommentaire();
        addChildrenToActions();
        // The action table runs cancel, reset, save, close and delete across columns 0 to 4, each
        // with weightx 0.5, so they share width evenly.
        actionsTable.add(cancel, new GridBagConstraints(0, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        actionsTable.add(reset, new GridBagConstraints(1, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        actionsTable.add(save, new GridBagConstraints(2, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        actionsTable.add(close, new GridBagConstraints(3, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        actionsTable.add(delete, new GridBagConstraints(4, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        // Up and down share the ordering row evenly. Only down is wrapped, matching its use as the
        // activite error representation.
        orderTable.add(up, new GridBagConstraints(0, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        orderTable.add(SwingUtil.boxComponentWithJxLayer(down), new GridBagConstraints(1, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        // Applies every binding registered in registerDefaultBindings. Each binding attaches its
        // listener and pushes its current value, so the widgets start in step with editBean,
        // config and the modes.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // n_ marks the key for translation without translating it; the key itself is passed on.
        this.setContentTitle(I18n.n_("observe.common.route"));
        this.setInternalClass(Route.class);
        jourObservationLabel.setLabelFor(jourObservation);
        // The picker parses and shows dates as day/month/four-digit year.
        jourObservation.setFormats(new String[]{"dd/MM/yyyy"});
        lochMatinLabel.setLabelFor(lochMatin);
        // Both loch editors read and write editBean. If editBean were replaced, these calls would
        // have to be repeated.
        lochMatin.setBean(editBean);
        lochSoirLabel.setLabelFor(lochSoir);
        lochSoir.setBean(editBean);
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire")));
        // Keeps at least 50 pixels of height for the comment area when the layout shrinks.
        commentaire.setMinimumSize(new Dimension(10, 50));
        JAXXHelpBroker broker = getBroker();
        // The help id is registered on the form itself, then the broker prepares help for the
        // whole component tree.
        registerHelpId(broker, observeContentUI, "ui.main.body.db.view.content.data.route");
        broker.prepareUI(this);
        // The id must be listed before getValidator can return the validator. installUIs attaches
        // the decoration to the mapped fields, and reloadBean syncs the validator with its bean.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // Frozen last, after the only add, so the id list cannot change once setup ends.
        validatorIds = java.util.Collections.unmodifiableList(validatorIds);
    }

    /**
     * Runs only once per instance: completeSetup sets the flag, which makes any later call skip
     * this body. Bindings are registered first so that $bindings is full when completeSetup
     * applies it. The validator and editBean are created before the widgets whose bindings depend
     * on them.
     */
    private void initialize() {
        if (!allComponentsCreated && contextInitialized) {
            registerDefaultBindings();
            $objectMap.put("$ObserveContentUI0", this);
            createValidator();
            createEditBean();
            $objectMap.put("$Table0", bodyTable = new Table());
            bodyTable.setName("$Table0");
            $objectMap.put("$JLabel0", jourObservationLabel = new JLabel());
            jourObservationLabel.setName("$JLabel0");
            jourObservationLabel.setText(I18n.t("observe.common.jourObservation"));
            createJourObservation();
            $objectMap.put("$JLabel1", lochMatinLabel = new JLabel());
            lochMatinLabel.setName("$JLabel1");
            lochMatinLabel.setText(I18n.t("observe.common.lochMatin"));
            createLochMatin();
            $objectMap.put("$JLabel2", lochSoirLabel = new JLabel());
            lochSoirLabel.setName("$JLabel2");
            lochSoirLabel.setText(I18n.t("observe.common.lochSoir"));
            createLochSoir();
            createCommentaire();
            createCommentaire2();
            createReopen();
            $objectMap.put("$Table1", actionsTable = new Table());
            actionsTable.setName("$Table1");
            createCancel();
            createReset();
            createSave();
            createClose();
            createDelete();
            $objectMap.put("$Table2", orderTable = new Table());
            orderTable.setName("$Table2");
            createUp();
            createDown();
            setName("$ObserveContentUI0");
            // The form starts editable. The mode properties then decide, through the bindings,
            // which controls are enabled or visible.
            setEditable(true);
            observeContentUI.putClientProperty("help", "ui.main.body.db.view.content.data.route");
            completeSetup();
        }
    }

    /**
     * Each DefaultJAXXBinding has three parts. applyDataBinding listens to one property of a
     * source object, processDataBinding copies the current value into a widget or flag, and
     * removeDataBinding detaches the listener. A null source makes all three do nothing. Each
     * SimpleJAXXObjectBinding recomputes its target whenever one of the listed properties of this
     * form changes.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_UI_EDITION_VALID, true) {
            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    // editionValid mirrors the validator's valid property, and both save and close
                    // depend on it.
                    setEditionValid(validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_OBSERVE_CONTENT_UI_ENABLED, true, new String[]{"readingMode"}) {
            @Override
            public void processDataBinding() {
                // The whole form is disabled while in reading mode.
                setEnabled(!isReadingMode());
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_UI_MODIFIED, true) {
            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    // modified mirrors the validator's changed property, and reset, save and close
                    // depend on it.
                    setModified(validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, RouteUI.BINDING_JOUR_OBSERVATION_DATE, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("jourObservation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    jourObservation.setDate(editBean.getJourObservation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("jourObservation", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, RouteUI.BINDING_LOCH_MATIN_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                // config comes from the base class. When it is null, the popup settings stay at
                // the editor's defaults.
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    lochMatin.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, RouteUI.BINDING_LOCH_MATIN_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("lochMatin", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    lochMatin.setModel(editBean.getLochMatin());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("lochMatin", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, RouteUI.BINDING_LOCH_MATIN_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    lochMatin.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, RouteUI.BINDING_LOCH_SOIR_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    lochSoir.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // The evening loch cannot be edited while a route is being created.
        registerDataBinding(new SimpleJAXXObjectBinding(this, RouteUI.BINDING_LOCH_SOIR_ENABLED, true, new String[]{"creatingMode"}) {
            @Override
            public void processDataBinding() {
                lochSoir.setEnabled(!isCreatingMode());
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, RouteUI.BINDING_LOCH_SOIR_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("lochSoir", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    lochSoir.setModel(editBean.getLochSoir());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("lochSoir", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, RouteUI.BINDING_LOCH_SOIR_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    lochSoir.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, RouteUI.BINDING_COMMENTAIRE2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) {
                    editBean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    // UIHelper turns the bean's comment into the string shown. SwingUtil.setText
                    // replaces the text area's content with it.
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(editBean.getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) {
                    editBean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, RouteUI.BINDING_REOPEN_VISIBLE, true, new String[]{"readingMode", "dataContext"}) {
            @Override
            public void processDataBinding() {
                // Reopen shows only when the form is in reading mode, the current maree is open
                // and no route is open. If the data context or its current maree is null,
                // visibility is left as it was.
                if (getDataContext() != null && getDataContext().getCurrentMaree() != null) {
                    reopen.setVisible(isReadingMode() && getDataContext().getCurrentMaree().isOpen() && getDataContext().getOpenRoute() == null);
                }
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_ACTIONS_TABLE_VISIBLE, true, new String[]{"readingMode"}) {
            @Override
            public void processDataBinding() {
                // The cancel-to-delete table is hidden in reading mode.
                actionsTable.setVisible(!isReadingMode());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, RouteUI.BINDING_CANCEL_VISIBLE, true, new String[]{"creatingMode"}) {
            @Override
            public void processDataBinding() {
                // Cancel appears only while creating.
                cancel.setVisible(isCreatingMode());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, RouteUI.BINDING_RESET_ENABLED, true, new String[]{"modified"}) {
            @Override
            public void processDataBinding() {
                // Reset is enabled only while the validator reports changes, and it is shown only
                // in updating mode.
                reset.setEnabled(isModified());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, RouteUI.BINDING_RESET_VISIBLE, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                reset.setVisible(isUpdatingMode());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, RouteUI.BINDING_SAVE_ENABLED, true, new String[]{"modified", "editionValid"}) {
            @Override
            public void processDataBinding() {
                // Save needs both unsaved changes and a valid edit. For example, modified true
                // with editionValid false leaves it disabled.
                save.setEnabled(isModified() && isEditionValid());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, RouteUI.BINDING_CLOSE_ENABLED, true, new String[]{"modified", "editionValid", "dataContext"}) {
            @Override
            public void processDataBinding() {
                if (getDataContext() != null) {
                    // Close needs no unsaved changes, a valid edit and no open activite. For
                    // example, a saved route with an open activite stays unclosable. A null data
                    // context leaves the enabled state unchanged.
                    close.setEnabled(!isModified() && isEditionValid() && getDataContext().getOpenActivite() == null);
                }
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, RouteUI.BINDING_CLOSE_VISIBLE, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                // Close and delete apply only to an existing route, so both are shown only in
                // updating mode.
                close.setVisible(isUpdatingMode());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, RouteUI.BINDING_DELETE_VISIBLE, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                delete.setVisible(isUpdatingMode());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_ORDER_TABLE_VISIBLE, true, new String[]{"creatingMode"}) {
            @Override
            public void processDataBinding() {
                // Up and down are hidden while a route is being created.
                orderTable.setVisible(!isCreatingMode());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, RouteUI.BINDING_DOWN_ENABLED, true, new String[]{"mode"}) {
            @Override
            public void processDataBinding() {
                // Recomputed on every mode change, using the base class test isNodeHasChild for
                // the current mode.
                down.setEnabled(isNodeHasChild(getMode()));
            }
        });
    }

}
