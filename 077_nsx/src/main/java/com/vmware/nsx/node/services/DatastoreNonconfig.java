package com.vmware.nsx.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Contract for the datastore nonconfig service. It has the same four operations, result types and
 * six errors as Datastore, but it is a separate service with its own types interface.
 */
public interface DatastoreNonconfig
     extends
         Service,
         DatastoreNonconfigTypes,
         CompletionStageService
{

    /**
     * Get datastore non config status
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
     * Carries no members; it fixes get's result to NodeServiceProperties, while restart, start and
     * stop return NodeServiceStatusProperties.
     */
    public interface GetInvocation
         extends
             Invocable<NodeServiceProperties>
    {
    }

    /**
     * Restart datastore non config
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
     * Restart has its own empty interface, so its invocation cannot be mixed up with start or stop
     * despite the shared result type.
     */
    public interface RestartInvocation
         extends
             Invocable<NodeServiceStatusProperties>
    {
    }

    /**
     * Start datastore nonconfig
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
     * Empty apart from Invocable; the type parameter is the start result.
     */
    public interface StartInvocation
         extends
             Invocable<NodeServiceStatusProperties>
    {
    }

    /**
     * Stop datastore nonconfig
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
     * Empty apart from Invocable; the type parameter is the stop result.
     */
    public interface StopInvocation
         extends
             Invocable<NodeServiceStatusProperties>
    {
    }
}
