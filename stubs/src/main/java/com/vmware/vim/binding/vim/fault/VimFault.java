// Stand-in for the SOAP binding's fault vim.fault.VimFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.VimFault")
@wsdlName("VimFault")
public class VimFault extends com.vmware.vim.binding.vmodl.MethodFault {
   private static final long serialVersionUID = 1L;

   public VimFault() {
   }

   public VimFault(String message) {
      super(message);
   }

   public VimFault(String message, Throwable cause) {
      super(message, cause);
   }
}
