/*
 * Declares one i18n module definition for the toolkit, made discoverable through the
 * I18nModuleDefinition service, by handing fixed literal values to the superclass constructor.
 */
package fr.caldalio.observe.toolkit;

import com.google.auto.service.AutoService;

import io.ultreia.java4all.i18n.spi.I18nModuleDefinition;

/**
 * AutoService writes the META-INF/services entry at compile time so ServiceLoader can find this
 * class; it relies on the public no-argument constructor below.
 */
@AutoService(I18nModuleDefinition.class)
public class I18nI18nModuleDefinition extends I18nModuleDefinition {

    public I18nI18nModuleDefinition() {
        // Empty arrays are passed rather than null; each identifier joins a group and artifact
        // with double underscores, most followed by locale tags.
        super("fr.caldalio.observe.toolkit",
              "i18n",
              ".ftl",
              new String[]{
              },
              new String[]{
                      "fr.caldalio.observe.toolkit__common-dto",
                      "fr.caldalio.observe.toolkit__common-service",
                      "fr.caldalio.observe.toolkit__common-validation"
              },
              new String[]{
                      "fr.caldalio.observe.toolkit__i18n__fr_FR__en_GB__es_ES"
              },
              new String[]{
                      "io.ultreia.java4all.jaxx__jaxx-widgets-gis__fr_FR__en_GB__es_ES",
                      "io.ultreia.java4all.jaxx__jaxx-widgets-common__fr_FR__en_GB__es_ES",
                      "io.ultreia.java4all.jaxx__jaxx-validator__fr_FR__es_ES__en_GB",
                      "io.ultreia.java4all.jaxx__jaxx-widgets-temperature__es_ES__fr_FR__en_GB",
                      "io.ultreia.java4all.jaxx__jaxx-widgets-number__fr_FR__en_GB__es_ES"
              },
              new String[]{
              }, new String[]{
              "fr.caldalio.observe.toolkit__dataSourcePolicy__fr_FR__en_GB__es_ES"
      });
    }

}
