// Stand-in for the SOAP binding's fault integrity.fault.ConflictedBaselines.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.ConflictedBaselines")
@wsdlName("ConflictedBaselines")
public class ConflictedBaselines extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public ConflictedBaselines() {
   }

   public ConflictedBaselines(String message) {
      super(message);
   }

   public ConflictedBaselines(String message, Throwable cause) {
      super(message, cause);
   }
}
