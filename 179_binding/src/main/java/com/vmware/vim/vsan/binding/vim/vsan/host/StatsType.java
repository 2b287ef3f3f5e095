/*
 * Names the kinds of host statistics under the wire name VsanHostStatsType, and the last constant
 * is the enum's own name with an _Unknown suffix.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanHostStatsType")
public enum StatsType {
   resyncIopsInfo, 
   configGeneration, 
   supportedClusterSize, 
   repairTimerInfo, 
   componentLimitPerCluster, 
   maxWitnessClusters, 
   StatsType_Unknown,
   ;
}
