/*
 * A replication fault with no fields of its own. It is tied to version11 and to the wire name
 * InvalidFunctionTarget, and it overrides toString to print the inherited cause and message list.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("InvalidFunctionTarget")
@fullyQualifiedVmodlName("sms.fault.replication.InvalidFunctionTarget")
public class InvalidFunctionTarget extends ReplicationFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The initial capacity of 80 is a hint only and does not limit the length of the output.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("(sms.fault.replication.InvalidFunctionTarget) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The "" + concatenation turns the cause into text through its own toString before it is
         // indented. The null check above keeps the literal null out of StringUtil.indent.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // getFaultMessage() is called again on each pass, so each element is read from whatever
         // array the getter returns at that moment.
         for (int i = 0; i < getFaultMessage().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
