/*
 * Describes a ProviderSyncFailed subtype with no fields of its own. toString names this type in
 * its header and prints the faultCause and faultMessage read through inherited getters. A closing
 * brace follows once the message list ends.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault raised when a provider sync is already in progress.
 * 
 */
@versionClass(version1.class)
@wsdlName("SyncInProgress")
@fullyQualifiedVmodlName("sms.fault.SyncInProgress")
public class SyncInProgress extends ProviderSyncFailed {

   private static final long serialVersionUID = 1L;

   /**
    * Only a no-argument constructor exists; cause and messages are set afterward through inherited
    * setters.
    */
   public SyncInProgress() {
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.fault.SyncInProgress) {").append("\n");
      objString.append("   ").append("faultCause").append(" = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         // The element type label heads the list, and each message follows on its own indented
         // line.
         objString.append("(vmodl.LocalizableMessage) [").append("\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this
                  .getFaultMessage()[i], true));
            // The comma goes after every message but the last, so the list never ends with a
            // trailing comma.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n").append("}");
      return objString.toString();
   }

}
