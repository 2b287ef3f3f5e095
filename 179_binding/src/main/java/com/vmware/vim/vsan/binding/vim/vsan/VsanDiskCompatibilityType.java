/*
 * Enumerates the disk compatibility kinds diskGroup, singleTier and cyberRecoveryTier, plus an
 * Unknown constant, tagged with version20.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@versionClass(version20.class)
@wsdlName("VsanDiskCompatibilityType")
public enum VsanDiskCompatibilityType {
    diskGroup,
    singleTier,
    cyberRecoveryTier,
    VsanDiskCompatibilityType_Unknown,
}
