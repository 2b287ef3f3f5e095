package com.vmware.nsx_policy.infra.dhcp_server_configs;

import com.vmware.nsx_policy.model.DhcpServerState;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>REST API for DHCP server operational state.</p>
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * <p>Get DHCP Server operational state.</p>
     * <p>Optional parameters are set on the returned {@link GetInvocation} before invoking it.</p>
     * @param configId Dhcp config ID (required)
     * @param connectivityPath Connectivity path of the DHCP config. (required)
     */
    GetInvocation get(String configId, String connectivityPath);

    /**
     * Interface representing the {@link State#get} operation.
     * This interface extends the {@link Invocable} interface which provides methods to invoke the
     * operation and also set any optional URL parameters.
     */
    public interface GetInvocation extends Invocable<DhcpServerState> {
            /**
        * @param cursor Cursor from where to resume listing. (optional)
        */
        GetInvocation cursor(java.lang.String cursor);

            /**
        * @param enforcementPointPath Enforcement point path. (optional)
        */
        GetInvocation enforcementPointPath(java.lang.String enforcementPointPath);

            /**
        * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results.
        *   (optional)
        */
        GetInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);

            /**
        * @param includedFields Fields to include in the results. (optional)
        */
        GetInvocation includedFields(java.lang.String includedFields);

            /**
        * @param pageSize Page size of the results. (optional)
        */
        GetInvocation pageSize(java.lang.Long pageSize);

            /**
        * @param sortAscending Sort order of the results. (optional)
        */
        GetInvocation sortAscending(java.lang.Boolean sortAscending);

            /**
        * @param sortBy Field by which records are sorted. (optional)
        */
        GetInvocation sortBy(java.lang.String sortBy);

    }
}
