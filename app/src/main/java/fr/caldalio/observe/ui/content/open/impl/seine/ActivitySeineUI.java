/*
 * Builds and wires the Swing editing screen for an ActivitySeine bean: a two-tab form with general
 * fields and measurements, a comment area below it, and buttons that ask the handler to add a
 * SetSeine or FloatingObject child. Construction runs in a fixed order: each constructor calls
 * initialize, which creates every component and registers the data bindings, then calls
 * completeSetup to lay the components out, apply the bindings, point the editors at the shared
 * bean and install validation. Afterwards state moves through property change listeners. Bean
 * properties refresh widgets, the validator's valid and changed flags are copied into the model,
 * and model flags enable, disable or hide actions. Editors write back to the bean through their
 * own bean and property settings, and the comment area writes on each key release.
 */
package fr.caldalio.observe.ui.content.open.impl.seine;

import fr.caldalio.observe.entities.referentiel.FpaZone;
import fr.caldalio.observe.entities.referentiel.seine.DetectionMode;
import fr.caldalio.observe.entities.referentiel.seine.ReasonForNoFishing;
import fr.caldalio.observe.entities.referentiel.seine.SurroundingActivity;
import fr.caldalio.observe.entities.referentiel.seine.VesselActivitySeine;
import fr.caldalio.observe.entities.referentiel.seine.Wind;
import fr.caldalio.observe.entities.seine.ActivitySeine;
import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.open.ContentOpenableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.TabInfo;
import jaxx.runtime.swing.TabInfoPropertyChangeListener;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.widgets.datetime.TimeEditor;
import org.nuiton.jaxx.widgets.gis.CoordinateFormat;
import org.nuiton.jaxx.widgets.gis.absolute.CoordinatesEditor;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Keeps every widget as a field so the handler and the validator annotations can reach it, and
 * stores each created object in $objectMap under its name. The ActivitySeineUIHandler returned by
 * getHandler and the ActivitySeineUIModel returned by getModel hold the behaviour and the flags
 * that the bindings read.
 */
public class ActivitySeineUI extends ContentOpenableUI<ActivitySeine> implements JAXXValidator {

    /**
     * Binding ids, each formed as widget name, a dot and the property being driven.
     * registerDefaultBindings registers one DefaultJAXXBinding per id, and completeSetup applies
     * all registered ids at once through $bindings.keySet(). BINDING_MODEL_VALID and
     * BINDING_MODEL_MODIFIED drive the model rather than a widget.
     */
    public final static String BINDING_ADD_DCP_ENABLED = "addDCP.enabled";
    public final static String BINDING_ADD_SET_ENABLED = "addSet.enabled";
    public final static String BINDING_CLOSE_AND_CREATE_ENABLED = "closeAndCreate.enabled";
    public final static String BINDING_CLOSE_ENABLED = "close.enabled";
    public final static String BINDING_COMMENT2_TEXT = "comment2.text";
    public final static String BINDING_CURRENT_FPA_ZONE_ENABLED = "currentFpaZone.enabled";
    public final static String BINDING_CURRENT_FPA_ZONE_SELECTED_ITEM = "currentFpaZone.selectedItem";
    public final static String BINDING_DELETE_ENABLED = "delete.enabled";
    public final static String BINDING_DELETE_VISIBLE = "delete.visible";
    public final static String BINDING_DETECTION_MODE_SELECTED_ITEM = "detectionMode.selectedItem";
    public final static String BINDING_ERS_ID_TEXT = "ersId.text";
    public final static String BINDING_EXTRA_ACTIONS_VISIBLE = "extraActions.visible";
    public final static String BINDING_GENERAL_TAB_ICON = "generalTab.icon";
    public final static String BINDING_MEASUREMENTS_TAB_ICON = "measurementsTab.icon";
    public final static String BINDING_MODEL_MODIFIED = "model.modified";
    public final static String BINDING_MODEL_VALID = "model.valid";
    public final static String BINDING_NEXT_FPA_ZONE_ENABLED = "nextFpaZone.enabled";
    public final static String BINDING_NEXT_FPA_ZONE_SELECTED_ITEM = "nextFpaZone.selectedItem";
    public final static String BINDING_PREVIOUS_FPA_ZONE_ENABLED = "previousFpaZone.enabled";
    public final static String BINDING_PREVIOUS_FPA_ZONE_SELECTED_ITEM = "previousFpaZone.selectedItem";
    public final static String BINDING_REASON_FOR_NO_FISHING_SELECTED_ITEM = "reasonForNoFishing.selectedItem";
    public final static String BINDING_SEA_SURFACE_TEMPERATURE_MODEL = "seaSurfaceTemperature.model";
    public final static String BINDING_SURROUNDING_ACTIVITY_SELECTED_ITEM = "surroundingActivity.selectedItem";
    public final static String BINDING_TIME_TIME = "time.time";
    public final static String BINDING_VESSEL_ACTIVITY_SEINE_ENABLED = "vesselActivitySeine.enabled";
    public final static String BINDING_VESSEL_ACTIVITY_SEINE_SELECTED_ITEM = "vesselActivitySeine.selectedItem";
    public final static String BINDING_VESSEL_SPEED_MODEL = "vesselSpeed.model";
    public final static String BINDING_WIND_SELECTED_ITEM = "wind.selectedItem";

