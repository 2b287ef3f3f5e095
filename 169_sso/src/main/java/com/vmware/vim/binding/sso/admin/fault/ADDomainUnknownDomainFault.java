/*
 * Holds the single domain name reported for an unrecognized domain. The value arrives through the
 * constructor or setDomain and leaves through getDomain and toString, with no checks on it.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Thrown when an unknown domain is detected.
 */
@versionClass(version3_1.class)
@wsdlName("SsoAdminFaultADDomainUnknownDomainFault")
@propertyOrder("domain")
@fullyQualifiedVmodlName("sso.admin.fault.ADDomainUnknownDomainFault")
public class ADDomainUnknownDomainFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   /**
    * Marked optional in the binding metadata, so a fault built with the no-argument constructor
    * and left unset keeps null here.
    */
   @optional
   @versionClass(version3_1.class)
   private String domain;

   public ADDomainUnknownDomainFault() {
   }

   public ADDomainUnknownDomainFault(String domain) {
      this.domain = domain;
   }

   @optional
   @versionClass(version3_1.class)
   public String getDomain() {
      return domain;
   }

   @optional
   @versionClass(version3_1.class)
   public void setDomain(String domain) {
      this.domain = domain;
   }

   @Override
   public String toString() {
      // Builds a one-field body. For domain "example.org" it returns
      // "(sso.admin.fault.ADDomainUnknownDomainFault) {\n   domain = example.org\n}", and an unset
      // domain prints as null.
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.ADDomainUnknownDomainFault) {\n");
      objString.append("   ");
      objString.append("domain = ");
      objString.append(getDomain());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
