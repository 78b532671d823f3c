/*
 * Builds the editing form for a SetSeine bean: a tab pane with a general tab (start,
 * end-of-pursing and end-of-set date-times, reason for null set, support vessel name, discard
 * flags, school type), a measurements tab (school and current figures, sonar flag), a comment area
 * below, and cancel, reset, save and delete buttons. Every constructor runs $initialize, which
 * creates each component and registers it in $objectMap under its id, registers the data bindings,
 * then calls $completeSetup to lay out, configure and bind everything. Bindings copy bean
 * properties into the editors, turn validator state into the model's valid and modified flags, and
 * turn model mode flags into button visibility and enablement. Tab icons follow the model's
 * per-tab validity flags through the handler.
 */
package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.entities.referentiel.seine.ReasonForNullSet;
import fr.caldalio.observe.entities.seine.SetSeine;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.util.BooleanEditor;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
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
import org.nuiton.jaxx.widgets.datetime.DateTimeEditor;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Form for SetSeine that also acts as a JAXXValidator: getValidator and getValidatorIds expose the
 * validators found at the end of setup, and registerValidatorFields links the annotated editor
 * fields to them. The typed getBean, getModel and getHandler overrides cast what ContentUI holds,
 * so they assume a SetSeine bean, a SetSeineUIModel and a SetSeineUIHandler were given to the
 * superclass.
 */
public class SetSeineUI extends ContentUI<SetSeine> implements JAXXValidator {

