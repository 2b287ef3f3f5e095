// Stand-in for the SOAP binding's fault vim.fault.RemoveFailed.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.RemoveFailed")
@wsdlName("RemoveFailed")
public class RemoveFailed extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public RemoveFailed() {
   }

   public RemoveFailed(String message) {
      super(message);
   }

   public RemoveFailed(String message, Throwable cause) {
      super(message, cause);
   }
}
