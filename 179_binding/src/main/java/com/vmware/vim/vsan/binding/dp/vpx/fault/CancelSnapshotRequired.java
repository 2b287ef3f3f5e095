/*
 * Defines a fault with no fields of its own, only the reason string passed up to its parent fault
 * type, so it is told apart from other faults by its type alone. toString lists the inherited
 * cause, message array and reason in a fixed indented layout.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@internal
@versionClass(version16.class)
@wsdlName("DpFaultCancelSnapshotRequired")
@fullyQualifiedVmodlName("dp.vpx.fault.CancelSnapshotRequired")
public class CancelSnapshotRequired extends DpsFault {
    private static final long serialVersionUID = 1L;

    public CancelSnapshotRequired() {
    }

    /**
     * The reason goes straight to the parent constructor; nothing is checked here, so null is
     * accepted.
     */
    public CancelSnapshotRequired(String reason) {
        super(reason);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dp.vpx.fault.CancelSnapshotRequired) {\n");
        objString.append("   " + "faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   " + "faultMessage = ");
        // A null message array prints "null". A non-empty one prints each message on its own line,
        // separated by commas.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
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
        // The reason is the last line, so it ends the block with a brace rather than a comma.
        objString.append("   " + "reason = " + getReason() + "\n}");
        return objString.toString();
    }
}
