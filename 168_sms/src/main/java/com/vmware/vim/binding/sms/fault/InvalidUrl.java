/*
 * Extends ProviderRegistrationFault with one url string, set by the constructor or setUrl and
 * returned by getUrl. toString prints the inherited faultCause and faultMessage, then the url
 * line.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents an invalid url fault for a vasa provider url provided during
 * registration
 */
@versionClass(version4.class)
@wsdlName("InvalidUrl")
@propertyOrder("url")
@fullyQualifiedVmodlName("sms.fault.InvalidUrl")
public class InvalidUrl extends ProviderRegistrationFault
{

   private static final long      serialVersionUID = 1L;

   /**
    * Held as an unparsed string. Nothing in this class validates it, and null is accepted.
    */
   @versionClass(version4.class)
   private String               url;

   
   /**
    * Leaves url null.
    */
   public InvalidUrl()
   {
   }
   
   /**
    * Only stores the url; the inherited fault fields stay at their defaults.
    */
   public InvalidUrl (
                    String               url)
   {
      this.url = url;
   }
   
   @versionClass(version4.class)
   public String getUrl()
   {
      return this.url;
   }
   
   @versionClass(version4.class)
   public void setUrl(String url)
   {
      this.url = url;
   }
   
   @Override
   public String toString()
   {
      // For url x with no cause and no messages, the output is the header, then '   faultCause =
      // null,', '   faultMessage = null,', '   url = x', and finally '}'.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.fault.InvalidUrl) {\n");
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
      objString.append(",\n");
      objString.append("   ").append("url = ");
      // Appended directly, so a null url prints as null.
      objString.append(getUrl());
      objString.append("\n}");
      return objString.toString();
   }
}
