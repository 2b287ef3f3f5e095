package com.vmware.appliance.vmon;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

/**
 * 
 * The ``com.vmware.appliance.vmon.service`` interface provides APIs to manage
 * services.
 */
public interface Service extends com.vmware.vapi.bindings.Service, ServiceTypes, CompletionStageService {

    /**
     * Start a service.
     * 
     * @param service Identifier of the service to be started.
     * @return Void
     * @throws com.vmware.vapi.std.errors.NotFound if service by this name
     *         does not exist
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if service
     *         cannot be started.
     * @throws com.vmware.vapi.std.errors.TimedOut if the service fails to start
     *         in time
     * @throws com.vmware.vapi.std.errors.Error if service start operation fails
     *         due to any other reason.
     */
    StartInvocation start(String service);


    /**
     * Stop a service.
     * 
     * @param service Identifier of the service to stop.
     * @return Void
     * @throws com.vmware.vapi.std.errors.NotFound if service by this name
     *         does not exist
     * @throws com.vmware.vapi.std.errors.Error if service stop operation fails
     *         due to any other reason
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if service
     *         cannot be stopped.
     */
    StopInvocation stop(String service);


    /**
     * Restart a service.
     * 
     * @param service Identifier of the service to be restarted.
     * @return Void
     * @throws com.vmware.vapi.std.errors.NotFound if service by this name
     *         does not exist
     * @throws com.vmware.vapi.std.errors.TimedOut if the service fails to stop
     *         or start in time
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if service
     *         cannot be restarted.
     * @throws com.vmware.vapi.std.errors.Error if service restart operation
     *         fails due to any other reason
     */
    RestartInvocation restart(String service);


    /**
     * Get details of a service.
     * 
     * @param service Identifier of the service to get details.
     * @return Details of the service
     * @throws com.vmware.vapi.std.errors.NotFound if service by this name
     *         does not exist
     * @throws com.vmware.vapi.std.errors.Error if request to service get
     *         details fails
     */
    GetInvocation get(String service);


    /**
     * Set config for a service.
     * 
     * @param service Identifier of the service to set config.
     * @param spec Configuration to set for a particular service.
     * @return Void
     * @throws com.vmware.vapi.std.errors.NotFound if service by this name
     *         does not exist
     * @throws com.vmware.vapi.std.errors.Error if service update config fails
     *         due to any other reason
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState if service
     *         config modification is not allowed with current settings.
     */
    UpdateInvocation update(String service,
                        UpdateSpec spec);


    /**
     * Lists all services.
     * 
     * @return Map of service identifiers to details of the service
     * @throws com.vmware.vapi.std.errors.Error if request to list services fails
     */
    ListDetailsInvocation listDetails();


    /**
     * Represents the 'start' method of the 'com.vmware.appliance.vmon.service' interface.
     */
    public interface StartInvocation extends Invocable<Void> {
    }


    /**
     * Represents the 'stop' method of the 'com.vmware.appliance.vmon.service' interface.
     */
    public interface StopInvocation extends Invocable<Void> {
    }


    /**
     * Represents the 'restart' method of the 'com.vmware.appliance.vmon.service' interface.
     */
    public interface RestartInvocation extends Invocable<Void> {
    }


    /**
     * Represents the 'get' method of the 'com.vmware.appliance.vmon.service' interface.
     */
    public interface GetInvocation extends Invocable<Info> {
    }


    /**
     * Represents the 'update' method of the 'com.vmware.appliance.vmon.service' interface.
     */
    public interface UpdateInvocation extends Invocable<Void> {
    }


    /**
     * Represents the 'list_details' method of the 'com.vmware.appliance.vmon.service' interface.
     */
    public interface ListDetailsInvocation extends Invocable<Map<String, Info>> {
    }

}
