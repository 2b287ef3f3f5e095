package com.vmware.vsphere.client.common.spbm.data;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.sms.storage.replication.GroupInfo;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vise.core.model.data;

/**
 * Represents replication group id and sms provider group info
 */
@data
public class ReplicationGroupInfo extends DataObjectImpl {
   /**
    * Pairs a group id with the provider's group details; groupInfo may be missing, while id is
    * always expected.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Replication Group Id
    */
   public ReplicationGroupId id;
   /**
    * Replication Group Info
    */
   @optional
   public GroupInfo groupInfo;

}