    /**
     * Compressed object descriptor, kept as is. Nothing in this class reads it directly;
     * $getJAXXObjectDescriptor passes it to JAXXUtil for decoding.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAM0bTXMcR3WsaCVZkm3ZcvwZO5LiOBLgkWUgVRASstoPaxNpd7Ozko19WGZ3WtIkszOTmR59ZBKK4siBolL8ALhzoYobJ4oDZw5cKM5cKAo4cKV4r2fnc3t2ZyInhQ9jb/f77vdev37d/vU/hIJtCcsfyicnouXoVO0T8b3i06eN7oekR8vE7lmqSQ1L8P6cmxAmngtzSjBuU+G159uIvj5AXy8ZfdPQiR7BfmtbmLXpqUbsQ0IoFe7EMXq2vS4F02+dmI7lUw2E4lH95b//OfFz5ce/mhCEExOk+xaosjQOK9RkcluYUBUqXAFOR/K6JusHIIal6gcg7wUcK2mybdflPvlY+JEwvS1MmbIFxKiwkl1lRoPhn5hUWLxXMnQKkA2T6HJXI7u1h1T4zr4lqpYiGl2bWEdEdFSx54GJBsCJat/URJuoOhGLPaoeqfRUwl+7NdNktKeoMH0o64pGLCq8+4WpbXkkQqKFvqEQjQrvfGGSO0ggJDjZJbJOha8n6AEhlarE5tEIkc8fyZqqyGBdoBBb52BCtI9h/UQJv3v+YJS9oZzCiuPingxg32vKelTE6XttXBhYlhsxHh40m0PIGwHC9X3VPoQ5WFJLpqqhAwzShJkYHxjuEgVnEPF2kuEG/ryDn7uhvMgZlDWsA1F3VGroIpPpWFUOCLVFUI8w4drwqSgAYCHmckBgoWcYlqLqAGdvy11cy7jybDCOczmC49GkwptpEhyotih3bUNzKIZbAjFO+OYRsW2i+atb0/cNq88shgCrceAbcWDmCoGwCdhFDmzSRTx9CRNLRC8UN+EDkds1No2TBG/bsSzD0UGXA59oKm8OLE49ioNdNS1ypBqOXTXlZ0a6KpcScBxSiz3gCBEzhtLFOBiH0IJOTsZRmYvAcEjMEsuuKWnIM/e84HqIv2/F5+YZZtswtK4MDnY1HiowvCkz96mEvCxiE1pBNDBCDH7TodTzoscgMoPzhoJERjy0a3E2qJtKNCXOaBCQjzgBueB5mmQSktD6g9BkERgq3E/3wrrT7xIrjJSQxC2byJJj7cs90iZ9llcci6QxfJkLjZNP4oDngXuq2JM4GSxxOH5FIRRqAYhSzOVp2BdiUBwy1y0i24ZeNay6UfUSZhqtK8OgHILgXIzAQw6F6Z7R77OdOp6CpZ5laNpwCp4ZwD8CYw55SBHEQbgPA/Ap2NNAXfy1HW4cUxbBzTAxWuhphp0EvcgGi7pSAtpDhGZlZsiycZwkNg/iWHKRTbOxOxH2sqJIhDIM/HwSmymXmpyZ2QOig7to4O/gdPztDtN0yOVSH9YGvAutZcMsDv8Epi3hdgwdajoxrOnCouvcc6FgOTAMWfb5cBnYgimvALyRKACRIJv977XFP//ur7+t+lXf+8D7ZS5opGiFasy0YHUsrDJAC6/kc6iqre/I5lvPhfMQseC/rKJ9hSOYNJgG4YDfZUQXEV3cku1DIFGY/svv/3Dth396SZioCrOaIStVGeFrwnl6CAnp0NCUE/P77zKJ5o9n4LuAsgUl0ZSLf392Aqq/wlE94N89/8f/LEq/eddX/xyIczMVPDRB4Zkwpeoa7qJY9g4qWm6ZO2faxFGMsHLl1bICVLOzYdkx8JCfsu/PsuiJgJ8zBfBfv0B6F8sQDJlpTiRpwq6gqLapyafPiGU8OSR63dE0rKIsh3AZXh6qWF6IHvPRzP5iKEaLlTEUX4JEvw8eSHETgwS0L2uwHwpThil/7EQGLnRBd2I1ZRUqecUf57Kf8Xfk8crMd3SDbmpG7yPIH6NsPxcpiMeTnfZqRYjOi+6Koqzv7Kyfwp+VFHO99xRdqan2PiLjZAZzzWIdXWUMhuhDaQLBexx6pQSnCjxmLbtwBNpXD0TVljgAq2uAerHjpZUGbGY9xx5ljty+/9WIlT3E0e1khxpNw3QAcSWUo+iPRsOCCXIedWhhuTaQAVIzDjFor4KjwmtxjaJEPBAg9SLCcGp/4AGP3FGnnTBleB4jKn2bzz93dilAUKL6ZdIzLO+c6wfr7L6qUdiqYyHNizWocZGEtwEwO1ZYo0EJ5oeMzhX+ajVgWDYc+G6rNh1vxGzE86QzIHpN7vWICUkqaLS0T03cx++6nPIO0pTYw52KvyqXfINty6fEClooaewnMZtilIzJpoOirYZ9EajvULeucfLA8kxxk5FoW/IRHERk7X1yagfLkpp3TZNzmBlhpgs68/cm+DCxQIoNd7hts1vbIhrUQWKt3u682SnXHtfaUqdZbLcrrTrPYCjENO4QByB5TgEejBKgXCnVdorb3xzHvMD2si+D9aNxrKcY60fjMvFCz9Ccvr5FZEiweyo5psKaq5PjJe+AskpXV3wp8JwBSWVw3FhZwyQ411d1te/0JfUTjF6GWYasq9vgT6sbD7/x7Ye8BBeecszxm8WFzqD8PcU6jwr33JKHiz5Ywe7bqdhsNZqVVvsHnVJjZ6dSb3+GEQwHDszAkP281uierDlklfVPYGxAZHWNL2BwrMog4fSRaqssxG64rOsI6Z6djoApHikHG9fAkN4RCHeZkqz3iOado3Zr3rhYLLVrjXqnXtypcAWb6jGscWLBljZN/DC9GogF4qj7KlGYSDy5d01ljNyvuixH4q6QWegCSwW5ZH6DI/PS/ftL/ihrkQ6psexPt8CjR6px15Ugo+XSYtIGjFxKXHZHi5vd6ktumR3codSSs/uKd9jPIHKBtaGp8LIb9qOjQs9g38fbRgZb8Ux/sCxUuB5DKh3K+gHzMK4n9L2u+thqYtA/XnD9gMVqjsmSPDkVNK87fN8dzlaHBA783hjr1q4ggUudQN7tnKjzfi5qM+nuuLHGbZiH2rU0H0K1MuSUGaZUFeuoRXeoqx3Jb77Ust/sNfQDPCqLIRJPjqHuegYnuewrjzxU6igEs1iKBbYbddifd8sVkHUhQARLenjLqXjF9hDaB46sWDL2xFLRPtgtlltFyPw8ZYevBTKswKTK6qG3cQMZ3C6trqEjVizLsLBYqu1XsfxZ9aP4cdCRGgQOekwBNMawWY26mBxTAgJLHHSzVvhRE2l2ZZd8M7vkO/HOGEf8B6PFj7bWUnRItt8yKBIrTOfU8NKFFbY6fWCzumNiY4PHMP3OJl/8QU4cvqMJIzCZNzjAPOlSL4lybTA3wx1vaA+Z907KRKlR0sd928+ke8OcvSTvxxsVxLQ426tIUmW7gzvPXg1+S5VanZ/peDdbeQ3PuaBKNzwHmGv4tBuyDMKlmlQappk06YM0k0q7rVZjt16u1R8HduVblCN5PotedhN3dKE17yasmQDkycO9GMzlvgMDBkUDUgnuonlOfDuweDPOO2ntr6VZu9mq7NUau1Kn2ix2njVSnDd5l5nPzAtu/AIztPKd5GkqBsdddM6VaS4bL7nLOY18KzByKcY7aeO1NBuXwKPhFDbaxIlL3nwWvuBGLndD895KmDcCxC2CkrfIX67zXg/sWg/5Jo16P82o9crTMRaNXnjnNWfk4jfdnBEgrjmTN8zjhJgMn+lcT+xOjAizzdnaI6CmY5MqNkPCo0to7dfH7HNSs1Ip840dUTafsadddqMfmvlqwsxsmlsGhk8WMrCco4ahtVWzHc/vXk0lshO5x0qkqkmFKx021Iw1W15Ns0+lJXVqfMtEHjt8gfbOOI6B1ZbTOjuMc1pfx3tNkW/BrrvcVwqhKPeSlQgPnCfNiMcSOWJnOSxDeOS+/Ch6mFraVIpY3lSLpUqnXdmBwWJ7t8XPXvynIPlWasrFlyDhwiwmFgZnebzD1yX5i8CwQ/EEiCTTeWqH4Emtzg8f9pgln9qX3NgTllD/VxL6x8B4zDkvZvJb5GZgkXKUWtI0b6SZplxpV7zO1k6jzHeW+JudfNa66g4/0glNdjtZQhh6yXBMiej8GiLtcVB+s90NzNYaIpn5fNaqFCUwXLXR6tQbnWpN2oJjBdeEnKdKGWT+f78wOPfVdf7Zi4HYHruWbJKwfZY9M/ZbJrjXpjRIBo+wslw4BDVoNTz/x9vkQWtnS7WpYak9WcPWMUx++mmyh85K1bgmQ90qXEh8+JVFEe/dWK5a+oXpUeh4qz/Ur/IVCF6uBZqscPTfyI4+whCJt3IvxqG8nn4mh8rW/p+MLsRW8sYCF2FwzpEIjZxvgglWd9BBG2np7beXdEfTwoR6LSG/rCgiu1iOdfdeguFkyXqLj4kac9X1XhHmUpd3QePXlxzu7FIV38uz/2OSQYXXxxIZpU251MziM4P/z9D2OrUXv6dAgCx1VdYnemeI9jn8zmagO6XJp4aDrzIn/sancjMDlRn0EXzzMILOxlg6iPyvERTePDOF756ZwjtnprCZicLfR1ConlmGzpkp9M5MYWwhci68Rh1BxgUy/wOJgrvYJzYAAA==";
    private static final Log log = LogFactory.getLog(ActivitySeineUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Set to true only at the start of completeSetup. Until then every addChildrenTo method
     * returns without adding anything. Once it is true, initialize returns immediately, so a
     * second initialize call cannot build the components twice.
     */
    private boolean allComponentsCreated;


