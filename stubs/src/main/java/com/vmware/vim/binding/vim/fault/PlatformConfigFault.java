// Stand-in for the SOAP binding's fault vim.fault.PlatformConfigFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.PlatformConfigFault")
@wsdlName("PlatformConfigFault")
public class PlatformConfigFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public PlatformConfigFault() {
   }

   public PlatformConfigFault(String message) {
      super(message);
   }

   public PlatformConfigFault(String message, Throwable cause) {
      super(message, cause);
   }
}
