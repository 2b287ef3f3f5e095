/*
 * Defines a fault type with no fields beyond the reason text it passes to its parent, so callers
 * tell it apart by its class alone. toString prints the inherited cause, message list and reason
 * as an indented block headed by the type's vmodl name.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

@internal
@versionClass(version22.class)
@wsdlName("DpFaultCrossHostFailure")
@fullyQualifiedVmodlName("dp.vpx.fault.CrossHostFailure")
public class CrossHostFailure extends DpsFault {
    private static final long serialVersionUID = 1L;

    public CrossHostFailure() {
    }

    /**
     * Only the reason is passed on here; the cause and message are not set by this constructor.
     */
    public CrossHostFailure(String reason) {
        super(reason);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dp.vpx.fault.CrossHostFailure) {\n");
        objString.append("   " + "faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   " + "faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            // Every message except the last is followed by a comma, so with two messages only the
            // first gets one.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   " + "]");
        }
        objString.append(",\n");
        // The reason is joined through string concatenation, so a null reason shows as "null".
        objString.append("   " + "reason = " + getReason() + "\n}");
        return objString.toString();
    }
    
}
