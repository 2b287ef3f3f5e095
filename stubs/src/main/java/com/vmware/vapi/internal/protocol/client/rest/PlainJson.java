// Stand-in for the API runtime's REST client: wire values <-> plain JSON (structures as objects named by their
// fields, maps as objects, no kind markers), guided by the binding types; without a type, JSON is read as it is.
package com.vmware.vapi.internal.protocol.client.rest;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.vmware.vapi.bindings.type.AnyErrorType;
import com.vmware.vapi.bindings.type.BinaryType;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DoubleType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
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
import java.util.Iterator;
import java.util.Map;

public final class PlainJson {
    private static final JsonNodeFactory NODES = JsonNodeFactory.instance;
    /** The name of a structure read without a type. */
    static final String DYNAMIC_STRUCTURE = "dynamic_structure";

    private PlainJson() { }

    /** A wire value as plain JSON; {@code type} (may be null) tells maps from lists. Unset optionals are null. */
    public static JsonNode toJson(DataValue value, Type type) {
        Type t = resolve(type);
        if (t instanceof OptionalType) {
            t = resolve(((OptionalType) t).getElementType());
        }
        if (value instanceof OptionalValue) {
            value = ((OptionalValue) value).getValue();
        }
        if (value == null || value instanceof VoidValue) {
            return NullNode.getInstance();
        }
        if (value instanceof StringValue) {
            return TextNode.valueOf(((StringValue) value).getValue());
        }
        if (value instanceof IntegerValue) {
            return NODES.numberNode(((IntegerValue) value).getValue());
        }
        if (value instanceof DoubleValue) {
            return NODES.numberNode(((DoubleValue) value).getValue());
        }
        if (value instanceof BooleanValue) {
            return NODES.booleanNode(((BooleanValue) value).getValue());
        }
        if (value instanceof SecretValue) {
            return TextNode.valueOf(new String(((SecretValue) value).getValue()));
        }
        if (value instanceof BlobValue) {
            return TextNode.valueOf(Base64.getEncoder().encodeToString(((BlobValue) value).getValue()));
        }
        if (value instanceof ListValue) {
            ListValue list = (ListValue) value;
            if (t instanceof MapType || (t == null && !list.isEmpty() && isMapEntry(list.get(0)))) {
                Type valueType = t instanceof MapType ? ((MapType) t).getValueType() : null;
                ObjectNode map = NODES.objectNode();
                for (DataValue item : list) {
                    StructValue entry = (StructValue) item;
                    map.set(toJson(entry.getField(MapType.KEY_FIELD), null).asText(),
                            toJson(entry.getField(MapType.VALUE_FIELD), valueType));
                }
                return map;
            }
            Type element = t instanceof ListType ? ((ListType) t).getElementType()
                    : t instanceof SetType ? ((SetType) t).getElementType() : null;
            ArrayNode array = NODES.arrayNode();
            for (DataValue item : list) {
                array.add(toJson(item, element));
            }
            return array;
        }
        StructValue struct = (StructValue) value;
        StructType structType = t instanceof StructType ? (StructType) t : null;
        ObjectNode object = NODES.objectNode();
        for (Map.Entry<String, DataValue> field : struct.getFields().entrySet()) {
            if (field.getValue() instanceof OptionalValue && !((OptionalValue) field.getValue()).isSet()) {
                continue;
            }
            object.set(field.getKey(), toJson(field.getValue(), structType == null ? null : structType.getField(field.getKey())));
        }
        return object;
    }

    private static boolean isMapEntry(DataValue v) {
        return v instanceof StructValue && MapType.MAP_ENTRY.equals(((StructValue) v).getName());
    }

    /** Plain JSON as the wire value of the type; a missing or null member of an optional type is unset. */
    static DataValue fromJson(JsonNode node, Type type) {
        Type t = resolve(type);
        if (t instanceof OptionalType) {
            return node == null || node.isNull() ? new OptionalValue()
                    : new OptionalValue(fromJson(node, ((OptionalType) t).getElementType()));
        }
        if (t instanceof VoidType) {
            return VoidValue.getInstance();
        }
        if (node == null || node.isNull()) {
            return new OptionalValue();
        }
        if (t instanceof IntegerType) {
            return new IntegerValue(node.asLong());
        }
        if (t instanceof DoubleType) {
            return new DoubleValue(node.asDouble());
        }
        if (t instanceof BooleanType) {
            return new BooleanValue(node.asBoolean());
        }
        if (t instanceof SecretType) {
            return new SecretValue(node.asText());
        }
        if (t instanceof BinaryType) {
            return new BlobValue(Base64.getDecoder().decode(node.asText()));
        }
        if ((t instanceof ListType || t instanceof SetType) && node.isArray()) {
            Type element = t instanceof ListType ? ((ListType) t).getElementType() : ((SetType) t).getElementType();
            ListValue list = new ListValue();
            for (JsonNode item : node) {
                list.add(fromJson(item, element));
            }
            return list;
        }
        if (t instanceof MapType && node.isObject()) {
            ListValue entries = new ListValue();
            for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                StructValue entry = new StructValue(MapType.MAP_ENTRY);
                entry.setField(MapType.KEY_FIELD, fromJson(TextNode.valueOf(e.getKey()), ((MapType) t).getKeyType()));
                entry.setField(MapType.VALUE_FIELD, fromJson(e.getValue(), ((MapType) t).getValueType()));
                entries.add(entry);
            }
            return entries;
        }
        if (t instanceof StructType && node.isObject()) {
            StructType st = (StructType) t;
            StructValue struct = st instanceof ErrorType ? new ErrorValue(st.getName()) : new StructValue(st.getName());
            for (Map.Entry<String, Type> field : st.getFields().entrySet()) {
                JsonNode member = node.get(field.getKey());
                if (member != null || resolve(field.getValue()) instanceof OptionalType) {
                    struct.setField(field.getKey(), fromJson(member, field.getValue()));
                }
            }
            for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                if (!st.getFields().containsKey(e.getKey())) {
                    struct.setField(e.getKey(), fromJson(e.getValue(), null));
                }
            }
            return struct;
        }
        if (t == null || t instanceof DynamicStructType || t instanceof OpaqueType || t instanceof AnyErrorType
                || node.isContainerNode()) {
            return untyped(node);
        }
        return new StringValue(node.asText()); // strings, ids, enumerations, URIs, date-times
    }

    /** JSON read without a type: objects as structures, integral numbers as integers. */
    private static DataValue untyped(JsonNode node) {
        if (node.isObject()) {
            StructValue struct = new StructValue(DYNAMIC_STRUCTURE);
            for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                struct.setField(e.getKey(), fromJson(e.getValue(), null));
            }
            return struct;
        }
        if (node.isArray()) {
            ListValue list = new ListValue();
            for (JsonNode item : node) {
                list.add(fromJson(item, null));
            }
            return list;
        }
        if (node.isIntegralNumber()) {
            return new IntegerValue(node.asLong());
        }
        if (node.isNumber()) {
            return new DoubleValue(node.asDouble());
        }
        if (node.isBoolean()) {
            return new BooleanValue(node.asBoolean());
        }
        return new StringValue(node.asText());
    }

    private static Type resolve(Type t) {
        while (t instanceof TypeReference) {
            t = ((TypeReference<?>) t).resolve();
        }
        return t;
    }
}
