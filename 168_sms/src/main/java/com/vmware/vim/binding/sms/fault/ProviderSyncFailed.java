/*
 * Fault with no fields of its own, derived from MethodFault and tied to version1. Its toString
 * builds a brace-enclosed block that shows the inherited faultCause, then each element of the
 * inherited faultMessage array, under the sms.fault.ProviderSyncFailed tag.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("ProviderSyncFailed")
@fullyQualifiedVmodlName("sms.fault.ProviderSyncFailed")
public class ProviderSyncFailed extends MethodFault {

    /**
     * Fixed at 1L; a different value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public ProviderSyncFailed() {
     }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(sms.fault.ProviderSyncFailed) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The empty-string concatenation and String.valueOf turn the cause into text before
            // StringUtil.indent processes it.
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // A non-null but empty array still prints the opening and closing bracket lines, which
            // distinguishes it from a null array.
            objString.append("(vmodl.LocalizableMessage) [\n");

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
