package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.autonomous_clusters}:
 * the input structure and the result type of each.
 */
public class AutonomousClustersDefinitions {
    public static final StructType certThumbprint = AutonomousClustersTypes.CertThumbprint.__initStructType();
    public static final StructType clusterVirtualIp = AutonomousClustersTypes.ClusterVirtualIp.__initStructType();
    public static final StructType createResult = AutonomousClustersTypes.CreateResult.__initStructType();
    public static final StructType createSpec = AutonomousClustersTypes.CreateSpec.__initStructType();
    public static final StructType filterSpec = AutonomousClustersTypes.FilterSpec.__initStructType();
    public static final StructType hostSpec = AutonomousClustersTypes.HostSpec.__initStructType();
    public static final StructType info = AutonomousClustersTypes.Info.__initStructType();
    public static final StructType ipv4Info = AutonomousClustersTypes.Ipv4Info.__initStructType();
    public static final StructType ipv6Info = AutonomousClustersTypes.Ipv6Info.__initStructType();
    public static final StructType iterationSpec = AutonomousClustersTypes.IterationSpec.__initStructType();
    public static final StructType listItem = AutonomousClustersTypes.ListItem.__initStructType();
    public static final StructType listResult = AutonomousClustersTypes.ListResult.__initStructType();
    public static final StructType registerSpec = AutonomousClustersTypes.RegisterSpec.__initStructType();


}
