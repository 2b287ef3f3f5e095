package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_MULTI_PROTOCOL;

/**
 * The option of primary protocol when creating vSAN file share.
 */
@versionClass(VSAN_FILESERVICE_MULTI_PROTOCOL.class)
@wsdlName("VsanFileSharePrimaryProtocol")
public enum FileSharePrimaryProtocol {

    /**
     * Unlike the other enums here, there is no Unknown constant, so only these two values can be
     * named.
     */
    NFS,
    SMB;

}
