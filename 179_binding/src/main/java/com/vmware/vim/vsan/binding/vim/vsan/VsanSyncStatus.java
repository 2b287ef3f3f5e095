package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Represents sync status for VSAN virtual disk (VM)
 */
@versionClass(version10.class)
@wsdlName("VsanSyncStatus")
public enum VsanSyncStatus {
   /**
    * Syncing in progress.
    */
   active,
   /**
    * Syncing queued. Not started.
    */
   queued,
   /**
    * Suspended.
    */
   suspended,
   /**
    * This value is NOT a representative of a function of the API. Rather,
    * feature backward compatibility will cause this value be used.
    */
   VsanSyncStatus_Unknown;
}
