/*
 * Extends InvalidRequest with one optional string, argument, supplied through the constructor or
 * the setter. Its toString rebuilds the whole layout rather than calling the parent's, and appends
 * argument after faultCause and faultMessage.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("InvalidType")
@propertyOrder({"argument"})
@fullyQualifiedVmodlName("vmodl.fault.InvalidType")
public class InvalidType extends InvalidRequest {

    private static final long serialVersionUID = 1L;

    // Null when the fault is built with the no-argument constructor; toString then prints
    // "argument = null".
    @optional
    @versionClass(version0.class)
    private String argument;

    public InvalidType() {

    }

    // Stores the string unchanged, with no check on null or content.
    public InvalidType(String argument) {

        this.argument = argument;
    }
    @optional
    @versionClass(version0.class)
    public String getArgument() {

        return argument;
    }

    @optional
    @versionClass(version0.class)
    public void setArgument(String argument) {


        this.argument = argument;
    }

    // The header names vmodl.fault.InvalidType. faultMessage ends with ",\n" here because argument
    // follows it, and argument closes with a bare newline before the brace. A null faultMessage
    // still prints null followed by that comma.
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vmodl.fault.InvalidType) {\n");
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
        objString.append(",\n");
        objString.append("   ").append("argument").append(" = ").append(getArgument()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
