/*
 * Root of the replication faults that share this package, extending MethodFault without adding
 * fields. Its wire name is SmsReplicationFault, which differs from its class name. Its subclasses
 * here each override toString completely and do not call this one. Any change to the layout of the
 * cause and message block therefore has to be repeated in each subclass.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SmsReplicationFault")
@fullyQualifiedVmodlName("sms.fault.replication.ReplicationFault")
/**
 * Base class for SMS Replication related faults.
 */
public class ReplicationFault extends MethodFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The capacity of 80 is only an initial guess for a fault with two short fields.
      final StringBuilder objString = new StringBuilder(80);

      // The header names this class explicitly and not the runtime class. A subclass that did not
      // override toString would therefore print this label.
      objString.append("(sms.fault.replication.ReplicationFault) {\n");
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
         // Messages are printed one per line with a comma after each one except the last. An empty
         // array prints the bracket lines only.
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
