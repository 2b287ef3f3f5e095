/*
 * Signals a password policy violation as a version1 service fault that declares no fields, with
 * its WSDL and vmodl names given by annotations.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Password policy violation.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultPasswordPolicyViolationFault")
@fullyQualifiedVmodlName("sso.admin.fault.PasswordPolicyViolationFault")
public class PasswordPolicyViolationFault extends ServiceFault {

   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for PasswordPolicyViolationFault.
    *
    */
   public PasswordPolicyViolationFault() {
   }

   @Override
   public String toString() {
      // No fields exist, so the text is just the header, an empty line and a closing brace;
      // capacity 0 grows on demand.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.PasswordPolicyViolationFault) {\n");
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
