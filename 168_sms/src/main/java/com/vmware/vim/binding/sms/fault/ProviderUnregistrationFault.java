/*
 * Fault type tied to version2 that adds no fields to those inherited from MethodFault. It
 * overrides toString to print the inherited faultCause and faultMessage as an indented,
 * brace-enclosed block under its vmodl type tag.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("ProviderUnregistrationFault")
@fullyQualifiedVmodlName("sms.fault.ProviderUnregistrationFault")
public class ProviderUnregistrationFault extends MethodFault {

    /**
     * Fixed at 1L; changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    public ProviderUnregistrationFault() {
     }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // The first line names the vmodl type, so logs can tell this fault apart from others with
        // identical properties.
        objString.append("(sms.fault.ProviderUnregistrationFault) {\n");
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

            // For three messages, the loop prints three six-space lines, with commas after the
            // first and second only, then the three-space closing bracket.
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
