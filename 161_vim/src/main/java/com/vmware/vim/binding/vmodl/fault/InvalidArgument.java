/*
 * A runtime fault that adds one optional string, invalidProperty, set through the one-argument
 * constructor or the setter and read by the getter. toString prints the inherited faultCause and
 * faultMessage, then invalidProperty, following the order of the shown fields. No check limits
 * what the string may hold.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("InvalidArgument")
@propertyOrder({"invalidProperty"})
@fullyQualifiedVmodlName("vmodl.fault.InvalidArgument")
public class InvalidArgument extends RuntimeFault {

    private static final long serialVersionUID = 1L;

    // May stay null: the no-argument constructor leaves it unset, and toString then prints
    // "invalidProperty = null".
    @optional
    @versionClass(version0.class)
    private String invalidProperty;

    public InvalidArgument() {

    }

    // Stores the value as given; null and an empty string are both accepted.
    public InvalidArgument(String invalidProperty) {

        this.invalidProperty = invalidProperty;
    }
    @optional
    @versionClass(version0.class)
    public String getInvalidProperty() {

        return invalidProperty;
    }

    @optional
    @versionClass(version0.class)
    public void setInvalidProperty(String invalidProperty) {


        this.invalidProperty = invalidProperty;
    }

    // Uses the same layout as the other faults in this package, plus one extra line. The 120
    // passed to StringBuilder is only its starting capacity, and the builder grows if the text is
    // longer.
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vmodl.fault.InvalidArgument) {\n");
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
        // faultMessage is no longer the final entry, so it ends with ",\n", and invalidProperty
        // takes the closing bare newline.
        objString.append(",\n");
        objString.append("   ").append("invalidProperty").append(" = ").append(getInvalidProperty())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