    /** Logger */
    private static final Log log = LogFactory.getLog(SetSeineUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Binding ids follow the pattern component.property. Each id below keys one binding registered
     * in $registerDefaultBindings, and all of them are applied together by
     * JAXXUtil.applyDataBinding near the end of $completeSetup.
     */
    public static final String BINDING_CANCEL_VISIBLE = "cancel.visible";

    public static final String BINDING_COMMENT2_TEXT = "comment2.text";

    public static final String BINDING_CURRENT_DIRECTION_MODEL = "currentDirection.model";

    public static final String BINDING_CURRENT_MEASURE_DEPTH_MODEL = "currentMeasureDepth.model";

    public static final String BINDING_CURRENT_SPEED_MODEL = "currentSpeed.model";

    public static final String BINDING_DELETE_ENABLED = "delete.enabled";

    public static final String BINDING_DELETE_VISIBLE = "delete.visible";

    public static final String BINDING_END_PURSING_TIME_STAMP_DATE = "endPursingTimeStamp.date";

    public static final String BINDING_END_SET_TIME_STAMP_DATE = "endSetTimeStamp.date";

    public static final String BINDING_GENERAL_TAB_ICON = "generalTab.icon";

    public static final String BINDING_MAX_GEAR_DEPTH_MODEL = "maxGearDepth.model";

    public static final String BINDING_MEASUREMENTS_TAB_ICON = "measurementsTab.icon";

    /**
     * The three model.* ids write into the model rather than into a widget: valid and modified are
     * copied from the validator, enabled is derived from the model's own reading mode.
     */
    public static final String BINDING_MODEL_ENABLED = "model.enabled";

    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    public static final String BINDING_MODEL_VALID = "model.valid";

    public static final String BINDING_NON_TARGET_DISCARDED_BOOLEAN_VALUE = "nonTargetDiscarded.booleanValue";

    public static final String BINDING_REASON_FOR_NULL_SET_SELECTED_ITEM = "reasonForNullSet.selectedItem";

    public static final String BINDING_RESET_ENABLED = "reset.enabled";

    public static final String BINDING_RESET_VISIBLE = "reset.visible";

    public static final String BINDING_SAVE_ENABLED = "save.enabled";

    public static final String BINDING_SAVE_VISIBLE = "save.visible";

    public static final String BINDING_SCHOOL_MEAN_DEPTH_MODEL = "schoolMeanDepth.model";

    public static final String BINDING_SCHOOL_THICKNESS_MODEL = "schoolThickness.model";

    public static final String BINDING_SCHOOL_TOP_DEPTH_MODEL = "schoolTopDepth.model";

    public static final String BINDING_SCHOOL_TYPE_TEXT = "schoolType.text";

    public static final String BINDING_SONAR_USED_AVANT_SET_PANE_BORDER = "sonarUsedAvantSetPane.border";

    public static final String BINDING_SONAR_USED_SELECTED = "sonarUsed.selected";

    public static final String BINDING_START_TIME_DATE = "startTime.date";

    public static final String BINDING_SUPPORT_VESSEL_NAME_TEXT = "supportVesselName.text";

    public static final String BINDING_TARGET_DISCARDED_BOOLEAN_VALUE = "targetDiscarded.booleanValue";

    /**
     * Compressed descriptor of this form; it is read only by $getJAXXObjectDescriptor, which
     * decodes it afresh on each call.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1bzW/cxhWnFevDkixb/oriT0lRHCmxKX8kAYq0TVa7K2tj7WqxXLluHGDLXY60TLgkQw4tqYsUvfRYoD0Uvab3Xgr01lPRQ8899FL0XwiKFui16HvDb3K4Szp2ctjYnDdvfu9j3rz3Zvz7b4RJ2xJWPpePj0XL0ak6IOInpadP97qfkx6tELtnqSY1LMH979SEMPFMmFOC7zYV3ny2i9M3vembZWNgGjrRI7M/3BVmbXqiEbtPCKXCjfiMnm1vSsHwh8emY/lcA1A8rl//+18Tv1J+/rsJQTg2Ad37IMryuFmhJKd3hQlVocIFWOm5vKnJ+iHAsFT9EPCexW9lTbbthjwgXwo/E6Z3hSlTtoAZFVbzi8x4sPnHJhXm1sqGToFyv3aPCpsHlqhaimh0bWI9J6Kjij13WFQHpibaRNWJKBEq4R/2a6bJOE1RYbov64pGLCp8UJDHjjsxZDU5MBSiUeG9gozqOC1kc7pLZJ0KtxNcYLpKVWInpofzzjyXNVWRQWVUeDdmvGBAtI/AKKKEv0/8j9GVDeUEzIgWO/ZoP2nKehTd9Fpb7moEdL4UW8OlZmNIuRRMeP1AtfswtmcSS6aqoQMN8oSR2DrwuUsUHMGJ15IL3se/3sCfm6HENpUt2oblwQMM61DUHZUausiAHanKIaG2CDIShrACf0DaqgJEFrJYCThdJLrSdCwbkCCJROWBiUNvxcnOARkofhTJZYvItqFvG1bD0TQg3pW76BRxpbKP8YnnkxOTVnSnEoZeRB8Rt+AHdkzX2DKO48yu2I5pgiM8IbZNNNx4wYp34pQza66F7+Hfr8bHllJc2oahdUHnwqW47eDzlsx0+iDEYBEbnDTJApQdm7vlULAZznkPdjWb437y+SymUADv+PLkmG6rRFPiAC6Bd4ALVFS7J1sKUbJUcC5BR4W19A52qKqJWyAn6JznQa/r6Nm51ruQJsWRrQQqu9eH5donZqbtZkMSzqi3cR5wNs5lcDTZ2reJUnoOsQaczd93jPBxqEJvhb7a+0IH/ceR1FNgfToIX9m+23AGXWKFSqwnl6uDjivEpP0xywV0+FmKk1z0EBnmSE4LcTIOI0+NDznaWew5Fh5jkkmS1v4sIJqPEgX8w/HL3nhFtSBRgPiYxeh8kpDDbMmjAc3YjkU4ooe0Fzm0HJaLA/n4EZGtkbzmo0QcJmcChwOBY3u33Ce9L7z49Vk0KrGl7gVrhVqf7hmDAUse4geI1LMMTUsfIDMe/YPk0hg2ShB1kc4O2ctMueyvN8Jzb6on6z1X9u/hz0l47LOYxRk4bcvPCef7FBz3hPJGZg+JDqekBh5Hhav887WmHxghrHMD13oooA2j+PkXMGwJ12LTITMUw8wwTN1OPQP8DnwG33mWTiZbMOSmkUuJNBIZstH/Xbn49z/984/bfu74Eax9mUsaSX0hpzMtAzICzGhACjdxxBi7WZfND5+Bw4COem5efJ0DTPKGARyst4jT3RC9I9t9YDE5/Y8//+XKT/72mjCxLcxqhqxsy0hfE87QPhisb2jKsfnRxwzR/NEM/J5HbEH6NTXE/391DKJf54gerN8989f/XpT+8LEv/imA80YmeaiCyU+FKVXXIINjyTPabTojWZ4zbeIoRpj/8jJiAXLi2TC98Tzkl+z313nkRMLfMAHwT79FfgvxlGkMz4kkTwgximqbmnzyKbGMH/WJjpkNUFHLIdwFF8uGYSmqDsvaL1GO+eiJ83I4RlOvMRxfg/B3AB5I8RiBcHEgaxAvhCnDlL90Ih/OdkF2YjVlFWoFxf/OXX7Gz7jGCzPf0Q26pRm9LyB+jNL9XCQDH892+sCwBjKF3bkwXFWUzXp98wT+W81Q1ydP0ZWakB2QcZhBXbOYs2+zBVL8MUnoG0ehV0pQxmD5tjKEIutAPRRVW+IQrG/A1IWOG1b2IM3uOfYodRT2/e8GVv4tjm4nO9RoGqYDE1dDHCX/a3RbMCBnUIYWHmceBky14BOjdrNyKrwZlyjKxCUBVi9jG04deB7wYJhV2x2qthiGDNdjRGVg89cvHF0mYVOi+BXSMyy3sPY36+yBqlE4qmNbmrfXsBYDFu4BwPRY1XGWEoynlM4Ff2k7WLBiOPC7q9p0vBLzMS8SzoDpFbnXg0SPKEG7BksQ8NubQ05GBmFK7OFJxbfKOV9hu/IJsYLWTNbypzGa4i4ZE01n3TSuhp0XYaGHsnWN47uWq4o3GIu2BQmaZcvaY3JiB2bJjLumySlQR6jprM78vQk+TCxAcX+YLiv3aztEgzxIrDXanQ86ldqjWlvqNEvtdrXV4CkMQUzjCXEIyAsCuDsKQKVartVLuw/HLT7JzrJXsfSDcUtPsaUfjIvE53uG5gz0HSJDgH2ikiMqbAx1crTs1hTrdH3VR4GlAQQVr0JY3cAgODdQdXXgDCT1p7h72cwKRF3dBn9av3/vzvv3eAEuLEzM8YfF2Y6X/p64/Yy1Ydmdiz5YxU7fidhs7TWrrfaPO+W9er3aaH+FOxhKFozAEP3cBusTWXPIOusGwTePyfoGH2BQCeVAOP1ctVW2xZaGrK8J4b4MxRKFRbFh6R1cniJLbLPhKVNmZRKjJPs197tYKrdre41Oo1SvcoF5xdU4WHCkTRN/m14KYAEc9UAlCoPEw71vKmNw3xqyGImnQm7Qbt1XCPPbHMzLt28v+19ZTzYlxoo/3AKPHinGzaEEEa2QFKxILSTE4nA03PxaXx5WWCUMqZac31fc6nkc5NNRyCN0OMma41S4PAy75FHJZrBp5Z413nk9M/BsR4XXY5PKfVk/ZG7IdZeB2+YfX0Sp7Mz6AW5y745hfQN3d9WyoICFwdrBNh5R675Mj4KugYebCQZBBFG/OYzEO9u7NRBBJNFrNqzy8UZ6EflBb+UHXY83LjjI1zORR5seGfCTjZFxMkCuN+/HZEz92Wby1wxCsdQutdqddg18E3Bqbmt/hYszuJtYRZnOdQJP8S4Ebg5HzcFgz24uwDH96C75o8wx53G4GjhnVtYSvSUZpwNsMvo6QHpXD2scPVQblU5zvyXVGo98bSS0906OWajOejOiyXe5muTczWTotNh8T8G3AgVX04RM1edC0U7y6aRSavOjF++i6cXMspwBQaq2M0xye8yMlDnezlJn9A4swxT553pmuBY1Q5QowwSj5M9Uf/ICL0dkm2HK2Mbi78IweUcX5mQrKVmTtDw8/NvCHMfxvNsxIEqNkgEVrgfKayUYuoeYrz20S1ptrWpJgiN3e6/Vaezv7qIKuTblB+SkCBkBOXW/WUz3F4epa8BQ+ZxImiTmQcq4Jc2h/mT+ztOqtN9s7sFp8aQqSdVdN6EJEN/NSuFT96XumZg2xgb/1ElOz7BG+lI1hznmKF6VqWabifCOv7hbaYssHU4DEKkKpduFDhtuvpDWuLbj3y4Xc6rFYeLqNzTQMifxiJHyQHFvnF/AnXjHC2QejzC01aRyqVWpVgpE3QQqFnXnu+5dNvO+aPRN3ExnZLPJO/Nier80TF+BR8rblABpah6mrCv4FzDAOscADQiRuYzwDtcIaXA8O9wM7NBI0WeYgvOcIEdxFLHG/DB8RxBa4Vo6tgRUifbanKq7vVpW1cWjxGaKzQA2q3xIxMikCGuusyWeQuQwqCfEe/F6xMGSlCCfRNAN+LvRdu4ABLl7RNTDPmXPojSFZ+hVfggOmGVVViHFOEmwDe5eC1GhxTpRbayNlC32bV2Hk/TOMhdE8oHH6p3l+3eW791ZBnG3DdYj4qPjvw0pGlcT70FGxdUEKTeu8p6h5HBy/0VeGN2kOCOWHX37Pm0sw+IFb6m8s7e322nv1MqPG3CyFQjeCdGzyt0E2YvZK3hQM95eAekIe8Xf8XwLewWMXoW93sq2V71aanQq1WZ7p7DBAsijDRaQFTPY+WH83VJor1tZDuRRcotSzlupAta6mtxdHp/venPtNUfY6vaozeUBzjBV4o1YMUtdHnKeWYXmWktB4pDzQGW+9CpguLDzUU4zexXW2+BYr7zfalVhJuw1ab9VHWFCfneHo4cMO/IevBUz5sIw+pgvtOKNLFSMjlt/pZ4O5mhQ+nZbStqNceEaLM+92/2osRybbOMtW9juDs23MsJ8UrOakQ6vjTIbQ55hr9jLyaKdmuRjyVGdmiQtNy3iPtMssNmuJ40WcHqxnfaw8KHmm6pSa1XZJUuBJk9S+qwmT5Ku6P6KviMdtb+idNz9lXq1WsBU4f6qR7i8ioC4yjFTvfS086haao2IhPwtFRU5a0tFaXJoJFkXc+9E9hoAdl9i23/G70tikc+0qNqSX1AwDXomvZpdsvAkzrhj8adkiBs+O85RaM13YoVrTMdei8u9esT1sauVsWjOC0pc0ftnQW33vmvh+yCxvNxVdbyh/GGK9yn8nc1TMmryieHgk+SJb/hc3sjBZQbN5/3bgiw+4lg+OPk/Izg8BA7/BzhM0409NwAA";

    /**
     * Set to true as the very first step of $completeSetup. Until then every addChildrenTo* method
     * returns at once, and once it is set, a repeated $initialize call returns without rebuilding
     * anything.
     */
    private boolean allComponentsCreated;

    /**
     * Self reference stored in $objectMap under "$ContentUI0", the same name this component
     * receives from setName at the end of $initialize, so a lookup by that id yields this form.
     */
    private SetSeineUI contentUI = this;

    /**
     * Root grid placed in the center of the body: the tab pane on row 0 and the comment scroll
     * pane on row 1.
     */
    private Table mainTable;

    /**
     * Content of the first tab (index 0): three full-width date-time editors, then label and
     * editor pairs on rows 3 to 7.
     */
    private Table generalTable;

    /**
     * Content of the second tab (index 1): sonarUsedAvantSetPane on row 0, currentTable on row 1
     * and the filler on row 2.
     */
    private Table measurementsTable;

    /**
     * Grid of current speed, current direction, current measure depth and max gear depth, each
     * with its label, plus the sonarUsed check box on the last row.
     */
    private Table currentTable;

    /**
     * Empty label on the last row of measurementsTable; its weighty of 1 takes all spare height,
     * so the two grids above stay packed at the top of the tab.
     */
    private JLabel filler;

    /**
     * BorderLayout holder with the reset toolbar on the west and the name field in the center; it
     * fills the editor cell of row 4 in generalTable.
     */
    private JPanel supportVesselNamePanel;

    protected JButton cancel;

    protected JTextArea comment2;

    protected JLabel currentDirectionLabel;

    protected JLabel currentMeasureDepthLabel;

    protected JLabel currentSpeedLabel;

    protected JButton delete;

    /**
     * Holds generalTable and measurementsTable as its two tabs; their titles and icons come from
     * generalTab and measurementsTab through property change listeners.
     */
    protected JTabbedPane fishingOperationTabPane;

    /**
     * Title and icon holder for tab 0; the generalTab.icon binding replaces its icon with the
     * handler's error icon while the model reports the general tab as not valid.
     */
    protected TabInfo generalTab;

    protected JLabel maxGearDepthLabel;

    /**
     * Title and icon holder for tab 1, kept in step with the tab pane the same way as generalTab,
     * using the model's measurementsTabValid flag.
     */
    protected TabInfo measurementsTab;

    protected JLabel nonTargetDiscardedLabel;

    protected JLabel reasonForNullSetLabel;

    protected JButton reset;

    /**
     * Toolbar button next to the support vessel name; createResetSupportVesselName tags it with
     * the resetPropertyName client property "supportVesselName" and attaches no listener in this
     * class.
     */
    protected JButton resetSupportVesselName;

    protected JButton save;

    protected JLabel schoolMeanDepthLabel;

    protected JLabel schoolThicknessLabel;

    protected JLabel schoolTopDepthLabel;

    protected JLabel schoolTypeLabel;

    /**
     * Titled grid of school thickness, mean depth and top depth; its titled border is set by a
     * binding rather than in createSonarUsedAvantSetPane.
     */
    protected Table sonarUsedAvantSetPane;

    protected JLabel supportVesselNameLabel;

    protected JToolBar supportVesselNameToolbar;

    protected JLabel targetDiscardedLabel;

    /**
     * Starts empty, so getValidator returns null for every id until the end of $completeSetup
     * replaces this list with the ids found by SwingValidatorUtil.detectValidators.
     */
    protected List<String> validatorIds = new ArrayList<>();

    @Validator(validatorId = "validator")
    protected SwingValidator<SetSeine> validator;

    /**
     * The annotation sits on the scroll pane, while the text itself lives in comment2, which
     * carries the propertyName client property "comment"; focus on the pane is passed on to
     * comment2.
     */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;

    @ValidatorField(validatorId = "validator", propertyName = "currentDirection", editorName = "currentDirection")
    protected NumberEditor currentDirection;

    @ValidatorField(validatorId = "validator", propertyName = "currentMeasureDepth", editorName = "currentMeasureDepth")
    protected NumberEditor currentMeasureDepth;

    @ValidatorField(validatorId = "validator", propertyName = "currentSpeed", editorName = "currentSpeed")
    protected NumberEditor currentSpeed;

    @ValidatorField(validatorId = "validator", propertyName = "endPursingTimeStamp", editorName = "endPursingTimeStamp")
    protected DateTimeEditor endPursingTimeStamp;

    @ValidatorField(validatorId = "validator", propertyName = "endSetTimeStamp", editorName = "endSetTimeStamp")
    protected DateTimeEditor endSetTimeStamp;

    /**
     * Each NumberEditor field gets its bean, property name, digit pattern and popup options only
     * in $completeSetup, not in its create method.
     */
    @ValidatorField(validatorId = "validator", propertyName = "maxGearDepth", editorName = "maxGearDepth")
    protected NumberEditor maxGearDepth;

    @ValidatorField(validatorId = "validator", propertyName = "nonTargetDiscarded", editorName = "nonTargetDiscarded")
    protected BooleanEditor nonTargetDiscarded;

    @ValidatorField(validatorId = "validator", propertyName = "reasonForNullSet", editorName = "reasonForNullSet")
    protected BeanComboBox<ReasonForNullSet> reasonForNullSet;

    @ValidatorField(validatorId = "validator", propertyName = "schoolMeanDepth", editorName = "schoolMeanDepth")
    protected NumberEditor schoolMeanDepth;

    @ValidatorField(validatorId = "validator", propertyName = "schoolThickness", editorName = "schoolThickness")
    protected NumberEditor schoolThickness;

    @ValidatorField(validatorId = "validator", propertyName = "schoolTopDepth", editorName = "schoolTopDepth")
    protected NumberEditor schoolTopDepth;

    /**
     * A read-only label, not an editor: its text is the translation of the key that the handler's
     * updateTypeValue returns for the bean's school type.
     */
    @ValidatorField(validatorId = "validator", propertyName = "schoolType", editorName = "schoolType")
    protected JLabel schoolType;

    /**
     * Laid out on the last row of currentTable, spanning both columns; its selection follows the
     * bean's isSonarUsed through the sonarUsed.selected binding.
     */
    @ValidatorField(validatorId = "validator", propertyName = "sonarUsed", editorName = "sonarUsed")
    protected JCheckBox sonarUsed;

    /**
     * Date field made non-editable by setDateEditable(false); unlike the two end time stamps it
     * receives no time-of-day or day property names.
     */
    @ValidatorField(validatorId = "validator", propertyName = "startTime", editorName = "startTime")
    protected DateTimeEditor startTime;

    /**
     * Plain text field whose text is set from the bean's supportVesselName through
     * UIHelper.getStringValue; it sits inside supportVesselNamePanel.
     */
    @ValidatorField(validatorId = "validator", propertyName = "supportVesselName", editorName = "supportVesselName")
    protected JTextField supportVesselName;

    @ValidatorField(validatorId = "validator", propertyName = "targetDiscarded", editorName = "targetDiscarded")
    protected BooleanEditor targetDiscarded;

    /**
     * Each constructor passes its arguments to the matching ContentUI constructor, then builds the
     * whole form through $initialize.
     */
    public SetSeineUI(String id) {
        super(id);
        $initialize();
    }

    public SetSeineUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public SetSeineUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public SetSeineUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the no-argument ContentUI constructor, then builds the form the same way as the
     * other constructors.
     */
    public SetSeineUI() {
        $initialize();
    }

    public SetSeineUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor constant on every call; nothing is cached, so callers that
     * need it repeatedly can keep the returned object.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(SetSeineUI.$jaxxObjectDescriptor);
    }

