/*
 * Enumerates two query kinds, compliance and decommission, plus a trailing
 * ResourceQueryType_Unknown, under the VSAN_DEV_MODE version class.
 */
package com.vmware.vim.vsan.binding.vim.vsan.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/*
 * Source Enum.
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VimVsanClusterResourceQueryType")
public enum ResourceQueryType {
   compliance,

   decommission,

   ResourceQueryType_Unknown,
}
