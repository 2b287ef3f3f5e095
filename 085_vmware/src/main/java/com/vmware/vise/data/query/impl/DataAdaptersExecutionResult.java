/*
 * Carries the outcome of running data adapters: the ResultSetInfo per query, the execution details
 * of the adapters, and an optional map from query to a set of dynamic adapter objects. The
 * constructors store the given maps and list directly, and the getters return those same
 * references. Any of the three may be null, as callers in this package pass null details for
 * failed tasks.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.QuerySpec;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataAdaptersExecutionResult {
   private final Map<QuerySpec, ResultSetInfo> _resultsPerQuerySpec;
   private final List<DataAdapterExecutionDetails> _adapterExecDetails;
   private final Map<QuerySpec, Set<Object>> _dynamicAdapterObjectsPerQuerySpec;

   DataAdaptersExecutionResult(
         Map<QuerySpec, ResultSetInfo> resultsPerQuerySpec,
         List<DataAdapterExecutionDetails> adapterExecDetails,
         Map<QuerySpec, Set<Object>> dynamicAdapterObjectsPerQuerySpec) {
      _resultsPerQuerySpec = resultsPerQuerySpec;
      _adapterExecDetails = adapterExecDetails;
      _dynamicAdapterObjectsPerQuerySpec = dynamicAdapterObjectsPerQuerySpec;
   }

   DataAdaptersExecutionResult(
         Map<QuerySpec, ResultSetInfo> resultsPerQuerySpec,
         List<DataAdapterExecutionDetails> adapterExecDetails) {

      // Leaves the dynamic adapter object map null, so callers of the getter must handle null.
      this(resultsPerQuerySpec, adapterExecDetails, null);
   }

   public Map<QuerySpec, ResultSetInfo> getResultsPerQuery() {
      return _resultsPerQuerySpec;
   }

   public List<DataAdapterExecutionDetails> getAdaptersExecutionDetails() {
      return _adapterExecDetails;
   }

   Map<QuerySpec, Set<Object>> getDynamicAdapterObjectsPerQuerySpec() {
      return _dynamicAdapterObjectsPerQuerySpec;
   }
}
