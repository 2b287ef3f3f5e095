/*
 * A field-less fault under ReplicationFault, marked with the wire name NoReplicationTarget. Its
 * toString prints the inherited faultCause and faultMessage, or null for either one that is
 * absent.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("NoReplicationTarget")
@fullyQualifiedVmodlName("sms.fault.replication.NoReplicationTarget")
public class NoReplicationTarget extends ReplicationFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The value 80 sets only the starting capacity of the buffer.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("(sms.fault.replication.NoReplicationTarget) {\n");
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
         // The loop writes one message per line with a six-space lead and puts a comma after each
         // one except the last. Zero messages produce the opening and closing bracket lines with
         // nothing between them.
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
      // The closing brace goes on its own line, so the output always ends with a newline followed
      // by "}".
      objString.append("\n}");

      return objString.toString();
   }
}
