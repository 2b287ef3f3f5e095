// Stand-in for the SOAP binding's fault vim.fault.VsanFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.VsanFault")
@wsdlName("VsanFault")
public class VsanFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public VsanFault() {
   }

   public VsanFault(String message) {
      super(message);
   }

   public VsanFault(String message, Throwable cause) {
      super(message, cause);
   }
}
