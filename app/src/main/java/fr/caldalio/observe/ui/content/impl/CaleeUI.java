/*
 * Builds and runs a Swing form for viewing and editing one Calee bean, made of date pickers, time
 * editors, numeric editors, a cause combo box, two boolean editors, a sonar checkbox, a text field
 * and a comment area. Every constructor ends in initialize, which creates the validator, the
 * containers and each widget, registers the data bindings, and then calls completeSetup to lay the
 * widgets out, apply the bindings, configure the editors, install help and install the validation
 * UI. Values move from bean to widgets through bindings that listen for bean property changes.
 * They move from widgets back to bean through event handlers that call bean setters, while the
 * number editors, time editors and combo box are given the bean and a property name directly. The
 * shared ContentUIModel carries the reading, creating and updating modes plus the modified and
 * valid flags, which the bindings copy from the validator and turn into the visibility and enabled
 * state of the four action buttons.
 */
package fr.caldalio.observe.ui.content.impl;

import fr.caldalio.observe.entities.Calee;
import fr.caldalio.observe.entities.referentiel.CauseCoupNul;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.ui.content.ContentUIModel;
import fr.caldalio.observe.ui.util.BooleanEditor;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.editor.NumberEditor;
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
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Form class for a Calee bean; implementing JAXXValidator lets validation utilities ask it for its
 * validators by id and for the list of those ids.
 */
public class CaleeUI extends ContentUI<Calee> implements JAXXValidator {

    /**
     * Binding ids, each in the form "component.property"; registerDefaultBindings registers one
     * binding per id, and completeSetup applies them all through the key set of $bindings.
     */
    public static final String BINDING_CANCEL_VISIBLE = "cancel.visible";
    public static final String BINDING_CAUSE_COUP_NUL_SELECTED_ITEM = "causeCoupNul.selectedItem";
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
    public static final String BINDING_DATE_FIN_COULISSAGE_DATE = "dateFinCoulissage.date";
    public static final String BINDING_DATE_FIN_DATE = "dateFin.date";
    public static final String BINDING_DELETE_ENABLED = "delete.enabled";
    public static final String BINDING_DELETE_VISIBLE = "delete.visible";
    public static final String BINDING_DIRECTION_COURANT_MODEL = "directionCourant.model";
    public static final String BINDING_EPAISSEUR_BANC_MODEL = "epaisseurBanc.model";
    public static final String BINDING_HEURE_DEBUT_DATE = "heureDebut.date";
    public static final String BINDING_HEURE_FIN_COULISSAGE_DATE = "heureFinCoulissage.date";
    public static final String BINDING_HEURE_FIN_DATE = "heureFin.date";
    public static final String BINDING_MODEL_ENABLED = "model.enabled";
    public static final String BINDING_MODEL_MODIFIED = "model.modified";
    public static final String BINDING_MODEL_VALID = "model.valid";
    public static final String BINDING_NOM_SUPPLY_TEXT = "nomSupply.text";
    public static final String BINDING_PROFONDEUR_MAXIMUM_ENGIN_MODEL = "profondeurMaximumEngin.model";
    public static final String BINDING_PROFONDEUR_MESURE_MODEL = "profondeurMesure.model";
    public static final String BINDING_PROFONDEUR_MOYENNE_BANC_MODEL = "profondeurMoyenneBanc.model";
    public static final String BINDING_PROFONDEUR_SOMMET_BANC_MODEL = "profondeurSommetBanc.model";
    public static final String BINDING_REJET_FAUNE_BOOLEAN_VALUE = "rejetFaune.booleanValue";
    public static final String BINDING_REJET_THON_BOOLEAN_VALUE = "rejetThon.booleanValue";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_RESET_VISIBLE = "reset.visible";
    public static final String BINDING_SAVE_ENABLED = "save.enabled";
    public static final String BINDING_SAVE_VISIBLE = "save.visible";
    public static final String BINDING_TYPE_BANC_TEXT = "typeBanc.text";
    public static final String BINDING_UTILISATION_SONAR_AVANT_CALEE_PANE_BORDER = "utilisationSonarAvantCaleePane.border";
    public static final String BINDING_UTILISATION_SONAR_SELECTED = "utilisationSonar.selected";
    public static final String BINDING_VITESSE_COURANT_MODEL = "vitesseCourant.model";

    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAALVazU8cyRVvWL7BGBsbf4LHs6x3vMENeJPdg61kYQaWsYBlmcFylgOpmSmg7J7uTnc1DGl5FeUPiKKcoyi557JSbjlFOeScQy5R/oUoyiHXKK+qp7v6o3qm28hIHkPXr371vqrqvdfzh38pw7alPHyNOh3VcnRK2lh9sfbq1VeN17hJK9huWsSkhqV4PwODyuChMtkKnttU+fBwm01f7k5fLhtt09CxHpr9bFuZsOmFhu1TjClV5qMzmra9XAuGn3VMx/JZA6FkrL/7z78Hf9X6+e8HFaVjgnSfgyqFfrOEJkPbyiBpUeU6rHSGljWkn4AYFtFPQN4r7FlZQ7a9i9r4p8q3yui2MmIiC8ioUsyuMufg8zsmVSYXy4ZOAXlQXaHKo2NLJVZLNRo2ts6w6hC16Q2rpG1qahlpGB9UTZMTjFBl9BTpLQ1bVHmSbeqWhxcMw22jhTWqlNLnBxLuMKiYOtTASAfnxWYClFCCbW9JAR8/QxppIbAFVb4X8UowoNrnYG21xj5f+g/DCxqtC/APc0Wni32xh/SwUKOLddTQMBjzdmQND83HGPJ2MGFs0aNYYX/fZR/3grFpEABXcMOh26jBrBRdmj9k0AWhZDCDKgXDOlFfw954Qw3Tm9NRX7yqAGKPNN9gKzp14hQ7lj93USI8bhFmozo82eC/RoX1FVmVKDLHxNoketlwNGLb6AQHshfZx+MAeS2BZAMfRUHXuagJVEku0FOJQFPdZaJirAo3dseDxcXQmL+4ZMlrTeTYGKQydx0tyh1aOwyKx2LE1CzA1XX4gA3dMNaNTiw8dKNdc0xTu0hbajxAgA8isVPHHbpJsNaKUVr4Nab1U0NPpQwQECXJTetQoqnrhqGB1LIoucqnbyJHx2krTAgIe/JldPQKvTDxOtKbadPHfIBsrBsSn0pCwh/7fjC2F4wtMLWIjSgx9JqhI2vtDI4efsCwOQw1zz72RYhiE0FkQqgkZa0LZSIoOIDTY2HXaTewJUwqSO6alnFs6C1g2TEusK5LzCPQN6VoNvhNFHhHAGtGu41pL9YbMrCEtHs8rkosNntGKLb5xrDAuNGVmiJCo7BgDYG42SIWJAvgqj5UM3GgjCxkLmzDxk8liwMlZPdCGNQhbae9oZ/EDyEBn5PDJcQz8fgEwSPbvXyKm2+6B4iYNtlkvtIpAjtQ5VZkRq1pGZrmR3f49BJznsaXYafKmoURw3aE0xE3Mv9zXlyVI02IEXarzUY41uH+MbiS34oswcI25u75RXRgyEZnWPJ8BDIFTCMjlnIvsrsgy1NFlifSsIFDWM6Bx3CFHyYTw30Y8lLC27GUkBHy0f/Nzf79T//846afB34Ga9+UQkNpLORn4G4TcinClr7qJYHMr8s7yHx2qIzboFLTy3HvSwSrdYdBOFjvGpvuncZbyD4FiuHRf/z5L3M/+dsHyuCmMqEZqLWJGL6qjNNTsO+pobU65o++4BJNnY/B5wz8GwoSrRGX/f8WrgDkUGPPMB1IIIsupGnH5EQl9pr/NHxUlR6zCUB+vs9cCGTUcsDcV9kjjvb8DXm7YKrBWJjEgwBVB8x+X2L2QPfG+F//O1v77gvf9ANgijupcGH+4W+UEaJrBG4lloSzkBlNSbonTTivW4bIo2WZtQKmmQqr0A37X/LPXyesPAj3j8aOgU2Wnk66QRr3llkMdhUEo3/Lsg1o6GoA6TiM8zdcW/bbb5VE5mj2X34U6+xkhvpj+Bhp4Cpl9Niw2ohCuE27xVZreWdn+QJ+im9lC4rEs99akoAa1rz0tuAelYoxNUVWWmShNNbdJBexhHWIrQ9HJqdUTzDdCgZ53CQlDk3PYJ6Qd2bdRI4qvFSQeCkClYmSkh5nEKur9nygdiXOxDdgLlcmU/BLuLSU5tLIAnHXShL8QNeFqIvjyso0ktDlc/m473Lh6Dm5o2XLR4qN7E6djTs1vyv9MuYSDlzo4cC424LSKNDhRsJZKS4KpuZzzLQbLqaEd+7FJA6jpDGfKNzewWRT3g2NW1WK23BgB7qXQ+SlmM1i1WDiqpQGVHhOPoNNukFJmH61BBDp1RKtOvstPxCs8pELpvAaWi+R5uCSb55dn7D0WB4coozNq2xQrAplFxKhAVWcGgClKker4gwqTzW8EpgrCllyEAr7PlPKPhDldT5Vp1xRNQtdH6TrypEyCeIVen5t56Lacqq0S1gslmHDhfSdcP0yX2h7K6atjwC0V4FUWUtRmSS6d4YS/hcF2evErHOKT3yKNubXhBrCdq3ns8rUiTYnshz1nuRP2dbo9kZLj1XHZKdnHbiiG6XeZWf7BCSH2pA+Ocfk5JTy5iTk77KT1ZcpgyNHGobVYu3cH7s6Pi/UCYWMcJ0/K+mOpi0VkpdBemukuFRYXSqsLBVA9E2QFcSWR0Gf9kq+nXDVjTRVRHjcjwkegUnThmQPp58oH4iO9p1gF2yEafj5f0XnpcEeohRbEISrbrKTdlDdgvWwpVZ360efHVWqX1brtaO9tXp9Y383eodc6atKFJHPoLdcactIGHYxZlgpXCZVj85VDkM/DAy9J6N7HwaXN9FkKsqR+Rww58q6a8L+H6baX6BlsqV3+HJYvyCxvmB7H8aX9hpl+kmB+Ux/3Y239dIv1ziyXziIdmIOc9+XBTtneh+mTjQ1ZTolQPlMPONGO7rCwPMxA0dxMlFkPeQMeYVv3LuBcV9GeKSmfdLLtJWNcnVnbXs1bFZI2Tc1A4keWMjQ0/11i0HyxnG8150ex3GkNI6lPfZ3iuNKjOnd4vjT3nGcRacEKJ+Jb7vydn16byiBl0nV651BDnsXZedGiO99nB4p7y+kHTA5NIsH/KI7HFMHsXySa5cS7vHcUxoacVAGwWaahua09S2MIHt+SfA5OzJYVu29ty8lM+nQm5Wil+G3ic5sUSM/42UVm10hgLFBjtLqytIPVuQJdfjFTvYC/eO0Ar0s2NJK9MhroSzt5jNik4aG2b7hIaoSu2xhsLB+wr7nwT02fdS10FrTK9aKbpm/M+JIfFD1nqtr5Xr1q92j3bWdDalw3TdNGbaL6ILfCMQCccgxwS2v/SaR+4CVaz3lfuDylg57FZBZaO+dVy6ZP5bIXHj0qOA/5d9pSajx0B/eh1DtqcaCW0NnOJcW/AVdhitYKHHN7S1udqsX3Ap/C1hBFEkFhrA9ipT/j8LNTq9noHpvEv3in5hF+QbovnHM0i3pfrGJV9cg9nPQAxUaRGfG/2GCe4B9TmTgHWPfFEDcStefey+zCnCSW6ThUJzCO5OB13cNAAY/f3easXY3Ji/JM8y/rnVJkhENXRgO7cFypy8Lm/x1D4YHl2b45NIMfY9i5hh2zLPWUg+e55eW5OtLM9SA4f/8YpXwISoAAA==";

