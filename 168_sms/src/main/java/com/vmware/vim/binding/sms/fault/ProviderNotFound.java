/*
 * Fault that specialises QueryExecutionFault, so handlers written for QueryExecutionFault also
 * receive it. It adds no fields. Its toString replaces the parent's only so that its own type tag
 * comes before the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("ProviderNotFound")
@fullyQualifiedVmodlName("sms.fault.ProviderNotFound")
public class ProviderNotFound extends QueryExecutionFault {

    private static final long serialVersionUID = 1L;

    public ProviderNotFound() {
     }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // Without this override, the inherited toString would label the object
        // sms.fault.QueryExecutionFault.
        objString.append("(sms.fault.ProviderNotFound) {\n");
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

            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                // Compares against length - 1, so a three-element array gets commas after the
                // first two entries only.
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
