/*
 * Builds a Swing form that edits the observed systems, observed-system distance and comment of an
 * ActivitySeine bean, and places it in the body and actions panels of ContentUI. Every constructor
 * calls $initialize, which creates the validator, a Table grid and each widget, registers the
 * property bindings, then runs $completeSetup. $completeSetup lays the widgets out, attaches
 * nested children, applies every binding and installs validation. Bindings copy bean properties
 * into the widgets and derive the model's valid, modified and enabled flags from the validator and
 * the model. Those flags then set whether the reset and save buttons are enabled and visible.
 */
package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.ObservedSystem;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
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
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.widgets.select.FilterableDoubleList;

/**
 * Implements JAXXValidator by exposing its single SwingValidator through the id list that
 * $completeSetup fills.
 */
public class ActivitySeineObservedSystemUI extends ContentUI<ActivitySeine> implements JAXXValidator {

    /**
     * Keys for the bindings registered in $registerDefaultBindings; each names its target as
     * widget.property, so BINDING_SAVE_ENABLED drives the save button's enabled flag.
     */
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";

    public static final String BINDING_MODEL_ENABLED = "model.enabled";

    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    public static final String BINDING_MODEL_VALID = "model.valid";

    public static final String BINDING_OBSERVED_SYSTEM_DISTANCE_MODEL = "observedSystemDistance.model";

    public static final String BINDING_OBSERVED_SYSTEM_SELECTED = "observedSystem.selected";

    public static final String BINDING_RESET_ENABLED = "reset.enabled";

    public static final String BINDING_RESET_VISIBLE = "reset.visible";

    public static final String BINDING_SAVE_ENABLED = "save.enabled";

    public static final String BINDING_SAVE_VISIBLE = "save.visible";

