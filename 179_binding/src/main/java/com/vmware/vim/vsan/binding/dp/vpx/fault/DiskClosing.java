/*
 * Defines a fault that adds no data of its own to the parent fault type and only forwards the
 * reason text in its constructor. Its toString prints the inherited cause, localized message list
 * and reason in the same indented layout the other fault types here use.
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
@wsdlName("DpFaultDiskClosing")
@fullyQualifiedVmodlName("dp.vpx.fault.DiskClosing")
public class DiskClosing extends DpsFault {
    private static final long serialVersionUID = 1L;

    public DiskClosing() {
    }

    /**
     * Forwards the reason unchanged, with no null or empty check.
     */
    public DiskClosing(String reason) {
        super(reason);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dp.vpx.fault.DiskClosing) {\n");
        objString.append("   " + "faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The false flag differs from the true flag passed for list entries; the cause prints
            // as a single value right after its label.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   " + "faultMessage = ");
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
        // A null reason prints as the word "null" because of string concatenation.
        objString.append("   " + "reason = " + getReason() + "\n}");
        return objString.toString();
    }
    
}
