/*
 * Defines a DpsFault subtype that adds one optional list of HostFailure entries to the inherited
 * fault fields. The array comes in through the two-argument constructor or setHostFailures, is
 * handed back unchanged by getHostFailures, and is read again by toString. toString prints the
 * inherited cause, messages and reason first, then each host failure on its own indented line.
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
import com.vmware.vim.vsan.binding.dp.vpx.HostFailure;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * This exception is thrown if there are failures in fulfilling the request
 * from multiple hosts. The reason for host failure is contained in {@link
 * com.vmware.vim.vsan.binding.dp.vpx.HostFailure HostFailure}.
 */
@internal
@versionClass(version22.class)
@wsdlName("DpFaultMultipleHostFailure")
@propertyOrder("hostFailures")
@fullyQualifiedVmodlName("dp.vpx.fault.MultipleHostFailure")
public class MultipleHostFailure extends DpsFault {
   private static final long serialVersionUID = 1L;


   public MultipleHostFailure() {

   }

   /**
    * Both arguments are optional in effect: reason goes to DpsFault, and hostFailures may be null
    * or empty.
    */
   public MultipleHostFailure(String reason,
                        HostFailure[] hostFailures) {
      super(reason);
      // Stores the caller's array reference without copying, so later changes to that array show
      // up in getHostFailures and toString.
      this.hostFailures = hostFailures;
   }

   /**
    * Declared as an optional list, so null is a valid state and toString prints it as the word
    * null.
    */
   @list
   @optional
   @versionClass(version22.class)
   private HostFailure[] hostFailures;

   @list
   @optional
   @versionClass(version22.class)
   public HostFailure[] getHostFailures() {
      // Returns the stored array itself; callers that modify it change this fault.
      return this.hostFailures;
   }

   @list
   @optional
   @versionClass(version22.class)
   public void setHostFailures(HostFailure[] hostFailures) {
      this.hostFailures = hostFailures;
   }

   @Override
   public String toString() {
       // 160 is the initial capacity only, larger than the field-less faults to leave room for the
       // extra list.
       final StringBuilder objString = new StringBuilder(160);
       objString.append("(dp.vpx.fault.MultipleHostFailure) {\n");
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
       objString.append("hostFailures = ");
       // Null and empty differ: null prints null, while an empty array prints the header line and
       // then a closing bracket with no entries.
       if (this.getHostFailures() == null) {
          objString.append("null");
       } else {
          objString.append("(dp.vpx.HostFailure) [\n");
          // With three host failures, i < length - 1 is true for 0 and 1, so commas follow the
          // first two entries only.
          for (int i = 0; i < this.getHostFailures().length; i++) {
             objString.append("      ");
             // String concatenation turns a null element into the text null instead of throwing.
             objString.append(StringUtil.indent("" + this.getHostFailures()[i], true));
             if (i < this.getHostFailures().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       // Closes the block after the last field, with no trailing comma.
       objString.append("\n}");
       return objString.toString();
   }

}
