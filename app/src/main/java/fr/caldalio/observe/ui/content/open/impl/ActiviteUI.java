/*
 * Builds and wires a Swing form that edits one Activite bean through JAXX components. Each
 * constructor runs $initialize, which creates the widgets into $objectMap, registers the data
 * bindings and then calls $completeSetup. That second step lays out the widgets, applies the
 * bindings, attaches the editors to the bean and installs validation and help. Bindings copy bean
 * and model properties into widgets whenever change events fire. Edits go back through editors
 * given setBean and setProperty, or through the action, focus and key handlers. The SwingValidator
 * feeds the model's modified and valid flags, which decide whether close, closeAndCreate, addCalee
 * and addDCP are enabled.
 */
package fr.caldalio.observe.ui.content.open.impl;

import fr.caldalio.observe.entities.Activite;
import fr.caldalio.observe.entities.Calee;
import fr.caldalio.observe.entities.ObjetFlottant;
import fr.caldalio.observe.entities.referentiel.ActiviteBateau;
import fr.caldalio.observe.entities.referentiel.ActiviteEnvironnante;
import fr.caldalio.observe.entities.referentiel.CauseNonCoupSenne;
import fr.caldalio.observe.entities.referentiel.ModeDetection;
import fr.caldalio.observe.entities.referentiel.VentBeaufort;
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
 * Extends ContentOpenableUI typed on Activite, so getBean and the inherited model, handler and
 * close/reopen/delete actions work on that entity. Implementing JAXXValidator lets callers look up
 * this form's validators by id through getValidatorIds and getValidator.
 */
public class ActiviteUI extends ContentOpenableUI<Activite> implements JAXXValidator {

