/*
 * Builds, lays out and wires the Swing form that edits one Activite. Construction calls
 * $initialize, which registers every binding, creates each component and stores it in $objectMap
 * under a fixed name, then calls $completeSetup to place components, apply all bindings at once,
 * give editBean to each editor, install the validator and finally let the handler fill the
 * vessel-activity note. After that, data moves both ways: clicks and keystrokes write editBean,
 * and editBean's property change events run the bindings that refresh the components. Button
 * visibility and enablement follow this UI's inherited readingMode, updatingMode, creatingMode,
 * modified and editionValid flags.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.Activite;
import fr.caldalio.observe.entities.ActiviteImpl;
import fr.caldalio.observe.entities.referentiel.ActiviteBateau;
import fr.caldalio.observe.entities.referentiel.ActiviteEnvironnante;
import fr.caldalio.observe.entities.referentiel.CauseNonCoupSenne;
import fr.caldalio.observe.entities.referentiel.ModeDetection;
import fr.caldalio.observe.entities.referentiel.VentBeaufort;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentUI;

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

import org.nuiton.i18n.I18n;
import javax.swing.SwingConstants;

/**
 * Edit form for one Activite. Components are bound to editBean and to the inherited config through
 * the bindings registered in $registerDefaultBindings. Field errors come from a single validator
 * listed under the id "validator". Button actions and the vessel-activity label text are delegated
 * to an ActiviteHandler.
 */
