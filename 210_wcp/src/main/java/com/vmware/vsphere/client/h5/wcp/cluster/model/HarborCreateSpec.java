package com.vmware.vsphere.client.h5.wcp.cluster.model;

import com.vmware.vcenter.content.registries.HarborTypes;

/**
 * Container for passing generic argument "spec"
 */
public class HarborCreateSpec {
   /**
    * Wrapper so the Harbor create spec travels as one generic argument.
    */
   public HarborTypes.CreateSpec createSpec;
}
