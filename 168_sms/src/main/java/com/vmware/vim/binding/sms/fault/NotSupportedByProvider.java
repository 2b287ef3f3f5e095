/*
 * Defines a fault type that adds no fields to those it inherits from MethodFault. Its only
 * behaviour is a multi-line toString, which reads the inherited faultCause and faultMessage
 * through their getters. The annotations bind the class to its vmodl name and to its version
 * class.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("NotSupportedByProvider")
@fullyQualifiedVmodlName("sms.fault.NotSupportedByProvider")
public class NotSupportedByProvider extends MethodFault {

    /**
     * Fixed at 1L, so changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public NotSupportedByProvider() {
     }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(sms.fault.NotSupportedByProvider) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");

            // With a two-element faultMessage, each element gets its own six-space indented line
            // and only the first ends with a comma. An empty array yields the opening bracket line
            // followed directly by the closing bracket, with nothing between them.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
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
