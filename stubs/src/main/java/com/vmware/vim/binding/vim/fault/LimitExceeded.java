// Stand-in for the SOAP binding's fault vim.fault.LimitExceeded.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.LimitExceeded")
@wsdlName("LimitExceeded")
public class LimitExceeded extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public LimitExceeded() {
   }

   public LimitExceeded(String message) {
      super(message);
   }

   public LimitExceeded(String message, Throwable cause) {
      super(message, cause);
   }
}
