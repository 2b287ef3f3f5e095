// Stand-in for the SOAP binding's fault integrity.fault.ScanFailure.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.ScanFailure")
@wsdlName("ScanFailure")
public class ScanFailure extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public ScanFailure() {
   }

   public ScanFailure(String message) {
      super(message);
   }

   public ScanFailure(String message, Throwable cause) {
      super(message, cause);
   }
}
