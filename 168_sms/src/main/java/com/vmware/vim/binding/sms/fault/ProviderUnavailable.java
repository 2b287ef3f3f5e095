/*
 * Fault with no fields of its own, derived from MethodFault and tied to version11. Its only
 * behaviour is a toString that renders the inherited cause and message array as an indented block
 * tagged sms.fault.ProviderUnavailable.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("ProviderUnavailable")
@fullyQualifiedVmodlName("sms.fault.ProviderUnavailable")
public class ProviderUnavailable extends MethodFault {

    private static final long serialVersionUID = 1L;

    public ProviderUnavailable() {
     }

    @Override
    public String toString() {
        // 80 is just the initial capacity; longer nested output makes the builder grow.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(sms.fault.ProviderUnavailable) {\n");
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
        // Only a null array prints as null; an empty array falls through to the bracket block.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");

            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                // Each message is converted with String.valueOf and indented so that its own
                // nested lines stay inside the list.
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma here because faultMessage is the last property printed.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
