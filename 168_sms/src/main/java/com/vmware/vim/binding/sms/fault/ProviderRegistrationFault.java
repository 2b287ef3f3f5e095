/*
 * Fault type tied to version2 that adds no fields to those inherited from MethodFault. It
 * overrides toString to print the inherited faultCause and faultMessage under the
 * sms.fault.ProviderRegistrationFault tag, one property per indented line.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("ProviderRegistrationFault")
@fullyQualifiedVmodlName("sms.fault.ProviderRegistrationFault")
public class ProviderRegistrationFault extends MethodFault {

    private static final long serialVersionUID = 1L;

    public ProviderRegistrationFault() {
     }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(sms.fault.ProviderRegistrationFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        // Every property line except the last ends in a comma; faultCause is followed by
        // faultMessage, so it takes one.
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");

            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            // The closing bracket is indented three spaces to line up with the faultMessage label,
            // one level less than the six-space entries.
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
