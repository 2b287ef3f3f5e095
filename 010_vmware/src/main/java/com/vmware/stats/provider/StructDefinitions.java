package com.vmware.stats.provider;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Literal class containing {@link StructType} fields which represent all IDL
 * structures defined in the data models of this class.
 *
 */
public class StructDefinitions {

    /**
     * Each field is built once at class load; the order here sets the order in which the
     * referenced classes initialise.
     */
    public static final StructType counterInstance = CounterInstance.__initStructType();
    public static final StructType value = Value.__initStructType();
    public static final StructType resourceId = ResourceId.__initStructType();
    public static final StructType snapshot = Snapshot.__initStructType();
    public static final StructType result = Result.__initStructType();
}
