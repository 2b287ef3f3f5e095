/*
 * Defines a method fault raised when an entry that already exists is added again. It has no fields
 * of its own. toString prints only the inherited fault cause and fault message inside braces.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A fault thrown when an existing entry gets added.
 */
@versionClass(version11.class)
@wsdlName("DuplicateEntry")     
@fullyQualifiedVmodlName("sms.fault.DuplicateEntry")
public class DuplicateEntry extends MethodFault {   
    
    
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Default constructor and default values.
     */
    public DuplicateEntry() {    
    }


    /**
     * @see Object#toString()
     */
    public String toString() {
        // 80 is a starting capacity; the builder still grows to fit long messages.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(sms.fault.DuplicateEntry) {\n");


        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause is written as null rather than passed to the indent helper.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                    "" + String.valueOf(getFaultCause()), /*inOwnBlock=*/false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            // For two messages, index 0 gets a comma and index 1 does not. An empty array shows an
            // opening bracket line and then the closing bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                        "" + String.valueOf(getFaultMessage()[i]), /*inOwnBlock=*/true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma follows the message list because it is the last property.
        objString.append("\n}");
        return objString.toString();
    }



}
