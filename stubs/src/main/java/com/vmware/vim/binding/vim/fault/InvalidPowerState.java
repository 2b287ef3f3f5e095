// Stand-in for the SOAP binding's fault vim.fault.InvalidPowerState.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InvalidPowerState")
@wsdlName("InvalidPowerState")
public class InvalidPowerState extends com.vmware.vim.binding.vim.fault.InvalidState {
   private static final long serialVersionUID = 1L;

   public InvalidPowerState() {
   }

   public InvalidPowerState(String message) {
      super(message);
   }

   public InvalidPowerState(String message, Throwable cause) {
      super(message, cause);
   }
}
