package com.vmware.vcenter.nsx.deployment;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Holds meta definitions of the structures in this package.
 */
public class StructDefinitions {

    /**
     * These fields are set during class initialization, each from the struct's own
     * __initStructType.
     */
    public final static StructType network = Network.__initStructType();

    public final static StructType applianceSpec = ApplianceSpec.__initStructType();

    public final static StructType placementSpec = PlacementSpec.__initStructType();
}
