/*
 * Signals that a request came without an authentication token. A locale constructor turns a fixed
 * message key into translated text, and the nested adapter, found through AutoService as a
 * JsonAdapter, rebuilds the exception from JSON using only that text.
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

public class AuthenticationTokenNotFoundException extends SecurityExceptionSupport {

    private static final long serialVersionUID = 1L;

    /**
     * The key carries no arguments, so the text depends only on the locale, for example one
     * sentence per supported language.
     */
    public AuthenticationTokenNotFoundException(Locale locale) {
        this(I18n.l(locale, "observe.ui.datasource.storage.error.rest.authenticationToken.required"));
    }

    public AuthenticationTokenNotFoundException(String message) {
        super(message);
    }

    @AutoService(JsonAdapter.class)
    public static class GsonAdapter extends ThrowableAdapterSupport<AuthenticationTokenNotFoundException> {

        @Override
        public AuthenticationTokenNotFoundException create(JsonObject storage, String message, JsonDeserializationContext context) throws JsonParseException {
            // Only the already translated message is kept, so the rebuilt exception shows the
            // sender's language, not the receiver's.
            return new AuthenticationTokenNotFoundException(message);
        }

        @Override
        public Class<?> type() {
            return AuthenticationTokenNotFoundException.class;
        }

    }

}
