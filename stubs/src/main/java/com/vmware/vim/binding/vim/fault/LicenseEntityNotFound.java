// Stand-in for the SOAP binding's fault vim.fault.LicenseEntityNotFound.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.LicenseEntityNotFound")
@wsdlName("LicenseEntityNotFound")
public class LicenseEntityNotFound extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public LicenseEntityNotFound() {
   }

   public LicenseEntityNotFound(String message) {
      super(message);
   }

   public LicenseEntityNotFound(String message, Throwable cause) {
      super(message, cause);
   }
}
