// Stand-in for the SOAP binding's fault vim.fault.RestrictedByAdministrator.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.RestrictedByAdministrator")
@wsdlName("RestrictedByAdministrator")
public class RestrictedByAdministrator extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public RestrictedByAdministrator() {
   }

   public RestrictedByAdministrator(String message) {
      super(message);
   }

   public RestrictedByAdministrator(String message, Throwable cause) {
      super(message, cause);
   }
}
