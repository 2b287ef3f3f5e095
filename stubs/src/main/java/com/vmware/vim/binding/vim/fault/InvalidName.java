// Stand-in for the SOAP binding's fault vim.fault.InvalidName.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InvalidName")
@wsdlName("InvalidName")
public class InvalidName extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public InvalidName() {
   }

   public InvalidName(String message) {
      super(message);
   }

   public InvalidName(String message, Throwable cause) {
      super(message, cause);
   }
}