    /**
     * Returns null for an id absent from validatorIds, even if $objectMap holds an object under
     * that id; for a listed id it casts whatever $objectMap holds to SwingValidator. Example:
     * during construction validatorIds is still empty, so getValidator("validator") yields null;
     * once detectValidators has listed "validator", it yields the instance that createValidator
     * stored.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes this list also changes which
     * ids getValidator accepts.
     */
    public List<String> getValidatorIds() {
        return this.validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Focus handler looked up by its name in createComment, so renaming this method breaks that
     * listener. It hands focus from the scroll pane to the text area in its viewport so typing
     * goes straight into comment2.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();
    }

    /**
     * Casts the bean held by ContentUI; a bean of another type fails here with ClassCastException,
     * while a null bean is returned as null.
     */
    @Override
    public SetSeine getBean() {
        return ((SetSeine)(super.getBean()));
    }

    public JButton getCancel() {
        return this.cancel;
    }

    public JScrollPane getComment() {
        return this.comment;
    }

    public JTextArea getComment2() {
        return this.comment2;
    }

    public NumberEditor getCurrentDirection() {
        return this.currentDirection;
    }

    public JLabel getCurrentDirectionLabel() {
        return this.currentDirectionLabel;
    }

    public NumberEditor getCurrentMeasureDepth() {
        return this.currentMeasureDepth;
    }

    public JLabel getCurrentMeasureDepthLabel() {
        return this.currentMeasureDepthLabel;
    }

    public NumberEditor getCurrentSpeed() {
        return this.currentSpeed;
    }

    public JLabel getCurrentSpeedLabel() {
        return this.currentSpeedLabel;
    }

    public JButton getDelete() {
        return this.delete;
    }

    public DateTimeEditor getEndPursingTimeStamp() {
        return this.endPursingTimeStamp;
    }

    public DateTimeEditor getEndSetTimeStamp() {
        return this.endSetTimeStamp;
    }

    public JTabbedPane getFishingOperationTabPane() {
        return this.fishingOperationTabPane;
    }

    public TabInfo getGeneralTab() {
        return this.generalTab;
    }

    /**
     * Cast handler used by the schoolType text binding and by both tab icon bindings.
     */
    @Override
    public SetSeineUIHandler getHandler() {
        return ((SetSeineUIHandler)(super.getHandler()));
    }

    public NumberEditor getMaxGearDepth() {
        return this.maxGearDepth;
    }

    public JLabel getMaxGearDepthLabel() {
        return this.maxGearDepthLabel;
    }

    public TabInfo getMeasurementsTab() {
        return this.measurementsTab;
    }

    /**
     * Cast model read by every button and tab icon binding; createModel makes the same cast when
     * it sets the model editable.
     */
    @Override
    public SetSeineUIModel getModel() {
        return ((SetSeineUIModel)(super.getModel()));
    }

    public BooleanEditor getNonTargetDiscarded() {
        return this.nonTargetDiscarded;
    }

    public JLabel getNonTargetDiscardedLabel() {
        return this.nonTargetDiscardedLabel;
    }

    public BeanComboBox<ReasonForNullSet> getReasonForNullSet() {
        return this.reasonForNullSet;
    }

    public JLabel getReasonForNullSetLabel() {
        return this.reasonForNullSetLabel;
    }

    public JButton getReset() {
        return this.reset;
    }

    public JButton getResetSupportVesselName() {
        return this.resetSupportVesselName;
    }

    public JButton getSave() {
        return this.save;
    }

    public NumberEditor getSchoolMeanDepth() {
        return this.schoolMeanDepth;
    }

    public JLabel getSchoolMeanDepthLabel() {
        return this.schoolMeanDepthLabel;
    }

    public NumberEditor getSchoolThickness() {
        return this.schoolThickness;
    }

    public JLabel getSchoolThicknessLabel() {
        return this.schoolThicknessLabel;
    }

    public NumberEditor getSchoolTopDepth() {
        return this.schoolTopDepth;
    }

    public JLabel getSchoolTopDepthLabel() {
        return this.schoolTopDepthLabel;
    }

    public JLabel getSchoolType() {
        return this.schoolType;
    }

    public JLabel getSchoolTypeLabel() {
        return this.schoolTypeLabel;
    }

    public JCheckBox getSonarUsed() {
        return this.sonarUsed;
    }

    public Table getSonarUsedAvantSetPane() {
        return this.sonarUsedAvantSetPane;
    }

    public DateTimeEditor getStartTime() {
        return this.startTime;
    }

    public JTextField getSupportVesselName() {
        return this.supportVesselName;
    }

    public JLabel getSupportVesselNameLabel() {
        return this.supportVesselNameLabel;
    }

    public JToolBar getSupportVesselNameToolbar() {
        return this.supportVesselNameToolbar;
    }

    public BooleanEditor getTargetDiscarded() {
        return this.targetDiscarded;
    }

    public JLabel getTargetDiscardedLabel() {
        return this.targetDiscardedLabel;
    }

    public SwingValidator<SetSeine> getValidator() {
        return this.validator;
    }

    /**
     * The protected getters below expose the layout containers and filler, which have no public
     * accessors.
     */
    protected JLabel getFiller() {
        return this.filler;
    }

    protected JPanel getSupportVesselNamePanel() {
        return this.supportVesselNamePanel;
    }

    protected Table getMainTable() {
        return this.mainTable;
    }

