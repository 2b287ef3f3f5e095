// Stand-in for the SOAP binding's data object vim.event.ResourcePoolEventArgument: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.ResourcePoolEventArgument")
@wsdlName("ResourcePoolEventArgument")
@propertyOrder({"resourcePool"})
public class ResourcePoolEventArgument extends com.vmware.vim.binding.vim.event.EntityEventArgument {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference resourcePool;

   public ResourcePoolEventArgument() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getResourcePool() {
      return this.resourcePool;
   }

   public void setResourcePool(com.vmware.vim.binding.vmodl.ManagedObjectReference resourcePool) {
      this.resourcePool = resourcePool;
   }
}
