// Stand-in for the API runtime's bindings: the structure converter that maps wire structures to the
// Java binding classes (the conversion itself is TypeConverterImpl's); it records its choices.
package com.vmware.vapi.internal.bindings.convert.impl;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.convert.UniTypeConverter;

public class JavaClassStructConverter implements UniTypeConverter<StructValue, StructType> {
    private final Class<?> valueClass;
    private final Class<?> bindingClass;
    private final boolean keepUnknownFields;

    public JavaClassStructConverter(Class<?> valueClass, Class<?> bindingClass, boolean keepUnknownFields) {
        this.valueClass = valueClass;
        this.bindingClass = bindingClass;
        this.keepUnknownFields = keepUnknownFields;
    }

    public Class<?> getValueClass() { return valueClass; }
    public Class<?> getBindingClass() { return bindingClass; }
    public boolean isKeepUnknownFields() { return keepUnknownFields; }
}