    /**
     * Compressed object descriptor; it is decoded only inside $getJAXXObjectDescriptor, and each
     * call decodes it again because nothing is cached.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YS3MbRRAeO7HlV5y34zxxlJA4QNZ5FFwSSGRLTmT8KktOJfggRrtjeZLVzmZ31pZQQfET+Alw50IVN04UB84cuFD8BYriwJWie/aljdZepVLgqqiime5verp7vu7Wt3+QIdchl5/TVktzPEvyJtOWCk+frtWfM10Wmas73JbCIf7fwCAZ3CLjRrTuSnJlaxnV5wL1uQXRtIXFrC7te8tkzJVtk7k7jElJLiY1dNedq0Tb91q254SokVFpqF//9efgV8aX3wwS0rLBumNwlZksrfgmh5fJIDckOQEn7dI5k1oNMMPhVgPsPYJrCyZ13VXaZC/JFyS3TIZt6gCYJPn+r6wwlH7LlmT86oKwJEhulm9JMr/taNwxNFF3mbPLNI9rur+t8aZtai7jFtMKuuS7XLYr+G3NFzUqbVey5mbZthX4sCS5HWoZJnMkKb857GMfK0YfagqDmZI8enPsFUSKkQ/XGbUkefcVYEDkkjM3DTFWHt2lJjcoOBwQEqGPNjR3D0KqVfDzSbjYfbww2pAEGO9WILu0Tq1uE3NXq7RuMojYdOIMX1rtoeR0pHBCJO6McJKcSRxR0R1hmriDOucj1cmkqiR3hdPQLI9LYWnq9D1uNJhEx5jwRrVFbkrmoA1F4cHnMnclYl2KIM8nIYsgQC2dLdM6RjR5c7WYtGgqXV2SaynOYAZHn696zTpzSupLEi2ni2YTgotfZ5JbI8HWHUlOJ4yqspYsOIyi3DsxEoWcEJb6erErUx3mIsmcTEDMexIciCJzcehduqu8fzdYd8j5xJWAmLSYmGLmGNiCUzxYhoTY6uWyDdjyWWz6FRZDQLX7z9TJX3/4/fvFkLrOwdmnU0W7mBcoxXaEDU+c49FHfd7yJDfnVqh9b4uM+imhaPlCimGVYBuMg/OOo7qG6tpj6u4AxFDutx9/mvr0l0NkcJGMmYIaixTly2RU7oBbd4RptOwHD5VFE3sjyLnw7xC8w22QlpiEEIBtakIEyLCw6Uuva+FIXTgGc9YpB8IwwvUW+OlCip8iY+ujP/99svLdw9BXA2D72X3FY38NfUKGuWUCXyiiDzg8ldjHbZd5hoi5Oo29CfD3yFJVCHOehgRyT30+6HHJgCQTNUvIeVPoLyABIdmk48FdUfyRugT+r4yY40vAIHVmIBdkw+a2hdOkEiI82ckbxtzKylwb/vKfp2JPLD0tUsnWuf6CZdkMYRwDcmSL6oAefElOQQLsVcHh/ruuAJdiubncgQqwzRsadyspArM3QHWy5qfmmrUodM89yB2TaHAMkmH04P9l1ljfJuFzoJ4U68L2QDEf21EIV7vpURkyinfY8IlL2QDPG5eUtM9d0Gklb9QN4osAVHoWdItmp9jwdpABdzr71Z4Gd6G5gufMrShjNKPppp9/PBZ1+zJiCMgCr19kunD86h6SyNh2VO/ixbS3BoULIXxeUH4sWahlRPs9Tk81/lRagc12Yn/gE/PQ/ED7WBfzopUNOkV1ndlAnlHHWW3bWAsudVKaC6ApTUcCS4/K0dBhy7TNnKiV3O/4w8jy+EoyWH7ML8tlbAvJpI53q4vWzaAqn1UQVQcqr+NS82PWdqOwhPWgx1YbWVIB+Hme5aYjlsr3dchh5oAVtzu9XSv0uNDiMUcrr1ZrH9SK5UflaqW2XqhWSxuraQ5DI3JYuRpg+WsacPMgA4qlhfJKYflu1uFDqsb+F0ffyTp6WB19Jys/ciwM5XTnshoYgKo2GIWn38CuX1HdkOrMocXrxC06d1VnrvZHsIX0cyx4pyMAxbc54p5JKC3AyNNgRirthSOLnf2qxpvc4k2vWeGfYZvesdjeTBHY3nIhj2dv33rv9vu30o9I6fOzzsvBffyig/c518HpRwNOTU5JyhPBZDSsZOD7Ec/i+GzCzv3DjpzNh2GlwYCUxNGAFbiJ3kyu55Wng24Sxp/ZTmLA0tY31tZLG9VntbX5SmnjSalYqzyrVEsraEVofWDF/T6sCFVSjDhaiyIaAF7tBsSRAIqP6FVUBQK5OFDbh2R7JqqsAEFHMWIi5CKWnelO+vSD4ZEwlkjy9oGmhvJphh00l2VZORSP5Pl9cijES8+lN6IJcJHnskUkhfiVxtl0u89sAtatVAurC6XUx7XP3NlH/I7pwvSa1mNgHuY84WwPWxl81f54O9ubX8HkGeVv/gY6LUkMU73EsB8vhENuH+QTZNGVDsTP//UJqNBjs2FMF3yk2RvpJ0Uzc9ZRh7rp+VQnZOeVgFpVkuR2ucsV805HAps2vM1u/p6sBb4rqDovyVsd1eZgY7dZ9he1wkK1vLZaWy2spMfWH9Jfy+brKTbPXLs2E67GFSS+xslIJ2gy0m9wqVOBfuS1LqB+O+gjvBPBr2NVLtGgyfvgTTpT5xbWxI96kAfwc6wP3GGTtoWHv6IMXE9HOdsHyghmGbaQB+DkAedfuvZsYygWAAA=";

    private static final Log log = LogFactory.getLog(ActivitySeineObservedSystemUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Stays false until $completeSetup sets it. While false, every addChildrenTo* method returns
     * at once; once true, a second $initialize call does nothing.
     */
    private boolean allComponentsCreated;

    /**
     * The validation mark for the comment property is tied to this scroll pane, not to the text
     * area inside it.
     */
    @ValidatorField(propertyName = "comment", validatorId = "validator", editorName = "comment")
    protected JScrollPane comment;

