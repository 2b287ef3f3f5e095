package com.vmware.nsx_policy.global_infra.tier_1s.locale_services.inter_site_forwarder;

import com.vmware.nsx_policy.model.GatewayL2ForwarderSiteSpanInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for reading the inter-site forwarder status of a tier-1 locale service.
 */
public interface Status extends Service, StatusTypes, CompletionStageService {

    /**
     * Returns the L2 forwarder site span info for the given tier-1 locale service.
     *
     * @param tier1Id (required)
     * @param localeServicesId (required)
     * @return Invocation builder for get
     */
    public Status.GetInvocation get(
            java.lang.String tier1Id,
            java.lang.String localeServicesId);

    /**
     * Builder-like interface that encapsulates input parameters for the {@link #get} method.
     */
    public interface GetInvocation extends Invocable<GatewayL2ForwarderSiteSpanInfo> {

    /**
     * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
     * @return this builder instance.
     */
        Status.GetInvocation cursor(
                java.lang.String cursor);

    /**
     * @param edgePath Edge path on which session exists (optional)
     * @return this builder instance.
     */
        Status.GetInvocation edgePath(
                java.lang.String edgePath);

    /**
     * @param includedFields Comma separated list of fields that should be included in query result (optional)
     * @return this builder instance.
     */
        Status.GetInvocation includedFields(
                java.lang.String includedFields);

    /**
     * @param pageSize Maximum number of results to return in this page (server may return fewer) (optional)
     * @return this builder instance.
     */
        Status.GetInvocation pageSize(
                java.lang.Long pageSize);

    /**
     * @param sortAscending (optional)
     * @return this builder instance.
     */
        Status.GetInvocation sortAscending(
                java.lang.Boolean sortAscending);

    /**
     * @param sortBy Field by which records are sorted (optional)
     * @return this builder instance.
     */
        Status.GetInvocation sortBy(
                java.lang.String sortBy);

    }

}
