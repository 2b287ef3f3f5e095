package com.vmware.vdcs.inventory;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Providers implement the operations described in the .vapi file and the classes extending this interface. The 
 * implementation of these operations is specific to each provider. This service interface is also described in a .vapi 
 * file.
 */
public interface InvQueryServiceInternalProvider extends Service,
InvQueryServiceInternalTypes {

    /**
     * <p>Queries a binding specification from the inventory for a given object.</p>
     *
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
     * @param asyncContext to be used by the implementation of this method to return the result.
     */
    void query(
            String id, 
            String bindingClass, 
            AsyncContext<java.util.List<Structure>> asyncContext
    );
    
    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
     * @param asyncContext to be used by the implementation of this method to return the result.
     */
    void synchronizedQuery(
            String id, 
            String bindingClass, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            AsyncContext<java.util.List<Structure>> asyncContext
    );
    
    /**
     * <p>queryXml is identical to {@link #query} except that this
     * returns a xml string representation of the queried object. When creating the xml string out of the object, the
     * star operator is used. This operator makes recursive property retrieval only at the second level.</p>
     *
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
     * @param asyncContext to be used by the implementation of this method to return the result.
     */
    void queryXml(
            String id, 
            String bindingClass, 
            AsyncContext<String> asyncContext
    );
    
    /**
     * @param id This is either the binding key or binding data if only one value is part of the binding key.
     * @param bindingClass This is the bindingClass that is being used to get the instance. This has to either be direct
     * binding class or the binding class has to be a subclass of the direct binding class.
     * @param asyncContext to be used by the implementation of this method to return the result.
     */
    void synchronizedQueryXml(
            String id, 
            String bindingClass, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            String providerName, 
            String providerId, 
            AsyncContext<String> asyncContext
    );
    
    /**
     * Queries a binding specification from the inventory for a given object. The object is identified by a
     * xQuery.
     *
     * @param bindingClass This is the bindingClass used to get the instance. This has to be a direct
     * binding class.
     * @param xQuery This xQuery is used to uniquely identify the object.
     * @param asyncContext to be used by the implementation of this method to return the result.
     */
    void getByXquery(
            String bindingClass,
            String xQuery, 
            AsyncContext<java.util.List<Structure>> asyncContext
    );
    
    /**
     * Queries a binding specification from the inventory for a given object. The object is identified by any
     * binding class. This returns the DataService object.
     *
     * @param bindingClass This is the bindingClass used to get the instance.
     * @param id unique within a binding class.
     * @param asyncContext to be used by the implementation of this method to return the result.
     */
    void queryDataServiceById(
            String bindingClass,
            String id, 
            InvQueryServiceInternalTypes.ChangeType changeType, 
            java.util.List<String> properties, 
            AsyncContext<Structure> asyncContext
    );
    
}
