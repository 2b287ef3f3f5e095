// Stand-in for the SOAP binding's fault vim.fault.DrsVmotionIncompatibleFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.DrsVmotionIncompatibleFault")
@wsdlName("DrsVmotionIncompatibleFault")
public class DrsVmotionIncompatibleFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public DrsVmotionIncompatibleFault() {
   }

   public DrsVmotionIncompatibleFault(String message) {
      super(message);
   }

   public DrsVmotionIncompatibleFault(String message, Throwable cause) {
      super(message, cause);
   }
}
