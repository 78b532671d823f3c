/*
 * Builds and drives a Swing form for editing one seine Activity bean: a quadrant picked from four
 * toggle buttons, latitude and longitude in decimal or degree-and-minute form, referential combos,
 * speed, sea temperature and a free comment. Every constructor calls initialize(), which creates
 * each component, registers it in $objectMap, records the data bindings and then calls
 * completeSetup() to lay out the tree, apply the bindings, configure the editors and install the
 * validation UI. Bindings push bean, model and validator property changes into the widgets, while
 * action, focus and key handlers write user input back into the bean or ask the ActivityUIHandler
 * to add a FloatingObject or Set child. The validator's changed and valid states are copied into
 * the model, and the model then enables or disables close, closeAndCreate, addSet and addDCP.
 */
package fr.caldalio.observe.ui.content.open.impl.seine;

import fr.caldalio.observe.entities.referentiel.FpaZone;
import fr.caldalio.observe.entities.referentiel.seine.DetectionMode;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNoFishing;
import fr.caldalio.observe.entities.referentiel.seine.SurroundingActivity;
import fr.caldalio.observe.entities.referentiel.seine.VesselActivity;
import fr.caldalio.observe.entities.referentiel.seine.Wind;
import fr.caldalio.observe.entities.seine.Activity;
import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.Set;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.open.ContentOpenableUI;
import fr.caldalio.observe.ui.content.open.ContentOpenableUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.CardLayout2Ext;
import jaxx.runtime.swing.JAXXButtonGroup;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.TimeEditor;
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
import javax.swing.SwingConstants;

/**
 * Typed with Activity, so the parent's bean and model hold an Activity. The JAXXValidator contract
 * is met by getValidator(String), getValidatorIds and registerValidatorFields, which find
 * validators through validatorIds and $objectMap.
 */
public class ActivityUI extends ContentOpenableUI<Activity> implements JAXXValidator {

    /**
     * Each BINDING_ constant is the id of one binding in registerDefaultBindings, written as the
     * target component, a dot and the target property. The same string is passed to the
     * DefaultJAXXBinding constructor and becomes a key of $bindings, and completeSetup applies all
     * of those keys in one call.
     */
    public static final String BINDING_ADD_DCP_ENABLED = "addDCP.enabled";

    public static final String BINDING_ADD_SET_ENABLED = "addSet.enabled";

    public static final String BINDING_CLOSE_AND_CREATE_ENABLED = "closeAndCreate.enabled";

    public static final String BINDING_CLOSE_ENABLED = "close.enabled";

    public static final String BINDING_COMMENT2_TEXT = "comment2.text";

    public static final String BINDING_CURRENT_FPA_ZONE_SELECTED_ITEM = "currentFpaZone.selectedItem";

    public static final String BINDING_DECIMAL_FORMAT_SELECTED = "decimalFormat.selected";

    public static final String BINDING_DETECTION_MODE_SELECTED_ITEM = "detectionMode.selectedItem";

    public static final String BINDING_EXTRA_ACTIONS_VISIBLE = "extraActions.visible";

    public static final String BINDING_LATITUDE_AS_DEGRE_MODEL = "latitudeAsDegre.model";

    public static final String BINDING_LATITUDE_AS_MINUTE_MODEL = "latitudeAsMinute.model";

    public static final String BINDING_LATITUDE_DECIMAL_MODEL = "latitudeDecimal.model";

    public static final String BINDING_LATITUDE_LAYOUT_SELECTED = "latitudeLayout.selected";

    public static final String BINDING_LONGITUDE_AS_DEGRE_MODEL = "longitudeAsDegre.model";

    public static final String BINDING_LONGITUDE_AS_MINUTE_MODEL = "longitudeAsMinute.model";

    public static final String BINDING_LONGITUDE_DECIMAL_MODEL = "longitudeDecimal.model";

    public static final String BINDING_LONGITUDE_LAYOUT_SELECTED = "longitudeLayout.selected";

    /**
     * Unlike the widget ids, these two bindings target the model itself. They copy the validator's
     * changed and valid flags into it, so the button bindings further down can read plain model
     * properties.
     */
    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    public static final String BINDING_MODEL_VALID = "model.valid";

    public static final String BINDING_NEXT_FPA_ZONE_SELECTED_ITEM = "nextFpaZone.selectedItem";

    public static final String BINDING_PREVIOUS_FPA_ZONE_SELECTED_ITEM = "previousFpaZone.selectedItem";

    public static final String BINDING_QUADRANT1_SELECTED = "quadrant1.selected";

    public static final String BINDING_QUADRANT2_SELECTED = "quadrant2.selected";

    public static final String BINDING_QUADRANT3_SELECTED = "quadrant3.selected";

    public static final String BINDING_QUADRANT4_SELECTED = "quadrant4.selected";

    public static final String BINDING_REASON_FOR_NO_FISHING_SELECTED_ITEM = "reasonForNoFishing.selectedItem";

    public static final String BINDING_SEA_SURFACE_TEMPERATURE_MODEL = "seaSurfaceTemperature.model";

    public static final String BINDING_SEXAGESIMAL_FORMAT_SELECTED = "sexagesimalFormat.selected";

    public static final String BINDING_SURROUNDING_ACTIVITY_SELECTED_ITEM = "surroundingActivity.selectedItem";

    public static final String BINDING_TIME_DATE = "time.date";

    public static final String BINDING_VESSEL_ACTIVITY_ENABLED = "vesselActivity.enabled";

    public static final String BINDING_VESSEL_ACTIVITY_SELECTED_ITEM = "vesselActivity.selectedItem";

    public static final String BINDING_VESSEL_SPEED_MODEL = "vesselSpeed.model";

