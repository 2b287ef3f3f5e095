package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * An enum to define a file service configuration operation.
 *
 */
@versionClass(version16.class)
@wsdlName("VsanFileServiceConfigOpType")
public enum FileServiceConfigOpType {

    /**
     * Clean the vSAN affinity location.
     */
    CleanAffinityLocation,

    /**
     * Ordinals follow declaration order, so a constant added above this one shifts its ordinal.
     */
    FileServiceConfigOpType_Unknown,

    ;
}
