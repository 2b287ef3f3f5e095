/*
 * Declares a MethodFault subtype that carries no data beyond the inherited faultCause and
 * faultMessage, which its toString prints.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when provided profile is invalid
 */
@versionClass(version11.class)
@wsdlName("InvalidProfile")
@fullyQualifiedVmodlName("sms.fault.InvalidProfile")
public class InvalidProfile extends MethodFault
{

   private static final long      serialVersionUID = 1L;
   
   /**
    * Calls the MethodFault no-argument constructor explicitly; this class has no fields of its own
    * to set.
    */
   public InvalidProfile()
   {
      super();
   }

   @Override
   public String toString()
   {
      // Builds the text in a fixed order: type header, faultCause line, faultMessage list, then
      // the closing brace. Null values print as null, and an empty message array prints the
      // '(vmodl.LocalizableMessage) [' line followed directly by '   ]'.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.fault.InvalidProfile) {\n");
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
