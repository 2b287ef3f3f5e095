package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object ActiveDirectoryJoinInfo of the administration API (join state of the node).
 */
@versionClass(version1.class)
@wsdlName("SsoAdminActiveDirectoryJoinInfo")
@data
@propertyOrder({})
public class ActiveDirectoryJoinInfo extends DynamicDataImpl {
   // Fixed so serialized instances stay readable after recompiling; no fields are declared,
   // matching the empty property order.
   private static final long serialVersionUID = 1L;

   public ActiveDirectoryJoinInfo() {
   }
}
