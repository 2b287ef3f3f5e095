// Stand-in for the SOAP binding's data object vim.host.RuntimeInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.RuntimeInfo")
@wsdlName("HostRuntimeInfo")
@propertyOrder({"inMaintenanceMode", "powerState", "connectionState"})
public class RuntimeInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public boolean inMaintenanceMode;
   public com.vmware.vim.binding.vim.HostSystem.PowerState powerState;
   public com.vmware.vim.binding.vim.HostSystem.ConnectionState connectionState;

   public RuntimeInfo() {
   }

   public boolean isInMaintenanceMode() {
      return this.inMaintenanceMode;
   }

   public void setInMaintenanceMode(boolean inMaintenanceMode) {
      this.inMaintenanceMode = inMaintenanceMode;
   }

   public com.vmware.vim.binding.vim.HostSystem.PowerState getPowerState() {
      return this.powerState;
   }

   public void setPowerState(com.vmware.vim.binding.vim.HostSystem.PowerState powerState) {
      this.powerState = powerState;
   }

   public com.vmware.vim.binding.vim.HostSystem.ConnectionState getConnectionState() {
      return this.connectionState;
   }

   public void setConnectionState(com.vmware.vim.binding.vim.HostSystem.ConnectionState connectionState) {
      this.connectionState = connectionState;
   }
}
