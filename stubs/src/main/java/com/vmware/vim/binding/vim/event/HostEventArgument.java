// Stand-in for the SOAP binding's data object vim.event.HostEventArgument: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.HostEventArgument")
@wsdlName("HostEventArgument")
@propertyOrder({"host"})
public class HostEventArgument extends com.vmware.vim.binding.vim.event.EntityEventArgument {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference host;

   public HostEventArgument() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(com.vmware.vim.binding.vmodl.ManagedObjectReference host) {
      this.host = host;
   }
}
