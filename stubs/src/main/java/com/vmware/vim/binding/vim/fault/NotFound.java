// Stand-in for the SOAP binding's fault vim.fault.NotFound.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.NotFound")
@wsdlName("NotFound")
public class NotFound extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public NotFound() {
   }

   public NotFound(String message) {
      super(message);
   }

   public NotFound(String message, Throwable cause) {
      super(message, cause);
   }
}
