package com.vmware.evo.sddc.common.util.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.jsonSchema.JsonSchema;
import com.fasterxml.jackson.module.jsonSchema.JsonSchemaGenerator;
import com.fasterxml.jackson.module.jsonSchema.types.ArraySchema;
import com.fasterxml.jackson.module.jsonSchema.types.ObjectSchema;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds a JSON skeleton from a POJO class by way of its Jackson JSON schema.
 */
public class JsonPojoUtil {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Generates JSON schema instance from POJO.
     * 
     * @param clazz
     *            POJO class
     * @return json schema instance
     * @throws JsonMappingException
     *             in case of unknown error.
     */
    public static JsonSchema pojoToJsonSchema(Class clazz) throws JsonMappingException {
        JsonSchemaGenerator schemaGenerator = new JsonSchemaGenerator(MAPPER);
        return schemaGenerator.generateSchema(clazz);
    }

    /**
     * Generates json document with blank fields from a POJO
     * 
     * @param clazz
     *            POJO class
     * @return POJO in json format string with blank (empty) string fields
     * @throws IOException
     *             in case of unknown error.
     */
    public static String pojoToBlankTemplate(Class clazz) throws IOException {
        JsonSchema schema = pojoToJsonSchema(clazz);
        return jsonSchemaToBlankTemplate(schema);
    }

    private static String jsonSchemaToBlankTemplate(JsonSchema schema) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonFactory jsonFactory = mapper.getFactory();

        StringWriter writer = new StringWriter();
        JsonGenerator generator = jsonFactory.createGenerator(writer);
        try {
            Map<String, JsonSchema> schemaMap = new HashMap<>();
            // schemaMap starts empty and fills as schemas with an id are visited, so a $ref can be
            // resolved only if its target was seen earlier in the walk.
            processSchema(null, schema, schemaMap, generator);
        } finally {
            if (generator != null) {
                generator.close();
            }
        }
        return writer.toString();
    }

    /**
     * Walks the schema depth-first and writes every leaf as an empty string; key is null for the
     * root and for array items, which have no field name.
     */
    private static void processSchema(String key, JsonSchema schema, Map<String, JsonSchema> schemaMap, JsonGenerator json)
            throws IOException {
        // Registers the schema before the switch, so a later $ref to the same type resolves to
        // it.
        addSchemaReferenceIfNeeded(schema, schemaMap);
        switch (schema.getType()) {
            case OBJECT:
                // For a $ref that was never registered this returns null, and the next line then
                // throws NullPointerException.
                JsonSchema actualSchema = dereferenceSchemaIfNeeded(schema, schemaMap);
                ObjectSchema objectSchema = actualSchema.asObjectSchema();
                if (key == null) {
                    json.writeStartObject();
                } else {
                    json.writeObjectFieldStart(key);
                }
                Map<String, JsonSchema> properties = objectSchema.getProperties();
                // While its own properties are walked, a $ref back to this type resolves to an
                // empty object, so a type that contains itself is written once.
                if (actualSchema.getId() != null) {
                    schemaMap.put(actualSchema.getId(), new ObjectSchema());
                }
                for (Map.Entry<String, JsonSchema> entry : properties.entrySet()) {
                    processSchema(entry.getKey(), entry.getValue(), schemaMap, json);
                }
                addSchemaReferenceIfNeeded(actualSchema, schemaMap);
                json.writeEndObject();
                break;
            case ARRAY:
                ArraySchema arraySchema = schema.asArraySchema();
                if (key == null) {
                    json.writeStartArray();
                } else {
                    json.writeArrayFieldStart(key);
                }
                ArraySchema.Items items = arraySchema.getItems();
                // Writes exactly one sample element and expects single-item array schemas;
                // tuple-style items are not handled here.
                processSchema(null, items.asSingleItems().getSchema(), schemaMap, json);
                json.writeEndArray();
                break;
            case STRING:
            case NUMBER:
            case INTEGER:
            case BOOLEAN:
                // Numbers and booleans are written as "" too, so the result is a template to fill
                // in, not a value that binds back to the POJO.
                if (key == null) {
                    json.writeString("");
                } else {
                    json.writeStringField(key, "");
                }
                break;
            case NULL:
            case ANY:
                throw new UnsupportedOperationException("Cannot support NULL and ANY in POJOs");
        }
    }

    private static void addSchemaReferenceIfNeeded(JsonSchema schema, Map<String, JsonSchema> schemaMap) {
        if (schema.getId() != null) {
            schemaMap.put(schema.getId(), schema);
        }
    }

    private static JsonSchema dereferenceSchemaIfNeeded(JsonSchema schema, Map<String, JsonSchema> schemaMap) {
        if (schema.get$ref() != null) {
            return schemaMap.get(schema.get$ref());
        }
        return schema;
    }
}
