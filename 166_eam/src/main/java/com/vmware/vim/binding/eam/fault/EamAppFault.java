/*
 * Serves as the common parent for EAM application faults, sitting under EamRuntimeFault and adding
 * no fields of its own. Its toString prints only the inherited faultCause and faultMessage, in the
 * layout that its subclasses repeat before their own fields.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version6;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for specific application exceptions used in EAM.
 */
@versionClass(version6.class)
@wsdlName("EamAppFault")
@fullyQualifiedVmodlName("eam.fault.EamAppFault")
public class EamAppFault extends EamRuntimeFault {
   /**
    * Fixed so that serialized instances keep matching this class; changing it breaks
    * deserialization of earlier forms.
    */
   private static final long serialVersionUID = 1L;

   public EamAppFault() {
   }

   /**
    * String representation
    */
   @Override
   public String toString() {
      // The cause is indented with the false flag, while each message element uses true; the cause
      // line ends with a comma because faultMessage follows.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(eam.fault.EamAppFault) {\n");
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
         // The comma goes after all but the last message, so two messages give one comma; an empty
         // array yields only the brackets.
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
