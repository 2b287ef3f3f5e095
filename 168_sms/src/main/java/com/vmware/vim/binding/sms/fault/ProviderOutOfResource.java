/*
 * Fault with no fields of its own, derived from MethodFault, whose only code is a toString
 * override. The result is a brace-enclosed block with one indented line per inherited property,
 * faultCause first and then faultMessage.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("ProviderOutOfResource")
@fullyQualifiedVmodlName("sms.fault.ProviderOutOfResource")
public class ProviderOutOfResource extends MethodFault {

    /**
     * Fixed at 1L; altering it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    public ProviderOutOfResource() {
     }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(sms.fault.ProviderOutOfResource) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // When a cause is present, its own multi-line string goes through StringUtil.indent so
        // that its lines sit inside this block.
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

            // With a single message, the loop prints one indented line with no comma, then the
            // closing bracket on its own line.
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
