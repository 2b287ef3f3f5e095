/*
 * Fault type below DpsFault that adds no fields of its own and only overrides toString. It keeps
 * the reason held by DpsFault and the cause and messages inherited from further up, and prints all
 * three in a fixed order.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Exception used when the data protection daemon throttle limit is exceeded.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultDpdThrottleLimitExceeded")
@fullyQualifiedVmodlName("dp.vpx.fault.DpdThrottleLimitExceeded")
public class DpdThrottleLimitExceeded extends DpsFault {

   private static final long serialVersionUID = 1L;

   public DpdThrottleLimitExceeded() {
   }

   /**
    * Passes the reason to the DpsFault constructor; the no-argument form leaves it null.
    */
   public DpdThrottleLimitExceeded(String reason) {
      super(reason);
   }

   /**
    * Builds a brace-wrapped dump with one line per field (faultCause, faultMessage, then reason),
    * and only the last line ends without a comma.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.fault.DpdThrottleLimitExceeded) {\n");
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
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+super.getFaultMessage()[i], true));
            // The comma goes after every element but the last, so three messages get commas after
            // the first two; an empty array prints just the brackets.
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
