/*
 * A subclass of HostCommunication that adds no fields. Its only own behaviour is a toString that
 * repeats the parent's layout under its own header, vmodl.fault.HostNotConnected, so the printed
 * name matches this class rather than the parent.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("HostNotConnected")
@fullyQualifiedVmodlName("vmodl.fault.HostNotConnected")
public class HostNotConnected extends HostCommunication {

    private static final long serialVersionUID = 1L;

    public HostNotConnected() {

    }

    /**
     * The output differs from the parent's only in the header. faultCause is nested through
     * StringUtil.indent, and each faultMessage element gets its own line. Three messages, for
     * example, get commas after the first two only.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vmodl.fault.HostNotConnected) {\n");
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
