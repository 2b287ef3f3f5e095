// Stand-in for the SOAP binding's fault vim.fault.HostConfigFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.HostConfigFault")
@wsdlName("HostConfigFault")
public class HostConfigFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public HostConfigFault() {
   }

   public HostConfigFault(String message) {
      super(message);
   }

   public HostConfigFault(String message, Throwable cause) {
      super(message, cause);
   }
}
