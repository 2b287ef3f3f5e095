// Stand-in for the SOAP binding's data object vim.event.VmEventArgument: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.VmEventArgument")
@wsdlName("VmEventArgument")
@propertyOrder({"vm"})
public class VmEventArgument extends com.vmware.vim.binding.vim.event.EntityEventArgument {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference vm;

   public VmEventArgument() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getVm() {
      return this.vm;
   }

   public void setVm(com.vmware.vim.binding.vmodl.ManagedObjectReference vm) {
      this.vm = vm;
   }
}
