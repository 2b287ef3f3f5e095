package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * This exception is thrown if any of the {@link
 * com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity} associated with the
 * operation is not in the correct protection state.
 *
 */
@internal
@versionClass(version21.class)
@wsdlName("DpFaultInvalidProtectionState")
@propertyOrder({ "invalidProtectionReason", "pes" })
@fullyQualifiedVmodlName("dp.vpx.fault.InvalidProtectionState")
public class InvalidProtectionState extends DpsFault {
   // Fixed serial version so serialized instances stay compatible across rebuilds of this class;
   // change it only if the serialized form is meant to break.
   private static final long serialVersionUID = 1L;


   // No-arg constructor leaves both fields null, as needed by binding frameworks that fill fields
   // through the setters afterwards.
   public InvalidProtectionState() {

   }

   // The array is stored as given, not copied, so later changes to the caller's array show through
   // getPes().
   public InvalidProtectionState(String reason, String invalidProtectionReason,
                        ProtectedEntity[] pes) {
      super(reason);
      this.invalidProtectionReason = invalidProtectionReason;
      this.pes = pes;
   }

   /**
    * The destination protection group associated with the specified operation
    * is in an invalid protection state.
    *
    */
   @versionClass(version21.class)
   private String invalidProtectionReason;

   /**
    * The destination protection group associated with the specified operation
    * is in an invalid protection state.
    *
    */
   @versionClass(version21.class)
   public String getInvalidProtectionReason() {
      return this.invalidProtectionReason;
   }

   /**
    * The destination protection group associated with the specified operation
    * is in an invalid protection state.
    */
   @versionClass(version21.class)
   public void setInvalidProtectionReason(String invalidProtectionReason) {
      this.invalidProtectionReason = invalidProtectionReason;
   }

   /**
    * List of protected entities that are not in the correct protection state
    * for the specified operation.
    *
    */
   @list
   @optional
   @versionClass(version22.class)
   private ProtectedEntity[] pes;

   /**
    * List of protected entities that are not in the correct protection state
    * for the specified operation.
    *
    */
   @list
   @optional
   @versionClass(version22.class)
   public ProtectedEntity[] getPes() {
      return this.pes;
   }

   /**
    * List of protected entities that are not in the correct protection state
    * for the specified operation.
    */
   @list
   @optional
   @versionClass(version22.class)
   public void setPes(ProtectedEntity[] pes) {
      this.pes = pes;
   }

   @Override
   public String toString() {
       // The initial capacity of 200 is only a sizing hint; longer output grows the builder as
       // usual.
       final StringBuilder objString = new StringBuilder(200);
       objString.append("(dp.vpx.fault.InvalidProtectionState) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       if (this.getFaultCause() == null) {
          objString.append("null");
       } else {
          // The nested fault is indented without a leading indent (false), because it follows
          // "faultCause = " on the same line.
          objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       if (this.getFaultMessage() == null) {
          objString.append("null");
       } else {
          objString.append("(vmodl.LocalizableMessage) [\n");
          // Each message gets its own line with a comma after every element but the last; an empty
          // array prints "[" and "]" with nothing between.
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
       // A null reason is appended as the text "null" by StringBuilder, so no null check is needed
       // here.
       objString.append(this.getReason());
       objString.append(",\n");
       objString.append("   ");
       objString.append("invalidProtectionReason = ");
       objString.append(this.getInvalidProtectionReason());
       objString.append(",\n");
       objString.append("   ");
       objString.append("pes = ");
       if (this.getPes() == null) {
          objString.append("null");
       } else {
          objString.append("(dp.vpx.ProtectedEntity) [\n");
          // Null elements inside pes print as "null" through string concatenation rather than
          // throwing.
          for (int i = 0; i < this.getPes().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + this.getPes()[i], true));
             if (i < this.getPes().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       // Fields print in the order faultCause, faultMessage, reason, then the propertyOrder
       // fields, so inherited fields always come first.
       objString.append("\n}");
       return objString.toString();
   }

}
