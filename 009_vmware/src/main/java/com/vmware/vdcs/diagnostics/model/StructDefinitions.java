package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Holds references to the builtin and user defined structure types.
 */
public class StructDefinitions{
    // User defined structure types
    public static final StructType apiCallDiagnostics = ApiCallDiagnostics.__initStructType();
    public static final StructType sample = Sample.__initStructType();
    /**
     * sampledValue reaches sample only through a lazy reference, so the order of these
     * declarations does not matter.
     */
    public static final StructType sampledValue = SampledValue.__initStructType();
}
