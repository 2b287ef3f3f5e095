// Stand-in for the SOAP binding's fault idp.provision.fault.IdpNotFoundFault.
package com.vmware.vim.binding.idp.provision.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vmodl.version.version0.class)
@fullyQualifiedVmodlName("idp.provision.fault.IdpNotFoundFault")
@wsdlName("IdpNotFoundFault")
public class IdpNotFoundFault extends com.vmware.vim.binding.vmodl.MethodFault {
   private static final long serialVersionUID = 1L;

   public IdpNotFoundFault() {
   }

   public IdpNotFoundFault(String message) {
      super(message);
   }

   public IdpNotFoundFault(String message, Throwable cause) {
      super(message, cause);
   }
}
