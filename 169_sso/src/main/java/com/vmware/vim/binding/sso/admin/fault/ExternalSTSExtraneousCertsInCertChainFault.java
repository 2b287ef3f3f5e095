/*
 * Names the issuer tied to an irrelevant certificate found in an external STS certificate chain.
 * The one issuerName string flows in through the constructor or setter and out through the getter
 * and toString, all tagged version2. Its shape matches the trusted-path fault, and the two differ
 * only in type and names.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Certificate chain contains certificate which is irrelevant to
 * its subject certificate.
 */
@versionClass(version2.class)
@wsdlName("SsoAdminFaultExternalSTSExtraneousCertsInCertChainFault")
@propertyOrder("issuerName")
@fullyQualifiedVmodlName("sso.admin.fault.ExternalSTSExtraneousCertsInCertChainFault")
public class ExternalSTSExtraneousCertsInCertChainFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   private String issuerName;

   public ExternalSTSExtraneousCertsInCertChainFault() {
   }

   /**
    * Stores the issuer text unchanged, null included.
    */
   public ExternalSTSExtraneousCertsInCertChainFault(String issuerName) {
      this.issuerName = issuerName;
   }

   @versionClass(version2.class)
   public String getIssuerName() {
      return issuerName;
   }

   @versionClass(version2.class)
   public void setIssuerName(String issuerName) {
      this.issuerName = issuerName;
   }

   @Override
   public String toString() {
      // For issuer "CN=Stray" the result is
      // "(sso.admin.fault.ExternalSTSExtraneousCertsInCertChainFault) {\n   issuerName =
      // CN=Stray\n}", and an unset issuer prints as null.
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.ExternalSTSExtraneousCertsInCertChainFault) {\n");
      objString.append("   ");
      objString.append("issuerName = ");
      objString.append(getIssuerName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
