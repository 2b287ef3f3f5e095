package com.vmware.nsx.logical_routers.nat.rules;

import com.vmware.nsx.model.NatStatisticsPerLogicalRouter;
import com.vmware.nsx.model.NatStatisticsPerRule;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * <p>The {@code Statistics} interface provides methods to
 * get NAT Rule statistics.</p>
 */
public interface Statistics extends Service, StatisticsTypes, CompletionStageService {


    /**
     * <p>Get NAT statistics.</p>

     * <p>Use the source parameter to retrieve realtime or cached NAT
     * statistics.</p>
     *
     * @param logicalRouterId Identifier of a LogicalRouter (required)
     * @return InvocationBuilder to set optional parameters, modify stub configurations and invoke the
     *        operation
     * com.vmware.nsx.model.NatStatisticsPerLogicalRouter 
     * @vapi.path /api/v1/logical-routers/{logical-router-id}/nat/rules/statistics
     * @vapi.method GET
     * @vapi.produces application/json
     */
    @Deprecated()
    public GetperlogicalrouterInvocation getperlogicalrouter(
            String logicalRouterId);


    /**
     * {@code InvocationBuilder} to get NAT statistics.
     *
     */
    public interface GetperlogicalrouterInvocation extends Invocable<NatStatisticsPerLogicalRouter> {

        /**
         * Sets the optional {@code source} parameter.
         *
         * Use the source parameter to retrieve realtime or cached NAT
         * statistics.
         *
         * @param source Statistics source (optional)
         */
        @Deprecated()
        public GetperlogicalrouterInvocation source(
            String source);
    }


    /**
     * <p>Get NAT Rule statistics.</p>

     * <p>Use the source parameter to retrieve realtime or cached NAT Rule
     * statistics.</p>
     *
     * @param logicalRouterId Identifier of a LogicalRouter (required)
     * @param ruleId Identifier of a Rule (required)
     * @return InvocationBuilder to set optional parameters, modify stub configurations and invoke the
     *        operation
     * com.vmware.nsx.model.NatStatisticsPerRule 
     * @vapi.path /api/v1/logical-routers/{logical-router-id}/nat/rules/{rule-id}/statistics
     * @vapi.method GET
     * @vapi.produces application/json
     */
    @Deprecated()
    public GetperruleInvocation getperrule(
            String logicalRouterId,
            String ruleId);


    /**
     * {@code InvocationBuilder} to get NAT Rule statistics.
     *
     */
    public interface GetperruleInvocation extends Invocable<NatStatisticsPerRule> {

        /**
         * Sets the optional {@code source} parameter.
         *
         * Use the source parameter to retrieve realtime or cached NAT Rule
         * statistics.
         *
         * @param source Statistics source (optional)
         */
        @Deprecated()
        public GetperruleInvocation source(
            String source);
    }

}
