// Stand-in for the API runtime's client bindings: collects the parameters of a stub call into the input struct of the operation.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;

public class StructValueBuilder {
    private final StructType structType;
    private final TypeConverter converter;
    private final StructValue structValue;

    public StructValueBuilder(StructType structType, TypeConverter converter) {
        this.structType = structType;
        this.converter = converter == null ? new TypeConverterImpl() : converter;
        this.structValue = new StructValue(structType.getName());
    }

    /** Converts a parameter with its declared type and stores it under its wire name. */
    public void addStructField(String fieldName, Object value) {
        Type fieldType = structType.getField(fieldName);
        if (fieldType == null) {
            throw new BindingsException("Structure " + structType.getName() + " has no field " + fieldName);
        }
        structValue.setField(fieldName, converter.convertToVapi(value, fieldType));
    }

    public StructType getStructType() { return structType; }

    /** A copy of the input built so far, so that a builder may be reused for another call. */
    public StructValue getStructValue() { return structValue.copy(); }
}
