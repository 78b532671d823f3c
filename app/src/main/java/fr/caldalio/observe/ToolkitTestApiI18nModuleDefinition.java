/*
 * Describes this module to the i18n library by passing a fixed group, module name, template suffix
 * and string arrays to the parent constructor, with no other state or logic.
 */
package fr.caldalio.observe;

import com.google.auto.service.AutoService;

import io.ultreia.java4all.i18n.spi.I18nModuleDefinition;

/**
 * AutoService generates the META-INF/services entry, so ServiceLoader can find this definition
 * without manual registration.
 */
@AutoService(I18nModuleDefinition.class)
public class ToolkitTestApiI18nModuleDefinition extends I18nModuleDefinition {
    public ToolkitTestApiI18nModuleDefinition() {
        // Each entry joins the group and a name with a double underscore; entries in the last
        // array also append locale codes, in differing orders.
        super(
                "fr.caldalio.observe",
                "toolkit-test-api",
                ".ftl",
                new String[]{
                        "fr.caldalio.observe__toolkit-test-api"
                },
                new String[]{
                        "fr.caldalio.observe__toolkit-dto"
                },
                new String[]{},
                new String[]{},
                new String[]{},
                new String[]{
                        "fr.caldalio.observe__ObserveDataSourceConfiguration__es_ES__fr_FR__en_GB",
                        "fr.caldalio.observe__ObserveDataSourceInformation__fr_FR__en_GB__es_ES",
                        "fr.caldalio.observe__DataSourceInitModel__es_ES__en_GB__fr_FR"
                });
    }
}
