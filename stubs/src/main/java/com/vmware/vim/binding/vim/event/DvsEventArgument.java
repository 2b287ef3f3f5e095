// Stand-in for the SOAP binding's data object vim.event.DvsEventArgument: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.DvsEventArgument")
@wsdlName("DvsEventArgument")
@propertyOrder({"dvs"})
public class DvsEventArgument extends com.vmware.vim.binding.vim.event.EntityEventArgument {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference dvs;

   public DvsEventArgument() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getDvs() {
      return this.dvs;
   }

   public void setDvs(com.vmware.vim.binding.vmodl.ManagedObjectReference dvs) {
      this.dvs = dvs;
   }
}
