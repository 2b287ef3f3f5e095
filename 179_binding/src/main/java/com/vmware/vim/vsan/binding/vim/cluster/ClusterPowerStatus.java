/*
 * Enumerates the named cluster power states, bound to the wsdl name ClusterPowerStatus at
 * version18.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@wsdlName("ClusterPowerStatus")
@versionClass(version18.class)
public enum ClusterPowerStatus {
   clusterPoweredOn,
   haDisabled,
   supportedVMsPoweredOff,
   vcVMPoweredOff,
   vsanMemberShipUpdateDisabled,
   vsanDOMPauseAllCCPsSet,
   hostsInMM,
   hostsPoweredOff,
   clusterPoweredOff,
   hostsOutOfMM,
   vsanMemberShipUpdateEnabled,
   vsanDOMPauseAllCCPsUnset,
   vcVMPoweredOn,
   supportedVMsPoweredOn,
   haEnabled,
   infraVMsRecorded,
   hostsInfraVMsPoweredoff,
   hostsInfraVMsPoweredon,
   /**
    * This last of the 19 constants has ordinal 18; adding a constant earlier would shift the
    * ordinals that follow it.
    */
   ClusterPowerStatus_Unknown;
}
