package com.vmware.appliance.access;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.appliance.access.shell}:
 * the input structure and the result type of each.
 */
public class ShellDefinitions {
    public static final StructType shellConfig = ShellTypes.ShellConfig.__initStructType();


}
