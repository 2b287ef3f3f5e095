package com.vmware.vcenter.cluster.edrs;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.cluster.edrs.recommendation}:
 * the input structure and the result type of each.
 */
public class RecommendationDefinitions {
    /**
     * Each descriptor is built once, when this class loads, by the nested type's own initializer.
     */
    public static final StructType recommendation = RecommendationTypes.Recommendation.__initStructType();
    public static final StructType utilizationInfo = RecommendationTypes.UtilizationInfo.__initStructType();


}
