/*
 * Signals that the password given for a known web user does not match. The locale constructor
 * builds translated text naming the user, and the nested Gson adapter, registered as a JsonAdapter
 * service, rebuilds the exception from that text alone.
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

public class BadObserveWebUserPasswordException extends SecurityExceptionSupport {

    private static final long serialVersionUID = 1L;

    /**
     * userLogin is passed as an argument of the message key, so the login appears in the text and
     * is not stored in a field.
     */
    public BadObserveWebUserPasswordException(Locale locale, String userLogin) {
        this(I18n.l(locale, "observe.ui.datasource.storage.error.rest.password.bad", userLogin));
    }

    public BadObserveWebUserPasswordException(String message) {
        super(message);
    }

    @AutoService(JsonAdapter.class)
    public static class GsonAdapter extends ThrowableAdapterSupport<BadObserveWebUserPasswordException> {

        @Override
        public BadObserveWebUserPasswordException create(JsonObject storage, String message, JsonDeserializationContext context) throws JsonParseException {
            // Because the login lives only inside the message, the rebuilt exception cannot give
            // it back separately; callers must read it from the text.
            return new BadObserveWebUserPasswordException(message);
        }

        @Override
        public Class<?> type() {
            return BadObserveWebUserPasswordException.class;
        }

    }

}
