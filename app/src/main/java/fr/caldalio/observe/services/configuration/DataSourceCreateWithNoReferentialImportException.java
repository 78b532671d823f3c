/*
 * Checked exception whose message is the error key about creating a data source with no
 * referential, translated through I18n for the caller's locale.
 */
package fr.caldalio.observe.services.configuration;

import io.ultreia.java4all.i18n.I18n;

import java.util.Locale;

public class DataSourceCreateWithNoReferentialImportException extends Exception {

    private static final long serialVersionUID = 1L;

    public DataSourceCreateWithNoReferentialImportException(Locale locale) {
        super(I18n.l(locale, "observe.services.topia.error.data.source.with.no.referential"));
    }

}
