package com.vmware.esx.settings.clusters.software;

import com.vmware.esx.settings.ComponentInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

/**
 * {Component management for cluster software specification}
 * 
 */
public interface Components 
        extends Service, ComponentsTypes, CompletionStageService {



    /**
     * Retrieve a specific component details.
     * 
     * @param cluster Name of the cluster. (required)
     * @param component Name of the component. (required)
     * @return This method returns specified component details.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable if the service is unavailable.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if specified component is an
     *     invalid input.
     * @throws com.vmware.vapi.std.errors.Unauthenticated is case of user is not authenticated.
     * @throws com.vmware.vapi.std.errors.NotFound in case of Specified component is not found in
     *     the cluster software specification.
     * @throws com.vmware.vapi.std.errors.Error in case of any other errors.
     */
    GetInvocation get(
        String cluster,
        String component
    );


    /**
     * list all components in the cluster specification.
     * 
     * @param cluster Name of the cluster. (required)
     * @return This method returns list of specified components on cluster
     *     specification.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable if the service is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated is case of user is not authenticated.
     * @throws com.vmware.vapi.std.errors.NotFound if the cluster is not found.
     * @throws com.vmware.vapi.std.errors.Error in case of any other errors.
     */
    ListInvocation list(
        String cluster
    );


    /** 
     * {@link Invocable} API for {@link Components#list} method.
     * 
     */
    public interface ListInvocation extends Invocable<java.util.Map<String, ComponentInfo>> {
    }

    /** 
     * {@link Invocable} API for {@link Components#get} method.
     * 
     */
    public interface GetInvocation extends Invocable<ComponentInfo> {
    }


}
