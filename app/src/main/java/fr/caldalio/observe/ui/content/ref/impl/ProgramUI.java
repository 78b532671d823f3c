/*
 * Builds the Swing form that edits one Program reference: a general tab, an observations tab and a
 * comment area below them, all held in the parent's edit view. Every constructor calls initialize.
 * It creates each component, stores it in the object map under its name, registers the data
 * bindings and then runs completeSetup. completeSetup fills the containers, applies the bindings,
 * sets titles and captions, and installs validation. Values travel both ways. Bindings listen to
 * named properties of the bean and push them into the editors, and the do... handlers copy editor
 * values back into the bean on key release, item change, date action or focus. Two further
 * bindings watch the model's tab validity flags and set the tab icons through the handler. A
 * single SwingValidator for Program serves every annotated editor.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.GearType;
import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Organism;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.TabInfo;
import jaxx.runtime.swing.TabInfoPropertyChangeListener;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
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

/**
 * The Program editor form. Fields used but not declared here, such as bean, model, handler,
 * editView, $objectMap and $bindings, come from ContentReferenceUI or its ancestors. Implementing
 * JAXXValidator is what requires getValidator(String), getValidatorIds and registerValidatorFields
 * below, and those expose the single "validator" entry to code that looks validators up by id.
 */
public class ProgramUI extends ContentReferenceUI<Program> implements JAXXValidator {

