package com.vmware.vsphere.client.h5.wcp.cluster.model;

import com.vmware.vcenter.namespace_management.ClusterSizeInfoTypes;
import com.vmware.vcenter.namespace_management.Ipv4Cidr;

/**
 * This class depicts the cluster size model object defined in the WCP service.
 */
public class WcpClusterSizeInfo {
   public Ipv4Cidr defaultPodCidr;
   public Ipv4Cidr defaultServiceCidr;
   /**
    * Capacity counts for pods and services, paired with the default CIDRs above; master and worker
    * VM sizing follow.
    */
   public long numSupportedPods;
   public long numSupportedServices;
   public String name;
   public ClusterSizeInfoTypes.VmInfo masterVmInfo;
   public ClusterSizeInfoTypes.VmInfo workerVmInfo;
}
