// Stand-in for the SOAP binding's data object vim.AuthorizationDescription: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.AuthorizationDescription")
@wsdlName("AuthorizationDescription")
@propertyOrder({"privilege", "privilegeGroup"})
public class AuthorizationDescription extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.ElementDescription[] privilege;
   public com.vmware.vim.binding.vim.ElementDescription[] privilegeGroup;

   public AuthorizationDescription() {
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getPrivilege() {
      return this.privilege;
   }

   public void setPrivilege(com.vmware.vim.binding.vim.ElementDescription[] privilege) {
      this.privilege = privilege;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getPrivilegeGroup() {
      return this.privilegeGroup;
   }

   public void setPrivilegeGroup(com.vmware.vim.binding.vim.ElementDescription[] privilegeGroup) {
      this.privilegeGroup = privilegeGroup;
   }
}