public class ActiviteUI extends ObserveContentUI<Activite> implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Binding ids take the form "componentName.property". The public ids name components by their
     * field names.
     */
    public static final String BINDING_ACTIVITE_BATEAU_ENABLED = "activiteBateau.enabled";
    public static final String BINDING_ACTIVITE_BATEAU_SELECTED_ITEM = "activiteBateau.selectedItem";
    public static final String BINDING_ACTIVITE_ENVIRONNANTE_SELECTED_ITEM = "activiteEnvironnante.selectedItem";
    public static final String BINDING_ADD_CALEE_ENABLED = "addCalee.enabled";
    public static final String BINDING_CANCEL_VISIBLE = "cancel.visible";
    public static final String BINDING_CAUSE_NON_COUP_SENNE_SELECTED_ITEM = "causeNonCoupSenne.selectedItem";
    public static final String BINDING_CLOSE_ENABLED = "close.enabled";
    public static final String BINDING_CLOSE_VISIBLE = "close.visible";
    /**
     * The part before the dot names the component that receives the value, not the property
     * followed: commentaire2.text is refreshed from the bean's commentaire property.
     */
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
    public static final String BINDING_DELETE_VISIBLE = "delete.visible";
    /**
     * heureObservation.date is pushed from the bean's heureObservation property whenever that
     * property fires.
     */
    public static final String BINDING_HEURE_OBSERVATION_DATE = "heureObservation.date";
    public static final String BINDING_LATITUDE_AS_DEGRE_AUTO_POPUP = "latitudeAsDegre.autoPopup";
    public static final String BINDING_LATITUDE_AS_DEGRE_MODEL = "latitudeAsDegre.model";
    public static final String BINDING_LATITUDE_AS_DEGRE_SHOW_POPUP_BUTTON = "latitudeAsDegre.showPopupButton";
    public static final String BINDING_LATITUDE_AS_MINUTE_AUTO_POPUP = "latitudeAsMinute.autoPopup";
    public static final String BINDING_LATITUDE_AS_MINUTE_MODEL = "latitudeAsMinute.model";
    public static final String BINDING_LATITUDE_AS_MINUTE_SHOW_POPUP_BUTTON = "latitudeAsMinute.showPopupButton";
    public static final String BINDING_LATITUDE_DECIMAL_AUTO_POPUP = "latitudeDecimal.autoPopup";
    public static final String BINDING_LATITUDE_DECIMAL_MODEL = "latitudeDecimal.model";
    public static final String BINDING_LATITUDE_DECIMAL_SHOW_POPUP_BUTTON = "latitudeDecimal.showPopupButton";
    /**
     * latitudeLayout.selected and longitudeLayout.selected follow modePosition's selectedValue,
     * not a bean property.
     */
    public static final String BINDING_LATITUDE_LAYOUT_SELECTED = "latitudeLayout.selected";
    public static final String BINDING_LONGITUDE_AS_DEGRE_AUTO_POPUP = "longitudeAsDegre.autoPopup";
    public static final String BINDING_LONGITUDE_AS_DEGRE_MODEL = "longitudeAsDegre.model";
    public static final String BINDING_LONGITUDE_AS_DEGRE_SHOW_POPUP_BUTTON = "longitudeAsDegre.showPopupButton";
    public static final String BINDING_LONGITUDE_AS_MINUTE_AUTO_POPUP = "longitudeAsMinute.autoPopup";
    public static final String BINDING_LONGITUDE_AS_MINUTE_MODEL = "longitudeAsMinute.model";
    public static final String BINDING_LONGITUDE_AS_MINUTE_SHOW_POPUP_BUTTON = "longitudeAsMinute.showPopupButton";
    public static final String BINDING_LONGITUDE_DECIMAL_AUTO_POPUP = "longitudeDecimal.autoPopup";
    public static final String BINDING_LONGITUDE_DECIMAL_MODEL = "longitudeDecimal.model";
    public static final String BINDING_LONGITUDE_DECIMAL_SHOW_POPUP_BUTTON = "longitudeDecimal.showPopupButton";
    public static final String BINDING_LONGITUDE_LAYOUT_SELECTED = "longitudeLayout.selected";
    public static final String BINDING_MODE_DETECTION_SELECTED_ITEM = "modeDetection.selectedItem";
    /**
     * quadrant1 to quadrant4 all follow the single bean property quadrant, each comparing it with
     * its own number.
     */
    public static final String BINDING_QUADRANT1_SELECTED = "quadrant1.selected";
    public static final String BINDING_QUADRANT2_SELECTED = "quadrant2.selected";
    public static final String BINDING_QUADRANT3_SELECTED = "quadrant3.selected";
    public static final String BINDING_QUADRANT4_SELECTED = "quadrant4.selected";
    /**
     * reopen.visible is recomputed on changes of readingMode or dataContext, the two properties
     * its binding lists.
     */
    public static final String BINDING_REOPEN_VISIBLE = "reopen.visible";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_RESET_VISIBLE = "reset.visible";
    /**
     * save.enabled is recomputed on changes of modified or editionValid, and close.enabled listens
     * to the same pair.
     */
    public static final String BINDING_SAVE_ENABLED = "save.enabled";
    public static final String BINDING_TEMPERATURE_SURFACE_AUTO_POPUP = "temperatureSurface.autoPopup";
    public static final String BINDING_TEMPERATURE_SURFACE_MODEL = "temperatureSurface.model";
    public static final String BINDING_TEMPERATURE_SURFACE_SHOW_POPUP_BUTTON = "temperatureSurface.showPopupButton";
    public static final String BINDING_VENT_BEAUFORT_SELECTED_ITEM = "ventBeaufort.selectedItem";
    public static final String BINDING_VITESSE_BATEAU_AUTO_POPUP = "vitesseBateau.autoPopup";
    public static final String BINDING_VITESSE_BATEAU_MODEL = "vitesseBateau.model";
    public static final String BINDING_VITESSE_BATEAU_SHOW_POPUP_BUTTON = "vitesseBateau.showPopupButton";
    /**
     * These ids use the $-prefixed names that setName and $objectMap give to components, such as
     * "$JRadioButton0" and "$Table1". Keep both places in step.
     */
    private static final String BINDING_SEXAGESIMAL_BUTTON_SELECTED = "$JRadioButton0.selected";
    private static final String BINDING_DECIMAL_BUTTON_SELECTED = "$JRadioButton1.selected";
    /**
     * The $ObserveContentUI0 ids target this UI itself, the object $initialize stores under that
     * key.
     */
    private static final String BINDING_OBSERVE_CONTENT_UI_EDITION_VALID = "$ObserveContentUI0.editionValid";
    private static final String BINDING_OBSERVE_CONTENT_UI_ENABLED = "$ObserveContentUI0.enabled";
    private static final String BINDING_OBSERVE_CONTENT_UI_MODIFIED = "$ObserveContentUI0.modified";
    /**
     * Mapping behind these ids: $Table1 is editionTable, $Table2 is operationTable and $Table3 is
     * moveTable. $Table0, the coordinates table, has no binding.
     */
    private static final String BINDING_EDITION_TABLE_VISIBLE = "$Table1.visible";
    private static final String BINDING_OPERATION_TABLE_VISIBLE = "$Table2.visible";
    private static final String BINDING_MOVE_TABLE_VISIBLE = "$Table3.visible";
    /**
     * Compressed descriptor of this form. It is decoded as a whole by $getJAXXObjectDescriptor, so
     * treat it as opaque.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKWZTWwkRxXHyxN/rr2fTjZZJWGdrIkSRRl77f1I2CWsPV5n7Ti7ztpZVnH4qOku27X0dPV2V4/HIL4ESAgpIUIRQhChBOUSKZdIIIFyAXFA4saBQyJO3BHKIVyQEK96prtnPD1vnrb2MGv3q/fr/6v37+qq8Qf/YkNRyB67wxuNchj7WtZEeXXh9u0b1TvC0UsickIZaBWy5r+BEittsXE3ux5pdmZrzaTPtNJnKqoWKF/4bdmX1tihSO97ItoVQmv2aGeGE0UzG1n4UiOIw5SaiSqivvPpv0tvut97t8RYIwB1K1DKVL+svJLBNVaSrmYn4E51PuNxfwdkhNLfAb2HzbWKx6PoOq+Ju+w7bGSNDQc8BJhmj9NLThhJfiOAe03fqEYirIuK8jUkvLIyq9lT22FZhm5ZNUPlWJadZrjscs3LC46WdanFKytBkKCGNRurc09CVIWazR/IN5/SEVG5NUYqv9y67a00KyeNClfqRcF9zaYOgECB1BJAqYI866in/B2pY1es8X0Vw5x0mijag3ksV3joNuNzVxs6zz7igao82Vy9P48OVpW7r9lDBcBNXvXaVBzbFXEomrUldWo2XZBlKlRheROuXE1+NOkP5jMwvbrOfeFBK06Ytjdaac2rxWPPmt9Pm49H22NrvFrASa6aQVP52Lsxd0OY9IyTx8bS2DnNTnWANtXOjicWYbqVbwZ/vjsnEfZUj+A8FpwrCKblzhWUOzKddGPW/HrKfMx2zUQiZtp8zHX3Pm/F6c4RR9MRS8KRNe5p9kTvpl6Pa1UR5qwLXdrns1t0x85lsUtd4ucy8V/slrYQLYmdMFkYvtA5JEWfR9DzGbqSezlHvyT9WOfsSlf+uYJ5zZ/InhN7LBvSmtnsFi92yb+Q5XfHLmaxG13SzmfSXi6478Fpe7mL/SzCvpCxv5zFjrexD8xbPmh4+taiasBz+WCBkUyo075Hpldvcleq5oM2myxFbU9hW8wkfKVHXmL+aueISd5aSRe5FjzOFobprlUmCV0siB3pRBQvvFfNyr0P76WqalXXDX+2AH5/Cr/q12WofB/WhWRCv1HMeK6AcdjkR1FLX9aNfMBYujrMFmSf0KIWiJBrWNg34nCbOwJDnC1ATNThxQVvtHgb3o4F4rPkuSL1NWUeDw3bH9ns74Hskw6PI3Fd+RUVBxvC90WvLh7vGlmAG3dUrQZ6uQxF4s82o204ofI881gcKLAtZ06zBzrfEaKhF0LBzdgf5os1T+pJfj2Vv0CHQ6ECILHJDkZu7p8cXO7PZst9Hhp2uO80p+AN8/HTLDIUikjogsBgxOuiKMHxVFQUGHaFJ3RRpCVsrkDYKHfdCvdEnvarHAixpcp6QaQFnC8AluIgS3g3L8ZVe37B9UPpq3XxBdgzFjymZqvdnOsXQvBI3pcJ48J1FcnUhO9DLGQPdzBg31zO9835xnZgC+Y9hsuwcG11b7VvQqi5yX7owCbbAJPo/05O/v2jf/x2Od1Zvwf3fqBwaNvBAHa8QQhuCs2WEd5HzW11rKU38xIPLm2xsQha6DRPDY8UCNtohUEc3O+4SS+b9PI1Hu0CYmjkkz/9+eTX/3YfKy2zQ57i7jI341fYmN4Fo+0qz20EX7qSKJrYG4XPY0Zb8sAk++lNqcFE7Mhls6+eqkrfhS4834CpeKRgKjI91bG/fDa58eGVdDoGQN6pnsPzKRl6lQ1L35OwRJijhunjSI+jxXgQidhV+Wmh6PwwYP4/lNrkw+Tzd0X1Jnt642FYTy83FUxxDWebKrwfoV6T+IekEPPTR2TuhOGCI5NjhBn1+3tnjQjfKLTFHJbQ2dDnXjZRFrBReOzktrQWNdp0OsqZ7Msxlz9GCCcJSgarcLJDGA9TGPC0CEvGkJe+JC0go631Zd+M+OO9c4a97NjZQ83nKGqSkpabO+0enDOU6dXwxkYq6s8wl/+DqHiCoGK8mr+HEDFPWruWRBhgthoGxhDC09ZVkAhoFTQCVsUz1lWQCGgVNAJWxYx1FSQCWgVNA/aInSUR/osQzltXQSKgVVwkLBRjcOZU6ypoLhM9QM+RpPzTigAvFbNLxl4qNBmfInNKkXEUdp57yYzk5yaLqkbh0LgMu1vsnUArDGv1ZWvC89aWv2JteRphFdGwaO1UEmFgw1oDZlOahtesNWB+WLL2w7K1H2gEzA/XrP1AIqB+oGnA/EDTgPmBpgHr5qp1N0kE1JNr1n64bu0HEgH1A00D5geaBswPNAK31YB2c92acNPa1ZvWrqYRME/esvYkiYB6kqYB8yRNA+ZJmgbMD7et/fCqtR9oBMwPr1n7gURA/UDTgPmBpgHzQ3+CZsfr5gtqh3sLntzxzV9REOBXrU+33Pp0SyKgButP0GxcK+VtymAT/y6Kghqqcy8WtnOCzqprPaskAjqrJELpjDXhSSuCZoPSQY+k25Qz/7by9TOR/CbW1v6gu33W0l3rppAI6Ep4h0T4qzUBWwn7EzSbSP/EsKJFzUoNtNd8gXEz/UvtPYvq196adXtJBLS9yro5JELpa7YaSq6tBrQXd617QSNg25bIupskArptoWnA/EDTgG1bSATUDzQN2OGMNg+Yo2JrR9EImKP2rB1FIqCOomnAHEXTgDmKREAdRdOAOYo2D5ij9q0dRSKgfviWdTdJBPR9QSNg3aRVgfXi29a9IBHQXnzXuhckAtoLGgHrBa0KrBfft+4FiYD24gfWvSAR0F7QCFgv+hM0O+YoL6751wR3RXhLij1E0Y8oJ+2a9GUtrm20TlP3jMqa3IPwY4KYkbqMZNXDhLxOEXLfaYTwpjXhZ9aHsresNZAIqIafWxN+YV2FPeGX1oS3Sc/tAkL4tfVMkgjoGkoioN//0AjYPLxjXQWJgFZBIqB++A0Q/g+PaF3xijgAAA==";
    private static final long serialVersionUID = 1L;
    /**
     * False until $completeSetup begins. While it is false, every addChildrenTo* method returns
     * without effect. $initialize runs its body only while it is false.
     */
    private boolean allComponentsCreated;
    /**
     * Never set to false in this class, so it never stops $initialize here.
     */
    private boolean contextInitialized = true;
    /**
     * Enabled only outside updating mode through its binding. Its selected item is refreshed from
     * the bean's activiteBateau.
     */
    protected EntityComboBox<ActiviteBateau> activiteBateau;
    /**
     * Its text comes only from $afterCompleteSetup, after every other setup step. Until then it
     * has only its derived font and, once $completeSetup reaches it, the information icon.
     */
    protected JLabel activiteBateauLabel;
    protected EntityComboBox<ActiviteEnvironnante> activiteEnvironnante;
    protected JButton addCalee;
    protected JButton addDCP;
    protected JButton cancel;
    protected EntityComboBox<CauseNonCoupSenne> causeNonCoupSenne;
    protected JLabel causeNonCoupSenneLabel;
    protected JButton close;
    /**
     * The scroll pane around commentaire2. The validator shows commentaire errors on this pane
     * rather than on the text area.
     */
    protected JScrollPane commentaire;
    protected JTextArea commentaire2;
    protected JButton delete;
    protected JButton down;
    /**
     * The single Activite instance shown by this form. It is stored as "editBean", read by every
     * bean binding and passed to each editor in $completeSetup.
     */
    protected Activite editBean;
    protected TimeEditor heureObservation;
    protected NumberEditor latitudeAsDegre;
    protected NumberEditor latitudeAsMinute;
    protected NumberEditor latitudeDecimal;
    protected JPanel latitudeEditor;
    /**
     * Card layout of latitudeEditor with the cards "decimal" and "sexagesimal". Its selected card
     * is set only by the latitude layout binding.
     */
    protected CardLayout2Ext latitudeLayout;
    protected NumberEditor longitudeAsDegre;
    protected NumberEditor longitudeAsMinute;
    protected NumberEditor longitudeDecimal;
    protected JPanel longitudeEditor;
    protected CardLayout2Ext longitudeLayout;
    protected EntityComboBox<ModeDetection> modeDetection;
    /**
     * Groups the two format radio buttons. Its selectedValue is the "$value" of the chosen button,
     * "sexagesimal" or "decimal".
     */
    protected JAXXButtonGroup modePosition;
    /**
     * Holds the four quadrant toggles, and the validator also uses it to show errors on the bean's
     * quadrant.
     */
    protected JPanel quadrant;
    protected JToggleButton quadrant4;
    protected JToggleButton quadrant1;
    protected JToggleButton quadrant3;
    protected JToggleButton quadrant2;
    /**
     * Puts the four toggles in one Swing ButtonGroup, so selecting one deselects the others.
     */
    protected JAXXButtonGroup quadrantBG;
    protected JButton reopen;
    protected JButton reset;
    protected JButton save;
    protected NumberEditor temperatureSurface;
    protected JButton up;
    /**
     * Validator for Activite. "validator" is the only id put into validatorIds, so this is the
     * only object getValidator(String) can return.
     */
    protected ObserveValidator<Activite> validator;
    /**
     * Can be changed only during setup. $completeSetup replaces it with an unmodifiable view.
     */
    protected List<String> validatorIds = new ArrayList<>();
    protected EntityComboBox<VentBeaufort> ventBeaufort;
    protected NumberEditor vitesseBateau;
    /**
     * Alias of this, used when registering help and when setting the "help" client property.
     */
    private ActiviteUI observeContentUI = this;
    private JPanel mainPanel;
    private JPanel quadrantPanel;
    private JLabel quadrantLabel;
    private JPanel centerPanel;
    /**
     * Two rows, latitude then longitude, each with its label in column 0 and its card panel in
     * column 1.
     */
    private Table coordinatesTable;
    private JLabel latitudeLabel;
    private JPanel latitudeSexagesimalPanel;
    private JPanel latitudeDegrePanel;
    private JLabel latitudeDegreLabel;
    private JPanel latitudeMinutePanel;
    private JLabel latitudeMinuteLabel;
    private JLabel longitudeLabel;
    private JPanel longitudeSexagesimalPanel;
    private JPanel longitudeDegrePanel;
    private JLabel longitudeDegreLabel;
    private JPanel longitudeMinutePanel;
    private JLabel longitudeMinuteLabel;
    private VBox modePositionBox;
    /**
     * Stored as "$JRadioButton0", while decimalButton is "$JRadioButton1". The two format binding
     * ids refer to these names.
     */
    private JRadioButton sexagesimalButton;
    private JRadioButton decimalButton;
    private JLabel activiteBateauNameLabel;
    private JLabel activiteEnvironnanteLabel;
    private JLabel vitesseBateauLabel;
    private JLabel temperatureSurfaceLabel;
    private JLabel ventBeaufortLabel;
    private JLabel modeDetectionLabel;
    /**
     * One row of five buttons, cancel, reset, save, close and delete, shown only outside reading
     * mode.
     */
    private Table editionTable;
    private Table operationTable;
    private Table moveTable;

    @Override
    public ActiviteHandler getHandler() {
        // Narrows the inherited handler, and throws ClassCastException if a handler of another
        // type is set.
        return (ActiviteHandler) super.getHandler();
    }

    /**
     * Compares the bean's quadrant with a fixed number, and null yields false. The Integer is
     * unboxed only after the null check, so a null never throws. Example: value 3 with
     * requiredValue 3 gives true, and value 3 with requiredValue 2 gives false.
     */
    protected boolean isQuadrantSelected(Integer value, int requiredValue) {
        return value != null && value == requiredValue;
    }

    /**
     * Runs at the very end of construction. The cast in getHandler requires the handler to be an
     * ActiviteHandler by then, or a ClassCastException is thrown. A null handler throws
     * NullPointerException on the call below.
     */
    void $afterCompleteSetup() {

        // The message for the key is filled with the result of the handler's getActivite6Label for
        // this UI. The same text is then used for both the label and its tooltip.
        String text = I18n.t("observe.common.activiteBateau.comment", getHandler().getActivite6Label(this));
        activiteBateauLabel.setText(text);
        activiteBateauLabel.setToolTipText(text);

    }

    /**
     * Decodes the descriptor again on every call, and no result is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Builds the whole form inside the constructor.
     */
    public ActiviteUI() {
        // No parent context is given, so the inherited no-argument constructor runs first and the
        // whole form is built afterwards.
        $initialize();
    }

    /**
     * The parent context goes to the super constructor before any component is built.
     */
    public ActiviteUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public ObserveValidator<Activite> getValidator() {
        // Reads the field directly without checking validatorIds, so it returns the validator even
        // before $completeSetup lists its id.
        return this.validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String id) {
        // Only ids listed in validatorIds resolve, and any other id returns null without a lookup.
        // The object found under a listed id must be an ObserveValidator, or the cast throws
        // ClassCastException.
        return (ObserveValidator<?>) (this.validatorIds.contains(id) ? getObjectById(id) : null);
    }

    public List<String> getValidatorIds() {
        // During setup this is the mutable list. Once $completeSetup ends it is the unmodifiable
        // view, so callers can read the ids but cannot add any.
        return this.validatorIds;
    }

    /**
     * Only the bean flag is written here. The selection bindings then mark the matching radio
     * button, which changes the group's selected value. The two layout bindings then switch both
     * coordinate editors to the matching card.
     */
    public void doActionPerformed__on__$JRadioButton0(ActionEvent event) {
        editBean.setUseSexagecimalFormat(true);
    }

    public void doActionPerformed__on__$JRadioButton1(ActionEvent event) {
        // Writing false makes the decimal binding select decimalButton and the sexagesimal binding
        // clear sexagesimalButton. The group's selected value becomes "decimal", and both
        // coordinate panels show their decimal card.
        editBean.setUseSexagecimalFormat(false);
    }

    public void doActionPerformed__on__addCalee(ActionEvent event) {
        // The handler receives this UI and does the work. The button can be pressed only when its
        // binding enables it, which needs updating mode, a calee operation and no calee yet.
        getHandler().addCalee(this);
    }

    public void doActionPerformed__on__addDCP(ActionEvent event) {
        // Handled by addObjetFlottant. This same button also carries the validator's errors for
        // objetFlottant.
        getHandler().addObjetFlottant(this);
    }

    /**
     * Writes the quadrant number to the bean. The quadrant bindings then set each toggle's
     * selected state from that number.
     */
    public void doActionPerformed__on__quadrant4(ActionEvent event) {
        editBean.setQuadrant(4);
    }

    public void doActionPerformed__on__quadrant3(ActionEvent event) {
        // Only the bean is written. The four quadrant bindings then recompute every toggle, so
        // after this call only quadrant3 is selected.
        editBean.setQuadrant(3);
    }

    public void doActionPerformed__on__quadrant2(ActionEvent event) {
        editBean.setQuadrant(2);
    }

    public void doActionPerformed__on__quadrant1(ActionEvent event) {
        // Example: clicking quadrant1 sets the bean's quadrant to 1. quadrant1's binding selects
        // it, and the other three compare 1 with 4, 3 and 2 and clear their toggles.
        editBean.setQuadrant(1);
    }

    /**
     * Focus that reaches the scroll pane is passed to the text area inside it.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        commentaire2.requestFocus();
    }

    /**
     * Passes focus into the visible card. Any card name other than "decimal", including "null",
     * sends focus to the degree field.
     */
    public void doFocusGained__on__latitudeEditor(FocusEvent event) {
        if ("decimal".equals(latitudeLayout.getSelected())) {
            latitudeDecimal.requestFocus();
        } else {
            latitudeAsDegre.requestFocus();
        }
    }

    public void doFocusGained__on__longitudeEditor(FocusEvent event) {
        // Same rule as for latitude. Only the exact card name "decimal" reaches longitudeDecimal,
        // and any other name goes to longitudeAsDegre.
        if ("decimal".equals(longitudeLayout.getSelected())) {
            longitudeDecimal.requestFocus();
        } else {
            longitudeAsDegre.requestFocus();
        }
    }

    /**
     * Copies the whole text into the bean on every key release. The commentaire binding then
     * writes the bean value back into this area.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        editBean.setCommentaire(commentaire2.getText());
    }

    public EntityComboBox<ActiviteBateau> getActiviteBateau() {
        return activiteBateau;
    }

    public JLabel getActiviteBateauLabel() {
        return activiteBateauLabel;
    }

    public EntityComboBox<ActiviteEnvironnante> getActiviteEnvironnante() {
        return activiteEnvironnante;
    }

    public JButton getAddCalee() {
        return addCalee;
    }

    public JButton getAddDCP() {
        return addDCP;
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

    public JButton getDelete() {
        return delete;
    }

    public JButton getDown() {
        return down;
    }

    @Override
    public Activite getEditBean() {
        // Narrows the inherited accessor to Activite. The addCalee binding reads the bean through
        // this method rather than through the field.
        return editBean;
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

    public JPanel getLatitudeEditor() {
        return latitudeEditor;
    }

    public CardLayout2Ext getLatitudeLayout() {
        return latitudeLayout;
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

    public JPanel getLongitudeEditor() {
        return longitudeEditor;
    }

    public CardLayout2Ext getLongitudeLayout() {
        return longitudeLayout;
    }

    public EntityComboBox<ModeDetection> getModeDetection() {
        return modeDetection;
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

    public JButton getReopen() {
        return reopen;
    }

    public JButton getReset() {
        return reset;
    }

    public JButton getSave() {
        return save;
    }

    public NumberEditor getTemperatureSurface() {
        return temperatureSurface;
    }

    public JButton getUp() {
        return up;
    }

    public EntityComboBox<VentBeaufort> getVentBeaufort() {
        return ventBeaufort;
    }

    public NumberEditor getVitesseBateau() {
        return vitesseBateau;
    }

    /**
     * Hands the component and its help id to the broker. showHelp then opens that id on this UI.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        // The broker receives the component and the id, and this UI keeps nothing itself.
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Uses the inherited broker, the same one $completeSetup registers this UI with and calls
        // prepareUI on.
        getBroker().showHelp(this, helpId);
    }

    protected JPanel getMainPanel() {
        return mainPanel;
    }

    protected JPanel getQuadrantPanel() {
        return quadrantPanel;
    }

    protected JLabel getQuadrantLabel() {
        return quadrantLabel;
    }

    protected JPanel getCenterPanel() {
        return centerPanel;
    }

    protected Table getCoordinatesTable() {
        return coordinatesTable;
    }

    protected JLabel getLatitudeLabel() {
        return latitudeLabel;
    }

    protected JPanel getLatitudeSexagesimalPanel() {
        return latitudeSexagesimalPanel;
    }

    protected JPanel getLatitudeDegrePanel() {
        return latitudeDegrePanel;
    }

    protected JLabel getLatitudeDegreLabel() {
        return latitudeDegreLabel;
    }

    protected JPanel getLatitudeMinutePanel() {
        return latitudeMinutePanel;
    }

    protected JLabel getLatitudeMinuteLabel() {
        return latitudeMinuteLabel;
    }

    protected JLabel getLongitudeLabel() {
        return longitudeLabel;
    }

    protected JPanel getLongitudeSexagesimalPanel() {
        return longitudeSexagesimalPanel;
    }

    protected JPanel getLongitudeDegrePanel() {
        return longitudeDegrePanel;
    }

    protected JLabel getLongitudeDegreLabel() {
        return longitudeDegreLabel;
    }

    protected JPanel getLongitudeMinutePanel() {
        return longitudeMinutePanel;
    }

    protected JLabel getLongitudeMinuteLabel() {
        return longitudeMinuteLabel;
    }

    protected VBox getModePositionBox() {
        return modePositionBox;
    }

    protected JRadioButton getSexagesimalButton() {
        return sexagesimalButton;
    }

    protected JRadioButton getDecimalButton() {
        return decimalButton;
    }

    protected JLabel getActiviteBateauNameLabel() {
        return activiteBateauNameLabel;
    }

    protected JLabel getActiviteEnvironnanteLabel() {
        return activiteEnvironnanteLabel;
    }

    protected JLabel getVitesseBateauLabel() {
        return vitesseBateauLabel;
    }

    protected JLabel getTemperatureSurfaceLabel() {
        return temperatureSurfaceLabel;
    }

    protected JLabel getVentBeaufortLabel() {
        return ventBeaufortLabel;
    }

    protected JLabel getModeDetectionLabel() {
        return modeDetectionLabel;
    }

    /**
     * Hidden in reading mode by its visibility binding. Its five buttons are placed in
     * $completeSetup.
     */
    protected Table getEditionTable() {
        return editionTable;
    }

    protected Table getOperationTable() {
        return operationTable;
    }

    protected Table getMoveTable() {
        return moveTable;
    }

    /**
     * Rows 0 to 3 of the action area hold, in order, reopen and the edition, operation and move
     * tables. A weightx of 1.0
     * stretches each row across the full width.
     */
    protected void addChildrenToActions() {
        // Normally reached from $completeSetup after the flag is set. A call made before that
        // returns here without touching actions, whose children may not exist yet.
        if (!allComponentsCreated) {
            return;
        }
        // The actions panel is the inherited one named in createActions. Resulting stack: row 0
        // reopen, row 1 the five edit buttons, row 2 addCalee and addDCP, row 3 up and down.
        actions.add(reopen, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(editionTable, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(operationTable, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(moveTable, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        // Body grid of four columns. Labels sit in column 0, anchored WEST, and editors span
        // columns 1 to 3, anchored EAST. Only the comment row, row 10, has a weighty of 1.0,
        // so it takes all the extra height.
        body.add(SwingUtil.boxComponentWithJxLayer(heureObservation), new GridBagConstraints(0, 0, 4, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // mainPanel spans all four columns. It holds the quadrant panel on the west and the
        // coordinates on the center.
        body.add(mainPanel, new GridBagConstraints(0, 1, 4, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // activiteBateauLabel has its own row and spans two columns, above the row holding the
        // activiteBateau combo.
        body.add(activiteBateauLabel, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Rows 3 to 9 follow one pattern: a plain label in column 0, and the editor wrapped by
        // boxComponentWithJxLayer across columns 1 to 3.
        body.add(activiteBateauNameLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(activiteBateau), new GridBagConstraints(1, 3, 3, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(activiteEnvironnanteLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(activiteEnvironnante), new GridBagConstraints(1, 4, 3, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(vitesseBateauLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(vitesseBateau), new GridBagConstraints(1, 5, 3, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(temperatureSurfaceLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(temperatureSurface), new GridBagConstraints(1, 6, 3, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(ventBeaufortLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(ventBeaufort), new GridBagConstraints(1, 7, 3, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(modeDetectionLabel, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(modeDetection), new GridBagConstraints(1, 8, 3, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 9 is the last label row. Its label is built by createCauseNonCoupSenneLabel, not
        // inline in $initialize.
        body.add(causeNonCoupSenneLabel, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(causeNonCoupSenne), new GridBagConstraints(1, 9, 3, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        body.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 10, 4, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        // The text area goes into the viewport, so it scrolls inside commentaire.
        commentaire.getViewport().add(commentaire2);
    }

    protected void addChildrenToLatitudeEditor() {
        if (!allComponentsCreated) {
            return;
        }
        // Card names must equal the "$value" client properties set in createDecimalButton and
        // createSexagesimalButton, because the layout bindings select cards by that value.
        latitudeEditor.add(latitudeDecimal, "decimal");
        // Cards are only added here. Which card shows is decided when the layout binding is
        // applied later in $completeSetup.
        latitudeEditor.add(latitudeSexagesimalPanel, "sexagesimal");
    }

    protected void addChildrenToLongitudeEditor() {
        if (!allComponentsCreated) {
            return;
        }
        // Same two card names as latitude, so one selected value switches both panels.
        longitudeEditor.add(longitudeDecimal, "decimal");
        longitudeEditor.add(longitudeSexagesimalPanel, "sexagesimal");
    }

    protected void addChildrenToQuadrant() {
        if (!allComponentsCreated) {
            return;
        }
        // A 2 x 2 GridLayout fills row by row. This order puts quadrant4 top left, quadrant1 top
        // right, quadrant3 bottom left and quadrant2 bottom right.
        quadrant.add(quadrant4);
        quadrant.add(quadrant1);
        quadrant.add(quadrant3);
        quadrant.add(quadrant2);
    }

    protected void addChildrenToQuadrant4() {
        if (!allComponentsCreated) {
            return;
        }
        // Stores the group on the button before adding it. The radio buttons in $completeSetup use
        // the same pairing.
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

    /**
     * Connects the validator to this UI's error table and uses ImageValidationUI to mark errors.
     * Each setFieldRepresentation pairs a validated field name with the component that shows its
     * error. "latitude" and "longitude" map to the card panels rather than to a single editor
     * inside them.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Errors are listed in the inherited error table model.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("activiteBateau", activiteBateau);
        validator.setFieldRepresentation("activiteEnvironnante", activiteEnvironnante);
        // Every component named in these calls must already exist. That holds because $initialize
        // creates them all before it calls $completeSetup.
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
        // Two fields have no editor in this form and are shown on buttons instead: objetFlottant
        // errors on addDCP, and systemeObserve errors on down.
        validator.setFieldRepresentation("objetFlottant", addDCP);
        validator.setFieldRepresentation("quadrant", quadrant);
        validator.setFieldRepresentation("systemeObserve", down);
        validator.setFieldRepresentation("temperatureSurface", temperatureSurface);
        validator.setFieldRepresentation("ventBeaufort", ventBeaufort);
        validator.setFieldRepresentation("vitesseBateau", vitesseBateau);
    }

    protected void createSexagesimalButton() {
        $objectMap.put("$JRadioButton0", sexagesimalButton = new JRadioButton());
        sexagesimalButton.setName("$JRadioButton0");
        sexagesimalButton.setText(I18n.t("observe.common.modePosition.sexagesimal"));
        sexagesimalButton.setToolTipText(I18n.t("observe.common.modePosition.sexagesimal.tip"));
        // Example: choosing this button makes modePosition's selected value "sexagesimal". Both
        // layout bindings pass that string to setSelected, and each coordinate panel shows its
        // degree and minute card.
        sexagesimalButton.putClientProperty("$value", "sexagesimal");
        // The group is attached only later, in $completeSetup. During $initialize the property is
        // therefore still unset and this branch is skipped.
        Object buttonGroup = sexagesimalButton.getClientProperty("$buttonGroup");
        if (buttonGroup instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) buttonGroup).updateSelectedValue();
        }
        // The listener is found by the method-name string. Renaming the handler method still
        // compiles but silently breaks the wiring. The same holds for every getEventListener call
        // in this class.
        sexagesimalButton.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__$JRadioButton0"));
    }

    protected void createDecimalButton() {
        $objectMap.put("$JRadioButton1", decimalButton = new JRadioButton());
        decimalButton.setName("$JRadioButton1");
        decimalButton.setText(I18n.t("observe.common.modePosition.decimal"));
        decimalButton.setToolTipText(I18n.t("observe.common.modePosition.decimal.tip"));
        // Example: choosing this button gives the value "decimal". Both panels show their decimal
        // editor, and focus entering either panel then goes to that editor.
        decimalButton.putClientProperty("$value", "decimal");
        Object buttonGroup = decimalButton.getClientProperty("$buttonGroup");
        if (buttonGroup instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) buttonGroup).updateSelectedValue();
        }
        decimalButton.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__$JRadioButton1"));
    }

    @Override
    protected void createActions() {
        // super.createActions must build the inherited actions panel, since its name is set right
        // after.
        super.createActions();
        actions.setName("actions");
    }

    protected void createActiviteBateau() {
        // Raw EntityComboBox built with this UI. setProperty names the editBean property it edits,
        // and the reset control is shown.
        $objectMap.put("activiteBateau", activiteBateau = new EntityComboBox(this));
        activiteBateau.setName("activiteBateau");
        activiteBateau.setProperty("activiteBateau");
        activiteBateau.setShowReset(true);
    }

    protected void createActiviteBateauLabel() {
        $objectMap.put("activiteBateauLabel", activiteBateauLabel = new JLabel());
        activiteBateauLabel.setName("activiteBateauLabel");
        if (activiteBateauLabel.getFont() != null) {
            // Derives an 11 pt font only when the look and feel supplied a font.
            activiteBateauLabel.setFont(activiteBateauLabel.getFont().deriveFont(11.0F));
        }
    }

    protected void createActiviteEnvironnante() {
        $objectMap.put("activiteEnvironnante", activiteEnvironnante = new EntityComboBox(this));
        activiteEnvironnante.setName("activiteEnvironnante");
        activiteEnvironnante.setProperty("activiteEnvironnante");
        activiteEnvironnante.setShowReset(true);
    }

    protected void createAddCalee() {
        $objectMap.put("addCalee", addCalee = new JButton());
        addCalee.setName("addCalee");
        addCalee.setText(I18n.t("observe.action.add.calee"));
        addCalee.setToolTipText(I18n.t("observe.action.add.calee.tip"));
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
        // Same as createActions: the super call builds the inherited body panel, and this method
        // only names it.
        super.createBody();
        body.setName("body");
    }

    protected void createCancel() {
        $objectMap.put("cancel", cancel = new JButton());
        // cancel, reset, save, up and down are only created and named in this class. No text, icon
        // or listener is set for them here.
        cancel.setName("cancel");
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
        // The tooltip is stored as a client property, not through setToolTipText. delete and
        // reopen do the same.
        close.putClientProperty("toolTipText", I18n.t("observe.action.close.activite.tip"));
    }

    protected void createCommentaire() {
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        // 15 columns sets the area's preferred width. With wrapping at word boundaries, long
        // comments break onto new lines instead of widening the area.
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        // keyReleased fires after the typed character is in the document, so getText in the
        // handler already includes it.
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    protected void createDelete() {
        $objectMap.put("delete", delete = new JButton());
        delete.setName("delete");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.activite.tip"));
    }

    protected void createDown() {
        $objectMap.put("down", down = new JButton());
        down.setName("down");
    }

    protected void createEditBean() {
        // A fresh ActiviteImpl. Editors receive this instance through setBean in $completeSetup,
        // and bindings attach their listeners to it when applied. Assigning another object to this
        // field afterwards does not redirect the editors, which keep the reference they were
        // given.
        $objectMap.put("editBean", editBean = new ActiviteImpl());
    }

    protected void createHeureObservation() {
        $objectMap.put("heureObservation", heureObservation = new TimeEditor(this));
        heureObservation.setName("heureObservation");
        // The time editor edits the bean's heureObservation, and its shown date is also pushed
        // from the bean by the heureObservation binding.
        heureObservation.setProperty("heureObservation");
    }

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
        latitudeDecimal.setProperty("latitude");
        // Only the decimal coordinate editors use floats. The degree and minute editors keep the
        // NumberEditor default.
        latitudeDecimal.setUseFloat(true);
    }

    protected void createLatitudeEditor() {
        $objectMap.put("latitudeEditor", latitudeEditor = new JPanel());
        latitudeEditor.setName("latitudeEditor");
        // latitudeLayout must already exist, which is why createLatitudeLayout runs before this in
        // $initialize. Without it, setLayout would receive null.
        latitudeEditor.setLayout(latitudeLayout);
        // Focus reaching the card panel is handed on to whichever editor the visible card holds.
        latitudeEditor.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__latitudeEditor"));
    }

    protected void createLatitudeLayout() {
        // The layout receives this UI and the name of the panel it drives.
        $objectMap.put("latitudeLayout", latitudeLayout = new CardLayout2Ext(this, "latitudeEditor"));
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
        // Mirrors createLatitudeDecimal, with the property "longitude" and float values.
        longitudeDecimal.setProperty("longitude");
        longitudeDecimal.setUseFloat(true);
    }

    protected void createLongitudeEditor() {
        $objectMap.put("longitudeEditor", longitudeEditor = new JPanel());
        longitudeEditor.setName("longitudeEditor");
        // longitudeLayout must already exist, and createLongitudeLayout runs earlier in
        // $initialize for that reason.
        longitudeEditor.setLayout(longitudeLayout);
        longitudeEditor.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__longitudeEditor"));
    }

    protected void createLongitudeLayout() {
        $objectMap.put("longitudeLayout", longitudeLayout = new CardLayout2Ext(this, "longitudeEditor"));
    }

    protected void createModeDetection() {
        $objectMap.put("modeDetection", modeDetection = new EntityComboBox(this));
        modeDetection.setName("modeDetection");
        modeDetection.setProperty("modeDetection");
        modeDetection.setShowReset(true);
    }

    protected void createModePosition() {
        // Empty at this point, because $completeSetup adds both radio buttons. Until one is
        // selected, the group's selected value is null.
        $objectMap.put("modePosition", modePosition = new JAXXButtonGroup());
    }

    protected void createQuadrant() {
        $objectMap.put("quadrant", quadrant = new JPanel());
        quadrant.setName("quadrant");
        // Two rows and two columns, with no horizontal or vertical gap between the toggles.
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
        // Unlike the radio buttons, the toggles get no "$value", and nothing in this class reads
        // this group's selected value. The toggles' states come from the quadrant bindings.
        $objectMap.put("quadrantBG", quadrantBG = new JAXXButtonGroup());
    }

    protected void createReopen() {
        $objectMap.put("reopen", reopen = new JButton());
        reopen.setName("reopen");
        reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.activite.tip"));
    }

    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
    }

    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
    }

    protected void createTemperatureSurface() {
        $objectMap.put("temperatureSurface", temperatureSurface = new NumberEditor(this));
        temperatureSurface.setName("temperatureSurface");
        temperatureSurface.setProperty("temperatureSurface");
        // temperatureSurface and vitesseBateau show a reset control and use floats. The four
        // degree and minute editors set neither.
        temperatureSurface.setShowReset(true);
        temperatureSurface.setUseFloat(true);
    }

    protected void createUp() {
        $objectMap.put("up", up = new JButton());
        up.setName("up");
    }

    protected void createValidator() {
        // Validator for Activite with the context "n1-create". It is created first in $initialize,
        // so the bindings driven by the validator find it when they are applied.
        $objectMap.put("validator", validator = new ObserveValidator(Activite.class, "n1-create"));
    }

    protected void createVentBeaufort() {
        $objectMap.put("ventBeaufort", ventBeaufort = new EntityComboBox(this));
        ventBeaufort.setName("ventBeaufort");
        ventBeaufort.setProperty("ventBeaufort");
        ventBeaufort.setShowReset(true);
    }

    protected void createVitesseBateau() {
        $objectMap.put("vitesseBateau", vitesseBateau = new NumberEditor(this));
        vitesseBateau.setName("vitesseBateau");
        vitesseBateau.setProperty("vitesseBateau");
        vitesseBateau.setShowReset(true);
        vitesseBateau.setUseFloat(true);
    }

    /**
     * Assembles the component tree, then wires the data. allComponentsCreated is set first because
     * every addChildrenTo* method returns at once while it is false. Bindings are applied only
     * after every component is placed. Editors receive editBean after that. The validator is
     * installed and reloaded after the help broker has prepared the UI. $afterCompleteSetup runs
     * last, so it sees a finished form.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        // Placement runs from the outside in: first the validator, then the body grid, then the
        // panels inside mainPanel, and last the action tables.
        addChildrenToValidator();
        addChildrenToBody();
        // mainPanel has a BorderLayout, so "West" and "Center" name its regions.
        mainPanel.add(quadrantPanel, "West");
        mainPanel.add(centerPanel, "Center");
        // quadrantPanel keeps its flow layout, so the label and the wrapped quadrant grid sit side
        // by side.
        quadrantPanel.add(quadrantLabel);
        quadrantPanel.add(SwingUtil.boxComponentWithJxLayer(quadrant));
        // The toggles are placed in the grid first and join quadrantBG afterwards. Placement and
        // grouping do not depend on each other.
        addChildrenToQuadrant();
        addChildrenToQuadrant4();
        addChildrenToQuadrant1();
        addChildrenToQuadrant3();
        addChildrenToQuadrant2();
        // coordinatesTable fills the center of centerPanel, and the format radio buttons sit on
        // its east side.
        centerPanel.add(coordinatesTable, "Center");
        centerPanel.add(modePositionBox, "East");
        // Both coordinate editors share column 1. GridBagLayout gives a column the largest weight
        // found in it, so longitude's weightx of 1.0 also stretches the latitude row.
        coordinatesTable.add(latitudeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        coordinatesTable.add(SwingUtil.boxComponentWithJxLayer(latitudeEditor), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        coordinatesTable.add(longitudeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        coordinatesTable.add(SwingUtil.boxComponentWithJxLayer(longitudeEditor), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // latitudeSexagesimalPanel becomes a card before it is filled. The degree and minute
        // panels added next appear inside that card.
        addChildrenToLatitudeEditor();
        // GridLayout(0, 2) gives two columns and as many rows as needed, so the degree and minute
        // panels sit side by side.
        latitudeSexagesimalPanel.add(latitudeDegrePanel);
        latitudeSexagesimalPanel.add(latitudeMinutePanel);
        latitudeDegrePanel.add(latitudeDegreLabel, "West");
        latitudeDegrePanel.add(SwingUtil.boxComponentWithJxLayer(latitudeAsDegre), "Center");
        latitudeMinutePanel.add(latitudeMinuteLabel, "West");
        // Adding to a BorderLayout with no constraint puts the component in the center region.
        // That is the same place as the explicit "Center" given to the degree editor above.
        latitudeMinutePanel.add(SwingUtil.boxComponentWithJxLayer(latitudeAsMinute));
        addChildrenToLongitudeEditor();
        longitudeSexagesimalPanel.add(longitudeDegrePanel);
        longitudeSexagesimalPanel.add(longitudeMinutePanel);
        longitudeDegrePanel.add(longitudeDegreLabel, "West");
        longitudeDegrePanel.add(SwingUtil.boxComponentWithJxLayer(longitudeAsDegre));
        longitudeMinutePanel.add(longitudeMinuteLabel, "West");
        longitudeMinutePanel.add(SwingUtil.boxComponentWithJxLayer(longitudeAsMinute));
        // The two buttons are added in order, sexagesimal first and decimal second.
        modePositionBox.add(sexagesimalButton);
        modePositionBox.add(decimalButton);
        // Both radio buttons join modePosition. Its selected value is the chosen button's
        // "$value", and that value drives both card layouts.
        ButtonGroup buttonGroup = modePosition;
        sexagesimalButton.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(sexagesimalButton);
        ButtonGroup decimalButtonGroup = modePosition;
        decimalButton.putClientProperty("$buttonGroup", decimalButtonGroup);
        decimalButtonGroup.add(decimalButton);
        // Runs now because the flag is already true. The text area is placed in the pane only by
        // this call.
        addChildrenToCommentaire();
        // Places reopen and the three tables, which are still empty and are filled right after.
        addChildrenToActions();
        // Each button has a weightx of 0.5, so extra width is shared equally among them.
        editionTable.add(cancel, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        editionTable.add(reset, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        editionTable.add(save, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        editionTable.add(close, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        editionTable.add(delete, new GridBagConstraints(4, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        // operationTable gets addCalee and addDCP, and moveTable below gets up and down.
        operationTable.add(addCalee, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        // addDCP and down are the only buttons wrapped with boxComponentWithJxLayer here. They are
        // also the two buttons the validator maps fields onto.
        operationTable.add(SwingUtil.boxComponentWithJxLayer(addDCP), new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        moveTable.add(up, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        moveTable.add(SwingUtil.boxComponentWithJxLayer(down), new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        // Applies every registered binding in one pass. Each binding starts listening to its
        // source and pushes the current value into its target, so every component named in a
        // binding must already exist.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // n_ marks the key without translating it, so the title is stored as the key.
        setContentTitle(I18n.n_("observe.common.activite"));
        setInternalClass(Activite.class);
        // Every editor is pointed at the same editBean instance.
        heureObservation.setBean(editBean);
        // The TimeEditor's label text is set on the editor itself, since no separate JLabel sits
        // beside it in the grid.
        heureObservation.setLabel(I18n.t("observe.common.heureobservation"));
        quadrantLabel.setLabelFor(quadrant);
        // setLabelFor ties each label to its component. For latitude and longitude the target is
        // the card panel, whose focus listener then forwards focus to the visible editor.
        latitudeLabel.setLabelFor(latitudeEditor);
        // setBean comes after applyDataBinding, so every model binding has already pushed the
        // bean's values into the editors by the time they receive the bean.
        latitudeDecimal.setBean(editBean);
        latitudeDegreLabel.setLabelFor(latitudeAsDegre);
        latitudeAsDegre.setBean(editBean);
        latitudeMinuteLabel.setLabelFor(latitudeAsMinute);
        latitudeAsMinute.setBean(editBean);
        longitudeLabel.setLabelFor(longitudeEditor);
        longitudeDecimal.setBean(editBean);
        longitudeDegreLabel.setLabelFor(longitudeAsDegre);
        longitudeAsDegre.setBean(editBean);
        longitudeMinuteLabel.setLabelFor(longitudeAsMinute);
        longitudeAsMinute.setBean(editBean);
        // Centers the two radio buttons vertically within their box.
        modePositionBox.setVerticalAlignment(SwingConstants.CENTER);
        activiteBateauLabel.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        // From here to causeNonCoupSenne, labels and editors are linked in pairs, and each pair is
        // followed by setBean on the editor.
        activiteBateauNameLabel.setLabelFor(activiteBateau);
        activiteBateau.setBean(editBean);
        activiteEnvironnanteLabel.setLabelFor(activiteEnvironnante);
        activiteEnvironnante.setBean(editBean);
        vitesseBateauLabel.setLabelFor(vitesseBateau);
        vitesseBateau.setBean(editBean);
        temperatureSurfaceLabel.setLabelFor(temperatureSurface);
        temperatureSurface.setBean(editBean);
        ventBeaufortLabel.setLabelFor(ventBeaufort);
        ventBeaufort.setBean(editBean);
        modeDetectionLabel.setLabelFor(modeDetection);
        modeDetection.setBean(editBean);
        causeNonCoupSenneLabel.setLabelFor(causeNonCoupSenne);
        causeNonCoupSenne.setBean(editBean);
        // A JLabel as the column header gives the comment area a title above the scrolling text.
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire")));
        // A minimum of 10 x 50 px stops the comment area from collapsing in the body grid.
        commentaire.setMinimumSize(new Dimension(10, 50));
        // Both add buttons get the same "add" icon through SwingUtil.
        addCalee.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        addDCP.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        // The broker is fetched once and used for both the help registration and prepareUI.
        JAXXHelpBroker broker = getBroker();
        // Same help id as the "help" client property set in $initialize.
        registerHelpId(broker, observeContentUI, "ui.main.body.db.view.content.data.activite");
        // prepareUI runs only after the help id has been registered on this UI.
        broker.prepareUI(this);
        // The id must be listed before the lookups below. getValidator(String) returns null for an
        // unlisted id, and calling installUIs on that null would throw NullPointerException.
        validatorIds.add("validator");
        // Both calls go through getValidator(String), so they reach the "validator" object only
        // because its id was just listed.
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        // From here on the id list is read-only, and a later add throws
        // UnsupportedOperationException.
        validatorIds = Collections.unmodifiableList(validatorIds);
        // Runs last, so the handler sees a fully bound form in which every editor already has
        // editBean.
        $afterCompleteSetup();
    }

    /**
     * Builds every component once. After $completeSetup has set allComponentsCreated, a second
     * call does nothing. contextInitialized is never cleared in this class, so the early return
     * below never fires. Order matters here. Bindings are registered before any component exists
     * and are applied only at the end of $completeSetup. Both card layouts are created before the
     * panels that use them. Both button groups exist before $completeSetup adds buttons to them.
     */
    private void $initialize() {
        if (!allComponentsCreated) {
            if (!contextInitialized) {
                return;
            }
            $registerDefaultBindings();
            // Registers this UI as "$ObserveContentUI0". That is the name used by the binding ids
            // for its own properties, and it is also given through setName below.
            $objectMap.put("$ObserveContentUI0", this);
            createValidator();
            // editBean is created before any editor. The bindings that read it are applied only
            // later, in $completeSetup.
            createEditBean();
            createLongitudeLayout();
            createLatitudeLayout();
            createHeureObservation();
            // Components without a create method are stored as "$", their type and a per-type
            // counter in creation order: $JPanel0 to $JPanel8, $JLabel0 to $JLabel12, $Table0 to
            // $Table3, and $VBox0. Binding ids such as "$Table1.visible" depend on this numbering.
            $objectMap.put("$JPanel0", mainPanel = new JPanel());
            mainPanel.setName("$JPanel0");
            mainPanel.setLayout(new BorderLayout());
            $objectMap.put("$JPanel1", quadrantPanel = new JPanel());
            // quadrantPanel gets no layout here and keeps the FlowLayout a JPanel starts with.
            quadrantPanel.setName("$JPanel1");
            $objectMap.put("$JLabel0", quadrantLabel = new JLabel());
            quadrantLabel.setName("$JLabel0");
            quadrantLabel.setText(I18n.t("observe.common.quadrant"));
            // The panel is created before its toggles. They are created in the order 4, 1, 3, 2,
            // the same order used to place them in the grid.
            createQuadrant();
            createQuadrant4();
            createQuadrant1();
            createQuadrant3();
            createQuadrant2();
            $objectMap.put("$JPanel2", centerPanel = new JPanel());
            centerPanel.setName("$JPanel2");
            centerPanel.setLayout(new BorderLayout());
            $objectMap.put("$Table0", coordinatesTable = new Table());
            coordinatesTable.setName("$Table0");
            $objectMap.put("$JLabel1", latitudeLabel = new JLabel());
            latitudeLabel.setName("$JLabel1");
            latitudeLabel.setText(I18n.t("observe.common.latitude"));
            // The card panel comes first, then its decimal card, then the panels of the
            // sexagesimal card. All cards are joined to the panel only in $completeSetup.
            createLatitudeEditor();
            createLatitudeDecimal();
            $objectMap.put("$JPanel3", latitudeSexagesimalPanel = new JPanel());
            latitudeSexagesimalPanel.setName("$JPanel3");
            // Two columns with rows added as needed. The longitude counterpart uses the same
            // layout.
            latitudeSexagesimalPanel.setLayout(new GridLayout(0, 2));
            $objectMap.put("$JPanel4", latitudeDegrePanel = new JPanel());
            latitudeDegrePanel.setName("$JPanel4");
            latitudeDegrePanel.setLayout(new BorderLayout());
            $objectMap.put("$JLabel2", latitudeDegreLabel = new JLabel());
            latitudeDegreLabel.setName("$JLabel2");
            latitudeDegreLabel.setText(I18n.t("observe.common.degre"));
            createLatitudeAsDegre();
            $objectMap.put("$JPanel5", latitudeMinutePanel = new JPanel());
            latitudeMinutePanel.setName("$JPanel5");
            latitudeMinutePanel.setLayout(new BorderLayout());
            $objectMap.put("$JLabel3", latitudeMinuteLabel = new JLabel());
            latitudeMinuteLabel.setName("$JLabel3");
            latitudeMinuteLabel.setText(I18n.t("observe.common.minute"));
            createLatitudeAsMinute();
            $objectMap.put("$JLabel4", longitudeLabel = new JLabel());
            longitudeLabel.setName("$JLabel4");
            longitudeLabel.setText(I18n.t("observe.common.longitude"));
            // Longitude repeats the latitude sequence: card panel, decimal editor, sexagesimal
            // panel, then the degree and minute panels with their labels and editors.
            createLongitudeEditor();
            createLongitudeDecimal();
            $objectMap.put("$JPanel6", longitudeSexagesimalPanel = new JPanel());
            longitudeSexagesimalPanel.setName("$JPanel6");
            longitudeSexagesimalPanel.setLayout(new GridLayout(0, 2));
            $objectMap.put("$JPanel7", longitudeDegrePanel = new JPanel());
            longitudeDegrePanel.setName("$JPanel7");
            longitudeDegrePanel.setLayout(new BorderLayout());
            $objectMap.put("$JLabel5", longitudeDegreLabel = new JLabel());
            longitudeDegreLabel.setName("$JLabel5");
            longitudeDegreLabel.setText(I18n.t("observe.common.degre"));
            createLongitudeAsDegre();
            $objectMap.put("$JPanel8", longitudeMinutePanel = new JPanel());
            longitudeMinutePanel.setName("$JPanel8");
            longitudeMinutePanel.setLayout(new BorderLayout());
            $objectMap.put("$JLabel6", longitudeMinuteLabel = new JLabel());
            longitudeMinuteLabel.setName("$JLabel6");
            longitudeMinuteLabel.setText(I18n.t("observe.common.minute"));
            createLongitudeAsMinute();
            // The box that will hold the two format radio buttons.
            $objectMap.put("$VBox0", modePositionBox = new VBox());
            modePositionBox.setName("$VBox0");
            createSexagesimalButton();
            createDecimalButton();
            // The label is created with no text, and only $afterCompleteSetup gives it one.
            createActiviteBateauLabel();
            $objectMap.put("$JLabel7", activiteBateauNameLabel = new JLabel());
            activiteBateauNameLabel.setName("$JLabel7");
            activiteBateauNameLabel.setText(I18n.t("observe.common.activiteBateau"));
            createActiviteBateau();
            $objectMap.put("$JLabel8", activiteEnvironnanteLabel = new JLabel());
            activiteEnvironnanteLabel.setName("$JLabel8");
            activiteEnvironnanteLabel.setText(I18n.t("observe.common.activiteEnvironnante"));
            createActiviteEnvironnante();
            $objectMap.put("$JLabel9", vitesseBateauLabel = new JLabel());
            vitesseBateauLabel.setName("$JLabel9");
            vitesseBateauLabel.setText(I18n.t("observe.common.vitesseBateau"));
            createVitesseBateau();
            $objectMap.put("$JLabel10", temperatureSurfaceLabel = new JLabel());
            temperatureSurfaceLabel.setName("$JLabel10");
            temperatureSurfaceLabel.setText(I18n.t("observe.common.temperatureSurface"));
            createTemperatureSurface();
            $objectMap.put("$JLabel11", ventBeaufortLabel = new JLabel());
            ventBeaufortLabel.setName("$JLabel11");
            ventBeaufortLabel.setText(I18n.t("observe.common.ventBeaufort"));
            createVentBeaufort();
            $objectMap.put("$JLabel12", modeDetectionLabel = new JLabel());
            modeDetectionLabel.setName("$JLabel12");
            modeDetectionLabel.setText(I18n.t("observe.common.modeDetection"));
            createModeDetection();
            createCauseNonCoupSenneLabel();
            createCauseNonCoupSenne();
            // The pane is created before the text area. The text area goes into the pane's
            // viewport in addChildrenToCommentaire.
            createCommentaire();
            createCommentaire2();
            createReopen();
            // editionTable is created first, then its five buttons in the column order they take
            // in the table.
            $objectMap.put("$Table1", editionTable = new Table());
            editionTable.setName("$Table1");
            createCancel();
            createReset();
            createSave();
            createClose();
            createDelete();
            // operationTable and moveTable follow the same pattern: the table first, then its two
            // buttons.
            $objectMap.put("$Table2", operationTable = new Table());
            operationTable.setName("$Table2");
            createAddCalee();
            createAddDCP();
            $objectMap.put("$Table3", moveTable = new Table());
            moveTable.setName("$Table3");
            createUp();
            createDown();
            // Created after their buttons. The buttons are added to them only in $completeSetup.
            createQuadrantBG();
            createModePosition();
            // Uses the same name as the $objectMap key stored above, so getName and the binding
            // ids agree.
            setName("$ObserveContentUI0");
            // Sets the inherited editable flag to true for this form.
            setEditable(true);
            observeContentUI.putClientProperty("help", "ui.main.body.db.view.content.data.activite");
            // Called only inside this branch, so placement and binding happen once per instance.
            $completeSetup();
        }
    }

    /**
     * Registers every binding without applying it. Two kinds are used here. DefaultJAXXBinding
     * subclasses attach and detach their own listener on a source object (validator, modePosition,
     * editBean or config) and check that source for null at each step. SimpleJAXXObjectBinding
     * subclasses list properties of this UI and override only processDataBinding. $completeSetup
     * applies them all once every referenced component exists.
     */
    private void $registerDefaultBindings() {
        // editionValid follows the validator's "valid" property. The null checks leave the binding
        // inert while validator is null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_UI_EDITION_VALID, true) {
            @Override
            public void applyDataBinding() {
                // Listens only to "valid". processDataBinding reads validator.isValid() again
                // rather than using the event's value.
                if (validator != null) validator.addPropertyChangeListener("valid", this);
            }

            @Override
            public void processDataBinding() {
                // editionValid takes the validator's current validity, and the save and close
                // bindings listen to editionValid.
                if (validator != null) setEditionValid(validator.isValid());
            }

            @Override
            public void removeDataBinding() {
                // Detaches with the same property name used to attach, so the listener added above
                // is the one removed.
                if (validator != null) validator.removePropertyChangeListener("valid", this);
            }
        });
        // The whole form is disabled in reading mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_OBSERVE_CONTENT_UI_ENABLED, true, new String[]{"readingMode"}) {
            @Override
            public void processDataBinding() {
                setEnabled(!isReadingMode());
            }
        });
        // modified follows the validator's "changed" property, and it feeds the reset, save and
        // close bindings.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OBSERVE_CONTENT_UI_MODIFIED, true) {
            @Override
            public void applyDataBinding() {
                if (validator != null) validator.addPropertyChangeListener("changed", this);
            }

            @Override
            public void processDataBinding() {
                // modified takes validator.isChanged(), so the form counts as modified exactly
                // when the validator reports a change.
                if (validator != null) setModified(validator.isChanged());
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) validator.removePropertyChangeListener("changed", this);
            }
        });
        // Shows the card whose name equals the selected radio button's "$value". Concatenating
        // with "" turns a missing selection into the string "null", which matches neither
        // "decimal" nor "sexagesimal".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_LAYOUT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                // Both layout bindings listen to the same modePosition property, so one radio
                // click switches both coordinate panels.
                if (modePosition != null) modePosition.addPropertyChangeListener("selectedValue", this);
            }

            @Override
            public void processDataBinding() {
                // Example: with decimalButton chosen, the selected value is "decimal" and the
                // longitude panel shows its decimal card.
                if (modePosition != null) longitudeLayout.setSelected(modePosition.getSelectedValue() + "");
            }

            @Override
            public void removeDataBinding() {
                if (modePosition != null) modePosition.removePropertyChangeListener("selectedValue", this);
            }
        });
        // Same as the longitude layout binding, with latitudeLayout as the target.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_LAYOUT_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (modePosition != null) modePosition.addPropertyChangeListener("selectedValue", this);
            }

            @Override
            public void processDataBinding() {
                if (modePosition != null) latitudeLayout.setSelected(modePosition.getSelectedValue() + "");
            }

            @Override
            public void removeDataBinding() {
                if (modePosition != null) modePosition.removePropertyChangeListener("selectedValue", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HEURE_OBSERVATION_DATE, true) {
            @Override
            public void applyDataBinding() {
                // The TimeEditor's date is replaced from the bean each time heureObservation
                // fires.
                if (editBean != null) editBean.addPropertyChangeListener("heureObservation", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) heureObservation.setDate(editBean.getHeureObservation());
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("heureObservation", this);
            }
        });
        // All four quadrant bindings listen to the same "quadrant" property, so one bean change
        // refreshes every toggle. A null quadrant gives false for each of them.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_QUADRANT4_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                // Example: the bean's quadrant becomes 3. This binding compares 3 with 4 and
                // clears quadrant4, while quadrant3's binding compares 3 with 3 and selects it.
                if (editBean != null) editBean.addPropertyChangeListener("quadrant", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    quadrant4.setSelected(isQuadrantSelected(editBean.getQuadrant(), 4));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("quadrant", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_QUADRANT1_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("quadrant", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    // quadrant1 is selected only when the bean's quadrant is 1, and a null
                    // quadrant leaves it cleared.
                    quadrant1.setSelected(isQuadrantSelected(editBean.getQuadrant(), 1));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("quadrant", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_QUADRANT3_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("quadrant", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    quadrant3.setSelected(isQuadrantSelected(editBean.getQuadrant(), 3));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("quadrant", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_QUADRANT2_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("quadrant", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    quadrant2.setSelected(isQuadrantSelected(editBean.getQuadrant(), 2));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("quadrant", this);
            }
        });
        // Popup behaviour comes from the inherited config. Every NumberEditor repeats this
        // pattern: autoPopup follows "autoPopupNumberEditor" and showPopupButton follows
        // "showNumberEditorButton". Nothing happens while config is null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_DECIMAL_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                // config is inherited. This binding attaches to it only if config is not null at
                // the moment the binding is applied.
                if (config != null) config.addPropertyChangeListener("autoPopupNumberEditor", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    latitudeDecimal.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("autoPopupNumberEditor", this);
            }
        });
        // The decimal editor and the degree and minute editors each follow their own bean
        // property: "latitude", "latitudeAsDegre" and "latitudeAsMinute". The three views are tied
        // together only through the change events the bean fires.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_DECIMAL_MODEL, true) {
            @Override
            public void applyDataBinding() {
                // latitudeDecimal's model is replaced from the bean's latitude each time that
                // property fires.
                if (editBean != null) editBean.addPropertyChangeListener("latitude", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    latitudeDecimal.setModel(editBean.getLatitude());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("latitude", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_DECIMAL_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                // showNumberEditorButton controls whether latitudeDecimal shows its popup button.
                if (config != null) config.addPropertyChangeListener("showNumberEditorButton", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    latitudeDecimal.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("showNumberEditorButton", this);
            }
        });
        // The latitude degree editor takes the same two config properties as the decimal editor.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_AS_DEGRE_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("autoPopupNumberEditor", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    latitudeAsDegre.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("autoPopupNumberEditor", this);
            }
        });
        // The degree editor follows only latitudeAsDegre. A value typed in the decimal editor
        // reaches it only if the bean also fires latitudeAsDegre.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_AS_DEGRE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("latitudeAsDegre", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    latitudeAsDegre.setModel(editBean.getLatitudeAsDegre());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("latitudeAsDegre", this);
            }
        });
        // Popup button of the latitude degree editor, taken from showNumberEditorButton.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_AS_DEGRE_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("showNumberEditorButton", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    latitudeAsDegre.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("showNumberEditorButton", this);
            }
        });
        // The latitude minute editor takes autoPopup from the same config property as the other
        // number editors.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_AS_MINUTE_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("autoPopupNumberEditor", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    latitudeAsMinute.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("autoPopupNumberEditor", this);
            }
        });
        // The minute editor follows the bean's latitudeAsMinute, just as the degree editor follows
        // latitudeAsDegre.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_AS_MINUTE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("latitudeAsMinute", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    latitudeAsMinute.setModel(editBean.getLatitudeAsMinute());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("latitudeAsMinute", this);
            }
        });
        // Last of the latitude bindings. The longitude bindings below repeat them in the same
        // order, with the longitude editors and properties.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LATITUDE_AS_MINUTE_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("showNumberEditorButton", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    latitudeAsMinute.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("showNumberEditorButton", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_DECIMAL_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("autoPopupNumberEditor", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    longitudeDecimal.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("autoPopupNumberEditor", this);
            }
        });
        // The longitude decimal editor follows the bean's longitude, and a null from the bean is
        // passed to setModel as it is.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_DECIMAL_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("longitude", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    longitudeDecimal.setModel(editBean.getLongitude());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("longitude", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_DECIMAL_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("showNumberEditorButton", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    longitudeDecimal.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("showNumberEditorButton", this);
            }
        });
        // The longitude degree editor takes autoPopup from the same config property as every other
        // number editor.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_AS_DEGRE_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("autoPopupNumberEditor", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    longitudeAsDegre.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("autoPopupNumberEditor", this);
            }
        });
        // The longitude degree editor is fed from the bean's longitudeAsDegre.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_AS_DEGRE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("longitudeAsDegre", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    longitudeAsDegre.setModel(editBean.getLongitudeAsDegre());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("longitudeAsDegre", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_AS_DEGRE_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("showNumberEditorButton", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    longitudeAsDegre.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("showNumberEditorButton", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_AS_MINUTE_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("autoPopupNumberEditor", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    longitudeAsMinute.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("autoPopupNumberEditor", this);
            }
        });
        // The longitude minute editor is fed from the bean's longitudeAsMinute.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_AS_MINUTE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("longitudeAsMinute", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    longitudeAsMinute.setModel(editBean.getLongitudeAsMinute());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("longitudeAsMinute", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGITUDE_AS_MINUTE_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("showNumberEditorButton", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    longitudeAsMinute.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("showNumberEditorButton", this);
            }
        });
        // Together with the decimal binding, exactly one radio button mirrors the flag. True
        // selects sexagesimal, and false selects decimal.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEXAGESIMAL_BUTTON_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                // Both format bindings listen to the same bean property, useSexagecimalFormat.
                if (editBean != null) editBean.addPropertyChangeListener("useSexagecimalFormat", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    // Example: true selects sexagesimalButton here, and the decimal binding sets
                    // decimalButton to the negation, false.
                    sexagesimalButton.setSelected(editBean.isUseSexagecimalFormat());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("useSexagecimalFormat", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DECIMAL_BUTTON_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("useSexagecimalFormat", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    decimalButton.setSelected(!editBean.isUseSexagecimalFormat());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("useSexagecimalFormat", this);
            }
        });
        // The vessel activity can be changed only when not in updating mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_ACTIVITE_BATEAU_ENABLED, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                activiteBateau.setEnabled(!isUpdatingMode());
            }
        });
        // The combo's selected item is replaced by the bean's activiteBateau each time that
        // property fires.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ACTIVITE_BATEAU_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("activiteBateau", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    activiteBateau.setSelectedItem(editBean.getActiviteBateau());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("activiteBateau", this);
            }
        });
        // Same pattern for activiteEnvironnante. The ventBeaufort, modeDetection and
        // causeNonCoupSenne combos below work the same way.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ACTIVITE_ENVIRONNANTE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("activiteEnvironnante", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    activiteEnvironnante.setSelectedItem(editBean.getActiviteEnvironnante());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("activiteEnvironnante", this);
            }
        });
        // vitesseBateau has three bindings, for popup, model and popup button, like each
        // coordinate editor.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VITESSE_BATEAU_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("autoPopupNumberEditor", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    vitesseBateau.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("autoPopupNumberEditor", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VITESSE_BATEAU_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("vitesseBateau", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    vitesseBateau.setModel(editBean.getVitesseBateau());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("vitesseBateau", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VITESSE_BATEAU_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("showNumberEditorButton", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    vitesseBateau.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("showNumberEditorButton", this);
            }
        });
        // temperatureSurface gets the same three bindings as vitesseBateau.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TEMPERATURE_SURFACE_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("autoPopupNumberEditor", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    temperatureSurface.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("autoPopupNumberEditor", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TEMPERATURE_SURFACE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("temperatureSurface", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    temperatureSurface.setModel(editBean.getTemperatureSurface());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("temperatureSurface", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TEMPERATURE_SURFACE_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) config.addPropertyChangeListener("showNumberEditorButton", this);
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    temperatureSurface.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) config.removePropertyChangeListener("showNumberEditorButton", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VENT_BEAUFORT_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("ventBeaufort", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    ventBeaufort.setSelectedItem(editBean.getVentBeaufort());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("ventBeaufort", this);
            }
        });
        // modeDetection's selected item follows the bean's modeDetection.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODE_DETECTION_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("modeDetection", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    modeDetection.setSelectedItem(editBean.getModeDetection());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("modeDetection", this);
            }
        });
        // causeNonCoupSenne's selected item follows the bean property of the same name.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CAUSE_NON_COUP_SENNE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("causeNonCoupSenne", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    causeNonCoupSenne.setSelectedItem(editBean.getCauseNonCoupSenne());
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("causeNonCoupSenne", this);
            }
        });
        // The text area is rewritten from the bean's commentaire. Each key release copies the
        // area's text into the bean, so every keystroke is followed by this refresh with that
        // text, passed through UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (editBean != null) editBean.addPropertyChangeListener("commentaire", this);
            }

            @Override
            public void processDataBinding() {
                if (editBean != null) {
                    // The bean value passes through UIHelper.getStringValue before it is shown.
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(editBean.getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (editBean != null) editBean.removePropertyChangeListener("commentaire", this);
            }
        });
        // When dataContext or its current route is null, the visibility is left as it was.
        // Otherwise reopen shows only in reading mode, on an open route, with no activity
        // currently open.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_REOPEN_VISIBLE, true, new String[]{"readingMode", "dataContext"}) {
            @Override
            public void processDataBinding() {
                // Example: reading mode on an open route with no open activity gives visible.
                // Reading mode on an open route with an activity open gives hidden, and a route
                // that is not open gives hidden whatever the mode.
                if (getDataContext() != null && getDataContext().getCurrentRoute() != null)
                    reopen.setVisible(isReadingMode() && getDataContext().getCurrentRoute().isOpen() && getDataContext().getOpenActivite() == null);
            }
        });
        // The edition buttons are hidden in reading mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_EDITION_TABLE_VISIBLE, true, new String[]{"readingMode"}) {
            @Override
            public void processDataBinding() {
                editionTable.setVisible(!isReadingMode());
            }
        });
        // Cancel shows only in creating mode, and the move table is hidden in that mode, so the
        // two never show together.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CANCEL_VISIBLE, true, new String[]{"creatingMode"}) {
            @Override
            public void processDataBinding() {
                // Example: in creating mode cancel shows and the move table hides. Outside
                // creating mode cancel hides and the move table shows.
                cancel.setVisible(isCreatingMode());
            }
        });
        // Reset is enabled only when modified, and its visibility binding limits it to updating
        // mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_RESET_ENABLED, true, new String[]{"modified"}) {
            @Override
            public void processDataBinding() {
                // Example: before any edit, reset stays disabled. Once the validator reports a
                // change, modified becomes true and reset is enabled.
                reset.setEnabled(isModified());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_RESET_VISIBLE, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                // When updatingMode is false, reset is hidden whatever modified is.
                reset.setVisible(isUpdatingMode());
            }
        });
        // Save needs modified and valid, while close needs unmodified and valid, so the two are
        // never enabled together. Example: modified and valid gives save on and close off.
        // Unmodified and valid gives save off and close on. Invalid gives both off.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_SAVE_ENABLED, true, new String[]{"modified", "editionValid"}) {
            @Override
            public void processDataBinding() {
                save.setEnabled(isModified() && isEditionValid());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CLOSE_ENABLED, true, new String[]{"modified", "editionValid"}) {
            @Override
            public void processDataBinding() {
                close.setEnabled(!isModified() && isEditionValid());
            }
        });
        // Close and delete show only in updating mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_CLOSE_VISIBLE, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                close.setVisible(isUpdatingMode());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_DELETE_VISIBLE, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                // Delete visibility follows updatingMode, the same rule as for close.
                delete.setVisible(isUpdatingMode());
            }
        });
        // Calee and floating-object actions show only in updating mode.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_OPERATION_TABLE_VISIBLE, true, new String[]{"updatingMode"}) {
            @Override
            public void processDataBinding() {
                operationTable.setVisible(isUpdatingMode());
            }
        });
        // Left unchanged while editBean is null. Otherwise a calee can be added only in updating
        // mode, for a calee operation that has no calee yet.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_ADD_CALEE_ENABLED, true, new String[]{"updatingMode", "editBean"}) {
            @Override
            public void processDataBinding() {
                if (getEditBean() != null) {
                    // Example: updating mode on a calee operation without a calee gives enabled.
                    // The same operation with a calee already present gives disabled.
                    addCalee.setEnabled(isUpdatingMode() && getEditBean().isCaleeOperation() && getEditBean().getCalee() == null);
                }
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_MOVE_TABLE_VISIBLE, true, new String[]{"creatingMode"}) {
            @Override
            public void processDataBinding() {
                // moveTable shows whenever creatingMode is false, reading mode included.
                // editionTable hides in reading mode, so reading mode shows up and down without
                // the edit buttons.
                moveTable.setVisible(!isCreatingMode());
            }
        });
    }
}
