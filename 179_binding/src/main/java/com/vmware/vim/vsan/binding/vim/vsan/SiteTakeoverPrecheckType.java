/*
 * Names the kinds of site-takeover precheck as enum constants, ending with an Unknown constant.
 * Declaration order sets each constant's ordinal, so inserting a constant shifts the ordinals of
 * those after it.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSiteTakeoverPrecheckType")
public enum SiteTakeoverPrecheckType {
   HostVersion,
   DuplicatedTakeoverOperation,
   IsStretchedCluster,
   CrossSiteHostConnectivity,
   WitnessHostConnectivity,
   LocalSiteHostConnectivity,
   LocalHostEmmStatus,
   LocalHostTakeoverTsCheck,
   InProgressSiteEmm,
   UnsupportedService,
   UnaffectedVms,
   AffectedVmsNotCritical,
   AffectedVmsCritical,
   /**
    * The catch-all constant is last, after every named kind.
    */
   SiteTakeoverPrecheckType_Unknown,
}
