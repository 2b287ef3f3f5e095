// Stand-in for the SOAP binding's data object vim.event.NetworkEventArgument: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.NetworkEventArgument")
@wsdlName("NetworkEventArgument")
@propertyOrder({"network"})
public class NetworkEventArgument extends com.vmware.vim.binding.vim.event.EntityEventArgument {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference network;

   public NetworkEventArgument() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getNetwork() {
      return this.network;
   }

   public void setNetwork(com.vmware.vim.binding.vmodl.ManagedObjectReference network) {
      this.network = network;
   }
}
