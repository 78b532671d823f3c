/*
 * Declares the i18n module of the toolkit API server so the i18n runtime can discover it as a
 * service. Its only member, the no-argument constructor, hands fixed identifiers, the ".ftl"
 * extension and several lists of bundle names to I18nModuleDefinition, and keeps no state of its
 * own.
 */
package fr.caldalio.observe;

import com.google.auto.service.AutoService;

import io.ultreia.java4all.i18n.spi.I18nModuleDefinition;

/**
 * AutoService writes the META-INF/services entry at build time, and ServiceLoader then needs this
 * public no-argument constructor to create the instance.
 */
@AutoService(I18nModuleDefinition.class)
public class ToolkitApiServerI18nModuleDefinition extends I18nModuleDefinition {

    public ToolkitApiServerI18nModuleDefinition() {
        super("fr.caldalio.observe", "toolkit-api-server", ".ftl", new String[]{
                "fr.caldalio.observe__toolkit-api-server"
        }, new String[]{
                "fr.caldalio.observe__toolkit-api",
                "fr.caldalio.observe__toolkit-api-datasource"
        }, new String[]{}, new String[]{
                "io.ultreia.java4all.jaxx__jaxx-widgets__fr_FR__en_GB__es_ES"
        }, new String[]{
        }, new String[]{
                "fr.caldalio.observe__ObserveDataSourceConfiguration__es_ES__en_GB__fr_FR",
                "fr.caldalio.observe__ObserveDataSourceInformation__es_ES__fr_FR__en_GB"
        });
    }

}
