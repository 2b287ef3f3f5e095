package com.vmware.vsphere.client.h5.computepolicy.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * Data Item representing compute resource related to a virtual machine.
 */
public class ComputePolicyVmComputeResourceData extends IdentifiableQueryBinding {

   /** The hostname. */
   public String hostName;

   /** The host mor. */
   public ManagedObjectReference hostMor;

   /** The cluster name. */
   public String clusterName;

   /** The cluster mor. */
   public ManagedObjectReference clusterMor;

   /** The vm mor. */
   public ManagedObjectReference vmMor;
}
