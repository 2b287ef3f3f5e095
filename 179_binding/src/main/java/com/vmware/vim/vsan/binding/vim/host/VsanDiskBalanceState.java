/*
 * Lists disk balance states as a plain enum with no fields or methods, annotated with its wire
 * name VsanDiskBalanceState and version3.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Disk balance state
 *
 */
@versionClass(version3.class)
@wsdlName("VsanDiskBalanceState")
public enum VsanDiskBalanceState {
   rebalanceoff,
   rebalanceentitydecom,
   rebalancediskunhealthy,
   imbalancewithintolerance,
   reactiverebalanceinprogress,
   reactiverebalancefailed,
   proactiveneededbutdisabled,
   proactiverebalanceinprogress,
   proactiverebalancefailed,
   proactivenotmustdo,
   /**
    * Declared last, so any state added above it shifts its ordinal.
    */
   VsanDiskBalanceState_Unknown,
}
