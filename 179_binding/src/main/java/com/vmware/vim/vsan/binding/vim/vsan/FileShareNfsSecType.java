/*
 * Lists the NFS security flavours SYS, KRB5, KRB5I and KRB5P, plus a trailing _Unknown constant,
 * all under the version15 tag.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * NFS security flavors supported by vSAN filing service.
 */
@versionClass(version15.class)
@wsdlName("VsanFileShareNfsSecType")
public enum FileShareNfsSecType {

    SYS,
    KRB5,
    KRB5I,
    KRB5P,
    FileShareNfsSecType_Unknown;

}
