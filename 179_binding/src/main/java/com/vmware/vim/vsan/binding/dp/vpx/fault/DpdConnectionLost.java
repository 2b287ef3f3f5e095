/*
 * Defines a fault that records a host name alongside the reason text it forwards to its parent
 * fault type. The host name is set by the two-argument constructor or setHostname and read by
 * getHostname. Two other fault types in this package extend this one and reuse that constructor.
 * toString prints the inherited cause, message list and reason, then the host name.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@internal
@versionClass(version16.class)
@wsdlName("DpFaultDpdConnectionLost")
@propertyOrder({"hostname"})
@fullyQualifiedVmodlName("dp.vpx.fault.DpdConnectionLost")
public class DpdConnectionLost extends DpsFault {
    private static final long serialVersionUID = 1L;

    public DpdConnectionLost() {
    }

    public DpdConnectionLost(String reason, String hostname) {
        super(reason);
        this.hostname = hostname;
    }

    // Unlike the fields of the other fault types here, this one is not marked optional. Even so,
    // nothing in this class rejects null, and the no-argument constructor leaves it null.
    @versionClass(version16.class)
    private String hostname;
    @versionClass(version16.class)
    public String getHostname() {
        return hostname;
    }

    @versionClass(version16.class)
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dp.vpx.fault.DpdConnectionLost) {\n");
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
        objString.append("   " + "reason = " + getReason() + ",\n");
        // Plain concatenation is used, so a null host name prints as "null", and the block then
        // closes with the brace.
        objString.append("   " + "hostname = " + getHostname() + "\n}");
        return objString.toString();
    }
    
}
