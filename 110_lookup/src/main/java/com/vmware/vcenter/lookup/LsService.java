/*
 * Builds JAX-WS client proxies for the lookup port. The WSDL is located on the classpath once,
 * when the class loads. If it is missing, the error is stored instead of thrown, so only the
 * constructors that use the bundled WSDL fail; those given an explicit URL still work.
 */
package com.vmware.vcenter.lookup;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Client for the Lookup Service.
 * 
 */
@WebServiceClient(name = "LsService", targetNamespace = "urn:lookupService", wsdlLocation = "/lookupservice.wsdl")
public class LsService
    extends Service
{

    private final static URL LSSERVICE_WSDL_LOCATION;
    /**
     * Null when the WSDL was found; otherwise the failure that the no-URL constructors rethrow.
     */
    private final static WebServiceException LSSERVICE_EXCEPTION;
    private final static QName LSSERVICE_QNAME = new QName("urn:lookupService", "LsService");

    static {
        // The leading slash resolves the path from the classpath root, and a missing resource
        // yields null.
        LSSERVICE_WSDL_LOCATION = LsService.class.getResource("/lookupservice.wsdl");
        WebServiceException e = null;
        if (LSSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find '/lookupservice.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        LSSERVICE_EXCEPTION = e;
    }

    public LsService() {
        // __getWsdlLocation runs before the superclass constructor, so a missing WSDL surfaces
        // here as WebServiceException.
        super(__getWsdlLocation(), LSSERVICE_QNAME);
    }

    public LsService(WebServiceFeature... features) {
        super(__getWsdlLocation(), LSSERVICE_QNAME, features);
    }

    /**
     * Skips the bundled-WSDL check entirely, but keeps the fixed service name.
     */
    public LsService(URL wsdlLocation) {
        super(wsdlLocation, LSSERVICE_QNAME);
    }

    public LsService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, LSSERVICE_QNAME, features);
    }

    public LsService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public LsService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns LsPortType
     */
    @WebEndpoint(name = "LsPort")
    public LsPortType getLsPort() {
        // The port QName uses urn:lookupService, not the operations' urn:lookup, and must match
        // the port name in the WSDL.
        return super.getPort(new QName("urn:lookupService", "LsPort"), LsPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns LsPortType
     */
    @WebEndpoint(name = "LsPort")
    public LsPortType getLsPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:lookupService", "LsPort"), LsPortType.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the same stored exception instance on every failing construction.
        if (LSSERVICE_EXCEPTION!= null) {
            throw LSSERVICE_EXCEPTION;
        }
        return LSSERVICE_WSDL_LOCATION;
    }

}
