package com.vmware.nsx_policy.infra.dhcp_server_configs;

import com.vmware.nsx_policy.model.DhcpLeasesResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>REST API for DHCP lease.</p>
 */
public interface Leases extends Service, LeasesTypes, CompletionStageService {

    /**
     * <p>List DHCP leases information for the specified DhcpServerConfig ID.</p>
     * <p>Optional parameters are set on the returned {@link ListInvocation} before invoking it.</p>
     * @param configId DhcpServerConfig ID. (required)
     * @param connectivityPath Connectivity path of the DHCP config. (required)
     */
    ListInvocation list(String configId, String connectivityPath);

    /**
     * Interface representing the {@link Leases#list} operation.
     * This interface extends the {@link Invocable} interface which provides methods to invoke the
     * operation and also set any optional URL parameters.
     */
    public interface ListInvocation extends Invocable<DhcpLeasesResult> {
            /**
        * @param address DhcpLease IP address to search for. (optional)
        */
        ListInvocation address(java.lang.String address);

            /**
        * @param cursor Cursor from where to resume listing. (optional)
        */
        ListInvocation cursor(java.lang.String cursor);

            /**
        * @param enforcementPointPath Enforcement point path. (optional)
        */
        ListInvocation enforcementPointPath(java.lang.String enforcementPointPath);

            /**
        * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results.
        *   (optional)
        */
        ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);

            /**
        * @param includedFields Fields to include in the results. (optional)
        */
        ListInvocation includedFields(java.lang.String includedFields);

            /**
        * @param pageSize Page size of the results. (optional)
        */
        ListInvocation pageSize(java.lang.Long pageSize);

            /**
        * @param segmentPath DhcpLease Logical Switch to search for. (optional)
        */
        ListInvocation segmentPath(java.lang.String segmentPath);

            /**
        * @param sortAscending Sort order of the results. (optional)
        */
        ListInvocation sortAscending(java.lang.Boolean sortAscending);

            /**
        * @param sortBy Field by which records are sorted. (optional)
        */
        ListInvocation sortBy(java.lang.String sortBy);

            /**
        * @param source Data source type. (optional)
        */
        ListInvocation source(java.lang.String source);

    }
}
