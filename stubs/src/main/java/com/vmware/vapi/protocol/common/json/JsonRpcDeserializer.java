// Stand-in for the API runtime's JSON deserializer: reads wire values, call requests and call results in the
// JSON form that JsonRpcSerializer writes.
package com.vmware.vapi.protocol.common.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.BlobValue;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;

import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads the JSON form described at {@link JsonRpcSerializer}; malformed text is an IllegalArgumentException. */
public class JsonRpcDeserializer {

    /** A call as the server received it. */
    public static final class Call {
        private final String serviceId;
        private final String operationId;
        private final DataValue input;
        private final ExecutionContext context;

        Call(String serviceId, String operationId, DataValue input, ExecutionContext context) {
            this.serviceId = serviceId;
            this.operationId = operationId;
            this.input = input;
            this.context = context;
        }

        public String getServiceId() { return serviceId; }
        public String getOperationId() { return operationId; }
        public DataValue getInput() { return input; }
        public ExecutionContext getExecutionContext() { return context; }
    }

    /** A security context as it was sent: its properties (secrets as char[], blobs as byte[]). */
    static final class ReceivedSecurityContext implements ExecutionContext.SecurityContext {
        private final Map<String, Object> properties;

        ReceivedSecurityContext(Map<String, Object> properties) { this.properties = properties; }

        public Object getProperty(String key) { return properties.get(key); }
        public Map<String, Object> getAllProperties() { return Collections.unmodifiableMap(properties); }
    }

    public DataValue deserializeDataValue(String json) {
        return fromJson(parse(json));
    }

    public Call deserializeRequest(String json) {
        JsonNode request = parse(json);
        String service = text(request, "service");
        String operation = text(request, "operation");
        DataValue input = fromJson(member(request, "input"));
        Map<String, String> appData = new HashMap<>();
        JsonNode app = request.get("application_data");
        if (app != null) {
            for (Iterator<Map.Entry<String, JsonNode>> it = app.fields(); it.hasNext();) {
                Map.Entry<String, JsonNode> e = it.next();
                appData.put(e.getKey(), e.getValue().asText());
            }
        }
        ExecutionContext.SecurityContext security = null;
        JsonNode sec = request.get("security_context");
        if (sec != null && sec.isObject()) {
            Map<String, Object> properties = new LinkedHashMap<>();
            for (Iterator<Map.Entry<String, JsonNode>> it = sec.fields(); it.hasNext();) {
                Map.Entry<String, JsonNode> e = it.next();
                properties.put(e.getKey(), propertyOf(fromJson(e.getValue())));
            }
            security = new ReceivedSecurityContext(properties);
        }
        return new Call(service, operation, input,
                new ExecutionContext(new ExecutionContext.ApplicationData(appData), security));
    }

    public MethodResult deserializeResult(String json) {
        JsonNode answer = parse(json);
        if (answer.has("error")) {
            DataValue error = fromJson(answer.get("error"));
            if (!(error instanceof ErrorValue)) {
                throw new IllegalArgumentException("The error of a result is not an error value: " + error);
            }
            return MethodResult.newErrorResult((ErrorValue) error);
        }
        return MethodResult.newResult(fromJson(member(answer, "output")));
    }

    private static Object propertyOf(DataValue v) {
        switch (v.getType()) {
        case STRING: return ((StringValue) v).getValue();
        case SECRET: return ((SecretValue) v).getValue();
        case BLOB: return ((BlobValue) v).getValue();
        case BOOLEAN: return ((BooleanValue) v).getValue();
        case INTEGER: return ((IntegerValue) v).getValue();
        case DOUBLE: return ((DoubleValue) v).getValue();
        default: return v;
        }
    }

    static DataValue fromJson(JsonNode node) {
        if (node.isTextual()) {
            return new StringValue(node.asText());
        } else if (node.isIntegralNumber()) {
            return new IntegerValue(node.asLong());
        } else if (node.isBoolean()) {
            return new BooleanValue(node.asBoolean());
        } else if (node.isArray()) {
            ListValue list = new ListValue();
            for (JsonNode item : node) {
                list.add(fromJson(item));
            }
            return list;
        } else if (node.isObject()) {
            if (node.has("struct") || node.has("error")) {
                StructValue struct = node.has("error") ? new ErrorValue(text(node, "error")) : new StructValue(text(node, "struct"));
                for (Iterator<Map.Entry<String, JsonNode>> it = member(node, "fields").fields(); it.hasNext();) {
                    Map.Entry<String, JsonNode> e = it.next();
                    struct.setField(e.getKey(), fromJson(e.getValue()));
                }
                return struct;
            } else if (node.has("optional")) {
                JsonNode v = node.get("optional");
                return v.isNull() ? new OptionalValue() : new OptionalValue(fromJson(v));
            } else if (node.has("double")) {
                JsonNode v = node.get("double");
                return new DoubleValue(v.isNumber() ? v.asDouble() : Double.parseDouble(v.asText()));
            } else if (node.has("secret")) {
                return new SecretValue(text(node, "secret"));
            } else if (node.has("blob")) {
                return new BlobValue(Base64.getDecoder().decode(text(node, "blob")));
            } else if (node.has("void")) {
                return VoidValue.getInstance();
            }
        }
        throw new IllegalArgumentException("Not a wire value: " + node);
    }

    private static JsonNode member(JsonNode node, String name) {
        JsonNode v = node.get(name);
        if (v == null || v.isNull()) {
            throw new IllegalArgumentException("Missing \"" + name + "\" in " + node);
        }
        return v;
    }

    private static String text(JsonNode node, String name) {
        JsonNode v = member(node, name);
        if (!v.isTextual()) {
            throw new IllegalArgumentException("\"" + name + "\" is not a string in " + node);
        }
        return v.asText();
    }

    private static JsonNode parse(String json) {
        try {
            JsonNode node = JsonRpcSerializer.MAPPER.readTree(json);
            if (node == null || node.isMissingNode()) {
                throw new IllegalArgumentException("Empty JSON text");
            }
            return node;
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Malformed JSON: " + e.getOriginalMessage(), e);
        }
    }
}
