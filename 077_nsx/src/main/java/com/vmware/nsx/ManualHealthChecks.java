package com.vmware.nsx;

import com.vmware.nsx.model.ManualHealthCheck;
import com.vmware.nsx.model.ManualHealthCheckListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
* Manages manual health checks.
*/
public interface ManualHealthChecks extends Service, ManualHealthChecksTypes, CompletionStageService {

    // CreateInvocation 

    public interface CreateInvocation extends Invocable<ManualHealthCheck> {
    }

    // DeleteInvocation 

    public interface DeleteInvocation extends Invocable<Void> {
    }

    // GetInvocation 

    public interface GetInvocation extends Invocable<ManualHealthCheck> {
    }

    // ListInvocation 

    public interface ListInvocation extends Invocable<ManualHealthCheckListResult> {
        /**
         * cursor to be used for getting next page of items
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current 
         * result page)
         * @return ListInvocation this instance to allow method chaining.
         * @deprecated This API is deprecated.
         */
        @Deprecated
        public ListInvocation cursor(String cursor);
        /**
         * Specifies fields to be retrieved in response
         * @param includedFields Use this parameter to return only a subset of fields in each result.
         * @return ListInvocation this instance to allow method chaining.
         * @deprecated This API is deprecated.
         */
        @Deprecated
        public ListInvocation includedFields(String includedFields);
        /**
         * Maximum number of results to return in this page (server may return fewer)
         * @param pageSize Maximum number of items to return in result page
         * @return ListInvocation this instance to allow method chaining.
         * @deprecated This API is deprecated.
         */
        @Deprecated
        public ListInvocation pageSize(Long pageSize);
        /**
         * True if sorting in ascending order
         * @param sortAscending  (optional):  If true, results are sorted in ascending order
         * @return ListInvocation this instance to allow method chaining.
         * @deprecated This API is deprecated.
         */
        @Deprecated
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Field by which results are sorted
         * @param sortBy  (optional):  Field by which records are sorted
         * @return ListInvocation this instance to allow method chaining.
         * @deprecated This API is deprecated.
         */
        @Deprecated
        public ListInvocation sortBy(String sortBy);
    }

    // methods

    /**
    *Creates a manual health check.
    *
    * @deprecated This API is deprecated.
    * @param manualHealthCheck The required health check settings.
    * @return CreateInvocation CreateInvocation.
    */
    @Deprecated
    public CreateInvocation create(ManualHealthCheck manualHealthCheck);
    /**
    *Deletes a manual health check.
    * @deprecated This API is deprecated.
    * @param manualHealthCheckId The required health check ID.
    * @return DeleteInvocation DeleteInvocation.
    */
    @Deprecated
    public DeleteInvocation delete(String manualHealthCheckId);
    /**
    *Retrieves a manual health check.
    * @deprecated This API is deprecated.
    * @param manualHealthCheckId The required health check ID.
    * @return GetInvocation GetInvocation.
    */
    @Deprecated
    public GetInvocation get(String manualHealthCheckId);
    /**
    *Returns information about all health checks.
    * @deprecated This API is deprecated.
    * @return ListInvocation ListInvocation.
    */
    @Deprecated
    public ListInvocation list();

}
