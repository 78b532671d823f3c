/*
 * Builds a Swing panel that edits three things on an Activity: the observed systems chosen from a
 * multi-select list, the distance to them, and a comment. Each constructor runs $initialize, which
 * creates the validator, a Table grid and every child component, then registers property bindings.
 * $completeSetup then fills the containers, lays out the grid, applies the bindings and installs
 * help and validation. User edits reach the bean through event handlers, and bean or model changes
 * come back to the widgets and buttons through DefaultJAXXBinding listeners.
 */
package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.ObservedSystem;
import fr.caldalio.observe.entities.seine.Activity;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.ContentUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanListHeader;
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
import javax.swing.ListSelectionModel;

public class ObservedSystemUI extends ContentUI<Activity>
        implements JAXXValidator {

    /**
     * Binding ids; each value is the same text passed as the id of one DefaultJAXXBinding in
     * $registerDefaultBindings, where the literals rather than these constants are used.
     */
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";
    public static final String BINDING_MODEL_ENABLED = "model.enabled";
    public static final String BINDING_MODEL_MODIFIED = "model.modified";
    public static final String BINDING_MODEL_VALID = "model.valid";
    public static final String BINDING_OBSERVED_SYSTEM_DISTANCE_MODEL = "observedSystemDistance.model";
    public static final String BINDING_OBSERVED_SYSTEM_SELECTED_INDICES = "observedSystem.selectedIndices";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_RESET_VISIBLE = "reset.visible";
    public static final String BINDING_SAVE_ENABLED = "save.enabled";
    public static final String BINDING_SAVE_VISIBLE = "save.visible";
    /**
     * Compressed object descriptor for this UI; it is kept encoded and only turned into a
     * descriptor when $getJAXXObjectDescriptor passes it to JAXXUtil.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAKVXTU8bRxgeHMAG8kGgoUSQxCWEGrUsBCm5gNIYsIUj8yFsUFQO7tg7mIn2q7uzYNdK1Z/Qn9Deq0qVeuup6qHnHnqp+heqqodeq77v7HrXixfjJDms4nnf95nn/Zhnhu/+IkOOTT54RRsNxXYNwXWmvMi+fLlXfcVqYos5NZtbwrSJ928gQRLHZEwN1h1BHh4XMXzZD1/eNHXLNJjREb1WJKOOaGrMOWVMCHIvGlFznOVSYF5rWK7dRg1IxaF+88/fia/Vr75NENKwgN1tSCV9VVSYyWCRJLgqyATsdEaXNWrUgYbNjTrwvYFrmxp1nF2qs8/JlyRZJMMWtQFMkLn+U5YYMr5hCTI2v2kaAjwPCyuCPDmxFW6rill1mH3GFJcrNc+scN3SFIdxgyl7nlUtNR3B9MOCZUm8YUGSp9RQNWYLsv5WSNteeAg4pJsq0wTJXA4X8N9B1zB0sMqoIcjChUhw5YIzx2eQrQl+xkUzjBs5oxpXKZRMkI8izQsMinMOTVFK+D1qL3bubKpNaCN2rOH7vtinRie75HyZVjUGNZ+O7OF5Sxt6TgcBE2akVggnyPuRLUo129Q0tGDMTBB6MxoqyO1IWJE7Aj3vBwGjGixtM6piJ5di+DGVYxmwwsoGfIqBf5jhTHTXLXChRo0VaRUbGi2OXIySnooPh4ZezmfX1avMzskfUbRkzdR1aD3+TEdNKd+0KsidCKkya4iszSj6LYVIFCbGNOTPex2DajMHlWQyArHhCmEa6LIaTodDz2SDnvrrNpmJpATqo4TqE8rDwDHs4sIyzMxxt2AdgMmTqukLUoWA0vrf1OTvP/35Y75Tn+7EunbIK+iGZZsWjALHrW954uQKri3vUGvtmIw4TANtlto7G0Os5JuBHOwnZ0/BcGWbOqcAMZT84+dfpj777RpJ5GH0TKrmKfoXyIg4hbKemprasD55LhldP0/Bdxy5gXjp3OC6q5f4F3gYWgY7T2/BtoYDHco8Xvn48ZOVxdcNKMlsTEkCXtWRX/+dLP3wvF2WAaB591L3sDRDn5JhbmggI1K4fU2OFeoxy2GuaobaG6fGJPaUW/6QPZPfja46DIUqOe1VgJ1QVxN4JqUkZhZfC3LDaxLUBdcEWWmhvdS5qCk7h8VyYb+YqxR2y7mDo2yxUsoVc5vlwt4uQMxWqKqWTbOuse5YmGthuwCcrKhmweBwFKZaUXlXapgrAN3yuDC1YKi8hkP1tFVnwhf/zKLiWqCozLdmpMqAPYqWWcTOYknysmX4v23SJXZXVW8QBF9D9cHTLsh8S2Tm2lcFCoNpKFHAOaxmCjmVmxbrkeUgiqgg461oPFhGYKTPDzy9kFWLy6NDg6/KIQGEZA55vLOmW/HKiZSETPJRzwTb/nGkemn6VSxT4ZzOteJ72saTE+vf38PSF6tGXWHum5ZrIQDc/ie8rnAn217tFH9v5A25sk+FYDYgLbW6HxHw5ADmzFa2cpuFnWxxtbKfLcPs47ynXIflQY5EMNspXwibPa6nrubivMOS5OjdB/BEDfmXwNZJ3XPJxA/3Jbv2MSDjNVNzdcMbqCPOzgVZlWrh3b2Z7rH3r0WF+i+kuUUsalRyp7ol11PcburtG/gqrgPBmD5EUfDev/DIclkgBJse0mUKEFzoV211DVgxA59a8Oh+ryWHEzoCesZPOFPlECXPuMPBA89V2+EQ5QlYofBJp5sVv3ZZKYiCPGjJCcCOHha8RSUrdbSym93JxdL2XhBvxPnDGM7phYV0e1W+TS+kMRnE5DyY+Azut0rwTHmjBOTDpo/2Xvdf7mUukNDNdagmTVc5yL1Rf9aFPIDf0T5wU/gKpDLJiXXvXk7D4bV51RXsEtzxPnDb9UaH798eJqX7PXpHnCH5Z8g7ggxrtGm6ogfK3T5QukSlB96DfkrUvlZ74DwCnP8BokA31yYQAAA=";
    private static final Log log = LogFactory.getLog(ObservedSystemUI.class);
    /**
     * Serial id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays false until $completeSetup begins. $initialize returns early once it is true, and each
     * addChildrenTo method does nothing while it is false, so children are attached only after
     * every component exists.
     */
    private boolean allComponentsCreated;
    /**
     * Validation messages for the comment property are shown on this scroll pane, not on the inner
     * text area that the user types into.
     */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;
    /**
     * Text area inside the comment pane; its text mirrors the bean's comment both ways, through
     * key releases going out and the comment2.text binding coming in.
     */
    protected JTextArea comment2;
    protected BeanListHeader<ObservedSystem> listHeader;
    /**
     * Raw JList of observed systems; its selection is sent to the handler, and changes to the
     * bean's observedSystem property reset the selected indices.
     */
    protected JList observedSystem;
    @ValidatorField(validatorId = "validator", propertyName = "observedSystemDistance", editorName = "observedSystemDistance")
    protected NumberEditor observedSystemDistance;
    protected JLabel observedSystemDistanceLabel;
    /**
     * Validation for the observedSystem property is reported on the scroll pane around the list,
     * not on the list itself.
     */
    @ValidatorField(validatorId = "validator", propertyName = "observedSystem", editorName = "observedSystemPane")
    protected JScrollPane observedSystemPane;
    protected JButton reset;
    protected JButton save;
    @Validator(validatorId = "validator")
    protected SwingValidator<Activity> validator;
    /**
     * Starts empty and is replaced in $completeSetup with the result of detectValidators, so
     * getValidator returns null for every id before that point.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Alias for this panel, registered in $objectMap under "$ContentUI0" and used as the component
     * that receives the help id.
     */
    private ObservedSystemUI $ContentUI0 = this;
    /**
     * Grid that holds the list, the distance row and the comment, and fills the centre of body.
     */
    private Table $Table0;

    /**
     * Every constructor passes its arguments to the matching ContentUI constructor and then runs
     * $initialize, so the component tree is complete when construction returns.
     */
    public ObservedSystemUI(String id) {
        super(id);
        $initialize();
    }

    public ObservedSystemUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ObservedSystemUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ObservedSystemUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument ContentUI constructor before building the components.
     */
    public ObservedSystemUI() {
        $initialize();
    }

    public ObservedSystemUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor again on every call; this class does not cache the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Looks the id up in $objectMap and casts the result only if the id is in validatorIds; for
     * any other id it returns null without a lookup.
     */
    public SwingValidator<?> getValidator(String id) {
        return validatorIds.contains(id) ? (SwingValidator) getObjectById(id) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Focus that lands on the scroll pane is passed on to the text area inside it, so tabbing into
     * the comment area leaves the caret where typing works.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();
    }

    /**
     * Passes focus from the scroll pane to the list inside it, so keyboard selection works as soon
     * as the pane is focused.
     */
    public void doFocusGained__on__observedSystemPane(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        observedSystem.requestFocus();
    }

    /**
     * Copies the whole text of the area into the bean's comment on each key release, so the bean
     * stays current without a separate commit step.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setComment(comment2.getText());
    }

    /**
     * Skips events fired while a selection is still being dragged (valueIsAdjusting is true) and
     * passes only the final array of selected values, with the bean, to the handler's
     * selectObservedSystem.
     */
    public void doValueChanged__on__observedSystem(ListSelectionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        if (!event.getValueIsAdjusting()) {
            getHandler().selectObservedSystem(getBean(), ((JList) event.getSource()).getSelectedValues());
        }
    }

    @Override
    public Activity getBean() {
        return super.getBean();
    }

    public JScrollPane getComment() {
        return comment;
    }

    public JTextArea getComment2() {
        return comment2;
    }

    /**
     * The cast relies on createHandler storing an ObservedSystemUIHandler in the handler field.
     */
    @Override
    public ObservedSystemUIHandler getHandler() {
        return (ObservedSystemUIHandler) super.getHandler();
    }

    public BeanListHeader<ObservedSystem> getListHeader() {
        return listHeader;
    }

    public JList getObservedSystem() {
        return observedSystem;
    }

    public NumberEditor getObservedSystemDistance() {
        return observedSystemDistance;
    }

    public JLabel getObservedSystemDistanceLabel() {
        return observedSystemDistanceLabel;
    }

    public JScrollPane getObservedSystemPane() {
        return observedSystemPane;
    }

    public JButton getReset() {
        return reset;
    }

    public JButton getSave() {
        return save;
    }

    public SwingValidator<Activity> getValidator() {
        return validator;
    }

    /**
     * Delegates to the broker, which attaches the help id to the given component.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String id) {
        broker.installUI(component, id);
    }

    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    protected Table get$Table0() {
        return $Table0;
    }

    /**
     * Puts reset in column 0 and save in column 1; each has weightx 0.5, so the two buttons split
     * any extra width equally and fill their cells.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return;
        }
        actions.add(reset, new GridBagConstraints(0, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(save, new GridBagConstraints(1, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Adds the grid at BorderLayout.CENTER, which works because createBody sets a BorderLayout on
     * body; the grid then takes all of the body's spare space.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        body.add($Table0, BorderLayout.CENTER);
    }

    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        comment.getViewport().add(comment2);
    }

    protected void addChildrenToObservedSystemPane() {
        if (!allComponentsCreated) {
            return;
        }
        observedSystemPane.getViewport().add(observedSystem);
    }

    /**
     * Sends validation messages to the shared error table model and selects ImageValidationUI as
     * the UI class used to mark editors.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * Sets the BorderLayout that addChildrenToBody depends on when it adds the grid with the
     * CENTER constraint.
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    /**
     * Each create method stores its component in $objectMap under its name, which is the map that
     * getObjectById and getValidator read from.
     */
    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    /**
     * Fifteen columns set the preferred width; line wrapping at word boundaries breaks long
     * comments onto new lines instead of scrolling sideways.
     */
    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
    }

    /**
     * Registers the handler under "handler" in $objectMap; getHandler casts it back to this type.
     */
    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = new ObservedSystemUIHandler(this));
    }

    /**
     * Raw BeanListHeader with a reset control; its bean type, label text and target list are set
     * later in $completeSetup.
     */
    protected void createListHeader() {
        $objectMap.put("listHeader", listHeader = new BeanListHeader());
        listHeader.setName("listHeader");
        listHeader.setShowReset(true);
    }

    /**
     * The Activity model is marked editable from the start; the readingMode and updatingMode
     * bindings below derive button state from it.
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentUIModel<>(Activity.class));
        model.setEditable(true);
    }

    /**
     * Stores ObservedSystem.class under "doInit" and true under "addToogleListSelectionModel" as
     * client properties; this class does not read them, and the list model is set in
     * $completeSetup.
     */
    protected void createObservedSystem() {
        $objectMap.put("observedSystem", observedSystem = new JList());
        observedSystem.setName("observedSystem");
        observedSystem.addListSelectionListener(JAXXUtil.getEventListener(ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__observedSystem"));
        observedSystem.putClientProperty("doInit", ObservedSystem.class);
        observedSystem.putClientProperty("addToogleListSelectionModel", true);
    }

    /**
     * Edits the bean property observedSystemDistance as a float with a reset control; the bean and
     * number pattern are given in $completeSetup.
     */
    protected void createObservedSystemDistance() {
        $objectMap.put("observedSystemDistance", observedSystemDistance = new NumberEditor(this));
        observedSystemDistance.setName("observedSystemDistance");
        observedSystemDistance.setProperty("observedSystemDistance");
        observedSystemDistance.setUseFloat(true);
        observedSystemDistance.setShowReset(true);
    }

    protected void createObservedSystemDistanceLabel() {
        $objectMap.put("observedSystemDistanceLabel", observedSystemDistanceLabel = new JLabel());
        observedSystemDistanceLabel.setName("observedSystemDistanceLabel");
        observedSystemDistanceLabel.setText(I18n.t("observe.common.observedSystemDistance"));
    }

    protected void createObservedSystemPane() {
        $objectMap.put("observedSystemPane", observedSystemPane = new JScrollPane());
        observedSystemPane.setName("observedSystemPane");
        observedSystemPane.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__observedSystemPane"));
    }

    /**
     * The reset and save buttons carry an "observeAction" client property naming their action; no
     * action listener is added to either button in this class.
     */
    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
        reset.putClientProperty("observeAction", "reset");
    }

    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
        save.putClientProperty("observeAction", "save");
    }

    /**
     * Built by ObserveValidator for Activity with the context name "n1-update-observedSystem" and
     * an empty scope array; it is created first so the bindings and addChildrenToValidator can use
     * it.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Activity.class, "n1-update-observedSystem", new NuitonValidatorScope[0]));
    }

    /**
     * Sets the flag first so the addChildrenTo calls act. The grid is filled before the viewports
     * and actions, and bindings are applied only once every component exists. Validator detection
     * and installUI run last, after the annotated fields are all assigned.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToBody();
        // The list spans two columns
        // and takes 0.7 of the extra vertical space, and the comment row takes the remaining 0.3.
        $Table0.add(SwingUtil.boxComponentWithJxLayer(observedSystemPane), new GridBagConstraints(0, 0, 2, 1, 0, 0.7, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The label sits in column 0 anchored west with no extra width, while the editor in column
        // 1 has weightx 1 and so takes all spare width in that row.
        $Table0.add(observedSystemDistanceLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(SwingUtil.boxComponentWithJxLayer(observedSystemDistance), new GridBagConstraints(1, 1, 1, 1, 1D, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 2, 2, 1, 0, 0.3, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToObservedSystemPane();
        addChildrenToComment();
        addChildrenToActions();
        // Activates every binding registered in $registerDefaultBindings, which attaches each
        // one's property listeners to the model, validator or bean.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // The title key goes through I18n.n, while the list label below uses I18n.t with the same
        // key.
        setContentTitle(I18n.n("observe.common.observedSystem"));
        // Making the header the column header view keeps it fixed above the list while the list
        // scrolls.
        observedSystemPane.setColumnHeaderView(listHeader);
        listHeader.setBeanType(ObservedSystem.class);
        // Keeps the list pane at least 150 pixels tall when the grid shrinks; the comment pane
        // below gets a 50-pixel minimum.
        observedSystemPane.setMinimumSize(new Dimension(10, 150));
        // The list starts with an empty DefaultListModel; nothing in this class adds items to it.
        observedSystem.setModel(new DefaultListModel());
        // Several observed systems can be
        // selected at once.
        observedSystem.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        listHeader.setLabelText(I18n.t("observe.common.observedSystem"));
        // Connects the header to the list it controls after giving it the ObservedSystem bean type
        // and label.
        listHeader.setList(observedSystem);
        // Ties the label to the distance editor so the label acts on that editor.
        observedSystemDistanceLabel.setLabelFor(observedSystemDistance);
        // Gives the editor the bean held at this moment; together with setProperty above this
        // names where edited values go.
        observedSystemDistance.setBean(bean);
        // Whether the editor pops up automatically and whether it shows a popup button both come
        // from the application config.
        observedSystemDistance.setAutoPopup(config.isAutoPopupNumberEditor());
        // Accepts up to six digits with nothing after them, or one to six digits, a dot,
        // and up to two more digits. For example, "123456" and "12.5" match, but
        // "1234567" does not.
        observedSystemDistance.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        observedSystemDistance.setShowPopupButton(config.isShowNumberEditorButton());
        comment.setColumnHeaderView(new JLabel((I18n.t("observe.common.comment.activity"))));
        comment.setMinimumSize(new Dimension(10, 50));
        // Registers the help id on the whole panel, the same id stored as the "help" client
        // property in $initialize, then lets the broker prepare this UI.
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, $ContentUI0, "ui.main.body.db.view.content.data.systemObserve");
        broker.prepareUI(this);
        // validatorIds is replaced only here, after all fields are created, so earlier
        // getValidator calls find nothing.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * The guard makes a second call a no-op once setup is complete. The grid is created before the
     * components that $completeSetup puts into it, and all components exist before bindings are
     * registered.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentUI0", $ContentUI0);
        createValidator();
        $objectMap.put("$Table0", $Table0 = new Table());
        $Table0.setName("$Table0");
        createObservedSystemPane();
        createObservedSystem();
        createListHeader();
        createObservedSystemDistanceLabel();
        createObservedSystemDistance();
        createComment();
        createComment2();
        createReset();
        createSave();
        setName("$ContentUI0");
        $ContentUI0.putClientProperty("help", "ui.main.body.db.view.content.data.systemObserve");
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding attaches listeners in applyDataBinding, pushes the current value in
     * processDataBinding and detaches them in removeDataBinding. A null model, validator or bean
     * turns the binding into a no-op, and listeners go on the bean held at apply time.
     */
    private void $registerDefaultBindings() {
        // Model enabled is the inverse of readingMode; for example, readingMode true gives enabled
        // false, which the save.visible binding turns into a hidden save button.
        registerDataBinding(new DefaultJAXXBinding(this, "model.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    getModel().setEnabled(!getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Copies the validator's changed flag into model.modified, which in turn drives whether
        // reset and save are enabled.
        registerDataBinding(new DefaultJAXXBinding(this, "model.modified", true) {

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
        // Copies the validator's valid flag into model.valid, one of the two inputs to
        // save.enabled.
        registerDataBinding(new DefaultJAXXBinding(this, "model.valid", true) {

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
        // Reselects list rows from the bean's observedSystem value, using indices computed by the
        // handler's updateIndices.
        registerDataBinding(new DefaultJAXXBinding(this, "observedSystem.selectedIndices", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("observedSystem", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    observedSystem.setSelectedIndices(getHandler().updateIndices(getBean().getObservedSystem()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("observedSystem", this);
                }
            }
        });
        // Replaces the distance editor's model with the bean's current observedSystemDistance
        // whenever that property changes.
        registerDataBinding(new DefaultJAXXBinding(this, "observedSystemDistance.model", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("observedSystemDistance", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    observedSystemDistance.setModel(getBean().getObservedSystemDistance());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("observedSystemDistance", this);
                }
            }
        });
        // Writes the bean's comment into the text area, with UIHelper.getStringValue converting
        // the value to a string first.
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
        // Reset is enabled only while the model reports modified.
        registerDataBinding(new DefaultJAXXBinding(this, "reset.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    reset.setEnabled(getModel().isModified());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
            }
        });
        // Reset is shown only while the model is in updating mode.
        registerDataBinding(new DefaultJAXXBinding(this, "reset.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    reset.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Listens to both modified and valid, because save is enabled only when both are true; for
        // example, modified true with valid false leaves save disabled.
        registerDataBinding(new DefaultJAXXBinding(this, "save.enabled", true, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    save.setEnabled(getModel().isModified() && getModel().isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Save visibility follows model.enabled, so it changes with readingMode through the first
        // binding.
        registerDataBinding(new DefaultJAXXBinding(this, "save.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("enabled", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    save.setVisible(getModel().isEnabled());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("enabled", this);
                }
            }
        });
    }
}
