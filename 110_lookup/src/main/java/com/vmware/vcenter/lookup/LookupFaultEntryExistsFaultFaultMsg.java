/*
 * Checked exception that carries a LookupFaultEntryExistsFault bean as the SOAP fault detail. The
 * message and optional cause go to Exception, while the bean is kept separately and read back
 * through getFaultInfo.
 */
package com.vmware.vcenter.lookup;

import javax.xml.ws.WebFault;

/**
 * The name and the urn:lookup namespace tie this exception to the fault element of that name.
 */
@WebFault(name = "LookupFaultEntryExistsFaultFault", targetNamespace = "urn:lookup")
public class LookupFaultEntryExistsFaultFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private LookupFaultEntryExistsFault faultInfo;

    public LookupFaultEntryExistsFaultFaultMsg(String message, LookupFaultEntryExistsFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public LookupFaultEntryExistsFaultFaultMsg(String message, LookupFaultEntryExistsFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vcenter.lookup.LookupFaultEntryExistsFault
     */
    public LookupFaultEntryExistsFault getFaultInfo() {
        return faultInfo;
    }

}
