// Stand-in for the SOAP binding's fault vim.fault.NotAuthenticated.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.NotAuthenticated")
@wsdlName("NotAuthenticated")
public class NotAuthenticated extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public NotAuthenticated() {
   }

   public NotAuthenticated(String message) {
      super(message);
   }

   public NotAuthenticated(String message, Throwable cause) {
      super(message, cause);
   }
}
