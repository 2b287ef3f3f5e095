/*
 * Wraps an InvalidArgument fault bean in a checked exception, so a SOAP fault carrying that detail
 * element can be thrown and caught in Java code.
 */
package com.vmware.vcenter.lookup;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidArgumentFault", targetNamespace = "urn:lookup")
public class InvalidArgumentFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidArgument faultInfo;

    public InvalidArgumentFaultMsg(String message, InvalidArgument faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidArgumentFaultMsg(String message, InvalidArgument faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vcenter.lookup.InvalidArgument
     */
    public InvalidArgument getFaultInfo() {
        // Returns the bean exactly as it was given to the constructor, so it is null if null was
        // passed.
        return faultInfo;
    }

}
