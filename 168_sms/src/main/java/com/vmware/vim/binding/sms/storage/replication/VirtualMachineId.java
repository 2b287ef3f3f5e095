/*
 * Defines a data object that adds no properties of its own to DeviceId and is the parent type of
 * VirtualMachineMoId and VirtualMachineUUID, which override toString to add their own fields. Its
 * toString prints only the inherited dynamicType and dynamicProperty values, in the same
 * brace-and-indent layout the subclasses use.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualMachineId data object.
 *
 * <p><b>Version:</b> <code>version11</code>
 */
@versionClass(version11.class)
@wsdlName("VirtualMachineId")
@data
public class VirtualMachineId extends DeviceId {

   private static final long serialVersionUID = 1L;

   /**
    * Returns a String containing all the properties of the data object.
    */
   @Override
   public String toString() {
        StringBuilder objString = new StringBuilder(80);

        objString.append("(sms.storage.replication.VirtualMachineId) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null, while an empty array prints an opening bracket line
        // followed straight by the closing bracket.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for ( int i = 0; i < this.getDynamicProperty().length; i++ ) {

                objString.append("      ");

                objString.append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));

                // Commas go only between elements, so two entries get one comma and the last ends
                // with just a newline.
                if ( i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }

        // No comma follows the dynamicProperty block here, unlike the subclasses, because no own
        // property is printed after it.
        objString.append("\n}");
        return objString.toString();
   }
}
