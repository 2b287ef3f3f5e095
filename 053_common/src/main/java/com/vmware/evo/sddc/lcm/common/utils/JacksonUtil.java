/*
 * Reads JSON files and strings into objects, pretty-prints a JSON string to a file, and compares
 * two JSON documents regardless of key order and array element order. For comparison, sort
 * reparses the text with SortingNodeFactory, whose object nodes keep their keys in alphabetical
 * order. sortArrays then recursively orders each array by the compact JSON text of its elements.
 * The instance fields serve only this comparison path, and equal creates its own instance.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;

public class JacksonUtil {

    static final Logger logger = LcmLogger.getLogger(JacksonUtil.class);

    public static <T> T toObjectFromFile(File file, Class<T> clazz) throws IOException {
        String fileName = file.getAbsolutePath();
        logger.info("Converting file: {} to class: {}", fileName, clazz);
        ObjectMapper mapper = getJacksonObjectMapper();
        return mapper.readValue(file, clazz);
    }

    public static <T> T toObjectFromString(String content, Class<T> clazz) throws IOException {
        logger.debug("Converting string: {} to class: {}", content, clazz);
        ObjectMapper mapper = getJacksonObjectMapper();
        return mapper.readValue(content, clazz);
    }

    /**
     * The FileWriter is opened before jsonString is parsed, so invalid JSON throws after the
     * target file has already been created or truncated.
     */
    public static void writeJsonStringToFile(String jsonString, String filePathName)
            throws IOException {
        File file = new File(filePathName);
        File parentDir = file.getParentFile();
        if (parentDir != null) {
            parentDir.mkdirs();
        }
        try (FileWriter writer = new FileWriter(filePathName)) {
            ObjectMapper objectMapper = new ObjectMapper();
            Object json = objectMapper.readValue(jsonString, Object.class);

            objectMapper.writerWithDefaultPrettyPrinter().writeValue(writer, json);
        }
    }

    /**
     * A new mapper is built on each call. JavaTimeModule handles java.time types, and
     * WRITE_DATES_AS_TIMESTAMPS writes them as numbers. FAIL_ON_UNKNOWN_PROPERTIES set to false
     * drops JSON fields that the target class lacks instead of throwing.
     */
    public static ObjectMapper getJacksonObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        JavaTimeModule module = new JavaTimeModule();
        mapper.registerModule(module);
        mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, true);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }


    private final ObjectMapper objectMapper;
    Comparator<JsonNode> jsonNodeComparator;

    public JacksonUtil() {
        objectMapper = new ObjectMapper();
        // The comparator orders nodes by plain string comparison of their compact JSON. For
        // example, 10 sorts before 9 because "1" < "9". A node that fails to serialize compares as
        // "".
        jsonNodeComparator = Comparator.comparing(this::toString);
    }

    /**
     * The result is true when both strings are identical after normalization. For example,
     * {"b":[2,1],"a":1} and {"a":1,"b":[1,2]} both become {"a":1,"b":[1,2]}.
     */
    public static Boolean equal(String json1, String json2) throws Exception {
        JacksonUtil jsonUtils = new JacksonUtil();
        json1 = jsonUtils.sort(json1);
        json2 = jsonUtils.sort(json2);
        return (json1.length() == json2.length()) && json1.equals(json2);
    }

    /**
     * Returns compact JSON with sorted keys and sorted arrays. A parse or write failure is wrapped
     * in a plain Exception.
     */
    public String sort(String json) throws Exception {
        try {
            ObjectMapper sortingMapper = JsonMapper.builder().nodeFactory(new SortingNodeFactory())
                    .build();

            JsonNode jsonNode = sortingMapper.readTree(json);

            sortArrays(jsonNode);

            return sortingMapper.writeValueAsString(jsonNode);

        } catch (JsonProcessingException ex) {
            throw new Exception(ex);
        }
    }

    /**
     * Every object node created while parsing is backed by a TreeMap, so its properties serialize
     * in natural String order.
     */
    static class SortingNodeFactory extends JsonNodeFactory {

        private static final long serialVersionUID = 1L;

        @Override
        public ObjectNode objectNode() {
            return new ObjectNode(this, new TreeMap<>());
        }
    }

    private String toString(JsonNode node) {
        try {
            return objectMapper.writeValueAsString(node);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Children are sorted first, so nested arrays and objects are already normalized when the
     * parent compares its elements by their text. ArrayNode cannot sort in place, so the elements
     * are copied, sorted, removed and re-added. Objects only recurse into their values.
     */
    private void sortArrays(JsonNode node) {
        if (node.isArray()) {
            for (JsonNode child : node) {
                sortArrays(child);
            }
            ArrayNode arrayNode = (ArrayNode) node;
            Iterator<JsonNode> iterator = arrayNode.elements();
            ArrayList<JsonNode> sortedElementsCopy = new ArrayList<>(arrayNode.size());
            while (iterator.hasNext()) {
                JsonNode n = iterator.next();
                sortedElementsCopy.add(n);
            }

            sortedElementsCopy.sort(jsonNodeComparator);
            arrayNode.removeAll();
            arrayNode.addAll(sortedElementsCopy);
        } else if (node.isObject()) {
            ObjectNode objectNode = (ObjectNode) node;
            for (Map.Entry<String, JsonNode> entry : objectNode.properties()) {
                sortArrays(entry.getValue());
            }
        }
    }
}
