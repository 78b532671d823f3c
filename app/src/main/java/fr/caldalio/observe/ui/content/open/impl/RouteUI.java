/*
 * Builds the Swing form for editing a Route. It has a date picker for the observation day, two
 * float number editors (lochMatin and lochSoir) and a word-wrapping comment area inside a scroll
 * pane, all laid out in a grid table placed in the centre of the body. Every constructor runs
 * $initialize, which creates the validator, table and widgets and registers the bindings, then
 * runs $completeSetup, which adds children, lays out the grid, applies the bindings and sets up
 * help and validation. Bean property changes reach the widgets through bindings, while date
 * actions and key releases write back to the bean. The validator's changed and valid flags feed
 * the model, which decides whether the close buttons are enabled.
 */
package fr.caldalio.observe.ui.content.open.impl;

import fr.caldalio.observe.entities.Route;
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
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

/** Content of a route. */
public class RouteUI extends ContentOpenableUI<Route> implements JAXXValidator {

    /**
     * Keys under which $registerDefaultBindings registers its bindings, each in
     * "component.property" form naming the widget property the binding drives.
     */
    public static final String BINDING_CLOSE_AND_CREATE_ENABLED = "closeAndCreate.enabled";

    public static final String BINDING_CLOSE_ENABLED = "close.enabled";

    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

    public static final String BINDING_JOUR_OBSERVATION_DATE = "jourObservation.date";

    public static final String BINDING_LOCH_MATIN_MODEL = "lochMatin.model";

    public static final String BINDING_LOCH_SOIR_ENABLED = "lochSoir.enabled";

    public static final String BINDING_LOCH_SOIR_MODEL = "lochSoir.model";

    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    public static final String BINDING_MODEL_VALID = "model.valid";

    /**
     * Compressed object descriptor; $getJAXXObjectDescriptor decodes it through JAXXUtil on every
     * call, and no decoded copy is kept here.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVXTW8bRRieuLET56sJ+WiqFOSYEhyg6xApp1ZQ4zQkkZ1Esakqcgjj3Uky6e7OMjubOLhF/AR+Aty5IHHjhDhwQ+LABfEXEOLAFfHOrHfX62xqlw8hLGWVnXm/n3eeefeLX1Da5WjxFDebGvdsQS2ibZcePdptnBJdrBNX59QRjCP/N5BCqQM0aoTrrkAvH1SkerGtXiwzy2E2sTu071bQiCsuTOKeECIEejGuobtusRZu3206Hg+shkElWf3st19TnxqffJ5CqOlAdDOQSq6XVpTJYAWlqCHQC+DpDBdNbB9DGJzaxxDvuFwrm9h1d7BFPkQfo6EKyjiYgzGB8v2nrGwo/aYj0PTtMrMFSO46xMYNk7y3tSLQ60dco9zQWMMl/IxoHtV0X0xjIKdRyzG1feYJEHccZS0j0NAJtg2TcIFWn0N/01eKzKQtZhBToLUeRi4FXpV6kZ3BBsE2YNtlBlSooMT1/Ufi2TNsUgNDqSD/GGjhhuaeAxhaTT4fBoudDplxAfBJpJpt2e09bHcGNXS7LoOFGs/HfPjSak9KzocKM6fM47sqdiwosyu4IYsTd6IWpcJCqHe9S0+gHOPH2ikclceCOb5mU9t+tI4F2aP6Y8LjBiZMpp9UQdcOrefiEtlQQqClhGyIQWXRdjyrQfgD9RI3MC4N1BjlV3kYDgTkeyG+N6ozywIwMeVEoBuxetR0zkxTlj6uM9ahsyrQbEypTpqixAmWsndClQz0FBHgYTom/I4nBLMjXDOcyKaUb2sdraybzCVdixNqsWQbZXAmundHsC7hWmfnoTGOFmLVBXrSInqK+GPgAKW5B8vQXAeXGW0ftnwum+/iMmlQ7f4xN/3j1z9/tREQ2BT4nk0U7eBfIBaHQ/JcnipoPJ+9PEHNYhU7dw9Q1oUS6j4530oIrNbehuDA35RU16S6told6C8nPfTTN9/OffDDNZTaQCMmw8YGlvJbKCtOOFSBmUbTefu+imjsfBiek/CXkv0jG2tDHumpVteBeAoHVgDkAr0UUIPsDmZrXYJNqNithIqFYTey3/0+XfvyflC1Acji5pXiUeXS76MMtU1qE0X8bU5PJPpRxyWewSLuTmJzdAVbOO3uKqvnu0mFGgQqg1ZaaEnO1I6J2I7bKSxDuYaOGLewABQnWnnDKFarxQv45Z82PWm4qlKX/+2iy/zTRxAdaI22Qm6JcJrvwikUSfLfRV+93A9H985sWIRKYEKl375PMmob3rPYE2yPOR5co/kWXE1H9FijbilY7eQ9ZWDcVit7WAjCwdKd1uUbDu5DCJZwbf1Beataqqwe7pXq9Qf7O6A/7LlkA9pfyIpwD/Aabh+8izgZZ+FInO8Tl0SS1+WSCstnLhiTopBrsNcZrS8CMScVNnL0fJCOtAIyjxC9kYColEjyG78sevnOQrv6cwEMVDdbiwpbSFVxLjC4nBUUKAHqMzHUpZ//Aejh/fgvYx766QPySZ2ZnmVvEmwQ/pCSc5mzTc5z/pRSOCzku1DvuJTzy7Jmoxa1qeVZNfoRpDGntNeBR21XUtGbK2+srSTH2TkT9Ap1IOzCV1uAuj9ow1TnkULQCeXIWmE52WNsoujD5dihYMysU6euXC+1Osrh3/yaP0loXI6nmqBOPtlze+LoA5HoIBxHBwEOAD2ixCgs55aWcoVgeZO60AxUxybMhRg2nzzJBXtq5IVCSIVFuDCwmsCbArbkEF6C8M+o8I9VV56vJOSpxqCeafojVK8sr/03WaYP/Q567ar0winPzzOfUBqtT91n1Khrovxn2tCfe3u3oS/Xj8/211udCtBAE/dkcXMNahtw8N66ZHtAPkf6sDssvzMk9PBVdM+fp3JAl5w2IPIr7E72Y9dqN4+U+P6v20mr78e/aSRj4gtA4hlWboKVPwEEuUkLPxEAAA==";

    private static final Log log = LogFactory.getLog(RouteUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Set to true at the very start of $completeSetup. While false, every addChildrenTo* method
     * returns without doing anything. Once true, $initialize returns at once, so a second
     * initialisation does not create the widgets twice.
     */
    private boolean allComponentsCreated;

