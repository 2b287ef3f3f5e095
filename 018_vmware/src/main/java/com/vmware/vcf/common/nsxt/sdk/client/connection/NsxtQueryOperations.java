/*
 * Mirrors the policy query wrapper, but uses the queryOperations accessor and the
 * com.vmware.nsx.model SearchResponse type, so responses from the two wrappers are different
 * classes. The sync overloads return the response and the async overloads deliver it to a
 * callback, and every argument is forwarded unchanged.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.SearchResponse;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

public class NsxtQueryOperations extends AbstractNsxtManagerOperations {

  NsxtQueryOperations(ApiConnection apiConnection) {
    super(apiConnection);
  }

  public SearchResponse syncQuery(String query) {
    return apiConnection.queryOperations().list(query);
  }

  /**
   * Passes null for all five paging and sorting options and leaves them unset; the response
   * arrives through asyncCallback.
   */
  public void asyncQuery(String query, AsyncCallback<SearchResponse> asyncCallback) {
    apiConnection.queryOperations().list(query, null, null, null, null, null, asyncCallback);
  }

  /**
   * The three String options (cursor, included fields, sort field) share a type, so a wrong order
   * still compiles; keep it matched to the accessor's list call.
   */
  public SearchResponse syncQuery(String query, String cursor, String includedFields,
      Long pageSize, Boolean sortAscending, String sortBy) {
    return apiConnection.queryOperations().list(query, cursor, includedFields, pageSize,
        sortAscending, sortBy);
  }

  /**
   * Adds per-call invocation settings as the final argument to the six-option query.
   */
  public SearchResponse syncQuery(String query, String cursor, String includedFields,
      Long pageSize, Boolean sortAscending, String sortBy, InvocationConfig invocationConfig) {
    return apiConnection.queryOperations().list(query, cursor, includedFields, pageSize,
        sortAscending, sortBy, invocationConfig);
  }

  public void asyncQuery(String query, String cursor, String includedFields,
      Long pageSize, Boolean sortAscending, String sortBy,
      AsyncCallback<SearchResponse> asyncCallback) {
    apiConnection.queryOperations().list(query, cursor, includedFields, pageSize,
        sortAscending, sortBy, asyncCallback);
  }

  /**
   * The callback precedes the InvocationConfig in both this signature and the forwarded call.
   */
  public void asyncQuery(String query, String cursor, String includedFields, Long pageSize,
      Boolean sortAscending, String sortBy, AsyncCallback<SearchResponse> asyncCallback,
      InvocationConfig invocationConfig) {
    apiConnection.queryOperations().list(query, cursor, includedFields, pageSize,
        sortAscending, sortBy, asyncCallback, invocationConfig);
  }
}
