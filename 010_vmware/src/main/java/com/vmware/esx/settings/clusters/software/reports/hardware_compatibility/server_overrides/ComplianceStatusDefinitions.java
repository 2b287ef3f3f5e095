package com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.server_overrides;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.server_overrides.compliance_status}:
 * the input structure and the result type of each.
 */
public class ComplianceStatusDefinitions {
    /**
     * Each descriptor is built once when this class loads and is then shared by every user of
     * these fields.
     */
    public static final StructType key = ComplianceStatusTypes.Key.__initStructType();
    public static final StructType reclassificationSpec = ComplianceStatusTypes.ReclassificationSpec.__initStructType();
    public static final StructType updateSpec = ComplianceStatusTypes.UpdateSpec.__initStructType();


}
