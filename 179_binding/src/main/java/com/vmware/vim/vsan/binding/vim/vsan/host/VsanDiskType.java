/*
 * Names kinds of disk arrangement as constants, fixing only the set of values and their declared
 * order.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Enum for disk type
 */
@versionClass(version20.class)
@wsdlName("VsanDiskType")
public enum VsanDiskType {
    diskGroup,
    storagePool,
    directDisk,
    VsanDiskType_Unknown,
}