    /**
     * Shared logger; each event handler and both setup methods log their argument or this form at
     * debug level only.
     */
    private static final Log log = LogFactory.getLog(CaleeUI.class);

    private static final long serialVersionUID = 1L;


    /**
     * Set to true at the very start of completeSetup. Each addChildrenTo method returns at once
     * while it is false, so none of them can add to a container before every widget exists, and
     * initialize returns at once when it is true, so a second call cannot rebuild the form.
     */
    private boolean allComponentsCreated;
    protected javax.swing.JButton cancel;
    /**
     * Ties this combo box to the causeCoupNul property of the validator whose id is "validator";
     * SwingValidatorUtil reads these annotations when it detects validator fields and installs the
     * validation UI.
     */
    @ValidatorField(propertyName = "causeCoupNul", editorName = "causeCoupNul", validatorId = "validator")
    protected BeanComboBox<CauseCoupNul> causeCoupNul;
    protected javax.swing.JLabel causeCoupNulLabel;
    /**
     * The scroll pane, not the text area inside it, is registered as the editor for the
     * commentaire property, so validation marks land on the pane that wraps the text.
     */
    @ValidatorField(propertyName = "commentaire", editorName = "commentaire", validatorId = "validator")
    protected javax.swing.JScrollPane commentaire;
    /**
     * Holds the comment text itself; it is placed as the scroll pane's viewport view in
     * addChildrenToCommentaire.
     */
    protected javax.swing.JTextArea commentaire2;
    /**
     * Start date picker, created disabled in createDateDebut and given no listener, so it only
     * displays a value.
     */
    protected org.jdesktop.swingx.JXDatePicker dateDebut;
    protected javax.swing.JLabel dateDebutLabel;
    @ValidatorField(propertyName = "dateFin", editorName = "dateFin", validatorId = "validator")
    protected org.jdesktop.swingx.JXDatePicker dateFin;
    @ValidatorField(propertyName = "dateFinCoulissage", editorName = "dateFinCoulissage", validatorId = "validator")
    protected org.jdesktop.swingx.JXDatePicker dateFinCoulissage;
    protected javax.swing.JLabel dateFinCoulissageLabel;
    protected javax.swing.JLabel dateFinLabel;
    protected javax.swing.JButton delete;
    @ValidatorField(propertyName = "directionCourant", editorName = "directionCourant", validatorId = "validator")
    protected jaxx.runtime.swing.editor.NumberEditor directionCourant;
    protected javax.swing.JLabel directionCourantLabel;
    @ValidatorField(propertyName = "epaisseurBanc", editorName = "epaisseurBanc", validatorId = "validator")
    protected jaxx.runtime.swing.editor.NumberEditor epaisseurBanc;
    protected javax.swing.JLabel epaisseurBancLabel;
    @ValidatorField(propertyName = "heureDebut", editorName = "heureDebut", validatorId = "validator")
    protected jaxx.runtime.swing.editor.TimeEditor heureDebut;
    @ValidatorField(propertyName = "heureFin", editorName = "heureFin", validatorId = "validator")
    protected jaxx.runtime.swing.editor.TimeEditor heureFin;
    @ValidatorField(propertyName = "heureFinCoulissage", editorName = "heureFinCoulissage", validatorId = "validator")
    protected jaxx.runtime.swing.editor.TimeEditor heureFinCoulissage;
    @ValidatorField(propertyName = "nomSupply", editorName = "nomSupply", validatorId = "validator")
    protected javax.swing.JTextField nomSupply;
    protected javax.swing.JLabel nomSupplyLabel;
    @ValidatorField(propertyName = "profondeurMaximumEngin", editorName = "profondeurMaximumEngin", validatorId = "validator")
    protected jaxx.runtime.swing.editor.NumberEditor profondeurMaximumEngin;
    protected javax.swing.JLabel profondeurMaximumEnginLabel;
    @ValidatorField(propertyName = "profondeurMesure", editorName = "profondeurMesure", validatorId = "validator")
    protected jaxx.runtime.swing.editor.NumberEditor profondeurMesure;
    protected javax.swing.JLabel profondeurMesureLabel;
    @ValidatorField(propertyName = "profondeurMoyenneBanc", editorName = "profondeurMoyenneBanc", validatorId = "validator")
    protected jaxx.runtime.swing.editor.NumberEditor profondeurMoyenneBanc;
    protected javax.swing.JLabel profondeurMoyenneBancLabel;
    @ValidatorField(propertyName = "profondeurSommetBanc", editorName = "profondeurSommetBanc", validatorId = "validator")
    protected jaxx.runtime.swing.editor.NumberEditor profondeurSommetBanc;
    protected javax.swing.JLabel profondeurSommetBancLabel;
    @ValidatorField(propertyName = "rejetFaune", editorName = "rejetFaune", validatorId = "validator")
    protected fr.caldalio.observe.ui.util.BooleanEditor rejetFaune;
    protected javax.swing.JLabel rejetFauneLabel;
    @ValidatorField(propertyName = "rejetThon", editorName = "rejetThon", validatorId = "validator")
    protected fr.caldalio.observe.ui.util.BooleanEditor rejetThon;
    protected javax.swing.JLabel rejetThonLabel;
    protected javax.swing.JButton reset;
    protected javax.swing.JButton save;
    @ValidatorField(propertyName = "typeBanc", editorName = "typeBanc", validatorId = "validator")
    protected javax.swing.JLabel typeBanc;
    protected javax.swing.JLabel typeBancLabel;
    @ValidatorField(propertyName = "utilisationSonar", editorName = "utilisationSonar", validatorId = "validator")
    protected javax.swing.JCheckBox utilisationSonar;
    /**
     * Titled table holding the three rows of bank measures; its border text and font come from the
     * font binding in registerDefaultBindings.
     */
    protected jaxx.runtime.swing.Table utilisationSonarAvantCaleePane;
    /**
     * The single validator of this form, detected under the id "validator"; it is created first in
     * initialize so that later steps can attach to it.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<fr.caldalio.observe.entities.Calee> validator;
    /**
     * Starts empty and is replaced in completeSetup by the ids that
     * SwingValidatorUtil.detectValidators finds, so getValidator returns null for every id until
     * setup has finished.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    @ValidatorField(propertyName = "vitesseCourant", editorName = "vitesseCourant", validatorId = "validator")
    protected jaxx.runtime.swing.editor.NumberEditor vitesseCourant;
    protected javax.swing.JLabel vitesseCourantLabel;

    /**
     * Alias of this, used as the object registered under "$ContentUI0" and as the component that
     * receives the form's help id.
     */
    private CaleeUI contentUI = this;
    /**
     * Containers kept private and reached only through protected getters; initialize registers
     * them in the object map under the names $Table0, $JPanel0 to $JPanel4 and $Table1.
     */
    private JPanel dateDebutPanel;
    private JPanel dateFinCoulissagePanel;
    private JPanel dateFinPanel;
    private JPanel utilisationSonarPanel;
    private JPanel utilisationSonarContentPanel;
    private jaxx.runtime.swing.Table bodyTable;
    private jaxx.runtime.swing.Table utilisationSonarTable;

