package com.vmware.nsx.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Contract for the datastore service. Each method returns an invocation object, and the request is
 * sent only when that object is invoked. All four operations declare the same six error types.
 */
public interface Datastore
     extends
         Service,
         DatastoreTypes,
         CompletionStageService
{

    /**
     * Get datastore status
     *
     * @return com.vmware.nsx.model.NodeServiceProperties
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     
     */
    public GetInvocation get();

    /**
     * Declares no members of its own. It gives get a distinct type whose result is
     * NodeServiceProperties, unlike the status type the other three return.
     */
    public interface GetInvocation
         extends
             Invocable<NodeServiceProperties>
    {
    }

    /**
     * Restart datastore
     *
     * @return com.vmware.nsx.model.NodeServiceStatusProperties
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     
     */
    public RestartInvocation restart();

    /**
     * Restart, start and stop all yield NodeServiceStatusProperties; separate interfaces keep each
     * operation's invocation type distinct.
     */
    public interface RestartInvocation
         extends
             Invocable<NodeServiceStatusProperties>
    {
    }

    /**
     * Start datastore
     *
     * @return com.vmware.nsx.model.NodeServiceStatusProperties
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     
     */
    public StartInvocation start();

    /**
     * Adds nothing to Invocable; it names the start operation's result type.
     */
    public interface StartInvocation
         extends
             Invocable<NodeServiceStatusProperties>
    {
    }

    /**
     * Stop datastore
     *
     * @return com.vmware.nsx.model.NodeServiceStatusProperties
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     
     */
    public StopInvocation stop();

    /**
     * Adds nothing to Invocable; it names the stop operation's result type.
     */
    public interface StopInvocation
         extends
             Invocable<NodeServiceStatusProperties>
    {
    }
}
