/*
 * Serves as the deprecated parent for generic EAM faults, extending MethodFault directly rather
 * than the runtime fault branch, and adds no fields. Its toString prints the inherited faultCause
 * and faultMessage in the layout that its subclasses copy before their own fields.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for generic exceptions thrown by EAM application.
 */
@versionClass(version1.class)
@wsdlName("EamFault")
@Deprecated
@fullyQualifiedVmodlName("eam.fault.EamFault")
public class EamFault extends MethodFault {
   /**
    * Fixed so that serialized instances keep matching this class; changing it breaks
    * deserialization of earlier forms.
    */
   private static final long serialVersionUID = 1L;

   public EamFault() {
   }

   /**
    * String representation
    */
   @Override
   public String toString() {
      // Prints the two inherited fields only, so the output ends with faultMessage followed by a
      // newline and the closing brace.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(eam.fault.EamFault) {\n");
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
         // Adds a comma after each message but the last: for length 2, only index 0 gets one; an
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
