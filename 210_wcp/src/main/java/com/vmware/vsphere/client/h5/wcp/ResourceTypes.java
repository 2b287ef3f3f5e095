/*
 * Holds the string names of the resource models this plug-in uses, one constant each for the
 * workload, endpoint, upgrade, Kubernetes cluster and supervisor models, all under one shared name
 * prefix.
 */
package com.vmware.vsphere.client.h5.wcp;

/**
 *
 *
 * This class contains list of supported resource types in this plug-in
 *
 */
public class ResourceTypes {

   public static final String WORKLOAD          =
         "com.vmware.wcp.WorkloadModel";
   public static final String WORKLOAD_ENDPOINT =
         "com.vmware.wcp.EndpointModel";
   public static final String UPGRADE_MODEL     =
         "com.vmware.wcp.UpgradeModel";
   public static final String KUBERNETES_CLUSTER_MODEL =
         "com.vmware.wcp.KubernetesClusterModel";
   public static final String SUPERVISOR_MODEL   =
         "com.vmware.wcp.SupervisorModel";
}
