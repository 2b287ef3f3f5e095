/*
 * Defines a method fault listing the provider IDs affected by a failed certificate refresh. It
 * extends MethodFault directly rather than ProviderRegistrationFault. The IDs are held in a
 * private array with a getter and setter. toString prints the inherited fault cause and fault
 * message, then the IDs one per line.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A certificate refresh failed.
 */
@versionClass(version5.class)
@wsdlName("CertificateRefreshFailed")     
@propertyOrder({
    "providerId",
})
@fullyQualifiedVmodlName("sms.fault.CertificateRefreshFailed")
public class CertificateRefreshFailed extends MethodFault {   
    
    
    private static final long serialVersionUID = 1L;
    
    
    /**
     * List of provider IDs affected by the failed certificate refresh.
     */
    @map
    @optional
    @versionClass(version5.class)
    private String[] providerId;

    /**
     * Default constructor and default values.
     */
    public CertificateRefreshFailed() {    
    }

    /**
     * Nondefault constructor and default values.
     */
    public CertificateRefreshFailed(String[] providerId) {
        // The array reference is stored as passed, not copied, so later changes the caller makes
        // to the array show through getProviderId and toString. Null means no list was given.
        this.providerId = providerId;
    }


    /**
     * @return the current value of providerId
     */
    @map
    @optional
    @versionClass(version5.class)
    public String[] getProviderId() { 
        // Returns the stored array itself, so callers that change its elements change this fault's
        // state.
        return this.providerId; 
    }

    /**
     * @param providerId New value fo providerId property.
     * @see #getProviderId
     */
    @map
    @optional
    @versionClass(version5.class)
    public void setProviderId(String[] providerId) { 
        this.providerId = providerId; 
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(sms.fault.CertificateRefreshFailed) {\n");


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
        objString.append("providerId = ");
        // Null prints as null. An empty array prints the (STRING) [ line followed by a closing
        // bracket line.
        if (getProviderId() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getProviderId().length; i++) {
                objString.append("      ");
                // IDs are appended as plain strings with no indent call, unlike the message
                // elements; a null ID prints as null. For IDs a and b, the block is the header,
                // then six spaces, a and a comma, then six spaces and b, then the closing bracket.
                objString.append(getProviderId()[i]);
                if (i < getProviderId().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // providerId is the last property, so the block ends with a newline and brace.
        objString.append("\n}");
        return objString.toString();
    }



}
