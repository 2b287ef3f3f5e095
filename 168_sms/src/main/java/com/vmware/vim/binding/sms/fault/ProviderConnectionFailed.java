/*
 * Fault with no fields of its own, derived from RuntimeFault, so code that catches RuntimeFault
 * also receives it. It only overrides toString to print the inherited faultCause and faultMessage
 * as an indented block under its vmodl type tag.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An exception that indicates failure to connect to a provider.
 */
@versionClass(version2.class)
@wsdlName("ProviderConnectionFailed")
@fullyQualifiedVmodlName("sms.fault.ProviderConnectionFailed")
public class ProviderConnectionFailed extends RuntimeFault {

    /**
     * Fixed at 1L; changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    public ProviderConnectionFailed() {
     }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // The leading tag names the vmodl type, so this output can be told apart from other faults
        // that print the same two properties.
        objString.append("(sms.fault.ProviderConnectionFailed) {\n");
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
        // A null faultMessage prints as null. A non-null array, even an empty one, gets the
        // LocalizableMessage bracket block.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");

            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                // Each element goes through String.valueOf, so a null entry prints as null instead
                // of throwing.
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
