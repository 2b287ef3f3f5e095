// Stand-in for the SOAP binding's data object vim.event.ComputeResourceEventArgument: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.ComputeResourceEventArgument")
@wsdlName("ComputeResourceEventArgument")
@propertyOrder({"computeResource"})
public class ComputeResourceEventArgument extends com.vmware.vim.binding.vim.event.EntityEventArgument {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference computeResource;

   public ComputeResourceEventArgument() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getComputeResource() {
      return this.computeResource;
   }

   public void setComputeResource(com.vmware.vim.binding.vmodl.ManagedObjectReference computeResource) {
      this.computeResource = computeResource;
   }
}
