// Stand-in for the SOAP binding's fault vim.fault.EVCConfigFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.EVCConfigFault")
@wsdlName("EVCConfigFault")
public class EVCConfigFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public EVCConfigFault() {
   }

   public EVCConfigFault(String message) {
      super(message);
   }

   public EVCConfigFault(String message, Throwable cause) {
      super(message, cause);
   }
}
