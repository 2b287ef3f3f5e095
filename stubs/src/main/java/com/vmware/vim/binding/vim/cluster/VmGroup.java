// Stand-in for the SOAP binding's data object vim.cluster.VmGroup: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.VmGroup")
@wsdlName("VmGroup")
@propertyOrder({"vm", "userCreated"})
public class VmGroup extends com.vmware.vim.binding.vim.cluster.GroupInfo {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] vm;
   public Boolean userCreated;

   public VmGroup() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] getVm() {
      return this.vm;
   }

   public void setVm(com.vmware.vim.binding.vmodl.ManagedObjectReference[] vm) {
      this.vm = vm;
   }

   public Boolean getUserCreated() {
      return this.userCreated;
   }

   public Boolean isUserCreated() {
      return this.userCreated;
   }

   public void setUserCreated(Boolean userCreated) {
      this.userCreated = userCreated;
   }
}
