package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.QuerySpec;

/**
 * Encapsulates details about a single data adapter execution.
 * 
 */
public class DataAdapterExecutionDetails {
   /**
    * Each object records one adapter run: which adapter ran, the invocation it belonged to, how
    * long it took and which specs it ran.
    */
   private final DataAdapterInfo _daInfo;
   private final String _invocationId;
   private final long _elapsedTime;
   private final QuerySpec[] _querySpecs;

   /**
    * Instantiates details for single data adapter execution.
    * 
    * @param daInfo data adapter info
    * @param invocationId id of current query execution
    * @param elapsedTime time elapsed for current execution
    * @param querySpecs array of query specs that were executed
    */
   public DataAdapterExecutionDetails(DataAdapterInfo daInfo, String invocationId,
                                      long elapsedTime, QuerySpec[] querySpecs) {
      this._daInfo = daInfo;
      this._invocationId = invocationId;
      this._elapsedTime = elapsedTime;
      // The array is stored as given, so later changes the caller makes to it also show up through
      // getQuerySpecs.
      this._querySpecs = querySpecs;
   }

   public DataAdapterInfo getDataAdapterInfo() {
      return _daInfo;
   }

   public String getInvocationId() {
      return _invocationId;
   }

   public long getElapsedTime() {
      return _elapsedTime;
   }

   public QuerySpec[] getQuerySpecs() {
      return _querySpecs;
   }
}
