/*
 * Fault type derived from DpsFault with no fields of its own, kept as a distinct type; its
 * toString reports the inherited cause, messages and reason under its own label.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Indicates the Data Protection Server (DPS) has restarted.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultDpsRestarted")
@fullyQualifiedVmodlName("dp.vpx.fault.DpsRestarted")
public class DpsRestarted extends DpsFault {

   /**
    * Fixed serialization id, so serialized instances stay readable while the fields remain
    * compatible.
    */
   private static final long serialVersionUID = 1L;

   public DpsRestarted() {
   }

   public DpsRestarted(String reason) {
      super(reason);
   }

   /**
    * Output has the form (dp.vpx.fault.DpsRestarted) { then faultCause, faultMessage and reason,
    * each on its own line indented three spaces, then a closing brace.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.fault.DpsRestarted) {\n");
      objString.append("   ").append("faultCause = ");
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
         // Each message goes on its own line, indented six spaces, with a comma after all but the
         // last.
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
      objString.append(getReason());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
