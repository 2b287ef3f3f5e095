/*
 * Defines a fault type that adds no fields of its own: it only forwards a reason string to
 * CnsPlacementFault and overrides toString to print the inherited faultCause, faultMessage and
 * reason as an indented block wrapped in braces.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@wsdlName("CnsRankedLowerFault")
@versionClass(version16.class)
@fullyQualifiedVmodlName("vim.fault.CnsRankedLowerFault")
public class CnsRankedLowerFault
   extends CnsPlacementFault {

   private static final long serialVersionUID = 1L;

   public CnsRankedLowerFault() {
   }

   public CnsRankedLowerFault(
         String reason) {
      super(
            reason);
   }

   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120)
            .append("(vim.fault.CnsRankedLowerFault) {\n")
            .append("   ").append("faultCause = ");

      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // Each message gets its own line, with a comma after every entry but the last; for three
         // messages, entries 0 and 1 end with a comma and entry 2 does not. An empty array prints
         // the opening bracket line followed straight by the indented closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // reason is the last field, so it closes the block with a newline and brace instead of a
      // comma; a null reason prints as the word null through StringBuilder.append.
      objString.append("   ").append("reason = ").append(getReason())
            .append("\n}");

      return objString.toString();
   }
}
