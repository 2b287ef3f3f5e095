package com.vmware.esx.settings.clusters.vms;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.vms.transition}:
 * the input structure and the result type of each.
 */
public class TransitionDefinitions {
    /**
     * Built once when this class loads. Each binding's _getType and _getClassType return these
     * same instances.
     */
    public static final StructType enableSpec = TransitionTypes.EnableSpec.__initStructType();
    public static final StructType multiSourceEnableSpec = TransitionTypes.MultiSourceEnableSpec.__initStructType();
    public static final StructType transitionSpec = TransitionTypes.TransitionSpec.__initStructType();


}
