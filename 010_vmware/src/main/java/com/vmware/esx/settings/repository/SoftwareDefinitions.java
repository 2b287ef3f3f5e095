package com.vmware.esx.settings.repository;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.repository.software}:
 * the input structure and the result type of each.
 */
public class SoftwareDefinitions {
    public static final StructType assignedEntities = SoftwareTypes.AssignedEntities.__initStructType();
    public static final StructType checkResult = SoftwareTypes.CheckResult.__initStructType();
    public static final StructType checkSpec = SoftwareTypes.CheckSpec.__initStructType();
    public static final StructType clusterInfo = SoftwareTypes.ClusterInfo.__initStructType();
    public static final StructType copySpec = SoftwareTypes.CopySpec.__initStructType();
    public static final StructType editSpec = SoftwareTypes.EditSpec.__initStructType();
    public static final StructType exportSpec = SoftwareTypes.ExportSpec.__initStructType();
    public static final StructType filterSpec = SoftwareTypes.FilterSpec.__initStructType();
    public static final StructType hostInfo = SoftwareTypes.HostInfo.__initStructType();
    public static final StructType info = SoftwareTypes.Info.__initStructType();
    public static final StructType iterationSpec = SoftwareTypes.IterationSpec.__initStructType();
    public static final StructType listResult = SoftwareTypes.ListResult.__initStructType();
    public static final StructType matchResult = SoftwareTypes.MatchResult.__initStructType();
    public static final StructType record = SoftwareTypes.Record.__initStructType();
    public static final StructType sortCriteria = SoftwareTypes.SortCriteria.__initStructType();
    public static final StructType updateSpec = SoftwareTypes.UpdateSpec.__initStructType();


}
