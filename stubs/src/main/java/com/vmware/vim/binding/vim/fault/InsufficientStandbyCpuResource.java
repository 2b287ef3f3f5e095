// Stand-in for the SOAP binding's fault vim.fault.InsufficientStandbyCpuResource.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.InsufficientStandbyCpuResource")
@wsdlName("InsufficientStandbyCpuResource")
public class InsufficientStandbyCpuResource extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public InsufficientStandbyCpuResource() {
   }

   public InsufficientStandbyCpuResource(String message) {
      super(message);
   }

   public InsufficientStandbyCpuResource(String message, Throwable cause) {
      super(message, cause);
   }
}
