/*
 * Builds the configuration page of the synchronization steps as a Swing panel. Checkboxes choose
 * which steps run, and the source storage, reference storage, GPS import and validation sections
 * show or hide according to that choice. $initialize takes four shared models from getModel() and
 * creates every component. $completeSetup then nests the components, applies the bindings
 * registered by $registerDefaultBindings, and installs texts, icons and help ids. Bindings copy
 * model state into widgets, while the doXxx__on__yyy listener methods write user edits back into
 * the models. destroy clears the four model fields.
 */
package fr.caldalio.observe.ui.admin.tabs;

import fr.caldalio.observe.services.gps.GPSImportModel;
import fr.caldalio.observe.services.validation.ValidationModel;
import fr.caldalio.observe.services.validation.ValidationModelMode;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.admin.SynchroPanelUI;
import fr.caldalio.observe.ui.admin.SynchroStep;
import fr.caldalio.observe.ui.storage.StorageUIHandler;
import fr.caldalio.observe.ui.storage.StorageUIModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Set;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.JAXXButtonGroup;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.BeanValidatorScope;

import org.nuiton.i18n.I18n;

/** @noinspection ALL */
public class ConfigSynchroPanelUI extends AbstractSynchroTabPanelUI implements JAXXHelpUI<JAXXHelpBroker> {

    /**
     * Binding identifiers in the form component.property, each naming the widget property that one
     * binding writes. $registerDefaultBindings registers exactly one binding under each of these
     * keys. $completeSetup then applies them all in a single pass through the key set of
     * $bindings, so a new constant needs a matching registerDataBinding call to have any effect.
     */
    public static final String BINDING_CHOOSE_REPORT_FILE_ACTION_ENABLED = "chooseReportFileAction.enabled";

    public static final String BINDING_DATA_SELECTED = "DATA.selected";

    public static final String BINDING_ERROR_SELECTED = "ERROR.selected";

    public static final String BINDING_EXPORT_DATA_SELECTED = "EXPORT_DATA.selected";

    public static final String BINDING_IMPORT_GPSCONFIG_VISIBLE = "importGPSConfig.visible";

    public static final String BINDING_IMPORT_GPSFILE_TEXT = "importGPSFile.text";

    public static final String BINDING_IMPORT_GPSMAX_DELAY_AUTO_POPUP = "importGPSMaxDelay.autoPopup";

    public static final String BINDING_IMPORT_GPSMAX_DELAY_BEAN = "importGPSMaxDelay.bean";

    public static final String BINDING_IMPORT_GPSMAX_DELAY_MODEL = "importGPSMaxDelay.model";

    public static final String BINDING_IMPORT_GPSMAX_DELAY_SHOW_POPUP_BUTTON = "importGPSMaxDelay.showPopupButton";

    public static final String BINDING_IMPORT_GPSMAX_SPEED_AUTO_POPUP = "importGPSMaxSpeed.autoPopup";

    public static final String BINDING_IMPORT_GPSMAX_SPEED_BEAN = "importGPSMaxSpeed.bean";

    public static final String BINDING_IMPORT_GPSMAX_SPEED_MODEL = "importGPSMaxSpeed.model";

    public static final String BINDING_IMPORT_GPSMAX_SPEED_SHOW_POPUP_BUTTON = "importGPSMaxSpeed.showPopupButton";

    public static final String BINDING_IMPORT_GPS_SELECTED = "IMPORT_GPS.selected";

    public static final String BINDING_INFO_SELECTED = "INFO.selected";

    public static final String BINDING_LOCAL_STORAGE_LABEL_TEXT = "localStorageLabel.text";

    public static final String BINDING_LOCAL_STORAGE_STATUS_ICON = "localStorageStatus.icon";

    public static final String BINDING_REFERENTIEL_CONFIG_VISIBLE = "referentielConfig.visible";

    public static final String BINDING_REFERENTIEL_SELECTED = "REFERENTIEL.selected";

    public static final String BINDING_REFERENTIEL_STORAGE_INFO_LABEL_VISIBLE = "referentielStorageInfoLabel.visible";

    public static final String BINDING_REFERENTIEL_STORAGE_LABEL_TEXT = "referentielStorageLabel.text";

    public static final String BINDING_REFERENTIEL_STORAGE_POLICY_TEXT = "referentielStoragePolicy.text";

    public static final String BINDING_REFERENTIEL_STORAGE_STATUS_ICON = "referentielStorageStatus.icon";

    public static final String BINDING_REPORT_DIRECTORY_TEXT_ENABLED = "reportDirectoryText.enabled";

    public static final String BINDING_REPORT_DIRECTORY_TEXT_TEXT = "reportDirectoryText.text";

    public static final String BINDING_REPORT_FILENAME_TEXT_ENABLED = "reportFilenameText.enabled";

    public static final String BINDING_REPORT_FILENAME_TEXT_TEXT = "reportFilenameText.text";

    public static final String BINDING_STORAGE_CONFIG_VISIBLE = "storageConfig.visible";

    public static final String BINDING_SYNCHRONIZE_REFERENTIEL_SELECTED = "SYNCHRONIZE_REFERENTIEL.selected";

    public static final String BINDING_VALIDATE_CONTENT_MODEL_SELECTED_VALUE = "validateContentModel.selectedValue";

    public static final String BINDING_VALIDATE_CONTEXT_NAME_MODEL = "validateContextName.model";

    public static final String BINDING_VALIDATE_CONTEXT_NAME_SELECTED_ITEM = "validateContextName.selectedItem";

    public static final String BINDING_VALIDATE_DATA_CONFIG_VISIBLE = "validateDataConfig.visible";

    public static final String BINDING_VALIDATE_RESUME_TEXT = "validateResume.text";

    public static final String BINDING_VALIDATE_SELECTED = "VALIDATE.selected";

    public static final String BINDING_WARNING_SELECTED = "WARNING.selected";

    private static final long serialVersionUID = 1L;

    /**
     * Set to true only at the start of $completeSetup. Every addChildrenTo* method returns early
     * while it is false, so children are attached only after every component exists. Once it is
     * true, $initialize refuses to run again, which stops a second call from rebuilding the panel.
     */
    private boolean allComponentsCreated;

    /**
     * Starts true and is never changed in this class. Both $initialize and $afterCompleteSetup
     * return early when it is false, so the whole build depends on it staying true at construction
     * time.
     */
    private boolean contextInitialized = true;

    /**
     * DATA and REFERENTIEL both join the validateContentModel button group. Their text and the
     * "$value" client property holding a ValidationModelMode are added in $completeSetup, not in
     * their create methods.
     */
    protected JRadioButton DATA;

    /**
     * ERROR, WARNING and INFO each carry a BeanValidatorScope under the client property "value",
     * set in their create methods. getValidatorScope reads that property to map a checkbox to its
     * scope, both when the user toggles a box and when a binding asks whether the box should be
     * ticked.
     */
    protected JCheckBox ERROR;

    /**
     * The operation checkboxes (SYNCHRONIZE_REFERENTIEL, VALIDATE, EXPORT_DATA, IMPORT_GPS) use
     * component names that match SynchroStep constants exactly. getOperation turns a box into its
     * step through SynchroStep.valueOf(getName()), so renaming one of these components breaks that
     * lookup.
     */
    protected JCheckBox EXPORT_DATA;

    protected JCheckBox IMPORT_GPS;

    protected JCheckBox INFO;

    protected JRadioButton REFERENTIEL;

    protected JCheckBox SYNCHRONIZE_REFERENTIEL;

    protected JCheckBox VALIDATE;

    protected JCheckBox WARNING;

    protected JButton chooseReportFileAction;

    protected JPanel config;

    protected JLabel configLabel;

    protected JPanel configLabelPanel;

    /**
     * Alias of this panel, used wherever setup code addresses the panel as a component: help
     * registration, client properties, and the lookup of PENDING_content by id.
     */
    protected ConfigSynchroPanelUI configSynchroPanelUI = this;

    protected JButton configureLocalStorage;

    protected JButton configureReferentielStorage;

    protected JCheckBox generateReport;

    /**
     * Section tables for GPS import, operations, reference storage, report, source storage and
     * validation. Visibility bindings show or hide the GPS, reference, source storage and
     * validation sections whenever the operation set changes.
     */
    protected Table importGPSConfig;

    protected JTextField importGPSFile;

    protected JLabel importGPSFileLabel;

    protected JButton importGPSGFileChooserAction;

    protected NumberEditor importGPSMaxDelay;

    protected JLabel importGPSMaxDelayLabel;

    protected NumberEditor importGPSMaxSpeed;

    protected JLabel importGPSMaxSpeedLabel;

    protected JLabel localStorageLabel;

    protected JLabel localStorageStatus;

    protected Table operations;

    protected Table referentielConfig;

    protected JLabel referentielStorageInfoLabel;

    protected JLabel referentielStorageLabel;

    protected JLabel referentielStoragePolicy;

    protected JLabel referentielStorageStatus;

    protected Table reportConfig;

    protected JLabel reportDirectoryLabel;

    protected JTextField reportDirectoryText;

    protected JLabel reportFileLabel;

    protected JTextField reportFilenameText;

    protected Table storageConfig;

    /**
     * Button group shared by DATA and REFERENTIEL. Its selected value is a ValidationModelMode: a
     * binding sets it from validationModel.modelMode, and doStateChanged__on__validateContentModel
     * writes it back into the model.
     */
    protected JAXXButtonGroup validateContentModel;

    /**
     * Combo of validation context names. A binding replaces its whole model each time
     * validationModel fires allContextNames, and another binding selects the entry matching
     * contextName.
     */
    protected JComboBox validateContextName;

    protected JLabel validateContextNameLabel;

    protected Table validateDataConfig;

    protected JLabel validateModeLabel;

    protected JLabel validateResume;

    protected Table validateScopes;

    protected JLabel validateScopesLabel;

    /**
     * Outer grid that stacks the five sections, one per row. It is exposed to the superclass
     * through get$Table0 and registered in $objectMap under the id "$Table0".
     */
    private Table configTable;

    /**
     * Holds the DATA and REFERENTIEL radio buttons, one per row, and sits in the first row of
     * validateDataConfig next to the mode label.
     */
    private Table validateContentTable;

    /**
     * Information line shown under the validator summary. Its text is set in $initialize and its
     * icon in $completeSetup.
     */
    private JLabel validateInfoLabel;

