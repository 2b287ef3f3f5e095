// Stand-in for the SOAP binding's fault integrity.fault.InvalidObjectName.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.InvalidObjectName")
@wsdlName("InvalidObjectName")
public class InvalidObjectName extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public InvalidObjectName() {
   }

   public InvalidObjectName(String message) {
      super(message);
   }

   public InvalidObjectName(String message, Throwable cause) {
      super(message, cause);
   }
}
