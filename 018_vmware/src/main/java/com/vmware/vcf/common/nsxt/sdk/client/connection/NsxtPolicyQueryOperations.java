/*
 * Runs policy search queries through the policy query accessor of the inherited API connection.
 * The sync overloads return a SearchResponse; the async overloads hand their result to a callback.
 * Overloads add paging and sorting options and an optional InvocationConfig, and every argument is
 * passed on unchanged and in the same order.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.SearchResponse;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

public class NsxtPolicyQueryOperations extends AbstractNsxtManagerOperations {

  NsxtPolicyQueryOperations(ApiConnection apiConnection) {
    super(apiConnection);
  }

  public SearchResponse syncQuery(String query) {
    return apiConnection.policyQueryOperations().list(query);
  }

  /**
   * Passes null for cursor, included fields, page size, sort direction and sort field, leaving
   * those options unset; the result reaches asyncCallback rather than a return value.
   */
  public void asyncQuery(String query, AsyncCallback<SearchResponse> asyncCallback) {
    apiConnection.policyQueryOperations().list(query, null, null, null, null, null, asyncCallback);
  }

  /**
   * The argument order is cursor, included fields, page size, sort direction, sort field, and it
   * must match the accessor's list call because the three String parameters can be swapped without
   * a compile error.
   */
  public SearchResponse syncQuery(String query, String cursor, String includedFields,
      Long pageSize, Boolean sortAscending, String sortBy) {
    return apiConnection.policyQueryOperations().list(query, cursor, includedFields, pageSize,
        sortAscending, sortBy);
  }

  /**
   * Same as the six-option query, but with per-call invocation settings passed as the last
   * argument.
   */
  public SearchResponse syncQuery(String query, String cursor, String includedFields,
      Long pageSize, Boolean sortAscending, String sortBy, InvocationConfig invocationConfig) {
    return apiConnection.policyQueryOperations().list(query, cursor, includedFields, pageSize,
        sortAscending, sortBy, invocationConfig);
  }

  public void asyncQuery(String query, String cursor, String includedFields,
      Long pageSize, Boolean sortAscending, String sortBy,
      AsyncCallback<SearchResponse> asyncCallback) {
    apiConnection.policyQueryOperations().list(query, cursor, includedFields, pageSize,
        sortAscending, sortBy, asyncCallback);
  }

  /**
   * Here the callback comes before the InvocationConfig, the reverse of neither; keep this order
   * when adding options.
   */
  public void asyncQuery(String query, String cursor, String includedFields, Long pageSize,
      Boolean sortAscending, String sortBy, AsyncCallback<SearchResponse> asyncCallback,
      InvocationConfig invocationConfig) {
    apiConnection.policyQueryOperations().list(query, cursor, includedFields, pageSize,
        sortAscending, sortBy, asyncCallback, invocationConfig);
  }
}
