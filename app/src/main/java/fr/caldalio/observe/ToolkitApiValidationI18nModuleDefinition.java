/*
 * Declares this module to the java4all i18n framework: a no-argument I18nModuleDefinition subclass
 * hands fixed identifiers, a template extension and bundle-name arrays to the parent constructor,
 * and is registered for discovery at runtime.
 */
package fr.caldalio.observe;

import com.google.auto.service.AutoService;

import io.ultreia.java4all.i18n.spi.I18nModuleDefinition;

/**
 * AutoService generates the META-INF/services entry, so a ServiceLoader lookup of
 * I18nModuleDefinition finds this class; that lookup needs the public no-argument constructor
 * below.
 */
@AutoService(I18nModuleDefinition.class)
public class ToolkitApiValidationI18nModuleDefinition extends I18nModuleDefinition {
    public ToolkitApiValidationI18nModuleDefinition() {
        super(
                "fr.caldalio.observe", "toolkit-api-validation", ".ftl",
                new String[]{"fr.caldalio.observe__toolkit-api-validation"},
                new String[]{
                        "fr.caldalio.observe__toolkit-api-decoration",
                        "fr.caldalio.observe__toolkit-api-dto",
                        "fr.caldalio.observe__toolkit-api-navigation",
                        "io.ultreia.java4all.validation__api",
                        "io.ultreia.java4all.validation.impl__java-validator",
                },
                new String[]{},
                new String[]{
                        "io.ultreia.java4all.validation__validation-core-api__en_GB__fr_FR__es_ES",
                        "io.ultreia.java4all.validation.impl__java-validator-i18n__es_ES__en_GB__fr_FR",
                },
                new String[]{},
                new String[]{}
        );
    }
}
