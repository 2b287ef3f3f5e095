package com.vmware.vcf.lcm.internal.taskrunner.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
public class ConverterUtil {
    // Time duration pattern: digits followed by ms, s, m or h
    private static final Pattern TIME_DURATION_PATTERN = Pattern.compile(Constants.Duration.TIME_DURATION_REGEX);

    private ConverterUtil() {}

    /**
     * Strings are parsed and may throw IllegalArgumentException when malformed; any other non-UUID
     * type fails the cast with ClassCastException.
     */
    public static UUID convertToUUID(Object value) {
        if (value instanceof String) {
            return UUID.fromString((String)value);
        }
        if (Objects.isNull(value)) {
            return null;
        }

        return (UUID)value;
    }

    /**
    * Converts a string to a boolean value.
    *
    * @param str String representation of a boolean value
    * @param defaultValue value returned when the string is blank or not a boolean
    * @return boolean value
    */
    public static boolean convertToBoolean(String str, boolean defaultValue) {
        if (StringUtils.isBlank(str)) {
            return defaultValue;
        }

         // Trim the string and convert to lowercase for case-insensitive comparison
        String lowerStr = str.trim().toLowerCase();
        return switch (lowerStr) {
            case "true" -> true;
            case "false" -> false;
            default -> defaultValue;
        };
    }

    /**
     * Converts a time string to milliseconds.
     *
     * @param timeString the time string to convert (e.g., "5ms", "5s", "5m", "5h".)
     * @return the time duration in milliseconds
     * @throws IllegalArgumentException if the time string is invalid
     */
    public static long convertToMilliseconds(String timeString) throws IllegalArgumentException {
        if (StringUtils.isBlank(timeString)) {
            throw new IllegalArgumentException("Cannot convert null or empty string to a millisecond time");
        }

        // matches() requires the whole string to fit, so leading or trailing spaces make it
        // invalid.
        Matcher matcher = TIME_DURATION_PATTERN.matcher(timeString);

        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid time string: " + timeString);
        }

        // Digits longer than a long can hold make parseLong throw NumberFormatException.
        long numberPart = Long.parseLong(matcher.group(1)); // The numeric part
        String unit = matcher.group(2); // The unit part

        return switch (unit) {
            case Constants.Duration.MILLISECONDS -> numberPart;
            // Multiplication is unchecked: a large enough count overflows silently. Example: "5m"
            // gives 5 * 60 * 1000 = 300000.
            case Constants.Duration.SECONDS -> numberPart * 1000;
            case Constants.Duration.MINUTES -> numberPart * 60 * 1000;
            case Constants.Duration.HOURS -> numberPart * 60 * 60 * 1000;
            // Unreachable while the regex excludes "d"; kept for symmetry with the Duration
            // constants.
            case Constants.Duration.DAYS -> numberPart * 24 * 60 * 60 * 1000;
            default -> throw new IllegalArgumentException("Invalid time string: " + timeString);
        };
    }

    public enum GsonOption {
        EXCLUDE_NULLS,
        PRETTY_PRINT,
        UPPER_CAMEL_CASE,
        EXCLUDE_FIELDS_WITHOUT_EXPOSE_ANNOTATION
    }

    public static String convertToJson(Object object, GsonOption... options) {
        // A new Gson is built on every call, so options never leak between calls.
        return prepareGsonBuilder(options).create().toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz, GsonOption... options) {
        return prepareGsonBuilder(options).create().fromJson(json, clazz);
    }

    private static GsonBuilder prepareGsonBuilder(GsonOption... options) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        for (GsonOption option : options) {
            switch (option) {
                // Gson omits null fields unless serializeNulls is called, so this option sets nothing.
                case EXCLUDE_NULLS:
                    break;
                case PRETTY_PRINT:
                    gsonBuilder.setPrettyPrinting();
                    break;
                case UPPER_CAMEL_CASE:
                    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE);
                    break;
                case EXCLUDE_FIELDS_WITHOUT_EXPOSE_ANNOTATION:
                    gsonBuilder.excludeFieldsWithoutExposeAnnotation();
                    break;
            }
        }
        return gsonBuilder;
    }
}
