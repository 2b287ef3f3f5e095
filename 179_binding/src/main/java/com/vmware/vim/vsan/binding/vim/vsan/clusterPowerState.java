/*
 * Enumerates poweredOn, poweredOff, poweringOn and poweringOff plus ClusterPowerState_Unknown; the
 * Java name starts lowercase, while its wsdlName is ClusterPowerState.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/*
 * Source Enum.
 */
@versionClass(version20.class)
@wsdlName("ClusterPowerState")
public enum clusterPowerState {
   poweredOn,

   poweredOff,

   poweringOn,

   poweringOff,

   ClusterPowerState_Unknown,
}
