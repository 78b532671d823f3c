/*
 * Lists the storage wizard's steps as WizardStep values, from choosing the database mode to
 * confirmation. Each step holds translation keys for its title and description, marked with n so
 * they can be extracted and translated later.
 */
package fr.caldalio.observe.ui.storage;

import jaxx.runtime.swing.wizard.WizardStep;

import static org.nuiton.i18n.I18n.n;

/**
 * Declaration order fixes each step's ordinal, so adding or moving a constant changes the ordinals
 * of the steps after it.
 */
public enum StorageStep implements WizardStep {

    CHOOSE_DB_MODE(n("observe.storage.step.dbMode"), n("observe.storage.step.dbMode.description")),
    CONFIG(n("observe.storage.step.config"), n("observe.storage.step.config.description")),
    CONFIG_REFERENTIEL(n("observe.storage.step.configReferentiel"), n("observe.storage.step.configReferentiel.description")),
    CONFIG_DATA(n("observe.storage.step.configData"), n("observe.storage.step.configData.description")),
    BACKUP(n("observe.storage.step.backup"), n("observe.storage.step.backup.description")),
    SELECT_DATA(n("observe.storage.step.selectData"), n("observe.storage.step.selectData.description")),
    ROLES(n("observe.storage.step.roles"), n("observe.storage.step.roles.description")),
    CONFIRM(n("observe.storage.step.confirm"), n("observe.storage.step.confirm.description"));

    private final String label;

    private final String description;

    StorageStep(String label, String description) {
        this.label = label;
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
