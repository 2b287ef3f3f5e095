/*
 * A replication fault with no fields of its own. It is tied to version11 and to the wire name
 * PeerNotReachable, and its toString prints the inherited cause and message list.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("PeerNotReachable")
@fullyQualifiedVmodlName("sms.fault.replication.PeerNotReachable")
public class PeerNotReachable extends ReplicationFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The builder starts at capacity 80 and grows as needed.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("(sms.fault.replication.PeerNotReachable) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause is only stringified inside the else branch, so the null case prints the plain
         // literal and does not go through StringUtil.indent.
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
            // Each message is stringified with "" + and then indented. A null element therefore
            // prints as the text null.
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
