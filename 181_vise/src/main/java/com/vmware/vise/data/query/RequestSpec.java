package com.vmware.vise.data.query;

/**
 * RequestSpec holds one or more queries to be executed by a data request.
 */
public class RequestSpec {

   /**
    * Array of the querySpec to be executed.
    */
   public QuerySpec[] querySpec;

   /**
    * Flag for query collection in runtime if it is enabled.
    */
   public Boolean enableProfiling;
}
