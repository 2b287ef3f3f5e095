/*
 * Carries the issuer name for a service fault about extraneous certificates in a certificate
 * chain. Its annotations bind the class to a WSDL name, a vmodl name and the version3 API level,
 * with issuerName as the one ordered property. The value enters through the constructor or the
 * setter, and toString renders it.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The certificate chain contains extraneous certificate.
 */
@versionClass(version3.class)
@wsdlName("SsoAdminFaultExtraneousCertsInCertChainFault")
@propertyOrder("issuerName")
@fullyQualifiedVmodlName("sso.admin.fault.ExtraneousCertsInCertChainFault")
public class ExtraneousCertsInCertChainFault extends ServiceFault {

   /**
    * Kept at 1 so serialized instances stay compatible.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version3.class)
   private String issuerName;


   /**
    * Default constructor for ExtraneousCertsInCertChainFault.
    *
    */
   public ExtraneousCertsInCertChainFault() {
   }


   /**
    * Constructor for ExtraneousCertsInCertChainFault.
    *
    * @param issuerName
    */
   public ExtraneousCertsInCertChainFault(
            String issuerName) {
      this.issuerName = issuerName;
   }


   /**
    * Returns the issuerName field value.
    *
    * @return String
    */
   @versionClass(version3.class)
   public String getIssuerName() { return this.issuerName; }

   /**
    * Sets the value of the issuerName field.
    *
    * @param issuerName
    */
   @versionClass(version3.class)
   public void setIssuerName(String issuerName) {
      this.issuerName = issuerName;
   }

   @Override
   public String toString() {
      // 40 is only an initial capacity; the header alone is longer, so the builder grows.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.ExtraneousCertsInCertChainFault) {\n");
      // A null issuerName prints as null; for idp1 this line reads '   issuerName = idp1'.
      objString.append("   ")
               .append("issuerName = ")
               .append(this.getIssuerName())
               .append("\n");
      objString.append("}");

      return objString.toString();
   }
}
