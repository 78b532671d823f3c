/*
 * Builds one Gson from the JsonAdapter services on the class path. Security exceptions go through
 * it to JSON and are read back as the same class. The tests then compare message and fields, and
 * check that a JSON value that is not an object is refused.
 */
package fr.caldalio.observe.server.security;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import io.ultreia.java4all.util.json.JsonAdapter;

import java.util.Locale;
import java.util.ServiceLoader;

import org.junit.Assert;
import org.junit.Test;

/**
 * The exceptions go through gson with the adapters found as services, as they cross the wire.
 */
public class SecurityExceptionsJsonTest {

    private final Gson gson = createGson();

    /**
     * Each adapter is registered for the type it reports. If the class path holds any number of
     * adapter services other than 8, the count check fails while the test instance is built.
     */
    private static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        int count = 0;
        for (JsonAdapter adapter : ServiceLoader.load(JsonAdapter.class)) {
            builder.registerTypeAdapter(adapter.type(), adapter);
            count++;
        }
        Assert.assertEquals("one adapter a security exception", 8, count);
        return builder.create();
    }

    @Test
    public void anExceptionComesBackWithItsMessageAndFields() {
        // Built with Locale.UK and a token. The message is compared as the exception produced it,
        // not as a literal.
        InvalidAuthenticationTokenException exception = new InvalidAuthenticationTokenException(Locale.UK, "token-1");

        InvalidAuthenticationTokenException read = gson.fromJson(gson.toJson(exception), InvalidAuthenticationTokenException.class);

        Assert.assertEquals(exception.getMessage(), read.getMessage());
        // The token field survives the round trip.
        Assert.assertEquals("token-1", read.getAuthenticationToken());
    }

    @Test
    public void theAdaptersThatReadTheStoredMessageGiveItBack() {
        UserPasswordNotFoundException read = gson.fromJson(gson.toJson(new UserPasswordNotFoundException("no password")), UserPasswordNotFoundException.class);
        Assert.assertEquals("no password", read.getMessage());
    }

    @Test(expected = JsonParseException.class)
    public void aStorageThatIsNoObjectIsRefused() {
        // A bare JSON string instead of an object makes the adapter throw JsonParseException.
        gson.fromJson("\"no password\"", UserPasswordNotFoundException.class);
    }
}
