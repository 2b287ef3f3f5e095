// Stand-in for the SOAP binding's data object vim.event.ManagedEntityEventArgument: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.ManagedEntityEventArgument")
@wsdlName("ManagedEntityEventArgument")
@propertyOrder({"entity"})
public class ManagedEntityEventArgument extends com.vmware.vim.binding.vim.event.EntityEventArgument {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference entity;

   public ManagedEntityEventArgument() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity) {
      this.entity = entity;
   }
}
