/*
 * Carries the certificate that could not be deleted, held as a single string. It is filled by the
 * one-argument constructor or setCertificate and read by getCertificate and toString. The class,
 * field and accessors all carry the version1_5 tag.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Thrown when a certificate cannot be deleted
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminFaultCertificateDeletionFault")
@propertyOrder("certificate")
@fullyQualifiedVmodlName("sso.admin.fault.CertificateDeletionFault")
public class CertificateDeletionFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1_5.class)
   private String certificate;

   public CertificateDeletionFault() {
   }

   /**
    * Stores the string without parsing it, so any text, empty text or null is kept as is.
    */
   public CertificateDeletionFault(String certificate) {
      this.certificate = certificate;
   }

   @versionClass(version1_5.class)
   public String getCertificate() {
      return certificate;
   }

   @versionClass(version1_5.class)
   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   @Override
   public String toString() {
      // Puts the whole certificate string on one "certificate = " line, so a long value makes the
      // output much longer than the starting capacity of 40, which the builder grows past.
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.CertificateDeletionFault) {\n");
      objString.append("   ");
      objString.append("certificate = ");
      objString.append(getCertificate());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
