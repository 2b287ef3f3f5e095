// Stand-in for the API runtime's bindings: conversions in which date-times become ZonedDateTime
// (UTC); the other conversions are those of the wrapped factory.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.internal.bindings.convert.ConverterFactory;

import java.time.ZonedDateTime;

public class ZonedDateTimeConverterFactory implements ConverterFactory {

    /**
     * This stub only checks base for null and then drops it, unlike the runtime class, which hands
     * its other conversions to it.
     */
    public ZonedDateTimeConverterFactory(ConverterFactory base) {
        if (base == null) {
            throw new IllegalArgumentException("The wrapped converter factory must not be null");
        }
    }

    public Class<?> getDateTimeClass() { return ZonedDateTime.class; }
}
