/*
 * Defines a method fault reporting that a certificate revocation failed. It extends MethodFault
 * directly and adds no fields. toString prints only the inherited fault cause and fault message as
 * a brace-wrapped block.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A certificate revocation failed.
 */
@versionClass(version5.class)
@wsdlName("CertificateRevocationFailed")     
@fullyQualifiedVmodlName("sms.fault.CertificateRevocationFailed")
public class CertificateRevocationFailed extends MethodFault {   
    
    
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Default constructor and default values.
     */
    public CertificateRevocationFailed() {    
    }


    /**
     * @see Object#toString()
     */
    public String toString() {
        // 80 is only a starting capacity; the builder grows for longer messages.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(sms.fault.CertificateRevocationFailed) {\n");


        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as the word null; otherwise its text is indented to follow the
        // label.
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
            // Each message is placed on a six-space-indented line, with a comma after every
            // element but the last. An empty array yields just the bracket lines.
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
        // The message list is the final property, so a newline and the closing brace follow it.
        objString.append("\n}");
        return objString.toString();
    }



}
