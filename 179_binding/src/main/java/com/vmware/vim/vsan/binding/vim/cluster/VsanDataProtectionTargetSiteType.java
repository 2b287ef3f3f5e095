/*
 * Enumerates three target site type constants under the WSDL name
 * VsanDataProtectionTargetSiteType, tagged with the version class VSAN_DEV_MODE.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanDataProtectionTargetSiteType")
public enum VsanDataProtectionTargetSiteType {
    localprotectiontarget,
    archiveprotectiontarget,
    VsanDataProtectionTargetSiteType_Unknown;

}
