/*
 * Gson deserializer for ObserveDataSourceConfiguration: whatever JSON arrives for that declared
 * type is handed back to the deserialization context and bound to
 * ObserveDataSourceConfigurationRest. That concrete object is returned as the declared type.
 */
package fr.caldalio.observe.services.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import fr.caldalio.observe.services.configuration.ObserveDataSourceConfiguration;
import fr.caldalio.observe.services.configuration.rest.ObserveDataSourceConfigurationRest;

import java.lang.reflect.Type;

public class ObserveDataSourceConfigurationAdapter implements JsonDeserializer<ObserveDataSourceConfiguration> {

    /**
     * typeOfT is never read, so even a request for a different subtype of the configuration still
     * produces the REST class; Gson's own handling then fills its fields.
     */
    @Override
    public ObserveDataSourceConfiguration deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // hard coded to use the rest implementation
        return context.deserialize(json, ObserveDataSourceConfigurationRest.class);

    }
}
