// Stand-in for the SOAP binding's fault vim.fault.InvalidState.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InvalidState")
@wsdlName("InvalidState")
public class InvalidState extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public InvalidState() {
   }

   public InvalidState(String message) {
      super(message);
   }

   public InvalidState(String message, Throwable cause) {
      super(message, cause);
   }
}
