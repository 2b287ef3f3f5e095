/*
 * Lists File Service VM states: running, upgrading, and a third constant with an _Unknown suffix,
 * whose ordinals follow that order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * VsanFileServiceVMStatus indicates state of File Service VM
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceVMStatus")
public enum FileServiceVMStatus {
    running, upgrading, FileServiceVMStatus_Unknown
}
