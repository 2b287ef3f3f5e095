// Stand-in for the SOAP binding's fault vim.fault.InvalidHostState.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InvalidHostState")
@wsdlName("InvalidHostState")
public class InvalidHostState extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public InvalidHostState() {
   }

   public InvalidHostState(String message) {
      super(message);
   }

   public InvalidHostState(String message, Throwable cause) {
      super(message, cause);
   }
}
