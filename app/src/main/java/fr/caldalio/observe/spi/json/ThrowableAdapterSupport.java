/*
 * Gson serializer and deserializer base for exceptions. Serialization writes the message, then
 * every non-static, non-transient field declared by the exception's own classes; deserialization
 * reads the message back and hands it, with the whole JSON object, to the subclass's create, which
 * rebuilds the exception.
 */
package fr.caldalio.observe.spi.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.ultreia.java4all.util.json.JsonAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * Gson adapter of an exception: writes its message and the fields its own classes add, and
 * rebuilds it from them through {@link #create(JsonObject, String, JsonDeserializationContext)}.
 */
public abstract class ThrowableAdapterSupport<T extends Throwable> implements JsonAdapter, JsonSerializer<T>, JsonDeserializer<T> {

    public static final String MESSAGE = "message";

    public abstract T create(JsonObject storage, String message, JsonDeserializationContext context) throws JsonParseException;

    protected String getMessage(JsonObject storage) {
        JsonElement message = storage.get(MESSAGE);
        // A missing key and a JSON null both give a null message, so an exception serialized
        // without a message reads back as null.
        return message == null || message.isJsonNull() ? null : message.getAsString();
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject storage = json.getAsJsonObject();
        return create(storage, getMessage(storage), context);
    }

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject storage = new JsonObject();
        storage.addProperty(MESSAGE, src.getMessage());
        // Walks up from the runtime class and stops at the first class in a java. package, so
        // Throwable's own fields never appear: for a MyException extending RuntimeException only
        // MyException's fields are written, and for an IllegalStateException only the message.
        for (Class<?> type = src.getClass(); !type.getName().startsWith("java."); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    try {
                        // Needed to read private fields; a failed read is rethrown as
                        // IllegalStateException naming the field and class.
                        field.setAccessible(true);
                        storage.add(field.getName(), context.serialize(field.get(src)));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException("Can't read field " + field.getName() + " of " + type.getName(), e);
                    }
                }
            }
        }
        return storage;
    }
}
