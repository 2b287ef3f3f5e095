package com.vmware.vsphere.client.common.spbm.data;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.pbm.placement.CompatibilityResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vise.core.model.data;

@data
public class CompatibleStorageData extends DataObjectImpl {
   /**
    * Holds placement candidates; compatibilityResults and replicationGroupInfo may be absent,
    * while the two reference arrays are not marked optional.
    */
   private static final long serialVersionUID = 1L;
   /**
    * List of vSphere datastore references.
    */
   public ManagedObjectReference[] datastoreRefs;
   /**
    * List of vSphere storage pod references.
    */
   public ManagedObjectReference[] storagePodsRefs;
   /**
    * Compatibility check results.
    */
   @optional
   public CompatibilityResult[] compatibilityResults;
   /**
    * Replication Group information
    */
   @optional
   public ReplicationGroupInfo[] replicationGroupInfo;
}
