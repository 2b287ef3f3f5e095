/*
 * Marks an invalid password policy as a version1 service fault that declares no fields of its own,
 * bound to its WSDL and vmodl names by annotations.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Invalid password policy.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultInvalidPasswordPolicyFault")
@fullyQualifiedVmodlName("sso.admin.fault.InvalidPasswordPolicyFault")
public class InvalidPasswordPolicyFault extends ServiceFault {

   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for InvalidPasswordPolicyFault.
    *
    */
   public InvalidPasswordPolicyFault() {
   }

   @Override
   public String toString() {
      // Starts at zero capacity and grows; the output is the header line, an empty line and a
      // closing brace, since there are no fields to list.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.InvalidPasswordPolicyFault) {\n");
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
