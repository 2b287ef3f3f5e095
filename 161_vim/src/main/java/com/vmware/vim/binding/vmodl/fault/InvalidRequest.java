/*
 * A runtime fault with no fields of its own, extended in this package by InvalidType. Its toString
 * prints the inherited faultCause and faultMessage under the header vmodl.fault.InvalidRequest. A
 * subclass that adds a property has to override toString to show it, as InvalidType does.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("InvalidRequest")
@fullyQualifiedVmodlName("vmodl.fault.InvalidRequest")
public class InvalidRequest extends RuntimeFault {

    private static final long serialVersionUID = 1L;

    public InvalidRequest() {

    }

    /**
     * faultCause is nested through StringUtil.indent. Each faultMessage element sits on its own
     * line, separated by commas, and a null array prints null rather than an empty bracket list.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vmodl.fault.InvalidRequest) {\n");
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
