/*
 * Builds a Swing form for editing a Route bean, with a date picker, two decimal number editors for
 * the start and end log values, and a word-wrapped comment area, all laid out in a grid table in
 * the body. Every constructor ends in $initialize, which creates the validator, the table and the
 * widgets, registers the bindings and then runs $completeSetup to lay out, configure and wire
 * everything. Bindings copy bean values into the widgets, validator state into the model, and
 * model state into the enabled state of the end log editor and the two close buttons. Comment text
 * flows back to the bean on each key release, while the number editors write back through the bean
 * and property they are given.
 */
package fr.caldalio.observe.ui.content.open.impl.seine;

import fr.caldalio.observe.entities.seine.Route;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.open.ContentOpenableUI;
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
import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;

/**
 * Form over a Route bean with a single validator registered under the id "validator". Fields
 * annotated with ValidatorField tie each validated property to the component that shows its
 * errors.
 */
public class RouteUI extends ContentOpenableUI<Route> implements JAXXValidator {

    /** Logger */
    private static final Log log = LogFactory.getLog(RouteUI.class);

    /**
     * Binding ids, written as "component.property" for the target that each binding in
     * $registerDefaultBindings updates, and used as the keys under which those bindings are
     * registered.
     */
    public static final String BINDING_CLOSE_AND_CREATE_ENABLED = "closeAndCreate.enabled";

    public static final String BINDING_CLOSE_ENABLED = "close.enabled";

    public static final String BINDING_COMMENT2_TEXT = "comment2.text";

    public static final String BINDING_DATE_DATE = "date.date";

    public static final String BINDING_END_LOG_VALUE_ENABLED = "endLogValue.enabled";

    public static final String BINDING_END_LOG_VALUE_MODEL = "endLogValue.model";

    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    public static final String BINDING_MODEL_VALID = "model.valid";

    public static final String BINDING_START_LOG_VALUE_MODEL = "startLogValue.model";

    private static final long serialVersionUID = 1L;

    /**
     * Set to true at the start of $completeSetup. Until then the addChildrenTo methods do nothing,
     * and once it is true a further $initialize call returns at once, so widgets are never built
     * twice.
     */
    private boolean allComponentsCreated;

    /**
     * Validation errors for "comment" are shown on the scroll pane, while the text itself is
     * edited in comment2 inside it.
     */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;

    protected JTextArea comment2;

    @ValidatorField(validatorId = "validator", propertyName = "date", editorName = "date")
    protected JXDatePicker date;

    protected JLabel dateLabel;

    @ValidatorField(validatorId = "validator", propertyName = "endLogValue", editorName = "endLogValue")
    protected NumberEditor endLogValue;

    protected JLabel endLogValueLabel;

    @ValidatorField(validatorId = "validator", propertyName = "startLogValue", editorName = "startLogValue")
    protected NumberEditor startLogValue;

    protected JLabel startLogValueLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<Route> validator;

    /**
     * Empty until $completeSetup replaces it with the detected validator ids; getValidator answers
     * null for any id not in this list.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Self-reference stored in the object map under this name, which is also given to the form as
     * its component name.
     */
    private RouteUI $ContentOpenableUI0 = this;

    /**
     * Grid panel holding the label and editor rows; it is placed in the centre of body.
     */
    private Table $Table0;

