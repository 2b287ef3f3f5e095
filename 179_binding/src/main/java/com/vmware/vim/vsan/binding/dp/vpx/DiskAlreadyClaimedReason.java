package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * The reasons why a disk is already claimed.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("DpDiskAlreadyClaimedReason")
public enum DiskAlreadyClaimedReason {
   /**
    * The maximum number of vendors was exceeded.
    */
   maxVendorsExceeded,
   /**
    * The disk is already in use.
    */
   alreadyInUse,
   /**
    * Unknown reason.
    */
   diskAlreadyClaimedReasonUnknown,
   /**
    * The trailing semicolon ends the constant list; the last constant serves as the fallback for a
    * reason not listed.
    */
   ;
}
