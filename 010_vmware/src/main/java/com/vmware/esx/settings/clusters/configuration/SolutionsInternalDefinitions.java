package com.vmware.esx.settings.clusters.configuration;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.configuration.solutions_internal}:
 * the input structure and the result type of each.
 */
public class SolutionsInternalDefinitions {
    /**
     * Each descriptor is built once, when this class is first initialised, by its binding class's
     * static method. All users then share these instances.
     */
    public static final StructType getSpec = SolutionsInternalTypes.GetSpec.__initStructType();
    public static final StructType info = SolutionsInternalTypes.Info.__initStructType();
    public static final StructType keyConfiguration = SolutionsInternalTypes.KeyConfiguration.__initStructType();
    public static final StructType keyResult = SolutionsInternalTypes.KeyResult.__initStructType();
    public static final StructType setResult = SolutionsInternalTypes.SetResult.__initStructType();
    public static final StructType setSpec = SolutionsInternalTypes.SetSpec.__initStructType();


}
