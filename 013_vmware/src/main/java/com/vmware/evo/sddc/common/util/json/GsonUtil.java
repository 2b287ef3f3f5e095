/*
 * Builds three shared Gson instances with the same time handling: the gsonjavatime Instant
 * converter plus adapters that write ZonedDateTime and OffsetDateTime as their toString text. One
 * instance adds lenient parsing and one adds pretty printing. toJson and fromJson use the default
 * instance, fromLenientJson uses the lenient one, and File overloads delegate to the matching
 * Reader overloads. Only the String inputs to fromLenientJson retry a failed parse after stripping
 * trailing commas.
 */
package com.vmware.evo.sddc.common.util.json;

import com.fatboyindustrial.gsonjavatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.TimeZone;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class GsonUtil {
    /**
     * Reads and writes OffsetDateTime as the ISO text from toString and OffsetDateTime.parse, and
     * a JSON null maps to a Java null in both directions.
     */
    public static class OffsetDateTimeAdapter extends TypeAdapter<OffsetDateTime> {
        @Override
        public void write(JsonWriter out, OffsetDateTime value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value.toString());
        }

        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                // The null token has to be consumed here, or the reader would still be positioned
                // on it when the next value is read.
                in.nextNull();
                return null;
            }
            String value = in.nextString();
            return OffsetDateTime.parse(value);
        }
    }
    
    /**
     * Writes the toString form but reads either a string or an object shaped like the output of
     * Gson's built-in Calendar adapter, so both encodings deserialize.
     */
    public static class ZonedDateTimeTypeAdapter extends TypeAdapter<ZonedDateTime> {
        /**
         * A plain Gson is built once per class load only to borrow its Calendar adapter, which the
         * object branch of read uses.
         */
        private static final Gson gson = new GsonBuilder().create();
        private static final TypeAdapter<Calendar> dateTypeAdapter = gson.getAdapter(Calendar.class);

        
        @Override
        public void write(JsonWriter out, ZonedDateTime value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value.toString());
        }

        @Override
        public ZonedDateTime read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (in.peek() == JsonToken.BEGIN_OBJECT) {
                // A serialized Calendar carries no time zone info, so the default zone is used.
                Calendar read = dateTypeAdapter.read(in);
                return ZonedDateTime.ofInstant(read.toInstant(), TimeZone.getDefault().toZoneId());
            }
            // Any other token is read as a string, and ZonedDateTime.parse accepts the form that
            // write produces, including a bracketed region id.
            String value = in.nextString();
            return ZonedDateTime.parse(value);
        }
    }
    
    public final static Gson gson = Converters
            .registerInstant(new GsonBuilder())
            .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
            .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter())
            .create();

    /**
     * Uses the same adapters as gson, but LENIENT strictness lets the reader accept forms such as
     * unquoted names, single-quoted strings and comments.
     */
    public final static Gson lenientGson = Converters
            .registerInstant(new GsonBuilder())
            .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
            .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter())
            .setStrictness(Strictness.LENIENT)
            .create();

    public final static Gson gsonPrettyPrint = Converters
            .registerInstant(new GsonBuilder())
            .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
            .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter())
            .setPrettyPrinting()
            .create();

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    /**
     * The explicit Type keeps generic arguments, such as the element type of a List, which
     * src.getClass() would lose.
     */
    public static String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    public static Gson getPrettyPrintGson() {
        return gsonPrettyPrint;
    }

    /**
     * If the lenient parse throws JsonSyntaxException, the whole input is logged with the error
     * and parsed once more after removeTrailingComma. An exception from that second parse reaches
     * the caller.
     */
    public static <T> T fromLenientJson(String json, Class<T> classOfT) {
        try {
            return lenientGson.fromJson(json, classOfT);
        } catch (JsonSyntaxException pse) {
            log.warn("Unable to convert '{}' to {}. {}", json, classOfT, pse.getMessage(), pse);
            return lenientGson.fromJson(removeTrailingComma(json), classOfT);
        }
    }

    /**
     * The FileReader opened here is closed by this method and uses the platform default
     * charset.
     */
    public static <T> T fromLenientJson(File file, Class<T> classOfT) throws Exception {
        try (FileReader reader = new FileReader(file)) {
            return fromLenientJson(reader, classOfT);
        }
    }

    /**
     * There is no trailing-comma retry on Reader input, and the reader is left open for the caller
     * to close.
     */
    public static <T> T fromLenientJson(Reader reader, Class<T> classOfT) throws Exception {
        return lenientGson.fromJson(reader, classOfT);
    }

    /**
     * Type variant of the File overload above, closing the reader through try-with-resources and
     * reading with the platform default charset.
     */
    public static <T> T fromLenientJson(File file, Type typeOfT) throws Exception {
        try (FileReader reader = new FileReader(file)) {
            return fromLenientJson(reader, typeOfT);
        }
    }

    public static <T> T fromLenientJson(Reader reader, Type typeOfT) throws Exception {
        return lenientGson.fromJson(reader, typeOfT);
    }

    public static <T> T fromLenientJson(String json, Type typeOfT) {
        try {
            return lenientGson.fromJson(json, typeOfT);
        } catch (JsonSyntaxException pse) {
            log.warn("Unable to convert '{}' to {}. {}", json, typeOfT, pse.getMessage(), pse);
            return lenientGson.fromJson(removeTrailingComma(json), typeOfT);
        }
    }

    /**
     * Parses with the default instance and no retry, so a syntax error surfaces directly as a
     * JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * The FileReader opened here is closed by this method and uses the platform default
     * charset.
     */
    public static <T> T fromJson(File file, Class<T> classOfT) throws Exception {
        try (FileReader reader = new FileReader(file)) {
            return fromJson(reader, classOfT);
        }
    }

    public static <T> T fromJson(Reader reader, Class<T> classOfT) throws Exception {
        return gson.fromJson(reader, classOfT);
    }
    
    public static <T> T fromJson(JsonReader reader, Class<T> classOfT) throws Exception {
        return gson.fromJson(reader, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfSrc) {
        return gson.fromJson(json, typeOfSrc);
    }

    public static <T> T fromJson(File file, Type typeOfSrc) throws Exception {
        try (FileReader reader = new FileReader(file)) {
            return fromJson(reader, typeOfSrc);
        }
    }

    public static <T> T fromJson(Reader reader, Type typeOfSrc) throws Exception {
        return gson.fromJson(reader, typeOfSrc);
    }

    /**
     * Drops each comma that is followed only by whitespace and then ] or }, keeping that
     * whitespace, so "[1, 2, ]" becomes "[1, 2 ]". It works on the raw text, so such a comma
     * inside a string value is dropped as well.
     */
    private static String removeTrailingComma(String json) {
        return json.replaceAll(",(\\s*[]}])", "$1");
    }

}
