/*
 * Base fault for the DPS fault types in this package, adding one optional reason string to
 * VimFault. Subclasses pass the reason up through the one-argument constructor and read it back
 * with getReason. Each subclass repeats this class's toString layout with its own type label and,
 * where it has one, an extra field after reason.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Base for DPS (Data Protection Server) faults
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultDpsFault")
@propertyOrder("reason")
@fullyQualifiedVmodlName("dp.vpx.fault.DpsFault")
public class DpsFault extends VimFault {

   private static final long serialVersionUID = 1L;
   /**
    * Optional reason text, left null by the no-argument constructor until setReason is called.
    */
   @optional
   @versionClass(version16.class)
   private String reason;

   public DpsFault() {
   }

   public DpsFault(String reason) {
      this.reason = reason;
   }

   @optional
   @versionClass(version16.class)
   public String getReason() {
      return this.reason;
   }

   @optional
   @versionClass(version16.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   /**
    * Prints cause, messages and reason in that order; here reason is last, so its line ends with a
    * newline, whereas subclasses with more fields end it with a comma.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.fault.DpsFault) {\n");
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
         // getFaultMessage is called again on each pass; each element becomes text through string
         // concatenation, so a null element shows as null.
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