    /**
     * Fills the vessel activity information label with the handler's activity label.
     */
    void afterCompleteSetup() {
        // Runs as the last step of completeSetup, once the handler and the label both exist. The
        // translated message takes the handler's getActivity6Label result as its argument. The
        // same text is also set as the tooltip, so the full message is shown on hover when the
        // label is too narrow.
        String text = I18n.t("observe.common.vesselActivitySeine.comment", getHandler().getActivity6Label());
        vesselActivityInformation.setText(text);
        vesselActivityInformation.setToolTipText(text);
    }

    /**
     * Validation messages for the bean's floatingObject property are attached to this button,
     * since the form has no editor of its own for that property.
     */
    @ValidatorField(validatorId = "validator", propertyName = "floatingObject", editorName = "addDCP")
    protected JButton addDCP;
    /**
     * Unlike addDCP, this button carries no validator field, so no bean property's errors are
     * shown on it.
     */
    protected JButton addSet;
    /**
     * The scroll pane, not the text area inside it, is the validator's editor for the comment
     * property, so errors on comment decorate the whole box. doFocusGained__on__comment passes any
     * focus it receives on to comment2.
     */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;
    /**
     * Real input area for the comment. doKeyReleased__on__comment2 copies its text to the bean,
     * and the BINDING_COMMENT2_TEXT binding copies the bean's comment back into it.
     */
    protected JTextArea comment2;
    /**
     * One editor covers three bean properties, so a validation error on longitude, latitude or
     * quadrant marks this same component.
     */
    @ValidatorField(validatorId = "validator", propertyName = {"longitude","latitude", "quadrant"}, editorName = "coordinatesEditor")
    protected CoordinatesEditor coordinatesEditor;
    protected JLabel coordinatesLabel;
    /**
     * The three FpaZone combo boxes share FpaZone as bean type. Which of them can be edited
     * depends on the bean's changedZoneOperation flag, through the enabled bindings in
     * registerDefaultBindings.
     */
    @ValidatorField(validatorId = "validator", propertyName = "currentFpaZone", editorName = "currentFpaZone")
    protected BeanComboBox<FpaZone> currentFpaZone;
    protected JLabel currentFpaZoneLabel;
    @ValidatorField(validatorId = "validator", propertyName = "detectionMode", editorName = "detectionMode")
    protected BeanComboBox<DetectionMode> detectionMode;
    protected JLabel detectionModeLabel;
    @ValidatorField(validatorId = "validator", propertyName = "ersId", editorName = "ersId")
    protected JTextField ersId;
    protected JLabel ersIdLabel;
    protected JToolBar ersIdToolbar;
    /**
     * Holds generalTable at index 0 and measurementsTable at index 1. The TabInfo listeners added
     * in addChildrenToFishingOperationTabPane rely on exactly those indexes.
     */
    protected JTabbedPane fishingOperationTabPane;
    /**
     * Title and icon holders for the two tabs: generalTab feeds tab 0 and measurementsTab feeds
     * tab 1. Their icons are set by the tab icon bindings from the model's tab validity flags.
     */
    protected TabInfo generalTab;
    protected TabInfo measurementsTab;
    @ValidatorField(validatorId = "validator", propertyName = "nextFpaZone", editorName = "nextFpaZone")
    protected BeanComboBox<FpaZone> nextFpaZone;
    protected JLabel nextFpaZoneLabel;
    @ValidatorField(validatorId = "validator", propertyName = "previousFpaZone", editorName = "previousFpaZone")
    protected BeanComboBox<FpaZone> previousFpaZone;
    protected JLabel previousFpaZoneLabel;
    @ValidatorField(validatorId = "validator", propertyName = "reasonForNoFishing", editorName = "reasonForNoFishing")
    protected BeanComboBox<ReasonForNoFishing> reasonForNoFishing;
    protected JLabel reasonForNoFishingLabel;
    protected JButton resetErsId;
    @ValidatorField(validatorId = "validator", propertyName = "seaSurfaceTemperature", editorName = "seaSurfaceTemperature")
    protected NumberEditor seaSurfaceTemperature;
    protected JLabel seaSurfaceTemperatureLabel;
    @ValidatorField(validatorId = "validator", propertyName = "surroundingActivity", editorName = "surroundingActivity")
    protected BeanComboBox<SurroundingActivity> surroundingActivity;
    protected JLabel surroundingActivityLabel;
    @ValidatorField(validatorId = "validator", propertyName = "time", editorName = "time")
    protected TimeEditor time;
    /**
     * Built in createValidator for ActivitySeine with the n1-create context and an empty scope
     * array. Its valid and changed properties drive the model through BINDING_MODEL_VALID and
     * BINDING_MODEL_MODIFIED.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<ActivitySeine> validator;
    /**
     * Starts empty. completeSetup replaces it with the ids found by
     * SwingValidatorUtil.detectValidators, so getValidator returns null for any id until setup has
     * finished.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Information line filled by afterCompleteSetup. createVesselActivityInformation sets its font
     * size to 11 points.
     */
    protected JLabel vesselActivityInformation;
    @ValidatorField(validatorId = "validator", propertyName = "vesselActivitySeine", editorName = "vesselActivitySeine")
    protected BeanComboBox<VesselActivitySeine> vesselActivitySeine;
    protected JLabel vesselActivitySeineLabel;
    @ValidatorField(validatorId = "validator", propertyName = "vesselSpeed", editorName = "vesselSpeed")
    protected NumberEditor vesselSpeed;
    protected JLabel vesselSpeedLabel;
    @ValidatorField(validatorId = "validator", propertyName = "wind", editorName = "wind")
    protected BeanComboBox<Wind> wind;
    protected JLabel windLabel;

    /**
     * Alias of this. initialize puts it in $objectMap as $ContentOpenableUI0, the same name the
     * component itself is given at the end of initialize.
     */
    private ActivitySeineUI contentOpenableUI = this;
    /**
     * Empty label placed in the last measurements row with vertical weight 1.0. It takes all the
     * spare height, so the measurement rows stay packed at the top of the tab.
     */
    private JLabel fillerLabel;
    private JPanel ersIdPanel;
    /**
     * Layout tables for the body, the general tab and the measurements tab. initialize creates
     * them without a create method, and completeSetup fills them using GridBagConstraints.
     */
    private Table bodyTable;
    private Table generalTable;
    private Table measurementsTable;

    /**
     * Every constructor hands its arguments to the matching superclass constructor and then calls
     * initialize, so all components exist by the time construction returns.
     */
    public ActivitySeineUI(String id) {
        super(id);
        initialize();
    }

    public ActivitySeineUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public ActivitySeineUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public ActivitySeineUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * Same build sequence as the other constructors, relying on the superclass no-argument
     * constructor.
     */
    public ActivitySeineUI() {
        initialize();
    }

