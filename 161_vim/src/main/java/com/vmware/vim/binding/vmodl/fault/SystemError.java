/*
 * Represents a system-level error as a RuntimeFault carrying one free-text reason, set either by
 * the one-argument constructor or by setReason after the default constructor. toString prints the
 * inherited cause and message array followed by reason, which propertyOrder names as the class's
 * only property.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents an error from the VModl system.
 */
@versionClass(version0.class)
@wsdlName("SystemError")
@propertyOrder({"reason"})
@fullyQualifiedVmodlName("vmodl.fault.SystemError")
public class SystemError extends RuntimeFault {

   private static final long serialVersionUID = 1L;

   // May be null; nothing here validates it, and toString prints a null reason as the text null.
   @versionClass(version0.class)
   private String reason;

   /**
    * Default constructor
    */
   public SystemError() {
   }

   /**
    * Initialization constructor. Sets the properties declared by this class.
    */
   public SystemError(String reason) {
      // Stores the string as given, without checking it.
      this.reason = reason;
   }

   /**
    * Reason for the error
    */
   @versionClass(version0.class)
   public String getReason() {
      return this.reason;
   }

   @versionClass(version0.class)
   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // Capacity 120 is larger than the field-less faults use, since one more field is printed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vmodl.fault.SystemError) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for(int i = 0; i < getFaultMessage().length; i++) {
             objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], 
                                                              true));
             if(i < getFaultMessage().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Comma-newline here because reason follows the message list; reason is last, so it ends
      // with a plain newline.
      objString.append(",\n");
      objString.append("   ").append("reason = ").append(getReason()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
