package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports;

import com.vmware.nsx_policy.model.PortSecurityProfileBindingMap;
import com.vmware.nsx_policy.model.PortSecurityProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Every operation returns an invocation object rather than a result. The request runs only when
 * that object is invoked.
 */
public interface PortSecurityProfileBindingMaps extends Service, PortSecurityProfileBindingMapsTypes, CompletionStageService {



    /**
     * Delete completes with no value.
     */
    interface DeleteInvocation extends Invocable<Void> {}

    /**
     * Delete the given PortSecurityProfileBindingMap.
     *
     *     @param orgIdPath (required)
     *     @param projectIdPath (required)
     *     @param tier1IdPath (required)
     *     @param segmentIdPath (required)
     *     @param portIdPath (required)
     *     @param portSecurityProfileBindingMapIdPath  (required)
     *     @return The configured invocation
     */
    DeleteInvocation delete(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath, String portSecurityProfileBindingMapIdPath);
    interface GetInvocation extends Invocable<PortSecurityProfileBindingMap> {}

    /**
     * Retrieve the configuration for the given PortSecurityProfileBindingMap.
     *
     *     @param orgIdPath (required)
     *     @param projectIdPath (required)
     *     @param tier1IdPath (required)
     *     @param segmentIdPath (required)
     *     @param portIdPath (required)
     *     @param portSecurityProfileBindingMapIdPath  (required)
     *     @return The configured invocation
     */
    GetInvocation get(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath, String portSecurityProfileBindingMapIdPath);
    /**
     * The setters are optional. Each returns the invocation, so they can be chained before invoke.
     */
    interface ListInvocation extends Invocable<PortSecurityProfileBindingMapListResult> {

        public ListInvocation cursor(String cursor);

        public ListInvocation includedFields(String includedFields);

        /**
         * pageSize and sortAscending take boxed types, so null is accepted as an argument.
         */
        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);

    }

    /**
     * Lists PortSecurityProfileBindingMaps on a Port.
     *
     *     @param orgIdPath (required)
     *     @param projectIdPath (required)
     *     @param tier1IdPath (required)
     *     @param segmentIdPath (required)
     *     @param portIdPath (required)
     *     @return The configured invocation
     */
    ListInvocation list(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath);
    /**
     * Patch completes with no value, while update below completes with a
     * PortSecurityProfileBindingMap.
     */
    interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * Patch the given PortSecurityProfileBindingMap.
     *
     *     @param orgIdPath (required)
     *     @param projectIdPath (required)
     *     @param tier1IdPath (required)
     *     @param segmentIdPath (required)
     *     @param portIdPath (required)
     *     @param portSecurityProfileBindingMapIdPath  (required)
     *     @param portSecurityProfileBindingMapBodyParam The new PortSecurityProfileBindingMap (required)
     *     @return The configured invocation
     */
    PatchInvocation patch(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath, String portSecurityProfileBindingMapIdPath, PortSecurityProfileBindingMap portSecurityProfileBindingMapBodyParam);

    /**
     * The result type comes from Invocable, so the update call itself returns only the configured
     * invocation.
     */
    interface UpdateInvocation extends Invocable<PortSecurityProfileBindingMap> {

    }

    /**
     * Update the given PortSecurityProfileBindingMap.
     *
     *     @param orgIdPath (required)
     *     @param projectIdPath (required)
     *     @param tier1IdPath (required)
     *     @param segmentIdPath (required)
     *     @param portIdPath (required)
     *     @param portSecurityProfileBindingMapIdPath  (required)
     *     @param portSecurityProfileBindingMapBodyParam The new PortSecurityProfileBindingMap (required)
     *     @return The configured invocation
     */
    UpdateInvocation update(String orgIdPath, String projectIdPath, String tier1IdPath, String segmentIdPath, String portIdPath, String portSecurityProfileBindingMapIdPath, PortSecurityProfileBindingMap portSecurityProfileBindingMapBodyParam);


}