    /**
     * Binding ids, one for each binding registered in $registerDefaultBindings. Each is written as
     * a target component id followed by the property it sets; for example "close.enabled" names
     * the binding that toggles the close action. The registration calls use the same strings as
     * literals, so renaming a constant alone changes nothing there.
     */
    public static final String BINDING_ACTIVITE_BATEAU_ENABLED = "activiteBateau.enabled";
    public static final String BINDING_ACTIVITE_BATEAU_SELECTED_ITEM = "activiteBateau.selectedItem";
    public static final String BINDING_ACTIVITE_ENVIRONNANTE_SELECTED_ITEM = "activiteEnvironnante.selectedItem";
    public static final String BINDING_ADD_CALEE_ENABLED = "addCalee.enabled";
    public static final String BINDING_ADD_DCP_ENABLED = "addDCP.enabled";
    public static final String BINDING_CAUSE_NON_COUP_SENNE_SELECTED_ITEM = "causeNonCoupSenne.selectedItem";
    public static final String BINDING_CLOSE_AND_CREATE_ENABLED = "closeAndCreate.enabled";
    public static final String BINDING_CLOSE_ENABLED = "close.enabled";
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
    public static final String BINDING_DECIMAL_FORMAT_SELECTED = "decimalFormat.selected";
    public static final String BINDING_EXTRA_ACTIONS_VISIBLE = "extraActions.visible";
    public static final String BINDING_HEURE_OBSERVATION_DATE = "heureObservation.date";
    public static final String BINDING_LATITUDE_AS_DEGRE_MODEL = "latitudeAsDegre.model";
    public static final String BINDING_LATITUDE_AS_MINUTE_MODEL = "latitudeAsMinute.model";
    public static final String BINDING_LATITUDE_DECIMAL_MODEL = "latitudeDecimal.model";
    public static final String BINDING_LATITUDE_LAYOUT_SELECTED = "latitudeLayout.selected";
    public static final String BINDING_LONGITUDE_AS_DEGRE_MODEL = "longitudeAsDegre.model";
    public static final String BINDING_LONGITUDE_AS_MINUTE_MODEL = "longitudeAsMinute.model";
    public static final String BINDING_LONGITUDE_DECIMAL_MODEL = "longitudeDecimal.model";
    public static final String BINDING_LONGITUDE_LAYOUT_SELECTED = "longitudeLayout.selected";
    public static final String BINDING_MODEL_MODIFIED = "model.modified";
    public static final String BINDING_MODEL_VALID = "model.valid";
    public static final String BINDING_MODE_DETECTION_SELECTED_ITEM = "modeDetection.selectedItem";
    public static final String BINDING_QUADRANT1_SELECTED = "quadrant1.selected";
    public static final String BINDING_QUADRANT2_SELECTED = "quadrant2.selected";
    public static final String BINDING_QUADRANT3_SELECTED = "quadrant3.selected";
    public static final String BINDING_QUADRANT4_SELECTED = "quadrant4.selected";
    public static final String BINDING_SEXAGESIMAL_FORMAT_SELECTED = "sexagesimalFormat.selected";
    public static final String BINDING_TEMPERATURE_SURFACE_MODEL = "temperatureSurface.model";
    public static final String BINDING_VENT_BEAUFORT_SELECTED_ITEM = "ventBeaufort.selectedItem";
    public static final String BINDING_VITESSE_BATEAU_MODEL = "vitesseBateau.model";
    /**
     * Compressed JAXX object descriptor for this form; $getJAXXObjectDescriptor decodes it on each
     * call, and nothing else in the class reads it.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANUbS3AcR3UsW39/9LEdO7bjtaxyVmV7bEk2BJyE6GspkW3hXRsnPii9Oy25XbMzm5keac0mFFUcOMCBA1coOHCDQ6qgOHCiOHCkOHChOHKlKA5cKV737ExP9/TszmolyuSwsef93+t+/V6/9i//YfT7nnHlJWo0TC9wKKlh88OFZ88eVV7iKl3GftUjdep6RvjfkT6j77kxasXffWpcfb7ByG+1yG8tubW662AnQX1vwxjx6Ssb+y8wptS4JFNUff9WKQbfa9QDL+IaK6Xj+rN//bPvR9Z3f95nGI06aLcKphQ6UQlLjm0YfcSixgRI2kW3bOTsgBoecXZA3xPs25KNfP8hquHPjO8YgxvGQB15wIwaU/lN5jw4faNOjcnpJdehgPmojh1UsfGT9dvUMLc9k3iW6VZ87O1iMyBmNUQzXcAzSa1umwtVSnYJBYp6nTMcoMbgC+RYNvaocbc7FmshneDUX3MtbHfmk1L/AaMTfI5VMHKoUVDYAAmhBPuxCoJieBfZxELgM2pcl6IXA0x/D6Jiltjv0+ij4HDKdp0dQgMLb6BXbgDxkRd0SL2EPCuEz600qKA+aSOaIGZf30za41qvYI2w5dBocfpwEzlJmweny8wXEMhzGrkcxjAvxQRjL3Dg4UfcNyAcXGpMayixRZjxZfiywv/IyAsxl6HpUJHb7O+X9bDZGHYthp34LECWB1HaQBUWctk2/pFhFgWziCBmJmDDEewONc5LjMruzo6NFyEcrsOQb6ZpuHazGcD5dsA5DTCyeU5jcytEnGKK/bwj3CHi37L8Bvv5enqBiCBcljFORRjLuEpqCHx6LTucD4NaBXuC1/spA+ZjEWnYnRi2FMMmhPgdTzFjJa3kgs/x2OdFGSUSclcjZDIif0CcgCpSPhJLW0gJEWMxHyUcKvar3uViR2f6fCxGaTk9FlRK2fOVmD4N+2oM+1bCVsE75dGPNSqoLv04JeYdjZjTMb3Op1sx3nhCjuJUgTS87Xo1RBfdBjXe0Ky+pwCRF/64jxtoB/vMeaucmCewxBZ+jCziih2MxZ6xQp+HZOzjSxnhPGrl+UVEMQrWnVA7EjK6ISerSRlZdoNAOymjqaeFtMnYKWQuwg8czRW3ZXohrd6Ks0s813EgpeAsuad1yAzmy3gTDMf3O1hxQsKKAykQ3qC4VsceonBElAJvG1UzNZtIo2oYju/C6Qu+CCAGNIvV8SSSzjhWHyxjClUhBDHTOAlLw+ZsFQU+fuhCXIJ6CTtOpm3jKUwNu9GqW6uB4oh4mC/7xOItVT3XttnmUyxN0MxR44x8aOEGXfAwYrg/jEkGoMQBo2ClSsjhzhB1wICHWY3E/vbjRGVVtV0fKx9P8o8LjrUEwqgKHUHcf8vunsrsOOjnoQUO5t+mBGwIWdYSsnHIjf38RKgGsOWlTQ1kJDpSF+9DXavZUawdCC2970EoErqwYG+6Poli/QuAecYFiQfU9qao7UXxfeS50e8F8BlyzvN0O/AYQGEjcE5pBBhDDv3P2cm//O5vv16Nqv9lkH1Gi5poXqAqr3sQJI8Vo3DOhKV/QIl96wGq33tuDPsQ6mrY2VzUKFZqgUE5kDfOyE1Gbq4h/wWw6B/86+//cPbTPx81+laNEdtF1ipi+OvGMH3hgRdc22rUv/EB1+j43hD8jjHdIHyhZAwdyWwz7ENYBRzgR9vFpKfNHUxLLdSnDF6cmfmiAZ66qPFUrG5l+I//nix9+UHkrSOg/flMdOGx/k+MAeLYBDYq65ZYmAczuqPRuo8DyxUNj64FMtLlerSkfsV/vzwE3zC+v+FGsz/91kgV/Z1UOBY3NgNN9v8vYFvbYfV8rblVnIraHJZaQAte3ruivJ+aAYKh1sJ7pa3/j0FPA/vjImfPzFhTUIp6Q1KsOpnSB5pw1VdZwzXSjLY/aHiMQnaBNKpYE2HoxMu9RCfZR6VIXm8S/5st8ihoxcj8CFCcuVG4MyOUO5ehHLQfoxWRpaS8plNc9C2HpPRsDqVn96v07CEpPZ9D6fn9Kj1/SErP5VB6br9Kz3W3n8aacrOYvasiPO2uklrSHPlxwG5dfAj5YWJrn/xCHTvxT9wOifS0UPFdm/csIasiD4KSI4ehSnc33Tpz+FSz6jrbZMck/kL0NdkKcwZDUPKtwqFJmdu8AMtZEyky4SiB83SPsworFGpcFWJKAEtKCFEy8qjawncX9vGm0lyLuJ9W4m4xsE4DTRffRWQuxJHZkDU5mMCccPiXTYgM9hx2CqfvCZ+sr4HK2DPXH5a35reW1++vl0tbmwvl8srjh/IBqN5FHEokW7y7i+REU73AEKE8o4SyxuE6HXSXJfvaZhuKMq9lNFN3PgcZzhTzrnemfJWUfVbEiPqcKd1ZdZOTEyq0ScrqlVcXy+VSOitHvP4HaXkcqUIPNvzKNV/X21m5o9tHZtZdB+5vNyu6vKa7WdHycMK5r+w82Uxdhe4nPWsvXve14TZUdV7LkKYvkA8ypmnunVzZLxX6l0NvEv+Jj0v8Sjpxt1xMFPdvqwFOdv6Jy2y11pcuqiCK/OYAkGQS6rp2mdTLXNT1nKJMSupan6Tu1rvzSaF5JadTrrbT1IrmUbkcMijQJWe09XuLJssR8qQgx25v3X2us6mzMUrE4ICPOBx60yffBl37Zmd14rLnDt32cTIj4e9LijNkPO3xoRlv5FgNg+GEHRbD+eYVnnjYaqhbYI2zw6bu2lRzPFpD6xTXqPGmKA0kJYrKjVRqtjLM0sNj7OPozNcWRTJVdy4+29TNVbIXtg677RJIzXb2ccunuLOQcmdSiOpU7eAop2u1tN05+FRTGjUJz15UPCuhaVvT9GSrkypD4rQ8HzvtaZLN4ZyUN9udlMsrS+sPFjbmkqdku9JWntVpIneQx6gsrLtQn26mJ4Ei3leUeKdxdfpkzSG7iPxbceTLKV7/B+HXjFcPeQ1oJHa3EE42k3NcsQQuqFs+gaWtX1Iz496T5zmRBxLM1aQpDaJzJkuJptskKY2ss5OkhKaNXXpC3rvPRO58kOSuOk2eu+f0mkzUbSOWGs9nLzYngaVTJONRQO/eE33akipB9WD6uUFOL6YJc3hyrOraQc1Zw8jC3lOC91jmcvBeIXx+V0yPFBOPFqZmmO6j0N6SWlAr8XL4LKdeJoDjs/Uxe/vG3dv6HJN8M5HjGivqvZpstMonr+FgNfas4JY1bJVeXOQQeXxLaj9mkhPWsDsww5cWcU3Iuo8pvfDWo4wcQREF96oouGHbkW2CreJM4dq1QjH6vEZ8yOWkiuxlRBEAP/+8EMH4C9UiD5JiSVFjCX8IkseQ8B1JjhnaIdjRvxWugptZBsQvWWJLpjT2z+Ynb+MI5e3MwSyo8IVPrgUVoubITiIQ95uKU1kQWg0+f7LziJ/6PLPHIJ62AAaf3nuv4AS2rbm7bqmPLMusMmSlgT4KALWdv5hFm9XDxw+LurJ5XLVZaF/QaOBWXmIKpRiliL2w72jFdCceWda0nkLlWTatl+9lQiHixsl3ofdGhQpxLMiC76d4H2G/I3les7BHisxLUDS8Gz6uKUAF6pFKQHEG37E8fGutTQ4YfX/aP59+/vC+Ryat8UcbLm915MKI/96Gw9s9czB75vC1njks98xhtWcOGz1zeNYzh0965vBpjnUJnY1H2YG3YJMdh5UlbRhu59l1LFmXX9VxGz4dp3kM6+hEGw57PXP4Xs8cvt8zhx/k8OfgLvFJ+E9mstj8FNj8F95Oo1+7NgAA";
    /**
     * Shared logger. Every event handler logs its event at debug level before acting, and
     * $initialize and $completeSetup log the form itself.
     */
    private static final Log log = LogFactory.getLog(ActiviteUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * False until $completeSetup starts. Every addChildrenTo method checks it and does nothing
     * while it is false. Once it is true, $initialize returns at once, so a second call cannot
     * rebuild the widgets.
     */
    private boolean allComponentsCreated;

    @ValidatorField(validatorId = "validator", propertyName = "activiteBateau", editorName = "activiteBateau")
    protected BeanComboBox<ActiviteBateau> activiteBateau;
    @ValidatorField(validatorId = "validator", propertyName = "commentaire", editorName = "commentaire")
    protected JScrollPane commentaire;
    /**
     * Errors on absoluteLatitude are shown on the whole card panel rather than on latitudeDecimal.
     * The panel holds both cards, decimal and sexagesimal, so the mark covers whichever card is
     * showing.
     */
    @ValidatorField(validatorId = "validator", propertyName = "absoluteLatitude", editorName = "latitudeEditor")
    protected JPanel latitudeEditor;
    protected JLabel latitudeLabel;
    /**
     * Card layout of latitudeEditor. The latitudeLayout.selected binding sets its selected card
     * name, "decimal" or "sexagesimal", from modePosition, and doFocusGained__on__latitudeEditor
     * reads it back.
     */
    protected CardLayout2Ext latitudeLayout;
    protected JButton addCalee;
    /**
     * addDCP carries the errors of the objetFlottant property, so those messages appear on the
     * button whose handler calls addChild(ObjetFlottant.class).
     */
    @ValidatorField(validatorId = "validator", propertyName = "objetFlottant", editorName = "addDCP")
    protected JButton addDCP;
    @ValidatorField(validatorId = "validator", propertyName = "causeNonCoupSenne", editorName = "causeNonCoupSenne")
    protected BeanComboBox<CauseNonCoupSenne> causeNonCoupSenne;
    protected JRadioButton decimalFormat;
    /**
     * Button group of sexagesimalFormat and decimalFormat. Its selected value is the $value client
     * property of the chosen button, which the two layout bindings turn into the card name shown
     * by latitudeEditor and longitudeEditor.
     */
    protected JAXXButtonGroup modePosition;
    @ValidatorField(validatorId = "validator", propertyName = "heureObservation", editorName = "heureObservation")
    protected TimeEditor heureObservation;
    /**
     * Panel that holds the four quadrant toggle buttons in a grid; it is also the target of
     * validation messages on the bean's quadrant property.
     */
    @ValidatorField(validatorId = "validator", propertyName = "quadrant", editorName = "quadrant")
    protected JPanel quadrant;
    protected JToggleButton quadrant1;
    protected JToggleButton quadrant2;
    protected JToggleButton quadrant3;
    protected JToggleButton quadrant4;
    /**
     * Edits absoluteLatitude as a float in a single field. latitudeAsDegre and latitudeAsMinute
     * edit their own bean properties, with digit-only text.
     */
    protected NumberEditor latitudeDecimal;
    @ValidatorField(validatorId = "validator", propertyName = "latitudeAsDegre", editorName = "latitudeAsDegre")
    protected NumberEditor latitudeAsDegre;
    @ValidatorField(validatorId = "validator", propertyName = "latitudeAsMinute", editorName = "latitudeAsMinute")
    protected NumberEditor latitudeAsMinute;
    @ValidatorField(validatorId = "validator", propertyName = "absoluteLongitude", editorName = "longitudeEditor")
    protected JPanel longitudeEditor;
    protected JLabel longitudeLabel;
    protected CardLayout2Ext longitudeLayout;
    protected NumberEditor longitudeDecimal;
    @ValidatorField(validatorId = "validator", propertyName = "longitudeAsDegre", editorName = "longitudeAsDegre")
    protected NumberEditor longitudeAsDegre;
    @ValidatorField(validatorId = "validator", propertyName = "longitudeAsMinute", editorName = "longitudeAsMinute")
    protected NumberEditor longitudeAsMinute;
    protected JRadioButton sexagesimalFormat;
    @ValidatorField(validatorId = "validator", propertyName = "activiteEnvironnante", editorName = "activiteEnvironnante")
    protected BeanComboBox<ActiviteEnvironnante> activiteEnvironnante;
    @ValidatorField(validatorId = "validator", propertyName = "vitesseBateau", editorName = "vitesseBateau")
    protected NumberEditor vitesseBateau;
    @ValidatorField(validatorId = "validator", propertyName = "temperatureSurface", editorName = "temperatureSurface")
    protected NumberEditor temperatureSurface;
    @ValidatorField(validatorId = "validator", propertyName = "ventBeaufort", editorName = "ventBeaufort")
    protected BeanComboBox<VentBeaufort> ventBeaufort;
    @ValidatorField(validatorId = "validator", propertyName = "modeDetection", editorName = "modeDetection")
    protected BeanComboBox<ModeDetection> modeDetection;
    /**
     * Text area that sits inside the commentaire scroll pane. The pane carries the validator
     * field, while this area holds the text and pushes it to the bean on each key release.
     */
    protected JTextArea commentaire2;
    protected JLabel activiteBateauInformation;
    protected JLabel activiteBateauLabel;
    protected JLabel activiteEnvironnanteLabel;
    protected JLabel causeNonCoupSenneLabel;
    protected JLabel latitudeDegreLabel;
    protected JLabel latitudeMinuteLabel;
    protected JLabel longitudeDegreLabel;
    protected JLabel longitudeMinuteLabel;
    protected JLabel modeDetectionLabel;
    protected JLabel quadrantLabel;
    protected JLabel temperatureSurfaceLabel;
    protected JLabel ventBeaufortLabel;
    protected JLabel vitesseBateauLabel;
    /**
     * VBox stacking sexagesimalFormat above decimalFormat; it is placed east of the position table
     * inside $JPanel2.
     */
    protected VBox formatBox;
    @Validator(validatorId = "validator")
    protected SwingValidator<Activite> validator;
    /**
     * Button group over the four quadrant toggles, so pressing one releases the others. The
     * buttons join it in the addChildrenToQuadrant1 to 4 methods.
     */
    protected JAXXButtonGroup quadrantBG;
    /**
     * Ids of the validators found on this form. The list starts empty, so getValidator returns
     * null for every id until $completeSetup replaces it with the result of
     * SwingValidatorUtil.detectValidators.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Tells whether a quadrant button should appear pressed for the bean's current quadrant. The
     * null check must come first, because value == requiredValue unboxes the Integer and would
     * throw on null. With value 3 and requiredValue 3 it returns true. With null it returns false,
     * so an unset quadrant leaves all four buttons released.
     */
    protected boolean isQuadrantSelected(Integer value, int requiredValue) {
        return value != null && value == requiredValue;
    }

    /**
     * Runs last in $completeSetup, after the handler and activiteBateauInformation are in place.
     * The message is built from an i18n key and the handler's getActivite6Label. The same string
     * is used as the tooltip, so the full text can be read on hover.
     */
    void $afterCompleteSetup() {
        String text = I18n.t("observe.common.activiteBateau.comment", getHandler().getActivite6Label());
        activiteBateauInformation.setText(text);
        activiteBateauInformation.setToolTipText(text);
    }

    /**
     * Shared by the four quadrant handlers. The bean is updated first so that doValidate checks
     * the new value; only then is the model flagged modified. The four quadrantN.selected bindings
     * listen for the bean's "quadrant" change and press the matching button.
     */
    void setQuadrantValue(int value) {
        getBean().setQuadrant(value);
        validator.doValidate();
        model.setModified(true);
    }

    /**
     * Every constructor passes its arguments to the matching ContentOpenableUI constructor and
     * then runs $initialize. Java runs instance field initializers right after the super call, so
     * validatorIds and $ContentOpenableUI0 are already set by then.
     */
    public ActiviteUI(String id) {
        super(id);
        $initialize();
    }

    public ActiviteUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ActiviteUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ActiviteUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Without arguments, the superclass is built with its own default constructor before
     * $initialize runs.
     */
    public ActiviteUI() {
        $initialize();
    }

    public ActiviteUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor string on each call; the result is not cached here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(ActiviteUI.$jaxxObjectDescriptor);
    }

