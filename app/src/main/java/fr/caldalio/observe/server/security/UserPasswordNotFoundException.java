/*
 * Signals that a request came without a user password. The locale constructor translates a fixed
 * message key, and the nested Gson adapter, registered through AutoService as a JsonAdapter,
 * rebuilds the exception from JSON.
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

public class UserPasswordNotFoundException extends SecurityExceptionSupport {

    private static final long serialVersionUID = 1L;

    /**
     * Translation is fixed at construction, so the text keeps this locale after transfer.
     */
    public UserPasswordNotFoundException(Locale locale) {
        this(I18n.l(locale, "observe.ui.datasource.storage.error.rest.password.required"));
    }

    public UserPasswordNotFoundException(String message) {
        super(message);
    }

    @AutoService(JsonAdapter.class)
    public static class GsonAdapter extends ThrowableAdapterSupport<UserPasswordNotFoundException> {

        @Override
        public UserPasswordNotFoundException create(JsonObject storage, String message, JsonDeserializationContext context) throws JsonParseException {
            // Reads the text from the JSON object with getMessage(storage) and ignores the message
            // parameter.
            return new UserPasswordNotFoundException(getMessage(storage));
        }

        @Override
        public Class<?> type() {
            return UserPasswordNotFoundException.class;
        }

    }

}
