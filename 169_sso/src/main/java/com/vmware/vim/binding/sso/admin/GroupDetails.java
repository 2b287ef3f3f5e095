package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object GroupDetails of the administration API.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminGroupDetails")
@data
@propertyOrder({"description"})
public class GroupDetails extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Listed by this exact name in @propertyOrder; renaming the field means updating that string.
   public String description;

   public GroupDetails() {
   }

   // Marked optional, so description may be left null; the setter stores any value without checks.
   @com.vmware.vim.binding.vmodl.optional
   @versionClass(version1.class)
   public String getDescription() {
      return description;
   }

   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }
}