    /**
     * Returns the validator registered under validatorId only when detectValidators found that id.
     * Any other id gives null, and so does every id before $completeSetup has run. The cast
     * assumes that the object stored in $objectMap under a detected id is a SwingValidator.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Runs when addCalee is pressed, and the handler's addChild does the work. The
     * addCalee.enabled binding allows the press only while the model is valid, the bean has
     * caleeOperation set, and no Calee is attached yet.
     */
    public void doActionPerformed__on__addCalee(java.awt.event.ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().addChild(Calee.class);
    }

    /**
     * Runs when addDCP is pressed. Unlike addCalee, the addDCP.enabled binding checks only that
     * the model is valid; it looks at no existing ObjetFlottant.
     */
    public void doActionPerformed__on__addDCP(java.awt.event.ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().addChild(ObjetFlottant.class);
    }

    /**
     * Choosing decimal sets useSexagecimalFormat to false on the bean. The
     * sexagesimalFormat.selected and decimalFormat.selected bindings listen to that property and
     * keep both radio buttons in step with it.
     */
    public void doActionPerformed__on__decimalFormat(java.awt.event.ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUseSexagecimalFormat(false);
    }

    /**
     * Each quadrant handler passes its own number, from 1 to 4, to setQuadrantValue; that number
     * is the value stored in the bean's quadrant property.
     */
    public void doActionPerformed__on__quadrant1(java.awt.event.ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        setQuadrantValue(1);
    }

    public void doActionPerformed__on__quadrant2(java.awt.event.ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        setQuadrantValue(2);
    }

    public void doActionPerformed__on__quadrant3(java.awt.event.ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        setQuadrantValue(3);
    }

    public void doActionPerformed__on__quadrant4(java.awt.event.ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        setQuadrantValue(4);
    }

    /**
     * Mirror of doActionPerformed__on__decimalFormat: it stores true, and the bindings update both
     * radio buttons from the bean.
     */
    public void doActionPerformed__on__sexagesimalFormat(java.awt.event.ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUseSexagecimalFormat(true);
    }

    /**
     * When the scroll pane itself receives focus, it passes focus on to commentaire2, so typing
     * goes into the text area.
     */
    public void doFocusGained__on__commentaire(java.awt.event.FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        commentaire2.requestFocus();
    }

    /**
     * Focus that lands on the card panel is sent to the first field of the card shown. With card
     * "decimal" that field is latitudeDecimal. Any other name, including "sexagesimal", sends
     * focus to latitudeAsDegre, the first field of the degree/minute card.
     */
    public void doFocusGained__on__latitudeEditor(java.awt.event.FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // focus on the right editor

        if ("decimal".equals(latitudeLayout.getSelected())) {
            latitudeDecimal.requestFocus();
        } else {
            latitudeAsDegre.requestFocus();
        }
    }

    /**
     * Same rule as for latitude: "decimal" focuses longitudeDecimal, and any other card name
     * focuses longitudeAsDegre.
     */
    public void doFocusGained__on__longitudeEditor(java.awt.event.FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // focus on the right editor
        if ("decimal".equals(longitudeLayout.getSelected())) {
            longitudeDecimal.requestFocus();
        } else {
            longitudeAsDegre.requestFocus();
        }
    }

    /**
     * Copies the whole text to the bean on every key release, not on focus loss, so validation and
     * the modified flag follow each keystroke. The commentaire2.text binding listens to the bean's
     * commentaire property, so this write can come back and set the same text in the area.
     */
    public void doKeyReleased__on__commentaire2(java.awt.event.KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCommentaire(commentaire2.getText());
    }

