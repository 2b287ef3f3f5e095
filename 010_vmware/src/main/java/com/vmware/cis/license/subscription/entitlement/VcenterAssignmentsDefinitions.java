package com.vmware.cis.license.subscription.entitlement;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.cis.license.subscription.entitlement.vcenter_assignments}:
 * the input structure and the result type of each.
 */
public class VcenterAssignmentsDefinitions {
    /**
     * Built once at class initialization from the nested types' __initStructType. Info here is
     * VcenterAssignmentsTypes.Info, distinct from the assets service's info.
     */
    public static final StructType assignmentDetails = VcenterAssignmentsTypes.AssignmentDetails.__initStructType();
    public static final StructType expirationStatus = VcenterAssignmentsTypes.ExpirationStatus.__initStructType();
    public static final StructType filterSpec = VcenterAssignmentsTypes.FilterSpec.__initStructType();
    public static final StructType info = VcenterAssignmentsTypes.Info.__initStructType();
    public static final StructType licenseCapacity = VcenterAssignmentsTypes.LicenseCapacity.__initStructType();
    public static final StructType licenseServerInfo = VcenterAssignmentsTypes.LicenseServerInfo.__initStructType();
    public static final StructType licenseUsage = VcenterAssignmentsTypes.LicenseUsage.__initStructType();
    public static final StructType listResult = VcenterAssignmentsTypes.ListResult.__initStructType();


}
