package com.vmware.vsphere.client.h5.wcp.cluster.model;

import com.vmware.vcenter.namespace_management.ClustersTypes;

/**
 * Container for passing generic argument "spec"
 */
public class EnableSpec {
   /**
    * Wrapper so the enable spec travels as one generic argument.
    */
   public ClustersTypes.EnableSpec enableSpec;
}
