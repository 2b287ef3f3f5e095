/*
 * Defines a provider registration fault carrying the text of a certificate that was not trusted.
 * The text is kept in a private string field, set through the constructor or setter. toString
 * appends it after the inherited fault cause and fault message.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The certificate was not trusted.
 */
@versionClass(version2.class)
@wsdlName("CertificateNotTrusted")     
@propertyOrder({
    "certificate",
})
@fullyQualifiedVmodlName("sms.fault.CertificateNotTrusted")
public class CertificateNotTrusted extends ProviderRegistrationFault {   
    
    
    private static final long serialVersionUID = 1L;
    
    
    /**
     * The certificate that was not trusted.
     */
    @versionClass(version2.class)
    private String certificate;

    /**
     * Default constructor and default values.
     */
    public CertificateNotTrusted() {    
    }

    /**
     * Nondefault constructor and default values.
     */
    public CertificateNotTrusted(String certificate) {
        // The string is stored as given, without parsing or checks. It may be null, and the
        // no-argument constructor leaves it null.
        this.certificate = certificate;
    }


    /**
     * @return the current value of certificate
     */
    @versionClass(version2.class)
    public String getCertificate() { 
        return this.certificate; 
    }

    /**
     * @param certificate New value fo certificate property.
     * @see #getCertificate
     */
    @versionClass(version2.class)
    public void setCertificate(String certificate) { 
        this.certificate = certificate; 
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(sms.fault.CertificateNotTrusted) {\n");


        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as null; any other cause is indented to sit beside its label.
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
            // For two messages, only index 0 gets a comma, since 0 < 2 - 1. An empty array prints
            // an opening bracket line and a bare closing bracket line.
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
        objString.append(",\n");
        objString.append("   ");
        objString.append("certificate = ");
        // The certificate is appended unchanged and not indented, so any line breaks in it start
        // new lines at column zero rather than under the label. A null certificate prints as null.
        objString.append(getCertificate());
        // certificate is the final property, so no comma follows it.
        objString.append("\n}");
        return objString.toString();
    }



}
