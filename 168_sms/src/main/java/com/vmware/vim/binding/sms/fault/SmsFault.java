/*
 * Describes a MethodFault subtype with no fields of its own. toString prints only the inherited
 * faultCause and faultMessage, under this type's header and in the same layout the other faults
 * here use.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version12;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base fault for SMS.
 * 
 */
@versionClass(version12.class)
@wsdlName("SmsFault")
@fullyQualifiedVmodlName("sms.fault.SmsFault")
public class SmsFault extends MethodFault {

   private static final long serialVersionUID = 1L;

   public SmsFault() {
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.fault.SmsFault) {").append("\n");
      objString.append("   ").append("faultCause").append(" = ");
      // A missing cause prints null. Otherwise the cause's text is passed to StringUtil.indent
      // with false as the flag, while message entries below pass true.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [").append("\n");
         // One message per line, separated by commas; a single message prints with no comma.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this
                  .getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace follows the message list directly because this type adds no fields.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
