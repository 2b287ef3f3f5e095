package com.vmware.vstats;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vstats.resource_types}:
 * the input structure and the result type of each.
 */
public class ResourceTypesDefinitions {
    /**
     * The descriptor is built by the binding class itself, so its fields are declared in
     * ResourceTypesTypes.Summary.
     */
    public static final StructType summary = ResourceTypesTypes.Summary.__initStructType();


}