    @Override
    @ValidatorField(validatorId = "validator", propertyName = "systemeObserve", editorName = "actionDown")
    public JButton getActionDown() {
        return super.getActionDown();
    }

    public BeanComboBox<ActiviteBateau> getActiviteBateau() {
        return this.activiteBateau;
    }

    public JLabel getActiviteBateauInformation() {
        return this.activiteBateauInformation;
    }

    public JLabel getActiviteBateauLabel() {
        return this.activiteBateauLabel;
    }

    public BeanComboBox<ActiviteEnvironnante> getActiviteEnvironnante() {
        return this.activiteEnvironnante;
    }

    public JLabel getActiviteEnvironnanteLabel() {
        return this.activiteEnvironnanteLabel;
    }

    public JButton getAddCalee() {
        return this.addCalee;
    }

    public JButton getAddDCP() {
        return this.addDCP;
    }

    @Override
    public Activite getBean() {
        return super.getBean();
    }

    public BeanComboBox<CauseNonCoupSenne> getCauseNonCoupSenne() {
        return this.causeNonCoupSenne;
    }

    public JLabel getCauseNonCoupSenneLabel() {
        return this.causeNonCoupSenneLabel;
    }

    public JScrollPane getCommentaire() {
        return this.commentaire;
    }

    public JTextArea getCommentaire2() {
        return this.commentaire2;
    }

    public JRadioButton getDecimalFormat() {
        return this.decimalFormat;
    }

    public VBox getFormatBox() {
        return this.formatBox;
    }

    /**
     * Narrows the inherited handler to ActiviteUIHandler. The cast holds because createHandler
     * stores an ActiviteUIHandler, unless a subclass replaces createHandler.
     */
    @Override
    public ActiviteUIHandler getHandler() {
        return (ActiviteUIHandler) super.getHandler();
    }

    public TimeEditor getHeureObservation() {
        return this.heureObservation;
    }

    public NumberEditor getLatitudeAsDegre() {
        return this.latitudeAsDegre;
    }

    public NumberEditor getLatitudeAsMinute() {
        return this.latitudeAsMinute;
    }

    public NumberEditor getLatitudeDecimal() {
        return this.latitudeDecimal;
    }

    public JLabel getLatitudeDegreLabel() {
        return this.latitudeDegreLabel;
    }

    public JPanel getLatitudeEditor() {
        return this.latitudeEditor;
    }

    public JLabel getLatitudeLabel() {
        return this.latitudeLabel;
    }

    public CardLayout2Ext getLatitudeLayout() {
        return this.latitudeLayout;
    }

    public JLabel getLatitudeMinuteLabel() {
        return this.latitudeMinuteLabel;
    }

    public NumberEditor getLongitudeAsDegre() {
        return this.longitudeAsDegre;
    }

    public NumberEditor getLongitudeAsMinute() {
        return this.longitudeAsMinute;
    }

    public NumberEditor getLongitudeDecimal() {
        return this.longitudeDecimal;
    }

    public JLabel getLongitudeDegreLabel() {
        return this.longitudeDegreLabel;
    }

    public JPanel getLongitudeEditor() {
        return this.longitudeEditor;
    }

    public JLabel getLongitudeLabel() {
        return this.longitudeLabel;
    }

    public CardLayout2Ext getLongitudeLayout() {
        return this.longitudeLayout;
    }

    public JLabel getLongitudeMinuteLabel() {
        return this.longitudeMinuteLabel;
    }

    public BeanComboBox<ModeDetection> getModeDetection() {
        return this.modeDetection;
    }

    public JLabel getModeDetectionLabel() {
        return this.modeDetectionLabel;
    }

    public JAXXButtonGroup getModePosition() {
        return this.modePosition;
    }

    public JPanel getQuadrant() {
        return this.quadrant;
    }

    public JToggleButton getQuadrant1() {
        return this.quadrant1;
    }

    public JToggleButton getQuadrant2() {
        return this.quadrant2;
    }

    public JToggleButton getQuadrant3() {
        return this.quadrant3;
    }

    public JToggleButton getQuadrant4() {
        return this.quadrant4;
    }

    public JAXXButtonGroup getQuadrantBG() {
        return this.quadrantBG;
    }

    public JLabel getQuadrantLabel() {
        return this.quadrantLabel;
    }

    public JRadioButton getSexagesimalFormat() {
        return this.sexagesimalFormat;
    }

    public NumberEditor getTemperatureSurface() {
        return this.temperatureSurface;
    }

    public JLabel getTemperatureSurfaceLabel() {
        return this.temperatureSurfaceLabel;
    }

    public SwingValidator<Activite> getValidator() {
        return this.validator;
    }

    public BeanComboBox<VentBeaufort> getVentBeaufort() {
        return this.ventBeaufort;
    }

    public JLabel getVentBeaufortLabel() {
        return this.ventBeaufortLabel;
    }

    public NumberEditor getVitesseBateau() {
        return this.vitesseBateau;
    }

    public JLabel getVitesseBateauLabel() {
        return this.vitesseBateauLabel;
    }

    /**
     * Attaches a help id to one component through the broker; $completeSetup calls it for the
     * whole form before broker.prepareUI.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component, helpId);
    }

    /**
     * Shows the help for the given id, with this form as the context component.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Unnamed layout containers. $JPanel0 holds $JPanel1 (quadrant label and buttons) on the west
     * and $JPanel2 (position table and format box) in the center. $JPanel3 and $JPanel6 are the
     * sexagesimal cards of the latitude and longitude editors. Each of these is split into a
     * degree panel ($JPanel4, $JPanel7) and a minute panel ($JPanel5, $JPanel8).
     */
    private JPanel $JPanel0;
    private JPanel $JPanel1;
    private JPanel $JPanel2;
    private JPanel $JPanel3;
    private JPanel $JPanel4;
    private JPanel $JPanel5;
    private JPanel $JPanel6;
    private JPanel $JPanel7;
    private JPanel $JPanel8;
    /**
     * $Table0 is the main grid placed in body; $Table1 is the nested latitude/longitude grid
     * inside $JPanel2.
     */
    private Table $Table0;
    private Table $Table1;
    /**
     * Alias of this form, registered in $objectMap under "$ContentOpenableUI0" and used as the
     * component that receives the form's help id.
     */
    private ActiviteUI $ContentOpenableUI0 = this;

    protected JPanel get$JPanel0() {
        return $JPanel0;
    }

    protected JPanel get$JPanel1() {
        return $JPanel1;
    }

    protected JPanel get$JPanel2() {
        return $JPanel2;
    }

    protected JPanel get$JPanel3() {
        return $JPanel3;
    }

    protected JPanel get$JPanel4() {
        return $JPanel4;
    }

    protected JPanel get$JPanel5() {
        return $JPanel5;
    }

    protected JPanel get$JPanel6() {
        return $JPanel6;
    }

    protected JPanel get$JPanel7() {
        return $JPanel7;
    }

    protected JPanel get$JPanel8() {
        return $JPanel8;
    }

    protected Table get$Table0() {
        return $Table0;
    }

    protected Table get$Table1() {
        return $Table1;
    }

    /**
     * Puts the main grid in the center of body, whose BorderLayout is set by createBody. It does
     * anything only after $completeSetup has set the flag.
     */
    protected void addChildrenToBody() {
        if (allComponentsCreated) {
            body.add($Table0, "Center");
        }
    }

    /**
     * The text area becomes the scroll pane's viewport view, so long comments scroll inside
     * commentaire.
     */
    protected void addChildrenToCommentaire() {
        if (allComponentsCreated) {
            commentaire.getViewport().add(commentaire2);
        }
    }

    /**
     * The group is stored in the "$buttonGroup" client property before the button joins it;
     * createDecimalFormat looks up that property to refresh the group's selected value.
     */
    protected void addChildrenToDecimalFormat() {
        if (allComponentsCreated) {
            ButtonGroup $buttonGroup = modePosition;
            decimalFormat.putClientProperty("$buttonGroup", $buttonGroup);
            $buttonGroup.add(decimalFormat);
        }
    }

