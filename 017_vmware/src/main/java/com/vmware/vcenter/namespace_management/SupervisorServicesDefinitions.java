package com.vmware.vcenter.namespace_management;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.namespace_management.supervisor_services}:
 * the input structure and the result type of each.
 */
public class SupervisorServicesDefinitions {
    /**
     * Each descriptor is built once at class load, and the matching class's _getType and
     * _getClassType return it; renaming a field here breaks those lookups.
     */
    public static final StructType checkResult = SupervisorServicesTypes.CheckResult.__initStructType();
    public static final StructType contentCheckSpec = SupervisorServicesTypes.ContentCheckSpec.__initStructType();
    public static final StructType createSpec = SupervisorServicesTypes.CreateSpec.__initStructType();
    public static final StructType info = SupervisorServicesTypes.Info.__initStructType();
    public static final StructType summary = SupervisorServicesTypes.Summary.__initStructType();
    public static final StructType updateSpec = SupervisorServicesTypes.UpdateSpec.__initStructType();


}
