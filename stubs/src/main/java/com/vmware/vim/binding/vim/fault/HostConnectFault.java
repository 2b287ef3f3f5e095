// Stand-in for the SOAP binding's fault vim.fault.HostConnectFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.HostConnectFault")
@wsdlName("HostConnectFault")
public class HostConnectFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public HostConnectFault() {
   }

   public HostConnectFault(String message) {
      super(message);
   }

   public HostConnectFault(String message, Throwable cause) {
      super(message, cause);
   }
}