    /**
     * The validator field for "commentaire" is attached to the scroll pane, so errors are shown on
     * the pane, while the text itself lives in commentaire2, which sits in the pane's viewport.
     */
    @ValidatorField(validatorId = "validator", propertyName = "commentaire", editorName = "commentaire")
    protected JScrollPane commentaire;

    protected JTextArea commentaire2;

    @ValidatorField(validatorId = "validator", propertyName = "jourObservation", editorName = "jourObservation")
    protected JXDatePicker jourObservation;

    protected JLabel jourObservationLabel;

    @ValidatorField(validatorId = "validator", propertyName = "lochMatin", editorName = "lochMatin")
    protected NumberEditor lochMatin;

    protected JLabel lochMatinLabel;

    @ValidatorField(validatorId = "validator", propertyName = "lochSoir", editorName = "lochSoir")
    protected NumberEditor lochSoir;

    protected JLabel lochSoirLabel;

    /**
     * Found by SwingValidatorUtil.detectValidators through this annotation. It is also stored in
     * $objectMap under the same id "validator", which lets getValidator(String) resolve it.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Route> validator;

    /**
     * Starts empty and is replaced in $completeSetup by the ids that detectValidators returns;
     * getValidator(String) answers null for any id missing from this list.
     */
    protected java.util.List<String> validatorIds = new ArrayList<String>();

    /**
     * Alias of this object, stored in $objectMap as "$ContentOpenableUI0" and used as the
     * component that help is registered on.
     */
    private RouteUI contentOpenableUI = (RouteUI) this;

    /**
     * Grid container holding the label/editor pairs and the comment pane; addChildrenToBody puts
     * it in the centre of the body.
     */
    private Table table;

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Every constructor passes its arguments to the matching superclass constructor and then runs
     * $initialize. By then, Java has already run the field initializers for validatorIds and
     * contentOpenableUI, because they run right after super returns.
     */
    public RouteUI(String id) {
        super(id);
        $initialize();
    }

    public RouteUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public RouteUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public RouteUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public RouteUI() {
        super();
        $initialize();
    }

    public RouteUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Looks the id up in $objectMap only if it is listed in validatorIds. For example, "validator"
     * yields the SwingValidator<Route>, and any other id yields null.
     */
    @Override
    public SwingValidator<?> getValidator(String id) {
        return (SwingValidator<?>) (validatorIds.contains(id) ? getObjectById(id) : null);
    }