    /**
     * Binding keys have the form "component.property" and name the target of each binding
     * registered in registerDefaultBindings. The comment2 key targets the text area, while its
     * bean property is "comment".
     */
    public static final String BINDING_BAIT_OBSERVATION_SELECTED_INDEX = "baitObservation.selectedIndex";
    /**
     * Each constant is the id of exactly one DefaultJAXXBinding created in
     * registerDefaultBindings. Renaming a component or property without updating its constant
     * leaves the key pointing at the old name.
     */
    public static final String BINDING_BIRDS_OBSERVATION_SELECTED_INDEX = "birdsObservation.selectedIndex";
    /**
     * The text keys are code, comment2, label1 to label8 and uri. They all push a String into a
     * text component through SwingUtil.setText.
     */
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";
    public static final String BINDING_DETAILLED_ACTIVITIES_OBSERVATION_SELECTED_INDEX = "detailledActivitiesObservation.selectedIndex";
    public static final String BINDING_END_DATE_DATE = "endDate.date";
    /**
     * gearType, organism and status are bound on selectedItem, so the bean holds the object
     * itself. The eight observation keys are bound on selectedIndex instead, so the bean holds an
     * int position.
     */
    public static final String BINDING_GEAR_TYPE_SELECTED_ITEM = "gearType.selectedItem";
    /**
     * The two icon keys target TabInfo objects, not tabs, and their bindings read the model rather
     * than the bean. The icon reaches the visible tab only through the TabInfo listener that
     * addChildrenToTabPane attaches.
     */
    public static final String BINDING_GENERAL_TAB_ICON = "generalTab.icon";
    public static final String BINDING_LABEL1_TEXT = "label1.text";
    public static final String BINDING_LABEL2_TEXT = "label2.text";
    public static final String BINDING_LABEL3_TEXT = "label3.text";
    public static final String BINDING_LABEL4_TEXT = "label4.text";
    public static final String BINDING_LABEL5_TEXT = "label5.text";
    public static final String BINDING_LABEL6_TEXT = "label6.text";
    public static final String BINDING_LABEL7_TEXT = "label7.text";
    public static final String BINDING_LABEL8_TEXT = "label8.text";
    /**
     * Every observation key follows the pattern "<name>Observation.selectedIndex", and its bean
     * property has the same name as the editor.
     */
    public static final String BINDING_MAMMALS_OBSERVATION_SELECTED_INDEX = "mammalsObservation.selectedIndex";
    /**
     * The only boolean binding. It targets the check box's selected state and reads the bean
     * through isNeedComment rather than a get method.
     */
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_NON_TARGET_OBSERVATION_SELECTED_INDEX = "nonTargetObservation.selectedIndex";
    public static final String BINDING_OBJECTS_OBSERVATION_SELECTED_INDEX = "objectsObservation.selectedIndex";
    public static final String BINDING_OBSERVATIONS_TAB_ICON = "observationsTab.icon";
    public static final String BINDING_ORGANISM_SELECTED_ITEM = "organism.selectedItem";
    public static final String BINDING_SAMPLES_OBSERVATION_SELECTED_INDEX = "samplesObservation.selectedIndex";
    public static final String BINDING_START_DATE_DATE = "startDate.date";
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";
    public static final String BINDING_TARGET_DISCARDS_OBSERVATION_SELECTED_INDEX = "targetDiscardsObservation.selectedIndex";
    /**
     * Text key for uri, which sits alone in row 0 of the general tab grid.
     */
    public static final String BINDING_URI_TEXT = "uri.text";
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1aS2/cyBGmZb0sWfL77Whl2YvImzVljZ6AN7urpz2OXvCMDSM+OD3DnnHbHJLbbEqjDBzknkuAHHNIgiC3XALkllOQw573sJcgfyEIcgiQU5Dq5pAckt1DzliJDpTErvqqvurqZvXj93/Xhlyq3XmLmk2dehYjDaw/XXv5cr/yFlfZJnarlDjMppr/c2pAG3iljRvhe5dpd1/tcPW5tvrcht1wbAtbHdqPdrQxlx2b2H2DMWPad+IaVdedK4XNj5qORwPU0CkZ6q//+Y+Bnxs//c2ApjUd8O5zoDKdpRUxGdzRBojBtItg6RDNmciqgxuUWHXwd4K/2zCR6+6hBv5K+4k2sqMNO4gCGNNm8lMWGEK/6TDt8r0N22Ig+QzXMGBV8fPiQ6Z9WqM6oYZuV1xMD7HuEb3qy+kU13TScEz9gNp1ihrPi44j8IaZduYQmcRAYI5p34sRDxt09wgI6SX+fBG8jBCGGraBTabN9+LALteJMEbeIMswMfiw0AvKE18rwhmsYGQBkQQIaBNGsMsheMjg7xAlUh7FBmEvCD5i2vVYJHz+ZVQxcYfLDFUOkIWZdo33c7Mt9RTEKtjgLVzweiR/TwA85P/e5I9bkWGPkh1U4UG8GMMSL7nQVCh7GmSZdjVuEjfZNlAy4qLnqhDkEkPMc0OgGaUI9zjlgHgZVxnkKvzvj/ljNnw/7AoYpt2TxI5HFhJpy/IaW+LPuO6ETevIIm5D5edoIJBM0hg873x9HR4wmCr2ut2Mg0zUMaLlYwcrrQQC/P+5eNt1oEfZJmJ4m1jt1FHi3PMDJ/r6k3jbmRCHadPASn8LM+E7Zjs+lab+9CVvPCDVd1hE6VGUQdgyeBv/94t407iFsQGsG2JquRLrw403uPouFYxJHrPi/KolsrIQZmUkMW5yevNxkltRf/vNYSZsJRQL3RULSsWF7ooLSsXF7oqLSsWl7opLSsXl7orLSsWV7oorSsXV7oqrEsX2xDMvmXhuWDb0P61jti9mSsSIbcUt1EPhyzLhcKREclNMCG0St4qo4eZAvqHUkMBfc2HOhu98DtyLaVEZoC0KlVyAaVEJ4F0DM0RMExtrVUYOxZcnB/hUdzWZ5w3UaCAzl+dpUQnglQrJ12Pnk4ISsMsVRPLk1bmEnAQKJlSh/VCiPlINpr34d7hUpbZppr/Do235QnKe5F/RNYoRl/tZKD5WxxamyIQxxLSb8rKgaNXsqDA4Z0dcXGjlr38BzVS7FVOHklWPStaopjz1ShuiHryGj86rdJX7DJr8+vZ6or7lgKL1P1cvffunv/1xOyhqd8H2FaloR00OxaZDbQdqMMJNn/MrWo8Rc24XOY9ewZcLm5D8omC/LXGs1G4G58DeBa6uc3X9CXLfAMTQyF///JerP/rmtDawrY2ZNjK2EZcvamfYGwpRsE2j6XzxpfDo7NEoPM9z38KqbrjFf79vAvXbEuqh/cqZr/91qfSHLwP6p8CdG0rxKARDP9SGiWUSC4uqnvfbiKKKH3dc7Bl2VJjLSnWNF+vbxGSQPzABb9oePHeIy9q58kvx/FWK8WmoEmoQH8a1oL6uwbiF38O2g77yOl5MVGxqYHqACNTHRvC+6XHU3wre/K/fcTdGn5Zt21xHNMM0BPvsa8tm66ZdfQfZDbFn1JNjjneUutmwIzWbNhCD3JlszRjG3O7u3DH8zLyXYp/trIKywzVm8LpMGEjhQx9Aah2Vod/90rMEKxi+0rjTgoVFjdR14pYkArP3QXXytZ/0+9a2XeXFrTock9zhCCTD6YH/l1tjuV3iaYc8Zh/YjgeKM5Efa8HbPa9RwdRHE46c4RyeYZevyIUPMHHwV0J63WMMlm7a3TijThBfBKDkWdApmp1iw7V2BhRavLC2PFCzdDHwj4gBBYar14kLC3oYNsQKM0Y3Gq7c/oVI1M3lxBAMSk5/E1dt6q+pg8E6VgsnguilbKzB4o5D+NOTiOOWxbWMsD0VdKnz/cw8p/KCn+1cZWWDXkXVKnaYWKL4uxx8lQV5O9WSfLNhmtKrfB6V98q5IGA76BjTcC9DZX6Qz6Z8lGTMpmPwMYIvdpHvNmiTVc6tYjcfUD8UNwREmaJDTF1k/gAfu2G3KOddh8+SAsDP86wwTVgi3w8ghzEFL+Zb6c2Q58Un2ISvtF7cK79efr1ZfFwsl14frJXLW8/2ZAHjTozwL0QdPO/RgQfdHNjc2ijuru0sZBkfEt+y/4XpQpbpYWG6kGV7kEHpB0WtqC90mCg2bANLJ6X29oeTPZWOivXYtpgCWh4l70MzFwNGvBCFCUps6IzVIO0eiBIC3CYMmaQqMx9uFWW5ENH6qAWM/E3JF8j08GzA8jkls/flLPkuU5aFgRjJ0Za//xPxvJLg6bfLrI270SbVh1q9nbDKu2vNMkpK48ldshyBPet/fbFRZLgBHRrmjQ+jyJz2BlkeggE+zJw+NnH3og0e8eVt072ZoNuxDySNdEd7r5H293vU/eu3S6127CTlz9sZVd4KnHlV6rb3pfpiV8hgV1CzK5wou0J3doW+2C1ksFtQs1s4UXYL3dkt9MVuMYPdoprd4omyW+zObrEvdksZ7JbU7JZOlN1Sd3ZLfbFbzmC3rGa3fKLslruzW+6L3UoGuxU1u5UTZbfSnd1KX+xWM9itqtmtnii71e7sVnOwGySi+v8+t9M+W5y9zw1sUWpTvjQo1rZ5sT8rzjzhs/w43B0UJ6PcBSj4GGG8jptpsdmZICaOf2akM1TR23uKM3J/O7Yc8/u8nt/n/fj+pMTx76oc79zaVHif3P7M0b3D/kYW0x62LHw0XeZOGOvi3WyHI0FWEehNE4N9uQOJk63eknqsFZw0Rml9LeFAICEzHj/JzLI9mNzbTNWWl8Pacr8NLKq/0fZW7XHsaDTH2r1Dvodxl67kk0ehMkvKI9M8WW2IE9IrnaW1jyX497Cb2Hnkmt/wpdDwln/o2rvZ4Lg2h9GRQ+ISsT3R3uIJR8RinhERH5VdRsVWk1HUvsfQy6i42pKd/UUj5G5yFSKRljmlPn/MkZwT4UixDPBCmw67bE+CqliUSQ81ewvOrZby+DKK0GwiQkoVmZMZJ6p9xOrjMFZlFbQiYOqz2t6idrmVPpyNwnUnOeOkZGW+qY6G+wjQVDTxpDAVkZGcNvcakvTxsjokaVlpSBSH2x8Ukv0Upiokaeu9hWS61f1QPArPg0R4uuvJnM1zbN9H2D4Jw7bZFV8RwoxbAb1mWPoagDrD0rLSDFNcQvigDNtNYaoyLG29t5BcbCWvMkQB+SgRkKSkzCH5FYo+gnE7DMY6yTUzp+5k9BaIC63EPYwoDlPJOMQFpd9V2eWPPqJwK4pCHFARhORlkl6r/+AGoLr6DySk1X/shmHvO8lRtf+4DaSgGd5UzMHvfNU2vYb1BCOoHv3rrfdFVenfqZHUk+0bMjNiTTjeIBZpeI0S+TEWlSBobhJod3kvzD/8dGVJ7mNwMSf/OuOuan0fbnwrohFc6ckT8fZt4rK/0p38DOp9NF0hlgFWP0+hn+LPsTyJW6WYXwCwbbNMHBAb+PYDwGChjk8QjH9BTgZs1CQu4zelPtSphm2Q2vHJODXuosMTCtawiY5trxu7+3mixBO3fZFYhZO5y82lBv7dBeEzQPgv+/iWWn4xAAA=";
    /**
     * Shared by every handler and by initialize and completeSetup. Each logs only at debug level,
     * behind isDebugEnabled, so an event's or the form's string form is not built when debug is
     * off.
     */
    private static final Log log = LogFactory.getLog(ProgramUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * False while initialize creates components, then set to true as the first step of
     * completeSetup. Nothing in this class sets it back, so it both gates the addChildrenTo
     * methods and makes any later initialize call return at once.
     */
    private boolean allComponentsCreated;
    /**
     * Each annotation ties the editor to the validator with id "validator" and to the Program
     * property named in propertyName.
     */
    @ValidatorField(validatorId = "validator", propertyName = "baitObservation", editorName = "baitObservation")
    protected EnumEditor<ProgramObservationEnum> baitObservation;
    protected JLabel baitObservationLabel;
    @ValidatorField(validatorId = "validator", propertyName = "birdsObservation", editorName = "birdsObservation")
    protected EnumEditor<ProgramObservationEnum> birdsObservation;
    protected JLabel birdsObservationLabel;
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    /**
     * A single caption for the code-and-status row. Its setLabelFor target is the status editor.
     */
    protected JLabel codeStatusLabel;
    /**
     * Holds two editors in one grid cell of mainTable: code on the west side and status filling
     * the centre.
     */
    protected JPanel codeStatusPanel;
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;
    /**
     * The text area where the comment is typed. Its text is bound to the bean's "comment"
     * property, and it is shown inside the comment scroll pane's viewport.
     */
    protected JTextArea comment2;
    @ValidatorField(validatorId = "validator", propertyName = "detailledActivitiesObservation", editorName = "detailledActivitiesObservation")
    protected EnumEditor<ProgramObservationEnum> detailledActivitiesObservation;
    protected JLabel detailledActivitiesObservationLabel;
    /**
     * A titled four-column sub-grid for label1 to label8. It occupies row 6 of mainTable across
     * both columns.
     */
    protected Table editI18nTable2;
    @ValidatorField(validatorId = "validator", propertyName = "endDate", editorName = "endDate")
    protected JXDatePicker endDate;
    @ValidatorField(validatorId = "validator", propertyName = "gearType", editorName = "gearType")
    protected EnumEditor<GearType> gearType;
    protected JLabel gearTypeLabel;
    /**
     * Holds the title and icon of tab 0. It is not itself a component; its property changes reach
     * tabPane through a TabInfoPropertyChangeListener.
     */
    protected TabInfo generalTab;
    @ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
    protected JTextField label1;
    protected JLabel label1Label;
    @ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
    protected JTextField label2;
    protected JLabel label2Label;
    @ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
    protected JTextField label3;
    protected JLabel label3Label;
    @ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
    protected JTextField label4;
    protected JLabel label4Label;
    @ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
    protected JTextField label5;
    protected JLabel label5Label;
    @ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
    protected JTextField label6;
    protected JLabel label6Label;
    @ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
    protected JTextField label7;
    protected JLabel label7Label;
    @ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
    protected JTextField label8;
    protected JLabel label8Label;
    @ValidatorField(validatorId = "validator", propertyName = "mammalsObservation", editorName = "mammalsObservation")
    protected EnumEditor<ProgramObservationEnum> mammalsObservation;
    protected JLabel mammalsObservationLabel;
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
    @ValidatorField(validatorId = "validator", propertyName = "nonTargetObservation", editorName = "nonTargetObservation")
    protected EnumEditor<ProgramObservationEnum> nonTargetObservation;
    protected JLabel nonTargetObservationLabel;
    @ValidatorField(validatorId = "validator", propertyName = "objectsObservation", editorName = "objectsObservation")
    protected EnumEditor<ProgramObservationEnum> objectsObservation;
    protected JLabel objectsObservationLabel;
    /**
     * Holds the title and icon of tab 1, the observations grid, and forwards them the same way as
     * generalTab does for tab 0.
     */
    protected TabInfo observationsTab;
    @ValidatorField(validatorId = "validator", propertyName = "organism", editorName = "organism")
    protected BeanComboBox<Organism> organism;
    protected JLabel organismLabel;
    @ValidatorField(validatorId = "validator", propertyName = "samplesObservation", editorName = "samplesObservation")
    protected EnumEditor<ProgramObservationEnum> samplesObservation;
    protected JLabel samplesObservationLabel;
    @ValidatorField(validatorId = "validator", propertyName = "startDate", editorName = "startDate")
    protected JXDatePicker startDate;
    /**
     * One caption for the whole date row. That row holds both the start and end pickers, side by
     * side in datePanel.
     */
    protected JLabel startDateFinProgramLabel;
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    /**
     * Holds mainTable as tab 0 and observationTable as tab 1. It is added to editView above the
     * comment area.
     */
    protected JTabbedPane tabPane;
    @ValidatorField(validatorId = "validator", propertyName = "targetDiscardsObservation", editorName = "targetDiscardsObservation")
    protected EnumEditor<ProgramObservationEnum> targetDiscardsObservation;
    protected JLabel targetDiscardsObservationLabel;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<Program> validator;
    /**
     * Starts empty and is replaced in completeSetup by the detected validator ids.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Points at this form and is registered under "$ContentReferenceUI0" in initialize.
     */
    private ProgramUI contentReferenceUI = this;
    /**
     * An empty label used only to soak up spare height in the last row of observationTable.
     */
    private JLabel bottomLabel;
    /**
     * A GridLayout panel that holds the start and end date pickers as equal halves of a single
     * cell.
     */
    private JPanel datePanel;
    /**
     * The general tab's grid, with uri, code and status, organism, gear type, dates, needComment
     * and the label sub-grid.
     */
    private Table mainTable;
    /**
     * The observations tab's grid: eight caption and editor rows, then the filler row.
     */
    private Table observationTable;

    /**
     * Every constructor ends with initialize, so all components, bindings and layout exist once
     * construction returns.
     */
    public ProgramUI(String id) {
        // super runs first, so the parent's construction is complete before initialize creates
        // this form's components and bindings.
        super(id);
        initialize();
    }

    /**
     * Same as above, with a parent context passed on to ContentReferenceUI.
     */
    public ProgramUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    /**
     * Passes a parent container up to ContentReferenceUI, then builds the form.
     */
    public ProgramUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    /**
     * Passes both a parent context and a parent container up, then builds the form.
     */
    public ProgramUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * Uses the parent's no-argument constructor implicitly before initialize.
     */
    public ProgramUI() {
        initialize();
    }

    /**
     * Passes only the parent context up, then builds the form.
     */
    public ProgramUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Decodes the compressed descriptor text on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1aS2/cyBGmZb0sWfL77Whl2YvImzVljZ6AN7urpz2OXvCMDSM+OD3DnnHbHJLbbEqjDBzknkuAHHNIgiC3XALkllOQw573sJcgfyEIcgiQU5Dq5pAckt1DzliJDpTErvqqvurqZvXj93/Xhlyq3XmLmk2dehYjDaw/XXv5cr/yFlfZJnarlDjMppr/c2pAG3iljRvhe5dpd1/tcPW5tvrcht1wbAtbHdqPdrQxlx2b2H2DMWPad+IaVdedK4XNj5qORwPU0CkZ6q//+Y+Bnxs//c2ApjUd8O5zoDKdpRUxGdzRBojBtItg6RDNmciqgxuUWHXwd4K/2zCR6+6hBv5K+4k2sqMNO4gCGNNm8lMWGEK/6TDt8r0N22Ig+QzXMGBV8fPiQ6Z9WqM6oYZuV1xMD7HuEb3qy+kU13TScEz9gNp1ihrPi44j8IaZduYQmcRAYI5p34sRDxt09wgI6SX+fBG8jBCGGraBTabN9+LALteJMEbeIMswMfiw0AvKE18rwhmsYGQBkQQIaBNGsMsheMjg7xAlUh7FBmEvCD5i2vVYJHz+ZVQxcYfLDFUOkIWZdo33c7Mt9RTEKtjgLVzweiR/TwA85P/e5I9bkWGPkh1U4UG8GMMSL7nQVCh7GmSZdjVuEjfZNlAy4qLnqhDkEkPMc0OgGaUI9zjlgHgZVxnkKvzvj/ljNnw/7AoYpt2TxI5HFhJpy/IaW+LPuO6ETevIIm5D5edoIJBM0hg873x9HR4wmCr2ut2Mg0zUMaLlYwcrrQQC/P+5eNt1oEfZJmJ4m1jt1FHi3PMDJ/r6k3jbmRCHadPASn8LM+E7Zjs+lab+9CVvPCDVd1hE6VGUQdgyeBv/94t407iFsQGsG2JquRLrw403uPouFYxJHrPi/KolsrIQZmUkMW5yevNxkltRf/vNYSZsJRQL3RULSsWF7ooLSsXF7oqLSsWl7opLSsXl7orLSsWV7oorSsXV7oqrEsX2xDMvmXhuWDb0P61jti9mSsSIbcUt1EPhyzLhcKREclNMCG0St4qo4eZAvqHUkMBfc2HOhu98DtyLaVEZoC0KlVyAaVEJ4F0DM0RMExtrVUYOxZcnB/hUdzWZ5w3UaCAzl+dpUQnglQrJ12Pnk4ISsMsVRPLk1bmEnAQKJlSh/VCiPlINpr34d7hUpbZppr/Do235QnKe5F/RNYoRl/tZKD5WxxamyIQxxLSb8rKgaNXsqDA4Z0dcXGjlr38BzVS7FVOHklWPStaopjz1ShuiHryGj86rdJX7DJr8+vZ6or7lgKL1P1cvffunv/1xOyhqd8H2FaloR00OxaZDbQdqMMJNn/MrWo8Rc24XOY9ewZcLm5D8omC/LXGs1G4G58DeBa6uc3X9CXLfAMTQyF///JerP/rmtDawrY2ZNjK2EZcvamfYGwpRsE2j6XzxpfDo7NEoPM9z38KqbrjFf79vAvXbEuqh/cqZr/91qfSHLwP6p8CdG0rxKARDP9SGiWUSC4uqnvfbiKKKH3dc7Bl2VJjLSnWNF+vbxGSQPzABb9oePHeIy9q58kvx/FWK8WmoEmoQH8a1oL6uwbiF38O2g77yOl5MVGxqYHqACNTHRvC+6XHU3wre/K/fcTdGn5Zt21xHNMM0BPvsa8tm66ZdfQfZDbFn1JNjjneUutmwIzWbNhCD3JlszRjG3O7u3DH8zLyXYp/trIKywzVm8LpMGEjhQx9Aah2Vod/90rMEKxi+0rjTgoVFjdR14pYkArP3QXXytZ/0+9a2XeXFrTock9zhCCTD6YH/l1tjuV3iaYc8Zh/YjgeKM5Efa8HbPa9RwdRHE46c4RyeYZevyIUPMHHwV0J63WMMlm7a3TijThBfBKDkWdApmp1iw7V2BhRavLC2PFCzdDHwj4gBBYar14kLC3oYNsQKM0Y3Gq7c/oVI1M3lxBAMSk5/E1dt6q+pg8E6VgsnguilbKzB4o5D+NOTiOOWxbWMsD0VdKnz/cw8p/KCn+1cZWWDXkXVKnaYWKL4uxx8lQV5O9WSfLNhmtKrfB6V98q5IGA76BjTcC9DZX6Qz6Z8lGTMpmPwMYIvdpHvNmiTVc6tYjcfUD8UNwREmaJDTF1k/gAfu2G3KOddh8+SAsDP86wwTVgi3w8ghzEFL+Zb6c2Q58Un2ISvtF7cK79efr1ZfFwsl14frJXLW8/2ZAHjTozwL0QdPO/RgQfdHNjc2ijuru0sZBkfEt+y/4XpQpbpYWG6kGV7kEHpB0WtqC90mCg2bANLJ6X29oeTPZWOivXYtpgCWh4l70MzFwNGvBCFCUps6IzVIO0eiBIC3CYMmaQqMx9uFWW5ENH6qAWM/E3JF8j08GzA8jkls/flLPkuU5aFgRjJ0Za//xPxvJLg6bfLrI270SbVh1q9nbDKu2vNMkpK48ldshyBPet/fbFRZLgBHRrmjQ+jyJz2BlkeggE+zJw+NnH3og0e8eVt072ZoNuxDySNdEd7r5H293vU/eu3S6127CTlz9sZVd4KnHlV6rb3pfpiV8hgV1CzK5wou0J3doW+2C1ksFtQs1s4UXYL3dkt9MVuMYPdoprd4omyW+zObrEvdksZ7JbU7JZOlN1Sd3ZLfbFbzmC3rGa3fKLslruzW+6L3UoGuxU1u5UTZbfSnd1KX+xWM9itqtmtnii71e7sVnOwGySi+v8+t9M+W5y9zw1sUWpTvjQo1rZ5sT8rzjzhs/w43B0UJ6PcBSj4GGG8jptpsdmZICaOf2akM1TR23uKM3J/O7Yc8/u8nt/n/fj+pMTx76oc79zaVHif3P7M0b3D/kYW0x62LHw0XeZOGOvi3WyHI0FWEehNE4N9uQOJk63eknqsFZw0Rml9LeFAICEzHj/JzLI9mNzbTNWWl8Pacr8NLKq/0fZW7XHsaDTH2r1Dvodxl67kk0ehMkvKI9M8WW2IE9IrnaW1jyX497Cb2Hnkmt/wpdDwln/o2rvZ4Lg2h9GRQ+ISsT3R3uIJR8RinhERH5VdRsVWk1HUvsfQy6i42pKd/UUj5G5yFSKRljmlPn/MkZwT4UixDPBCmw67bE+CqliUSQ81ewvOrZby+DKK0GwiQkoVmZMZJ6p9xOrjMFZlFbQiYOqz2t6idrmVPpyNwnUnOeOkZGW+qY6G+wjQVDTxpDAVkZGcNvcakvTxsjokaVlpSBSH2x8Ukv0Upiokaeu9hWS61f1QPArPg0R4uuvJnM1zbN9H2D4Jw7bZFV8RwoxbAb1mWPoagDrD0rLSDFNcQvigDNtNYaoyLG29t5BcbCWvMkQB+SgRkKSkzCH5FYo+gnE7DMY6yTUzp+5k9BaIC63EPYwoDlPJOMQFpd9V2eWPPqJwK4pCHFARhORlkl6r/+AGoLr6DySk1X/shmHvO8lRtf+4DaSgGd5UzMHvfNU2vYb1BCOoHv3rrfdFVenfqZHUk+0bMjNiTTjeIBZpeI0S+TEWlSBobhJod3kvzD/8dGVJ7mNwMSf/OuOuan0fbnwrohFc6ckT8fZt4rK/0p38DOp9NF0hlgFWP0+hn+LPsTyJW6WYXwCwbbNMHBAb+PYDwGChjk8QjH9BTgZs1CQu4zelPtSphm2Q2vHJODXuosMTCtawiY5trxu7+3mixBO3fZFYhZO5y82lBv7dBeEzQPgv+/iWWn4xAAA=");
    }

