/*
 * Defines another field-less subtype of the host-name fault, parallel to the service-down fault.
 * It carries the inherited reason and host name and differs only in its class and type label. The
 * constructor forwards both values upward, and toString prints the same four properties as the
 * parent under its own header.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@internal
@versionClass(version23.class)
@wsdlName("DpFaultDpdServiceNotEnabled")
@fullyQualifiedVmodlName("dp.vpx.fault.DpdServiceNotEnabled")
public class DpdServiceNotEnabled extends DpdConnectionLost {
    private static final long serialVersionUID = 1L;

    public DpdServiceNotEnabled() {
    }

    /**
     * Null is accepted for either argument; neither this constructor nor the parent's constructor
     * shown here checks the values.
     */
    public DpdServiceNotEnabled(String reason, String hostname) {
        super(reason, hostname);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        // The header label is the only part of this output that differs from the parent's
        // toString.
        objString.append("(dp.vpx.fault.DpdServiceNotEnabled) {\n");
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
        objString.append("   " + "hostname = " + getHostname() + "\n}");
        return objString.toString();
    }
    
}
