// Stand-in for the SOAP binding's fault vim.fault.ResourceNotAvailable.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.ResourceNotAvailable")
@wsdlName("ResourceNotAvailable")
public class ResourceNotAvailable extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public ResourceNotAvailable() {
   }

   public ResourceNotAvailable(String message) {
      super(message);
   }

   public ResourceNotAvailable(String message, Throwable cause) {
      super(message, cause);
   }
}
