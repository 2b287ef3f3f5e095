package com.vmware.vcenter.files.nfc.tickets;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;
import java.util.Map;

/**
 *  This interface defines the methods that operate on a datastore.
 */
public interface Datastore extends Service, DatastoreTypes {

    /**
     * Obtain datastore tickets for the given specifications.
     * 
     * @param specs Collection of ticket specifications
     * @return Collection of tickets
     * Errors reported: InvalidArgument, NotFound, Unauthenticated,
     * Unauthorized, Unsupported, UnableToAllocateResource.
     */
    public Map<String, DatastoreTypes.CreateResult> create(
                List<DatastoreTypes.CreateSpec> specs);
    
    /**
     * Obtain datastore tickets for the given specifications.
     * 
     * @param specs Collection of ticket specifications
     * @param config The execution context for invoking the method
     * @return Collection of tickets
     * Errors reported: InvalidArgument, NotFound, Unauthenticated,
     * Unauthorized, Unsupported, UnableToAllocateResource.
     */
    public Map<String, DatastoreTypes.CreateResult> create(
                List<DatastoreTypes.CreateSpec> specs,
                InvocationConfig config);
    
    /**
     * Obtain datastore tickets for the given specifications.
     * 
     * @param specs Collection of ticket specifications
     * @param callback Callback that will be called to report the result
     */
    public void create(
                List<DatastoreTypes.CreateSpec> specs,
                AsyncCallback<Map<String, DatastoreTypes.CreateResult>> callback);
    
    /**
     * Obtain datastore tickets for the given specifications.
     * 
     * @param specs Collection of ticket specifications
     * @param callback Callback that will be called to report the result
     * @param config The execution context for invoking the method
     */
    public void create(
                List<DatastoreTypes.CreateSpec> specs,
                AsyncCallback<Map<String, DatastoreTypes.CreateResult>> callback,
                InvocationConfig config);
}
