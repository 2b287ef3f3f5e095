/*
 * Defines a field-less EAM runtime fault with the vmodl name EamSystemFault. Its toString prints
 * only the inherited faultCause and faultMessage, in the same layout as its parent and sibling
 * faults.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version6_5;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version6_5.class)
@wsdlName("EamSystemFault")
@fullyQualifiedVmodlName("eam.fault.EamSystemFault")
public class EamSystemFault extends EamRuntimeFault {
   /**
    * Fixed so that serialized instances keep matching this class; changing it breaks
    * deserialization of earlier forms.
    */
   private static final long serialVersionUID = 1L;

   public EamSystemFault() {
   }

   /**
    * String representation
    */
   @Override
   public String toString() {
      // Repeats the shared layout rather than calling super, so a change to the parent's format
      // must be made here as well to keep the outputs alike.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(eam.fault.EamSystemFault) {\n");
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
         // Comma after all but the last message: with two, only index 0 gets one; an empty array
         // prints only the brackets.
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
