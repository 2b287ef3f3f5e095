/*
 * Enumerates four anti-virus scan status constants for file shares and binds them to the wire name
 * in @wsdlName.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV;

@versionClass(VSAN_FILESERVICE_AV.class)
@wsdlName("VsanFileShareAntiVirusScanStatus")
public enum VsanFileShareAntiVirusScanStatus {
    NotScannedYet,
    InProgress,
    Complete,
    VsanFileShareAntiVirusScanStatus_Unknown
}