    /** Le modèle du service local */
    protected StorageUIModel localServiceModel;

    /** Le modèle du service distant */
    protected StorageUIModel referentielServiceModel;

    /**
     * Validation settings shared with the rest of the panel's model, obtained once in $initialize
     * from getModel(). Listener methods dereference it without a null check, so widget events must
     * not reach them after destroy has cleared it.
     */
    protected ValidationModel validationModel;

    /**
     * GPS import settings obtained from getModel() in $initialize. It is the bean of both
     * NumberEditors and the target of the file field and the file chooser.
     */
    protected GPSImportModel gpsImportModel;

    /**
     * Compressed descriptor of this panel's components, stored as text and decoded only when
     * $getJAXXObjectDescriptor is called.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1aS3PcxhGGKJJ6UA+LlGjakqqWK0pa2hIoWokelmyZWi6ldfjKLiMpZqoY7GJIwsYCMDArLr3lVI455ODKL3DuuaQqt5xSOeScQy6p/IVUKodcU+mZAQavmd2BaEcHiIvp6en+erqnuwe/+6c2Fvja7OdGr6f7XQdbHaR/uvTq1Ubrc9TGyyho+5aHXV9j/46NaCPb2oTJ3wdYu7a9SqYvhNMXqm7Hcx3kJGY/WtVOB/jQRsE+QhhrV9Mz2kGw0OTDj3pe14+4cqFEXL/9979GvjF/+dsRTet5IN19UKU0bFasyeiqNmKZWJuElV4bC7bh7IEYvuXsgbxnybuqbQTButFBX2q/0E6sauOe4QMzrJXVVaY86Pyeh7WLbdfZtfaah05733c3DQfZP6ljbXHX1y3f1N1WgPzXSO9aumF2LEfHRisALfJzPI8yHcfa1FyTrll3LGwZtvUV8u9g7QbFoQ2CWTbydSaWnqMcyGaRDJ0bSPLBcJK7GZKLr+G9aWAEamHAbM01kQ2QpgwXHIAZ6E582sXYdZ75bteLeZzfrK0v19ef7bQZDzAisVcvmkdBisnHGerk17vkMcNH3mIjq0YL2XQSp7nMaSYSNNmF6EtCd5WTn5jbMlo2AhvMCFSiY2n+p10P+Qa2XIe+mSOPMh99u/nT9erzxsZ6/bPaTqO2UmvU1rfqtVWsXUpJUt1H7S+euj0y7TqfffLF0mp9eWmrRn7Pp8cmaq82NxpbOzC8JBg+XV+jw882m4LRswFscmMPVTmyGbkv2G7bsJuMisM0Sx53ONElBm3XR6sJathGKdXYFkjPnEyyb2IDdwMB/ws+2kXEZS1kSyV9O0EklPchJ73M5W3k5hCSe2nymTznjKgDaTdd22ofisTI09adXVcm9XkLwpOPwZBSDCY5yQrEizSjWmz0FBXWplNm2kI9vAISmelJl/mkZ2RWdd91IcgttcmG55jF5NOcfM3oLSPbOJRJcyFHGYW9tMsh0wKM9PVup4X8Gv0xYMmmh5CptCSlJAONNNFkFOCWDWzI/SOiIvEvvd7LbCxZ5PPjoVHitjTGJEzQMEzLjd1lO/b1ROQgr3bSwzOpmNzD5MyTyTQloM0FI7fTcsNgJJjZbEPIC2QLnEuTCXQfqzUaGw0elawYr5dLjXU4FwRDo/X1lQ3Be75aAwVddtJn5Dk5x8L8HcHYGR+RDZGxckKXPeSQ4A7cCR1fvxsfh4zDsuVDwuX6md0e001l6Ii3kaEfpcmm29S/2HLE3zKOFlOe9zmNbM3JmMQBK2eX9LXLKXeDPE6P87g40Tq2rY35XXgNG207n/o1YIglfTOZpI8wpKP/nZ762x//8YeVKNN7DGtfEpImElXIwDyfnK0QJmHp8yzN62LLXlgzvEfb2qkA2RRMGL0iEKwZDoNwsN4FMl0n0/XnRrAPLMZO/P1Pf57++V+PayMr2mnbNcwVg9DXtVN43wcUXNvseU8+oRKdOTgJz7eIbJCQQLBywU21i30HHZSeur6J/FX6rjL/dQ+guCKAgsvTOvWX/0w1f/9JBMcxEO8dKXkMydhn2rjl2JaDaOpLzHhCkupOeAHqmm6cvYryWS2fiUVJ2q/o89c55UeGKQ/evbMPyRvW3u+XIQ/uGJAGt1zzUA9YAqwHGHk6O4jD/8oAGVnuG4oF+es3Gs/6hkkE5jjdMtpf7EGK6UA5cLZfdW04L14+r2/VhIxzSaOC0qMkVELlE2X4kTJRQkHzP5DEoO5aJ2hqZw+srwzfvM1oRJIkU9NhQhyH8HiArL193MPasUXAp0WRx9pdaoctC9vIZNao7FTKWUnjLLU8nzSTrmAmPldsqUQGPEyLUQ7lnX5YETXJQpIsWYdskqJDd9ZJ5vAIrFzrW8FGtGozfF3pkFqEzOFDQWX+VknCnLCcwK5rb1neFpXpnqpMUaEIK6T2fK0ImNGoA2VWIh8VYyyrI9QBn00pFxUWUoTvFUE44paH9KZ0VRmG9wthGB3/YtR4/aQO01xK4ESNJUXqYRGkEgzzYL03aG0ZXg8L4YV6NA2B1FaMWLKqVAftWkrwuPKUYvagCGYxvzxk8wNWliH2oBBivGaQBL94TZUQ/toKrBYpvtb6s0J1dSuodTx8WJkv3bhRIoMskLMclY5X9w0HStFQb79NlePHwcdKx0GoZuB2/Ta8ZVVo+mRQOcDZfDEy6R6D+iH7st/1aP2QKOYrrF8AKlhtWnLZt0q5VwDNCxIOyJ7JtS+IZsd3HBdrlb4jAMRxdTonxkKoVL4voq7YTLQmyxJ48oAyicO4PGMQd1wUcqRRi7J+0a+QNebJxqraFpw4myzHPswjHMNZelIqB912GwUBmV0ufVgq7xpQVpj0pxgpQYunkIO8ByFiHUr0xNEoDhCp3V8tsvsTfRixC9xRcAF/2NGd72KpbxlL5AvJ9lHKIyQDSb+QNMu+I++Q9eL+rz4yqMun7ik/k3vKUJjfyF+k3UYVmRl4j8PdktCbNSGHi6wsE2Oo4MmhTIsS32OJCHjPl13LR6Z+4FsY6SC9kQwC1yEI1HjKIvf/1N6YsJxd1+/QceEGGdB/LRSibvZD/MJuoUJ8elAkPvHkNhWUbisEpcFpsaDFqe6h1yJh226nQ6oYmr3xFXWCQa4KUJijY8sThs9cp1VB1rEOu5Z6EHoE7WjSLV8J2YFt1iJrLdl2ohsamuxMlK3WMepg7YM+ELL7RTB5F4n4JJjIPErUflXH/sYQHNuMaa6uUJsms4C0vawu+NwQCQLSK86KXVGZJBNa1K1WiKRnI6tTI2Ot1BfYmf5BHhWxkYV3pOphfDHctGFocX3W22aHfycZt0nRI9tpmc64QjGXqM+qQ9QuffRR6UWagjz0RGfia67Prf4Q0nSZONGK74yl981jr5l9ZofxFle5xTooCWAevyEwpJ6OEbkulDrfZSgExbtSpkIMRlVK/OMp5X8I5x11J16xC8Bg/kZ7HeSaZz6p9VNkOHxXU0KdEqW1Ht/hGskmCDVi90rFVLpfTKXwgiqh1E2RjCGZRK0rA6YIFYvuxYqp9oNiqpELtoRecyIhCY1EqXdk9OLNR0YUIiLPm5beIG8i9QO7AitLYmTq/k89QF/NHEzpW0JhME6TqC81k1nKjC4QheeO6DJS4ZA+gRxyT20Sq2f3iBU8S4leSeyR26JgGN9dVubJ70360ZXkpBRdi6qDM5UBZxcWFa2SvSv9PiBJVyC78acSIoEk17zfo6neVzEVS1zFJUP+LrlQqTQHwagedVIV6qSHRfw9btEWvtoa0t3NfnujnvFeFyeve14Qrkl3a66drTRLlvMKPgNSd6a72QIHFmUW4/ulnmQvyzvTXxmpXN8W8ZxBnyOpG6csh7nDP0ZKW0ZSeiWnyMwi+SbquxKXfshUTFw6RUnc+HsqhTw5Dk7lobcb6fug6X5U1zT33QNWsSTD1+Ws5wdABoc7oYsdfkHlxoLzl9znxAQKe/eU0cXupuuR9PzcY9K9KrUsxwQf+jjH/Bh5/ljFIVuQScHoyIdvzoM1QI7I5GT4AQ44w+Rj9uVJycAQIqAsQUdQ8DzBmKLGP3Y7ipinQpMh8nnTyKdvyohMfjhAlBdKHJ4cmcPykTnUB+CgxmHjyDJsHUkG2HvdAK3YrjHIpip8aDt/gDbK6eYAOQiP/wHiz138jDEAAA==";

    /**
     * Decodes the stored descriptor on every call; nothing here caches the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * getModel() must return a non-null model by the time $initialize runs, because $initialize
     * immediately reads the four sub-models from it.
     */
    public ConfigSynchroPanelUI() {
        super();
        $initialize();
    }

    /**
     * Registers this panel as the CONFIG step of the given parent before $initialize builds the
     * components.
     */
    public ConfigSynchroPanelUI(SynchroPanelUI parentContext) {
        super(SynchroStep.CONFIG, parentContext);
        $initialize();
        // init() runs only after $initialize. By then both editors exist, have their property
        // names, and have received their bean and model from the bindings applied in
        // $completeSetup.
        getImportGPSMaxDelay().init();
        getImportGPSMaxSpeed().init();
        $initialize();
    }

