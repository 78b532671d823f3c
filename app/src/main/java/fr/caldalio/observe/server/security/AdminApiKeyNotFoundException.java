/*
 * Signals that a request came without an admin API key. The message is translated through I18n
 * when the exception is built, and the nested Gson adapter, registered as a JsonAdapter service,
 * rebuilds the exception from its JSON form.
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

public class AdminApiKeyNotFoundException extends SecurityExceptionSupport {

    private static final long serialVersionUID = 1L;

    /**
     * Resolves the message key in the given locale once, so the stored text stays in that language
     * even after JSON transfer.
     */
    public AdminApiKeyNotFoundException(Locale locale) {
        this(I18n.l(locale, "observe.ui.datasource.storage.error.rest.adminApiKey.required"));
    }

    public AdminApiKeyNotFoundException(String message  ) {
        super(message);
    }

    @AutoService(JsonAdapter.class)
    public static class GsonAdapter extends ThrowableAdapterSupport<AdminApiKeyNotFoundException> {

        @Override
        public AdminApiKeyNotFoundException create(JsonObject storage, String message, JsonDeserializationContext context) throws JsonParseException {
            // Reads the text with getMessage(storage) from the JSON object instead of using the
            // message parameter passed in.
            return new AdminApiKeyNotFoundException(getMessage(storage));
        }

        @Override
        public Class<?> type() {
            return AdminApiKeyNotFoundException.class;
        }

    }

}
