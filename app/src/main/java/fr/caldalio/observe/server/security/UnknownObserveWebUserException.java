/*
 * Signals that the login sent with a request matches no web user. The locale constructor builds
 * translated text that includes the login, and the nested Gson adapter, registered through
 * AutoService as a JsonAdapter, rebuilds the exception from that text.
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

public class UnknownObserveWebUserException extends SecurityExceptionSupport {

    private static final long serialVersionUID = 1L;

    /**
     * The login fills the message key's argument, so for login "alice" the text names "alice" in
     * the chosen language.
     */
    public UnknownObserveWebUserException(Locale locale, String userLogin) {
        this(I18n.l(locale, "observe.ui.datasource.storage.error.rest.user.unknown", userLogin));
    }

    public UnknownObserveWebUserException(String message) {
        super(message);
    }

    @AutoService(JsonAdapter.class)
    public static class GsonAdapter extends ThrowableAdapterSupport<UnknownObserveWebUserException> {

        @Override
        public UnknownObserveWebUserException create(JsonObject storage, String message, JsonDeserializationContext context) throws JsonParseException {
            // The login is not rebuilt separately; it only survives inside the message text.
            return new UnknownObserveWebUserException(message);
        }

        @Override
        public Class<?> type() {
            return UnknownObserveWebUserException.class;
        }

    }


}
