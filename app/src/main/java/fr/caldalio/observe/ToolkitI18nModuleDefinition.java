/*
 * Declares the i18n module for the toolkit artifact, handing fixed module coordinates and name
 * lists to the I18nModuleDefinition superclass and registering itself for ServiceLoader discovery.
 */
package fr.caldalio.observe;

import com.google.auto.service.AutoService;

import io.ultreia.java4all.i18n.spi.I18nModuleDefinition;

/**
 * AutoService writes a META-INF/services entry for I18nModuleDefinition at compile time, so
 * ServiceLoader can create this class through its public no-argument constructor.
 */
@AutoService(I18nModuleDefinition.class)
public class ToolkitI18nModuleDefinition extends I18nModuleDefinition {
    public ToolkitI18nModuleDefinition() {
        // Arguments are positional, so the array order must match the superclass constructor;
        // empty groups are passed as zero-length arrays, not null.
        super("fr.caldalio.observe",
              "toolkit",
              ".ftl",
              new String[]{},
              new String[]{
                      "fr.caldalio.observe__toolkit-api",
                      "io.ultreia.java4all__validation-api"},
              new String[]{
                      "fr.caldalio.observe__toolkit__es_ES__fr_FR__en_GB"},
              new String[]{
                      "io.ultreia.java4all__validation-api__en_GB__fr_FR__es_ES",
                      "io.ultreia.java4all.jaxx__jaxx-widgets__es_ES__fr_FR__en_GB",
                      "io.ultreia.java4all.jaxx__jaxx-validator__en_GB__es_ES__fr_FR"},
              new String[]{},
              new String[]{
                      "fr.caldalio.observe__ObserveDataSourceInformation__fr_FR__es_ES__en_GB",
                      "fr.caldalio.observe__DataSourceInitModel__es_ES__en_GB__fr_FR",
                      "fr.caldalio.observe__ObserveDataSourceConfiguration__fr_FR__en_GB__es_ES"});
    }
}
