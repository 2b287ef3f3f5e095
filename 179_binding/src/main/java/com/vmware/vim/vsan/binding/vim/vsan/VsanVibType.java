package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Describes various VSAN VIB types - namely driver VIB or tool VIB.
 */
@versionClass(version9.class)
@wsdlName("VsanVibType")
public enum VsanVibType {


    /**
     * Tool VIB only has core vSAN tools (cmmds, vsandevicemonitor etc.)
     */
    tool,


    /**
     * Driver VIB has core vSAN tools plus a driver that supports it.
     */
    driver,


    /**
     * Unknown VSAN VIB type.
     */
    VsanVibType_Unknown
}
