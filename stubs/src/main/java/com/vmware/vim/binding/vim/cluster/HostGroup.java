// Stand-in for the SOAP binding's data object vim.cluster.HostGroup: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.HostGroup")
@wsdlName("HostGroup")
@propertyOrder({"host", "userCreated"})
public class HostGroup extends com.vmware.vim.binding.vim.cluster.GroupInfo {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] host;
   public Boolean userCreated;

   public HostGroup() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] getHost() {
      return this.host;
   }

   public void setHost(com.vmware.vim.binding.vmodl.ManagedObjectReference[] host) {
      this.host = host;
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
