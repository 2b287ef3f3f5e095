package com.vmware.esx.settings.clusters.software.reports;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.software.reports.hardware_compatibility}:
 * the input structure and the result type of each.
 */
public class HardwareCompatibilityDefinitions {
    /**
     * CheckSummary reads this in _getType and _getClassType. It is built once, when this class is
     * initialized.
     */
    public static final StructType checkSummary = HardwareCompatibilityTypes.CheckSummary.__initStructType();


}
