/*
 * Builds and wires the Swing form that edits one Activite bean. The form covers observation time,
 * quadrant, latitude and longitude (decimal or degree and minute), several reference-data combo
 * boxes, speed, surface temperature, a comment, and the edit, creation and navigation buttons.
 * Each constructor calls $initialize, which creates every widget through the create methods and
 * registers the property bindings in $registerDefaultBindings. It then calls $completeSetup, which
 * assembles the component tree, applies the bindings and hands the bean to each editor. User input
 * reaches the bean through the doXxx__on__ handlers, and changes on the bean, the model and the
 * validator flow back to the widgets through the bindings.
 */
package fr.caldalio.observe.ui.content.impl;

import fr.caldalio.observe.entities.Activite;
import fr.caldalio.observe.entities.Calee;
import fr.caldalio.observe.entities.ObjetFlottant;
import fr.caldalio.observe.entities.referentiel.ActiviteBateau;
import fr.caldalio.observe.entities.referentiel.ActiviteEnvironnante;
import fr.caldalio.observe.entities.referentiel.CauseNonCoupSenne;
import fr.caldalio.observe.entities.referentiel.ModeDetection;
import fr.caldalio.observe.entities.referentiel.VentBeaufort;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.ContentUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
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
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.CardLayout2Ext;
import jaxx.runtime.swing.EntityComboBox;
import jaxx.runtime.swing.JAXXButtonGroup;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.TimeEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Content panel for an Activite, acting as its own help target and validator host. Every widget is
 * kept in a field and also stored in $objectMap under the same name it receives through setName,
 * so string lookups and field access reach the same object. The positional names such as $Table2
 * and $JPanel3 are the names of the helper containers that have no public getter.
 */
