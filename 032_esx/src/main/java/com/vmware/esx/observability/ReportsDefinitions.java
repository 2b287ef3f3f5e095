package com.vmware.esx.observability;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.observability.reports}:
 * the input structure and the result type of each.
 */
public class ReportsDefinitions {
    /**
     * Built once when this class loads, one per nested type of ReportsTypes; no operation inputs
     * or outputs are declared here.
     */
    public static final StructType getFilterSpec = ReportsTypes.GetFilterSpec.__initStructType();
    public static final StructType getParams = ReportsTypes.GetParams.__initStructType();
    public static final StructType info = ReportsTypes.Info.__initStructType();
    public static final StructType listFilterSpec = ReportsTypes.ListFilterSpec.__initStructType();
    public static final StructType listResult = ReportsTypes.ListResult.__initStructType();
    public static final StructType summary = ReportsTypes.Summary.__initStructType();


}
