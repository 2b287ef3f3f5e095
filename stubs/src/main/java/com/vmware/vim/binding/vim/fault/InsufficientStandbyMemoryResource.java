// Stand-in for the SOAP binding's fault vim.fault.InsufficientStandbyMemoryResource.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InsufficientStandbyMemoryResource")
@wsdlName("InsufficientStandbyMemoryResource")
public class InsufficientStandbyMemoryResource extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public InsufficientStandbyMemoryResource() {
   }

   public InsufficientStandbyMemoryResource(String message) {
      super(message);
   }

   public InsufficientStandbyMemoryResource(String message, Throwable cause) {
      super(message, cause);
   }
}
