/*
 * Extends ProviderRegistrationFault with a single certificate string, set through the constructor
 * or setCertificate and read by getCertificate. toString prints the inherited faultCause and
 * faultMessage, then the certificate as one more field line.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents an invalid certificate fault for a certificate provided during
 * vasa provider registration
 */
@versionClass(version4.class)
@wsdlName("InvalidCertificate")
@propertyOrder("certificate")
@fullyQualifiedVmodlName("sms.fault.InvalidCertificate")
public class InvalidCertificate extends ProviderRegistrationFault
{

   private static final long      serialVersionUID = 1L;

   /**
    * Kept as a plain string. Nothing here parses or checks it, and null is accepted.
    */
   @versionClass(version4.class)
   private String               certificate;

   
   /**
    * Leaves certificate null.
    */
   public InvalidCertificate()
   {
   }
   
   public InvalidCertificate (
         String               certificate)
   {
      this.certificate = certificate;
   }
   
   @versionClass(version4.class)
   public String getCertificate()
   {
      return this.certificate;
   }
   
   @versionClass(version4.class)
   public void setCertificate(String certificate)
   {
      this.certificate = certificate;
   }
   
   @Override
   public String toString()
   {
      // Starts with room for 120 characters; a long certificate makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.fault.InvalidCertificate) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This separator keeps the fields comma-separated, and the closing newline and brace follow
      // the certificate with no trailing comma.
      objString.append(",\n");
      objString.append("   ").append("certificate = ");
      // Appended as it is, so a null value prints as null and a multi-line value keeps its own
      // line breaks with no added indentation.
      objString.append(getCertificate());
      objString.append("\n}");
      return objString.toString();
   }
}
