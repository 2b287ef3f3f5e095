/*
 * Lists five constants for configuration limit kinds. Its @wsdlName wire name differs from the
 * Java enum name.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@versionClass(v9_1_0_0.class)
@wsdlName("VimVsanVsanHciMeshConfigLimits")
public enum VsanHciMeshConfigLimits {
    MaxClientClusters,
    MaxServerClusters,
    MaxClientVcenters,
    MaxServerVcenters,
    ConfigLimitType_unknown
}
