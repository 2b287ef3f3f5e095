// Stand-in for the SOAP binding's fault vim.fault.CustomizationFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.CustomizationFault")
@wsdlName("CustomizationFault")
public class CustomizationFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public CustomizationFault() {
   }

   public CustomizationFault(String message) {
      super(message);
   }

   public CustomizationFault(String message, Throwable cause) {
      super(message, cause);
   }
}
