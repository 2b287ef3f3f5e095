package com.vmware.vcf.lcm.internal.taskrunner.core.utils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

/**
 * A custom utility class that encapsulates Jackson JSON processing functionality.
 * This class provides core JSON serialization and deserialization capabilities.
 *
 * <p>
 * The class maintains Jackson's native exception handling by throwing
 * JsonProcessingException directly, allowing calling code to handle
 * Jackson-specific errors.
 */
@Slf4j
public class JacksonHelperUtil {
    /**
     * Static helpers only; not meant to be instantiated.
     */
    private JacksonHelperUtil() {
    }

    /**
     * Two separate mappers: configuration done on one, including registerModule below, never
     * affects the other.
     */
    private static final ObjectMapper CONTEXT_OBJECT_MAPPER = new ObjectMapper();
    private static final ObjectMapper GENERIC_OBJECT_MAPPER = new ObjectMapper();

    static {
        // The context mapper keeps Jackson defaults apart from these modules, so it serializes
        // through getters and fails on unknown properties.
        CONTEXT_OBJECT_MAPPER.registerModule(new JavaTimeModule());
        CONTEXT_OBJECT_MAPPER.registerModule(new Jdk8Module());
        CONTEXT_OBJECT_MAPPER.registerModule(new ParameterNamesModule());
    }
    
    static {
        // Configure the ObjectMapper for maximum flexibility
        GENERIC_OBJECT_MAPPER.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        // Only fields are serialized on the generic mapper; getters and is-getters are ignored, so
        // computed getter values never appear in JSON.
        GENERIC_OBJECT_MAPPER.setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE);
        GENERIC_OBJECT_MAPPER.setVisibility(PropertyAccessor.IS_GETTER, JsonAutoDetect.Visibility.NONE);
        // Unknown JSON properties are skipped on read, and classes with no fields write as {}
        // instead of failing.
        GENERIC_OBJECT_MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        GENERIC_OBJECT_MAPPER.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