    @Override
    public java.util.List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Copies the picker's date into the bean. The jourObservation.date binding does the reverse,
     * pushing the bean's value into the picker when the bean fires "jourObservation".
     */
    public void doActionPerformed__on__jourObservation(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setJourObservation(jourObservation.getDate());
    }

    /**
     * When the scroll pane gains focus, focus is passed on to the inner text area, so typing
     * reaches commentaire2 rather than the pane.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        commentaire2.requestFocus();
    }

    /**
     * On every key release, the whole text is written to the bean's commentaire. If the bean then
     * fires "commentaire", the commentaire2.text binding writes the value back into the same text
     * area.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCommentaire(commentaire2.getText());
    }

    /**
     * Overridden only to carry this annotation, which links the validator's "activite" property to
     * the actionDown button so that errors on activite are reported on that button.
     */
    @Override
    @ValidatorField(validatorId = "validator", propertyName = "activite", editorName = "actionDown")
    public JButton getActionDown() {
        return super.getActionDown();
    }

    @Override
    public Route getBean() {
        return super.getBean();
    }

    public JScrollPane getCommentaire() {
        return commentaire;
    }

    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    /**
     * The cast holds because createHandler stores a RouteUIHandler as the handler.
     */
    @Override
    public RouteUIHandler getHandler() {
        return (RouteUIHandler) super.getHandler();
    }

    public JXDatePicker getJourObservation() {
        return jourObservation;
    }

    public JLabel getJourObservationLabel() {
        return jourObservationLabel;
    }

    public NumberEditor getLochMatin() {
        return lochMatin;
    }

    public JLabel getLochMatinLabel() {
        return lochMatinLabel;
    }

    public NumberEditor getLochSoir() {
        return lochSoir;
    }

    public JLabel getLochSoirLabel() {
        return lochSoirLabel;
    }

    public SwingValidator<Route> getValidator() {
        return validator;
    }

    /**
     * Installs the help id on the component through the broker; $completeSetup calls this for the
     * root component before broker.prepareUI.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String id) {
        broker.installUI(component, id);
    }

    @Override
    public void showHelp(String id) {
        getBroker().showHelp(this, id);
    }

    protected Table get$Table0() {
        return table;
    }

    /**
     * The table goes in the "Center" area of the BorderLayout that createBody installs on the
     * body.
     */
    protected void addChildrenToBody() {

        if (!allComponentsCreated) {
            return;
        }
        body.add(table, "Center");
    }

    /**
     * The text area is added to the viewport, not to the scroll pane itself, so it scrolls as the
     * pane's view.
     */
    protected void addChildrenToCommentaire() {

        if (!allComponentsCreated) {
            return;
        }
        commentaire.getViewport().add(commentaire2);
    }

