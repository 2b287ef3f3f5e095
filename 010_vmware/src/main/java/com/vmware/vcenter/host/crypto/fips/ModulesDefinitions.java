package com.vmware.vcenter.host.crypto.fips;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.host.crypto.fips.modules}:
 * the input structure and the result type of each.
 */
public class ModulesDefinitions {
    /**
     * Each descriptor is built once, when this class is initialized, by the matching nested type
     * of ModulesTypes.
     */
    public static final StructType filterSpec = ModulesTypes.FilterSpec.__initStructType();
    public static final StructType info = ModulesTypes.Info.__initStructType();
    public static final StructType iterationSpec = ModulesTypes.IterationSpec.__initStructType();
    public static final StructType listItem = ModulesTypes.ListItem.__initStructType();
    public static final StructType listResult = ModulesTypes.ListResult.__initStructType();


}
