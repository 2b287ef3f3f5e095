package com.vmware.appliance.update;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.appliance.update.staged}:
 * the input structure and the result type of each.
 */
public class StagedDefinitions {
    public static final StructType info = StagedTypes.Info.__initStructType();


}
