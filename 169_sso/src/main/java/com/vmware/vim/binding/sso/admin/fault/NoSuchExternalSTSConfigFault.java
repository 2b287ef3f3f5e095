/*
 * Reports that no external STS configuration exists for an issuer, as a version2 service fault
 * whose one serialized property is issuerName. Annotations map it to its WSDL and vmodl names.
 * Callers fill the name through the constructor or the setter, and toString prints it as one
 * indented line between a header and a closing brace.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * No external STS configuration exists for the given issuer.
 */
@versionClass(version2.class)
@wsdlName("SsoAdminFaultNoSuchExternalSTSConfigFault")
@propertyOrder("issuerName")
@fullyQualifiedVmodlName("sso.admin.fault.NoSuchExternalSTSConfigFault")
public class NoSuchExternalSTSConfigFault extends ServiceFault {

   /**
    * Held at 1 to keep serialized forms compatible.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version2.class)
   private String issuerName;


   /**
    * Default constructor for NoSuchExternalSTSConfigFault.
    *
    */
   public NoSuchExternalSTSConfigFault() {
   }


   /**
    * Constructor for NoSuchExternalSTSConfigFault.
    *
    * @param issuerName
    */
   public NoSuchExternalSTSConfigFault(
            String issuerName) {
      this.issuerName = issuerName;
   }


   /**
    * Returns the issuerName field value.
    *
    * @return String
    */
   @versionClass(version2.class)
   public String getIssuerName() { return this.issuerName; }

   /**
    * Sets the value of the issuerName field.
    *
    * @param issuerName
    */
   @versionClass(version2.class)
   public void setIssuerName(String issuerName) {
      this.issuerName = issuerName;
   }

   @Override
   public String toString() {
      // 40 is a starting capacity; the header is longer, so the builder grows.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.NoSuchExternalSTSConfigFault) {\n");
      // A null issuerName appears as the word null rather than failing.
      objString.append("   ")
               .append("issuerName = ")
               .append(this.getIssuerName())
               .append("\n");
      objString.append("}");

      return objString.toString();
   }
}
