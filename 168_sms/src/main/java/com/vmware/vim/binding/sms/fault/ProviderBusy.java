/*
 * Declares a fault with no fields of its own, derived from MethodFault. Its only code is a
 * toString that prints the inherited cause and messages in a nested, indented layout tagged
 * sms.fault.ProviderBusy.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("ProviderBusy")
@fullyQualifiedVmodlName("sms.fault.ProviderBusy")
public class ProviderBusy extends MethodFault {

    private static final long serialVersionUID = 1L;

    public ProviderBusy() {
     }

    @Override
    public String toString() {
        // 80 is only an initial capacity; the builder grows if the nested cause or message text is
        // longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(sms.fault.ProviderBusy) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as the word null instead of being passed through String.valueOf and
        // StringUtil.indent.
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

            // Walks the message array by index so that the comma can be left off the last entry.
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
