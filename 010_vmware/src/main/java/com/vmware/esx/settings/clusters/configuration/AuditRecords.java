package com.vmware.esx.settings.clusters.configuration;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code AuditRecords} interface provides methods to retrieve and apply
 * filters/conditions on audit records of the configuration of a cluster.
 */
public interface AuditRecords extends Service, AuditRecordsTypes,
        CompletionStageService {

    /**
     * Builder class for list invocation. It is used to configure optional
     * parameters and execute the operation.
     */
    interface ListInvocation extends Invocable<java.util.List<Info>> {
        /**
         * Set the <em>filters</em> parameter.
         *
         * @param filters Conditions imposed to apply filtering of the resulting
         * records.
         * @return This builder instance
         */
        ListInvocation filters(FilterSpec filters);
    }

    /**
     * Gets audit records of the configuration of a cluster.
     *
     * <p>
     * The target describes an existing cluster whose audit records were
     * requested.
     *
     * @param cluster Identifier of the cluster whose audit records were
     * requested.
     * @return A list of audit records for the cluster.
     * @throws com.vmware.vapi.std.errors.NotFound Not Found
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable Service Unavailable
     * @throws com.vmware.vapi.std.errors.Unauthenticated Authentication required error
     * @throws com.vmware.vapi.std.errors.Unauthorized Unauthorized error
     */
    public ListInvocation list(String cluster);

}
