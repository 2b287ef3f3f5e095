// Stand-in for the SOAP binding's fault integrity.fault.HostPatchNotSupportedBundle.
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.fault.HostPatchNotSupportedBundle")
@wsdlName("HostPatchNotSupportedBundle")
public class HostPatchNotSupportedBundle extends com.vmware.vim.binding.integrity.fault.VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   public HostPatchNotSupportedBundle() {
   }

   public HostPatchNotSupportedBundle(String message) {
      super(message);
   }

   public HostPatchNotSupportedBundle(String message, Throwable cause) {
      super(message, cause);
   }
}
