package fr.caldalio.observe.ui.admin;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.constants.DbMode;
import fr.caldalio.observe.ui.admin.access.AccessModel;
import fr.caldalio.observe.ui.admin.export.ExportModel;
import fr.caldalio.observe.ui.admin.gps.ImportGPSModel;
import fr.caldalio.observe.ui.admin.report.ReportModel;
import fr.caldalio.observe.ui.admin.save.SaveLocalModel;
import fr.caldalio.observe.ui.admin.synchronize.SynchronizeModel;
import fr.caldalio.observe.ui.admin.validate.ValidateModel;
import fr.caldalio.observe.ui.storage.StorageUIModel;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jaxx.runtime.swing.wizard.ext.WizardState;

/**
 * State of the admin wizard: the operations chosen in the configuration step, the steps that
 * follow from them (always ending with the save of the local database), the sources they work
 * on, the model of each operation, and the state of each step's operation. The local source is the
 * database open in the main window; operations tell their progress through {@link #sendMessage}.
 */
public class AdminUIModel implements SendMessageAble {

    /** Operations in the order of their steps, each after the steps it needs. */
    protected static final AdminStep[][] OPERATION_STEPS = {
            {AdminStep.SYNCHRONIZE},
            {AdminStep.VALIDATE},
            {AdminStep.SELECT_EXPORT_DATA, AdminStep.EXPORT_DATA},
            {AdminStep.IMPORT_GPS},
            {AdminStep.CONSOLIDATE},
            {AdminStep.SELECT_REPORT_DATA, AdminStep.REPORT}};

    protected final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    protected final ObserveConfig config;

    protected final DataSource localSource;

    protected final StorageUIModel localSourceModel;

    protected final StorageUIModel centralSourceModel;

    protected final SaveLocalModel saveLocalModel;

    protected final ValidateModel validateModel;

    protected final ReportModel reportModel;

    protected final ExportModel exportModel = new ExportModel();

    protected final SynchronizeModel synchronizeModel = new SynchronizeModel();

    protected final ImportGPSModel importGPSModel = new ImportGPSModel();

    protected final AccessModel accessModel = new AccessModel();

    protected final Set<AdminStep> operations = EnumSet.noneOf(AdminStep.class);

    protected final Map<AdminStep, WizardState> stepStates = new EnumMap<>(AdminStep.class);

    protected List<AdminStep> steps = Collections.emptyList();

    protected AdminStep step;

    protected WizardState modelState = WizardState.PENDING;

    protected boolean validStep;

    public AdminUIModel(ObserveConfig config, DataSource localSource) {
        this.config = config;
        this.localSource = localSource;
        localSourceModel = new StorageUIModel(config);
        centralSourceModel = new StorageUIModel(config);
        centralSourceModel.setDbMode(DbMode.USE_REMOTE);
        File directory = config.getDbDirectory().getAbsoluteFile().getParentFile();
        long now = System.currentTimeMillis();
        saveLocalModel = new SaveLocalModel(localSource, new File(directory, "observe-backup-" + now + ".sql"));
        validateModel = new ValidateModel(new File(directory, "observe-validation-" + now + ".txt"));
        reportModel = new ReportModel(new File(directory, "observe-report-" + now + ".csv"));
        PropertyChangeListener validator = evt -> validate();
        centralSourceModel.addPropertyChangeListener("valid", validator);
        saveLocalModel.addPropertyChangeListener("canSaveLocal", validator);
        for (String property : new String[]{"modelMode", "contextName", "scopes", "generateReport", "reportFile"}) {
            validateModel.addPropertyChangeListener(property, validator);
        }
        reportModel.addPropertyChangeListener("reportFile", validator);
        for (String property : new String[]{"importGPSFile", "importGPSMaxDelay", "importGPSMaxSpeed"}) {
            importGPSModel.addPropertyChangeListener(property, validator);
        }
        updateSteps();
    }

    public ObserveConfig getConfig() {
        return config;
    }

    /** The database open in the main window, on which the operations work. */
    public DataSource getLocalSource() {
        return localSource;
    }

    public StorageUIModel getLocalSourceModel() {
        return localSourceModel;
    }

    /** The remote database that synchronize and export work with. */
    public StorageUIModel getCentralSourceModel() {
        return centralSourceModel;
    }

    public SaveLocalModel getSaveLocalModel() {
        return saveLocalModel;
    }

    public ValidateModel getValidateModel() {
        return validateModel;
    }

    public ReportModel getReportModel() {
        return reportModel;
    }

    public ExportModel getExportModel() {
        return exportModel;
    }

    public SynchronizeModel getSynchronizeReferentielModel() {
        return synchronizeModel;
    }

    public ImportGPSModel getImportGPSModel() {
        return importGPSModel;
    }

    public AccessModel getAccessModel() {
        return accessModel;
    }

