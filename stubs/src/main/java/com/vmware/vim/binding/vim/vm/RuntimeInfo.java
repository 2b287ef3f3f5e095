// Stand-in for the SOAP binding's data object vim.vm.RuntimeInfo: the properties its callers use.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.RuntimeInfo")
@wsdlName("VmRuntimeInfo")
@propertyOrder({"powerState", "host", "connectionState"})
public class RuntimeInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.VirtualMachine.PowerState powerState;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference host;
   public com.vmware.vim.binding.vim.VirtualMachine.ConnectionState connectionState;

   public RuntimeInfo() {
   }

   public com.vmware.vim.binding.vim.VirtualMachine.PowerState getPowerState() {
      return this.powerState;
   }

   public void setPowerState(com.vmware.vim.binding.vim.VirtualMachine.PowerState powerState) {
      this.powerState = powerState;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(com.vmware.vim.binding.vmodl.ManagedObjectReference host) {
      this.host = host;
   }

   public com.vmware.vim.binding.vim.VirtualMachine.ConnectionState getConnectionState() {
      return this.connectionState;
   }

   public void setConnectionState(com.vmware.vim.binding.vim.VirtualMachine.ConnectionState connectionState) {
      this.connectionState = connectionState;
   }
}
