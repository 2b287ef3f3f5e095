/*
 * Fault with no fields of its own, derived from RuntimeFault and tied to version1, so a handler
 * for RuntimeFault also receives it. Its toString prints the inherited faultCause and faultMessage
 * as an indented block tagged sms.fault.ProxyRegistrationFailed.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("ProxyRegistrationFailed")
@fullyQualifiedVmodlName("sms.fault.ProxyRegistrationFailed")
public class ProxyRegistrationFailed  extends RuntimeFault {

    /**
     * Fixed at 1L; altering it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    public ProxyRegistrationFailed() {
     }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(sms.fault.ProxyRegistrationFailed) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A missing cause prints as the word null instead of going through StringUtil.indent.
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

            // The index loop lets the last element skip its trailing comma; a two-element array
            // prints a comma after the first line only.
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
