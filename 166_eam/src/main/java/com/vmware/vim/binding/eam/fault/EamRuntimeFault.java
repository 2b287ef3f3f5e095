/*
 * Forms the runtime-fault base for EAM, extending RuntimeFault with no fields, and is the parent
 * of the application, IO, service-not-initialized and system faults. Its toString prints the
 * inherited faultCause and faultMessage in the layout its subclasses repeat.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("EamRuntimeFault")
@fullyQualifiedVmodlName("eam.fault.EamRuntimeFault")
public class EamRuntimeFault extends RuntimeFault {
   /**
    * Fixed so that serialized instances keep matching this class; changing it breaks
    * deserialization of earlier forms.
    */
   private static final long serialVersionUID = 1L;

   public EamRuntimeFault() {
   }

   /**
    * String representation
    */
   @Override
   public String toString() {
      // faultCause is indented with the false flag and message elements with true; the last field
      // ends with a bare newline, not a comma.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(eam.fault.EamRuntimeFault) {\n");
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
         // Comma after all but the last message: for three messages, indexes 0 and 1 get one; an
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
