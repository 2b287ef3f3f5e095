// Stand-in for the SOAP binding's fault vim.fault.InvalidFolder.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InvalidFolder")
@wsdlName("InvalidFolder")
public class InvalidFolder extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public InvalidFolder() {
   }

   public InvalidFolder(String message) {
      super(message);
   }

   public InvalidFolder(String message, Throwable cause) {
      super(message, cause);
   }
}
