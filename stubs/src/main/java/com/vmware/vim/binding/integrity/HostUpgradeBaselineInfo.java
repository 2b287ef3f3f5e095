// Stand-in for the SOAP binding's data object integrity.HostUpgradeBaselineInfo: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.HostUpgradeBaselineInfo")
@wsdlName("HostUpgradeBaselineInfo")
public class HostUpgradeBaselineInfo extends com.vmware.vim.binding.integrity.BaselineInfo {
   private static final long serialVersionUID = 1L;

   public HostUpgradeBaselineInfo() {
   }
}
