/*
 * Converts between JSON, held in strings or files, and Java objects through one shared Gson
 * instance that pretty-prints its output. That instance writes ZonedDateTime through an adapter
 * taken from another GsonUtil class and writes Instant as its ISO-8601 text. The read methods take
 * a Class for plain types or a TypeToken for generic types such as lists. The file variants pass
 * the path through GetNormalized before opening it. getGsonForVersion builds a separate instance
 * that lacks both date adapters.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.Strictness;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZonedDateTime;

/**
 * Utility class to perform ULCM DTO or JSON document specific object JSON serialization
 * and de-serialization work
 */
public class GsonUtil {

    /**
     * Maps an Instant to and from the text Instant.toString and Instant.parse use, an ISO-8601 UTC
     * instant ending in Z. A string in any other form makes deserialize throw
     * DateTimeParseException from Instant.parse.
     */
    public static class InstantTypeAdapter implements JsonSerializer<Instant>,
            JsonDeserializer<Instant> {

        @Override
        public Instant deserialize(final JsonElement jsonElement, final Type type,
                final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            return Instant.parse(jsonElement.getAsString());
        }

        @Override
        public JsonElement serialize(Instant instant, Type type,
                JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(instant.toString());
        }
    }

    /**
     * Gson instances are thread-safe once built, so every static method here shares this one and
     * gets the same two adapters and pretty printing.
     */
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().registerTypeAdapter(
            ZonedDateTime.class,
            new com.vmware.evo.sddc.common.util.json.GsonUtil.ZonedDateTimeTypeAdapter())
            .registerTypeAdapter(Instant.class, new InstantTypeAdapter()).create();

    public static <T> T toObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T toObjectFromFile(String fileName, Class<T> clazz) throws IOException {
        try (JsonReader reader = new JsonReader(new BufferedReader(
                new InputStreamReader(new FileInputStream(GetNormalized.getNormalizedFile(fileName)),
                        Charset.defaultCharset())))) {
            // Lenient strictness lets this reader accept non-standard JSON such as comments or
            // unquoted names. This file is decoded with the platform default charset, while
            // toObjectCollectionFromFile always decodes UTF-8.
            reader.setStrictness(Strictness.LENIENT);
            return gson.fromJson(reader, clazz);
        }
    }

    /**
     * A TypeToken keeps generic arguments that a Class loses. For example, new
     * TypeToken<List<Foo>>(){} yields a List of Foo, where List.class would yield a List of Gson
     * maps.
     */
    public static <T> T toObjectCollection(String json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }

    public static <T> T toObjectCollectionFromFile(String fileName, TypeToken<T> typeToken)
            throws IOException {
        try (FileInputStream fileStream = new FileInputStream(GetNormalized.getNormalizedFile(fileName));
                InputStreamReader isr = new InputStreamReader(fileStream, StandardCharsets.UTF_8)) {
            return gson.fromJson(isr, typeToken.getType());
        }
    }

    public static <T> String fromObject(T object) {
        return gson.toJson(object);
    }

    public static Gson getGsonForVersion(Integer version) {
        return new GsonBuilder().setVersion(version).setPrettyPrinting().create();
    }

    /**
     * Serializes jsonObj as the declared type clazz, so members of a subclass that clazz lacks are
     * not written. The target file is overwritten, and the text is encoded in the platform default
     * charset.
     */
    public static <T> void fromObjectToFile(File file, Object jsonObj, Class<T> clazz)
            throws IOException {
        Writer writer = new OutputStreamWriter(new FileOutputStream(file), Charset.defaultCharset());
        gson.toJson(jsonObj, clazz, writer);
        writer.close();
    }
}
