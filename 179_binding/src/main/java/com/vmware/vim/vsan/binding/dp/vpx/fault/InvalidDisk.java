/*
 * Fault type derived from DpsFault with no added state, kept as a distinct type; toString prints
 * the inherited cause, messages and reason under the dp.vpx.fault.InvalidDisk label.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Exception used when a disk is invalid.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultInvalidDisk")
@fullyQualifiedVmodlName("dp.vpx.fault.InvalidDisk")
public class InvalidDisk extends DpsFault {

   private static final long serialVersionUID = 1L;

   public InvalidDisk() {
   }

   /**
    * Forwards the reason to DpsFault.
    */
   public InvalidDisk(String reason) {
      super(reason);
   }

   public String toString() {
      // Starting capacity of 120; longer output just grows the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.fault.InvalidDisk) {\n");
      objString.append("   ").append("faultCause = ");
      // The check uses getFaultCause() and the print uses super.getFaultCause(); neither this
      // class nor DpsFault overrides it, so both read the same value.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+super.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+super.getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      // A null reason prints as null; it is the last field, so it ends with a newline and no
      // comma.
      objString.append(getReason());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
