/*
 * Lists four maintenance-mode states for a site, plus an extra constant,
 * SiteMaintenanceState_Unknown, under the WSDL name VsanSiteMaintenanceState.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@versionClass(v9_0_0_0.class)
@wsdlName("VsanSiteMaintenanceState")
public enum SiteMaintenanceState
{
   notInMaintenanceMode,
   inMaintenanceMode,
   enteringMaintenanceMode,
   exitingMaintenanceMode,

   SiteMaintenanceState_Unknown;
}
