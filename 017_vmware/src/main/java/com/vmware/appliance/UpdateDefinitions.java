package com.vmware.appliance;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.appliance.update}:
 * the input structure and the result type of each.
 */
public class UpdateDefinitions {
    public static final StructType info = UpdateTypes.Info.__initStructType();


}