    public static final String BINDING_WIND_SELECTED_ITEM = "wind.selectedItem";
    /**
     * Shared by every event handler, each of which logs the incoming event only when debug logging
     * is enabled.
     */
    private static final Log log = LogFactory.getLog(ActivityUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Starts false and is set to true in one place, the first statement of completeSetup.
     * initialize returns at once when it is true, and every addChildrenTo* method does nothing
     * while it is false, so children are placed only during that single completeSetup run.
     */
    private boolean allComponentsCreated;
    /**
     * Null-safe test used by the four quadrant bindings. Comparing an Integer with an int unboxes
     * the Integer, so this compares values, not references. A null quadrant gives false for every
     * i, so no button is shown selected. With quadrant 3, only quadrant3 gets true.
     */
    protected boolean isQuadrantSelected(Integer quadrant, int i) {
        return quadrant != null && quadrant == i;
    }

    /**
     * Called at the very end of completeSetup, after bindings and validation UI are in place. The
     * same localised text goes into both the label and its tooltip, so the full message stays
     * readable if the label is cut short.
     */
    void afterCompleteSetup() {




        // The handler's label is passed as the argument of the i18n message.
        String text = I18n.t("observe.common.vesselActivity.comment", getHandler().getActivity6Label());
        vesselActivityInformation.setText(text);
        vesselActivityInformation.setToolTipText(text);
    }

    /**
     * Writes a quadrant chosen with a toggle button, then runs validation so the validator sees
     * the new value. Finally it marks the model modified. The order matters: validating before the
     * write would check the old quadrant.
     */
    void setQuadrantValue(int newQuadrant) {

        getBean().setQuadrant(newQuadrant);
        validator.doValidate();
        // Setting modified directly marks the form dirty even before any "changed" event from the
        // validator. When that event does fire, the model.modified binding replaces this value
        // with validator.isChanged().
        model.setModified(true);
    }

    /**
     * Each constructor delegates to the matching parent constructor and then builds the form with
     * initialize().
     */
    public ActivityUI(String id) {
        super(id);
        initialize();
    }

    public ActivityUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public ActivityUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public ActivityUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * Relies on the parent's no-argument constructor before building the form.
     */
    public ActivityUI() {
        initialize();
    }

    public ActivityUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Refers to this same instance, registered under the alias "$ContentOpenableUI0".
     * completeSetup passes it to registerHelpId as the component that receives the form's help id.
     */
    private ActivityUI contentOpenableUI0;
    /**
     * Outer GridBagLayout table and the only child of body. Its rows 0 to 13 hold the time editor,
     * the position block, the vessel activity note, the label and editor pairs and the comment
     * area.
     */
    private Table table0;
    /**
     * The position row of table0. Its BorderLayout puts the quadrant block (jPanel1) on the west
     * and the coordinate block (jPanel2) in the centre.
     */
    private JPanel jPanel0;
    /**
     * Holds the quadrant label and the 2x2 grid of quadrant buttons.
     */
    private JPanel jPanel1;
    /**
     * Holds table1, with the two coordinate editors, in the centre and formatBox, with the two
     * format radio buttons, on the east.
     */
    private JPanel jPanel2;
    /**
     * Inner table with two rows: latitude label and card panel on row 0, longitude label and card
     * panel on row 1.
     */
    private Table table1;
    /**
     * The "sexagesimal" card of latitudeEditor: a two-column grid with the degree panel (jPanel4)
     * beside the minute panel (jPanel5), each a BorderLayout with its label on the west.
     */
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    /**
     * The "sexagesimal" card of longitudeEditor, built like jPanel3 from jPanel7 for degrees and
     * jPanel8 for minutes.
     */
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    @ValidatorField(validatorId = "validator", propertyName = "time", editorName = "time")
    protected TimeEditor time;

    /**
     * The whole quadrant grid is the editor for "quadrant", so one message covers the four buttons
     * together rather than a single button.
     */
    @ValidatorField(validatorId = "validator", propertyName = "quadrant", editorName = "quadrant")
    protected JPanel quadrant;
    /**
     * quadrantN is selected by its binding when the bean's quadrant equals N, and clicking it
     * writes N through setQuadrantValue. Membership in quadrantBG makes the four buttons mutually
     * exclusive.
     */
    protected JToggleButton quadrant1;
    protected JToggleButton quadrant2;
    protected JToggleButton quadrant3;
    protected JToggleButton quadrant4;
    protected JLabel quadrantLabel;
    protected JLabel latitudeLabel;
    /**
     * Decimal input binds to absoluteLatitude through latitudeDecimal, but validation messages for
     * that property land on this panel. The panel holds both cards, so a message stays visible
     * whichever format is shown.
     */
    @ValidatorField(validatorId = "validator", propertyName = "absoluteLatitude", editorName = "latitudeEditor")
    protected JPanel latitudeEditor;
    /**
     * The "decimal" card of latitudeEditor, editing absoluteLatitude as a float. It carries no
     * annotation because latitudeEditor already holds the one for that property.
     */
    protected NumberEditor latitudeDecimal;
    /**
     * The degree and minute fields of the "sexagesimal" card each have their own validator
     * property, so their messages appear on the field itself instead of on the card panel.
     */
    @ValidatorField(validatorId = "validator", propertyName = "latitudeAsDegre", editorName = "latitudeAsDegre")
    protected NumberEditor latitudeAsDegre;
    @ValidatorField(validatorId = "validator", propertyName = "latitudeAsMinute", editorName = "latitudeAsMinute")
    protected NumberEditor latitudeAsMinute;
    protected JLabel longitudeLabel;
    /**
     * Built exactly like latitudeEditor: a card panel whose "decimal" card edits absoluteLongitude
     * and whose "sexagesimal" card holds the degree and minute fields.
     */
    @ValidatorField(validatorId = "validator", propertyName = "absoluteLongitude", editorName = "longitudeEditor")
    protected JPanel longitudeEditor;
    protected NumberEditor longitudeDecimal;
    @ValidatorField(validatorId = "validator", propertyName = "longitudeAsDegre", editorName = "longitudeAsDegre")
    protected NumberEditor longitudeAsDegre;
    @ValidatorField(validatorId = "validator", propertyName = "longitudeAsMinute", editorName = "longitudeAsMinute")
    protected NumberEditor longitudeAsMinute;
    /**
     * Enabled only while the model is not in updating mode, through the vesselActivity.enabled
     * binding. The other combos have no enabled binding.
     */
    @ValidatorField(validatorId = "validator", propertyName = "vesselActivity", editorName = "vesselActivity")
    protected BeanComboBox<VesselActivity> vesselActivity;
    /**
     * Information line shown on its own row above the vessel activity combo. afterCompleteSetup
     * fills its text and tooltip from the handler's label, and completeSetup gives it the
     * "information" action icon.
     */
    protected JLabel vesselActivityInformation;
    protected JLabel vesselActivityLabel;
    @ValidatorField(validatorId = "validator", propertyName = "surroundingActivity", editorName = "surroundingActivity")
    protected BeanComboBox<SurroundingActivity> surroundingActivity;
    protected JLabel surroundingActivityLabel;
    /**
     * The previous, current and next zone combos all list FpaZone items, but each is bound to its
     * own bean property of the same name.
     */
    @ValidatorField(validatorId = "validator", propertyName = "previousFpaZone", editorName = "previousFpaZone")
    protected BeanComboBox<FpaZone> previousFpaZone;
    protected JLabel previousFpaZoneLabel;
    @ValidatorField(validatorId = "validator", propertyName = "currentFpaZone", editorName = "currentFpaZone")
    protected BeanComboBox<FpaZone> currentFpaZone;
    protected JLabel currentFpaZoneLabel;
    @ValidatorField(validatorId = "validator", propertyName = "nextFpaZone", editorName = "nextFpaZone")
    protected BeanComboBox<FpaZone> nextFpaZone;
    protected JLabel nextFpaZoneLabel;
    /**
     * vesselSpeed and seaSurfaceTemperature are float editors with a reset button. The text they
     * accept is limited by the number pattern set in completeSetup.
     */
    @ValidatorField(validatorId = "validator", propertyName = "vesselSpeed", editorName = "vesselSpeed")
    protected NumberEditor vesselSpeed;
    protected JLabel vesselSpeedLabel;
    @ValidatorField(validatorId = "validator", propertyName = "seaSurfaceTemperature", editorName = "seaSurfaceTemperature")
    protected NumberEditor seaSurfaceTemperature;
    protected JLabel seaSurfaceTemperatureLabel;
    @ValidatorField(validatorId = "validator", propertyName = "wind", editorName = "wind")
    protected BeanComboBox<Wind> wind;
    protected JLabel windLabel;
    @ValidatorField(validatorId = "validator", propertyName = "detectionMode", editorName = "detectionMode")
    protected BeanComboBox<DetectionMode> detectionMode;
    protected JLabel detectionModeLabel;
    @ValidatorField(validatorId = "validator", propertyName = "reasonForNoFishing", editorName = "reasonForNoFishing")
    protected BeanComboBox<ReasonForNoFishing> reasonForNoFishing;
    protected JLabel reasonForNoFishingLabel;
    /**
     * The scroll pane, not the text area inside it, carries the "comment" annotation, so messages
     * are drawn around the whole scrolled area.
     */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;
    /**
     * Holds the typed text. Each key release copies it into the bean's comment, and the
     * comment2.text binding writes the bean's comment back into it.
     */
    protected JTextArea comment2;
    /**
     * Errors on the bean's "floatingObject" property are shown on this button, not on a field.
     */
    @ValidatorField(validatorId = "validator", propertyName = "floatingObject", editorName = "addDCP")
    protected JButton addDCP;
    /**
     * Adds a Set child through the handler. The addSet.enabled binding decides when it can be
     * pressed.
     */
    protected JButton addSet;
    /**
     * Vertical box holding the sexagesimal and decimal radio buttons, shown east of the coordinate
     * table.
     */
    protected VBox formatBox;
    protected JRadioButton sexagesimalFormat;
    protected JRadioButton decimalFormat;
    /**
     * Card layouts installed on latitudeEditor and longitudeEditor. Each switches between the
     * "decimal" and "sexagesimal" cards by name, and each is told by its constructor which
     * container it switches.
     */
    protected CardLayout2Ext latitudeLayout;
    protected CardLayout2Ext longitudeLayout;
    /**
     * Feeds the model.modified and model.valid bindings through its "changed" and "valid"
     * properties. setQuadrantValue also calls doValidate on it directly after writing the bean.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Activity> validator;
    /**
     * Groups the four quadrant toggle buttons, so selecting one deselects the other three.
     */
    protected JAXXButtonGroup quadrantBG;
    /**
     * Groups the two format radio buttons. Its "selectedValue" property is read by both layout
     * bindings, which turn it into the card name shown in each coordinate editor.
     */
    protected JAXXButtonGroup modePosition;
    /**
     * Starts empty and is replaced in completeSetup with the ids found by
     * SwingValidatorUtil.detectValidators.
     */
    protected List<String> validatorIds = new ArrayList<>();
    protected JLabel latitudeMinuteLabel;
    protected JLabel longitudeDegreLabel;
    protected JLabel longitudeMinuteLabel;
    protected JLabel latitudeDegreLabel;

    /**
     * Returns null for an id not listed in validatorIds, including every id before completeSetup
     * fills the list.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Returns the field itself, not a copy. Before completeSetup it is the empty list from the
     * field initialiser, and afterwards it is the list built by detectValidators.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Passes FloatingObject.class to the handler's addChild. The addDCP.enabled binding keeps this
     * button enabled only while the model is valid.
     */
    public void doActionPerformed__on__addDCP(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().addChild(FloatingObject.class);
    }

    /**
     * Passes Set.class to the handler's addChild. The addSet.enabled binding disables the button
     * once the bean already has a Set, so this handler is not reached a second time for the same
     * activity.
     */
    public void doActionPerformed__on__addSet(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().addChild(Set.class);
    }

    /**
     * Only writes the flag into the bean. The radio buttons' selection and the visible card follow
     * from the useSexagecimalFormat bindings and the modePosition bindings.
     */
    public void doActionPerformed__on__decimalFormat(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUseSexagecimalFormat(false);
    }

    /**
     * The four quadrant handlers differ only in the value written: quadrantN writes N.
     */
    public void doActionPerformed__on__quadrant1(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        setQuadrantValue(1);
    }

    public void doActionPerformed__on__quadrant2(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        setQuadrantValue(2);
    }

    public void doActionPerformed__on__quadrant3(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        setQuadrantValue(3);
    }

    public void doActionPerformed__on__quadrant4(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        setQuadrantValue(4);
    }

    /**
     * Mirror of the decimal handler: it writes true, and the two format bindings then select this
     * button and clear decimalFormat.
     */
    public void doActionPerformed__on__sexagesimalFormat(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUseSexagecimalFormat(true);
    }

    /**
     * The scroll pane can take focus, and this passes it on to the text area inside so the user
     * can type straight away.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();
    }

    /**
     * The editor panel itself takes focus, and this forwards it to the first field of the visible
     * card. Any card name other than "decimal" sends focus to the degree field.
     */
    public void doFocusGained__on__latitudeEditor(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Constant first, so a null selected card name falls to the else branch instead of
        // throwing.
        if ("decimal".equals(latitudeLayout.getSelected())) {
            latitudeDecimal.requestFocus();
        } else {
            latitudeAsDegre.requestFocus();
        }
    }

    /**
     * Same forwarding as for latitude, using longitudeLayout and the longitude fields.
     */
    public void doFocusGained__on__longitudeEditor(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        if ("decimal".equals(longitudeLayout.getSelected())) {
            longitudeDecimal.requestFocus();
        } else {
            longitudeAsDegre.requestFocus();
        }
    }

    /**
     * Pushes the comment into the bean on every key release, not on focus loss. The bean is up to
     * date while the user is still typing.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setComment(comment2.getText());
    }

    /**
     * Decodes the compressed descriptor on every call; the result is not kept.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(ActivityUI.jaxxObjectDescriptor);
    }

    /**
     * Returns the typed field directly. Unlike getValidator(String), it does not consult
     * validatorIds, so it returns the validator as soon as createValidator has run, even before
     * completeSetup fills that list.
     */
    public SwingValidator<Activity> getValidator() {
        return validator;
    }

    /**
     * Overridden only to carry the annotation. Validation messages on the "observedSystem"
     * property are attached to the actionDown button.
     */
    @ValidatorField(validatorId = "validator", propertyName = "observedSystem", editorName = "actionDown")
    @Override
    public JButton getActionDown() {
        return super.getActionDown();
    }

    /**
     * The public getters below return the components created in initialize() for code outside the
     * class.
     */
    public JButton getAddDCP() {
        return addDCP;
    }

    public JButton getAddSet() {
        return addSet;
    }

    /**
     * Narrows the bean stored by the parent class. It is expected to be an Activity, matching the
     * model class.
     */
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

    public BeanComboBox<FpaZone> getCurrentFpaZone() {
        return currentFpaZone;
    }

    public JLabel getCurrentFpaZoneLabel() {
        return currentFpaZoneLabel;
    }

    public JRadioButton getDecimalFormat() {
        return decimalFormat;
    }

    public BeanComboBox<DetectionMode> getDetectionMode() {
        return detectionMode;
    }

    public JLabel getDetectionModeLabel() {
        return detectionModeLabel;
    }

    public VBox getFormatBox() {
        return formatBox;
    }

    /**
     * Narrows the handler. createHandler always stores an ActivityUIHandler.
     */
    @Override
    public ActivityUIHandler getHandler() {
        return (ActivityUIHandler) super.getHandler();
    }

    public NumberEditor getLatitudeAsDegre() {
        return latitudeAsDegre;
    }

    public NumberEditor getLatitudeAsMinute() {
        return latitudeAsMinute;
    }

    public NumberEditor getLatitudeDecimal() {
        return latitudeDecimal;
    }

    public JLabel getLatitudeDegreLabel() {
        return latitudeDegreLabel;
    }

    public JPanel getLatitudeEditor() {
        return latitudeEditor;
    }

    public JLabel getLatitudeLabel() {
        return latitudeLabel;
    }

    public CardLayout2Ext getLatitudeLayout() {
        return latitudeLayout;
    }

    public JLabel getLatitudeMinuteLabel() {
        return latitudeMinuteLabel;
    }

    public NumberEditor getLongitudeAsDegre() {
        return longitudeAsDegre;
    }

    public NumberEditor getLongitudeAsMinute() {
        return longitudeAsMinute;
    }

    public NumberEditor getLongitudeDecimal() {
        return longitudeDecimal;
    }

    public JLabel getLongitudeDegreLabel() {
        return longitudeDegreLabel;
    }

    public JPanel getLongitudeEditor() {
        return longitudeEditor;
    }

    public JLabel getLongitudeLabel() {
        return longitudeLabel;
    }

    public CardLayout2Ext getLongitudeLayout() {
        return longitudeLayout;
    }

    public JLabel getLongitudeMinuteLabel() {
        return longitudeMinuteLabel;
    }

    public JAXXButtonGroup getModePosition() {
        return modePosition;
    }

    public BeanComboBox<FpaZone> getNextFpaZone() {
        return nextFpaZone;
    }

    public JLabel getNextFpaZoneLabel() {
        return nextFpaZoneLabel;
    }

    public BeanComboBox<FpaZone> getPreviousFpaZone() {
        return previousFpaZone;
    }

    public JLabel getPreviousFpaZoneLabel() {
        return previousFpaZoneLabel;
    }

    public JPanel getQuadrant() {
        return quadrant;
    }

    public JToggleButton getQuadrant1() {
        return quadrant1;
    }

    public JToggleButton getQuadrant2() {
        return quadrant2;
    }

    public JToggleButton getQuadrant3() {
        return quadrant3;
    }

    public JToggleButton getQuadrant4() {
        return quadrant4;
    }

    public JAXXButtonGroup getQuadrantBG() {
        return quadrantBG;
    }

    public JLabel getQuadrantLabel() {
        return quadrantLabel;
    }

    public BeanComboBox<ReasonForNoFishing> getReasonForNoFishing() {
        return reasonForNoFishing;
    }

    public JLabel getReasonForNoFishingLabel() {
        return reasonForNoFishingLabel;
    }

    public NumberEditor getSeaSurfaceTemperature() {
        return seaSurfaceTemperature;
    }

    public JLabel getSeaSurfaceTemperatureLabel() {
        return seaSurfaceTemperatureLabel;
    }

    public JRadioButton getSexagesimalFormat() {
        return sexagesimalFormat;
    }

    public BeanComboBox<SurroundingActivity> getSurroundingActivity() {
        return surroundingActivity;
    }

    public JLabel getSurroundingActivityLabel() {
        return surroundingActivityLabel;
    }

    public TimeEditor getTime() {
        return time;
    }

    public BeanComboBox<VesselActivity> getVesselActivity() {
        return vesselActivity;
    }

    public JLabel getVesselActivityInformation() {
        return vesselActivityInformation;
    }

    public JLabel getVesselActivityLabel() {
        return vesselActivityLabel;
    }

    public NumberEditor getVesselSpeed() {
        return vesselSpeed;
    }

    public JLabel getVesselSpeedLabel() {
        return vesselSpeedLabel;
    }

    public BeanComboBox<Wind> getWind() {
        return wind;
    }

    public JLabel getWindLabel() {
        return windLabel;
    }

    /**
     * Attaches a help id to one component through the broker. completeSetup calls it once, for the
     * whole form.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Opens help for the given id, with this form as the owning component.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Accessors for the unnamed layout panels and tables, kept protected.
     */
    protected JPanel getJPanel0() {
        return jPanel0;
    }

    protected JPanel getJPanel1() {
        return jPanel1;
    }

    protected JPanel getJPanel2() {
        return jPanel2;
    }

    protected JPanel getJPanel3() {
        return jPanel3;
    }

    protected JPanel getJPanel4() {
        return jPanel4;
    }

    protected JPanel getJPanel5() {
        return jPanel5;
    }

    protected JPanel getJPanel6() {
        return jPanel6;
    }

    protected JPanel getJPanel7() {
        return jPanel7;
    }

    protected JPanel getJPanel8() {
        return jPanel8;
    }

    protected Table getTable0() {
        return table0;
    }

    protected Table getTable1() {
        return table1;
    }

    /**
     * Like every addChildrenTo* method, this does nothing until completeSetup has set
     * allComponentsCreated.
     */
    protected void addChildrenToBody() {
        if (allComponentsCreated) {
            body.add(table0, BorderLayout.CENTER);
        }
    }

    /**
     * Placing comment2 in the viewport makes the scroll pane scroll the text area. The pane has no
     * other child.
     */
    protected void addChildrenToComment() {
        if (allComponentsCreated) {
            comment.getViewport().add(comment2);
        }
    }

    protected void addChildrenToDecimalFormat() {
        if (allComponentsCreated) {
            ButtonGroup buttonGroup = modePosition;
            // The "$buttonGroup" client property links the button to its group. sexagesimalFormat
            // gets the same property with the same group, making the two buttons mutually
            // exclusive.
            decimalFormat.putClientProperty("$buttonGroup", buttonGroup);
            buttonGroup.add(decimalFormat);
        }
    }

    protected void addChildrenToExtraActions() {
        if (allComponentsCreated) {
            // addSet takes column 0 and the wrapped addDCP column 1. Both have weightx 0.5, so
            // they split extra width equally.
            extraActions.add(addSet, new GridBagConstraints(0, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
            extraActions.add(SwingUtil.boxComponentWithJxLayer(addDCP), new GridBagConstraints(1, 0, 1, 1, 0.5, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        }
    }

    /**
     * The VBox stacks sexagesimalFormat above decimalFormat, in add order.
     */
    protected void addChildrenToFormatBox() {
        if (allComponentsCreated) {
            formatBox.add(sexagesimalFormat);
            formatBox.add(decimalFormat);
        }
    }

    protected void addChildrenToLatitudeEditor() {
        if (allComponentsCreated) {
            // These constraint strings are the card names that the modePosition bindings select.
            latitudeEditor.add(latitudeDecimal, "decimal");
            latitudeEditor.add(jPanel3, "sexagesimal");
        }
    }

    /**
     * Uses the same two card names as latitude, so the single string from modePosition selects the
     * matching card in both editors.
     */
    protected void addChildrenToLongitudeEditor() {
        if (allComponentsCreated) {
            longitudeEditor.add(longitudeDecimal, "decimal");
            longitudeEditor.add(jPanel6, "sexagesimal");
        }
    }

    /**
     * The 2x2 GridLayout fills row by row, so this add order gives quadrant4 and quadrant1 on the
     * top row and quadrant3 and quadrant2 on the bottom row. Reordering these calls moves the
     * buttons on screen without changing which value each one writes.
     */
    protected void addChildrenToQuadrant() {
        if (allComponentsCreated) {
            quadrant.add(quadrant4);
            quadrant.add(quadrant1);
            quadrant.add(quadrant3);
            quadrant.add(quadrant2);
        }
    }

    /**
     * Same pattern as the format buttons: the "$buttonGroup" client property plus group membership
     * makes quadrant1 exclusive with the other three quadrant buttons.
     */
    protected void addChildrenToQuadrant1() {
        if (allComponentsCreated) {
            ButtonGroup buttonGroup = quadrantBG;
            quadrant1.putClientProperty("$buttonGroup", buttonGroup);
            buttonGroup.add(quadrant1);
        }
    }

    protected void addChildrenToQuadrant2() {
        if (allComponentsCreated) {
            ButtonGroup buttonGroup = quadrantBG;
            quadrant2.putClientProperty("$buttonGroup", buttonGroup);
            buttonGroup.add(quadrant2);
        }
    }

    protected void addChildrenToQuadrant3() {
        if (allComponentsCreated) {
            ButtonGroup buttonGroup = quadrantBG;
            quadrant3.putClientProperty("$buttonGroup", buttonGroup);
            buttonGroup.add(quadrant3);
        }
    }

    protected void addChildrenToQuadrant4() {
        if (allComponentsCreated) {
            ButtonGroup buttonGroup = quadrantBG;
            quadrant4.putClientProperty("$buttonGroup", buttonGroup);
            buttonGroup.add(quadrant4);
        }
    }

    /**
     * sexagesimalFormat joins modePosition before decimalFormat, following the call order in
     * completeSetup.
     */
    protected void addChildrenToSexagesimalFormat() {
        if (allComponentsCreated) {
            ButtonGroup buttonGroup = modePosition;
            sexagesimalFormat.putClientProperty("$buttonGroup", buttonGroup);
            buttonGroup.add(sexagesimalFormat);
        }
    }

    protected void addChildrenToValidator() {
        if (allComponentsCreated) {
            // The error table model comes from getErrorTableModel() and is shared with the rest of
            // the content UI.
            validator.setErrorTableModel(getErrorTableModel());
            validator.setUiClass(ImageValidationUI.class);
        }
    }

    @Override
    protected void createActionDown() {
        super.createActionDown();
        actionDown.setName("actionDown");
    }

    /**
     * JAXXUtil.getEventListener finds the handler through its name string, so that string must
     * match doActionPerformed__on__addDCP exactly. The "addDCP" key in $objectMap is also the
     * editorName that shows floatingObject messages.
     */
    protected void createAddDCP() {
        addDCP = new JButton();
        $objectMap.put("addDCP", addDCP);
        addDCP.setName("addDCP");
        addDCP.setText(I18n.t("observe.action.add.floatingObject"));
        addDCP.setToolTipText(I18n.t("observe.action.add.floatingObject.tip"));
        addDCP.addActionListener(JAXXUtil
                .getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__addDCP"));
    }

    /**
     * Built like addDCP. Its handler passes Set.class instead of FloatingObject.class.
     */
    protected void createAddSet() {
        addSet = new JButton();
        $objectMap.put("addSet", addSet);
        addSet.setName("addSet");
        addSet.setText(I18n.t("observe.action.add.set"));
        addSet.setToolTipText(I18n.t("observe.action.add.set.tip"));
        addSet.addActionListener(JAXXUtil
                .getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__addSet"));
    }

    /**
     * The parent creates body. A BorderLayout lets addChildrenToBody put table0 in the centre,
     * where it takes all of body's space.
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    /**
     * Only the name and tooltip text are set. The tooltip is stored as a "toolTipText" client
     * property rather than through setToolTipText.
     */
    @Override
    protected void createClose() {
        super.createClose();
        close.setName("close");
        close.putClientProperty("toolTipText", I18n.t("observe.action.close.activity.tip"));
    }

    /**
     * Sets the text and tooltip of the parent's closeAndCreate button as client properties, using
     * activity-specific messages.
     */
    @Override
    protected void createCloseAndCreate() {
        super.createCloseAndCreate();
        closeAndCreate.setName("closeAndCreate");
        closeAndCreate.putClientProperty("text", I18n.t("observe.action.closeAndCreate.activity"));
        closeAndCreate.putClientProperty("toolTipText", I18n.t("observe.action.closeAndCreate.activity.tip"));
    }

    /**
     * The focus listener hands focus from the scroll pane to comment2, so tabbing into the comment
     * lands in the text.
     */
    protected void createComment() {
        comment = new JScrollPane();
        $objectMap.put("comment", comment);
        comment.setName("comment");
        comment.addFocusListener(JAXXUtil
                .getEventListener(java.awt.event.FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    /**
     * Fifteen columns set the area's preferred width, and wrapping at word boundaries keeps long
     * comments inside that width instead of scrolling sideways. The key listener updates the bean
     * on every released key.
     */
    protected void createComment2() {
        comment2 = new JTextArea();
        $objectMap.put("comment2", comment2);
        comment2.setName("comment2");
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        comment2.addKeyListener(JAXXUtil
                .getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
    }

    /**
     * Like every combo here it gets this form as its context, the bean property it edits and a
     * reset button. Its bean type and bean are set later, in completeSetup.
     */
    protected void createCurrentFpaZone() {
        currentFpaZone = new BeanComboBox(this);
        $objectMap.put("currentFpaZone", currentFpaZone);
        currentFpaZone.setName("currentFpaZone");
        currentFpaZone.setProperty("currentFpaZone");
        currentFpaZone.setShowReset(true);
    }

    /**
     * Label text is translated once, at creation.
     */
    protected void createCurrentFpaZoneLabel() {
        currentFpaZoneLabel = new JLabel();
        $objectMap.put("currentFpaZoneLabel", currentFpaZoneLabel);
        currentFpaZoneLabel.setName("currentFpaZoneLabel");
        currentFpaZoneLabel.setText(I18n.t("observe.common.currentFpaZone"));
    }

    /**
     * The "$value" client property is the value this button stands for in modePosition. No
     * "$buttonGroup" property exists yet, since addChildrenToDecimalFormat runs later in
     * completeSetup, so getClientProperty returns null, the instanceof test fails and
     * updateSelectedValue is skipped here.
     */
    protected void createDecimalFormat() {
        decimalFormat = new JRadioButton();
        $objectMap.put("decimalFormat", decimalFormat);
        decimalFormat.setName("decimalFormat");
        decimalFormat.setText(I18n.t("observe.common.modePosition.decimal"));
        decimalFormat.putClientProperty("$value", "decimal");
        {
            Object o = decimalFormat.getClientProperty("$buttonGroup");
            if (o instanceof JAXXButtonGroup) ((JAXXButtonGroup) o).updateSelectedValue();
        }
        decimalFormat.setToolTipText(I18n.t("observe.common.modePosition.decimal.tip"));
        decimalFormat.addActionListener(JAXXUtil
                .getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__decimalFormat"));
    }

    /**
     * Names the parent's delete button and stores an activity-specific tooltip as a client
     * property.
     */
    @Override
    protected void createDelete() {
        super.createDelete();
        delete.setName("delete");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.activity.tip"));
    }

    protected void createDetectionMode() {
        detectionMode = new BeanComboBox(this);
        $objectMap.put("detectionMode", detectionMode);
        detectionMode.setName("detectionMode");
        detectionMode.setProperty("detectionMode");
        detectionMode.setShowReset(true);
    }

    protected void createDetectionModeLabel() {
        detectionModeLabel = new JLabel();
        $objectMap.put("detectionModeLabel", detectionModeLabel);
        detectionModeLabel.setName("detectionModeLabel");
        detectionModeLabel.setText(I18n.t("observe.common.detectionMode"));
    }

    /**
     * The parent creates extraActions. Its visibility follows updatingMode through the
     * extraActions.visible binding.
     */
    @Override
    protected void createExtraActions() {
        super.createExtraActions();
        extraActions.setName("extraActions");
    }

    protected void createFormatBox() {
        formatBox = new VBox();
        $objectMap.put("formatBox", formatBox);
        formatBox.setName("formatBox");
    }

    /**
     * Stores an ActivityUIHandler bound to this form in the parent's handler field and under
     * "handler". getHandler relies on that type when it casts.
     */
    @Override
    protected void createHandler() {
        handler = new ActivityUIHandler(this);
        $objectMap.put("handler", handler);
    }

    /**
     * The degree and minute editors don't call setUseFloat, unlike the decimal editors. Their text
     * is limited by the three-digit pattern set in completeSetup.
     */
    protected void createLatitudeAsDegre() {
        latitudeAsDegre = new NumberEditor(this);
        $objectMap.put("latitudeAsDegre", latitudeAsDegre);
        latitudeAsDegre.setName("latitudeAsDegre");
        latitudeAsDegre.setProperty("latitudeAsDegre");
    }

    protected void createLatitudeAsMinute() {
        latitudeAsMinute = new NumberEditor(this);
        $objectMap.put("latitudeAsMinute", latitudeAsMinute);
        latitudeAsMinute.setName("latitudeAsMinute");
        latitudeAsMinute.setProperty("latitudeAsMinute");
    }

    /**
     * Edits absoluteLatitude with float input. The sexagesimal card edits latitudeAsDegre and
     * latitudeAsMinute instead, so the two cards write different bean properties.
     */
    protected void createLatitudeDecimal() {
        latitudeDecimal = new NumberEditor(this);
        $objectMap.put("latitudeDecimal", latitudeDecimal);
        latitudeDecimal.setName("latitudeDecimal");
        latitudeDecimal.setProperty("absoluteLatitude");
        latitudeDecimal.setUseFloat(true);
    }

    /**
     * Latitude and longitude use the same "observe.common.degre" and "observe.common.minute" keys
     * for their degree and minute labels.
     */
    protected void createLatitudeDegreLabel() {
        latitudeDegreLabel = new JLabel();
        $objectMap.put("latitudeDegreLabel", latitudeDegreLabel);
        latitudeDegreLabel.setName("latitudeDegreLabel");
        latitudeDegreLabel.setText(I18n.t("observe.common.degre"));
    }

    /**
     * latitudeLayout must already exist when this runs; initialize() creates both layouts before
     * either editor panel.
     */
    protected void createLatitudeEditor() {
        latitudeEditor = new JPanel();
        $objectMap.put("latitudeEditor", latitudeEditor);
        latitudeEditor.setName("latitudeEditor");
        latitudeEditor.setLayout(latitudeLayout);
        latitudeEditor.addFocusListener(JAXXUtil
                .getEventListener(java.awt.event.FocusListener.class, "focusGained", this, "doFocusGained__on__latitudeEditor"));
    }

    protected void createLatitudeLabel() {
        latitudeLabel = new JLabel();
        $objectMap.put("latitudeLabel", latitudeLabel);
        latitudeLabel.setName("latitudeLabel");
        latitudeLabel.setText(I18n.t("observe.common.latitude"));
    }

    protected void createLatitudeLayout() {
        // The second argument names the container whose cards this layout switches. It must equal
        // the latitudeEditor component's id.
        latitudeLayout = new CardLayout2Ext(this, "latitudeEditor");
        $objectMap.put("latitudeLayout", latitudeLayout);
    }

    protected void createLatitudeMinuteLabel() {
        latitudeMinuteLabel = new JLabel();
        $objectMap.put("latitudeMinuteLabel", latitudeMinuteLabel);
        latitudeMinuteLabel.setName("latitudeMinuteLabel");
        latitudeMinuteLabel.setText(I18n.t("observe.common.minute"));
    }

    protected void createLongitudeAsDegre() {
        longitudeAsDegre = new NumberEditor(this);
        $objectMap.put("longitudeAsDegre", longitudeAsDegre);
        longitudeAsDegre.setName("longitudeAsDegre");
        longitudeAsDegre.setProperty("longitudeAsDegre");
    }

    protected void createLongitudeAsMinute() {
        longitudeAsMinute = new NumberEditor(this);
        $objectMap.put("longitudeAsMinute", longitudeAsMinute);
        longitudeAsMinute.setName("longitudeAsMinute");
        longitudeAsMinute.setProperty("longitudeAsMinute");
    }

    /**
     * Longitude counterpart of latitudeDecimal, editing absoluteLongitude with float input.
     */
    protected void createLongitudeDecimal() {
        longitudeDecimal = new NumberEditor(this);
        $objectMap.put("longitudeDecimal", longitudeDecimal);
        longitudeDecimal.setName("longitudeDecimal");
        longitudeDecimal.setProperty("absoluteLongitude");
        longitudeDecimal.setUseFloat(true);
    }

    protected void createLongitudeDegreLabel() {
        longitudeDegreLabel = new JLabel();
        $objectMap.put("longitudeDegreLabel", longitudeDegreLabel);
        longitudeDegreLabel.setName("longitudeDegreLabel");
        longitudeDegreLabel.setText(I18n.t("observe.common.degre"));
    }

    /**
     * Needs longitudeLayout to exist already, and initialize creates it first. The focus listener
     * forwards focus to the first field of the visible card.
     */
    protected void createLongitudeEditor() {
        longitudeEditor = new JPanel();
        $objectMap.put("longitudeEditor", longitudeEditor);
        longitudeEditor.setName("longitudeEditor");
        longitudeEditor.setLayout(longitudeLayout);
        longitudeEditor.addFocusListener(JAXXUtil
                .getEventListener(java.awt.event.FocusListener.class, "focusGained", this, "doFocusGained__on__longitudeEditor"));
    }

    protected void createLongitudeLabel() {
        longitudeLabel = new JLabel();
        $objectMap.put("longitudeLabel", longitudeLabel);
        longitudeLabel.setName("longitudeLabel");
        longitudeLabel.setText(I18n.t("observe.common.longitude"));
    }

    /**
     * The second argument must equal the longitudeEditor component's id, as with latitudeLayout.
     */
    protected void createLongitudeLayout() {
        longitudeLayout = new CardLayout2Ext(this, "longitudeEditor");
        $objectMap.put("longitudeLayout", longitudeLayout);
    }

    protected void createLongitudeMinuteLabel() {
        longitudeMinuteLabel = new JLabel();
        $objectMap.put("longitudeMinuteLabel", longitudeMinuteLabel);
        longitudeMinuteLabel.setName("longitudeMinuteLabel");
        longitudeMinuteLabel.setText(I18n.t("observe.common.minute"));
    }

    /**
     * Created empty. The two radio buttons join it only during completeSetup.
     */
    protected void createModePosition() {
        modePosition = new JAXXButtonGroup();
        $objectMap.put("modePosition", modePosition);
    }

    @Override
    protected void createModel() {
        // The model is typed to Activity and starts editable.
        model = new ContentOpenableUIModel<Activity>(Activity.class);
        $objectMap.put("model", model);
        model.setEditable(true);
    }

    protected void createNextFpaZone() {
        nextFpaZone = new BeanComboBox(this);
        $objectMap.put("nextFpaZone", nextFpaZone);
        nextFpaZone.setName("nextFpaZone");
        nextFpaZone.setProperty("nextFpaZone");
        nextFpaZone.setShowReset(true);
    }

    protected void createNextFpaZoneLabel() {
        nextFpaZoneLabel = new JLabel();
        $objectMap.put("nextFpaZoneLabel", nextFpaZoneLabel);
        nextFpaZoneLabel.setName("nextFpaZoneLabel");
        nextFpaZoneLabel.setText(I18n.t("observe.common.nextFpaZone"));
    }

    protected void createPreviousFpaZone() {
        previousFpaZone = new BeanComboBox(this);
        $objectMap.put("previousFpaZone", previousFpaZone);
        previousFpaZone.setName("previousFpaZone");
        previousFpaZone.setProperty("previousFpaZone");
        previousFpaZone.setShowReset(true);
    }

    protected void createPreviousFpaZoneLabel() {
        previousFpaZoneLabel = new JLabel();
        $objectMap.put("previousFpaZoneLabel", previousFpaZoneLabel);
        previousFpaZoneLabel.setName("previousFpaZoneLabel");
        previousFpaZoneLabel.setText(I18n.t("observe.common.previousFpaZone"));
    }

    protected void createQuadrant() {
        quadrant = new JPanel();
        $objectMap.put("quadrant", quadrant);
        quadrant.setName("quadrant");
        // Two rows by two columns with no gaps, filled in the order set by addChildrenToQuadrant.
        quadrant.setLayout(new GridLayout(2, 2, 0, 0));
    }

    /**
     * Each quadrant button gets a translated label and an action listener found by handler name.
     * quadrantN's handler calls setQuadrantValue(N).
     */
    protected void createQuadrant1() {
        quadrant1 = new JToggleButton();
        $objectMap.put("quadrant1", quadrant1);
        quadrant1.setName("quadrant1");
        quadrant1.setText(I18n.t("observe.common.quadrant1"));
        quadrant1.addActionListener(JAXXUtil
                .getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__quadrant1"));
    }

    protected void createQuadrant2() {
        quadrant2 = new JToggleButton();
        $objectMap.put("quadrant2", quadrant2);
        quadrant2.setName("quadrant2");
        quadrant2.setText(I18n.t("observe.common.quadrant2"));
        quadrant2.addActionListener(JAXXUtil
                .getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__quadrant2"));
    }

    protected void createQuadrant3() {
        quadrant3 = new JToggleButton();
        $objectMap.put("quadrant3", quadrant3);
        quadrant3.setName("quadrant3");
        quadrant3.setText(I18n.t("observe.common.quadrant3"));
        quadrant3.addActionListener(JAXXUtil
                .getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__quadrant3"));
    }

    protected void createQuadrant4() {
        quadrant4 = new JToggleButton();
        $objectMap.put("quadrant4", quadrant4);
        quadrant4.setName("quadrant4");
        quadrant4.setText(I18n.t("observe.common.quadrant4"));
        quadrant4.addActionListener(JAXXUtil
                .getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__quadrant4"));
    }

    /**
     * Empty until addChildrenToQuadrant1 to 4 add the buttons.
     */
    protected void createQuadrantBG() {
        quadrantBG = new JAXXButtonGroup();
        $objectMap.put("quadrantBG", quadrantBG);
    }

    protected void createQuadrantLabel() {
        quadrantLabel = new JLabel();
        $objectMap.put("quadrantLabel", quadrantLabel);
        quadrantLabel.setName("quadrantLabel");
        quadrantLabel.setText(I18n.t("observe.common.quadrant"));
    }

    protected void createReasonForNoFishing() {
        reasonForNoFishing = new BeanComboBox(this);
        $objectMap.put("reasonForNoFishing", reasonForNoFishing);
        reasonForNoFishing.setName("reasonForNoFishing");
        reasonForNoFishing.setProperty("reasonForNoFishing");
        reasonForNoFishing.setShowReset(true);
    }

    protected void createReasonForNoFishingLabel() {
        reasonForNoFishingLabel = new JLabel();
        $objectMap.put("reasonForNoFishingLabel", reasonForNoFishingLabel);
        reasonForNoFishingLabel.setName("reasonForNoFishingLabel");
        reasonForNoFishingLabel.setText(I18n.t("observe.common.nonCoupSenne"));
    }

    /**
     * Names the parent's reopen button and stores an activity-specific tooltip as a client
     * property.
     */
    @Override
    protected void createReopen() {
        super.createReopen();
        reopen.setName("reopen");
        reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.activity.tip"));
    }

    /**
     * Float editor with a reset button for seaSurfaceTemperature. The text it accepts is set by
     * the pattern given in completeSetup.
     */
    protected void createSeaSurfaceTemperature() {
        seaSurfaceTemperature = new NumberEditor(this);
        $objectMap.put("seaSurfaceTemperature", seaSurfaceTemperature);
        seaSurfaceTemperature.setName("seaSurfaceTemperature");
        seaSurfaceTemperature.setProperty("seaSurfaceTemperature");
        seaSurfaceTemperature.setUseFloat(true);
        seaSurfaceTemperature.setShowReset(true);
    }

    protected void createSeaSurfaceTemperatureLabel() {
        seaSurfaceTemperatureLabel = new JLabel();
        $objectMap.put("seaSurfaceTemperatureLabel", seaSurfaceTemperatureLabel);
        seaSurfaceTemperatureLabel.setName("seaSurfaceTemperatureLabel");
        seaSurfaceTemperatureLabel.setText(I18n.t("observe.common.seaSurfaceTemperature"));
    }

    /**
     * Built like decimalFormat, with the value "sexagesimal". No button group is set yet here
     * either, so the update block does nothing at creation.
     */
    protected void createSexagesimalFormat() {
        sexagesimalFormat = new JRadioButton();
        $objectMap.put("sexagesimalFormat", sexagesimalFormat);
        sexagesimalFormat.setName("sexagesimalFormat");
        sexagesimalFormat.setText(I18n.t("observe.common.modePosition.sexagesimal"));
        sexagesimalFormat.putClientProperty("$value", "sexagesimal");
        {
            Object o = sexagesimalFormat.getClientProperty("$buttonGroup");
            if (o instanceof JAXXButtonGroup) ((JAXXButtonGroup) o).updateSelectedValue();
        }
        sexagesimalFormat.setToolTipText(I18n.t("observe.common.modePosition.sexagesimal.tip"));
        sexagesimalFormat.addActionListener(JAXXUtil
                .getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__sexagesimalFormat"));
    }

    protected void createSurroundingActivity() {
        surroundingActivity = new BeanComboBox(this);
        $objectMap.put("surroundingActivity", surroundingActivity);
        surroundingActivity.setName("surroundingActivity");
        surroundingActivity.setProperty("surroundingActivity");
        surroundingActivity.setShowReset(true);
    }

    protected void createSurroundingActivityLabel() {
        surroundingActivityLabel = new JLabel();
        $objectMap.put("surroundingActivityLabel", surroundingActivityLabel);
        surroundingActivityLabel.setName("surroundingActivityLabel");
        surroundingActivityLabel.setText(I18n.t("observe.common.surroundingActivity"));
    }

    /**
     * Edits the bean's "time" property. completeSetup gives it the bean and its label, and the
     * time.date binding pushes the bean's time into it.
     */
    protected void createTime() {
        time = new TimeEditor(this);
        $objectMap.put("time", time);
        time.setName("time");
        time.setProperty("time");
    }

    protected void createValidator() {
        // The validator is created first in initialize(), for the "n1-create" context, and
        // registered under "validator". That id is the one every @ValidatorField and @Validator on
        // this class refers to.
        validator = ObserveValidator.newValidator(Activity.class, "n1-create");
        $objectMap.put("validator", validator);
    }

    /**
     * Unlike the other combos, its enabled state is bound as well, to the inverse of updatingMode.
     */
    protected void createVesselActivity() {
        vesselActivity = new BeanComboBox(this);
        $objectMap.put("vesselActivity", vesselActivity);
        vesselActivity.setName("vesselActivity");
        vesselActivity.setProperty("vesselActivity");
        vesselActivity.setShowReset(true);
    }

    protected void createVesselActivityInformation() {
        vesselActivityInformation = new JLabel();
        $objectMap.put("vesselActivityInformation", vesselActivityInformation);
        vesselActivityInformation.setName("vesselActivityInformation");
        // The 11-point size is derived only when the label already has a font. With no font set,
        // the label keeps its default.
        if (vesselActivityInformation.getFont() != null)
            vesselActivityInformation.setFont(vesselActivityInformation.getFont().deriveFont(11f));
    }

    protected void createVesselActivityLabel() {
        vesselActivityLabel = new JLabel();
        $objectMap.put("vesselActivityLabel", vesselActivityLabel);
        vesselActivityLabel.setName("vesselActivityLabel");
        vesselActivityLabel.setText(I18n.t("observe.common.vesselActivity"));
    }

    /**
     * Float editor with reset for vesselSpeed. The pattern set in completeSetup allows at most two
     * decimals.
     */
    protected void createVesselSpeed() {
        vesselSpeed = new NumberEditor(this);
        $objectMap.put("vesselSpeed", vesselSpeed);
        vesselSpeed.setName("vesselSpeed");
        vesselSpeed.setProperty("vesselSpeed");
        vesselSpeed.setUseFloat(true);
        vesselSpeed.setShowReset(true);
    }

    protected void createVesselSpeedLabel() {
        vesselSpeedLabel = new JLabel();
        $objectMap.put("vesselSpeedLabel", vesselSpeedLabel);
        vesselSpeedLabel.setName("vesselSpeedLabel");
        vesselSpeedLabel.setText(I18n.t("observe.common.vesselSpeed"));
    }

    protected void createWind() {
        wind = new BeanComboBox(this);
        $objectMap.put("wind", wind);
        wind.setName("wind");
        wind.setProperty("wind");
        wind.setShowReset(true);
    }

    protected void createWindLabel() {
        windLabel = new JLabel();
        $objectMap.put("windLabel", windLabel);
        windLabel.setName("windLabel");
        windLabel.setText(I18n.t("observe.common.wind"));
    }

    /**
     * Builds the component tree in a fixed order. The flag is raised first because every
     * addChildrenTo* method is a no-op until it is true. The validator is wired before any editor
     * is added. Bindings are applied only after every child is placed, so their first
     * processDataBinding finds real components. validatorIds is filled and the validation UI
     * installed near the end, once all annotated editors exist. afterCompleteSetup runs last.
     */
    private void completeSetup() {
        // Must stay the first statement. The addChildrenTo* calls below check this flag, and
        // initialize() checks it to refuse a second build.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Runs before any editor is added. The validator gets the shared error table model and
        // ImageValidationUI as its UI class before installUI uses them further down.
        addChildrenToValidator();
        // Makes table0 the only child of body, in its centre.
        addChildrenToBody();
        // Labels sit in column 0 and editors in column 1. The time editor
        // spans both columns (gridwidth 2) on row 0 and takes horizontal slack (weightx 1.0).
        table0.add(SwingUtil.boxComponentWithJxLayer(time), new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 1 holds the whole position block, spanning both columns like the time editor.
        table0.add(jPanel0, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Rows 0 to 13 are used once each. Inserting a field means shifting the gridy of every row
        // below it.
        table0.add(vesselActivityInformation, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(vesselActivityLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Combos on rows 3 to 7 have weightx 1.0, while the editors on rows 8 to 12 have 0.
        // GridBagLayout weights a column by its largest single-column weight, so column 1 still
        // takes the extra width for every row.
        table0.add(SwingUtil.boxComponentWithJxLayer(vesselActivity), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(surroundingActivityLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(SwingUtil.boxComponentWithJxLayer(surroundingActivity), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(previousFpaZoneLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(SwingUtil.boxComponentWithJxLayer(previousFpaZone), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(currentFpaZoneLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(SwingUtil.boxComponentWithJxLayer(currentFpaZone), new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(nextFpaZoneLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(SwingUtil.boxComponentWithJxLayer(nextFpaZone), new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(vesselSpeedLabel, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(SwingUtil.boxComponentWithJxLayer(vesselSpeed), new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(seaSurfaceTemperatureLabel, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(SwingUtil.boxComponentWithJxLayer(seaSurfaceTemperature), new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(windLabel, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(SwingUtil.boxComponentWithJxLayer(wind), new GridBagConstraints(1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(detectionModeLabel, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(SwingUtil.boxComponentWithJxLayer(detectionMode), new GridBagConstraints(1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(reasonForNoFishingLabel, new GridBagConstraints(0, 12, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(SwingUtil.boxComponentWithJxLayer(reasonForNoFishing), new GridBagConstraints(1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The comment is the only row with weighty 1.0, so it takes all extra vertical space. It
        // spans both columns.
        table0.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 13, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The quadrant block goes west at its preferred width, and the coordinate block takes the
        // rest of the row.
        jPanel0.add(jPanel1, BorderLayout.WEST);
        jPanel0.add(jPanel2, BorderLayout.CENTER);
        // jPanel1 keeps JPanel's default FlowLayout, so the label sits before the grid on one
        // line.
        jPanel1.add(quadrantLabel);
        // Every component named in a @ValidatorField is added through boxComponentWithJxLayer.
        // Plain labels are added bare, and so is addSet, which has no validator field.
        jPanel1.add(SwingUtil.boxComponentWithJxLayer(quadrant));
        // Adds the four buttons to the grid, then puts each one in quadrantBG. The membership
        // calls follow the same 4, 1, 3, 2 order as the creation calls in initialize().
        addChildrenToQuadrant();
        addChildrenToQuadrant4();
        addChildrenToQuadrant1();
        addChildrenToQuadrant3();
        addChildrenToQuadrant2();
        jPanel2.add(table1, BorderLayout.CENTER);
        jPanel2.add(formatBox, BorderLayout.EAST);
        // Labels in this inner table use fill NONE and zero insets, so they keep their
        // preferred size. Only the longitude editor row has weightx 1.0.
        table1.add(latitudeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        table1.add(SwingUtil.boxComponentWithJxLayer(latitudeEditor), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        table1.add(longitudeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        table1.add(SwingUtil.boxComponentWithJxLayer(longitudeEditor), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // The card panel already sits in table1 and receives its two cards here. jPanel3, the
        // sexagesimal card, is still empty and is filled just below.
        addChildrenToLatitudeEditor();
        jPanel3.add(jPanel4);
        jPanel3.add(jPanel5);
        jPanel4.add(latitudeDegreLabel, BorderLayout.WEST);
        jPanel4.add(SwingUtil.boxComponentWithJxLayer(latitudeAsDegre), BorderLayout.CENTER);
        jPanel5.add(latitudeMinuteLabel, BorderLayout.WEST);
        // No constraint is given, so BorderLayout puts the minute editor in the centre, the same
        // slot the degree editor above gets explicitly.
        jPanel5.add(SwingUtil.boxComponentWithJxLayer(latitudeAsMinute));
        // Longitude cards are added the same way as latitude's, and jPanel6 is then filled with
        // the degree and minute panels.
        addChildrenToLongitudeEditor();
        jPanel6.add(jPanel7);
        jPanel6.add(jPanel8);
        jPanel7.add(longitudeDegreLabel, BorderLayout.WEST);
        // Added without a constraint, so it lands in BorderLayout's centre, matching
        // latitudeAsDegre's explicit CENTER.
        jPanel7.add(SwingUtil.boxComponentWithJxLayer(longitudeAsDegre));
        jPanel8.add(longitudeMinuteLabel, BorderLayout.WEST);
        jPanel8.add(SwingUtil.boxComponentWithJxLayer(longitudeAsMinute));
        // The format buttons are placed and then join modePosition, all before the bindings are
        // applied a few lines below.
        addChildrenToFormatBox();
        addChildrenToSexagesimalFormat();
        addChildrenToDecimalFormat();
        addChildrenToComment();
        // addSet and the wrapped addDCP go into extraActions, which is shown only in updating
        // mode.
        addChildrenToExtraActions();
        // Applies every binding registered in registerDefaultBindings. From here on, bean, model
        // and modePosition property changes drive the widgets. Moving this call before the
        // addChildrenTo* steps would run the first update against components not yet placed.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n passes the key itself, not a translation, as the content title.
        setContentTitle(I18n.n("observe.common.activity"));
        formatBox.setVerticalAlignment(SwingConstants.CENTER);
        // Each combo is told which referential type it lists. The three zone combos share FpaZone
        // while editing different properties.
        vesselActivity.setBeanType(VesselActivity.class);
        surroundingActivity.setBeanType(SurroundingActivity.class);
        previousFpaZone.setBeanType(FpaZone.class);
        currentFpaZone.setBeanType(FpaZone.class);
        nextFpaZone.setBeanType(FpaZone.class);
        wind.setBeanType(Wind.class);
        detectionMode.setBeanType(DetectionMode.class);
        reasonForNoFishing.setBeanType(ReasonForNoFishing.class);
        // From here each editor gets the bean reference the form holds at this moment. Together
        // with the property name given at creation, this names the value it edits.
        time.setBean(bean);
        time.setLabel(I18n.t("observe.common.heureobservation"));
        // setLabelFor links each label to its editor, so a mnemonic on the label moves focus to
        // the editor and assistive tools read the pair together.
        quadrantLabel.setLabelFor(quadrant);
        latitudeLabel.setLabelFor(latitudeEditor);
        latitudeDecimal.setBean(bean);
        // All eight number editors take auto-popup and the popup button from the same two config
        // flags.
        latitudeDecimal.setAutoPopup(config.isAutoPopupNumberEditor());
        latitudeDecimal.setShowPopupButton(config.isShowNumberEditorButton());
        latitudeDegreLabel.setLabelFor(latitudeAsDegre);
        latitudeAsDegre.setBean(bean);
        latitudeAsDegre.setAutoPopup(config.isAutoPopupNumberEditor());
        // Allows zero to three digits, so an empty entry passes the pattern. "045" is accepted and
        // "1234" is rejected. The pattern limits length only.
        latitudeAsDegre.setNumberPattern("\\d{0,3}");
        latitudeAsDegre.setShowPopupButton(config.isShowNumberEditorButton());
        latitudeMinuteLabel.setLabelFor(latitudeAsMinute);
        latitudeAsMinute.setBean(bean);
        latitudeAsMinute.setAutoPopup(config.isAutoPopupNumberEditor());
        // Same zero-to-three-digit rule as the degree field.
        latitudeAsMinute.setNumberPattern("\\d{0,3}");
        latitudeAsMinute.setShowPopupButton(config.isShowNumberEditorButton());
        longitudeLabel.setLabelFor(longitudeEditor);
        longitudeDecimal.setBean(bean);
        longitudeDecimal.setAutoPopup(config.isAutoPopupNumberEditor());
        longitudeDecimal.setShowPopupButton(config.isShowNumberEditorButton());
        longitudeDegreLabel.setLabelFor(longitudeAsDegre);
        longitudeAsDegre.setBean(bean);
        longitudeAsDegre.setAutoPopup(config.isAutoPopupNumberEditor());
        longitudeAsDegre.setNumberPattern("\\d{0,3}");
        longitudeAsDegre.setShowPopupButton(config.isShowNumberEditorButton());
        longitudeMinuteLabel.setLabelFor(longitudeAsMinute);
        longitudeAsMinute.setBean(bean);
        longitudeAsMinute.setAutoPopup(config.isAutoPopupNumberEditor());
        longitudeAsMinute.setNumberPattern("\\d{0,3}");
        longitudeAsMinute.setShowPopupButton(config.isShowNumberEditorButton());
        vesselActivityInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        vesselActivityLabel.setLabelFor(vesselActivity);
        vesselActivity.setBean(bean);
        surroundingActivityLabel.setLabelFor(surroundingActivity);
        surroundingActivity.setBean(bean);
        previousFpaZoneLabel.setLabelFor(previousFpaZone);
        previousFpaZone.setBean(bean);
        currentFpaZoneLabel.setLabelFor(currentFpaZone);
        currentFpaZone.setBean(bean);
        nextFpaZoneLabel.setLabelFor(nextFpaZone);
        nextFpaZone.setBean(bean);
        vesselSpeedLabel.setLabelFor(vesselSpeed);
        vesselSpeed.setBean(bean);
        vesselSpeed.setAutoPopup(config.isAutoPopupNumberEditor());
        // Either up to six digits, or one to six digits, a dot and up to two digits. Example:
        // "12", "12." and "12.55" match, while "12.555", ".5" and "1234567" do not.
        vesselSpeed.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        vesselSpeed.setShowPopupButton(config.isShowNumberEditorButton());
        seaSurfaceTemperatureLabel.setLabelFor(seaSurfaceTemperature);
        seaSurfaceTemperature.setBean(bean);
        seaSurfaceTemperature.setAutoPopup(config.isAutoPopupNumberEditor());
        // Same pattern as vesselSpeed: "28.75" matches and "28.755" does not.
        seaSurfaceTemperature.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        seaSurfaceTemperature.setShowPopupButton(config.isShowNumberEditorButton());
        windLabel.setLabelFor(wind);
        wind.setBean(bean);
        detectionModeLabel.setLabelFor(detectionMode);
        detectionMode.setBean(bean);
        reasonForNoFishingLabel.setLabelFor(reasonForNoFishing);
        reasonForNoFishing.setBean(bean);
        // The header label sits above the text area and stays in place when the text scrolls.
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment")));
        // Keeps the comment area at least 50 pixels tall when the form is shrunk.
        comment.setMinimumSize(new Dimension(10, 50));
        // Both add buttons use the "add" action icon from the UI manager.
        addSet.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        addDCP.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        JAXXHelpBroker broker = getBroker();
        // This help id is the same string stored in the form's "help" client property in
        // initialize.
        registerHelpId(broker, contentOpenableUI0, "ui.main.body.db.view.content.data.activity");
        broker.prepareUI(this);
        // Replaces the empty list the field started with. getValidator(String) returns null for
        // every id until this line has run.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs after detectValidators and after every annotated editor has been added, so the
        // validation UI can reach each editor named in a @ValidatorField.
        SwingValidatorUtil.installUI(this);
        afterCompleteSetup();
    }

    /**
     * Shared by every constructor, and each one calls it after its super constructor returns. Once
     * completeSetup has set allComponentsCreated, later calls return at once, so components are
     * never created twice.
     */
    private void initialize() {
        // Without this guard a second call would recreate every component and register the same
        // bindings again.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The component registers itself under "$ContentOpenableUI0" so that help registration in
        // completeSetup can refer to it by this alias.
        contentOpenableUI0 = this;
        $objectMap.put("$ContentOpenableUI0", contentOpenableUI0);
        createValidator();
        // Both layouts must exist before createLatitudeEditor and createLongitudeEditor. Those
        // methods pass the field to setLayout, and a still-null field would leave the editor panel
        // with a null layout manager instead of the card layout.
        createLongitudeLayout();
        createLatitudeLayout();
        // Unnamed containers are registered in $objectMap under "$"-prefixed keys and given the
        // same string as their Swing name.
        table0 = new Table();
        $objectMap.put("$Table0", table0);
        table0.setName("$Table0");
        createTime();
        jPanel0 = new JPanel();
        $objectMap.put("$JPanel0", jPanel0);
        jPanel0.setName("$JPanel0");
        jPanel0.setLayout(new BorderLayout());
        // No layout is set, so jPanel1 uses JPanel's default FlowLayout.
        jPanel1 = new JPanel();
        $objectMap.put("$JPanel1", jPanel1);
        jPanel1.setName("$JPanel1");
        createQuadrantLabel();
        createQuadrant();
        createQuadrant4();
        createQuadrant1();
        createQuadrant3();
        createQuadrant2();
        jPanel2 = new JPanel();
        $objectMap.put("$JPanel2", jPanel2);
        jPanel2.setName("$JPanel2");
        jPanel2.setLayout(new BorderLayout());
        table1 = new Table();
        $objectMap.put("$Table1", table1);
        table1.setName("$Table1");
        createLatitudeLabel();
        // The card panel is created before its decimal card. Cards are added only in
        // completeSetup, so the order here matters only in that latitudeLayout must already exist.
        createLatitudeEditor();
        createLatitudeDecimal();
        jPanel3 = new JPanel();
        $objectMap.put("$JPanel3", jPanel3);
        jPanel3.setName("$JPanel3");
        // Zero rows with two columns lets the grid add rows as needed. The degree panel and the
        // minute panel sit side by side.
        jPanel3.setLayout(new GridLayout(0, 2));
        jPanel4 = new JPanel();
        $objectMap.put("$JPanel4", jPanel4);
        jPanel4.setName("$JPanel4");
        jPanel4.setLayout(new BorderLayout());
        createLatitudeDegreLabel();
        createLatitudeAsDegre();
        jPanel5 = new JPanel();
        $objectMap.put("$JPanel5", jPanel5);
        jPanel5.setName("$JPanel5");
        jPanel5.setLayout(new BorderLayout());
        createLatitudeMinuteLabel();
        createLatitudeAsMinute();
        createLongitudeLabel();
        // Longitude follows the latitude order: label, card panel, decimal card, then the panels
        // of the sexagesimal card.
        createLongitudeEditor();
        createLongitudeDecimal();
        jPanel6 = new JPanel();
        $objectMap.put("$JPanel6", jPanel6);
        jPanel6.setName("$JPanel6");
        jPanel6.setLayout(new GridLayout(0, 2));
        jPanel7 = new JPanel();
        $objectMap.put("$JPanel7", jPanel7);
        jPanel7.setName("$JPanel7");
        jPanel7.setLayout(new BorderLayout());
        createLongitudeDegreLabel();
        createLongitudeAsDegre();
        jPanel8 = new JPanel();
        $objectMap.put("$JPanel8", jPanel8);
        jPanel8.setName("$JPanel8");
        jPanel8.setLayout(new BorderLayout());
        createLongitudeMinuteLabel();
        createLongitudeAsMinute();
        // formatBox is created before its radio buttons, which it receives in completeSetup.
        createFormatBox();
        createSexagesimalFormat();
        createDecimalFormat();
        // The remaining label and editor pairs are created in the same order as their rows in
        // table0, from the information line on row 2 down to the comment on row 13.
        createVesselActivityInformation();
        createVesselActivityLabel();
        createVesselActivity();
        createSurroundingActivityLabel();
        createSurroundingActivity();
        createPreviousFpaZoneLabel();
        createPreviousFpaZone();
        createCurrentFpaZoneLabel();
        createCurrentFpaZone();
        createNextFpaZoneLabel();
        createNextFpaZone();
        createVesselSpeedLabel();
        createVesselSpeed();
        createSeaSurfaceTemperatureLabel();
        createSeaSurfaceTemperature();
        createWindLabel();
        createWind();
        createDetectionModeLabel();
        createDetectionMode();
        createReasonForNoFishingLabel();
        createReasonForNoFishing();
        createComment();
        createComment2();
        // Both extra action buttons exist before completeSetup places them in extraActions.
        createAddSet();
        createAddDCP();
        // The groups are created after their buttons. Buttons join a group only in the
        // addChildrenTo* methods run by completeSetup.
        createQuadrantBG();
        createModePosition();
        // The form's Swing name matches its $objectMap alias.
        setName("$ContentOpenableUI0");
        // The broker registers this same help id for the form in completeSetup.
        contentOpenableUI0.putClientProperty("help", "ui.main.body.db.view.content.data.activity");
        // Bindings are only registered here. They are applied in completeSetup, after every
        // component they touch has been created and placed.
        registerDefaultBindings();
        // Runs once, from the first initialize() call, and sets allComponentsCreated.
        completeSetup();
    }

    /**
     * Registers one DefaultJAXXBinding per BINDING_ id without applying any. Each binding adds
     * itself as a listener in applyDataBinding, recomputes its target in processDataBinding and
     * removes itself in removeDataBinding. Bindings that read several properties listen to each
     * one, so a change to any of them triggers the recompute.
     */
    private void registerDefaultBindings() {
        // Every binding below adds and removes a listener on the same property name. The names
        // must stay matched between applyDataBinding and removeDataBinding, or a listener is left
        // attached after removal.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_MODIFIED, true) {
            @Override
            public void applyDataBinding() {
                // When the validator, model, bean or modePosition is null at apply time, the
                // binding registers nothing. It is not retried later, so that source never drives
                // this widget.
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null) {
                    // model.modified mirrors the validator's "changed" state. The close and
                    // closeAndCreate bindings read model.modified, so bean edits reach those
                    // buttons through this chain: bean, then validator, then model, then buttons.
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
        // Copies the validator's "valid" events into the model, where the close, closeAndCreate,
        // addSet and addDCP bindings read them.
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
                    // model.valid mirrors the validator. addSet, addDCP, close and closeAndCreate
                    // all read it.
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
        // Shown only in updating mode. The vesselActivity.enabled binding listens to the same
        // property and applies the opposite result.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EXTRA_ACTIONS_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // extraActions is visible only in updating mode.
                    extraActions.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // This binding reads modePosition only, not the bean. The bean's format flag reaches the
        // radio buttons through the two format bindings further down.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_LAYOUT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (modePosition != null) {
                    modePosition.addPropertyChangeListener("selectedValue", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (modePosition != null) {
                    // String.valueOf(Object) turns a null selected value into the text "null". The
                    // result names a card. "decimal" and "sexagesimal"
                    // match the $value client properties of the two radio buttons and the
                    // constraints used in addChildrenToLatitudeEditor and
                    // addChildrenToLongitudeEditor. Renaming one side alone leaves the layout
                    // pointing at a missing card.
                    longitudeLayout.setSelected(String.valueOf(modePosition.getSelectedValue()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (modePosition != null) {
                    modePosition.removePropertyChangeListener("selectedValue", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_LAYOUT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (modePosition != null) {
                    modePosition.addPropertyChangeListener("selectedValue", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (modePosition != null) {
                    // Same source value as the longitude binding above. Both editors therefore
                    // always show the same format, and both are switched by a single selection in
                    // modePosition.
                    latitudeLayout.setSelected(String.valueOf(modePosition.getSelectedValue()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (modePosition != null) {
                    modePosition.removePropertyChangeListener("selectedValue", this);
                }
            }
        });
        // Pushes the bean's time into the time editor whenever the bean fires "time".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TIME_DATE, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("time", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    time.setDate(getBean().getTime());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("time", this);
                }
            }
        });
        // The four quadrant bindings all listen to the same "quadrant" property. Any change
        // recomputes all four buttons, and since the value can equal only one i, at most one
        // button is selected afterwards.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_QUADRANT4_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("quadrant", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    quadrant4.setSelected(isQuadrantSelected(getBean().getQuadrant(), 4));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("quadrant", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_QUADRANT1_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("quadrant", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    quadrant1.setSelected(isQuadrantSelected(getBean().getQuadrant(), 1));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("quadrant", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_QUADRANT3_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("quadrant", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    quadrant3.setSelected(isQuadrantSelected(getBean().getQuadrant(), 3));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("quadrant", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_QUADRANT2_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("quadrant", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    quadrant2.setSelected(isQuadrantSelected(getBean().getQuadrant(), 2));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("quadrant", this);
                }
            }
        });
        // The six coordinate bindings each push one bean property into a number editor's model:
        // absoluteLatitude, latitudeAsDegre and latitudeAsMinute, then the same three for
        // longitude. Both cards of an editor are refreshed, whichever one is visible.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_DECIMAL_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("absoluteLatitude", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    latitudeDecimal.setModel(getBean().getAbsoluteLatitude());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("absoluteLatitude", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_AS_DEGRE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("latitudeAsDegre", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    latitudeAsDegre.setModel(getBean().getLatitudeAsDegre());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("latitudeAsDegre", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_AS_MINUTE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("latitudeAsMinute", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    latitudeAsMinute.setModel(getBean().getLatitudeAsMinute());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("latitudeAsMinute", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_DECIMAL_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("absoluteLongitude", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    longitudeDecimal.setModel(getBean().getAbsoluteLongitude());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("absoluteLongitude", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_AS_DEGRE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("longitudeAsDegre", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    longitudeAsDegre.setModel(getBean().getLongitudeAsDegre());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("longitudeAsDegre", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_AS_MINUTE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("longitudeAsMinute", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    longitudeAsMinute.setModel(getBean().getLongitudeAsMinute());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("longitudeAsMinute", this);
                }
            }
        });
        // The two format bindings read the same useSexagecimalFormat flag, and the two format
        // action handlers write it.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEXAGESIMAL_FORMAT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("useSexagecimalFormat", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    sexagesimalFormat.setSelected(getBean().isUseSexagecimalFormat());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("useSexagecimalFormat", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DECIMAL_FORMAT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("useSexagecimalFormat", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // decimalFormat shows the negation of the same flag that sets
                    // sexagesimalFormat. The two radio buttons therefore always show opposite
                    // states for a non-null bean.
                    decimalFormat.setSelected(!getBean().isUseSexagecimalFormat());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("useSexagecimalFormat", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VESSEL_ACTIVITY_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // This is the inverse of the extraActions rule: the vessel activity combo is
                    // editable only when the model is not in updating mode.
                    vesselActivity.setEnabled(!getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Each combo binding pushes its bean property into the combo's selection when the bean
        // fires a change of that property. The property names match the ones given to setProperty
        // at creation.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VESSEL_ACTIVITY_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("vesselActivity", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    vesselActivity.setSelectedItem(getBean().getVesselActivity());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("vesselActivity", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SURROUNDING_ACTIVITY_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("surroundingActivity", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    surroundingActivity.setSelectedItem(getBean().getSurroundingActivity());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("surroundingActivity", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PREVIOUS_FPA_ZONE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("previousFpaZone", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    previousFpaZone.setSelectedItem(getBean().getPreviousFpaZone());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("previousFpaZone", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CURRENT_FPA_ZONE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("currentFpaZone", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    currentFpaZone.setSelectedItem(getBean().getCurrentFpaZone());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("currentFpaZone", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEXT_FPA_ZONE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("nextFpaZone", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    nextFpaZone.setSelectedItem(getBean().getNextFpaZone());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("nextFpaZone", this);
                }
            }
        });
        // Pushes vesselSpeed into its editor. The seaSurfaceTemperature binding below works the
        // same way.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VESSEL_SPEED_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("vesselSpeed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    vesselSpeed.setModel(getBean().getVesselSpeed());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("vesselSpeed", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEA_SURFACE_TEMPERATURE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("seaSurfaceTemperature", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    seaSurfaceTemperature.setModel(getBean().getSeaSurfaceTemperature());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("seaSurfaceTemperature", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_WIND_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("wind", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    wind.setSelectedItem(getBean().getWind());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("wind", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DETECTION_MODE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("detectionMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    detectionMode.setSelectedItem(getBean().getDetectionMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("detectionMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REASON_FOR_NO_FISHING_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("reasonForNoFishing", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    reasonForNoFishing.setSelectedItem(getBean().getReasonForNoFishing());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("reasonForNoFishing", this);
                }
            }
        });
        // Closes the loop with doKeyReleased__on__comment2: typing writes the bean's comment, and
        // a change of that property is written back into comment2.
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
                    // The bean's comment goes through UIHelper.getStringValue before it reaches
                    // the text area.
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
        // close is enabled only when nothing is modified and the data is either historical or
        // valid. Example: modified false, historicalData false, valid true gives enabled. Modified
        // true gives disabled whatever the other two are. The binding listens to all three model
        // properties so any of them triggers a recompute.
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
                if (model != null) {
                    // Same rule as closeAndCreate. Changing one without the other makes the two
                    // buttons disagree.
                    close.setEnabled(!getModel().isModified() && (getModel().isHistoricalData() || getModel().isValid()));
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
        // closeAndCreate uses exactly the rule and the three sources of close.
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
                if (model != null) {
                    closeAndCreate.setEnabled(!getModel().isModified() && (getModel().isHistoricalData() || getModel().isValid()));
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
        // Mixes sources: "valid" comes from the model, while "setOperation" and "set" come from
        // the bean. Each listener is registered only if its own object is non-null when the
        // binding is applied.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ADD_SET_ENABLED, true, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
                }
                if (bean != null) {
                    bean.addPropertyChangeListener("setOperation", this);
                }
                if (bean != null) {
                    bean.addPropertyChangeListener("set", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null && model != null) {
                    // Needs both bean and model. addSet is enabled only for a valid model whose
                    // bean has setOperation true and no Set attached yet. Example: valid true,
                    // setOperation true, getSet() non-null gives disabled, so at most one Set can
                    // be added through this button. The binding listens to "valid", "setOperation"
                    // and "set" so each of the three inputs refreshes the button.
                    addSet.setEnabled(getModel().isValid() && getBean().isSetOperation() && getBean().getSet() == null);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }
                if (bean != null) {
                    bean.removePropertyChangeListener("setOperation", this);
                }
                if (bean != null) {
                    bean.removePropertyChangeListener("set", this);
                }
            }
        });
        // addDCP listens only to the model's "valid" property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ADD_DCP_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Unlike addSet, adding a floating object depends only on model validity, not
                    // on any bean property.
                    addDCP.setEnabled(getModel().isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }
            }
        });
    }

    /**
     * Compressed object descriptor. Within this class it is read only by $getJAXXObjectDescriptor.
     */
    private static final String jaxxObjectDescriptor =
            "H4sIAAAAAAAAANVbzXMbSRWfOPF3Puw4ifMdxQleuZJMYjuBhewu60hx4l3FMZGSzSYHZ6Rp25MazczO9Ngy2gBV/AFQxQGO4QjFZau4UBSHrT1w5sCF4l+gKA5cKV73aKane3qkkWRTwQfZ7vfe771+r/t1v+7W7/6hDHqucvm11miorm9ho47UT5aeP39cfY1quIi8mms42HaV4OfAgDLwUhnXo3YPK1deloj4zZb4zYJdd2wLWTHpuyVlzMO7JvK2EMJYucBL1DzvZjki3204vhuiRkbJUN/+658DP9d/8usBRWk4YF0JupLrJMV6cqikDBg6Vo6Dpm3tpqlZm2CGa1ibYO8R0lYwNc9b1eroC+VHynBJGXI0F8CwMpO9yxSDyjccrExdLdgWBs7HDrK0qomertzCyu0NVzVcXbWrHnK3keobai1gU23gU426Y6oeMiykLtWwsW3g3acrjkNhh7AyvKVZuolcrNztBehhIM3wBuu2jkys3OmAlujKIyLHcA5VkWZhZVaAAREDG8gTDGFyo9uaaegaeBEr17h4RgTV24E4qWXy+SxsZAjHTNvaNLCvo5K2a/sQMX6IB9IFzdUD+sL9BmbSR00Nx4RJ69l4r2x9F0YNGSCNFtIna5oV7/nw1QrxCIT2tEQvpRHOCwyUkLFyVcKNdIN0uAIt9+mfRCQXSY5cDZTfIv9fktPmI9psRDvyha/pLsSnpFVJsPn+0EbCmWdgoUAExmijIe02Vs5wQBV7c9NE9yAEtkWYbyRlqHXzKcTFdsQFCTHs84Kkz62wUIkZ8vE+cweLeavn18nH95KDggXhEs9xLOQooppR18Cns+nhXPXrVeQyrI8SHViMVCRptyNaIaIdZ+o3XaEb95NGLnmUjzTf41lCJXckSqZC8UeG5WNBy6cR2wTTEjBGaj6NOZTNUbnL2SxO9flExNJyeqSonOjPtyP5JO07Ee2zWF8ZdsKjn0tMEF36eULN+xI1JyJ5mU/XI77JmB7BqYxpdMN26xq+ZzewMi0Zfc+Awg/8SQ81tE3kEectU2GatGJT+ImmGzabwYjNGT3weSBGGl/zDGe2kechM8zwK1ZgnREAXeeT1RTPzLuBsR3l2cQVgptkZP1R78EHLNBVu9V1BnXa813X9i0dRDqpnZLwEpLHs51wXLRt2L637GgvYEuQBndM4JNATdVAI6yVHZCO8mwSoAkLNTqhjMd4ZBCB08sOQnoqRIwnGpmMfNZDWtl3N7QaqqC6g1wN++KkYtwnpdwS2FGId6pJhwhR0p3jOsKwvYVxSHYsadJHOC4JzLSLNM+2YPiv2suGtwVDIw3reJJVAjhcs+t1usGc5mZguebapkkyCM8/0uJfAIfxqy5EcwlUEr5fRexDsDuDLsHQ4piDqc02L0MuIts78t/b2KawZtoeEhqP0sYlSy+AMixSxzTqvaK9I4IdBvtcbYmSadtMTL2m62VE08lb8vEbjlIsrEkoY+GO4N4D2JxLEgKpaYJ+PoBZ7MQsIXvdNdszwqz0FdBc5RyHAQWKygoUVkEceKkMuj40Qy55maxpngApqGZOC9UMAaTU/5ya+usf//775bCEeQS6T0pZYxUYlBaOCyFyyS4acklQv/jYMG8+0py7L5VRmIcwcml5dl5iWLlFBuNA3yQRV4m4+lDztgBicPhvX39z6tVfDioDy8qYaWv6skb4V5RRvOWCF2xTbzjf/5hadHhnBD4niG0wIgPNCMqq+WZQTJFNu48eb+TjnlY3ES63WJ8Ren5u7k0DPHVe4qnI3Oron/89Vf7q49BbB8D6M6nszGODL5QhwzKh2qAlHwnzcEqJN+54yNdtVrXJ6jglWWGEQ+oP9PNP++Abgvs17TT56xslUad0MuFQVJENNcnvNzCpzWDzP9vE+ZmwPiNJBazYQpBxgza6ZM/MgcBIa+DtRiXLISi94NcEhSSmk0IlLzeYinQycwC0ULOWSf031gyn9hsiD3kDkqNgacghU8mXOZ10H+SidK1peD9oiYcByYfdDAn5ueu523PMuNMpxkFlNF5lGYjLWTLDWUm1T0bPZzB6vlej5/fJ6MUMRi/2avTiPhm9kMHohV6NXuhuPk00+To2fVaFfNJZxVXLGXLfkNk6h2H6g6TVPrEFNnbCjx1ZnY/S0FLVs01aTgVQeRoEIf+Naj6212yHOHymWbOtDWNTNbylsDVepVOAEd9Dy7AgYuI210dcRpzQBJ2wTMBauUOhgt0HVq4wNWWgxTUELCm5Uzxd6C7sk02h7mdxPyHEXSdkmQWSA4YuInMuikyJt2RvAnPEoi1rEBnkWmSFTR5ePl15CCYjV11ZrawvrhdXHqxUyutrS5XK/Ser/OImHpPsSyRb2N1F8nhTPFthoTwphLJO6TIbZOc4PU2zkmDMOxnNxHHUXoYzAd71zORPudLXiohRnjO547RucnLMhDZJWTyN62K4XEhm5RDrf5CWJzVR6d6GXziB7Ho6C8eHPWRm2Ullb7NZsOUdnc2ClfsTzp6y81QzcUrbS3qWngn3NOFKojnvZEiTZ9t7GdMkeidXDnIb/UuBNw3vqYfK9LQ8duydj23u3xMDHK/qY+fs4l6fO4SCKNJTAWDiRbBtmxXDqVBV1zKqUrHhSH2SOPbvzie55uWMTrnSzlI9vCrL5JBhxs45o63fWzJpjuAvMTLM9tap5gq5ClfGDXanQW9fLHzDM34Itg7Mz8vUpV+JdFvH8UDM3xcEZ/B80uVDcvOSYTQMB9f+MBjONC/TxENGg6NDb6xNcmQuTTWHwzG0glEdK2ejTPWMMyIvnDYlrn1GSXp4gjwUrvnSTREv1Z2LTzYldz7Mz+J5mYRZZlLqpVMPx3eCLy9FviwndYgOlV1oZfSqTLTbTa9w/8XcelFwq8AoXS1ll279u5NVrGs8vuhK8TIvoxtFsW4TAH/xl54AeD5pQCVXjf37j03tAgefmNq89qxTm5fqznlHmrH7Tua5s4LnYkzSvaJ4sdq/z6Yjn60ybNFh8cvajN6Ki3Trqti9brqrYkxSV4kXyJ2MGGGb2WlhiaAg+7ONvdFuG1u8X1h5tFRaiG9h29Wd8QtxSZj2cocbV9VdeKeb0pt2Fuir4jInY5fZ1ObCv4vgX2Zrmgzu/2AYyJ8y7POAkCvtbmgMNcnzCTYSpoSRQKjSq4noSUb/+ZBdK34GoGIipO87MmZAytudA441uRcgzBPnEwczMTbp0XnywUn/vjkT+aYYRxedxD9jyegtXqg7t51oJh+7MN+dE9dY2ypAzVdGlnyRTXtk07//Lkb+e5JQITpR8n4noyclkhncOVGzTb9uPUSajtxnBtrByhzsWXZywcvcfPK6vvUUaGaOWD5eNyyj7tfLtBQ9RSWLBtA9iGh+/tb1O7fkeSN8gZTh+Dgs75skN9PXDMFjhWjTFyClPV6I3i5lUHV4nSv35+KvFYJqXA3eLNH/SDlCqv0ZueLW86YMQWAF7jIrcGE+GBsG2YDkZmdz+bD5oeFBTjZqmlnUsAbEL7/MhTT6QD1PAyP0JC/pCX1SlaUjwYusDHfW+9CPwfUg+jfSOhC9CYt6MiPp/3x28TaOEF6h7c2ACt7KZRpQAWuGhMQCUWgKTiVBaB2olRH5SoVLD4ViBLoFgumU+/DDnOWbJkuppwTTNV1XaVLijqoOQrN4cHZWLpl2VtZ6mtdVTyfFnjK7L0u0b5BtFOSS4AtIGbrwrY4g7XpTLKxlGS6tr71UDAyRVo5+oMPcyFUNegLyUQL7APkcy/IijLxTJn6CZeKD4IFaDjaRrlH1MUrBnciCW29NbuA4eKF3nEH6fZs+QVrXjG1QLnZEIcILbRDe6xtB7Rvhu30jFPtGWO4bodQ3wvO+EV70jfAqw7ic3CYPaGGhWzKNTYtsRdoAbmSZdSRNV3Yd1Aan46057dqrNgg7fSM0+0b4cd8IP+0b4Wd9I/yib4RfZhgVw9uGZwTf90uD+S3A/Bed4nlcijsAAA==";
}