    /**
     * Returns null for any id that completeSetup did not detect.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // Example: after setup, getValidator("validator") looks up the object registered under
        // "validator" by createValidator and casts it. Any other id, such as "other", gives null
        // without any lookup, because validatorIds holds only the detected ids.
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        // Returns the list itself, not a copy. Before completeSetup it is the empty list the field
        // started with.
        return validatorIds;
    }

    public void registerValidatorFields() {
        // Hands this form to SwingValidatorUtil. The @ValidatorField annotations on its fields
        // name each editor, the Program property it edits, and the "validator" id.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * The date picker fires an ActionEvent when a date is committed. The chosen date, which may be
     * null when cleared, is copied to the bean.
     */
    public void doActionPerformed__on__endDate(ActionEvent event) {
        // The logging guard is the same in every handler: the event is written out only when debug
        // logging is on.
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Precondition: a bean must be set, because getBean() is dereferenced directly. The value
        // comes from the picker rather than the event, so a cleared picker writes null as the end
        // date.
        getBean().setEndDate(endDate.getDate());

    }

    public void doActionPerformed__on__startDate(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Same pattern for the start date. No check against endDate is made here, so a start after
        // the end reaches the bean unchanged.
        getBean().setStartDate(startDate.getDate());

    }

    /**
     * The scroll pane passes focus on to the text area inside it so that typing lands in comment2.
     * This relies on addChildrenToComment having put comment2 in the viewport.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Focus arrives on the scroll pane, for example through Tab traversal, and is moved
        // straight on to the text area so the caret appears there.
        comment2.requestFocus();

    }

    /**
     * The bean stores the selected position as an int, not the enum constant. When one change
     * fires a deselect event and then a select event, each call writes the current index, so the
     * bean ends up with the new one.
     */
    public void doItemStateChanged__on__baitObservation(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Example: if the editor lists three entries and the second is chosen, index 1 is stored.
        // With no selection, a JComboBox-style getSelectedIndex reports -1, and -1 is stored.
        getBean().setBaitObservation(baitObservation.getSelectedIndex());

    }

