/*
 * Lists who manages a file share: cns, user, or a trailing _Unknown constant; nothing in the type
 * itself maps these to behaviour.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Managing entity for the vSAN filing service.
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareManagingEntity")
public enum FileShareManagingEntity {

    cns,
    user,
    FileShareManagingEntity_Unknown;

}
