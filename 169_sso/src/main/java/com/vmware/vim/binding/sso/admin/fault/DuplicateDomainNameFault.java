/*
 * Reports a domain name that already exists, together with an optional alias. The class and
 * domainName are tagged version1, while domainAlias and its accessors are tagged version1_5. Three
 * constructors cover no values, name only, and name with alias. The setters can change either
 * field later, and toString reads both in propertyOrder order.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Thrown when attempting to create a duplicate domain.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultDuplicateDomainNameFault")
@propertyOrder({ "domainName", "domainAlias" })
@fullyQualifiedVmodlName("sso.admin.fault.DuplicateDomainNameFault")
public class DuplicateDomainNameFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String domainName;

   // Optional and tagged with the later version1_5, so instances built with the name-only
   // constructor keep null here.
   @optional
   @versionClass(version1_5.class)
   private String domainAlias;

   public DuplicateDomainNameFault() {
   }

   public DuplicateDomainNameFault(String domainName, String domainAlias) {
      this.domainName = domainName;
      this.domainAlias = domainAlias;
   }

   // Leaves domainAlias null; use the two-argument form or setDomainAlias to supply one.
   public DuplicateDomainNameFault(String domainName) {
      this.domainName = domainName;
   }

   @versionClass(version1.class)
   public String getDomainName() {
      return domainName;
   }

   @versionClass(version1.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   @optional
   @versionClass(version1_5.class)
   public String getDomainAlias() {
      return domainAlias;
   }

   @optional
   @versionClass(version1_5.class)
   public void setDomainAlias(String domainAlias) {
      this.domainAlias = domainAlias;
   }

   @Override
   public String toString() {
      // For domainName "corp" with no alias the text is
      // "(sso.admin.fault.DuplicateDomainNameFault) {\n   domainName = corp,\n   domainAlias =
      // null\n}".
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sso.admin.fault.DuplicateDomainNameFault) {\n");
      objString.append("   ");
      objString.append("domainName = ");
      objString.append(getDomainName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("domainAlias = ");
      objString.append(getDomainAlias());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
