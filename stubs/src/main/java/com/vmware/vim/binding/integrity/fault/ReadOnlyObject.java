// Stand-in for the SOAP binding's fault integrity.fault.ReadOnlyObject.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.ReadOnlyObject")
@wsdlName("ReadOnlyObject")
public class ReadOnlyObject extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public ReadOnlyObject() {
   }

   public ReadOnlyObject(String message) {
      super(message);
   }

   public ReadOnlyObject(String message, Throwable cause) {
      super(message, cause);
   }
}
