/*
 * Describes the vApp data that an edit dialog queries: the vApp's resource configuration, vApp
 * config, runtime, owner, state and IP pool data, the runtime info of its parent pool, and names
 * from its cluster and from the ancestor pool reached through scalableSharesAncestorRp.
 */
package com.vmware.vsphere.client.h5.vapp.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.vApp.VAppConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vsphere.client.ippool.vapp.VAppIpPoolData;

@QueryBinding("VirtualApp")
public class VappEditDialogData {
   @Property("VirtualApp/config")
   public ResourceConfigSpec config;

   @Property("VirtualApp/vAppConfig")
   public VAppConfigInfo vAppConfig;

   /**
    * Read from the parent object through the relationship, so this is the parent pool's runtime
    * info, separate from the vApp's own runtime below.
    */
   @Relationship("VirtualApp/parent")
   @Property("AnyResourcePool/runtime")
   public ResourcePool.RuntimeInfo parentRuntime;

   @Property("VirtualApp/runtime")
   public ResourcePool.RuntimeInfo runtime;

   @Property("VirtualApp/owner")
   public ManagedObjectReference owner;

   @Property("VirtualApp/isInVApp")
   public Boolean isInVApp;

   /**
    * Named powerState, but bound to the vApp state held in the summary.
    */
   @Property("VirtualApp/summary/vAppState")
   public VirtualApp.VAppState powerState;

   @Property("VirtualApp/ipPoolData")
   public VAppIpPoolData ipPoolData;

   /**
    * This field and the next follow one relationship, giving the name and root flag of the same
    * ancestor pool.
    */
   @Relationship("VirtualApp/scalableSharesAncestorRp")
   @Property("AnyResourcePool/name")
   public String scalableSharesAncestorRpName;

   @Relationship("VirtualApp/scalableSharesAncestorRp")
   @Property("AnyResourcePool/isRootRP")
   public Boolean scalableSharesAncestorRpIsRootRP;

   @Relationship("VirtualApp/cluster")
   @Property("ClusterComputeResource/name")
   public String clusterName;
}
