/*
 * Signals that a request came without a user login. The locale constructor translates a fixed
 * message key, and the nested Gson adapter, registered through AutoService as a JsonAdapter,
 * rebuilds the exception from the message text.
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

public class UserLoginNotFoundException extends SecurityExceptionSupport {

    private static final long serialVersionUID = 1L;

    /**
     * The key takes no arguments, so the message depends only on the locale.
     */
    public UserLoginNotFoundException(Locale locale) {
        this(I18n.l(locale, "observe.ui.datasource.storage.error.rest.user.required"));
    }

    public UserLoginNotFoundException(String message) {
        super(message);
    }

    @AutoService(JsonAdapter.class)
    public static class GsonAdapter extends ThrowableAdapterSupport<UserLoginNotFoundException> {

        @Override
        public UserLoginNotFoundException create(JsonObject storage, String message, JsonDeserializationContext context) throws JsonParseException {
            // Reuses the message as given, with no other JSON members read.
            return new UserLoginNotFoundException(message);
        }

        @Override
        public Class<?> type() {
            return UserLoginNotFoundException.class;
        }

    }

}
