/*
 * Fault under DpsFault that names the protected entities needing a full sync, held as an optional
 * ProtectedEntity array. The constructor sends the reason to DpsFault and stores the array as
 * given; getPes and setPes share that same reference with callers. toString follows the DpsFault
 * layout and appends pes as a bracketed, comma-separated list.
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
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * Indicates that a full sync is required for the listed Protected Entities.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultFullSyncRequired")
@propertyOrder("pes")
@fullyQualifiedVmodlName("dp.vpx.fault.FullSyncRequired")
public class FullSyncRequired extends DpsFault {

   private static final long serialVersionUID = 1L;
   /**
    * The field and its accessors carry version22 while the class carries version16, so pes has a
    * different versionClass from the rest of the type.
    */
   @list
   @optional
   @versionClass(version22.class)
   private ProtectedEntity[] pes;

   public FullSyncRequired() {
   }

   public FullSyncRequired(String reason, ProtectedEntity[] pes) {
      super(reason);
      this.pes = pes;
   }

   @list
   @optional
   @versionClass(version22.class)
   public ProtectedEntity[] getPes() {
      // Returns the live array, so writes to it change this fault.
      return this.pes;
   }

   @list
   @optional
   @versionClass(version22.class)
   public void setPes(ProtectedEntity[] pes) {
      this.pes = pes;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.fault.FullSyncRequired) {\n");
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
      // Ends with a comma here because pes follows reason.
      objString.append(getReason());
      objString.append(",\n");
      objString.append("   ").append("pes = ");
      // A null array prints null, while an empty one prints the header and the closing bracket
      // with nothing between them.
      if (getPes() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectedEntity) [\n");
         // With two entities this prints the bracket header, the first entity followed by a comma,
         // the second without one, then the closing bracket indented three spaces.
         for (int i=0; i<getPes().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getPes()[i], true));
            if (i < getPes().length-1) {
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
