/*
 * Defines a provider registration fault that carries one integer code reported by the certificate
 * authority server. The code lives in a private field, read and written through its getter and
 * setter. toString prints the inherited fault cause and fault message, then the code, as one
 * brace-wrapped block.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A fault reported by the Certificate Authority server.
 */
@versionClass(version5.class)
@wsdlName("CertificateAuthorityFault")     
@propertyOrder({
    "faultCode",
})
@fullyQualifiedVmodlName("sms.fault.CertificateAuthorityFault")
public class CertificateAuthorityFault extends ProviderRegistrationFault {   
    
    
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Certificate Server Fault code.
     */
    @versionClass(version5.class)
    private int faultCode;

    /**
     * Default constructor and default values.
     */
    public CertificateAuthorityFault() {    
    }

    /**
     * Nondefault constructor and default values.
     */
    public CertificateAuthorityFault(int faultCode) {
        // Any int is stored as given, with no range check. With the no-argument constructor the
        // code stays at Java's default of 0, which cannot be told apart from an explicit 0.
        this.faultCode = faultCode;
    }


    /**
     * @return the current value of faultCode
     */
    @versionClass(version5.class)
    public int getFaultCode() { 
        return this.faultCode; 
    }

    /**
     * @param faultCode New value fo faultCode property.
     * @see #getFaultCode
     */
    @versionClass(version5.class)
    public void setFaultCode(int faultCode) { 
        this.faultCode = faultCode; 
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        // 120 is a starting capacity only; the builder grows past it for long causes or messages.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(sms.fault.CertificateAuthorityFault) {\n");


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
        // A null array prints the word null. An empty array prints an opening bracket line and a
        // closing bracket line with nothing between them.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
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
        objString.append("faultCode = ");
        // The int goes through StringBuilder's int append, so a code of 42 prints as faultCode =
        // 42 and a negative code keeps its minus sign.
        objString.append(getFaultCode());
        // faultCode is the last property, so it gets no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }



}
