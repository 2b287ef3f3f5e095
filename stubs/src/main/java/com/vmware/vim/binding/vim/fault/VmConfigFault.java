// Stand-in for the SOAP binding's fault vim.fault.VmConfigFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.VmConfigFault")
@wsdlName("VmConfigFault")
public class VmConfigFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public VmConfigFault() {
   }

   public VmConfigFault(String message) {
      super(message);
   }

   public VmConfigFault(String message, Throwable cause) {
      super(message, cause);
   }
}
