/*
 * Lists the admin wizard's steps as constants that carry the i18n keys of their label and
 * description. n() leaves the keys as they are, so getLabel and getDescription return keys, not
 * text, and screens translate them with I18n.t, as AdminTabUIHandler does.
 */
package fr.caldalio.observe.ui.admin;

import jaxx.runtime.swing.wizard.WizardStep;

import static org.nuiton.i18n.I18n.n;

/**
 * Steps of the admin wizard: the configuration, then the operations chosen in it (each with the
 * steps it needs before it). Labels and descriptions are i18n keys.
 */
public enum AdminStep implements WizardStep {

    CONFIG(n("observe.admin.step.config"), n("observe.admin.step.config.description")),
    SYNCHRONIZE(n("observe.admin.step.synchronize"), n("observe.admin.step.synchronize.description")),
    VALIDATE(n("observe.admin.step.validate"), n("observe.admin.step.validate.description")),
    SELECT_EXPORT_DATA(n("observe.admin.step.selectExportData"), n("observe.admin.step.selectExportData.description")),
    EXPORT_DATA(n("observe.admin.step.exportData"), n("observe.admin.step.exportData.description")),
    IMPORT_GPS(n("observe.admin.step.importGps"), n("observe.admin.step.importGps.description")),
    CONSOLIDATE(n("observe.admin.step.consolidate"), n("observe.admin.step.consolidate.description")),
    SELECT_REPORT_DATA(n("observe.admin.step.selectReportData"), n("observe.admin.step.selectReportData.description")),
    REPORT(n("observe.admin.step.report"), n("observe.admin.step.report.description")),
    SAVE_LOCAL(n("observe.admin.step.saveLocal"), n("observe.admin.step.saveLocal.description"));

    /**
     * An i18n key, not translated text; a caller shows it through I18n.t.
     */
    private final String label;

    private final String description;

    AdminStep(String label, String description) {
        this.label = label;
        this.description = description;
    }

    /**
     * Returns the key as stored; the WizardStep caller translates it.
     */
    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
