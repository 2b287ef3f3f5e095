// Stand-in for the SOAP binding's fault integrity.fault.RemediateFailure.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.RemediateFailure")
@wsdlName("RemediateFailure")
public class RemediateFailure extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public RemediateFailure() {
   }

   public RemediateFailure(String message) {
      super(message);
   }

   public RemediateFailure(String message, Throwable cause) {
      super(message, cause);
   }
}
