/*
 * Lists the membership change outcomes, added and removed, plus a fallback constant for values
 * that match neither.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * Marks the first binding version in which this enum exists.
 */
@versionClass(
   v9_0_0_0.class
)
@wsdlName("VsanSnapVmMembershipChangeStatus")
public enum VsanSnapVmMembershipChangeStatus {

   added,

   removed,

   /**
    * Unknown value received from server.
    */
   VsanSnapVmMembershipChangeStatus_Unknown,
}
