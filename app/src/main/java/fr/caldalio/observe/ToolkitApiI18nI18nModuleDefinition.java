/*
 * Declares one i18n module for the toolkit-api-i18n artifact and makes it discoverable as an
 * I18nModuleDefinition service. All of its data is fixed in the constructor, which hands the
 * superclass a group, an artifact name, the .ftl extension and six string arrays of module
 * references; nothing is computed or stored here.
 */
package fr.caldalio.observe;

import com.google.auto.service.AutoService;

import io.ultreia.java4all.i18n.spi.I18nModuleDefinition;

/**
 * AutoService writes a META-INF/services entry at build time so java.util.ServiceLoader can list
 * this class, and ServiceLoader then creates it through the public no-argument constructor.
 */
@AutoService(I18nModuleDefinition.class)
public class ToolkitApiI18nI18nModuleDefinition extends I18nModuleDefinition {

    /**
     * Entries in the second array carry no locale suffix, while the others end with three locales
     * whose order differs between entries; two arrays are empty.
     */
    public ToolkitApiI18nI18nModuleDefinition() {
        // The arrays are positional. Entries join parts with double underscores, e.g. group
        // fr.caldalio.observe, artifact toolkit-api-i18n, locales fr_FR, en_GB, es_ES.
        super("fr.caldalio.observe",
              "toolkit-api-i18n",
              ".ftl",
              new String[]{
              },
              new String[]{
                      "fr.caldalio.observe__toolkit-api",
                      "fr.caldalio.observe__toolkit-api-datasource",
                      "fr.caldalio.observe__toolkit-api-decoration",
                      "fr.caldalio.observe__toolkit-api-report",
                      "fr.caldalio.observe__toolkit-api-server",
                      "fr.caldalio.observe__toolkit-api-services",
                      "fr.caldalio.observe__toolkit-api-validation",
                      "io.ultreia.java4all.validation__api",
                      "io.ultreia.java4all.validation.impl__java-validator"
              },
              new String[]{
                      "fr.caldalio.observe__toolkit-api-i18n__fr_FR__en_GB__es_ES"
              },
              new String[]{
                      "io.ultreia.java4all.jaxx__jaxx-widgets__fr_FR__en_GB__es_ES",
                      "io.ultreia.java4all.validation__validation-core-api__en_GB__fr_FR__es_ES",
                      "io.ultreia.java4all.validation.impl__java-validator-i18n__es_ES__en_GB__fr_FR",
              },
              new String[]{},
              new String[]{
                      "fr.caldalio.observe__ObserveDataSourceConfiguration__es_ES__en_GB__fr_FR",
                      "fr.caldalio.observe__ObserveDataSourceInformation__es_ES__fr_FR__en_GB",
                      "fr.caldalio.observe__reportHtmlExport__es_ES__en_GB__fr_FR",
              }
        );
    }
}