    /* ---------------------------------------------------
     * ------------ Constructeurs --------------
     * ---------------------------------------------------
     */
    public RouteUI(String id) {
        // Every constructor first passes its arguments to the superclass and then builds the form
        // through $initialize.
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

    /**
     * Relies on the superclass no-argument constructor, then builds the form like the others.
     */
    public RouteUI() {
        $initialize();
    }

    public RouteUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /* ---------------------------------------------------
     * ------------ Descripteur Jaxx --------------
     * ---------------------------------------------------
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bxxUfKSb1LTtxYluJa8hKakhtvLIVJAjgoA0lUrZU6qPixnCiAzPcHVFjL3c2s7MSWcZF/4T+Cck9lwC95RT00HMOuQT5F4Kih16LvjfL/aJWXgpIIsAra+Z9zW/f/N57+9VPpORLcvsp7XYNGbiKd5ixXXnyZK/1lFmqynxLck8JScKfsXEyfkhm7HjdV+TNwzqqrw7UVzdExxMuc1PaD+pk2lc9h/nHjClFfpPVsHx/tRFvP+h6gYysxkHlWf3iP/8e/7v9ty/HCel6EN2rcJTFIq3kJJfqZJzbirwCnk7oqkPdNoQhuduGeOdwbcOhvr9LO+wz8lcyUSdlj0owpsjS6EfWNrR+11Pk6lsbwlUguecxl7Yc9tHWPUXuH0mDS9sQLZ/JE2YE3LBCMUOAnME7nmP4jLvMOBCBAiXP0zbLikwcU9d2mFTk/QtbeRSqJsZKHWEzR5H3LmxqBxUTQ5dajLqQG0N2wABXnPlp3URp6oQ63KaAniK/z7zHeMPwT+H9GA18Po4W026F3YM3ii+vO5Dd3qduOrSJt0wEHmC/kfERSus9lLyRhAVOWJ22EJisZb2IUm8kEaCwIotCto2ncE+eKeGF4l1j+0kVNve59YzJrNYrvqJS1QWeKWCx2cWs1FxGSpE7OfEzmyNMu0GnxWRN/5E1coW5dpGjmZQMLi1ntycs0enoe3A9A0fDksJxEO6s/ORAfk2R1zIKJuuqimQU5e7G4mXIJIYgXs0IrwdKCTd5j2XJMBfxr3dTGWw5wmdDi/N6seLaG+BMDe9OU0tx4VbFaWxMkjcy2AJDGQlDJRQydkhKMoBlSKbDs6R2AFshnd0YojM0qHf/d+3q99/8+I/NiMNuge/XckVTFAzc4kk4vMS7pMjlkMACxZ3VHeo9OCRTPkBohfx8MyewxmAbggN/L6O6gerGI+ofg4nSxA/f/vPap9+9RMY3ybQjqL1JUX6LTKljCSgIx+56f/xQRzR7OgnPK/Dvpfjil/v4+znkrKszcZ8qxSRs3O2fpRYgIrigTBrV2sbWTqW+1tyvmGbtYBf0JwOfbUIAkGyXlAxYF8C8mQNmfKLW1L/+e7Xx9YcRoGNwwIVzxRNQS5+QMncdoCVdFgaMn1sGZjyfBbZImD2P6wmw/Wz6Gg4SbkM/H+ZhN3WEB0UCgjw+oo4Pv8vCo58FqYW5lpA2AsqBj+1ovRug1T19Xvzfn9H95LYphLNOi1yPQaRNV6h1R1jP4K7FUOfYnNkGhmwxG295sdmJIyE7VEEWzveXbHt1Z2e1Bz9Lz3Ntz6YJshiuaaTaTe3gjH0FzcCxODXhfYfoN6BWYJG83YdCdsTbBvcbOQLLK6A63wyvz567KazAfxEc8xhwYqQg6PFfK6zpkUPCtKOBEvvCC0BxKYmjEq2mk1gHMoVnOGA+iy4lUBAuaemQpqH0Z0+UNhKKgKn8LLjApYEUKx8NMmCtjzXXDUDNNfSFP+V2mynfaHMfOkG4NtyNM8awO36+/5cTUX+kIEpYmeGIVWYJGXYv0WWdPuIO8F72SufdNUWuoYmQljSONd0e2vH+GdBzg391M3ZYFQE869xXxSCOZnx2HTgdet2WWBfdYqPXqGUxD0gqbo/Nnof16lY/p20AmjIs5M/8t3I5AqxOe0zGDfB57i8hm+ItKWDTQe3fwu4W2gQ8W0t078oQigVtwpT0hEmfOn9iPT9+LefyrocsqQ2EeV4E03CFvP+iCrm1azbfa1a3Hm6ZjbhKnhPEBFaINkR+wQBGKdHvFDkv6Vr2S7heK3Jd1q7XimivpIcKaEn7yXTBfT1UaJabxFY6TJ/BFZyE6YgfcXz71zNKGzCDtZmdy2jRUOUV14ZJB/vxTSSQch+L23N0DT0ytMIRINhKA7/hbp6vZFYp8gcIzDUHXWQPmxtEQg9kxv7B3n7twPy4Wa2YtefxTHNF93QGUCoWPY3RBer7wMzFYLjcz4w8CR43h/DIiOU5z5mwRgglmocX4qM30mbCPIlAhKlvGMCGWTkwm/W9h83HlfpHtVxYslPdxfCZ66cmtQSd14fQSQnlRXBmJBwhdyZYRIQL/dsaJbwHOF4BR+PHAI1NhN/1GL9a4moYvVvD6NV2qwXYpQfVEZC7Ygkn6LiPGIWe6jFnp4qs9F12uhhO8stqeWkIucHkurSCsc50uMs7QafB/4IFW2tWodFyfSghy/fvvf3uvXwGiAbmohDH4jf4Zl/nmgw/cwBWEX4boaXllXxP8ag9gqvZpoLxwOSeqV3e6aeOH5ZFIxyxDanfi+LeUr7XwSg+whtI0qadpM3OgFaXVxbv3FlcjpYfQesiJLeoA3xDYfPzzxejvQFNa4XbwCtUf1brKtjCL2sVCP+Eq55OsaFz/jbnnPr7QOExw28LF7ocv94pS80wc3533vHizx/hOZdyoDFG1H0BRkOfWn6eNAw/CBWnYSg3is/B10yTK6zv8x8guIst7kLf3/7DGdtj+JwewW7ZoT0IEvbH6vlWFsDK/wFFcQuQdhcAAA==";

    /**
     * Decodes the stored compressed descriptor on each call rather than keeping the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // The object map is consulted only for detected ids, so before $completeSetup, or for an
        // unknown id, this returns null and never looks the id up.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    @Override
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Scans this form's ValidatorField annotations to link validator properties to their
        // editors.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * The scroll pane can take focus itself, so focus is passed on to the inner text area, where
     * typing actually lands.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();
    }

    /**
     * Copies the whole text into the bean's comment after every key release, so the bean stays
     * current without waiting for focus loss.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setComment(comment2.getText());
    }

    /**
     * Overridden only to attach the annotation, which shows validator errors for "activitySeine"
     * on the actionDown button.
     */
    @Override
    @ValidatorField(validatorId = "validator", propertyName = "activitySeine", editorName = "actionDown")
    public JButton getActionDown() {
        return super.getActionDown();
    }

    @Override
    public Route getBean() {
        return super.getBean();
    }

    public JScrollPane getComment() {
        return comment;
    }

    public JTextArea getComment2() {
        return comment2;
    }

    public JXDatePicker getDate() {
        return date;
    }

    public JLabel getDateLabel() {
        return dateLabel;
    }

    public NumberEditor getEndLogValue() {
        return endLogValue;
    }

    public JLabel getEndLogValueLabel() {
        return endLogValueLabel;
    }

    /**
     * The cast holds because createHandler installs a RouteUIHandler.
     */
    @Override
    public RouteUIHandler getHandler() {
        return (RouteUIHandler) super.getHandler();
    }

    /**
     * Callers rely on the model being a RouteUIModel; any other model type would make this cast
     * throw.
     */
    @Override
    public RouteUIModel getModel() {
        return (RouteUIModel) super.getModel();
    }

    public NumberEditor getStartLogValue() {
        return startLogValue;
    }

    public JLabel getStartLogValueLabel() {
        return startLogValueLabel;
    }

    public SwingValidator<Route> getValidator() {
        return validator;
    }

    protected Table get$Table0() {
        return $Table0;
    }

    /**
     * Adds the grid table at BorderLayout centre, matching the layout that createBody sets.
     */
    protected void addChildrenToBody() {
        if (allComponentsCreated) {
            body.add($Table0, "Center");
        }
    }

    /**
     * Puts the text area inside the scroll pane's viewport; it is called only after the pane has
     * been boxed into the table.
     */
    protected void addChildrenToComment() {
        if (allComponentsCreated) {
            comment.getViewport().add(comment2);
        }
    }

    /**
     * Sends validation messages to the shared error table model and draws error marks with
     * ImageValidationUI on the boxed editors.
     */
    protected void addChildrenToValidator() {
        if (allComponentsCreated) {
            validator.setErrorTableModel(getErrorTableModel());
            validator.setUiClass(ImageValidationUI.class);
        }
    }

    @Override
    protected void createActionDown() {
        super.createActionDown();
        // Each createX override calls the superclass first so the component exists, then names it
        // so it can be found by name.
        actionDown.setName("actionDown");
    }

    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    @Override
    protected void createClose() {
        super.createClose();
        close.setName("close");
        // The tip is stored as a client property holding translated text, not set through
        // setToolTipText.
        close.putClientProperty("toolTipText", I18n.t("observe.action.close.route.tip"));
    }

    @Override
    protected void createCloseAndCreate() {
        super.createCloseAndCreate();
        closeAndCreate.setName("closeAndCreate");
        closeAndCreate.putClientProperty("text", I18n.t("observe.action.closeAndCreate.route"));
        closeAndCreate.putClientProperty("toolTipText", I18n.t("observe.action.closeAndCreate.route.tip"));
    }

    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        // The listener reaches the handler method by its name string, so renaming
        // doFocusGained__on__comment needs this string changed too.
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        // Fifteen columns set the preferred width; lines wrap at word boundaries instead of
        // scrolling sideways.
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        // Dispatched by name to doKeyReleased__on__comment2, which writes the text to the bean.
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
    }