    protected void addChildrenToExtraActions() {
        if (allComponentsCreated) {
            extraActions.add(addCalee, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
            extraActions.add(SwingUtil.boxComponentWithJxLayer(addDCP), new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        }
    }

    protected void addChildrenToFormatBox() {
        if (allComponentsCreated) {
            formatBox.add(sexagesimalFormat);
            formatBox.add(decimalFormat);
        }
    }

    /**
     * Card names "decimal" and "sexagesimal" equal the $value client properties of decimalFormat
     * and sexagesimalFormat. That match is how the latitudeLayout.selected binding maps the
     * group's selection to a card, so renaming one without the other leaves no card matching.
     */
    protected void addChildrenToLatitudeEditor() {
        if (allComponentsCreated) {
            latitudeEditor.add(latitudeDecimal, "decimal");
            latitudeEditor.add($JPanel3, "sexagesimal");
        }
    }

    protected void addChildrenToLongitudeEditor() {
        if (allComponentsCreated) {
            longitudeEditor.add(longitudeDecimal, "decimal");
            longitudeEditor.add($JPanel6, "sexagesimal");
        }
    }

    /**
     * The adding order fills the 2x2 GridLayout row by row: quadrant4 top left, quadrant1 top
     * right, quadrant3 bottom left, quadrant2 bottom right. Changing this order moves the buttons
     * on screen, but not the values their handlers store.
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
     * Same joining step as for the format buttons, with quadrantBG as the group; the four quadrant
     * methods differ only in the button they add.
     */
    protected void addChildrenToQuadrant1() {
        if (allComponentsCreated) {
            ButtonGroup $buttonGroup = quadrantBG;
            quadrant1.putClientProperty("$buttonGroup", $buttonGroup);
            $buttonGroup.add(quadrant1);
        }
    }

    protected void addChildrenToQuadrant2() {
        if (allComponentsCreated) {
            ButtonGroup $buttonGroup = quadrantBG;
            quadrant2.putClientProperty("$buttonGroup", $buttonGroup);
            $buttonGroup.add(quadrant2);
        }
    }

    protected void addChildrenToQuadrant3() {
        if (allComponentsCreated) {
            ButtonGroup $buttonGroup = quadrantBG;
            quadrant3.putClientProperty("$buttonGroup", $buttonGroup);
            $buttonGroup.add(quadrant3);
        }
    }

    protected void addChildrenToQuadrant4() {
        if (allComponentsCreated) {
            ButtonGroup $buttonGroup = quadrantBG;
            quadrant4.putClientProperty("$buttonGroup", $buttonGroup);
            $buttonGroup.add(quadrant4);
        }
    }

    protected void addChildrenToSexagesimalFormat() {
        if (allComponentsCreated) {
            ButtonGroup $buttonGroup = modePosition;
            sexagesimalFormat.putClientProperty("$buttonGroup", $buttonGroup);
            $buttonGroup.add(sexagesimalFormat);
        }
    }

    /**
     * Sends validation messages to the inherited error table model and marks invalid editors with
     * ImageValidationUI. It runs first in $completeSetup, before any editor is attached to the
     * bean.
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
        actionDown.setName("actionDown");
    }

    /**
     * Combo box editing the bean's activiteBateau property. Its bean type and its bean are set
     * later, in $completeSetup, once all components exist.
     */
    protected void createActiviteBateau() {
        $objectMap.put("activiteBateau", activiteBateau = new BeanComboBox<ActiviteBateau>(this));
        activiteBateau.setName("activiteBateau");
        activiteBateau.setProperty("activiteBateau");
        activiteBateau.setShowReset(true);
    }

    /**
     * deriveFont(11f) keeps the label's font family and style at size 11; the null check skips the
     * change when no font is set.
     */
    protected void createActiviteBateauInformation() {
        $objectMap.put("activiteBateauInformation", activiteBateauInformation = new JLabel());
        activiteBateauInformation.setName("activiteBateauInformation");
        if (activiteBateauInformation.getFont() != null) {
            activiteBateauInformation.setFont(activiteBateauInformation.getFont().deriveFont(11f));
        }
    }

    protected void createActiviteBateauLabel() {
        $objectMap.put("activiteBateauLabel", activiteBateauLabel = new JLabel());
        activiteBateauLabel.setName("activiteBateauLabel");
        activiteBateauLabel.setText(I18n.t("observe.common.activiteBateau"));
    }

    protected void createActiviteEnvironnante() {
        $objectMap.put("activiteEnvironnante", activiteEnvironnante = new BeanComboBox<ActiviteEnvironnante>(this));
        activiteEnvironnante.setName("activiteEnvironnante");
        activiteEnvironnante.setProperty("activiteEnvironnante");
        activiteEnvironnante.setShowReset(true);
    }

    protected void createActiviteEnvironnanteLabel() {
        $objectMap.put("activiteEnvironnanteLabel", activiteEnvironnanteLabel = new JLabel());
        activiteEnvironnanteLabel.setName("activiteEnvironnanteLabel");
        activiteEnvironnanteLabel.setText(I18n.t("observe.common.activiteEnvironnante"));
    }

    /**
     * JAXXUtil.getEventListener builds an ActionListener that calls
     * doActionPerformed__on__addCalee by its name given as a string. Renaming that method
     * therefore breaks the button without any compile error; the same holds for every listener
     * wired this way.
     */
    protected void createAddCalee() {
        $objectMap.put("addCalee", addCalee = new JButton());
        addCalee.setName("addCalee");
        addCalee.setText(I18n.t("observe.action.add.calee"));
        addCalee.setToolTipText(I18n.t("observe.action.add.calee.tip"));
        addCalee.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__addCalee"));
    }

    protected void createAddDCP() {
        $objectMap.put("addDCP", addDCP = new JButton());
        addDCP.setName("addDCP");
        addDCP.setText(I18n.t("observe.action.add.objetFlottant"));
        addDCP.setToolTipText(I18n.t("observe.action.add.objetFlottant.tip"));
        addDCP.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__addDCP"));
    }

    /**
     * body is created by the superclass and gets a BorderLayout here, which addChildrenToBody
     * relies on to place $Table0 at "Center".
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    protected void createCauseNonCoupSenne() {
        $objectMap.put("causeNonCoupSenne", causeNonCoupSenne = new BeanComboBox<CauseNonCoupSenne>(this));
        causeNonCoupSenne.setName("causeNonCoupSenne");
        causeNonCoupSenne.setProperty("causeNonCoupSenne");
        causeNonCoupSenne.setShowReset(true);
    }

    protected void createCauseNonCoupSenneLabel() {
        $objectMap.put("causeNonCoupSenneLabel", causeNonCoupSenneLabel = new JLabel());
        causeNonCoupSenneLabel.setName("causeNonCoupSenneLabel");
        causeNonCoupSenneLabel.setText(I18n.t("observe.common.nonCoupSenne"));
    }

    /**
     * Keeps the inherited close action and stores the activite-specific tooltip text as a client
     * property; reopen, delete and closeAndCreate follow the same pattern.
     */
    @Override
    protected void createClose() {
        super.createClose();
        close.setName("close");
        close.putClientProperty("toolTipText", I18n.t("observe.action.close.activite.tip"));
    }

    @Override
    protected void createCloseAndCreate() {
        super.createCloseAndCreate();
        closeAndCreate.setName("closeAndCreate");
        closeAndCreate.putClientProperty("text", I18n.t("observe.action.closeAndCreate.activite"));
        closeAndCreate.putClientProperty("toolTipText", I18n.t("observe.action.closeAndCreate.activite.tip"));
    }

    /**
     * A focus listener on the scroll pane forwards focus into commentaire2 through
     * doFocusGained__on__commentaire.
     */
    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        commentaire.addFocusListener(JAXXUtil.getEventListener(java.awt.event.FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    /**
     * Fifteen columns set the preferred width. Line wrapping at word boundaries keeps long
     * comments inside that width instead of widening the area.
     */
    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    /**
     * $value "decimal" is the value modePosition reports when this button is chosen. The group
     * refresh below runs only if the button already holds a "$buttonGroup" property. In this class
     * that property is set by addChildrenToDecimalFormat, which $completeSetup calls after this
     * method.
     */
    protected void createDecimalFormat() {
        $objectMap.put("decimalFormat", decimalFormat = new JRadioButton());
        decimalFormat.setName("decimalFormat");
        decimalFormat.setText(I18n.t("observe.common.modePosition.decimal"));
        decimalFormat.putClientProperty("$value", "decimal");
        Object $buttonGroup = decimalFormat.getClientProperty("$buttonGroup");
        if ($buttonGroup instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) $buttonGroup).updateSelectedValue();
        }
        decimalFormat.setToolTipText(I18n.t("observe.common.modePosition.decimal.tip"));
        decimalFormat.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__decimalFormat"));
    }

    @Override
    protected void createDelete() {
        super.createDelete();
        delete.setName("delete");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.activite.tip"));
    }

    @Override
    protected void createExtraActions() {
        super.createExtraActions();
        extraActions.setName("extraActions");
    }

    protected void createFormatBox() {
        $objectMap.put("formatBox", formatBox = new VBox());
        formatBox.setName("formatBox");
    }

    /**
     * The handler receives this form, so it can reach the bean and the widgets; getHandler casts
     * it back to ActiviteUIHandler.
     */
    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = new ActiviteUIHandler(this));
    }

