/*
 * Holds the settings of one validation run and tells listeners of each change through
 * firePropertyChange, so the configuration panel and its resume label follow the model. The mode,
 * context and report flag and file are plain properties. The scopes are a set changed only through
 * addScope and removeScope. isValid combines them all to say whether the run can start.
 */
package fr.caldalio.observe.ui.admin.validate;

import fr.caldalio.observe.ui.admin.AdminActionModel;
import fr.caldalio.observe.validation.ValidationModelMode;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.nuiton.validator.NuitonValidatorScope;

/**
 * The validation operation: what is checked (data or referential), in which rules' context, the
 * scopes of the messages kept, and the report file written.
 */
public class ValidateModel extends AdminActionModel {

    /** The validators' contexts the screens use. */
    protected static final List<String> CONTEXT_NAMES = Collections.unmodifiableList(Arrays.asList("n1-update", "n1-create"));

    protected ValidationModelMode modelMode = ValidationModelMode.DATA;

    /**
     * Starts on the first context, "n1-update".
     */
    protected String contextName = CONTEXT_NAMES.get(0);

    /**
     * Starts with errors and warnings. getScopes hands out a read-only view, so every change goes
     * through addScope or removeScope, which fire the event.
     */
    protected final Set<NuitonValidatorScope> scopes = EnumSet.of(NuitonValidatorScope.ERROR, NuitonValidatorScope.WARNING);

    protected boolean generateReport = true;

    protected File reportFile;

    public ValidateModel(File reportFile) {
        this.reportFile = reportFile;
    }

    @Override
    public boolean isValid() {
        // && binds tighter than ||, so the report file is checked only when a report is asked for.
        // With generateReport false, a null file is still valid. With it true, a null file or a
        // blank name such as " " is invalid. The null test comes before getName, so a null file
        // never throws.
        return modelMode != null && contextName != null && !scopes.isEmpty()
                && (!generateReport || reportFile != null && !reportFile.getName().isBlank());
    }

    public ValidationModelMode getModelMode() {
        return modelMode;
    }

    public void setModelMode(ValidationModelMode modelMode) {
        ValidationModelMode oldValue = this.modelMode;
        this.modelMode = modelMode;
        firePropertyChange("modelMode", oldValue, modelMode);
    }

    public List<String> getAllContextNames() {
        return CONTEXT_NAMES;
    }

    public String getContextName() {
        return contextName;
    }

    public void setContextName(String contextName) {
        String oldValue = this.contextName;
        this.contextName = contextName;
        firePropertyChange("contextName", oldValue, contextName);
    }

    public Set<NuitonValidatorScope> getScopes() {
        return Collections.unmodifiableSet(scopes);
    }

    public void addScope(NuitonValidatorScope scope) {
        if (scopes.add(scope)) {
            // Fires only when the set really changed. A duplicate add gives no event. The old
            // value is passed as null, as no earlier copy of the set is kept.
            firePropertyChange("scopes", null, getScopes());
        }
    }

    public void removeScope(NuitonValidatorScope scope) {
        if (scopes.remove(scope)) {
            firePropertyChange("scopes", null, getScopes());
        }
    }

    public boolean isGenerateReport() {
        return generateReport;
    }

    public void setGenerateReport(boolean generateReport) {
        boolean oldValue = this.generateReport;
        this.generateReport = generateReport;
        firePropertyChange("generateReport", oldValue, generateReport);
    }

    public File getReportFile() {
        return reportFile;
    }

    public void setReportFile(File reportFile) {
        File oldValue = this.reportFile;
        this.reportFile = reportFile;
        firePropertyChange("reportFile", oldValue, reportFile);
    }
}
