/*
 * Runs the validation tab. The panel callbacks keep ValidateModel in step with the scope check
 * boxes and the two report file fields. doAction opens one transaction on the local source and
 * walks every entity type, keeping only concrete types of the chosen kind. It hands each type's
 * entities to validate, which appends report lines and per-scope counts to the lists doAction
 * owns. After the transaction it sends one total per selected scope and, if asked, writes the
 * report.
 */
package fr.caldalio.observe.ui.admin.validate;

import fr.caldalio.observe.ObserveEntityEnum;
import fr.caldalio.observe.entities.ObserveDataEntity;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;
import fr.caldalio.observe.ui.admin.AdminStep;
import fr.caldalio.observe.ui.admin.AdminTabUIHandler;
import fr.caldalio.observe.ui.admin.AdminUIModel;
import fr.caldalio.observe.validation.ObserveValidator;
import fr.caldalio.observe.validation.ValidationModelMode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;

import jaxx.runtime.validator.swing.SwingValidatorMessageTableModel;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.validator.NuitonValidatorScope;

import static org.nuiton.i18n.I18n.n;

/**
 * Behaviour of the validation: its configuration panel, and the run of the program's validator
 * over every entity of the data or of the referential of the local database, whose messages of
 * the chosen scopes are told and written to the report file.
 */
public class ValidateUIHandler extends AdminTabUIHandler {

    public ValidateUIHandler(AdminUIModel model) {
        super(model, AdminStep.VALIDATE);
    }

    protected ValidateModel getValidateModel() {
        return model.getValidateModel();
    }

    public ComboBoxModel<String> updateComboModel(List<String> contextNames) {
        return new DefaultComboBoxModel<>(contextNames.toArray(new String[0]));
    }

    public boolean isScopeSelected(Set<NuitonValidatorScope> scopes, JCheckBox checkBox) {
        // Each check box carries its scope as the client property "value", the same key
        // updateValidationScopes reads.
        return scopes.contains((NuitonValidatorScope) checkBox.getClientProperty("value"));
    }

    public void updateValidationScopes(JCheckBox checkBox) {
        NuitonValidatorScope scope = (NuitonValidatorScope) checkBox.getClientProperty("value");
        if (checkBox.isSelected()) {
            getValidateModel().addScope(scope);
        } else {
            getValidateModel().removeScope(scope);
        }
    }

    public String updateValidatorResumeLabel(boolean validStep) {
        // Returns an i18n key chosen by the model's isValid, not a translated text.
        return getValidateModel().isValid() ? n("observe.admin.validate.ready") : n("observe.admin.validate.incomplete");
    }

    public void chooseValidationReportFile(ValidateConfigUI ui) {
        File file = chooseFile(ui, getValidateModel().getReportFile(), true);
        // A null file leaves the current report file as it was.
        if (file != null) {
            getValidateModel().setReportFile(file);
        }
    }

    /** The file of the two fields; an empty name gives none, and the directory stays in its field. */
    public void changeValidationReportDirectory(ValidateConfigUI ui, File directory) {
        String filename = ui.getValidationReportFilenameText().getText();
        getValidateModel().setReportFile(filename.isEmpty() ? null : new File(directory, filename));
    }

    public void changeValidationReportFilename(ValidateConfigUI ui, String filename) {
        // The directory comes from its field's text. An empty name clears the file, which makes
        // the model invalid while a report is asked for.
        getValidateModel().setReportFile(filename.isEmpty() ? null : new File(ui.getValidationReportDirectoryText().getText(), filename));
    }

    @Override
    protected void doAction() throws IOException {
        ValidateModel validateModel = getValidateModel();
        // Any mode other than REFERENTIEL validates the data entities.
        boolean referential = validateModel.getModelMode() == ValidationModelMode.REFERENTIEL;
        NuitonValidatorScope[] scopes = validateModel.getScopes().toArray(new NuitonValidatorScope[0]);
        List<String> report = new ArrayList<>();
        // Holds only scopes that got at least one message. The totals below show 0 for the others
        // through getOrDefault.
        Map<NuitonValidatorScope, Integer> counts = new EnumMap<>(NuitonValidatorScope.class);
        model.getLocalSource().doInTransaction(context -> {
            for (ObserveEntityEnum entityEnum : ObserveEntityEnum.values()) {
                Class<? extends TopiaEntity> contract = entityEnum.getContract();
                // In data mode, for example, a referential type fails the assignability test and
                // is skipped, as is any type whose implementation class is abstract.
                if (Modifier.isAbstract(entityEnum.getImplementation().getModifiers())
                        || !(referential ? ObserveReferentialEntity.class : ObserveDataEntity.class).isAssignableFrom(contract)) {
                    continue;
                }
                model.sendMessage(I18n.t("observe.admin.validate.type") + " " + contract.getSimpleName());
                // All entities of the type are loaded at once, inside the transaction.
                validate(contract, validateModel.getContextName(), scopes, context.getDao(contract).findAll(), report, counts);
            }
            return null;
        });
        for (NuitonValidatorScope scope : scopes) {
            model.sendMessage(I18n.t(scope.getLabel()) + " " + counts.getOrDefault(scope, 0));
        }
        if (validateModel.isGenerateReport()) {
            File file = validateModel.getReportFile();
            // The absolute form gives a bare name such as "report.txt" the working directory as
            // parent. That directory and any missing ancestors are created first.
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                Files.createDirectories(parent.toPath());
            }
            // One UTF-8 line per message. An existing file is replaced.
            Files.write(file.toPath(), report, StandardCharsets.UTF_8);
            model.sendMessage(I18n.t("observe.admin.validate.report") + " " + file);
        }
    }

    /** Adds a line to the report for each message of the entities: scope, entity, field and message. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void validate(Class<? extends TopiaEntity> contract, String contextName, NuitonValidatorScope[] scopes,
                            List<? extends TopiaEntity> entities, List<String> report, Map<NuitonValidatorScope, Integer> counts) {
        // One validator per entity type, built with the run's context and scopes.
        ObserveValidator validator = ObserveValidator.newValidator(contract, contextName, scopes);
        SwingValidatorMessageTableModel messages = new SwingValidatorMessageTableModel();
        // The validator fills this table. Its rows are read right after each setBean, with columns
        // 0, 1 and 2 as scope, field and message.
        validator.setErrorTableModel(messages);
        for (TopiaEntity entity : entities) {
            validator.setBean(entity);
            for (int row = 0; row < messages.getRowCount(); row++) {
                NuitonValidatorScope scope = (NuitonValidatorScope) messages.getValueAt(row, 0);
                // The first message of a scope stores 1, and each later one adds 1.
                counts.merge(scope, 1, Integer::sum);
                report.add(I18n.t(scope.getLabel()) + "\t" + contract.getSimpleName() + " " + entity.getTopiaId()
                        + "\t" + messages.getValueAt(row, 1) + "\t" + messages.getValueAt(row, 2));
            }
        }
        // Releases the last entity from the validator.
        validator.setBean(null);
    }
}
