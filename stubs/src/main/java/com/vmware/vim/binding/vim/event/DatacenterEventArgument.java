// Stand-in for the SOAP binding's data object vim.event.DatacenterEventArgument: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.DatacenterEventArgument")
@wsdlName("DatacenterEventArgument")
@propertyOrder({"datacenter"})
public class DatacenterEventArgument extends com.vmware.vim.binding.vim.event.EntityEventArgument {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter;

   public DatacenterEventArgument() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getDatacenter() {
      return this.datacenter;
   }

   public void setDatacenter(com.vmware.vim.binding.vmodl.ManagedObjectReference datacenter) {
      this.datacenter = datacenter;
   }
}
