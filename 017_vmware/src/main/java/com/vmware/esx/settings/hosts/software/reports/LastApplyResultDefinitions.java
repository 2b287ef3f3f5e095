package com.vmware.esx.settings.hosts.software.reports;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.hosts.software.reports.last_apply_result}:
 * the input structure and the result type of each.
 */
public class LastApplyResultDefinitions {
    /**
     * Built once when this class is first loaded; the structure classes and stubs read these
     * fields instead of building their own.
     */
    public static final StructType applyResult = LastApplyResultTypes.ApplyResult.__initStructType();
    public static final StructType applyStatus = LastApplyResultTypes.ApplyStatus.__initStructType();


}
