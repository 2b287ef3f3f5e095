package com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.dvpg_aggregate_info_list;

import com.vmware.nsx.model.DvpgAggregateInfoListRequestParameters;
import com.vmware.nsx.model.DvpgAggregateInfoListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Perform the DVPG Aggregate Info List Search operation.
 */
public interface Search extends Service, SearchTypes, CompletionStageService
 {

    /**
     * Perform the DVPG Aggregate Info List Search operation.
     *
     * @param vcenterId (required parameter)
     * @param dvpgAggregateInfoListRequestParameters (required parameter)
     * @return com.vmware.nsx.model.DvpgAggregateInfoListResult
     */
    public CreateInvocation create(String vcenterId, DvpgAggregateInfoListRequestParameters dvpgAggregateInfoListRequestParameters);
    /**
     * Each optional setter records its value in the same request and returns this builder, so
     * calls chain before invoke; a setter called twice keeps the later value.
     */
    public interface CreateInvocation extends Invocable<DvpgAggregateInfoListResult> {
        public CreateInvocation cursor(String cursor);
        public CreateInvocation includedFields(String includedFields);
        /**
         * The value is sent as the page_size query parameter, which the input definition declares
         * as an optional integer.
         */
        public CreateInvocation pageSize(Long pageSize);
        public CreateInvocation sortAscending(Boolean sortAscending);
        public CreateInvocation sortBy(String sortBy);
    }

}
