// Stand-in for the SOAP binding's fault integrity.fault.NoVcConnection.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.NoVcConnection")
@wsdlName("NoVcConnection")
public class NoVcConnection extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public NoVcConnection() {
   }

   public NoVcConnection(String message) {
      super(message);
   }

   public NoVcConnection(String message, Throwable cause) {
      super(message, cause);
   }
}
