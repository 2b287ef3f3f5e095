/*
 * A runtime fault with no fields of its own, extended in this package by HostNotConnected and
 * HostNotReachable. Its toString prints only the inherited faultCause and faultMessage, in that
 * order, between a header naming vmodl.fault.HostCommunication and a closing brace.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("HostCommunication")
@fullyQualifiedVmodlName("vmodl.fault.HostCommunication")
public class HostCommunication extends RuntimeFault {

    private static final long serialVersionUID = 1L;

    public HostCommunication() {

    }

    /**
     * Each value is null-checked, so a missing one prints null. A faultMessage array prints one
     * indented element per line, with commas after all elements but the last. faultMessage is the
     * final entry, so it ends with a bare newline.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vmodl.fault.HostCommunication) {\n");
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
