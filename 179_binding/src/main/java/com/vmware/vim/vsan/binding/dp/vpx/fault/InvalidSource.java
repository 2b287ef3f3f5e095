package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * This exception is thrown if any of the entity instances associated with the
 * operation are in the wrong inventory, if any of the datastore instances are
 * not in the correct folder, or if any of the extensions associated with the
 * operation are not a part of the front-end server.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultInvalidSource")
@fullyQualifiedVmodlName("dp.vpx.fault.InvalidSource")
public class InvalidSource extends DpsFault {
   /**
    * Fixed serial version keeps serialized instances compatible; this fault defines no fields of
    * its own.
    */
   private static final long serialVersionUID = 1L;


   public InvalidSource() {

   }

   /**
    * Only the reason is set; faultCause and faultMessage stay null unless set through the
    * inherited setters.
    */
   public InvalidSource(String reason) {
      super(reason);
   }

   @Override
   public String toString() {
       // The capacity of 120 covers the fixed text for the three inherited fields; longer content
       // grows the builder.
       final StringBuilder objString = new StringBuilder(120);
       objString.append("(dp.vpx.fault.InvalidSource) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       if (this.getFaultCause() == null) {
          objString.append("null");
       } else {
          // The cause starts on the "faultCause = " line, so only its continuation lines are
          // indented (false).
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
       // A null reason is appended as the text "null" by StringBuilder.
       objString.append(this.getReason());
       objString.append("\n}");
       return objString.toString();
   }

}
