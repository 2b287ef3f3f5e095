/*
 * Declares the SOAP operations of the lookup service as a JAX-WS endpoint interface, from which a
 * client proxy is generated at runtime. Each method is bound to one operation in the urn:lookup
 * namespace, and all of them carry the SOAP action urn:lookup/2.0. Every method takes the target
 * ManagedObjectReference as its first argument, _this. Its arguments are packed into the named
 * request wrapper class, and the result is unpacked from the matching response wrapper. Service
 * registrations form a cycle: create takes a CreateSpec, set takes a SetSpec, get returns an Info,
 * and list takes a Filter and returns Infos. Server faults arrive as the checked exceptions each
 * method declares.
 */
package com.vmware.vcenter.lookup;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Port type of the Lookup Service.
 */
@WebService(name = "LsPortType", targetNamespace = "urn:lookup")
@XmlSeeAlso({
    // XmlSeeAlso makes JAXB load the listed factory class, so the types it registers join the
    // binding context used to marshal this port's messages.
    ObjectFactory.class
})
public interface LsPortType {


    /**
     * 
     * Retrieves the HA backup configuration data for this node
     * 
     * 
     * @param _this
     * @return
     *     returns com.vmware.vcenter.lookup.LookupHaBackupNodeConfiguration
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveHaBackupConfiguration", action = "urn:lookup/2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lookup")
    @RequestWrapper(localName = "RetrieveHaBackupConfiguration", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.RetrieveHaBackupConfigurationRequestType")
    @ResponseWrapper(localName = "RetrieveHaBackupConfigurationResponse", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.RetrieveHaBackupConfigurationResponse")
    public LookupHaBackupNodeConfiguration retrieveHaBackupConfiguration(
        @WebParam(name = "_this", targetNamespace = "urn:lookup")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * Sets the locale of the runtime
     * 
     * 
     * @param locale
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SetLocale", action = "urn:lookup/2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lookup")
    @RequestWrapper(localName = "SetLocale", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.SetLocaleRequestType")
    @ResponseWrapper(localName = "SetLocaleResponse", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.SetLocaleResponse")
    public String setLocale(
        @WebParam(name = "_this", targetNamespace = "urn:lookup")
        ManagedObjectReference _this,
        @WebParam(name = "locale", targetNamespace = "urn:lookup")
        String locale)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * Gets the locale of the runtime
     * 
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetLocale", action = "urn:lookup/2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lookup")
    @RequestWrapper(localName = "GetLocale", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.GetLocaleRequestType")
    @ResponseWrapper(localName = "GetLocaleResponse", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.GetLocaleResponse")
    public String getLocale(
        @WebParam(name = "_this", targetNamespace = "urn:lookup")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * Retrieves the top-level objects of this Lookup Service instance.
     * 
     * 
     * @param _this
     * @return
     *     returns com.vmware.vcenter.lookup.LookupServiceContent
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveServiceContent", action = "urn:lookup/2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lookup")
    @RequestWrapper(localName = "RetrieveServiceContent", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.RetrieveServiceContentRequestType")
    @ResponseWrapper(localName = "RetrieveServiceContentResponse", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.RetrieveServiceContentResponse")
    public LookupServiceContent retrieveServiceContent(
        @WebParam(name = "_this", targetNamespace = "urn:lookup")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * Creates a service registration.
     * 
     * @param serviceId
     * @param createSpec
     * @param _this
     * @throws InvalidArgumentFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws LookupFaultEntryExistsFaultFaultMsg
     * @throws SecurityErrorFaultMsg
     */
    @WebMethod(operationName = "Create", action = "urn:lookup/2.0")
    @RequestWrapper(localName = "Create", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.CreateRequestType")
    @ResponseWrapper(localName = "CreateResponse", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.CreateResponse")
    public void create(
        @WebParam(name = "_this", targetNamespace = "urn:lookup")
        ManagedObjectReference _this,
        @WebParam(name = "serviceId", targetNamespace = "urn:lookup")
        String serviceId,
        @WebParam(name = "createSpec", targetNamespace = "urn:lookup")
        LookupServiceRegistrationCreateSpec createSpec)
        throws InvalidArgumentFaultMsg, LookupFaultEntryExistsFaultFaultMsg, RuntimeFaultFaultMsg, SecurityErrorFaultMsg
    ;

    /**
     * 
     * Removes the indicated entry from the Lookup Service.
     * 
     * @param serviceId
     * @param _this
     * @throws LookupFaultEntryNotFoundFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws SecurityErrorFaultMsg
     */
    @WebMethod(operationName = "Delete", action = "urn:lookup/2.0")
    @RequestWrapper(localName = "Delete", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.DeleteRequestType")
    @ResponseWrapper(localName = "DeleteResponse", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.DeleteResponse")
    public void delete(
        @WebParam(name = "_this", targetNamespace = "urn:lookup")
        ManagedObjectReference _this,
        @WebParam(name = "serviceId", targetNamespace = "urn:lookup")
        String serviceId)
        throws LookupFaultEntryNotFoundFaultFaultMsg, RuntimeFaultFaultMsg, SecurityErrorFaultMsg
    ;

    /**
     * 
     * Updates the indicated entry in the Lookup Service.
     * 
     * @param serviceId
     * @param _this
     * @param serviceSpec
     * @throws InvalidArgumentFaultMsg
     * @throws LookupFaultEntryNotFoundFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws SecurityErrorFaultMsg
     */
    @WebMethod(operationName = "Set", action = "urn:lookup/2.0")
    @RequestWrapper(localName = "Set", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.SetRequestType")
    @ResponseWrapper(localName = "SetResponse", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.SetResponse")
    public void set(
        @WebParam(name = "_this", targetNamespace = "urn:lookup")
        ManagedObjectReference _this,
        @WebParam(name = "serviceId", targetNamespace = "urn:lookup")
        String serviceId,
        @WebParam(name = "serviceSpec", targetNamespace = "urn:lookup")
        LookupServiceRegistrationSetSpec serviceSpec)
        throws InvalidArgumentFaultMsg, LookupFaultEntryNotFoundFaultFaultMsg, RuntimeFaultFaultMsg, SecurityErrorFaultMsg
    ;

    /**
     * 
     * Gets the indicated entry from the Lookup Service.
     * 
     * @param serviceId
     * @param _this
     * @return
     *     returns com.vmware.vcenter.lookup.LookupServiceRegistrationInfo
     * @throws LookupFaultEntryNotFoundFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Get", action = "urn:lookup/2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lookup")
    @RequestWrapper(localName = "Get", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.GetRequestType")
    @ResponseWrapper(localName = "GetResponse", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.GetResponse")
    public LookupServiceRegistrationInfo get(
        @WebParam(name = "_this", targetNamespace = "urn:lookup")
        ManagedObjectReference _this,
        @WebParam(name = "serviceId", targetNamespace = "urn:lookup")
        String serviceId)
        throws LookupFaultEntryNotFoundFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * Lists entries from the Lookup Service matching the indicated criteria.
     * 
     * @param filterCriteria
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vcenter.lookup.LookupServiceRegistrationInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "List", action = "urn:lookup/2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lookup")
    @RequestWrapper(localName = "List", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.ListRequestType")
    @ResponseWrapper(localName = "ListResponse", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.ListResponse")
    public List<LookupServiceRegistrationInfo> list(
        @WebParam(name = "_this", targetNamespace = "urn:lookup")
        ManagedObjectReference _this,
        @WebParam(name = "filterCriteria", targetNamespace = "urn:lookup")
        LookupServiceRegistrationFilter filterCriteria)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * Retrieves the site_id of the Lookup Service instance.
     * 
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "GetSiteId", action = "urn:lookup/2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lookup")
    @RequestWrapper(localName = "GetSiteId", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.GetSiteIdRequestType")
    @ResponseWrapper(localName = "GetSiteIdResponse", targetNamespace = "urn:lookup", className = "com.vmware.vcenter.lookup.GetSiteIdResponse")
    public String getSiteId(
        @WebParam(name = "_this", targetNamespace = "urn:lookup")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

}