    /**
     * Context-only constructor; the same precondition on getModel() applies as for the no-argument
     * form.
     */
    public ConfigSynchroPanelUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * After the superclass teardown, each model field is set to null and JAXXUtil.assignment is
     * called with the field's name. These are the same property names the bindings subscribe to on
     * this panel: localServiceModel, referentielServiceModel, validationModel and gpsImportModel.
     */
    @Override
    public void destroy() {
        super.destroy();
        localServiceModel = null;
        JAXXUtil.assignment(null, "localServiceModel", this);
        referentielServiceModel = null;
        JAXXUtil.assignment(null, "referentielServiceModel", this);
        validationModel = null;
        JAXXUtil.assignment(null, "validationModel", this);
        gpsImportModel = null;
        JAXXUtil.assignment(null, "gpsImportModel", this);
    }

    /**
     * Drops progress text for every step; this panel has no component that displays it.
     */
    @Override
    public void addProgressionText(SynchroStep step, String text) {
        // ignore
    }

    /**
     * Each doXxx__on__yyy method is attached in a create method through JAXXUtil.getEventListener,
     * which is given the method name as a string. Renaming one of these methods without updating
     * that string breaks the link to the event.
     */
    public void doActionPerformed__on__chooseReportFileAction(java.awt.event.ActionEvent event) {
        chooseReportFile();
    }

    public void doActionPerformed__on__configureLocalStorage(java.awt.event.ActionEvent event) {
        obtainLocalConnexion();
    }

    public void doActionPerformed__on__configureReferentielStorage(java.awt.event.ActionEvent event) {
        obtainRemoteConnexion();
    }

    public void doActionPerformed__on__importGPSGFileChooserAction(java.awt.event.ActionEvent event) {
        chooseImportGPSFile();
    }

    /**
     * ERROR, WARNING and INFO all share updateValidationScopes. The checkbox comes from the event
     * source, so a single method serves all three.
     */
    public void doItemStateChanged__on__ERROR(java.awt.event.ItemEvent event) {
        updateValidationScopes((JCheckBox) event.getSource());
    }

