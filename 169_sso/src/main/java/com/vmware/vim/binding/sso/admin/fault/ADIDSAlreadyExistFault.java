/*
 * Reports the domain name of an identity source that clashes with an existing one. The single
 * field flows in through the constructor or setter and out through the getter and toString. It
 * carries no optional marker, yet nothing here stops it from being null.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Thrown when an IDS with the same name as an existing IDS is detected.
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminFaultADIDSAlreadyExistFault")
@propertyOrder({ "domainName" })
@fullyQualifiedVmodlName("sso.admin.fault.ADIDSAlreadyExistFault")
public class ADIDSAlreadyExistFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1_5.class)
   private String domainName;

   public ADIDSAlreadyExistFault() {
   }

   // Stores the name as passed, with no trimming or validation.
   public ADIDSAlreadyExistFault(String domainName) {
      this.domainName = domainName;
   }

   @versionClass(version1_5.class)
   public String getDomainName() {
      return domainName;
   }

   @versionClass(version1_5.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   @Override
   public String toString() {
      // Gives output such as "(sso.admin.fault.ADIDSAlreadyExistFault) {\n   domainName =
      // ad.example.com\n}". The capacity of 40 is only a hint, and longer text simply grows the
      // builder.
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.ADIDSAlreadyExistFault) {\n");
      objString.append("   ");
      objString.append("domainName = ");
      objString.append(getDomainName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
