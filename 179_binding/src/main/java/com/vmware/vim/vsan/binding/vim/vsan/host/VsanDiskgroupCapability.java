/*
 * Names disk-group capabilities as constants, with supportLargerThan16TB as the only value besides
 * the trailing VsanDiskgroupCapability_Unknown.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Enum for disk-group capability
 */
@versionClass(version19.class)
@wsdlName("VsanDiskgroupCapability")
public enum VsanDiskgroupCapability {
    supportLargerThan16TB,
    VsanDiskgroupCapability_Unknown,
}
