// Stand-in for the API runtime's bindings: a Java binding of a wire structure.
package com.vmware.vapi.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.util.Set;

public interface Structure {
    StructType _getType();

    /** The wire form: static fields plus any dynamic fields. */
    StructValue _getDataValue();

    /** Checks the value against its type; throws ConstraintViolationException when it does not fit. */
    void _validate();

    boolean _hasTypeNameOf(Class<? extends Structure> clazz);

    <T extends Structure> T _convertTo(Class<T> clazz);

    void _setDynamicField(String name, DataValue value);

    DataValue _getDynamicField(String name);

    Set<String> _getDynamicFieldNames();

    default String _getCanonicalName() {
        return _getType().getName();
    }
}
