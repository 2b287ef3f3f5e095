package com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs;

import com.vmware.nsx_policy.model.DhcpServerState;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This interface defines methods for State.
 *
 */
public interface State extends Service,
       StateTypes,
       CompletionStageService {
    /**
     * Gets the state of a DHCP server.
     *
     * @param orgId
     *         Organization id (required)
     * @param projectId
     *         Project id (required)
     * @param configId
     *         DHCP server config id (required)
     * @param connectivityPath
     *         Connectivity path (required)
     * @return 
     *          {@link GetInvocation}
     */
    public GetInvocation get(
        String orgId,
        String projectId,
        String configId,
        String connectivityPath);
    /**
     * Builder interface to invoke the method with the required and optional
     * arguments.
     * Note: The operation is invoked only when "invoke()" method is called.
     */
    public interface GetInvocation extends Invocable<DhcpServerState> {
        /**
         * @param cursor
         *         Cursor of the page to fetch (optional)
         * @return {@link GetInvocation}
         */
        public GetInvocation cursor(String cursor);
        /**
         * @param enforcementPointPath
         *         Path of the enforcement point (optional)
         * @return {@link GetInvocation}
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);
        /**
         * @param includeMarkForDeleteObjects
         *         Whether to include resources marked for deletion (optional)
         * @return {@link GetInvocation}
         */
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * @param includedFields
         *         Fields to include in the result (optional)
         * @return {@link GetInvocation}
         */
        public GetInvocation includedFields(String includedFields);
        /**
         * @param pageSize
         *         Maximum number of results to return in this page (optional)
         * @return {@link GetInvocation}
         */
        public GetInvocation pageSize(Long pageSize);
        /**
         * @param sortAscending
         *         (optional)
         * @return {@link GetInvocation}
         */
        public GetInvocation sortAscending(Boolean sortAscending);
        /**
         * @param sortBy
         *         Field by which records are sorted (optional)
         * @return {@link GetInvocation}
         */
        public GetInvocation sortBy(String sortBy);
    }
}
