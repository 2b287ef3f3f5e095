// Stand-in for the SOAP binding's fault vim.fault.AuthMinimumAdminPermission.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.AuthMinimumAdminPermission")
@wsdlName("AuthMinimumAdminPermission")
public class AuthMinimumAdminPermission extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public AuthMinimumAdminPermission() {
   }

   public AuthMinimumAdminPermission(String message) {
      super(message);
   }

   public AuthMinimumAdminPermission(String message, Throwable cause) {
      super(message, cause);
   }
}
