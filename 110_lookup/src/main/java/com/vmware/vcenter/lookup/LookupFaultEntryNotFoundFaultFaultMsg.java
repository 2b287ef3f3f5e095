/*
 * Checked exception that pairs a text message with a LookupFaultEntryNotFoundFault bean, which
 * travels as the SOAP fault detail. Either constructor stores the bean unchanged, and getFaultInfo
 * hands it back to the catcher.
 */
package com.vmware.vcenter.lookup;

import javax.xml.ws.WebFault;

@WebFault(name = "LookupFaultEntryNotFoundFaultFault", targetNamespace = "urn:lookup")
public class LookupFaultEntryNotFoundFaultFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private LookupFaultEntryNotFoundFault faultInfo;

    public LookupFaultEntryNotFoundFaultFaultMsg(String message, LookupFaultEntryNotFoundFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Use this form to keep the underlying Throwable in the exception chain alongside the detail
     * bean.
     */
    public LookupFaultEntryNotFoundFaultFaultMsg(String message, LookupFaultEntryNotFoundFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vcenter.lookup.LookupFaultEntryNotFoundFault
     */
    public LookupFaultEntryNotFoundFault getFaultInfo() {
        return faultInfo;
    }

}