    public void doItemStateChanged__on__birdsObservation(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Writes the birdsObservation index. When the birds binding's setSelectedIndex changes the
        // selection, this handler writes that same index straight back, so the bean and the editor
        // stay in step.
        getBean().setBirdsObservation(birdsObservation.getSelectedIndex());

    }

    public void doItemStateChanged__on__detailledActivitiesObservation(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Writes the selected position of detailledActivitiesObservation into the bean property of
        // the same name.
        getBean().setDetailledActivitiesObservation(detailledActivitiesObservation.getSelectedIndex());

    }

    /**
     * The selected item is cast to GearType, and a null selection reaches the bean as null.
     */
    public void doItemStateChanged__on__gearType(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // gearType has no config value in its constructor, and the bean stores the constant
        // itself. If the constants are reordered, stored values still mean the same gear type,
        // unlike the index-based observation editors.
        getBean().setGearType((GearType) gearType.getSelectedItem());

    }

    public void doItemStateChanged__on__mammalsObservation(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Writes the mammalsObservation index. Precondition, as in every handler here: a Program
        // bean must be set.
        getBean().setMammalsObservation(mammalsObservation.getSelectedIndex());

    }

    /**
     * The box's current state is read rather than the event's, so the bean always gets what the
     * box shows.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // A JCheckBox fires one item event per toggle, so each click gives exactly one write of
        // the new boolean.
        getBean().setNeedComment(needComment.isSelected());

    }

    public void doItemStateChanged__on__nonTargetObservation(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Writes the nonTargetObservation index, the first row of the observations tab.
        getBean().setNonTargetObservation(nonTargetObservation.getSelectedIndex());

    }

    public void doItemStateChanged__on__objectsObservation(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Writes the objectsObservation index, the fourth row of the observations tab.
        getBean().setObjectsObservation(objectsObservation.getSelectedIndex());

    }

    public void doItemStateChanged__on__samplesObservation(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Writes the samplesObservation index, the third row of the observations tab.
        getBean().setSamplesObservation(samplesObservation.getSelectedIndex());

    }

    /**
     * The selected item is cast to ReferenceStatus, and a null selection reaches
     * the bean as null.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // status shares its cell with code in codeStatusPanel. Its value goes to the bean as a
        // ReferenceStatus constant, not as an index.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());

    }

    public void doItemStateChanged__on__targetDiscardsObservation(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Writes the targetDiscardsObservation index, the second row of the observations tab.
        getBean().setTargetDiscardsObservation(targetDiscardsObservation.getSelectedIndex());

    }

    /**
     * Copies the whole text on every key release. A change that arrives without any key event,
     * such as a mouse paste, is not copied by this handler.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Example: typing "AB" gives two key releases, which write "A" and then "AB". Pasting with
        // Ctrl+V writes on the release of V and again on the release of Ctrl, each time with the
        // full current text.
        getBean().setCode(code.getText());

    }

    /**
     * Same rule for the comment text area: only key releases copy the text into the bean's
     * "comment" property.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Pressing Enter inserts a newline into the text area, and its release copies the text
        // with that newline included.
        getBean().setComment(comment2.getText());

    }

    /**
     * label1 to label8 follow the code handler: the full text is copied into the matching labelN
     * property on each key release.
     */
    public void doKeyReleased__on__label1(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Any released key, including arrows or Shift, rewrites label1 with the field's current
        // text even when nothing changed.
        getBean().setLabel1(label1.getText());

    }

