package com.vmware.nsx.systemhealth;

import com.vmware.nsx.model.SystemHealthPluginProfile;
import com.vmware.nsx.model.SystemHealthPluginProfileList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client for system health plugins. Each method returns an unsent invocation, and the request goes
 * out only when invoke is called on it. The errors listed below are reported through the stage
 * returned by invoke.
 */
public interface Plugins extends Service, PluginsTypes, CompletionStageService {
 
    /**
     * Create a new SystemHealth plugin.
     * 
     * @param systemHealthPluginProfile  (required)
     * @return com.vmware.nsx.model.SystemHealthPluginProfile
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     If a serialization related error occurred
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     If the operation execution timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     Not enough privileges to execute the operation
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     The service is unavailable.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     Internal Server Error. The server encountered an unexpected condition which prevented it from fulfilling the request.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     The resource referenced by the path parameters cannot be located.
     */
    @Deprecated
    public CreateInvocation create(SystemHealthPluginProfile systemHealthPluginProfile);
    /**
     * The {@code Invocable} interface that wraps the service method 
     * {@link Plugins#create}.
     */
    public interface CreateInvocation extends Invocable<SystemHealthPluginProfile> {
    }
    
 
    /**
     * Deletes an existing SystemHealth plugin.
     * 
     * @param pluginId  (required)
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     If a serialization related error occurred
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     If the operation execution timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     Not enough privileges to execute the operation
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     The service is unavailable.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     Internal Server Error. The server encountered an unexpected condition which prevented it from fulfilling the request.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     The resource referenced by the path parameters cannot be located.
     */
    @Deprecated
    public DeleteInvocation delete(String pluginId);
    /**
     * The {@code Invocable} interface that wraps the service method 
     * {@link Plugins#delete}.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }
    
 
    /**
     * Get an existing SystemHealth plugin.
     * 
     * @param pluginId  (required)
     * @return com.vmware.nsx.model.SystemHealthPluginProfile
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     If a serialization related error occurred
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     If the operation execution timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     Not enough privileges to execute the operation
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     The service is unavailable.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     Internal Server Error. The server encountered an unexpected condition which prevented it from fulfilling the request.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     The resource referenced by the path parameters cannot be located.
     */
    @Deprecated
    public GetInvocation get(String pluginId);
    /**
     * The {@code Invocable} interface that wraps the service method 
     * {@link Plugins#get}.
     */
    public interface GetInvocation extends Invocable<SystemHealthPluginProfile> {
    }
    
 
    /**
     * Get a list of existing SystemHealth plugins.
     * 
     * @return com.vmware.nsx.model.SystemHealthPluginProfileList
     * @throws com.vmware.vapi.std.errors.InvalidRequest 
     *     If a serialization related error occurred
     * @throws com.vmware.vapi.std.errors.TimedOut 
     *     If the operation execution timed out.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     Not enough privileges to execute the operation
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *     The service is unavailable.
     * @throws com.vmware.vapi.std.errors.InternalServerError 
     *     Internal Server Error. The server encountered an unexpected condition which prevented it from fulfilling the request.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     The resource referenced by the path parameters cannot be located.
     */
    @Deprecated
    public ListInvocation list();
    /**
     * The {@code Invocable} interface that wraps the service method 
     * {@link Plugins#list}.
     */
    public interface ListInvocation extends Invocable<SystemHealthPluginProfileList> {
        /**
         * Each option setter returns the invocation so calls can chain. Options never set add no
         * field to the request.
         */
        @Deprecated
        ListInvocation cursor(String cursor);
        /**
         * Stored under the field name included_fields.
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);
        /**
         * Boxed Long, so a null can be passed through to the builder.
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);
        /**
         * Boxed Boolean, so a null can be passed through to the builder.
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Stored under the field name sort_by.
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);
    }
    
}
