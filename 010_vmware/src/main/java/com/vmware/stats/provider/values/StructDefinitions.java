/*
 * Builds the StructType for each values-package structure once, during class initialization, by
 * calling each class's __initStructType.
 */
package com.vmware.stats.provider.values;

import com.vmware.vapi.bindings.type.StructType;

public class StructDefinitions {

    public static final StructType simpleHistogram = SimpleHistogram.__initStructType();
    public static final StructType traceTag = TraceTag.__initStructType();
    public static final StructType traceLog = TraceLog.__initStructType();
    public static final StructType traceSpan = TraceSpan.__initStructType();

}
