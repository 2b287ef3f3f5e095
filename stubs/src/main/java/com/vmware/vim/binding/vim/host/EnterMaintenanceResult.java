// Stand-in for the SOAP binding's data object vim.host.EnterMaintenanceResult: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.EnterMaintenanceResult")
@wsdlName("HostEnterMaintenanceResult")
@propertyOrder({"hostFaults", "vmFaults"})
public class EnterMaintenanceResult extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.FaultsByHost[] hostFaults;
   public com.vmware.vim.binding.vim.FaultsByVM[] vmFaults;

   public EnterMaintenanceResult() {
   }

   public com.vmware.vim.binding.vim.FaultsByHost[] getHostFaults() {
      return this.hostFaults;
   }

   public void setHostFaults(com.vmware.vim.binding.vim.FaultsByHost[] hostFaults) {
      this.hostFaults = hostFaults;
   }

   public com.vmware.vim.binding.vim.FaultsByVM[] getVmFaults() {
      return this.vmFaults;
   }

   public void setVmFaults(com.vmware.vim.binding.vim.FaultsByVM[] vmFaults) {
      this.vmFaults = vmFaults;
   }
}
