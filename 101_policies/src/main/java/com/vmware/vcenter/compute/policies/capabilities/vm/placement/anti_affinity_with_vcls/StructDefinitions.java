package com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * Both descriptors are built once, at class initialization, and shared by every instance.
     */
    public static final StructType createSpec = CreateSpec.__initStructType();
    public static final StructType info = Info.__initStructType();
}
