// Stand-in for the SOAP binding's fault vim.fault.InvalidLocale.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InvalidLocale")
@wsdlName("InvalidLocale")
public class InvalidLocale extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public InvalidLocale() {
   }

   public InvalidLocale(String message) {
      super(message);
   }

   public InvalidLocale(String message, Throwable cause) {
      super(message, cause);
   }
}
