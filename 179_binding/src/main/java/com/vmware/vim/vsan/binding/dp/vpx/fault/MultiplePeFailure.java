/*
 * Defines a DpsFault subtype that adds one optional list of PeFailure entries to the inherited
 * fault fields. The list is set once through the constructor or setPeFailures, handed back as the
 * same reference by getPeFailures, and walked by toString. toString writes the inherited cause,
 * messages and reason, then the PeFailure entries, in the shared indented layout.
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
import com.vmware.vim.vsan.binding.dp.vpx.PeFailure;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * This exception is thrown if there are failures in fulfilling the request
 * from multiple compute resources. The reason for failures are contained in
 * {@link com.vmware.vim.vsan.binding.dp.vpx.PeFailure PeFailure}.
 */
@internal
@versionClass(version22.class)
@wsdlName("DpFaultMultiplePeFailure")
@propertyOrder("peFailures")
@fullyQualifiedVmodlName("dp.vpx.fault.MultiplePeFailure")
public class MultiplePeFailure extends DpsFault {
   private static final long serialVersionUID = 1L;


   public MultiplePeFailure() {

   }

   /**
    * Reason goes to DpsFault; peFailures may be null, empty or populated.
    */
   public MultiplePeFailure(String reason,
                        PeFailure[] peFailures) {
      super(reason);
      // Keeps the array reference as given, with no defensive copy, so edits made through it are
      // visible later.
      this.peFailures = peFailures;
   }

   /**
    * An optional list, so null is allowed and rendered as null.
    */
   @list
   @optional
   @versionClass(version22.class)
   private PeFailure[] peFailures;

   @list
   @optional
   @versionClass(version22.class)
   public PeFailure[] getPeFailures() {
      // Hands back the same array the constructor or setter stored.
      return this.peFailures;
   }

   @list
   @optional
   @versionClass(version22.class)
   public void setPeFailures(PeFailure[] peFailures) {
      this.peFailures = peFailures;
   }

   @Override
   public String toString() {
       // Initial capacity only; the builder grows as needed.
       final StringBuilder objString = new StringBuilder(160);
       objString.append("(dp.vpx.fault.MultiplePeFailure) {\n");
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
       objString.append(",\n");
       objString.append("   ");
       objString.append("peFailures = ");
       // A null list prints null; an empty list prints the header and an immediately closed
       // bracket.
       if (this.getPeFailures() == null) {
          objString.append("null");
       } else {
          objString.append("(dp.vpx.PeFailure) [\n");
          // For two failures the comma test is 0 < 1 (comma), then 1 < 1 (none), so the last entry
          // has no trailing comma.
          for (int i = 0; i < this.getPeFailures().length; i++) {
             objString.append("      ");
             // Concatenating with the empty string makes a null element print as null rather than
             // throwing.
             objString.append(StringUtil.indent("" + this.getPeFailures()[i], true));
             if (i < this.getPeFailures().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       // The final field ends the block, so no comma precedes the closing brace.
       objString.append("\n}");
       return objString.toString();
   }

}
