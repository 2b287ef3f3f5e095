/*
 * Checked exception for the RuntimeFaultFault web fault in the urn:lookup namespace; it pairs a
 * message with a RuntimeFault detail, which callers read through getFaultInfo.
 */
package com.vmware.vcenter.lookup;

import javax.xml.ws.WebFault;

@WebFault(name = "RuntimeFaultFault", targetNamespace = "urn:lookup")
public class RuntimeFaultFaultMsg extends Exception {
    
    private RuntimeFault faultInfo;

    public RuntimeFaultFaultMsg(String message, RuntimeFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as above, but also keeps the underlying cause for chaining.
     */
    public RuntimeFaultFaultMsg(String message, RuntimeFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public RuntimeFault getFaultInfo() {
        return this.faultInfo;
    }
}
