/*
 * Fault type under DpsFault that carries no state beyond the inherited reason, cause and messages;
 * its only behaviour is a toString that names this type and prints those three values.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Fault indicating that the Data Protection Server (DPS) is busy.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultDpsBusy")
@fullyQualifiedVmodlName("dp.vpx.fault.DpsBusy")
public class DpsBusy extends DpsFault {

   private static final long serialVersionUID = 1L;

   public DpsBusy() {
   }

   /**
    * Stores the reason through DpsFault; without it the reason stays null and prints as null.
    */
   public DpsBusy(String reason) {
      super(reason);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.fault.DpsBusy) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as the word null and is not indented; otherwise the cause's string
      // form is passed through StringUtil.indent.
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
      // StringBuilder.append writes the text null for a null String, so a missing reason needs no
      // separate check.
      objString.append(getReason());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
