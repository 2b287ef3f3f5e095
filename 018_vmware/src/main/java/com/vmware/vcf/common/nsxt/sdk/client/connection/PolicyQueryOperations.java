package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.SearchResponse;
import com.vmware.nsx_policy.search.Query;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Operations on the search interface of the policy API
 */
public class PolicyQueryOperations extends AbstractNsxtManagerOperations {

    /**
     * Thin wrappers over the search query; each overload only adds paging, sorting, invocation
     * config or an async callback.
     */
    private final Query queryApi;

    /**
     * Package-private, so only code in the connection package builds this.
     */
    PolicyQueryOperations(ApiConnection apiConnection) {
        super(apiConnection);
        // One stub is created per operations object and shared by every overload below.
        queryApi = this.apiConnection.getApiClient().createStub(Query.class);
    }

    /**
     * A single call returns a single page; the caller follows the cursor in the response to get
     * more.
     */
    public SearchResponse list(String query) {
        return ComplexHelpers.invoke(
                queryApi.list(query)
        );
    }

    /**
     * Null optional arguments are passed straight to the request builder.
     */
    public SearchResponse list(String query, String cursor, String includedFields, Long pageSize,
            Boolean sortAscending, String sortBy) {
        // To continue paging, pass the cursor from the previous response; the other arguments
        // shape only this request.
        return ComplexHelpers.invoke(
                queryApi.list(query)
                        .cursor(cursor)
                        .includedFields(includedFields)
                        .pageSize(pageSize)
                        .sortAscending(sortAscending)
                        .sortBy(sortBy)
        );
    }

    public SearchResponse list(String query, String cursor, String includedFields, Long pageSize,
            Boolean sortAscending, String sortBy, InvocationConfig invocationConfig) {
        // The same request as the six-argument overload, with the invocation config applied to
        // this one call.
        return ComplexHelpers.invoke(
                queryApi.list(query)
                        .cursor(cursor)
                        .includedFields(includedFields)
                        .pageSize(pageSize)
                        .sortAscending(sortAscending)
                        .sortBy(sortBy),
                invocationConfig
        );
    }

    /**
     * Async variant returns nothing; the result or error arrives through the callback.
     */
    public void list(String query, String cursor, String includedFields, Long pageSize,
            Boolean sortAscending, String sortBy, AsyncCallback<SearchResponse> asyncCallback) {
        ComplexHelpers.invoke(
                queryApi.list(query)
                        .cursor(cursor)
                        .includedFields(includedFields)
                        .pageSize(pageSize)
                        .sortAscending(sortAscending)
                        .sortBy(sortBy),
                asyncCallback
        );
    }

    /**
     * Invocation config is passed before the callback, the reverse of the parameter order.
     */
    public void list(String query, String cursor, String includedFields, Long pageSize,
            Boolean sortAscending, String sortBy, AsyncCallback<SearchResponse> asyncCallback,
            InvocationConfig invocationConfig) {
        ComplexHelpers.invoke(
                queryApi.list(query)
                        .cursor(cursor)
                        .includedFields(includedFields)
                        .pageSize(pageSize)
                        .sortAscending(sortAscending)
                        .sortBy(sortBy),
                invocationConfig,
                asyncCallback
        );
    }
}