    public ActivitySeineUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Decodes the compressed descriptor string into a new JAXXObjectDescriptor on every call; the
     * result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // Returns the object stored under validatorId only when completeSetup's detectValidators
        // found that id. An unknown id, or any id asked for before setup ends, gives null instead
        // of whatever getObjectById holds. In this class the field named validator is the only one
        // annotated with @Validator.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Returns the live list, not a copy. completeSetup replaces the field, so a reference taken
     * before setup still points at the old empty list.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Scans this object for @ValidatorField annotations, both on fields such as addDCP and on
        // the getActionDown override. These link bean property names to the editors that display
        // their errors.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    public void doActionPerformed__on__addDCP(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Hands the creation of a FloatingObject child to the handler. The button can only be
        // pressed while the model is valid, because of BINDING_ADD_DCP_ENABLED.
        getHandler().addChild(FloatingObject.class);
    }

    public void doActionPerformed__on__addSet(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Hands the creation of a SetSeine child to the handler. BINDING_ADD_SET_ENABLED allows
        // the press only for a valid set operation that has no SetSeine yet.
        getHandler().addChild(SetSeine.class);
    }

    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // The scroll pane can take focus itself, for example through keyboard traversal. Passing
        // focus on to comment2 puts the caret straight into the editable area.
        comment2.requestFocus();
    }

    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Copies the whole text on every key release, including keys that change nothing such as
        // arrows, so the bean holds the latest text even before focus leaves the area.
        getBean().setComment(comment2.getText());
    }

    /**
     * Overridden only to carry the annotation that attaches errors on the bean's observedSystem
     * property to the actionDown button. The behaviour is that of the superclass.
     */
    @Override
    @ValidatorField(validatorId = "validator", propertyName = "observedSystem", editorName = "actionDown")
    public JButton getActionDown() {
        return super.getActionDown();
    }

    public JButton getAddDCP() {
        return addDCP;
    }

    public JButton getAddSet() {
        return addSet;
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

    public CoordinatesEditor getCoordinatesEditor() {
        return coordinatesEditor;
    }

    public JLabel getCoordinatesLabel() {
        return coordinatesLabel;
    }

    public BeanComboBox<FpaZone> getCurrentFpaZone() {
        return currentFpaZone;
    }

    public JLabel getCurrentFpaZoneLabel() {
        return currentFpaZoneLabel;
    }

    public BeanComboBox<DetectionMode> getDetectionMode() {
        return detectionMode;
    }

    public JLabel getDetectionModeLabel() {
        return detectionModeLabel;
    }

    public JTextField getErsId() {
        return ersId;
    }

    public JLabel getErsIdLabel() {
        return ersIdLabel;
    }

    public JToolBar getErsIdToolbar() {
        return ersIdToolbar;
    }

    public JTabbedPane getFishingOperationTabPane() {
        return fishingOperationTabPane;
    }

    public TabInfo getGeneralTab() {
        return generalTab;
    }

    @Override
    public ActivitySeineUIHandler getHandler() {
        return (ActivitySeineUIHandler) super.getHandler();
    }

    public TabInfo getMeasurementsTab() {
        return measurementsTab;
    }

    @Override
    public ActivitySeineUIModel getModel() {
        return (ActivitySeineUIModel) super.getModel();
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

    public BeanComboBox<ReasonForNoFishing> getReasonForNoFishing() {
        return reasonForNoFishing;
    }

    public JLabel getReasonForNoFishingLabel() {
        return reasonForNoFishingLabel;
    }

    public JButton getResetErsId() {
        return resetErsId;
    }

    public NumberEditor getSeaSurfaceTemperature() {
        return seaSurfaceTemperature;
    }

    public JLabel getSeaSurfaceTemperatureLabel() {
        return seaSurfaceTemperatureLabel;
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

    public SwingValidator<ActivitySeine> getValidator() {
        return validator;
    }

    public JLabel getVesselActivityInformation() {
        return vesselActivityInformation;
    }

    public BeanComboBox<VesselActivitySeine> getVesselActivitySeine() {
        return vesselActivitySeine;
    }

    public JLabel getVesselActivitySeineLabel() {
        return vesselActivitySeineLabel;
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


    protected JLabel getFillerLabel() {
        return fillerLabel;
    }

    protected JPanel getErsIdPanel() {
        return ersIdPanel;
    }

    protected Table getBodyTable() {
        return bodyTable;
    }

    protected Table getGeneralTable() {
        return generalTable;
    }

    protected Table getMeasurementsTable() {
        return measurementsTable;
    }

    /**
     * Like every addChildrenTo method, does nothing until completeSetup has set
     * allComponentsCreated. bodyTable fills the centre of the BorderLayout that createBody gives
     * the body.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }

        body.add(bodyTable, BorderLayout.CENTER);
    }

    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }

        // Puts comment2 in the viewport so that the scroll pane scrolls the text area. Wrapping
        // and the 15 columns are set in createComment2.
        comment.getViewport().add(comment2);
    }

    protected void addChildrenToErsIdToolbar() {
        if (!allComponentsCreated) {
            return;
        }

        // Puts the reset button in the toolbar. completeSetup places the toolbar itself west of
        // the ersId field inside ersIdPanel.
        ersIdToolbar.add(resetErsId, BorderLayout.WEST);
    }

    protected void addChildrenToExtraActions() {
        if (!allComponentsCreated) {
            return;
        }

        // The two add buttons share row 0 of extraActions with horizontal weight 0.5 each, so
        // extra width is split evenly between them. addDCP goes in wrapped in a JXLayer, while
        // addSet is added bare.
        extraActions.add(addSet, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0,
                                                        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        extraActions.add(SwingUtil.boxComponentWithJxLayer(addDCP), new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0,
                                                                                           GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    }

    protected void addChildrenToFishingOperationTabPane() {
        if (!allComponentsCreated) {
            return;
        }

        // Order matters here. generalTable becomes tab 0 and measurementsTable tab 1, the indexes
        // passed to the TabInfoPropertyChangeListener instances below. The tables are still empty
        // at this point; completeSetup adds their rows afterwards.
        fishingOperationTabPane.add(generalTable);
        fishingOperationTabPane.add(measurementsTable);
        // Each listener forwards TabInfo property changes to the tab at the given index. These
        // include the titles set later in completeSetup and the icons set by the tab icon
        // bindings.
        generalTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(fishingOperationTabPane, 0));
        measurementsTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(fishingOperationTabPane, 1));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }

        // Validation messages are routed into the error table model supplied by the superclass.
        // ImageValidationUI is the UI class used to decorate editors.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    @Override
    protected void createActionDown() {
        super.createActionDown();
        actionDown.setName("actionDown");
    }

    protected void createAddDCP() {
        // Each create method registers its component in $objectMap under the same string it passes
        // to setName, so the map key and the component name agree.
        $objectMap.put("addDCP", addDCP = new JButton());
        addDCP.setName("addDCP");
        addDCP.setText(I18n.t("observe.action.add.floatingObject"));
        addDCP.setToolTipText(I18n.t("observe.action.add.floatingObject.tip"));
        // JAXXUtil builds the listener reflectively and calls doActionPerformed__on__addDCP by
        // name. Renaming that method therefore breaks the button without any compile error. The
        // other event handlers here are wired the same way.
        addDCP.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__addDCP"));
    }

    protected void createAddSet() {
        $objectMap.put("addSet", addSet = new JButton());
        addSet.setName("addSet");
        addSet.setText(I18n.t("observe.action.add.set"));
        addSet.setToolTipText(I18n.t("observe.action.add.set.tip"));
        addSet.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__addSet"));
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
        close.putClientProperty("toolTipText", I18n.t("observe.action.close.activity.tip"));
    }

    @Override
    protected void createCloseAndCreate() {
        super.createCloseAndCreate();
        closeAndCreate.setName("closeAndCreate");
        closeAndCreate.putClientProperty("text", I18n.t("observe.action.closeAndCreate.activity"));
        closeAndCreate.putClientProperty("toolTipText", I18n.t("observe.action.closeAndCreate.activity.tip"));
    }

    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        // The focus listener is built by name like the button listeners, and targets
        // doFocusGained__on__comment.
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
        // Tags comment2 with the bean property it edits, the same comment property that the
        // BINDING_COMMENT2_TEXT binding listens to.
        comment2.putClientProperty("propertyName", "comment");
    }

    protected void createCoordinatesEditor() {
        $objectMap.put("coordinatesEditor", coordinatesEditor = new CoordinatesEditor(this));
        coordinatesEditor.setName("coordinatesEditor");
        coordinatesEditor.setDisplayZeroWhenNull(true);
    }

    protected void createCoordinatesLabel() {
        $objectMap.put("coordinatesLabel", coordinatesLabel = new JLabel());
        coordinatesLabel.setName("coordinatesLabel");
        coordinatesLabel.setText(I18n.t("observe.activityLongline.coordinate"));
    }

    protected void createCurrentFpaZone() {
        // The bean type, the bean and the bound property of this combo box are set only later, in
        // completeSetup. The other BeanComboBox fields follow the same two-step setup.
        $objectMap.put("currentFpaZone", currentFpaZone = new BeanComboBox(this));
        currentFpaZone.setName("currentFpaZone");
        currentFpaZone.setShowReset(true);
    }

    protected void createCurrentFpaZoneLabel() {
        $objectMap.put("currentFpaZoneLabel", currentFpaZoneLabel = new JLabel());
        currentFpaZoneLabel.setName("currentFpaZoneLabel");
        currentFpaZoneLabel.setText(I18n.t("observe.common.currentFpaZone"));
    }

    @Override
    protected void createDelete() {
        super.createDelete();
        delete.setName("delete");
        delete.putClientProperty("observeAction", "deleteData");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.activity.tip"));
    }

    protected void createDetectionMode() {
        $objectMap.put("detectionMode", detectionMode = new BeanComboBox(this));
        detectionMode.setName("detectionMode");
        detectionMode.setShowReset(true);
    }

    protected void createDetectionModeLabel() {
        $objectMap.put("detectionModeLabel", detectionModeLabel = new JLabel());
        detectionModeLabel.setName("detectionModeLabel");
        detectionModeLabel.setText(I18n.t("observe.common.detectionMode"));
    }

    protected void createErsId() {
        $objectMap.put("ersId", ersId = new JTextField());
        ersId.setName("ersId");
        ersId.setColumns(15);
        // Tagged with the ersId property name. The text is refreshed from the bean by
        // BINDING_ERS_ID_TEXT.
        ersId.putClientProperty("propertyName", "ersId");
    }

    protected void createErsIdLabel() {
        $objectMap.put("ersIdLabel", ersIdLabel = new JLabel());
        ersIdLabel.setName("ersIdLabel");
        ersIdLabel.setText(I18n.t("observe.common.ersId"));
    }

    protected void createErsIdToolbar() {
        $objectMap.put("ersIdToolbar", ersIdToolbar = new JToolBar());
        ersIdToolbar.setName("ersIdToolbar");
        // Not floatable, not opaque and without a painted border, so the reset button sits in the
        // ersId row without toolbar decoration.
        ersIdToolbar.setFloatable(false);
        ersIdToolbar.setOpaque(false);
        ersIdToolbar.setBorderPainted(false);
    }

    @Override
    protected void createExtraActions() {
        super.createExtraActions();
        extraActions.setName("extraActions");
    }

    protected void createFishingOperationTabPane() {
        $objectMap.put("fishingOperationTabPane", fishingOperationTabPane = new JTabbedPane());
        fishingOperationTabPane.setName("fishingOperationTabPane");
        fishingOperationTabPane.putClientProperty("notBlocking", true);
    }

    protected void createGeneralTab() {
        $objectMap.put("generalTab", generalTab = new TabInfo());
    }

    @Override
    protected void createHandler() {
        // The handler is created with this UI and stored in $objectMap under handler, and
        // getHandler casts it back.
        $objectMap.put("handler", handler = (new ActivitySeineUIHandler(this)));
    }

    protected void createMeasurementsTab() {
        $objectMap.put("measurementsTab", measurementsTab = new TabInfo());
    }

    @Override
    protected void createModel() {
        // The cast requires the superclass to have created an ActivitySeineUIModel. The model is
        // marked editable straight away.
        super.createModel();
        ((ActivitySeineUIModel) model).setEditable(true);
    }

    protected void createNextFpaZone() {
        $objectMap.put("nextFpaZone", nextFpaZone = new BeanComboBox(this));
        nextFpaZone.setName("nextFpaZone");
        nextFpaZone.setShowReset(true);
    }

    protected void createNextFpaZoneLabel() {
        $objectMap.put("nextFpaZoneLabel", nextFpaZoneLabel = new JLabel());
        nextFpaZoneLabel.setName("nextFpaZoneLabel");
        nextFpaZoneLabel.setText(I18n.t("observe.common.nextFpaZone"));
    }

    protected void createPreviousFpaZone() {
        $objectMap.put("previousFpaZone", previousFpaZone = new BeanComboBox(this));
        previousFpaZone.setName("previousFpaZone");
        previousFpaZone.setShowReset(true);
    }

    protected void createPreviousFpaZoneLabel() {
        $objectMap.put("previousFpaZoneLabel", previousFpaZoneLabel = new JLabel());
        previousFpaZoneLabel.setName("previousFpaZoneLabel");
        previousFpaZoneLabel.setText(I18n.t("observe.common.previousFpaZone"));
    }

    protected void createReasonForNoFishing() {
        $objectMap.put("reasonForNoFishing", reasonForNoFishing = new BeanComboBox(this));
        reasonForNoFishing.setName("reasonForNoFishing");
        reasonForNoFishing.setShowReset(true);
    }

    protected void createReasonForNoFishingLabel() {
        $objectMap.put("reasonForNoFishingLabel", reasonForNoFishingLabel = new JLabel());
        reasonForNoFishingLabel.setName("reasonForNoFishingLabel");
        reasonForNoFishingLabel.setText(I18n.t("observe.common.nonCoupSenne"));
    }

    @Override
    protected void createReopen() {
        super.createReopen();
        reopen.setName("reopen");
        reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.activity.tip"));
    }

    protected void createResetErsId() {
        $objectMap.put("resetErsId", resetErsId = new JButton());
        resetErsId.setName("resetErsId");
        // The reset button stays out of focus and focus traversal keys, so moving through the form
        // skips it. resetPropertyName records ersId as the property tied to this button.
        resetErsId.setFocusable(false);
        resetErsId.setOpaque(false);
        resetErsId.setToolTipText(I18n.t("observe.action.reset.ersId.tip"));
        resetErsId.setFocusTraversalKeysEnabled(false);
        resetErsId.putClientProperty("resetPropertyName", "ersId");
    }

    protected void createSeaSurfaceTemperature() {
        $objectMap.put("seaSurfaceTemperature", seaSurfaceTemperature = new NumberEditor(this));
        seaSurfaceTemperature.setName("seaSurfaceTemperature");
        // Values are edited as floats. completeSetup later adds a pattern that limits input to six
        // integer digits and two decimals.
        seaSurfaceTemperature.setUseFloat(true);
        seaSurfaceTemperature.setShowReset(true);
    }

    protected void createSeaSurfaceTemperatureLabel() {
        $objectMap.put("seaSurfaceTemperatureLabel", seaSurfaceTemperatureLabel = new JLabel());
        seaSurfaceTemperatureLabel.setName("seaSurfaceTemperatureLabel");
        seaSurfaceTemperatureLabel.setText(I18n.t("observe.common.seaSurfaceTemperature"));
    }

    protected void createSurroundingActivity() {
        $objectMap.put("surroundingActivity", surroundingActivity = new BeanComboBox(this));
        surroundingActivity.setName("surroundingActivity");
        surroundingActivity.setShowReset(true);
    }

    protected void createSurroundingActivityLabel() {
        $objectMap.put("surroundingActivityLabel", surroundingActivityLabel = new JLabel());
        surroundingActivityLabel.setName("surroundingActivityLabel");
        surroundingActivityLabel.setText(I18n.t("observe.common.surroundingActivity"));
    }

    protected void createTime() {
        $objectMap.put("time", time = new TimeEditor(this));
        time.setName("time");
        // validatorLabel holds the same translated text that completeSetup later sets as the
        // editor's label.
        time.putClientProperty("validatorLabel", I18n.t("observe.common.heureobservation"));
        time.putClientProperty("selectOnFocus", true);
    }

    protected void createValidator() {
        // Created first in initialize, before the bindings that listen to its valid and changed
        // properties are registered and applied.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(ActivitySeine.class, "n1-create", new NuitonValidatorScope[0]));
    }

    protected void createVesselActivityInformation() {
        $objectMap.put("vesselActivityInformation", vesselActivityInformation = new JLabel());
        vesselActivityInformation.setName("vesselActivityInformation");
        // deriveFont(11f) keeps the font family and style and changes only the size. The null
        // check skips the change when no font has been assigned.
        if (vesselActivityInformation.getFont() != null) {
            vesselActivityInformation.setFont(vesselActivityInformation.getFont().deriveFont(11f));
        }
    }

    protected void createVesselActivitySeine() {
        $objectMap.put("vesselActivitySeine", vesselActivitySeine = new BeanComboBox(this));
        vesselActivitySeine.setName("vesselActivitySeine");
        vesselActivitySeine.setShowReset(true);
    }

    protected void createVesselActivitySeineLabel() {
        $objectMap.put("vesselActivitySeineLabel", vesselActivitySeineLabel = new JLabel());
        vesselActivitySeineLabel.setName("vesselActivitySeineLabel");
        vesselActivitySeineLabel.setText(I18n.t("observe.common.vesselActivitySeine"));
    }

    protected void createVesselSpeed() {
        $objectMap.put("vesselSpeed", vesselSpeed = new NumberEditor(this));
        vesselSpeed.setName("vesselSpeed");
        vesselSpeed.setUseFloat(true);
        vesselSpeed.setShowReset(true);
    }

    protected void createVesselSpeedLabel() {
        $objectMap.put("vesselSpeedLabel", vesselSpeedLabel = new JLabel());
        vesselSpeedLabel.setName("vesselSpeedLabel");
        vesselSpeedLabel.setText(I18n.t("observe.common.vesselSpeed"));
    }

    protected void createWind() {
        $objectMap.put("wind", wind = new BeanComboBox(this));
        wind.setName("wind");
        wind.setShowReset(true);
    }

    protected void createWindLabel() {
        $objectMap.put("windLabel", windLabel = new JLabel());
        windLabel.setName("windLabel");
        windLabel.setText(I18n.t("observe.common.wind"));
    }

    /**
     * Second half of construction. It lays out every component created by initialize, applies all
     * data bindings, points each editor at the bean and property it edits, and then detects and
     * installs validation. Setting allComponentsCreated first is what lets the addChildrenTo calls
     * below do their work.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // Validator wiring comes first, before any editor is placed.
        addChildrenToValidator();

        addChildrenToBody();

        // Row 0 of bodyTable holds the tab pane. It stretches horizontally with weightx 1.0 but
        // gets no extra height.
        bodyTable.add(fishingOperationTabPane,
                      new GridBagConstraints(
                              0, 0, // x, y
                              1, 1, // w, h
                              1.0, 0.0,
                              GridBagConstraints.NORTH,
                              GridBagConstraints.BOTH,
                              new Insets(0, 0, 0, 0), // padding top left bottom right
                              0, 0));
        // Row 1 holds the comment box, which spans two columns and has weighty 1.0, so it receives
        // all extra vertical space in the body.
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(comment),
                      new GridBagConstraints(
                              0, 1, // x, y
                              2, 1, // w, h
                              0.0, 1.0,
                              GridBagConstraints.CENTER,
                              GridBagConstraints.BOTH,
                              new Insets(0, 0, 0, 0), // padding top left bottom right
                              0, 0));

        addChildrenToFishingOperationTabPane();

        // generalTable layout: time spans both columns at row 0, coordinates are at row 1, and the
        // information line spans both columns at row 2. Label and editor pairs follow from row 3
        // to row 8. Labels sit in column 0 with no horizontal weight; most editors in column 1
        // have weightx 1.0 and so take the extra width.
        generalTable.add(SwingUtil.boxComponentWithJxLayer(time),
                         new GridBagConstraints(
                                 0, 0, // x, y
                                 2, 1, // w, h
                                 1.0, 0.0,
                                 GridBagConstraints.CENTER,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(coordinatesLabel,
                         new GridBagConstraints(
                                 0, 1, // x, y
                                 1, 1, // w, h
                                 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(SwingUtil.boxComponentWithJxLayer(coordinatesEditor),
                         new GridBagConstraints(
                                 1, 1, // x, y
                                 1, 1, // w, h
                                 0.0, 0.0,
                                 GridBagConstraints.EAST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(vesselActivityInformation,
                         new GridBagConstraints(
                                 0, 2, // x, y
                                 2, 1, // w, h
                                 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(vesselActivitySeineLabel,
                         new GridBagConstraints(
                                 0, 3, // x, y
                                 1, 1, // w, h
                                 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        // Editors go in through SwingUtil.boxComponentWithJxLayer, so the table holds a layer that
        // wraps the combo rather than the combo itself.
        generalTable.add(SwingUtil.boxComponentWithJxLayer(vesselActivitySeine),
                         new GridBagConstraints(
                                 1, 3, // x, y
                                 1, 1, // w, h
                                 1.0, 0.0,
                                 GridBagConstraints.EAST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(surroundingActivityLabel,
                         new GridBagConstraints(
                                 0, 4, // x, y
                                 1, 1, // w, h
                                 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(SwingUtil.boxComponentWithJxLayer(surroundingActivity),
                         new GridBagConstraints(
                                 1, 4, // x, y
                                 1, 1, // w, h
                                 1.0, 0.0,
                                 GridBagConstraints.EAST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(previousFpaZoneLabel,
                         new GridBagConstraints(
                                 0, 5, // x, y
                                 1, 1, // w, h
                                 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(SwingUtil.boxComponentWithJxLayer(previousFpaZone),
                         new GridBagConstraints(
                                 1, 5, // x, y
                                 1, 1, // w, h
                                 1.0, 0.0,
                                 GridBagConstraints.EAST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(currentFpaZoneLabel,
                         new GridBagConstraints(
                                 0, 6, // x, y
                                 1, 1, // w, h
                                 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(SwingUtil.boxComponentWithJxLayer(currentFpaZone),
                         new GridBagConstraints(
                                 1, 6, // x, y
                                 1, 1, // w, h
                                 1.0, 0.0,
                                 GridBagConstraints.EAST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(nextFpaZoneLabel,
                         new GridBagConstraints(
                                 0, 7, // x, y
                                 1, 1, // w, h
                                 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(SwingUtil.boxComponentWithJxLayer(nextFpaZone),
                         new GridBagConstraints(
                                 1, 7, // x, y
                                 1, 1, // w, h
                                 1.0, 0.0,
                                 GridBagConstraints.EAST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        generalTable.add(ersIdLabel,
                         new GridBagConstraints(
                                 0, 8, // x, y
                                 1, 1, // w, h
                                 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));
        // Row 8 holds ersIdPanel, a BorderLayout panel with the reset toolbar at WEST and the
        // ersId field in CENTER, both added just below.
        generalTable.add(ersIdPanel,
                         new GridBagConstraints(
                                 1, 8, // x, y
                                 1, 1, // w, h
                                 1.0, 0.0,
                                 GridBagConstraints.EAST,
                                 GridBagConstraints.BOTH,
                                 new Insets(3, 3, 3, 3), // padding top left bottom right
                                 0, 0));

        ersIdPanel.add(ersIdToolbar, BorderLayout.WEST);
        ersIdPanel.add(SwingUtil.boxComponentWithJxLayer(ersId), BorderLayout.CENTER);

        // resetErsId is put into the toolbar only now, after the toolbar already sits in
        // ersIdPanel.
        addChildrenToErsIdToolbar();

        // measurementsTable rows 0 to 4 each pair a label with an editor. Only vesselSpeed gets
        // horizontal weight 1.0 there, which is enough to widen the whole of column 1 because
        // every editor fills its cell.
        measurementsTable.add(vesselSpeedLabel,
                              new GridBagConstraints(
                                      0, 0, // x, y
                                      1, 1, // w, h
                                      0.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.BOTH,
                                      new Insets(3, 3, 3, 3), // padding top left bottom right
                                      0, 0));
        measurementsTable.add(SwingUtil.boxComponentWithJxLayer(vesselSpeed),
                              new GridBagConstraints(
                                      1, 0, // x, y
                                      1, 1, // w, h
                                      1.0, 0.0,
                                      GridBagConstraints.EAST,
                                      GridBagConstraints.BOTH,
                                      new Insets(3, 3, 3, 3), // padding top left bottom right
                                      0, 0));
        measurementsTable.add(seaSurfaceTemperatureLabel,
                              new GridBagConstraints(
                                      0, 1, // x, y
                                      1, 1, // w, h
                                      0.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.BOTH,
                                      new Insets(3, 3, 3, 3), // padding top left bottom right
                                      0, 0));
        measurementsTable.add(SwingUtil.boxComponentWithJxLayer(seaSurfaceTemperature),
                              new GridBagConstraints(
                                      1, 1, // x, y
                                      1, 1, // w, h
                                      0.0, 0.0,
                                      GridBagConstraints.EAST,
                                      GridBagConstraints.BOTH,
                                      new Insets(3, 3, 3, 3), // padding top left bottom right
                                      0, 0));
        measurementsTable.add(windLabel,
                              new GridBagConstraints(
                                      0, 2, // x, y
                                      1, 1, // w, h
                                      0.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.BOTH,
                                      new Insets(3, 3, 3, 3), // padding top left bottom right
                                      0, 0));
        measurementsTable.add(SwingUtil.boxComponentWithJxLayer(wind),
                              new GridBagConstraints(
                                      1, 2, // x, y
                                      1, 1, // w, h
                                      0.0, 0.0,
                                      GridBagConstraints.EAST,
                                      GridBagConstraints.BOTH,
                                      new Insets(3, 3, 3, 3), // padding top left bottom right
                                      0, 0));
        measurementsTable.add(detectionModeLabel,
                              new GridBagConstraints(
                                      0, 3, // x, y
                                      1, 1, // w, h
                                      0.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.BOTH,
                                      new Insets(3, 3, 3, 3), // padding top left bottom right
                                      0, 0));
        measurementsTable.add(SwingUtil.boxComponentWithJxLayer(detectionMode),
                              new GridBagConstraints(
                                      1, 3, // x, y
                                      1, 1, // w, h
                                      0.0, 0.0,
                                      GridBagConstraints.EAST,
                                      GridBagConstraints.BOTH,
                                      new Insets(3, 3, 3, 3), // padding top left bottom right
                                      0, 0));
        measurementsTable.add(reasonForNoFishingLabel,
                              new GridBagConstraints(
                                      0, 4, // x, y
                                      1, 1, // w, h
                                      0.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.BOTH,
                                      new Insets(3, 3, 3, 3), // padding top left bottom right
                                      0, 0));
        measurementsTable.add(SwingUtil.boxComponentWithJxLayer(reasonForNoFishing),
                              new GridBagConstraints(
                                      1, 4, // x, y
                                      1, 1, // w, h
                                      0.0, 0.0,
                                      GridBagConstraints.EAST,
                                      GridBagConstraints.BOTH,
                                      new Insets(3, 3, 3, 3), // padding top left bottom right
                                      0, 0));
        measurementsTable.add(fillerLabel,
                              new GridBagConstraints(
                                      0, 5, // x, y
                                      2, 1, // w, h
                                      0.0, 1.0,
                                      GridBagConstraints.CENTER,
                                      GridBagConstraints.BOTH,
                                      new Insets(3, 3, 3, 3), // padding top left bottom right
                                      0, 0));

        // The comment scroll pane and the extra actions panel are filled last in the layout phase.
        addChildrenToComment();

        addChildrenToExtraActions();

        // Applies every binding registered in registerDefaultBindings. At this point the editors
        // are placed, but the combos and number editors have no bean type or property yet; those
        // are set just below.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        setContentTitle(I18n.n("observe.activitySeine.title"));
        // Each BeanComboBox is told which entity class it lists before it receives its bean and
        // property name.
        vesselActivitySeine.setBeanType(VesselActivitySeine.class);
        surroundingActivity.setBeanType(SurroundingActivity.class);
        previousFpaZone.setBeanType(FpaZone.class);
        currentFpaZone.setBeanType(FpaZone.class);
        nextFpaZone.setBeanType(FpaZone.class);
        wind.setBeanType(Wind.class);
        detectionMode.setBeanType(DetectionMode.class);
        reasonForNoFishing.setBeanType(ReasonForNoFishing.class);
        // time edits the bean's time property. The slider is shown or hidden according to the
        // configuration.
        time.setBean(bean);
        time.setLabel(I18n.t("observe.common.heureobservation"));
        time.setShowTimeEditorSlider(config.isShowTimeEditorSlider());
        time.setPropertyTime("time");
        coordinatesLabel.setLabelFor(coordinatesEditor);
        // The coordinates editor reads and writes three bean properties, latitude, longitude and
        // quadrant, and displays them in the dms format.
        coordinatesEditor.setPropertyLatitude("latitude");
        coordinatesEditor.setPropertyLongitude("longitude");
        coordinatesEditor.setBean(bean);
        coordinatesEditor.setFormat(CoordinateFormat.dms);
        coordinatesEditor.setPropertyQuadrant("quadrant");
        vesselActivityInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        vesselActivitySeineLabel.setLabelFor(vesselActivitySeine);
        vesselActivitySeine.setBean(bean);
        vesselActivitySeine.setProperty("vesselActivitySeine");
        surroundingActivityLabel.setLabelFor(surroundingActivity);
        surroundingActivity.setBean(bean);
        surroundingActivity.setProperty("surroundingActivity");
        previousFpaZoneLabel.setLabelFor(previousFpaZone);
        previousFpaZone.setBean(bean);
        previousFpaZone.setProperty("previousFpaZone");
        currentFpaZoneLabel.setLabelFor(currentFpaZone);
        currentFpaZone.setBean(bean);
        currentFpaZone.setProperty("currentFpaZone");
        nextFpaZoneLabel.setLabelFor(nextFpaZone);
        nextFpaZone.setBean(bean);
        nextFpaZone.setProperty("nextFpaZone");
        ersIdLabel.setLabelFor(ersId);
        resetErsId.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
        vesselSpeedLabel.setLabelFor(vesselSpeed);
        vesselSpeed.setBean(bean);
        vesselSpeed.setAutoPopup(config.isAutoPopupNumberEditor());
        // The pattern accepts either up to six digits with no point, or one to six digits, a point
        // and up to two decimals. For example, 123456.78, 12.5 and 12. match, while 1234567 and
        // 12.345 do not. seaSurfaceTemperature uses the same pattern.
        vesselSpeed.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        vesselSpeed.setProperty("vesselSpeed");
        vesselSpeed.setShowPopupButton(config.isShowNumberEditorButton());
        seaSurfaceTemperatureLabel.setLabelFor(seaSurfaceTemperature);
        seaSurfaceTemperature.setBean(bean);
        seaSurfaceTemperature.setAutoPopup(config.isAutoPopupNumberEditor());
        seaSurfaceTemperature.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        seaSurfaceTemperature.setProperty("seaSurfaceTemperature");
        seaSurfaceTemperature.setShowPopupButton(config.isShowNumberEditorButton());
        windLabel.setLabelFor(wind);
        wind.setBean(bean);
        wind.setProperty("wind");
        detectionModeLabel.setLabelFor(detectionMode);
        detectionMode.setBean(bean);
        detectionMode.setProperty("detectionMode");
        reasonForNoFishingLabel.setLabelFor(reasonForNoFishing);
        reasonForNoFishing.setBean(bean);
        reasonForNoFishing.setProperty("reasonForNoFishing");
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment")));
        // GridBagLayout falls back to this minimum size of 10 by 50 pixels when the preferred
        // sizes do not fit.
        comment.setMinimumSize(new Dimension(10, 50));
        addSet.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        addDCP.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        // Titles set here reach the tabs through the TabInfo listeners added in
        // addChildrenToFishingOperationTabPane.
        generalTab.setTitle(I18n.t("observe.activitySeine.tab.general"));
        measurementsTab.setTitle(I18n.t("observe.activitySeine.tab.measurements"));
        // Validator ids are collected only now, after the validator exists; until this line
        // getValidator returns null for every id.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs the validation UI on the annotated editors once all of them are placed and
        // bound.
        SwingValidatorUtil.installUI(this);

        // Runs last, so the handler and the label both exist when the information text is set.
        afterCompleteSetup();
    }

    /**
     * Creates every component roughly in the order they appear on the form, registers the
     * bindings, then hands over to completeSetup. Once setup has finished, a repeated call returns
     * at the guard without doing anything.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // Registers this UI itself, so that it can be looked up by name like any child component.
        $objectMap.put("$ContentOpenableUI0", contentOpenableUI);
        createValidator();
        // Components without a create method, such as the three tables, ersIdPanel and
        // fillerLabel, are registered here directly and named after their $objectMap key.
        $objectMap.put("$Table0", bodyTable = new Table());
        bodyTable.setName("$Table0");

        createFishingOperationTabPane();

        $objectMap.put("$Table1", generalTable = new Table());
        generalTable.setName("$Table1");

        createTime();

        createCoordinatesLabel();

        createCoordinatesEditor();

        createVesselActivityInformation();

        createVesselActivitySeineLabel();

        createVesselActivitySeine();

        createSurroundingActivityLabel();

        createSurroundingActivity();

        createPreviousFpaZoneLabel();

        createPreviousFpaZone();

        createCurrentFpaZoneLabel();

        createCurrentFpaZone();

        createNextFpaZoneLabel();

        createNextFpaZone();

        createErsIdLabel();

        // ersIdPanel needs a BorderLayout because completeSetup adds the toolbar at WEST and the
        // field at CENTER.
        $objectMap.put("$JPanel0", ersIdPanel = new JPanel());
        ersIdPanel.setName("$JPanel0");
        ersIdPanel.setLayout(new BorderLayout());

        createErsIdToolbar();

        createResetErsId();

        createErsId();

        $objectMap.put("$Table2", measurementsTable = new Table());
        measurementsTable.setName("$Table2");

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

        $objectMap.put("$JLabel0", fillerLabel = new JLabel());
        fillerLabel.setName("$JLabel0");
        createComment();

        createComment2();

        createAddSet();

        createAddDCP();

        createGeneralTab();

        createMeasurementsTab();
        // The component name matches the $objectMap key used for contentOpenableUI above.
        setName("$ContentOpenableUI0");

        // Bindings are registered after all widgets exist, because their process methods use those
        // widgets, and before completeSetup applies them.
        registerDefaultBindings();

        // completeSetup sets allComponentsCreated, which finishes the build; any later initialize
        // call returns at the guard.
        completeSetup();

    }

    /**
     * Registers one DefaultJAXXBinding per BINDING id, and each follows the same pattern.
     * applyDataBinding adds the binding as a listener for one or more property names on the model,
     * the bean or the validator. processDataBinding reads the current value and writes it to a
     * widget or to the model. removeDataBinding removes the same listeners. Every method checks
     * its source for null first, so a missing bean or model makes the binding do nothing rather
     * than fail.
     */
    private void registerDefaultBindings() {
        // The extraActions panel with the add buttons is visible only while the model reports
        // updatingMode, and it hides as soon as that flag turns false.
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
        // Copies the validator's valid flag into the model. This starts a chain: the model's valid
        // property in turn drives delete, addDCP, addSet, close and closeAndCreate.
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
                    ((ActivitySeineUIModel) model).setValid(validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Mirrors validator.isChanged() into the model's modified flag, which the close and
        // closeAndCreate bindings read.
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
                    ((ActivitySeineUIModel) model).setModified(validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Works from bean to editor only: when the bean's time changes, the editor shows the new
        // value. Writing back goes through the editor's own bean and propertyTime settings from
        // completeSetup.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TIME_TIME, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("time", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    time.setTime(getBean().getTime());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("time", this);
                }
            }
        });
        // The opposite of extraActions: the vessel activity combo can be edited only while
        // updatingMode is false. In updating mode it stays disabled while the add buttons are
        // shown.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VESSEL_ACTIVITY_SEINE_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    vesselActivitySeine.setEnabled(!getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // The selection follows the bean's vesselActivitySeine value. surroundingActivity, the
        // three FpaZone combos, wind, detectionMode and reasonForNoFishing use the same pattern
        // with their own property names.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VESSEL_ACTIVITY_SEINE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("vesselActivitySeine", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    vesselActivitySeine.setSelectedItem(getBean().getVesselActivitySeine());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("vesselActivitySeine", this);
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
        // All three FpaZone enabled bindings listen to changedZoneOperation. previousFpaZone and
        // nextFpaZone follow the flag and currentFpaZone follows its negation, so only one group
        // is editable at a time. When the flag is true, previous and next are enabled and current
        // is disabled; when it is false, it is the other way round.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PREVIOUS_FPA_ZONE_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("changedZoneOperation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    previousFpaZone.setEnabled(getBean().isChangedZoneOperation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("changedZoneOperation", this);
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CURRENT_FPA_ZONE_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("changedZoneOperation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    currentFpaZone.setEnabled(!getBean().isChangedZoneOperation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("changedZoneOperation", this);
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEXT_FPA_ZONE_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("changedZoneOperation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    nextFpaZone.setEnabled(getBean().isChangedZoneOperation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("changedZoneOperation", this);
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
        // UIHelper.getStringValue turns the bean's ersId into text before SwingUtil.setText puts
        // it in the field.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ERS_ID_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("ersId", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(ersId, UIHelper.getStringValue(getBean().getErsId()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("ersId", this);
                }
            }
        });
        // The NumberEditor's model is the bean's vesselSpeed value, refreshed on each vesselSpeed
        // change; seaSurfaceTemperature below works the same way.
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
        // Works together with doKeyReleased__on__comment2. Whenever the bean reports a comment
        // change, the value is converted by UIHelper.getStringValue and written into comment2.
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
        // delete is enabled only while the model is valid.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DELETE_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    delete.setEnabled(getModel().isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // delete is shown only in updating mode. Together with the binding above, it appears in
        // updating mode and can be pressed only when the model is also valid.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DELETE_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    delete.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // close and closeAndCreate use the same rule and listen to the same three model
        // properties. A button is enabled when there is no unsaved change and either the data is
        // historical or the model is valid. With modified false, historicalData false and valid
        // true it is enabled. With modified true it is disabled whatever the other two are. With
        // modified false, valid false and historicalData true it is enabled.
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
        // Same listeners and formula as the close binding, applied to closeAndCreate.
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
        // addSet depends on the model and on two bean properties. It is enabled only when the
        // model is valid, the bean is a set operation and no SetSeine is attached yet. For
        // example, valid true, setOperation true and setSeine null enable it, and once a SetSeine
        // is attached the button is disabled. If either the model or the bean is null, the button
        // keeps its current state.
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
                    bean.addPropertyChangeListener("setSeine", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && bean != null) {
                    addSet.setEnabled(getModel().isValid() && getBean().isSetOperation() && getBean().getSetSeine() == null);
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
                    bean.removePropertyChangeListener("setSeine", this);
                }
            }
        });
        // addDCP needs only a valid model; this binding does not look at any FloatingObject
        // children that already exist.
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
        // The tab icon comes from the handler's getErrorIconIfFalse, given the model's
        // generalTabValid flag. The TabInfo listener then forwards the icon to tab 0.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GENERAL_TAB_ICON, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("generalTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    generalTab.setIcon(getHandler().getErrorIconIfFalse(getModel().isGeneralTabValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("generalTabValid", this);
                }
            }
        });
        // Works like the general tab binding but uses measurementsTabValid, and the icon is
        // forwarded to tab 1.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MEASUREMENTS_TAB_ICON, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("measurementsTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    measurementsTab.setIcon(getHandler().getErrorIconIfFalse(getModel().isMeasurementsTabValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("measurementsTabValid", this);
                }
            }
        });
    }

}
