/*
 * Names the trim choices for a disk as three constants, with no fields or methods of their own.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * enum for disk trim option
 */
@versionClass(version18.class)
@wsdlName("VsanDiskTrimOption")
public enum VsanDiskTrimOption {
    metaDataOnly,
    fullDisk,
    VsanDiskTrimOption_Unknown,
}
