// Stand-in for the SOAP binding's data object vim.host.MaintenanceSpec: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.MaintenanceSpec")
@wsdlName("MaintenanceSpec")
@propertyOrder({"vsanMode"})
public class MaintenanceSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.vsan.host.DecommissionMode vsanMode;

   public MaintenanceSpec() {
   }

   public com.vmware.vim.binding.vim.vsan.host.DecommissionMode getVsanMode() {
      return this.vsanMode;
   }

   public void setVsanMode(com.vmware.vim.binding.vim.vsan.host.DecommissionMode vsanMode) {
      this.vsanMode = vsanMode;
   }
}
