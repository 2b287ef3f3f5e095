/*
 * Names the issuer whose certificate chain failed the trusted-path check, stored in one string
 * field. The constructor or setter fills it and the getter and toString read it. The field and
 * accessors share the version3 tag of the class.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Invalid certificate chain.
 */
@versionClass(version3.class)
@wsdlName("SsoAdminFaultCertChainInvalidTrustedPathFault")
@propertyOrder("issuerName")
@fullyQualifiedVmodlName("sso.admin.fault.CertChainInvalidTrustedPathFault")
public class CertChainInvalidTrustedPathFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version3.class)
   private String issuerName;

   public CertChainInvalidTrustedPathFault() {
   }

   /**
    * Keeps the issuer string exactly as given; null is accepted and later printed as null.
    */
   public CertChainInvalidTrustedPathFault(String issuerName) {
      this.issuerName = issuerName;
   }

   @versionClass(version3.class)
   public String getIssuerName() {
      return issuerName;
   }

   @versionClass(version3.class)
   public void setIssuerName(String issuerName) {
      this.issuerName = issuerName;
   }

   @Override
   public String toString() {
      // For issuer "CN=Root CA" the text is "(sso.admin.fault.CertChainInvalidTrustedPathFault)
      // {\n   issuerName = CN=Root CA\n}".
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.CertChainInvalidTrustedPathFault) {\n");
      objString.append("   ");
      objString.append("issuerName = ");
      objString.append(getIssuerName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
