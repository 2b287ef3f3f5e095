// Stand-in for the API runtime's bindings: the default conversions (date-times as Calendar).
package com.vmware.vapi.internal.bindings.convert.impl;

import com.vmware.vapi.internal.bindings.convert.ConverterFactory;

import java.util.Calendar;

public class DefaultConverterFactory implements ConverterFactory {

    public DefaultConverterFactory() { }

    public Class<?> getDateTimeClass() { return Calendar.class; }
}
