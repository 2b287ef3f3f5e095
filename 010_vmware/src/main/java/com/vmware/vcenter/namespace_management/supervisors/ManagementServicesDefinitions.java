package com.vmware.vcenter.namespace_management.supervisors;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.namespace_management.supervisors.management_services}:
 * the input structure and the result type of each.
 */
public class ManagementServicesDefinitions {
    /**
     * Each descriptor is built once, in declaration order, when this class is first initialized,
     * and the same instance is then shared by all callers. The fields are final, so a descriptor
     * cannot be swapped after initialization.
     */
    public static final StructType TLSConfigurationCreateSpec_2 = ManagementServicesTypes.TLSConfigurationCreateSpec.__initStructType();
    public static final StructType TLSConfigurationInfo_2 = ManagementServicesTypes.TLSConfigurationInfo.__initStructType();
    public static final StructType TLSConfigurationUpdateSpec_2 = ManagementServicesTypes.TLSConfigurationUpdateSpec.__initStructType();
    public static final StructType createSpec = ManagementServicesTypes.CreateSpec.__initStructType();
    public static final StructType filterSpec = ManagementServicesTypes.FilterSpec.__initStructType();
    public static final StructType info = ManagementServicesTypes.Info.__initStructType();
    public static final StructType listResult = ManagementServicesTypes.ListResult.__initStructType();
    public static final StructType servicePortCreateSpec = ManagementServicesTypes.ServicePortCreateSpec.__initStructType();
    public static final StructType servicePortInfo = ManagementServicesTypes.ServicePortInfo.__initStructType();
    public static final StructType servicePortUpdateSpec = ManagementServicesTypes.ServicePortUpdateSpec.__initStructType();
    public static final StructType summary = ManagementServicesTypes.Summary.__initStructType();
    public static final StructType updateSpec = ManagementServicesTypes.UpdateSpec.__initStructType();


}
