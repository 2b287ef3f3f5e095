/*
 * A subclass of HostCommunication with no fields of its own. Its toString copies the parent's
 * layout but prints the header vmodl.fault.HostNotReachable, so logs name the actual fault class.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("HostNotReachable")
@fullyQualifiedVmodlName("vmodl.fault.HostNotReachable")
public class HostNotReachable extends HostCommunication {

    private static final long serialVersionUID = 1L;

    public HostNotReachable() {

    }

    /**
     * A null faultCause or faultMessage prints null. Otherwise the cause is nested through
     * StringUtil.indent, and each message sits on its own line with a comma before the next one.
     * With one message, no comma appears.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vmodl.fault.HostNotReachable) {\n");
        objString.append("   ").append("faultCause").append(" = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int i = 0; i <getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
