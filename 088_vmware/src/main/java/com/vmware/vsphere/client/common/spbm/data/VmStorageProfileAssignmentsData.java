/*
 * Pairs a virtual machine reference with its home storage profile, an optional home compliance
 * result and an array of per-disk assignments, each a VirtualDiskStorageProfileAssignmentData
 * entry.
 */
package com.vmware.vsphere.client.common.spbm.data;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

@data
public class VmStorageProfileAssignmentsData extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Virtual machine managed object reference.
    */
   public ManagedObjectReference vm;
   
   public Profile homeStorageProfile;
   /**
    * Home compliance result for the VM.
    */
   @optional
   public ComplianceResult homeComplianceResult;
   /**
    * Disk assignments.
    */
   public VirtualDiskStorageProfileAssignmentData[] diskAssignments;
}
