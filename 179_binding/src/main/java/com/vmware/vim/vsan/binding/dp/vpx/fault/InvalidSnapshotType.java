/*
 * Defines a DpsFault subtype that adds no state and overrides toString to print the inherited
 * faultCause, faultMessage and reason, one field per indented line, inside a header naming the
 * vmodl type.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * This exception is thrown if any of the {@link
 * com.vmware.vim.vsan.binding.dp.vpx.ProtectionGroup} associated with the
 * operation is of type unknown.
 *
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultInvalidSnapshotType")
@fullyQualifiedVmodlName("dp.vpx.fault.InvalidSnapshotType")
public class InvalidSnapshotType extends DpsFault {
   private static final long serialVersionUID = 1L;


   /**
    * Leaves every inherited field at its default value.
    */
   public InvalidSnapshotType() {

   }

   /**
    * Only the reason is set through this constructor; cause and messages stay unset.
    */
   public InvalidSnapshotType(String reason) {
      super(reason);
   }

   @Override
   public String toString() {
       final StringBuilder objString = new StringBuilder(120);
       objString.append("(dp.vpx.fault.InvalidSnapshotType) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       // A null cause prints the literal word null instead of going through StringUtil.indent.
       if (this.getFaultCause() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       if (this.getFaultMessage() == null) {
          // A null array prints null, while an empty array prints the bracket header followed
          // directly by the indented closing bracket, so the two cases stay distinguishable in
          // logs.
          objString.append("null");
       } else {
          objString.append("(vmodl.LocalizableMessage) [\n");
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
       // The reason is appended without a null check, unlike the cause and message fields above.
       objString.append(this.getReason());
       objString.append("\n}");
       return objString.toString();
   }

}
