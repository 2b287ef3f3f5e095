package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object PasswordPolicy of the administration API.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminPasswordPolicy")
@data
@propertyOrder({"passwordFormat"})
public class PasswordPolicy extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Null until setPasswordFormat runs; the setter keeps the passed object itself, so later
   // changes to it show through here.
   public PasswordFormat passwordFormat;

   public PasswordPolicy() {
   }

   @versionClass(version1.class)
   public PasswordFormat getPasswordFormat() {
      return passwordFormat;
   }

   @versionClass(version1.class)
   public void setPasswordFormat(PasswordFormat passwordFormat) {
      this.passwordFormat = passwordFormat;
   }
}