    protected void createHeureObservation() {
        $objectMap.put("heureObservation", heureObservation = new TimeEditor(this));
        heureObservation.setName("heureObservation");
        heureObservation.setProperty("heureObservation");
    }

    /**
     * The degree and minute editors do not call setUseFloat, and the number pattern set for them
     * in $completeSetup accepts digits only.
     */
    protected void createLatitudeAsDegre() {
        $objectMap.put("latitudeAsDegre", latitudeAsDegre = new NumberEditor(this));
        latitudeAsDegre.setName("latitudeAsDegre");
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
        latitudeDecimal.setProperty("absoluteLatitude");
        latitudeDecimal.setUseFloat(true);
    }

    protected void createLatitudeDegreLabel() {
        $objectMap.put("latitudeDegreLabel", latitudeDegreLabel = new JLabel());
        latitudeDegreLabel.setName("latitudeDegreLabel");
        latitudeDegreLabel.setText(I18n.t("observe.common.degre"));
    }

    /**
     * latitudeLayout must already exist here, which is why $initialize calls createLatitudeLayout
     * first. Otherwise setLayout would receive null, and the panel would have no card layout to
     * switch.
     */
    protected void createLatitudeEditor() {
        $objectMap.put("latitudeEditor", latitudeEditor = new JPanel());
        latitudeEditor.setName("latitudeEditor");
        latitudeEditor.setLayout(latitudeLayout);
        latitudeEditor.addFocusListener(JAXXUtil.getEventListener(java.awt.event.FocusListener.class, "focusGained", this, "doFocusGained__on__latitudeEditor"));
    }

    protected void createLatitudeLabel() {
        $objectMap.put("latitudeLabel", latitudeLabel = new JLabel());
        latitudeLabel.setName("latitudeLabel");
        latitudeLabel.setText(I18n.t("observe.common.latitude"));
    }

    /**
     * The layout receives the id "latitudeEditor", the name under which createLatitudeEditor
     * registers the panel it will lay out.
     */
    protected void createLatitudeLayout() {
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
        longitudeDecimal.setProperty("absoluteLongitude");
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
        longitudeEditor.setLayout(longitudeLayout);
        longitudeEditor.addFocusListener(JAXXUtil.getEventListener(java.awt.event.FocusListener.class, "focusGained", this, "doFocusGained__on__longitudeEditor"));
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
        $objectMap.put("modeDetection", modeDetection = new BeanComboBox<ModeDetection>(this));
        modeDetection.setName("modeDetection");
        modeDetection.setProperty("modeDetection");
        modeDetection.setShowReset(true);
    }

    protected void createModeDetectionLabel() {
        $objectMap.put("modeDetectionLabel", modeDetectionLabel = new JLabel());
        modeDetectionLabel.setName("modeDetectionLabel");
        modeDetectionLabel.setText(I18n.t("observe.common.modeDetection"));
    }

    /**
     * Group of the two format radio buttons. It is created near the end of $initialize, after the
     * buttons, and the buttons join it in $completeSetup.
     */
    protected void createModePosition() {
        $objectMap.put("modePosition", modePosition = new JAXXButtonGroup());
    }

    /**
     * Model typed on Activite and editable from the start. The bindings on the validator set its
     * modified and valid flags, and its updatingMode drives extraActions and activiteBateau.
     */
    @Override
    protected void createModel() {
        $objectMap.put("model", model = new ContentOpenableUIModel<Activite>(Activite.class));
        model.setEditable(true);
    }

    /**
     * GridLayout(2, 2, 0, 0) gives two rows and two columns with no gaps, so the four toggles form
     * a square block.
     */
    protected void createQuadrant() {
        $objectMap.put("quadrant", quadrant = new JPanel());
        quadrant.setName("quadrant");
        quadrant.setLayout(new GridLayout(2, 2, 0, 0));
    }

    protected void createQuadrant1() {
        $objectMap.put("quadrant1", quadrant1 = new JToggleButton());
        quadrant1.setName("quadrant1");
        quadrant1.setText(I18n.t("observe.common.quadrant1"));
        quadrant1.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__quadrant1"));
    }

    protected void createQuadrant2() {
        $objectMap.put("quadrant2", quadrant2 = new JToggleButton());
        quadrant2.setName("quadrant2");
        quadrant2.setText(I18n.t("observe.common.quadrant2"));
        quadrant2.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__quadrant2"));
    }

    protected void createQuadrant3() {
        $objectMap.put("quadrant3", quadrant3 = new JToggleButton());
        quadrant3.setName("quadrant3");
        quadrant3.setText(I18n.t("observe.common.quadrant3"));
        quadrant3.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__quadrant3"));
    }

    protected void createQuadrant4() {
        $objectMap.put("quadrant4", quadrant4 = new JToggleButton());
        quadrant4.setName("quadrant4");
        quadrant4.setText(I18n.t("observe.common.quadrant4"));
        quadrant4.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__quadrant4"));
    }

    protected void createQuadrantBG() {
        $objectMap.put("quadrantBG", quadrantBG = new JAXXButtonGroup());
    }

    protected void createQuadrantLabel() {
        $objectMap.put("quadrantLabel", quadrantLabel = new JLabel());
        quadrantLabel.setName("quadrantLabel");
        quadrantLabel.setText(I18n.t("observe.common.quadrant"));
    }

    @Override
    protected void createReopen() {
        super.createReopen();
        reopen.setName("reopen");
        reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.activite.tip"));
    }

