/*
 * Signals that no SMTP server configuration is set, as a deprecated version1 service fault
 * declaring no fields, mapped to its WSDL and vmodl names by annotations.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * SMTP server configuration is not set.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultSmtpConfigNotSetFault")
@Deprecated
@fullyQualifiedVmodlName("sso.admin.fault.SmtpConfigNotSetFault")
public class SmtpConfigNotSetFault extends ServiceFault {

   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for SmtpConfigNotSetFault.
    *
    */
   public SmtpConfigNotSetFault() {
   }

   @Override
   public String toString() {
      // Output is the header, a blank line and '}'; the zero capacity only means the builder grows
      // on first append.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.SmtpConfigNotSetFault) {\n");
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
