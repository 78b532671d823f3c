/*
 * Signals that the admin API key sent with a request was refused. The locale constructor
 * translates a fixed message key, and the nested Gson adapter, registered through AutoService as a
 * JsonAdapter, rebuilds the exception from the message alone.
 */
package fr.caldalio.observe.server.security;

import com.google.auto.service.AutoService;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import fr.caldalio.observe.spi.json.ThrowableAdapterSupport;

import io.ultreia.java4all.i18n.I18n;
import io.ultreia.java4all.util.json.JsonAdapter;

import java.util.Locale;

public class InvalidAdminKeyApiException extends SecurityExceptionSupport {

    private static final long serialVersionUID = 1L;

    /**
     * Translation happens here, on the side that throws, so the message keeps that locale across
     * serialization.
     */
    public InvalidAdminKeyApiException(Locale locale) {
        this(I18n.l(locale, "observe.ui.datasource.storage.error.rest.adminApiKey.invalid"));
    }

    public InvalidAdminKeyApiException(String message) {
        super(message);
    }

    @AutoService(JsonAdapter.class)
    public static class GsonAdapter extends ThrowableAdapterSupport<InvalidAdminKeyApiException> {

        @Override
        public InvalidAdminKeyApiException create(JsonObject storage, String message, JsonDeserializationContext context) throws JsonParseException {
            // No field other than the message is needed, since the exception stores nothing else.
            return new InvalidAdminKeyApiException(message);
        }

        @Override
        public Class<?> type() {
            return InvalidAdminKeyApiException.class;
        }

    }

}
