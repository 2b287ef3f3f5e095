/*
 * Defines a CNS fault with no fields beyond those of CnsFault; its constructors only forward an
 * optional reason, and toString prints faultCause, faultMessage and reason in an indented block.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * The toString header repeats the fullyQualifiedVmodlName value, so renaming the type means
 * changing both.
 */
@internal
@wsdlName("CnsStoreFault")
@versionClass(version11.class)
@fullyQualifiedVmodlName("vim.fault.CnsStoreFault")
public class CnsStoreFault
   extends CnsFault {

   private static final long serialVersionUID = 1L;

   public CnsStoreFault() {
   }

   public CnsStoreFault(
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
            .append("(vim.fault.CnsStoreFault) {\n")
            .append("   ").append("faultCause = ");

      // A null faultCause prints as the word null; otherwise its text goes through
      // StringUtil.indent with false, while the message entries below use true.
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

      // reason is the only field after faultMessage here, so it ends with the closing newline and
      // brace, not a comma.
      objString.append("   ").append("reason = ").append(getReason())
            .append("\n}");

      return objString.toString();
   }
}
