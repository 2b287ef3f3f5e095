/*
 * Signals an operation on a domain that has not been joined. The type adds no fields, so callers
 * tell it apart by class alone.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Thrown when an operation is attempted on an AD domain that is not joined.
 */
@versionClass(version3_1.class)
@wsdlName("SsoAdminFaultADDomainNotJoinedFault")
@fullyQualifiedVmodlName("sso.admin.fault.ADDomainNotJoinedFault")
public class ADDomainNotJoinedFault extends ServiceFault {
   private static final long serialVersionUID = 1L;


   @Override
   public String toString() {
      // Appending the empty string and a newline leaves a blank line between the braces, giving
      // "(sso.admin.fault.ADDomainNotJoinedFault) {\n\n}".
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.ADDomainNotJoinedFault) {\n");
      objString.append("").append("\n");
      objString.append("}");
      return objString.toString();
   }
}
