package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object Group of the administration API (a type of the binding's context metadata).
 */
@versionClass(version1.class)
@wsdlName("SsoAdminGroup")
@data
@propertyOrder({"id"})
public class Group extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // The field name must stay equal to the "id" entry in @propertyOrder, since that list names
   // properties as strings.
   public com.vmware.vim.binding.sso.PrincipalId id;

   public Group() {
   }

   // No @optional mark here, unlike GroupDetails.getDescription; setId still stores null without a
   // check.
   @versionClass(version1.class)
   public com.vmware.vim.binding.sso.PrincipalId getId() {
      return id;
   }

   @versionClass(version1.class)
   public void setId(com.vmware.vim.binding.sso.PrincipalId id) {
      this.id = id;
   }
}
