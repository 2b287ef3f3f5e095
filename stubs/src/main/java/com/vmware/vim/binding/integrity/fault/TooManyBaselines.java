// Stand-in for the SOAP binding's fault integrity.fault.TooManyBaselines.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.TooManyBaselines")
@wsdlName("TooManyBaselines")
public class TooManyBaselines extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public TooManyBaselines() {
   }

   public TooManyBaselines(String message) {
      super(message);
   }

   public TooManyBaselines(String message, Throwable cause) {
      super(message, cause);
   }
}
