package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object User of the administration API (a type of the binding's context metadata).
 */
@versionClass(version1.class)
@wsdlName("SsoAdminUser")
@data
@propertyOrder({})
public class User extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Public no-argument constructor; no fields are declared, matching the empty @propertyOrder.
   public User() {
   }
}