    /**
     * Each constructor lets the superclass take whatever id, parent context or parent container it
     * is given, then runs initialize, which builds the complete form before the constructor
     * returns.
     */
    public CaleeUI(String id) {
        super(id);
        initialize();
    }

    public CaleeUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public CaleeUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public CaleeUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * Relies on the superclass's no-argument constructor, so no id or parent context is passed on.
     */
    public CaleeUI() {
        initialize();
    }

    public CaleeUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }


    /**
     * Decodes the compressed descriptor literal through JAXXUtil on every call; no decoded result
     * is cached, so each call returns a freshly decoded descriptor.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAALVazU8cyRVvWL7BGBsbf4LHs6x3vMENeJPdg61kYQaWsYBlmcFylgOpmSmg7J7uTnc1DGl5FeUPiKKcoyi557JSbjlFOeScQy5R/oUoyiHXKK+qp7v6o3qm28hIHkPXr371vqrqvdfzh38pw7alPHyNOh3VcnRK2lh9sfbq1VeN17hJK9huWsSkhqV4PwODyuChMtkKnttU+fBwm01f7k5fLhtt09CxHpr9bFuZsOmFhu1TjClV5qMzmra9XAuGn3VMx/JZA6FkrL/7z78Hf9X6+e8HFaVjgnSfgyqFfrOEJkPbyiBpUeU6rHSGljWkn4AYFtFPQN4r7FlZQ7a9i9r4p8q3yui2MmIiC8ioUsyuMufg8zsmVSYXy4ZOAXlQXaHKo2NLJVZLNRo2ts6w6hC16Q2rpG1qahlpGB9UTZMTjFBl9BTpLQ1bVHmSbeqWhxcMw22jhTWqlNLnBxLuMKiYOtTASAfnxWYClFCCbW9JAR8/QxppIbAFVb4X8UowoNrnYG21xj5f+g/DCxqtC/APc0Wni32xh/SwUKOLddTQMBjzdmQND83HGPJ2MGFs0aNYYX/fZR/3grFpEABXcMOh26jBrBRdmj9k0AWhZDCDKgXDOlFfw954Qw3Tm9NRX7yqAGKPNN9gKzp14hQ7lj93USI8bhFmozo82eC/RoX1FVmVKDLHxNoketlwNGLb6AQHshfZx+MAeS2BZAMfRUHXuagJVEku0FOJQFPdZaJirAo3dseDxcXQmL+4ZMlrTeTYGKQydx0tyh1aOwyKx2LE1CzA1XX4gA3dMNaNTiw8dKNdc0xTu0hbajxAgA8isVPHHbpJsNaKUVr4Nab1U0NPpQwQECXJTetQoqnrhqGB1LIoucqnbyJHx2krTAgIe/JldPQKvTDxOtKbadPHfIBsrBsSn0pCwh/7fjC2F4wtMLWIjSgx9JqhI2vtDI4efsCwOQw1zz72RYhiE0FkQqgkZa0LZSIoOIDTY2HXaTewJUwqSO6alnFs6C1g2TEusK5LzCPQN6VoNvhNFHhHAGtGu41pL9YbMrCEtHs8rkosNntGKLb5xrDAuNGVmiJCo7BgDYG42SIWJAvgqj5UM3GgjCxkLmzDxk8liwMlZPdCGNQhbae9oZ/EDyEBn5PDJcQz8fgEwSPbvXyKm2+6B4iYNtlkvtIpAjtQ5VZkRq1pGZrmR3f49BJznsaXYafKmoURw3aE0xE3Mv9zXlyVI02IEXarzUY41uH+MbiS34oswcI25u75RXRgyEZnWPJ8BDIFTCMjlnIvsrsgy1NFlifSsIFDWM6Bx3CFHyYTw30Y8lLC27GUkBHy0f/Nzf79T//846afB34Ga9+UQkNpLORn4G4TcinClr7qJYHMr8s7yHx2qIzboFLTy3HvSwSrdYdBOFjvGpvuncZbyD4FiuHRf/z5L3M/+dsHyuCmMqEZqLWJGL6qjNNTsO+pobU65o++4BJNnY/B5wz8GwoSrRGX/f8WrgDkUGPPMB1IIIsupGnH5EQl9pr/NHxUlR6zCUB+vs9cCGTUcsDcV9kjjvb8DXm7YKrBWJjEgwBVB8x+X2L2QPfG+F//O1v77gvf9ANgijupcGH+4W+UEaJrBG4lloSzkBlNSbonTTivW4bIo2WZtQKmmQqr0A37X/LPXyesPAj3j8aOgU2Wnk66QRr3llkMdhUEo3/Lsg1o6GoA6TiM8zdcW/bbb5VE5mj2X34U6+xkhvpj+Bhp4Cpl9Niw2ohCuE27xVZreWdn+QJ+im9lC4rEs99akoAa1rz0tuAelYoxNUVWWmShNNbdJBexhHWIrQ9HJqdUTzDdCgZ53CQlDk3PYJ6Qd2bdRI4qvFSQeCkClYmSkh5nEKur9nygdiXOxDdgLlcmU/BLuLSU5tLIAnHXShL8QNeFqIvjyso0ktDlc/m473Lh6Dm5o2XLR4qN7E6djTs1vyv9MuYSDlzo4cC424LSKNDhRsJZKS4KpuZzzLQbLqaEd+7FJA6jpDGfKNzewWRT3g2NW1WK23BgB7qXQ+SlmM1i1WDiqpQGVHhOPoNNukFJmH61BBDp1RKtOvstPxCs8pELpvAaWi+R5uCSb55dn7D0WB4coozNq2xQrAplFxKhAVWcGgClKker4gwqTzW8EpgrCllyEAr7PlPKPhDldT5Vp1xRNQtdH6TrypEyCeIVen5t56Lacqq0S1gslmHDhfSdcP0yX2h7K6atjwC0V4FUWUtRmSS6d4YS/hcF2evErHOKT3yKNubXhBrCdq3ns8rUiTYnshz1nuRP2dbo9kZLj1XHZKdnHbiiG6XeZWf7BCSH2pA+Ocfk5JTy5iTk77KT1ZcpgyNHGobVYu3cH7s6Pi/UCYWMcJ0/K+mOpi0VkpdBemukuFRYXSqsLBVA9E2QFcSWR0Gf9kq+nXDVjTRVRHjcjwkegUnThmQPp58oH4iO9p1gF2yEafj5f0XnpcEeohRbEISrbrKTdlDdgvWwpVZ360efHVWqX1brtaO9tXp9Y383eodc6atKFJHPoLdcactIGHYxZlgpXCZVj85VDkM/DAy9J6N7HwaXN9FkKsqR+Rww58q6a8L+H6baX6BlsqV3+HJYvyCxvmB7H8aX9hpl+kmB+Ux/3Y239dIv1ziyXziIdmIOc9+XBTtneh+mTjQ1ZTolQPlMPONGO7rCwPMxA0dxMlFkPeQMeYVv3LuBcV9GeKSmfdLLtJWNcnVnbXs1bFZI2Tc1A4keWMjQ0/11i0HyxnG8150ex3GkNI6lPfZ3iuNKjOnd4vjT3nGcRacEKJ+Jb7vydn16byiBl0nV651BDnsXZedGiO99nB4p7y+kHTA5NIsH/KI7HFMHsXySa5cS7vHcUxoacVAGwWaahua09S2MIHt+SfA5OzJYVu29ty8lM+nQm5Wil+G3ic5sUSM/42UVm10hgLFBjtLqytIPVuQJdfjFTvYC/eO0Ar0s2NJK9MhroSzt5jNik4aG2b7hIaoSu2xhsLB+wr7nwT02fdS10FrTK9aKbpm/M+JIfFD1nqtr5Xr1q92j3bWdDalw3TdNGbaL6ILfCMQCccgxwS2v/SaR+4CVaz3lfuDylg57FZBZaO+dVy6ZP5bIXHj0qOA/5d9pSajx0B/eh1DtqcaCW0NnOJcW/AVdhitYKHHN7S1udqsX3Ap/C1hBFEkFhrA9ipT/j8LNTq9noHpvEv3in5hF+QbovnHM0i3pfrGJV9cg9nPQAxUaRGfG/2GCe4B9TmTgHWPfFEDcStefey+zCnCSW6ThUJzCO5OB13cNAAY/f3easXY3Ji/JM8y/rnVJkhENXRgO7cFypy8Lm/x1D4YHl2b45NIMfY9i5hh2zLPWUg+e55eW5OtLM9SA4f/8YpXwISoAAA==");
    }

    /**
     * Looks an id up in the object map only when validatorIds contains it; any other id gives
     * null. For example, after setup "validator" is in the list and createValidator put the
     * validator under that same key, so the call returns it.
     */
    public SwingValidator<?> getValidator(String id) {
        return (SwingValidator<?>) (validatorIds.contains(id) ? getObjectById(id) : null);
    }

    /**
     * Returns the live list field itself, which completeSetup replaces once; a reference taken
     * before setup ends stays the original empty list.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Scans this form for ValidatorField annotations through SwingValidatorUtil so that the
     * annotated editors get linked to their validator.
     */
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Copies the picked date into the bean on each action of the picker; the bean then fires
     * dateFin, and the dateFin binding sets the same date back on the picker.
     */
    public void doActionPerformed__on__dateFin(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setDateFin(dateFin.getDate());
    }

    /**
     * Same pattern as dateFin: the picker's action writes the chosen date into the bean, and the
     * dateFinCoulissage binding reflects later bean changes back into the picker.
     */
    public void doActionPerformed__on__dateFinCoulissage(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setDateFinCoulissage(dateFinCoulissage.getDate());
    }

    /**
     * Gaining focus on the scroll pane is passed on to the text area inside it, so a focus move
     * onto the comment field lands where the user can type.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        commentaire2.requestFocus();

    }

    /**
     * An item change fires once for the old value being deselected and once for the new one being
     * selected; reacting only to SELECTED writes the bean once per change, with the value read
     * from the BooleanEditor that raised the event.
     */
    public void doItemStateChanged__on__rejetFaune(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        if (event.getStateChange() == ItemEvent.SELECTED) {
            getBean().setRejetFaune(((BooleanEditor) event.getSource()).getBooleanValue());
        }
    }

    /**
     * Same rule as rejetFaune: only the SELECTED event copies the editor's boolean value into the
     * bean's rejetThon property.
     */
    public void doItemStateChanged__on__rejetThon(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        if (event.getStateChange() == ItemEvent.SELECTED) {
            getBean().setRejetThon(((BooleanEditor) event.getSource()).getBooleanValue());
        }
    }

    /**
     * After each key release the whole current text is written to the bean's commentaire, so the
     * bean follows the text area keystroke by keystroke.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setCommentaire(commentaire2.getText());
    }

    /**
     * Writes the whole text of the field into nomSupply on each key release, the same way the
     * comment area updates its property.
     */
    public void doKeyReleased__on__nomSupply(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setNomSupply(nomSupply.getText());
    }

    /**
     * A change listener on a checkbox fires for every button model change, such as arming or
     * rollover, not only for selection, so the same selected state may be written to the bean
     * several times in a row.
     */
    public void doStateChanged__on__utilisationSonar(javax.swing.event.ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getBean().setUtilisationSonar(utilisationSonar.isSelected());
    }

    /**
     * Narrows the superclass bean getter to Calee so that the handlers and bindings can call Calee
     * setters and getters without a cast.
     */
    @Override
    public fr.caldalio.observe.entities.Calee getBean() {
        return super.getBean();
    }

    public javax.swing.JButton getCancel() {
        return cancel;
    }

    public BeanComboBox<CauseCoupNul> getCauseCoupNul() {
        return causeCoupNul;
    }

    public javax.swing.JLabel getCauseCoupNulLabel() {
        return causeCoupNulLabel;
    }

    public javax.swing.JScrollPane getCommentaire() {
        return commentaire;
    }

    public javax.swing.JTextArea getCommentaire2() {
        return commentaire2;
    }

    public org.jdesktop.swingx.JXDatePicker getDateDebut() {
        return dateDebut;
    }

    public javax.swing.JLabel getDateDebutLabel() {
        return dateDebutLabel;
    }

    public org.jdesktop.swingx.JXDatePicker getDateFin() {
        return dateFin;
    }

    public org.jdesktop.swingx.JXDatePicker getDateFinCoulissage() {
        return dateFinCoulissage;
    }

    public javax.swing.JLabel getDateFinCoulissageLabel() {
        return dateFinCoulissageLabel;
    }

    public javax.swing.JLabel getDateFinLabel() {
        return dateFinLabel;
    }

    public javax.swing.JButton getDelete() {
        return delete;
    }

    public jaxx.runtime.swing.editor.NumberEditor getDirectionCourant() {
        return directionCourant;
    }

    public javax.swing.JLabel getDirectionCourantLabel() {
        return directionCourantLabel;
    }

    public jaxx.runtime.swing.editor.NumberEditor getEpaisseurBanc() {
        return epaisseurBanc;
    }

    public javax.swing.JLabel getEpaisseurBancLabel() {
        return epaisseurBancLabel;
    }

    /**
     * The cast holds because createHandler stores a CaleeUIHandler as the handler.
     */
    @Override
    public CaleeUIHandler getHandler() {
        return (CaleeUIHandler) super.getHandler();
    }

    public jaxx.runtime.swing.editor.TimeEditor getHeureDebut() {
        return heureDebut;
    }

    public jaxx.runtime.swing.editor.TimeEditor getHeureFin() {
        return heureFin;
    }

    public jaxx.runtime.swing.editor.TimeEditor getHeureFinCoulissage() {
        return heureFinCoulissage;
    }

    public javax.swing.JTextField getNomSupply() {
        return nomSupply;
    }

    public javax.swing.JLabel getNomSupplyLabel() {
        return nomSupplyLabel;
    }

    public jaxx.runtime.swing.editor.NumberEditor getProfondeurMaximumEngin() {
        return profondeurMaximumEngin;
    }

    public javax.swing.JLabel getProfondeurMaximumEnginLabel() {
        return profondeurMaximumEnginLabel;
    }

    public jaxx.runtime.swing.editor.NumberEditor getProfondeurMesure() {
        return profondeurMesure;
    }

    public javax.swing.JLabel getProfondeurMesureLabel() {
        return profondeurMesureLabel;
    }

    public jaxx.runtime.swing.editor.NumberEditor getProfondeurMoyenneBanc() {
        return profondeurMoyenneBanc;
    }

    public javax.swing.JLabel getProfondeurMoyenneBancLabel() {
        return profondeurMoyenneBancLabel;
    }

    public jaxx.runtime.swing.editor.NumberEditor getProfondeurSommetBanc() {
        return profondeurSommetBanc;
    }

    public javax.swing.JLabel getProfondeurSommetBancLabel() {
        return profondeurSommetBancLabel;
    }

    public fr.caldalio.observe.ui.util.BooleanEditor getRejetFaune() {
        return rejetFaune;
    }

    public javax.swing.JLabel getRejetFauneLabel() {
        return rejetFauneLabel;
    }

    public fr.caldalio.observe.ui.util.BooleanEditor getRejetThon() {
        return rejetThon;
    }

    public javax.swing.JLabel getRejetThonLabel() {
        return rejetThonLabel;
    }

    public javax.swing.JButton getReset() {
        return reset;
    }

    public javax.swing.JButton getSave() {
        return save;
    }

    public javax.swing.JLabel getTypeBanc() {
        return typeBanc;
    }

    public javax.swing.JLabel getTypeBancLabel() {
        return typeBancLabel;
    }

    public javax.swing.JCheckBox getUtilisationSonar() {
        return utilisationSonar;
    }

    public jaxx.runtime.swing.Table getUtilisationSonarAvantCaleePane() {
        return utilisationSonarAvantCaleePane;
    }

    public SwingValidator<fr.caldalio.observe.entities.Calee> getValidator() {
        return validator;
    }

    public jaxx.runtime.swing.editor.NumberEditor getVitesseCourant() {
        return vitesseCourant;
    }

    public javax.swing.JLabel getVitesseCourantLabel() {
        return vitesseCourantLabel;
    }

    /**
     * Installs the given help id on the component through the broker; completeSetup uses it to
     * attach the form's help id to the whole form.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, java.awt.Component component, String id) {
        broker.installUI(component, id);
    }

    /**
     * Asks the broker from getBroker to show help for the given id, with this form as the source
     * component.
     */
    @Override
    public void showHelp(String id) {
        getBroker().showHelp(this, id);
    }

    protected JPanel getDateDebutPanel() {
        return dateDebutPanel;
    }

    protected JPanel getDateFinCoulissagePanel() {
        return dateFinCoulissagePanel;
    }

    protected JPanel getDateFinPanel() {
        return dateFinPanel;
    }

    protected JPanel getUtilisationSonarPanel() {
        return utilisationSonarPanel;
    }

    protected JPanel getUtilisationSonarContentPanel() {
        return utilisationSonarContentPanel;
    }

    protected jaxx.runtime.swing.Table getBodyTable() {
        return bodyTable;
    }

    protected jaxx.runtime.swing.Table getUtilisationSonarTable() {
        return utilisationSonarTable;
    }

    /**
     * Puts the four buttons in one row, columns 0 to 3, each with weightx 0.5 and fill BOTH, so
     * they share the row's width equally.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return;
        }
        actions.add(cancel, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(reset, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(save, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(delete, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Places bodyTable in the centre of body; createBody gives body the BorderLayout that this
     * constraint needs.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        body.add(bodyTable, BorderLayout.CENTER);
    }

    /**
     * Adding the text area to the viewport makes it the scroll pane's view, so a long comment
     * scrolls inside the pane.
     */
    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        commentaire.getViewport().add(commentaire2, null);

    }

    /**
     * Adds three label and editor rows, 0 to 2. Labels sit in column 0 anchored west with no fill,
     * while the editors, each wrapped by SwingUtil.boxComponentWithJxLayer, sit in column 1 with
     * weightx 1.0, so they take all extra width.
     */
    protected void addChildrenToUtilisationSonarAvantCaleePane() {
        if (!allComponentsCreated) {
            return;
        }
        utilisationSonarAvantCaleePane.add(epaisseurBancLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarAvantCaleePane.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(epaisseurBanc), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarAvantCaleePane.add(profondeurMoyenneBancLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarAvantCaleePane.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(profondeurMoyenneBanc), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarAvantCaleePane.add(profondeurSommetBancLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarAvantCaleePane.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(profondeurSommetBanc), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Gives the validator the error table model from the superclass and ImageValidationUI as its
     * UI class; completeSetup calls this first so the validator is configured before the
     * validation UI is installed at the end.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Lets the superclass create the actions panel, then names it "actions".
     */
    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * Replaces the body's layout with a BorderLayout, which addChildrenToBody relies on when it
     * adds bodyTable at BorderLayout.CENTER.
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(new BorderLayout());
    }

    /**
     * Gets no listener here; its only link to an action is the "observeAction" client property
     * with the value "cancelCreate". The cancel.visible binding shows it only in creating mode.
     */
    protected void createCancel() {
        $objectMap.put("cancel", cancel = new javax.swing.JButton());
        cancel.setName("cancel");
        cancel.putClientProperty("observeAction", "cancelCreate");
    }

    /**
     * Constructed with this form as context and bound by name to the causeCoupNul property, with a
     * reset button shown; its bean type and bean are only set later, in completeSetup.
     */
    protected void createCauseCoupNul() {
        causeCoupNul = new BeanComboBox(this);
        $objectMap.put("causeCoupNul", causeCoupNul);
        causeCoupNul.setName("causeCoupNul");
        causeCoupNul.setProperty("causeCoupNul");
        causeCoupNul.setShowReset(true);
    }

    /**
     * Every label text in the form comes from I18n.t with a key, so the shown words follow the
     * current locale.
     */
    protected void createCauseCoupNulLabel() {
        causeCoupNulLabel = new javax.swing.JLabel();
        $objectMap.put("causeCoupNulLabel", causeCoupNulLabel);
        causeCoupNulLabel.setName("causeCoupNulLabel");
        causeCoupNulLabel.setText(I18n.t("observe.common.causeCoupNul"));
    }

    /**
     * Listens for focus gains on the scroll pane so doFocusGained__on__commentaire can pass focus
     * on to the text area.
     */
    protected void createCommentaire() {
        commentaire = new javax.swing.JScrollPane();
        $objectMap.put("commentaire", commentaire);
        commentaire.setName("commentaire");
        commentaire.addFocusListener(JAXXUtil.getEventListener(java.awt.event.FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    /**
     * Fifteen columns give the area its preferred width, and line wrap at word boundaries keeps
     * long comments inside it without horizontal scrolling.
     */
    protected void createCommentaire2() {
        commentaire2 = new javax.swing.JTextArea();
        $objectMap.put("commentaire2", commentaire2);
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    /**
     * Disabled at creation, with no listener, and no binding in registerDefaultBindings targets
     * it.
     */
    protected void createDateDebut() {
        dateDebut = new org.jdesktop.swingx.JXDatePicker();
        $objectMap.put("dateDebut", dateDebut);
        dateDebut.setName("dateDebut");
        dateDebut.setEnabled(false);
    }

    protected void createDateDebutLabel() {
        dateDebutLabel = new javax.swing.JLabel();
        $objectMap.put("dateDebutLabel", dateDebutLabel);
        dateDebutLabel.setName("dateDebutLabel");
        dateDebutLabel.setText(I18n.t("observe.common.dateDebut"));
    }

    /**
     * The action listener is the only path from this picker into the bean; changes going the other
     * way arrive through the dateFin binding.
     */
    protected void createDateFin() {
        dateFin = new org.jdesktop.swingx.JXDatePicker();
        $objectMap.put("dateFin", dateFin);
        dateFin.setName("dateFin");
        dateFin.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__dateFin"));
    }

    /**
     * Same wiring as dateFin: the action handler writes the bean, and the dateFinCoulissage
     * binding reads it back.
     */
    protected void createDateFinCoulissage() {
        dateFinCoulissage = new org.jdesktop.swingx.JXDatePicker();
        $objectMap.put("dateFinCoulissage", dateFinCoulissage);
        dateFinCoulissage.setName("dateFinCoulissage");
        dateFinCoulissage.addActionListener(JAXXUtil.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__dateFinCoulissage"));
    }

    protected void createDateFinCoulissageLabel() {
        dateFinCoulissageLabel = new javax.swing.JLabel();
        $objectMap.put("dateFinCoulissageLabel", dateFinCoulissageLabel);
        dateFinCoulissageLabel.setName("dateFinCoulissageLabel");
        dateFinCoulissageLabel.setText(I18n.t("observe.common.dateFinCoulissage"));
    }

    protected void createDateFinLabel() {
        dateFinLabel = new javax.swing.JLabel();
        $objectMap.put("dateFinLabel", dateFinLabel);
        dateFinLabel.setName("dateFinLabel");
        dateFinLabel.setText(I18n.t("observe.common.dateFin"));
    }

    /**
     * The delete tip is stored as a client property named "toolTipText" rather than set through
     * setToolTipText; the tip text comes from I18n.
     */
    protected void createDelete() {
        $objectMap.put("delete", delete = new javax.swing.JButton());
        delete.setName("delete");
        delete.putClientProperty("observeAction", "deleteData");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.calee.tip"));
    }

    /**
     * Bound by property name to directionCourant; its bean, input pattern and popup settings are
     * set in completeSetup, after every widget exists.
     */
    protected void createDirectionCourant() {
        directionCourant = new NumberEditor(this);
        $objectMap.put("directionCourant", directionCourant);
        directionCourant.setName("directionCourant");
        directionCourant.setProperty("directionCourant");
        directionCourant.setShowReset(true);
    }

    protected void createDirectionCourantLabel() {
        directionCourantLabel = new javax.swing.JLabel();
        $objectMap.put("directionCourantLabel", directionCourantLabel);
        directionCourantLabel.setName("directionCourantLabel");
        directionCourantLabel.setText(I18n.t("observe.common.directionCourant"));
    }

    /**
     * Number editor for epaisseurBanc with a reset button; like the other number editors it gets
     * its bean and pattern only in completeSetup.
     */
    protected void createEpaisseurBanc() {
        epaisseurBanc = new NumberEditor(this);
        $objectMap.put("epaisseurBanc", epaisseurBanc);
        epaisseurBanc.setName("epaisseurBanc");
        epaisseurBanc.setProperty("epaisseurBanc");
        epaisseurBanc.setShowReset(true);
    }

    protected void createEpaisseurBancLabel() {
        epaisseurBancLabel = new javax.swing.JLabel();
        $objectMap.put("epaisseurBancLabel", epaisseurBancLabel);
        epaisseurBancLabel.setName("epaisseurBancLabel");
        epaisseurBancLabel.setText(I18n.t("observe.common.epaisseurBanc"));
    }

    /**
     * Stores a CaleeUIHandler, which is what makes the cast in getHandler valid; the typeBanc
     * binding calls this handler to map the bean's value to a message key.
     */
    @Override
    protected void createHandler() {
        handler = new CaleeUIHandler(this);
        $objectMap.put("handler", handler);

    }

    /**
     * Time editor bound by property name to heureDebut; completeSetup gives it the bean and its
     * label, and the heureDebut binding pushes the bean's value into it.
     */
    protected void createHeureDebut() {
        heureDebut = new jaxx.runtime.swing.editor.TimeEditor(this);
        $objectMap.put("heureDebut", heureDebut);
        heureDebut.setName("heureDebut");
        heureDebut.setProperty("heureDebut");
    }

    protected void createHeureFin() {
        heureFin = new jaxx.runtime.swing.editor.TimeEditor(this);
        $objectMap.put("heureFin", heureFin);
        heureFin.setName("heureFin");
        heureFin.setProperty("heureFin");
    }

    protected void createHeureFinCoulissage() {
        heureFinCoulissage = new jaxx.runtime.swing.editor.TimeEditor(this);
        $objectMap.put("heureFinCoulissage", heureFinCoulissage);
        heureFinCoulissage.setName("heureFinCoulissage");
        heureFinCoulissage.setProperty("heureFinCoulissage");
    }

    /**
     * Creates the model for Calee beans and marks it editable; the bindings later read its
     * reading, creating and updating modes and write its enabled, modified and valid flags.
     */
    @Override
    protected void createModel() {
        model = new ContentUIModel<Calee>(Calee.class);
        $objectMap.put("model", model);
        model.setEditable(true);
    }

    /**
     * Text field of fifteen columns whose key releases write its text into the bean's nomSupply.
     */
    protected void createNomSupply() {
        $objectMap.put("nomSupply", nomSupply = new javax.swing.JTextField());
        nomSupply.setName("nomSupply");
        nomSupply.setColumns(15);
        nomSupply.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__nomSupply"));
    }

    protected void createNomSupplyLabel() {
        $objectMap.put("nomSupplyLabel", nomSupplyLabel = new javax.swing.JLabel());
        nomSupplyLabel.setName("nomSupplyLabel");
        nomSupplyLabel.setText(I18n.t("observe.common.nomSupply"));
    }

    protected void createProfondeurMaximumEngin() {
        profondeurMaximumEngin = new NumberEditor(this);
        $objectMap.put("profondeurMaximumEngin", profondeurMaximumEngin);
        profondeurMaximumEngin.setName("profondeurMaximumEngin");
        profondeurMaximumEngin.setProperty("profondeurMaximumEngin");
        profondeurMaximumEngin.setShowReset(true);
    }

    protected void createProfondeurMaximumEnginLabel() {
        profondeurMaximumEnginLabel = new javax.swing.JLabel();
        $objectMap.put("profondeurMaximumEnginLabel", profondeurMaximumEnginLabel);
        profondeurMaximumEnginLabel.setName("profondeurMaximumEnginLabel");
        profondeurMaximumEnginLabel.setText(I18n.t("observe.common.profondeurMaximum"));
    }

    protected void createProfondeurMesure() {
        profondeurMesure = new NumberEditor(this);
        $objectMap.put("profondeurMesure", profondeurMesure);
        profondeurMesure.setName("profondeurMesure");
        profondeurMesure.setProperty("profondeurMesure");
        profondeurMesure.setShowReset(true);
    }

    protected void createProfondeurMesureLabel() {
        profondeurMesureLabel = new javax.swing.JLabel();
        $objectMap.put("profondeurMesureLabel", profondeurMesureLabel);
        profondeurMesureLabel.setName("profondeurMesureLabel");
        profondeurMesureLabel.setText(I18n.t("observe.common.profondeurMesure"));
    }

    protected void createProfondeurMoyenneBanc() {
        profondeurMoyenneBanc = new NumberEditor(this);
        $objectMap.put("profondeurMoyenneBanc", profondeurMoyenneBanc);
        profondeurMoyenneBanc.setName("profondeurMoyenneBanc");
        profondeurMoyenneBanc.setProperty("profondeurMoyenneBanc");
        profondeurMoyenneBanc.setShowReset(true);
    }

    protected void createProfondeurMoyenneBancLabel() {
        profondeurMoyenneBancLabel = new javax.swing.JLabel();
        $objectMap.put("profondeurMoyenneBancLabel", profondeurMoyenneBancLabel);
        profondeurMoyenneBancLabel.setName("profondeurMoyenneBancLabel");
        profondeurMoyenneBancLabel.setText(I18n.t("observe.common.profondeurMoyenneBanc"));
    }

    protected void createProfondeurSommetBanc() {
        profondeurSommetBanc = new NumberEditor(this);
        $objectMap.put("profondeurSommetBanc", profondeurSommetBanc);
        profondeurSommetBanc.setName("profondeurSommetBanc");
        profondeurSommetBanc.setProperty("profondeurSommetBanc");
        profondeurSommetBanc.setShowReset(true);
    }

    protected void createProfondeurSommetBancLabel() {
        profondeurSommetBancLabel = new javax.swing.JLabel();
        $objectMap.put("profondeurSommetBancLabel", profondeurSommetBancLabel);
        profondeurSommetBancLabel.setName("profondeurSommetBancLabel");
        profondeurSommetBancLabel.setText(I18n.t("observe.common.profondeurSommetBanc"));
    }

    /**
     * Boolean editor whose item events go to doItemStateChanged__on__rejetFaune, which writes the
     * bean only on SELECTED events.
     */
    protected void createRejetFaune() {
        $objectMap.put("rejetFaune", rejetFaune = new fr.caldalio.observe.ui.util.BooleanEditor());
        rejetFaune.setName("rejetFaune");
        rejetFaune.addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__rejetFaune"));
    }

    protected void createRejetFauneLabel() {
        rejetFauneLabel = new javax.swing.JLabel();
        $objectMap.put("rejetFauneLabel", rejetFauneLabel);
        rejetFauneLabel.setName("rejetFauneLabel");
        rejetFauneLabel.setText(I18n.t("observe.common.calee.rejetFaune"));
    }

    /**
     * Same wiring as rejetFaune, for the rejetThon property.
     */
    protected void createRejetThon() {
        $objectMap.put("rejetThon", rejetThon = new fr.caldalio.observe.ui.util.BooleanEditor());
        rejetThon.setName("rejetThon");
        rejetThon.addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__rejetThon"));
    }

    protected void createRejetThonLabel() {
        rejetThonLabel = new javax.swing.JLabel();
        $objectMap.put("rejetThonLabel", rejetThonLabel);
        rejetThonLabel.setName("rejetThonLabel");
        rejetThonLabel.setText(I18n.t("observe.common.calee.rejetThon"));
    }

    /**
     * Like cancel, carries only an "observeAction" client property here; the reset bindings make
     * it visible in updating mode and enabled once the model is modified.
     */
    protected void createReset() {
        $objectMap.put("reset", reset = new javax.swing.JButton());
        reset.setName("reset");
        reset.putClientProperty("observeAction", "reset");
    }

    protected void createSave() {
        $objectMap.put("save", save = new javax.swing.JButton());
        save.setName("save");
        save.putClientProperty("observeAction", "save");
    }

    /**
     * ORs BOLD into the label's current style rather than replacing it, so a plain font becomes
     * bold and an italic one becomes bold italic; the null check skips this when the label has no
     * font yet.
     */
    protected void createTypeBanc() {
        $objectMap.put("typeBanc", typeBanc = new javax.swing.JLabel());
        typeBanc.setName("typeBanc");
        if (typeBanc.getFont() != null)
            typeBanc.setFont(typeBanc.getFont().deriveFont(typeBanc.getFont().getStyle() | java.awt.Font.BOLD));
    }

    /**
     * The label carries both its text and an information tooltip, and completeSetup adds an icon
     * to it as well.
     */
    protected void createTypeBancLabel() {
        $objectMap.put("typeBancLabel", typeBancLabel = new javax.swing.JLabel());
        typeBancLabel.setName("typeBancLabel");
        typeBancLabel.setText(I18n.t("observe.common.typeBanc"));
        typeBancLabel.setToolTipText(I18n.t("observe.message.information.calee.typeBanc"));
    }

    /**
     * Checkbox with translated text; its change events write the selected state into the bean's
     * utilisationSonar.
     */
    protected void createUtilisationSonar() {
        $objectMap.put("utilisationSonar", utilisationSonar = new javax.swing.JCheckBox());
        utilisationSonar.setName("utilisationSonar");
        utilisationSonar.setText(I18n.t("observe.common.utilisationSonar"));
        utilisationSonar.addChangeListener(JAXXUtil.getEventListener(javax.swing.event.ChangeListener.class, "stateChanged", this, "doStateChanged__on__utilisationSonar"));
    }

    /**
     * Only created and named here; its border comes from a binding and its rows from
     * addChildrenToUtilisationSonarAvantCaleePane.
     */
    protected void createUtilisationSonarAvantCaleePane() {
        $objectMap.put("utilisationSonarAvantCaleePane", utilisationSonarAvantCaleePane = new jaxx.runtime.swing.Table());
        utilisationSonarAvantCaleePane.setName("utilisationSonarAvantCaleePane");
    }

    /**
     * Builds a validator for Calee with the context name "n1-update" and an empty scope array, and
     * registers it under "validator", the key that getValidator looks up.
     */
    protected void createValidator() {
        validator = ObserveValidator.newValidator(Calee.class, "n1-update", new NuitonValidatorScope[0]);
        $objectMap.put("validator", validator);
    }

    /**
     * The only number editor set to use floats, matching the pattern given to it in completeSetup,
     * which allows one decimal digit.
     */
    protected void createVitesseCourant() {
        vitesseCourant = new NumberEditor(this);
        $objectMap.put("vitesseCourant", vitesseCourant);
        vitesseCourant.setName("vitesseCourant");
        vitesseCourant.setProperty("vitesseCourant");
        vitesseCourant.setUseFloat(true);
        vitesseCourant.setShowReset(true);
    }

    protected void createVitesseCourantLabel() {
        vitesseCourantLabel = new JLabel();
        $objectMap.put("vitesseCourantLabel", vitesseCourantLabel);
        vitesseCourantLabel.setName("vitesseCourantLabel");
        vitesseCourantLabel.setText(I18n.t("observe.common.vitesseCourant"));
    }

    /**
     * Runs once, at the end of initialize. Setting the flag first lets every addChildrenTo method
     * proceed. The layout is built before the bindings are applied, because each
     * processDataBinding writes straight into widgets, and the editors are configured after that.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToBody();
        // bodyTable grid: rows 0 to 2 hold a date panel in column 0 and a time editor in column 1;
        // rows 3 to 7 hold a label and its editor; row 8 is the sonar panel spanning two columns;
        // row 9 is the comment pane, spanning two columns with weighty 1.0 so it takes all extra
        // height.
        bodyTable.add(dateDebutPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(heureDebut), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(dateFinCoulissagePanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(heureFinCoulissage), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(dateFinPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(heureFin), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(causeCoupNulLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(causeCoupNul), new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(nomSupplyLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(nomSupply), new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(rejetThonLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(rejetThon), new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(rejetFauneLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(rejetFaune), new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(typeBancLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(typeBanc), new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(utilisationSonarPanel, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        bodyTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 9, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Each date panel puts its label at BorderLayout.NORTH and its picker at CENTER; only the
        // dateDebut picker is added without a JxLayer wrapper.
        dateDebutPanel.add(dateDebutLabel, BorderLayout.NORTH);
        dateDebutPanel.add(dateDebut, BorderLayout.CENTER);
        dateFinCoulissagePanel.add(dateFinCoulissageLabel, BorderLayout.NORTH);
        dateFinCoulissagePanel.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(dateFinCoulissage), BorderLayout.CENTER);
        dateFinPanel.add(dateFinLabel, BorderLayout.NORTH);
        dateFinPanel.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(dateFin), BorderLayout.CENTER);
        // utilisationSonarPanel holds just the content panel. The content panel's default
        // GridLayout is one row with one column per child, so the bank measures pane and the sonar
        // table sit side by side at equal widths.
        utilisationSonarPanel.add(utilisationSonarContentPanel, null);
        utilisationSonarContentPanel.add(utilisationSonarAvantCaleePane, null);
        utilisationSonarContentPanel.add(utilisationSonarTable, null);
        // Called only now that the pane sits in the content panel, so its three rows are added to
        // a pane that is already in the hierarchy.
        addChildrenToUtilisationSonarAvantCaleePane();
        // Every row of the sonar table has weighty 1.0, so extra height is spread evenly over its
        // five rows; the checkbox row, row 4, spans both columns.
        utilisationSonarTable.add(vitesseCourantLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(vitesseCourant), new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarTable.add(directionCourantLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(directionCourant), new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarTable.add(profondeurMesureLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(profondeurMesure), new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarTable.add(profondeurMaximumEnginLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(profondeurMaximumEngin), new GridBagConstraints(1, 3, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        utilisationSonarTable.add(jaxx.runtime.SwingUtil.boxComponentWithJxLayer(utilisationSonar), new GridBagConstraints(0, 4, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToCommentaire();
        addChildrenToActions();
        // Applies every registered binding: each one attaches its listener to the model, bean or
        // validator held at this moment, then pushes the current value into its widget.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // n_ marks the key for translation without translating it, so setContentTitle receives the
        // key itself.
        setContentTitle(I18n.n_("observe.common.calee"));
        // Tells the combo box to hold CauseCoupNul objects before it gets the bean; the
        // causeCoupNul binding sets the selected item from the bean.
        causeCoupNul.setBeanType(fr.caldalio.observe.entities.referentiel.CauseCoupNul.class);
        dateDebutLabel.setLabelFor(dateDebut);
        // All three pickers share one pattern of two-digit day, two-digit month and four-digit
        // year, separated by slashes.
        dateDebut.setFormats(new String[]{"dd/MM/yyyy"});
        // Each time editor gets the bean held at this point, along with a translated label.
        heureDebut.setBean(bean);
        heureDebut.setLabel(I18n.t("observe.common.heureDebut"));
        dateFinCoulissageLabel.setLabelFor(dateFinCoulissage);
        dateFinCoulissage.setFormats(new String[]{"dd/MM/yyyy"});
        heureFinCoulissage.setBean(bean);
        heureFinCoulissage.setLabel(I18n.t("observe.common.heureFinCoulissage"));
        dateFinLabel.setLabelFor(dateFin);
        dateFin.setFormats(new String[]{"dd/MM/yyyy"});
        heureFin.setBean(bean);
        heureFin.setLabel(I18n.t("observe.common.heureFin"));
        causeCoupNulLabel.setLabelFor(causeCoupNul);
        causeCoupNul.setBean(bean);
        nomSupplyLabel.setLabelFor(nomSupply);
        rejetThonLabel.setLabelFor(rejetThon);
        rejetFauneLabel.setLabelFor(rejetFaune);
        typeBancLabel.setLabelFor(typeBanc);
        // The information icon comes from the UIManager through SwingUtil and sits beside the
        // label's tooltip set in createTypeBancLabel.
        typeBancLabel.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        epaisseurBancLabel.setLabelFor(epaisseurBanc);
        epaisseurBanc.setBean(bean);
        // Whether number editors pop up automatically and show a popup button is read from the
        // superclass's config, so every number editor in the form follows the same settings.
        epaisseurBanc.setAutoPopup(config.isAutoPopupNumberEditor());
        // The pattern matches zero to six digits with no sign or decimal point: "123456" matches,
        // "1234567" does not, and the empty string matches.
        epaisseurBanc.setNumberPattern("\\d{0,6}");
        epaisseurBanc.setShowPopupButton(config.isShowNumberEditorButton());
        profondeurMoyenneBancLabel.setLabelFor(profondeurMoyenneBanc);
        profondeurMoyenneBanc.setBean(bean);
        profondeurMoyenneBanc.setAutoPopup(config.isAutoPopupNumberEditor());
        profondeurMoyenneBanc.setNumberPattern("\\d{0,6}");
        profondeurMoyenneBanc.setShowPopupButton(config.isShowNumberEditorButton());
        profondeurSommetBancLabel.setLabelFor(profondeurSommetBanc);
        profondeurSommetBanc.setBean(bean);
        profondeurSommetBanc.setAutoPopup(config.isAutoPopupNumberEditor());
        profondeurSommetBanc.setNumberPattern("\\d{0,6}");
        profondeurSommetBanc.setShowPopupButton(config.isShowNumberEditorButton());
        vitesseCourantLabel.setLabelFor(vitesseCourant);
        vitesseCourant.setBean(bean);
        vitesseCourant.setAutoPopup(config.isAutoPopupNumberEditor());
        // Either zero to six digits, or one to six digits followed by a dot and at most one digit:
        // "12" and "12.5" match, "12." matches through the second branch, while "12.55" and ".5"
        // match neither.
        vitesseCourant.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,1}");
        vitesseCourant.setShowPopupButton(config.isShowNumberEditorButton());
        directionCourantLabel.setLabelFor(directionCourant);
        directionCourant.setBean(bean);
        directionCourant.setAutoPopup(config.isAutoPopupNumberEditor());
        // Zero to three digits, so "359" matches and "1000" does not; the pattern limits length
        // only, so a value such as "999" also matches.
        directionCourant.setNumberPattern("\\d{0,3}");
        directionCourant.setShowPopupButton(config.isShowNumberEditorButton());
        profondeurMesureLabel.setLabelFor(profondeurMesure);
        profondeurMesure.setBean(bean);
        profondeurMesure.setAutoPopup(config.isAutoPopupNumberEditor());
        profondeurMesure.setNumberPattern("\\d{0,6}");
        profondeurMesure.setShowPopupButton(config.isShowNumberEditorButton());
        profondeurMaximumEnginLabel.setLabelFor(profondeurMaximumEngin);
        profondeurMaximumEngin.setBean(bean);
        profondeurMaximumEngin.setAutoPopup(config.isAutoPopupNumberEditor());
        profondeurMaximumEngin.setNumberPattern("\\d{0,6}");
        profondeurMaximumEngin.setShowPopupButton(config.isShowNumberEditorButton());
        // A translated label in the scroll pane's column header titles the comment area, and the
        // 10 by 50 minimum size keeps it from collapsing to nothing in the grid.
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire")));
        commentaire.setMinimumSize(new Dimension(10, 50));
        // Attaches the form's help id to the whole form, then lets the broker prepare every
        // component; the same id is stored earlier as the "help" client property in initialize.
        JAXXHelpBroker helpBroker = getBroker();
        registerHelpId(helpBroker, contentUI, "ui.main.body.db.view.content.data.calee");
        helpBroker.prepareUI(this);
        // Replaces the empty id list with the validators found on this form, then installs the
        // validation UI on the annotated editors. Both steps come last, once every editor is
        // wrapped and placed.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);

    }

    /**
     * Creation order matters. The validator comes first; each container is created before the
     * widgets that go into it; the bindings are registered before completeSetup, because
     * completeSetup applies exactly the bindings registered by then.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Each object map key is the id under which getObjectById later finds an object;
        // getValidator, for example, relies on the "validator" key.
        $objectMap.put("$ContentUI0", contentUI);
        createValidator();
        $objectMap.put("$Table0", bodyTable = new jaxx.runtime.swing.Table());
        bodyTable.setName("$Table0");
        $objectMap.put("$JPanel0", dateDebutPanel = new JPanel());
        dateDebutPanel.setName("$JPanel0");
        dateDebutPanel.setLayout(new BorderLayout());
        createDateDebutLabel();
        createDateDebut();
        createHeureDebut();
        $objectMap.put("$JPanel1", dateFinCoulissagePanel = new JPanel());
        dateFinCoulissagePanel.setName("$JPanel1");
        dateFinCoulissagePanel.setLayout(new BorderLayout());
        createDateFinCoulissageLabel();
        createDateFinCoulissage();
        createHeureFinCoulissage();
        $objectMap.put("$JPanel2", dateFinPanel = new JPanel());
        dateFinPanel.setName("$JPanel2");
        dateFinPanel.setLayout(new BorderLayout());
        createDateFinLabel();
        createDateFin();
        createHeureFin();
        createCauseCoupNulLabel();
        createCauseCoupNul();
        createNomSupplyLabel();
        createNomSupply();
        createRejetThonLabel();
        createRejetThon();
        createRejetFauneLabel();
        createRejetFaune();
        createTypeBancLabel();
        createTypeBanc();
        $objectMap.put("$JPanel3", utilisationSonarPanel = new JPanel());
        utilisationSonarPanel.setName("$JPanel3");
        utilisationSonarPanel.setLayout(new GridLayout(1, 2));
        $objectMap.put("$JPanel4", utilisationSonarContentPanel = new JPanel());
        utilisationSonarContentPanel.setName("$JPanel4");
        utilisationSonarContentPanel.setLayout(new GridLayout());
        createUtilisationSonarAvantCaleePane();
        createEpaisseurBancLabel();
        createEpaisseurBanc();
        createProfondeurMoyenneBancLabel();
        createProfondeurMoyenneBanc();
        createProfondeurSommetBancLabel();
        createProfondeurSommetBanc();
        $objectMap.put("$Table1", utilisationSonarTable = new jaxx.runtime.swing.Table());
        utilisationSonarTable.setName("$Table1");
        createVitesseCourantLabel();
        createVitesseCourant();
        createDirectionCourantLabel();
        createDirectionCourant();
        createProfondeurMesureLabel();
        createProfondeurMesure();
        createProfondeurMaximumEnginLabel();
        createProfondeurMaximumEngin();
        createUtilisationSonar();
        createCommentaire();
        createCommentaire2();
        createCancel();
        createReset();
        createSave();
        createDelete();
        // The form's own name matches the key under which contentUI is registered in the object
        // map.
        setName("$ContentUI0");
        contentUI.putClientProperty("help", "ui.main.body.db.view.content.data.calee");
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Every DefaultJAXXBinding has three parts: applyDataBinding attaches a listener for one
     * property, processDataBinding computes the target value and writes it, and removeDataBinding
     * detaches the listener. Each part checks its source for null first, so a null source means no
     * listener is added and no value is written.
     */
    private void registerDefaultBindings() {
        // model.enabled is the negation of readingMode: entering reading mode disables the model,
        // and leaving it enables the model again.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.getModel().setEnabled(!CaleeUI.this.getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Copies the validator's changed flag into model.modified each time the validator fires
        // "changed". The reset and save bindings then react to modified, which links edits seen by
        // the validator to those buttons.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_MODIFIED, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.validator != null) {
                    CaleeUI.this.validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.validator != null) {
                    CaleeUI.this.model.setModified(CaleeUI.this.validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.validator != null) {
                    CaleeUI.this.validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Copies the validator's valid flag into model.valid; the save and delete bindings listen
        // for that property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_VALID, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.validator != null) {
                    CaleeUI.this.validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.validator != null) {
                    CaleeUI.this.model.setValid(CaleeUI.this.validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.validator != null) {
                    CaleeUI.this.validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // When the bean fires heureDebut, its value is pushed into the time editor; the editor was
        // also given the bean in completeSetup.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HEURE_DEBUT_DATE, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("heureDebut", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.heureDebut.setDate(CaleeUI.this.getBean().getHeureDebut());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("heureDebut", this);
                }
            }
        });
        // Keeps the dateFinCoulissage picker in step with the bean; combined with the picker's
        // action handler, this gives a round trip that ends when the bean holds the picked date.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DATE_FIN_COULISSAGE_DATE, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("dateFinCoulissage", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.dateFinCoulissage.setDate(CaleeUI.this.getBean().getDateFinCoulissage());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("dateFinCoulissage", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HEURE_FIN_COULISSAGE_DATE, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("heureFinCoulissage", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.heureFinCoulissage.setDate(CaleeUI.this.getBean().getHeureFinCoulissage());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("heureFinCoulissage", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DATE_FIN_DATE, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("dateFin", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.dateFin.setDate(CaleeUI.this.getBean().getDateFin());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("dateFin", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HEURE_FIN_DATE, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("heureFin", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.heureFin.setDate(CaleeUI.this.getBean().getHeureFin());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("heureFin", this);
                }
            }
        });
        // Selects in the combo box the CauseCoupNul held by the bean each time the bean fires
        // causeCoupNul.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CAUSE_COUP_NUL_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("causeCoupNul", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.causeCoupNul.setSelectedItem(CaleeUI.this.getBean().getCauseCoupNul());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("causeCoupNul", this);
                }
            }
        });
        // Converts the bean's nomSupply through UIHelper.getStringValue before setting the text
        // with SwingUtil.setText, so a missing value does not reach the field as a raw null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NOM_SUPPLY_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("nomSupply", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    SwingUtil.setText(CaleeUI.this.nomSupply, UIHelper.getStringValue(CaleeUI.this.getBean().getNomSupply()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("nomSupply", this);
                }
            }
        });
        // Pushes the bean's rejetThon into the boolean editor; the resulting item events go back
        // to the handler, which writes the same value to the bean again.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REJET_THON_BOOLEAN_VALUE, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("rejetThon", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.rejetThon.setBooleanValue(CaleeUI.this.getBean().getRejetThon());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("rejetThon", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REJET_FAUNE_BOOLEAN_VALUE, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("rejetFaune", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.rejetFaune.setBooleanValue(CaleeUI.this.getBean().getRejetFaune());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("rejetFaune", this);
                }
            }
        });
        // Passes the bean's typeBanc through the handler's updateTypeValue to get a message key,
        // then translates that key for the label, so the label shows translated text and never the
        // raw value.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TYPE_BANC_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("typeBanc", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.typeBanc.setText(I18n.t(CaleeUI.this.getHandler().updateTypeValue(CaleeUI.this.getBean().getTypeBanc())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("typeBanc", this);
                }
            }
        });
        // Listens for "font" on this form and rebuilds the titled border with the current font
        // each time, keeping the border title's font the same as the form's.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_UTILISATION_SONAR_AVANT_CALEE_PANE_BORDER, true, new String[]{"font"}) {

            @Override
            public void processDataBinding() {
                utilisationSonarAvantCaleePane.setBorder(new TitledBorder(null, I18n.t("observe.common.utilisationSonarAvantCalee"), TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, getFont()));
            }
        });
        // Each number editor binding calls setModel with the bean's current value for its
        // property, and runs again each time the bean fires that property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EPAISSEUR_BANC_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("epaisseurBanc", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.epaisseurBanc.setModel(CaleeUI.this.getBean().getEpaisseurBanc());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("epaisseurBanc", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PROFONDEUR_MOYENNE_BANC_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("profondeurMoyenneBanc", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.profondeurMoyenneBanc.setModel(CaleeUI.this.getBean().getProfondeurMoyenneBanc());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("profondeurMoyenneBanc", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PROFONDEUR_SOMMET_BANC_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("profondeurSommetBanc", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.profondeurSommetBanc.setModel(CaleeUI.this.getBean().getProfondeurSommetBanc());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("profondeurSommetBanc", this);
                }
            }
        });
        // Same as the other number bindings; this value may carry one decimal digit, as the editor
        // is set to use floats.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VITESSE_COURANT_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("vitesseCourant", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.vitesseCourant.setModel(CaleeUI.this.getBean().getVitesseCourant());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("vitesseCourant", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DIRECTION_COURANT_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("directionCourant", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.directionCourant.setModel(CaleeUI.this.getBean().getDirectionCourant());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("directionCourant", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PROFONDEUR_MESURE_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("profondeurMesure", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.profondeurMesure.setModel(CaleeUI.this.getBean().getProfondeurMesure());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("profondeurMesure", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_PROFONDEUR_MAXIMUM_ENGIN_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("profondeurMaximumEngin", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.profondeurMaximumEngin.setModel(CaleeUI.this.getBean().getProfondeurMaximumEngin());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("profondeurMaximumEngin", this);
                }
            }
        });
        // Sets the checkbox from the bean's utilisationSonar; the checkbox's change listener then
        // writes that state back to the bean.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_UTILISATION_SONAR_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("utilisationSonar", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.utilisationSonar.setSelected(CaleeUI.this.getBean().getUtilisationSonar());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("utilisationSonar", this);
                }
            }
        });
        // Sets the comment text from the bean, through UIHelper.getStringValue, each time the bean
        // fires commentaire; the scroll pane is not touched.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.bean != null) {
                    SwingUtil.setText(CaleeUI.this.commentaire2, UIHelper.getStringValue(CaleeUI.this.getBean().getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.bean != null) {
                    CaleeUI.this.bean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
        // Shows the cancel button only while the model is in creating mode.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CANCEL_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.cancel.setVisible(CaleeUI.this.getModel().isCreatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
        // Enables reset only once the model is modified.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.addPropertyChangeListener("modified", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.reset.setEnabled(CaleeUI.this.getModel().isModified());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.removePropertyChangeListener("modified", this);
                }
            }
        });
        // Shows reset only in updating mode, so in any other mode it stays hidden even when
        // modified is true.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.reset.setVisible(CaleeUI.this.getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Save is enabled only when the model is both modified and valid, so this binding listens
        // for both properties. For example, modified true with valid false leaves save disabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_ENABLED, true, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.addPropertyChangeListener("modified", this);
                }
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.save.setEnabled(CaleeUI.this.getModel().isModified() && CaleeUI.this.getModel().isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.removePropertyChangeListener("modified", this);
                }
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Save is visible in every mode except reading mode, which is the same condition that
        // makes the model enabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.save.setVisible(!CaleeUI.this.getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Delete is enabled whenever the model is valid, with no regard to whether anything was
        // modified.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DELETE_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.delete.setEnabled(CaleeUI.this.getModel().isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Delete is visible only in updating mode, like reset, so together with delete.enabled it
        // appears only for an existing record and can be used only while the data is valid.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DELETE_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.delete.setVisible(CaleeUI.this.getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (CaleeUI.this.model != null) {
                    CaleeUI.this.model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
    }

}
