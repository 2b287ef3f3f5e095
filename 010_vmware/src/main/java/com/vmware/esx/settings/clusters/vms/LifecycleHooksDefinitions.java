package com.vmware.esx.settings.clusters.vms;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.vms.lifecycle_hooks}:
 * the input structure and the result type of each.
 */
public class LifecycleHooksDefinitions {
    /**
     * Built once when the class loads; callers share these descriptors instead of building new
     * ones.
     */
    public static final StructType dynamicUpdateSpec = LifecycleHooksTypes.DynamicUpdateSpec.__initStructType();
    public static final StructType listResult = LifecycleHooksTypes.ListResult.__initStructType();
    public static final StructType processedHookSpec = LifecycleHooksTypes.ProcessedHookSpec.__initStructType();


}
