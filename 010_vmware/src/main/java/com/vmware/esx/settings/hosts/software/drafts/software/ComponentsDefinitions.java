package com.vmware.esx.settings.hosts.software.drafts.software;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.hosts.software.drafts.software.components}:
 * the input structure and the result type of each.
 */
public class ComponentsDefinitions {
    /**
     * Struct type of UpdateSpec, built once at class initialization.
     */
    public static final StructType updateSpec = ComponentsTypes.UpdateSpec.__initStructType();


}
