package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.DhcpServerConfig;
import com.vmware.nsx_policy.model.DhcpServerConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for managing DhcpServerConfigs of a project.
 */
public interface DhcpServerConfigs extends Service, DhcpServerConfigsTypes , CompletionStageService{


    /**
     * Each method only prepares a call and returns an Invocable; nothing is sent until invoke is
     * called on it. Every call is scoped by an org id and a project id.
     */
    public DeleteInvocation delete(final String orgId, final String projectId, final String dhcpServerConfigId);
    public GetInvocation get(final String orgId, final String projectId, final String dhcpServerConfigId);
    /**
     * List takes no config id. Cursor, page size, sorting, field selection and the mark-for-delete
     * flag are all optional and are set on ListInvocation before invoke.
     */
    public ListInvocation list(final String orgId, final String projectId);
    /**
     * Patch completes with no value, while update completes with a DhcpServerConfig. Choose update
     * when the caller needs the object back.
     */
    public PatchInvocation patch(final String orgId, final String projectId, final String dhcpServerConfigId, final DhcpServerConfig dhcpServerConfig);
    /**
     * Patch and update take the same arguments: the three ids that locate the config, then the
     * full config object as the body.
     */
    public UpdateInvocation update(final String orgId, final String projectId, final String dhcpServerConfigId, final DhcpServerConfig dhcpServerConfig);


    /**
     * The returned <tt>Invocable</tt> allows to specify additional invocation
     * parameters before the method is actually invoked. To invoke the method
     * call either
     * <tt>{@link com.vmware.vapi.bindings.Invocable#invoke()}</tt> or
     * <tt>{@link com.vmware.vapi.bindings.Invocable#invoke(com.vmware.vapi.bindings.client.InvocationConfig)}</tt>
     * on the returned object.
     * Deletes DhcpServerConfig.
     *
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * The returned <tt>Invocable</tt> allows to specify additional invocation
     * parameters before the method is actually invoked. To invoke the method
     * call either
     * <tt>{@link com.vmware.vapi.bindings.Invocable#invoke()}</tt> or
     * <tt>{@link com.vmware.vapi.bindings.Invocable#invoke(com.vmware.vapi.bindings.client.InvocationConfig)}</tt>
     * on the returned object.
     * Read a DhcpServerConfig
     *
     */
    public interface GetInvocation extends Invocable<DhcpServerConfig> {
    }

    /**
     * The returned <tt>Invocable</tt> allows to specify additional invocation
     * parameters before the method is actually invoked. To invoke the method
     * call either
     * <tt>{@link com.vmware.vapi.bindings.Invocable#invoke()}</tt> or
     * <tt>{@link com.vmware.vapi.bindings.Invocable#invoke(com.vmware.vapi.bindings.client.InvocationConfig)}</tt>
     * on the returned object.
     * Paginated list of DhcpServerConfigs.
     *
     */
    public interface ListInvocation extends Invocable<DhcpServerConfigListResult> {
        /**
         * Set the parameter <tt>cursor</tt> to be passed in the invocation.
         *
         * @return The updated instance of the <tt>Invocable</tt> for chaining.
         */
        public ListInvocation cursor(final String cursor);
        /**
         * Set the parameter <tt>includeMarkForDeleteObjects</tt> to be passed
         * in the invocation.
         *
         * @return The updated instance of the <tt>Invocable</tt> for chaining.
         */
        public ListInvocation includeMarkForDeleteObjects(final Boolean includeMarkForDeleteObjects);
        /**
         * Set the parameter <tt>includedFields</tt> to be passed in the
         * invocation.
         *
         * @return The updated instance of the <tt>Invocable</tt> for chaining.
         */
        public ListInvocation includedFields(final String includedFields);
        /**
         * Set the parameter <tt>pageSize</tt> to be passed in the invocation.
         *
         * @return The updated instance of the <tt>Invocable</tt> for chaining.
         */
        public ListInvocation pageSize(final Long pageSize);
        /**
         * Set the parameter <tt>sortAscending</tt> to be passed in the
         * invocation.
         *
         * @return The updated instance of the <tt>Invocable</tt> for chaining.
         */
        public ListInvocation sortAscending(final Boolean sortAscending);
        /**
         * Set the parameter <tt>sortBy</tt> to be passed in the invocation.
         *
         * @return The updated instance of the <tt>Invocable</tt> for chaining.
         */
        public ListInvocation sortBy(final String sortBy);
    }

    /**
     * The returned <tt>Invocable</tt> allows to specify additional invocation
     * parameters before the method is actually invoked. To invoke the method
     * call either
     * <tt>{@link com.vmware.vapi.bindings.Invocable#invoke()}</tt> or
     * <tt>{@link com.vmware.vapi.bindings.Invocable#invoke(com.vmware.vapi.bindings.client.InvocationConfig)}</tt>
     * on the returned object.
     * Patches a DhcpServerConfig.
     *
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * The returned <tt>Invocable</tt> allows to specify additional invocation
     * parameters before the method is actually invoked. To invoke the method
     * call either
     * <tt>{@link com.vmware.vapi.bindings.Invocable#invoke()}</tt> or
     * <tt>{@link com.vmware.vapi.bindings.Invocable#invoke(com.vmware.vapi.bindings.client.InvocationConfig)}</tt>
     * on the returned object.
     * Updates a DhcpServerConfig and returns it.
     *
     */
    public interface UpdateInvocation extends Invocable<DhcpServerConfig> {
    }

}
