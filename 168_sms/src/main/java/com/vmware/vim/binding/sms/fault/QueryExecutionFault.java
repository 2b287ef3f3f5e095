/*
 * Fault tied to version1 that ProviderNotFound extends, so a catch of this type also covers that
 * subclass. It adds no fields and overrides toString to print the inherited faultCause and
 * faultMessage under its own type tag.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("QueryExecutionFault")
@fullyQualifiedVmodlName("sms.fault.QueryExecutionFault")
public class QueryExecutionFault extends MethodFault {

    private static final long serialVersionUID = 1L;

    public QueryExecutionFault() {
     }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // A subclass that does not override toString prints this tag; ProviderNotFound overrides
        // it to print its own.
        objString.append("(sms.fault.QueryExecutionFault) {\n");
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

            // Each element is stringified with String.valueOf, so a null entry prints as null;
            // only the last entry, at index length - 1, omits the comma.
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
