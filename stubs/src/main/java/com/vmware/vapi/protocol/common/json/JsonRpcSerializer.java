// Stand-in for the API runtime's JSON serializer: writes wire values, call requests and call results in this
// replacement's own JSON form (read back by JsonRpcDeserializer).
package com.vmware.vapi.protocol.common.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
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

import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Map;

/**
 * The JSON form: a string, integer, boolean or list value is the JSON string, number, boolean or
 * array; every other value is an object whose first member names its kind:
 * {"struct": name, "fields": {...}}, {"error": name, "fields": {...}}, {"optional": value or null},
 * {"double": number}, {"secret": text}, {"blob": base64}, {"void": null}.
 * A request is {"service", "operation", "input", "application_data": {name: text},
 * "security_context": {name: value}}; a result is {"output": value} or {"error": error value}.
 */
public class JsonRpcSerializer {
    static final ObjectMapper MAPPER = new ObjectMapper();
    private static final JsonNodeFactory NODES = JsonNodeFactory.instance;

    public String serializeDataValue(DataValue value) {
        return write(toJson(value));
    }

    /** One call: operation, input and the context that goes with it (its runtime data stays here). */
    public String serializeRequest(String serviceId, String operationId, DataValue input, ExecutionContext ctx) {
        ObjectNode request = NODES.objectNode();
        request.put("service", serviceId);
        request.put("operation", operationId);
        request.set("input", toJson(input));
        if (ctx != null) {
            ObjectNode appData = request.putObject("application_data");
            for (Map.Entry<String, String> e : ctx.retrieveApplicationData().getAllProperties().entrySet()) {
                appData.put(e.getKey(), e.getValue());
            }
            ExecutionContext.SecurityContext security = ctx.retrieveSecurityContext();
            if (security != null) {
                ObjectNode sec = request.putObject("security_context");
                for (Map.Entry<String, Object> e : security.getAllProperties().entrySet()) {
                    sec.set(e.getKey(), toJson(propertyValue(e.getKey(), e.getValue())));
                }
            }
        }
        return write(request);
    }

    public String serializeResult(MethodResult result) {
        ObjectNode answer = NODES.objectNode();
        if (result.success()) {
            answer.set("output", toJson(result.getOutput()));
        } else {
            answer.set("error", toJson(result.getError()));
        }
        return write(answer);
    }

    /** A security context property as a wire value; a type with no wire form (e.g. a key) is refused. */
    private static DataValue propertyValue(String name, Object value) {
        if (value instanceof DataValue) {
            return (DataValue) value;
        } else if (value instanceof String) {
            return new StringValue((String) value);
        } else if (value instanceof com.vmware.vim.sso.client.SamlToken) {
            return new StringValue(((com.vmware.vim.sso.client.SamlToken) value).toXml());
        } else if (value instanceof char[]) {
            return new SecretValue((char[]) value);
        } else if (value instanceof byte[]) {
            return new BlobValue((byte[]) value);
        } else if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        } else if (value instanceof Double || value instanceof Float) {
            return new DoubleValue(((Number) value).doubleValue());
        } else if (value instanceof Long || value instanceof Integer || value instanceof Short) {
            return new IntegerValue(((Number) value).longValue());
        }
        throw new IllegalArgumentException("Security context property " + name + " ("
                + (value == null ? "null" : value.getClass().getName()) + ") cannot be sent");
    }

    static JsonNode toJson(DataValue value) {
        if (value == null) {
            throw new IllegalArgumentException("A wire value must not be null");
        }
        switch (value.getType()) {
        case STRING:
            return NODES.textNode(((StringValue) value).getValue());
        case INTEGER:
            return NODES.numberNode(((IntegerValue) value).getValue());
        case BOOLEAN:
            return NODES.booleanNode(((BooleanValue) value).getValue());
        case LIST: {
            ArrayNode list = NODES.arrayNode();
            for (DataValue v : (ListValue) value) {
                list.add(toJson(v));
            }
            return list;
        }
        case STRUCTURE:
        case ERROR: {
            StructValue struct = (StructValue) value;
            ObjectNode node = NODES.objectNode();
            node.put(struct instanceof ErrorValue ? "error" : "struct", struct.getName());
            ObjectNode fields = node.putObject("fields");
            for (Map.Entry<String, DataValue> e : struct.getFields().entrySet()) {
                fields.set(e.getKey(), toJson(e.getValue()));
            }
            return node;
        }
        case OPTIONAL: {
            OptionalValue optional = (OptionalValue) value;
            return NODES.objectNode().set("optional", optional.isSet() ? toJson(optional.getValue()) : NODES.nullNode());
        }
        case DOUBLE: {
            double d = ((DoubleValue) value).getValue();
            return NODES.objectNode().set("double",
                    Double.isFinite(d) ? NODES.numberNode(d) : NODES.textNode(Double.toString(d)));
        }
        case SECRET:
            return NODES.objectNode().put("secret", new String(((SecretValue) value).getValue()));
        case BLOB:
            return NODES.objectNode().put("blob", Base64.getEncoder().encodeToString(((BlobValue) value).getValue()));
        case VOID:
            return NODES.objectNode().set("void", NODES.nullNode());
        default:
            throw new IllegalArgumentException("No JSON form for a value of kind " + value.getType());
        }
    }

    private static String write(JsonNode node) {
        try {
            return MAPPER.writeValueAsString(node);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }
}