public class ActiviteUI
        extends ContentUI<Activite>
        implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

    /**
     * Keys identifying the bindings registered in $registerDefaultBindings, each written as the
     * target component, a dot, and the property the binding sets. For example, save.enabled is
     * recomputed from the model's modified and valid flags. $completeSetup applies the bindings by
     * passing $bindings.keySet() to JAXXUtil.applyDataBinding.
     */
    public static final String BINDING_ACTIVITE_BATEAU_ENABLED = "activiteBateau.enabled";
    public static final String BINDING_ACTIVITE_BATEAU_SELECTED_ITEM = "activiteBateau.selectedItem";
    public static final String BINDING_ACTIVITE_ENVIRONNANTE_SELECTED_ITEM = "activiteEnvironnante.selectedItem";
    public static final String BINDING_ADD_CALEE_ENABLED = "addCalee.enabled";
    public static final String BINDING_CANCEL_VISIBLE = "cancel.visible";
    public static final String BINDING_CAUSE_NON_COUP_SENNE_SELECTED_ITEM = "causeNonCoupSenne.selectedItem";
    public static final String BINDING_CLOSE_ENABLED = "close.enabled";
    public static final String BINDING_CLOSE_VISIBLE = "close.visible";
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
    public static final String BINDING_DECIMAL_FORMAT_SELECTED = "decimalFormat.selected";
    public static final String BINDING_DELETE_VISIBLE = "delete.visible";
    public static final String BINDING_HEURE_OBSERVATION_DATE = "heureObservation.date";
    public static final String BINDING_LATITUDE_AS_DEGRE_MODEL = "latitudeAsDegre.model";
    public static final String BINDING_LATITUDE_AS_MINUTE_MODEL = "latitudeAsMinute.model";
    public static final String BINDING_LATITUDE_DECIMAL_MODEL = "latitudeDecimal.model";
    public static final String BINDING_LATITUDE_LAYOUT_SELECTED = "latitudeLayout.selected";
    public static final String BINDING_LONGITUDE_AS_DEGRE_MODEL = "longitudeAsDegre.model";
    public static final String BINDING_LONGITUDE_AS_MINUTE_MODEL = "longitudeAsMinute.model";
    public static final String BINDING_LONGITUDE_DECIMAL_MODEL = "longitudeDecimal.model";
    public static final String BINDING_LONGITUDE_LAYOUT_SELECTED = "longitudeLayout.selected";
    public static final String BINDING_MODEL_ENABLED = "model.enabled";
    public static final String BINDING_MODEL_MODIFIED = "model.modified";
    public static final String BINDING_MODEL_VALID = "model.valid";
    public static final String BINDING_MODE_DETECTION_SELECTED_ITEM = "modeDetection.selectedItem";
    public static final String BINDING_QUADRANT1_SELECTED = "quadrant1.selected";
    public static final String BINDING_QUADRANT2_SELECTED = "quadrant2.selected";
    public static final String BINDING_QUADRANT3_SELECTED = "quadrant3.selected";
    public static final String BINDING_QUADRANT4_SELECTED = "quadrant4.selected";
    public static final String BINDING_REOPEN_VISIBLE = "reopen.visible";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_RESET_VISIBLE = "reset.visible";
    public static final String BINDING_SAVE_ENABLED = "save.enabled";
    public static final String BINDING_SEXAGESIMAL_FORMAT_SELECTED = "sexagesimalFormat.selected";
    public static final String BINDING_TEMPERATURE_SURFACE_MODEL = "temperatureSurface.model";
    public static final String BINDING_VENT_BEAUFORT_SELECTED_ITEM = "ventBeaufort.selectedItem";
    public static final String BINDING_VITESSE_BATEAU_MODEL = "vitesseBateau.model";
    /**
     * Name of the property event fired by setCanReopen; the reopen.visible binding subscribes to
     * this exact string, so the two must stay identical.
     */
    public static final String PROPERTY_CAN_REOPEN = "canReopen";
    /**
     * These three keys use the positional names $Table2, $Table3 and $Table4 because $initialize
     * names the button tables that way through setName and in $objectMap, not after their fields.
     */
    private static final String BINDING_EDIT_BUTTONS_TABLE_VISIBLE = "$Table2.visible";
    private static final String BINDING_CREATION_BUTTONS_TABLE_VISIBLE = "$Table3.visible";
    private static final String BINDING_NAVIGATION_BUTTONS_TABLE_VISIBLE = "$Table4.visible";
    /**
     * Compressed descriptor string read only by $getJAXXObjectDescriptor, which decodes it with
     * JAXXUtil on every call rather than caching the result.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1by3McRxkfy3pafuhlxQ8lWcuOs4qT1csBqmxDpJVkK6WHsWRVKgplendaUrtmZzYzPdKaqVD8B3DhAFzgApdwoCo3OEBBwZkDF4p/gaI4cKMovu559PRMj3ZGKzmHjT3fo3/9fV9/3d/X7S//qfU4tnbrJWq1KrZrUtLAlY8XPvlks/YS1+kSduo2aVLL1vz/znVpXbvaoB59d6h2e3eNiU8H4tNVq9G0TGzGpB+saRcc+srAzgHGlGpvyhJ1x5neisgPWk3XDrVGoFRaf/7vf3X9SP/BL7o0rdUEdOswlVI7KTGT7jWti+hUG4GRDtG0gcx9gGETcx/wXmLfqgZynA3UwJ9r39f61rTeJrJBGdUm80+Z6+DyrSbVBu9ULZMC5/PVGapN7dkVYusVq+Zg+xBXXFKp++QKaTSNykKdkkNC8fPVZpPr6KVa3wEydQPbVJvJLf3EFxFKehqWjg2qlbNVRDjXGasQ7a5hZFKtlJAEVkIJdqJRhcTAITKIjsAoVHsvIRaQiGVWNv1POyGzUHDFsMx9Ql0dr6FXlgv2lwPWOQKfVarI1n363HKLCunLBugXwuzrjRi4OjKfYasJ+LVh5vMKi4PKomUZMM/4tC39FcQKY2kFI378FJlx0/Td2UY1A4NjrynwcRrjLEUCQwfYtbE/cW4Eqt1RSGKdgD0q2/Blmf+Rid+OtPTf8YHMsL9PqmmzEW0qol363EW6Dc5cQzUWDPLc+EfGeU8oCwUiZYI2ENLuU+26pGjb2t838CK4zTIZ80xahqO7n0GcP444pyCGc55TzDlwER/wHfbzQJhDxEkw82n28ygdSMIJkzLHlZBjCddJA4FN72a7c8Nt1LAtdC2kJjAfDZGm3Y9oKxFtRAy/byem8SQNcsHhfOzzsswSDvKhYpDRUHydmC5NjLIhQluM4jNGw2zEDCrWtdrkYuVn2nwoYgmMHg20k5rP1yL5NO3rEe3T2FyF7pRFP1NASJr0s9Qw31AMMxbJq2xai/iGY+MkjCqYBvYsu4HootWi2huK6NsBihz4ww5uoX3sMOOtcGGewGJL+BnSiSVW8IFYM7pvc1+MfWzIDNdRsB0sIoqRu2r66IivaFpOVqMys2wGwXZZZlPvBstsP3oFG3PNCiZ8Ow1q2TwktmWakEhw1mhjKmZGO5T5RhiP47TBfkniitwnGN6guNHENqKwMWy59h6qZyIbSbMqFA4fwta2CIOB5WmWqotxJtXk2HlhCVM4E4LrMicncSnUjNeR6+ANy6xabnMLm2bm3IZTnAp1g3Wr0QDgiNiYB3ssZLfqtmUYbMklZhqTmaPaVXmrwi26YGPEeH8o9gzE58P/+o7Y7Xvt4NgwKukQy+THyV1nLtp1BKkXzh913wQ/YT8/FWc0GzuYKgjdDjrEKoG6YTkqQi8c4DBVUQJg8wpg/UjXq8jAQuyXQiHQlqpPFZRA4X2Fwi63GQl8KSajW0em4vuFcIdffAzHbcUCZ1WKb+vHNsSI8MtFFoVPLYeEQfgV0GztpqQDSo6KKDlETXBuF+zuwmdIgbvpKuUZkPz65FqiPmEKOfV/46N/++0/vloJi5IVGPuqkjVWU0Gx0LQhmmx2hIZtz69IXEqM6XXUfLCrDTjgwrpfcE0ogG0FZAAH4/kHWSZeeYKcA1DR0/f3P/xx/Lt/Pa91rWgXDAvpK4jxr2oD9AAC7cAy9FbzWx9xRBeP+uF3iGGDOPBHxlAozXp+ecRO7S7e3CvHLV3Zx3QrYN1h9PLU1BctsNSEwlIR3NrAX/4zuvWbj0JrnQP01zPZhcV6PtV6iWkQyCCsiGNu7sso2gabDnZ1S9RhqspMS1cZYUj9jv/+/gxsw/T+iU+a/enPWqpWaQehOyrHej32/y8gCRj+Yf6u96I8GVZZLOcBCl5tWKLamJwCgf4g8F4py5FuKMVgfUxw9WwaTxIsZfVEUqraTaULkHDoK6xMvOCFyx8QdlNIy5DfE7MJOVTDy6VNu7HPS5685xHn24F46LRyOP2QUJ56v3R/SoC7lgEOqqHBmshSUl5TARdl1BmBns0BevakoGfPCPR8DtDzJwU9f0ag53KAnjsp6Lli62nIk2vX7FUV8ilXlVQh58iPvUbQrxHj+4nt+OTnY2ynP9bGGovS01qgosyNn8iNA1AsWE+tJjP0pFe3zD2yXyHOQvg1XpFzBf1wBl2BzZIyc9kulrJlfwgXtg7YP4+4Cv9EQrXbQv0W0OKafZaMvJnsIBRz87CXqO2Fn8cSftYZWYVA0URoB6JHeOJmyhMBklNyiDB/so1xJl4IdBfzwoiX7H0IN1xNuKHB6SoMqj5LAUdMKBzhazp1T6RaPafpipTywitC7iBl5+SIUZ2bpFZVkdwXg3BM8kt2ugpkv6vC1aGO15D+BiLAp+vuRDev8NJLtOJOkAFVXb+TrbwEljNYeYkRzsYVJ8qCo16qW3mSNKjsjRbwxpsqb5xRIkz3Z0/TH2ntOcwQO7i+7VuCOM8dvMU7vrHWbTl2WH036Zx4JRvrFSfPrlLjBTzAK2FgkkWoZRnbpLnNh7qXc6gKJU2lTVKt62I2KXm3chrl9nFI9fC6J5dB+gS7ZIxj7R7IZBlCbsTnWKkX/KbmKrvu1QaJ6MvzGwSTfuCQ7wHWrtlZ1XDZbf2idYmsSNj7zYQxZD5l2lbcHuSIhj5sso4lBMN17xZPGiwamuxS2txnd9/KNHExjKFVihtUuxFlmQUJRDJDpK4uBlh6eMYavcEeqzx8yFLFTDzuqS4wsgNbxX1sCKQuUU7QtUqYs5QyZ3yQpFGVNzQ5TauULWbgK550pyMsO5GwrMSmLL3SV0jtoPSJne56ZLSduJrXcBSUL7UUlj/NbVAerJirxrz0lZnw162Ev9K8KjxZF3YFPPdW5LntlK7X4D7FPeIZ+1AxYjFHXvbiF5bChTeTSy7GpTw/pC5HO09e18Q6jClPJi3pxjVnspJkiiYp6W42O0lJbErfpa+CO7eZyF3rce1Jo8kXzDmtJgsVLWJS99DZwWbGuFRAMm6/O7eeqHGqyRFSJUoKQ04rpgVzWHKobhluw3yCkY7tHYKPqPaBZ+Kjkv+6rJy+oordzk9OMeyDUBqShtvY4sfRcS69RIDHYfExO/P+hzPqHBN/HJCjXRPWPh67quM3ef5FXWRZoS3r8k56WpDjUqHvkDgEjp5sdRKnGr5D5C67/CIwzEIQ6hPeM7wJ1Oer/pfKQnV7dXPjxcbC+jKLiBdSKTEVv/3zT/oV/7lCdL5jlcSkeiLBy4YcDhZTuOaFZ+eqjeWzc2ouk16VP3rgnFg5IyUs/6lEHstGZ/qxCBbAIXsE6xySCnfqzJ/C/bbHVwnb4HKD9l9x5DFlhPldBebS3bul8Ct/IatG+Ja3hQ5xIYD8NUmOHCTwlUWd1A7gSe1cZS9Z8od7WRHu/DFMnmj3n80UWq9FJlPylvjrmyVE0ckXr/+CJ9fi9VkLeXQjYz7MqUF/hD8F2uSHNr4xRyS+6wANPj16VDJdw1C02INZIF2v1Blzov9wHgjJbshElmxWCyR6sJTDlQG+kmIMq/YSUzgrU4rYS/+2OO+005GFN3hElWNvSsXUDe+x9byZe4l3sTKp+CgTMMqSdaReg8pUwt5y5RjpYvBvDLYJZavp8kOIOVSqEVOHyPtmSvM59nshz3Mc9rIa8RU68tB/HVSCkscmNZfiDL1DOfSGCwUYuv57cjX9jSBbdqinh/+jiQ6VBNdTx2i51VYLfD4/foyG9zrW0PZBSVsNDzvW8LhjDasda9jsWMNuxxq+07GGeo64hIrcpgQS/YJB9k12nD5GIcmzeINd+xg1P8s1s6VjNPyqYw2/Bg3/By78dSSONwAA";
    private static final Log log = LogFactory.getLog(ActiviteUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Decides whether the toggle for one quadrant should show as pressed, given the bean's current
     * quadrant. A null quadrant yields false for every button. Otherwise the Integer is unboxed
     * and compared by value, so for a bean quadrant of 3 only the call with value 3 returns true.
     * The four quadrantN.selected bindings each call this with their own number.
     */
    protected boolean isQuadrantSelected(Integer bean, int value) {
        return bean != null && bean == value;
    }

    /**
     * Decodes the compressed descriptor on each call, so callers that need it repeatedly should
     * keep the returned object.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(ActiviteUI.jaxxObjectDescriptor);
    }

    /** Pour ajouter la validation visuelle des champs */
    protected ObserveValidator<Activite> validator;
    /**
     * Ids that getValidator(String) will resolve. The list stays mutable until $completeSetup adds
     * "validator" and then replaces it with Collections.unmodifiableList, so any later add through
     * getValidatorIds throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    /**
     * Boolean rather than boolean, so it can hold null if setCanReopen(null) is called.
     * createCanReopen sets it to false, and isCanReopen reads null as false.
     */
    protected Boolean canReopen;
    protected EntityComboBox<ActiviteBateau> activiteBateau;
    protected JLabel activiteBateauInformation;
    protected JLabel activiteBateauLabel;
    protected EntityComboBox<ActiviteEnvironnante> activiteEnvironnante;
    protected JLabel activiteEnvironnanteLabel;
    protected JButton addCalee;
    protected JButton addDCP;
    protected JButton cancel;
    protected EntityComboBox<CauseNonCoupSenne> causeNonCoupSenne;
    protected JLabel causeNonCoupSenneLabel;
    protected JButton close;
    protected JScrollPane commentaire;
    protected JTextArea commentaire2;
    protected JRadioButton decimalFormat;
    protected JButton delete;
    protected JButton down;
    protected VBox formatBox;
    protected TimeEditor heureObservation;
    protected NumberEditor latitudeAsDegre;
    protected NumberEditor latitudeAsMinute;
    protected NumberEditor latitudeDecimal;
    protected JLabel latitudeDegreLabel;
    protected JPanel latitudeEditor;
    protected JLabel latitudeLabel;
    protected CardLayout2Ext latitudeLayout;
    protected JLabel latitudeMinuteLabel;
    protected NumberEditor longitudeAsDegre;
    protected NumberEditor longitudeAsMinute;
    protected NumberEditor longitudeDecimal;
    protected JLabel longitudeDegreLabel;
    protected JPanel longitudeEditor;
    protected JLabel longitudeLabel;
    protected CardLayout2Ext longitudeLayout;
    protected JLabel longitudeMinuteLabel;
    protected EntityComboBox<ModeDetection> modeDetection;
    protected JLabel modeDetectionLabel;
    protected JAXXButtonGroup modePosition;
    protected JPanel quadrant;
    protected JToggleButton quadrant4;
    protected JToggleButton quadrant1;
    protected JToggleButton quadrant3;
    protected JToggleButton quadrant2;
    protected JAXXButtonGroup quadrantBG;
    protected JLabel quadrantLabel;
    protected JButton reopen;
    protected JButton reset;
    protected JButton save;
    protected JRadioButton sexagesimalFormat;
    protected NumberEditor temperatureSurface;
    protected JLabel temperatureSurfaceLabel;
    protected JButton up;
    protected EntityComboBox<VentBeaufort> ventBeaufort;
    protected JLabel ventBeaufortLabel;
    protected NumberEditor vitesseBateau;
    protected JLabel vitesseBateauLabel;
    /**
     * Stays false while $initialize is creating widgets and becomes true as the first step of
     * $completeSetup. Every addChildrenTo method returns immediately while it is false, and
     * $initialize refuses to run a second time once it is true.
     */
    private boolean allComponentsCreated;
    /**
     * Alias of this, used as the component argument when registering the help id in
     * $completeSetup.
     */
    private ActiviteUI $ContentUI0 = this;
    private Table bodyTable;
    private JPanel centerPanel;
    private JPanel quadrantPanel;
    private JPanel coordinatesPanel;
    private Table coordinatesTable;
    private JPanel latitudeSexagesimalPanel;
    private JPanel latitudeDegrePanel;
    private JPanel latitudeMinutePanel;
    private JPanel longitudeSexagesimalPanel;
    private JPanel longitudeDegrePanel;
    private JPanel longitudeMinutePanel;
    private Table editButtonsTable;
    private Table creationButtonsTable;
    private Table navigationButtonsTable;
    /**
     * Set to true by its initializer; $initialize does nothing when it is false, and no shown code
     * assigns it.
     */
    private boolean contextInitialized = true;

    /**
     * Field initializers such as validatorIds and $ContentUI0 run before this body, so they
     * already exist when $initialize builds the form.
     */
    public ActiviteUI() {
        $initialize();
    }

    /**
     * Passes the parent context to ContentUI first, then builds the whole form exactly as the
     * no-argument constructor does.
     */
    public ActiviteUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Final step of $completeSetup, run after the handler, bindings and validator are in place. It
     * formats the translated activiteBateau comment with the label returned by the handler's
     * getActivite6Label. The same string goes into both the label text and its tooltip, so the
     * full text stays readable if the label is cut short.
     */
    void $afterCompleteSetup() {
        String comment = I18n.t("observe.common.activiteBateau.comment", getHandler().getActivite6Label());
        activiteBateauInformation.setText(comment);
        activiteBateauInformation.setToolTipText(comment);
    }

    /**
     * Returns the field directly; after setup this is the same object that
     * getValidator("validator") finds, because createValidator stored it in $objectMap under that
     * name.
     */
    public ObserveValidator<Activite> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String id) {
        // Resolves a validator by id, but only ids in validatorIds count; any other id returns
        // null even if an object with that name exists. For example, after setup
        // getValidator("validator") returns the ObserveValidator while getValidator("model")
        // returns null. Before $completeSetup adds "validator" to the list, every id returns null.
        return validatorIds.contains(id) ? (ObserveValidator<?>) getObjectById(id) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Bound by name through JAXXUtil.getEventListener in createAddCalee, so renaming this method
     * needs the same change in that string. Whether the button can be pressed at all is decided by
     * the addCalee.enabled binding.
     */
    public void doActionPerformed__on__addCalee(ActionEvent event) {
        getHandler().addChild(Calee.class);
    }

    /**
     * Reached through the string name given in createAddDCP; asks the handler to add an
     * ObjetFlottant child.
     */
    public void doActionPerformed__on__addDCP(ActionEvent event) {
        getHandler().addChild(ObjetFlottant.class);
    }

    /**
     * Only changes the bean flag. The decimalFormat.selected and sexagesimalFormat.selected
     * bindings listen to useSexagecimalFormat and reselect the two radio buttons from the new
     * value.
     */
    public void doActionPerformed__on__decimalFormat(ActionEvent event) {
        getBean().setUseSexagecimalFormat(false);
    }

    /**
     * Each of the four quadrant handlers stores its own number in the bean. All four
     * quadrantN.selected bindings listen to the bean's quadrant property, so after this call only
     * quadrant4 reports itself as selected through isQuadrantSelected.
     */
    public void doActionPerformed__on__quadrant4(ActionEvent event) {
        getBean().setQuadrant(4);
    }

    public void doActionPerformed__on__quadrant3(ActionEvent event) {
        getBean().setQuadrant(3);
    }

    public void doActionPerformed__on__quadrant2(ActionEvent event) {
        getBean().setQuadrant(2);
    }

    public void doActionPerformed__on__quadrant1(ActionEvent event) {
        getBean().setQuadrant(1);
    }

    /**
     * Sets the bean flag to true; the radio bindings listening to useSexagecimalFormat then select
     * this button and clear decimalFormat.
     */
    public void doActionPerformed__on__sexagesimalFormat(ActionEvent event) {
        getBean().setUseSexagecimalFormat(true);
    }

    /**
     * The scroll pane itself takes no input, so focus arriving on it is passed to the text area it
     * wraps.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        commentaire2.requestFocus();
    }

    /**
     * Passes focus to the editor on the card that is currently shown. Only the card name "decimal"
     * leads to the decimal editor. Any other value, including "sexagesimal" and the string "null"
     * produced when modePosition has no selection, sends focus to the degree editor.
     */
    public void doFocusGained__on__latitudeEditor(FocusEvent event) {
        if ("decimal".equals(latitudeLayout.getSelected())) {
            latitudeDecimal.requestFocus();
        } else {
            latitudeAsDegre.requestFocus();
        }
    }

    /**
     * Same focus rule as the latitude panel: "decimal" picks the decimal editor, and every other
     * card name picks the degree editor.
     */
    public void doFocusGained__on__longitudeEditor(FocusEvent event) {
        if ("decimal".equals(longitudeLayout.getSelected())) {
            longitudeDecimal.requestFocus();
        } else {
            longitudeAsDegre.requestFocus();
        }
    }

    /**
     * Copies the whole text area into the bean after each key release. A text change that arrives
     * without a key release, such as a programmatic setText, is not pushed into the bean by this
     * handler. The commentaire2.text binding writes the bean value back into the area when the
     * bean's commentaire property changes.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        getBean().setCommentaire(commentaire2.getText());
    }

    public EntityComboBox<ActiviteBateau> getActiviteBateau() {
        return activiteBateau;
    }

    public JLabel getActiviteBateauInformation() {
        return activiteBateauInformation;
    }

    public JLabel getActiviteBateauLabel() {
        return activiteBateauLabel;
    }

    public EntityComboBox<ActiviteEnvironnante> getActiviteEnvironnante() {
        return activiteEnvironnante;
    }

    public JLabel getActiviteEnvironnanteLabel() {
        return activiteEnvironnanteLabel;
    }

    public JButton getAddCalee() {
        return addCalee;
    }

    public JButton getAddDCP() {
        return addDCP;
    }

    @Override
    public Activite getBean() {
        return super.getBean();
    }

    public Boolean getCanReopen() {
        return canReopen;
    }

    public JButton getCancel() {
        return cancel;
    }

    public EntityComboBox<CauseNonCoupSenne> getCauseNonCoupSenne() {
        return causeNonCoupSenne;
    }

    public JLabel getCauseNonCoupSenneLabel() {
        return causeNonCoupSenneLabel;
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

    public JRadioButton getDecimalFormat() {
        return decimalFormat;
    }

    public JButton getDelete() {
        return delete;
    }

    public JButton getDown() {
        return down;
    }

    public VBox getFormatBox() {
        return formatBox;
    }

    /**
     * The cast holds because createHandler stores an ActiviteUIHandler; a subclass that overrides
     * createHandler with another type would make every getHandler call throw ClassCastException.
     */
    @Override
    public ActiviteUIHandler getHandler() {
        return (ActiviteUIHandler) super.getHandler();
    }

    public TimeEditor getHeureObservation() {
        return heureObservation;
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

    public EntityComboBox<ModeDetection> getModeDetection() {
        return modeDetection;
    }

    public JLabel getModeDetectionLabel() {
        return modeDetectionLabel;
    }

    public JAXXButtonGroup getModePosition() {
        return modePosition;
    }

    public JPanel getQuadrant() {
        return quadrant;
    }

    public JToggleButton getQuadrant4() {
        return quadrant4;
    }

    public JToggleButton getQuadrant1() {
        return quadrant1;
    }

    public JToggleButton getQuadrant3() {
        return quadrant3;
    }

    public JToggleButton getQuadrant2() {
        return quadrant2;
    }

    public JAXXButtonGroup getQuadrantBG() {
        return quadrantBG;
    }

    public JLabel getQuadrantLabel() {
        return quadrantLabel;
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

    public JRadioButton getSexagesimalFormat() {
        return sexagesimalFormat;
    }

    public NumberEditor getTemperatureSurface() {
        return temperatureSurface;
    }

    public JLabel getTemperatureSurfaceLabel() {
        return temperatureSurfaceLabel;
    }

    public JButton getUp() {
        return up;
    }

    public EntityComboBox<VentBeaufort> getVentBeaufort() {
        return ventBeaufort;
    }

    public JLabel getVentBeaufortLabel() {
        return ventBeaufortLabel;
    }

    public NumberEditor getVitesseBateau() {
        return vitesseBateau;
    }

    public JLabel getVitesseBateauLabel() {
        return vitesseBateauLabel;
    }

    /**
     * Null-safe view of canReopen: null and false both give false. This is what the reopen.visible
     * binding reads.
     */
    public Boolean isCanReopen() {
        return canReopen != null && canReopen.booleanValue();
    }

    /**
     * Fires the canReopen event so the reopen.visible binding recomputes.
     * Component.firePropertyChange skips the event when the old and new values are equal and
     * non-null, so setting the same value twice changes nothing.
     */
    public void setCanReopen(Boolean canReopen) {
        Boolean oldValue = this.canReopen;
        this.canReopen = canReopen;
        firePropertyChange(PROPERTY_CAN_REOPEN, oldValue, canReopen);
    }

    /**
     * Attaches a help id to a component through the broker; $completeSetup uses it for this panel
     * with the same id it also stores in the "help" client property.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String id) {
        getBroker().showHelp(this, id);
    }

    /**
     * Protected access to the unnamed helper containers under the positional names they carry in
     * $objectMap: $Table0 is the main field grid, $JPanel0 to $JPanel8 are the layout panels, and
     * $Table2 to $Table4 are the three button rows.
     */
    protected Table get$Table0() {
        return bodyTable;
    }

    protected JPanel get$JPanel0() {
        return centerPanel;
    }

    protected JPanel get$JPanel1() {
        return quadrantPanel;
    }

    protected JPanel get$JPanel2() {
        return coordinatesPanel;
    }

    protected Table get$Table1() {
        return coordinatesTable;
    }

    protected JPanel get$JPanel3() {
        return latitudeSexagesimalPanel;
    }

    protected JPanel get$JPanel4() {
        return latitudeDegrePanel;
    }

    protected JPanel get$JPanel5() {
        return latitudeMinutePanel;
    }

    protected JPanel get$JPanel6() {
        return longitudeSexagesimalPanel;
    }

    protected JPanel get$JPanel7() {
        return longitudeDegrePanel;
    }

    protected JPanel get$JPanel8() {
        return longitudeMinutePanel;
    }

    protected Table get$Table2() {
        return editButtonsTable;
    }

    protected Table get$Table3() {
        return creationButtonsTable;
    }

    protected Table get$Table4() {
        return navigationButtonsTable;
    }

    @Override
    protected void createActions() {
        // Keeps the parent's action panel and only gives it a name; addChildrenToActions fills it
        // later in four rows.
        super.createActions();
        actions.setName("actions");
    }

    /**
     * The combo is created with this panel as its context and told which bean property it edits.
     * setShowReset adds a way to clear the choice. The selection shown comes from the
     * activiteBateau.selectedItem binding, and whether it is editable comes from
     * activiteBateau.enabled.
     */
    protected void createActiviteBateau() {
        $objectMap.put("activiteBateau", activiteBateau = new EntityComboBox(this));
        activiteBateau.setName("activiteBateau");
        activiteBateau.setProperty("activiteBateau");
        activiteBateau.setShowReset(true);
    }

    protected void createActiviteBateauInformation() {
        $objectMap.put("activiteBateauInformation", activiteBateauInformation = new JLabel());
        activiteBateauInformation.setName("activiteBateauInformation");
        // deriveFont is called only when a font is present, which avoids a NullPointerException if
        // the look and feel gives the label no font; the result is an 11-point version of the
        // current font.
        if (activiteBateauInformation.getFont() != null) {
            activiteBateauInformation.setFont(activiteBateauInformation.getFont().deriveFont(11.0f));
        }
    }

    protected void createActiviteBateauLabel() {
        $objectMap.put("activiteBateauLabel", activiteBateauLabel = new JLabel());
        activiteBateauLabel.setName("activiteBateauLabel");
        activiteBateauLabel.setText(I18n.t("observe.common.activiteBateau"));
    }

    protected void createActiviteEnvironnante() {
        $objectMap.put("activiteEnvironnante", activiteEnvironnante = new EntityComboBox(this));
        activiteEnvironnante.setName("activiteEnvironnante");
        activiteEnvironnante.setProperty("activiteEnvironnante");
        activiteEnvironnante.setShowReset(true);
    }

    protected void createActiviteEnvironnanteLabel() {
        $objectMap.put("activiteEnvironnanteLabel", activiteEnvironnanteLabel = new JLabel());
        activiteEnvironnanteLabel.setName("activiteEnvironnanteLabel");
        activiteEnvironnanteLabel.setText(I18n.t("observe.common.activiteEnvironnante"));
    }

    protected void createAddCalee() {
        $objectMap.put("addCalee", addCalee = new JButton());
        addCalee.setName("addCalee");
        addCalee.setText(I18n.t("observe.action.add.calee"));
        addCalee.setToolTipText(I18n.t("observe.action.add.calee.tip"));
        // The listener is looked up by the method name given as a string, so this string and
        // doActionPerformed__on__addCalee must change together.
        addCalee.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__addCalee"));
    }

    protected void createAddDCP() {
        $objectMap.put("addDCP", addDCP = new JButton());
        addDCP.setName("addDCP");
        addDCP.setText(I18n.t("observe.action.add.objetFlottant"));
        addDCP.setToolTipText(I18n.t("observe.action.add.objetFlottant.tip"));
        addDCP.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__addDCP"));
    }

    @Override
    protected void createBody() {
        // Replaces the parent body's layout with BorderLayout so that addChildrenToBody can place
        // bodyTable in its CENTER.
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    protected void createCanReopen() {
        // Assigns the field directly through autoboxing, so no canReopen event is fired. The
        // initial reopen visibility comes from the binding's first evaluation in $completeSetup.
        $objectMap.put("canReopen", canReopen = false);
    }

    /**
     * No text or listener is set here; the button only carries an "observeAction" client property
     * naming the action it stands for. Its visibility comes from the cancel.visible binding.
     */
    protected void createCancel() {
        $objectMap.put("cancel", cancel = new JButton());
        cancel.setName("cancel");
        cancel.putClientProperty("observeAction", "cancelCreate");
    }

    protected void createCauseNonCoupSenne() {
        $objectMap.put("causeNonCoupSenne", causeNonCoupSenne = new EntityComboBox(this));
        causeNonCoupSenne.setName("causeNonCoupSenne");
        causeNonCoupSenne.setProperty("causeNonCoupSenne");
        causeNonCoupSenne.setShowReset(true);
    }

    protected void createCauseNonCoupSenneLabel() {
        $objectMap.put("causeNonCoupSenneLabel", causeNonCoupSenneLabel = new JLabel());
        causeNonCoupSenneLabel.setName("causeNonCoupSenneLabel");
        causeNonCoupSenneLabel.setText(I18n.t("observe.common.nonCoupSenne"));
    }

    protected void createClose() {
        $objectMap.put("close", close = new JButton());
        close.setName("close");
        // The tooltip is stored as a client property under "toolTipText" rather than through
        // setToolTipText, so it is not shown until whatever reads the observeAction property
        // applies it.
        close.putClientProperty("observeAction", "closeOpen");
        close.putClientProperty("toolTipText", I18n.t("observe.action.close.activite.tip"));
    }

    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        // Focus listener resolved by method name, forwarding focus from the scroll pane to
        // commentaire2.
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        // Fifteen columns sets the preferred width, and word wrapping keeps long comments inside
        // that width instead of scrolling sideways.
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        // Key release is the only event that copies the text into the bean; see
        // doKeyReleased__on__commentaire2.
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    protected void createDecimalFormat() {
        $objectMap.put("decimalFormat", decimalFormat = new JRadioButton());
        decimalFormat.setName("decimalFormat");
        decimalFormat.setText(I18n.t("observe.common.modePosition.decimal"));
        // The "$value" client property is the value the two layout bindings read back through
        // modePosition.getSelectedValue() and use as the card name, so it must match the card key
        // "decimal" used in addChildrenToLatitudeEditor and addChildrenToLongitudeEditor.
        decimalFormat.putClientProperty("$value", "decimal");
        // During $initialize this lookup finds no group, because the "$buttonGroup" property is
        // set only later in addChildrenToDecimalFormat, so the update call is skipped on the first
        // build.
        Object $buttonGroup = decimalFormat.getClientProperty("$buttonGroup");
        if ($buttonGroup instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) $buttonGroup).updateSelectedValue();
        }
        decimalFormat.setToolTipText(I18n.t("observe.common.modePosition.decimal.tip"));
        decimalFormat.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__decimalFormat"));
    }

    protected void createDelete() {
        $objectMap.put("delete", delete = new JButton());
        delete.setName("delete");
        delete.putClientProperty("observeAction", "deleteData");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.activite.tip"));
    }

    protected void createDown() {
        $objectMap.put("down", down = new JButton());
        down.setName("down");
        down.putClientProperty("observeAction", "goDown");
    }

    protected void createFormatBox() {
        $objectMap.put("formatBox", formatBox = new VBox());
        formatBox.setName("formatBox");
    }

    @Override
    protected void createHandler() {
        // The handler is created with this panel and stored under "handler"; getHandler relies on
        // its type when it casts.
        $objectMap.put("handler", handler = new ActiviteUIHandler(this));
    }

    protected void createHeureObservation() {
        $objectMap.put("heureObservation", heureObservation = new TimeEditor(this));
        heureObservation.setName("heureObservation");
        heureObservation.setProperty("heureObservation");
    }

    protected void createLatitudeAsDegre() {
        $objectMap.put("latitudeAsDegre", latitudeAsDegre = new NumberEditor(this));
        latitudeAsDegre.setName("latitudeAsDegre");
        // Degree and minute have their own bean properties, latitudeAsDegre and latitudeAsMinute,
        // separate from the decimal latitude property. The validator reports on each of them
        // separately.
        latitudeAsDegre.setProperty("latitudeAsDegre");
    }

    protected void createLatitudeAsMinute() {
        $objectMap.put("latitudeAsMinute", latitudeAsMinute = new NumberEditor(this));
        latitudeAsMinute.setName("latitudeAsMinute");
        latitudeAsMinute.setProperty("latitudeAsMinute");
    }

    protected void createLatitudeDecimal() {
        $objectMap.put("latitudeDecimal", latitudeDecimal = new NumberEditor(this));
        latitudeDecimal.setName("latitudeDecimal");
        // Edits the bean's latitude property as a float. The validator maps errors for "latitude"
        // to latitudeEditor, so they show on the whole card panel rather than on this editor
        // alone.
        latitudeDecimal.setProperty("latitude");
        latitudeDecimal.setUseFloat(true);
    }

    protected void createLatitudeDegreLabel() {
        $objectMap.put("latitudeDegreLabel", latitudeDegreLabel = new JLabel());
        latitudeDegreLabel.setName("latitudeDegreLabel");
        latitudeDegreLabel.setText(I18n.t("observe.common.degre"));
    }

    protected void createLatitudeEditor() {
        $objectMap.put("latitudeEditor", latitudeEditor = new JPanel());
        latitudeEditor.setName("latitudeEditor");
        // Requires latitudeLayout to exist already; $initialize calls createLatitudeLayout before
        // this method, and reversing that order would pass null to setLayout.
        latitudeEditor.setLayout(latitudeLayout);
        latitudeEditor.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__latitudeEditor"));
    }

    protected void createLatitudeLabel() {
        $objectMap.put("latitudeLabel", latitudeLabel = new JLabel());
        latitudeLabel.setName("latitudeLabel");
        latitudeLabel.setText(I18n.t("observe.common.latitude"));
    }

    protected void createLatitudeLayout() {
        // The card layout is given this panel and the name of the container it will manage. The
        // latitude layout binding switches its card between "decimal" and "sexagesimal".
        $objectMap.put("latitudeLayout", latitudeLayout = new CardLayout2Ext(this, "latitudeEditor"));
    }

    protected void createLatitudeMinuteLabel() {
        $objectMap.put("latitudeMinuteLabel", latitudeMinuteLabel = new JLabel());
        latitudeMinuteLabel.setName("latitudeMinuteLabel");
        latitudeMinuteLabel.setText(I18n.t("observe.common.minute"));
    }

    protected void createLongitudeAsDegre() {
        $objectMap.put("longitudeAsDegre", longitudeAsDegre = new NumberEditor(this));
        longitudeAsDegre.setName("longitudeAsDegre");
        longitudeAsDegre.setProperty("longitudeAsDegre");
    }

    protected void createLongitudeAsMinute() {
        $objectMap.put("longitudeAsMinute", longitudeAsMinute = new NumberEditor(this));
        longitudeAsMinute.setName("longitudeAsMinute");
        longitudeAsMinute.setProperty("longitudeAsMinute");
    }

    protected void createLongitudeDecimal() {
        $objectMap.put("longitudeDecimal", longitudeDecimal = new NumberEditor(this));
        longitudeDecimal.setName("longitudeDecimal");
        // Edits the bean's longitude property as a float; validation errors for "longitude" are
        // shown on longitudeEditor.
        longitudeDecimal.setProperty("longitude");
        longitudeDecimal.setUseFloat(true);
    }

    protected void createLongitudeDegreLabel() {
        $objectMap.put("longitudeDegreLabel", longitudeDegreLabel = new JLabel());
        longitudeDegreLabel.setName("longitudeDegreLabel");
        longitudeDegreLabel.setText(I18n.t("observe.common.degre"));
    }

    protected void createLongitudeEditor() {
        $objectMap.put("longitudeEditor", longitudeEditor = new JPanel());
        longitudeEditor.setName("longitudeEditor");
        // Depends on createLongitudeLayout having run earlier in $initialize, for the same reason
        // as the latitude panel.
        longitudeEditor.setLayout(longitudeLayout);
        longitudeEditor.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__longitudeEditor"));
    }

    protected void createLongitudeLabel() {
        $objectMap.put("longitudeLabel", longitudeLabel = new JLabel());
        longitudeLabel.setName("longitudeLabel");
        longitudeLabel.setText(I18n.t("observe.common.longitude"));
    }

    protected void createLongitudeLayout() {
        $objectMap.put("longitudeLayout", longitudeLayout = new CardLayout2Ext(this, "longitudeEditor"));
    }

    protected void createLongitudeMinuteLabel() {
        $objectMap.put("longitudeMinuteLabel", longitudeMinuteLabel = new JLabel());
        longitudeMinuteLabel.setName("longitudeMinuteLabel");
        longitudeMinuteLabel.setText(I18n.t("observe.common.minute"));
    }

    protected void createModeDetection() {
        $objectMap.put("modeDetection", modeDetection = new EntityComboBox(this));
        modeDetection.setName("modeDetection");
        modeDetection.setProperty("modeDetection");
        modeDetection.setShowReset(true);
    }

    protected void createModeDetectionLabel() {
        $objectMap.put("modeDetectionLabel", modeDetectionLabel = new JLabel());
        modeDetectionLabel.setName("modeDetectionLabel");
        modeDetectionLabel.setText(I18n.t("observe.common.modeDetection"));
    }

    protected void createModePosition() {
        // Button group for the two position format radios. Its selected value drives both card
        // layouts through the latitudeLayout.selected and longitudeLayout.selected bindings.
        $objectMap.put("modePosition", modePosition = new JAXXButtonGroup());
    }

    @Override
    protected void createModel() {
        // The model is typed to Activite and made editable. Its reading, creating and updating
        // modes, along with its modified and valid flags, are what most button bindings listen to.
        $objectMap.put("model", model = new ContentUIModel<Activite>(Activite.class));
        model.setEditable(true);
    }

    protected void createQuadrant() {
        $objectMap.put("quadrant", quadrant = new JPanel());
        quadrant.setName("quadrant");
        // A 2 by 2 grid with no gaps; GridLayout fills row by row, so the add order in
        // addChildrenToQuadrant decides which quadrant sits where.
        quadrant.setLayout(new GridLayout(2, 2, 0, 0));
    }

    protected void createQuadrant4() {
        $objectMap.put("quadrant4", quadrant4 = new JToggleButton());
        quadrant4.setName("quadrant4");
        quadrant4.setText(I18n.t("observe.common.quadrant4"));
        quadrant4.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__quadrant4"));
    }

    protected void createQuadrant1() {
        $objectMap.put("quadrant1", quadrant1 = new JToggleButton());
        quadrant1.setName("quadrant1");
        quadrant1.setText(I18n.t("observe.common.quadrant1"));
        quadrant1.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__quadrant1"));
    }

    protected void createQuadrant3() {
        $objectMap.put("quadrant3", quadrant3 = new JToggleButton());
        quadrant3.setName("quadrant3");
        quadrant3.setText(I18n.t("observe.common.quadrant3"));
        quadrant3.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__quadrant3"));
    }

    protected void createQuadrant2() {
        $objectMap.put("quadrant2", quadrant2 = new JToggleButton());
        quadrant2.setName("quadrant2");
        quadrant2.setText(I18n.t("observe.common.quadrant2"));
        quadrant2.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__quadrant2"));
    }

    protected void createQuadrantBG() {
        // Groups the four quadrant toggles so that selecting one clears the others; each button
        // joins it in its own addChildrenToQuadrantN call.
        $objectMap.put("quadrantBG", quadrantBG = new JAXXButtonGroup());
    }

    protected void createQuadrantLabel() {
        $objectMap.put("quadrantLabel", quadrantLabel = new JLabel());
        quadrantLabel.setName("quadrantLabel");
        quadrantLabel.setText(I18n.t("observe.common.quadrant"));
    }

    protected void createReopen() {
        $objectMap.put("reopen", reopen = new JButton());
        reopen.setName("reopen");
        reopen.putClientProperty("observeAction", "reopen");
        reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.activite.tip"));
    }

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

    protected void createSexagesimalFormat() {
        $objectMap.put("sexagesimalFormat", sexagesimalFormat = new JRadioButton());
        sexagesimalFormat.setName("sexagesimalFormat");
        sexagesimalFormat.setText(I18n.t("observe.common.modePosition.sexagesimal"));
        sexagesimalFormat.putClientProperty("$value", "sexagesimal");
        Object $buttonGroup = sexagesimalFormat.getClientProperty("$buttonGroup");
        if ($buttonGroup instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) $buttonGroup).updateSelectedValue();
        }
        sexagesimalFormat.setToolTipText(I18n.t("observe.common.modePosition.sexagesimal.tip"));
        sexagesimalFormat.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__sexagesimalFormat"));
    }

    protected void createTemperatureSurface() {
        $objectMap.put("temperatureSurface", temperatureSurface = new NumberEditor(this));
        temperatureSurface.setName("temperatureSurface");
        temperatureSurface.setProperty("temperatureSurface");
        // Surface temperature and speed are float editors with a reset option, while the degree
        // and minute editors are created without setUseFloat.
        temperatureSurface.setUseFloat(true);
        temperatureSurface.setShowReset(true);
    }

    protected void createTemperatureSurfaceLabel() {
        $objectMap.put("temperatureSurfaceLabel", temperatureSurfaceLabel = new JLabel());
        temperatureSurfaceLabel.setName("temperatureSurfaceLabel");
        temperatureSurfaceLabel.setText(I18n.t("observe.common.temperatureSurface"));
    }

    protected void createUp() {
        $objectMap.put("up", up = new JButton());
        up.setName("up");
        up.putClientProperty("observeAction", "goUp");
    }

    protected void createValidator() {
        // Validator for Activite built with the context string passed as its second argument.
        // $completeSetup installs its UIs and reloads the bean, and the model.modified and
        // model.valid bindings read its changed and valid flags.
        $objectMap.put("validator", validator = new ObserveValidator<Activite>(Activite.class, "n1-create"));
    }

    protected void createVentBeaufort() {
        $objectMap.put("ventBeaufort", ventBeaufort = new EntityComboBox(this));
        ventBeaufort.setName("ventBeaufort");
        ventBeaufort.setProperty("ventBeaufort");
        ventBeaufort.setShowReset(true);
    }

    protected void createVentBeaufortLabel() {
        $objectMap.put("ventBeaufortLabel", ventBeaufortLabel = new JLabel());
        ventBeaufortLabel.setName("ventBeaufortLabel");
        ventBeaufortLabel.setText(I18n.t("observe.common.ventBeaufort"));
    }

    protected void createVitesseBateau() {
        $objectMap.put("vitesseBateau", vitesseBateau = new NumberEditor(this));
        vitesseBateau.setName("vitesseBateau");
        vitesseBateau.setProperty("vitesseBateau");
        vitesseBateau.setUseFloat(true);
        vitesseBateau.setShowReset(true);
    }

    protected void createVitesseBateauLabel() {
        $objectMap.put("vitesseBateauLabel", vitesseBateauLabel = new JLabel());
        vitesseBateauLabel.setName("vitesseBateauLabel");
        vitesseBateauLabel.setText(I18n.t("observe.common.vitesseBateau"));
    }

    /**
     * Maps each bean field name to the component on which its errors are drawn, using
     * ImageValidationUI, with messages also fed to the shared error table model. Every component
     * named here is added to the form through SwingUtil.boxComponentWithJxLayer, while the decimal
     * editors, addCalee and up, which are not named here, are added directly.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("activiteBateau", activiteBateau);
        validator.setFieldRepresentation("activiteEnvironnante", activiteEnvironnante);
        validator.setFieldRepresentation("causeNonCoupSenne", causeNonCoupSenne);
        validator.setFieldRepresentation("commentaire", commentaire);
        validator.setFieldRepresentation("heureObservation", heureObservation);
        validator.setFieldRepresentation("latitude", latitudeEditor);
        validator.setFieldRepresentation("latitudeAsDegre", latitudeAsDegre);
        validator.setFieldRepresentation("latitudeAsMinute", latitudeAsMinute);
        validator.setFieldRepresentation("longitude", longitudeEditor);
        validator.setFieldRepresentation("longitudeAsDegre", longitudeAsDegre);
        validator.setFieldRepresentation("longitudeAsMinute", longitudeAsMinute);
        validator.setFieldRepresentation("modeDetection", modeDetection);
        // Errors on the objetFlottant field show on the add-floating-object button, and errors on
        // systemeObserve show on the down button, since neither field has an editor of its own on
        // this form.
        validator.setFieldRepresentation("objetFlottant", addDCP);
        validator.setFieldRepresentation("quadrant", quadrant);
        validator.setFieldRepresentation("systemeObserve", down);
        validator.setFieldRepresentation("temperatureSurface", temperatureSurface);
        validator.setFieldRepresentation("ventBeaufort", ventBeaufort);
        validator.setFieldRepresentation("vitesseBateau", vitesseBateau);
    }

    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return;
        }
        // The action panel stacks four full-width rows in GridBag order 0 to 3: reopen, then the
        // edit, creation and navigation button tables, each shown or hidden by its own binding.
        actions.add(reopen, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(editButtonsTable, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(creationButtonsTable, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(navigationButtonsTable, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        // The main field grid fills the centre of the BorderLayout that createBody installed.
        body.add(bodyTable, BorderLayout.CENTER);
    }

    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        // Puts the text area inside the scroll pane's viewport, so it scrolls once the text
        // outgrows the pane.
        commentaire.getViewport().add(commentaire2);
    }

    protected void addChildrenToDecimalFormat() {
        if (!allComponentsCreated) {
            return;
        }
        // Records the group on the button under "$buttonGroup" before adding it. Later calls that
        // read this property, such as the check in createDecimalFormat, can then reach the group.
        ButtonGroup buttonGroup = modePosition;
        decimalFormat.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(decimalFormat);
    }

    protected void addChildrenToFormatBox() {
        if (!allComponentsCreated) {
            return;
        }
        formatBox.add(sexagesimalFormat);
        formatBox.add(decimalFormat);
    }

    protected void addChildrenToLatitudeEditor() {
        if (!allComponentsCreated) {
            return;
        }
        // The card keys "decimal" and "sexagesimal" are the names latitudeLayout.setSelected
        // receives from the binding; a card added under any other key could never be shown.
        latitudeEditor.add(latitudeDecimal, "decimal");
        latitudeEditor.add(latitudeSexagesimalPanel, "sexagesimal");
    }

    protected void addChildrenToLongitudeEditor() {
        if (!allComponentsCreated) {
            return;
        }
        longitudeEditor.add(longitudeDecimal, "decimal");
        longitudeEditor.add(longitudeSexagesimalPanel, "sexagesimal");
    }

    protected void addChildrenToQuadrant() {
        if (!allComponentsCreated) {
            return;
        }
        // With the 2 by 2 grid filled row by row, the add order 4, 1, 3, 2 places quadrant4 top
        // left, quadrant1 top right, quadrant3 bottom left and quadrant2 bottom right.
        quadrant.add(quadrant4);
        quadrant.add(quadrant1);
        quadrant.add(quadrant3);
        quadrant.add(quadrant2);
    }

    protected void addChildrenToQuadrant4() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup buttonGroup = quadrantBG;
        quadrant4.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(quadrant4);
    }

    protected void addChildrenToQuadrant1() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup buttonGroup = quadrantBG;
        quadrant1.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(quadrant1);
    }

    protected void addChildrenToQuadrant3() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup buttonGroup = quadrantBG;
        quadrant3.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(quadrant3);
    }

    protected void addChildrenToQuadrant2() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup buttonGroup = quadrantBG;
        quadrant2.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(quadrant2);
    }

    protected void addChildrenToSexagesimalFormat() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup buttonGroup = modePosition;
        sexagesimalFormat.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(sexagesimalFormat);
    }

    /**
     * Assembles the form in a fixed order. It first sets allComponentsCreated so that the
     * addChildrenTo methods do their work, then builds the containers and button groups. Only
     * after that does it apply all bindings, so their first evaluation finds every widget and
     * group in place. Next it passes the bean and the config settings to each editor, registers
     * help, installs and reloads the validator, freezes validatorIds, and finally fills the
     * information label.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToBody();
        // bodyTable is a GridBag grid. Labels sit in column 0 and editors in column 1, while the
        // time editor, the centre panel, the information label and the comment span both columns.
        // Rows run from 0 for the time down to 10 for the comment, with 3-pixel insets around each
        // cell.
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(heureObservation), new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(centerPanel, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(activiteBateauInformation, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(activiteBateauLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(activiteBateau), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(activiteEnvironnanteLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(activiteEnvironnante), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(vitesseBateauLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(vitesseBateau), new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(temperatureSurfaceLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(temperatureSurface), new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(ventBeaufortLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(ventBeaufort), new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(modeDetectionLabel, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(modeDetection), new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(causeNonCoupSenneLabel, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(causeNonCoupSenne), new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The comment box is the only cell with weighty 1.0, so it takes all extra vertical space
        // when the panel grows.
        bodyTable.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 10, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The quadrant picker sits on the west side of the centre panel, and the coordinate grid
        // with its format choice fills the rest.
        centerPanel.add(quadrantPanel, BorderLayout.WEST);
        centerPanel.add(coordinatesPanel, BorderLayout.CENTER);
        quadrantPanel.add(quadrantLabel);
        quadrantPanel.add(SwingUtil.boxComponentWithJxLayer(quadrant));
        // The toggles are first placed in the grid and then joined to quadrantBG; both steps are
        // needed, because the panel controls layout and the group controls single selection.
        addChildrenToQuadrant();
        addChildrenToQuadrant4();
        addChildrenToQuadrant1();
        addChildrenToQuadrant3();
        addChildrenToQuadrant2();
        coordinatesPanel.add(coordinatesTable, BorderLayout.CENTER);
        coordinatesPanel.add(formatBox, BorderLayout.EAST);
        coordinatesTable.add(latitudeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Latitude and longitude editors are wrapped card panels, so their width follows whichever
        // card is shown; only the longitude cell has weightx 1.0 and takes extra horizontal room.
        coordinatesTable.add(SwingUtil.boxComponentWithJxLayer(latitudeEditor), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        coordinatesTable.add(longitudeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        coordinatesTable.add(SwingUtil.boxComponentWithJxLayer(longitudeEditor), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        addChildrenToLatitudeEditor();
        // The sexagesimal panel has a two-column GridLayout, so the degree group and the minute
        // group sit side by side.
        latitudeSexagesimalPanel.add(latitudeDegrePanel);
        latitudeSexagesimalPanel.add(latitudeMinutePanel);
        latitudeDegrePanel.add(latitudeDegreLabel, BorderLayout.WEST);
        latitudeDegrePanel.add(SwingUtil.boxComponentWithJxLayer(latitudeAsDegre), BorderLayout.CENTER);
        latitudeMinutePanel.add(latitudeMinuteLabel, BorderLayout.WEST);
        latitudeMinutePanel.add(SwingUtil.boxComponentWithJxLayer(latitudeAsMinute));
        addChildrenToLongitudeEditor();
        longitudeSexagesimalPanel.add(longitudeDegrePanel);
        longitudeSexagesimalPanel.add(longitudeMinutePanel);
        longitudeDegrePanel.add(longitudeDegreLabel, BorderLayout.WEST);
        longitudeDegrePanel.add(SwingUtil.boxComponentWithJxLayer(longitudeAsDegre));
        longitudeMinutePanel.add(longitudeMinuteLabel, BorderLayout.WEST);
        longitudeMinutePanel.add(SwingUtil.boxComponentWithJxLayer(longitudeAsMinute));
        addChildrenToFormatBox();
        addChildrenToSexagesimalFormat();
        addChildrenToDecimalFormat();
        addChildrenToCommentaire();
        addChildrenToActions();
        // The edit row holds cancel, reset, save, close and delete in columns 0 to 4 with equal
        // weight; each button's visibility or enabled state is set by its own binding.
        editButtonsTable.add(cancel, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        editButtonsTable.add(reset, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        editButtonsTable.add(save, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        editButtonsTable.add(close, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        editButtonsTable.add(delete, new GridBagConstraints(4, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        // Only addDCP is wrapped for validation in this row because it shows objetFlottant errors;
        // addCalee has no validator field.
        creationButtonsTable.add(addCalee, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        creationButtonsTable.add(SwingUtil.boxComponentWithJxLayer(addDCP), new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        navigationButtonsTable.add(up, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        navigationButtonsTable.add(SwingUtil.boxComponentWithJxLayer(down), new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        // Applies every binding registered in $registerDefaultBindings. This happens after the
        // widget tree and the button groups are complete and before the editors receive the bean
        // below.
        JAXXUtil.applyDataBinding(ActiviteUI.this, $bindings.keySet());
        // The title is passed through I18n.n_ while the labels on this form use I18n.t.
        setContentTitle(I18n.n_("observe.common.activite"));
        formatBox.setVerticalAlignment(JLabel.CENTER);
        // Each editor receives the same bean instance. The NumberEditors also take their popup
        // behaviour from config: whether they open automatically and whether a popup button is
        // shown.
        heureObservation.setBean(bean);
        heureObservation.setLabel(I18n.t("observe.common.heureobservation"));
        quadrantLabel.setLabelFor(quadrant);
        latitudeLabel.setLabelFor(latitudeEditor);
        latitudeDecimal.setBean(bean);
        latitudeDecimal.setAutoPopup(config.isAutoPopupNumberEditor());
        latitudeDecimal.setShowPopupButton(config.isShowNumberEditorButton());
        latitudeDegreLabel.setLabelFor(latitudeAsDegre);
        latitudeAsDegre.setBean(bean);
        latitudeAsDegre.setAutoPopup(config.isAutoPopupNumberEditor());
        latitudeAsDegre.setShowPopupButton(config.isShowNumberEditorButton());
        latitudeMinuteLabel.setLabelFor(latitudeAsMinute);
        latitudeAsMinute.setBean(bean);
        latitudeAsMinute.setAutoPopup(config.isAutoPopupNumberEditor());
        latitudeAsMinute.setShowPopupButton(config.isShowNumberEditorButton());
        longitudeLabel.setLabelFor(longitudeEditor);
        longitudeDecimal.setBean(bean);
        longitudeDecimal.setAutoPopup(config.isAutoPopupNumberEditor());
        longitudeDecimal.setShowPopupButton(config.isShowNumberEditorButton());
        longitudeDegreLabel.setLabelFor(longitudeAsDegre);
        longitudeAsDegre.setBean(bean);
        longitudeAsDegre.setAutoPopup(config.isAutoPopupNumberEditor());
        longitudeAsDegre.setShowPopupButton(config.isShowNumberEditorButton());
        longitudeMinuteLabel.setLabelFor(longitudeAsMinute);
        longitudeAsMinute.setBean(bean);
        longitudeAsMinute.setAutoPopup(config.isAutoPopupNumberEditor());
        longitudeAsMinute.setShowPopupButton(config.isShowNumberEditorButton());
        // The information label shows the look and feel's action icon named "information" next to
        // the text set in $afterCompleteSetup.
        activiteBateauInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        activiteBateauLabel.setLabelFor(activiteBateau);
        activiteBateau.setBean(bean);
        activiteEnvironnanteLabel.setLabelFor(activiteEnvironnante);
        activiteEnvironnante.setBean(bean);
        vitesseBateauLabel.setLabelFor(vitesseBateau);
        vitesseBateau.setBean(bean);
        vitesseBateau.setAutoPopup(config.isAutoPopupNumberEditor());
        vitesseBateau.setShowPopupButton(config.isShowNumberEditorButton());
        temperatureSurfaceLabel.setLabelFor(temperatureSurface);
        temperatureSurface.setBean(bean);
        temperatureSurface.setAutoPopup(config.isAutoPopupNumberEditor());
        temperatureSurface.setShowPopupButton(config.isShowNumberEditorButton());
        ventBeaufortLabel.setLabelFor(ventBeaufort);
        ventBeaufort.setBean(bean);
        modeDetectionLabel.setLabelFor(modeDetection);
        modeDetection.setBean(bean);
        causeNonCoupSenneLabel.setLabelFor(causeNonCoupSenne);
        causeNonCoupSenne.setBean(bean);
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire")));
        // A 10 by 50 minimum size keeps the comment box from collapsing when the panel is
        // squeezed.
        commentaire.setMinimumSize(new Dimension(10, 50));
        addCalee.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        addDCP.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        // Registers the panel's help id with the broker, then lets the broker prepare the whole
        // UI.
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, $ContentUI0, "ui.main.body.db.view.content.data.activite");
        broker.prepareUI(this);
        // "validator" must be in the list before the next two lines, because getValidator(String)
        // returns null for any id not listed and installUIs would then throw a
        // NullPointerException.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // From here on the list cannot change; getValidatorIds returns this read-only view.
        validatorIds = Collections.unmodifiableList(validatorIds);
        $afterCompleteSetup();
    }

    /**
     * Creates every widget, registers the bindings and then runs $completeSetup. It returns
     * without doing anything once allComponentsCreated is true or when contextInitialized is
     * false. Creation order matters where one step uses another: both card layouts are built
     * before the editor panels that use them, and the button groups are built before
     * $completeSetup adds buttons to them.
     */
    private void $initialize() {
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        $objectMap.put("$ContentUI0", ActiviteUI.this);
        createValidator();
        createLongitudeLayout();
        createLatitudeLayout();
        createCanReopen();
        // The helper containers are stored in $objectMap under positional names and given the same
        // names through setName, which is what the private $Table binding keys refer to.
        $objectMap.put("$Table0", bodyTable = new Table());
        bodyTable.setName("$Table0");
        createHeureObservation();
        $objectMap.put("$JPanel0", centerPanel = new JPanel());
        centerPanel.setName("$JPanel0");
        centerPanel.setLayout(new BorderLayout());
        $objectMap.put("$JPanel1", quadrantPanel = new JPanel());
        quadrantPanel.setName("$JPanel1");
        createQuadrantLabel();
        createQuadrant();
        createQuadrant4();
        createQuadrant1();
        createQuadrant3();
        createQuadrant2();
        $objectMap.put("$JPanel2", coordinatesPanel = new JPanel());
        coordinatesPanel.setName("$JPanel2");
        coordinatesPanel.setLayout(new BorderLayout());
        $objectMap.put("$Table1", coordinatesTable = new Table());
        coordinatesTable.setName("$Table1");
        createLatitudeLabel();
        createLatitudeEditor();
        createLatitudeDecimal();
        $objectMap.put("$JPanel3", latitudeSexagesimalPanel = new JPanel());
        latitudeSexagesimalPanel.setName("$JPanel3");
        latitudeSexagesimalPanel.setLayout(new GridLayout(0, 2));
        $objectMap.put("$JPanel4", latitudeDegrePanel = new JPanel());
        latitudeDegrePanel.setName("$JPanel4");
        latitudeDegrePanel.setLayout(new BorderLayout());
        createLatitudeDegreLabel();
        createLatitudeAsDegre();
        $objectMap.put("$JPanel5", latitudeMinutePanel = new JPanel());
        latitudeMinutePanel.setName("$JPanel5");
        latitudeMinutePanel.setLayout(new BorderLayout());
        createLatitudeMinuteLabel();
        createLatitudeAsMinute();
        createLongitudeLabel();
        createLongitudeEditor();
        createLongitudeDecimal();
        $objectMap.put("$JPanel6", longitudeSexagesimalPanel = new JPanel());
        longitudeSexagesimalPanel.setName("$JPanel6");
        longitudeSexagesimalPanel.setLayout(new GridLayout(0, 2));
        $objectMap.put("$JPanel7", longitudeDegrePanel = new JPanel());
        longitudeDegrePanel.setName("$JPanel7");
        longitudeDegrePanel.setLayout(new BorderLayout());
        createLongitudeDegreLabel();
        createLongitudeAsDegre();
        $objectMap.put("$JPanel8", longitudeMinutePanel = new JPanel());
        longitudeMinutePanel.setName("$JPanel8");
        longitudeMinutePanel.setLayout(new BorderLayout());
        createLongitudeMinuteLabel();
        createLongitudeAsMinute();
        createFormatBox();
        createSexagesimalFormat();
        createDecimalFormat();
        createActiviteBateauInformation();
        createActiviteBateauLabel();
        createActiviteBateau();
        createActiviteEnvironnanteLabel();
        createActiviteEnvironnante();
        createVitesseBateauLabel();
        createVitesseBateau();
        createTemperatureSurfaceLabel();
        createTemperatureSurface();
        createVentBeaufortLabel();
        createVentBeaufort();
        createModeDetectionLabel();
        createModeDetection();
        createCauseNonCoupSenneLabel();
        createCauseNonCoupSenne();
        createCommentaire();
        createCommentaire2();
        createReopen();
        $objectMap.put("$Table2", editButtonsTable = new Table());
        editButtonsTable.setName("$Table2");
        createCancel();
        createReset();
        createSave();
        createClose();
        createDelete();
        $objectMap.put("$Table3", creationButtonsTable = new Table());
        creationButtonsTable.setName("$Table3");
        createAddCalee();
        createAddDCP();
        $objectMap.put("$Table4", navigationButtonsTable = new Table());
        navigationButtonsTable.setName("$Table4");
        createUp();
        createDown();
        // The groups are created last, but buttons join them only in $completeSetup, so until then
        // the radios and toggles are not exclusive.
        createQuadrantBG();
        createModePosition();
        setName("$ContentUI0");
        // Stores the help id on the panel itself; $completeSetup registers the same id with the
        // broker.
        $ContentUI0.putClientProperty("help", "ui.main.body.db.view.content.data.activite");
        // Bindings are only registered here; JAXXUtil.applyDataBinding in $completeSetup attaches
        // and evaluates them.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding has three parts. applyDataBinding subscribes to the source properties,
     * processDataBinding recomputes the target from them, and removeDataBinding unsubscribes.
     * Every part checks its source for null first, so a binding applied while the bean or model is
     * null attaches no listener and leaves its target unchanged.
     */
    private void $registerDefaultBindings() {
        // The boat activity combo is disabled in updating mode, so it can be chosen while creating
        // but not changed on an existing activity.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ACTIVITE_BATEAU_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    activiteBateau.setEnabled(!getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // The combo selection follows the bean's activiteBateau property each time that property
        // fires.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ACTIVITE_BATEAU_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("activiteBateau", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    activiteBateau.setSelectedItem(getBean().getActiviteBateau());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("activiteBateau", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ACTIVITE_ENVIRONNANTE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("activiteEnvironnante", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    activiteEnvironnante.setSelectedItem(getBean().getActiviteEnvironnante());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("activiteEnvironnante", this);
                }
            }
        });
        // addCalee is enabled only when all three conditions hold: the model is in updating mode,
        // the bean reports a set operation, and the bean has no Calee yet. For example, once a
        // Calee is attached, getCalee() is non-null and the button greys out. The binding listens
        // to all three properties so that any one of them changing re-evaluates it.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ADD_CALEE_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
                if (bean != null) {
                    bean.addPropertyChangeListener("caleeOperation", this);
                }
                if (bean != null) {
                    bean.addPropertyChangeListener("calee", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null && model != null) {
                    addCalee.setEnabled(getModel().isUpdatingMode() && getBean().isCaleeOperation() && getBean().getCalee() == null);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
                if (bean != null) {
                    bean.removePropertyChangeListener("caleeOperation", this);
                }
                if (bean != null) {
                    bean.removePropertyChangeListener("calee", this);
                }
            }
        });
        // Cancel is shown only in creating mode, the same mode in which the navigation row is
        // hidden.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CANCEL_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    cancel.setVisible(getModel().isCreatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
        // Close is enabled only while there are no unsaved changes and the data is valid: modified
        // false with valid true enables it, and modified true disables it whatever the validity.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CLOSE_ENABLED, true) {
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
                    close.setEnabled(!getModel().isModified() && getModel().isValid());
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
        // Close, delete and reset are shown only in updating mode.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CLOSE_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    close.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CAUSE_NON_COUP_SENNE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("causeNonCoupSenne", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    causeNonCoupSenne.setSelectedItem(getBean().getCauseNonCoupSenne());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("causeNonCoupSenne", this);
                }
            }
        });
        // Writes the bean's comment back into the text area through UIHelper.getStringValue each
        // time the commentaire property fires, completing the round trip started by the
        // key-release handler.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {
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
        // The two radio bindings read the same flag with opposite sense, so exactly one of
        // decimalFormat and sexagesimalFormat is selected after each change.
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
        // The time editor's date follows the bean's heureObservation property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HEURE_OBSERVATION_DATE, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("heureObservation", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    heureObservation.setDate(getBean().getHeureObservation());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("heureObservation", this);
                }
            }
        });
        // The NumberEditor bindings copy the bean value into the editor's model whenever the
        // matching bean property fires, one binding per editor.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_DECIMAL_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("latitude", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    latitudeDecimal.setModel(getBean().getLatitude());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("latitude", this);
                }
            }
        });
        // The card name comes from the "$value" client property of whichever format radio is
        // selected, so choosing sexagesimalFormat switches this panel to the "sexagesimal" card.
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
                    // String.valueOf(Object) turns no selection in modePosition into the string
                    // "null". That matches neither "decimal" nor
                    // "sexagesimal".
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_DECIMAL_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("longitude", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    longitudeDecimal.setModel(getBean().getLongitude());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("longitude", this);
                }
            }
        });
        // Longitude listens to the same modePosition group as latitude, so both panels always
        // switch cards together.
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
        // The model listens to its own readingMode and is disabled exactly while it is in reading
        // mode.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    model.setEnabled(!getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // The validator's changed flag becomes the model's modified flag. That flag in turn drives
        // the save.enabled, reset.enabled and close.enabled bindings.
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
        // The validator's validity becomes the model's valid flag, which save.enabled and
        // close.enabled read.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODE_DETECTION_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("modeDetection", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    modeDetection.setSelectedItem(getBean().getModeDetection());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("modeDetection", this);
                }
            }
        });
        // All four quadrant bindings listen to the same bean property; one quadrant change runs
        // all four, and isQuadrantSelected leaves at most one toggle selected.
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
        // Unlike the others, this binding listens to a property of the panel itself, canReopen,
        // through SimpleJAXXObjectBinding, and uses the null-safe isCanReopen.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_REOPEN_VISIBLE, true, new String[]{PROPERTY_CAN_REOPEN}) {
            @Override
            public void processDataBinding() {
                reopen.setVisible(isCanReopen());
            }
        });
        // Reset is enabled whenever there are unsaved changes, whether or not they are valid.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_ENABLED, true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_VISIBLE, true) {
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
        // Save needs both unsaved changes and valid data: modified true with valid false keeps it
        // disabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_ENABLED, true) {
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TEMPERATURE_SURFACE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("temperatureSurface", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    temperatureSurface.setModel(getBean().getTemperatureSurface());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("temperatureSurface", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VENT_BEAUFORT_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("ventBeaufort", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    ventBeaufort.setSelectedItem(getBean().getVentBeaufort());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("ventBeaufort", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VITESSE_BATEAU_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("vitesseBateau", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    vitesseBateau.setModel(getBean().getVitesseBateau());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("vitesseBateau", this);
                }
            }
        });
        // The edit button row is hidden in reading mode.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EDIT_BUTTONS_TABLE_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    editButtonsTable.setVisible(!getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // The creation row, holding addCalee and addDCP, is shown only in updating mode, so
        // children cannot be added while the activity itself is still being created.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CREATION_BUTTONS_TABLE_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    creationButtonsTable.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // The up and down navigation row is hidden while creating, the mode in which cancel is
        // shown.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NAVIGATION_BUTTONS_TABLE_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    navigationButtonsTable.setVisible(!getModel().isCreatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
    }
}