    /**
     * The operation bindings also call setSelected from model.getOperations(). Whenever a model
     * change flips a box, this handler runs and asks the model to add or remove a step that it
     * already holds or already lacks.
     */
    public void doItemStateChanged__on__EXPORT_DATA(java.awt.event.ItemEvent event) {
        updateOperationState((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__IMPORT_GPS(java.awt.event.ItemEvent event) {
        updateOperationState((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__INFO(java.awt.event.ItemEvent event) {
        updateValidationScopes((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__SYNCHRONIZE_REFERENTIEL(java.awt.event.ItemEvent event) {
        updateOperationState((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__VALIDATE(java.awt.event.ItemEvent event) {
        updateOperationState((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__WARNING(java.awt.event.ItemEvent event) {
        updateValidationScopes((JCheckBox) event.getSource());
    }

    /**
     * Copies the box state straight into validationModel. The report directory and filename fields
     * and the chooser button follow it through the generateReport bindings.
     */
    public void doItemStateChanged__on__generateReport(java.awt.event.ItemEvent event) {
        validationModel.setGenerateReport(((JCheckBox) event.getSource()).isSelected());
    }

    /**
     * The selected item passes through UIHelper.getStringValue before it is stored as the context
     * name.
     */
    public void doItemStateChanged__on__validateContextName(java.awt.event.ItemEvent event) {
        validationModel.setContextName(UIHelper.getStringValue(((JComboBox) event.getSource()).getSelectedItem()));
    }

    /**
     * Runs on every key release and builds a new File from the whole text. Typing "a.gpx"
     * therefore sets File("a"), then File("a."), and so on up to File("a.gpx"), and the model sees
     * each partial path along the way.
     */
    public void doKeyReleased__on__importGPSFile(java.awt.event.KeyEvent event) {
        gpsImportModel.setImportGPSFile(new File(((JTextField) event.getSource()).getText()));
    }

    /**
     * Passes the typed directory to changeReportDirectory, which joins it with the current
     * filename text to form the report file.
     */
    public void doKeyReleased__on__reportDirectoryText(java.awt.event.KeyEvent event) {
        changeReportDirectory(new File(((JTextField) event.getSource()).getText()));
    }

    /**
     * Joins the typed name with the current directory text through changeReportFilename.
     */
    public void doKeyReleased__on__reportFilenameText(java.awt.event.KeyEvent event) {
        changeReportFilename(((JTextField) event.getSource()).getText());
    }

    /**
     * The group's selected value is the "$value" client property of the chosen radio button, which
     * $completeSetup sets to a ValidationModelMode, so the cast holds for both buttons.
     */
    public void doStateChanged__on__validateContentModel(javax.swing.event.ChangeEvent event) {
        validationModel.setModelMode((ValidationModelMode) validateContentModel.getSelectedValue());
    }

    /**
     * Plain accessors for the components built in $initialize; they return the same instances held
     * in $objectMap.
     */
    public JButton getChooseReportFileAction() {
        return chooseReportFileAction;
    }

    public JPanel getConfig() {
        return config;
    }

    public JLabel getConfigLabel() {
        return configLabel;
    }

    public JPanel getConfigLabelPanel() {
        return configLabelPanel;
    }

    public JButton getConfigureLocalStorage() {
        return configureLocalStorage;
    }

    public JButton getConfigureReferentielStorage() {
        return configureReferentielStorage;
    }

    public JRadioButton getDATA() {
        return DATA;
    }

    public JCheckBox getERROR() {
        return ERROR;
    }

    public JCheckBox getEXPORT_DATA() {
        return EXPORT_DATA;
    }

    public JCheckBox getGenerateReport() {
        return generateReport;
    }

    public JCheckBox getIMPORT_GPS() {
        return IMPORT_GPS;
    }

    public JCheckBox getINFO() {
        return INFO;
    }

    public Table getImportGPSConfig() {
        return importGPSConfig;
    }

    public JTextField getImportGPSFile() {
        return importGPSFile;
    }

    public JLabel getImportGPSFileLabel() {
        return importGPSFileLabel;
    }

    public JButton getImportGPSGFileChooserAction() {
        return importGPSGFileChooserAction;
    }

    public NumberEditor getImportGPSMaxDelay() {
        return importGPSMaxDelay;
    }

    public JLabel getImportGPSMaxDelayLabel() {
        return importGPSMaxDelayLabel;
    }

    public NumberEditor getImportGPSMaxSpeed() {
        return importGPSMaxSpeed;
    }

    public JLabel getImportGPSMaxSpeedLabel() {
        return importGPSMaxSpeedLabel;
    }

    public JLabel getLocalStorageLabel() {
        return localStorageLabel;
    }

    public JLabel getLocalStorageStatus() {
        return localStorageStatus;
    }

    public Table getOperations() {
        return operations;
    }

    public JRadioButton getREFERENTIEL() {
        return REFERENTIEL;
    }

    public Table getReferentielConfig() {
        return referentielConfig;
    }

    public JLabel getReferentielStorageInfoLabel() {
        return referentielStorageInfoLabel;
    }

    public JLabel getReferentielStorageLabel() {
        return referentielStorageLabel;
    }

    public JLabel getReferentielStoragePolicy() {
        return referentielStoragePolicy;
    }

    public JLabel getReferentielStorageStatus() {
        return referentielStorageStatus;
    }

    public Table getReportConfig() {
        return reportConfig;
    }

    public JLabel getReportDirectoryLabel() {
        return reportDirectoryLabel;
    }

    public JTextField getReportDirectoryText() {
        return reportDirectoryText;
    }

    public JLabel getReportFileLabel() {
        return reportFileLabel;
    }

    public JTextField getReportFilenameText() {
        return reportFilenameText;
    }

    public JCheckBox getSYNCHRONIZE_REFERENTIEL() {
        return SYNCHRONIZE_REFERENTIEL;
    }

    public Table getStorageConfig() {
        return storageConfig;
    }

    public JCheckBox getVALIDATE() {
        return VALIDATE;
    }

    public JAXXButtonGroup getValidateContentModel() {
        return validateContentModel;
    }

    public JComboBox getValidateContextName() {
        return validateContextName;
    }

    public JLabel getValidateContextNameLabel() {
        return validateContextNameLabel;
    }

    public Table getValidateDataConfig() {
        return validateDataConfig;
    }

    public JLabel getValidateModeLabel() {
        return validateModeLabel;
    }

    public JLabel getValidateResume() {
        return validateResume;
    }

    public Table getValidateScopes() {
        return validateScopes;
    }

    public JLabel getValidateScopesLabel() {
        return validateScopesLabel;
    }

    public JCheckBox getWARNING() {
        return WARNING;
    }

    /**
     * Hands the component and its help id to the broker. $completeSetup calls this for each
     * section and operation checkbox before calling prepareUI.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, java.awt.Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Asks the broker from getBroker() to show the help page for the given id, anchored on
        // this panel.
        getBroker().showHelp(this, helpId);
    }

    /**
     * Supplies the superclass with the outer section grid created in $initialize.
     */
    @Override
    protected Table get$Table0() {
        return configTable;
    }

    protected Table get$Table1() {
        return validateContentTable;
    }

    protected JLabel get$JLabel0() {
        return validateInfoLabel;
    }

    /**
     * Places the white title band at the top of the BorderLayout and the stacked sections in the
     * centre, where they take the remaining space.
     */
    protected void addChildrenToConfig() {
        if (!allComponentsCreated) {
            return;
        }
        config.add(configLabelPanel, BorderLayout.NORTH);
        config.add(configTable, BorderLayout.CENTER);
    }

    protected void addChildrenToConfigLabelPanel() {
        if (!allComponentsCreated) {
            return;
        }
        configLabelPanel.add(configLabel);
    }

    /**
     * Stores the button group on the button under "$buttonGroup" before adding the button to it.
     * $completeSetup later reads this property back to refresh the group's selected value once the
     * button carries its "$value".
     */
    protected void addChildrenToDATA() {
        if (!allComponentsCreated) {
            return;
        }
        javax.swing.ButtonGroup buttonGroup = this.validateContentModel;
        DATA.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(DATA);
    }

    /**
     * Three-column grid. Row 0 holds the file label, the file field (which takes all extra width)
     * and the chooser button. Rows 1 and 2 hold a right-aligned label in column 0, with the delay
     * or speed editor spanning columns 1–2 so it lines up with the field and button above.
     */
    protected void addChildrenToImportGPSConfig() {
        if (!allComponentsCreated) {
            return;
        }
        importGPSConfig.add(importGPSFileLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        importGPSConfig.add(importGPSFile, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        importGPSConfig.add(importGPSGFileChooserAction, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        importGPSConfig.add(importGPSMaxDelayLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        importGPSConfig.add(importGPSMaxDelay, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        importGPSConfig.add(importGPSMaxSpeedLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        importGPSConfig.add(importGPSMaxSpeed, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * One checkbox per row, in column 0, in the order synchronize reference data, validate, export
     * data, import GPS. Each box fills its cell and takes extra width.
     */
    protected void addChildrenToOperations() {
        if (!allComponentsCreated) {
            return;
        }
        operations.add(SYNCHRONIZE_REFERENTIEL, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        operations.add(VALIDATE, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        operations.add(EXPORT_DATA, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        operations.add(IMPORT_GPS, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Wraps the config panel with SwingUtil.boxComponentWithJxLayer before placing it in the
     * centre of the BorderLayout that createPENDING_content sets.
     */
    protected void addChildrenToPENDING_content() {
        if (!allComponentsCreated) {
            return;
        }
        PENDING_content.add(SwingUtil.boxComponentWithJxLayer(config), BorderLayout.CENTER);
    }

    /**
     * Same group registration as addChildrenToDATA, so both radio buttons refer back to
     * validateContentModel.
     */
    protected void addChildrenToREFERENTIEL() {
        if (!allComponentsCreated) {
            return;
        }
        javax.swing.ButtonGroup buttonGroup = this.validateContentModel;
        REFERENTIEL.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(REFERENTIEL);
    }

    /**
     * Row 0 holds the storage label (which takes extra width), the configure button and the status
     * icon at the east. Rows 1 and 2 hold the policy text and the export information line, each
     * spanning the first two columns.
     */
    protected void addChildrenToReferentielConfig() {
        if (!allComponentsCreated) {
            return;
        }
        referentielConfig.add(referentielStorageLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        referentielConfig.add(configureReferentielStorage, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        referentielConfig.add(referentielStorageStatus, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        referentielConfig.add(referentielStoragePolicy, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        referentielConfig.add(referentielStorageInfoLabel, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * Row 0 holds the generate-report checkbox across two columns. Row 1 holds the directory
     * label, the directory field (which takes extra width) and the chooser button. Row 2 holds the
     * file label, with the filename field spanning columns 1–2 so it reaches under the button.
     */
    protected void addChildrenToReportConfig() {
        if (!allComponentsCreated) {
            return;
        }
        reportConfig.add(generateReport, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        reportConfig.add(reportDirectoryLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        reportConfig.add(reportDirectoryText, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        reportConfig.add(chooseReportFileAction, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        reportConfig.add(reportFileLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        reportConfig.add(reportFilenameText, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Single row: storage label with extra width, then the configure button and the status icon,
     * both at the east.
     */
    protected void addChildrenToStorageConfig() {
        if (!allComponentsCreated) {
            return;
        }
        storageConfig.add(localStorageLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        storageConfig.add(configureLocalStorage, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        storageConfig.add(localStorageStatus, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Six rows: mode, context, scopes, summary text, information line, and finally the whole
     * reportConfig table. Nesting reportConfig here means it is hidden together with the
     * validation section when VALIDATE is not chosen.
     */
    protected void addChildrenToValidateDataConfig() {
        if (!allComponentsCreated) {
            return;
        }
        validateDataConfig.add(validateModeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(validateContentTable, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(validateContextNameLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(validateContextName, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(validateScopesLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(validateScopes, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(validateResume, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(validateInfoLabel, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(reportConfig, new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * One scope checkbox per row, in the order error, warning, info.
     */
    protected void addChildrenToValidateScopes() {
        if (!allComponentsCreated) {
            return;
        }
        validateScopes.add(ERROR, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        validateScopes.add(WARNING, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        validateScopes.add(INFO, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * The button gets only its name and listener here; its icon comes later in $completeSetup, and
     * its enabled state follows generateReport through a binding.
     */
    protected void createChooseReportFileAction() {
        chooseReportFileAction = new JButton();
        $objectMap.put("chooseReportFileAction", chooseReportFileAction);
        chooseReportFileAction.setName("chooseReportFileAction");
        chooseReportFileAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class,
                "actionPerformed", this, "doActionPerformed__on__chooseReportFileAction"));
    }

    /**
     * BorderLayout is needed because addChildrenToConfig places children at NORTH and CENTER. The
     * "help" client property carries the same id that $completeSetup later registers with the
     * broker.
     */
    protected void createConfig() {
        config = new JPanel();
        $objectMap.put("config", config);
        config.setName("config");

        config.setLayout(new BorderLayout());
        config.putClientProperty("help", "ui.main.body.synchro.step.config.config");

    }

    protected void createConfigLabel() {
        configLabel = new JLabel();
        $objectMap.put("configLabel", configLabel);
        configLabel.setName("configLabel");

        // Text is resolved through I18n.t when the component is created.
        configLabel.setText(I18n.t("observe.synchro.configuration"));

    }

    protected void createConfigLabelPanel() {
        configLabelPanel = new JPanel();
        $objectMap.put("configLabelPanel", configLabelPanel);
        configLabelPanel.setName("configLabelPanel");

    }

    /**
     * Clicking opens the local connection dialog through obtainLocalConnexion, then refreshes and
     * validates the model.
     */
    protected void createConfigureLocalStorage() {
        configureLocalStorage = new JButton();
        $objectMap.put("configureLocalStorage", configureLocalStorage);
        configureLocalStorage.setName("configureLocalStorage");

        configureLocalStorage.setText(I18n.t("observe.action.configure"));

        configureLocalStorage.addActionListener(JAXXUtil.getEventListener(ActionListener.class,
                "actionPerformed", this, "doActionPerformed__on__configureLocalStorage"));
    }

    protected void createConfigureReferentielStorage() {
        configureReferentielStorage = new JButton();
        $objectMap.put("configureReferentielStorage", configureReferentielStorage);
        configureReferentielStorage.setName("configureReferentielStorage");

        configureReferentielStorage.setText(I18n.t("observe.action.configure"));

        configureReferentielStorage.addActionListener(JAXXUtil.getEventListener(ActionListener.class,
                "actionPerformed", this, "doActionPerformed__on__configureReferentielStorage"));
    }

    /**
     * Only name and registry entry are set here; addChildrenToDATA and $completeSetup add the
     * group, text and value.
     */
    protected void createDATA() {
        DATA = new JRadioButton();
        $objectMap.put("DATA", DATA);
        DATA.setName("DATA");

    }

    /**
     * The "value" client property is how getValidatorScope maps this box to
     * BeanValidatorScope.ERROR. Without it, the scope read from the box would be null.
     */
    protected void createERROR() {
        ERROR = new JCheckBox();
        $objectMap.put("ERROR", ERROR);
        ERROR.setName("ERROR");

        ERROR.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this,
                "doItemStateChanged__on__ERROR"));
        ERROR.putClientProperty("value", BeanValidatorScope.ERROR);
    }

    /**
     * The name "EXPORT_DATA" must equal the enum constant, because getOperation uses
     * SynchroStep.valueOf on it and valueOf throws IllegalArgumentException for any name it does
     * not know.
     */
    protected void createEXPORT_DATA() {
        EXPORT_DATA = new JCheckBox();
        $objectMap.put("EXPORT_DATA", EXPORT_DATA);
        EXPORT_DATA.setName("EXPORT_DATA");

        EXPORT_DATA.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged",
                this, "doItemStateChanged__on__EXPORT_DATA"));
        EXPORT_DATA.putClientProperty("help", "ui.main.body.synchro.step.config.operation.exportData");

    }

    /**
     * Listener only; the box's selected state is not set from the model anywhere in this class.
     */
    protected void createGenerateReport() {
        generateReport = new JCheckBox();
        $objectMap.put("generateReport", generateReport);
        generateReport.setName("generateReport");

        generateReport.setText(I18n.t("observe.common.generateReport"));

        generateReport.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged",
                this, "doItemStateChanged__on__generateReport"));
    }

    protected void createIMPORT_GPS() {
        IMPORT_GPS = new JCheckBox();
        $objectMap.put("IMPORT_GPS", IMPORT_GPS);
        IMPORT_GPS.setName("IMPORT_GPS");

        IMPORT_GPS.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged",
                this, "doItemStateChanged__on__IMPORT_GPS"));
        IMPORT_GPS.putClientProperty("help", "ui.main.body.synchro.step.config.operation.importGPS");

    }

    protected void createINFO() {
        INFO = new JCheckBox();
        $objectMap.put("INFO", INFO);
        INFO.setName("INFO");

        INFO.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this,
                "doItemStateChanged__on__INFO"));
        INFO.putClientProperty("value", BeanValidatorScope.INFO);
    }

    protected void createImportGPSConfig() {
        importGPSConfig = new Table();
        $objectMap.put("importGPSConfig", importGPSConfig);
        importGPSConfig.setName("importGPSConfig");

        importGPSConfig.putClientProperty("help", "ui.main.body.synchro.step.config.importGPS");

    }

    /**
     * Fifteen columns sets the field's preferred width; the grid weight in importGPSConfig lets it
     * grow beyond that.
     */
    protected void createImportGPSFile() {
        importGPSFile = new JTextField();
        $objectMap.put("importGPSFile", importGPSFile);
        importGPSFile.setName("importGPSFile");
        importGPSFile.setColumns(15);

        importGPSFile.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this,
                "doKeyReleased__on__importGPSFile"));
    }

    protected void createImportGPSFileLabel() {
        importGPSFileLabel = new JLabel();
        $objectMap.put("importGPSFileLabel", importGPSFileLabel);
        importGPSFileLabel.setName("importGPSFileLabel");

        importGPSFileLabel.setText(I18n.t("observe.common.select.gps.import.file"));

        importGPSFileLabel.setToolTipText(I18n.t("observe.common.select.gps.import.file.tip"));

    }

    /**
     * The button opens the GPX chooser through chooseImportGPSFile; its icon is set in
     * $completeSetup.
     */
    protected void createImportGPSGFileChooserAction() {
        importGPSGFileChooserAction = new JButton();
        $objectMap.put("importGPSGFileChooserAction", importGPSGFileChooserAction);
        importGPSGFileChooserAction.setName("importGPSGFileChooserAction");

        importGPSGFileChooserAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class,
                "actionPerformed", this, "doActionPerformed__on__importGPSGFileChooserAction"));
    }

    /**
     * The property name "importGPSMaxDelay" matches both the gpsImportModel property that the
     * model binding listens to and the getter it reads. Unlike the speed editor, setUseFloat is
     * not called here.
     */
    protected void createImportGPSMaxDelay() {
        importGPSMaxDelay = new NumberEditor(this);
        $objectMap.put("importGPSMaxDelay", importGPSMaxDelay);
        importGPSMaxDelay.setName("importGPSMaxDelay");

        importGPSMaxDelay.setProperty("importGPSMaxDelay");
        importGPSMaxDelay.setShowReset(true);
    }

    protected void createImportGPSMaxDelayLabel() {
        importGPSMaxDelayLabel = new JLabel();
        $objectMap.put("importGPSMaxDelayLabel", importGPSMaxDelayLabel);
        importGPSMaxDelayLabel.setName("importGPSMaxDelayLabel");

        importGPSMaxDelayLabel.setText(I18n.t("observe.common.select.gps.maxDelay"));

        importGPSMaxDelayLabel.setToolTipText(I18n.t("observe.common.select.gps.maxDelay.tip"));

    }

    /**
     * Same pattern as the delay editor, but bound to "importGPSMaxSpeed" and with
     * setUseFloat(true).
     */
    protected void createImportGPSMaxSpeed() {
        importGPSMaxSpeed = new NumberEditor(this);
        $objectMap.put("importGPSMaxSpeed", importGPSMaxSpeed);
        importGPSMaxSpeed.setName("importGPSMaxSpeed");

        importGPSMaxSpeed.setProperty("importGPSMaxSpeed");
        importGPSMaxSpeed.setShowReset(true);
        importGPSMaxSpeed.setUseFloat(true);
    }

    protected void createImportGPSMaxSpeedLabel() {
        importGPSMaxSpeedLabel = new JLabel();
        $objectMap.put("importGPSMaxSpeedLabel", importGPSMaxSpeedLabel);
        importGPSMaxSpeedLabel.setName("importGPSMaxSpeedLabel");

        importGPSMaxSpeedLabel.setText(I18n.t("observe.common.select.gps.maxSpeed"));

        importGPSMaxSpeedLabel.setToolTipText(I18n.t("observe.common.select.gps.maxSpeed.tip"));

    }

    /**
     * Stores an untranslated key under "no" (I18n.n_ only marks it). updateStorageLabel translates
     * it when the local storage is not valid.
     */
    protected void createLocalStorageLabel() {
        localStorageLabel = new JLabel();
        $objectMap.put("localStorageLabel", localStorageLabel);
        localStorageLabel.setName("localStorageLabel");

        localStorageLabel.putClientProperty("no", I18n.n_("observe.synchro.no.local.storage"));
    }

    /**
     * Text-less label; its icon is switched between the panel's "successIcon" and "failedIcon"
     * client properties by a binding.
     */
    protected void createLocalStorageStatus() {
        localStorageStatus = new JLabel();
        $objectMap.put("localStorageStatus", localStorageStatus);
        localStorageStatus.setName("localStorageStatus");

    }

    protected void createOperations() {
        operations = new Table();
        $objectMap.put("operations", operations);
        operations.setName("operations");

        operations.putClientProperty("help", "ui.main.body.synchro.step.config.operation");

    }

    /**
     * Replaces the inherited content panel's layout with BorderLayout, so
     * addChildrenToPENDING_content can place the config panel at CENTER.
     */
    @Override
    protected void createPENDING_content() {
        super.createPENDING_content();
        PENDING_content.setName("PENDING_content");

        PENDING_content.setLayout(new BorderLayout());
    }

    protected void createREFERENTIEL() {
        REFERENTIEL = new JRadioButton();
        $objectMap.put("REFERENTIEL", REFERENTIEL);
        REFERENTIEL.setName("REFERENTIEL");

    }

    protected void createReferentielConfig() {
        referentielConfig = new Table();
        $objectMap.put("referentielConfig", referentielConfig);
        referentielConfig.setName("referentielConfig");

        referentielConfig.putClientProperty("help", "ui.main.body.synchro.step.config.referentiel");

    }

    protected void createReferentielStorageInfoLabel() {
        referentielStorageInfoLabel = new JLabel();
        $objectMap.put("referentielStorageInfoLabel", referentielStorageInfoLabel);
        referentielStorageInfoLabel.setName("referentielStorageInfoLabel");

        referentielStorageInfoLabel.setText(I18n.t("observe.synchro.config.export.required.write.data"));

    }

    protected void createReferentielStorageLabel() {
        referentielStorageLabel = new JLabel();
        $objectMap.put("referentielStorageLabel", referentielStorageLabel);
        referentielStorageLabel.setName("referentielStorageLabel");

        // Same "no" key mechanism as the local storage label, with the key for a missing remote
        // storage.
        referentielStorageLabel.putClientProperty("no", I18n.n_("observe.synchro.no.remote.storage"));
    }

    protected void createReferentielStoragePolicy() {
        referentielStoragePolicy = new JLabel();
        $objectMap.put("referentielStoragePolicy", referentielStoragePolicy);
        referentielStoragePolicy.setName("referentielStoragePolicy");

    }

    protected void createReferentielStorageStatus() {
        referentielStorageStatus = new JLabel();
        $objectMap.put("referentielStorageStatus", referentielStorageStatus);
        referentielStorageStatus.setName("referentielStorageStatus");

    }

    protected void createReportConfig() {
        reportConfig = new Table();
        $objectMap.put("reportConfig", reportConfig);
        reportConfig.setName("reportConfig");

    }

    protected void createReportDirectoryLabel() {
        reportDirectoryLabel = new JLabel();
        $objectMap.put("reportDirectoryLabel", reportDirectoryLabel);
        reportDirectoryLabel.setName("reportDirectoryLabel");

        reportDirectoryLabel.setText(I18n.t("observe.common.directory"));

    }

    /**
     * Text comes from the parent of validationModel.reportFile through a binding; key releases
     * write back through changeReportDirectory.
     */
    protected void createReportDirectoryText() {
        reportDirectoryText = new JTextField();
        $objectMap.put("reportDirectoryText", reportDirectoryText);
        reportDirectoryText.setName("reportDirectoryText");
        reportDirectoryText.setColumns(15);

        reportDirectoryText.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased",
                this, "doKeyReleased__on__reportDirectoryText"));
    }

    protected void createReportFileLabel() {
        reportFileLabel = new JLabel();
        $objectMap.put("reportFileLabel", reportFileLabel);
        reportFileLabel.setName("reportFileLabel");

        reportFileLabel.setText(I18n.t("observe.common.file"));

    }

    /**
     * Text comes from the name of validationModel.reportFile; key releases write back through
     * changeReportFilename.
     */
    protected void createReportFilenameText() {
        reportFilenameText = new JTextField();
        $objectMap.put("reportFilenameText", reportFilenameText);
        reportFilenameText.setName("reportFilenameText");
        reportFilenameText.setColumns(15);

        reportFilenameText.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased",
                this, "doKeyReleased__on__reportFilenameText"));
    }

    protected void createSYNCHRONIZE_REFERENTIEL() {
        SYNCHRONIZE_REFERENTIEL = new JCheckBox();
        $objectMap.put("SYNCHRONIZE_REFERENTIEL", SYNCHRONIZE_REFERENTIEL);
        SYNCHRONIZE_REFERENTIEL.setName("SYNCHRONIZE_REFERENTIEL");

        SYNCHRONIZE_REFERENTIEL.addItemListener(JAXXUtil.getEventListener(ItemListener.class,
                "itemStateChanged", this, "doItemStateChanged__on__SYNCHRONIZE_REFERENTIEL"));
        SYNCHRONIZE_REFERENTIEL.putClientProperty("help",
                "ui.main.body.synchro.step.config.operation.synchronizeReferentiel");

    }

    protected void createStorageConfig() {
        storageConfig = new Table();
        $objectMap.put("storageConfig", storageConfig);
        storageConfig.setName("storageConfig");

        storageConfig.putClientProperty("help", "ui.main.body.synchro.step.config.source");

    }

    protected void createVALIDATE() {
        VALIDATE = new JCheckBox();
        $objectMap.put("VALIDATE", VALIDATE);
        VALIDATE.setName("VALIDATE");

        VALIDATE.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this,
                "doItemStateChanged__on__VALIDATE"));
        VALIDATE.putClientProperty("help", "ui.main.body.synchro.step.config.operation.validate");

    }

    /**
     * Created before the radio buttons and before any addChildrenTo* call, because
     * addChildrenToDATA and addChildrenToREFERENTIEL read this field. A ChangeListener reports
     * each change of the selected value.
     */
    protected void createValidateContentModel() {
        validateContentModel = new JAXXButtonGroup();
        $objectMap.put("validateContentModel", validateContentModel);
        validateContentModel.addChangeListener(JAXXUtil.getEventListener(
                javax.swing.event.ChangeListener.class, "stateChanged", this,
                "doStateChanged__on__validateContentModel"));

    }

    /**
     * Starts empty; the allContextNames binding installs its real model once bindings are applied.
     */
    protected void createValidateContextName() {
        validateContextName = new JComboBox<>();
        $objectMap.put("validateContextName", validateContextName);
        validateContextName.setName("validateContextName");

        validateContextName.addItemListener(JAXXUtil.getEventListener(ItemListener.class,
                "itemStateChanged", this, "doItemStateChanged__on__validateContextName"));
    }

    protected void createValidateContextNameLabel() {
        validateContextNameLabel = new JLabel();
        $objectMap.put("validateContextNameLabel", validateContextNameLabel);
        validateContextNameLabel.setName("validateContextNameLabel");

        validateContextNameLabel.setText(I18n.t("observe.common.select.validate.context"));

        validateContextNameLabel.setToolTipText(I18n.t("observe.common.select.validate.context.tip"));

    }

    protected void createValidateDataConfig() {
        validateDataConfig = new Table();
        $objectMap.put("validateDataConfig", validateDataConfig);
        validateDataConfig.setName("validateDataConfig");

        validateDataConfig.putClientProperty("help", "ui.main.body.synchro.step.config.validate");

    }

    protected void createValidateModeLabel() {
        validateModeLabel = new JLabel();
        $objectMap.put("validateModeLabel", validateModeLabel);
        validateModeLabel.setName("validateModeLabel");

        validateModeLabel.setText(I18n.t("observe.common.select.validate.mode"));

        validateModeLabel.setToolTipText(I18n.t("observe.common.select.validate.mode.tip"));

    }

    protected void createValidateResume() {
        validateResume = new JLabel();
        $objectMap.put("validateResume", validateResume);
        validateResume.setName("validateResume");

    }

    protected void createValidateScopes() {
        validateScopes = new Table();
        $objectMap.put("validateScopes", validateScopes);
        validateScopes.setName("validateScopes");

    }

    protected void createValidateScopesLabel() {
        validateScopesLabel = new JLabel();
        $objectMap.put("validateScopesLabel", validateScopesLabel);
        validateScopesLabel.setName("validateScopesLabel");

        validateScopesLabel.setText(I18n.t("observe.common.select.validate.scope"));

        validateScopesLabel.setToolTipText(I18n.t("observe.common.select.validate.scope.tip"));

    }

    protected void createWARNING() {
        WARNING = new JCheckBox();
        $objectMap.put("WARNING", WARNING);
        WARNING.setName("WARNING");

        WARNING.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this,
                "doItemStateChanged__on__WARNING"));
        WARNING.putClientProperty("value", BeanValidatorScope.WARNING);
    }

    /**
     * allComponentsCreated is set first so the addChildrenTo* guards let the nesting run.
     * Containers are filled from the outside in, bindings are applied once every widget exists,
     * then texts, icons and help ids are installed. $afterCompleteSetup runs last.
     */
    private void $completeSetup() {

        allComponentsCreated = true;

        addChildrenToPENDING_content();
        addChildrenToConfig();
        addChildrenToConfigLabelPanel();
        // Rows 0–4 of the outer grid hold, in order: operations (boxed), source storage, reference
        // storage, GPS import and validation. All take extra width and no extra height.
        configTable.add(SwingUtil.boxComponentWithJxLayer(operations), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        configTable.add(storageConfig, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        configTable.add(referentielConfig, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        configTable.add(importGPSConfig, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        configTable.add(validateDataConfig, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        addChildrenToOperations();
        addChildrenToStorageConfig();
        addChildrenToReferentielConfig();
        addChildrenToImportGPSConfig();
        addChildrenToValidateDataConfig();
        // DATA sits in row 0 and REFERENTIEL in row 1, each filling its cell.
        validateContentTable.add(DATA, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        validateContentTable.add(REFERENTIEL, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToDATA();
        addChildrenToREFERENTIEL();
        addChildrenToValidateScopes();
        addChildrenToReportConfig();

        // Applies every registered binding, which pushes the current model state into the widgets
        // for the first time. This happens before the radio buttons receive their "$value", so the
        // group is refreshed just below.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        validateInfoLabel.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        configLabelPanel.setBackground(Color.WHITE);
        configLabel.setIcon(SwingUtil.getUIManagerActionIcon("wizard-config"));
        operations.setBorder(new TitledBorder(I18n.t("observe.synchro.operations")));
        // Operation checkbox texts and tooltips come from each SynchroStep's label and description
        // keys, so the wording follows the enum rather than this panel.
        SYNCHRONIZE_REFERENTIEL.setText(I18n.t(SynchroStep.SYNCHRONIZE_REFERENTIEL.getLabel()));
        SYNCHRONIZE_REFERENTIEL.setToolTipText(I18n.t(SynchroStep.SYNCHRONIZE_REFERENTIEL.getDescription()));
        VALIDATE.setText(I18n.t(SynchroStep.VALIDATE.getLabel()));
        VALIDATE.setToolTipText(I18n.t(SynchroStep.VALIDATE.getDescription()));
        EXPORT_DATA.setText(I18n.t(SynchroStep.EXPORT_DATA.getLabel()));
        EXPORT_DATA.setToolTipText(I18n.t(SynchroStep.EXPORT_DATA.getDescription()));
        IMPORT_GPS.setText(I18n.t(SynchroStep.IMPORT_GPS.getLabel()));
        IMPORT_GPS.setToolTipText(I18n.t(SynchroStep.IMPORT_GPS.getDescription()));
        storageConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.source.storage")));
        configureLocalStorage.setIcon(SwingUtil.getUIManagerActionIcon("config"));
        referentielConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.referentiel.storage")));
        configureReferentielStorage.setIcon(SwingUtil.getUIManagerActionIcon("config"));
        referentielStorageInfoLabel.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        importGPSConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.importGPS")));
        importGPSGFileChooserAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));
        validateDataConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.validate")));
        // Once "$value" is set, updateSelectedValue makes the group recompute its selected value
        // from the button states that the DATA.selected and REFERENTIEL.selected bindings already
        // applied.
        DATA.setText(I18n.t(ValidationModelMode.DATA.getLabel()));
        DATA.putClientProperty("$value", ValidationModelMode.DATA);
        Object dataButtonGroup = DATA.getClientProperty("$buttonGroup");
        if (dataButtonGroup instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) dataButtonGroup).updateSelectedValue();
        }
        REFERENTIEL.setText(I18n.t(ValidationModelMode.REFERENTIEL.getLabel()));
        REFERENTIEL.putClientProperty("$value", ValidationModelMode.REFERENTIEL);
        Object referentielButtonGroup = REFERENTIEL.getClientProperty("$buttonGroup");
        if (referentielButtonGroup instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) referentielButtonGroup).updateSelectedValue();
        }
        // Scope checkbox texts come from each BeanValidatorScope's label key.
        ERROR.setText(I18n.t(BeanValidatorScope.ERROR.getLabel()));
        WARNING.setText(I18n.t(BeanValidatorScope.WARNING.getLabel()));
        INFO.setText(I18n.t(BeanValidatorScope.INFO.getLabel()));
        reportConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.validation.report")));
        chooseReportFileAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));
        // Registers help ids on the panel, the config panel, the operations table, each operation
        // checkbox and each section. prepareUI is called only after all of them are in place.
        JAXXHelpBroker helpBroker = getBroker();
        registerHelpId(helpBroker, (Component) configSynchroPanelUI, ("ui.main.body.synchro.step.config"));
        registerHelpId(helpBroker, (Component) config, ("ui.main.body.synchro.step.config.config"));
        registerHelpId(helpBroker, (Component) operations, ("ui.main.body.synchro.step.config.operation"));
        registerHelpId(helpBroker,
                       (Component) SYNCHRONIZE_REFERENTIEL,
                       ("ui.main.body.synchro.step.config.operation.synchronizeReferentiel"));
        registerHelpId(helpBroker, (Component) VALIDATE, ("ui.main.body.synchro.step.config.operation.validate"));
        registerHelpId(helpBroker, (Component) EXPORT_DATA, ("ui.main.body.synchro.step.config.operation.exportData"));
        registerHelpId(helpBroker, (Component) IMPORT_GPS, ("ui.main.body.synchro.step.config.operation.importGPS"));
        registerHelpId(helpBroker, (Component) storageConfig, ("ui.main.body.synchro.step.config.source"));
        registerHelpId(helpBroker,
                       (Component) referentielConfig,
                       ("ui.main.body.synchro.step.config.referentiel"));
        registerHelpId(helpBroker,
                       (Component) importGPSConfig,
                       ("ui.main.body.synchro.step.config.importGPS"));
        registerHelpId(helpBroker,
                       (Component) validateDataConfig,
                       ("ui.main.body.synchro.step.config.validate"));
        helpBroker.prepareUI(this);
        // The superclass's post-setup step runs last, after layout, bindings and help are
        // complete.
        $afterCompleteSetup();
    }

    /**
     * Returns immediately if components already exist or the context is not initialized, so
     * repeated calls never rebuild anything. Bindings are registered before any component exists;
     * they are only applied later in $completeSetup, which reads the fields once they have been
     * filled in.
     */
    private void $initialize() {

        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        $registerDefaultBindings();

        $objectMap.put("configSynchroPanelUI", this);
        // The four models are read before any create method runs, so they are set by the time
        // bindings are applied.
        localServiceModel = getModel().getLocalServiceModel();
        referentielServiceModel = getModel().getReferentielServiceModel();
        validationModel = getModel().getValidationModel();
        gpsImportModel = getModel().getGpsImportModel();
        createValidateContentModel();
        createConfig();
        createConfigLabelPanel();
        createConfigLabel();
        // Anonymous components are registered in $objectMap under synthetic ids ("$Table0",
        // "$Table1", "$JLabel0"), which matches the names given by setName.
        configTable = new Table();
        $objectMap.put("$Table0", configTable);
        configTable.setName("$Table0");
        createOperations();
        createSYNCHRONIZE_REFERENTIEL();
        createVALIDATE();
        createEXPORT_DATA();
        createIMPORT_GPS();
        createStorageConfig();
        createLocalStorageLabel();
        createConfigureLocalStorage();
        createLocalStorageStatus();
        createReferentielConfig();
        createReferentielStorageLabel();
        createConfigureReferentielStorage();
        createReferentielStorageStatus();
        createReferentielStoragePolicy();
        createReferentielStorageInfoLabel();
        createImportGPSConfig();
        createImportGPSFileLabel();
        createImportGPSFile();
        createImportGPSGFileChooserAction();
        createImportGPSMaxDelayLabel();
        createImportGPSMaxDelay();
        createImportGPSMaxSpeedLabel();
        createImportGPSMaxSpeed();
        createValidateDataConfig();
        createValidateModeLabel();
        validateContentTable = new Table();
        $objectMap.put("$Table1", validateContentTable);
        validateContentTable.setName("$Table1");
        createDATA();
        createREFERENTIEL();
        createValidateContextNameLabel();
        createValidateContextName();
        createValidateScopesLabel();
        createValidateScopes();
        createERROR();
        createWARNING();
        createINFO();
        createValidateResume();
        validateInfoLabel = new JLabel();
        $objectMap.put("$JLabel0", validateInfoLabel);
        validateInfoLabel.setName("$JLabel0");
        validateInfoLabel.setText(I18n.t("observe.info.selected.validators"));
        createReportConfig();
        createGenerateReport();
        createReportDirectoryLabel();
        createReportDirectoryText();
        createChooseReportFileAction();
        createReportFileLabel();
        createReportFilenameText();
        setName("configSynchroPanelUI");
        ((JPanel) configSynchroPanelUI.getObjectById("PENDING_content")).setLayout(new BorderLayout());
        // The "failedIcon" and "successIcon" properties set here are read by the two storage
        // status bindings, which pick one according to the storage model's valid flag.
        configSynchroPanelUI.putClientProperty("help", "ui.main.body.synchro.step.config");
        configSynchroPanelUI.putClientProperty("failedIcon", SwingUtil.getUIManagerActionIcon("connect_no"));
        configSynchroPanelUI.putClientProperty("successIcon", SwingUtil.getUIManagerActionIcon("connect_ok"));
        $completeSetup();
    }

    /**
     * Most bindings follow one pattern. applyDataBinding listens both on this panel's property for
     * the model object (such as "validationModel") and on that model's own property (such as
     * "modelMode"). processDataBinding writes the widget, guarded against a null model.
     * removeDataBinding undoes exactly what applyDataBinding added.
     */
    private void $registerDefaultBindings() {
        // Depends on "observeConfig"; nothing is written while getObserveConfig() returns null.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_IMPORT_GPSMAX_DELAY_AUTO_POPUP, true,
                                                        new String[]{"observeConfig"}) {

            @Override
            public void processDataBinding() {
                if (getObserveConfig() != null) {
                    importGPSMaxDelay.setAutoPopup(getObserveConfig().isAutoPopupNumberEditor());
                }
            }
        });

        // Unlike the other bindings, this one has no null check, so the editor's bean becomes null
        // whenever gpsImportModel is null.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_IMPORT_GPSMAX_DELAY_BEAN, true,
                                                        new String[]{"gpsImportModel"}) {

            @Override
            public void processDataBinding() {
                importGPSMaxDelay.setBean(gpsImportModel);
            }
        });

        // Reruns when the panel's gpsImportModel is replaced or when that model fires
        // importGPSMaxDelay, keeping the editor's value in step with the model.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_GPSMAX_DELAY_MODEL, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("gpsImportModel", this);
                if (gpsImportModel != null) {
                    gpsImportModel.addPropertyChangeListener("importGPSMaxDelay", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (gpsImportModel != null) {
                    importGPSMaxDelay.setModel(gpsImportModel.getImportGPSMaxDelay());
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("gpsImportModel", this);
                if (gpsImportModel != null) {
                    gpsImportModel.removePropertyChangeListener("importGPSMaxDelay", this);
                }
            }
        });

        // Shows or hides the editor's popup button according to isShowNumberEditorButton on the
        // current configuration.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_IMPORT_GPSMAX_DELAY_SHOW_POPUP_BUTTON, true,
                                                        new String[]{"observeConfig"}) {

            @Override
            public void processDataBinding() {
                if (getObserveConfig() != null) {
                    importGPSMaxDelay.setShowPopupButton(getObserveConfig().isShowNumberEditorButton());
                }
            }
        });

        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_IMPORT_GPSMAX_SPEED_AUTO_POPUP, true,
                                                        new String[]{"observeConfig"}) {

            @Override
            public void processDataBinding() {
                if (getObserveConfig() != null) {
                    importGPSMaxSpeed.setAutoPopup(getObserveConfig().isAutoPopupNumberEditor());
                }
            }
        });

        // Same as the delay bean binding, for the speed editor.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_IMPORT_GPSMAX_SPEED_BEAN, true,
                                                        new String[]{"gpsImportModel"}) {

            @Override
            public void processDataBinding() {
                importGPSMaxSpeed.setBean(gpsImportModel);
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_GPSMAX_SPEED_MODEL, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("gpsImportModel", this);
                if (gpsImportModel != null) {
                    gpsImportModel.addPropertyChangeListener("importGPSMaxSpeed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (gpsImportModel != null) {
                    importGPSMaxSpeed.setModel(gpsImportModel.getImportGPSMaxSpeed());
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("gpsImportModel", this);
                if (gpsImportModel != null) {
                    gpsImportModel.removePropertyChangeListener("importGPSMaxSpeed", this);
                }
            }
        });

        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_IMPORT_GPSMAX_SPEED_SHOW_POPUP_BUTTON, true,
                                                        new String[]{"observeConfig"}) {

            @Override
            public void processDataBinding() {
                if (getObserveConfig() != null) {
                    importGPSMaxSpeed.setShowPopupButton(getObserveConfig().isShowNumberEditorButton());
                }
            }
        });

        // Keeps the group's selected value equal to validationModel.modelMode; the reverse
        // direction goes through doStateChanged__on__validateContentModel.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VALIDATE_CONTENT_MODEL_SELECTED_VALUE, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("modelMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null) {
                    validateContentModel.setSelectedValue(validationModel.getModelMode());
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("modelMode", this);
                }
            }
        });

        // Each operation checkbox binding listens only on the model's "operations" property and
        // ticks its box when the set contains the step named by the box.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SYNCHRONIZE_REFERENTIEL_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("operations", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    SYNCHRONIZE_REFERENTIEL.setSelected(
                            isOperationSelected(model.getOperations(), SYNCHRONIZE_REFERENTIEL));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("operations", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VALIDATE_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("operations", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    VALIDATE.setSelected(isOperationSelected(model.getOperations(), VALIDATE));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("operations", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EXPORT_DATA_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("operations", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    EXPORT_DATA.setSelected(isOperationSelected(model.getOperations(), EXPORT_DATA));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("operations", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_GPS_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("operations", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    IMPORT_GPS.setSelected(isOperationSelected(model.getOperations(), IMPORT_GPS));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("operations", this);
                }
            }
        });

        // Visible only when at least one operation is chosen and the configuration allows changing
        // the synchronization source. Operations {VALIDATE} with isChangeSynchroSrc true shows the
        // section; an empty set, or isChangeSynchroSrc false, hides it. Nothing is written while
        // operations or the configuration is null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STORAGE_CONFIG_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("operations", this);
                }
                addPropertyChangeListener("observeConfig", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null && model.getOperations() != null && getObserveConfig() != null) {
                    storageConfig.setVisible(
                            !model.getOperations().isEmpty() && getObserveConfig().isChangeSynchroSrc());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("operations", this);
                }
                removePropertyChangeListener("observeConfig", this);
            }
        });

        // Label text comes from updateStorageLabel: the storage model's label when it is valid,
        // otherwise the translated "no" text. The result is passed through I18n.t before display.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LOCAL_STORAGE_LABEL_TEXT, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("localServiceModel", this);
                if (localServiceModel != null) {
                    localServiceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (localServiceModel != null) {
                    localStorageLabel.setText(
                            I18n.t(updateStorageLabel(localServiceModel, localServiceModel.isValid(),
                                                       localStorageLabel)));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("localServiceModel", this);
                if (localServiceModel != null) {
                    localServiceModel.removePropertyChangeListener("valid", this);
                }
            }
        });

        // Picks between the panel's "successIcon" and "failedIcon" client properties, set in
        // $initialize, according to the storage model's valid flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LOCAL_STORAGE_STATUS_ICON, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("localServiceModel", this);
                if (localServiceModel != null) {
                    localServiceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (localServiceModel != null) {
                    localStorageStatus.setIcon((Icon) getClientProperty(
                            localServiceModel.isValid() ? "successIcon" : "failedIcon"));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("localServiceModel", this);
                if (localServiceModel != null) {
                    localServiceModel.removePropertyChangeListener("valid", this);
                }
            }
        });

        // Shows the reference storage section whenever any chosen operation reports
        // isNeedReferentiel; with no operations chosen it is hidden.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REFERENTIEL_CONFIG_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("operations", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    referentielConfig.setVisible(isNeedReferentiel(model.getOperations()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("operations", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REFERENTIEL_STORAGE_LABEL_TEXT, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("referentielServiceModel", this);
                if (referentielServiceModel != null) {
                    referentielServiceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (referentielServiceModel != null) {
                    referentielStorageLabel.setText(
                            I18n.t(updateStorageLabel(referentielServiceModel, referentielServiceModel.isValid(),
                                                       referentielStorageLabel)));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("referentielServiceModel", this);
                if (referentielServiceModel != null) {
                    referentielServiceModel.removePropertyChangeListener("valid", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REFERENTIEL_STORAGE_STATUS_ICON, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("referentielServiceModel", this);
                if (referentielServiceModel != null) {
                    referentielServiceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (referentielServiceModel != null) {
                    referentielStorageStatus.setIcon((Icon) getClientProperty(
                            referentielServiceModel.isValid() ? "successIcon" : "failedIcon"));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("referentielServiceModel", this);
                if (referentielServiceModel != null) {
                    referentielServiceModel.removePropertyChangeListener("valid", this);
                }
            }
        });

        // Text comes from updateReferentielPolicy, so it is re-evaluated whenever the reference
        // storage's valid flag changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REFERENTIEL_STORAGE_POLICY_TEXT, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("referentielServiceModel", this);
                if (referentielServiceModel != null) {
                    referentielServiceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (referentielServiceModel != null) {
                    referentielStoragePolicy.setText(
                            I18n.t(updateReferentielPolicy(referentielServiceModel.isValid())));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("referentielServiceModel", this);
                if (referentielServiceModel != null) {
                    referentielServiceModel.removePropertyChangeListener("valid", this);
                }
            }
        });

        // The export information line is visible only when EXPORT_DATA is among the chosen
        // operations.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REFERENTIEL_STORAGE_INFO_LABEL_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("operations", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    referentielStorageInfoLabel.setVisible(isExportData(model.getOperations()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("operations", this);
                }
            }
        });

        // The GPS import section is visible only when IMPORT_GPS is among the chosen operations.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_GPSCONFIG_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("operations", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    importGPSConfig.setVisible(isImportGPS(model.getOperations()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("operations", this);
                }
            }
        });

        // Completes a round trip with doKeyReleased__on__importGPSFile: typing sets the model's
        // file, and the model's importGPSFile change writes the file's string form back into the
        // field through SwingUtil.setText.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_GPSFILE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("gpsImportModel", this);
                if (gpsImportModel != null) {
                    gpsImportModel.addPropertyChangeListener("importGPSFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (gpsImportModel != null) {
                    SwingUtil.setText(importGPSFile, UIHelper.getStringValue(gpsImportModel.getImportGPSFile()));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("gpsImportModel", this);
                if (gpsImportModel != null) {
                    gpsImportModel.removePropertyChangeListener("importGPSFile", this);
                }
            }
        });

        // The validation section, including the nested report settings, is visible only when
        // VALIDATE is chosen.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VALIDATE_DATA_CONFIG_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("operations", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    validateDataConfig.setVisible(isValidateData(model.getOperations()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("operations", this);
                }
            }
        });

        // DATA is ticked exactly when the model mode is ValidationModelMode.DATA; REFERENTIEL uses
        // the matching test just below.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DATA_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("modelMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null) {
                    DATA.setSelected(validationModel.getModelMode() == ValidationModelMode.DATA);
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("modelMode", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REFERENTIEL_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("modelMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null) {
                    REFERENTIEL.setSelected(validationModel.getModelMode() == ValidationModelMode.REFERENTIEL);
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("modelMode", this);
                }
            }
        });

        // Builds a fresh combo model from getAllContextNames through updateComboModel each time
        // the name list changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VALIDATE_CONTEXT_NAME_MODEL, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("allContextNames", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null) {
                    validateContextName.setModel(updateComboModel(validationModel.getAllContextNames()));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("allContextNames", this);
                }
            }
        });

        // Selects the entry equal to the string form of the model's contextName.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VALIDATE_CONTEXT_NAME_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("contextName", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null) {
                    validateContextName.setSelectedItem(UIHelper.getStringValue(validationModel.getContextName()));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("contextName", this);
                }
            }
        });

        // Each scope checkbox is ticked when validationModel.getScopes() contains the
        // BeanValidatorScope stored on that box.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ERROR_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("scopes", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null) {
                    ERROR.setSelected(isScopeSelected(validationModel.getScopes(), ERROR));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("scopes", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_WARNING_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("scopes", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null) {
                    WARNING.setSelected(isScopeSelected(validationModel.getScopes(), WARNING));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("scopes", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_INFO_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("scopes", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null) {
                    INFO.setSelected(isScopeSelected(validationModel.getScopes(), INFO));
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("scopes", this);
                }
            }
        });

        // Reruns when the model fires validStep and shows the translated count of selected
        // validators; for example, three validators give the "observe.common.selected.validators"
        // message with 3.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VALIDATE_RESUME_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("validStep", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    validateResume.setText(I18n.t(updateValidatorResumeLabel(model.isValidStep())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("validStep", this);
                }
            }
        });

        // The directory field, the chooser button and the filename field are each enabled only
        // while validationModel.isGenerateReport() is true.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REPORT_DIRECTORY_TEXT_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("generateReport", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null) {
                    reportDirectoryText.setEnabled(validationModel.isGenerateReport());
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("generateReport", this);
                }
            }
        });

        // Shows the parent directory of the report file; for "/data/out/report.txt" this is
        // "/data/out". Nothing is written while reportFile is null. For a bare name,
        // File.getParent() returns null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REPORT_DIRECTORY_TEXT_TEXT, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("reportFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null && validationModel.getReportFile() != null) {
                    SwingUtil.setText(reportDirectoryText, validationModel.getReportFile().getParent());
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("reportFile", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CHOOSE_REPORT_FILE_ACTION_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("generateReport", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null) {
                    chooseReportFileAction.setEnabled(validationModel.isGenerateReport());
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("generateReport", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REPORT_FILENAME_TEXT_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("generateReport", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null) {
                    reportFilenameText.setEnabled(validationModel.isGenerateReport());
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("generateReport", this);
                }
            }
        });

        // Shows the last path element of the report file; for "/data/out/report.txt" this is
        // "report.txt".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REPORT_FILENAME_TEXT_TEXT, true) {

            @Override
            public void applyDataBinding() {
                addPropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.addPropertyChangeListener("reportFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validationModel != null && validationModel.getReportFile() != null) {
                    SwingUtil.setText(reportFilenameText, validationModel.getReportFile().getName());
                }
            }

            @Override
            public void removeDataBinding() {
                removePropertyChangeListener("validationModel", this);
                if (validationModel != null) {
                    validationModel.removePropertyChangeListener("reportFile", this);
                }
            }
        });
    }

    /**
     * Maps the box to its SynchroStep by name and adds it to or removes it from the model's
     * operations to match the box state. The operation bindings then update the section visibility
     * from the new set.
     */
    protected void updateOperationState(JCheckBox checkBox) {
        SynchroStep op = getOperation(checkBox);
        if (checkBox.isSelected()) {
            getModel().addOperation(op);
        } else {
            getModel().removeOperation(op);
        }
    }

    /**
     * Maps the box to the scope in its "value" property and adds it to or removes it from
     * validationModel according to the box state.
     */
    protected void updateValidationScopes(JCheckBox checkBox) {
        BeanValidatorScope scope = getValidatorScope(checkBox);
        if (checkBox.isSelected()) {
            validationModel.addScope(scope);
        } else {
            validationModel.removeScope(scope);
        }
    }

    /**
     * A null array gives an empty combo model; otherwise the array's elements become the items, in
     * order.
     */
    protected ComboBoxModel updateComboModel(Object... data) {
        if (data == null) {
            return new DefaultComboBoxModel<>();
        }
        return new DefaultComboBoxModel<>(data);
    }

    /**
     * When the storage is valid, returns the storage model's own label. Otherwise it translates
     * the key stored under "no" on the given label, so the local and reference labels each show
     * their own missing-storage text.
     */
    protected String updateStorageLabel(StorageUIModel model, boolean valid, JLabel label) {
        String label0;
        if (valid) {
            label0 = model.getLabel();
        } else {
            label0 = I18n.t((String) label.getClientProperty("no"));
        }
        return label0;
    }

    /**
     * Returns null when there is no validation model or no validator collection; otherwise returns
     * the translated count of validators.
     */
    protected String updateValidatorResumeLabel(boolean valid) {
        if (validationModel == null || validationModel.getValidators() == null) {
            // can have no validator
            return null;
        }
        return I18n.t("observe.common.selected.validators", validationModel.getValidators().size());
    }

    /**
     * Relies on the checkbox name matching an enum constant; a box named "IMPORT_GPS" gives
     * SynchroStep.IMPORT_GPS.
     */
    protected SynchroStep getOperation(JCheckBox checkBox) {
        return SynchroStep.valueOf(checkBox.getName());
    }

    /**
     * Returns null for a checkbox that has no "value" client property.
     */
    protected BeanValidatorScope getValidatorScope(JCheckBox checkBox) {
        return (BeanValidatorScope) checkBox.getClientProperty("value");
    }

    /**
     * Stops at the first operation needing reference data; an empty set returns false.
     */
    protected boolean isNeedReferentiel(Set<SynchroStep> operations) {
        for (SynchroStep operation : operations) {
            if (operation.isNeedReferentiel()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The three tests below are plain membership checks on the chosen operation set.
     */
    protected boolean isImportGPS(Set<SynchroStep> operations) {
        return operations.contains(SynchroStep.IMPORT_GPS);
    }

    protected boolean isValidateData(Set<SynchroStep> operations) {
        return operations.contains(SynchroStep.VALIDATE);
    }

    protected boolean isExportData(Set<SynchroStep> operations) {
        return operations.contains(SynchroStep.EXPORT_DATA);
    }

    /**
     * True when the scope stored on the box is in the given set.
     */
    protected boolean isScopeSelected(Set<BeanValidatorScope> scopes, JCheckBox checkBox) {
        BeanValidatorScope scope = getValidatorScope(checkBox);
        return scopes.contains(scope);
    }

    /**
     * True when the step named by the box is in the given set.
     */
    protected boolean isOperationSelected(Set<SynchroStep> operations, JCheckBox checkBox) {
        SynchroStep op = getOperation(checkBox);
        return operations.contains(getOperation(checkBox));
    }

    /**
     * Hands the local storage model and the enclosing window to the StorageUIHandler found in the
     * context. Afterwards it calls model.updateUniverse and then model.validate, in that order.
     */
    protected void obtainLocalConnexion() {
        getContextValue(StorageUIHandler.class).obtainLocalConnexion(this, getParentContainer(Window.class),
                                                                     model.getLocalServiceModel());
        model.updateUniverse();
        model.validate();
    }

    /**
     * Same sequence as obtainLocalConnexion, applied to the reference storage model.
     */
    protected void obtainRemoteConnexion() {
        getContextValue(StorageUIHandler.class).obtainRemoteConnexion(this, getParentContainer(Window.class),
                                                                      model.getReferentielServiceModel());
        model.updateUniverse();
        model.validate();
    }

    /**
     * Opens the chooser at the current GPS file and stores whatever it returns as the new file. As
     * a regular expression, "^.+\\.gpx$" matches names like "track.gpx" but neither ".gpx" alone
     * nor "track.GPX".
     */
    protected void chooseImportGPSFile() {
        File f = UIHelper.chooseFile(this, I18n.t("observe.title.choose.importGPS"),
                                     I18n.t("observe.action.choose.importGPS"), gpsImportModel.getImportGPSFile(),
                                     "^.+\\.gpx$", I18n.t("observe.action.choose.importGPS.description"));
        gpsImportModel.setImportGPSFile(f);
    }

    /**
     * Opens the directory chooser at the path currently typed in the directory field and passes
     * the result to changeReportDirectory.
     */
    protected void chooseReportFile() {
        File f = UIHelper.chooseDirectory(this, I18n.t("observe.title.choose.report.directory"),
                                          I18n.t("observe.action.choose.report.directory"),
                                          new File(reportDirectoryText.getText()));

        changeReportDirectory(f);
    }

    /**
     * Joins the directory with the current filename text; directory "/data/reports" and name
     * "val.txt" give "/data/reports/val.txt". With a null directory, File(File, String) resolves
     * to the name alone.
     */
    protected void changeReportDirectory(File f) {
        validationModel.setReportFile(new File(f, reportFilenameText.getText()));
    }

    /**
     * Uses the directory field text as the parent; "/data/reports" with "val.txt" gives
     * "/data/reports/val.txt".
     */
    protected void changeReportFilename(String filename) {
        validationModel.setReportFile(new File(reportDirectoryText.getText(), filename));
    }

    /**
     * An invalid storage returns the translated "not valid" text. A valid one returns the policy
     * label from the reference storage's PostgreSQL configuration, which the policy binding then
     * passes through I18n.t.
     */
    protected String updateReferentielPolicy(boolean valid) {
        if (!valid) {
            return I18n.t("observe.common.storage.not.valid");
        }
        return model.getReferentielServiceModel().getPgConfig().getPolicyLabel();
    }

    /**
     * Returns without delegating until every component is built and the context is initialized, so
     * the superclass step runs only on a fully assembled panel; when it does run, the panel name
     * is logged at debug level first.
     */
    @Override
    void $afterCompleteSetup() {
        if (!allComponentsCreated || !contextInitialized) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(getName());
        }

        super.$afterCompleteSetup();
    }
}