    /**
     * The text area that is really edited; its text reaches the bean only through
     * doKeyReleased__on__comment2.
     */
    protected JTextArea comment2;

    protected FilterableDoubleList<ObservedSystem> observedSystem;

    @ValidatorField(propertyName = "observedSystemDistance", validatorId = "validator", editorName = "observedSystemDistance")
    protected NumberEditor observedSystemDistance;

    protected JLabel observedSystemDistanceLabel;

    /**
     * The editor name links validation of the observedSystem property to this wrapping pane rather
     * than to the list inside it.
     */
    @ValidatorField(propertyName = "observedSystem", validatorId = "validator", editorName = "observedSystemPane")
    protected JScrollPane observedSystemPane;

    protected JButton reset;

    protected JButton save;

    @Validator(validatorId = "validator")
    protected SwingValidator<ActivitySeine> validator;

    /**
     * Empty until $completeSetup replaces it with the detected ids, so before then getValidator
     * returns null for any id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Alias of this, stored in $objectMap as "$ContentUI0" so the form itself can be looked up by
     * id like its widgets.
     */
    private ActivitySeineObservedSystemUI $ContentUI0 = this;

    /**
     * Grid that holds the list pane, the distance row and the comment pane; it is placed in the
     * body's centre.
     */
    private Table $Table0;

    /**
     * Like every other constructor, this one finishes with $initialize, so all widgets and
     * bindings exist once it returns.
     */
    public ActivitySeineObservedSystemUI(String id) {
        super(id);
        $initialize();
    }

    public ActivitySeineObservedSystemUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ActivitySeineObservedSystemUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ActivitySeineObservedSystemUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Uses the base class's no-argument constructor implicitly before building the form.
     */
    public ActivitySeineObservedSystemUI() {
        $initialize();
    }

    public ActivitySeineObservedSystemUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decompresses the descriptor string on each call and returns a fresh descriptor object.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // The id must be listed in validatorIds before getObjectById is used. For example,
        // "validator" returns the SwingValidator after setup, while an unknown id or any id asked
        // before $completeSetup returns null.
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    @Override
    public List<String> getValidatorIds() {
        // Returns the field's current list itself, so a caller holding it from before
        // $completeSetup keeps the old empty list.
        return validatorIds;
    }

    public void registerValidatorFields() {
        // Hands this form to SwingValidatorUtil.detectValidatorFields.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Tabbing into the scroll pane would otherwise stop on the pane; forwarding focus puts the
        // caret in the editable text area.
        comment2.requestFocus();
    }

