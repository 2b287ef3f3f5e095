// Stand-in for the API runtime's bindings: the conversion choices of a TypeConverterImpl.
package com.vmware.vapi.internal.bindings.convert;

public interface ConverterFactory {
    /** The Java class that date-time values become (Calendar or ZonedDateTime). */
    Class<?> getDateTimeClass();

    /** The structure converter of this factory; none by default (TypeConverterImpl converts structures). */
    default UniTypeConverter<com.vmware.vapi.data.StructValue, com.vmware.vapi.bindings.type.StructType> getStructConverter() {
        return null;
    }
}
