package com.vmware.vdcs.inventory;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * {@link InvQueryServiceInternalSyncProvider} interface represents the
 * InvQueryServiceInternal service.
 */
public interface InvQueryServiceInternalSyncProvider
    extends
    Service,
    InvQueryServiceInternalTypes
{
    
    /**
     * Queries the resources of a binding class.
     *
     * @param id the id
     * @param bindingClass the binding class name
     * @param c the invocation context
     * @return list of structures
     * @throws NotFound
     * @throws InvalidArgument
     */
    public List<Structure> query(
                 String id, 
                 String bindingClass, 
                 InvocationContext c);
    
    /**
     * Queries the resources of a binding class for the given change type.
     *
     * @param id the id
     * @param bindingClass the binding class name
     * @param changeType type of change that has occurred
     * @param c the invocation context
     * @return list of structures
     * @throws NotFound
     * @throws InvalidArgument
     * @throws TimedOut
     */
    public List<Structure> synchronizedQuery(
                 String id, 
                 String bindingClass, 
                 ChangeType changeType, 
                 InvocationContext c);
    
    /**
     * Queries the resources of a binding class as xml.
     *
     * @param id the id
     * @param bindingClass the binding class name
     * @param c the invocation context
     * @return string { xml }
     * @throws NotFound
     * @throws InvalidArgument
     */
    public String queryXml(
                 String id, 
                 String bindingClass, 
                 InvocationContext c);
    
    /**
     * Queries the resources of a binding class for the given change type as xml.
     *
     * @param id the id
     * @param bindingClass the binding class name
     * @param changeType type of change that has occurred
     * @param providerId the provider id
     * @param providerName the provider name
     * @param c the invocation context
     * @return string { xml }
     * @throws NotFound
     * @throws InvalidArgument
     * @throws TimedOut
     */
    public String synchronizedQueryXml(
                 String id, 
                 String bindingClass, 
                 ChangeType changeType, 
                 String providerName, 
                 String providerId, 
                 InvocationContext c);
    
    /**
     * Returns resources matched by Xquery.
     *
     * @param bindingClass the binding class name
     * @param xQuery Xquery string
     * @param c the invocation context
     * @return list of structures
     */
    public List<Structure> getByXquery(
                 String bindingClass, 
                 String xQuery,
                 InvocationContext c);
    
    /**
     * Queries the data service for a single entity.
     *
     * @param bindingClass the binding class name
     * @param id the entity id
     * @param changeType ChangeType
     * @param properties the properties to retrieve
     * @param c the invocation context
     * @return structure
     * @throws NotFound
     * @throws ResourceInUse 
     */
    public Structure queryDataServiceById(
                 String bindingClass, 
                 String id, 
                 ChangeType changeType, 
                 List<String> properties, 
                 InvocationContext c);
    
}