    public void doFocusGained__on__observedSystemPane(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Same forwarding as for the comment: focus on the wrapping pane moves to the list it
        // contains.
        observedSystem.requestFocus();
    }

    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Runs on every key release, including keys such as arrows that change nothing, and writes
        // the whole text to the bean each time. getBean() must not be null by the time the user
        // types.
        getBean().setComment(comment2.getText());
    }

    @Override
    public ActivitySeine getBean() {
        return super.getBean();
    }

    public JScrollPane getComment() {
        return comment;
    }

    public JTextArea getComment2() {
        return comment2;
    }

    @Override
    public ActivitySeineObservedSystemUIHandler getHandler() {
        // The cast throws ClassCastException if the base class holds a handler of any other type.
        return (ActivitySeineObservedSystemUIHandler) super.getHandler();
    }

    @Override
    public ActivitySeineObservedSystemUIModel getModel() {
        // Same narrowing cast for the model; every binding below that calls getModel() relies on
        // it.
        return (ActivitySeineObservedSystemUIModel) super.getModel();
    }

    public FilterableDoubleList<ObservedSystem> getObservedSystem() {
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

    public SwingValidator<ActivitySeine> getValidator() {
        return validator;
    }

    protected Table get$Table0() {
        return $Table0;
    }

    protected void addChildrenToActions() {
        // Like the other addChildrenTo* methods, this does nothing until $completeSetup has set
        // allComponentsCreated.
        if (!allComponentsCreated) {
            return;
        }
        // Weightx 0.5 on both buttons splits extra width
        // evenly: with 100 px spare, each gets 50.
        actions.add(reset, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Save sits in column 1, to the right of reset in column 0, and both stretch to fill their
        // cells.
        actions.add(save, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        // The "Center" constraint needs the BorderLayout that createBody installs on body.
        body.add($Table0, "Center");
    }

    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        // The text area becomes the scroll pane's view, so a long comment scrolls inside the pane
        // instead of growing the form.
        comment.getViewport().add(comment2);
    }

    protected void addChildrenToObservedSystemPane() {
        if (!allComponentsCreated) {
            return;
        }
        // The list becomes the pane's viewport view, which is why focus on the pane is forwarded
        // to it.
        observedSystemPane.getViewport().add(observedSystem);
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Errors are reported into the error table model that the base class provides, and
        // ImageValidationUI is the UI class used to mark fields.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    @Override
    protected void createActions() {
        super.createActions();
        // Naming lets the panel be told apart by name, like every widget created below.
        actions.setName("actions");
    }

    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        // BorderLayout must be set here, before addChildrenToBody adds $Table0 under "Center".
        body.setLayout(new BorderLayout());
    }

    protected void createComment() {
        // Registering under "comment" lets getObjectById and the validator annotations find this
        // pane by name.
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        // The listener is bound to the method by its name string, so renaming
        // doFocusGained__on__comment breaks it without any compile error.
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        // Fifteen columns give the preferred width; word wrap breaks long lines at spaces instead
        // of scrolling sideways.
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        // Wired by method name like the focus listeners; renaming doKeyReleased__on__comment2
        // breaks comment saving without any compile error.
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
    }

    @Override
    protected void createModel() {
        super.createModel();
        ((ActivitySeineObservedSystemUIModel) model).setEditable(true);
    }

    protected void createObservedSystem() {
        $objectMap.put("observedSystem", observedSystem = new FilterableDoubleList<ObservedSystem>());
        observedSystem.setName("observedSystem");
        // The list runs without a text filter but keeps its select popup and reset button; the two
        // client properties carry a flag and a translated label for the widget.
        observedSystem.setShowDecorator(false);
        observedSystem.setShowSelectPopupEnabled(true);
        observedSystem.setShowReset(true);
        observedSystem.setShowListLabel(true);
        observedSystem.setFilterable(false);
        observedSystem.putClientProperty("notBlocking", true);
        observedSystem.putClientProperty("validatorLabel", I18n.t("observe.common.observedSystem"));
    }

    protected void createObservedSystemDistance() {
        // The form is passed to the number editor at construction; setUseFloat makes it handle
        // decimal values, which the pattern set in $completeSetup also allows.
        $objectMap.put("observedSystemDistance", observedSystemDistance = new NumberEditor(this));
        observedSystemDistance.setName("observedSystemDistance");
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
        // Same name-based focus forwarding as createComment, aimed at the list.
        observedSystemPane.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__observedSystemPane"));
    }

    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
        // The "observeAction" client property tags the button with the action name "reset";
        // createSave tags save the same way.
        reset.putClientProperty("observeAction", "reset");
    }

    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
        save.putClientProperty("observeAction", "save");
    }

    protected void createValidator() {
        // Created first in $initialize, so the validator-based bindings find it non-null when they
        // are applied.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(ActivitySeine.class, "n1-update-observedSystem"));
    }

    private void $completeSetup() {
        // Must be set before the addChildrenTo* calls, which all return early while it is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToBody();
        // The list pane spans both columns with weighty 0.7, and the comment pane below has 0.3,
        // so 100 px of spare height gives 70 to the list and 30 to the comment.
        $Table0.add(SwingUtil.boxComponentWithJxLayer(observedSystemPane), new GridBagConstraints(0, 0, 2, 1, 0.0, 0.7, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(observedSystemDistanceLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Only the editor cell has weightx 1.0, so the label keeps its preferred width and the
        // editor takes all spare width.
        $Table0.add(SwingUtil.boxComponentWithJxLayer(observedSystemDistance), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 2, 2, 1, 0.0, 0.3, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToObservedSystemPane();
        addChildrenToComment();
        addChildrenToActions();
        // Applies every binding registered in $registerDefaultBindings, so registration must come
        // first, as $initialize ensures.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Passes the key through I18n.n, while the other labels here go through I18n.t.
        setContentTitle(I18n.n("observe.activitySeineObservedSystem.title"));
        observedSystem.setBeanType(ObservedSystem.class);
        // A minimum height of 150 px keeps the list usable when the window is squeezed.
        observedSystemPane.setMinimumSize(new Dimension(10, 150));
        observedSystem.setBean(bean);
        // With the bean type, the bean and this property name, the list knows which ActivitySeine
        // property it edits.
        observedSystem.setProperty("observedSystem");
        observedSystem.setUniverseLabel(I18n.t("observe.activityObservedSystem.availableObservedSystem"));
        observedSystem.setSelectedLabel(I18n.t("observe.activityObservedSystem.selectedObservedSystem"));
        observedSystemDistanceLabel.setLabelFor(observedSystemDistance);
        observedSystemDistance.setBean(bean);
        observedSystemDistance.setAutoPopup(config.isAutoPopupNumberEditor());
        // Accepts up to six digits, or one to six digits followed by a dot and up to two decimals.
        // So "123456.78" and "12." match, while "1234567" and ".5" do not; an empty string matches
        // the first branch.
        observedSystemDistance.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        observedSystemDistance.setProperty("observedSystemDistance");
        // Whether the popup button shows, and whether the popup opens by itself, both come from
        // the application config.
        observedSystemDistance.setShowPopupButton(config.isShowNumberEditorButton());
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment.activity")));
        comment.setMinimumSize(new Dimension(10, 50));
        // The ids are detected only now that every widget and the validator exist; until this line
        // getValidator returns null.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs after the ids are known, so the UI is installed for the validator just detected.
        SwingValidatorUtil.installUI(this);
    }

    private void $initialize() {
        if (allComponentsCreated) {
            // Guards against building twice: after $completeSetup the flag is true and this
            // returns at once.
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentUI0", $ContentUI0);
        // The validator comes first so the bindings registered below can attach to it.
        createValidator();
        $objectMap.put("$Table0", $Table0 = new Table());
        $Table0.setName("$Table0");
        // Each scroll pane is created before the widget it will hold; they are joined later in
        // $completeSetup.
        createObservedSystemPane();
        createObservedSystem();
        createObservedSystemDistanceLabel();
        createObservedSystemDistance();
        createComment();
        createComment2();
        createReset();
        createSave();
        setName("$ContentUI0");
        // Bindings are only registered here; $completeSetup applies them once every widget exists.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding attaches a listener to one property in applyDataBinding, recomputes its target
     * in processDataBinding and detaches in removeDataBinding; each checks its source for null
     * because the bean or model may be absent.
     */
    private void $registerDefaultBindings() {
        // Copies the validator's valid flag into the model whenever the validator fires "valid".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_VALID, true) {
            @Override
            public void applyDataBinding() {
                if (ActivitySeineObservedSystemUI.this.validator != null) {
                    ActivitySeineObservedSystemUI.this.validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ActivitySeineObservedSystemUI.this.validator != null) {
                    ((ActivitySeineObservedSystemUIModel) ActivitySeineObservedSystemUI.this.model).setValid(ActivitySeineObservedSystemUI.this.validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ActivitySeineObservedSystemUI.this.validator != null) {
                    ActivitySeineObservedSystemUI.this.validator.removePropertyChangeListener("valid", this);
                }
            }
        });

        // The model is enabled exactly when it is not in reading mode; for example, readingMode
        // true gives enabled false.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ((ActivitySeineObservedSystemUIModel) ActivitySeineObservedSystemUI.this.model).setEnabled(!ActivitySeineObservedSystemUI.this.getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.model.removePropertyChangeListener("readingMode", this);
                }
            }
        });

        // Copies the validator's changed flag into the model's modified flag whenever the
        // validator fires "changed".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_MODIFIED, true) {
            @Override
            public void applyDataBinding() {
                if (ActivitySeineObservedSystemUI.this.validator != null) {
                    ActivitySeineObservedSystemUI.this.validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ActivitySeineObservedSystemUI.this.validator != null) {
                    ((ActivitySeineObservedSystemUIModel) ActivitySeineObservedSystemUI.this.model).setModified(ActivitySeineObservedSystemUI.this.validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ActivitySeineObservedSystemUI.this.validator != null) {
                    ActivitySeineObservedSystemUI.this.validator.removePropertyChangeListener("changed", this);
                }
            }
        });

        // Pushes the bean's observed systems into the list's selection whenever the bean fires
        // "observedSystem".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVED_SYSTEM_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (ActivitySeineObservedSystemUI.this.bean != null) {
                    ActivitySeineObservedSystemUI.this.bean.addPropertyChangeListener("observedSystem", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ActivitySeineObservedSystemUI.this.bean != null) {
                    ActivitySeineObservedSystemUI.this.observedSystem.setSelected(ActivitySeineObservedSystemUI.this.getBean().getObservedSystem());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ActivitySeineObservedSystemUI.this.bean != null) {
                    ActivitySeineObservedSystemUI.this.bean.removePropertyChangeListener("observedSystem", this);
                }
            }
        });

        // Sets the number editor's model to the bean's distance whenever the bean fires
        // "observedSystemDistance".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVED_SYSTEM_DISTANCE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (ActivitySeineObservedSystemUI.this.bean != null) {
                    ActivitySeineObservedSystemUI.this.bean.addPropertyChangeListener("observedSystemDistance", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ActivitySeineObservedSystemUI.this.bean != null) {
                    ActivitySeineObservedSystemUI.this.observedSystemDistance.setModel(ActivitySeineObservedSystemUI.this.getBean().getObservedSystemDistance());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ActivitySeineObservedSystemUI.this.bean != null) {
                    ActivitySeineObservedSystemUI.this.bean.removePropertyChangeListener("observedSystemDistance", this);
                }
            }
        });

        // Refills the text area when the bean fires "comment"; the value goes through
        // UIHelper.getStringValue before SwingUtil.setText.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENT2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ActivitySeineObservedSystemUI.this.bean != null) {
                    ActivitySeineObservedSystemUI.this.bean.addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ActivitySeineObservedSystemUI.this.bean != null) {
                    SwingUtil.setText(ActivitySeineObservedSystemUI.this.comment2, UIHelper.getStringValue(ActivitySeineObservedSystemUI.this.getBean().getComment()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ActivitySeineObservedSystemUI.this.bean != null) {
                    ActivitySeineObservedSystemUI.this.bean.removePropertyChangeListener("comment", this);
                }
            }
        });

        // Reset is enabled only while the model reports unsaved changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.model.addPropertyChangeListener("modified", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.reset.setEnabled(ActivitySeineObservedSystemUI.this.getModel().isModified());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.model.removePropertyChangeListener("modified", this);
                }
            }
        });

        // Reset is shown only in updating mode, whatever its enabled state.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.reset.setVisible(ActivitySeineObservedSystemUI.this.getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });

        // Listens to both "modified" and "valid", because save needs both: a modified but invalid
        // form, for example, keeps save disabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_ENABLED, true, true) {
            @Override
            public void applyDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.model.addPropertyChangeListener("modified", this);
                }
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.save.setEnabled(ActivitySeineObservedSystemUI.this.getModel().isModified() && ActivitySeineObservedSystemUI.this.getModel().isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.model.removePropertyChangeListener("modified", this);
                }
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.model.removePropertyChangeListener("valid", this);
                }
            }
        });

        // Save is visible when the model is enabled. With the binding above, reading mode
        // therefore hides it: readingMode true makes enabled false, and save is hidden.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.model.addPropertyChangeListener("enabled", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.save.setVisible(ActivitySeineObservedSystemUI.this.getModel().isEnabled());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ActivitySeineObservedSystemUI.this.model != null) {
                    ActivitySeineObservedSystemUI.this.model.removePropertyChangeListener("enabled", this);
                }
            }
        });

    }

}
