/*
 * Describes an internal fault that narrows VvolRebindFault for storage on which the named profiles
 * are not supported, and it adds no fields. toString prints the inherited cause and messages under
 * this type's own header. That header tells its output apart from the parent's, whose toString
 * prints the same two fields.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault raised when the VMSC profiles are not supported on the storage
 * 
 */
@internal
@versionClass(version5.class)
@wsdlName("VmscProfileNotSupported")
@fullyQualifiedVmodlName("sms.fault.VmscProfileNotSupported")
public class VmscProfileNotSupported extends VvolRebindFault {

   private static final long serialVersionUID = 1L;

   /**
    * Only a no-argument constructor exists; the cause and messages come from inherited setters.
    */
   public VmscProfileNotSupported() {
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.fault.VmscProfileNotSupported) {").append("\n");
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
         // Each message goes through StringUtil.indent on its own line, with a comma after every
         // entry but the last.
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
      // No fields of its own follow, so the block closes right after the message list.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
