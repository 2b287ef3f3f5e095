/*
 * Defines a fault type with no fields or constructors of its own that extends VsanFault rather
 * than CnsFault; only the implicit no-argument constructor exists, and toString prints the
 * inherited faultCause and faultMessage.
 */
package com.vmware.vim.vsan.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * The wsdlName value VsanNotificationSystemFault differs from both the class name and the
 * fullyQualifiedVmodlName value, and the toString header repeats the latter.
 */
@internal
@wsdlName("VsanNotificationSystemFault")
@versionClass(VSAN_DEV_MODE.class)
@fullyQualifiedVmodlName("vim.fault.NotificationSystemFault")
public class NotificationSystemFault
   extends VsanFault {

   private static final long serialVersionUID = 1L;

   /**
    * @see Object#toString()
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80)
            .append("(vim.fault.NotificationSystemFault) {\n")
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
      // No reason line is printed, so faultMessage is the last entry and is followed directly by
      // the closing newline and brace instead of a comma.
      objString.append("\n}");

      return objString.toString();
   }
}