    /** The model of the operation of the step, null for a step without one. */
    public AdminActionModel getStepModel(AdminStep step) {
        if (step == null) {
            return null;
        }
        switch (step) {
            case SAVE_LOCAL:
                return saveLocalModel;
            case SYNCHRONIZE:
                return synchronizeModel;
            case VALIDATE:
                return validateModel;
            case SELECT_REPORT_DATA:
            case REPORT:
                return reportModel;
            case SELECT_EXPORT_DATA:
            case EXPORT_DATA:
                return exportModel;
            case IMPORT_GPS:
                return importGPSModel;
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ operations

    public Set<AdminStep> getOperations() {
        return Collections.unmodifiableSet(operations);
    }

    /** Chooses or drops an operation, and updates the steps. */
    public void setOperation(AdminStep operation, boolean selected) {
        boolean oldNeedReferentiel = isNeedReferentielDataSource();
        boolean changed = selected ? operations.add(operation) : operations.remove(operation);
        if (changed) {
            pcs.firePropertyChange("operations", null, getOperations());
            pcs.firePropertyChange("needReferentielDataSource", oldNeedReferentiel, isNeedReferentielDataSource());
            updateSteps();
        }
    }

    /** Every operation works on the local source. */
    public boolean isNeedIncomingDataSource() {
        return true;
    }

    /** Synchronize and export need the remote database. */
    public boolean isNeedReferentielDataSource() {
        return operations.contains(AdminStep.SYNCHRONIZE) || operations.contains(AdminStep.EXPORT_DATA);
    }

    // ------------------------------------------------------------------ steps

    protected void updateSteps() {
        List<AdminStep> newSteps = new ArrayList<>();
        newSteps.add(AdminStep.CONFIG);
        for (AdminStep[] operationSteps : OPERATION_STEPS) {
            if (operations.contains(operationSteps[operationSteps.length - 1])) {
                Collections.addAll(newSteps, operationSteps);
            }
        }
        newSteps.add(AdminStep.SAVE_LOCAL);
        List<AdminStep> oldSteps = steps;
        steps = Collections.unmodifiableList(newSteps);
        pcs.firePropertyChange("steps", oldSteps, steps);
        if (step == null || !steps.contains(step)) {
            gotoStep(AdminStep.CONFIG);
        }
        validate();
    }

    public List<AdminStep> getSteps() {
        return steps;
    }

    public AdminStep getStep() {
        return step;
    }

    public int getStepIndex(AdminStep step) {
        return steps.indexOf(step);
    }

    public AdminStep getNextStep() {
        int index = getStepIndex(step);
        return index < 0 || index + 1 >= steps.size() ? null : steps.get(index + 1);
    }

    public AdminStep getPreviousStep() {
        int index = getStepIndex(step);
        return index < 1 ? null : steps.get(index - 1);
    }

    public void gotoNextStep() {
        gotoStep(getNextStep());
    }

    /** Back to an earlier step, while no operation has started. */
    public void gotoPreviousStep() {
        if (modelState == WizardState.PENDING) {
            gotoStep(getPreviousStep());
        }
    }

    public void gotoStep(AdminStep newStep) {
        if (newStep == null || !steps.contains(newStep) || newStep == step) {
            return;
        }
        AdminStep oldStep = step;
        step = newStep;
        pcs.firePropertyChange("step", oldStep, newStep);
        validate();
    }

    public boolean isValidStep() {
        return validStep;
    }

    /**
     * The configuration is valid when the local source is open, the remote one is reached where an
     * operation needs it, and each chosen operation has what it needs; a selection step is valid
     * once data are picked, an operation's step once its operation succeeded.
     */
    public void validate() {
        boolean oldValue = validStep;
        if (step == AdminStep.SELECT_REPORT_DATA || step == AdminStep.SELECT_EXPORT_DATA) {
            validStep = !(step == AdminStep.SELECT_REPORT_DATA ? reportModel.getSelectReportDataModel() : exportModel.getSelectExportModel()).getSelectedData().isEmpty();
        } else {
            validStep = step != null && (step == AdminStep.CONFIG ? isConfigValid() : getStepState(step) == WizardState.SUCCESSED);
        }
        pcs.firePropertyChange("validStep", oldValue, validStep);
    }

    protected boolean isConfigValid() {
        if (localSource == null || !localSource.isOpen() || isNeedReferentielDataSource() && !centralSourceModel.isValid()) {
            return false;
        }
        for (AdminStep s : steps) {
            AdminActionModel stepModel = getStepModel(s);
            if (stepModel != null && !stepModel.isValid()) {
                return false;
            }
        }
        return true;
    }

    /** The state of the operation of the step (pending until it runs). */
    public WizardState getStepState(AdminStep step) {
        return stepStates.getOrDefault(step, WizardState.PENDING);
    }

    public void setStepState(AdminStep step, WizardState state) {
        WizardState oldValue = getStepState(step);
        stepStates.put(step, state);
        pcs.fireIndexedPropertyChange("stepState", getStepIndex(step), oldValue, state);
        WizardState oldModelState = modelState;
        modelState = state;
        pcs.firePropertyChange("modelState", oldModelState, state);
        validate();
    }

    /** The state of the last operation that changed: running while one runs. */
    public WizardState getModelState() {
        return modelState;
    }

    @Override
    public void sendMessage(String message) {
        pcs.firePropertyChange("message", null, message);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(propertyName, listener);
    }
}
