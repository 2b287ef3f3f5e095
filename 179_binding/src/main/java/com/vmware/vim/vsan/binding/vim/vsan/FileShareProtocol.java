/*
 * Lists the protocol versions NFSv3, NFSv4 and SMB, plus a trailing _Unknown constant, all under
 * the version15 tag.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Protocols(version) supported by vSAN filing service.
 */
@versionClass(version15.class)
@wsdlName("VsanFileProtocol")
public enum FileShareProtocol {

    NFSv3,
    NFSv4,
    SMB,
    FileShareProtocol_Unknown;

}
