/*
 * Defines a deprecated EAM fault that extends EamRuntimeFault and adds no fields. Its toString
 * prints only the inherited faultCause and faultMessage, with the vmodl type name in the header so
 * the output names this fault.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version6;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when request times out.
 * @deprecated This fault is no longer in use.
 */
@versionClass(version6.class)
@wsdlName("EamIOFault")
@Deprecated
@fullyQualifiedVmodlName("eam.fault.EamIOFault")
public class EamIOFault extends EamRuntimeFault {
   /**
    * Fixed so that serialized instances keep matching this class; changing it breaks
    * deserialization of earlier forms.
    */
   private static final long serialVersionUID = 1L;

   public EamIOFault() {
   }

   /**
    * String representation
    */
   @Override
   public String toString() {
      // The header text is what tells this fault apart in the output, since the body matches that
      // of the other field-less EAM faults.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(eam.fault.EamIOFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // A comma follows each message except the last; with one message there is none, and an
         // empty array prints only the brackets.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i<getFaultMessage().length-1) {
       	      objString.append(",");
            }
            objString.append("\n");
         }
	      objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
