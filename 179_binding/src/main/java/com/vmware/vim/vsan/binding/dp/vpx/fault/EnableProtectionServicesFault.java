/*
 * Fault from DpsFault that adds an optional array of EnableProtectionServicesHostFailure entries
 * next to the inherited reason, cause and messages. The two-argument constructor sets the reason
 * through DpsFault and stores the array. The getter and setter pass the same array reference in
 * and out, so later changes to that array show up in the fault. toString prints the base fields in
 * the DpsFault layout, then the host failures as a bracketed list.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.EnableProtectionServicesHostFailure;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@internal
@versionClass(version16.class)
@wsdlName("DpEnableProtectionServicesFault")
@propertyOrder("hostFaults")
@fullyQualifiedVmodlName("dp.vpx.fault.EnableProtectionServicesFault")
public class EnableProtectionServicesFault extends DpsFault {

   private static final long serialVersionUID = 1L;
   /**
    * Null when not set; it may also hold an empty array, which toString prints as empty brackets
    * and not as null.
    */
   @list
   @optional
   @versionClass(version16.class)
   private EnableProtectionServicesHostFailure[] hostFaults;

   public EnableProtectionServicesFault() {
   }

   public EnableProtectionServicesFault(String reason, EnableProtectionServicesHostFailure[] hostFaults) {
      super(reason);
      this.hostFaults = hostFaults;
   }

   @list
   @optional
   @versionClass(version16.class)
   public EnableProtectionServicesHostFailure[] getHostFaults() {
      // Returns the stored array itself, not a copy.
      return this.hostFaults;
   }

   @list
   @optional
   @versionClass(version16.class)
   public void setHostFaults(EnableProtectionServicesHostFailure[] hostFaults) {
      this.hostFaults = hostFaults;
   }

   public String toString() {
      // Initial capacity only; the builder grows as needed for long lists.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.fault.EnableProtectionServicesFault) {\n");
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
      // Reason is no longer the last field, so its line ends with a comma before hostFaults.
      objString.append(",\n");
      objString.append("   ").append("hostFaults = ");
      if (getHostFaults() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.EnableProtectionServicesHostFailure) [\n");
         for (int i=0; i<getHostFaults().length; i++) {
            objString.append("      ");
            // Elements are read through this class's getter, not super; each is turned into a
            // string by concatenation, so a null entry prints as null.
            objString.append(StringUtil.indent(""+getHostFaults()[i], true));
            if (i < getHostFaults().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
