package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vm.vmotion_downtime_estimates}:
 * the input structure and the result type of each.
 */
public class VmotionDowntimeEstimatesDefinitions {
    /**
     * Only structure descriptors live here, each created once when the class is initialized. No
     * operation inputs or outputs are defined.
     */
    public static final StructType computePlacementSpec = VmotionDowntimeEstimatesTypes.ComputePlacementSpec.__initStructType();
    public static final StructType downtimeEntry = VmotionDowntimeEstimatesTypes.DowntimeEntry.__initStructType();
    public static final StructType result = VmotionDowntimeEstimatesTypes.Result.__initStructType();
    public static final StructType spec = VmotionDowntimeEstimatesTypes.Spec.__initStructType();


}
