/*
 * Extends SmsFault with an optional array of provider URL strings, held in one field that the
 * constructor and setter fill and the getter returns. toString prints the inherited faultCause and
 * faultMessage, then each URL on its own line in the same bracketed list layout used for the
 * message array.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version12;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents the fault raised when resyncing vasa providers fails
 */
@internal
@versionClass(version12.class)
@wsdlName("InternalVasaProviderResyncFailed")
@propertyOrder("providerUrl")
@fullyQualifiedVmodlName("sms.fault.InternalVasaProviderResyncFailed")
public class InternalVasaProviderResyncFailed extends SmsFault
{

   private static final long      serialVersionUID = 1L;

   /**
    * Holds the caller's array reference as it is, with no copy. Null means no URLs were given and
    * prints as null.
    */
   @map
   @optional
   @versionClass(version12.class)
   private String []           providerUrl;

   
   /**
    * Leaves providerUrl null until setProviderUrl is called.
    */
   public InternalVasaProviderResyncFailed()
   {
   }
   
   public InternalVasaProviderResyncFailed (
         String []           providerUrl)
   {
      this.providerUrl = providerUrl;
   }
   
   @map
   @optional
   @versionClass(version12.class)
   public String [] getProviderUrl()
   {
      return this.providerUrl;
   }
   
   @map
   @optional
   @versionClass(version12.class)
   public void setProviderUrl(String [] providerUrl)
   {
      this.providerUrl = providerUrl;
   }
   
   @Override
   public String toString()
   {
      // Starts with room for 120 characters; a long URL list makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.fault.InternalVasaProviderResyncFailed) {\n");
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
      objString.append("   ").append("providerUrl = ");
      if (getProviderUrl() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getProviderUrl().length; i++) {
            // Unlike the message entries, the URLs are appended as they are rather than passed
            // through StringUtil.indent, and a null element prints as null.
            objString.append("      ").append(getProviderUrl()[i]);
            // For two URLs u1 and u2 the list prints '      u1,' then '      u2' between the
            // '(STRING) [' line and the closing '   ]'. An empty array prints only those two
            // bracket lines.
            if (i < getProviderUrl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
