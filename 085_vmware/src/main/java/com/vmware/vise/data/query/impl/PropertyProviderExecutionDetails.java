package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.QuerySpec;

/**
 * Execution details are data gathered to support diagnosing the behaviour of the system.
 * Information like the PropertyProviderAdapter used, invocation correlation id,
 * elapsed time on the execution, the PropertySpecs used for fetching the data
 * and the QuerySpec of the original query that data was requested for.
 */
public class PropertyProviderExecutionDetails {

   /**
    * Stored as given; the PropertySpec array is shared with the caller, not copied.
    */
   private final PropertyProviderAdapter _propProvider;
   private final String _invocationId;
   /**
    * Elapsed time of one provider invocation, kept for diagnostics.
    */
   private final long _elapsedTime;
   private final QuerySpec _querySpec;
   private final PropertySpec[] _propertySpecs;


   public PropertyProviderExecutionDetails(PropertyProviderAdapter propProvider,
                                           String invocationId,
                                           long elapsedTime,
                                           QuerySpec querySpec,
                                           PropertySpec[] propertySpecs) {

      _propProvider = propProvider;
      _invocationId = invocationId;
      _elapsedTime = elapsedTime;
      _querySpec = querySpec;
      _propertySpecs = propertySpecs;
   }

   public PropertyProviderAdapter getPropertyProvider() {
      return _propProvider;
   }

   public String getInvocationId() {
      return _invocationId;
   }

   public long getElapsedTime() {
      return _elapsedTime;
   }

   public QuerySpec getQuerySpec() {
      return _querySpec;
   }

   public PropertySpec[] getPropertySpecs() {
      return _propertySpecs;
   }

}