    protected void createDate() {
        $objectMap.put("date", date = new JXDatePicker());
        date.setName("date");
        // The propertyName client property names the bean property that this picker edits.
        date.putClientProperty("propertyName", "date");
    }

    protected void createDateLabel() {
        $objectMap.put("dateLabel", dateLabel = new JLabel());
        dateLabel.setName("dateLabel");
        dateLabel.setText(I18n.t("observe.common.date"));
    }

    @Override
    protected void createDelete() {
        super.createDelete();
        delete.setName("delete");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.route.tip"));
    }

    protected void createEndLogValue() {
        // The editor is created with this form as its parent; setUseFloat allows decimals and
        // setShowReset adds a reset control.
        $objectMap.put("endLogValue", endLogValue = new NumberEditor(this));
        endLogValue.setName("endLogValue");
        endLogValue.setUseFloat(true);
        endLogValue.setShowReset(true);
    }

    protected void createEndLogValueLabel() {
        $objectMap.put("endLogValueLabel", endLogValueLabel = new JLabel());
        endLogValueLabel.setName("endLogValueLabel");
        endLogValueLabel.setText(I18n.t("observe.common.endLogValue"));
    }

    @Override
    protected void createHandler() {
        // Registered in the object map as "handler" so it can be looked up by id like the widgets.
        $objectMap.put("handler", handler = new RouteUIHandler(this));
    }

