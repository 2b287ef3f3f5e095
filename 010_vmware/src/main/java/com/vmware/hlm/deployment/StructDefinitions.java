package com.vmware.hlm.deployment;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Definition of structures defined in the component idl.
 */
public class StructDefinitions {
    /**
     * Built by CheckInfo itself, so the shared definition and the class stay in step.
     */
    public static final StructType checkInfo = CheckInfo.__initStructType();
}
