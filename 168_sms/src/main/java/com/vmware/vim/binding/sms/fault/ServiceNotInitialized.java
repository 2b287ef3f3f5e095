/*
 * Describes a runtime fault with no fields of its own, so only a no-argument constructor exists
 * and any cause or message must be set through inherited setters. toString prints just the
 * inherited faultCause and faultMessage under this type's header.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault raised when SMS service is not initialized.
 * 
 */
@versionClass(version1.class)
@wsdlName("ServiceNotInitialized")
@fullyQualifiedVmodlName("sms.fault.ServiceNotInitialized")
public class ServiceNotInitialized extends RuntimeFault {

   private static final long serialVersionUID = 1L;

   public ServiceNotInitialized() {
   }

   public String toString() {
      // 80 is a smaller starting capacity than in the classes with extra fields; the builder grows
      // as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.fault.ServiceNotInitialized) {").append("\n");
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
         objString.append("(vmodl.LocalizableMessage) [").append("\n");
         // One message per line, with commas between entries; a single message prints with no
         // comma.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this
                  .getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is the last field here, so it is followed by the closing brace, not a comma.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
