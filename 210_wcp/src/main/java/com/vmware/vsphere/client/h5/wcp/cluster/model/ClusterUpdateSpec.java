/*
 * Holds a single namespace-management cluster UpdateSpec in one public field.
 */
package com.vmware.vsphere.client.h5.wcp.cluster.model;

import com.vmware.vcenter.namespace_management.ClustersTypes;

public class ClusterUpdateSpec {
   public ClustersTypes.UpdateSpec updateSpec;
}
