/*
 * Bundles the per-query result sets produced by the property providers with the execution details
 * of each provider call and each dynamic adapter. The constructor stores the given map and lists
 * as they are, without copying them, and each getter returns that same object. Changes made
 * through a getter are therefore seen by every other holder of this result.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.QuerySpec;

import java.util.List;
import java.util.Map;

/**
 * Holds the results of the property providers' execution
 * and the supplemental execution details.
 */
public class PropertyProvidersExecutionResult {

   /**
    * Keyed by the QuerySpec each result set answers, the same key shape that
    * FormattingResultTransformer.transform walks.
    */
   private final Map<QuerySpec, ResultSetInfo> _resultsPerQuerySpec;
   private final List<PropertyProviderExecutionDetails> _propProvidersExecDetails;
   private final List<DataAdapterExecutionDetails> _dynamicAdaptersExecDetails;

   public PropertyProvidersExecutionResult(
         Map<QuerySpec, ResultSetInfo> resultsPerQuerySpec,
         List<PropertyProviderExecutionDetails> propProvidersExecDetails,
         List<DataAdapterExecutionDetails> dynamicAdaptersExecDetails) {

      _resultsPerQuerySpec = resultsPerQuerySpec;
      _propProvidersExecDetails = propProvidersExecDetails;
      _dynamicAdaptersExecDetails = dynamicAdaptersExecDetails;
   }

   public Map<QuerySpec, ResultSetInfo> getResultsPerQuery() {
      return _resultsPerQuerySpec;
   }

   public List<PropertyProviderExecutionDetails> getPropertyProvidersExecDetails() {
      return _propProvidersExecDetails;
   }

   public List<DataAdapterExecutionDetails> getDynamicAdaptersExecDetails() {
      return _dynamicAdaptersExecDetails;
   }

}
