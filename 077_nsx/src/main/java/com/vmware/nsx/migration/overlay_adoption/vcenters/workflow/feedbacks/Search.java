/*
 * Declares the client for searching the workflow feedbacks of one vcenterId. create takes the id
 * and the request parameters and returns an invocation object. Its chained setters add the
 * optional paging and sorting fields before the call runs and yields a FeedbackListResult.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.workflow.feedbacks;

import com.vmware.nsx.model.FeedbackListResult;
import com.vmware.nsx.model.FeedbacksRequestParameters;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Search extends Service, SearchTypes, CompletionStageService {

    public CreateInvocation create(
            String vcenterId,
            FeedbacksRequestParameters feedbacksRequestParameters
    );

    public static interface CreateInvocation extends Invocable<FeedbackListResult> {
        public CreateInvocation cursor(String cursor);
        public CreateInvocation includedFields(String includedFields);
        public CreateInvocation pageSize(Long pageSize);
        public CreateInvocation sortAscending(Boolean sortAscending);
        public CreateInvocation sortBy(String sortBy);
    }


}
