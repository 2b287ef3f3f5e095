/*
 * A fault type that adds no fields to what it inherits from ReplicationFault. Its only added
 * behavior is a toString that prints the inherited faultCause and faultMessage under its vmodl
 * name, in a fixed brace-and-indent layout.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("AlreadyDone")
@fullyQualifiedVmodlName("sms.fault.replication.AlreadyDone")
public class AlreadyDone extends ReplicationFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The capacity of 80 is only a starting size, and the builder grows when the cause or the
      // messages are longer.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("(sms.fault.replication.AlreadyDone) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // Every message except the last gets a trailing comma, so messages a and b print as
            // "a," and "b" on separate lines. An empty array prints only the opening bracket line
            // and then the closing bracket.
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
