// Stand-in for the SOAP binding's fault vim.fault.InvalidLogin.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InvalidLogin")
@wsdlName("InvalidLogin")
public class InvalidLogin extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public InvalidLogin() {
   }

   public InvalidLogin(String message) {
      super(message);
   }

   public InvalidLogin(String message, Throwable cause) {
      super(message, cause);
   }
}