        // Register necessary modules
        GENERIC_OBJECT_MAPPER.registerModule(new JavaTimeModule());
        // Jdk8Module handles Optional and similar types; ParameterNamesModule lets constructors
        // bind by parameter name when compiled with -parameters.
        GENERIC_OBJECT_MAPPER.registerModule(new Jdk8Module());
        GENERIC_OBJECT_MAPPER.registerModule(new ParameterNamesModule());
    }

    /**
     * Get the internal ObjectMapper instance for Jackson operations.
     * 
     * @return the configured ObjectMapper instance
     */
    public static ObjectMapper getGenericObjectMapper() {
        // This is the shared instance; configuration changes here affect every caller in the
        // process.
        return GENERIC_OBJECT_MAPPER;
    }

    /**
     * Get the internal ObjectMapper instance for Jackson operations.
     * 
     * @return the configured ObjectMapper instance
     */
    public static ObjectMapper getContextObjectMapper() {
        return CONTEXT_OBJECT_MAPPER;
    }

    /**
     * Register an additional Jackson module on the generic ObjectMapper.
     * A {@code null} module is ignored.
     * 
     * @param module the Jackson module to register
     */
    public static void registerModule(com.fasterxml.jackson.databind.Module module) {
        if (module == null) {
            return;
        }
        // Changes the shared generic mapper process-wide, including every default overload of
        // toJson, fromJson and convertToType.
        GENERIC_OBJECT_MAPPER.registerModule(module);
        log.info("Registered custom Jackson module: {}", module.getClass().getName());
    }

    /**
     * Check if an object type is serializable using Jackson.
     * This method validates that the object can be both serialized and deserialized.
     * 
     * @param obj the object to check
     * @return true if the object is serializable, false otherwise
     */
    public static boolean isJsonSerializationSafe(Object obj) {
        return isJsonSerializationSafe(obj, GENERIC_OBJECT_MAPPER);
    }

    /**
     * Check if an object type is serializable using Jackson.
     * This method validates that the object can be both serialized and deserialized.
     * 
     * @param obj the object to check
     * @param objectMapper the ObjectMapper to use for serialization checks
     * @return {@code true} if the object is serializable, {@code false} otherwise
     * @throws NullPointerException if objectMapper is null
     */
    public static boolean isJsonSerializationSafe(Object obj, ObjectMapper objectMapper) {
        Objects.requireNonNull(objectMapper, "ObjectMapper cannot be null");
        
        // null counts as serializable, since it writes as "null" and reads back as null.
        if (obj == null) {
            return true;
        }
        
        // A round trip is required, so a type that writes but cannot be rebuilt, such as one with
        // no usable constructor, reports false.
        try {
            // Test serialization
            String json = objectMapper.writeValueAsString(obj);
            // Test deserialization back to the same type
            objectMapper.readValue(json, obj.getClass());
            return true;
        } catch (JsonProcessingException e) {
            log.error("Object of type {} is not serializable", obj.getClass().getName(), e);
            // Only JsonProcessingException is caught; any other runtime exception from the mapper
            // propagates to the caller.
            return false;
        }
    }

    /**
     * Serialize an object to JSON string using the internal ObjectMapper instance.
     *
     * @param obj the object to serialize
     * @return the JSON string representation of the object
     * @throws JsonProcessingException if an error occurs during serialization
     */
    public static String toJson(Object obj) throws JsonProcessingException {
        return toJson(obj, GENERIC_OBJECT_MAPPER);
    }

    /**
     * Serialize an object to JSON string with a custom ObjectMapper.
     * 
     * @param obj the object to serialize
     * @param objectMapper the ObjectMapper to use for serialization
     * @return the JSON string representation of the object
     * @throws JsonProcessingException if an error occurs during serialization
     * @throws NullPointerException if objectMapper is {@code null}
     */
    public static String toJson(Object obj, ObjectMapper objectMapper) throws JsonProcessingException {
        Objects.requireNonNull(objectMapper, "ObjectMapper cannot be null");
        return objectMapper.writeValueAsString(obj);
    }

    /**
     * Deserialize a JSON string to an object of the specified type using the internal ObjectMapper instance.
     *
     * @param jsonString the JSON string to deserialize
     * @param clazz the class of the object to create
     * @param <T> the type of the object to create
     * @return the deserialized object, or {@code null} if {@code jsonString} is {@code null}
     * @throws JsonProcessingException if an error occurs during deserialization
     */
    public static <T> T fromJson(String jsonString, Class<T> clazz) throws JsonProcessingException {
        return fromJson(jsonString, clazz, GENERIC_OBJECT_MAPPER);
    }

    /**
     * Deserialize a JSON string to an object of the specified type using a custom ObjectMapper.
     *
     * @param jsonString the JSON string to deserialize
     * @param clazz the class of the object to create
     * @param objectMapper the custom ObjectMapper to use for deserialization
     * @param <T> the type of the object to create
     * @return the deserialized object, or {@code null} if {@code jsonString} is {@code null}
     * @throws JsonProcessingException if an error occurs during deserialization
     */
    public static <T> T fromJson(String jsonString, Class<T> clazz, ObjectMapper objectMapper) throws JsonProcessingException {
        // A null string short-circuits to null before the mapper is checked, so a null mapper is
        // not reported in that case.
        if (jsonString == null) {
            return null;
        }
        Objects.requireNonNull(objectMapper, "ObjectMapper cannot be null");
        try {
            return objectMapper.readValue(jsonString, clazz);
        } catch (JsonProcessingException e) {
            // The full JSON text goes into the error log.
            log.error("Unable to deserialize JSON to {}. JSON: {}. Error: {}",
                clazz.getName(), jsonString, e.getMessage());
            // The original exception is rethrown after logging so callers still see Jackson's own
            // error.
            throw e;
        }
    }

    /**
     * Deserialize a JSON string to an object of the specified type using the internal ObjectMapper instance.
     *
     * @param jsonString the JSON string to deserialize
     * @param typeRef the TypeReference for generic type information
     * @param <T> the type of the object to create
     * @return the deserialized object, or {@code null} if {@code jsonString} is {@code null}
     * @throws JsonProcessingException if an error occurs during deserialization
     */
    public static <T> T fromJson(String jsonString, TypeReference<T> typeRef) throws JsonProcessingException {
        return fromJson(jsonString, typeRef, GENERIC_OBJECT_MAPPER);
    }

    /**
     * Deserialize a JSON string to an object of the specified type using a custom ObjectMapper.
     *
     * @param jsonString the JSON string to deserialize
     * @param typeRef the TypeReference for generic type information
     * @param objectMapper the custom ObjectMapper to use for deserialization
     * @param <T> the type of the object to create
     * @return the deserialized object, or {@code null} if {@code jsonString} is {@code null}
     * @throws JsonProcessingException if an error occurs during deserialization
     */
    public static <T> T fromJson(String jsonString, TypeReference<T> typeRef, ObjectMapper objectMapper) throws JsonProcessingException {
        // Same null rule as the Class overload: a null string returns null before the mapper is
        // checked.
        if (jsonString == null) {
            return null;
        }
        Objects.requireNonNull(objectMapper, "ObjectMapper cannot be null");
        try {
            return objectMapper.readValue(jsonString, typeRef);
        } catch (JsonProcessingException e) {
            log.error("Unable to deserialize JSON string to {}. JSON: {}. Error: {}",
                    typeRef.getType().getTypeName(), jsonString, e.getMessage(), e);
            throw e;
        }
    }

    /**
     * Converts an input object to the specified class type using Jackson
     * object converter.
     *
     * @param obj the object to convert
     * @param clazz the specific class to convert to
     * @return the converted object
     * @param <T> the target type
     */
    public static <T> T convertToType(Object obj, Class<T> clazz) {
        return convertToType(obj, clazz, GENERIC_OBJECT_MAPPER);
    }

    /**
     * Converts an input object to the specified class type using Jackson
     * object converter with a custom ObjectMapper.
     *
     * @param obj the object to convert
     * @param clazz the specific class to convert to
     * @param objectMapper the custom ObjectMapper to use for conversion
     * @return the converted object
     * @param <T> the target type
     */
    @SuppressWarnings("unchecked")
    public static <T> T convertToType(Object obj, Class<T> clazz, ObjectMapper objectMapper) {
        // Null input returns null without checking the mapper.
        if (obj == null) {
            return null;
        }

        // If already the right type, cast and return
        if (clazz.isInstance(obj)) {
            // Returns the same instance instead of a copy when it already matches, so changes to
            // the result also change the input.
            return clazz.cast(obj);
        }

        // The mapper check comes after the instance check, so a null mapper goes unnoticed while
        // no conversion is needed.
        Objects.requireNonNull(objectMapper, "ObjectMapper cannot be null");
        try {
            if (obj instanceof String jsonString) {
                // Text that does not parse as the target is quoted as a JSON string, so plain text
                // like abc becomes "abc" and can bind to String or enum targets; embedded quotes
                // are not escaped. The check always uses the generic mapper, even when another
                // mapper is passed in.
                if (!isValidJsonForType(jsonString, clazz)) {
                    jsonString = "\"" + jsonString + "\"";
                }
                return objectMapper.readValue(jsonString, clazz);
            } else {
                // Non-string input is converted in memory by convertValue, e.g. a Map into a bean,
                // without producing JSON text.
                return objectMapper.convertValue(obj, clazz);
            }
        } catch (Exception e) {
            log.error("Failed to convert the object {} to the target class: {}",
                    obj, clazz.getName(), e);
            // Checked Jackson failures are wrapped in an unchecked exception, so this method
            // declares no throws.
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts an input object to the specified type reference using Jackson
     * object converter.
     *
     * @param obj the object to convert
     * @param typeRef the specific type to convert to
     * @return the converted object
     * @param <T> the target type
     */
    public static <T> T convertToType(Object obj, TypeReference<T> typeRef) {
        return convertToType(obj, typeRef, GENERIC_OBJECT_MAPPER);
    }

    /**
     * Converts an input object to the specified type reference using Jackson
     * object converter with a custom ObjectMapper.
     *
     * @param obj the object to convert
     * @param typeRef the specific type to convert to
     * @param objectMapper the custom ObjectMapper to use for conversion
     * @return the converted object
     * @param <T> the target type
     */
    @SuppressWarnings("unchecked")
    public static <T> T convertToType(Object obj, TypeReference<T> typeRef, ObjectMapper objectMapper) {
        if (obj == null) {
            return null;
        }

        Objects.requireNonNull(objectMapper, "ObjectMapper cannot be null");
        try {
            if (obj instanceof String jsonString) {
                // Quoting applies only to plain-class targets; for a generic target such as
                // List<String>, quoting cannot help, so the original text is parsed and its error
                // is thrown.
                if (!isValidJsonForType(jsonString, typeRef) && isNonGenericType(typeRef)) {
                    jsonString = "\"" + jsonString + "\"";
                }
                return objectMapper.readValue(jsonString, typeRef);
            } else {
                // If already the right type, cast and return
                if (!isObjectOfTypeReference(obj, typeRef)) {
                    // When the object's class already matches the raw type, it is returned uncast
                    // below with no element check, so a List<Integer> passes as List<String>.
                    return objectMapper.convertValue(obj, typeRef);
                }
            }
        } catch (Exception e) {
            log.error("Failed to convert the object {} to the target class: {}",
                    obj, typeRef.getType().getTypeName(), e);
            throw new RuntimeException(e);
        }
        // Reached only for non-strings that already match the raw type; the unchecked cast is what
        // @SuppressWarnings covers.
        return (T) obj;
    }

    /**
     * Checks whether a given object is compatible with a specified {@link TypeReference}.
     * <p>
     * This is useful when determining if an object can be directly cast or used with Jackson
     * deserialization logic without custom conversion.
     *
     * @param obj the object to check
     * @param typeRef the {@link TypeReference} describing the expected generic type
     * @return {@code true} if the object is compatible with the type reference; {@code false} otherwise
     */
    public static boolean isObjectOfTypeReference(Object obj, TypeReference<?> typeRef) {
        if (obj == null || typeRef == null) {
            return false;
        }
        Type expectedType = typeRef.getType();
        Class<?> actualClass = obj.getClass();

        if (expectedType instanceof Class) {
            // Only exact class equality counts; a subclass such as ArrayList against List returns
            // false and goes through convertValue.
            return actualClass.equals(expectedType);
        }

        if (expectedType instanceof ParameterizedType parameterizedType) {
            Type rawType = parameterizedType.getRawType();
            if (rawType instanceof Class) {
                // Only the raw class is compared; type arguments are ignored.
                return actualClass.equals(rawType);
            }
        }
        return false;
    }

    /**
     * Determines whether the given {@link TypeReference} represents a generic type.
     * <p>
     * Generic types include parameterized types (e.g., {@code List<String>}),
     * type variables, generic array types and wildcard types.
     *
     * @param typeRef the {@link TypeReference} to check
     * @return {@code true} if the type is generic; {@code false} if it is a simple class type
     */
    public static boolean isGenericType(TypeReference<?> typeRef) {
        Type type = typeRef.getType();
        return type instanceof ParameterizedType
                || type instanceof TypeVariable
                || type instanceof GenericArrayType
                || type instanceof WildcardType;
    }

    /**
     * Determines whether the given {@link TypeReference} represents a non-generic (i.e., concrete) type.
     * <p>
     * Concrete types are plain {@code Class} instances, such as {@code String}, {@code Integer}, etc.
     *
     * @param typeRef the {@link TypeReference} to check
     * @return {@code true} if the type is a concrete class; {@code false} if it is generic
     */
    public static boolean isNonGenericType(TypeReference<?> typeRef) {
        Type type = typeRef.getType();
        // Arrays such as String[] are Class instances and count as non-generic.
        return type instanceof Class;
    }

    /**
     * Helper method that checks whether a given JSON string can be deserialized into the given class {@code clazz}.
     *
     * @param json  the JSON string to validate
     * @param clazz the class type to validate against
     * @param <T>   the type of the object the JSON should be deserialized into
     * @return {@code true} if the JSON can be converted to {@code clazz}, {@code false} otherwise
     */
    public static <T> boolean isValidJsonForType(String json, Class<T> clazz) {
        // Blank or null text is never valid, so convertToType quotes it; an empty string then
        // reads as "".
        if (json == null || json.trim().isEmpty()) {
            return false;
        }

        try {
            // The whole value is parsed and thrown away, so each validity check costs one full
            // deserialization.
            GENERIC_OBJECT_MAPPER.readValue(json, clazz);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Helper method that checks whether a given JSON string can be deserialized into the generic type
     * represented by the provided {@link TypeReference}.
     *
     * @param json    the JSON string to validate
     * @param typeRef a {@link TypeReference} representing the target type
     * @param <T>     the type of the object the JSON should be deserialized into
     * @return {@code true} if the JSON can be converted to the type specified by {@code typeRef},
     *         {@code false} otherwise
     */
    public static <T> boolean isValidJsonForType(String json, TypeReference<T> typeRef) {
        if (json == null || json.trim().isEmpty()) {
            return false;
        }

        try {
            GENERIC_OBJECT_MAPPER.readValue(json, typeRef);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
