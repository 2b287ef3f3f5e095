// Stand-in for the SOAP binding's fault vim.fault.ConcurrentAccess.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.ConcurrentAccess")
@wsdlName("ConcurrentAccess")
public class ConcurrentAccess extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public ConcurrentAccess() {
   }

   public ConcurrentAccess(String message) {
      super(message);
   }

   public ConcurrentAccess(String message, Throwable cause) {
      super(message, cause);
   }
}
