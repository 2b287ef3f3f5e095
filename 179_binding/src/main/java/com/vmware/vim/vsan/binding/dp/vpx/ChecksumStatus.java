/*
 * Lists the four checksum states a value can take: valid, in progress, invalid and not supported.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_DI_VSAN;

/**
 * Checksum status.
 */
@versionClass(VSPHERE_DP_DI_VSAN.class)
@wsdlName("DpChecksumStatus")
public enum ChecksumStatus {
   valid, 
   inProgress, 
   invalid, 
   notSupported;
}
