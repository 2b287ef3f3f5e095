/*
 * Lists file share access levels (read-only, read-write and no access) plus an _Unknown-suffixed
 * constant, with ordinals in that declaration order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * VsanFileShareAccessType contains all types of access levels
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareAccessType")
public enum FileShareAccessType {
    READ_ONLY, READ_WRITE, NO_ACCESS, FileShareAccessType_Unknown
}
