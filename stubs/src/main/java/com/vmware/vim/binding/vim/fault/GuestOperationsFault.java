// Stand-in for the SOAP binding's fault vim.fault.GuestOperationsFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.GuestOperationsFault")
@wsdlName("GuestOperationsFault")
public class GuestOperationsFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public GuestOperationsFault() {
   }

   public GuestOperationsFault(String message) {
      super(message);
   }

   public GuestOperationsFault(String message, Throwable cause) {
      super(message, cause);
   }
}
