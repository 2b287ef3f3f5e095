// Stand-in for the SOAP binding's data object vim.InternalServiceInstanceContent: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.InternalServiceInstanceContent")
@wsdlName("InternalServiceInstanceContent")
@propertyOrder({"serviceDirectory", "hostDistributedVirtualSwitchManager"})
public class InternalServiceInstanceContent extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference serviceDirectory;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference hostDistributedVirtualSwitchManager;

   public InternalServiceInstanceContent() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getServiceDirectory() {
      return this.serviceDirectory;
   }

   public void setServiceDirectory(com.vmware.vim.binding.vmodl.ManagedObjectReference serviceDirectory) {
      this.serviceDirectory = serviceDirectory;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getHostDistributedVirtualSwitchManager() {
      return this.hostDistributedVirtualSwitchManager;
   }

   public void setHostDistributedVirtualSwitchManager(com.vmware.vim.binding.vmodl.ManagedObjectReference hostDistributedVirtualSwitchManager) {
      this.hostDistributedVirtualSwitchManager = hostDistributedVirtualSwitchManager;
   }
}