    @Override
    protected void createModel() {
        // The superclass creates the model first, and only then is it marked editable; the cast
        // assumes that model is a RouteUIModel.
        super.createModel();
        ((RouteUIModel) model).setEditable(true);
    }

    @Override
    protected void createReopen() {
        super.createReopen();
        reopen.setName("reopen");
        reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.route.tip"));
    }

    protected void createStartLogValue() {
        $objectMap.put("startLogValue", startLogValue = new NumberEditor(this));
        startLogValue.setName("startLogValue");
        startLogValue.setUseFloat(true);
        startLogValue.setShowReset(true);
    }

    protected void createStartLogValueLabel() {
        $objectMap.put("startLogValueLabel", startLogValueLabel = new JLabel());
        startLogValueLabel.setName("startLogValueLabel");
        startLogValueLabel.setText(I18n.t("observe.common.startLogValue"));
    }

    protected void createValidator() {
        // The validator checks Route beans under the "n1-update" context and is stored as
        // "validator", which is the id the annotations refer to.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Route.class, "n1-update"));
    }

    private void $completeSetup() {
        // The flag must be set first, because the addChildrenTo calls below do nothing while it is
        // false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToBody();
        // Rows 0 to 2 pair a label in column 0 (weightx 0) with an editor in column 1 (weightx 1),
        // so only the editors widen, and every cell has 3-pixel insets.
        $Table0.add(dateLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Editors are wrapped with boxComponentWithJxLayer so the validation UI can draw over
        // them.
        $Table0.add(SwingUtil.boxComponentWithJxLayer(date), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(startLogValueLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(SwingUtil.boxComponentWithJxLayer(startLogValue), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(endLogValueLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(SwingUtil.boxComponentWithJxLayer(endLogValue), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 3 spans both columns and has weighty 1, so the comment box takes all extra height;
        // weighty stays 0 on rows 0 to 2.
        $Table0.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Runs after the scroll pane has been boxed into the table, so the text area sits inside
        // the component that was placed.
        addChildrenToComment();
        // Applies every registered binding only now, once all the widgets they touch exist.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        setContentTitle(I18n.n("observe.route.title"));
        dateLabel.setLabelFor(date);
        // Dates are shown and parsed as two-digit day, two-digit month and four-digit year,
        // separated by slashes.
        date.setFormats(new String[] {"dd/MM/yyyy"});
        startLogValueLabel.setLabelFor(startLogValue);
        // setBean and setProperty tell the editor which bean and which property, "startLogValue"
        // here, its edits go to.
        startLogValue.setBean(bean);
        startLogValue.setAutoPopup(config.isAutoPopupNumberEditor());
        // Accepts up to six digits with no fraction, or one to six digits, a decimal point
        // and up to two more digits. So "123456" and "12.50" pass, while seven integer digits or
        // three fraction digits do not. endLogValue uses the same pattern, so change both
        // together.
        startLogValue.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        startLogValue.setProperty("startLogValue");
        startLogValue.setShowPopupButton(config.isShowNumberEditorButton());
        // Configured the same way as startLogValue, but bound to the "endLogValue" property.
        endLogValueLabel.setLabelFor(endLogValue);
        endLogValue.setBean(bean);
        endLogValue.setAutoPopup(config.isAutoPopupNumberEditor());
        endLogValue.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        endLogValue.setProperty("endLogValue");
        endLogValue.setShowPopupButton(config.isShowNumberEditorButton());
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment")));
        // The minimum height of 50 keeps the comment box visible when the form shrinks.
        comment.setMinimumSize(new Dimension(10, 50));
        // Validators are detected from the annotations only after all fields are set, and
        // installUI runs after that on the completed form.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Guarded by allComponentsCreated so that a repeated call leaves the existing components in
     * place.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentOpenableUI0", $ContentOpenableUI0);
        // The validator is created before the widgets, which are created in row order, each label
        // before its editor.
        createValidator();
        $objectMap.put("$Table0", $Table0 = new Table());
        $Table0.setName("$Table0");
        createDateLabel();
        createDate();
        createStartLogValueLabel();
        createStartLogValue();
        createEndLogValueLabel();
        createEndLogValue();
        createComment();
        createComment2();
        // Names the form itself after the key under which it was stored in the object map.
        setName("$ContentOpenableUI0");
        // Bindings are registered here but applied only later, by $completeSetup.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding pairs applyDataBinding (start listening to a source property),
     * processDataBinding (push the current value to the target) and removeDataBinding (stop
     * listening). Every step checks its source for null, so a source that is null at apply time
     * never gets a listener.
     */
    private void $registerDefaultBindings() {
        // The model's valid flag follows the validator's "valid" property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_VALID, true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    ((RouteUIModel) model).setValid(validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // The model's modified flag follows the validator's "changed" property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_MODIFIED, true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    ((RouteUIModel) model).setModified(validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Copies the bean's date into the picker whenever the bean reports a "date" change; edits
        // in the picker are not written back by this binding.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DATE_DATE, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("date", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    date.setDate(getBean().getDate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("date", this);
                }
            }
        });
        // Sets the start log editor's value from the bean on each "startLogValue" change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_START_LOG_VALUE_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("startLogValue", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    startLogValue.setModel(getBean().getStartLogValue());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("startLogValue", this);
                }
            }
        });
        // The end log value can be edited only outside creating mode: when creatingMode is true,
        // the editor is disabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_END_LOG_VALUE_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    endLogValue.setEnabled(!getModel().isCreatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
        // Sets the end log editor's value from the bean on each "endLogValue" change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_END_LOG_VALUE_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("endLogValue", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    endLogValue.setModel(getBean().getEndLogValue());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("endLogValue", this);
                }
            }
        });
        // Converts the bean's comment with UIHelper.getStringValue before setting it on comment2
        // through SwingUtil.setText.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENT2_TEXT, true) {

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
        // Recomputed on changes to the model's modified, historicalData and valid properties.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CLOSE_ENABLED, true, true) {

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
                // Enabled only when the model is unmodified, is historical or valid, and no
                // activity is open. For example, unmodified, not historical and valid with no open
                // activity gives true, while any open activity gives false. Nothing changes while
                // dataContext is null.
                if (model != null && dataContext != null) {
                    close.setEnabled(!getModel().isModified() && (getModel().isHistoricalData() || getModel().isValid()) && !dataContext.isOpenActivity());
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
        // Listens to the same three model properties as the close binding.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CLOSE_AND_CREATE_ENABLED, true, true) {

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
                    // Uses the same condition as close, so the two buttons are always enabled
                    // together; change both if the rule changes.
                    closeAndCreate.setEnabled(!getModel().isModified() && (getModel().isHistoricalData() || getModel().isValid()) && !dataContext.isOpenActivity());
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
