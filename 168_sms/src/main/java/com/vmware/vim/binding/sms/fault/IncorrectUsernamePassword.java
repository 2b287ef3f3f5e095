/*
 * Defines a ProviderRegistrationFault subtype with no fields of its own, so this fault is told
 * apart by its type alone, and its toString prints only the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault indicating the Username or password passed is not correct
 */
@versionClass(version2.class)
@wsdlName("IncorrectUsernamePassword")
@fullyQualifiedVmodlName("sms.fault.IncorrectUsernamePassword")
public class IncorrectUsernamePassword extends ProviderRegistrationFault
{

   private static final long      serialVersionUID = 1L;

   /**
    * Adds no state; all of the data comes from the inherited fault fields.
    */
   public IncorrectUsernamePassword()
   {
   }
   
   @Override
   public String toString()
   {
      // The output is a header naming the fault type, then faultCause and faultMessage lines
      // indented three spaces and separated by a comma and newline, closed by a newline and brace.
      // A null cause or a null message array prints the literal null.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.fault.IncorrectUsernamePassword) {\n");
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
      objString.append("\n}");
      return objString.toString();
   }
}
