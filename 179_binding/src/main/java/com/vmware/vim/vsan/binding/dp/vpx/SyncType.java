package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * How to sync the PE
 */
@versionClass(version16.class)
@wsdlName("DpSyncType")
public enum SyncType {
   /**
    * Sync all data
    */
   fullSync, deltaSync, syncTypeUnknown;
}
