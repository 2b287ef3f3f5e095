/*
 * Checked exception for the SecurityErrorFault web fault in the urn:lookup namespace; it pairs a
 * message with a SecurityError detail, which callers read through getFaultInfo.
 */
package com.vmware.vcenter.lookup;

import javax.xml.ws.WebFault;

@WebFault(name = "SecurityErrorFault", targetNamespace = "urn:lookup")
public class SecurityErrorFaultMsg extends Exception {
    
    private SecurityError faultInfo;

    public SecurityErrorFaultMsg(String message, SecurityError faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as above, but also keeps the underlying cause for chaining.
     */
    public SecurityErrorFaultMsg(String message, SecurityError faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SecurityError getFaultInfo() {
        return this.faultInfo;
    }
}
