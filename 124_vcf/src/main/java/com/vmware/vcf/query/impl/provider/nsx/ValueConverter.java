/*
 * Turns a vAPI DataValue tree whose root is a StructValue into plain Java values and wraps the
 * result in a ValueHelper. Structs become insertion-ordered maps, lists become lists, optionals
 * are unwrapped or become null, and boolean, integer, double and string values become their Java
 * values. Every recursive step checks a nesting depth, so a tree that is too deep fails with
 * IllegalArgumentException instead of recursing further.
 */
package com.vmware.vcf.query.impl.provider.nsx;

import com.vmware.vapi.data.BlobValue;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ValueConverter {

    /**
     * The largest depth allowed. A value reached at depth 21 is rejected.
     */
    private static final int MAX_DEPTH = 20;

    /**
     * A null value also fails the instanceof test, so null and non-struct roots both throw. The
     * root struct starts at depth 0.
     */
    public ValueHelper getResult(DataValue value) {
        if (!(value instanceof StructValue)) {
            throw new IllegalArgumentException("Root DataValue must be a StructValue.");
        }

        Map<String, Object> result = convertStruct((StructValue) value, 0);
        return new ValueHelper(result);
    }

    // Convert recursive a DataValue into a regular Java object
    // StructValue is converted into a Map
    // ListValue is converted into a List
    // BooleanValue, IntegerValue, DoubleValue, StringValue are converted into respective datatypes
    private Object convert(DataValue value, int depth) {
        checkMaxDepth(depth);

        // Void, secret and blob values are rejected, and the exception message is the value's own
        // text.
        if (value instanceof VoidValue || value instanceof SecretValue || value instanceof BlobValue) {
            throw new IllegalArgumentException(value.toString());
        }

        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).getValue();
        }

        if (value instanceof IntegerValue) {
            return ((IntegerValue) value).getValue();
        }

        if (value instanceof DoubleValue) {
            return ((DoubleValue) value).getValue();
        }

        if (value instanceof StringValue) {
            return ((StringValue) value).getValue();
        }

        if (value instanceof OptionalValue) {
            OptionalValue optional = (OptionalValue) value;
            // An unset optional becomes null. A set one is unwrapped one level deeper: a set
            // optional string field of the root is checked at depth 1, its string at depth 2.
            return optional.isSet() ? convert(optional.getValue(), depth + 1) : null;
        }

        if (value instanceof ListValue) {
            List<Object> values = new ArrayList<>();
            for (DataValue item : ((ListValue) value).getList()) {
                values.add(convert(item, depth + 1));
            }
            return values;
        }

        if (value instanceof StructValue) {
            // A struct keeps the caller's depth because convertStruct checks that same depth again
            // and adds one for each of its fields.
            return convertStruct((StructValue) value, depth);
        }

        throw new IllegalArgumentException("Unsupported DataValue type: " + value.getClass());
    }

    // Convert a DataValue that is instance of StructValue into a Map
    private Map<String, Object> convertStruct(StructValue struct, int depth) {
        checkMaxDepth(depth);

        // LinkedHashMap keeps the fields in the order getFieldNames returns them.
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : struct.getFieldNames()) {
            map.put(key, convert(struct.getField(key), depth + 1));
        }
        return map;
    }

    private void checkMaxDepth(int depth) {
        // Strictly greater, so depth 20 is still accepted.
        if (depth > MAX_DEPTH) {
            throw new IllegalArgumentException("Maximum depth of " + MAX_DEPTH + " exceeded.");
        }
    }
}