    /**
     * Validation errors are collected into the shared error table model and drawn on the editors
     * with ImageValidationUI decorations.
     */
    protected void addChildrenToValidator() {

        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    @Override
    protected void createActionDown() {
        super.createActionDown();
        actionDown.setName("actionDown");
    }

    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    /**
     * The tooltip is stored as a "toolTipText" client property, with the text looked up through
     * I18n.t under a route-specific key.
     */
    @Override
    protected void createClose() {
        super.createClose();
        close.setName("close");
        close.putClientProperty("toolTipText", I18n.t("observe.action.close.route.tip", new Object[]{}));
    }

    /**
     * Both the button text and its tooltip are stored as client properties, using route-specific
     * i18n keys.
     */
    @Override
    protected void createCloseAndCreate() {
        super.createCloseAndCreate();
        closeAndCreate.setName("closeAndCreate");
        closeAndCreate.putClientProperty("text", I18n.t("observe.action.closeAndCreate.route", new Object[]{}));
        closeAndCreate.putClientProperty("toolTipText", I18n.t("observe.action.closeAndCreate.route.tip", new Object[]{}));
    }

    /**
     * The focus listener is tied to the handler by its method name as a string, so renaming
     * doFocusGained__on__commentaire breaks the link without a compile error.
     */
    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    /**
     * Lines wrap at word boundaries, and 15 columns sets the preferred width. Each key release is
     * routed by name to doKeyReleased__on__commentaire2.
     */
    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    @Override
    protected void createDelete() {
        super.createDelete();
        delete.setName("delete");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.route.tip", new Object[]{}));
    }

    /**
     * Registered in $objectMap as "handler", and getHandler relies on this type.
     */
    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = new RouteUIHandler(this));
    }

    /**
     * The picker's action event is routed by name to doActionPerformed__on__jourObservation, which
     * stores the date in the bean.
     */
    protected void createJourObservation() {
        $objectMap.put("jourObservation", jourObservation = new JXDatePicker());
        jourObservation.setName("jourObservation");
        jourObservation.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__jourObservation"));
    }

    protected void createJourObservationLabel() {
        $objectMap.put("jourObservationLabel", jourObservationLabel = new JLabel());
        jourObservationLabel.setName("jourObservationLabel");
        jourObservationLabel.setText(I18n.t("observe.common.jourObservation", new Object[]{}));
    }

    /**
     * The editor is bound to the bean property "lochMatin" and accepts decimals, with a reset
     * button. Its bean, pattern and popup settings are set later in $completeSetup.
     */
    protected void createLochMatin() {
        $objectMap.put("lochMatin", lochMatin = new NumberEditor(this));
        lochMatin.setName("lochMatin");
        lochMatin.setProperty("lochMatin");
        lochMatin.setUseFloat(true);
        lochMatin.setShowReset(true);
    }

    protected void createLochMatinLabel() {
        $objectMap.put("lochMatinLabel", lochMatinLabel = new JLabel());
        lochMatinLabel.setName("lochMatinLabel");
        lochMatinLabel.setText(I18n.t("observe.common.lochMatin", new Object[]{}));
    }

    /**
     * Set up the same way as lochMatin, but bound to the bean property "lochSoir"; its enabled
     * state is driven by the lochSoir.enabled binding.
     */
    protected void createLochSoir() {
        $objectMap.put("lochSoir", lochSoir = new NumberEditor(this));
        lochSoir.setName("lochSoir");
        lochSoir.setProperty("lochSoir");
        lochSoir.setUseFloat(true);
        lochSoir.setShowReset(true);
    }

    protected void createLochSoirLabel() {
        $objectMap.put("lochSoirLabel", lochSoirLabel = new JLabel());
        lochSoirLabel.setName("lochSoirLabel");
        lochSoirLabel.setText(I18n.t("observe.common.lochSoir", new Object[]{}));
    }

    /**
     * The model starts editable. Its modified and valid flags are then driven by the validator
     * bindings.
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentOpenableUIModel<Route>(Route.class));
        model.setEditable(true);
    }

    @Override
    protected void createReopen() {
        super.createReopen();
        reopen.setName("reopen");
        reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.route.tip", new Object[]{}));
    }

    /**
     * The Route validator is created for the "n1-update" context with an empty scope array.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Route.class, "n1-update", new NuitonValidatorScope[0]));
    }

    /**
     * The flag is set first, so the addChildrenTo* guards let their work through. The bindings are
     * applied only after every widget is in the grid.
     */
    private void $completeSetup() {

        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        addChildrenToValidator();
        addChildrenToBody();
        // In each row, the label sits in column 0 with no horizontal weight and the editor in
        // column 1 with weight 1, so extra width goes to the editors. Each editor is wrapped in a
        // JXLayer box so that validation decorations can be drawn over it.
        table.add(jourObservationLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(jourObservation), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(lochMatinLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(lochMatin), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(lochSoirLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(lochSoir), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 3 holds the comment pane, spanning both columns with weight 1 both ways, so it takes
        // all the extra width and height.
        table.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToCommentaire();
        // Applies every binding registered in $registerDefaultBindings. A binding whose bean,
        // model or validator is null at this point attaches no listener.
        JAXXUtil.applyDataBinding(RouteUI.this, $bindings.keySet());
        // The title is passed as a key marked with n_ rather than translated with t.
        setContentTitle(I18n.n_("observe.common.route", new Object[]{}));
        jourObservationLabel.setLabelFor(jourObservation);
        // The picker reads and shows dates as day/month/four-digit year only.
        jourObservation.setFormats(new String[]{"dd/MM/yyyy"});
        lochMatinLabel.setLabelFor(lochMatin);
        // The editor is given the bean as it is at this moment, and it writes to that bean under
        // the property name set in createLochMatin.
        lochMatin.setBean(bean);
        lochMatin.setAutoPopup(config.isAutoPopupNumberEditor());
        // Accepts up to six digits alone, or one to six digits, a decimal point and up to
        // two decimals. For example "123456" and "12.5" match, while "1234567" does not.
        lochMatin.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        lochMatin.setShowPopupButton(config.isShowNumberEditorButton());
        lochSoirLabel.setLabelFor(lochSoir);
        lochSoir.setBean(bean);
        lochSoir.setAutoPopup(config.isAutoPopupNumberEditor());
        // Same input rule as lochMatin: at most six integer digits and two decimals.
        lochSoir.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        lochSoir.setShowPopupButton(config.isShowNumberEditorButton());
        // A translated header label sits above the comment area. The 50-pixel minimum height keeps
        // the comment area from collapsing when the form shrinks.
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire", new Object[]{})));
        commentaire.setMinimumSize(new Dimension(10, 50));
        JAXXHelpBroker broker = getBroker();
        // The help id is registered on the root component before prepareUI, so the broker sees it
        // when it prepares this form.
        registerHelpId(broker, contentOpenableUI, "ui.main.body.db.view.content.data.route");
        broker.prepareUI(this);
        // The detected validator ids must be stored before installUI, because getValidator(String)
        // answers only for ids in this list.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if setup has already finished. The validator is created before the widgets,
     * and the table before the components placed in it. The bindings are registered before
     * $completeSetup applies them.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentOpenableUI0", contentOpenableUI);
        createValidator();

        $objectMap.put("$Table0", table = new Table());
        table.setName("$Table0");
        createJourObservationLabel();

        createJourObservation();

        createLochMatinLabel();

        createLochMatin();

        createLochSoirLabel();

        createLochSoir();

        createCommentaire();

        createCommentaire2();

        contentOpenableUI.setName("$ContentOpenableUI0");
        contentOpenableUI.putClientProperty("help", "ui.main.body.db.view.content.data.route");
        $registerDefaultBindings();

        $completeSetup();
    }

    /**
     * Each binding attaches a property-change listener in applyDataBinding, pushes the current
     * value in processDataBinding and detaches the listener in removeDataBinding. Each step is
     * skipped while its source is null.
     */
    private void $registerDefaultBindings() {
        // Keeps model.modified equal to validator.isChanged(), updated on every "changed" event
        // from the validator.
        registerDataBinding(new DefaultJAXXBinding(RouteUI.this, BINDING_MODEL_MODIFIED, true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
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
        // Keeps model.valid equal to validator.isValid(), updated on each "valid" event. The close
        // rules read this flag.
        registerDataBinding(new DefaultJAXXBinding(RouteUI.this, BINDING_MODEL_VALID, true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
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
        // Pushes the bean's jourObservation into the picker whenever the bean fires that property.
        registerDataBinding(new DefaultJAXXBinding(RouteUI.this, BINDING_JOUR_OBSERVATION_DATE, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("jourObservation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jourObservation.setDate(getBean().getJourObservation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("jourObservation", this);
                }
            }
        });
        // Hands the bean's lochMatin value to the editor as its model on every "lochMatin" event.
        registerDataBinding(new DefaultJAXXBinding(RouteUI.this, BINDING_LOCH_MATIN_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("lochMatin", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    lochMatin.setModel(getBean().getLochMatin());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("lochMatin", this);
                }
            }
        });
        // lochSoir is disabled while the model is in creating mode. For example, creatingMode true
        // gives enabled false, and creatingMode false gives enabled true.
        registerDataBinding(new DefaultJAXXBinding(RouteUI.this, BINDING_LOCH_SOIR_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    lochSoir.setEnabled(!getModel().isCreatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
        // Hands the bean's lochSoir value to the editor as its model on every "lochSoir" event.
        registerDataBinding(new DefaultJAXXBinding(RouteUI.this, BINDING_LOCH_SOIR_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("lochSoir", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    lochSoir.setModel(getBean().getLochSoir());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("lochSoir", this);
                }
            }
        });
        // Fills commentaire2 with the bean's commentaire, passed through UIHelper.getStringValue,
        // whenever the bean fires "commentaire".
        registerDataBinding(new DefaultJAXXBinding(RouteUI.this, BINDING_COMMENTAIRE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(getBean().getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
        // Close is enabled only when the model is unmodified, is historical or valid, and no
        // activity is open. For example, modified=false, historical=false, valid=true and no open
        // activity gives enabled; with modified=true it stays disabled. Only the three model
        // properties trigger this update. A change in the open activity alone does not, and a null
        // dataContext leaves the button as it was.
        registerDataBinding(new DefaultJAXXBinding(RouteUI.this, BINDING_CLOSE_ENABLED, true, true) {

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
                if (model != null && dataContext != null) {
                    close.setEnabled((!getModel().isModified()) && (getModel().isHistoricalData() || getModel().isValid()) && (!dataContext.isOpenActivite()));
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
        // Uses the same enabling rule and the same three listened model properties as the close
        // binding, applied to closeAndCreate.
        registerDataBinding(new DefaultJAXXBinding(RouteUI.this, BINDING_CLOSE_AND_CREATE_ENABLED, true, true) {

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
                if (model != null && dataContext != null) {
                    closeAndCreate.setEnabled((!getModel().isModified()) && (getModel().isHistoricalData() || getModel().isValid()) && (!dataContext.isOpenActivite()));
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
