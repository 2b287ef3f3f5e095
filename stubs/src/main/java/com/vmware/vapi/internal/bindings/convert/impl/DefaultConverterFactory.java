// Stand-in for the API runtime's bindings: the default conversions (date-times as Calendar).
package com.vmware.vapi.internal.bindings.convert.impl;

import com.vmware.vapi.internal.bindings.convert.ConverterFactory;
import com.vmware.vapi.internal.bindings.convert.NameToTypeResolver;

import java.util.Calendar;

public class DefaultConverterFactory implements ConverterFactory {

    /** Finds structure types by name (for values that name their structure); null: none. */
    private final NameToTypeResolver typeResolver;

    public DefaultConverterFactory() { this(null); }

    public DefaultConverterFactory(NameToTypeResolver typeResolver) { this.typeResolver = typeResolver; }

    public NameToTypeResolver getTypeResolver() { return typeResolver; }

    public Class<?> getDateTimeClass() { return Calendar.class; }
}
