// Stand-in for the SOAP binding's fault vim.fault.NoClientCertificate.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.NoClientCertificate")
@wsdlName("NoClientCertificate")
public class NoClientCertificate extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public NoClientCertificate() {
   }

   public NoClientCertificate(String message) {
      super(message);
   }

   public NoClientCertificate(String message, Throwable cause) {
      super(message, cause);
   }
}
