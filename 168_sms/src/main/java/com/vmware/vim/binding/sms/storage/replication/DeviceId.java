/*
 * Defines a data object with no fields of its own beyond what it inherits from DynamicDataImpl, so
 * its toString renders only the inherited dynamic type and the dynamic property list as a
 * brace-delimited block.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("DeviceId")
@data
public class DeviceId extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(sms.storage.replication.DeviceId) {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(this.getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null property array prints as the literal null, while an empty one prints an open and
        // a close bracket with nothing between, so the two cases stay distinguishable in the
        // output.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [").append("\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // A comma follows every element except the last: with two properties, only the
                // first line ends in a comma.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
