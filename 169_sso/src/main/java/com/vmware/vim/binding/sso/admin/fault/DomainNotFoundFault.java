/*
 * Names a domain that could not be found, using one string field written by the constructor or
 * setter and read by the getter and toString.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Thrown when a domain cannot be found for a specified domain name.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultDomainNotFoundFault")
@propertyOrder("domainName")
@fullyQualifiedVmodlName("sso.admin.fault.DomainNotFoundFault")
public class DomainNotFoundFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String domainName;

   public DomainNotFoundFault() {
   }

   /**
    * Keeps the name exactly as given, without case folding or trimming, null included.
    */
   public DomainNotFoundFault(String domainName) {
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

   @Override
   public String toString() {
      // With domainName "missing.local" the returned text is
      // "(sso.admin.fault.DomainNotFoundFault) {\n   domainName = missing.local\n}".
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.DomainNotFoundFault) {\n");
      objString.append("   ");
      objString.append("domainName = ");
      objString.append(getDomainName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
