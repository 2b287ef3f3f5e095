/*
 * Defines a provider registration fault meaning a certificate was not imported. It adds no fields,
 * so its only constructor takes no arguments. toString prints just the inherited fault cause and
 * fault message in a brace-wrapped block.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The certificate was not imported.
 */
@versionClass(version5.class)
@wsdlName("CertificateNotImported")     
@fullyQualifiedVmodlName("sms.fault.CertificateNotImported")
public class CertificateNotImported extends ProviderRegistrationFault {   
    
    
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Default constructor and default values.
     */
    public CertificateNotImported() {    
    }


    /**
     * @see Object#toString()
     */
    public String toString() {
        // 80 is a starting capacity; the builder still grows for long messages.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(sms.fault.CertificateNotImported) {\n");


        objString.append("   ");
        objString.append("faultCause = ");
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
            // Each message sits on its own line, indented six spaces, with a comma after every one
            // except the last. For three messages, indices 0 and 1 get commas and index 2 does
            // not.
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
        // The message list is the last property here, so it closes with a newline and brace
        // instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }



}