    /**
     * Same setup as createDecimalFormat, with $value "sexagesimal", the card name of the
     * degree/minute editors.
     */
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
        sexagesimalFormat.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__sexagesimalFormat"));
    }

    /**
     * Float input with setShowReset enabled; the number pattern set in $completeSetup is the same
     * as for vitesseBateau.
     */
    protected void createTemperatureSurface() {
        $objectMap.put("temperatureSurface", temperatureSurface = new NumberEditor(this));
        temperatureSurface.setName("temperatureSurface");
        temperatureSurface.setProperty("temperatureSurface");
        temperatureSurface.setUseFloat(true);
        temperatureSurface.setShowReset(true);
    }

    protected void createTemperatureSurfaceLabel() {
        $objectMap.put("temperatureSurfaceLabel", temperatureSurfaceLabel = new JLabel());
        temperatureSurfaceLabel.setName("temperatureSurfaceLabel");
        temperatureSurfaceLabel.setText(I18n.t("observe.common.temperatureSurface"));
    }

    /**
     * Validator for Activite under the "n1-create" context name, created first in $initialize. The
     * model.modified and model.valid bindings read its changed and valid properties.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Activite.class, "n1-create"));
    }

    protected void createVentBeaufort() {
        $objectMap.put("ventBeaufort", ventBeaufort = new BeanComboBox<VentBeaufort>(this));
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
     * Second stage of construction, run once from $initialize. Setting allComponentsCreated first
     * unlocks every addChildrenTo method. It then fills the containers from the outside in and
     * applies the bindings registered by $registerDefaultBindings. Next it attaches the editors to
     * the bean with their config options, and finally installs help and validation UI before
     * calling $afterCompleteSetup.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        addChildrenToValidator();

        addChildrenToBody();

        // $Table0 rows: row 0 holds the time editor across both columns, row 1 the quadrant and
        // position panel, and row 2 the information label. Rows 3 to 9 hold a label in column 0
        // and an editor in column 1, and row 10 holds the comment area across both columns.
        $Table0.add(SwingUtil.boxComponentWithJxLayer(heureObservation), new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add($JPanel0, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(activiteBateauInformation, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(activiteBateauLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        // weightx 1.0 on this column-1 editor gives column 1 the extra width. GridBagLayout uses
        // the largest weight in a column, so the editors below with 0.0 also stretch, through fill
        // BOTH.
        $Table0.add(SwingUtil.boxComponentWithJxLayer(activiteBateau), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(activiteEnvironnanteLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(SwingUtil.boxComponentWithJxLayer(activiteEnvironnante), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(vitesseBateauLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(SwingUtil.boxComponentWithJxLayer(vitesseBateau), new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(temperatureSurfaceLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(SwingUtil.boxComponentWithJxLayer(temperatureSurface), new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(ventBeaufortLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(SwingUtil.boxComponentWithJxLayer(ventBeaufort), new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(modeDetectionLabel, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(SwingUtil.boxComponentWithJxLayer(modeDetection), new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(causeNonCoupSenneLabel, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        $Table0.add(SwingUtil.boxComponentWithJxLayer(causeNonCoupSenne), new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        // weighty 1.0 is the only vertical weight in $Table0, so all extra height goes to the
        // comment area, which spans both columns (gridwidth 2).
        $Table0.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 10, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        // $JPanel0 uses BorderLayout: the quadrant box goes on the west and the position editors
        // in the center.
        $JPanel0.add($JPanel1, BorderLayout.WEST);

        $JPanel0.add($JPanel2, BorderLayout.CENTER);

        $JPanel1.add(quadrantLabel);

        $JPanel1.add(SwingUtil.boxComponentWithJxLayer(quadrant));

        // addChildrenToQuadrant fills the grid first; then each quadrant button joins quadrantBG
        // in the same order it was added.
        addChildrenToQuadrant();

        addChildrenToQuadrant4();

        addChildrenToQuadrant1();

        addChildrenToQuadrant3();

        addChildrenToQuadrant2();

        $JPanel2.add($Table1, BorderLayout.CENTER);

        $JPanel2.add(formatBox, BorderLayout.EAST);

        // $Table1 rows: latitude label and editor in row 0, longitude in row 1, with no insets and
        // labels that are not stretched (fill NONE).
        $Table1.add(latitudeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        $Table1.add(SwingUtil.boxComponentWithJxLayer(latitudeEditor), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        $Table1.add(longitudeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // Only this editor has weightx 1.0, but column 1 as a whole takes that weight, so the
        // latitude editor above stretches with it.
        $Table1.add(SwingUtil.boxComponentWithJxLayer(longitudeEditor), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // The editor cards are added after the editor itself is placed in $Table1; the sexagesimal
        // card $JPanel3 is filled with its degree and minute panels just below.
        addChildrenToLatitudeEditor();

        // $JPanel3 has GridLayout(0, 2), so the degree panel takes the left cell and the minute
        // panel the right one.
        $JPanel3.add($JPanel4);

        $JPanel3.add($JPanel5);

        // Each sub-panel is a BorderLayout with the label on the west and the boxed number field
        // in the center. Some fields are added without a constraint, which BorderLayout treats as
        // center.
        $JPanel4.add(latitudeDegreLabel, BorderLayout.WEST);

        $JPanel4.add(SwingUtil.boxComponentWithJxLayer(latitudeAsDegre), BorderLayout.CENTER);

        $JPanel5.add(latitudeMinuteLabel, BorderLayout.WEST);

        $JPanel5.add(SwingUtil.boxComponentWithJxLayer(latitudeAsMinute));

        addChildrenToLongitudeEditor();

        $JPanel6.add($JPanel7);

        $JPanel6.add($JPanel8);

        $JPanel7.add(longitudeDegreLabel, BorderLayout.WEST);

        $JPanel7.add(SwingUtil.boxComponentWithJxLayer(longitudeAsDegre));

        $JPanel8.add(longitudeMinuteLabel, BorderLayout.WEST);

        $JPanel8.add(SwingUtil.boxComponentWithJxLayer(longitudeAsMinute));

        // The format buttons are stacked in formatBox and then added to modePosition, with the
        // sexagesimal button first in both.
        addChildrenToFormatBox();

        addChildrenToSexagesimalFormat();

        addChildrenToDecimalFormat();

        addChildrenToCommentaire();

        addChildrenToExtraActions();

        // Applies every binding registered in $registerDefaultBindings, by its id. This must come
        // after all components exist, because processDataBinding writes into them. Bindings on the
        // bean attach only if bean is already set at this point.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // I18n.n_ returns the key itself, so setContentTitle receives "observe.common.activite"
        // rather than a translated text.
        setContentTitle(I18n.n_("observe.common.activite"));
        formatBox.setVerticalAlignment(SwingConstants.CENTER);
        // The combo boxes learn their item type here; their property was set in their create
        // methods, and setBean below gives them the bean.
        activiteBateau.setBeanType(fr.caldalio.observe.entities.referentiel.ActiviteBateau.class);
        activiteEnvironnante.setBeanType(fr.caldalio.observe.entities.referentiel.ActiviteEnvironnante.class);
        ventBeaufort.setBeanType(fr.caldalio.observe.entities.referentiel.VentBeaufort.class);
        modeDetection.setBeanType(fr.caldalio.observe.entities.referentiel.ModeDetection.class);
        causeNonCoupSenne.setBeanType(fr.caldalio.observe.entities.referentiel.CauseNonCoupSenne.class);
        // Each editor is pointed at the bean the form holds at this moment.
        heureObservation.setBean(bean);
        heureObservation.setLabel(I18n.t("observe.common.heureobservation"));
        quadrantLabel.setLabelFor(quadrant);
        latitudeLabel.setLabelFor(latitudeEditor);
        latitudeDecimal.setBean(bean);
        // config decides whether the number editors open their popup by themselves and whether
        // they show a popup button; every number editor gets the same two settings.
        latitudeDecimal.setAutoPopup(config.isAutoPopupNumberEditor());
        latitudeDecimal.setShowPopupButton(config.isShowNumberEditorButton());
        latitudeDegreLabel.setLabelFor(latitudeAsDegre);
        latitudeAsDegre.setBean(bean);
        latitudeAsDegre.setAutoPopup(config.isAutoPopupNumberEditor());
        // \d{0,3} accepts zero to three digits and nothing else: "45" and "" fit, while "1234" and
        // "45.5" do not. The four degree and minute editors share this pattern.
        latitudeAsDegre.setNumberPattern("\\d{0,3}");
        latitudeAsDegre.setShowPopupButton(config.isShowNumberEditorButton());
        latitudeMinuteLabel.setLabelFor(latitudeAsMinute);
        latitudeAsMinute.setBean(bean);
        latitudeAsMinute.setAutoPopup(config.isAutoPopupNumberEditor());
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
        // The information label shows the UIManager "information" action icon next to the text set
        // in $afterCompleteSetup.
        activiteBateauInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        activiteBateauLabel.setLabelFor(activiteBateau);
        activiteBateau.setBean(bean);
        activiteEnvironnanteLabel.setLabelFor(activiteEnvironnante);
        activiteEnvironnante.setBean(bean);
        vitesseBateauLabel.setLabelFor(vitesseBateau);
        vitesseBateau.setBean(bean);
        vitesseBateau.setAutoPopup(config.isAutoPopupNumberEditor());
        // Allows up to six integer digits, optionally followed by a point and at most two
        // fraction digits. Matched against the whole text, "1234.56" and "12" fit, while "1234567"
        // and "1.234" do not. temperatureSurface uses the same pattern.
        vitesseBateau.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        vitesseBateau.setShowPopupButton(config.isShowNumberEditorButton());
        temperatureSurfaceLabel.setLabelFor(temperatureSurface);
        temperatureSurface.setBean(bean);
        temperatureSurface.setAutoPopup(config.isAutoPopupNumberEditor());
        temperatureSurface.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        temperatureSurface.setShowPopupButton(config.isShowNumberEditorButton());
        ventBeaufortLabel.setLabelFor(ventBeaufort);
        ventBeaufort.setBean(bean);
        modeDetectionLabel.setLabelFor(modeDetection);
        modeDetection.setBean(bean);
        causeNonCoupSenneLabel.setLabelFor(causeNonCoupSenne);
        causeNonCoupSenne.setBean(bean);
        // The comment area gets a translated header label. Its minimum size of 10 by 50 pixels
        // keeps it from collapsing when $Table0 is short of room.
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire")));
        commentaire.setMinimumSize(new Dimension(10, 50));
        addCalee.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        addDCP.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        
        // Help is registered on the form before prepareUI. Validator ids are detected only after
        // every component and binding exists, and installUI then decorates the editors found.
        // $afterCompleteSetup comes last because it uses the handler and the information label.
        JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, $ContentOpenableUI0, "ui.main.body.db.view.content.data.activite");
        broker.prepareUI(this);
        // validatorIds is replaced, not filled, so a list obtained from getValidatorIds before
        // this point is still the empty one.
        this.validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
        $afterCompleteSetup();
    }

    /**
     * First stage of construction, run by every constructor; it returns at once if the form is
     * already built. Otherwise it creates each component and stores it in $objectMap under its id.
     * Anything a create method uses, such as a card layout, is created before that method runs. It
     * then registers the bindings and hands over to $completeSetup.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // Registering the alias first lets lookups by "$ContentOpenableUI0" find the form itself.
        $objectMap.put("$ContentOpenableUI0", $ContentOpenableUI0);

        createValidator();

        // Both card layouts are created before their editor panels, which pass them to setLayout.
        createLongitudeLayout();

        createLatitudeLayout();

        $objectMap.put("$Table0", $Table0 = new Table());
        $Table0.setName("$Table0");

        // Widgets are created roughly in layout order; apart from the card layouts, no create
        // method here uses another widget, so this order is otherwise free.
        createHeureObservation();

        $objectMap.put("$JPanel0", $JPanel0 = new JPanel());
        $JPanel0.setName("$JPanel0");
        $JPanel0.setLayout(new BorderLayout());

        $objectMap.put("$JPanel1", $JPanel1 = new JPanel());
        $JPanel1.setName("$JPanel1");

        createQuadrantLabel();

        createQuadrant();

        createQuadrant4();

        createQuadrant1();

        createQuadrant3();

        createQuadrant2();

        $objectMap.put("$JPanel2", $JPanel2 = new JPanel());
        $JPanel2.setName("$JPanel2");
        $JPanel2.setLayout(new BorderLayout());

        $objectMap.put("$Table1", $Table1 = new Table());
        $Table1.setName("$Table1");

        createLatitudeLabel();

        createLatitudeEditor();

        createLatitudeDecimal();

        $objectMap.put("$JPanel3", $JPanel3 = new JPanel());
        $JPanel3.setName("$JPanel3");
        $JPanel3.setLayout(new GridLayout(0, 2));

        $objectMap.put("$JPanel4", $JPanel4 = new JPanel());
        $JPanel4.setName("$JPanel4");
        $JPanel4.setLayout(new BorderLayout());

        createLatitudeDegreLabel();

        createLatitudeAsDegre();

        $objectMap.put("$JPanel5", $JPanel5 = new JPanel());
        $JPanel5.setName("$JPanel5");
        $JPanel5.setLayout(new BorderLayout());

        createLatitudeMinuteLabel();

        createLatitudeAsMinute();

        createLongitudeLabel();

        createLongitudeEditor();

        createLongitudeDecimal();

        $objectMap.put("$JPanel6", $JPanel6 = new JPanel());
        $JPanel6.setName("$JPanel6");
        $JPanel6.setLayout(new GridLayout(0, 2));

        $objectMap.put("$JPanel7", $JPanel7 = new JPanel());
        $JPanel7.setName("$JPanel7");
        $JPanel7.setLayout(new BorderLayout());

        createLongitudeDegreLabel();

        createLongitudeAsDegre();

        $objectMap.put("$JPanel8", $JPanel8 = new JPanel());
        $JPanel8.setName("$JPanel8");
        $JPanel8.setLayout(new BorderLayout());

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

        createAddCalee();

        createAddDCP();

        // The two button groups are created after all the buttons. Buttons join a group only in
        // $completeSetup, so the order here has no effect on membership.
        createQuadrantBG();

        createModePosition();

        // The form's name and its "help" client property are set here; the help id is the same one
        // later passed to registerHelpId.
        setName("$ContentOpenableUI0");
        $ContentOpenableUI0.putClientProperty("help", "ui.main.body.db.view.content.data.activite");
        // Bindings are only registered here; they take effect when $completeSetup applies them.
        $registerDefaultBindings();

        $completeSetup();
    }

    /**
     * Registers every binding of the form. In applyDataBinding each binding listens to named
     * properties of the validator, model, modePosition or bean. processDataBinding recomputes its
     * target, and removeDataBinding detaches the listener. Every step first checks that its source
     * is not null, so a source that is null when the binding is applied gets no listener, and the
     * target is left as it was.
     */
    private void $registerDefaultBindings() {
        // model.modified follows the validator's changed flag: when the validator fires "changed",
        // the model is marked modified or unmodified to match. setQuadrantValue also sets the flag
        // to true directly.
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

        // model.valid follows the validator's valid flag; the close, closeAndCreate, addCalee and
        // addDCP bindings read it in turn.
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

        // extraActions is shown only while the model is in updating mode. The
        // activiteBateau.enabled binding uses the same flag the other way round, so in updating
        // mode the add buttons appear and activiteBateau is locked.
        registerDataBinding(new DefaultJAXXBinding(this, "extraActions.visible", true) {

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

        // The shown longitude card follows the format group's selected value. String.valueOf turns
        // that value into the card name, "decimal" or "sexagesimal"; with no selection it gives
        // "null", which matches no card.
        registerDataBinding(new DefaultJAXXBinding(this, "longitudeLayout.selected", true) {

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

        // Same rule for latitude, listening to the same selectedValue event, so the two editors
        // switch cards together.
        registerDataBinding(new DefaultJAXXBinding(this, "latitudeLayout.selected", true) {

            @Override
            public void applyDataBinding() {
                if (modePosition != null) {
                    modePosition.addPropertyChangeListener("selectedValue", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (modePosition != null) {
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

        // Copies the bean's heureObservation into the time editor whenever the bean fires that
        // property.
        registerDataBinding(new DefaultJAXXBinding(this, "heureObservation.date", true) {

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

        // There are four bindings, one per quadrant button, and all listen to the bean's
        // "quadrant" property. Each one presses its button only when isQuadrantSelected matches
        // its own number. With quadrant 4 only quadrant4 is pressed, and with null none is.
        registerDataBinding(new DefaultJAXXBinding(this, "quadrant4.selected", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "quadrant1.selected", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "quadrant3.selected", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "quadrant2.selected", true) {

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

        // Each decimal and sexagesimal editor has its own binding to its own bean property, so it
        // refreshes only when the bean fires that property.
        registerDataBinding(new DefaultJAXXBinding(this, "latitudeDecimal.model", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "latitudeAsDegre.model", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "latitudeAsMinute.model", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "longitudeDecimal.model", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "longitudeAsDegre.model", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "longitudeAsMinute.model", true) {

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

        // Both format radio buttons read useSexagecimalFormat. true presses sexagesimalFormat, and
        // the decimalFormat binding below presses decimalFormat on false, so after each change the
        // two buttons show opposite states.
        registerDataBinding(new DefaultJAXXBinding(this, "sexagesimalFormat.selected", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "decimalFormat.selected", true) {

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

        // activiteBateau can be edited only when the model is not in updating mode.
        registerDataBinding(new DefaultJAXXBinding(this, "activiteBateau.enabled", true) {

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

        // Copies the bean's activiteBateau into the combo box's selected item.
        // activiteEnvironnante, ventBeaufort, modeDetection and causeNonCoupSenne below follow the
        // same pattern with their own properties.
        registerDataBinding(new DefaultJAXXBinding(this, "activiteBateau.selectedItem", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "activiteEnvironnante.selectedItem", true) {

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

        // The number editor model follows the bean's vitesseBateau; temperatureSurface below works
        // the same way.
        registerDataBinding(new DefaultJAXXBinding(this, "vitesseBateau.model", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "temperatureSurface.model", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "ventBeaufort.selectedItem", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "modeDetection.selectedItem", true) {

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

        registerDataBinding(new DefaultJAXXBinding(this, "causeNonCoupSenne.selectedItem", true) {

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

        // Writes the bean's commentaire into the text area through UIHelper.getStringValue.
        // doKeyReleased__on__commentaire2 writes the other way, which closes the loop between bean
        // and text area.
        registerDataBinding(new DefaultJAXXBinding(this, "commentaire2.text", true) {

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

        // close is enabled only when there are no unsaved changes and the data is either
        // historical or valid. For example, modified false, historicalData false and valid true
        // enables it. modified false with both others false disables it, and modified true
        // disables it whatever the rest. The binding listens to all three model properties, so a
        // change to any of them recomputes it.
        registerDataBinding(new DefaultJAXXBinding(this, "close.enabled", true, true) {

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

        // closeAndCreate uses the same rule and the same three model properties as close, so the
        // two are enabled and disabled together.
        registerDataBinding(new DefaultJAXXBinding(this, "closeAndCreate.enabled", true, true) {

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

        // addCalee needs a valid model, a bean with caleeOperation true, and no Calee yet. For
        // example, valid true, caleeOperation true and calee null enables it, and a later "calee"
        // change to a non-null value disables it. The binding listens to both model and bean, and
        // sets nothing unless both are present.
        registerDataBinding(new DefaultJAXXBinding(this, "addCalee.enabled", true, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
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
                if (model != null && bean != null) {
                    addCalee.setEnabled(getModel().isValid() && getBean().isCaleeOperation() && getBean().getCalee() == null);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }
                if (bean != null) {
                    bean.removePropertyChangeListener("caleeOperation", this);
                }
                if (bean != null) {
                    bean.removePropertyChangeListener("calee", this);
                }
            }
        });

        // addDCP depends on model validity alone: valid true enables it and false disables it.
        registerDataBinding(new DefaultJAXXBinding(this, "addDCP.enabled", true) {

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

    }

}
