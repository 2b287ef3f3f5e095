/*
 * Describes the resource-pool data that a vApp create dialog queries: the pool's owner, runtime
 * info and share scaling setting, plus the cluster name and the name and root flag of the ancestor
 * pool found through scalableSharesAncestorRp.
 */
package com.vmware.vsphere.client.h5.vapp.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

@QueryBinding("AnyResourcePool")
public class VappCreateDialogData {
   @Property("AnyResourcePool/owner")
   public ManagedObjectReference owner;

   @Property("AnyResourcePool/runtime")
   public ResourcePool.RuntimeInfo runtime;

   /**
    * Kept as the plain string value read from config/scaleDescendantsShares.
    */
   @Property("AnyResourcePool/config/scaleDescendantsShares")
   public String scaleDescendantsShares;

   @Relationship("AnyResourcePool/cluster")
   @Property("ClusterComputeResource/name")
   public String clusterName;

   /**
    * This field and the next follow the same relationship, so both describe one ancestor pool.
    */
   @Relationship("AnyResourcePool/scalableSharesAncestorRp")
   @Property("AnyResourcePool/name")
   public String scalableSharesAncestorRpName;

   @Relationship("AnyResourcePool/scalableSharesAncestorRp")
   @Property("AnyResourcePool/isRootRP")
   public Boolean scalableSharesAncestorRpIsRootRP;
}
