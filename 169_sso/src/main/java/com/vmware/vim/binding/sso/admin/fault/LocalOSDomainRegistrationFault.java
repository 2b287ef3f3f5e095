/*
 * Signals a failed local OS domain registration as a version1 runtime service fault that declares
 * no fields of its own, with its WSDL and vmodl names set by annotations.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Local OS domain registration failure.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultLocalOSDomainRegistrationFault")
@fullyQualifiedVmodlName("sso.admin.fault.LocalOSDomainRegistrationFault")
public class LocalOSDomainRegistrationFault extends RuntimeServiceFault {

   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for LocalOSDomainRegistrationFault.
    *
    */
   public LocalOSDomainRegistrationFault() {
   }

   @Override
   public String toString() {
      // With no fields, toString emits only the header, a blank line and the closing brace;
      // capacity 0 just lets the builder grow on demand.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.LocalOSDomainRegistrationFault) {\n");
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