    protected Table getGeneralTable() {
        return this.generalTable;
    }

    protected Table getMeasurementsTable() {
        return this.measurementsTable;
    }

    protected Table getCurrentTable() {
        return this.currentTable;
    }

    protected void addChildrenToActions() {
        // Like every addChildrenTo* method, this does nothing until $completeSetup has set
        // allComponentsCreated.
        if (!allComponentsCreated) return;
        // There are four buttons, one per column, each with weightx 0.5 and fill BOTH, so
        // extra width is split evenly.
        actions.add(cancel, new GridBagConstraints(0, 0, 1, 1, 0.5D, 0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(reset, new GridBagConstraints(1, 0, 1, 1, 0.5D, 0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(save, new GridBagConstraints(2, 0, 1, 1, 0.5D, 0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(this.delete, new GridBagConstraints(3, 0, 1, 1, 0.5D, 0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * The body uses the BorderLayout set in createBody, so mainTable in the center takes all of
     * the body's space.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) return;
        body.add(mainTable, BorderLayout.CENTER);
    }

    protected void addChildrenToComment() {
        if (!allComponentsCreated) return;
        // The text area goes into the scroll pane's viewport, which is why focus on the pane
        // itself is forwarded to comment2.
        comment.getViewport().add(comment2);
    }

    /**
     * Tab order matters: generalTable is added first and measurementsTab's table second, and the
     * two listeners are tied to indexes 0 and 1, so swapping the adds without swapping the indexes
     * would put each title and icon on the wrong tab.
     */
    protected void addChildrenToFishingOperationTabPane() {
        if (!allComponentsCreated) return;
        fishingOperationTabPane.add(generalTable);
        fishingOperationTabPane.add(measurementsTable);
        generalTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(fishingOperationTabPane, 0));
        measurementsTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(fishingOperationTabPane, 1));
    }

    protected void addChildrenToSonarUsedAvantSetPane() {
        if (!allComponentsCreated) return;
        // Labels use anchor WEST and fill NONE. Editors use anchor EAST, fill
        // BOTH and weightx 1, so the editors take the spare width.
        sonarUsedAvantSetPane.add(schoolThicknessLabel, new GridBagConstraints(0, 0, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Each editor is wrapped by SwingUtil.boxComponentWithJxLayer before it is added; the same
        // wrapping is used for every validated editor in this form, while labels are added bare.
        sonarUsedAvantSetPane.add(SwingUtil.boxComponentWithJxLayer(schoolThickness), new GridBagConstraints(1, 0, 1, 1, 1D, 0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        sonarUsedAvantSetPane.add(schoolMeanDepthLabel, new GridBagConstraints(0, 1, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        sonarUsedAvantSetPane.add(SwingUtil.boxComponentWithJxLayer(schoolMeanDepth), new GridBagConstraints(1, 1, 1, 1, 1D, 0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        sonarUsedAvantSetPane.add(schoolTopDepthLabel, new GridBagConstraints(0, 2, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        sonarUsedAvantSetPane.add(SwingUtil.boxComponentWithJxLayer(schoolTopDepth), new GridBagConstraints(1, 2, 1, 1, 1D, 0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * The toolbar's only child; createSupportVesselNameToolbar makes the toolbar fixed,
     * transparent and borderless, so just the button shows.
     */
    protected void addChildrenToSupportVesselNameToolbar() {
        if (!allComponentsCreated) return;
        supportVesselNameToolbar.add(resetSupportVesselName, BorderLayout.WEST);
    }

    /**
     * Sends validation messages to the error table model from ContentUI and draws field errors
     * with ImageValidationUI; it is the first addChildrenTo* call in $completeSetup, ahead of any
     * binding being applied.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) return;
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    @Override
    protected void createActions() {
        super.createActions();
        // Names the inherited actions container so it can be found by name like the other
        // components.
        actions.setName("actions");
    }

    @Override
    protected void createBody() {
        // Replaces the inherited body's layout with BorderLayout, which addChildrenToBody relies
        // on to put mainTable in the center.
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    /**
     * No listener is attached here: the observeAction client property "cancelCreate" names the
     * action, and the cancel.visible binding shows the button only while the model is in creating
     * mode.
     */
    protected void createCancel() {
        $objectMap.put("cancel", cancel = new JButton());
        cancel.setName("cancel");
        cancel.putClientProperty("observeAction", "cancelCreate");
    }

    /**
     * The focus listener is built by JAXXUtil from the FocusListener type, the event method name
     * and the name of the handler method on this form.
     */
    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    /**
     * Fifteen columns set the preferred width, and wrapping at word boundaries keeps long comments
     * within the visible width of the scroll pane.
     */
    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        comment2.putClientProperty("propertyName", "comment");
    }

    /**
     * The NumberEditor receives this form in its constructor; its validatorLabel client property
     * holds the same translated text as currentDirectionLabel, so validation messages name the
     * field as the user sees it.
     */
    protected void createCurrentDirection() {
        $objectMap.put("currentDirection", currentDirection = new NumberEditor(this));
        currentDirection.setName("currentDirection");
        currentDirection.setShowReset(true);
        currentDirection.putClientProperty("validatorLabel", I18n.t("observe.setSeine.currentDirection", new Object[ 0 ]));
    }

    protected void createCurrentDirectionLabel() {
        $objectMap.put("currentDirectionLabel", currentDirectionLabel = new JLabel());
        currentDirectionLabel.setName("currentDirectionLabel");
        currentDirectionLabel.setText(I18n.t("observe.setSeine.currentDirection", new Object[ 0 ]));
    }

    protected void createCurrentMeasureDepth() {
        $objectMap.put("currentMeasureDepth", currentMeasureDepth = new NumberEditor(this));
        currentMeasureDepth.setName("currentMeasureDepth");
        currentMeasureDepth.setShowReset(true);
        currentMeasureDepth.putClientProperty("validatorLabel", I18n.t("observe.setSeine.currentMeasureDepth", new Object[ 0 ]));
    }

    protected void createCurrentMeasureDepthLabel() {
        $objectMap.put("currentMeasureDepthLabel", currentMeasureDepthLabel = new JLabel());
        currentMeasureDepthLabel.setName("currentMeasureDepthLabel");
        currentMeasureDepthLabel.setText(I18n.t("observe.setSeine.currentMeasureDepth", new Object[ 0 ]));
    }

    /**
     * Only this number editor enables floats, matching the pattern set in $completeSetup that
     * allows one decimal digit.
     */
    protected void createCurrentSpeed() {
        $objectMap.put("currentSpeed", currentSpeed = new NumberEditor(this));
        currentSpeed.setName("currentSpeed");
        currentSpeed.setUseFloat(true);
        currentSpeed.setShowReset(true);
        currentSpeed.putClientProperty("validatorLabel", I18n.t("observe.setSeine.currentSpeed", new Object[ 0 ]));
    }

    protected void createCurrentSpeedLabel() {
        $objectMap.put("currentSpeedLabel", currentSpeedLabel = new JLabel());
        currentSpeedLabel.setName("currentSpeedLabel");
        currentSpeedLabel.setText(I18n.t("observe.setSeine.currentSpeed", new Object[ 0 ]));
    }

    /**
     * Carries the action key "deleteData" and a tip stored as a client property; the delete
     * bindings enable it while the model is valid and show it only in updating mode.
     */
    protected void createDelete() {
        $objectMap.put("delete", delete = new JButton());
        delete.setName("delete");
        delete.putClientProperty("observeAction", "deleteData");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.set.tip", new Object[ 0 ]));
    }

    /**
     * The selectOnFocus client property is set on all three date-time editors; bean and property
     * names are given later in $completeSetup.
     */
    protected void createEndPursingTimeStamp() {
        $objectMap.put("endPursingTimeStamp", endPursingTimeStamp = new DateTimeEditor(this));
        endPursingTimeStamp.setName("endPursingTimeStamp");
        endPursingTimeStamp.putClientProperty("validatorLabel", I18n.t("observe.setSeine.endPursingTimeStamp", new Object[ 0 ]));
        endPursingTimeStamp.putClientProperty("selectOnFocus", true);
    }

    protected void createEndSetTimeStamp() {
        $objectMap.put("endSetTimeStamp", endSetTimeStamp = new DateTimeEditor(this));
        endSetTimeStamp.setName("endSetTimeStamp");
        endSetTimeStamp.putClientProperty("validatorLabel", I18n.t("observe.setSeine.endSetTimeStamp", new Object[ 0 ]));
        endSetTimeStamp.putClientProperty("selectOnFocus", true);
    }

    /**
     * Marked with the notBlocking client property; the two tables are added as tabs in
     * addChildrenToFishingOperationTabPane.
     */
    protected void createFishingOperationTabPane() {
        $objectMap.put("fishingOperationTabPane", fishingOperationTabPane = new JTabbedPane());
        fishingOperationTabPane.setName("fishingOperationTabPane");
        fishingOperationTabPane.putClientProperty("notBlocking", true);
    }

    /**
     * The title is set at the end of $completeSetup and the icon comes from the generalTab.icon
     * binding.
     */
    protected void createGeneralTab() {
        $objectMap.put("generalTab", generalTab = new TabInfo());
    }

    protected void createMaxGearDepth() {
        $objectMap.put("maxGearDepth", maxGearDepth = new NumberEditor(this));
        maxGearDepth.setName("maxGearDepth");
        maxGearDepth.setShowReset(true);
        maxGearDepth.putClientProperty("validatorLabel", I18n.t("observe.setSeine.maxGearDepth", new Object[ 0 ]));
    }

    protected void createMaxGearDepthLabel() {
        $objectMap.put("maxGearDepthLabel", maxGearDepthLabel = new JLabel());
        maxGearDepthLabel.setName("maxGearDepthLabel");
        maxGearDepthLabel.setText(I18n.t("observe.setSeine.maxGearDepth", new Object[ 0 ]));
    }

    protected void createMeasurementsTab() {
        $objectMap.put("measurementsTab", measurementsTab = new TabInfo());
    }

    /**
     * Marks the model editable right after ContentUI creates it; the cast requires that model to
     * be a SetSeineUIModel.
     */
    @Override
    protected void createModel() {
        super.createModel();
        ((SetSeineUIModel) model).setEditable(true);
    }

    /**
     * Unlike the number and date-time editors, BooleanEditor is built without this form; the
     * propertyName client property names the bean property it stands for.
     */
    protected void createNonTargetDiscarded() {
        $objectMap.put("nonTargetDiscarded", nonTargetDiscarded = new BooleanEditor());
        nonTargetDiscarded.setName("nonTargetDiscarded");
        nonTargetDiscarded.putClientProperty("propertyName", "nonTargetDiscarded");
        nonTargetDiscarded.putClientProperty("validatorLabel", I18n.t("observe.setSeine.nonTargetDiscarded", new Object[ 0 ]));
    }

    protected void createNonTargetDiscardedLabel() {
        $objectMap.put("nonTargetDiscardedLabel", nonTargetDiscardedLabel = new JLabel());
        nonTargetDiscardedLabel.setName("nonTargetDiscardedLabel");
        nonTargetDiscardedLabel.setText(I18n.t("observe.setSeine.nonTargetDiscarded", new Object[ 0 ]));
    }

    /**
     * Raw BeanComboBox built with this form; its bean type is set to ReasonForNullSet, and its
     * bean and property are set, only in $completeSetup.
     */
    protected void createReasonForNullSet() {
        $objectMap.put("reasonForNullSet", reasonForNullSet = new BeanComboBox(this));
        reasonForNullSet.setName("reasonForNullSet");
        reasonForNullSet.setShowReset(true);
        reasonForNullSet.putClientProperty("validatorLabel", I18n.t("observe.setSeine.reasonForNullSet", new Object[ 0 ]));
    }

    protected void createReasonForNullSetLabel() {
        $objectMap.put("reasonForNullSetLabel", reasonForNullSetLabel = new JLabel());
        reasonForNullSetLabel.setName("reasonForNullSetLabel");
        reasonForNullSetLabel.setText(I18n.t("observe.setSeine.reasonForNullSet", new Object[ 0 ]));
    }

    /**
     * Action key "reset"; the bindings enable it only while the model is modified and show it only
     * in updating mode.
     */
    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
        reset.putClientProperty("observeAction", "reset");
    }

    /**
     * Not focusable, so tabbing through the form skips this button; its icon is set in
     * $completeSetup from the UIManager action icon "combobox-reset".
     */
    protected void createResetSupportVesselName() {
        $objectMap.put("resetSupportVesselName", resetSupportVesselName = new JButton());
        resetSupportVesselName.setName("resetSupportVesselName");
        resetSupportVesselName.setFocusable(false);
        resetSupportVesselName.setOpaque(false);
        resetSupportVesselName.setToolTipText(I18n.t("observe.action.reset.supportVesselName.tip", new Object[ 0 ]));
        resetSupportVesselName.setFocusTraversalKeysEnabled(false);
        resetSupportVesselName.putClientProperty("resetPropertyName", "supportVesselName");
    }

    /**
     * Action key "save"; the bindings hide it in reading mode and enable it only when the model is
     * both modified and valid.
     */
    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
        save.putClientProperty("observeAction", "save");
    }

    protected void createSchoolMeanDepth() {
        $objectMap.put("schoolMeanDepth", schoolMeanDepth = new NumberEditor(this));
        schoolMeanDepth.setName("schoolMeanDepth");
        schoolMeanDepth.setShowReset(true);
        schoolMeanDepth.putClientProperty("validatorLabel", I18n.t("observe.setSeine.schoolMeanDepth", new Object[ 0 ]));
    }

    protected void createSchoolMeanDepthLabel() {
        $objectMap.put("schoolMeanDepthLabel", schoolMeanDepthLabel = new JLabel());
        schoolMeanDepthLabel.setName("schoolMeanDepthLabel");
        schoolMeanDepthLabel.setText(I18n.t("observe.setSeine.schoolMeanDepth", new Object[ 0 ]));
    }

    protected void createSchoolThickness() {
        $objectMap.put("schoolThickness", schoolThickness = new NumberEditor(this));
        schoolThickness.setName("schoolThickness");
        schoolThickness.setShowReset(true);
        schoolThickness.putClientProperty("validatorLabel", I18n.t("observe.setSeine.schoolThickness", new Object[ 0 ]));
    }

    protected void createSchoolThicknessLabel() {
        $objectMap.put("schoolThicknessLabel", schoolThicknessLabel = new JLabel());
        schoolThicknessLabel.setName("schoolThicknessLabel");
        schoolThicknessLabel.setText(I18n.t("observe.setSeine.schoolThickness", new Object[ 0 ]));
    }

    protected void createSchoolTopDepth() {
        $objectMap.put("schoolTopDepth", schoolTopDepth = new NumberEditor(this));
        schoolTopDepth.setName("schoolTopDepth");
        schoolTopDepth.setShowReset(true);
        schoolTopDepth.putClientProperty("validatorLabel", I18n.t("observe.setSeine.schoolTopDepth", new Object[ 0 ]));
    }

    protected void createSchoolTopDepthLabel() {
        $objectMap.put("schoolTopDepthLabel", schoolTopDepthLabel = new JLabel());
        schoolTopDepthLabel.setName("schoolTopDepthLabel");
        schoolTopDepthLabel.setText(I18n.t("observe.setSeine.schoolTopDepth", new Object[ 0 ]));
    }

    /**
     * The font is null-checked before deriving, and OR-ing Font.BOLD into the current style keeps
     * any italic: a plain style (0) becomes bold (1), and italic (2) becomes bold italic (3).
     */
    protected void createSchoolType() {
        $objectMap.put("schoolType", schoolType = new JLabel());
        schoolType.setName("schoolType");
        if (schoolType.getFont() != null) {
            schoolType.setFont(schoolType.getFont().deriveFont(schoolType.getFont().getStyle() | Font.BOLD));
        }
        schoolType.putClientProperty("validatorLabel", I18n.t("observe.setSeine.schoolType", new Object[ 0 ]));
    }

    /**
     * The label carries an informational tooltip, and $completeSetup adds the UIManager
     * "information" icon to it.
     */
    protected void createSchoolTypeLabel() {
        $objectMap.put("schoolTypeLabel", schoolTypeLabel = new JLabel());
        schoolTypeLabel.setName("schoolTypeLabel");
        schoolTypeLabel.setText(I18n.t("observe.setSeine.schoolType", new Object[ 0 ]));
        schoolTypeLabel.setToolTipText(I18n.t("observe.setSeine.message.information.schoolType", new Object[ 0 ]));
    }

    /**
     * The check box shows the same translated text as its validatorLabel, since it has no separate
     * label component.
     */
    protected void createSonarUsed() {
        $objectMap.put("sonarUsed", sonarUsed = new JCheckBox());
        sonarUsed.setName("sonarUsed");
        sonarUsed.setText(I18n.t("observe.setSeine.sonarUsed", new Object[ 0 ]));
        sonarUsed.putClientProperty("propertyName", "sonarUsed");
        sonarUsed.putClientProperty("validatorLabel", I18n.t("observe.setSeine.sonarUsed", new Object[ 0 ]));
    }

    /**
     * Created without a border; the sonarUsedAvantSetPane.border binding gives it a titled border
     * that follows this form's font.
     */
    protected void createSonarUsedAvantSetPane() {
        $objectMap.put("sonarUsedAvantSetPane", sonarUsedAvantSetPane = new Table());
        sonarUsedAvantSetPane.setName("sonarUsedAvantSetPane");
    }

    /**
     * selectOnFocus is set like on the other date-time editors, but the date part cannot be edited
     * here.
     */
    protected void createStartTime() {
        $objectMap.put("startTime", startTime = new DateTimeEditor(this));
        startTime.setName("startTime");
        startTime.setDateEditable(false);
        startTime.putClientProperty("validatorLabel", I18n.t("observe.setSeine.startTime", new Object[ 0 ]));
        startTime.putClientProperty("selectOnFocus", true);
    }

    /**
     * Fifteen columns set the preferred width; the propertyName client property ties the field to
     * the bean's supportVesselName.
     */
    protected void createSupportVesselName() {
        $objectMap.put("supportVesselName", supportVesselName = new JTextField());
        supportVesselName.setName("supportVesselName");
        supportVesselName.setColumns(15);
        supportVesselName.putClientProperty("propertyName", "supportVesselName");
        supportVesselName.putClientProperty("validatorLabel", I18n.t("observe.setSeine.supportVesselName", new Object[ 0 ]));
    }

    protected void createSupportVesselNameLabel() {
        $objectMap.put("supportVesselNameLabel", supportVesselNameLabel = new JLabel());
        supportVesselNameLabel.setName("supportVesselNameLabel");
        supportVesselNameLabel.setText(I18n.t("observe.setSeine.supportVesselName", new Object[ 0 ]));
    }

    /**
     * Not floatable, not opaque and not bordered, so inside supportVesselNamePanel it shows only
     * the reset button.
     */
    protected void createSupportVesselNameToolbar() {
        $objectMap.put("supportVesselNameToolbar", supportVesselNameToolbar = new JToolBar());
        supportVesselNameToolbar.setName("supportVesselNameToolbar");
        supportVesselNameToolbar.setFloatable(false);
        supportVesselNameToolbar.setOpaque(false);
        supportVesselNameToolbar.setBorderPainted(false);
    }

    /**
     * Same setup as nonTargetDiscarded, for the bean's targetDiscarded property.
     */
    protected void createTargetDiscarded() {
        $objectMap.put("targetDiscarded", targetDiscarded = new BooleanEditor());
        targetDiscarded.setName("targetDiscarded");
        targetDiscarded.putClientProperty("propertyName", "targetDiscarded");
        targetDiscarded.putClientProperty("validatorLabel", I18n.t("observe.setSeine.targetDiscarded", new Object[ 0 ]));
    }

    protected void createTargetDiscardedLabel() {
        $objectMap.put("targetDiscardedLabel", targetDiscardedLabel = new JLabel());
        targetDiscardedLabel.setName("targetDiscardedLabel");
        targetDiscardedLabel.setText(I18n.t("observe.setSeine.targetDiscarded", new Object[ 0 ]));
    }

    /**
     * Runs first in $initialize, so validator is non-null when the model.valid and model.modified
     * bindings add their listeners; with a null validator those bindings would skip listening. It
     * builds a validator for SetSeine under the context "n1-update" with an empty scope array.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(SetSeine.class, "n1-update", new NuitonValidatorScope[ 0 ]));
    }

    /**
     * Second phase of construction, called once from $initialize after every component exists and
     * every binding is registered. It marks components as created, wires the validator, places
     * each component in its grid, applies all bindings, hands bean and config settings to each
     * editor, and last detects validators and installs their UI.
     */
    private void $completeSetup() {
        // Must come first: every addChildrenTo* call below returns early while this flag is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToBody();
        // The tab pane sits at row 0 with weighty 0 and anchor NORTH. The comment at row 1
        // spans two columns with weighty 1, so all extra height goes to the comment.
        mainTable.add(fishingOperationTabPane, new GridBagConstraints(0, 0, 1, 1, 1D, 0D, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        mainTable.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 1, 2, 1, 0D, 1D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        addChildrenToFishingOperationTabPane();
        // The three date-time editors span both columns (gridwidth 2) with weightx 1, so they take
        // the full width of the tab above the label and editor rows.
        generalTable.add(SwingUtil.boxComponentWithJxLayer(startTime), new GridBagConstraints(0, 0, 2, 1, 1D, 0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        generalTable.add(SwingUtil.boxComponentWithJxLayer(endPursingTimeStamp), new GridBagConstraints(0, 1, 2, 1, 1D, 0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        generalTable.add(SwingUtil.boxComponentWithJxLayer(endSetTimeStamp), new GridBagConstraints(0, 2, 2, 1, 1D, 0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Unlike in currentTable, these labels use fill BOTH. Their editors keep weightx 0,
        // except schoolType.
        generalTable.add(reasonForNullSetLabel, new GridBagConstraints(0, 3, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        generalTable.add(SwingUtil.boxComponentWithJxLayer(reasonForNullSet), new GridBagConstraints(1, 3, 1, 1, 0D, 0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        generalTable.add(supportVesselNameLabel, new GridBagConstraints(0, 4, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        generalTable.add(supportVesselNamePanel, new GridBagConstraints(1, 4, 1, 1, 0D, 0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        generalTable.add(targetDiscardedLabel, new GridBagConstraints(0, 5, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        generalTable.add(SwingUtil.boxComponentWithJxLayer(targetDiscarded), new GridBagConstraints(1, 5, 1, 1, 0D, 0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        generalTable.add(nonTargetDiscardedLabel, new GridBagConstraints(0, 6, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        generalTable.add(SwingUtil.boxComponentWithJxLayer(nonTargetDiscarded), new GridBagConstraints(1, 6, 1, 1, 0D, 0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        generalTable.add(schoolTypeLabel, new GridBagConstraints(0, 7, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        generalTable.add(SwingUtil.boxComponentWithJxLayer(schoolType), new GridBagConstraints(1, 7, 1, 1, 1D, 0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The toolbar goes west and the wrapped text field takes the center, so the field grows
        // with the cell while the button keeps its size.
        supportVesselNamePanel.add(supportVesselNameToolbar, BorderLayout.WEST);
        supportVesselNamePanel.add(SwingUtil.boxComponentWithJxLayer(supportVesselName), BorderLayout.CENTER);
        addChildrenToSupportVesselNameToolbar();
        // Both grids span the two columns with weightx 1 and weighty 0, so they share the full
        // width and keep their preferred height.
        measurementsTable.add(sonarUsedAvantSetPane, new GridBagConstraints(0, 0, 2, 1, 1D, 0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        measurementsTable.add(currentTable, new GridBagConstraints(0, 1, 2, 1, 1D, 0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        measurementsTable.add(filler, new GridBagConstraints(0, 2, 2, 1, 1D, 1D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToSonarUsedAvantSetPane();
        // Labels here use fill NONE and anchor WEST, and editors weightx 1, the same scheme as
        // sonarUsedAvantSetPane.
        currentTable.add(currentSpeedLabel, new GridBagConstraints(0, 0, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        currentTable.add(SwingUtil.boxComponentWithJxLayer(currentSpeed), new GridBagConstraints(1, 0, 1, 1, 1D, 0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        currentTable.add(currentDirectionLabel, new GridBagConstraints(0, 1, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        currentTable.add(SwingUtil.boxComponentWithJxLayer(currentDirection), new GridBagConstraints(1, 1, 1, 1, 1D, 0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        currentTable.add(currentMeasureDepthLabel, new GridBagConstraints(0, 2, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        currentTable.add(SwingUtil.boxComponentWithJxLayer(currentMeasureDepth), new GridBagConstraints(1, 2, 1, 1, 1D, 0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        currentTable.add(maxGearDepthLabel, new GridBagConstraints(0, 3, 1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        currentTable.add(SwingUtil.boxComponentWithJxLayer(maxGearDepth), new GridBagConstraints(1, 3, 1, 1, 1D, 0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Spans both columns with anchor WEST and fill NONE, so the check box keeps its natural
        // size at the left edge.
        currentTable.add(SwingUtil.boxComponentWithJxLayer(sonarUsed), new GridBagConstraints(0, 4, 2, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToComment();
        addChildrenToActions();
        // Applies every binding registered in $registerDefaultBindings, keyed by the ids above.
        // Bean-based bindings add listeners only if bean is non-null at this point, and this
        // happens before the editors below receive their bean.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Passes the title key through I18n.n rather than translating it with I18n.t as everywhere
        // else in this form.
        setContentTitle(I18n.n("observe.setSeine.title", new Object[ 0 ]));
        // The combo box learns its item type here, before it is given the bean and property name a
        // few lines below.
        reasonForNullSet.setBeanType(ReasonForNullSet.class);
        // The editor gets the bean, the date property, a label, the display pattern "dd/MM/yyyy"
        // and the time slider setting from config; no time or day property is set for it.
        startTime.setBean(bean);
        startTime.setPropertyDate("startTime");
        startTime.setLabel(I18n.t("observe.setSeine.startTime", new Object[ 0 ]));
        startTime.setDateFormat("dd/MM/yyyy");
        startTime.setShowTimeEditorSlider(config.isShowTimeEditorSlider());
        // Each end stamp is given three property names: a time-of-day property, the full stamp
        // property and a day property, for example endPursingTime, endPursingTimeStamp and
        // endPursingDate.
        endPursingTimeStamp.setPropertyTimeDate("endPursingTime");
        endPursingTimeStamp.setBean(bean);
        endPursingTimeStamp.setPropertyDate("endPursingTimeStamp");
        endPursingTimeStamp.setLabel(I18n.t("observe.setSeine.endPursingTimeStamp", new Object[ 0 ]));
        endPursingTimeStamp.setDateFormat("dd/MM/yyyy");
        endPursingTimeStamp.setShowTimeEditorSlider(config.isShowTimeEditorSlider());
        endPursingTimeStamp.setPropertyDayDate("endPursingDate");
        endSetTimeStamp.setPropertyTimeDate("endSetTime");
        endSetTimeStamp.setBean(bean);
        endSetTimeStamp.setPropertyDate("endSetTimeStamp");
        endSetTimeStamp.setLabel(I18n.t("observe.setSeine.endSetTimeStamp", new Object[ 0 ]));
        endSetTimeStamp.setDateFormat("dd/MM/yyyy");
        endSetTimeStamp.setShowTimeEditorSlider(config.isShowTimeEditorSlider());
        endSetTimeStamp.setPropertyDayDate("endSetDate");
        // setLabelFor links each label to its editor for keyboard mnemonics and accessibility.
        reasonForNullSetLabel.setLabelFor(reasonForNullSet);
        reasonForNullSet.setBean(bean);
        reasonForNullSet.setProperty("reasonForNullSet");
        supportVesselNameLabel.setLabelFor(supportVesselName);
        resetSupportVesselName.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
        targetDiscardedLabel.setLabelFor(targetDiscarded);
        nonTargetDiscardedLabel.setLabelFor(nonTargetDiscarded);
        schoolTypeLabel.setLabelFor(schoolType);
        schoolTypeLabel.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        schoolThicknessLabel.setLabelFor(schoolThickness);
        // Every number editor gets the same five settings: the bean, auto popup and popup button
        // from config, a digit pattern and its property name. The pattern \d{0,6} allows up to six
        // digits: "250" and an empty text match, "1234567" does not.
        schoolThickness.setBean(bean);
        schoolThickness.setAutoPopup(config.isAutoPopupNumberEditor());
        schoolThickness.setNumberPattern("\\d{0,6}");
        schoolThickness.setProperty("schoolThickness");
        schoolThickness.setShowPopupButton(config.isShowNumberEditorButton());
        schoolMeanDepthLabel.setLabelFor(schoolMeanDepth);
        schoolMeanDepth.setBean(bean);
        schoolMeanDepth.setAutoPopup(config.isAutoPopupNumberEditor());
        schoolMeanDepth.setNumberPattern("\\d{0,6}");
        schoolMeanDepth.setProperty("schoolMeanDepth");
        schoolMeanDepth.setShowPopupButton(config.isShowNumberEditorButton());
        schoolTopDepthLabel.setLabelFor(schoolTopDepth);
        schoolTopDepth.setBean(bean);
        schoolTopDepth.setAutoPopup(config.isAutoPopupNumberEditor());
        schoolTopDepth.setNumberPattern("\\d{0,6}");
        schoolTopDepth.setProperty("schoolTopDepth");
        schoolTopDepth.setShowPopupButton(config.isShowNumberEditorButton());
        currentSpeedLabel.setLabelFor(currentSpeed);
        currentSpeed.setBean(bean);
        currentSpeed.setAutoPopup(config.isAutoPopupNumberEditor());
        // Two alternatives: up to six digits alone, or one to six digits, a dot and at most one
        // decimal. Example: "12" and "12.5" match, and so does "12."; "12.55" and ".5" do not.
        currentSpeed.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,1}");
        currentSpeed.setProperty("currentSpeed");
        currentSpeed.setShowPopupButton(config.isShowNumberEditorButton());
        currentDirectionLabel.setLabelFor(currentDirection);
        currentDirection.setBean(bean);
        currentDirection.setAutoPopup(config.isAutoPopupNumberEditor());
        // Up to three digits: "270" matches and "1000" does not; the pattern limits the number of
        // digits, not the value.
        currentDirection.setNumberPattern("\\d{0,3}");
        currentDirection.setProperty("currentDirection");
        currentDirection.setShowPopupButton(config.isShowNumberEditorButton());
        currentMeasureDepthLabel.setLabelFor(currentMeasureDepth);
        currentMeasureDepth.setBean(bean);
        currentMeasureDepth.setAutoPopup(config.isAutoPopupNumberEditor());
        currentMeasureDepth.setNumberPattern("\\d{0,6}");
        currentMeasureDepth.setProperty("currentMeasureDepth");
        currentMeasureDepth.setShowPopupButton(config.isShowNumberEditorButton());
        maxGearDepthLabel.setLabelFor(maxGearDepth);
        maxGearDepth.setBean(bean);
        maxGearDepth.setAutoPopup(config.isAutoPopupNumberEditor());
        maxGearDepth.setNumberPattern("\\d{0,6}");
        maxGearDepth.setProperty("maxGearDepth");
        maxGearDepth.setShowPopupButton(config.isShowNumberEditorButton());
        // Puts a translated "comment" header above the text and sets a minimum of 10 by 50 pixels
        // for the pane, which gets all the extra height of mainTable.
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment", new Object[ 0 ])));
        comment.setMinimumSize(new Dimension(10, 50));
        generalTab.setTitle(I18n.t("observe.setSeine.tab.general", new Object[ 0 ]));
        measurementsTab.setTitle(I18n.t("observe.setSeine.tab.measurements", new Object[ 0 ]));
        // Replaces the empty list, so getValidator starts answering for the detected ids only from
        // here on.
        this.validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs last, after every validated editor has been placed and given its bean.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * First phase of construction; it returns at once if $completeSetup has already run.
     * Components are created in order: the validator first, then each container before the
     * components it will hold, buttons and tab infos last. Nothing is placed in a container here;
     * that is done in $completeSetup.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Every created object is stored in $objectMap under its id; ids starting with "$" are
        // given to components without an id of their own, and setName repeats that id.
        $objectMap.put("$ContentUI0", contentUI);
        // Must precede $registerDefaultBindings, whose validator bindings check for a non-null
        // validator.
        createValidator();
        $objectMap.put("$Table0", mainTable = new Table());
        mainTable.setName("$Table0");
        createFishingOperationTabPane();
        $objectMap.put("$Table1", generalTable = new Table());
        generalTable.setName("$Table1");
        createStartTime();
        createEndPursingTimeStamp();
        createEndSetTimeStamp();
        createReasonForNullSetLabel();
        createReasonForNullSet();
        createSupportVesselNameLabel();
        $objectMap.put("$JPanel0", supportVesselNamePanel = new JPanel());
        supportVesselNamePanel.setName("$JPanel0");
        supportVesselNamePanel.setLayout(new BorderLayout());
        createSupportVesselNameToolbar();
        createResetSupportVesselName();
        createSupportVesselName();
        createTargetDiscardedLabel();
        createTargetDiscarded();
        createNonTargetDiscardedLabel();
        createNonTargetDiscarded();
        createSchoolTypeLabel();
        createSchoolType();
        $objectMap.put("$Table2", measurementsTable = new Table());
        measurementsTable.setName("$Table2");
        createSonarUsedAvantSetPane();
        createSchoolThicknessLabel();
        createSchoolThickness();
        createSchoolMeanDepthLabel();
        createSchoolMeanDepth();
        createSchoolTopDepthLabel();
        createSchoolTopDepth();
        $objectMap.put("$Table3", currentTable = new Table());
        currentTable.setName("$Table3");
        createCurrentSpeedLabel();
        createCurrentSpeed();
        createCurrentDirectionLabel();
        createCurrentDirection();
        createCurrentMeasureDepthLabel();
        createCurrentMeasureDepth();
        createMaxGearDepthLabel();
        createMaxGearDepth();
        createSonarUsed();
        $objectMap.put("$JLabel0", filler = new JLabel());
        filler.setName("$JLabel0");
        createComment();
        createComment2();
        createCancel();
        createReset();
        createSave();
        createDelete();
        createGeneralTab();
        createMeasurementsTab();
        // Names this form only after all children exist, with the same id under which it was put
        // into $objectMap.
        setName("$ContentUI0");
        // Bindings are only registered here; $completeSetup applies them after layout, so
        // registration has to happen before it.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers bindings without applying them. Each DefaultJAXXBinding below has the same shape:
     * applyDataBinding adds a property listener on the bean, model or validator,
     * processDataBinding copies the current value into one widget or model flag, and
     * removeDataBinding takes the listener off. Each step does nothing when its source is null.
     * Data flows one way here, from source to widget; these bindings never write widget edits back
     * to the bean.
     */
    private void $registerDefaultBindings() {
        // Copies the validator's valid flag into the model; the save.enabled and delete.enabled
        // bindings listen on the model's valid property, so a validation change reaches those
        // buttons in two hops.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_MODEL_VALID,true) {
            @Override
            public void applyDataBinding() {
                if(validator != null){
                    validator.addPropertyChangeListener("valid",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(validator != null){
                    ((SetSeineUIModel)model).setValid(validator.isValid());
                }
            }
            @Override
            public void removeDataBinding() {
                if(validator != null){
                    validator.removePropertyChangeListener("valid",this);
                }
            }
        });
        // Example: when readingMode becomes true, the model's enabled flag becomes false, and back
        // to true when reading mode ends.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_MODEL_ENABLED,true) {
            @Override
            public void applyDataBinding() {
                if(model != null){
                    model.addPropertyChangeListener("readingMode",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(model != null){
                    ((SetSeineUIModel)model).setEnabled(!(getModel().isReadingMode()));
                }
            }
            @Override
            public void removeDataBinding() {
                if(model != null){
                    model.removePropertyChangeListener("readingMode",this);
                }
            }
        });
        // Copies the validator's changed flag into the model's modified flag, which the
        // reset.enabled and save.enabled bindings listen on.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_MODEL_MODIFIED,true) {
            @Override
            public void applyDataBinding() {
                if(validator != null){
                    validator.addPropertyChangeListener("changed",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(validator != null){
                    ((SetSeineUIModel)model).setModified(validator.isChanged());
                }
            }
            @Override
            public void removeDataBinding() {
                if(validator != null){
                    validator.removePropertyChangeListener("changed",this);
                }
            }
        });
        // First of the bean bindings: each listens on one bean property by name and copies it into
        // its editor, so the listener name must match the property the bean fires.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_START_TIME_DATE,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("startTime",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    startTime.setDate(getBean().getStartTime());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("startTime",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_END_PURSING_TIME_STAMP_DATE,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("endPursingTimeStamp",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    endPursingTimeStamp.setDate(getBean().getEndPursingTimeStamp());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("endPursingTimeStamp",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_END_SET_TIME_STAMP_DATE,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("endSetTimeStamp",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    endSetTimeStamp.setDate(getBean().getEndSetTimeStamp());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("endSetTimeStamp",this);
                }
            }
        });
        // Selects in the combo box the reason held by the bean; a change of the bean's
        // reasonForNullSet property reselects it.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_REASON_FOR_NULL_SET_SELECTED_ITEM,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("reasonForNullSet",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    reasonForNullSet.setSelectedItem(getBean().getReasonForNullSet());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("reasonForNullSet",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_SUPPORT_VESSEL_NAME_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("supportVesselName",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    // The bean value passes through UIHelper.getStringValue before
                    // SwingUtil.setText puts it into the field.
                    SwingUtil.setText(supportVesselName, UIHelper.getStringValue(getBean().getSupportVesselName()));
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("supportVesselName",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_TARGET_DISCARDED_BOOLEAN_VALUE,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("targetDiscarded",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    // Copies the bean's targetDiscarded value into the BooleanEditor with
                    // setBooleanValue; nonTargetDiscarded below works the same way.
                    targetDiscarded.setBooleanValue(getBean().getTargetDiscarded());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("targetDiscarded",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_NON_TARGET_DISCARDED_BOOLEAN_VALUE,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("nonTargetDiscarded",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    nonTargetDiscarded.setBooleanValue(getBean().getNonTargetDiscarded());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("nonTargetDiscarded",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_SCHOOL_TYPE_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("schoolType",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    // The handler turns the bean's school type into a translation key, and I18n.t
                    // translates it with no arguments before it becomes the label text.
                    schoolType.setText(I18n.t(getHandler().updateTypeValue(getBean().getSchoolType()), new Object[ 0 ]));
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("schoolType",this);
                }
            }
        });
        // This binding depends on "font", so the titled border is rebuilt whenever this
        // component's font changes. The font is also passed to the titled border.
        registerDataBinding(new SimpleJAXXObjectBinding(this,SetSeineUI.BINDING_SONAR_USED_AVANT_SET_PANE_BORDER,true,new String[]{"font"}) {
            @Override
            public void processDataBinding() {
                // The titled border has no inner border, a left-justified title at the default
                // position, and uses this form's current font for the title.
                sonarUsedAvantSetPane.setBorder(new TitledBorder(null, I18n.t("observe.setSeine.sonarUsedAvantSet", new Object[ 0 ]), TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, getFont()));
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_SCHOOL_THICKNESS_MODEL,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("schoolThickness",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    // The editor's model is replaced with the bean's current value each time the
                    // schoolThickness property changes; the other number editor bindings do the
                    // same for their property.
                    schoolThickness.setModel(getBean().getSchoolThickness());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("schoolThickness",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_SCHOOL_MEAN_DEPTH_MODEL,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("schoolMeanDepth",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    schoolMeanDepth.setModel(getBean().getSchoolMeanDepth());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("schoolMeanDepth",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_SCHOOL_TOP_DEPTH_MODEL,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("schoolTopDepth",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    schoolTopDepth.setModel(getBean().getSchoolTopDepth());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("schoolTopDepth",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_CURRENT_SPEED_MODEL,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("currentSpeed",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    // Same pattern for currentSpeed, the only number editor that accepts a decimal
                    // part.
                    currentSpeed.setModel(getBean().getCurrentSpeed());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("currentSpeed",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_CURRENT_DIRECTION_MODEL,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("currentDirection",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    currentDirection.setModel(getBean().getCurrentDirection());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("currentDirection",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_CURRENT_MEASURE_DEPTH_MODEL,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("currentMeasureDepth",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    currentMeasureDepth.setModel(getBean().getCurrentMeasureDepth());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("currentMeasureDepth",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_MAX_GEAR_DEPTH_MODEL,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("maxGearDepth",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    maxGearDepth.setModel(getBean().getMaxGearDepth());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("maxGearDepth",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_SONAR_USED_SELECTED,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("sonarUsed",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    // The check box is selected from the bean's isSonarUsed on each sonarUsed
                    // property change.
                    sonarUsed.setSelected(getBean().isSonarUsed());
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("sonarUsed",this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_COMMENT2_TEXT,true) {
            @Override
            public void applyDataBinding() {
                if(bean != null){
                    bean.addPropertyChangeListener("comment",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(bean != null){
                    // The bean's comment goes through UIHelper.getStringValue into comment2, the
                    // text area inside the comment scroll pane.
                    SwingUtil.setText(comment2, UIHelper.getStringValue(getBean().getComment()));
                }
            }
            @Override
            public void removeDataBinding() {
                if(bean != null){
                    bean.removePropertyChangeListener("comment",this);
                }
            }
        });
        // Cancel is shown only while the model is in creating mode.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_CANCEL_VISIBLE,true) {
            @Override
            public void applyDataBinding() {
                if(model != null){
                    model.addPropertyChangeListener("creatingMode",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(model != null){
                    cancel.setVisible(getModel().isCreatingMode());
                }
            }
            @Override
            public void removeDataBinding() {
                if(model != null){
                    model.removePropertyChangeListener("creatingMode",this);
                }
            }
        });
        // Reset is enabled only while the model is modified, which follows the validator's changed
        // flag.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_RESET_ENABLED,true) {
            @Override
            public void applyDataBinding() {
                if(model != null){
                    model.addPropertyChangeListener("modified",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(model != null){
                    reset.setEnabled(getModel().isModified());
                }
            }
            @Override
            public void removeDataBinding() {
                if(model != null){
                    model.removePropertyChangeListener("modified",this);
                }
            }
        });
        // Reset is shown only in updating mode, like delete.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_RESET_VISIBLE,true) {
            @Override
            public void applyDataBinding() {
                if(model != null){
                    model.addPropertyChangeListener("updatingMode",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(model != null){
                    reset.setVisible(getModel().isUpdatingMode());
                }
            }
            @Override
            public void removeDataBinding() {
                if(model != null){
                    model.removePropertyChangeListener("updatingMode",this);
                }
            }
        });
        // Listens on both modified and valid, so save is recomputed when either changes. Example:
        // modified true and valid false leaves save disabled; it becomes enabled only when both
        // are true.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_SAVE_ENABLED,true,true) {
            @Override
            public void applyDataBinding() {
                if(model != null){
                    model.addPropertyChangeListener("modified",this);
                }
                if(model != null){
                    model.addPropertyChangeListener("valid",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(model != null){
                    save.setEnabled(getModel().isModified() && getModel().isValid());
                }
            }
            @Override
            public void removeDataBinding() {
                if(model != null){
                    model.removePropertyChangeListener("modified",this);
                }
                if(model != null){
                    model.removePropertyChangeListener("valid",this);
                }
            }
        });
        // Save is shown whenever the model is not in reading mode.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_SAVE_VISIBLE,true) {
            @Override
            public void applyDataBinding() {
                if(model != null){
                    model.addPropertyChangeListener("readingMode",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(model != null){
                    save.setVisible(!(getModel().isReadingMode()));
                }
            }
            @Override
            public void removeDataBinding() {
                if(model != null){
                    model.removePropertyChangeListener("readingMode",this);
                }
            }
        });
        // Delete is enabled whenever the model is valid, whether or not anything was modified.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_DELETE_ENABLED,true) {
            @Override
            public void applyDataBinding() {
                if(model != null){
                    model.addPropertyChangeListener("valid",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(model != null){
                    delete.setEnabled(getModel().isValid());
                }
            }
            @Override
            public void removeDataBinding() {
                if(model != null){
                    model.removePropertyChangeListener("valid",this);
                }
            }
        });
        // Delete is shown only in updating mode, the same condition as the reset button.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_DELETE_VISIBLE,true) {
            @Override
            public void applyDataBinding() {
                if(model != null){
                    model.addPropertyChangeListener("updatingMode",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(model != null){
                    delete.setVisible(getModel().isUpdatingMode());
                }
            }
            @Override
            public void removeDataBinding() {
                if(model != null){
                    model.removePropertyChangeListener("updatingMode",this);
                }
            }
        });
        // The handler maps the model's generalTabValid flag to the tab icon: an error icon when
        // the flag is false.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_GENERAL_TAB_ICON,true) {
            @Override
            public void applyDataBinding() {
                if(model != null){
                    model.addPropertyChangeListener("generalTabValid",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(model != null){
                    generalTab.setIcon(getHandler().getErrorIconIfFalse(getModel().isGeneralTabValid()));
                }
            }
            @Override
            public void removeDataBinding() {
                if(model != null){
                    model.removePropertyChangeListener("generalTabValid",this);
                }
            }
        });
        // Same mapping for the measurements tab, driven by the model's measurementsTabValid flag.
        registerDataBinding(new DefaultJAXXBinding(this,SetSeineUI.BINDING_MEASUREMENTS_TAB_ICON,true) {
            @Override
            public void applyDataBinding() {
                if(model != null){
                    model.addPropertyChangeListener("measurementsTabValid",this);
                }
            }
            @Override
            public void processDataBinding() {
                if(model != null){
                    measurementsTab.setIcon(getHandler().getErrorIconIfFalse(getModel().isMeasurementsTabValid()));
                }
            }
            @Override
            public void removeDataBinding() {
                if(model != null){
                    model.removePropertyChangeListener("measurementsTabValid",this);
                }
            }
        });
    }

}
