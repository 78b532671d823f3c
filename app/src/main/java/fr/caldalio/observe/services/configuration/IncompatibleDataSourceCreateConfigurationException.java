/*
 * Checked exception whose message is the incompatible data source create configuration error key,
 * translated through I18n for the given locale.
 */
package fr.caldalio.observe.services.configuration;

import io.ultreia.java4all.i18n.I18n;

import java.util.Locale;

public class IncompatibleDataSourceCreateConfigurationException extends Exception {

    private static final long serialVersionUID = 1L;

    public IncompatibleDataSourceCreateConfigurationException(Locale locale) {
        super(I18n.l(locale, "observe.services.topia.error.incompatible.data.source.create.configuration"));
    }

}
