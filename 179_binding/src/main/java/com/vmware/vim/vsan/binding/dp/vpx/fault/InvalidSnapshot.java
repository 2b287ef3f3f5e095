/*
 * Defines a DpsFault subtype with no fields of its own, whose only added behavior is a toString
 * that renders the inherited faultCause, faultMessage and reason as one brace-delimited, indented
 * block.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * This exception is thrown if any of the protection groups associated with the
 * operation is not a snapshot protection group.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultInvalidSnapshot")
@fullyQualifiedVmodlName("dp.vpx.fault.InvalidSnapshot")
public class InvalidSnapshot extends DpsFault {
   /**
    * Kept fixed so Java serialization uses this id rather than one derived from the class shape.
    */
   private static final long serialVersionUID = 1L;


   public InvalidSnapshot() {

   }

   /**
    * Hands the reason text to the DpsFault constructor; nothing else is stored here.
    */
   public InvalidSnapshot(String reason) {
      super(reason);
   }

   @Override
   public String toString() {
       // 120 is only the starting capacity; the builder grows when the cause or message text is
       // longer.
       final StringBuilder objString = new StringBuilder(120);
       objString.append("(dp.vpx.fault.InvalidSnapshot) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       if (this.getFaultCause() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       if (this.getFaultMessage() == null) {
          objString.append("null");
       } else {
          objString.append("(vmodl.LocalizableMessage) [\n");
          // Each message gets its own line, with a comma after every entry but the last: for two
          // messages the test is 0 < 1 (comma), then 1 < 1 (no comma).
          for (int i = 0; i < this.getFaultMessage().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
             if (i < this.getFaultMessage().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("reason = ");
       objString.append(this.getReason());
       objString.append("\n}");
       return objString.toString();
   }

}
