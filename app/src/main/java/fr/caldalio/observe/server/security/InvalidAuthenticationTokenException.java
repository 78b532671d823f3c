/*
 * Signals that an authentication token was presented but refused, and keeps that token so callers
 * can read it back. Each constructor sets the token, and the nested Gson adapter restores both the
 * message and the token from JSON.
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

public class InvalidAuthenticationTokenException extends SecurityExceptionSupport {

    private static final long serialVersionUID = 1L;
    /**
     * Final, so every constructor must assign it; that is why the locale constructor calls super
     * directly instead of delegating with this(...).
     */
    protected final String authenticationToken;

    public InvalidAuthenticationTokenException(Locale locale, String authenticationToken) {
        super(I18n.l(locale, "observe.ui.datasource.storage.error.rest.authenticationToken.invalid"));
        this.authenticationToken = authenticationToken;
    }

    public InvalidAuthenticationTokenException(String message, String authenticationToken) {
        super(message);
        this.authenticationToken = authenticationToken;
    }

    /**
     * Returns the refused token, which may be null if a caller passed null.
     */
    public String getAuthenticationToken() {
        return authenticationToken;
    }

    @AutoService(JsonAdapter.class)
    public static class GsonAdapter extends ThrowableAdapterSupport<InvalidAuthenticationTokenException> {

        @Override
        public InvalidAuthenticationTokenException create(JsonObject storage, String message, JsonDeserializationContext context) throws JsonParseException {
            // Expects a member named authenticationToken; if it is absent, get returns null and
            // the call throws NullPointerException, while a JSON null makes getAsString throw.
            return new InvalidAuthenticationTokenException(message, storage.get("authenticationToken").getAsString());
        }

        @Override
        public Class<?> type() {
            return InvalidAuthenticationTokenException.class;
        }

    }

}
