package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.DhcpRelayConfig;
import com.vmware.nsx_policy.model.DhcpRelayConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The interface defines the methods for performing operations provided by the DhcpRelayConfigs
 * service.
 */
public interface DhcpRelayConfigs extends Service , DhcpRelayConfigsTypes,  CompletionStageService {

    /**
     * <p>Delete DhcpRelayConfig.</p>
     * <p>Implementation must return a valid instance.</p>
     *
     * @param orgId organization ID for this resource (required)
     * @param projectId project ID for a resource (required)
     * @param id id of a resource (required)
     * @return invocable instance
     */
    public DeleteInvocation delete(String orgId, String projectId, String id);

    /**
     * <p>Read DhcpRelayConfig.</p>
     * <p>Implementation must return a valid instance.</p>
     *
     * @param orgId organization ID for this resource (required)
     * @param projectId project ID for a resource (required)
     * @param id id of a resource (required)
     * @return invocable instance
     */
    public GetInvocation get(String orgId, String projectId, String id);

    /**
     * <p>Paginated list of all DhcpRelayConfigs.</p>
     * <p>Implementation must return a valid instance.</p>
     *
     * @param orgId organization ID for this resource (required)
     * @param projectId project ID for a resource (required)
     * @return invocable instance
     */
    public ListInvocation list(String orgId, String projectId);

    /**
     * <p>Patch DhcpRelayConfig.</p>
     * <p>Implementation must return a valid instance.</p>
     *
     * @param orgId organization ID for this resource (required)
     * @param projectId project ID for a resource (required)
     * @param id id of a resource (required)
     * @param dhcpRelayConfig  (required)
     * @return invocable instance
     */
    public PatchInvocation patch(String orgId, String projectId, String id, DhcpRelayConfig dhcpRelayConfig);

    /**
     * <p>Create or replace DhcpRelayConfig.</p>
     * <p>Implementation must return a valid instance.</p>
     *
     * @param orgId organization ID for this resource (required)
     * @param projectId project ID for a resource (required)
     * @param id id of a resource (required)
     * @param dhcpRelayConfig  (required)
     * @return invocable instance
     */
    public UpdateInvocation update(String orgId, String projectId, String id, DhcpRelayConfig dhcpRelayConfig);

    /**
     * Invocable object for <code>DhcpRelayConfigs#delete</code> methods.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Invocable object for <code>DhcpRelayConfigs#get</code> methods.
     */
    public interface GetInvocation extends Invocable<DhcpRelayConfig> {
    }

    /**
     * Invocable object for <code>DhcpRelayConfigs#list</code> methods.
     */
    public interface ListInvocation extends Invocable<DhcpRelayConfigListResult> {
        /**
         * These setters return the same invocation so optional list inputs can be chained before
         * invoke.
         */
        public ListInvocation cursor(String cursor);
        /**
         * Unlike the custom TLD list, this list offers no setter for unsupported app ids, so code
         * written against one list builder cannot assume the other's options.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        /**
         * The page size is a boxed Long, so null can be passed to leave the optional value unset.
         */
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Invocable object for <code>DhcpRelayConfigs#patch</code> methods.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Invocable object for <code>DhcpRelayConfigs#update</code> methods.
     */
    public interface UpdateInvocation extends Invocable<DhcpRelayConfig> {
    }

}
