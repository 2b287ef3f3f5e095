package com.vmware.vsphere.client.common.spbm.data;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vise.core.model.data;

/**
 * Represents the assignment of vm object to replication group info.
 */
@data
public class ReplicationGroupAssignmentInfo extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Identifies the VM object that the replicationGroup is assigned to; fault is set when that
    * assignment could not be determined.
    */
   public String vmObjectId;
   /**
    * Replication Group info
    */
   public ReplicationGroupInfo replicationGroup;
   /**
    * Optional exception
    */
   @optional
   public Exception fault;
}
