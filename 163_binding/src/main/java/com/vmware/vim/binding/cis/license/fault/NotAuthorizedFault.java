/*
 * Defines a fault that adds no fields of its own to SecurityError and overrides only toString.
 * That method renders the inherited faultCause and faultMessage as an indented, brace-delimited
 * text block, in that order.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CisLicenseFaultNotAuthorizedFault")
@fullyQualifiedVmodlName("cis.license.fault.NotAuthorizedFault")
/**
 * Fault that is thrown when the invoked operation is not authorized.
 *
 */
public class NotAuthorizedFault extends SecurityError {

    private static final long serialVersionUID = 1L;

    /**
     * A null value prints as the literal null. The capacity of 80 is only a starting size, and the
     * builder grows past it when the text is longer.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(cis.license.fault.NotAuthorizedFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            // Each message gets a six-space lead, and a comma follows every message except the
            // last. With two messages, the first ends with a comma, the second does not, and then
            // the closing bracket follows on its own line.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }

}
