/*
 * Reads a GenericObject from JSON of the form {"type": class name, "value": payload}, the shape
 * GenericObjectSerializer writes. The whole object is read as a tree and both fields are checked.
 * The class name is admitted only if it carries the project prefix or is one of a few exact JDK
 * types. The value is then bound to that class through the parser's codec. A null or empty type is
 * accepted only with a null value, and that case returns null instead of an object.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.utils;

import com.fasterxml.jackson.core.JacksonException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.GenericObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class GenericObjectDeserializer extends StdDeserializer<GenericObject> {

    private static final long serialVersionUID = 1L;

    /** Payloads are the project's own models, or the JDK values and collections that JSON binds to. */
    private static final String ALLOWED_PACKAGE = "com.vmware.";
    /**
     * Names are matched exactly, so only these concrete classes pass; an interface such as
     * java.util.List, or any collection class not listed, is rejected.
     */
    private static final Set<String> ALLOWED_JDK_TYPES = Stream.of(String.class, Boolean.class, Integer.class,
            Long.class, Double.class, ArrayList.class, HashMap.class, LinkedHashMap.class)
            .map(Class::getName).collect(Collectors.toSet());

    public GenericObjectDeserializer() {
        this(null);
    }

    public GenericObjectDeserializer(Class<?> valueClass) {
        super(valueClass);
    }

    @Override
    public GenericObject deserialize(JsonParser jsonParser, DeserializationContext deserializationContext)
            throws IOException, JacksonException {
        ObjectCodec codec = jsonParser.getCodec();
        JsonNode node = codec.readTree(jsonParser);

        // Both fields must be present, but either may be JSON null. A type node that is neither
        // null nor textual is rejected at the next check.
        if (!node.has("type")) {
            throw JsonMappingException.from(jsonParser,
                    "Missing 'type' field for GenericObject deserialization.");
        }

        JsonNode typeNode = node.get("type");
        if (!typeNode.isNull() && !typeNode.isTextual()) {
            throw JsonMappingException.from(jsonParser,
                    "Field 'type' for GenericObject must be a string, but was: " + typeNode.getNodeType());
        }

        String typeName = typeNode.isNull() ? null : typeNode.asText();

        if (!node.has("value")) {
            throw JsonMappingException.from(jsonParser,
                    "Missing 'value' field for GenericObject deserialization.");
        }

        JsonNode objectNode = node.get("value");

        if (typeName == null && objectNode == null) {
            return null;
        }

        Class<?> type = null;
        Object value = null;

        // Example: {"type":"","value":null} passes here with type still null and returns null
        // below, while {"type":"","value":1} fails at this check.
        if (typeName == null || typeName.isEmpty()) {
            if (!objectNode.isNull()) {
                throw JsonMappingException.from(jsonParser,
                        "Field 'type' cannot be null or empty when 'value' is not null for GenericObject.");
            }
        } else if (!typeName.startsWith(ALLOWED_PACKAGE) && !ALLOWED_JDK_TYPES.contains(typeName)) {
            throw JsonMappingException.from(jsonParser,
                    String.format("Class '%s' is not allowed for GenericObject.", typeName));
        } else {
            try {
                // Only a name the allow-list above admits is loaded and bound.
                type = Class.forName(typeName);
            } catch (ClassNotFoundException e) {
                throw JsonMappingException.from(jsonParser,
                        String.format("Class '%s' not found during deserialization for GenericObject.", typeName),
                        e);
            }
        }

        // A JSON null value stays a Java null. So {"type":"java.lang.String","value":null} becomes
        // a GenericObject holding String.class and null, while "value":"abc" binds to the string
        // "abc".
        if (objectNode != null && !objectNode.isNull()) {
            if (type == null) {
                throw JsonMappingException.from(jsonParser,
                        "Field 'type' cannot be null or empty when 'value' is not null for GenericObject.");
            } else {
                // treeToValue binds with the codec that came with the parser, so the payload is
                // read with that mapper's settings and registered deserializers.
                value = codec.treeToValue(objectNode, type);
            }
        }

        if (type == null && value == null) {
            return null;
        }

        return new GenericObject(type, value);
    }
}
