package com.vmware.vcenter.lcm.update;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@link Pending} interface provides methods to retrieve information about
 * the software-specification content of available update packages.
 */


public interface Pending extends Service, PendingTypes, CompletionStageService {




    /**
     * Retrieves information about update packages available in the library.
     *
     * @return The return value will contain information on the update packages.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *      if the request was not authenticated.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if the service failed with an unknown error.
     */
    public ListInvocation list();

 

    /**
     * Get the structured data of the update JSON payload from the update manager
     *
     * @param version key for a specific update version.
     * @return The return value will contain the Information on a specified update.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *        if the request was not authenticated.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *        if the specified update version does not exist.
     * @throws com.vmware.vapi.std.errors.Error 
     *        if the service failed with an unknown error.
     */
    public GetInvocation get(
            String version);

        

    /**
     * Deferred call for the list operation. The stub sends nothing until invoke is called, and the
     * result type is ListResult.
     */
    public interface ListInvocation extends Invocable<ListResult> {
    }
    
    

    /**
     * Deferred call for the get operation, bound to one version identifier. Its result type is
     * Info.
     */
    public interface GetInvocation extends Invocable<Info> {
    }

}
