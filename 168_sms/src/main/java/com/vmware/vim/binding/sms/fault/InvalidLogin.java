/*
 * Defines a MethodFault subtype with no fields of its own, so callers tell this case apart by its
 * type. toString renders the inherited faultCause and faultMessage in the bracketed list layout.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault indicating we cannot establish a session
 */
@versionClass(version5.class)
@wsdlName("SmsInvalidLogin")
@fullyQualifiedVmodlName("sms.fault.InvalidLogin")
public class InvalidLogin extends MethodFault
{

   private static final long      serialVersionUID = 1L;

   /**
    * Adds no state; the fault data lives in the inherited fields.
    */
   public InvalidLogin()
   {
   }
   
   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.fault.InvalidLogin) {\n");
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
         // Each message goes on its own line, indented six spaces and passed through
         // StringUtil.indent. Every entry but the last gets a trailing comma, and a null array
         // prints null instead of the bracketed list.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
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
