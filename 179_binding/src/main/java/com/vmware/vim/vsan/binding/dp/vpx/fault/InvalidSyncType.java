/*
 * Defines a DpsFault subtype with no extra fields; its toString lays out the inherited cause,
 * messages and reason in the same indented, comma-separated format as the other fault classes.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * This exception is thrown if any of the protection groups associated with the
 * operation is not a sync protection group.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultInvalidSyncType")
@fullyQualifiedVmodlName("dp.vpx.fault.InvalidSyncType")
public class InvalidSyncType extends DpsFault {
   /**
    * Fixed serialization id, so the JVM does not compute one from the class structure.
    */
   private static final long serialVersionUID = 1L;


   public InvalidSyncType() {

   }

   /**
    * Passes the reason straight to DpsFault.
    */
   public InvalidSyncType(String reason) {
      super(reason);
   }

   @Override
   public String toString() {
       final StringBuilder objString = new StringBuilder(120);
       objString.append("(dp.vpx.fault.InvalidSyncType) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       if (this.getFaultCause() == null) {
          objString.append("null");
       } else {
          // The cause is indented with false, whereas each message entry below passes true to the
          // same helper.
          objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       if (this.getFaultMessage() == null) {
          objString.append("null");
       } else {
          objString.append("(vmodl.LocalizableMessage) [\n");
          // Re-reads getFaultMessage on every pass; with three messages, commas follow indices 0
          // and 1 only.
          for (int i = 0; i < this.getFaultMessage().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
             if (i < this.getFaultMessage().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("reason = ");
       // Last field, so it is followed by the closing brace rather than a comma.
       objString.append(this.getReason());
       objString.append("\n}");
       return objString.toString();
   }

}
