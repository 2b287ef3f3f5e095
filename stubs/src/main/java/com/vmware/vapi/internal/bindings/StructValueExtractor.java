// Stand-in for the API runtime's server bindings: reads the parameters of an operation out of its input struct.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StructValue;

public class StructValueExtractor {
    private final StructValue structValue;
    private final StructType structType;
    private final TypeConverter converter;

    public StructValueExtractor(StructValue structValue, StructType structType, TypeConverter converter) {
        this.structValue = structValue;
        this.structType = structType;
        this.converter = converter == null ? new TypeConverterImpl() : converter;
    }

    /** The Java value of a parameter; an absent optional parameter gives null. */
    public <T> T valueForField(String fieldName) {
        Type fieldType = structType.getField(fieldName);
        if (fieldType == null) {
            throw new BindingsException("Structure " + structType.getName() + " has no field " + fieldName);
        }
        DataValue v = structValue.hasField(fieldName) ? structValue.getField(fieldName) : new OptionalValue();
        return converter.convertToJava(v, fieldType);
    }
}
