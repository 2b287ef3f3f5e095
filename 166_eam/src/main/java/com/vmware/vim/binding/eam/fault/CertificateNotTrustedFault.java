/*
 * Carries the URL of an agent that could not be trusted, as an EAM application fault, and renders
 * itself as indented text. The url value enters through the one-argument constructor or setUrl,
 * and getUrl reads it back; toString also reads it through getUrl. The faultCause and faultMessage
 * values printed by toString come from the inherited fault state, not from this class. The
 * annotations give the wire name, the vmodl name, the version and a property order with url as the
 * single entry.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version8_2;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Failed to successfully trust an agent.
 */
@versionClass(version8_2.class)
@wsdlName("CertificateNotTrustedFault")
@propertyOrder({ "url" })
@fullyQualifiedVmodlName("eam.fault.CertificateNotTrustedFault")
public class CertificateNotTrustedFault extends EamAppFault {
   // Fixed so that serialized instances keep matching this class; changing it makes earlier
   // serialized forms fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Optional on the wire and may stay null; neither constructor nor setter checks the value.
   @optional
   @versionClass(version8_2.class)
   private String url;

   public CertificateNotTrustedFault() {
   }

   public CertificateNotTrustedFault(String url) {
      this.url = url;
   }

   /**
    *
    * @return The URL of the agent that failed to be trusted.
    */
   @optional
   @versionClass(version8_2.class)
   public String getUrl() {
      return url;
   }

   /**
    * @param url The URL of the agent that failed to be trusted.
    */
   @optional
   @versionClass(version8_2.class)
   public void setUrl(String url) {
      this.url = url;
   }

   /**
    * String representation
    */
   @Override
   public String toString() {
      // Repeats the parent's faultCause and faultMessage text block instead of calling super, then
      // adds url last; 120 is only a starting capacity and the builder grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(eam.fault.CertificateNotTrustedFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // Puts a comma after every element but the last: with two messages, index 0 gets one and
         // index 1 does not; an empty array prints an opening bracket line followed directly by
         // the indented closing bracket.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i<getFaultMessage().length-1) {
       	      objString.append(",");
            }
            objString.append("\n");
         }
	      objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      // A null url is written as the text null by StringBuilder.append, so no separate null branch
      // is needed here, unlike the object fields above.
      objString.append(getUrl());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
