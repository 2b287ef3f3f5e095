// Stand-in for the SOAP binding's fault integrity.fault.TooManyUpdatesFault.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.TooManyUpdatesFault")
@wsdlName("TooManyUpdatesFault")
public class TooManyUpdatesFault extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public TooManyUpdatesFault() {
   }

   public TooManyUpdatesFault(String message) {
      super(message);
   }

   public TooManyUpdatesFault(String message, Throwable cause) {
      super(message, cause);
   }
}
