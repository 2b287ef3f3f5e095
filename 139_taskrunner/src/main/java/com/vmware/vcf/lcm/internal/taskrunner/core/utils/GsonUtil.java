/*
 * Builds one shared Gson instance, readable through the static getGson() that Lombok generates for
 * the field, with adapters for three types that Gson does not encode this way by default. Instant
 * is written as its ISO-8601 text, and Duration is written as a whole number of seconds.
 * GenericObject is written as an object with CLASSNAME and DATA members, and the class name is
 * loaded back by reflection so that DATA can be decoded into that exact class. Nulls are kept,
 * complex map keys are written as arrays of entries, and output is pretty-printed.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.GenericObject;

import java.lang.reflect.Type;
import java.time.Duration;
import java.time.Instant;

import lombok.Getter;

import org.slf4j.Logger;

/**
 * A formatting utility to help create and inspect Gson objects.
 */
public class GsonUtil {
    private static final Logger logger = LcmLogger.getLogger(GsonUtil.class);

    /**
     * A Gson type adapter for Instant serialization and deserialization.
     */
    public static class InstantTypeAdapter implements JsonSerializer<Instant>,
            JsonDeserializer<Instant> {
        @Override
        public Instant deserialize(final JsonElement jsonElement,
                final Type type,
                final JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {
            // Accepts only the ISO-8601 text that serialize produces; any other string makes
            // Instant.parse throw DateTimeParseException.
            return Instant.parse(jsonElement.getAsString());
        }

        @Override
        public JsonElement serialize(final Instant instant, final Type type,
                final JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(instant.toString());
        }
    }

    /**
     * A Gson type adapter for GenericObject serialization and deserialization.
     */
    public static class GenericObjectTypeAdapter
            implements JsonSerializer<GenericObject>,
            JsonDeserializer<GenericObject> {

        /**
         * CLASSNAME and DATA are the member names shared by serialize and deserialize, so both
         * must change together.
         */
        private static final String CLASSNAME = "CLASSNAME";
        private static final String DATA = "DATA";

        @Override
        public JsonElement serialize(final GenericObject object,
                final Type type,
                final JsonSerializationContext jsonSerializationContext) {
            JsonObject jsonObject = new JsonObject();
            // getName gives the binary name, with '$' for nested classes, which is the form
            // Class.forName in getObjectClass can load again.
            jsonObject.addProperty(CLASSNAME, object.type().getName());
            // Serializing through the context lets the adapters registered on the builder, such as
            // Instant and Duration, apply inside the wrapped value.
            jsonObject.add(DATA,
                    jsonSerializationContext.serialize(object.value()));
            return jsonObject;
        }

        @Override
        public GenericObject deserialize(final JsonElement jsonElement,
                final Type type,
                final JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {
            JsonObject jsonObject = jsonElement.getAsJsonObject();

            // A missing CLASSNAME gives null, which fails with NullPointerException at
            // getAsString, and a non-primitive CLASSNAME fails this cast with ClassCastException.
            JsonPrimitive prim =
                    (JsonPrimitive) jsonObject.get(CLASSNAME);

            String className = prim.getAsString();
            Class klass = getObjectClass(className);

            // DATA is decoded into the class named in the JSON, not the declared type, and the
            // same class is stored beside the value in the new GenericObject.
            Object object =
                    jsonDeserializationContext.deserialize(jsonObject.get(DATA),
                            klass);
            return new GenericObject(klass, object);
        }

        /**
         * Retrieve the Class for a given classname.
         * @param className classname
         * @return Class
         */
        public Class getObjectClass(final String className) {
            try {
                // Class.forName(String) resolves through the class loader that loaded GsonUtil, so
                // the class must be visible to that loader.
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                logger.error("Failed", e);
                // Only the message is carried into JsonParseException, so the stack trace of the
                // cause is found only in the log line above.
                throw new JsonParseException(e.getMessage());
            }
        }
    }

    /**
     * A Gson type adapter for Duration serialization and deserialization.
     */
    public static class DurationTypeAdapter
            implements JsonSerializer<Duration>, JsonDeserializer<Duration> {

        @Override
        public Duration deserialize(final JsonElement jsonElement,
                final Type type,
                final JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {
            // The number is read as seconds, so 90 becomes Duration.ofSeconds(90).
            return Duration.ofSeconds(jsonElement.getAsLong());
        }

        @Override
        public JsonElement serialize(final Duration duration, final Type type,
                final JsonSerializationContext jsonSerializationContext) {
            // getSeconds drops the nanosecond part, so 90.7 seconds is written as 90 and reads
            // back as 90 seconds.
            return new JsonPrimitive(duration.getSeconds());
        }
    }

    /**
     * The static field gets a static getGson() accessor, and the same instance is shared by every
     * caller.
     */
    @Getter
    static final Gson gson = new GsonBuilder()
            .serializeNulls()
            .enableComplexMapKeySerialization()
            .registerTypeAdapter(Instant.class, new InstantTypeAdapter())
            .registerTypeAdapter(GenericObject.class,
                    new GenericObjectTypeAdapter())
            .registerTypeAdapter(Duration.class, new DurationTypeAdapter())
            .setPrettyPrinting()
            .create();
}
