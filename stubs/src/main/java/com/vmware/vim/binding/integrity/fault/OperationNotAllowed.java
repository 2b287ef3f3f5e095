// Stand-in for the SOAP binding's fault integrity.fault.OperationNotAllowed.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.OperationNotAllowed")
@wsdlName("OperationNotAllowed")
public class OperationNotAllowed extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public OperationNotAllowed() {
   }

   public OperationNotAllowed(String message) {
      super(message);
   }

   public OperationNotAllowed(String message, Throwable cause) {
      super(message, cause);
   }
}
