/*
 * Gson deserializer for ObserveDataSourceConnection: the incoming JSON element is passed unchanged
 * to the deserialization context, which binds it to ObserveDataSourceConnectionRest. That concrete
 * object is returned as the declared connection type.
 */
package fr.caldalio.observe.services.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import fr.caldalio.observe.services.configuration.ObserveDataSourceConnection;
import fr.caldalio.observe.services.configuration.rest.ObserveDataSourceConnectionRest;

import java.lang.reflect.Type;

public class ObserveDataSourceConnectionAdapter implements JsonDeserializer<ObserveDataSourceConnection> {

    /**
     * typeOfT is ignored, so every connection read through this adapter is a
     * ObserveDataSourceConnectionRest, whatever subtype was asked for.
     */
    @Override
    public ObserveDataSourceConnection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // hard coded to use the rest implementation
        return context.deserialize(json, ObserveDataSourceConnectionRest.class);

    }
}
