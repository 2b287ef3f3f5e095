/*
 * Describes an internal fault for a failed rebind of VVol disks, with no fields of its own;
 * VmscProfileNotSupported in this package extends it. toString prints the inherited cause and
 * messages under this type's header.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault raised when the rebind has failed for VVol vmdks
 * 
 */
@internal
@versionClass(version5.class)
@wsdlName("VvolRebindFault")
@fullyQualifiedVmodlName("sms.fault.VvolRebindFault")
public class VvolRebindFault extends MethodFault {

   private static final long serialVersionUID = 1L;

   /**
    * Only a no-argument constructor exists; cause and messages are set afterward through inherited
    * setters.
    */
   public VvolRebindFault() {
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.fault.VvolRebindFault) {").append("\n");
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
         // One message per line through StringUtil.indent, with commas between entries and none
         // after the last.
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
      // faultMessage is the final field, so the closing brace follows it with no comma.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