    public void doKeyReleased__on__label2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Copies the full label2 text on each key release.
        getBean().setLabel2(label2.getText());

    }

    public void doKeyReleased__on__label3(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Copies the full label3 text on each key release.
        getBean().setLabel3(label3.getText());

    }

    public void doKeyReleased__on__label4(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Copies the full label4 text on each key release.
        getBean().setLabel4(label4.getText());

    }

    public void doKeyReleased__on__label5(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Copies the full label5 text on each key release.
        getBean().setLabel5(label5.getText());

    }

    public void doKeyReleased__on__label6(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Copies the full label6 text on each key release.
        getBean().setLabel6(label6.getText());

    }

    public void doKeyReleased__on__label7(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Copies the full label7 text on each key release.
        getBean().setLabel7(label7.getText());

    }

    public void doKeyReleased__on__label8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Copies the full label8 text on each key release. label8 is the last cell of the label
        // grid.
        getBean().setLabel8(label8.getText());

    }

    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // The raw field text goes to the bean. In the other direction, the uri binding passes
        // getUri through UIHelper.getStringValue first.
        getBean().setUri(uri.getText());

    }

    public EnumEditor<ProgramObservationEnum> getBaitObservation() {
        return baitObservation;
    }

    public JLabel getBaitObservationLabel() {
        return baitObservationLabel;
    }

    /**
     * Narrows the parent's bean. Anything other than a Program set as the bean fails here with a
     * ClassCastException.
     */
    @Override
    public Program getBean() {
        return (Program) super.getBean();
    }

    public EnumEditor<ProgramObservationEnum> getBirdsObservation() {
        return birdsObservation;
    }

    public JLabel getBirdsObservationLabel() {
        return birdsObservationLabel;
    }

    public JTextField getCode() {
        return code;
    }

    public JLabel getCodeStatusLabel() {
        return codeStatusLabel;
    }

    public JPanel getCodeStatusPanel() {
        return codeStatusPanel;
    }

    /**
     * Returns the scroll pane, not the text; the text itself is in the component returned by
     * getComment2.
     */
    public JScrollPane getComment() {
        return comment;
    }

    /**
     * The text area inside the comment scroll pane, bound to the bean's "comment" property.
     */
    public JTextArea getComment2() {
        return comment2;
    }

    public EnumEditor<ProgramObservationEnum> getDetailledActivitiesObservation() {
        return detailledActivitiesObservation;
    }

    public JLabel getDetailledActivitiesObservationLabel() {
        return detailledActivitiesObservationLabel;
    }

    /**
     * Returns the titled sub-grid that holds label1 to label8.
     */
    public Table getEditI18nTable2() {
        return editI18nTable2;
    }

    public JXDatePicker getEndDate() {
        return endDate;
    }

    public EnumEditor<GearType> getGearType() {
        return gearType;
    }

    public JLabel getGearTypeLabel() {
        return gearTypeLabel;
    }

    public TabInfo getGeneralTab() {
        return generalTab;
    }

    /**
     * The handler is always a ProgramUIHandler, created in createHandler.
     */
    @Override
    public ProgramUIHandler getHandler() {
        return (ProgramUIHandler) super.getHandler();
    }

    public JTextField getLabel1() {
        return label1;
    }

    public JLabel getLabel1Label() {
        return label1Label;
    }

    public JTextField getLabel2() {
        return label2;
    }

    public JLabel getLabel2Label() {
        return label2Label;
    }

    public JTextField getLabel3() {
        return label3;
    }

    public JLabel getLabel3Label() {
        return label3Label;
    }

    public JTextField getLabel4() {
        return label4;
    }

    public JLabel getLabel4Label() {
        return label4Label;
    }

    public JTextField getLabel5() {
        return label5;
    }

    public JLabel getLabel5Label() {
        return label5Label;
    }

    public JTextField getLabel6() {
        return label6;
    }

    public JLabel getLabel6Label() {
        return label6Label;
    }

    public JTextField getLabel7() {
        return label7;
    }

    public JLabel getLabel7Label() {
        return label7Label;
    }

    public JTextField getLabel8() {
        return label8;
    }

    public JLabel getLabel8Label() {
        return label8Label;
    }

    public EnumEditor<ProgramObservationEnum> getMammalsObservation() {
        return mammalsObservation;
    }

    public JLabel getMammalsObservationLabel() {
        return mammalsObservationLabel;
    }

    /**
     * Narrows the parent's model. The tab icon bindings call isGeneralTabValid and
     * isObservationsTabValid on it.
     */
    @Override
    public ProgramUIModel getModel() {
        return (ProgramUIModel) super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public EnumEditor<ProgramObservationEnum> getNonTargetObservation() {
        return nonTargetObservation;
    }

    public JLabel getNonTargetObservationLabel() {
        return nonTargetObservationLabel;
    }

    public EnumEditor<ProgramObservationEnum> getObjectsObservation() {
        return objectsObservation;
    }

    public JLabel getObjectsObservationLabel() {
        return objectsObservationLabel;
    }

    public TabInfo getObservationsTab() {
        return observationsTab;
    }

    public BeanComboBox<Organism> getOrganism() {
        return organism;
    }

    public JLabel getOrganismLabel() {
        return organismLabel;
    }

    public EnumEditor<ProgramObservationEnum> getSamplesObservation() {
        return samplesObservation;
    }

    public JLabel getSamplesObservationLabel() {
        return samplesObservationLabel;
    }

    public JXDatePicker getStartDate() {
        return startDate;
    }

    public JLabel getStartDateFinProgramLabel() {
        return startDateFinProgramLabel;
    }

    public EnumEditor<ReferenceStatus> getStatus() {
        return status;
    }

    public JTabbedPane getTabPane() {
        return tabPane;
    }

    public EnumEditor<ProgramObservationEnum> getTargetDiscardsObservation() {
        return targetDiscardsObservation;
    }

    public JLabel getTargetDiscardsObservationLabel() {
        return targetDiscardsObservationLabel;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    @Override
    public SwingValidator<Program> getValidator() {
        // The same object that getValidator("validator") returns once setup has detected it.
        return validator;
    }

    /**
     * bottomLabel, datePanel, mainTable and observationTable are reachable only through these get$
     * accessors, named after their object map ids.
     */
    protected JLabel get$JLabel0() {
        return bottomLabel;
    }

    protected JPanel get$JPanel0() {
        return datePanel;
    }

    @Override
    protected Table get$Table0() {
        // Overrides a parent accessor of the same name, so ContentReferenceUI code that calls
        // get$Table0 receives this form's general tab grid.
        return mainTable;
    }

    protected Table get$Table1() {
        // Gives access to the observations grid, which tabPane shows as tab 1.
        return observationTable;
    }

    protected void addChildrenToCodeStatusPanel() {
        // While components are still being created, this returns without doing anything. The
        // panel's children are therefore added once, when completeSetup calls this after setting
        // the flag.
        if (!allComponentsCreated) {
            return;
        }
        // code takes the west side at its preferred width of 15 columns, and the status editor
        // fills the rest of the panel.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        // Editors are added wrapped by SwingUtil.boxComponentWithJxLayer, while captions and plain
        // container panels are added bare. This holds in every layout method of this form.
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    protected void addChildrenToComment() {
        // Same guard: the viewport stays empty until completeSetup runs.
        if (!allComponentsCreated) {
            return;
        }
        // comment2 becomes the scroll pane's view, which the focus handler on comment depends on.
        comment.getViewport().add(comment2);
    }

    protected void addChildrenToEditI18nTable2() {
        // Same guard: the label sub-grid stays empty until completeSetup runs.
        if (!allComponentsCreated) {
            return;
        }
        // A four-column grid that holds the eight labels two per row. labelN goes to row (N-1)/2,
        // with its caption in column 0 or 2 and its field in column 1 or 3. For example, label5
        // sits in row 2, columns 0 and 1, and label6 in row 2, columns 2 and 3. Fields have
        // weightx 1.0 and captions 0.0, so only the fields widen.
        editI18nTable2.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Example for label1: N = 1 gives row (1 - 1) / 2 = 0, and an odd N takes columns 0 and 1,
        // so the field sits at column 1.
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Captions use fill NONE with anchor WEST, so they keep their preferred size at the left
        // of their cell. Fields use fill BOTH and stretch over theirs.
        editI18nTable2.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Every cell has a 3-pixel inset on each side, so two neighbouring cells are 6 pixels
        // apart.
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Example for label8: (8 - 1) / 2 = 3 by integer division, so it goes in row 3, columns 2
        // and 3, the last cell of the sub-grid.
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    @Override
    protected void addChildrenToEditView() {
        // editView itself comes from the parent, through createEditView. Here it only receives its
        // two children, once every component exists.
        if (!allComponentsCreated) {
            return;
        }
        // The tab pane keeps its height (weighty 0.0), and the comment area below it takes all
        // spare height (weighty 1.0).
        editView.add(tabPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // comment goes in row 1, column 0, below the tab pane, boxed like the other editors.
        editView.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToTabPane() {
        // Same guard: tabPane gets no tabs until completeSetup.
        if (!allComponentsCreated) {
            return;
        }
        // mainTable becomes tab 0 and observationTable becomes tab 1. The indexes passed to
        // TabInfoPropertyChangeListener below rely on this order, so adding or moving a tab means
        // changing those numbers too.
        tabPane.add(mainTable);
        // JTabbedPane.add(Component) titles the tab with the component's name. Until the TabInfo
        // titles are forwarded, the two tabs read "$Table0" and "$Table1".
        tabPane.add(observationTable);
        // Each TabInfo forwards its property changes, such as title and icon, to the tab at the
        // given index. The model bindings in registerDefaultBindings change the icons and
        // completeSetup sets the titles.
        generalTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tabPane, 0));
        // Index 1 must match observationTable's position. Swapping the two add calls above would
        // send the general tab's title and icon to the observations grid.
        observationsTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tabPane, 1));
    }

    protected void addChildrenToValidator() {
        // Same guard. After the flag is set, this is the first container step in completeSetup.
        if (!allComponentsCreated) {
            return;
        }
        // Validation messages go to the error table model supplied by the parent form. Editors are
        // decorated with ImageValidationUI.
        validator.setErrorTableModel(getErrorTableModel());
        // The UI class is given as a Class, not an instance, and is set once for the single
        // validator. Every field detected later therefore shares the same decoration class.
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void createBaitObservation() {
        // Each observation editor is built from ProgramObservationEnum plus a value taken from
        // getConfig() for that field. gearType and status receive only their enum class.
        $objectMap.put("baitObservation", baitObservation = new EnumEditor(ProgramObservationEnum.class, getConfig().getBaitObservation()));
        // The setName value is the same string as the object map key and the @ValidatorField
        // editorName. The three lookups of this editor all use one name.
        baitObservation.setName("baitObservation");
        // JAXXUtil.getEventListener builds an ItemListener whose itemStateChanged calls the named
        // method on this form. The method is named by a string, so it must match the handler's
        // name exactly.
        baitObservation.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__baitObservation"));
    }

    protected void createBaitObservationLabel() {
        $objectMap.put("baitObservationLabel", baitObservationLabel = new JLabel());
        baitObservationLabel.setName("baitObservationLabel");
        // I18n.t translates once, when the label is created. Nothing in this class updates the
        // caption if the locale changes later.
        baitObservationLabel.setText(I18n.t("observe.common.baitObservation"));
    }

    protected void createBirdsObservation() {
        // The initial value for birdsObservation comes from getConfig(), like the other
        // observation editors.
        $objectMap.put("birdsObservation", birdsObservation = new EnumEditor(ProgramObservationEnum.class, getConfig().getBirdsObservation()));
        birdsObservation.setName("birdsObservation");
        birdsObservation.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__birdsObservation"));
    }

    protected void createBirdsObservationLabel() {
        $objectMap.put("birdsObservationLabel", birdsObservationLabel = new JLabel());
        birdsObservationLabel.setName("birdsObservationLabel");
        birdsObservationLabel.setText(I18n.t("observe.common.birdsObservation"));
    }

    /**
     * 15 columns sets the field's preferred width; it places no limit on the text length.
     */
    protected void createCode() {
        // code is registered under "code", which is also its validator editorName and binding
        // target.
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        // Only keyReleased is wired. keyPressed and keyTyped pass through without touching the
        // bean.
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        // This caption heads the row that holds both the code field and the status editor.
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        // BorderLayout is required here, because addChildrenToCodeStatusPanel adds with the WEST
        // and CENTER constraints.
        codeStatusPanel.setLayout(new BorderLayout());
    }

    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        // Pairs the scroll pane with doFocusGained__on__comment, which passes focus on to
        // comment2.
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    /**
     * Line wrapping at word boundaries keeps long comments from widening the scroll pane
     * horizontally.
     */
    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        // 15 columns gives a preferred width of fifteen character widths. Inside the scroll pane,
        // the viewport decides the visible size.
        comment2.setColumns(15);
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        // Only key releases copy the comment into the bean. Text changed without a key event is
        // not copied by this listener.
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
    }

    protected void createDetailledActivitiesObservation() {
        // detailledActivitiesObservation is built from ProgramObservationEnum with its value from
        // getConfig(), then given its item listener.
        $objectMap.put("detailledActivitiesObservation", detailledActivitiesObservation = new EnumEditor(ProgramObservationEnum.class, getConfig().getDetailledActivitiesObservation()));
        detailledActivitiesObservation.setName("detailledActivitiesObservation");
        detailledActivitiesObservation.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__detailledActivitiesObservation"));
    }

    protected void createDetailledActivitiesObservationLabel() {
        $objectMap.put("detailledActivitiesObservationLabel", detailledActivitiesObservationLabel = new JLabel());
        detailledActivitiesObservationLabel.setName("detailledActivitiesObservationLabel");
        detailledActivitiesObservationLabel.setText(I18n.t("observe.common.detailledActivitiesObservation"));
    }

    protected void createEditI18nTable2() {
        $objectMap.put("editI18nTable2", editI18nTable2 = new Table());
        // Only the name is set here. Its border and eight rows are added during completeSetup.
        editI18nTable2.setName("editI18nTable2");
    }

    @Override
    protected void createEditView() {
        // The parent's createEditView builds editView. This override runs it unchanged and then
        // gives the result its name.
        super.createEditView();
        editView.setName("editView");
    }

    protected void createEndDate() {
        $objectMap.put("endDate", endDate = new JXDatePicker());
        endDate.setName("endDate");
        // The action listener runs when the picker commits a value, and the handler then reads the
        // picker's current date.
        endDate.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__endDate"));
    }

    protected void createGearType() {
        // GearType constants are offered as items, and the selected constant itself, not its
        // index, goes into the bean.
        $objectMap.put("gearType", gearType = new EnumEditor(GearType.class));
        // The editor's name "gearType" matches its object map key, validator editorName and
        // binding target.
        gearType.setName("gearType");
        ((EnumEditor) gearType).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__gearType"));
    }

    protected void createGearTypeLabel() {
        $objectMap.put("gearTypeLabel", gearTypeLabel = new JLabel());
        gearTypeLabel.setName("gearTypeLabel");
        // The caption for the gear type row of the general tab.
        gearTypeLabel.setText(I18n.t("observe.common.gearType"));
    }

    /**
     * The TabInfo carries the title and icon for tab 0 and is not added to any container itself.
     */
    protected void createGeneralTab() {
        $objectMap.put("generalTab", generalTab = new TabInfo());
    }

    /**
     * Replaces the parent's handler with a ProgramUIHandler, which getHandler then narrows to.
     */
    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = new ProgramUIHandler(this));
    }

    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        // Every text field in this form asks for 15 columns: code, uri and label1 to label8.
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    protected void createLabel1Label() {
        $objectMap.put("label1Label", label1Label = new JLabel());
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        $objectMap.put("label2", label2 = new JTextField());
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        $objectMap.put("label2Label", label2Label = new JLabel());
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        $objectMap.put("label3", label3 = new JTextField());
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        $objectMap.put("label3Label", label3Label = new JLabel());
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        $objectMap.put("label4", label4 = new JTextField());
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        $objectMap.put("label4Label", label4Label = new JLabel());
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        $objectMap.put("label5", label5 = new JTextField());
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        $objectMap.put("label5Label", label5Label = new JLabel());
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        $objectMap.put("label6", label6 = new JTextField());
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        $objectMap.put("label6Label", label6Label = new JLabel());
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        $objectMap.put("label7", label7 = new JTextField());
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        $objectMap.put("label7Label", label7Label = new JLabel());
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        $objectMap.put("label8", label8 = new JTextField());
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        $objectMap.put("label8Label", label8Label = new JLabel());
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    protected void createMammalsObservation() {
        $objectMap.put("mammalsObservation", mammalsObservation = new EnumEditor(ProgramObservationEnum.class, getConfig().getMammalsObservation()));
        mammalsObservation.setName("mammalsObservation");
        // The item listener wiring for mammalsObservation, connected to
        // doItemStateChanged__on__mammalsObservation by method name.
        mammalsObservation.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__mammalsObservation"));
    }

    protected void createMammalsObservationLabel() {
        $objectMap.put("mammalsObservationLabel", mammalsObservationLabel = new JLabel());
        mammalsObservationLabel.setName("mammalsObservationLabel");
        mammalsObservationLabel.setText(I18n.t("observe.common.mammalsObservation"));
    }

    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        // needComment carries its own caption as the check box text. That is why it has no
        // separate label and spans both columns of mainTable.
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    protected void createNonTargetObservation() {
        $objectMap.put("nonTargetObservation", nonTargetObservation = new EnumEditor(ProgramObservationEnum.class, getConfig().getNonTargetObservation()));
        nonTargetObservation.setName("nonTargetObservation");
        nonTargetObservation.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__nonTargetObservation"));
    }

    protected void createNonTargetObservationLabel() {
        $objectMap.put("nonTargetObservationLabel", nonTargetObservationLabel = new JLabel());
        nonTargetObservationLabel.setName("nonTargetObservationLabel");
        nonTargetObservationLabel.setText(I18n.t("observe.common.nonTargetObservation"));
    }

    protected void createObjectsObservation() {
        $objectMap.put("objectsObservation", objectsObservation = new EnumEditor(ProgramObservationEnum.class, getConfig().getObjectsObservation()));
        objectsObservation.setName("objectsObservation");
        objectsObservation.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__objectsObservation"));
    }

    protected void createObjectsObservationLabel() {
        $objectMap.put("objectsObservationLabel", objectsObservationLabel = new JLabel());
        objectsObservationLabel.setName("objectsObservationLabel");
        objectsObservationLabel.setText(I18n.t("observe.common.objectsObservation"));
    }

    protected void createObservationsTab() {
        // The TabInfo for tab 1. It is not added to any container; only its listener connects it
        // to tabPane.
        $objectMap.put("observationsTab", observationsTab = new TabInfo());
    }

    protected void createOrganism() {
        // Built with this form as its context. The bean type and bean are supplied later, in
        // completeSetup.
        $objectMap.put("organism", organism = new BeanComboBox(this));
        // The name matches the object map key "organism" and the @ValidatorField editorName.
        organism.setName("organism");
        // Names the bean property that the combo box edits. It must stay equal to the "organism"
        // property used by the organism binding.
        organism.setProperty("organism");
        organism.setShowReset(true);
    }

    protected void createOrganismLabel() {
        $objectMap.put("organismLabel", organismLabel = new JLabel());
        organismLabel.setName("organismLabel");
        // The organism caption; completeSetup points it at the organism combo box with
        // setLabelFor.
        organismLabel.setText(I18n.t("observe.common.organism"));
    }

    protected void createSamplesObservation() {
        $objectMap.put("samplesObservation", samplesObservation = new EnumEditor(ProgramObservationEnum.class, getConfig().getSamplesObservation()));
        samplesObservation.setName("samplesObservation");
        samplesObservation.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__samplesObservation"));
    }

    protected void createSamplesObservationLabel() {
        $objectMap.put("samplesObservationLabel", samplesObservationLabel = new JLabel());
        samplesObservationLabel.setName("samplesObservationLabel");
        samplesObservationLabel.setText(I18n.t("observe.common.samplesObservation"));
    }

    protected void createStartDate() {
        $objectMap.put("startDate", startDate = new JXDatePicker());
        startDate.setName("startDate");
        startDate.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__startDate"));
    }

    protected void createStartDateFinProgramLabel() {
        $objectMap.put("startDateFinProgramLabel", startDateFinProgramLabel = new JLabel());
        startDateFinProgramLabel.setName("startDateFinProgramLabel");
        // Translated caption for the single row that holds both date pickers.
        startDateFinProgramLabel.setText(I18n.t("observe.common.startDateFinProgram"));
    }

    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
        // The editor gets only ReferenceStatus.class, with no config value, like gearType.
        status.setName("status");
        ((EnumEditor) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createTabPane() {
        $objectMap.put("tabPane", tabPane = new JTabbedPane());
        tabPane.setName("tabPane");
        // "notBlocking" is only stored as a client property on the tab pane. Nothing in this class
        // reads it back.
        tabPane.putClientProperty("notBlocking", true);
    }

    protected void createTargetDiscardsObservation() {
        $objectMap.put("targetDiscardsObservation", targetDiscardsObservation = new EnumEditor(ProgramObservationEnum.class, getConfig().getTargetDiscardsObservation()));
        targetDiscardsObservation.setName("targetDiscardsObservation");
        targetDiscardsObservation.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__targetDiscardsObservation"));
    }

    protected void createTargetDiscardsObservationLabel() {
        $objectMap.put("targetDiscardsObservationLabel", targetDiscardsObservationLabel = new JLabel());
        targetDiscardsObservationLabel.setName("targetDiscardsObservationLabel");
        targetDiscardsObservationLabel.setText(I18n.t("observe.common.targetDiscardsObservation"));
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        // Same 15-column preferred width as the other text fields.
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        // Guarded for a null font. ITALIC is OR-ed into the existing style bits, so a bold font
        // becomes bold italic.
        if (uriLabel.getFont() != null) {
            // Worked numbers: PLAIN is 0, BOLD is 1 and ITALIC is 2. A plain font gives 0 | 2 = 2,
            // and a bold one gives 1 | 2 = 3, bold italic.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Built for Program with the context name "n1-create" and an empty scope array. This
        // single validator is shared by every annotated editor.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Program.class, "n1-create", new NuitonValidatorScope[]{}));
    }

    /**
     * Runs once, at the end of initialize, after every component exists. allComponentsCreated is
     * set first because each addChildrenTo method returns without doing anything while it is
     * false; moving this line lower would leave those containers empty.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        // Logs the whole form at debug level as setup starts.
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator is wired to the error table before any editor is placed. installUI, at the
        // very end, can then reach every boxed editor.
        addChildrenToValidator();
        // editView gets tabPane before tabPane has any tabs. Swing containers accept children in
        // any order, so the tabs added next still show.
        addChildrenToEditView();
        // Must follow the creation of both tables and both TabInfo objects, all done in
        // initialize.
        addChildrenToTabPane();
        // mainTable is a two-column grid. Captions go in column 0 with no horizontal weight, and
        // editors in column 1 with weightx 1.0, so only the editors absorb extra width. Rows run
        // from 0 to 6 in the order added below.
        mainTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 0 holds uri. In mainTable, captions use fill BOTH, unlike the label sub-grid, where
        // they use NONE.
        mainTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 1 has the code-and-status caption; the panel beside it is still empty until
        // addChildrenToCodeStatusPanel runs.
        mainTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // codeStatusPanel is added bare. Its two editors are boxed one by one inside it.
        mainTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        mainTable.add(organismLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 2 holds the organism combo box, boxed like the other editors.
        mainTable.add(SwingUtil.boxComponentWithJxLayer(organism), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        mainTable.add(gearTypeLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        mainTable.add(SwingUtil.boxComponentWithJxLayer(gearType), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 4 has one caption for both dates. The panel beside it holds the start and end
        // pickers.
        mainTable.add(startDateFinProgramLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // datePanel keeps weightx 0.0, unlike the other editors in column 1, so the two date
        // pickers stay at their preferred width.
        mainTable.add(datePanel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // needComment and the label table span both columns (gridwidth 2), so they start in column
        // 0 with no caption beside them.
        mainTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The sub-grid's own weightx is 0.0. Column 1 already takes the extra width from the
        // editors above, and fill BOTH stretches this table across both columns.
        mainTable.add(editI18nTable2, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // codeStatusPanel is already placed in mainTable, and its children are added here
        // afterwards. The same applies to datePanel, editI18nTable2 and the comment scroll pane
        // below.
        addChildrenToCodeStatusPanel();
        // GridLayout with no arguments gives one row with one equal-width cell per component, so
        // the start and end pickers sit side by side in two halves.
        datePanel.add(SwingUtil.boxComponentWithJxLayer(startDate));
        // Example: in a 300-pixel-wide datePanel, each picker gets 150 pixels. A third component
        // added later would shrink each to 100.
        datePanel.add(SwingUtil.boxComponentWithJxLayer(endDate));
        // Must come after every label field and caption exists, which initialize ensures before
        // calling completeSetup.
        addChildrenToEditI18nTable2();
        // observationTable rows 0 to 7, in order: nonTarget, targetDiscards, samples, objects,
        // detailledActivities, mammals, birds, bait. Each row has a caption at weight 0 and an
        // editor at weight 1.0.
        observationTable.add(nonTargetObservationLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(SwingUtil.boxComponentWithJxLayer(nonTargetObservation), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(targetDiscardsObservationLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(SwingUtil.boxComponentWithJxLayer(targetDiscardsObservation), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(samplesObservationLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(SwingUtil.boxComponentWithJxLayer(samplesObservation), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(objectsObservationLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(SwingUtil.boxComponentWithJxLayer(objectsObservation), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(detailledActivitiesObservationLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(SwingUtil.boxComponentWithJxLayer(detailledActivitiesObservation), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(mammalsObservationLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(SwingUtil.boxComponentWithJxLayer(mammalsObservation), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(birdsObservationLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(SwingUtil.boxComponentWithJxLayer(birdsObservation), new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 7, the last editor row: bait. The filler row right after it depends on this being
        // the highest editor row.
        observationTable.add(baitObservationLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        observationTable.add(SwingUtil.boxComponentWithJxLayer(baitObservation), new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // bottomLabel is the only cell in observationTable with weighty 1.0. It takes all the
        // spare height so rows 0 to 7 stay packed at the top. It spans both columns at row 8,
        // after the last editor at row 7.
        observationTable.add(bottomLabel, new GridBagConstraints(0, 8, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The last container to be filled. After this point, only bindings, texts, label links and
        // validation setup remain.
        addChildrenToComment();
        // Applies every binding registered by registerDefaultBindings, which is why that method
        // must run before completeSetup. A binding whose bean or model is still null attaches no
        // listener and leaves its editor as it is.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys from I18n.n, which marks them for translation without
        // translating them here. The captions above use I18n.t instead and hold text translated
        // when each label is created.
        setContentTitle(I18n.n("observe.title.content.programs"));
        setCreateToolTip(I18n.n("observe.action.program.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.program.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.program.detail.tip"));
        setListText(I18n.n("observe.list.program"));
        setModifyToolTip(I18n.n("observe.action.program.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.program.save.tip"));
        // organism has no item listener like the other editors. It receives the bean type here,
        // the property name set in createOrganism, and the bean as it stands at this point.
        organism.setBeanType(Organism.class);
        // setLabelFor ties the caption to its editor, so a mnemonic on the caption moves focus to
        // the editor and accessibility tools read the caption as that editor's label.
        uriLabel.setLabelFor(uri);
        // The code-and-status caption points at the status editor, not at the code field.
        codeStatusLabel.setLabelFor(status);
        // The organism caption points at the combo box itself, not at its boxed wrapper.
        organismLabel.setLabelFor(organism);
        // bean is read once, at setup time. If it is null here, the combo box receives null.
        organism.setBean(bean);
        // gearType's caption is linked just like the other single-editor rows.
        gearTypeLabel.setLabelFor(gearType);
        // Both pickers display and parse dates as a two-digit day, a two-digit month and a
        // four-digit year, separated by slashes.
        startDate.setFormats(new String[]{"dd/MM/yyyy"});
        endDate.setFormats(new String[]{"dd/MM/yyyy"});
        // The border title is translated with I18n.t, unlike the I18n.n keys passed to the setters
        // above.
        editI18nTable2.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        // Each of the eight captions targets the text field of the same number.
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // Each observation caption targets its own editor, in the same order as the rows of
        // observationTable.
        nonTargetObservationLabel.setLabelFor(nonTargetObservation);
        targetDiscardsObservationLabel.setLabelFor(targetDiscardsObservation);
        samplesObservationLabel.setLabelFor(samplesObservation);
        objectsObservationLabel.setLabelFor(objectsObservation);
        detailledActivitiesObservationLabel.setLabelFor(detailledActivitiesObservation);
        mammalsObservationLabel.setLabelFor(mammalsObservation);
        birdsObservationLabel.setLabelFor(birdsObservation);
        baitObservationLabel.setLabelFor(baitObservation);
        // The comment area uses a column header instead of a caption in a grid, so no setLabelFor
        // call covers it.
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment")));
        // Keeps at least 75 pixels of height and 10 of width for the comment area when the form is
        // too small for the preferred sizes.
        comment.setMinimumSize(new Dimension(10, 75));
        // The titles are set after addChildrenToTabPane has attached the TabInfo listeners, so
        // each setTitle call is forwarded to its tab.
        generalTab.setTitle(I18n.t("observe.program.tab.general"));
        // The second title goes to observationsTab and, through its listener, to tab 1.
        observationsTab.setTitle(I18n.t("observe.program.tab.observations"));
        // Replaces the empty list the field started with. Until this line, getValidator returns
        // null for every id.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Must stay last, after every editor has been wrapped with boxComponentWithJxLayer and
        // added, so the validation UI is installed on all of them.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Called by every constructor. It creates the components in a fixed order, registers the
     * bindings, then lays everything out in completeSetup.
     */
    private void initialize() {
        // A second call after setup returns at once, so components and bindings are never created
        // twice.
        if (allComponentsCreated) {
            // Besides guarding repeat calls, this keeps the object map entries, listeners and
            // bindings from being registered twice.
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The form registers itself under the same id that setName gives it below, so a lookup by
        // that id finds the form.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        // The validator is created first. The @ValidatorField fields refer to it by the id
        // "validator", which is also its key in the object map.
        createValidator();
        // tabPane is created before the tables that become its tabs. Creation order only needs
        // every component to exist before completeSetup.
        createTabPane();
        // mainTable, datePanel, observationTable and bottomLabel have no create method of their
        // own. They are registered under the "$" ids that the get$ accessors are named after.
        $objectMap.put("$Table0", mainTable = new Table());
        // The name "$Table0" matches both the object map key and the get$Table0 accessor.
        mainTable.setName("$Table0");
        // From here on, components are created roughly in the order they appear in the general
        // tab, from top to bottom.
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        // code and status are created after their panel and put into it only during completeSetup.
        createCode();
        createStatus();
        createOrganismLabel();
        // The organism combo box gets its property name here, while its bean type and bean wait
        // for completeSetup.
        createOrganism();
        createGearTypeLabel();
        createGearType();
        createStartDateFinProgramLabel();
        // datePanel must exist before completeSetup adds the two pickers to it.
        $objectMap.put("$JPanel0", datePanel = new JPanel());
        // The name "$JPanel0" matches its object map key and the get$JPanel0 accessor.
        datePanel.setName("$JPanel0");
        datePanel.setLayout(new GridLayout());
        createStartDate();
        createEndDate();
        createNeedComment();
        // The label sub-grid is created before the sixteen label captions and fields that it will
        // hold.
        createEditI18nTable2();
        createLabel1Label();
        createLabel1();
        createLabel2Label();
        createLabel2();
        createLabel3Label();
        createLabel3();
        createLabel4Label();
        createLabel4();
        createLabel5Label();
        createLabel5();
        createLabel6Label();
        createLabel6();
        createLabel7Label();
        createLabel7();
        createLabel8Label();
        createLabel8();
        // The observations grid is registered as "$Table1", the name the get$Table1 accessor is
        // named after.
        $objectMap.put("$Table1", observationTable = new Table());
        observationTable.setName("$Table1");
        // The observation editors are created in the same order as their rows in observationTable.
        createNonTargetObservationLabel();
        createNonTargetObservation();
        createTargetDiscardsObservationLabel();
        createTargetDiscardsObservation();
        createSamplesObservationLabel();
        createSamplesObservation();
        createObjectsObservationLabel();
        createObjectsObservation();
        createDetailledActivitiesObservationLabel();
        createDetailledActivitiesObservation();
        createMammalsObservationLabel();
        createMammalsObservation();
        createBirdsObservationLabel();
        createBirdsObservation();
        createBaitObservationLabel();
        createBaitObservation();
        // bottomLabel has no text and only fills the last row of observationTable.
        $objectMap.put("$JLabel0", bottomLabel = new JLabel());
        // The name "$JLabel0" matches the get$JLabel0 accessor.
        bottomLabel.setName("$JLabel0");
        // The scroll pane is created before the text area it wraps; the viewport link is made
        // later, in addChildrenToComment.
        createComment();
        createComment2();
        // The two TabInfo objects come last, after every component they will describe.
        createGeneralTab();
        createObservationsTab();
        // Same id as the "$ContentReferenceUI0" object map entry.
        setName("$ContentReferenceUI0");
        // Bindings must be registered before completeSetup, which applies all registered keys at
        // once.
        registerDefaultBindings();
        // Runs last, once every component and binding exists; it sets allComponentsCreated as its
        // first step.
        completeSetup();
    }

    /**
     * Registers one binding per bean property shown in the form, plus two on the model for the tab
     * icons. Each binding key is a BINDING_ constant naming the target component and property.
     * Every method checks for a null bean or model first, so a form with no bean attaches no
     * listeners and leaves its editors unchanged.
     */
    private void registerDefaultBindings() {
        // Each anonymous DefaultJAXXBinding reaches the form's fields through ProgramUI.this. The
        // third constructor argument is true for every binding in this method.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
            // Listens only to the "uri" property of the current bean. The listener stays on that
            // bean object until removeDataBinding runs while the same bean is set.
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // Registering for the single name "uri" means changes to other bean properties
                    // never trigger this binding.
                    ProgramUI.this.bean.addPropertyChangeListener("uri", this);
                }
            }

            // Pushes the bean value into the text field through UIHelper.getStringValue. The code
            // binding below passes getCode() directly instead.
            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // SwingUtil.setText replaces the field's content. When getUri is null, the
                    // field shows whatever UIHelper.getStringValue returns for null.
                    SwingUtil.setText(ProgramUI.this.uri, UIHelper.getStringValue(ProgramUI.this.getBean().getUri()));
                }
            }

            // Removes the listener from whatever bean is set at the time of the call. It must run
            // while the old bean is still set, or the listener stays attached to that bean.
            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        // code is bound to "code" with the raw getCode() value, unlike uri and the label fields,
        // which go through UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // The value is passed as is. If the bean's code is null, setText receives null
                    // rather than a converted string.
                    SwingUtil.setText(ProgramUI.this.code, ProgramUI.this.getBean().getCode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("code", this);
                }
            }
        });
        // status and gearType are bound by selected item, so the enum constant itself is what the
        // bean holds, not a position.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // If this changes the editor's selection, the resulting item events run
                    // doItemStateChanged__on__status, which writes the same constant back into the
                    // bean.
                    ProgramUI.this.status.setSelectedItem(ProgramUI.this.getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("status", this);
                }
            }
        });
        // The organism combo box is bound on selectedItem like the enum editors. It also receives
        // the bean directly in completeSetup.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ORGANISM_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("organism", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // The selected organism is set from the bean's current value. A null organism
                    // is passed straight to setSelectedItem.
                    ProgramUI.this.organism.setSelectedItem(ProgramUI.this.getBean().getOrganism());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("organism", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GEAR_TYPE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("gearType", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // Selects the bean's GearType constant. The gearType handler reads the same
                    // object back when the selection changes.
                    ProgramUI.this.gearType.setSelectedItem(ProgramUI.this.getBean().getGearType());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("gearType", this);
                }
            }
        });
        // The date pickers are bound through setDate. startDate and endDate are set independently,
        // and this class checks no rule between them.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_START_DATE_DATE, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("startDate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // Puts the bean's start date into the picker as it is, whether it is null or a
                    // date.
                    ProgramUI.this.startDate.setDate(ProgramUI.this.getBean().getStartDate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("startDate", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_END_DATE_DATE, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("endDate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // Puts the bean's end date into the picker as it is, independently of the
                    // start date.
                    ProgramUI.this.endDate.setDate(ProgramUI.this.getBean().getEndDate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("endDate", this);
                }
            }
        });
        // setSelected changes the box only when the value differs, and that change fires an item
        // event that writes the same value back through doItemStateChanged__on__needComment.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("needComment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.needComment.setSelected(ProgramUI.this.getBean().isNeedComment());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("needComment", this);
                }
            }
        });
        // The eight label fields all follow one pattern: bean property labelN, text field labelN,
        // key BINDING_LABELN_TEXT.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // label1 goes through UIHelper.getStringValue, like uri, before it is set in
                    // the field.
                    SwingUtil.setText(ProgramUI.this.label1, UIHelper.getStringValue(ProgramUI.this.getBean().getLabel1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("label2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    SwingUtil.setText(ProgramUI.this.label2, UIHelper.getStringValue(ProgramUI.this.getBean().getLabel2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("label2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL3_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("label3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    SwingUtil.setText(ProgramUI.this.label3, UIHelper.getStringValue(ProgramUI.this.getBean().getLabel3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("label3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL4_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("label4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    SwingUtil.setText(ProgramUI.this.label4, UIHelper.getStringValue(ProgramUI.this.getBean().getLabel4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("label4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL5_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("label5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    SwingUtil.setText(ProgramUI.this.label5, UIHelper.getStringValue(ProgramUI.this.getBean().getLabel5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("label5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL6_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("label6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    SwingUtil.setText(ProgramUI.this.label6, UIHelper.getStringValue(ProgramUI.this.getBean().getLabel6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("label6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL7_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("label7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    SwingUtil.setText(ProgramUI.this.label7, UIHelper.getStringValue(ProgramUI.this.getBean().getLabel7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("label7", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL8_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // The last of the label bindings: label8, into the bottom-right cell of the
                    // sub-grid.
                    SwingUtil.setText(ProgramUI.this.label8, UIHelper.getStringValue(ProgramUI.this.getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("label8", this);
                }
            }
        });
        // Observation editors are bound by selectedIndex, not by item. The bean holds an int
        // position in the editor's list, so reordering the items changes what a stored value
        // means.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NON_TARGET_OBSERVATION_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("nonTargetObservation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // Example: a stored value of 2 selects the third item. If that fires an item
                    // event, the nonTarget handler writes 2 back into the bean.
                    ProgramUI.this.nonTargetObservation.setSelectedIndex(ProgramUI.this.getBean().getNonTargetObservation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("nonTargetObservation", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TARGET_DISCARDS_OBSERVATION_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("targetDiscardsObservation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // targetDiscardsObservation index binding, the same round trip as the
                    // nonTarget binding above.
                    ProgramUI.this.targetDiscardsObservation.setSelectedIndex(ProgramUI.this.getBean().getTargetDiscardsObservation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("targetDiscardsObservation", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAMPLES_OBSERVATION_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("samplesObservation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // Selects the stored samplesObservation position in its editor.
                    ProgramUI.this.samplesObservation.setSelectedIndex(ProgramUI.this.getBean().getSamplesObservation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("samplesObservation", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBJECTS_OBSERVATION_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("objectsObservation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // Selects the stored objectsObservation position in its editor.
                    ProgramUI.this.objectsObservation.setSelectedIndex(ProgramUI.this.getBean().getObjectsObservation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("objectsObservation", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DETAILLED_ACTIVITIES_OBSERVATION_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("detailledActivitiesObservation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // Selects the stored detailledActivitiesObservation position in its editor.
                    ProgramUI.this.detailledActivitiesObservation.setSelectedIndex(ProgramUI.this.getBean().getDetailledActivitiesObservation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("detailledActivitiesObservation", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MAMMALS_OBSERVATION_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("mammalsObservation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // Selects the stored mammalsObservation position in its editor.
                    ProgramUI.this.mammalsObservation.setSelectedIndex(ProgramUI.this.getBean().getMammalsObservation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("mammalsObservation", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BIRDS_OBSERVATION_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("birdsObservation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // Selects the stored birdsObservation position in its editor.
                    ProgramUI.this.birdsObservation.setSelectedIndex(ProgramUI.this.getBean().getBirdsObservation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("birdsObservation", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BAIT_OBSERVATION_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("baitObservation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // The last observation binding: it selects the stored baitObservation
                    // position.
                    ProgramUI.this.baitObservation.setSelectedIndex(ProgramUI.this.getBean().getBaitObservation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("baitObservation", this);
                }
            }
        });
        // The text area comment2 is bound to the bean property "comment", while the scroll pane
        // named comment carries the validator field for that property. Renaming either one breaks
        // only half of the link.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENT2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.bean != null) {
                    // The bean's comment is converted through UIHelper.getStringValue and set on
                    // the text area, not on the scroll pane.
                    SwingUtil.setText(ProgramUI.this.comment2, UIHelper.getStringValue(ProgramUI.this.getBean().getComment()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.bean != null) {
                    ProgramUI.this.bean.removePropertyChangeListener("comment", this);
                }
            }
        });
        // This binding listens to the model, not the bean, on "generalTabValid". The handler turns
        // the flag into an icon, and the TabInfo listener copies that icon onto tab 0.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GENERAL_TAB_ICON, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.model != null) {
                    // Depends on model rather than bean, so it attaches even while no bean is set,
                    // as long as a model exists.
                    ProgramUI.this.model.addPropertyChangeListener("generalTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.model != null) {
                    // The model and handler are read through the narrowing getters, so a model
                    // that is not a ProgramUIModel fails here with ClassCastException. The
                    // resulting icon goes to generalTab, not directly to the tab.
                    ProgramUI.this.generalTab.setIcon(ProgramUI.this.getHandler().getErrorIconIfFalse(ProgramUI.this.getModel().isGeneralTabValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.model != null) {
                    ProgramUI.this.model.removePropertyChangeListener("generalTabValid", this);
                }
            }
        });
        // Same pattern as the general tab binding, for "observationsTabValid" and tab 1.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVATIONS_TAB_ICON, true) {
            @Override
            public void applyDataBinding() {
                if (ProgramUI.this.model != null) {
                    ProgramUI.this.model.addPropertyChangeListener("observationsTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ProgramUI.this.model != null) {
                    // The same steps for the observations tab: read the model flag, pass it to the
                    // handler, and set the icon on observationsTab, whose listener updates tab 1.
                    ProgramUI.this.observationsTab.setIcon(ProgramUI.this.getHandler().getErrorIconIfFalse(ProgramUI.this.getModel().isObservationsTabValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (ProgramUI.this.model != null) {
                    ProgramUI.this.model.removePropertyChangeListener("observationsTabValid", this);
                }
            }
        });
    }
}
